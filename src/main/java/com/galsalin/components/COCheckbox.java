/*
 * Renders a form field of options read from a JSON object. With more than two entries in "Options"
 * it hands everything to a CODropDown set to multi-select; otherwise it lays out one CheckBox per
 * option horizontally. The constructor runs initialize, which must fill itemList and
 * selectedIndexArray before createCheckbox reads them. In checkbox mode, checking a box disables
 * every unchecked sibling and records the checked options in selectedValues, while unchecking
 * re-enables all boxes and clears that record. getValue and isFieldValid forward to the drop-down
 * in drop-down mode and otherwise read the boxes or selectedValues.
 */
package com.galsalin.components;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class COCheckbox extends LinearLayout implements COCompontentInterface {

    /**
     * errorMsg is replaced in initialize by the required-field string resource.
     */
    private String name, errorMsg = "";
    private CODropDown dropDown;
    /**
     * Holds the option objects currently chosen; updateCheckBoxState and getValue rebuild it and
     * isFieldValid reads it.
     */
    private JSONArray selectedValues = new JSONArray();
    /**
     * Only isDropDownList has an explicit initializer; the others start false, and initialize then
     * sets isMultiSelect to true.
     */
    private boolean isRequired, isMultiSelect, isDropDownList = false;
    /**
     * selectedIndexArray holds the zero-based indices from "DefaultValue" of the options to check
     * at creation.
     */
    private JSONArray itemList, selectedIndexArray;
    private final String ITEM_VALUE_KEY = "value", ITEM_TITLE_KEY = "title";

    public COCheckbox(FragmentActivity activity, JSONObject jsonObj) {
        super(activity);
        itemList =  new JSONArray();
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        initialize(activity, jsonObj);
    }

    private void initialize(FragmentActivity activity, JSONObject jsonObj) {
        isRequired = JSONHandler.getBooleanFromJSONObject(jsonObj, "Required");
        // Forced to true, then written into the configuration as "MultiSelect" before the
        // drop-down is built.
        isMultiSelect = true;
        selectedIndexArray = JSONHandler.getJSONArrayFromJSONObject(jsonObj, "DefaultValue");
        itemList = JSONHandler.getJSONArrayFromJSONObject(jsonObj, "Options");
        errorMsg = getResources().getString(R.string.required_field_errror_msg);
        createCheckbox(activity, jsonObj);
    }

    @Override
    public boolean isFieldValid(boolean isAllFieldsValid) {
        if (isDropDownList) {
            return dropDown.isFieldValid(isAllFieldsValid);
        }
        return !isRequired || selectedValues.length() > 0;
    }

    @Override
    public String getValue() {
        ArrayList<String> selectedObjsValue = new ArrayList<>();
        if (isDropDownList) return dropDown.getValue();
        else {
            selectedValues = new JSONArray();
            JSONObject object;
            for (int i = 0; i < getChildCount(); i++) {
                if (((CheckBox) getChildAt(i)).isChecked()) {
                    object = JSONHandler.getJSONObjectFromJSONArray(itemList, i);
                    selectedValues.put(object);
                    selectedObjsValue.add(JSONHandler.getStringFromJSONObject(object, ITEM_VALUE_KEY));
                }
            }
        }
        return selectedValues.toString();
    }

    @Override
    public void setValue(String value) {
        //not used in this component
    }

    @Override
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * More than two options (e.g. three) gives a drop-down, and two or fewer give checkboxes; an
     * empty list adds no children.
     */
    private void createCheckbox(FragmentActivity activity, JSONObject jsonObj) {
        if (itemList.length() > 2) {
            // more than two options are shown as a multi-select drop down
            isDropDownList = true;
            try {
                // Mutates the caller's JSON object so CODropDown reads the flag; a JSONException
                // is only logged.
                jsonObj.put("MultiSelect", isMultiSelect);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dropDown = new CODropDown(activity, jsonObj);
            addView(dropDown);
        } else {
            int valuesLength = itemList.length();
            JSONObject object;
            boolean hasDefault = false;
            for (int i = 0; i < valuesLength; i++) {
                CheckBox checkBox = new CheckBox(activity);
                checkBox.setTextColor(Color.BLACK);
                object = JSONHandler.getJSONObjectFromJSONArray(itemList, i);
                checkBox.setText(JSONHandler.getStringFromJSONObject(object, ITEM_TITLE_KEY));
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
                checkBox.setTypeface(CR.Font.Style.ROBOTO_LIGHT);
                checkBox.setOnCheckedChangeListener(new myCheckBoxChnageClicker());
                // The listener is already attached, so setChecked fires updateCheckBoxState, but
                // only over the boxes added so far.
                if (containsValue(selectedIndexArray, i)) {
                    checkBox.setChecked(true);
                    hasDefault = true;
                }
                addView(checkBox);
            }
            // A final pass after all boxes exist disables unchecked boxes added after the default
            // one and records the checked options.
            if (hasDefault) {
                updateCheckBoxState(true);
            }
        }
    }

    /**
     * Linear scan that stops at the first matching index; an empty array yields false.
     */
    private boolean containsValue(JSONArray selectedIndexArray, int index) {
        boolean result = false;
        int selectedIndexCount = selectedIndexArray.length();
        for (int i = 0; i < selectedIndexCount; i++) {
            if (JSONHandler.getIntFromJSONArray(selectedIndexArray, i) == index) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Example with two boxes: checking the first disables the second and records option 0;
     * unchecking it re-enables both and leaves selectedValues empty.
     */
    public void updateCheckBoxState(boolean isChecked) {
        int childViews = getChildCount();
        CheckBox checkBox;
        selectedValues = new JSONArray();
        for (int i = 0; i < childViews; i++) {
            checkBox = (CheckBox) getChildAt(i);
            if (isChecked) {
                if (!checkBox.isChecked()) {
                    checkBox.setEnabled(false);
                } else {
                    selectedValues.put(JSONHandler.getJSONObjectFromJSONArray(itemList, i));
                }
            } else {
                checkBox.setEnabled(true);
            }
        }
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
        return "";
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

    /**
     * Does nothing in drop-down mode; in checkbox mode every child is a CheckBox, which
     * updateCheckBoxState relies on when casting.
     */
    class myCheckBoxChnageClicker implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isDropDownList) {
                updateCheckBoxState(isChecked);
            }
        }
    }


}
