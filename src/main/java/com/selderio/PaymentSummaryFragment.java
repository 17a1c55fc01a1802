/*
 * Shows a payment summary form and a per-year grid. The first grid comes from the response stored
 * under "paymnetsummary" and later grids from the server when the user picks another year.
 * loadingGrid builds the form and an initial grid from that stored response, then wires the form's
 * "date" row so each change calls loadingGridData and removes the grid held in the listView field.
 * loadingGridData posts the chosen year with language, country, token and time-zone offset through
 * Ion and, on success, builds a new grid, stores it in listView and appends it. Missing stored
 * data, no connection or offline mode each end in a dialog instead.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentSummaryFragment extends Fragment{
private View rootview;
/**
 * The listView field is the grid currently shown below the form; it is set by loadingGrid and by
 * each successful reload, and removed on each year change.
 */
LinearLayout mainHolder,listView;
Fragment fragment;
private Grid newGrid;

ConnectionDetector cd;
SamsungIncentivePreferences preferences;
JSONObject LaguageMessages;
private String System;
DatabaseAdapter dbadapter;

String title = "";
public PaymentSummaryFragment(){
	
}
/**
 * Keeps the title in the arguments so it survives recreation through the no-argument constructor.
 */
public PaymentSummaryFragment(String title) {
	Bundle bundle = new Bundle();
	bundle.putString("item", title);
	setArguments(bundle);
}
private Form newForm;
long offsetinseconds;

@Override
public void onResume() {
	super.onResume();
	// The host's title is reapplied on every resume, not only on creation, and skipped while the
	// fragment is detached.
	if (getActivity() != null) {

		((DashboardActivity) getActivity()).setTitle(title);
	}
}
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
	title = getArguments() != null ? getArguments().getString("item")	: "";
	rootview = inflater.inflate(R.layout.activity_payment_summary_fragment, container, false);
	cd = new ConnectionDetector(getActivity());
	mainHolder=(LinearLayout)rootview.findViewById(R.id.rela);
	preferences = new SamsungIncentivePreferences(getActivity());
	LaguageMessages = JSONHandler.convertStringToJSON(preferences
			.getLaguageCoversation());
	if(preferences.getSystem().equalsIgnoreCase("puan")){
		System=getString(R.string.samsungpuan);
	}else{
		System=getString(R.string.samsungstar);	
	}
	
	dbadapter= new DatabaseAdapter(getActivity());

	TimeZone tz = new GregorianCalendar().getTimeZone();
	int offSet = tz.getRawOffset();
	offsetinseconds = TimeUnit.SECONDS.convert(offSet,TimeUnit.MILLISECONDS);
	
	loadingGrid();
	((DashboardActivity) getActivity()).faben("Payment Summary");

	
	return rootview;
}
private void loadingGrid(){
	// Returns early when detached, since the dialogs and builders below take the activity as their
	// context.
	if (getActivity() == null) {
		return;
	}
	String response=dbadapter.fetchLoginResponse("paymnetsummary");
	Utils utils= new Utils(getActivity());	
	// Nothing stored: the dialog's OK replaces content_frame with a dashboard chosen in the same
	// v2, Israel, default order, but without a back stack entry, so Back does not return here.
	if(response==null){
		
		JSONObject dialogJSONObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
		String messageused=JSONHandler.getStringFromJSONObject(dialogJSONObject, "PageLoading");

		com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, messageused,
						new AlertCallbackInterface() {

							@Override
							public void alertSuccessCallback() {
								DashboardActivity da = (DashboardActivity) getActivity();
								if (da == null) {
									return;
								}
								FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
						    	Fragment fragmentDashBoard;
						    	if (preferences.isDashboardv2()) {
						    		fragmentDashBoard=new DashboardFragmentv2("Dashboard");
						    	} else if (preferences.isIsrael()) {
                                    fragmentDashBoard = DashboardIsraelFragment.newInstance("Dashboard");
                                }else {
						    		fragmentDashBoard = new DashboardFragment("Dashboard");
						    	}
								
								

								da.fragment = fragmentDashBoard;
								fragmentManager.beginTransaction()
								.replace(R.id.content_frame, fragmentDashBoard, "Dashboard")
								.commit();
								da.setTitle("Dashboard");
								
							}

							@Override
							public void alertErrorCallback() {
								

							}
						}, JSONHandler.getStringFromJSONObject(LaguageMessages,
								"Ok"), null);
		return;
	}
// Any exception while parsing, building or wiring views is printed and ends the method, leaving
// whatever was already added in place.
try {
		JSONObject responsedata=JSONHandler.convertStringToJSON(response);
		JSONArray datadetailarray=JSONHandler.getJSONArrayFromJSONObject(responsedata, "Data");
		Log.e("PaymentHistory", "response =" + response);

		// Empty rows are checked before the Error key, and in that case neither the form nor the
		// year listener is set up.
		if (datadetailarray.length() == 0) {
			String errmesages=JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound");
			utils.showAlert(System, errmesages);
		} else {
			if(responsedata.has("Error")){
				String errmessage=JSONHandler.getStringFromJSONObject(responsedata, "Message");
				utils.showAlert(System, errmessage, new Callbacks() {
					
					@Override
					public void successCallback() {
					}
					
					@Override
					public void errorCallback() {
					}
				});
				 
			}else{

				newForm = (Form) FormBuilder.buildForm(getActivity(), responsedata,
						null);
				
				View listView=null;
				try {
					listView = newForm.getView();
				} catch (Exception e) {
					e.printStackTrace();
					// Returning here skips both the initial grid and the year listener.
					return;
				}
				mainHolder.addView(listView);
				
				// Load Grid
				
				newGrid = (Grid) GridBuilder.buildGrid(getActivity(), responsedata,
						null);
				// The grid is built from the same stored response as the form, and its no-data
				// text is set before its view is requested.
				String gridnodatamesages = JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound");
				newGrid.setNoDataErrorMessage(gridnodatamesages);

				// The field, not the local form view: the year change removes it (else the first grid stays).
				 this.listView = (LinearLayout) newGrid.getInitialIMEISummaryGrid(false);
				mainHolder.addView(this.listView);

				
			}
			// Runs after either branch above for a non-empty response; on this screen the year row
			// is looked up under "date".
			CORowPanel yearRow = newForm.getActionControl("date");
			JSONObject dialogStrings = getYearAlertDialogStrings();
			if (yearRow != null) {
				yearRow.configureAlertDialog(dialogStrings);
				// Each change of the selected year starts one request and removes the old grid at
				// once; the new grid appears only if that request's callback succeeds, so a failed
				// request leaves no grid.
				yearRow.setCallbacks(new CallbackBuilder() {
					
					@Override
					public void onChangeCallback() {
						
						String response=dbadapter.fetchLoginResponse("paymnetsummary");
						// The row's current value becomes the "id" field of the request body.
						String year= yearRow.getValue();
						loadingGridData("https://www.rewards-portal.example/MSPSPLUSWS//PaymentSummaryHistory.asmx/GetPaymentSummaryHistoryDetails",year);
						

						// This refers to the field: the initial grid or the one set by the last
						// completed reload. The request just started reassigns it only in its
						// callback, so this removes the previous year's grid.
						mainHolder.removeView(listView);
					}
				});
			}
			}
		
	} catch (Exception e) {	
		e.printStackTrace();	
	}	
}

private void loadingGridData(String getTechnicalDocumentURI,String year) {
	
	// There are two gates: the device must report a connection and the stored network mode must be
	// online. Failing either shows the NoInternet dialog, whose OK starts DashboardActivity.
	if (cd.isConnectingToInternet()) {
		if (preferences.getNetworkMode()) {

			TimeZone tz = new GregorianCalendar().getTimeZone();
			int offSet = tz.getRawOffset();
			// Recomputed for each request; for a zone at UTC−5 the raw offset of −18000000 ms
			// becomes −18000.
			long offsetinsec = TimeUnit.SECONDS.convert(offSet,TimeUnit.MILLISECONDS);

			JsonObject json = new JsonObject();
			json.addProperty("language",preferences.getLanguage());
			json.addProperty("country", preferences.getCountry());
			json.addProperty("token",preferences.getToken());
			json.addProperty("offsetinseconds", offsetinsec);
			// The selected year is sent as "id"; language, country and token come from the stored
			// preferences.
			json.addProperty("id", year);
			
			// Shown before the request starts, so every callback path below hides it before
			// showing anything else.
			Utils.showProgressDialog(getActivity());
            if (getActivity() == null) {
                return;
            }
			// 150000 ms is a 150-second limit for the request.
			Ion.with(getActivity())
					.load(getTechnicalDocumentURI)
					.addHeader("Content-Type","application/x-www-form-urlencoded")
					.setTimeout(150000)
					.setJsonObjectBody(json)
					.asJsonObject()
					.setCallback(new FutureCallback<JsonObject>() {
						@Override
						public void onCompleted(Exception e, JsonObject result) {
							// A failed request arrives with a null result. The progress dialog
							// is hidden and a message is shown; the exception is not inspected.
							if (result == null) {
								Utils.hideProgressDialog();
								if (getActivity() != null) {
									String failmessage = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage"), "NoInternet");
									new Utils(getActivity()).showAlert(System, failmessage);
								}
								return;
							}
							// The Gson result is re-parsed into org.json through its string form
							// so the JSONHandler helpers can read it.
							JSONObject responseJSON = com.galsalin.helpers.JSONHandler.convertStringToJSON(result.toString());

							// A server Error shows the response's own Message; internetError alone
							// shows the localised NoInternet text.
							if (responseJSON.has("internetError")
									|| responseJSON.has("Error")) {
								Utils.hideProgressDialog();
								if (getActivity() != null) {
									String errmessage = responseJSON.has("Error")
											? JSONHandler.getStringFromJSONObject(responseJSON, "Message")
											: JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage"), "NoInternet");
									new Utils(getActivity()).showAlert(System, errmessage);
								}
							} else {
								Utils.hideProgressDialog();

								try {
									newGrid = (Grid) GridBuilder.buildGrid(getActivity(), responseJSON,
											null);

									String gridnodatamesages = JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound");
									newGrid.setNoDataErrorMessage(gridnodatamesages);

									// A reload uses getGridView, whereas the first load used
									// getInitialIMEISummaryGrid(false).
									listView = (LinearLayout) newGrid.getGridView();

									mainHolder.addView(listView);
								} catch (Exception exx) {
									// A failure while building prints the trace and appends
									// nothing; the previous grid has already been removed by the
									// year change.
									exx.printStackTrace();
								}

							}
						}
					});
		} else {
			// Connected but in offline mode: same dialog and navigation as the no-connection
			// branch below.
			JSONObject ErrorMessages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,"ErrorMessage");
			
			String messageused=JSONHandler.getStringFromJSONObject(ErrorMessages, "NoInternet");
			

			com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, messageused,
							new AlertCallbackInterface() {
								
								@Override
								public void alertSuccessCallback() {
									// OK starts DashboardActivity through an intent rather than
									// replacing a fragment in the current host.
									Intent i = new Intent(getActivity(),
											DashboardActivity.class);
									startActivity(i);
									

								}
								
								@Override
								public void alertErrorCallback() {
									

								}
							}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
							null);
			return;
		}
	} else {

		JSONObject ErrorMessages = JSONHandler.getJSONObjectFromJSONObject(
				LaguageMessages, "ErrorMessage");
		
		String messageused=JSONHandler.getStringFromJSONObject(ErrorMessages, "NoInternet");

		com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, messageused,
						new AlertCallbackInterface() {

							@Override
							public void alertSuccessCallback() {
								Intent i = new Intent(getActivity(),
										DashboardActivity.class);
								startActivity(i);
								

							}

							@Override
							public void alertErrorCallback() {
								

							}
						}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
						null);
		return;
	}

}

/**
 * Same three alert entries as on the history screen; an exception while building returns only the
 * entries put before it.
 */
private JSONObject getYearAlertDialogStrings() {
	JSONObject dialogStrings = new JSONObject();
	try {
		dialogStrings.put("Title", System);

		JSONObject ErrorMessages = JSONHandler.getJSONObjectFromJSONObject(
				LaguageMessages, "ErrorMessage");
		String MessageText = JSONHandler.getStringFromJSONObject(
				ErrorMessages, "NoDataFound");
		dialogStrings.put("Message", MessageText);

		String PositiveButtonTitle = JSONHandler.getStringFromJSONObject(
				LaguageMessages, "Ok");
		dialogStrings.put("PositiveButtonTitle", PositiveButtonTitle);

	} catch (Exception e) {
	}
	return dialogStrings;
}


}
