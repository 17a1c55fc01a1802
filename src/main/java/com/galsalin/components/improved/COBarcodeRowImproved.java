/*
 * Row type that COBarcodeScannerImproved.getBarcodeRow creates; it differs from COBarcodeRow only
 * in the layout resource it returns, so all row behaviour stays in the parent.
 */
package com.galsalin.components.improved;

import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COBarcodeRow;

public class COBarcodeRowImproved extends COBarcodeRow {


    public COBarcodeRowImproved(FragmentActivity activity) {
        super(activity);
    }

    public COBarcodeRowImproved(FragmentActivity activity, AttributeSet attrs) {
        super(activity,attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.co_barcode_row_layout_improved;
    }
}
