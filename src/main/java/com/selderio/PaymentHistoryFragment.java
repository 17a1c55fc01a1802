/*
 * Lists payment history from the response stored under "paymenthistory" and opens a detail screen
 * for a tapped row. onCreateView inflates the layout, reads the title argument, loads localised
 * strings and the system title, then calls loadingGrid and tells the hosting DashboardActivity the
 * page name. When nothing is stored, loadingGrid shows a dialog that leads back to a dashboard. An
 * empty or erroneous response gets an alert; otherwise a form is built, its year filter configured
 * and a row-click handler registered. The row handler sends URL, title and ID extras that
 * PaymentHistoryDetailActivity joins into its own cache key.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentHistoryFragment extends Fragment{
private View rootview;
LinearLayout mainHolder;
Fragment fragment;
ConnectionDetector cd;
SamsungIncentivePreferences preferences;
JSONObject LaguageMessages;
private String System;
DatabaseAdapter dbadapter;


String title = "";
public PaymentHistoryFragment(){
	
}
/**
 * Stores the title in the arguments bundle rather than a field, so it is still present when the
 * system recreates the fragment through the no-argument constructor.
 */
public PaymentHistoryFragment(String title) {
	Bundle bundle = new Bundle();
	bundle.putString("item", title);
	setArguments(bundle);
}
private Form newForm;
long offsetinseconds;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
	title = getArguments() != null ? getArguments().getString("item")	: "";
	rootview = inflater.inflate(R.layout.paymenthistory, container, false);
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
	
	// Content is loaded before the next line casts the host; that cast fails unless this fragment
	// sits in a DashboardActivity.
	loadingGrid();
	((DashboardActivity) getActivity()).faben("Payment History");

	
	return rootview;
}
private void loadingGrid(){
	String response=dbadapter.fetchLoginResponse("paymenthistory");
	Utils utils= new Utils(getActivity());	
	// Nothing stored: the PageLoading dialog is shown, and its OK button replaces content_frame
	// with a dashboard fragment.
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
						    	// Preference order picks the dashboard: the v2 flag wins over the
						    	// Israel flag, and the plain DashboardFragment is used when
						    	// neither is set.
						    	if (preferences.isDashboardv2()) {
						    	    fragmentDashBoard = new DashboardFragmentv2("Dashboard");
						    	} else if (preferences.isIsrael()) {
                                    fragmentDashBoard = DashboardIsraelFragment.newInstance("Dashboard");
                                }else {
						    	    fragmentDashBoard = new DashboardFragment("Dashboard");
						    	}

								da.fragment = fragmentDashBoard;
								// Added to the back stack under "Dashboard", so Back returns to
								// this fragment.
								fragmentManager.beginTransaction()
								.replace(R.id.content_frame, fragmentDashBoard, "Dashboard")
								.addToBackStack("Dashboard").commit();
								da.setTitle("Dashboard");
								
							}

							@Override
							public void alertErrorCallback() {
								

							}
						}, JSONHandler.getStringFromJSONObject(LaguageMessages,
								"Ok"), null);
		return;
	}
	
	JSONObject responsedata=JSONHandler.convertStringToJSON(response);
	JSONArray datadetailarray=JSONHandler.getJSONArrayFromJSONObject(responsedata, "Data");

	// Empty rows take priority over an Error key; the message here is the top-level NoRecordsFound
	// string.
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
			
			LinearLayout listView=null;
			// If the form cannot produce its view, the method returns before adding anything or
			// wiring the filter and click handler.
			try {
				listView = (LinearLayout) newForm.getView();
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			mainHolder.addView(listView);
			
			// The year filter row is optional; when present, its alert uses the strings built by
			// getYearAlertDialogStrings.
			CORowPanel panel = newForm.getActionControl("yearfilter");
			JSONObject dialogStrings = getYearAlertDialogStrings();
			if (panel != null) {
				panel.configureAlertDialog(dialogStrings);
			}
			
					newForm.setCallbackBuilder(new CallbackBuilder() {
				@Override
				public void onItemClickCallback(AdapterView<?> parent,
						View view, int position, long l) {
					// Each row's tag holds a Map of that row's fields; wrapping it in a JSONObject
					// lets the JSONHandler getters read ContentUrl, ContentTitle and ID.
					JSONObject projectByBean = new JSONObject(
							(Map) view.getTag());
					String url = JSONHandler.getStringFromJSONObject(
							projectByBean, "ContentUrl");
					String title = JSONHandler.getStringFromJSONObject(
							projectByBean, "ContentTitle");
					String id = JSONHandler.getStringFromJSONObject(
							projectByBean, "ID");
					// A row whose URL is missing, the literal text "null" or empty opens nothing.
					if(url!=null){
					if (!"null".equals(url) & url.length()>0)
					{
						Intent intent = new Intent(getActivity(),
								PaymentHistoryDetailActivity.class);
						// These extra names must match the ones PaymentHistoryDetailActivity reads
						// in onCreate.
						intent.putExtra("paymentURL", url);
						intent.putExtra("paymentTitle", title);
						intent.putExtra("paymentID", id);
						startActivity(intent);

					} else {
						return;
					}
					}

				}
			});
		}
}
	
}
/**
 * Builds the Title, Message and PositiveButtonTitle entries for the year filter alert; if a put
 * throws, the object comes back with only the entries added before it.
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
