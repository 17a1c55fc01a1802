/*
 * Fetches an IMEI summary list from the rewards web service, stores it in the local page table
 * under "imeisummary", then reads the stored list back and fetches a detail page for every entry
 * that has a ContentURL. DownloadImeiSummery posts the summary request. Its callback calls
 * GetImeiSummary, which parses the stored JSON and calls DownloadDetailImeisummary for each entry.
 * Each stored detail page is walked again by GetImeiSummary under its own key, so nested entries
 * are fetched too. Requests go out only when a connection exists and the network-mode preference
 * is on. The optional callback builder is notified after the summary callback and after each
 * stored detail page, so it can fire several times per download.
 */
package com.selrovik.helper;

import androidx.fragment.app.FragmentActivity;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.CallbackBuilder;
// Takes precedence over com.selrovik.helper.JSONHandler in this file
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

public class ImeiSummaryDownloadHelper {
	private JSONObject LaguageMessages;
	DatabaseAdapter dbadapter;
	private ConnectionDetector cd;
	FragmentActivity activity;
	/**
	 * Title for alert dialogs, chosen in the constructor; inside this class the field name hides
	 * java.lang.System.
	 */
	String System;
	SamsungIncentivePreferences preferences;
	CallbackBuilder callbackbuilder;
	/**
	 * Keys of detail pages whose last response was an Error and that were already requested again;
	 * add returning false blocks a second retry, and a success removes the key.
	 */
	private final Set<String> retriedPageKeys = new HashSet<>();

	/**
	 * Constructor to intilize the connection detector, database
	 * adapter, preferences manager
	 *
	 * @param activity
	 */
	public ImeiSummaryDownloadHelper(FragmentActivity activity) {
		this.activity = activity;
		cd = new ConnectionDetector(activity);
		dbadapter = new DatabaseAdapter(this.activity);
		preferences = new SamsungIncentivePreferences(this.activity);
		LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
		// A system preference equal to "puan", in any letter case, selects the puan title; any
		// other value gives the star title.
		if (preferences.getSystem().equalsIgnoreCase("puan"))
			System = activity.getResources().getString(R.string.samsungpuan);
		else
			System = activity.getResources().getString(R.string.samsungstar);
	}

	/**
	 * Constructor to intilize the connection detector, database
	 * adapter, preferences manager
	 *
	 * @param activity
	 * @param callbackbuilder
	 */
	public ImeiSummaryDownloadHelper(FragmentActivity activity, CallbackBuilder callbackbuilder) {
		this.activity = activity;
		this.cd = new ConnectionDetector(activity);
		this.dbadapter = new DatabaseAdapter(this.activity);
		this.preferences = new SamsungIncentivePreferences(this.activity);
		this.LaguageMessages = JSONHandler.convertStringToJSON(this.preferences.getLaguageCoversation());
		if (preferences.getSystem().equalsIgnoreCase("puan"))
			System = activity.getResources().getString(R.string.samsungpuan);
		else
			System = activity.getResources().getString(R.string.samsungstar);
		// The first constructor never sets this, so there the field stays null and the download
		// callbacks notify no one.
		this.callbackbuilder = callbackbuilder;
	}

	/**
	 * Requesting Service To GetImeis details using
	 * an Ion JSON request
	 *
	 */
	public void DownloadImeiSummery(final boolean isDisplayIndicator) {
		// When offline or with network mode off, the method returns with no request, no progress
		// dialog and no callback.
		if (cd.isConnectingToInternet()&&preferences.getNetworkMode()) {
			if (isDisplayIndicator)
				Utils.showProgressDialog(activity);
			GregorianCalendar date = new GregorianCalendar();
			TimeZone tz = date.getTimeZone();
			int offset = tz.getRawOffset();
			// The raw offset leaves out daylight saving; for example, a +3h zone gives 10800000
			// ms, sent as 10800 seconds.
			long offsetSeconds = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
			dbadapter.getSettingTimeStamp("page_json", "page", "imeisummary");

			JsonObject body = new JsonObject();
			body.addProperty("language", preferences.getLanguage());
			body.addProperty("country", preferences.getCountry());
			body.addProperty("token", preferences.getToken());
			body.addProperty("offsetinseconds", offsetSeconds);
			if(activity!=null) {
				Ion.with(activity)
						.load("https://www.rewards-portal.example/MSPSPLUSWS//ImeiSummary.asmx/GetList")
						.addHeader("Content-Type", "application/x-www-form-urlencoded")
						.setTimeout(150000)
						.setJsonObjectBody(body)
						.asJsonObject()
						.setCallback(new FutureCallback<JsonObject>() {
							@Override
							public void onCompleted(Exception e, JsonObject result) {
								// The dialog is hidden on every completion, even when no indicator
								// was shown.
								Utils.hideProgressDialog("DownloadPointSummery PointsSummaryDownloadHelper");
								// A failed request gives a null result; returning here skips the
								// walk of stored data and the callback.
								if (result == null)
									return;
								JSONObject object = JSONHandler.convertStringToJSON(result.toString());
								if (!object.has("internetError")) {
									if (object.has("Error")) {
										String cancelbtntext = null;
										// Code 5101 supplies a cancel label, and the OK action
										// opens login only for that code; the error callback opens
										// the home screen.
										if (JSONHandler.getIntFromJSONObject(object, "Code") == 5101) {
											cancelbtntext = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
										}
										com.galsalin.helpers.Utils.showAlertDialog(activity, System, JSONHandler.getStringFromJSONObject(object, "Message"), new AlertCallbackInterface() {
											@Override
											public void alertSuccessCallback() {
												if (JSONHandler.getIntFromJSONObject(object, "Code") == 5101) {
													Utils.intentLoginActivity(activity);
												}
											}

											@Override
											public void alertErrorCallback() {
												Utils.intentHomeScreen(activity);
											}
										}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), cancelbtntext);
									} else {
										JSONArray data = JSONHandler.getJSONArrayFromJSONObject(object, "Data");
										String localtimestamp = JSONHandler.getStringFromJSONObject(object, "Timestamp");
										// A non-empty list always replaces the stored page. An
										// empty one is stored only when nothing is stored yet, so
										// an empty reply does not wipe earlier data.
										if (data.length() > 0) {
											dbadapter.insertPageJsonTable(object.toString(), "imeisummary", localtimestamp);//Update the Json reponse
										} else {
											String localjsonresponce = dbadapter.fetchLoginResponse("imeisummary");//Get json response from database
											if (localjsonresponce == null)//Check the json reponse is null
												dbadapter.insertPageJsonTable(object.toString(), "imeisummary", localtimestamp);//Update the Json reponse
										}
									}
								}
								// Runs after errors and internetError as well, working from
								// whatever is already stored under "imeisummary".
								GetImeiSummary("imeisummary");
								// GetImeiSummary only starts the detail requests, so this
								// notification runs before any detail page has arrived.
								if (callbackbuilder != null)
									callbackbuilder.onClickCallback();
							}
						});
			}
		}
	}

	/**
	 * Parse the stored IMEI summary Json string from the database
	 * and download the details of every entry that has a content URL
	 *
	 * @param PageType
	 */
	public void GetImeiSummary(String PageType) {
		// Page JSON is stored by key; with nothing stored under the key, there is nothing to walk.
		String imeiCreateJSONString = dbadapter.fetchLoginResponse(PageType);
		if (imeiCreateJSONString != null) {
			JSONObject response = JSONHandler.convertStringToJSON(imeiCreateJSONString);
			JSONArray data = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
			for (int i = 0; i < data.length(); i++) {
				// Each top-level item holds its own "Data" array of entries, and both levels are
				// scanned.
				JSONArray page = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(data, i), "Data");
				for (int j = 0; j < page.length(); j++) {
					JSONObject listObject = JSONHandler.getJSONObjectFromJSONArray(page, j);
					String ContentURl = JSONHandler.getStringFromJSONObject(listObject, "ContentURL");
					String ID = JSONHandler.getStringFromJSONObject(listObject, "ID");
					// Entries without a ContentURL start no request.
					if (ContentURl != null && !ContentURl.isEmpty()) {
						DownloadDetailImeisummary(ContentURl, ID);
					}
				}
			}
		}
	}

	public void DownloadDetailImeisummary(final String ContentURl, final String ID) {
		if (cd.isConnectingToInternet()&&preferences.getNetworkMode()) {
			GregorianCalendar date = new GregorianCalendar();
			TimeZone tz = date.getTimeZone();
			int offset = tz.getRawOffset();
			long offsetSeconds = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
			// The storage key is the plain concatenation; for example, "Detail.asmx/Get" with ID
			// "42" gives "Detail.asmx/Get42".
			final String pageKey = ContentURl + ID;

			JsonObject body = new JsonObject();
			body.addProperty("language", preferences.getLanguage());
			body.addProperty("country", preferences.getCountry());
			body.addProperty("token", preferences.getToken());
			body.addProperty("offsetinseconds", offsetSeconds);
			body.addProperty("id", ID);
			if(activity!=null){
				// ContentURL is appended to the service base path exactly as received.
				Ion.with(activity)
						.load("https://www.rewards-portal.example/MSPSPLUSWS/"+ContentURl)
						.addHeader("Content-Type", "application/x-www-form-urlencoded")
						.setTimeout(150000)
						.setJsonObjectBody(body)
						.asJsonObject()
						.setCallback(new FutureCallback<JsonObject>() {
							@Override
							public void onCompleted(Exception e, JsonObject result) {
								if (result == null)
									return;
								JSONObject object = JSONHandler.convertStringToJSON(result.toString());
								// Unlike the summary request, an internetError reply ends here
								// without notifying the builder.
								if (object.has("internetError"))
									return;
								if (object.has("Error")) {
									// An Error response issues the same request again once per
									// page until that page succeeds.
									if (retriedPageKeys.add(pageKey))
										DownloadDetailImeisummary(ContentURl, ID);
								} else {
									// Clearing the key lets a later Error on this page earn a
									// fresh retry.
									retriedPageKeys.remove(pageKey);
									JSONArray data = JSONHandler.getJSONArrayFromJSONObject(object, "Data");
									String localtimestamp = JSONHandler.getStringFromJSONObject(object, "Timestamp");
									if (data.length() > 0) {
										dbadapter.insertPageJsonTable(object.toString(),pageKey, localtimestamp);//Update the Json reponse
										// The stored detail page is walked like the summary, so
										// its own entries that have a ContentURL are downloaded
										// under their own keys.
										GetImeiSummary(pageKey);
									}else{
										String localjsonresponce = dbadapter.fetchLoginResponse(pageKey);//Get json response from database
										if (localjsonresponce == null)//Check the json reponse is null
											dbadapter.insertPageJsonTable(object.toString(), pageKey, localtimestamp);//Update the Json reponse
									}
									// The page is stored, so the caller can show it now.
									if (callbackbuilder != null)
										callbackbuilder.onClickCallback();
								}
							}
						});
			}
		}
	}
}
