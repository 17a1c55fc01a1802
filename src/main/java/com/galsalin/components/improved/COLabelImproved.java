/*
 * Label variant of COLabel. It fixes the font and, in initialize, sets size, colour and text from
 * the "Value" property.
 */
package com.galsalin.components.improved;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COLabel;
import com.galsalin.helpers.JSONHandler;

import org.json.JSONObject;

/**
 * This Class is used to display label in the COForm.
 */
public class COLabelImproved extends COLabel {

    public COLabelImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
    }

    public COLabelImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
    }

    /**
     * Any typeface argument is ignored, and the app's bundled font resource is applied instead.
     */
    public void setTypeface(Typeface tf) {
        super.setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));
    }
    public void initialize()
    {
        // The size is 20 in scaled pixels, so it follows the user's font-size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Because setTypeface is overridden above, this DEFAULT_BOLD is replaced by the bundled
        // font rather than applied.
        setTypeface(Typeface.DEFAULT_BOLD);
        // Reads from the properties field inherited from COLabel.
        String value = JSONHandler.getStringFromJSONObject(properties, "Value");
        setTextColor(Color.BLACK);
        setText(value);
    }
}
