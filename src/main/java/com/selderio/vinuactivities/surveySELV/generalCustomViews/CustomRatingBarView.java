/*
 * A rating answer row whose views callers reach through getters; its comment box starts hidden and
 * shows only when setIsCommentAvailable(true) is called.
 */
package com.selderio.vinuactivities.surveySELV.generalCustomViews;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selderio.R;

/**
 * A rating answer: a rating bar, the text that shows the rating and an optional comment box.
 */
public class CustomRatingBarView extends LinearLayout {

    RatingBar ratingView;
    TextView ratingTextDisplay;
    EditText ratingComment;

    public CustomRatingBarView(Context context) {
        super(context);
        inflate(context, R.layout.custom_rating_bar_view, this);
        ratingView = findViewById(R.id.ratingView);
        ratingTextDisplay = findViewById(R.id.ratingTextDisplay);
        ratingComment = findViewById(R.id.ratingComment);
        // The comment box is hidden until a caller asks for it.
        setIsCommentAvailable(false);
    }

    public RatingBar getRatingBarView() {
        return ratingView;
    }

    public TextView getRatingBarTextView() {
        return ratingTextDisplay;
    }

    public EditText getRatingCommentEditText() {
        return ratingComment;
    }

    /**
     * Only Boolean.TRUE shows the box; both false and null hide it.
     */
    public void setIsCommentAvailable(Boolean isCommentAvailable) {
        ratingComment.setVisibility(Boolean.TRUE.equals(isCommentAvailable) ? VISIBLE : GONE);
    }
}
