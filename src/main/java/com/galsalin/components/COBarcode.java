/*
 * A form field that fills a text box by sending a scan intent to an external barcode scanner app.
 * initialize reads its settings from the component JSON and inflates the layout. Pressing the
 * button saves this component's name in the static Utils.currentOnActivityResultListener and
 * starts the scan for a result. onActivityResult clears that marker and parses the reply with
 * IntentIntegrator. It then writes the scanned text into the box.
 */
package com.galsalin.components;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import org.json.JSONObject;

public class COBarcode extends RelativeLayout implements View.OnClickListener, COCompontentInterface {

    private EditText barcodeEditText;
    private Button scanButton;

    private String name;

    private boolean isRequired;

    // Multi Image
    private boolean isMultiImage = false;
    private String MaxImages;

    private boolean isReadOnly = true;
    private boolean process = true;

    // Regular Expression
    private boolean isRegularExpressionFailed = false;
    private String regularExpression, errorMessage = "", hintText = "";

    Utils utils;

    private String currentErrorMessage = "";

    private String value = "";

    FragmentActivity activity;

    public COBarcode(FragmentActivity activity, AttributeSet attrs, JSONObject componentData) {
        super(activity, attrs);
        this.activity = activity;

        initialize(componentData);
    }

    public COBarcode(FragmentActivity activity, JSONObject componentData) {
        super(activity);
        this.activity = activity;

        initialize(componentData);
    }

    /**
     * Unlike Required, ReadOnly, Regex, ErrorMsg and hint, the name is not read from the JSON. It
     * stays unset until setName is called, and onClick reads it through getName.
     */
    private void initialize(JSONObject componentData) {

        // Reading Data
        isRequired = JSONHandler.getBooleanFromJSONObject(componentData, "Required");
        isReadOnly = JSONHandler.getBooleanFromJSONObject(componentData, "ReadOnly");
        regularExpression = JSONHandler.getStringFromJSONObject(componentData, "Regex");
        errorMessage = JSONHandler.getStringFromJSONObject(componentData, "ErrorMsg");
        hintText = JSONHandler.getStringFromJSONObject(componentData, "hint");

        setEnabled(!isReadOnly);
        utils=new Utils(activity);
        // Barcode
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.barcode_layout, this);

        barcodeEditText = (EditText) findViewById(R.id.barcodeEditText);
        scanButton = (Button) findViewById(R.id.scanButton);
        scanButton.setOnClickListener(this);
        // Read-only fields disable both the text box and the scan button. enableField can never
        // turn them back on.
        barcodeEditText.setEnabled(!isReadOnly);
        scanButton.setEnabled(!isReadOnly);
    }

    @Override
    public void enableField(boolean enable) {
        // Does nothing for read-only fields. Otherwise the container, the text box and the button
        // are switched together.
        if (!isReadOnly) {
            this.setEnabled(enable);
            barcodeEditText.setEnabled(enable);
            scanButton.setEnabled(enable);
        }
    }

    @Override
    public void onClick(View v) {
        // The marker is set before the button check, so any click on this component records its
        // name. It is cleared if no scanner app handles the intent, and again when a result
        // arrives.
        Utils.currentOnActivityResultListener = this.getName();
        if (v.getId() == R.id.scanButton) {
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            try {
                // The request code comes back as requestCode in onActivityResult, which passes it
                // on to IntentIntegrator.parseActivityResult.
                activity.startActivityForResult(intent, 0xC0DE);
            } catch (ActivityNotFoundException e) {
                Utils.currentOnActivityResultListener = null;
                Utils.displayToast(activity, "No barcode scanner app found");
            }
        }
    }

    /**
     * Checks only whether the field is required: an empty required field is invalid, and
     * everything else passes. For example, Required true with "" gives false, and Required false
     * with "" gives true. Regex is not applied, and currentErrorMessage is never set.
     */
    @Override
    public boolean isFieldValid(boolean showMandatoryMessage) {
        return !isRequired || !getValue().isEmpty();
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public String getValue() {
        return barcodeEditText.getText().toString();
    }

    @Override
    public String getErrorMsg() {
        return currentErrorMessage;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Utils.currentOnActivityResultListener = null;
        Log.d("ACTIVITY","Image");
        // Result codes other than cancelled or OK only clear the marker and change nothing else.
        if (resultCode == Activity.RESULT_CANCELED) {
            //handle cancel
            Utils.displayToast(activity, "Cancelled");
        } else if (resultCode == Activity.RESULT_OK) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (result == null) {
                //failed to parse
                Utils.displayToast(activity,"No scan data received!");
            }
            else {
                //process parsed result
                String str_value = result.getContents();
                this.barcodeEditText.setText(str_value);
                // Scanned text gets the NORMAL size from CR.Font.Size, given in raw pixels.
                this.barcodeEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.NORMAL);
            }
        }
    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {

    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void applyDirection() {
    }

    @Override
    public String getHint() {
        return hintText;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String title) {

    }

    public boolean isRegularExpressionFailed() {
        return isRegularExpressionFailed;
    }

    public void setRegularExpressionFailed(boolean regularExpressionFailed) {
        isRegularExpressionFailed = regularExpressionFailed;
    }
}
