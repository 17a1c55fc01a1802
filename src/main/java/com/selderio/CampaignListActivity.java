/*
 * Lists campaigns from a stored response and opens each one when it is selected. onCreate reads
 * the intent extras, sets the header, the system icon and the online/offline label, then calls
 * loadingCampaingList. That method wraps each object of the response's "Data" array in a model and
 * hands the models to a RecyclerView adapter, with this activity as its listener. When a row comes
 * back through onItemClickListener or loadItems, a bonus-campaign-details row is built in place by
 * loadingGrid and its view is returned. Any other row with a usable ContentURL starts
 * CampaignDetailActivity. A missing or empty response ends in an alert whose OK closes the screen.
 */
package com.selderio;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.adapter.CamapinListItemModel;
import com.selrovik.adapter.CampaigListRecyclerViewAdapter;
import com.selrovik.adapter.JSONArrayAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.AlertCallbackInterface;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampaignListActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CampaigListRecyclerViewAdapter.OnItemListener {

	WebView wv_desc;
	TextView txt_title, txt_subtitle, txt_date, actionbar_title;
	RelativeLayout btn_back, relative_layout;
	ListView list;
	ExpandableListView list1;
	ConnectionDetector cd;
	DatabaseAdapter dbadapter;
	int CONTENT_VIEW_ID = 10101010;
	String listdata;
	JSONArrayAdapter listAdapter;
	JSONObject itemObject, LaguageMessages;
	private String earningsURL, earningsCategoryName, earningsTitle;
	SamsungIncentivePreferences preferences;
	private Grid newGrid;
	private Form newForm;
	private LinearLayout mainsubholder, mainHolder;
	LinearLayout subLl;
	private ImageView img_system;
	ImageView viewimg;
	private String System;
	int count = 0;
	private LinearLayout NoRecords;
	Resources res;
	LinearLayout linLayout;
	private TextView systemMode;
	long offsetinseconds;
	private final String TAG = "CampaignListActivity";
	private RecyclerView recyclerView;
	/**
	 * Click count per row view, used by onItemClick. A view counts as already seen once it has an
	 * entry.
	 */
	HashMap<View, Integer> map = new HashMap<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.hide();
		}
		setContentView(R.layout.campaign_list);
		cd = new ConnectionDetector(this);
		img_system = (ImageView) findViewById(R.id.system_icon);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		NoRecords = (LinearLayout) findViewById(R.id.li_campaign_norecords);
		mainHolder = (LinearLayout) findViewById(R.id.rela);
		systemMode = (TextView) findViewById(R.id.network_mode_icon);
		list = (ListView) findViewById(R.id.list_view);
		dbadapter = new DatabaseAdapter(getApplicationContext());
		earningsURL = getIntent().getStringExtra("contentURL");
		earningsTitle = getIntent().getStringExtra("CategoryValue");
		earningsCategoryName = getIntent().getStringExtra("CategoryName");

		btn_back = (RelativeLayout) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(this);

		TextView title_text = (TextView) findViewById(R.id.title_text);
		title_text.setText(earningsTitle);

		preferences = new SamsungIncentivePreferences(getApplicationContext());
		LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());

		int offset = new GregorianCalendar().getTimeZone().getRawOffset();

		// The raw offset in milliseconds, without daylight saving, is converted to seconds. For
		// UTC+3, 10800000 becomes 10800.
		offsetinseconds = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);

		// The System string chosen here titles every alert dialog shown later.
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			img_system.setBackgroundResource(R.drawable.samsungpuan);
			System = getString(R.string.samsungpuan);
		} else {
			img_system.setBackgroundResource(R.drawable.samsungstar);
			System = getString(R.string.samsungstar);
		}

		if (!preferences.getNetworkMode()) {
			systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
		} else {
			systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
		}
		loadingCampaingList();
	}

	/**
	 * Unlike the detail lookups, this one uses the URL alone as the key.
	 */
	private void loadingCampaingList() {
		try {

			String formJSON = dbadapter.fetchLoginResponse(earningsURL);
			if (formJSON == null) {
				JSONObject Error_format = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,
						"ErrorMessage");
				String error = "";
				if (preferences.getNetworkMode()) {
					JSONObject systemDialog = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,
							"SystemDialogs");
					error = systemDialog.getString("PageLoading");
				} else {
					error = JSONHandler.getStringFromJSONObject(Error_format,
							"PageDownloadErrorOffline");
				}
				Utils.showAlertDialog(this, System, error, new AlertCallbackInterface() {

					@Override
					public void alertSuccessCallback() {
						finish();
					}

					@Override
					public void alertErrorCallback() {

					}
				}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
				return;
			}
			// The JSONObject constructor throws on malformed text; the catch below then leaves the
			// list empty.
			JSONObject json = new JSONObject(formJSON);

			JSONArray jsonArray = JSONHandler.getJSONArrayFromJSONObject(json, "Data");

			// An empty array shows the no-records alert and layout, and no adapter is set.
			if (jsonArray.length() == 0) {
				Utils.showAlertDialog(this, System,
						JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"),
						new AlertCallbackInterface() {

							@Override
							public void alertSuccessCallback() {
								finish();
							}

							@Override
							public void alertErrorCallback() {

							}
						}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
				NoRecords.setVisibility(View.VISIBLE);
			} else {

				// Each model holds one raw row object, in the same order as the Data array.
				JSONArray jsonArray1 = JSONHandler.getJSONArrayFromJSONObject(json, "Data");
				ArrayList<CamapinListItemModel> itemModels = new ArrayList<>();
				for (int i = 0; i < jsonArray1.length(); i++) {
					CamapinListItemModel model = new CamapinListItemModel();
					model.jsonObject = jsonArray1.getJSONObject(i);
					itemModels.add(model);
				}
				CampaigListRecyclerViewAdapter adapter = new CampaigListRecyclerViewAdapter(itemModels);
				// Row selections come back to this activity through its OnItemListener methods,
				// onItemClickListener and loadItems.
				adapter.setOnClickListener(this);
				recyclerView.setAdapter(adapter);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		try {
			// The cast assumes the ListView's adapter supplies JSONObject rows. Any other item
			// throws, and the outer catch handles it.
			JSONObject jsonObject = (JSONObject) parent.getItemAtPosition(pos);

			String CategoryValue = JSONHandler.getStringFromJSONObject(jsonObject, "CategoryValue");
			String ContentURL = JSONHandler.getStringFromJSONObject(jsonObject, "ContentURL");
			String CategoryName = JSONHandler.getStringFromJSONObject(jsonObject, "CategoryName");
			subLl = (LinearLayout) view.findViewById(R.id.rela1);
			viewimg = (ImageView) view.findViewById(R.id.right_arrow);

			// Bonus campaign details expand inside the row's rela1 layout instead of opening a new
			// screen.
			if ("/Earning.asmx/ListBonusCampaignDetails".equals(ContentURL)) {

				subLl.setVisibility(View.VISIBLE);
				// The grid is only loaded on the first click of each row view
				int counter = 0;
				// For a view not yet in the map, get returns null and unboxing it throws. The
				// catch leaves counter at 0, so the first click stores 1 and loads the grid. A
				// second click reads 1 and skips the load.
				if (map.size() > 0) {
					try {
						counter = map.get(view);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				map.put(view, counter + 1);
				Log.e("Count", "" + counter);
				if (counter < 1) {
					loadingGrid(ContentURL, CategoryName);
				}
			}

			else if (ContentURL != null && !"null".equals(ContentURL) && ContentURL.length() > 0) {
				// The extras use the keys that CampaignDetailActivity reads in onCreate.
				Intent intent = new Intent(CampaignListActivity.this, CampaignDetailActivity.class);
				intent.putExtra("contentURL", ContentURL);
				intent.putExtra("CategoryValue", CategoryValue);
				intent.putExtra("CategoryName", CategoryName);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		listAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		com.selrovik.helper.Utils.hideProgressDialog();
	}

	/**
	 * Returns the grid or form view for the response stored under ContentURL joined with
	 * CategoryName. It returns null when the response is missing, its Data is empty, or building
	 * fails. The caller decides where to attach the view.
	 */
	public LinearLayout loadingGrid(String ContentURL, String CategoryName) {

		try {

			String formJSON = dbadapter.fetchLoginResponse(ContentURL + CategoryName);

			if (formJSON == null) {
				JSONObject Error_format = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,
						"ErrorMessage");
				String error = "";
				// Online mode reports the page as still loading and offline mode as a download
				// error. Either alert closes the activity on OK.
				if (preferences.getNetworkMode()) {
					JSONObject systemDialog = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,
							"SystemDialogs");
					error = systemDialog.getString("PageLoading");
				} else {
					error = JSONHandler.getStringFromJSONObject(Error_format,
							"PageDownloadErrorOffline");
				}
				Utils.showAlertDialog(this, System, error, new AlertCallbackInterface() {

					@Override
					public void alertSuccessCallback() {
						finish();
					}

					@Override
					public void alertErrorCallback() {

					}
				}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
				return null;
			}

			JSONObject json = JSONHandler.convertStringToJSON(formJSON);
			JSONArray jsonArray = JSONHandler.getJSONArrayFromJSONObject(json, "Data");

			if (jsonArray.length() == 0) {
				Utils.showAlertDialog(this, System,
						JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"),
						new AlertCallbackInterface() {

							@Override
							public void alertSuccessCallback() {
								finish();
							}

							@Override
							public void alertErrorCallback() {

							}
						}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
				NoRecords.setVisibility(View.VISIBLE);
			} else {

				// Type is matched ignoring case, and anything else is built as a form.
				if (JSONHandler.getStringFromJSONObject(json, "Type").equalsIgnoreCase("GridBuilder")) {

					newGrid = GridBuilder.buildGrid(CampaignListActivity.this, json, null);
					LinearLayout v = (LinearLayout) newGrid.getGridView();
					return v;
				} else {
					newForm = FormBuilder.buildForm(CampaignListActivity.this, json, null);
					LinearLayout v = (LinearLayout) newForm.getView();
					return v;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		CustomFont.activityResumed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		CustomFont.activityPaused();
	}

	@Override
	public LinearLayout onItemClickListener(JSONObject jsonObject) {
		// CategoryValue is only forwarded as the detail screen's title.
		String CategoryValue = JSONHandler.getStringFromJSONObject(jsonObject, "CategoryValue");
		String ContentURL = JSONHandler.getStringFromJSONObject(jsonObject, "ContentURL");
		String CategoryName = JSONHandler.getStringFromJSONObject(jsonObject, "CategoryName");
		if ("/Earning.asmx/ListBonusCampaignDetails".equals(ContentURL)) {
			// The built view goes back to the adapter that asked for it; null means there is
			// nothing to expand.
			return loadingGrid(ContentURL, CategoryName);
		} else if (ContentURL != null && !"null".equals(ContentURL) && ContentURL.length() > 0) {
			Intent intent = new Intent(CampaignListActivity.this, CampaignDetailActivity.class);
			intent.putExtra("contentURL", ContentURL);
			intent.putExtra("CategoryValue", CategoryValue);
			intent.putExtra("CategoryName", CategoryName);
			startActivity(intent);
		}
		// Also returned when a detail screen was started or the URL was unusable.
		return null;
	}

	@Override
	public LinearLayout loadItems(JSONObject jsonObject) {
		// Loading items goes through the same handling as a click, so both return the same view
		// for a row.
		return onItemClickListener(jsonObject);
	}
}
