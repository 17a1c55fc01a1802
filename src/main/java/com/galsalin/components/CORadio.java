/*
 * RadioGroup built from a JSON Options array. Each option's Title becomes a button label and its
 * Value becomes the field value. initialize reads Required, DefaultValue, orientation and
 * ReadOnly, then createRadioButtons adds one themed button per option, tags each button with its
 * index and checks the button at DefaultValue. The group listens to its own changes:
 * onCheckedChanged maps the checked button back to its option through the tag and updates
 * selectedItem and selectedIndex. getValue returns that option's Value, and isFieldValid requires
 * a non-empty value when Required is set.
 */
package com.galsalin.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.FormBuilder;
import com.galsalin.R;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("ViewConstructor")
@SuppressWarnings("deprecation") public class CORadio extends RadioGroup implements COCompontentInterface, RadioGroup.OnCheckedChangeListener {
    private final String ITEM_VALUE_KEY = "Value";
    private final String ITEM_TITLE_KEY = "Title";
    private boolean isRequired;
    private int selectedIndex;
    /**
     * Preset from DefaultValue before any tap, so an untouched group already returns the default
     * option's Value.
     */
    private JSONObject selectedItem;
    private String errorMsg = "";
    private JSONArray itemList;
    private String name;
    private boolean readOnly;
    private int orientation = 0;
    String layoutOrientation = "horizontal";

    public CORadio(FragmentActivity context, AttributeSet attributeSet,
                   JSONObject properties) {
        super(context, attributeSet);
        initialize(context, properties);
    }

    public CORadio(FragmentActivity context, JSONObject properties) {
        super(context);
        initialize(context, properties);
    }

    private void initialize(FragmentActivity context, JSONObject properties) {
        this.isRequired = JSONHandler.getBooleanFromJSONObject(properties, "Required");
        this.selectedIndex = JSONHandler.getIntFromJSONObject(properties, "DefaultValue");
        // The key is lowercase "orientation". Only the exact string "vertical" stacks the buttons;
        // anything else gives a horizontal row, centred horizontally.
        layoutOrientation = JSONHandler.getStringFromJSONObject(properties, "orientation");
        this.readOnly = JSONHandler.getBooleanFromJSONObject(properties, "ReadOnly");

        if (layoutOrientation.equals("vertical")) {
            setOrientation(LinearLayout.VERTICAL);
        } else {
            setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // A build failure is logged and swallowed, so construction still succeeds, possibly with
        // fewer buttons.
        try {
            createRadioButtons(context, properties, selectedIndex);
        } catch (Exception e) {
            Log.d("CHECKBOX", "1. " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * errorMsg is written only when a check fails; a later passing check leaves the earlier
     * message in place. Example: Required with no option selected gives an empty value, so the
     * check returns false.
     */
    public boolean isFieldValid(boolean validateOne) {
        boolean isValid = true;
        String value = this.getValue();
        if (this.isRequired && value.equalsIgnoreCase("")) {
            isValid = false;
            errorMsg = "* This field is required";
        }
        return isValid;
    }

    public String getValue() {
        return JSONHandler.getStringFromJSONObject(selectedItem, ITEM_VALUE_KEY);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    private void createRadioButtons(Activity context, JSONObject properties, int defaultSelectedIndex) {
        try {
            itemList = JSONHandler.getJSONArrayFromJSONObject(properties, "Options");
            // An index that matches no option leaves every button unchecked, because the check
            // below compares it against each k.
            selectedItem = JSONHandler.getJSONObjectFromJSONArray(itemList, defaultSelectedIndex);
            this.setOnCheckedChangeListener(this);

            // Full parent width, height wrapped to the buttons.
            android.widget.RadioGroup.LayoutParams params = new android.widget.RadioGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT);


            this.setLayoutParams(params);
            this.setOrientation(layoutOrientation.equals("vertical") ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

            int size = itemList.length();

            for (int k = 0; k < size; k++) {
                // The ContextThemeWrapper applies RadioButtonTheme to each button.
                AppCompatRadioButton screenNameRadioButton = new AppCompatRadioButton(
                        new ContextThemeWrapper(context, R.style.RadioButtonTheme));
                // A ReadOnly field's buttons cannot be tapped, so its selection stays as given.
                screenNameRadioButton.setEnabled(!readOnly);
                // A hook for per-button changes. It runs before the fixed text color and typeface
                // are set, so those two settings replace anything the hook sets for them.
                modifyButton(screenNameRadioButton);

                screenNameRadioButton.setTextColor(Color.parseColor("#6c6b6b"));
                screenNameRadioButton.setTypeface(CR.Font.Style.ROBOTO_LIGHT);

                JSONObject option = JSONHandler.getJSONObjectFromJSONArray(itemList, k);

                // Storing the index in the tag lets onCheckedChanged find the option without
                // depending on the generated view ids.
                screenNameRadioButton.setTag(R.id.viewIndex, k);
                screenNameRadioButton.setText(JSONHandler.getStringFromJSONObject(option, ITEM_TITLE_KEY));
                screenNameRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
                // RadioGroup tracks the checked button by view id, so each button needs a distinct
                // id.
                screenNameRadioButton.setId(FormBuilder.generateViewId());
                if (defaultSelectedIndex == k) {
                    screenNameRadioButton.setChecked(true);
                }
                // Inserting at position k keeps the on-screen order the same as the Options order.
                this.addView(screenNameRadioButton, k);
            }
        } catch (Exception e) {
            Log.d("CHECK", "2. " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void modifyButton(AppCompatRadioButton radioButton) {

    }

    /**
     * A cleared group reports no checked id, so findViewById returns null and the selection is
     * left as it was. Example: tapping the second button reads tag 1, sets selectedItem to
     * Options[1] and makes getValue return that option's Value.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            RadioButton checkedRadioButton = (RadioButton) this.findViewById(checkedId);
            if (checkedRadioButton != null) {
                boolean isChecked = checkedRadioButton.isChecked();
                if (isChecked) {

                    int index = (Integer) checkedRadioButton.getTag(R.id.viewIndex);
                    selectedItem = JSONHandler.getJSONObjectFromJSONArray(itemList, index);
                    selectedIndex = index;

                }
            }
        } catch (Exception e) {
            Log.d("CHECK", "3. " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void setValue(String value) {
    }

    @Override
    public void applyDirection() {
        // Forces left gravity in either orientation, which replaces the horizontal centring set in
        // initialize.
        this.setGravity(Gravity.LEFT);

    }

    @Override
    public void enableField(boolean enable) {

    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String value) {

    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {

    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {

    }
}
