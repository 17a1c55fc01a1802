/*
 * Builds a vertical group: an optional title followed by a white panel holding one child grid per
 * "Data" entry, each created by reflection from a class name derived from the entry's "Type".
 * Construction runs everything through initialize, and each child that builds and implements
 * COGridInterface is kept in gridGroupItems in JSON order. That list drives both getItemByName and
 * the two-argument setCallbacks, which hands a CallbackBuilder to the first child whose name
 * matches ignoring case. Entries whose class can't be found or built are logged and skipped, so
 * the group may hold fewer children than "Data" has entries.
 */
package com.galsalin.grid;

import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.components.COTitle;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.interfaces.COGridInterface;
import com.galsalin.panels.CORowPanel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Container whose children are grids chosen by reflection from each "Data" entry's "Type". For
 * example, Type "BulletedList" builds com.galsalin.grid.COBulletedList. Each child is built
 * with its own JSON object.
 */
public class COGridGroup extends LinearLayout implements COGridInterface {
    FragmentActivity activity;
    JSONObject properties;
    private String name;

    private final String TAG = "COGridGroup";

    COTitle title = null;
    private CallbackBuilder callbacks = null;
    /**
     * Child grids in the order they were added, used for lookup by name and for routing callbacks.
     */
    ArrayList<COGridInterface> gridGroupItems = new ArrayList<COGridInterface>();

    public COGridGroup(FragmentActivity ctx, AttributeSet attrs,
                       JSONObject properties) {
        super(ctx, attrs);
        activity = ctx;
        this.properties = properties;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        initialize();
    }

    public COGridGroup(FragmentActivity ctx, JSONObject properties) {
        super(ctx);
        activity = ctx;
        this.properties = properties;
        this.setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        initialize();
    }

    private void initialize() {
        JSONObject titleObject = JSONHandler.getJSONObjectFromJSONObject(
                properties, "Title");

        name = JSONHandler.getStringFromJSONObject(properties, "Name");

        // The title is built only for a non-empty "Title" object and is added before the content
        // panel, so it sits on top.
        if (titleObject.length() > 0) {
            createTitle(titleObject);
        }

        JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(
                properties, "Data");
        createContentView(dataArray);

    }

    private void createTitle(JSONObject titleObject) {
        try {
            // Class name comes from getTitleType; on any failure the exception is logged and title
            // stays null, making getTitleItemByName return null.
            String titleType = getTitleType();
            Class cls = Class.forName(titleType);
            Constructor ct = cls.getConstructor(FragmentActivity.class,
                    JSONObject.class);
            View control = (View) ct.newInstance(activity, titleObject);
            title = (COTitle) control;
            Log.e(TAG, "Class Found  FieldType==COTitle");
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            this.addView(control, lp);
        } catch (Exception e) {
            Log.e(TAG, "Class Not Found Exception FieldType==COTitle");
            e.printStackTrace();
        }

    }

    private void createContentView(JSONArray dataArray) {
        Log.e(TAG, "createContentView called dataArray =" + dataArray.toString());

        LinearLayout contentPanel = new LinearLayout(activity);
        // The child grids are stacked vertically on this panel.
        contentPanel.setOrientation(LinearLayout.VERTICAL);
        // Background is fixed white here rather than read from the JSON.
        contentPanel.setBackgroundColor(Color.parseColor("#FFFFFF"));

        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(
                    dataArray, i);
            String fielsType = JSONHandler.getStringFromJSONObject(dataObject,
                    "Type");

            String gridFieldsType = getGridType(fielsType);

            try {
                // The child class needs a public (FragmentActivity, JSONObject) constructor, since
                // getConstructor only finds public ones; each child receives its own "Data" entry
                // as properties.
                Class cls = Class.forName(gridFieldsType);
                Constructor ct = cls.getConstructor(FragmentActivity.class,
                        JSONObject.class);
                View control = (View) ct.newInstance(activity, dataObject);

                Log.e(TAG, "Class Found FieldType==" + fielsType);
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                // Each child is inset 25 px on every side.
                lp.setMargins(25, 25, 25, 25);
                // The cast runs before addView, so a class that doesn't implement COGridInterface
                // throws inside the try and the view is neither listed nor shown.
                gridGroupItems.add((COGridInterface) control);
                contentPanel.addView(control, lp);

            } catch (Exception e) {
                Log.e(TAG, "Class Not Found Exception FieldType==" + fielsType);
                e.printStackTrace();
            }
        }

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        this.addView(contentPanel, lp);
    }

    /**
     * Public so a subclass can override it to build a different title class.
     */
    public String getTitleType() {
        return "com.galsalin.components.COTitle";
    }

    /**
     * Maps a "Type" to a class name by prefix; for example "GridGroup" gives
     * com.galsalin.grid.COGridGroup, so groups can nest. A subclass can override this to resolve
     * types elsewhere.
     */
    public String getGridType(String fielsType) {
        return "com.galsalin.grid.CO" + fielsType;
    }

    /**
     * Compares names ignoring case, skips children with a null name, and returns the first match,
     * or null when none match.
     */
    @Override
    public COGridInterface getItemByName(String name) {
        COGridInterface gridGroupItem = null;
        for (int i = 0; i < gridGroupItems.size(); i++) {
            Log.e(TAG,
                    "groupItem name = "
                            + gridGroupItems.get(i).getName()
                            + " == "
                            + name);
            if (gridGroupItems.get(i).getName() != null
                    && gridGroupItems.get(i).getName()
                    .equalsIgnoreCase(name)) {
                gridGroupItem = gridGroupItems.get(i);
                break;
            }
        }
        return gridGroupItem;
    }

    @Override
    public COCompontentInterface getTitleItemByName(String name) {
        if (title != null)
            return title.getTitleItemByName(name);
        return null;
    }

    /**
     * This group builds no action panels, so there is nothing to find.
     */
    @Override
    public CORowPanel getActionItemByName(String name) {
        return null;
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
        this.callbacks = callbacks;
    }

    /**
     * Gives the callbacks only to the first child whose name matches fieldName ignoring case; for
     * a COBulletedList child this makes its clicks reach them. With no match nothing is set.
     */
    @Override
    public void setCallbacks(CallbackBuilder callbacks, String fieldName) {
        Log.e(TAG, "Grid Name =" + fieldName);
        for (int i = 0; i < gridGroupItems.size(); i++) {
            COGridInterface groupItem = gridGroupItems.get(i);
            if (groupItem.getName() != null
                    && groupItem.getName().equalsIgnoreCase(fieldName)) {
                Log.e(TAG, "Name Matched =" + groupItem.getName());
                groupItem.setCallbacks(callbacks);
                break;
            }
        }

    }

    @Override
    public void setNoDataErrorMessage(String message) {

    }
}
