/*
 * Builds one survey answer row from custom_checkbox_view and exposes its icon, text and comment
 * box. Both constructors run init, which starts the row unchecked with the comment box hidden,
 * then applies any optionText, commentEditText and checkBoxIcon XML attributes. Callers change the
 * icon themselves, because the checked state is only recorded.
 */
package com.selderio.vinuactivities.surveySELV.generalCustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selderio.R;

/**
 * A survey answer option drawn as a checkbox icon, its text and an optional comment box. The
 * checked state is also kept as a Boolean in the icon's tag, where the survey's checks read it.
 */
public class CustomCheckBoxView extends LinearLayout {

    ImageView checkBoxIcon;
    TextView optionText;
    EditText commentEditText;
    /**
     * setCheckedState mirrors this value into checkBoxIcon's tag. The two stay in step only if the
     * state is always set through that method.
     */
    boolean checkedState = false;

    public CustomCheckBoxView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_checkbox_view, this);
        checkBoxIcon = findViewById(R.id.checkBoxIcon);
        optionText = findViewById(R.id.optionText);
        commentEditText = findViewById(R.id.commentEditText);
        setCheckedState(false);
        setIsCommentAvailable(false);
        if (attrs != null) {
            // The indices 0, 1 and 2 read below follow this array's order, so reordering the array
            // changes which value goes to which view.
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{R.attr.optionText, R.attr.commentEditText, R.attr.checkBoxIcon});
            CharSequence text = a.getText(0);
            CharSequence hint = a.getText(1);
            Drawable icon = a.getDrawable(2);
            // Recycled once all three values are read. The views are then set from those values.
            a.recycle();
            if (text != null) optionText.setText(text);
            if (hint != null) commentEditText.setHint(hint);
            if (icon != null) checkBoxIcon.setImageDrawable(icon);
        }
    }

    public void setCheckBoxIcon(Drawable drawable) {
        checkBoxIcon.setImageDrawable(drawable);
    }

    public Drawable getCheckBoxIcon() {
        return checkBoxIcon.getDrawable();
    }

    public ImageView getCheckBoxImageView() {
        return checkBoxIcon;
    }

    /**
     * Takes a Boolean, so null counts as false and hides the comment box.
     */
    public void setIsCommentAvailable(Boolean isCommentAvailable) {
        commentEditText.setVisibility(Boolean.TRUE.equals(isCommentAvailable) ? VISIBLE : GONE);
    }

    public void setOptionText(String text) {
        optionText.setText(text);
    }

    public CharSequence getOptionText() {
        return optionText.getText();
    }

    public void setCommentHint(String hint) {
        commentEditText.setHint(hint);
    }

    public String getCommentHint() {
        CharSequence hint = commentEditText.getHint();
        // Returns null rather than an empty string when no hint is set.
        return hint == null ? null : hint.toString();
    }

    public EditText getCommentEditText() {
        return commentEditText;
    }

    /**
     * Stores a boxed Boolean in the tag and leaves the icon's drawable unchanged.
     */
    public void setCheckedState(boolean checked) {
        checkedState = checked;
        checkBoxIcon.setTag(checked);
    }

    public boolean isCheckedState() {
        return checkedState;
    }

    /**
     * Returns the same value as isCheckedState.
     */
    public boolean isChecked() {
        return checkedState;
    }
}
