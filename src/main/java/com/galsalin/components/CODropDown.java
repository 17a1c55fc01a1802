/*
 * A form dropdown built from a JSON config whose "Options" array holds objects with "Title" and
 * "Value" keys. The spinner's adapter only ever holds one string, either the hint or the current
 * selection text, and the option list is shown in an AlertDialog from performClick instead of the
 * native popup. The boolean array mSelection runs parallel to _items, and the dialog listeners,
 * setSelection overloads and string builders all read or rewrite it together with selectedIndex_
 * and selectedItemsArray. setItems must run before any selection call, because it sizes
 * mSelection; a user pick in the dialog then fires the registered change callback.
 */
package com.galsalin.components;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COAlertBuilderInteface;
import com.galsalin.interfaces.COCompontentInterface;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CODropDown extends androidx.appcompat.widget.AppCompatSpinner implements COCompontentInterface, DialogInterface.OnMultiChoiceClickListener, COAlertBuilderInteface, DialogInterface.OnClickListener {
    //###constant variables###//
    private final String ITEM_VALUE_KEY = "Value";
    private final String ITEM_TITLE_KEY = "Title";
    //###json variables###//
    JSONArray _items = null;
    /**
     * One checked flag per entry of _items, reallocated to the same length on every setItems call.
     */
    boolean[] mSelection = null;
    /**
     * selectedItemsArray holds the chosen option objects themselves, and isFieldValid checks its
     * length in multi-select mode.
     */
    private JSONArray spinnerArray, selectedIndexArray = new JSONArray(), selectedItemsArray = new JSONArray();
    //###native displayable variables###//
    private String hintText;
    private ArrayAdapter<String> simple_adapter;

    //####componets local varibales####//
    private FragmentActivity activity;
    private String name;
    private boolean isRequired, isMultiSelect;
    CallbackBuilder callbackBuilder = null;
    private String errorMsg = "";
    private boolean dependent = false;
    /**
     * Single-select position used for display and validation; -1 means nothing is chosen.
     */
    private int selectedIndex_ = -1;

    //###----ALERT DIALOG VARIABLES----###//
    private String alertTitle = "",
            alertMessage = "No data found!",
            possitiveButtonTitle = "Ok",
            negativeButtonTitle = null;

    private String TAG = "CODropDown";

    public CODropDown(@NonNull FragmentActivity activity, JSONObject temp_key) {
        super(activity);
        try {
            this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getHeightTe()));
            // Every closed-spinner row is styled with black text and the app font before it is
            // returned.
            simple_adapter = new ArrayAdapter<String>(activity, R.layout.spinner_item) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextColor(getResources().getColorStateList(R.color.black));
                    tv.setTypeface(ResourcesCompat.getFont(activity, R.font.samsung_one_));
                    return view;
                }
            };

            simple_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Goes to the superclass because this class's own setAdapter override always throws.
            super.setAdapter(simple_adapter);

            initialize(activity, temp_key);
        } catch (Exception e) {
            Log.d(TAG, "Dropdown exception");
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other constructor, this one applies no text styling or dropdown layout, and it
     * lets exceptions from initialize propagate.
     */
    public CODropDown(@NonNull FragmentActivity activity, AttributeSet atrribute_key, JSONObject temp_key) {
        super(activity, atrribute_key);

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getHeightTe()));
        simple_adapter = new ArrayAdapter<>(activity, R.layout.spinner_item);

        super.setAdapter(simple_adapter);

        initialize(activity, temp_key);
    }

    private void initialize(@NonNull FragmentActivity activity, JSONObject temp_key) {
        this.activity = activity;
        this.isRequired = JSONHandler.getBooleanFromJSONObject(temp_key, "Required");
        this.isMultiSelect = JSONHandler.getBooleanFromJSONObject(temp_key, "MultiSelect");
        this.hintText = JSONHandler.getStringFromJSONObject(temp_key, "hint");
        // Read before the options are loaded; setSelection below turns these indices into checked
        // flags.
        this.selectedIndexArray = getDefaultValue(temp_key);
        this.dependent = JSONHandler.getBooleanFromJSONObject(temp_key, "Dependent");
        // The hint goes in first so something shows even for a dependent dropdown, which gets its
        // options later through setOptions.
        simple_adapter.add(hintText);
        if (!dependent) {
            JSONArray array = getSpinnerItems(temp_key);
            if (!isMultiSelect) {
                // JSONArray.isNull also returns true for a missing index, so an empty default
                // array takes this branch.
                if (selectedIndexArray.isNull(0))  //no default value: nothing selected
                    selectedIndex_ = Integer.MIN_VALUE;
                else {
                    try {
                        selectedIndex_ = selectedIndexArray.getInt(0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            setItems(array);
            // setSelection first resets selectedIndex_ to -1 and then reads it from the default
            // array again, so its result replaces the value assigned just above.
            setSelection(selectedIndexArray);
            // With exactly one option, index 0 is selected through setValue, which parses the
            // string "[0]" into a one-element index array.
            if (array.length() == 1)
                setValue("[0]");
        }

    }

    //default value of drop down
    private JSONArray getDefaultValue(JSONObject temp_key) {
        JSONArray defaultValue = new JSONArray();
        try {
            // A plain integer default such as 2 becomes the array [2]; anything else is read as an
            // array. If the key is missing, get throws and the empty array is returned.
            if (temp_key.get("DefaultValue") instanceof Integer) {
                defaultValue.put(JSONHandler.getIntFromJSONObject(temp_key, "DefaultValue"));
            } else
                defaultValue = JSONHandler.getJSONArrayFromJSONObject(temp_key, "DefaultValue");
        } catch (Exception e) {
        }
        return defaultValue;
    }

    @Override
    public boolean isFieldValid(boolean isContinueValidation) {
        boolean isValid = true;
        if (isRequired)
            isValid = isMultiSelect ? selectedItemsArray.length() != 0 : selectedIndex_ >= 0;

        if (!isValid) {
            errorMsg = getResources().getString(R.string.required_field_errror_msg);
        }
        return isValid;
    }

    @Override
    public String getValue() {
        // Joins the Value of the selection in the current mode, for example "v1, v3" when items 0
        // and 2 are checked in multi mode.
        return buildSelectedItemString(ITEM_VALUE_KEY);
    }

    @Override
    public String getTitle() {
        // Built from the checked flags in either mode, unlike getValue, which reads selectedIndex_
        // in single mode.
        return getSelectedItemsAsString();
    }

    @Override
    public void setValue(String value) {
        if (value.isEmpty() && dependent) {
            // setOptions installs an empty list and resizes mSelection to zero; nulling _items
            // afterwards makes performClick return false and makes the string builders return "".
            this.setOptions(new JSONArray());
            this._items = null;
        }
        setSelection(JSONHandler.convertStringToJSONArray(value));
    }

    @Override
    public void setTitle(String title) {
        if (title.isEmpty() && dependent) {
            this.setOptions(new JSONArray());
            this._items = null;
        }
        setSelection(JSONHandler.convertStringToJSONArray(title));
    }

    public void setValue(JSONArray value) {
        setSelection(value);
    }

    public void setTitle(JSONArray value) {
        setSelection(value);
    }

    @Override
    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private JSONArray getSpinnerItems(JSONObject temp_key) {
        spinnerArray = new JSONArray();
        spinnerArray = JSONHandler.getJSONArrayFromJSONObject(temp_key, "Options");
        return spinnerArray;
    }

    public void setOptions(JSONArray varibaleArray) {
        Log.e("CODropdown", "set options ==>" + name);
        // New options invalidate the previous pick, so both the index and the chosen objects are
        // reset before the list is swapped.
        selectedIndex_ = -1;
        selectedItemsArray = new JSONArray();
        this.spinnerArray = varibaleArray;
        setItems(varibaleArray);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (mSelection != null && which < mSelection.length) {
            // Keeps the local flags in step with the box the user just toggled in the multi-choice
            // dialog.
            mSelection[which] = isChecked;

            //showing default text if nothing selected or show whaat user selected
            simple_adapter.clear();
            String itemSelected = buildSelectedItemString(ITEM_TITLE_KEY);
            // If nothing is left checked, the spinner shows the "select items" string instead of
            // an empty label.
            itemSelected = itemSelected.isEmpty() ? getResources().getString(R.string.select_items) : itemSelected;
            simple_adapter.add(itemSelected);

            //making an array of selected items as json objects

            selectedItemsArray = new JSONArray();
            // Rebuilt from scratch on each toggle, so the chosen objects stay in option order
            // rather than click order.
            for (int i = 0; i < mSelection.length; i++) {
                if (mSelection[i]) {
                    selectedItemsArray.put(JSONHandler.getJSONObjectFromJSONArray(_items, i));
                }
            }

            if (callbackBuilder != null) {
                callbackBuilder.onChangeCallback();
            }
        } else {
            throw new IllegalArgumentException("Argument 'which' is out of bounds.");
        }
    }

    @Override
    public boolean performClick() {
        // Returning false before any options exist means no dialog and no alert are shown.
        if (_items == null) return false;
        int length = _items.length();

        if (length < 1) {


            // An empty option list shows the message set through configureAlertDialog instead of a
            // chooser.
            Utils.showAlertDialog(activity, alertTitle, alertMessage, null, possitiveButtonTitle, negativeButtonTitle);
            return true;
        }

        String[] titles = new String[length];
        for (int i = 0; i < length; i++) {
            titles[i] = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(_items, i), ITEM_TITLE_KEY);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AlertDialogTheme));
        //mentaining that to let user know what is selected or not
        if (isMultiSelect) {
            // mSelection supplies the boxes that start checked, so earlier picks appear ticked;
            // the Done button has no listener and only closes the dialog.
            builder.setMultiChoiceItems(titles, mSelection, this);
            builder.setPositiveButton(getResources().getString(R.string.done), null);
        } else {
            Log.d("@@##", "initial selectedIndex_ = " + selectedIndex_);
            // selectedIndex_ marks the pre-checked row; with -1 no row starts checked.
            builder.setSingleChoiceItems(titles, selectedIndex_, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    selectedIndex_ = which;
                    // Single mode keeps exactly one flag true so getTitle and getSelectedIndicies
                    // match the pick.
                    Arrays.fill(mSelection, false);
                    mSelection[which] = true;
                    Log.d("@@##", "after click selectedIndex_ = " + selectedIndex_);
                    selectedItemsArray = new JSONArray();
                    selectedItemsArray.put(JSONHandler.getJSONObjectFromJSONArray(_items, selectedIndex_));

                    simple_adapter.clear();
                    simple_adapter.add(buildSelectedItemString(ITEM_TITLE_KEY));
                    dialog.dismiss();
                    Log.e("CODropdown", "callbackBuilder==>" + callbackBuilder);
                    if (callbackBuilder != null) {
                        Log.e("CODropdown", "onChangeCallback called==>" + name);
                        callbackBuilder.onChangeCallback();
                    }
                }
            });

        }
        builder.show();

        return true;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // Blocks outside adapters, because every display update assumes the private one-entry
        // adapter.
        throw new RuntimeException(
                "setAdapter is not supported by MultiSelectSpinner.");
    }

    @Override
    public void enableField(boolean isEnable) {
        setEnabled(isEnable);
    }

    /**
     * Sets the options for this spinner.
     */
    public void setItems(JSONArray items) {
        // The selection index and chosen objects are not reset here; setOptions does that before
        // calling this.
        _items = items;
        mSelection = new boolean[_items.length()];
        simple_adapter.clear();
        simple_adapter.add(hintText);
        //set all selections to false
        Arrays.fill(mSelection, false);
    }

    /**
     * For example, index 2 in single mode sets the flags to [false, false, true], sets
     * selectedIndex_ to 2 and shows item 2's Title; no change callback fires.
     */
    public void setSelection(int index) {

        //set all selections to false
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
        }

        // All flags are already cleared, so an out-of-range index throws with nothing selected.
        // In single mode selectedIndex_ follows the index; selectedItemsArray is not changed here.
        if (index >= 0 && index < mSelection.length) {
            mSelection[index] = true;
            if (!isMultiSelect)
                selectedIndex_ = index;
        } else {
            throw new IllegalArgumentException("Index " + index
                    + " is out of bounds.");
        }

        simple_adapter.clear();
        simple_adapter.add(buildSelectedItemString(ITEM_TITLE_KEY));
    }

    /**
     * For example, [0, 2] in multi mode with titles A, B and C checks both items, stores two
     * objects and shows "A, C". In single mode selectedIndex_ ends as the last integer read.
     */
    public void setSelection(JSONArray selectedStringsArray) {

        //set all selections to false
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
        }

        selectedIndex_ = -1;
        selectedItemsArray = new JSONArray();
        for (int index = 0; index < selectedStringsArray.length(); index++) {
            // A non-integer entry is skipped and selects nothing.
            int selectedIndex = 0;
            try {
                selectedIndex = selectedStringsArray.getInt(index);
                Log.d("CODropdown", "selection index" + selectedIndex);
                if (!isMultiSelect)
                    selectedIndex_ = selectedIndex;
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            if (selectedIndex >= 0 && selectedIndex < mSelection.length) {
                mSelection[selectedIndex] = true;
                selectedItemsArray.put(JSONHandler.getJSONObjectFromJSONArray(_items, selectedIndex));

            } else {
                // Entries before the bad one stay applied, and the adapter is not refreshed.
                throw new IllegalArgumentException("Index " + selectedIndex
                        + " is out of bounds.");
            }
        }
        Log.e("ERROR", "----:" + buildSelectedItemString(ITEM_TITLE_KEY));
        simple_adapter.clear();
        // An empty selection, such as an empty array, brings back the hint.
        if (buildSelectedItemString(ITEM_TITLE_KEY).isEmpty()) {
            simple_adapter.add(hintText);
        } else
            simple_adapter.add(buildSelectedItemString(ITEM_TITLE_KEY));
        simple_adapter.notifyDataSetChanged();
    }

    /**
     * Despite its name, it returns the checked option objects in index order rather than strings.
     */
    public JSONArray getSelectedStrings() {
        JSONArray selection = new JSONArray();
        for (int i = 0; i < _items.length(); ++i) {
            if (mSelection[i]) {
                selection.put(JSONHandler.getJSONObjectFromJSONArray(_items, i));
            }
        }
        return selection;
    }

    /**
     * Indices come out in ascending order; an index is listed only while its flag is set.
     */
    public List<Integer> getSelectedIndicies() {
        List<Integer> selection = new LinkedList<Integer>();
        for (int i = 0; i < _items.length(); ++i) {
            if (mSelection[i]) {
                selection.add(i);
            }
        }
        return selection;
    }


    private String buildSelectedItemString(String keyName) {
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;

        if (_items == null) return sb.toString();

        // Multi mode joins every checked item's field with ", "; single mode reads only the item
        // at selectedIndex_ and ignores the flags.
        if (isMultiSelect) {
            for (int i = 0; i < _items.length(); ++i) {
                if (mSelection[i]) {
                    if (foundOne) {
                        sb.append(", ");
                    }
                    foundOne = true;
                    sb.append(JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(_items, i), keyName));
                }
            }
        } else {
            sb.append(JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(_items, selectedIndex_), keyName));
        }
        return sb.toString();
    }

    public String getSelectedItemsAsString() {
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;

        // With no options it returns "", and getTitle then shows as empty.
        if (_items == null) return sb.toString();

        for (int i = 0; i < _items.length(); ++i) {
            if (mSelection[i]) {
                if (foundOne) {
                    sb.append(", ");
                }
                foundOne = true;

                sb.append(JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(_items, i), ITEM_TITLE_KEY));
            }
        }
        return sb.toString();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void applyDirection() {
    }

    @Override
    public void configureAlertDialog(@NonNull String alertTitle, @NonNull String alertMessage, @NonNull String possitiveButtonTitle, @Nullable String negativeButtonTitle) {
        this.alertTitle = alertTitle;
        this.alertMessage = alertMessage;
        this.possitiveButtonTitle = possitiveButtonTitle;
        this.negativeButtonTitle = negativeButtonTitle;
    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {
        Log.e("CODropdown", "setCallbacks==>" + name);
        // The callback fires after each user pick in either dialog mode, but not after
        // programmatic setSelection or setValue calls.
        this.callbackBuilder = callbackBuilder;
    }

    @Override
    public String getHint() {
        return hintText;
    }


    public int getHeightTe() {
        // Both constructors use this as the view's layout height, so the spinner is as tall as its
        // single row.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


}
