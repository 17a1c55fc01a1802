/*
 * Shows a JSON array of items as rows with a title, a date and an optional count bubble. The
 * bubble number is the item's Bubble.Value minus the read count stored in the database for the
 * item's ID, and the bubble is blanked when that difference is zero or less. add swaps in a new
 * array and refreshes the list.
 */
package com.selrovik.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.media.R;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.JSONHandler;
import com.selderio.Shape;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class VocListAdapter extends BaseAdapter {

	private Context context;
	private JSONArray listItems;
	private int layoutResourceId;
	private DatabaseAdapter dbadapter;

	private final String TAG = "JSONLISTADAPTER";

	public VocListAdapter(Context context, int layoutResourceId, JSONArray listItems) {

		this.context = context;
		this.listItems = listItems;
		this.layoutResourceId = layoutResourceId;
		dbadapter = new DatabaseAdapter(context);

	}

	/**
	 * Replaces the whole array rather than appending to it.
	 */
	public void add(JSONArray JSONItems) {
		listItems = JSONItems;
		notifyDataSetChanged();
	}

	private class ViewHolder {
		TextView titleText;
		TextView dateText;
		TextView countLabel;

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		JSONObject item = JSONHandler.getJSONObjectFromJSONArray(listItems, position);
		final String title = JSONHandler.getStringFromJSONObject(item, "Title");
		final String date = JSONHandler.getStringFromJSONObject(item, "Text2");
		final String id = JSONHandler.getStringFromJSONObject(item, "ID");
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(layoutResourceId, null);
			holder = new ViewHolder();
			holder.titleText = (TextView) view.findViewById(R.id.title);
			holder.dateText = (TextView) view.findViewById(com.selderio.R.id.date);
			holder.countLabel = (TextView) view.findViewById(com.selderio.R.id.count);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		HashMap<String, String> announcementHashMap = new HashMap<>();
		announcementHashMap.put("date", date);
		announcementHashMap.put("title", title);
		announcementHashMap.put("id", id);
		// set Bubble effects
		if (JSONHandler.getJSONObjectFromJSONObject(item, "Bubble").length() > 0) {
			JSONObject newbubbleObject = JSONHandler.getJSONObjectFromJSONObject(item, "Bubble");

			holder.countLabel.setBackgroundDrawable(new Shape(JSONHandler.getStringFromJSONObject(newbubbleObject, "BackgroundColor"), JSONHandler.getStringFromJSONObject(newbubbleObject, "Shape")));

			// get in database how much time readed this voc
			int count = dbadapter.getVocReadCountById(id);

			// E.g. Value "5" with 2 recorded reads shows "3"; 5 or more reads falls to the else
			// branch and hides the bubble.
			int tot = Integer.parseInt(JSONHandler.getStringFromJSONObject(newbubbleObject, "Value")) - count;
			if (tot > 0) {
				holder.countLabel.setTextColor(Color.parseColor(JSONHandler.getStringFromJSONObject(newbubbleObject, "Color")));
				holder.countLabel.setText(tot + "");
			} else {
				// Both else branches clear the text and background so a recycled row does not keep
				// a previous item's bubble.
				holder.countLabel.setText("");
				holder.countLabel.setBackgroundColor(Color.TRANSPARENT);
			}
		} else {
			holder.countLabel.setText("");
			holder.countLabel.setBackgroundColor(Color.TRANSPARENT);
		}

		// The JSON item is stored under a separate tag key, so it does not replace the ViewHolder
		// stored with setTag(Object).
		view.setTag(com.selderio.R.id.view_data, item);
		holder.titleText.setText(title);
		holder.dateText.setText(date);

		return view;
	}

	@Override
	public int getCount() {
		return listItems.length();
	}

	@Override
	public Object getItem(int position) {
		// Returns the JSONObject at the position, not a copy of it.
		return JSONHandler.getJSONObjectFromJSONArray(listItems, position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
