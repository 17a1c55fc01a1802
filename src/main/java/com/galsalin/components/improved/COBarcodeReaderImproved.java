/*
 * Barcode text reader variant of COBarcodeReader that changes only how it is shown: it supplies
 * its own layout resource and a gravity value, and leaves all reading logic to the parent.
 */
package com.galsalin.components.improved;

import android.util.AttributeSet;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COBarcodeReader;

import org.json.JSONObject;

/**
 * This Class is used to display barcode text reader in the COForm.
 */
public class COBarcodeReaderImproved extends COBarcodeReader {

    public COBarcodeReaderImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
    }

    public COBarcodeReaderImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
    }

    @Override
    public int getLayout() {
        return R.layout.barcode_layout_improved;
    }

    /**
     * Start alignment combined with vertical centring puts the content at the leading edge (left
     * in LTR, right in RTL) and halfway down the height.
     */
    @Override
    public  int getGravity(){
        return Gravity.START | Gravity.CENTER_VERTICAL;
    }


}
