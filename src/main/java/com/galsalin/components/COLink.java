/*
 * Builds a clickable text link from JSON properties. setLinkProperties runs from both
 * constructors: it reads the title, name, alignment, icon, value, background color, user and tax
 * ids, URL and a nested Font object, then applies colors, an optional leading icon and the text.
 * performClick branches on the stored name. For one special name it opens an https address built
 * from the URL and the AES_Enc result over userId and taxId. For any other name it calls the
 * CallbackBuilder given through setCallbacks, or shows a toast if none was given. The values read
 * during setup are the ones used at click time.
 */
package com.galsalin.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;

import org.json.JSONObject;

@SuppressLint("ViewConstructor") public class COLink extends AppCompatTextView implements COCompontentInterface {
    public final Activity activity;
    JSONObject properties;
    String tittle;
    String name;
    String align = "left";
    String value = "";
    String url = "";
    String taxId = "";
    String userId;
    String icon = "";

    /**
     * Stays null until setCallbacks is called. performClick checks it before use.
     */
    private CallbackBuilder callbackBuilder = null;

    public COLink(FragmentActivity context, AttributeSet attributeSet, JSONObject properties) {
        super(context, attributeSet);
        this.activity = context;
        this.properties = properties;
        setLinkProperties();

    }

    public COLink(FragmentActivity context, JSONObject properties) {
        super(context);
        this.activity = context;
        this.properties = properties;
        setLinkProperties();
    }


    public void setLinkProperties() {
        setClickable(true);
        tittle = JSONHandler.getStringFromJSONObject(properties, "Title");
        name = JSONHandler.getStringFromJSONObject(properties, "Name");
        align = JSONHandler.getStringFromJSONObject(properties, "Align");
        icon = JSONHandler.getStringFromJSONObject(properties, "Icon");
        value = JSONHandler.getStringFromJSONObject(properties, "Value");
        name = JSONHandler.getStringFromJSONObject(properties, "Name");

        String passwordColor = "#6c6b6b";

        String linkBackgroundColor = JSONHandler.getStringFromJSONObject(properties, "BackgroundColor");
        userId = JSONHandler.getStringFromJSONObject(properties, "UserId");
        taxId = JSONHandler.getStringFromJSONObject(properties, "TaxId");
        url = JSONHandler.getStringFromJSONObject(properties, "Url");
        JSONObject fontStyle = JSONHandler.getJSONObjectFromJSONObject(properties, "Font");
        String color = JSONHandler.getStringFromJSONObject(fontStyle, "Color");
        int size = JSONHandler.getIntFromJSONObject(fontStyle, "Size");

        Log.e("name", name);
        // The changepassword link always takes getPasswordColor, which replaces any Font color.
        // The match ignores case.
        if (name.equalsIgnoreCase("changepassword")) {
            passwordColor = getPasswordColor();
            color = passwordColor;
        }

        // The invoice-upload link gets a fixed text color. The same name also selects the
        // URL-opening branch in performClick.
        if (name.equalsIgnoreCase("pleaseuploadvalidinvoicetohere")) {
            color = "#043e95";
        }


        if (align.equals("center"))
            this.setGravity(Gravity.CENTER);

        // Uses START and END, so left and right follow the layout direction. Unrecognised values
        // leave the gravity as it was.
        setAlignment(align);

        // Any non-empty Icon value shows the imei_pen drawable; "edit" selects the same one.
        // setCompoundDrawables draws with the drawable's own bounds, so the 12dp square bounds
        // must be set first. The padding of 12 is in pixels.
        if (!icon.isEmpty()) {
            int icon_id = R.drawable.imei_pen;
            if (icon.equalsIgnoreCase("edit")) {
                icon_id = R.drawable.imei_pen;
            }
            Drawable imgIcon = ContextCompat.getDrawable(activity, icon_id);
            int iconSize = Utils.convertDpToPixel(12, activity);
            if (imgIcon != null) {
                imgIcon.setBounds(0, 0, iconSize, iconSize);
                setCompoundDrawablePadding(12);
                setCompoundDrawables(imgIcon, null, null, null);
            }
        }


        setTypeface(CR.Font.Style.ROBOTO_LIGHT);

        Log.e("COLink", "backgroundColor =" + linkBackgroundColor);

        // An empty BackgroundColor falls back to a fixed color string instead of keeping the
        // view's default background.
        if (!linkBackgroundColor.isEmpty()) {
            setBackgroundColor(Color.parseColor(linkBackgroundColor));
        } else {
            setBackgroundColor(Color.parseColor("#00000000"));
        }

        if (!color.isEmpty()) {
            setTextColor(Color.parseColor(color));
        } else {
            setTextColor(Color.parseColor("#6c6b6b"));
        }

        // A positive Size is applied in sp (for example, Size 16 gives 16sp). Otherwise the
        // current text size is applied again in pixels, which keeps the theme's size.
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        }
        // Title takes priority. Value is shown only when Title is empty.
        setText(tittle);
        if (tittle.isEmpty()) {
            setText(value);
        }
    }


    private void setAlignment(String alignment) {
        if (alignment.equalsIgnoreCase("Left")) {
            setGravity(Gravity.START);

        } else if (alignment.equalsIgnoreCase("Right")) {
            setGravity(Gravity.END);

        } else if (alignment.equalsIgnoreCase("Center")) {
            setGravity(Gravity.CENTER);

        }
    }

    public void applyDirection() {
    }

    @Override
    public void enableField(boolean enable) {

    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public String getHint() {
        return "";
    }

    @Override
    public boolean isFieldValid(boolean validateOne) {
        return true;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setTitle(String value) {
    }

    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {

    }

    /**
     * Read only once, during setLinkProperties. A different result later does not recolor a link
     * that is already built.
     */
    public String getPasswordColor() {
        return "#043e95";
    }

    public String getTittle() {
        return tittle;
    }

    /**
     * Updates only the stored field. The displayed text is set once in setLinkProperties and does
     * not change here.
     */
    public void setTittle(String tittle) {
        this.tittle = tittle;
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
    public void setValue(String value) {

    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public void setCallbacks(CallbackBuilder callbackBuilder) {
        this.callbackBuilder = callbackBuilder;
    }

    /**
     * super.performClick runs first, so any ordinary click listener still fires before the special
     * handling.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        if (name.equalsIgnoreCase("pleaseuploadvalidinvoicetohere")) {

            try {
                AES_Enc aes_enc = new AES_Enc();
                String result = aes_enc.AES_Enc(userId, taxId);
                Log.e("result", result);
                String https = "https://";
                String httpPrefix = https + url + result;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(httpPrefix));
                activity.startActivity(intent);

            } catch (Exception e) {
                // Any failure, including having no app to handle ACTION_VIEW, is printed and
                // swallowed, so the click never crashes the screen.
                e.printStackTrace();
            }


        } else {
            if (callbackBuilder != null) { // check it to prevent NullPointerException
                callbackBuilder.onClickCallback();
            } else {
                Toast.makeText(activity, "Callback Builder is null. Please use setCallbacks(CallbackBuilder callbackBuilder) to set callback!", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }
}
