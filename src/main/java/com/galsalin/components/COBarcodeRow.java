/*
 * A removable row holding one barcode value inside a parent ViewGroup. Its button shows only while
 * the box has text, and a click removes the row from its parent and reports its old index through
 * CallbackBuilder.onRemoveView. A text watcher classifies edits into dataMode in the same way as
 * COBarcodeReader and calls onChangeCallback on any change that leaves the text non-empty.
 * setValue(data, type) fills the row from outside, then focuses it and asks for the keyboard. The
 * row counts as valid when it is non-empty.
 */
package com.galsalin.components;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.COProperties;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;

public class COBarcodeRow extends RelativeLayout implements View.OnClickListener, COCompontentInterface {

    private static final String TAG = COBarcodeRow.class.getSimpleName();
    FragmentActivity activity;
    private EditText barcodeEditText;
    private Button scanButton;
    private OnActionClickListener onActionClickListener;
    /**
     * Receives change and removal events. setCallbacks must run before any non-empty text arrives,
     * since afterTextChanged calls it directly.
     */
    private CallbackBuilder Callbacks = null;
    Utils utils;
    private boolean isRegularExpressionFailed = false;
    private String dataMode = "scanner";

    public COBarcodeRow(FragmentActivity activty) {
        super(activty);

        this.activity = activty;
        initialize();
    }

    public COBarcodeRow(FragmentActivity activity, AttributeSet attrs) {
        super(activity, attrs);
        this.activity = activity;
        initialize();
    }

    public interface OnActionClickListener {
        void onActionClicked();
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    //Initialize view
    private void initialize() {
        utils = new Utils(activity);

        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(getLayout(), this);

        barcodeEditText = findViewById(R.id.co_barcodeEditText);
        scanButton = findViewById(R.id.co_close_button);

        barcodeEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
        barcodeEditText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));
        barcodeEditText.addTextChangedListener(getTextWatcher());
        scanButton.setOnClickListener(this);
        // INVISIBLE keeps the button's space in the layout while hiding it, until text exists.
        scanButton.setVisibility(INVISIBLE);

        // Consume the editor action only when a Samsung keyboard is active
        barcodeEditText.setOnEditorActionListener((v, actionId, event) -> isSamsungKeyboard());

    }

    //Check for samsung keyboard
    private boolean isSamsungKeyboard() {
        // Reads the system default input method id; SDK_INT > 29 means API 30 and above.
        String currentKeyboard = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return currentKeyboard.contains("com.samsung") && Build.VERSION.SDK_INT > 29;
    }

    public int getLayout() {
        return R.layout.co_barcode_row_layout;
    }

    /**
     * Same length rule as the reader: a change of at most +1 is "manual", a larger jump is
     * "scanner" unless dataMode is "app". Every change also toggles the button.
     */
    public TextWatcher getTextWatcher() {
        return new TextWatcher() {
            int priviousLength = 0;
            int afterLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                priviousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "priviousLength ==>" + priviousLength);
                afterLength = s.length();
                Log.d(TAG, "afterLength ==>" + afterLength);
                if ((afterLength - priviousLength) <= 1) {
                    dataMode = "manual";
                } else if (((afterLength - priviousLength) > 1) && !dataMode.equals("app")) {
                    dataMode = "scanner";
                }
                // The button is visible only while the text is non-empty, and the change callback
                // fires only in that case; clearing the box fires nothing.
                if (s.length() > 0) {
                    scanButton.setVisibility(VISIBLE);
                    Callbacks.onChangeCallback();
                } else {
                    scanButton.setVisibility(INVISIBLE);
                }
            }
        };
    }

    //Set cursor focus
    public void focus() {
        // Touch-mode focusability must be set before requestFocus, or the request can fail while
        // the device is in touch mode; SHOW_IMPLICIT is only a request for the keyboard.
        barcodeEditText.setFocusableInTouchMode(true);
        barcodeEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(barcodeEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    //Remove this row on close button click
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.co_close_button) {
            // The index is read before removal, because afterwards the row has no parent; later
            // siblings shift down by one.
            int index = ((ViewGroup) this.getParent()).indexOfChild(this);
            Log.d("removeView", "index ==>" + index);
            ((ViewGroup) this.getParent()).removeView(this);
            if (Callbacks != null)
                Callbacks.onRemoveView(index);

        }
    }

    @Override
    public void enableField(boolean doEnable) {

    }

    @Override
    public boolean isFieldValid(boolean showError) {
        // Only emptiness is checked; this row has no regex or required flag.
        return !getValue().isEmpty();
    }

    @Override
    public String getValue() {
        return barcodeEditText.getText().toString();
    }

    @Override
    public void setValue(String value) {
        // Leaves dataMode to the watcher, which decides it from the length change.
        barcodeEditText.setText(value);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getErrorMsg() {
        return "";
    }

    @Override
    public void setName(String name) {

    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void setCallbacks(CallbackBuilder callbacks) {
        this.Callbacks = callbacks;
    }

    public void setOnChangeCallback(CallbackBuilder setOnChangeCallback) {

    }

    public String getDataMode() {
        return dataMode;
    }

    public void setDataMode(String dataMode) {
        this.dataMode = dataMode;
    }

    /**
     * The type is set before setText so the watcher can keep it. For example setValue("ABC123",
     * "app") on an empty row grows by 6 and stays "app", while setValue("X", "app") grows by 1 and
     * becomes "manual".
     */
    public void setValue(String mData, String type) {
        this.dataMode = type;
        barcodeEditText.setText(mData);
        focus();
    }

    @Override
    public void applyDirection() {
        barcodeEditText.setGravity(COProperties.getDirection());
    }

    /**
     * Only the setter below changes this flag; nothing else in this class sets it.
     */
    public boolean isRegularExpressionFailed() {
        return isRegularExpressionFailed;
    }

    public void setRegularExpressionFailed(boolean regularExpressionFailed) {
        isRegularExpressionFailed = regularExpressionFailed;
    }

}
