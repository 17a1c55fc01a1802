/*
 * Text area variant of COTextArea that keeps the parent's multi-line setup and raises only the
 * height value, to pixel2dip(60), above the 45 used by the single-line fields in this package.
 */
package com.galsalin.components.improved;

import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.components.COTextArea;
import com.galsalin.helpers.Utils;

import org.json.JSONObject;

public class COTextAreaImproved extends COTextArea {

    public COTextAreaImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
    }

    public COTextAreaImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
    }

    @Override
    public void setMultiLineEditText()
    {
        // Only delegates to the parent, so behaviour is the same as with no override.
        super.setMultiLineEditText();
    }

    @Override
    public int getHeightTe() {
        return new Utils(getContext()).pixel2dip(60);
    }
}
