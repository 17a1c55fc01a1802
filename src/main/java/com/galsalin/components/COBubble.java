/*
 * Displays a styled label whose text, text colour and background colour come from the JSON
 * properties Value, Color and BackgroundColor. applyDirection aligns the text using
 * COProperties.getDirection(), while the other interface methods are stubs that return null or
 * false or do nothing.
 */
package com.galsalin.components;

import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.COProperties;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;

import org.json.JSONObject;

public class COBubble extends TextView implements COCompontentInterface {

    private final String TAG = "COBubble";
    FragmentActivity activity;
    JSONObject properties;

    private String value = "";
    private String shape = "Square", color = "#FFFFFF", backgroundColor = "#0000FF";

    public COBubble(FragmentActivity context, AttributeSet attrs, JSONObject properties) {
        super(context, attrs);
        this.activity = context;
        this.properties = properties;
        initialize();
    }

    public COBubble(FragmentActivity context, JSONObject properties) {
        super(context);
        this.activity = context;
        this.properties = properties;
        // Only this constructor sets wrap-content layout parameters; the attribute-set constructor
        // leaves sizing to the attributes.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        initialize();
    }


    private void initialize() {
        // All four properties are read here; of them, only Value, Color and BackgroundColor are
        // used below.
        value = JSONHandler.getStringFromJSONObject(properties, "Value");
        shape = JSONHandler.getStringFromJSONObject(properties, "Shape");
        color = JSONHandler.getStringFromJSONObject(properties, "Color");
        backgroundColor = JSONHandler.getStringFromJSONObject(properties, "BackgroundColor");

        if (!color.isEmpty()) {
            // Color.parseColor throws on an unparsable string, and nothing here catches it, so a
            // bad Color value fails construction.
            setTextColor(Color.parseColor(color));
        }
        setBackgroundResource(R.drawable.co_bubble_drawable);
        // Padding is given in raw pixels, not dp.
        setPadding(10, 5, 10, 5);
        if (!backgroundColor.isEmpty()) {
            // setBackgroundColor swaps the bubble drawable for a plain colour drawable, so the
            // drawable set above stays only when BackgroundColor is empty.
            setBackgroundColor(Color.parseColor(backgroundColor));
        }
        Log.e(TAG, "Bubble value ==>" + value);

        setText(value);
    }

    @Override
    public void enableField(boolean enable) {

    }

    @Override
    public void applyDirection() {
        this.setGravity(COProperties.getDirection());
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void setName(String name) {

    }

    @Override
    public boolean isFieldValid(boolean showAlert) {
        return false;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }
}
