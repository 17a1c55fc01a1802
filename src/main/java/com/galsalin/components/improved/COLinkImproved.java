/*
 * Link variant of COLink that adds padding after the parent sets its link properties and fixes the
 * font, the text size and a colour string.
 */
package com.galsalin.components.improved;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COLink;

import org.json.JSONObject;

/**
 * This Class is used to display Link in the COForm.
 */
public class COLinkImproved extends COLink {

    public COLinkImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
    }

    public COLinkImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
    }

    @Override
    public void setLinkProperties() {
        super.setLinkProperties();
        // Runs after super, so 10 pixels on every side replaces any padding the parent set.
        setPadding(10,10,10,10);
    }

    /**
     * Hex string for opaque black; where it is applied is up to the parent.
     */
    public String getPasswordColor() {
        return "#000000";
    }

    public void setTypeface(Typeface tf) {
        super.setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));
    }

    /**
     * Both arguments are ignored: whatever unit or size a caller passes, the text ends up at 18sp.
     */
    public void setTextSize(int unit, float size)
    {
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

}
