/*
 * Inflates custom_button_group_view into this layout and looks up the previous, next, confirm and
 * save views once. Callers then attach their own click handling through the four getters.
 */
package com.selderio.vinuactivities.surveySELV.generalCustomViews;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.selderio.R;

/**
 * The Previous / Next / Confirm / Save buttons below the survey pages.
 */
public class CustomButtonGroup extends LinearLayout {

    View nextLayout, previousLayout, confirmLayout, saveButton;

    /**
     * The only constructor takes just a Context, so this view is built in code rather than
     * declared in XML layouts.
     */
    public CustomButtonGroup(Context context) {
        super(context);
        inflate(context, R.layout.custom_button_group_view, this);
        nextLayout = findViewById(R.id.nextLayout);
        previousLayout = findViewById(R.id.previousLayout);
        confirmLayout = findViewById(R.id.confirmLayout);
        saveButton = findViewById(R.id.saveButton);
    }

    public View nextButton() {
        return nextLayout;
    }

    public View previousButton() {
        return previousLayout;
    }

    public View confirmButton() {
        return confirmLayout;
    }

    public View saveButton() {
        return saveButton;
    }
}
