/*
 * Renders a form button whose title, name, colours and style come from JSON, and passes taps to
 * the CallbackBuilder set through setCallbacks. Both constructors run setButtonProperties, which
 * picks either a fixed-size rounded style for CustomAction buttons or a full-size flat style using
 * the JSON colours. performClick is overridden to call onClickCallback in place of the standard
 * click handling, and most other interface methods are stubs.
 */
package com.galsalin.components;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;

import org.json.JSONObject;

public class COButton extends AppCompatButton implements COCompontentInterface,View.OnClickListener {
    private JSONObject properties;
    private Activity c;
    private String name;
    /**
     * Stays null until setCallbacks is called; until then a tap is only logged.
     */
    private CallbackBuilder callbackBuilder = null;
    private String tittle;
    private String bgColor;
    private boolean customAction;

    private String textColor;

    public COButton(FragmentActivity context, AttributeSet attributeSet, JSONObject properties){
        super(context,attributeSet);
        this.properties=properties;
        this.c=context;
        setButtonProperties();
    }

    public COButton(FragmentActivity context, JSONObject properties){
        super(context);
        this.c=context;

        this.properties=properties;
      setButtonProperties();


    }
 /**
  * Runs inside both constructors, so any override of getDrawableResource or getTextColor is called
  * before a subclass's own fields are initialised.
  */
 public void setButtonProperties(){

     // Read the button properties from the JSON definition

     this.tittle=  JSONHandler.getStringFromJSONObject(properties,"Title");
     // The JSON name is only the starting value; setName can replace it later.
     this.name= JSONHandler.getStringFromJSONObject(properties,"Name");
     this.bgColor=JSONHandler.getStringFromJSONObject(properties,"backgroundColor");
     this.textColor=JSONHandler.getStringFromJSONObject(properties,"textColor");

     customAction= JSONHandler.getBooleanFromJSONObject(properties,"CustomAction");
     // CustomAction buttons use the rounded drawable, a fixed 160dp width, full parent height, a
     // 16dp top margin and getTextColor(). In this branch the JSON backgroundColor and textColor
     // are ignored.
     if(customAction) {
         this.setBackgroundResource(getDrawableResource());
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                 Utils.convertDpToPixel(160.0F,c), LinearLayout.LayoutParams.MATCH_PARENT);
         params.setMargins(0,Utils.convertDpToPixel(16.0F,c), 0,0);
         params.gravity = Gravity.CENTER;
         this.setLayoutParams(params);
         this.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.XLARGE);
         this.setTextColor(getTextColor());
     }
     else {
         // The flat style fills the parent and uses 10px margins on the left, top and right, not
         // dp.
         LinearLayout.LayoutParams params =
                 new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
         params.setMargins(10, 10, 10, 0);
         this.setLayoutParams(params);
         this.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.MEDIUM);

         // An empty or unparsable backgroundColor falls back to the default blue, and
         // Color.parseColor's exception is caught rather than thrown.
         try {
             this.setBackgroundColor((bgColor.length() > 0 ? Color.parseColor(bgColor) : Color.parseColor("#0C4CA3")));
         }catch (Exception e){
             this.setBackgroundColor(Color.parseColor("#0C4CA3"));
         }

         // Text colour follows the same pattern, with white as the fallback.
         try {
             this.setTextColor((textColor.length() > 0 ? Color.parseColor(textColor) : Color.WHITE));
         }catch (Exception e){
             this.setTextColor(Color.WHITE);
         }
     }
     // The title and serif typeface are applied in both branches.
     this.setText(tittle);

     this.setTypeface(Typeface.SERIF);

 }
    /**
     * Hook used only by the CustomAction branch; a subclass can override it to change that colour.
     */
    public int getTextColor() {
        return Color.parseColor("#043e95");

    }

    /**
     * Drawable used as the CustomAction background; it is also overridable.
     */
    public int getDrawableResource() {
        return R.drawable.roundedshapebutton;

    }

    @Override
    public void enableField(boolean enable) {

    }

    @Override
    public void applyDirection()
    {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String hint) {

    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public boolean isFieldValid(boolean showAlert) {
        return false;
    }

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public void onClick(View v) {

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
    public void setCallbacks(CallbackBuilder callbackBuilder) {
        this.callbackBuilder = callbackBuilder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public boolean performClick() {
        // Routes the tap to the registered callback without calling super.performClick, so
        // listeners set with setOnClickListener, including this class's empty onClick, are not
        // invoked from here.
        if (callbackBuilder != null) {
            callbackBuilder.onClickCallback();
        } else {
            Log.e("onclickevemt", "Callback Builder is null. Please use setCallbacks(CallbackBuilder callbackBuilder) to set callback!");
        }

        // Returns false whether or not a callback ran.
        return false;
    }
}
