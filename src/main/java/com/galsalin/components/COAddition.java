/*
 * A form field whose value is picked from a searchable list rather than typed. initialize reads
 * its settings from the component JSON and inflates the layout with a text box and a button. When
 * the field is named soldtocustomer, tapping the text box filters the Options array by the channel
 * code saved in default SharedPreferences. It shows the matching customers in a dialog with a live
 * text filter. Picking a row puts the customer name in the box and stores the customer code
 * through UserDefaults. isFieldValid and getErrorMsg work as a pair: validation sets
 * currentErrorMessage, which the caller then reads.
 */
package com.galsalin.components;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.panels.UserDefaults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class COAddition extends RelativeLayout implements View.OnClickListener, COCompontentInterface {

    private EditText barcodeEditText;
    private Button scanButton;

    private String name;

    private boolean isRequired;

    // Multi Image
    private boolean isMultiImage = false;
    private String MaxImages;

    private boolean isReadOnly = true;
    private boolean process = true;

    // Regular Expression
    private boolean isRegularExpressionFailed = false;
    private String regularExpression, errorMessage = "", hintText = "";

    Utils utils;

    private String currentErrorMessage = "";

    private String value = "";
    /**
     * Filled from the Options array in the component JSON. Each element is read for Channel_cd,
     * Name, Address, MobileNo and CustomerCode.
     */
    private JSONArray itemList;
    /**
     * Read again from preferences on every text box click, so a change saved after construction
     * still applies.
     */
    String selectedCode = "";
    MyCustomAdapter dataAdapter = null;

    private String Country_Code = "",Channel_cd="";
    List<SoldToCustPojo> data_list;
    SoldToCustPojo sold_pojo;
    /**
     * Assigned only in the two-argument constructor, as is soldCust, but onClick reads both.
     */
    SharedPreferences preferences;
    /**
     * Cleared and refilled on every text box click, so it holds only the matches for the latest
     * click.
     */
    ArrayList<SoldToCustPojo> soldCust;

    FragmentActivity activity;

    public COAddition(FragmentActivity activity, AttributeSet attrs, JSONObject componentData) {
        super(activity, attrs);
        this.activity = activity;

        initialize(componentData);
    }

    public COAddition(FragmentActivity activity, JSONObject componentData) {
        super(activity);

        this.activity = activity;

        initialize(componentData);

        // Runs after initialize, so nothing inside initialize can use preferences or soldCust.
        preferences= PreferenceManager.getDefaultSharedPreferences(activity);
        selectedCode=preferences.getString("value","");
        soldCust=new ArrayList<>();

    }

    /**
     * Reads the component JSON first, because isReadOnly and hintText decide how the inflated
     * views are set up below.
     */
    private void initialize(JSONObject componentData) {

        // Reading Data
        isRequired = JSONHandler.getBooleanFromJSONObject(componentData, "Required");
        isReadOnly = JSONHandler.getBooleanFromJSONObject(componentData, "ReadOnly");
        regularExpression = JSONHandler.getStringFromJSONObject(componentData, "Regex");
        errorMessage = JSONHandler.getStringFromJSONObject(componentData, "ErrorMsg");
        hintText = JSONHandler.getStringFromJSONObject(componentData, "hint");
        itemList=JSONHandler.getJSONArrayFromJSONObject(componentData,"Options");
        Country_Code = JSONHandler.getStringFromJSONObject(componentData, "Country");
        Channel_cd =JSONHandler.getStringFromJSONObject(componentData,"Channel_cd");
        name=JSONHandler.getStringFromJSONObject(componentData,"Name");

        // Read-only fields are disabled. The text box is also made non-focusable, so it cannot be
        // edited.
        setEnabled(!isReadOnly);
        utils=new Utils(activity);
        // Barcode
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getLayout(), this);

        barcodeEditText = (EditText) findViewById(R.id.barcodeEditText);
        scanButton = (Button) findViewById(R.id.scanButton);
        scanButton.setOnClickListener(this);
        barcodeEditText.setOnClickListener(this);

        // Disabled/Enabled
        barcodeEditText.setFocusable(!isReadOnly);

        // An editable field gets TYPE_NULL input, which brings up no keyboard. Taps go to onClick,
        // which opens the picker dialog instead.
        if (!isReadOnly) {
            barcodeEditText.setInputType(InputType.TYPE_NULL);
        }

        if (!hintText.isEmpty()) {
            barcodeEditText.setHint(hintText);
        }
        barcodeEditText.setHintTextColor(Color.parseColor("#999999"));
        barcodeEditText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.samsung_one_));

    }

    /**
     * Public hook so that a subclass can inflate a different layout. That layout must still
     * contain barcodeEditText and scanButton.
     */
    public int getLayout() {
        return R.layout.addition_layout;
    }

    @Override
    public void enableField(boolean enable) {
        if (!isReadOnly) {
            this.setEnabled(enable);
        }
    }

    @Override
    public void onClick(View v) {

        // The button does nothing unless the field is named soldtocustomer. In that case it starts
        // the activity named by getComponentName inside this app's package. It passes the saved
        // channel code and title as extras.
        if (v.getId() == R.id.scanButton) {
            String code=preferences.getString("value","");
            if (name.equalsIgnoreCase("soldtocustomer")) {
                Intent i=new Intent();
                i.setComponent(new ComponentName(activity.getPackageName(),getComponentName()));
                i.putExtra("selectedChannelCode", code);
                i.putExtra("selectedTitle",preferences.getString("title",""));
                activity.startActivity(i);
            }

        }
        else if(v.getId()==R.id.barcodeEditText){
            if(name.equalsIgnoreCase("soldtocustomer")){
                soldCust.clear();
                selectedCode=preferences.getString("value","");

                try {

                    // Keeps only the customers whose Channel_cd equals the saved code, ignoring
                    // case. For example, with a saved value of "ab", entries with Channel_cd "AB"
                    // are kept and "AC" is dropped. The local name shadows the field for the rest
                    // of the loop.
                    for (int i=0;i<itemList.length();i++){
                        Log.e("Data",itemList.get(i).toString());
                        String channelcd=itemList.getJSONObject(i).optString("Channel_cd");
                        String name=itemList.getJSONObject(i).optString("Name");
                        String address=itemList.getJSONObject(i).optString("Address");
                        String mobileNo=itemList.getJSONObject(i).optString("MobileNo");
                        String code=itemList.getJSONObject(i).optString("CustomerCode");
                        if(selectedCode.equalsIgnoreCase(channelcd)){
                            SoldToCustPojo pojo=new SoldToCustPojo(code,name,address,mobileNo);
                            soldCust.add(pojo);
                        }

                    }

                }  catch (Exception e) {
                    e.printStackTrace();
                }

                final Dialog co_dialog=new Dialog(activity);
                co_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                co_dialog.setContentView(getSearchLayout());

                EditText cotext_edit=(EditText)co_dialog.findViewById(R.id.cotext_edit);
                ListView cotext_listview=(ListView)co_dialog.findViewById(R.id.cotext_listview);
                ImageView co_text_dialog_close=(ImageView) co_dialog.findViewById(R.id.co_text_dialog_close);


                // The adapter wraps the filtered list built just above. Its filter narrows the
                // rows further as the user types in the dialog's search box.
                dataAdapter=new MyCustomAdapter(activity,getSearchRowLayout(),soldCust);
                cotext_listview.setAdapter(dataAdapter);
                cotext_listview.setTextFilterEnabled(true);


                cotext_edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        dataAdapter.getFilter().filter(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                co_text_dialog_close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        co_dialog.dismiss();
                    }
                });


                cotext_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // getItemAtPosition goes through the adapter, so the position refers to
                        // the filtered rows the user sees. The name goes in the box, the code into
                        // UserDefaults.
                        SoldToCustPojo items = (SoldToCustPojo) parent.getItemAtPosition(position);

                        setValue(items.getName());
                        UserDefaults.getInstance(COAddition.this.activity).setSelectedValue(items.getCode());
                        co_dialog.dismiss();
                    }
                });

                co_dialog.show();
            }
        }
    }

    public int getSearchRowLayout() {
        return R.layout.co_item_row;
    }

    public int getSearchLayout() {
        return R.layout.co_text_dialog;
    }

    /**
     * Returns false either when a required field is empty or when a non-empty value fails Regex.
     * In both cases currentErrorMessage is set for getErrorMsg. A passing field keeps whatever
     * message it had before.
     */
    @Override
    public boolean isFieldValid(boolean showMandatoryMessage) {

        boolean process = true;

        setRegularExpressionFailed(false);

        String value = getValue();
        if (isRequired && value.equalsIgnoreCase("")) {
            setRegularExpressionFailed(false);
            process = false;
            currentErrorMessage = getResources().getString(R.string.required_field_errror_msg);
            // The "___" placeholder in the resource string becomes the hint text. For example,
            // with the hint Customer, the placeholder reads Customer. An empty hint just removes
            // it.
            currentErrorMessage = currentErrorMessage.replace("___", hintText.length() > 0 ? hintText : "");
        } else if (!value.equalsIgnoreCase("") && !regularExpression.equalsIgnoreCase("")) {
            // String.matches needs the whole value to match. With the pattern [0-9]+, "123" passes
            // and "12a" fails.
            if (!value.matches(regularExpression)) {
                setRegularExpressionFailed(true);
                process = false;
                currentErrorMessage = errorMessage;
                if (currentErrorMessage.equalsIgnoreCase("")) {
                    // Falls back to the generic resource message when the config gives no
                    // ErrorMsg.
                    currentErrorMessage = getResources().getString(R.string.valid_data_errror_msg);
                }
            }
        }

        return process;
    }

    @Override
    public String getValue() {
        return barcodeEditText.getText().toString();
    }

    @Override
    public void setValue(String value) {
        this.barcodeEditText.setText(value);
    }

    @Override
    public String getErrorMsg() {
        return currentErrorMessage;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only clears the static pending-result marker in Utils. The result data is ignored.
        Utils.currentOnActivityResultListener = null;

    }

    public String getComponentName() {
        return "com.selderio.SoldToCustomerActivity";
    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {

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
    public String getHint() {
        return hintText;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String title) {

    }

    public boolean isRegularExpressionFailed() {
        return isRegularExpressionFailed;
    }

    public void setRegularExpressionFailed(boolean regularExpressionFailed) {
        isRegularExpressionFailed = regularExpressionFailed;
    }


}
