/*
 * Downloads the points summary list from the rewards web service, caches it locally under the page
 * key "paymnetsummary", then scans the cache to fetch each listed entry's detail page.
 * DownloadPaymentSummery posts the user's language, country, token and UTC offset. Its callback
 * stores the reply, calls GetPaymentSummary and then fires the optional CallbackBuilder.
 * GetPaymentSummary calls DownloadDetailPaymentsummary for every nested entry that has a
 * ContentURL. Each detail reply is stored under its URL plus ID and is scanned again, so links
 * nested in detail pages cascade into further downloads.
 */
package com.selrovik.helper;

import androidx.fragment.app.FragmentActivity;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.selderio.R;

import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentSummaryDownloadHelper {
	private ConnectionDetector cd;
	DatabaseAdapter dbadapter;
	FragmentActivity activity;
	SamsungIncentivePreferences preferences;
	String System;
	CallbackBuilder callbackbuilder;
	/**
	 * Keys (ContentURL+ID) of detail pages already re-requested after an Error reply. add returns
	 * false on a second failure, which ends the retry, and a success removes the key.
	 */
	private final Set<String> retriedPageKeys = new HashSet<>();
	private JSONObject LaguageMessages;
	public PaymentSummaryDownloadHelper(FragmentActivity activity) {
		super();
		this.activity = activity;
		cd=new ConnectionDetector(activity);
		dbadapter=new DatabaseAdapter(activity);
		preferences = new SamsungIncentivePreferences(activity);
		LaguageMessages=JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
		// The dialog title is the samsungpuan string when the stored system equals "puan" in any
		// letter case, and samsungstar for any other value.
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			System = activity.getResources().getString(R.string.samsungpuan);
		}else {
			System = activity.getResources().getString(R.string.samsungstar);
		}
		
	}
	/**
	 * Same setup as the one-argument constructor plus a completion callback. The other constructor
	 * leaves it null, so that step is skipped there.
	 */
	public PaymentSummaryDownloadHelper(FragmentActivity activity,
			CallbackBuilder callbackbuilder) {
		super();
		this.activity = activity;
		cd=new ConnectionDetector(activity);
		dbadapter=new DatabaseAdapter(activity);
		preferences=new SamsungIncentivePreferences(activity);
		LaguageMessages=JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			System = activity.getResources().getString(R.string.samsungpuan);
		}else {
			System = activity.getResources().getString(R.string.samsungstar);
		}
		this.callbackbuilder = callbackbuilder;
	}
	/**
	 * Does nothing at all, not even a cache rescan, unless a connection is reported and the
	 * network-mode preference is on. The dialog shown when progress is true is hidden in the
	 * callback.
	 */
	public void DownloadPaymentSummery(boolean progress) {
		if(cd.isConnectingToInternet() && preferences.getNetworkMode())
		 {
			 if (progress) {
				 Utils.showProgressDialog(activity);
			 } 
			 // device's raw UTC offset, sent in seconds
			 GregorianCalendar mGregorianCalendar = new GregorianCalendar();
			 TimeZone tz = mGregorianCalendar.getTimeZone();
			 int mGMTOffset = tz.getRawOffset();
			 // The conversion truncates to whole seconds, and getRawOffset ignores daylight saving
			 // time. For example, +5:30 is 19800000 ms, which becomes 19800 s.
			 long timeinseconds=TimeUnit.SECONDS.convert(mGMTOffset, TimeUnit.MILLISECONDS);
			 dbadapter.getSettingTimeStamp("page_json", "page", "paymnetsummary");
			JsonObject params=new JsonObject();
			params.addProperty("language", preferences.getLanguage());
			params.addProperty("country", preferences.getCountry());
			params.addProperty("token", preferences.getToken());
			params.addProperty("offsetinseconds", timeinseconds);
			 if (activity!=null) {
				 Ion.with(activity) 
				   .load("https://www.rewards-portal.example/MSPSPLUSWS//PaymentSummaryHistory.asmx/GetList")
				   .addHeader("Content-Type", "application/x-www-form-urlencoded")
				   .setTimeout(150000)
				   .setJsonObjectBody(params)
				   .asJsonObject()
				   .setCallback(new FutureCallback<JsonObject>() {
				       @Override
				       public void onCompleted(Exception e, JsonObject result) {    	  
				    	   Utils.hideProgressDialog("DownloadPointSummery PointsSummaryDownloadHelper");
				    	   // A failed request gives a null result, and returning here skips the
				    	   // rescan and the completion callback. The progress dialog has already
				    	   // been hidden above.
				    	   if (result==null) {
							return;
						   }
				    	   JSONObject res=JSONHandler.convertStringToJSON(result.toString());
				    	   if (!res.has("internetError")) {
				    		
				    		   if (res.has("Error")) {
				    			   String yesText=null;
				    			   // yesText stays null unless Code is 5101. In that case the
				    			   // localised Cancel label is passed as the extra button text.
				    			   if (JSONHandler.getIntFromJSONObject(res, "Code")==5101) {
				    				   yesText=JSONHandler.getStringFromJSONObject(LaguageMessages,"Cancel");   
				    			
				    			   }
				    			   com.galsalin.helpers.Utils.showAlertDialog(activity,System,JSONHandler.getStringFromJSONObject(res, "Message"), new AlertCallbackInterface() {
				    				@Override
				    				public void alertSuccessCallback() {
				    					// Only code 5101 sends this button to the login screen.
				    					// Other codes do nothing here.
				    					if (JSONHandler.getIntFromJSONObject(res, "Code")==5101) {
				    						Utils.intentLoginActivity(activity);
				    					}
				    					}
				    				@Override
				    				public void alertErrorCallback() {
				    					Utils.intentHomeScreen(activity);
				    				}
				    			},JSONHandler.getStringFromJSONObject(LaguageMessages,"Ok"),yesText);
				    		
				    	   }else {
							JSONArray data=JSONHandler.getJSONArrayFromJSONObject(res, "Data");
							String TimeStmp=JSONHandler.getStringFromJSONObject(res, "Timestamp");
							// A non-empty Data array is written to the cache. An empty one is
							// written only when nothing is cached yet, so earlier content is not
							// replaced by an empty list.
							if (data.length()>0) {
								dbadapter.insertPageJsonTable(res.toString(), "paymnetsummary", TimeStmp);
							}else{
								String json=dbadapter.fetchLoginResponse("paymnetsummary");
								if (json==null) {
									dbadapter.insertPageJsonTable(res.toString(), "paymnetsummary", TimeStmp);
								}
							}
						}
				       }
						// Runs for every non-null result, including Error and internetError
						// replies, so links already cached are requested again.
						GetPaymentSummary("paymnetsummary");
						if (callbackbuilder != null) {
							callbackbuilder.onClickCallback();
						}
				   }
				});
			}
		}
	}
	
	/**
	 * Expects stored JSON shaped like Data: [ { Data: [ {ContentURL, ID}, ... ] } ]. Nothing
	 * happens when the page has no stored row.
	 */
	public void GetPaymentSummary(String page) 
	{
		String Data=dbadapter.fetchLoginResponse(page);
		if(Data!=null)
		{
			JSONObject res=JSONHandler.convertStringToJSON(Data);
			JSONArray mainarray=JSONHandler.getJSONArrayFromJSONObject(res,"Data");
		
			for (int w = 0; w < mainarray.length(); w++) 
			{
				JSONObject singleItem=JSONHandler.getJSONObjectFromJSONArray(mainarray, w);
				JSONArray Dataarray=JSONHandler.getJSONArrayFromJSONObject(singleItem,"Data");
				for (int i = 0; i < Dataarray.length(); i++) 
				{
					JSONObject singleObject=JSONHandler.getJSONObjectFromJSONArray(Dataarray,i);
				    String detailUrl=JSONHandler.getStringFromJSONObject(singleObject, "ContentURL");
					String ID=JSONHandler.getStringFromJSONObject(singleObject, "ID");
					// Entries with a missing or empty ContentURL are skipped. Each remaining entry
					// starts its own request, so N entries give N concurrent downloads.
					if (detailUrl!=null && !detailUrl.isEmpty()) 
						{
						DownloadDetailPaymentsummary(detailUrl, ID);
						}
			    }	
			}
		 }
	}
	
	public void DownloadDetailPaymentsummary(final String ContentURl,final String ID) {
		if(cd.isConnectingToInternet() && preferences.getNetworkMode())
		 {
			GregorianCalendar mGregorianCalendar = new GregorianCalendar();
			 TimeZone tz = mGregorianCalendar.getTimeZone();
			 int mGMTOffset = tz.getRawOffset();
			 long timeinseconds=TimeUnit.SECONDS.convert(mGMTOffset, TimeUnit.MILLISECONDS);
			 // The key is a plain concatenation: "Detail.asmx/Get" with ID "42" gives
			 // "Detail.asmx/Get42".
			 final String pagekey=ContentURl+ID;
			JsonObject params=new JsonObject();
			params.addProperty("language", preferences.getLanguage());
			params.addProperty("country", preferences.getCountry());
			params.addProperty("token", preferences.getToken());
			params.addProperty("offsetinseconds", timeinseconds);
			params.addProperty("id", ID);
			if (activity!=null) {
				Ion.with(activity)
				   .load("https://www.rewards-portal.example/MSPSPLUSWS/"+ContentURl)
				   .addHeader("Content-Type", "application/x-www-form-urlencoded")
				   .setTimeout(150000)
				   .setJsonObjectBody(params)
				   .asJsonObject()
				   .setCallback(new FutureCallback<JsonObject>() {
				       @Override
				       public void onCompleted(Exception e, JsonObject result) {    	  
				    	   // Null results and internetError replies end this page's attempt
				    	   // without a retry or a write to the cache.
				    	   if (result==null) {
				    		   return;
				    	   }
				    	   JSONObject res=JSONHandler.convertStringToJSON(result.toString());
				    	   if (!res.has("internetError")) {
				    		   if (res.has("Error")) {
				    			   // An Error reply sends the identical request again once per page
				    			   // until that page succeeds.
				    			   if (retriedPageKeys.add(pagekey))
				    				   DownloadDetailPaymentsummary(ContentURl, ID);
				    		   }else {
				    			   retriedPageKeys.remove(pagekey);
									JSONArray data=JSONHandler.getJSONArrayFromJSONObject(res, "Data");
                                   String TimeStmp=JSONHandler.getStringFromJSONObject(res, "Timestamp");
								// Only a non-empty detail reply is rescanned for nested links. An
								// empty one is cached only when no copy exists yet.
								if (data.length()>0) {
									dbadapter.insertPageJsonTable(res.toString(), pagekey, TimeStmp);
									GetPaymentSummary(pagekey);
								}else{
									String json=dbadapter.fetchLoginResponse(pagekey);
									if (json==null) {
										dbadapter.insertPageJsonTable(res.toString(), pagekey, TimeStmp);
									}
								}
							}
				    	   }
				       }
				});
		}
	}
	 }
}
