/*
 * Shows an IMEI summary grid built from the "imeisummary" response cached in the local database.
 * onCreateView sets up preferences, the database adapter and the message bundle, shows a bubble
 * with the number of offline rows stored for the user, then calls initView. initView starts a
 * download helper whose callback draws the grid from the cache. When the device is offline or
 * network mode is off, the cached grid is also drawn directly. Each draw replaces the grid view
 * shown before, and tapping a row checks whether that row's page is cached.
 */
package com.selderio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.ImeiSummaryDownloadHelper;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.CallbackBuilder;

import java.util.GregorianCalendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class IMEISummaryActivity extends Fragment {
	private View rootview;
	LinearLayout imeisummary_layout;
	SamsungIncentivePreferences preferences;
	private String System;
	JSONObject LaguageMessages;
	private final String TAG = "IMEISummary";

	DatabaseAdapter dbadapter;

	ConnectionDetector cd;
	private TextView offlineBubbleCount;
	private ListView list;
	Utils utils;
	long offsetinseconds;

	Fragment fragment;
	Grid newGrid;
	/**
	 * The grid view added last; it is removed before a new one is added, so repeated loads never
	 * stack grids.
	 */
	private View shownGridView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootview = inflater.inflate(R.layout.activity_imeisummary, container,
				false);
		cd = new ConnectionDetector(getActivity());

		preferences = new SamsungIncentivePreferences(getActivity());
		dbadapter = new DatabaseAdapter(getActivity());
		utils = new Utils(getActivity());

		// Get UTC offset in seconds
		final GregorianCalendar cal = new GregorianCalendar();
		int offsetInMillis = cal.getTimeZone().getRawOffset();
		offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis,
				TimeUnit.MILLISECONDS);
		LaguageMessages = JSONHandler.convertStringToJSON(preferences
				.getLaguageCoversation());

		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			System = getActivity().getString(R.string.samsungpuan);

		} else {
			System = getActivity().getString(R.string.samsungstar);

		}
		dbadapter = new DatabaseAdapter(getActivity());
		offlineBubbleCount = (TextView) rootview.findViewById(R.id.offile_count);
		// Number of stored offline rows for the current user; the bubble is shown only when there
		// is at least one, and otherwise keeps the visibility set in the layout.
		int count = dbadapter.getAllData(preferences.getUserId()).size();
		if (count > 0) {
			offlineBubbleCount.setText("" + count);
			offlineBubbleCount.setVisibility(View.VISIBLE);
		}

		initView();

		// call method to load offline list if no network available
		if (cd.isConnectingToInternet()
				&& preferences.getNetworkMode()) {

		} else {
			loadingPointsGrid();

		}
		return rootview;

	}

	/**
	 * Checks the cached response in order: an empty Data array shows NoRecordsFound, an Error
	 * field shows the cached Message, and anything else is built into a grid.
	 */
	private void loadingPointsGrid() {

		try {
			String summarydata = dbadapter.fetchLoginResponse("imeisummary");
			JSONObject json = new JSONObject(summarydata);
			Utils utils = new Utils(getActivity());

			if (com.galsalin.helpers.JSONHandler.getJSONArrayFromJSONObject(json,
					"Data").length() == 0) {

				utils.showAlert(System,
						com.galsalin.helpers.JSONHandler.getStringFromJSONObject(LaguageMessages,
								"NoRecordsFound"));

			} else if (json.has("Error")) {

				utils.showAlert(System, json.getString("Message"),
						new Callbacks() {
							@Override
							public void errorCallback() {

							}

							@Override
							public void successCallback() {

							}
						});
			} else {

				newGrid = GridBuilder.buildGrid(getActivity(),json,null);
				// The tapped row's tag is a Map turned into JSON. Its content URL followed by its
				// id is the cache key, so content "page?id=" and id "7" give "page?id=7".
				newGrid.setCallbackBuilder(new CallbackBuilder() {

					@Override
					public void onClickCallback(View v) {
			

						final JSONObject item = new JSONObject(
								(Map) v.getTag());

						String content = com.galsalin.helpers.JSONHandler
								.getStringFromJSONObject(item,
										"points_contentURL");
						String id = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(
								item, "points_id");
						com.galsalin.helpers.JSONHandler
								.getStringFromJSONObject(item,
										"points_header");
						Utils utility = new Utils(getActivity());

						// Rows without a content URL, including the literal text "null", do
						// nothing.
						if (content == null || "null".equals(content)
								|| content.length() <= 0) {
							return;

						}

						content = content + id;
						final String cachedata = dbadapter
								.fetchLoginResponse(content);

						// When no page is cached under that key, the SystemDialogs PageLoading
						// message is shown.
						if (cachedata == null) {
							JSONObject lang = com.galsalin.helpers.JSONHandler
									.getJSONObjectFromJSONObject(
											LaguageMessages,
											"SystemDialogs");
							utility.showAlert(
									System,
									com.galsalin.helpers.JSONHandler.getStringFromJSONObject(
											lang, "PageLoading"));

							return;
						}

						JSONObject json = com.galsalin.helpers.JSONHandler
								.convertStringToJSON(cachedata);

						JSONArray DataGrid = com.galsalin.helpers.JSONHandler
								.getJSONArrayFromJSONObject(json, "Data");

						if (DataGrid.length() == 0) {
							utility.showAlert(
									System,
									com.galsalin.helpers.JSONHandler.getStringFromJSONObject(LaguageMessages,
											"NoRecordsFound"));

							return;
						}

					}
				});

				View gridView = newGrid.getGrid();
				if (shownGridView != null) {
					imeisummary_layout.removeView(shownGridView);
				}
				shownGridView = gridView;
				imeisummary_layout.addView(gridView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void initView() {
		imeisummary_layout = (LinearLayout) rootview
				.findViewById(R.id.li_imei_layout);
		// Redraws the grid from the cache each time the download helper invokes this callback.
		CallbackBuilder callbackBuilder = new CallbackBuilder() {

			@Override
			public void onClickCallback() {
				
				loadingPointsGrid();
			}
		};
		ImeiSummaryDownloadHelper downloadHelper = new ImeiSummaryDownloadHelper(
				getActivity(), callbackBuilder);
		downloadHelper.DownloadImeiSummery(true);

	}
}
