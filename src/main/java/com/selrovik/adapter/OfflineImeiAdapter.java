/*
 * Displays offline-saved IMEI records as list rows, each record being a map of column key to
 * value. The constructor loads column titles from the database and builds a code-to-title lookup
 * from a cached form response, before any row is bound. getView shows the IMEI and create date in
 * fixed views and builds a label/value line for every other non-bookkeeping column, turning stored
 * codes into titles through that lookup. The delete icon asks for confirmation, then deletes by
 * IMEI, or by channel code when the IMEI is absent. notifyDataSetChanged then reloads the whole
 * list from the database for the current user.
 */
package com.selrovik.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.database.SamsungFileTable;
import com.selrovik.helper.JSONHandler;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.CR;
import com.galsalin.helpers.Utils;
import com.selderio.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfflineImeiAdapter extends BaseAdapter {

	private final String TAG = "OfflineImeiAdapter";

	/**
	 * Rows in display order; getView iterates each map's keys in insertion order to lay out the
	 * columns, and notifyDataSetChanged replaces the whole list.
	 */
	private ArrayList<LinkedHashMap<String, String>> listItems;

	private FragmentActivity context;
	/**
	 * Column key to readable title, read from the "imeititle" column pair set; supplies the text
	 * of each key label.
	 */
	private HashMap<String, String> titleKeyPair = null;
	private SamsungIncentivePreferences preferences;
	/**
	 * Option code to display title, filled from both the store and fsm options in
	 * GetStoreNameFromImeiJSON; a code seen twice keeps the last title put.
	 */
	HashMap<String, String> Options = new HashMap<String, String>();
	HashMap<String, String> FSMOptions=new HashMap<String, String>();

	/**
	 * Both lookups are filled here, so they are ready before the first getView call.
	 */
	public OfflineImeiAdapter(FragmentActivity context, ArrayList<LinkedHashMap<String, String>> listItems) {
		this.context = context;
		this.listItems = listItems;
		DatabaseAdapter database = new DatabaseAdapter(context);
		this.titleKeyPair = database.getImeiColumnKeyPair("imeititle");
		GetStoreNameFromImeiJSON();
		preferences = new SamsungIncentivePreferences(context);

	}

	/**
	 * Holds the views found once per inflated row; contentholder receives the per-column lines
	 * built in getView.
	 */
	private class Viewholder {
		TextView imeiValue;
		TextView txt_createdate;
		ImageView img_close;
		LinearLayout contentholder;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		Viewholder viewholder;
		if (view == null) {

			view = inflater.inflate(R.layout.newofflineimeiadapter, null);
			viewholder = new Viewholder();
			viewholder.imeiValue = (TextView) view.findViewById(R.id.txt_offlineimei_imeivalue);
			viewholder.txt_createdate = (TextView) view.findViewById(R.id.txt_createdate);
			viewholder.img_close = (ImageView) view.findViewById(R.id.img_offlineimei_cancel);
			viewholder.contentholder = (LinearLayout) view.findViewById(R.id.contentholder);
			view.setTag(viewholder);
		} else {
			viewholder = (Viewholder) view.getTag();
			// A recycled row still carries the previous item's dynamic lines, so they are cleared
			// before new ones are added.
			viewholder.contentholder.removeAllViews();
		}

		final HashMap<String, String> item = listItems.get(position);

		// A null IMEI switches the delete below to removal by channel code.
		final String imeiValue1 = item.get("imeinumber");
		final String channelcode = item.get("channelcode");
		// The listener is set on every bind so it captures this row's IMEI and channel code rather
		// than those of the recycled row.
		viewholder.img_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog title depends on whether the system preference is "puan"; the message
				// is the "Delete" entry under "SystemDialogs" in the stored language JSON.
				new com.selrovik.helper.Utils(context).showAlert(preferences.getSystem().equalsIgnoreCase("puan") ? context.getString(R.string.samsungpuan) : context.getString(R.string.samsungstar),
						JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(JSONHandler.convertStringToJSON(preferences.getLaguageCoversation()), "SystemDialogs"), "Delete"), new Callbacks() {
							@Override
							public void successCallback() {
								Utils.showProgressDialog(context);
								DatabaseAdapter databaseAdapter = new DatabaseAdapter(context);
								long i = 0;
								if (imeiValue1 == null) {
									i = SamsungFileTable.deletechannelPerticularRecords(databaseAdapter.getDataBase(), "offline_imei", channelcode);
								} else {
									i = SamsungFileTable.deleteImeiPerticularRecords(databaseAdapter.getDataBase(), "offline_imei", imeiValue1);
								}

								// Only a delete count of exactly 1 triggers the reload; any other
								// count leaves the displayed list as it was.
								if (i == 1) {
									notifyDataSetChanged();
								}
								Utils.hideProgressDialog(context);
							}

							@Override
							public void errorCallback() {
							}
						});

			}
		});

		// Keys are copied to an array in the map's iteration order, so with a LinkedHashMap the
		// lines appear in column order.
		Set<String> set = item.keySet();
		String[] arr = set.toArray(new String[set.size()]);
		int size = item.size();
		for (int i = 0; i < size; i++) {
			// Bookkeeping columns produce no UI at all.
			if (arr[i].equalsIgnoreCase("_id") || arr[i].equalsIgnoreCase("url") || arr[i].equalsIgnoreCase("datamode") || arr[i].equalsIgnoreCase("status") || arr[i].equalsIgnoreCase("userid")) {

			} else {
				if (arr[i].equalsIgnoreCase("imeinumber")) {
					viewholder.imeiValue.setText(item.get(arr[i]));
				} else if (arr[i].equalsIgnoreCase("createdate")) {
					viewholder.txt_createdate.setText(item.get(arr[i]));
				} else {
					// key value pair containing layouts
					final LinearLayout linearLayout = new LinearLayout(context);
					// Weight sum 1 with two children at 0.5 each splits the line evenly between
					// key label and value.
					linearLayout.setWeightSum(1);
					linearLayout.setBackgroundColor(Color.WHITE);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					viewholder.contentholder.addView(linearLayout);

					// key label
					TextView keyLabel = new TextView(context);
					keyLabel.setPadding(CR.getDimensionValueFromResource("login_box_padding"), 0, 0, 0);
					keyLabel.setSingleLine();
					keyLabel.setTextColor(context.getResources().getColor(R.color.shadowgray));
					keyLabel.setGravity(Gravity.CENTER_VERTICAL);
					// For Arabic and Persian the colon is placed before the title instead of after
					// it, matching right-to-left reading.
					if (preferences.getLanguage().equalsIgnoreCase("ar") || preferences.getLanguage().equalsIgnoreCase("fa"))
						keyLabel.setText(" : " + titleKeyPair.get(arr[i]));
					else
						keyLabel.setText(titleKeyPair.get(arr[i]) + " : ");

					keyLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.getDimensionValueFromResource("font_size_small"));
					keyLabel.setTypeface(CR.Font.Style.ROBOTO_REGULAR);

					LayoutParams labelLayoutParam = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f);
					// The label and value are added only for non-empty values, so an empty column
					// still adds its horizontal line but with no text in it.
					if (item.get(arr[i]) != null && !item.get(arr[i]).isEmpty())
						linearLayout.addView(keyLabel, labelLayoutParam);

					// A value that matches an option code is shown as its title, e.g. a stored
					// "12" with an option Value "12" and Title "Store A" shows "Store A"; values
					// with no match fall back to the raw value.
					String store = Options.get(item.get(arr[i]));

					if (store == null) {
						store = item.get(arr[i]);
					}

					// value label
					TextView valueLabel = new TextView(context);
					valueLabel.setPadding(0, 0, CR.getDimensionValueFromResource("login_box_padding"), 0);
					valueLabel.setSingleLine();
					valueLabel.setEllipsize(TextUtils.TruncateAt.END);
					valueLabel.setTextColor(context.getResources().getColor(R.color.ofllineimei_textcolor));
					valueLabel.setText(store);
					valueLabel.setGravity(Gravity.CENTER_VERTICAL);

					LayoutParams valueLabelLayoutParam = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.5f);
					if (item.get(arr[i]) != null && !item.get(arr[i]).isEmpty())
						linearLayout.addView(valueLabel, valueLabelLayoutParam);

					if (arr[i].equals("createdate"))
						valueLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.getDimensionValueFromResource("font_size_small_micro"));
					else
						valueLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, CR.getDimensionValueFromResource("font_size_small"));
					valueLabel.setTypeface(CR.Font.Style.ROBOTO_LIGHT);

				}
			}
		}
		return view;
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public void notifyDataSetChanged() {
		DatabaseAdapter db = new DatabaseAdapter(context);
		listItems = db.getAllData(preferences.getUserId());
		super.notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return listItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Reads the cached "bulkimeicreate" response, falling back to "sellthruimeicreate" when that
	 * is null, and walks the Data fields of the first entry in Groups. A field named store
	 * contributes its Options entries directly as Value to Title pairs. A field named fsm holds
	 * option objects whose keys each map to an array of Value/Title entries; these are flattened
	 * into the same Options map.
	 */
	private void GetStoreNameFromImeiJSON() {

		DatabaseAdapter databaseAdapter = new DatabaseAdapter(context);

		String responseString = databaseAdapter.fetchLoginResponse("bulkimeicreate");
		if (responseString == null)
			responseString = databaseAdapter.fetchLoginResponse("sellthruimeicreate");

		JSONObject response = JSONHandler.convertStringToJSON(responseString);

		JSONArray fieldParentArray = JSONHandler.getJSONArrayFromJSONObject(response, "Groups");

		JSONObject fieldParentObject = JSONHandler.getJSONObjectFromJSONArray(fieldParentArray, 0);

		JSONArray fieldValueArray = JSONHandler.getJSONArrayFromJSONObject(fieldParentObject, "Data");

		for (int j = 0; j < fieldValueArray.length(); j++) {

			JSONObject optionObject = JSONHandler.getJSONObjectFromJSONArray(fieldValueArray, j);

			JSONObject properties = JSONHandler.getJSONObjectFromJSONObject(optionObject, "Properties");

			if (JSONHandler.getStringFromJSONObject(properties, "Name").equalsIgnoreCase("store")) {

				// Store Multiple key value pairs
				JSONArray options = JSONHandler.getJSONArrayFromJSONObject(properties, "Options");

				for (int i = 0; i < options.length(); i++) {

					JSONObject optionsObject = JSONHandler.getJSONObjectFromJSONArray(options, i);

					String key = JSONHandler.getStringFromJSONObject(optionsObject, "Value");

					String value = JSONHandler.getStringFromJSONObject(optionsObject, "Title");
					Options.put(key, value);
				}
			} else if (JSONHandler.getStringFromJSONObject(properties, "Name").equalsIgnoreCase("fsm")) {
				// Store Multiple key value pairs
				JSONArray options = JSONHandler.getJSONArrayFromJSONObject(properties, "Options");

				for (int i = 0; i < options.length(); i++) {

					JSONObject optionsObject = JSONHandler.getJSONObjectFromJSONArray(options, i);

					// The grouping key itself is discarded; only the Value/Title entries inside
					// its array are kept.
					Iterator<String> sIterator = optionsObject.keys();
					while (sIterator.hasNext()) {
						String key = sIterator.next();
						JSONArray cityNameArray = JSONHandler.getJSONArrayFromJSONObject(optionsObject, key);
						for (int j1 = 0; j1 < cityNameArray.length(); j1++) {
							JSONObject object = JSONHandler.getJSONObjectFromJSONArray(cityNameArray, j1);
							String key2 = JSONHandler.getStringFromJSONObject(object, "Value");

							String value = JSONHandler.getStringFromJSONObject(object, "Title");
							Options.put(key2, value);
						}
					}
				}
			}

		}
	}

}
