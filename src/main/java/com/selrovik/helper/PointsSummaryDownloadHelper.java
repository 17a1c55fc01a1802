/*
 * Fetches the points summary list from the rewards web service and caches it under the page key
 * "points". It then walks the cached list to download each linked detail page.
 * DownloadPointSummery sends language, country, token and UTC offset, and its callback stores the
 * reply. The callback then rescans the cache through GetPointsSummary and finally runs the
 * optional CallbackBuilder. Detail replies are stored under ContentURL+ID and scanned again by
 * GetPointsSummary, so nested links keep triggering downloads. retriedPageKeys is shared by all of
 * these asynchronous callbacks.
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

public class PointsSummaryDownloadHelper {
	private ConnectionDetector cd;
	DatabaseAdapter dbadapter;
	FragmentActivity activity;
	SamsungIncentivePreferences preferences;
	String System;
	CallbackBuilder callbackbuilder;
	/**
	 * Holds the keys of detail pages already re-sent after an Error reply. A repeated failure
	 * finds its key present and stops, and a successful reply clears the key.
	 */
	private final Set<String> retriedPageKeys = new HashSet<>();
	private JSONObject LaguageMessages;
	public PointsSummaryDownloadHelper(FragmentActivity activity) {
		super();
		this.activity = activity;
		cd=new ConnectionDetector(activity);
		dbadapter=new DatabaseAdapter(activity);
		preferences = new SamsungIncentivePreferences(activity);
		LaguageMessages=JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			System = activity.getResources().getString(R.string.samsungpuan);
		}else {
			System = activity.getResources().getString(R.string.samsungstar);
		}
	
	}
	/**
	 * Adds a callback that runs after each completed list download. The one-argument constructor
	 * leaves it null.
	 */
	public PointsSummaryDownloadHelper(FragmentActivity activity,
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
	 * Requires a reported connection and network mode turned on. Otherwise it returns without
	 * touching the cache or showing a dialog.
	 */
	public void DownloadPointSummery(boolean progress) {
		if(cd.isConnectingToInternet() && preferences.getNetworkMode())
		 {
			 if (progress) {
				 Utils.showProgressDialog(activity);
			 } 
			 // device's raw UTC offset, sent in seconds
			 GregorianCalendar mGregorianCalendar = new GregorianCalendar();
			 TimeZone tz = mGregorianCalendar.getTimeZone();
			 int mGMTOffset = tz.getRawOffset();
			 // Converts milliseconds to seconds with truncation, and daylight saving time is
			 // excluded. For example, a raw offset of -18000000 ms sends -18000.
			 long timeinseconds=TimeUnit.SECONDS.convert(mGMTOffset, TimeUnit.MILLISECONDS);
			 dbadapter.getSettingTimeStamp("page_json", "page", "points");
			JsonObject params=new JsonObject();
			params.addProperty("language", preferences.getLanguage());
			params.addProperty("country", preferences.getCountry());
			params.addProperty("token", preferences.getToken());
			params.addProperty("offsetinseconds", timeinseconds);
			 if (activity!=null) {
				 Ion.with(activity) 
				   .load("https://www.rewards-portal.example/MSPSPLUSWS//pointssummary.asmx/GetList")
				   .addHeader("Content-Type", "application/x-www-form-urlencoded")
				   .setTimeout(150000)
				   .setJsonObjectBody(params)
				   .asJsonObject()
				   .setCallback(new FutureCallback<JsonObject>() {
				       @Override
				       public void onCompleted(Exception e, JsonObject result) {    	  
				    	   Utils.hideProgressDialog("DownloadPointSummery PointsSummaryDownloadHelper");
				    	   // Returning on a null result skips both the rescan and the completion
				    	   // callback. The dialog is already hidden by this point.
				    	   if (result==null) {
							return;
						   }
				    	   JSONObject res=JSONHandler.convertStringToJSON(result.toString());
				    	   if (!res.has("internetError")) {
				    		
				    		   if (res.has("Error")) {
				    			   String yesText = null;
				    			   // For code 5101 the localised Cancel text becomes the extra
				    			   // button label; for any other code it stays null.
				    			   if (JSONHandler.getIntFromJSONObject(res, "Code")==5101) {
				    				   yesText=JSONHandler.getStringFromJSONObject(LaguageMessages,"Cancel");   
				    			
				    			   }
				    			   com.galsalin.helpers.Utils.showAlertDialog(activity,System,JSONHandler.getStringFromJSONObject(res, "Message"), new AlertCallbackInterface() {
				    				@Override
				    				public void alertSuccessCallback() {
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
							// Non-empty replies are always cached. An empty reply is cached only
							// if no "points" row exists, so it cannot replace earlier data.
							if (data.length()>0) {
								dbadapter.insertPageJsonTable(res.toString(), "points", TimeStmp);
							}else{
								String json=dbadapter.fetchLoginResponse("points");
								if (json==null) {
									dbadapter.insertPageJsonTable(res.toString(), "points", TimeStmp);
								}
							}
						}
				       }
						// Reached for every non-null result, even Error or internetError replies,
						// so the cached links are requested again each time.
						GetPointsSummary("points");
						if (callbackbuilder != null) {
							callbackbuilder.onClickCallback();
						}
				   }
				});
		 }
		}
	}
	
	/**
	 * Reads the stored page and iterates over Data[*].Data[*], starting a detail download for each
	 * entry that has a non-empty ContentURL. A page with no stored row is ignored.
	 */
	public void GetPointsSummary(String page) {
		String Data=dbadapter.fetchLoginResponse(page);
		if (Data!=null) {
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
					if (detailUrl!=null && !detailUrl.isEmpty()) 
						{
						DownloadDetailPointSsummary(detailUrl, ID);
						}
			    }	
			}
		}
	}
	
	/**
	 * Appends ContentURl to the service base URL and adds the entry ID to the usual parameters. It
	 * never shows a progress dialog.
	 */
	public void DownloadDetailPointSsummary(final String ContentURl,final String ID) {
		if (cd.isConnectingToInternet() && preferences.getNetworkMode())
		 {
			GregorianCalendar mGregorianCalendar = new GregorianCalendar();
			 TimeZone tz = mGregorianCalendar.getTimeZone();
			 int mGMTOffset = tz.getRawOffset();
			 long timeinseconds=TimeUnit.SECONDS.convert(mGMTOffset, TimeUnit.MILLISECONDS);
			 // For example, "Points.asmx/Get" plus ID "7" is stored and tracked as
			 // "Points.asmx/Get7".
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
				    	   // A null result, or a reply carrying internetError, is dropped with no
				    	   // retry and no cache write.
				    	   if (result==null) {
				    		   return;
				    	   }
				    	   JSONObject res=JSONHandler.convertStringToJSON(result.toString());
				    	   if (!res.has("internetError")) {
				    		   if (res.has("Error")) {
				    			   // On an Error reply, the same URL and ID are requested again once per
				    			   // page until that page succeeds.
				    			   if (retriedPageKeys.add(pagekey))
				    				   DownloadDetailPointSsummary(ContentURl, ID);
				    		   }else {
				    			   retriedPageKeys.remove(pagekey);
									JSONArray data=JSONHandler.getJSONArrayFromJSONObject(res, "Data");
                                   String TimeStmp=JSONHandler.getStringFromJSONObject(res, "Timestamp");
								// A non-empty reply is cached and then scanned for further links.
								// An empty one is written only when the key has no cached copy.
								if (data.length()>0) {
									dbadapter.insertPageJsonTable(res.toString(), pagekey, TimeStmp);
									GetPointsSummary(pagekey);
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
