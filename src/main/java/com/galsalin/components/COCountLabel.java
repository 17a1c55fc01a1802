/*
 * Shows one value from a JSON property object as a square, centred badge label. initialize reads
 * background, alignment, value and font settings and applies them, then replaces gravity, text
 * color and text size with fixed badge styling, leaving the background color as the only
 * configured style still in effect. Both constructors store the activity and properties before
 * initialize reads them, and only the constructor without attributes assigns a generated view id.
 * The form-component interface methods return the stored name, null or false, or do nothing.
 */
package com.galsalin.components;

import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.FormBuilder;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;

import org.json.JSONObject;

public class COCountLabel extends TextView implements COCompontentInterface {
    private FragmentActivity activity;
    /**
     * These defaults are replaced in initialize by whatever the property object returns.
     */
    private String color = "#000000", backgroundColor = "#FFFFFF", align = "left";
    private String value= "";
    private int size;
    private String name = null;
    private JSONObject properties;

    /**
     * This variant takes attributes from layout inflation and leaves the view id unset.
     */
    public COCountLabel(FragmentActivity activity, AttributeSet attrs, JSONObject properties) {
        super(activity, attrs);
        this.activity = activity;
        this.properties = properties;
        initialize();
    }

    public COCountLabel(FragmentActivity activity, JSONObject properties) {
        super(activity);
        this.activity = activity;
        this.properties = properties;
        // The id is assigned before initialize so it is in place before any styling is applied.
        setId(FormBuilder.generateViewId());
        initialize();
    }

    private void initialize() {
        backgroundColor = JSONHandler.getStringFromJSONObject(properties, "BackgroundColor");
        align = JSONHandler.getStringFromJSONObject(properties, "Align");
        value = JSONHandler.getStringFromJSONObject(properties, "Value");
        // Text color and size come from a nested "Font" object, not from the top-level properties.
        JSONObject font = JSONHandler.getJSONObjectFromJSONObject(properties, "Font");
        color = JSONHandler.getStringFromJSONObject(font, "Color");
        size = JSONHandler.getIntFromJSONObject(font, "Size");

        // Empty strings skip parsing; Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse.
        if (!backgroundColor.isEmpty()) {
            setBackgroundColor(Color.parseColor(backgroundColor));
        }
        if (!color.isEmpty()) {
            setTextColor(Color.parseColor(color));
        }

        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
        }
        if (!align.isEmpty()) {
            setAlignment(align);
        }
        // The same dimension is used for width and height, which makes the badge square.
        int shape_size = CR.getDimensionValueFromResource("shape_size");
        // the count badge overrides the configured styling with fixed values
        setLayoutParams(new LinearLayout.LayoutParams(shape_size, shape_size));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTypeface(CR.Font.Style.ROBOTO_LIGHT);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.SMALL);
        setText(value);
    }

    /**
     * Matching ignores case, and any other value leaves the gravity unchanged.
     */
    private void setAlignment(String align) {
        if (align.equalsIgnoreCase("Left")) {
            setGravity(Gravity.LEFT);
        } else if (align.equalsIgnoreCase("Right")) {
            setGravity(Gravity.RIGHT);
        } else if (align.equalsIgnoreCase("Center")) {
            setGravity(Gravity.CENTER);
        }
    }

    @Override
    public boolean isFieldValid(boolean isAllFieldsValid) {
        return false;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void enableField(boolean outlets) {

    }

    @Override
    public void applyDirection() {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {

    }

    @Override
    public String getTitle() {
        return null;
    }
}
