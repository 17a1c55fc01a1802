/*
 * Text box variant of COTextBox. Once the parent has built the control, it adds a bordered
 * background and equal left and right padding. Its getters return fixed values for font, bottom
 * space, height and gravity.
 */
package com.galsalin.components.improved;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COTextBox;
import com.galsalin.helpers.Utils;

import org.json.JSONObject;

public class COTextBoxImproved extends COTextBox {

    public COTextBoxImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_border_line_improved));
        // Unlike COPasswordImproved, padding goes on both sides, pixel2dip(5) each, so the text
        // keeps clear of the border at either end.
        setPadding(new Utils(getContext()).pixel2dip(5), 0, new Utils(getContext()).pixel2dip(5), 0);
    }

    public COTextBoxImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_border_line_improved));
        setPadding(new Utils(getContext()).pixel2dip(5), 0, new Utils(getContext()).pixel2dip(5), 0);
    }

    /**
     * Ignores the argument; every call applies the app's bundled font resource.
     */
    public  void setTypeface(Typeface tf) {
        super.setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));
    }

    public int getBottomSpace() {
        return new Utils(getContext()).pixel2dip(10);
    }

    public int getHeightTe() {
        // pixel2dip(45) is the same height used by the drop-down, date and password fields in this
        // package.
        return new Utils(getContext()).pixel2dip(45);
    }

    public int getGravityTe() {
        // Start plus vertical centre places the text at the leading edge, halfway down the box.
        return  Gravity.START | Gravity.CENTER_VERTICAL;
    }
}
