/*
 * Inflates a single free-text field, which callers read or fill through getTextAnswerOption; the
 * view adds no behaviour of its own.
 */
package com.selderio.vinuactivities.surveySELV.generalCustomViews;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selderio.R;

/**
 * A free-text answer field.
 */
public class CustomTextBoxView extends LinearLayout {

    EditText textAnswerOption;

    public CustomTextBoxView(Context context) {
        super(context);
        inflate(context, R.layout.custom_text_box_view, this);
        textAnswerOption = findViewById(R.id.textAnswerOption);
    }

    public EditText getTextAnswerOption() {
        return textAnswerOption;
    }
}
