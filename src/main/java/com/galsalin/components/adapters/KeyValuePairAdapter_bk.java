/*
 * Turns a JSONArray of message objects into list rows, each with a styled header and a content
 * area that is rebuilt on every bind. getView reads each item's GridType. "KeyValPairGridList"
 * produces key/value pairs laid out two per horizontal row; any other value produces grid blocks
 * whose cells come from GridColumnAdapter, also two per row. data holds the full array and
 * filterData the visible subset. Every count, item and view lookup reads filterData, which the
 * filter replaces before calling notifyDataSetChanged. Recycled rows reuse a MessageItemHolder
 * stored under the viewHolder tag.
 */
package com.galsalin.components.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.JSONHandler;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeyValuePairAdapter_bk extends BaseAdapter implements Filterable{
  /**
   * Used to get the inflater service and to construct the views that are built in code.
   */
  FragmentActivity context;
  /**
   * Row layout inflated by both builders; it must contain header_text and key_value_holder,
   * because both builders look those IDs up without a null check.
   */
  int  layoutResourceId;
  /**
   * Full unfiltered array; performFiltering always reads from this, never from filterData.
   */
  JSONArray data = null;
  /**
   * Starts as the same reference as data and is replaced only in publishResults.
   */
  JSONArray filterData = null;
  KeyValueFilter	keyValueFilter = null;

  public KeyValuePairAdapter_bk(FragmentActivity context, int layoutResourceId, JSONArray data) {
    this.context = context;
    this.data  = data;
    this.filterData = data;
    this.layoutResourceId  = layoutResourceId;	    
  }
  
	@Override
	public int getCount() {
		// Reads filterData, so after filtering only the matching items are counted.
		return filterData.length();
	}
	
	/**
	 * Caches the header and the content container so a recycled row skips findViewById; both
	 * builders store it under the same tag key, so either builder can rebind a row made by the
	 * other.
	 */
	static class MessageItemHolder {
	    TextView headerText;
	    LinearLayout contentArea;
	    String value = "";
	}
	
	@Override
	public JSONObject getItem(int position) {
		// The position indexes filterData, not data.
		return JSONHandler.getJSONObjectFromJSONArray(filterData, position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position in the current filtered view, so the same item gets a different
		// id when the filter changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JSONObject item = JSONHandler.getJSONObjectFromJSONArray(filterData, position);
		String gridType = JSONHandler.getStringFromJSONObject(item, "GridType");
		
		// GridType is compared case-insensitively; every value other than KeyValPairGridList takes
		// the grid path.
		if(gridType.equalsIgnoreCase("KeyValPairGridList")) {
			return getKeyValuePairList(position, convertView, parent);
		} else {
			return getKeyValuePair(position, convertView, parent);
	    }
	}
	
	public View getKeyValuePair(int position, View view, ViewGroup parent) {
		View row = view;
		LayoutInflater inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        MessageItemHolder holder = null;
       
        // A new row is inflated and its holder attached; a recycled row reuses the holder it
        // already carries.
        if(row == null) {
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new MessageItemHolder();
            
            holder.headerText = (TextView)row.findViewById(R.id.header_text);
            holder.contentArea = (LinearLayout)row.findViewById(R.id.key_value_holder);
            row.setTag(R.id.viewHolder, holder);
            
        } else {
            holder = (MessageItemHolder)view.getTag(R.id.viewHolder);
        }
        
        // The content area is rebuilt on every bind, so it is cleared first; without this, a
        // recycled row would stack the previous item's blocks under the new ones.
        holder.contentArea.removeAllViews();

        JSONObject msg = JSONHandler.getJSONObjectFromJSONArray(filterData, position);
        JSONObject title  =JSONHandler.getJSONObjectFromJSONObject(msg, "Title");
        // The background is set only when the key is present, so otherwise the header keeps
        // whatever background it already had.
        if (title.has("BackgroundColor")) {
        	try{
        	String color =  JSONHandler.getStringFromJSONObject(title, "BackgroundColor");
	        	holder.headerText.setBackgroundColor(Color.parseColor(color));
        	}catch(Exception e){
        		e.printStackTrace();
        	}
        }
        JSONObject title_data = JSONHandler.getJSONObjectFromJSONObject(title, "Data");
        String align = JSONHandler.getStringFromJSONObject(title_data, "Align");
        JSONObject font = JSONHandler.getJSONObjectFromJSONObject(title_data, "Font");
        String textColor = JSONHandler.getStringFromJSONObject(font, "Color");
        int textSize = JSONHandler.getIntFromJSONObject(font, "Size");
        // The font Color is applied last, so an unparseable value cannot stop the text and
        // alignment from being updated.
        try {
	        holder.headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
	        holder.headerText.setText(JSONHandler.getStringFromJSONObject(title_data, "Value"));
	        // Any Align other than Right or Center sets left gravity.
	        if(align.equalsIgnoreCase("Right")) {
			 	holder.headerText.setGravity(Gravity.RIGHT);
			} else if(align.equalsIgnoreCase("Center")) {
			 	holder.headerText.setGravity(Gravity.CENTER);
			} else {
			 	holder.headerText.setGravity(Gravity.LEFT);
			}
	        holder.headerText.setTextColor(Color.parseColor(textColor));
        }catch(Exception e){
        	e.printStackTrace();
        }	    
        
        // Each element of Data becomes one grid block with its own titled header and cells.
        JSONArray content  =JSONHandler.getJSONArrayFromJSONObject(msg, "Data");
        for(int i=0;i<content.length();i++) {
            LinearLayout gridHolder = (LinearLayout)inflater.inflate(R.layout.co_grid_holder, null, false);
			RelativeLayout gridHeaderView = (RelativeLayout)gridHolder.findViewById(R.id.grid_header);
			TextView gridHeaderTextView = (TextView)gridHolder.findViewById(R.id.grid_header_label);
			
			JSONObject gridHolderImgObj = JSONHandler.getJSONObjectFromJSONArray(content, i);
			// The divider is shown only when Separator is true; each gridHolder is freshly
			// inflated, so otherwise the layout's default visibility applies.
			if(gridHolderImgObj.has("Separator")){
				boolean separator = JSONHandler.getBooleanFromJSONObject(gridHolderImgObj, "Separator");
				if(separator)
				gridHolder.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
			}
			
			JSONObject gridHeaderObj = JSONHandler.getJSONObjectFromJSONObject(gridHolderImgObj, "Title");
			// Unlike the top header, this parse is not wrapped in try, so an unparseable color
			// throws out of getView.
			gridHeaderView.setBackgroundColor(Color.parseColor(JSONHandler.getStringFromJSONObject(gridHeaderObj, "BackgroundColor")));
			JSONObject gridHeaderdata = JSONHandler.getJSONObjectFromJSONObject(gridHeaderObj, "Data");
			gridHeaderTextView.setText(JSONHandler.getStringFromJSONObject(gridHeaderdata, "Value"));
			
			JSONObject font_grid = JSONHandler.getJSONObjectFromJSONObject(gridHeaderdata, "Font");
			String gridTextColor = JSONHandler.getStringFromJSONObject(font_grid, "Color");
	        String gridTextsizeStr = JSONHandler.getStringFromJSONObject(font_grid, "Size");  
	        // Size is read as a string and parsed, so a non-numeric value throws
	        // NumberFormatException here.
	        int gridTextsize = Integer.parseInt(gridTextsizeStr);
	        
	        gridHeaderTextView.setTextColor(Color.parseColor(gridTextColor));
	        gridHeaderTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, gridTextsize);
			
			JSONArray gridData = JSONHandler.getJSONArrayFromJSONObject(gridHolderImgObj, "Data");
			LinearLayout gridHolderView = (LinearLayout)gridHolder.findViewById(R.id.grid_holder_view);
			// The adapter serves only as a cell factory: getView is called with null convertView
			// and parent, so every cell is newly built.
			GridColumnAdapter gridColumnAdapter = new GridColumnAdapter(context, R.layout.grid_cell, gridData);
			LinearLayout gridRowView = null;
			// two grid cells per row
			for(int k=0; k<gridColumnAdapter.getCount(); k++) {
				// Cells pair up by index: k=0 starts a row, k=1 joins it, k=2 starts the next.
				// Five cells give rows of 2, 2 and 1.
				if(gridRowView == null || k%2 == 0) {
					gridRowView = new LinearLayout(context);
					gridRowView.setWeightSum(1.0f);
					gridRowView.setOrientation(LinearLayout.HORIZONTAL);
					ViewGroup.LayoutParams layoutParams= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					gridRowView.setLayoutParams(layoutParams);
					gridHolderView.addView(gridRowView);
				}
				gridRowView.addView(gridColumnAdapter.getView(k, null,null));
			}
			LinearLayout.LayoutParams gridHolderParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Margins are in raw pixels: 30 on the left and right, 0 on top for the first block
			// and 20 for the rest, and 20 below only the last block. A single block gets top 0 and
			// bottom 20.
			int intmar = 0;
			int top =0;
			int leftright =30;
			if(i == (content.length()-1))
				intmar = 20;
			
			if(i==0)
				top =0;
			else
				top =20;
			
			gridHolderParams.setMargins(leftright, top, leftright, intmar);
			holder.contentArea.addView(gridHolder, gridHolderParams);	
			
        	
        }

        return row;

	}
	
	/**
	 * Builds the key/value list row. It also stores a map of ContentTitle, ContentUrl and ID as
	 * the row's plain tag, separate from the holder's keyed tag.
	 */
	public View getKeyValuePairList(int position, View view, ViewGroup parent) {
		View row = view;
		LayoutInflater inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        MessageItemHolder holder = null;
       
        if(row == null) {
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new MessageItemHolder();
            
            holder.headerText = (TextView)row.findViewById(R.id.header_text);
            holder.contentArea = (LinearLayout)row.findViewById(R.id.key_value_holder);
            row.setTag(R.id.viewHolder, holder);
            
        } else {
            holder = (MessageItemHolder)view.getTag(R.id.viewHolder);
        }
        
        holder.contentArea.removeAllViews();

        JSONObject msg = JSONHandler.getJSONObjectFromJSONArray(filterData, position);
        JSONObject title  =JSONHandler.getJSONObjectFromJSONObject(msg, "Title");
        String color =  JSONHandler.getStringFromJSONObject(title, "BackgroundColor");
        // This parse is not guarded, so a missing or malformed BackgroundColor throws out of
        // getView.
        holder.headerText.setBackgroundColor(Color.parseColor(color));
        JSONObject title_data = JSONHandler.getJSONObjectFromJSONObject(title, "Data");
        String contentUrl = JSONHandler.getStringFromJSONObject(msg, "ContentUrl");
        String id = JSONHandler.getStringFromJSONObject(msg, "ID");
        HashMap<String, String> contentHash = new HashMap<String, String>();
        contentHash.put("ContentTitle", JSONHandler.getStringFromJSONObject(title_data, "Value"));
        contentHash.put("ContentUrl", contentUrl);
        contentHash.put("ID", id);
        // The map is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        row.setTag(contentHash);
        
        String align = JSONHandler.getStringFromJSONObject(title_data, "Align");
        JSONObject font = JSONHandler.getJSONObjectFromJSONObject(title_data, "Font");
        String textColor = JSONHandler.getStringFromJSONObject(font, "Color");
        String textsizeStr = JSONHandler.getStringFromJSONObject(font, "Size");
        // Size is parsed from a string; a non-numeric value throws before any header styling is
        // applied.
        int textSize = Integer.parseInt(textsizeStr);
        
        holder.headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        holder.headerText.setTextColor(Color.parseColor(textColor));
        holder.headerText.setText(JSONHandler.getStringFromJSONObject(title_data, "Value"));
        // Only Right and Center change gravity; any other Align leaves the current gravity as it
        // is.
        if(align.equalsIgnoreCase("Right")) {
		 	holder.headerText.setGravity(Gravity.RIGHT);
		} else if(align.equalsIgnoreCase("Center")) {
		 	holder.headerText.setGravity(Gravity.CENTER);
		}
        
        JSONArray content  =JSONHandler.getJSONArrayFromJSONObject(msg, "Data");
        LinearLayout contentView =null;
        // two key/value pairs per row
        for(int i=0;i<content.length();i++) {
        	JSONObject pair = JSONHandler.getJSONObjectFromJSONArray(content, i);
			String key = JSONHandler.getStringFromJSONObject(pair, "Key");
			String value = JSONHandler.getStringFromJSONObject(pair, "Value");
        	
        	// Uses the same pairing as the grid cells: even indexes open a new horizontal row and
        	// odd indexes join it.
        	if(contentView ==null || i%2 ==0) {
        		contentView = new LinearLayout(context);
				contentView.setWeightSum(1.0f);
        		contentView.setOrientation(LinearLayout.HORIZONTAL);
				ViewGroup.LayoutParams layoutParams= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				contentView.setLayoutParams(layoutParams);
				holder.contentArea.addView(contentView);
        	}
        	
        	// Zero width with weight 0.495 against a weightSum of 1.0 makes each pair just under
        	// half the row; two pairs fill 0.99 of it.
        	LinearLayout.LayoutParams linearlayoutparam = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,(float) 0.495);
			LinearLayout currentArea = new LinearLayout(context);
			linearlayoutparam.setMargins(8, 10, 8, 10);
    		currentArea.setOrientation(LinearLayout.HORIZONTAL);
			currentArea.setLayoutParams(linearlayoutparam);
	        
			contentView.addView(currentArea);
			
			
			
			TextView keyTV = new TextView(context);
			keyTV.setPadding(10, 0, 10, 0);
	        keyTV.setSingleLine();
			keyTV.setTextColor(Color.BLACK);
	        keyTV.setGravity(Gravity.CENTER_VERTICAL);
			// A colon is appended, so the key "Status" displays as "Status:".
			keyTV.setText(key+":");
	        // The size is applied in pixels (COMPLEX_UNIT_PX), not scaled sp.
	        keyTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,CR.Font.Size.SMALL);
			currentArea.addView(keyTV);
			 
			 
			TextView valueTV = new TextView(context);
			valueTV.setPadding(10, 0, 10, 0);
			valueTV.setSingleLine();
			// Values stay on one line and are cut with an ellipsis at the end.
			valueTV.setEllipsize(TextUtils.TruncateAt.END);
			valueTV.setTextColor(Color.GRAY);
			valueTV.setText(value);
			valueTV.setGravity(Gravity.END);
	        valueTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.SMALL);
			currentArea.addView(valueTV);
			
			// A Status object overrides the value's colors and size, and setMaxEms(5) caps its
			// width at about five ems. A non-numeric status Size throws.
			if(pair.has("Status")){
				JSONObject status = JSONHandler.getJSONObjectFromJSONObject(pair, "Status");
				String statusColour = JSONHandler.getStringFromJSONObject(status, "Color");
				String statusBackgroundColor =  JSONHandler.getStringFromJSONObject(status, "BackgroundColor");
				String textsize = JSONHandler.getStringFromJSONObject(status, "Size");
				int textSizeint = Integer.parseInt(textsize);
				valueTV.setBackgroundColor(Color.parseColor(statusBackgroundColor));
				valueTV.setTextColor(Color.parseColor(statusColour));
				valueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizeint );
				valueTV.setMaxEms(5);
			}
        }
        
    return row;
	}

	@Override
	public boolean isEnabled(int position) {
		// Every row is reported as enabled and clickable.
		return true;
	}

	@Override
	public Filter getFilter() {
		// Created once on first request and then reused for all later filter calls.
		if(keyValueFilter == null)
			keyValueFilter = new KeyValueFilter();
		return keyValueFilter;
	}
	
	private class KeyValueFilter extends Filter{
		
		KeyValueFilter() {
			super();
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			
			// A null or empty constraint restores the full data array.
			if(constraint != null && constraint.length() > 0) {
				JSONArray filtered = new JSONArray();
				
				for(int i=0, l = data.length(); i<l; i++) {
					JSONObject keyValObj = JSONHandler.getJSONObjectFromJSONArray(data, i);
					String name = JSONHandler.getStringFromJSONObject(keyValObj, "Name");
					
					// The match is exact but case-insensitive: "abc" matches "ABC" but not "abcd".
					if(name.equalsIgnoreCase(constraint.toString())) {
						filtered.put(keyValObj);
					}
				}
				filterResults.count = filtered.length();
				filterResults.values = filtered;
			} else {
				filterResults.count = data.length();
				filterResults.values = data;
			}
			
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Swaps in the new array and then notifies, so the following getCount and getView
			// calls see the filtered set.
			filterData = (JSONArray)results.values;
			notifyDataSetChanged();
		}
	}
}
