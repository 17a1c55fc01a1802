/*
 * Renders each element of a JSON array as a titled block of key/value cells laid out two per line.
 * getView styles a header TextView from the element's Title object and shows or hides a divider.
 * It then hands the element's Data array to a GridColumnAdapter and pulls each cell view from it
 * directly, wrapping consecutive pairs in horizontal LinearLayouts that go into the row's grid
 * holder. The context, layout id and array are set once in the constructor and never reassigned.
 */
package com.galsalin.components.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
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

public class GridRowAdapter extends BaseAdapter {
	
	    private Context context;
	    private JSONArray listItems;
	    private int layoutResourceId;

	    
	    public GridRowAdapter(Context context, int layoutResourceId,JSONArray listItems) {
	        this.context = context;
	        this.listItems = listItems;
	        this.layoutResourceId = layoutResourceId;
	    }


	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {

	        ViewHolder viewHolder = null;

	        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	        // If we aren't recycling a view, inflate it for the first time
	        if (convertView == null) {
	            // Inflated with no parent, so the root's own layout attributes are not applied and
	            // the view is not attached here.
	            convertView = inflater.inflate(layoutResourceId, null);

	            viewHolder = new ViewHolder();
	            viewHolder.titleText = (TextView) convertView.findViewById(R.id.title_text);
                viewHolder.dividerView = convertView.findViewById(R.id.divider_view);
                viewHolder.gridHolderView = (LinearLayout) convertView.findViewById(R.id.grid_holder_view);

	            // The holder rides on the row view's tag so a recycled convertView can skip the
	            // findViewById lookups.
	            convertView.setTag(viewHolder);
	        }
	        else{
	            viewHolder = (ViewHolder)convertView.getTag();
	        }

	        // grab the current position's JSONObject from the array of objects
	        JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONArray(listItems, position);


            // A true Separator shows the divider, but the Data length check below can hide it
            // again.
            if(JSONHandler.getBooleanFromJSONObject(jsonObject, "Separator")){
                viewHolder.dividerView.setVisibility(View.VISIBLE);

            }
            else{
                viewHolder.dividerView.setVisibility(View.GONE);

            }

            // The header style comes from Title: BackgroundColor, then Data.Value for the text and
            // Data.Font for Color and Size.
            JSONObject title = JSONHandler.getJSONObjectFromJSONObject(jsonObject, "Title");
            // setting data for title and value

            String backgroundColor = JSONHandler.getStringFromJSONObject(title, "BackgroundColor");

            JSONObject dataObj = JSONHandler.getJSONObjectFromJSONObject(title, "Data");

            String titleTextData = JSONHandler.getStringFromJSONObject(dataObj, "Value");

            JSONObject fontObj = JSONHandler.getJSONObjectFromJSONObject(dataObj, "Font");

            String color = JSONHandler.getStringFromJSONObject(fontObj, "Color");

            // Size is read as a string and parsed, so a non-numeric value throws
            // NumberFormatException; likewise Color.parseColor throws on an unparsable color
            // string.
            int fontSize = Integer.parseInt(JSONHandler.getStringFromJSONObject(fontObj, "Size"));


            viewHolder.titleText.setBackgroundColor(Color.parseColor(backgroundColor));

            viewHolder.titleText.setText(titleTextData);
            viewHolder.titleText.setTextColor(Color.parseColor(color));

            viewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);

            JSONArray data = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "Data");

            // With zero or one cell the divider stays hidden whatever Separator said, e.g.
            // Separator true with a one-element Data array still ends GONE.
            if(data.length() <= 1){
                viewHolder.dividerView.setVisibility(View.GONE);
            }

            // GridColumnAdapter is used here only to make cell views; it is never attached to an
            // AdapterView.
            GridColumnAdapter gridColumnAdapter = new GridColumnAdapter(context, R.layout.grid_cell, data);
            Log.d("GRID","The row item count is: " + gridColumnAdapter.getCount());

            LinearLayout parentLinearLayout = null;

            for (int i = 0; i < gridColumnAdapter.getCount(); i++) {

                // A new horizontal line starts at every even index, so each line holds two cells:
                // five cells give lines [0,1], [2,3] and [4]. Each cell has weight 0.495 against
                // the line's weightSum of 1, so a pair fills about 99% of the width and a lone
                // last cell about half.
                if(parentLinearLayout == null || i % 2 == 0){
                    parentLinearLayout = new LinearLayout(context);
                    parentLinearLayout.setWeightSum(1);
                    parentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );

                    parentLinearLayout.setLayoutParams(params);
                    viewHolder.gridHolderView.addView(parentLinearLayout);

                }
                // A null convertView makes GridColumnAdapter inflate a fresh cell each time.
                View item = gridColumnAdapter.getView(i, null, null);
                parentLinearLayout.addView(item);
            }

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
            View dividerView;
            LinearLayout gridHolderView;

	    }


	}
