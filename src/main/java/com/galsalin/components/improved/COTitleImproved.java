package com.galsalin.components.improved;

import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.components.COTitle;

import org.json.JSONObject;

/**
 * Title row of the improved grids (COGridGroupImproved, COProfileGridImproved): its labels,
 * links and buttons use the restyled improved components; other entries the base ones.
 */
public class COTitleImproved extends COTitle {

    public COTitleImproved(FragmentActivity activity, JSONObject properties) {
        super(activity, properties);
    }

    public COTitleImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity, attrs, properties);
    }

    @Override
    public String getFieldType(String fieldType) {
        switch (fieldType) {
            case "Label":
            case "Link":
            case "Button":
                return "com.galsalin.components.improved.CO" + fieldType + "Improved";
            default:
                return super.getFieldType(fieldType);
        }
    }
}
