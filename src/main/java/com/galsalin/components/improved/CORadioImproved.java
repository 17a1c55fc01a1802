/*
 * Radio button variant of CORadio whose only change is that buttons passed to modifyButton are
 * made inert.
 */
package com.galsalin.components.improved;

import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.components.CORadio;

import org.json.JSONObject;

/**
 * This Class is used to display radio buttons in the COForm.
 */
public class CORadioImproved extends CORadio {

    public CORadioImproved(FragmentActivity activity, JSONObject properties) {
        super(activity,properties);
    }

    public CORadioImproved(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity,attrs,properties);
    }

    @Override
    public void modifyButton(AppCompatRadioButton button)
    {
        // Disabled, unclickable and unfocusable together mean the user can neither tap nor focus
        // the button, so its checked state changes only from code.
        button.setEnabled(false);
        button.setClickable(false);
        button.setFocusable(false);
    }
}
