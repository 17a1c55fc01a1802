package com.galsalin.components.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalin.R;
import com.galsalin.helpers.JSONHandler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds one key/value cell. GridRowAdapter calls getView directly to place these cells two to a
 * line; this adapter is not attached to a list.
 */
public class GridColumnAdapter extends BaseAdapter {
    private Context context;
    private JSONArray listItems;
    private int layoutResourceId;



    public GridColumnAdapter(Context context, int layoutResourceId,JSONArray listItems) {
        this.context = context;
        this.listItems = listItems;
        this.layoutResourceId = layoutResourceId;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GridColumnAdapter.ViewHolder viewHolder = null;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // If we aren't recycling a view, inflate it for the first time
        if (convertView == null) {
            // Inflated without a parent, so the layout root's params are dropped; they are set
            // explicitly below.
            convertView = inflater.inflate(layoutResourceId, null);

            viewHolder = new GridColumnAdapter.ViewHolder();

            viewHolder.titleText = (TextView) convertView.findViewById(R.id.key_text);
            viewHolder.valueText = (TextView) convertView.findViewById(R.id.value_text);

            // Zero width with weight 0.495 lets two cells share a line whose weightSum is 1. On a
            // 1000 px line, each cell gets 495 px and 10 px stays empty.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            0.495f
                    );

            // Set only at inflation, so a recycled view keeps these params; they expect a
            // LinearLayout parent.
            convertView.setLayoutParams(params);

            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (GridColumnAdapter.ViewHolder)convertView.getTag();
        }

        // grab the current position's JSONObject from the array of objects
        JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONArray(listItems, position);

        String keyStr =  JSONHandler.getStringFromJSONObject(jsonObject, "Key");
        String valueStr = JSONHandler.getStringFromJSONObject(jsonObject, "Value");


        Log.d("GRID", "title: " + keyStr);

        Log.d("GRID","value: " + valueStr);


        // setting data for title and value
        viewHolder.titleText.setText(keyStr);
        // Key and value are reapplied on every bind because recycled views still show the previous
        // item's text.
        viewHolder.valueText.setText(valueStr);
        // The value colour is fixed here and never comes from the item.
        viewHolder.valueText.setTextColor(Color.parseColor("#414042"));

        return convertView;
    }

    // returns the number of objects in the adapter
    @Override
    public int getCount() {
        return listItems.length();
    }

    // returns the JSONObject at a specific position in the adapter
    @Override
    public JSONObject getItem(int position) {
        return JSONHandler.getJSONObjectFromJSONArray(listItems, position);
    }

    // returns the object's ID at a specific position in the adapter, which we're not using
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * View holder for each cell in the list view
     * contains reference to UI elements for efficiency
     *
     */
    private class ViewHolder {
        TextView titleText;
        TextView valueText;
    }


}
