/*
 * Barcode scanner variant that uses its own layout and overrides getBarcodeRow, so every row the
 * parent obtains through that method is a COBarcodeRowImproved instead of a plain COBarcodeRow.
 */
package com.galsalin.components.improved;

import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COBarcodeRow;
import com.galsalin.components.COBarcodeScanner;

import org.json.JSONObject;

/**
 * This Class is used to display barcode scanner in the COForm.
 */
public class COBarcodeScannerImproved extends COBarcodeScanner {

    public COBarcodeScannerImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
    }

    public COBarcodeScannerImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
    }

    @Override
    public int getLayout() {
        return R.layout.co_barcode_scanner_layout_imporved;
    }

    /**
     * Each call creates a new row from the activity field inherited from COBarcodeScanner; no row
     * is cached or shared.
     */
    @Override
    public COBarcodeRow getBarcodeRow(){
        return new COBarcodeRowImproved(activity);
    }
}
