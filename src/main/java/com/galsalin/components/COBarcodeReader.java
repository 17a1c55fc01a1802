/*
 * A form field for a barcode value, built from a JSON config as a text box plus a scan button. A
 * click on the button checks camera permission, then opens a dialog with a live ZXing scanner
 * limited to the listed formats, and writes the decoded text, passed through IMEImodal, into the
 * text box. A text watcher records in dataMode whether the last change looked typed or scanned;
 * onActivityResult fills the box from an IntentIntegrator result and marks it "app". isFieldValid
 * applies the required and regex rules and stores the message that getErrorMsg returns.
 */
package com.galsalin.components;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.COProperties;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.modals.IMEImodal;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONObject;

public class COBarcodeReader extends RelativeLayout implements android.view.View.OnClickListener, COCompontentInterface {

    protected static final String TAG = COBarcodeReader.class.getSimpleName();

    FragmentActivity activity;
    private String name;
    private String regularExpression;
    private String MaxImages;
    private boolean isRequired;
    private final boolean isMultiImage = false;
    private boolean isReadOnly = true, process = true;
    private boolean isRegularExpressionFailed = false;
    private String errorMessage = "";
    private String currentErrorMessage = "";
    private EditText barcodeEditText;
    private String value = "";
    private String hintText = "";
    private Button scanButton;
    /**
     * Holds "scanner", "manual" or "app"; the text watcher, the scan dialog, onActivityResult and
     * setDataMode all overwrite it.
     */
    private String dataMode = "scanner";
    Utils utils;

    @Override
    public int getGravity() {
        // Gravity comes from the app-wide direction setting, and the text box is aligned with it.
        return COProperties.getDirection();
    }

    public COBarcodeReader(FragmentActivity activty, JSONObject jsonObject) {
        super(activty);
        this.activity = activty;
        initialize(jsonObject);
    }

    public COBarcodeReader(FragmentActivity activity, AttributeSet attrs, JSONObject jsonObject) {
        super(activity, attrs);
        this.activity = activity;
        initialize(jsonObject);

    }

    /**
     * Reads the JSON keys first, because the read-only flag decides whether the views inflated
     * below are enabled.
     */
    private void initialize(JSONObject jsonObject) {

        isRequired = JSONHandler.getBooleanFromJSONObject(jsonObject, "Required");
        isReadOnly = JSONHandler.getBooleanFromJSONObject(jsonObject, "ReadOnly");
        regularExpression = JSONHandler.getStringFromJSONObject(jsonObject, "Regex");
        errorMessage = JSONHandler.getStringFromJSONObject(jsonObject, "ErrorMsg");
        hintText = JSONHandler.getStringFromJSONObject(jsonObject, "hint");
        this.setEnabled(!isReadOnly);

        utils = new Utils(activity);

        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below only work after this line.
        mInflater.inflate(getLayout(), this);

        barcodeEditText = findViewById(R.id.barcodeEditText);
        barcodeEditText.setHint(hintText);
        barcodeEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
        barcodeEditText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));
        barcodeEditText.setGravity(getGravity());
        barcodeEditText.addTextChangedListener(getTextWatcher());

        scanButton = findViewById(R.id.scanButton);
        scanButton.setOnClickListener(this);
        // A read-only field disables both the box and the button here, and enableField never turns
        // them back on for it.
        barcodeEditText.setEnabled(!isReadOnly);
        scanButton.setEnabled(!isReadOnly);

        // Enter on key-down drops focus and the event is consumed, so the key is not passed on to
        // the text box.
        barcodeEditText.setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                barcodeEditText.clearFocus();
                return true;
            }
            return false;
        });
    }

    public int getLayout() {
        return R.layout.barcode_layout;
    }

    /**
     * Classifies each edit by its length change. For example 5 to 6 characters (+1) or any
     * deletion (negative) gives "manual", while 0 to 12 (+12) gives "scanner", unless dataMode is
     * already "app", which is then kept.
     */
    public TextWatcher getTextWatcher() {
        return new TextWatcher() {
            // Per-watcher state: the length captured just before the change that afterTextChanged
            // compares against.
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
            }
        };
    }

    @Override
    public void enableField(boolean doEnable) {
        // Read-only fields ignore this call entirely.
        if (!isReadOnly) {
            this.setEnabled(doEnable);
            barcodeEditText.setEnabled(doEnable);
            scanButton.setEnabled(doEnable);
        }
    }

    //Action on click of scan button
    @Override
    public void onClick(View v) {
        // Stores this field's name in a static shared across the app; onActivityResult sets it
        // back to null.
        Utils.currentOnActivityResultListener = this.getName();
        if (v.getId() == R.id.scanButton) {
            if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Without the permission this click ends with the request, and the scanner opens
                // on a later click once the permission is granted.
                askCameraPermission(v.getContext());
            } else {
                barcodeScannerDialogZxing(v.getContext());
            }
        }
    }

    // check you have camera permission to open camera or not
    private void askCameraPermission(Context context) {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // The request is made whether or not Android reports that a rationale is due. The
            // context must be an Activity for this cast.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 101);
        }
    }

    //Open Barcode Scanner By Zxing lib
    private void barcodeScannerDialogZxing(Context context) {
        // Each click builds a new scanner view and dialog, so nothing is reused between scans.
        ZXingScannerView mScannerView = new ZXingScannerView(context);
        List<BarcodeFormat> listFormat = new ArrayList<>();
        //Adding formate of barcode
        listFormat.add(BarcodeFormat.UPC_A);
        listFormat.add(BarcodeFormat.UPC_E);
        listFormat.add(BarcodeFormat.EAN_13);
        listFormat.add(BarcodeFormat.EAN_8);
        listFormat.add(BarcodeFormat.RSS_14);
        listFormat.add(BarcodeFormat.CODE_39);
        listFormat.add(BarcodeFormat.CODE_93);
        listFormat.add(BarcodeFormat.CODE_128);
        listFormat.add(BarcodeFormat.ITF);
        listFormat.add(BarcodeFormat.CODABAR);

        listFormat.add(BarcodeFormat.QR_CODE);
        listFormat.add(BarcodeFormat.DATA_MATRIX);
        listFormat.add(BarcodeFormat.PDF_417);
        // Decoding is limited to these 1D and 2D formats; other symbologies are not reported.
        mScannerView.setFormats(listFormat);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
        ((Activity) context).getLayoutInflater();
        // The scanner view has no parent yet, so getRootView returns the view itself as the dialog
        // content.
        builder.setView(mScannerView.getRootView());

        final AlertDialog alertDialog = builder.create();
        //Handle results
        mScannerView.setResultHandler(new ZXingScannerView.ResultHandler() {
            @Override
            public void handleResult(Result result) {
                Toast.makeText(context, result.getText(), Toast.LENGTH_SHORT).show();
                IMEImodal imeImodal = new IMEImodal(result.getText(), false);
                barcodeEditText.setText(imeImodal.getIMSIstring());
                dataMode = "scanner";
                alertDialog.dismiss();
            }
        });

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The camera starts only once the dialog is on screen.
                mScannerView.startCamera();
            }
        });

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Runs on every dismissal, including back or outside taps, so the camera is always
                // released with the dialog.
                mScannerView.stopCamera();
            }
        });
        alertDialog.show();
    }

    @Override
    public boolean isFieldValid(boolean showError) {
        isRegularExpressionFailed = false;
        boolean isValid = false;
        String value = getValue();

        if (isRequired && value.equalsIgnoreCase("")) {
            isRegularExpressionFailed = false;
            // The resource text has "___" replaced by the hint, or by nothing when there is no
            // hint.
            currentErrorMessage = getResources().getString(R.string.required_field_errror_msg).
                    replace("___", hintText.length() > 0 ? hintText : "");
        } else if (!value.equalsIgnoreCase("") && !regularExpression.equalsIgnoreCase("")) {

            if (!value.matches(regularExpression)) {
                Log.e("BarcodeReader", "setRegularExpressionFailed = ");
                isRegularExpressionFailed = true;
                currentErrorMessage = errorMessage;
                // An empty configured ErrorMsg falls back to the generic valid-data string.
                currentErrorMessage = currentErrorMessage.equalsIgnoreCase("") ? getResources().getString(R.string.valid_data_errror_msg) : currentErrorMessage;

            } else {
                isValid = true;
            }

        } else {
            isValid = true;
        }

        return isValid;
    }

    @Override
    public String getValue() {
        return barcodeEditText.getText().toString();
    }

    @Override
    public void setValue(String value) {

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
        return currentErrorMessage;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Utils.currentOnActivityResultListener = null;

        Log.e("barcode", "barcode");

        if (resultCode == Activity.RESULT_CANCELED) {
            Utils.displayToast(activity, "Cancelled");
        } else if (resultCode == Activity.RESULT_OK) {
            IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            Log.e("barcode", "barcode scanned ==>" + scanningResult);

            if (scanningResult != null) {
                String scanContent = scanningResult.getContents();
                Log.e("barcode", "barcode scanContent ==>" + scanContent);
                // Set before setText, so when the watcher sees a jump of more than one character
                // it keeps "app" instead of switching to "scanner".
                dataMode = "app";
                barcodeEditText.setText(scanContent);

            } else {
                Utils.displayToast(activity, "No scan data received!");
            }
        }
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
    public void setCallbacks(CallbackBuilder callbacks) {

    }

    public String getDataMode() {
        return dataMode;
    }

    @Override
    public String getHint() {
        return hintText;
    }

    public void setDataMode(String dataMode) {
        this.dataMode = dataMode;
    }

    @Override
    public void applyDirection() {
        // Re-reads the global direction, so alignment can be updated after the setting changes.
        barcodeEditText.setGravity(COProperties.getDirection());
    }

    /**
     * Set to true only by a regex mismatch in isFieldValid or by the setter below; isFieldValid
     * clears it at the start of each check.
     */
    public boolean isRegularExpressionFailed() {
        return isRegularExpressionFailed;
    }

    public void setRegularExpressionFailed(boolean regularExpressionFailed) {
        isRegularExpressionFailed = regularExpressionFailed;
    }

}
