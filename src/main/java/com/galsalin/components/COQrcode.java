/*
 * Compound view that inflates barcode_layout and holds a text field and a scan button. initialize
 * reads Required, ReadOnly, Regex, ErrorMsg and hint, and a ReadOnly field disables the container,
 * the text field and the button. A click stores this component's name in the static
 * Utils.currentOnActivityResultListener. onActivityResult clears that name and copies any
 * SCAN_RESULT extra into the text field, showing a toast on cancel or when no scan data arrives.
 * The value is whatever text the field holds, and validation checks only Required.
 */
package com.galsalin.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class COQrcode extends RelativeLayout implements View.OnClickListener, COCompontentInterface {
    private boolean isRequired;
    private boolean isMultiImage = false;
    private String MaxImages;
    /**
     * The default is always replaced by the ReadOnly property in initialize.
     */
    private boolean isReadOnly = true;
    private boolean process = true;
    private EditText barcodeEditText;
    private Button scanButton;
    private String name;
    Utils utils;
    FragmentActivity activity;
    private boolean isRegularExpressionFailed = false;
    private String regularExpression;
    private String errorMessage = "";
    private String hintText = "";
    private String currentErrorMessage = "";
    private String value = "";

    public COQrcode(FragmentActivity context, AttributeSet attributeSet,
                    JSONObject properties) {
        super(context, attributeSet);
        this.activity = context;
        initialize(properties);
    }

    public COQrcode(FragmentActivity context, JSONObject properties) {
        super(context);
        this.activity = context;
        initialize(properties);
    }

    private void initialize(JSONObject properties) {

        this.isRequired = JSONHandler.getBooleanFromJSONObject(properties, "Required");
        this.isReadOnly = JSONHandler.getBooleanFromJSONObject(properties, "ReadOnly");
        regularExpression = JSONHandler.getStringFromJSONObject(properties, "Regex");
        errorMessage = JSONHandler.getStringFromJSONObject(properties, "ErrorMsg");
        hintText = JSONHandler.getStringFromJSONObject(properties, "hint");
        // At this point only the container is disabled. The inflated children are disabled
        // separately after inflation.
        setEnabled(!this.isReadOnly);
        utils = new Utils(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.barcode_layout, this);
        barcodeEditText = (EditText) this.findViewById(R.id.barcodeEditText);
        scanButton = (Button) this.findViewById(R.id.scanButton);
        scanButton.setOnClickListener(this);
        barcodeEditText.setEnabled(!this.isReadOnly);
        scanButton.setEnabled(!this.isReadOnly);

    }

    /**
     * A ReadOnly field ignores every enable request, so it stays disabled for its whole life.
     */
    @Override
    public void enableField(boolean enable) {
        if (!this.isReadOnly) {
            this.setEnabled(enable);
            barcodeEditText.setEnabled(enable);
            scanButton.setEnabled(enable);
        }
    }

    @Override
    public void onClick(View v) {
        // Set for any click, before the switch. setName must have been called first, or null is
        // stored.
        Utils.currentOnActivityResultListener = this.getName();
        switch (v.getId()) {
            case R.id.scanButton:
        }
    }

    @Override
    public boolean isFieldValid(boolean validateOne) {
        // A required field is valid only with non-empty text. Regex is not consulted here.
        return !this.isRequired || !this.getValue().isEmpty();
    }

    /**
     * Reads the live text, so hand-typed input counts the same as scanned input.
     */
    @Override
    public String getValue() {
        return barcodeEditText.getText().toString();
    }

    @Override
    public void setValue(String decodedBarcode) {
    }

    @Override
    public String getErrorMsg() {
        return currentErrorMessage;
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        // Cleared first, whatever the result code.
        Utils.currentOnActivityResultListener = null;
        Log.d("ACTIVITY", "Image");
        // Result codes other than RESULT_CANCELED and RESULT_OK are ignored. RESULT_OK with a null
        // intent changes nothing and shows no message.
        if (resultCode == Activity.RESULT_CANCELED) {
            //handle cancel
            Utils.displayToast(activity, "Cancelled");
        } else if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                //handle result
                String contents = intent.getStringExtra("SCAN_RESULT");
                if (contents != null) {
                    barcodeEditText.setText(contents);
                } else {
                    Utils.displayToast(activity, "No scan data received!");
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String value) {

    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getHint() {
        return hintText;
    }

    /**
     * Changes only through setRegularExpressionFailed. isFieldValid does not read it.
     */
    public boolean isRegularExpressionFailed() {
        return isRegularExpressionFailed;
    }

    public void setRegularExpressionFailed(boolean isRegularExpressionFailed) {
        this.isRegularExpressionFailed = isRegularExpressionFailed;
    }

    @Override
    public void applyDirection() {

    }

}
