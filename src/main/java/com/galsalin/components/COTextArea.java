/*
 * A multi-line form text field: it builds a COTextBox and then rewrites that box's single-line
 * settings.
 */
package com.galsalin.components;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.helpers.COProperties;

import org.json.JSONObject;

/**
 * Form field "TextArea": a COTextBox that takes several lines.
 */
@SuppressLint("ViewConstructor")
public class COTextArea extends COTextBox {

    public COTextArea(FragmentActivity activity, JSONObject properties) {
        super(activity, properties);
        // Runs after COTextBox's initialize, so it overrides the single-line setup made there.
        setMultiLineEditText();
    }

    public COTextArea(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity, attrs, properties);
        setMultiLineEditText();
    }

    public void setMultiLineEditText() {
        setSingleLine(false);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // At least three lines tall; gravity TOP keeps the text at the top instead of centring it
        // vertically.
        setMinLines(3);
        setVerticalScrollBarEnabled(true);
        setGravity(COProperties.getDirection() | Gravity.TOP);
    }
}
