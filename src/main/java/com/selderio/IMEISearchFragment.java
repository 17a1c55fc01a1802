/*
 * Fetches a server-defined search form, shows it in a sliding panel, and posts the values entered
 * in it to a second endpoint whose result is drawn as a grid under the form. onCreateView reads
 * preferences, the localized message bundle and the views, then goes through initView to
 * loadImeiSearch, which requests and builds the form. The form's "search" action reads the five
 * field values into shared fields, validates them and calls loadImeiSearchListView, which sends
 * those same fields. The slide animations report back to this fragment, which shows the panel when
 * a slide-down starts and hides it when a slide-up ends.
 */
package com.selderio;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMEISearchFragment extends Fragment implements Animation.AnimationListener {

	private Animation slideupAnimation, slideDownAnimation;
	private Button expandHeaderButton;
	/**
	 * Raw UTC offset of the default time zone in seconds, recomputed before each request; daylight
	 * saving is not included, so a +05:30 zone gives 19800.
	 */
	private long offsetinseconds;
	private ConnectionDetector cd;
	private LinearLayout ImeiSearchLayout,searchList;
	private Utils utils;
	/**
	 * Title for every dialog, chosen in onCreateView from the preferences' system value.
	 */
	private String System;
	/**
	 * Localized message bundle parsed from preferences; keys such as ErrorMessage, Ok, Cancel and
	 * NoRecordsFound are looked up in it.
	 */
	private JSONObject LaguageMessages;
	protected static final String TAG = "IMEISearchFragment";
    private Form newForm;
	private Grid newGrid;
    /**
     * Values from the last search click; they stay null until the search callback sets them, and a
     * field missing from the form data keeps the value it had before.
     */
    private String imeiTextFieldValue = null;
    private String storeDropdownValue = null;
    private String fsmDropdownValue = null;
    private String dateDropdownValue = null;
    private String logsheetTextFieldValue = null;
    
    /**
     * Read from the arguments in onCreateView and pushed to the activity in onResume.
     */
    String title;

	SamsungIncentivePreferences preferences;


	/**
	 * Sets the activity title again each time the fragment resumes, for example after back
	 * navigation returns to it.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (getActivity() != null) {
			DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
			dashboardActivity.setTitle(title);
			
			
		}
	}
	
	public IMEISearchFragment() {
	
	}
	/**
	 * Puts the title in the arguments bundle under "item" so that onCreateView can read it back,
	 * including after the fragment is recreated through the no-argument constructor.
	 */
	public IMEISearchFragment(String title) {
		
		Bundle args = new Bundle();
        args.putString("item", title);
        setArguments(args);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		preferences = new SamsungIncentivePreferences(getActivity());
		// Without arguments, as with the no-argument constructor, the title is an empty string.
		title = getArguments() != null ? getArguments().getString("item") : "";
		View rootView = inflater.inflate(R.layout.imeisearch, container, false);

		slideupAnimation = AnimationUtils.loadAnimation(getActivity()
				.getApplicationContext(), R.anim.slide_up);
		slideDownAnimation = AnimationUtils.loadAnimation(getActivity()
				.getApplicationContext(), R.anim.slide_down);
		// Both animations report to this fragment, so onAnimationStart and onAnimationEnd can tell
		// them apart by identity and set the panel's visibility.
		slideupAnimation.setAnimationListener(this);
		slideDownAnimation.setAnimationListener(this);

		expandHeaderButton = (Button) rootView
				.findViewById(R.id.group_header_button);
		ImeiSearchLayout = (LinearLayout) rootView
				.findViewById(R.id.imeisearch_layout);
		searchList = (LinearLayout) rootView
				.findViewById(R.id.list_searchimei);
		LaguageMessages = JSONHandler.convertStringToJSON(preferences
				.getLaguageCoversation());
		expandHeaderButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				expand();
			}
		});
		
		// Any system value other than "puan" (compared ignoring case) selects the second title
		// string.
		if (preferences
				.getSystem().equalsIgnoreCase("puan")) {
			System = getActivity().getString(R.string.samsungpuan);

		} else {
			System = getActivity().getString(R.string.samsungstar);

		}
		DashboardActivity dashboard = (DashboardActivity) getActivity();
        dashboard.faben("IMEI Search");
		utils = new Utils(getActivity());
		cd = new ConnectionDetector(getActivity());
		// Runs last, because loadImeiSearch needs cd, utils, preferences and LaguageMessages,
		// which are set above.
		initView();
		return rootView;
	}

	private void initView() {
		loadImeiSearch();
	}
	 
	
	/**
	 * With no connection, or with network mode off in preferences, only an alert is shown;
	 * otherwise the form definition is posted for and built when the response arrives.
	 */
	public void loadImeiSearch() {
		// checking Internet Connection
		if (!cd.isConnectingToInternet()
				|| !preferences.getNetworkMode()) {
			// The message depends on the mode: NoInternet when network mode is on, so the
			// connection itself is missing, and PageDownloadErrorOffline when the user is in
			// offline mode.
			String message = null;
			JSONObject langMessages;
			
			try {
				langMessages = JSONHandler.getJSONObjectFromJSONObject(
						LaguageMessages, "ErrorMessage");
				if (preferences.getNetworkMode()) {
					langMessages = JSONHandler.getJSONObjectFromJSONObject(
							LaguageMessages, "ErrorMessage");
					message = langMessages.getString("NoInternet");
				} else {

					message = JSONHandler.getStringFromJSONObject(
							langMessages, "PageDownloadErrorOffline");

				}
			} catch (JSONException e) {
				// If the lookup throws, message stays null and the dialog is still shown.
				e.printStackTrace();
			}
			
			com.galsalin.helpers.Utils.showAlertDialog(getActivity(),
					System, message, new AlertCallbackInterface() {
						
						@Override
						public void alertSuccessCallback() {
							
							// On OK the content frame is replaced by a dashboard; the v2
							// preference is checked first, then the Israel one, and the plain
							// dashboard is the default.
							DashboardActivity fs = (DashboardActivity) getActivity();
							if (fs == null)
								return;
							FragmentManager fm = fs.getSupportFragmentManager();
							Fragment newfragment;
							if (preferences
									.isDashboardv2()) {
								newfragment = new DashboardFragmentv2("Dashboard");
								
							} else {
							if(preferences
									.isIsrael()){
								newfragment = DashboardIsraelFragment.newInstance("Dashboard");
							}
							else{
								newfragment = new DashboardFragment("Dashboard");
							}
							}
							// Records the new fragment on the activity as its current one before
							// committing the replacement.
							fs.fragment = newfragment;
							fm.beginTransaction()
									.replace(R.id.content_frame, newfragment,"Dashboard")
									.addToBackStack("Dashboard").commit();
							fs.setTitle("Dashboard");
							
						
						}
						
						@Override
						public void alertErrorCallback() {
						
						}
					}, JSONHandler.getStringFromJSONObject(LaguageMessages,
									"Ok"), null);
			
			
		} else {
		
			
			// Get UTC offset in seconds
			final GregorianCalendar cal = new GregorianCalendar();
			int offsetInMillis = cal.getTimeZone().getRawOffset();
			offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis,
					TimeUnit.MILLISECONDS);
			// Each branch of the response callback hides this progress dialog.
			Utils.showProgressDialog(getActivity());
			final String densityName = Utils.mobildDensity(getResources()
					.getDisplayMetrics().densityDpi, getActivity());
			final JsonObject json = new JsonObject();
			json.addProperty("language", preferences.getLanguage());
			json.addProperty("country", preferences.getCountry());
			json.addProperty("token",preferences.getToken());
			json.addProperty("offsetinseconds", offsetinseconds);
			json.addProperty("resolution", densityName);

			if (getActivity() != null) {
				Ion.with(getActivity())
						.load("https://incentive-portal.example/MSPSPLUSWS//imeisearch.asmx/Create")
						.addHeader("Content-Type",
								"application/x-www-form-urlencoded")
						.setTimeout(150000)
						.setJsonObjectBody(json)
						.asJsonObject()
						.setCallback(new FutureCallback<JsonObject>() {

							@Override
							public void onCompleted(Exception e,
									JsonObject result) {

								// A failed request gives a null result; only the dialog is hidden,
								// and the user sees no message.
								if (result == null) {
									Utils.hideProgressDialog();
									return;
								}

								JSONObject json = JSONHandler
										.convertStringToJSON(result.toString());
								// The response takes one of three shapes: an internetError flag,
								// an Error with a Code and a Message, or the form definition.
								if (json.has("internetError")) {
									Utils.hideProgressDialog();
									JSONObject langMessages = JSONHandler
											.getJSONObjectFromJSONObject(
													LaguageMessages,
													"ErrorMessage");
									String message = JSONHandler
											.getStringFromJSONObject(
													langMessages, "NoInternet");
									Utils.displayToast(getActivity(), message);
								} else {
									if (json.has("Error")) {
										Utils.hideProgressDialog();

										String neutral = null;
										// For Code 5101 a Cancel button is added; the dialog's
										// success callback then opens login, and its error
										// callback goes to the home screen.
										if (JSONHandler.getIntFromJSONObject(json,
												"Code") == 5101) {
											neutral = JSONHandler
													.getStringFromJSONObject(
															LaguageMessages,
															"Cancel");
										}
										final JSONObject result1 = json;

										com.galsalin.helpers.Utils.showAlertDialog(
												getActivity(),
												System,
												JSONHandler.getStringFromJSONObject(json,
														"Message"),
												new AlertCallbackInterface() {
													
													@Override
													public void alertSuccessCallback() {
														if (JSONHandler.getIntFromJSONObject(result1,
																"Code") == 5101) {
															Utils.intentLoginActivity(getActivity());
														}
														
													}
													
													@Override
													public void alertErrorCallback() {
														if (JSONHandler.getIntFromJSONObject(
																result1, "Code") == 5101) {
															Utils.intentHomeScreen(getActivity());
														}
														
													}
												}, JSONHandler.getStringFromJSONObject(
														LaguageMessages, "Ok"),
												neutral);
									} else {
										Utils.hideProgressDialog();

										// Only the Data array of the first group is checked; when
										// it is empty, no form is built and the panel stays as it
										// is.
										JSONArray Groups = JSONHandler
												.getJSONArrayFromJSONObject(json,
														"Groups");
										JSONObject groupJson = JSONHandler
												.getJSONObjectFromJSONArray(
														Groups, 0);
										JSONArray dataGrid = JSONHandler
												.getJSONArrayFromJSONObject(
														groupJson, "Data");
										if (dataGrid.length() > 0) {
											String title = JSONHandler
													.getStringFromJSONObject(
															json, "Title");

											expandHeaderButton.setText(title);
											newForm = FormBuilder.buildForm(getActivity(), json, null);
											View inflatedLayout =null;
											// If the form view cannot be built, the method stops
											// before the view is added and before the search
											// action is wired.
											try {
												 inflatedLayout = newForm
														.getView();
											} catch (Exception e1) {
												e1.printStackTrace();

												return;
											}
											
											ImeiSearchLayout
													.addView(inflatedLayout);
											
											newForm
													.getActionControl("search")
													.setCallbacks(
															new CallbackBuilder() {

																@Override
																public void onClickCallback() {

																	// The form data holds objects with a name and a
																	// value; names are matched ignoring case, and any
																	// other name is skipped.
																	JSONArray formData = JSONHandler
																			.getJSONArrayFromJSONObject(
																					newForm.getFormDataAsJSONObject(),
																					"data");
																
																	
																	int length = formData.length();
																	
																	for(int i=0;i<length;i++){
																		
																		JSONObject obj = JSONHandler.getJSONObjectFromJSONArray(formData, i);
																		
																		String fieldname = JSONHandler.getStringFromJSONObject(obj, "name");
																		if (fieldname.equalsIgnoreCase("imei")){
																			
																			imeiTextFieldValue = JSONHandler.getStringFromJSONObject(obj, "value");
																			
																		}else if (fieldname.equalsIgnoreCase("store")){
																			storeDropdownValue = JSONHandler.getStringFromJSONObject(obj, "value");
																			
																		}else if (fieldname.equalsIgnoreCase("fsm")){
																			fsmDropdownValue = JSONHandler.getStringFromJSONObject(obj, "value");
																			
																		}else if (fieldname.equalsIgnoreCase("date")){
																			dateDropdownValue = JSONHandler.getStringFromJSONObject(obj, "value");
																		}else if (fieldname.equalsIgnoreCase("logbooksheetno")){
																			logsheetTextFieldValue = JSONHandler.getStringFromJSONObject(obj, "value");
																			
																		}
																	}
																	// The search goes ahead when the IMEI is filled in.
																	// Without it, store, fsm and date must all be
																	// non-empty, and for this language and country pair
																	// the logbook sheet number must be too. For example,
																	// imei "", store "S1", fsm "F1", date "" shows the
																	// IMEISearchValidation alert, and no request is
																	// sent.
																	String country = preferences.getCountry();
																	if("en".equals(preferences.getLanguage()) && "IR`VC08".equals(country) ){

																		if(imeiTextFieldValue.isEmpty() && storeDropdownValue == null || imeiTextFieldValue.isEmpty() && (storeDropdownValue.isEmpty() || fsmDropdownValue.isEmpty() || dateDropdownValue.isEmpty()|| logsheetTextFieldValue.isEmpty())){
																			try {
																				
																				utils.showAlert(System,JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,"ErrorMessage").getString("IMEISearchValidation"));
																			} catch (JSONException e) {
																				e.printStackTrace();
																			}
																			return;
																		}
																	}
																	else{
																	if(imeiTextFieldValue.isEmpty() && storeDropdownValue == null|| imeiTextFieldValue.isEmpty() && (storeDropdownValue.isEmpty() || fsmDropdownValue.isEmpty() || dateDropdownValue.isEmpty())){
																		try {
																		
																			utils.showAlert(System,JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,"ErrorMessage").getString("IMEISearchValidation"));
																		} catch (JSONException e) {
																			e.printStackTrace();
																		}
																		return;
																	}
																	}
																	
																	
																	
																	loadImeiSearchListView();

																}
															});
											
											
											
											// Reads the first group again to get its Dependent
											// list, which the form uses to link dependent fields.
											JSONObject groupData = JSONHandler
													.getJSONObjectFromJSONArray(Groups,
															0);

											JSONArray dependents = JSONHandler
													.getJSONArrayFromJSONObject(
															groupData,
															"Dependent");
											newForm.buildDependentcy(dependents);
											String selectedString="";

											// The channel code is only logged.
											selectedString = newForm.getChannelCode();

											Log.e("selectedString", selectedString);
											// Slide-down makes the panel visible as it starts,
											// which reveals the newly built form.
											ImeiSearchLayout.startAnimation(slideDownAnimation);
										}
									}
								}
							}
						});
			}
		}
	}
	

	/**
	 * Returns silently when offline. Otherwise it posts the stored field values, replaces the
	 * previous results with the new grid and collapses the form panel.
	 */
	public void loadImeiSearchListView() {
		if(!cd.isConnectingToInternet()){
			return;
		}
		Utils.showProgressDialog(getActivity());
		int offsetInMillis;
		
			
			final GregorianCalendar cal = new GregorianCalendar();
			 offsetInMillis = cal.getTimeZone().getRawOffset();
			 offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis,
					TimeUnit.MILLISECONDS);
		
		
		final JsonObject json = new JsonObject();
		json.addProperty("language", preferences.getLanguage());
		json.addProperty("country", preferences.getCountry());
		json.addProperty("token", preferences.getToken());
		// Gson stores a null String as JSON null, so a field that was never set is sent as null.
		json.addProperty("imeinumber", imeiTextFieldValue);
		json.addProperty("store",storeDropdownValue);
		json.addProperty("fsm",fsmDropdownValue);
		json.addProperty("date", dateDropdownValue);
		json.addProperty("logbooksheetno", logsheetTextFieldValue);
		json.addProperty("offsetinseconds", offsetinseconds);
		if (getActivity() != null) {
			Ion.with(getActivity())
					.load("https://incentive-portal.example/MSPSPLUSWS//ImeiSearch.asmx/SearchImeiNew")
					.addHeader("Content-Type",
							"application/x-www-form-urlencoded")
					.setTimeout(150000).setJsonObjectBody(json).asJsonObject()
					.setCallback(new FutureCallback<JsonObject>() {
						@Override
						public void onCompleted(Exception e, JsonObject result) {
							// Hidden first, so every outcome, including a null result, closes the
							// progress dialog.
							Utils.hideProgressDialog();
							if (result == null) {
								return;
							}

							JSONObject json = JSONHandler.convertStringToJSON(result
									.toString());
							if (json.has("internetError")) {
								Utils.hideProgressDialog();
								JSONObject langMessages = JSONHandler
										.getJSONObjectFromJSONObject(
												LaguageMessages, "ErrorMessage");
								String message = JSONHandler.getStringFromJSONObject(
										langMessages, "NoInternet");
								Utils.displayToast(getActivity(), message);
							} else if (json.has("Error")) {
								Utils.hideProgressDialog();
								
								// An Error response shows the generic NoRecordsFound text, not the
								// server's message.
								utils.showAlert(System,JSONHandler.getStringFromJSONObject(LaguageMessages,"NoRecordsFound"));
								
							}
							else {
								// Old results are removed before new ones are drawn, so only the
								// latest search is shown; an empty result therefore leaves the
								// list blank.
								if(searchList.getChildCount()>0){
									searchList.removeAllViews();
								}
								JSONArray dataGrid = JSONHandler
										.getJSONArrayFromJSONObject(json,
												"Data");
								if (dataGrid.length() > 0) {
									if (getActivity() != null) {
										newGrid = GridBuilder.buildGrid(getActivity(),json,null);
										LinearLayout grid = (LinearLayout) newGrid
												.getGrid();
										
										searchList.addView(grid);
									}
								} else {
									// No Records
									utils.showAlert(System,JSONHandler.getStringFromJSONObject(LaguageMessages,"NoRecordsFound"));
								}
								Utils.hideProgressDialog();
								// Only the success shape collapses the panel; after an error the
								// form stays open so it can be changed.
								collapse();
							}

						}
					});

		}

		
	}

	/**
	 * The header button stays hidden while the form is open; collapse shows it again.
	 */
	private void expand() {
		expandHeaderButton.setVisibility(View.GONE);

		ImeiSearchLayout.startAnimation(slideDownAnimation);
	

	}

	private void collapse() {
		expandHeaderButton.setVisibility(View.VISIBLE);
		ImeiSearchLayout.startAnimation(slideupAnimation);

	}

	/**
	 * The panel becomes visible when a slide-down starts and is hidden only after a slide-up ends,
	 * so it stays on screen while either animation runs.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		if (animation == slideDownAnimation) {
			ImeiSearchLayout.setVisibility(LinearLayout.VISIBLE);
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == slideupAnimation) {
			ImeiSearchLayout.setVisibility(LinearLayout.GONE);
		}

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

}
