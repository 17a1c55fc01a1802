/*
 * Collects a list of barcode values, one per COBarcodeRow stacked inside barcodeHolder, and
 * exposes them as one comma-separated field value. Codes come from a camera dialog that decodes
 * with ZXingScannerView or from an external scan activity whose result arrives in
 * onActivityResult, and both write into the last row. When that last row gets a value, the row
 * callbacks append a fresh empty row, so the list keeps ending in an input row. getValue and
 * getDataMode join the non-empty rows, and isFieldValid checks them against the Required flag and
 * the Regex pattern.
 */
package com.galsalin.components;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.interfaces.COAlertBuilderInteface;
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

public class COBarcodeScanner extends RelativeLayout implements View.OnClickListener, COCompontentInterface,COAlertBuilderInteface {
    private LinearLayout barcodeHolder = null;
    private String name;
    public FragmentActivity activity;
    protected static final String TAG = "COBarcodeScanner";
    private boolean isRequired;
    private String regularExpression;
    private String MaxImages;
    private boolean isMultiImage = false;
    private boolean isReadOnly = true;
    private boolean process = true;
    /**
     * Set to true by isFieldValid only when a row fails the regex; a failed required check leaves
     * it false.
     */
    private boolean isRegularExpressionFailed = false;
    private String errorMessage = "";
    /**
     * Holds the message from the last failing isFieldValid call and is not cleared when validation
     * passes, so getErrorMsg is meaningful only after a false result.
     */
    private String currentErrorMessage = "";
    private String value = "";
    private String hintText = "";
    /**
     * Rows in display order. Scans, the focus button and the action listeners all target the
     * element at size() - 1, which initialize guarantees exists at construction.
     */
    private ArrayList<COBarcodeRow> barcodeRows = new ArrayList<>();
    private Button barcodeScanButton = null;
    private Button blueToothButton = null;
    Utils utils;
    private String dataMode = "scanner";

    /**
     * Outer listener set through setCallbacks; it may be null, and each row event is forwarded to
     * it only after this class has handled the event itself.
     */
    CallbackBuilder callbackBuilder = null;
    /**
     * Default texts for the prompt shown after an external scan; configureAlertDialog replaces all
     * four.
     */
    private String alertTitle = "";
    private String alertMessage = "Would you like to continue?";
    private String possitiveButtonTitle = "Yes";
    private String negativeButtonTitle = "Cancel";

    public COBarcodeScanner(FragmentActivity context, AttributeSet attrs, JSONObject properties) {
        super(context, attrs);
        this.activity = context;
        initialize(properties);
    }

    public COBarcodeScanner(FragmentActivity context, JSONObject properties) {
        super(context);
        this.activity = context;
        initialize(properties);
    }

    private void initialize(JSONObject properties) {
        isRequired = JSONHandler.getBooleanFromJSONObject(properties, "Required");
        isReadOnly = JSONHandler.getBooleanFromJSONObject(properties, "ReadOnly");
        regularExpression = JSONHandler.getStringFromJSONObject(properties, "Regex");
        errorMessage = JSONHandler.getStringFromJSONObject(properties, "ErrorMsg");
        hintText = JSONHandler.getStringFromJSONObject(properties, "hint");
        // Read-only fields start disabled, and enableField never re-enables them.
        this.setEnabled(!isReadOnly);
        utils = new Utils(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getLayout(), this);
        barcodeHolder = findViewById(R.id.co_barcode_fields_holder);
        barcodeScanButton = findViewById(R.id.co_barcode_scan_button);
        blueToothButton = findViewById(R.id.co_bluetooth_scan_button);
        barcodeScanButton.setOnClickListener(this);
        blueToothButton.setOnClickListener(this);
        // The first row is built the same way as rows appended later in onChangeCallback.
        COBarcodeRow COBarcodeRow = getBarcodeRow();
        // Focuses whichever row is last at click time, not this row, so after rows are appended an
        // action on any row moves focus to the newest one; a failure is only logged.
        COBarcodeRow.setOnActionClickListener(() -> {
            try {
                barcodeRows.get(barcodeRows.size() - 1).focus();
            } catch (Exception e) {
                Log.d(TAG, "initialize: ");
            }
        });
        // Each row gets its own builder from createCallBackBuilder, so changes in any row run the
        // same append-and-forward logic.
        COBarcodeRow.setCallbacks(createCallBackBuilder());
        barcodeRows.add(COBarcodeRow);
        barcodeHolder.addView(COBarcodeRow);
    }

    public int getLayout() {
        return R.layout.co_barcode_scanner_layout;
    }

    private CallbackBuilder createCallBackBuilder() {
        return new CallbackBuilder() {
            @Override
            public void onChangeCallback() {
                Log.d("onchange", "before size ==>" + barcodeRows.size());

                // Add a new empty row once the last row has a value
                if (barcodeRows.size() > 0 && !barcodeRows.get(barcodeRows.size() - 1).getValue().isEmpty()) {
                    // Example: rows ["111"] become ["111", ""]; a change to an earlier row while
                    // the last one is still empty appends nothing.
                    COBarcodeRow COBarcodeRow = getBarcodeRow();
                    COBarcodeRow.setOnActionClickListener(() -> {
                        try {
                            barcodeRows.get(barcodeRows.size() - 1).focus();
                        } catch (Exception e) {
                            Log.d(TAG, "initialize: ");
                        }
                    });
                    COBarcodeRow.setCallbacks(createCallBackBuilder());
                    barcodeRows.add(COBarcodeRow);
                    barcodeHolder.addView(COBarcodeRow, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                }

                // Forwarding after the append means the outer listener already sees the new row.
                if( callbackBuilder != null)
                    callbackBuilder.onChangeCallback();

            }

            @Override
            public void onRemoveView(int index) {
                Log.d("onRemoveView", "index ==>" + index);
                // The index must be the row's current position in barcodeRows, and the same index
                // is passed on to the outer listener.
                barcodeRows.remove(index);
                Log.d("onRemoveView", "after size ==>" + barcodeRows.size());
                if( callbackBuilder != null)
                    callbackBuilder.onRemoveView(index);
            }

            @Override
            public boolean onKey(TextView v, int keyCode, KeyEvent event) {
                Log.d(TAG, "KeyCode =" + keyCode + " KeyEvent =" + event);
                Log.d(TAG, "Value ==>" + v.getText().toString());
                if( callbackBuilder != null)
                    callbackBuilder.onKey(v,keyCode,event);
                // Always returns false, whatever the outer listener does with the key.
                return false;
            }
        };
    }


    /**
     * Called for the first row and for every appended row; it is public and non-final, so a
     * subclass can supply a different row.
     */
    public COBarcodeRow getBarcodeRow() {
        return new COBarcodeRow(activity);
    }

    @Override
    public void applyDirection() {

    }

    @Override
    public void enableField(boolean enable) {
        // Read-only fields ignore this call and stay disabled.
        if (!isReadOnly)
            this.setEnabled(enable);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String hint) {

    }

    @Override
    public String getValue() {

        // Empty rows are skipped and the rest are joined with commas, e.g. rows "A", "", "B" give
        // "A,B".
        String value = "";
        for (COBarcodeRow COBarcodeRow : barcodeRows) {
            String realValue = COBarcodeRow.getValue();
            if (!realValue.isEmpty()) {
                if (!value.isEmpty())
                    value += ",";
                value += realValue;
            }
        }

        return value;

    }

    @Override
    public void setValue(String value) {
    }

    @Override
    public boolean isFieldValid(boolean showAlert) {
        // Reset on every call so a previous regex failure does not linger.
        isRegularExpressionFailed = false;
        int size = barcodeRows.size();
        int lastIndex = size - 1;
        if (getValue().isEmpty() && isRequired) {
            isRegularExpressionFailed = false;
            // The "___" placeholder in the resource string is replaced by the hint, or removed
            // when the hint is empty.
            String reqError = getResources().getString(R.string.required_field_errror_msg).replace("___", hintText.length() > 0 ? hintText : "");
            currentErrorMessage = reqError;
            return false;
        }
        for (int i = 0; i < size; i++) {
            COBarcodeRow frq = barcodeRows.get(i);
            // With more than one row the last row is not checked; with rows ["12", "34", ""], i
            // runs over 0 and 1 and stops at 2, while a single row at index 0 is still checked.
            if (i != 0 && i == lastIndex)
                break;
            String value = frq.getValue();
            // Empty rows, and every row when no pattern is configured, pass without a check.
            if(value.equalsIgnoreCase("")||regularExpression.equalsIgnoreCase("")){
                continue;
            }
            if(!value.equalsIgnoreCase("")&&!regularExpression.equalsIgnoreCase("")){
                // String.matches must match the whole value, so "[0-9]+" rejects "12a" even though
                // it starts with digits.
                if(!value.matches(regularExpression)){
                    isRegularExpressionFailed = true;
                    currentErrorMessage = errorMessage;
                    // Falls back to the generic resource message when the JSON gave no ErrorMsg.
                    currentErrorMessage = currentErrorMessage.equalsIgnoreCase("")?getResources().getString(R.string.valid_data_errror_msg): currentErrorMessage;
                    return false;
                }
            }

        }
        return true;
    }

    @Override
    public String getErrorMsg() {
        return currentErrorMessage;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.co_barcode_scan_button) {
            // Without camera permission the tap only requests it, and the user has to tap again
            // once it is granted to open the scanner.
            if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                askCameraPermission(v.getContext());
            } else {
                barcodeScannerDialogZxing(v.getContext());
            }

        } else if (v.getId() == R.id.co_bluetooth_scan_button) {
            // Focuses the last, normally empty, row so that input from the external device lands
            // there.
            COBarcodeRow currentBarcode = barcodeRows.get(barcodeRows.size() - 1);
            currentBarcode.focus();
        }
    }

    /**
     * The context must be an Activity because of the cast. The request result is not handled in
     * this class, and 101 is only the request code passed to the system.
     */
    private void askCameraPermission(Context context) {
        // Check if the permission has been granted
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request the permission, whether or not a rationale is due
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CAMERA},
                    101);
        }
    }

    /**
     * Codes already taken in, kept for the component's whole lifetime and across dialog openings;
     * removing a row does not remove its code from this list.
     */
    List<IMEImodal> scannedBarCodesList = new ArrayList();

    private void barcodeScannerDialogZxing(Context context) {

        // Programmatically initialize the scanner view
        ZXingScannerView mScannerView = new ZXingScannerView(context);
        // Only these 13 formats are decoded; codes in any other format are not reported.
        List<BarcodeFormat> allowedFormats = new ArrayList<>();
        allowedFormats.add(BarcodeFormat.UPC_A);
        allowedFormats.add(BarcodeFormat.UPC_E);
        allowedFormats.add(BarcodeFormat.EAN_13);
        allowedFormats.add(BarcodeFormat.EAN_8);
        allowedFormats.add(BarcodeFormat.RSS_14);
        allowedFormats.add(BarcodeFormat.CODE_39);
        allowedFormats.add(BarcodeFormat.CODE_93);
        allowedFormats.add(BarcodeFormat.CODE_128);
        allowedFormats.add(BarcodeFormat.ITF);
        allowedFormats.add(BarcodeFormat.CODABAR);
        allowedFormats.add(BarcodeFormat.QR_CODE);
        allowedFormats.add(BarcodeFormat.DATA_MATRIX);
        allowedFormats.add(BarcodeFormat.PDF_417);
        mScannerView.setFormats(allowedFormats);
        // Register the result handler
        mScannerView.setResultHandler(new ZXingScannerView.ResultHandler() {
            @Override
            public void handleResult(Result result) {
                Toast.makeText(context, result.getText(), Toast.LENGTH_SHORT).show();
                // The preview is resumed right away so the dialog keeps scanning and can take
                // several codes in one session.
                mScannerView.resumeCameraPreview(this);

                if (scannedBarCodesList.size() != 0) {
                    boolean isMatched = false;
                    for (int j = 0; j < scannedBarCodesList.size(); j++) {
                        // Comparison is trimmed and case-insensitive, so after "abc" a later " ABC
                        // " counts as a duplicate and is dropped without touching any row.
                        if (scannedBarCodesList.get(j).getIMSIstring().trim().equalsIgnoreCase(result.getText().trim())) {
                            isMatched = true;
                            break;
                        }
                    }
                    if (!isMatched) {
                        IMEImodal curntImeiObj = new IMEImodal(result.getText(), false);
                        scannedBarCodesList.add(curntImeiObj);

                        String imeiTxt = curntImeiObj.getIMSIstring();

                        COBarcodeRow getListItem = barcodeRows.get(barcodeRows.size() - 1);

                        // The code goes into whatever row is last at this moment, so consecutive
                        // unique scans fill successive rows only as new rows are appended.
                        getListItem.setValue(imeiTxt, "app");

                    }
                } else {
                    // With an empty list there is nothing to compare, so the code is recorded and
                    // written the same way as a new code in the branch above.
                    IMEImodal curntImeiObj = new IMEImodal(result.getText(), false);
                    scannedBarCodesList.add(curntImeiObj);


                    String imeiTxt = curntImeiObj.getIMSIstring();
                    COBarcodeRow getListItem = barcodeRows.get(barcodeRows.size() - 1);
                    getListItem.setValue(imeiTxt, "app");
                }

            }
        });

        // Create an AlertDialog with the scanner view as the content
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
        ((Activity) context).getLayoutInflater();
        // The scanner view is the dialog's only content.
        builder.setView(mScannerView.getRootView());
        AlertDialog dialog = builder.create();
        // The camera runs only while the dialog is showing: it starts on show and stops on
        // dismiss, however the dialog is closed.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                mScannerView.startCamera();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mScannerView.stopCamera();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cleared first so that this component stops receiving results unless the user chooses to
        // scan again below.
        Utils.currentOnActivityResultListener = null;
        if (resultCode == Activity.RESULT_CANCELED) {
            Utils.displayToast(activity, "Cancelled");
        } else if (resultCode == Activity.RESULT_OK) {
            // IntentIntegrator unpacks the scan activity's result; its contents go into the last
            // row.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanResult != null) {
                // Set the barcode value on the last row
                String barcode = scanResult.getContents();
                COBarcodeRow COBarcodeRow = barcodeRows.get(barcodeRows.size() - 1);
                COBarcodeRow.setValue(barcode, "app");
            } else {
                // Handle the case where no scan data is received
                Log.e(TAG, "No scan data received!");
            }
            // After each successful scan the user is asked whether to continue; the positive
            // answer registers this component's name again and starts another scan, so the scan,
            // prompt and rescan cycle repeats until the user declines or cancels.
            AlertCallbackInterface alertCallback = new AlertCallbackInterface() {
                @Override
                public void alertSuccessCallback() {
                    Utils.currentOnActivityResultListener = name;
                    IntentIntegrator intentIntegrator = new IntentIntegrator(activity);
                    intentIntegrator.initiateScan();
                }

                @Override
                public void alertErrorCallback() {
                    Log.d(TAG, "ErrorCallback");
                }
            };

            Utils.showAlertDialog(activity, alertTitle, alertMessage, alertCallback, possitiveButtonTitle, negativeButtonTitle);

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
    public void setCallbacks(CallbackBuilder callbackBuilder) {
        this.callbackBuilder = callbackBuilder;
    }

    @Override
    public void configureAlertDialog(String title, String message, String possitiveButtonTitle, String negativeButtonTitle) {
        this.alertTitle = title;
        this.alertMessage = message;
        this.possitiveButtonTitle = possitiveButtonTitle;
        this.negativeButtonTitle = negativeButtonTitle;
    }

    @Override
    public String getHint() {
        return hintText;
    }


    /**
     * Collects the mode reported by each non-empty row, in the same order as getValue, so the two
     * comma lists line up, e.g. rows "A", "", "B" scanned and typed give "app,<mode of B>".
     */
    public String getDataMode() {
        String dataMode = "";
        for (COBarcodeRow COBarcodeRow : barcodeRows) {
            if (!COBarcodeRow.getValue().isEmpty()) {
                if (!dataMode.isEmpty())
                    dataMode += ",";
                dataMode += COBarcodeRow.getDataMode();
            }
        }
        return dataMode;
    }

    public void setDataMode(String dataMode) {
        this.dataMode = dataMode;
    }

    public boolean isRegularExpressionFailed() {
        return isRegularExpressionFailed;
    }

    public void setRegularExpressionFailed(boolean regularExpressionFailed) {
        isRegularExpressionFailed = regularExpressionFailed;
    }

}
