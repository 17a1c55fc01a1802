/*
 * Builds a horizontal title bar from a JSON description. The optional "BackgroundColor" tints the
 * row, and each object in the "Data" array becomes one equal-width section holding a component
 * created by reflection from its "FieldType". Each section is a LinearLayout wrapping a
 * RelativeLayout, which positions the component by its "Align" value. When a "Bubble" object is
 * present, the RelativeLayout also places a COCountLabel on a Shape background to the component's
 * right. Everything is built once from either constructor, and built components are kept so
 * getTitleItemByName can find them later.
 */
package com.galsalin.components;

import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.helpers.CR;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Horizontal row that splits its width equally among the entries of "Data". Each entry is built by
 * reflection as com.galsalin.components.CO<FieldType> and placed in its own section.
 */
public class COTitle extends LinearLayout {
    private final String TAG = "COTitle";
    JSONObject properties;
    private String backgroundColor = "#FFFFFF";
    private String color = "#000000";
    /**
     * Replaced in initialize by the parsed "Data" array; its length decides how many sections are
     * made.
     */
    private JSONArray data = new JSONArray();
    FragmentActivity activity;
    ArrayList<LinearLayout> titleSections = new ArrayList<LinearLayout>();
    /**
     * Matches titleSections index for index only while every component builds: a section whose
     * component fails still sits in titleSections but adds nothing here, so positions in the two
     * lists can differ.
     */
    ArrayList<COCompontentInterface> titleItems = new ArrayList();

    public COTitle(FragmentActivity acti, AttributeSet attrs, JSONObject properties) {
        super(acti, attrs);
        this.activity = acti;
        this.properties = properties;
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // This constructor pads 20 pixels top and bottom, the other 15; both pad 10 at the sides.
        setPadding();
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.HORIZONTAL);
        // With a weight sum of 1 and each section weighted 1/n, the n sections share the row's
        // width equally.
        setWeightSum(1);
        initialize();
    }

    public COTitle(FragmentActivity acti, JSONObject properties) {
        super(acti);
        this.activity = acti;
        this.properties = properties;
        setOrientation(LinearLayout.HORIZONTAL);
        setWeightSum(1);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setPadding(10, 15, 10, 15);
        setLayoutParams(layoutParams);
        initialize();
    }

    public void setPadding() {
        setPadding(10, 20, 10, 20);
    }

    private void initialize() {
        Log.e(TAG, "initialize called ");

        backgroundColor = JSONHandler.getStringFromJSONObject(properties,
                "BackgroundColor");
        color = JSONHandler.getStringFromJSONObject(properties, "Color");
        data = JSONHandler.getJSONArrayFromJSONObject(properties, "Data");

        // An empty value keeps the default background. A non-empty value that Color.parseColor
        // cannot read throws IllegalArgumentException out of the constructor, since this call is
        // outside the try block.
        if (backgroundColor.length() > 0)
            setBackgroundColor(getColorForBack(backgroundColor));

        // For 4 entries each weight is 0.25. With an empty array the loop never runs, so the
        // infinite quotient is never used.
        float weight = (float) 1 / data.length();
        Log.e(TAG, "Layouut weight = " + weight);
        for (int i = 0; i < data.length(); i++) {
            LinearLayout titleItem = new LinearLayout(this.activity);
            // Zero width plus a weight lets the row hand out width purely by weight.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(
                    0, LayoutParams.WRAP_CONTENT, weight);

            titleSections.add(titleItem);
            JSONObject jsonData = JSONHandler.getJSONObjectFromJSONArray(data,
                    i);
            String fieldType = JSONHandler.getStringFromJSONObject(jsonData,
                    "FieldType");
            Log.e(TAG, "value ==" + JSONHandler.getStringFromJSONObject(jsonData,
                    "Value"));
            String className = getFieldType(fieldType);
            try {
                RelativeLayout child = new RelativeLayout(this.activity);
                RelativeLayout.LayoutParams childParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The RelativeLayout is attached before reflection runs, so a section whose
                // component fails still holds an empty child.
                titleItem.addView(child, childParams);
                Class<?> clazz = Class.forName(className);
                // The component class must expose a public (FragmentActivity, JSONObject)
                // constructor; otherwise getConstructor throws NoSuchMethodException, which the
                // catch below absorbs.
                Constructor<?> ctor = clazz.getConstructor(FragmentActivity.class,
                        JSONObject.class);
                Object compntObj = ctor.newInstance(this.activity, jsonData);
                Log.e(TAG, "Class  Found FieldType==" + fieldType);
                /************ setting label **********/

                RelativeLayout.LayoutParams layoutParamsLabel = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                String align = JSONHandler.getStringFromJSONObject(jsonData,
                        "Align");
                layoutParamsLabel.addRule(RelativeLayout.CENTER_VERTICAL);
                // Align matching ignores case. Anything other than Right or Center, including an
                // empty value, falls through to left alignment with a 10-pixel inset.
                if (align.equalsIgnoreCase("Right")) {
                    layoutParamsLabel.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParamsLabel.setMargins(0, 0, 10, 0);
                } else if (align.equalsIgnoreCase("Center"))
                    layoutParamsLabel.addRule(RelativeLayout.CENTER_HORIZONTAL);
                else {
                    layoutParamsLabel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParamsLabel.setMargins(10, 0, 0, 0);
                }
                // The cast to COCompontentInterface comes before the view is attached and the cast
                // to View after it, so a component that is not a View is registered here but never
                // shown.
                titleItems.add((COCompontentInterface) compntObj);
                child.addView((View) compntObj, layoutParamsLabel);
                if (jsonData.has("Bubble")) {
                    Log.e(TAG, "bubble detected");
                    JSONObject json = JSONHandler.getJSONObjectFromJSONObject(
                            jsonData, "Bubble");
                    COCountLabel label = new COCountLabel(this.activity, json);
                    String bubbleColor = JSONHandler.getStringFromJSONObject(json,
                            "BackgroundColor");
                    // Both spellings "BackgroundColor" and "Backgroundcolor" are accepted; the
                    // first wins when non-empty.
                    if (bubbleColor.length() == 0)
                        bubbleColor = JSONHandler.getStringFromJSONObject(json,
                                "Backgroundcolor");
                    Shape drawable = new Shape(
                            bubbleColor,
                            JSONHandler.getStringFromJSONObject(json, "Shape"));
                    // Color.parseColor throws for an unreadable value, which aborts the bubble
                    // through the catch while the already attached component stays. The Shape
                    // constructor above would instead fall back to color 0.
                    label.setBackgroundColor(Color
                            .parseColor(bubbleColor));
                    // The Shape drawable replaces the plain background set just above, so the
                    // shape's fill is what shows.
                    label.setBackgroundDrawable(drawable);
                    RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                            CR
                                    .getDimensionValueFromResource(new String(
                                            "bubble_width")),
                            CR
                                    .getDimensionValueFromResource(new String(
                                            "bubble_height")));
                    // Anchoring relies on the component's view id. The bubble's size and left gap
                    // come from dimension resources looked up by name through CR.
                    labelParams.addRule(RelativeLayout.RIGHT_OF, ((View) compntObj).getId());
                    labelParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    labelParams
                            .setMargins(
                                    CR
                                            .getDimensionValueFromResource(new String(
                                                    "contentpage_padding_top_bottom")),
                                    0, 0, 0);
                    label.setLayoutParams(labelParams);
                    child.addView(label);

                }

            } catch (Exception exp) {
                Log.e(TAG, "Class Not Found Exception FieldType==" + fieldType);
                exp.printStackTrace();
            }
            // Added even when the catch ran, so a failed entry still takes its share of the width
            // as a blank section.
            this.addView(titleItem, layoutParams);
        }
    }

    /**
     * Throws IllegalArgumentException for any string Color.parseColor does not recognise.
     */
    public int getColorForBack(String color) {
        return Color.parseColor(color);
    }

    /**
     * "Label", for example, gives com.galsalin.components.COLabel. Class.forName is
     * case-sensitive, so FieldType must match the class name exactly.
     */
    public String getFieldType(String fieldType) {
        return "com.galsalin.components.CO" + fieldType;
    }

    /**
     * Returns the first component whose getName matches ignoring case, skipping null names, or
     * null when none match. Only components that passed the interface cast are searched.
     */
    public COCompontentInterface getTitleItemByName(String titleName) {
        for (int i = 0; i < titleItems.size(); i++) {
            Log.e(TAG, "titleItems name = " + titleItems.get(i).getName()
                    + " == " + titleName);
            if (titleItems.get(i).getName() != null
                    && titleItems.get(i).getName().equalsIgnoreCase(titleName)) {
                Log.e(TAG, "titleItems Found name = " + titleName);
                return titleItems.get(i);
            }

        }
        return null;
    }

}
