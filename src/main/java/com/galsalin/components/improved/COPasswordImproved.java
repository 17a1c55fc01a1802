/*
 * Password field variant of COPassword. Once the parent has built the control, it adds a bordered
 * background and left padding. Its getters return fixed values for font, bottom space, height and
 * gravity.
 */
package com.galsalin.components.improved;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COPassword;
import com.galsalin.helpers.Utils;

import org.json.JSONObject;

public class COPasswordImproved extends COPassword {

    public COPasswordImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_border_line_improved));
        // Only left padding is set; top, right and bottom are zero.
        setPadding(new Utils(getContext()).pixel2dip(5), 0, 0, 0);
    }

    public COPasswordImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_border_line_improved));
        setPadding(new Utils(getContext()).pixel2dip(5), 0, 0, 0);
    }

    /**
     * Ignores the argument; every call applies the app's bundled font resource.
     */
    public void setTypeface(Typeface tf) {
        super.setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));
    }

    /**
     * Bottom space, height and gravity return the same values as in COTextBoxImproved, so password
     * and text boxes match.
     */
    public int getBottomSpace() {
        return new Utils(getContext()).pixel2dip(10);
    }

    public int getHeightTe() {
        return new Utils(getContext()).pixel2dip(45);
    }

    public int getGravityTe() {
        return  Gravity.START | Gravity.CENTER_VERTICAL;
    }
}
