/*
 * Form button variant of COButton that fixes the font, the text colour and the background
 * drawable, whatever callers pass in.
 */
package com.galsalin.components.improved;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COButton;

import org.json.JSONObject;

/**
 * This Class is used to display form button in the COForm.
 */
public class COButtonImproved extends COButton {

    public COButtonImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
    }

    public COButtonImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
    }

    /**
     * Ignores the argument, so every setTypeface call on this button ends up with the app's
     * bundled font resource.
     */
    public void setTypeface(Typeface tf) {
        super.setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));
    }

    /**
     * The hex string is parsed on each call; #ffffff gives opaque white, 0xFFFFFFFF.
     */
    public int getTextColor() {
        return Color.parseColor("#ffffff");
    }

    public int getDrawableResource() {
        return R.drawable.roundedshapebutton_black;
    }

    /**
     * Discards the passed drawable and loads getDrawableResource() instead, so a subclass can
     * change the background by overriding that one method.
     */
    public void setBackground(Drawable background)
    {
        super.setBackground(ContextCompat.getDrawable(getContext(), getDrawableResource()));
    }
}
