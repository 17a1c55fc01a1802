/*
 * Reuses the text box component as a masked password field. After the parent constructor finishes,
 * setPasswordEditText reapplies the gravity from getGravityTe, sets the password input type, sets
 * the normal font size in pixels and sets the light typeface.
 */
package com.galsalin.components;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.helpers.CR;

import org.json.JSONObject;

@SuppressLint("ViewConstructor")
public class COPassword extends COTextBox {

    /**
     * Set only by the two-argument constructor; it stays null with the AttributeSet constructor.
     */
    FragmentActivity activity;

    public COPassword(FragmentActivity context, AttributeSet attributeSet,
                      JSONObject properties) {
        super(context, attributeSet, properties);
        setPasswordEditText();
    }

    public COPassword(FragmentActivity context, JSONObject properties) {
        super(context, properties);
        this.activity = context;
        setPasswordEditText();
    }

    public void setPasswordEditText() {
        setGravity(getGravityTe());
        // The password variation only takes effect when combined with TYPE_CLASS_TEXT.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.NORMAL);
        this.setTypeface(CR.Font.Style.ROBOTO_LIGHT);
    }

}
