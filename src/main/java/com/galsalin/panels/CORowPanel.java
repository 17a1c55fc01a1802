/*
 * Builds one form row from a JSON row description. inflateLayout inflates a title, a field holder
 * and an error label, reads the row's Properties and creates the field component. That component
 * is either an image fragment placed by a fragment transaction or a view made by reflection from
 * FieldType. The component is kept in componentView, and most public methods forward to it, some
 * through COCompontentInterface and some only when it is a particular component class. Every
 * constructor must set its flags before calling inflateLayout, because that method reads
 * inlineTitle, loginMode and initialLoginCount.
 */
package com.galsalin.panels;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galsalin.FormBuilder;
import com.galsalin.R;
import com.galsalin.components.COBarcodeReader;
import com.galsalin.components.COBarcodeScanner;
import com.galsalin.components.CODropDown;
import com.galsalin.components.COImageFragment;
import com.galsalin.components.COQrcode;
import com.galsalin.components.COTextBox;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COAlertBuilderInteface;
import com.galsalin.interfaces.COCompontentInterface;

import org.json.JSONArray;
import org.json.JSONObject;

public class CORowPanel extends LinearLayout{


    /**
     * This constructor sets no flags, so inlineTitle and loginMode stay false and
     * initialLoginCount stays 0, which is what a Date field then receives.
     */
    public CORowPanel(FragmentActivity context, AttributeSet attrs, JSONObject rowObject) {
        super(context, attrs);
        this.rowObject  = rowObject;
        template = JSONHandler.getStringFromJSONObject(rowObject, "template");
        inflateLayout(context);
    }

    public CORowPanel(FragmentActivity context, JSONObject rowObject, boolean inlineTitle) {
        super(context);
        this.rowObject  = rowObject;
        template = JSONHandler.getStringFromJSONObject(rowObject, "template");
        this.inlineTitle = inlineTitle;
        inflateLayout(context);
    }

    /**
     * The only constructor that sets loginMode and initialLoginCount, which inflateLayout passes
     * on only to a Date field.
     */
    public CORowPanel(FragmentActivity context, JSONObject rowObject, boolean inlineTitle, boolean loginMode, int initialLoginCount) {
        super(context);
        this.rowObject  = rowObject;
        template = JSONHandler.getStringFromJSONObject(rowObject, "template");
        this.inlineTitle = inlineTitle;
        this.loginMode = loginMode;
        this.initialLoginCount = initialLoginCount;
        inflateLayout(context);
    }
    /**
     * Receives the created field view, or is the container the image fragment replaces.
     */
    LinearLayout fieldHolder;
    private final String TAG = "CORowPanel";
    private String fieldType;
    /**
     * Stays null if building the row fails before a component is created.
     */
    Object componentView;
    TextView errorTextView,titleTextView;
    /**
     * Raw Title from Properties without the colon added for display; getTitle() asks the component
     * instead of returning this.
     */
    public String title;
    private JSONObject rowObject;
    private String backgroundColor,name;
    private boolean isReadOnly = false;
    private boolean dependent = false;
    private boolean inlineTitle = false;
    /**
     * Each constructor replaces this default with the row's template entry.
     */
    private String template = "default";
    private boolean loginMode;
    private int initialLoginCount;

    public void inflateLayout(FragmentActivity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root adds the layout's views directly to the row, so the
        // findViewById calls below search the row itself.
        inflater.inflate(R.layout.co_panel_layout, this);
        fieldHolder = (LinearLayout)findViewById(R.id.co_panel_field_holder);
        titleTextView = (TextView) findViewById(R.id.co_panel_title);
        if (inlineTitle) {
            titleTextView.setVisibility(GONE);
        } else {
            titleTextView.setVisibility(VISIBLE);
        }
        errorTextView = (TextView) findViewById(R.id.co_panel_error_text);
        try {
            fieldType = JSONHandler.getStringFromJSONObject(rowObject, "FieldType");
            JSONObject propObj = JSONHandler.getJSONObjectFromJSONObject(rowObject,"Properties");
            backgroundColor = JSONHandler.getStringFromJSONObject(propObj, "Background");
            Log.d("background", backgroundColor);
            // An empty Background keeps the default background and the string NULL means white.
            // Any other value goes to Color.parseColor, so #FF0000 gives red, while an unparsable
            // value throws and the outer catch ends the build before a component is made.
            if(!backgroundColor.isEmpty()) {
                if (backgroundColor.equals("NULL")) {
                    backgroundColor = "#FFFFFF";
                    setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    setBackgroundColor(Color.parseColor(backgroundColor));
                }
            }
            if (inlineTitle) {
                // Written into the Properties object before it reaches the component constructor,
                // so the component receives the flag along with its other properties.
                propObj.put("inlineTitle", inlineTitle);
            }
            title = JSONHandler.getStringFromJSONObject(propObj, "Title");
            // Shown with a colon appended, so a Title of Name is shown as Name:.
            titleTextView.setText(JSONHandler.getStringFromJSONObject(propObj, "Title") +":");

            errorTextView.setText(JSONHandler.getStringFromJSONObject(propObj, "ErrorMsg"));

            name =  JSONHandler.getStringFromJSONObject(propObj, "Name");

            isReadOnly = JSONHandler.getBooleanFromJSONObject(propObj, "isReadOnly");

            // For FieldType "TextBox" this gives com.galsalin.components.COTextBox; it is used
            // only in the logs.
            String fieldTypeWithPackage = "com.galsalin.components.CO"+fieldType;

            // The row title is hidden for Button fields, matched without regard to case, even when
            // inlineTitle is false.
            if (fieldType.equalsIgnoreCase("Button")){
                titleTextView.setVisibility(GONE);
            }

            if (fieldType.equalsIgnoreCase("Image")) {
                try {
                    componentView = new COImageFragment(propObj);
                    ((COCompontentInterface)componentView).setName(name);
                    FragmentTransaction transaction = context.getSupportFragmentManager()
                            .beginTransaction();

                    // The fragment transaction needs a container id, so the holder gets a fresh
                    // one from FormBuilder before replace targets it.
                    fieldHolder.setId(FormBuilder.generateViewId());
                    transaction.replace(fieldHolder.getId(), (COImageFragment) componentView);
                    transaction.commit();
                } catch (Exception e) {
                   e.printStackTrace();
                }
            }else if (fieldType.equals("Date")) {

                Log.e("COROWPANEL","fieldTypeWithPackage ="+fieldTypeWithPackage);

                // Date is matched case-sensitively, unlike Button and Image, so date falls to the
                // two-argument branch. getConstructor needs the exact declared parameter types, so
                // the Date component must declare an Integer, not int, fourth parameter;
                // initialLoginCount is boxed when passed.
                componentView = Class.forName(getFiledName(fieldType)).
                        getConstructor(FragmentActivity.class, JSONObject.class, boolean.class, Integer.class).newInstance(context, propObj, loginMode, initialLoginCount);
                ((COCompontentInterface)componentView).setName(name);
                fieldHolder.addView((View) componentView);

            }else {
                Log.e("COROWPANEL","fieldTypeWithPackage ="+fieldTypeWithPackage);

                // Every other FieldType is looked up by name, so TextBox becomes
                // com.galsalin.components.COTextBox, which must have a public constructor taking
                // FragmentActivity and JSONObject. An unknown type throws ClassNotFoundException,
                // which the catch below logs, leaving the holder empty.
                componentView = Class.forName(getFiledName(fieldType)).
                        getConstructor(FragmentActivity.class, JSONObject.class).newInstance(context,propObj);

                ((COCompontentInterface)componentView).setName(name);

                fieldHolder.addView((View) componentView);
            }
        } catch (Exception e) {
            // Any failure while building the row is logged and swallowed, so the constructor still
            // returns a row whose componentView may be null.
            Log.d(TAG, "Exception occured =="+e);
            e.printStackTrace();
        }
    }

    /**
     * Maps a FieldType to the class name used for reflection by prefixing the package and CO.
     */
    public String getFiledName(String str){
        String fieldTypeWithPackage = "com.galsalin.components.CO"+str;
        return fieldTypeWithPackage;
    }

    public String getName()
    {
        return name;
    }

    public String getFieldType() {
        return fieldType;
    }

    public JSONObject getRowObjectAsJSON(){
        return rowObject;
    }

    /**
     * The error label is shown only when the component reports invalid during a save. A failed
     * check with isSave false, or a valid field, clears and hides it, so an invalid field checked
     * with isSave false shows no error.
     */
    public boolean isFieldValid(boolean isSave){
        boolean valid = ((COCompontentInterface)componentView).isFieldValid(isSave);
        if(!valid && isSave) {
            errorTextView.setText(getErrorMsg());
            errorTextView.setVisibility(VISIBLE);
        } else {
            errorTextView.setText("");
            errorTextView.setVisibility(GONE);
        }
        return valid;
    }

    public String getValue() {
        return ((COCompontentInterface)componentView).getValue();
    }

    /**
     * Returns the component's title, which may differ from the title field read from Properties.
     */
    public String getTitle() {
        return ((COCompontentInterface)componentView).getTitle();
    }

    public String getHint(){
        return ((COCompontentInterface)componentView).getHint();
    }

    public void enableField(boolean enable){
        ((COCompontentInterface)componentView).enableField(enable);
    }

    public void setValue(String value){
        ((COCompontentInterface)componentView).setValue(value);
    }

    public String getErrorMsg(){
        return ((COCompontentInterface)componentView).getErrorMsg();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        Log.d("row panel", "onActivity Result");
        ((COCompontentInterface)componentView).onActivityResult(requestCode, resultCode, data);

    }

    public void setCallbacks(CallbackBuilder cb) {
        ((COCompontentInterface)componentView).setCallbacks(cb);
    }

    /**
     * Changes only this row's name; the component keeps the name given to it when the row was
     * built.
     */
    public void setName(String name){
        this.name = name;
    }

    /**
     * Does nothing unless the component implements COAlertBuilderInteface; otherwise it passes on
     * the Title, Message and two button titles read from the given object.
     */
    public void configureAlertDialog(JSONObject object){
        if(componentView instanceof  COAlertBuilderInteface){
            String title = JSONHandler.getStringFromJSONObject(object, "Title");
            String message = JSONHandler.getStringFromJSONObject(object, "Message");
            String positiveTitle = JSONHandler.getStringFromJSONObject(object, "PositiveButtonTitle");
            String negativeTitle = JSONHandler.getStringFromJSONObject(object, "NegativeButtonTitle");
            ((COAlertBuilderInteface) componentView).configureAlertDialog(title,message, positiveTitle, negativeTitle);
        }
    }

    /**
     * Options are applied only to a CODropDown and are ignored for any other component.
     */
    public void setOptions(JSONArray selectionOptions) {
        if (componentView instanceof CODropDown) {
            ((CODropDown) componentView).setOptions(selectionOptions);
        }
    }

    /**
     * Only the two barcode components report a data mode; any other component yields an empty
     * string.
     */
    public String getDataMode() {

        if (componentView instanceof COBarcodeReader) {
            return ((COBarcodeReader) componentView).getDataMode();
        } else if (componentView instanceof COBarcodeScanner) {
            return ((COBarcodeScanner) componentView).getDataMode();
        }
        return "";
    }

    /**
     * Asks only the four component classes that report this check; any other component counts as
     * not failed.
     */
    public boolean isRegularExpressionFailed() {

        if (componentView instanceof COTextBox) {
            return ((COTextBox) componentView).isRegularExpressionFailed();
        } else if (componentView instanceof COBarcodeReader) {
            return ((COBarcodeReader) componentView).isRegularExpressionFailed();
        } else if (componentView instanceof COBarcodeScanner) {
            return ((COBarcodeScanner) componentView).isRegularExpressionFailed();
        } else if (componentView instanceof COQrcode) {
            return ((COQrcode) componentView).isRegularExpressionFailed();
        }
        return false;
    }
}
