/*
 * Shows a list of titled groups, where each row is a title followed by one key/value line for each
 * entry in that position's HashMap. Titles and maps are kept in two parallel lists, arrtitles and
 * listItems, which must match in order and arrtitles must be at least as long. addItem appends to
 * both lists. addData replaces both with the caller's lists, held by reference. getCount follows
 * listItems only, so every position below its size needs a title. The key/value lines are built in
 * code on each getView call rather than inflated.
 */
package com.selrovik.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.CR;
import com.selderio.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EduttoTrainingListAdapter extends BaseAdapter {
    private final String TAG = "OfflineImeiAdapter";
    private SamsungIncentivePreferences preferences;
    ArrayList<String> arrtitles;
    HashMap<String, String> Options;
    HashMap<String, String> FSMOptions;
    /**
     * Starts empty, so getCount is 0 until addItem or addData is called.
     */
    private ArrayList<HashMap<String, String>> listItems = new ArrayList<HashMap<String, String>>();
    private AppCompatActivity context;
    private HashMap<String, String> titleKeyPair = null;
    private String backgroundColor = "#FFFFFF";


    public EduttoTrainingListAdapter(AppCompatActivity c) {
        Options = new HashMap<String, String>();
        FSMOptions = new HashMap<String, String>();
        arrtitles = new ArrayList<String>();
        context = c;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Viewholder viewholder;
        // Holder lookups happen once per inflated row. Recycled rows take the holder from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.eduttolistadapter, null);
            viewholder = new Viewholder();
            viewholder.imeiValue = (TextView) view.findViewById(R.id.txt_offlineimei_imeivalue);
            viewholder.contentholder = (LinearLayout) view.findViewById(R.id.contentholder);
            view.setTag(viewholder);
        } else {
            viewholder = (Viewholder) view.getTag();
            // A recycled row's old key/value lines are removed before rebuilding. Without this,
            // lines from the previously shown item would remain under the new title.
            viewholder.contentholder.removeAllViews();
        }
        viewholder.imeiValue.setText(arrtitles.get(position));
        viewholder.imeiValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.getDimensionValueFromResource("font_size_medium"));
        // HashMap iteration order is not insertion order, so the key/value lines can appear in any
        // order.
        HashMap<String, String> itemData = getItem(position);
        LinearLayout contentView = new LinearLayout(context);
        int i = 0;
        // One key/value row per map entry
        for (Map.Entry<String, String> entry : itemData.entrySet()) {
            // Each entry gets an outer vertical wrapper that holds a shaded horizontal line with
            // the key and the value side by side.
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams paramsTotal = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout totalLayout = new LinearLayout(context);
            totalLayout.setBackgroundColor(Color.parseColor("#EAECED"));
            // Only the last entry gets a bottom margin of 10. For example, with 3 entries, i
            // reaches 2 for the last one and gets 10, while entries 0 and 1 get 0. All margins and
            // paddings here are raw pixels.
            paramsTotal.setMargins(20, 10, 10, (i == itemData.size() - 1) ? 10 : 0);
            // With a weight sum of 1.0 and key and value at 0.49 each, 0.02 of the width stays
            // empty.
            totalLayout.setWeightSum((float) 1.0);
            totalLayout.setOrientation(LinearLayout.HORIZONTAL);
            totalLayout.setLayoutParams(paramsTotal);
            layout.addView(totalLayout);
            TextView key = new TextView(context);
            int padding = 20;
            key.setPadding(padding, 10, padding, 10);
            key.setTextColor(Color.parseColor("#414042"));
            key.setGravity(Gravity.CENTER_VERTICAL);
            key.setText(entry.getKey());
            key.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.SMALL);
            key.setTypeface(CR.Font.Style.ROBOTO_LIGHT);
            // Width 0 with a weight lets the weight alone decide the key's share of the line.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.49);
            totalLayout.addView(key, params);
            TextView value = new TextView(context);
            value.setPadding(10, 10, 10, 13);
            value.setTextColor(Color.parseColor("#414042"));
            value.setText(entry.getValue());
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.SMALL);
            value.setTypeface(CR.Font.Style.ROBOTO_LIGHT);
            LinearLayout.LayoutParams paramsKey = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.49);
            totalLayout.addView(value, paramsKey);
            LinearLayout.LayoutParams allparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            viewholder.contentholder.addView(layout, allparams);
            // i counts the entries already added so the last-entry margin check works.
            i++;
        }
        return view;
    }

    private class Viewholder {
        TextView imeiValue;
        LinearLayout contentholder;
    }

    public int getCount() {
        return listItems.size();
    }

    public HashMap<String, String> getItem(int i) {
        return listItems.get(i);
    }

    /**
     * The map and its title are appended together to keep the two lists aligned.
     */
    public void addItem(HashMap<String, String> currentImei, String text) {
        listItems.add(currentImei);
        arrtitles.add(text);
        notifyDataSetChanged();
    }

    public void addData(ArrayList<HashMap<String, String>> data, ArrayList<String> titles) {
        listItems = data;
        arrtitles = titles;
        // The caller's lists are used directly, not copied, so later changes to them show without
        // another call to addData.
        notifyDataSetInvalidated();
    }

    public long getItemId(int i) {
        return i;
    }
}
