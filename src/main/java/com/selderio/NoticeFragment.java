/*
 * Lists notices from the cached "noticecreate" login response inside a DashboardActivity, and
 * opens a details screen for notices that carry a content URL. onCreateView highlights the notice
 * tab and loads the language strings and dialog title. initView then wires the list click listener
 * and calls loadNoticeList. loadNoticeList shows one of four outcomes: an alert offering the
 * dashboard when nothing is cached, the server's message when there is an "Error" key, a
 * no-records panel for an empty "Data" array, or a NoticeAdapter over that array. onItemClick
 * reads the clicked item back as JSON, so it depends on that adapter.
 */
package com.selderio;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovik.adapter.NoticeAdapter;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	public String title;

	DatabaseAdapter dbadapter;
	View rootview;

	JSONObject LaguageMessages;
	SamsungIncentivePreferences preferences;
	Form form;
	ListView list;
	NoticeAdapter listAdapter;
	TextView txt_norecords;
	private ImageView img_notice;

	Utils utils;

	long offsetinseconds;

	private String System;
	ConnectionDetector cd;

	public NoticeFragment() {
		super();
	}

	public int getLayout() {
		return R.layout.notice_activity;
	}

	public int getNoticeAdapterLayout() {
		return R.layout.noticeadapter;
	}

	/**
	 * Keeps the title in the arguments Bundle under "item"; onCreateView reads it back from there,
	 * so it also survives recreation through the no-argument constructor.
	 */
	public NoticeFragment(String title) {
		Bundle args = new Bundle();
		args.putString("item", title);
		setArguments(args);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Set title
		if (getActivity() != null) {
			((DashboardActivity) getActivity()).setTitle(title);
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		title = (getArguments() != null) ? getArguments().getString("item")
				: "";
		preferences = new SamsungIncentivePreferences(getActivity());
		rootview = inflater.inflate(getLayout(), container, false);

		img_notice = (ImageView) rootview.findViewById(R.id.img_notice);
		txt_norecords = (TextView) rootview
				.findViewById(R.id.norecords_notice);

		dbadapter = new DatabaseAdapter(getActivity());
		// Marks the notice tab as the current one with the blue icon and blue text colour.
		img_notice.setBackgroundResource(R.drawable.top_blue_notice);

		TextView txt_notice = (TextView) rootview
				.findViewById(R.id.txt_notice);
		txt_notice.setTextColor(Color.parseColor("#043e95"));

		LaguageMessages = JSONHandler.convertStringToJSON(preferences
				.getLaguageCoversation());

		// A case-insensitive "puan" system value selects one dialog-title resource, and any other
		// value selects the other.
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			System = getActivity().getString(R.string.samsungpuan);
		} else {
			System = getActivity().getString(R.string.samsungstar);
		}

		((DashboardActivity) getActivity()).faben("Notice");

		utils = new Utils(getActivity());

		cd = new ConnectionDetector(getActivity());

		initView();

		return rootview;
	}

	/*
	 * Initialize view
	 */
	private void initView() {
		list = (ListView) rootview.findViewById(R.id.notice_list_view);
		list.setOnItemClickListener(this);
		loadNoticeList();
	}

	/**
	 * Load notice list
	 */
	public void loadNoticeList() {
		// Any exception, such as malformed JSON or a missing "Data" array, lands in the catch
		// below, which shows the no-records panel instead of a list.
		try {

			String resp = dbadapter.fetchLoginResponse("noticecreate");
			// Without a cached response the user is sent back: confirming the alert replaces the
			// content frame with the dashboard variant that preferences choose (v2 first, then
			// Israel, else the plain one) and pushes it on the back stack under "Dashboard".
			if (resp == null) {
				com.galsalin.helpers.Utils
				.showAlertDialog(
						getActivity(),
						System,
						JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("PageLoading") , new AlertCallbackInterface() {
							
							@Override
							public void alertSuccessCallback() {
								// A detached fragment has no activity when the alert is confirmed,
								// so the callback does nothing in that case.
								DashboardActivity dashboardContext = (DashboardActivity)getActivity();
								if(dashboardContext == null) return;
								
								FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
								Fragment frag;
								if(preferences.isDashboardv2()){
									frag = new DashboardFragmentv2("Dashboard");
								} else if(preferences.isIsrael()){
									frag = DashboardIsraelFragment.newInstance( "Dashboard");
								}else{
									frag = new DashboardFragment("Dashboard");
								}
								dashboardContext.fragment  = frag;
								  fragmentManager.beginTransaction().replace(R.id.content_frame, frag, "Dashboard").addToBackStack("Dashboard").commit();
									// update the title
									dashboardContext.setTitle("Dashboard");
								
							}
							
							@Override
							public void alertErrorCallback() {
								
								
								
							}
						}, JSONHandler.getStringFromJSONObject(LaguageMessages,
								"Ok"), null) ;
				return;

			}

			JSONObject jsonObj = null;
			jsonObj = new JSONObject(resp);
			Utils utils = new Utils(getActivity());
			// A response that carries "Error" shows its "Message" and leaves the list empty; both
			// alert callbacks do nothing.
			if (jsonObj.has("Error")) {
				utils.showAlert(System,
						jsonObj.getString("Message"), new Callbacks() {

							public void successCallback() {

							}

							public void errorCallback() {

							}
						});
			} else {
				JSONArray listData = JSONHandler
						.getJSONArrayFromJSONObject(jsonObj, "Data");
				// Zero notices shows the no-records panel with the localized "NoRecordsSaved" text
				// instead of an empty list.
				if (listData.length() == 0) {
					LinearLayout norecords = (LinearLayout) rootview
							.findViewById(R.id.li_notice_norecords);
					TextView tv_sorry = (TextView) rootview
							.findViewById(R.id.norecords_notice);
					tv_sorry.setText(JSONHandler.getStringFromJSONObject(
							LaguageMessages, "NoRecordsSaved"));
					norecords.setVisibility(View.VISIBLE);
				} else {
					listAdapter = new NoticeAdapter(getActivity(),
							getNoticeAdapterLayout(), listData);
					list.setAdapter(listAdapter);
				}
			}
			return;

		} catch (Exception ex) {
			ex.printStackTrace();
			txt_norecords.setText(JSONHandler.getStringFromJSONObject(
					LaguageMessages, "NoRecordsSaved"));
			rootview.findViewById(R.id.li_notice_norecords).setVisibility(
					View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		try {
			// The string form of the adapter item must be the notice JSON; it is parsed here, and
			// the same string is passed whole as "listdata".
			String registration = listAdapter.getItem(position).toString();
			JSONObject currentObj = new JSONObject(registration);
			String contenturl = JSONHandler.getStringFromJSONObject(currentObj,
					"ContentURL");
			// Notices whose ContentURL is missing, empty or the literal text "null" are not
			// opened.
			if (contenturl != null && !contenturl.equals("null")
					&& contenturl.length() > 0) {
				Intent intent = new Intent(getActivity(), getDetailsActivity());
				intent.putExtra("listdata", registration);
				startActivity(intent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Intent target for item clicks; it is public so that a subclass can supply a different
	 * details class.
	 */
	public Class<?> getDetailsActivity(){
		return DetailNoticeFragment.class;
	}

}
