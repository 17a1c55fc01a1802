/*
 * Builds a read-only text view from a JSON property object: both constructors store the activity
 * and properties, then initialize reads a background color, alignment, text value and a nested
 * Font object's color and size, and applies them to the view. The two-argument constructor also
 * gives the view a fresh id from a counter shared by every instance. The component-interface
 * methods are empty or return fixed values, except that setName and getName store and return the
 * name.
 */
package com.galsalin.components;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class COLabel extends AppCompatTextView implements COCompontentInterface {

    private static final String TAG = "COLabel";
    private String backgroundColor = "#FFFFFF";
    private String color = "#000000";
    private String align = "left";
    private int size;
    private String value = "";
    private String name = null;
    public JSONObject properties;
    ArrayList<RelativeLayout> titleSections = new ArrayList<RelativeLayout>();
    FragmentActivity activity;
    /**
     * Process-wide id counter shared by every COLabel; it starts at 1, so the first generated id
     * is 1.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    public COLabel(FragmentActivity context, AttributeSet attributeSet,
                   JSONObject properties) {
        super(context, attributeSet);
        this.activity = context;
        this.properties = properties;
        initialize();
    }


    public COLabel(FragmentActivity context, JSONObject properties) {
        super(context);
        this.activity = context;
        this.properties = properties;
        setId(generateViewId());
        initialize();
    }

    /**
     * Returns the counter's current value and advances it in a compare-and-set loop. If another
     * thread changes the counter between the read and the set, the set fails and the loop retries
     * with the new value, so two callers never get the same id before wrap-around. Example: with
     * the counter at 0x00FFFFFF, it returns 0x00FFFFFF and stores 1, so ids stay within
     * 1..0x00FFFFFF.
     */
    public static int generateViewId() {
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }


    /**
     * Every field is overwritten here with whatever the JSON lookups return, so the field
     * initialisers never act as fallbacks. An empty string skips its setter and leaves the view's
     * own default in place. Color.parseColor throws IllegalArgumentException on a malformed color
     * string.
     */
    public void initialize() {
        backgroundColor = JSONHandler.getStringFromJSONObject(properties, "BackgroundColor");
        align = JSONHandler.getStringFromJSONObject(properties, "Align");
        value = JSONHandler.getStringFromJSONObject(properties, "Value");
        JSONObject fontStyle = JSONHandler.getJSONObjectFromJSONObject(properties, "Font");

        color = JSONHandler.getStringFromJSONObject(fontStyle, "Color");
        size = JSONHandler.getIntFromJSONObject(fontStyle, "Size");

        Log.e(TAG, "Value =" + value);
        if (!backgroundColor.isEmpty()) {
            setBackgroundColor(Color.parseColor(backgroundColor));
        }

        if (!color.isEmpty()) {
            setTextColor(Color.parseColor(color));
        }

        // A positive Size is applied in sp (for example, Size 14 gives 14sp). Zero or a negative
        // Size falls back to the shared normal size, which is given in raw pixels.
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
        }

        // Values other than left, right or center leave the gravity unchanged.
        if (!(align.isEmpty())) {
            setAlignment(align);
        }
        setText(value);

        setTypeface(Typeface.DEFAULT);

    }

    /**
     * Matching ignores case. LEFT and RIGHT are absolute gravities, so the text keeps its side
     * even when the layout direction is right-to-left.
     */
    private void setAlignment(String alignment) {
        if (alignment.equalsIgnoreCase("Left")) {
            setGravity(Gravity.LEFT);
        } else if (alignment.equalsIgnoreCase("Right")) {
            setGravity(Gravity.RIGHT);

        } else if (alignment.equalsIgnoreCase("Center")) {
            setGravity(Gravity.CENTER);

        }
    }

    @Override
    public void applyDirection() {

    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public void enableField(boolean enable) {

    }

    @Override
    public boolean isFieldValid(boolean validateOne) {
        return false;
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setTitle(String value) {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
