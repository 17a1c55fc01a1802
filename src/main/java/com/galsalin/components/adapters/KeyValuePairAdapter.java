/*
 * Shows a filterable list of JSON sections, each with a styled header and a body of key/value
 * content, choosing one of two builders per element by its GridType. Both builders reuse an
 * inflated row through a holder stored under the R.id.viewHolder tag key, clear its content area,
 * style the header from the element's Title object and then fill the body. One stacks
 * GridRowAdapter views; the other builds two-per-line key/value cells itself. Every read goes
 * through filterData, which starts as the same array as data and is replaced by KeyValueFilter
 * when results are published.
 */
package com.galsalin.components.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galsalin.R;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.JSONHandler;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeyValuePairAdapter extends BaseAdapter implements Filterable {

	/**
	 * Created lazily by getFilter and reused on later calls.
	 */
	private KeyValueFilter keyValueFilter = null;
	private int layoutResourceId;
	private FragmentActivity context;
	/**
	 * data holds the full set and is the filter's source; filterData is what getCount, getItem and
	 * both builders read.
	 */
	private JSONArray data = null;
	private JSONArray filterData = null;

	public KeyValuePairAdapter(FragmentActivity context, int layoutResourceId, JSONArray data) {
		this.context = context;
		this.data = data;
		this.filterData = data;
		this.layoutResourceId = layoutResourceId;
	}

	// returns the number of objects in the adapter
	public int getCount() {
		// Counts filtered rows, so the list shrinks as soon as a filter result is published.
		return filterData.length();
	}

	// returns the JSONObject at a specific position in the adapter
	public JSONObject getItem(int position) {
		return JSONHandler.getJSONObjectFromJSONArray(filterData, position);
	}

	// returns the object's ID at a specific position in the adapter, which we're not using
	public long getItemId(int position) {
		return position;
	}

	// every list item is enabled
	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	// called once for each item in the adapter, picks the layout by the item's grid type.
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		JSONObject rowObject = JSONHandler.getJSONObjectFromJSONArray(filterData, position);

		String listType =  JSONHandler.getStringFromJSONObject(rowObject, "GridType");

		// A GridType of KeyValPairGridList, in any letter case, takes the self-built cell layout;
		// every other value goes to getKeyValuePair.
		if(listType.equalsIgnoreCase("KeyValPairGridList")){

			return getKeyValuePairList(position,convertView,parent);
		}
		else{

			return getKeyValuePair(position,convertView,parent);
		}

	}


	public View getKeyValuePair(int position, View convertView, ViewGroup parent)
	{
		// keep a reference to the holder
		MessageItemHolder holder = null;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if(convertView == null) {
			convertView = inflater.inflate(layoutResourceId, parent, false);

			holder = new MessageItemHolder();
			holder.headerText = (TextView) convertView.findViewById(R.id.header_text);
			holder.contentArea = (LinearLayout) convertView.findViewById(R.id.key_value_holder);

			// Stored under a keyed tag rather than the plain tag, so both builders find the holder
			// the same way and getKeyValuePairList can put its map in the plain tag without losing
			// the holder.
			convertView.setTag(R.id.viewHolder, holder);
		}
		else {

			holder = (MessageItemHolder) convertView.getTag(R.id.viewHolder);
		}

		// A recycled row still holds the previous element's content, so it is removed before
		// rebuilding.
		holder.contentArea.removeAllViews();

		JSONObject rowObject = JSONHandler.getJSONObjectFromJSONArray(filterData, position);

		JSONObject title = JSONHandler.getJSONObjectFromJSONObject(rowObject, "Title");

		// BackgroundColor is optional here; when present but unparsable, the value stays 0, which
		// is fully transparent.
		if(title.has("BackgroundColor")) {
			String backgroundColor = JSONHandler.getStringFromJSONObject(title, "BackgroundColor");

			int backgroundColorVal = 0;
			try {
				backgroundColorVal  = Color.parseColor(backgroundColor);
			} catch (Exception e) {
				e.printStackTrace();
			}

			holder.headerText.setBackgroundColor(backgroundColorVal);
		}

		JSONObject data = JSONHandler.getJSONObjectFromJSONObject(title, "Data");

		String align = JSONHandler.getStringFromJSONObject(data, "Align");
		JSONObject fontObj = JSONHandler.getJSONObjectFromJSONObject(data, "Font");

		String color = JSONHandler.getStringFromJSONObject(fontObj, "Color");
		int fontSize = JSONHandler.getIntFromJSONObject(fontObj, "Size");

		// Black is the fallback when the font color cannot be parsed.
		int colorVal = Color.BLACK;

		try {
			colorVal = Color.parseColor(color);
		} 	catch (Exception e) {
			e.printStackTrace();
		}

		holder.headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
		holder.headerText.setTextColor(colorVal);

		holder.headerText.setText(JSONHandler.getStringFromJSONObject(data, "Value"));

		// Right and Center (any case) set that gravity. Any other value sets left gravity.
		if(align.equalsIgnoreCase("Right")){
			holder.headerText.setGravity(Gravity.RIGHT);
		}
		else if(align.equalsIgnoreCase("Center")){
			holder.headerText.setGravity(Gravity.CENTER);
		}
		else {
			holder.headerText.setGravity(Gravity.LEFT);
		}


		JSONArray gridDetails = JSONHandler.getJSONArrayFromJSONObject(rowObject, "Data");
		// Each element of the row's Data array becomes one GridRowAdapter block; views are
		// requested with a null convertView so each is freshly built and stacked in order.
		GridRowAdapter gridRowAdapter = new GridRowAdapter(context, R.layout.grid_row, gridDetails);

		Log.d("GRID","The column count is: " + gridRowAdapter.getCount());

		// Construct view for current item in data array
		for (int i = 0; i < gridRowAdapter.getCount(); ++i) {

			View item = gridRowAdapter.getView(i, null, null);
			holder.contentArea.addView(item);
		}


		return convertView;
	}

	/**
	 * Unlike getKeyValuePair, this builder parses colors and sizes without fallbacks, so a
	 * malformed BackgroundColor, Color or Size throws.
	 */
	public View getKeyValuePairList(int position, View convertView, ViewGroup parent)
	{
		// keep a reference to the holder
		MessageItemHolder holder = null;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if(convertView == null) {
			convertView = inflater.inflate(layoutResourceId, parent, false);

			holder = new MessageItemHolder();
			holder.headerText = (TextView) convertView.findViewById(R.id.header_text);
			holder.contentArea = (LinearLayout) convertView.findViewById(R.id.key_value_holder);

			convertView.setTag(R.id.viewHolder, holder);
		}
		else {

			holder = (MessageItemHolder) convertView.getTag(R.id.viewHolder);
		}

		holder.contentArea.removeAllViews();

		JSONObject rowObject = JSONHandler.getJSONObjectFromJSONArray(filterData, position);

		JSONObject title = JSONHandler.getJSONObjectFromJSONObject(rowObject, "Title");

		String backgroundColor = JSONHandler.getStringFromJSONObject(title, "BackgroundColor");

		holder.headerText.setBackgroundColor(Color.parseColor(backgroundColor));

		JSONObject data = JSONHandler.getJSONObjectFromJSONObject(title, "Data");


		String selectionUrl = JSONHandler.getStringFromJSONObject(rowObject, "ContentUrl");
		String selectionId = JSONHandler.getStringFromJSONObject(rowObject, "ID");

		HashMap<String,String> tagMap = new HashMap<String,String>();
		tagMap.put("ContentTitle", JSONHandler.getStringFromJSONObject(data, "Value"));
		tagMap.put("ContentUrl",selectionUrl );
		tagMap.put("ID",selectionId);

		// Replaces the plain tag with this element's title, ContentUrl and ID, so anything reading
		// the row's tag gets the values of the element currently shown.
		convertView.setTag(tagMap);

		String align = JSONHandler.getStringFromJSONObject(data, "Align");
		JSONObject fontObj = JSONHandler.getJSONObjectFromJSONObject(data, "Font");

		String color = JSONHandler.getStringFromJSONObject(fontObj, "Color");
		int fontSize = Integer.parseInt(JSONHandler.getStringFromJSONObject(fontObj, "Size"));

		holder.headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
		holder.headerText.setTextColor(Color.parseColor(color));

		holder.headerText.setText(JSONHandler.getStringFromJSONObject(data, "Value"));

		if(align.equalsIgnoreCase("Right")){
			holder.headerText.setGravity(Gravity.RIGHT);
		}
		else if(align.equalsIgnoreCase("Center")){
			holder.headerText.setGravity(Gravity.CENTER);
		}
		else {
			holder.headerText.setGravity(Gravity.LEFT);
		}

		JSONArray gridDetails = JSONHandler.getJSONArrayFromJSONObject(rowObject, "Data");

		LinearLayout parentLinearLayout = null;

		// count advances once per element, so it always equals i; a new horizontal line starts at
		// each even count.
		int count = 0;
		// Construct view for current item in data array
		for (int i = 0; i < gridDetails.length(); i++) {
			JSONObject rowDetails = JSONHandler.getJSONObjectFromJSONArray(gridDetails, i);

			String key = JSONHandler.getStringFromJSONObject(rowDetails, "Key");
			String value = JSONHandler.getStringFromJSONObject(rowDetails, "Value");

			// With four pairs the lines hold [0,1] and [2,3]; with three, the last line holds only
			// pair 2.
			if(parentLinearLayout == null || count % 2 == 0){


				parentLinearLayout = new LinearLayout(context);
				parentLinearLayout.setWeightSum(1);
				parentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				);

				parentLinearLayout.setLayoutParams(params);
				holder.contentArea.addView(parentLinearLayout);

			}

			// Zero width with weight 0.495 out of the line's weightSum of 1 gives each cell just
			// under half the line; the 8 and 10 margins are in pixels.
			LinearLayout.LayoutParams cellLayoutParams =
					new LinearLayout.LayoutParams(
							0,
							ViewGroup.LayoutParams.WRAP_CONTENT,
							0.495f
					);

			LinearLayout cellLayout = new LinearLayout(context);
			cellLayoutParams.setMargins(8, 10, 8, 10);
			cellLayout.setOrientation(LinearLayout.HORIZONTAL);
			cellLayout.setLayoutParams(cellLayoutParams);
			parentLinearLayout.addView(cellLayout);

			// setting data for title and value

			TextView titleTextView = new TextView(context);
			titleTextView.setPadding(10,0,10,0);

			titleTextView.setSingleLine();

			titleTextView.setTextColor(Color.BLACK);
			titleTextView.setGravity(Gravity.CENTER_VERTICAL);
			// The key gets a trailing colon, e.g. a Key of Total shows as "Total:".
			titleTextView.setText(key + ":");
			// Sized in raw pixels, unlike the header which uses dip.
			titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.SMALL);
			cellLayout.addView(titleTextView);

			TextView valueTextView = new TextView(context);
			valueTextView.setPadding(10,0,10,0);
			valueTextView.setSingleLine();

			// The view is single-line, so a long value is cut with an ellipsis at its end.
			valueTextView.setEllipsize(TextUtils.TruncateAt.END);
			valueTextView.setTextColor(Color.GRAY);
			valueTextView.setText(value);
			valueTextView.setGravity(Gravity.END);
			valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.Font.Size.SMALL);
			cellLayout.addView(valueTextView);

			// An optional Status object restyles only the value: its colors and a dip size replace
			// the grey default, and the width is capped at five ems.
			if(rowDetails.has("Status")){

				JSONObject status = JSONHandler.getJSONObjectFromJSONObject(rowDetails, "Status");

				String statuscolor = JSONHandler.getStringFromJSONObject(status, "Color");
				String statusBackgroundColor =  JSONHandler.getStringFromJSONObject(status, "BackgroundColor");
				int statusFontSize = Integer.parseInt(JSONHandler.getStringFromJSONObject(status, "Size"));


				valueTextView.setBackgroundColor(Color.parseColor(statusBackgroundColor));
				valueTextView.setTextColor(Color.parseColor(statuscolor));
				valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, statusFontSize);
				valueTextView.setMaxEms(5);
			}
			count++;
		}

		return convertView;
	}

	// retrieval holder from the view
	static class MessageItemHolder { 
		TextView headerText;
		String value = "";
		LinearLayout contentArea;
	}

	public Filter getFilter() {
		if (keyValueFilter == null) {
			Log.e("filter", "campaignDetailsActivityAdapter");

			keyValueFilter = new KeyValueFilter();

		}

		return keyValueFilter;
	}


	private class KeyValueFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence charSequence) {

			FilterResults results = new FilterResults();

			Log.e("filterssssssss", "performFiltering");

			// Null or empty text restores the full data array; any other text keeps rows whose
			// Name equals it ignoring case, so "open" matches "OPEN" but not "opened".
			if (charSequence != null && charSequence.length() > 0) {

				// A new array collects the matches, so data itself is never changed by filtering.
				JSONArray filterData = new JSONArray();
				int len = data.length();

				for(int i = 0; i < len; i++){

					JSONObject rowObject = JSONHandler.getJSONObjectFromJSONArray(data, i);
					String name = JSONHandler.getStringFromJSONObject(rowObject, "Name");

					if(name.equalsIgnoreCase(charSequence.toString())){

						filterData.put(rowObject);
					}
				}

				// rows whose name matches the filter text

				results.count = filterData.length();
				results.values =  filterData;

			}

			else {

				results.count = data.length();
				results.values = data;
			}

			return results;
		}

		@Override
		protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

			// Filter calls this on the UI thread after performFiltering, so filterData is replaced
			// there before the list is told to redraw.
			filterData = (JSONArray) filterResults.values;

			Log.e("filterdataaaaaaa",filterData.toString());

			notifyDataSetChanged();
		}
	}


}
