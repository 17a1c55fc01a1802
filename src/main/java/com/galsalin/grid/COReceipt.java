/*
 * Builds a receipt card from a JSON description, laid out vertically as an optional title, a
 * content container, and an optional strip of action panels. Both constructors set field defaults,
 * store the activity and JSON, then call initialize, which reads the name, orientation and colors
 * and then adds the children in that order. The table helpers build a receipt table.
 * getReceiptTableGrid inflates a wrapper layout and fills a TableLayout with a header row from
 * returnTabelRow, then item rows, a subtotal row, a divider and a total row, the last two from
 * returnSubTotalTabelRow. Action panels are kept in actionControls for lookup by name.
 */
package com.galsalin.grid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.components.COTitle;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.COCompontentInterface;
import com.galsalin.interfaces.COGridInterface;
import com.galsalin.panels.CORowPanel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class COReceipt extends LinearLayout implements COGridInterface {
    private final String TAG;
    FragmentActivity activity;
    COTitle title;
    JSONObject properties;
    /**
     * Filled by createActionView in JSON array order and searched by getActionItemByName.
     */
    private ArrayList<CORowPanel> actionControls;
    private CallbackBuilder callbacks;
    private String ActionOrientation;
    private String backgroundColor;
    private String color;
    private String name;

    /**
     * Defaults are assigned before initialize, which replaces name, orientation and colors with
     * values from properties. This variant differs from the other constructor only in passing
     * attrs to the superclass.
     */
    public COReceipt(final FragmentActivity context, final AttributeSet attrs, final JSONObject properties) {
        super(context, attrs);
        this.TAG = "COGridGroup";
        this.title = null;
        this.ActionOrientation = "vertical";
        this.backgroundColor = "#FFFFFF";
        this.color = "#000000";
        this.actionControls = new ArrayList<>();
        this.callbacks = null;
        this.activity = context;
        this.properties = properties;
        // Children stack top to bottom, and the card fills the parent's width while wrapping its
        // content height.
        this.setOrientation(VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.initialize();
    }
    
    public COReceipt(final FragmentActivity context, final JSONObject properties) {
        super(context);
        this.TAG = "COGridGroup";
        this.title = null;
        this.ActionOrientation = "vertical";
        this.backgroundColor = "#FFFFFF";
        this.color = "#000000";
        this.actionControls = new ArrayList<>();
        this.callbacks = null;
        this.activity = context;
        this.properties = properties;
        this.setOrientation(VERTICAL);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.initialize();
    }
    
    private void initialize() {
        final JSONObject oTitle = JSONHandler.getJSONObjectFromJSONObject(this.properties, "Title");
        this.name = JSONHandler.getStringFromJSONObject(this.properties, "Name");
        this.ActionOrientation = JSONHandler.getStringFromJSONObject(this.properties, "ActionOrientation");
        this.backgroundColor = JSONHandler.getStringFromJSONObject(this.properties, "BackgroundColor");
        this.color = JSONHandler.getStringFromJSONObject(this.properties, "Color");
        // Only an empty string falls back to the default; a non-empty color string is kept as
        // given.
        if (this.backgroundColor.isEmpty()) {
            this.backgroundColor = "#FFFFFF";
        }
        if (this.color.isEmpty()) {
            this.color = "#000000";
        }
        // An empty Title object skips the title, leaving title null.
        if (oTitle.length() > 0) {
            this.createTitle(oTitle);
        }
        // Called after the title so its container sits below the title and above the actions.
        this.createContentView(JSONHandler.getJSONArrayFromJSONObject(this.properties, "Data"));
        final JSONArray actions = JSONHandler.getJSONArrayFromJSONObject(this.properties, "actions");
        if (actions.length() > 0) {
            this.createActionView(actions);
        }
    }
    
    /**
     * Reflectively constructs the title through its (FragmentActivity, JSONObject) constructor and
     * adds it at full width. Any failure is logged and swallowed, so title stays null and no view
     * is added.
     */
    private void createTitle(final JSONObject properties) {
        try {
            final Object object = Class.forName("com.galsalin.components.COTitle").getConstructor(FragmentActivity.class, JSONObject.class).newInstance(this.activity, properties);
            this.title = (COTitle)object;
            Log.e("COGridGroup", "Class Found FieldType==COTitle");
            final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            this.addView((View)object, layoutParams);
        }
        catch (Exception ex) {
            Log.e("COGridGroup", "Class Not Found Exception FieldType==COTitle");
            ex.printStackTrace();
        }
    }
    
    /**
     * Adds an empty vertical LinearLayout at full width; the array argument is not read here.
     */
    private void createContentView(final JSONArray array) {
        final LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        this.addView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
    
    /**
     * Builds one cell per array element. Each cell has width 0 and the same weight 0.5, so the
     * cells split the row evenly whatever their count: two give halves, four give quarters. Text
     * is bold, centered, single-line and ellipsized at the end.
     */
    public TableRow returnTabelRow(final JSONArray jsonArray, final String s, final String textColor) {
        final TableRow tableRow = new TableRow(this.activity);
        final TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams();
        // Header rows have 15 px above and below, with no side margins.
        layoutParams.setMargins(0, 15, 0, 15);
        layoutParams.weight = 1.0f;
        tableRow.setLayoutParams(layoutParams);
        final int length = jsonArray.length();
        for (int i = 0; i < length; ++i) {
            final String text = JSONHandler.getStringFromJSONArray(jsonArray, i);
            final TextView textView = new TextView(this.activity);
            textView.setText(text);
            textView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setSingleLine(true);
            // An empty textColor keeps the TextView default color. An unparsable one is caught and
            // printed, and the cell is still added with the default color.
            if (!textColor.isEmpty()) {
                try {
                    textView.setTextColor(Color.parseColor(textColor));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            tableRow.addView(textView);
        }
        return tableRow;
    }
    
    /**
     * Builds a two-cell row from the first and last array elements only, weighted 0.7 and 0.3 so
     * the label takes 70% of the width. For ["Subtotal", "2", "12.50"] the cells read "Subtotal"
     * and "12.50"; a one-element array puts the same text in both cells.
     */
    public TableRow returnSubTotalTabelRow(final JSONArray jsonArray, final String s, final String textColor) {
        final TableRow tableRow = new TableRow(this.activity);
        final TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams();
        layoutParams.setMargins(0, 15, 0, 15);
        layoutParams.weight = 1.0f;
        tableRow.setLayoutParams(layoutParams);
        final String text = JSONHandler.getStringFromJSONArray(jsonArray, 0);
        final TextView textView = new TextView(this.activity);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setSingleLine(true);
        // Unlike in returnTabelRow, the color is parsed without a catch, so an unrecognized
        // non-empty string throws IllegalArgumentException out of this method.
        if (!textColor.isEmpty()) {
            textView.setTextColor(Color.parseColor(textColor));
        }
        textView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.7f));
        tableRow.addView(textView);
        final String lastText = JSONHandler.getStringFromJSONArray(jsonArray, jsonArray.length() - 1);
        final TextView textView2 = new TextView(this.activity);
        textView2.setText(lastText);
        textView2.setGravity(Gravity.CENTER);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        textView2.setTypeface(null, Typeface.BOLD);
        textView2.setSingleLine(true);
        if (!textColor.isEmpty()) {
            textView2.setTextColor(Color.parseColor(textColor));
        }
        textView2.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.3f));
        tableRow.addView(textView2);
        return tableRow;
    }
    
    /**
     * Expects el to hold an optional Value array for the header, an optional Title object with
     * BackgroundColor and Color, and a Data array whose first object carries Items (an array of
     * row arrays), SubTotal and Total. Rows are added in order: header, items, subtotal, divider,
     * total. The table then goes into the inflated key_value_pair_view.
     */
    private View getReceiptTableGrid(final JSONObject el) {
        // Inflated with a null root, so the layout's own root layout params are not applied; the
        // root is later cast to ViewGroup to receive the table.
        final View inflate = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.key_value_pair_view, null, false);
        inflate.setPadding(8, 8, 8, 8);
        final TableLayout tableLayout = new TableLayout(this.activity);
        final TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams();
        layoutParams.setMargins(0, 0, 0, 10);
        tableLayout.setLayoutParams(layoutParams);
        // Stretching all columns lets the item cells, each with weight 1, divide the width
        // equally, so a three-cell item row gives each cell a third.
        tableLayout.setStretchAllColumns(true);
        if (el.has("Value")) {
            final JSONArray headerValues = JSONHandler.getJSONArrayFromJSONObject(el, "Value");
            // A header without colors is built first so the row exists even when Title is absent.
            TableRow tableRow = this.returnTabelRow(headerValues, "Title", "");
            if (el.has("Title")) {
                final JSONObject headerTitle = JSONHandler.getJSONObjectFromJSONObject(el, "Title");
                final String headerBackgroundColor = JSONHandler.getStringFromJSONObject(headerTitle, "BackgroundColor");
                final String headerColor = JSONHandler.getStringFromJSONObject(headerTitle, "Color");
                try {
                    // The row is rebuilt with the Title text color before the background is
                    // parsed. If BackgroundColor is unrecognized, the exception is caught after
                    // the reassignment, so the header keeps its colored text but gets no
                    // background.
                    tableRow = this.returnTabelRow(headerValues, "Title", headerColor);
                    tableRow.setBackgroundColor(Color.parseColor(headerBackgroundColor));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            tableLayout.addView(tableRow);
        }
        // Only the first element of Data is read; further entries are ignored.
        final JSONObject receiptData = JSONHandler.getJSONObjectFromJSONArray(JSONHandler.getJSONArrayFromJSONObject(el, "Data"), 0);
        final JSONArray itemRows = JSONHandler.getJSONArrayFromJSONObject(receiptData, "Items");
        final JSONArray subTotal = JSONHandler.getJSONArrayFromJSONObject(receiptData, "SubTotal");
        final JSONArray total = JSONHandler.getJSONArrayFromJSONObject(receiptData, "Total");
        // An empty Items array adds no item rows; the subtotal, divider and total are still added.
        for (int length = itemRows.length(), i = 0; i < length; ++i) {
            final TableRow itemTableRow = new TableRow(this.activity);
            final TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams();
            // Item rows have 11 px side margins, unlike the header and total rows, which have
            // none.
            layoutParams2.setMargins(11, 15, 11, 15);
            layoutParams2.weight = 1.0f;
            itemTableRow.setLayoutParams(layoutParams2);
            final JSONArray itemRow = JSONHandler.getJSONArrayFromJSONArray(itemRows, i);
            for (int j = 0; j < itemRow.length(); ++j) {
                final String text = JSONHandler.getStringFromJSONArray(itemRow, j);
                final TextView textView = new TextView(this.activity);
                textView.setText(text);
                textView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.0f));
                textView.setGravity(Gravity.CENTER);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Item cells use fixed gray, normal-weight text regardless of the card colors.
                textView.setTextColor(Color.parseColor("#888888"));
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setSingleLine(true);
                itemTableRow.addView(textView);
            }
            tableLayout.addView(itemTableRow);
        }
        // Passing an empty color leaves the subtotal and total text at the default color, so
        // neither row can throw from parseColor.
        tableLayout.addView(this.returnSubTotalTabelRow(subTotal, "subTotal", ""));
        final View view = new View(this.activity);
        view.setBackgroundColor(Color.GRAY);
        // A 1-pixel-high gray view with 10 px side margins separates the subtotal from the total.
        final TableLayout.LayoutParams layoutParams3 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, 1);
        layoutParams3.setMargins(10, 0, 10, 0);
        tableLayout.addView(view, layoutParams3);
        tableLayout.addView(this.returnSubTotalTabelRow(total, "Total", ""));
        ((ViewGroup)inflate).addView(tableLayout);
        return inflate;
    }
    
    /**
     * Horizontal mode sets the weight sum to the action count and gives each panel width 0 and
     * weight 1, so four actions get a quarter width each. Any other ActionOrientation value,
     * compared case-sensitively, stacks the panels vertically.
     */
    private void createActionView(final JSONArray jsonArray) {
        final int length = jsonArray.length();
        final LinearLayout actionLayout = new LinearLayout(this.activity);
        if (this.ActionOrientation.equals("horizontal")) {
            actionLayout.setOrientation(LinearLayout.HORIZONTAL);
            final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Float.parseFloat accepts the f suffix, so a count of 4 yields 4.0.
            actionLayout.setWeightSum(Float.parseFloat(length + "f"));
            actionLayout.setLayoutParams(layoutParams);
        }
        else {
            actionLayout.setOrientation(LinearLayout.VERTICAL);
            actionLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        for (int i = 0; i < length; ++i) {
            final JSONObject jsonObjectFromJSONArray = JSONHandler.getJSONObjectFromJSONArray(jsonArray, i);
            JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(jsonObjectFromJSONArray, "Properties"), "Name");
            // Each action entry becomes a panel, and the order of actionControls matches the JSON
            // array order.
            final CORowPanel corowPanel = new CORowPanel(this.activity, jsonObjectFromJSONArray, true);
            if (this.ActionOrientation.equals("horizontal")) {
                final LayoutParams layoutParams2 = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                layoutParams2.weight = 1.0f;
                corowPanel.setLayoutParams(layoutParams2);
            }
            actionLayout.addView(corowPanel);
            this.actionControls.add(corowPanel);
        }
        this.addView(actionLayout);
    }
    
    public String getName() {
        return this.name;
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    public void setCallbacks(final CallbackBuilder callbacks) {
        this.callbacks = callbacks;
    }
    
    @Override
    public void setCallbacks(CallbackBuilder callbacks, String sName) {
    }
    
    @Override
    public void setNoDataErrorMessage(String sNoDataError) {
    }
    
    public COGridInterface getItemByName(final String s) {
        return null;
    }
    
    /**
     * Case-insensitive match that skips null names and keeps scanning after a hit, so the last
     * panel with a matching name wins; returns null if none matches.
     */
    public CORowPanel getActionItemByName(final String s) {
        CORowPanel corowPanel = null;
        for (int i = 0; i < this.actionControls.size(); ++i) {
            Log.e("COGridGroup", "actionControls name = " + this.actionControls.get(i).getName() + " == " + s);
            if (this.actionControls.get(i).getName() != null && this.actionControls.get(i).getName().equalsIgnoreCase(s)) {
                corowPanel = this.actionControls.get(i);
            }
        }
        return corowPanel;
    }
    
    /**
     * Delegates to the title component and returns null when no title was built.
     */
    public COCompontentInterface getTitleItemByName(final String s) {
        if (this.title != null) {
            return this.title.getTitleItemByName(s);
        }
        return null;
    }
}
