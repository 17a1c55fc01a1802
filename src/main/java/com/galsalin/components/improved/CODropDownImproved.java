/*
 * Drop-down variant of CODropDown. Its constructors add a bordered background and full-width
 * layout parameters once the parent has built the control, and getHeightTe supplies a fixed
 * height.
 */
package com.galsalin.components.improved;

import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.CODropDown;
import com.galsalin.helpers.Utils;

import org.json.JSONObject;

public class CODropDownImproved extends CODropDown{

    /**
     * Returns pixel2dip(45), the same value both constructors use as the layout height.
     */
    public int getHeightTe() {
        return new Utils(getContext()).pixel2dip(45);
    }

    public CODropDownImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_border_line_improved));
        // Width is MATCH_PARENT; the top margin is a plain 10, while the bottom margin goes
        // through pixel2dip(10).
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, new Utils(getContext()).pixel2dip(45));
        params.setMargins(0, 10,0, new Utils(getContext()).pixel2dip(10));
        setLayoutParams(params);

    }

    /**
     * Same styling as the other constructor, for creation with XML attributes.
     */
    public CODropDownImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_border_line_improved));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, new Utils(getContext()).pixel2dip(45));
        params.setMargins(0, 10,0, new Utils(getContext()).pixel2dip(10));
        setLayoutParams(params);
    }
}
