/*
 * Builds a vertical card from a JSON description: an optional title created by reflection, a panel
 * of bullet-arrow text rows taken from each "Data" entry's "Content", and an optional row or
 * column of action panels from "actions". All building runs from the constructors through
 * initialize, so the JSON must be complete when the view is created, and later calls only adjust
 * what was built. Clicks anywhere on the card go to the CallbackBuilder given by setCallbacks.
 * Action panels are looked up by name through actionControls, and title items through the title's
 * own lookup. An empty "Data" array produces a centred placeholder whose text comes from
 * setNoDataErrorMessage.
 */
package com.galsalin.grid;

import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COTitle;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.interfaces.COGridInterface;
import com.galsalin.panels.CORowPanel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class COBulletedList extends LinearLayout implements COGridInterface,
        View.OnClickListener {
    FragmentActivity activity;
    JSONObject properties;
    COTitle title = null;
    private String name;

    private final String TAG = "COBulletedList";
    /**
     * Overwritten in initialize by the JSON value; only the exact string "horizontal" lays actions
     * side by side, and any other value, including an empty one, stacks them vertically.
     */
    private String ActionOrientation = "vertical";
    private String backgroundColor = "#FFFFFF";
    private String color = "#000000";
    /**
     * Each action panel in the order it was built, kept so getActionItemByName can search them
     * after construction.
     */
    private ArrayList<CORowPanel> actionControls = new ArrayList<CORowPanel>();

    private CallbackBuilder callbacks = null;
    /**
     * Stays null unless "Data" was empty at construction; setNoDataErrorMessage checks it before
     * updating the text.
     */
    TextView nodataMessage = null;
    /**
     * Still empty when the constructor builds the placeholder, because no setter can run before
     * initialize, so the placeholder shows no text until setNoDataErrorMessage is called.
     */
    private String defaultNoDataMessage = "";

    public COBulletedList(FragmentActivity ctx, AttributeSet attrs,
                          JSONObject properties) {
        super(ctx, attrs);

        activity = ctx;
        this.properties = properties;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        initialize();
    }

    public COBulletedList(FragmentActivity ctx, JSONObject properties) {
        super(ctx);

        activity = ctx;
        this.properties = properties;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        initialize();
    }

    /**
     * Sections are appended with addView in the order title, content, actions, which is also their
     * top-to-bottom order on screen.
     */
    private void initialize() {
        // Storing the properties JSON as the tag lets a click callback that receives this view
        // read its configuration through getTag.
        this.setTag(properties);
        // The whole card is its own click listener, so a tap anywhere not consumed by a child
        // reaches onClick.
        this.setOnClickListener(this);

        JSONObject titleObject = JSONHandler.getJSONObjectFromJSONObject(
                properties, "Title");

        name = JSONHandler.getStringFromJSONObject(properties, "Name");
        ActionOrientation = JSONHandler.getStringFromJSONObject(properties,
                "ActionOrientation");
        backgroundColor = JSONHandler.getStringFromJSONObject(properties,
                "BackgroundColor");
        color = JSONHandler.getStringFromJSONObject(properties, "Color");
        // Empty JSON values fall back to white background and black text.
        if (backgroundColor.isEmpty())
            backgroundColor = "#FFFFFF";
        if (color.isEmpty())
            color = "#000000";

        // The title is created only when "Title" has at least one key; otherwise title stays null.
        if (titleObject.length() > 0) {
            createTitle(titleObject);
        }
        JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(
                properties, "Data");
        createContentView(dataArray);

        JSONArray actionsArray = JSONHandler.getJSONArrayFromJSONObject(
                properties, "actions");
        if (actionsArray.length() > 0)
            createActionView(actionsArray);
    }

    private void createTitle(JSONObject titleObject) {
        try {
            // Built by reflection through the public (FragmentActivity, JSONObject) constructor;
            // if lookup, construction or the cast fails, the exception is logged and title stays
            // null, so getTitleItemByName returns null.
            Class cls = Class.forName("com.galsalin.components.COTitle");
            Constructor ct = cls.getConstructor(FragmentActivity.class,
                    JSONObject.class);
            View control = (View) ct.newInstance(activity, titleObject);
            title = (COTitle) control;
            Log.e(TAG, "Class Found FieldType==COTitle");
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            this.addView(control, lp);
        } catch (Exception e) {
            Log.e(TAG, "Class Not Found Exception FieldType==COTitle");
            e.printStackTrace();
        }
    }

    private void createContentView(JSONArray dataArray) {
        LinearLayout contentPanel = new LinearLayout(activity);
        contentPanel.setOrientation(LinearLayout.VERTICAL);
        int color_id = 0;
        try {
            // An invalid colour string leaves color_id at 0, which Android draws as fully
            // transparent, instead of failing the whole view.
            color_id = Color.parseColor(backgroundColor);
        } catch (Exception ex) {
            Log.e(TAG, "Unable to parse background Color =" + backgroundColor);
        }
        contentPanel.setBackgroundColor(color_id);

        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(
                    dataArray, i);
            String value = JSONHandler.getStringFromJSONObject(dataObject,
                    "Content");
            TextView contentText = new TextView(activity);

            int bottomMargin = 0;
            // Only the last row gets extra bottom space; with three entries, i = 2 gets a bottom
            // margin of 20 and the others 0.
            if (i == (dataArray.length() - 1))
                bottomMargin = 20;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: a 30 px left indent and 20 px above each row.
            lp.setMargins(30, 20, 0, bottomMargin);
            contentText.setSingleLine(false);
            contentText.setCompoundDrawablePadding(20);
            // The bullet arrow is drawn at the start of the text with a 20 px gap; text colour is
            // a fixed grey regardless of the "Color" property.
            contentText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.text_bullet_arrow, 0, 0, 0);
            contentText.setTextColor(Color.parseColor("#888888"));
            contentText.setGravity(Gravity.START);
            contentText.setText(value);
            // COMPLEX_UNIT_PX means CR.Font.Size.SMALL is taken as a pixel size, not scaled like
            // sp.
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    CR.Font.Size.SMALL);
            contentPanel.addView(contentText, lp);
        }

        if (dataArray.length() == 0) {

            nodataMessage = new TextView(activity);
            // The placeholder fills the width and is 40 dp tall, converted to pixels for the
            // current screen density.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Utils.convertDpToPixel(40f, activity));
            nodataMessage.setGravity(Gravity.CENTER);
            nodataMessage.setText(defaultNoDataMessage);
            contentPanel.addView(nodataMessage, lp);

        }

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        this.addView(contentPanel, lp);
    }

    private void createActionView(JSONArray actionsArray) {

        int count = actionsArray.length();

        LinearLayout actionPanel = new LinearLayout(activity);
        if (ActionOrientation.equals("horizontal")) {
            actionPanel.setOrientation(LinearLayout.HORIZONTAL);
            LayoutParams anotherParams1 = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The weight sum equals the action count, for example "3f" parses to 3.0 for three
            // actions, so each weight-1 child gets one third of the width.
            actionPanel.setWeightSum(Float.parseFloat(count + "f"));
            actionPanel.setLayoutParams(anotherParams1);
        } else {
            actionPanel.setOrientation(LinearLayout.VERTICAL);
            LayoutParams anotherParams1 = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            actionPanel.setLayoutParams(anotherParams1);
        }

        for (int i = 0; i < count; i++) {
            JSONObject actionItemObject = JSONHandler
                    .getJSONObjectFromJSONArray(actionsArray, i);
            JSONObject actionProprtiesObject = JSONHandler
                    .getJSONObjectFromJSONObject(actionItemObject, "Properties");
            String actionName = JSONHandler.getStringFromJSONObject(
                    actionProprtiesObject, "Name");
            CORowPanel actionRowPanel = new CORowPanel(activity, actionItemObject,
                    true);
            if (ActionOrientation.equals("horizontal")) {
                // Zero width with weight 1 makes horizontal panels share the row equally instead
                // of sizing to their content.
                LayoutParams anotherParams = new LayoutParams(0,
                        LayoutParams.WRAP_CONTENT);
                anotherParams.weight = 1;
                actionRowPanel.setLayoutParams(anotherParams);
            }
            actionPanel.addView(actionRowPanel);
            // Recorded so the panel can be found by name later through getActionItemByName.
            actionControls.add(actionRowPanel);
        }
        this.addView(actionPanel);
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
    public void setCallbacks(CallbackBuilder callbacks) {
        Log.e(TAG, "callbace set");
        // Stored for onClick; until this is called, clicks are only logged.
        this.callbacks = callbacks;
    }

    @Override
    public void setCallbacks(CallbackBuilder callbacks, String Gridname) {
    }

    @Override
    public COGridInterface getItemByName(String name) {
        return null;
    }

    @Override
    public COCompontentInterface getTitleItemByName(String name) {
        if (title != null)
            return title.getTitleItemByName(name);
        return null;
    }

    /**
     * Compares names ignoring case and skips panels with a null name; the loop does not stop at a
     * match, so with duplicate names the last matching panel is returned, and null when none
     * match.
     */
    @Override
    public CORowPanel getActionItemByName(String name) {
        CORowPanel actionPanel = null;
        for (int i = 0; i < actionControls.size(); i++) {
            Log.e(TAG, "actionControls name = "
                    + actionControls.get(i).getName() + " == " + name);
            if (actionControls.get(i).getName() != null
                    && actionControls.get(i).getName().equalsIgnoreCase(name)) {
                actionPanel = actionControls.get(i);
            }
        }
        return actionPanel;
    }

    @Override
    public void setNoDataErrorMessage(String message) {
        Log.e(TAG, "defaultNoDataMessage = " + message);
        // Stored value only becomes visible when the placeholder exists, meaning "Data" was empty
        // at construction.
        defaultNoDataMessage = message;
        if (nodataMessage != null)
            nodataMessage.setText(defaultNoDataMessage);
    }

    @Override
    public void onClick(View v) {
        // Forwards the clicked view to the callbacks set through setCallbacks, if any.
        if (callbacks != null) {
            Log.e(TAG, "click called");
            callbacks.onClickCallback(v);
        } else {
            Log.e(TAG, "Callback not set");
        }

    }

}
