/*
 * Shows IMEI and customer records saved locally while offline, and uploads them to the server on
 * request. onCreateView builds the screen, and initView fills the list from the offline_imei table
 * for the current user, showing either a count bubble and an upload button or a no-records
 * message. Pressing upload runs uploadNow, which sorts the rows into four queues by status.
 * postBulkImei then sends one queued item at a time, and the Ion callback in
 * insertSingleImeiRegisrationServer deletes the matching local row, advances the shared index and
 * calls postBulkImei again. Static counters, compared with the row total, decide when the final
 * alert is shown.
 */
package com.selderio;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrovik.adapter.OfflineImeiAdapter;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.database.SamsungFileTable;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.GPSTracker;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.PointsSummaryDownloadHelper;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfflineIMEIActivity extends Fragment implements View.OnClickListener {
	
	/**
	 * Screen title, read from the "item" argument in onCreateView and applied to the host activity
	 * in onResume.
	 */
	public String title;
	View rootview = null;
	/**
	 * Request body shared by every post. uploadNow recreates it for each row, so postBulkImei
	 * extends the last row's instance, which carries token, country and language.
	 */
	JsonObject object = null;
	/**
	 * Static, so shared by all instances. totalcount is the number of loaded rows, responsecount
	 * rises once for each item that gets a handled reply, and Successcount rises once for each
	 * item accepted without an error.
	 */
	private static int Successcount, responsecount, totalcount;
	
	TextView offlineBubbleCount = null;
	ArrayList<LinkedHashMap<String, String>> data = new ArrayList<LinkedHashMap<String, String>>();
	
	GPSTracker gps;
	double latitude;
	String lat="", lng="", errormessage="", status="";
	/**
	 * Position within whichever queue postBulkImei is currently draining; it is reset to 0 when
	 * that queue is exhausted.
	 */
	int index=0;
	String macAddress="";
	ListView list;
	OfflineImeiAdapter adapter;
	int listCount=0;
	ConnectionDetector cd;
	DatabaseAdapter db;
	SamsungIncentivePreferences preferences;
	JSONObject LaguageMessages;
	List<String> imeivalues = new ArrayList<String>();
	/**
	 * Upload queues filled by uploadNow, each entry a JSON string: bulk rows (status 1),
	 * sell-through rows (status 3), customer rows (status 4) and single rows (status 0), drained
	 * in that order.
	 */
	List<String> bulkimeivalues = new ArrayList<String>();
	List<String> newbulkimeivalues = new ArrayList<String>();
	List<String> sellthruimeivalues = new ArrayList<String>();
	List<String> singleIMEIList = new ArrayList<String>();
	List<JsonObject> BulkIMEIList = new ArrayList<JsonObject>();
	List<String> customerList = new ArrayList<String>();
	Button btn_upload;
	int offlineIMeiCount=0;
	Utils utils;
	public OfflineIMEIActivity(){}
	/**
	 * Passes the title through the argument bundle, which the framework keeps when it re-creates
	 * the fragment with the no-argument constructor.
	 */
	public OfflineIMEIActivity(String title)
	{
		Bundle data = new Bundle();
		data.putString("item", title);
		setArguments(data);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skipped while detached, when getActivity returns null; the cast requires the host to be
		// DashboardActivity.
		if (getActivity() != null)
			((DashboardActivity) getActivity()).setTitle(title);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Without a bundle, as with the no-argument constructor, the title is left empty.
		if (getArguments() != null) {
			title = getArguments().getString("item");
		} else {
			title = "";
		}
		rootview = inflater.inflate(getLayout(), container,false);

		RelativeLayout offlineRL = (RelativeLayout) rootview.findViewById(R.id.offline_imei_menu);	
		
		offlineBubbleCount = (TextView) rootview.findViewById(R.id.offile_count);
		
		ImageView img_offline = (ImageView) rootview.findViewById(R.id.img_offline);
		
		TextView txt_offline = (TextView) rootview.findViewById(R.id.txt_offlilne);
		// Marks the offline menu entry as the active one with the blue text colour and icon.
		txt_offline.setTextColor(Color.parseColor("#043e95"));
		
		img_offline.setBackgroundResource(R.drawable.top_blue_offline);
		
		gps = new GPSTracker(getActivity());
		offlineRL.setOnClickListener(this);
		cd=new ConnectionDetector(getActivity());
		utils = new Utils(getActivity());
		
		preferences = new SamsungIncentivePreferences(getActivity());
		// Localized UI strings are stored in preferences as a JSON string, parsed once here and
		// looked up by key throughout, such as NoRecordsSaved, UploadNow and
		// ErrorMessage.NoInternet.
		LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
		
		// initView reads preferences and LaguageMessages, so it must run after both are set.
		initView();
	
		((DashboardActivity)getActivity()).faben("Show Offline IMEI");
		return rootview;
	}
	/**
	 * Initializing all the view.
	 */
	private void initView() {
		list = (ListView) rootview.findViewById(R.id.list_offlineimei);
		
		db=new DatabaseAdapter(getActivity());
		// A missing table and an empty table both end in the no-records message with the upload
		// button hidden.
		boolean checkOfflineIMEITable=db.ifTableExist("offline_imei");
		if(checkOfflineIMEITable){
			data = db.getAllData(preferences.getUserId());
			if (data.size() == 0) {
				LinearLayout norecords_layout = (LinearLayout) rootview.findViewById(R.id.li_offlineimei_norecords);
				TextView norecords_text = (TextView) rootview.findViewById(R.id.norecords);
				norecords_text.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsSaved"));
				norecords_layout.setVisibility(View.VISIBLE);
				norecords_text.setVisibility(View.VISIBLE);
				Button btn_upload = (Button) rootview.findViewById(R.id.btn_offlineimei_upload);
				btn_upload.setVisibility(View.GONE);
			} else {
				
				// The bubble shows the number of saved rows, so 3 rows give "3".
				offlineBubbleCount.setText(""+data.size());
				offlineBubbleCount.setVisibility(View.VISIBLE);
				 
				btn_upload = (Button) rootview.findViewById(R.id.btn_offlineimei_upload);
				btn_upload.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "UploadNow"));
				btn_upload.setOnClickListener(this);
				// Upload is hidden when the stored network mode is off, even though rows exist.
				if(!preferences.getNetworkMode())
				btn_upload.setVisibility(View.GONE);
				adapter = new OfflineImeiAdapter(getActivity(), data);
				list.setAdapter(adapter);
				// The callback calls notifyDataSetChanged after each deletion, and this observer
				// then refreshes the bubble from the adapter's count.
				adapter.registerDataSetObserver(new DataSetObserver() {
				    @Override
				    public void onChanged() {
				    	int count=adapter.getCount();
				      // adapter was changed
				    	if(count>0){
				    		offlineBubbleCount.setText(""+count);
				    		offlineBubbleCount.setVisibility(View.VISIBLE);
				    	}else{
				    		offlineBubbleCount.setVisibility(View.GONE);
				    		LinearLayout norecords_layout = (LinearLayout) rootview.findViewById(R.id.li_offlineimei_norecords);
							TextView norecords_text = (TextView) rootview.findViewById(R.id.norecords);
							norecords_text.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsSaved"));
							norecords_layout.setVisibility(View.VISIBLE);
							norecords_text.setVisibility(View.VISIBLE);
							Button btn_upload = (Button) rootview.findViewById(R.id.btn_offlineimei_upload);
							btn_upload.setVisibility(View.GONE);
				    	}
				    }
				});
			}
		}else{
			LinearLayout norecords_layout = (LinearLayout) rootview.findViewById(R.id.li_offlineimei_norecords);
			norecords_layout.setVisibility(View.VISIBLE);
			TextView norecords_text = (TextView) rootview.findViewById(R.id.norecords);
			norecords_text.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsSaved"));
			norecords_text.setVisibility(View.VISIBLE);
			Button btn_upload = (Button) rootview.findViewById(R.id.btn_offlineimei_upload);
			btn_upload.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		
		if(v.getId()==R.id.btn_offlineimei_upload){
			// Uploads only with a connection; otherwise the localized NoInternet message is shown
			// and nothing is sent.
			if(cd.isConnectingToInternet()){
				uploadNow();
			}else{
				JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
				String noinrernet = JSONHandler.getStringFromJSONObject(errorMessage, "NoInternet");
				utils.showAlert(noinrernet);
			}
		}
	
	}
	/**
	 * Reloads the rows from the database rather than reusing the adapter's list, and resets
	 * counters, queues and error text. It then splits the rows into queues and starts the chain
	 * with postBulkImei; the progress dialog shown here is hidden only by the callback.
	 */
	public void uploadNow() {
		JsonObject jsonObject = new JsonObject();
		JsonObject secondJsonObject = new JsonObject();
		JsonObject ThirdJsonObject = new JsonObject();
		JsonObject CustomerJsonObject = new JsonObject();
		
		JSONObject jsonparams;
		Successcount = 0;
		responsecount = 0;
		index = 0;
		bulkimeivalues.clear();
		sellthruimeivalues.clear();
		customerList.clear();
		singleIMEIList.clear();
		errormessage="";
		data = db.getAllData(preferences.getUserId());
		if(getActivity()!=null&&getActivity().getApplicationContext()!=null){
			// The Wi-Fi MAC address and the GPS position are captured once and added to the
			// non-customer requests. Without a location fix, lat and lng keep their previous
			// values, initially empty strings.
			WifiManager wifiMan = (WifiManager)getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInf = wifiMan.getConnectionInfo(); 
			macAddress = wifiInf.getMacAddress();
		}
		if(gps.canGetLocation()){
			double latitude = gps.getLatitude();
			double longitude = gps.getLongitude();
			lat=String.valueOf(latitude);
			lng=String.valueOf(longitude);
		}
		// totalcount covers every loaded row, so the final alert waits until each row has had one
		// counted response.
		totalcount = data.size();
		Utils.showProgressDialog(getActivity());
		for(int i=0;i<totalcount;i++){
			// A fresh request object is made for each row; after the loop the field holds the last
			// one, which every post reuses.
			object = new JsonObject();
			jsonparams = new JSONObject();
			object.addProperty("token", preferences.getToken());
			object.addProperty("country", preferences.getCountry());
			object.addProperty("language", preferences.getLanguage());
			
			JsonArray DataJsonArray = new JsonArray();
							LinkedHashMap<String, String> lldata = data
									.get(i);
							// Keys come out in insertion order because the map is a LinkedHashMap.
							Object[] key = lldata.keySet().toArray();
							String[] keys = new String[key.length];
							for (int j = 0; j < key.length; j++) {
								keys[j] = (String) key[j];
							}
							status=lldata.get("status");
							
							// status picks the queue: 0 single, 1 bulk, 3 sell-through, 4
							// customer; other values are not queued.
							if(status.equals("0")){
								for (int j = 0; j < keys.length; j++) {
									// Status 0 rows send all their columns as they are, with
									// imeinumber as a plain string.
									secondJsonObject.addProperty(keys[j], lldata.get(keys[j]));
									if(keys[j].equalsIgnoreCase("imeinumber")){
										
										
										String singleImeiValue = lldata.get(keys[j]);

										
										
									}
								}
								
								// Entries are string snapshots, so later changes to the shared
								// secondJsonObject don't alter rows already queued.
								singleIMEIList.add(secondJsonObject.toString());
								
							}else if(status.equals("1")){
								ArrayList<String> bulkImeiValueList=new ArrayList<String>();
								
								for (int j = 0; j < keys.length; j++) {
									
									// For bulk rows imeinumber becomes a JSON array, so a row with
									// imeinumber 123 yields "imeinumber":["123"]; every other
									// column is copied as a string property.
									if(keys[j].equalsIgnoreCase("imeinumber")){
										String bulkImeiValue = lldata.get(keys[j]);
										bulkImeiValueList.add(bulkImeiValue);
										Log.e("bulkimeiValue", bulkImeiValue);

									}else{
										jsonObject.addProperty(keys[j], lldata.get(keys[j]));	
									}
								}
								
								// add replaces any earlier imeinumber on the shared jsonObject, so
								// each snapshot carries only this row's IMEIs.
								jsonObject.add("imeinumber", new Gson().toJsonTree(bulkImeiValueList));
								
								bulkimeivalues.add(jsonObject.toString());

							Log.e("BulkElement", jsonObject.toString());
							Log.e("BulkArrayList", bulkimeivalues.toString());
								
							}else if(status.equals("3")){
								
								ArrayList<String> bulkImeiValueList=new ArrayList<String>();

								// Sell-through rows are shaped like bulk rows but are built on
								// ThirdJsonObject.
								for (int j = 0; j < keys.length; j++) {
									
									if(keys[j].equalsIgnoreCase("imeinumber")){
										bulkImeiValueList.add(lldata.get(keys[j]));
									}else{
										ThirdJsonObject.addProperty(keys[j], lldata.get(keys[j]));	
									}
									
								}
								
								ThirdJsonObject.add("imeinumber", new Gson().toJsonTree(bulkImeiValueList));

								sellthruimeivalues.add(ThirdJsonObject.toString());
								
							Log.e("SellthruElement", ThirdJsonObject.toString());
							Log.e("sellthruArrayList", sellthruimeivalues.toString());
							
							}else if(status.equals("4")){
								
								// Customer rows keep only name, address, phoneno, channelcode and
								// url. url later picks the endpoint, and channelcode identifies
								// the rows to delete.
								for (int j = 0; j < keys.length; j++) {
									
									if(keys[j].equalsIgnoreCase("name")){
										CustomerJsonObject.addProperty(keys[j], lldata.get(keys[j]));
									}
									if(keys[j].equalsIgnoreCase("address")){
										CustomerJsonObject.addProperty(keys[j], lldata.get(keys[j]));
									}
									if(keys[j].equalsIgnoreCase("phoneno")){
										CustomerJsonObject.addProperty(keys[j], lldata.get(keys[j]));
									}
									if(keys[j].equalsIgnoreCase("channelcode")){
										CustomerJsonObject.addProperty(keys[j], lldata.get(keys[j]));
									}
									if(keys[j].equalsIgnoreCase("url")){
										CustomerJsonObject.addProperty(keys[j], lldata.get(keys[j]));
									}
								}
							customerList.add(CustomerJsonObject.toString());
							}
							
		}
		postBulkImei();			
	}
	
	
	/**
	 * Sends the item at index in the first non-empty queue, in the order bulk, sell-through,
	 * customer, single. When index passes the end, the queue is cleared, index is reset and the
	 * method recurses into the next queue, so with all queues empty it returns without sending.
	 * Each call sends one item, and the callback calls it again after incrementing index, so
	 * uploads run one at a time.
	 */
	private void postBulkImei() {

		JsonParser parser = new JsonParser();
		Gson gson = new Gson();
		if(bulkimeivalues.size()>0){
			if(index<bulkimeivalues.size()){
				// addProperty overwrites the location, MAC and input-mode values left by the
				// previous item on the shared request.
				object.addProperty("latitude", lat);
				object.addProperty("longitude", lng);
				object.addProperty("inputmode", "offline");
				object.addProperty("macaddress", macAddress);
				JSONObject jsonObject = JSONHandler.convertStringToJSON(bulkimeivalues.get(index).toString());
				JsonObject data = parser.parse(String.valueOf(jsonObject)).getAsJsonObject();
				JsonArray jsonArray1 =data.getAsJsonArray("imeinumber");
				
				// The first IMEI is kept in its JSON form with its quotes, as "\"123\""; the
				// callback strips the quotes before deleting that row.
				String a1= String.valueOf(jsonArray1.get(0));
				Log.e("imeino", String.valueOf(jsonArray1.get(0)));
					
					JsonObject jsonObject1 = parser.parse(String.valueOf(jsonObject)).getAsJsonObject();
					// Bulk and sell-through requests send Data as a single object, while customer
					// and single requests wrap it in an array.
					object.add("Data", jsonObject1);
					String method = "https://www.rewards-portal.example/MSPSPLUSWS//Imei.asmx/BulkRegistration";
					Log.e("Imei entries","BulkRegistry Call");
				insertSingleImeiRegisrationServer(object, a1,null,method, "");
			}else{
				index = 0;
				bulkimeivalues.clear();
				postBulkImei();
			}	
		}else if(sellthruimeivalues.size()>0){
			if(index<sellthruimeivalues.size()){
				object.addProperty("latitude", lat);
				object.addProperty("longitude", lng);
				object.addProperty("inputmode", "offline");
				object.addProperty("macaddress", macAddress);
				JSONObject jsonObject = JSONHandler.convertStringToJSON(sellthruimeivalues.get(index).toString());
				JsonObject data1 = parser.parse(String.valueOf(jsonObject)).getAsJsonObject();
				JsonArray jsonArray1 =data1.getAsJsonArray("imeinumber");
				String a1= String.valueOf(jsonArray1.get(0));
				Log.e("imeino", String.valueOf(jsonArray1.get(0)));
				
					JsonObject jsonObject1 = parser.parse(String.valueOf(jsonObject)).getAsJsonObject();
					object.add("Data", jsonObject1);
					String method = "https://www.rewards-portal.example/MSPSPLUSWS//SellThruImeiRegistry.asmx/SellThruImeiRegistration";
					Log.e("Imei entries","SellThruRegistry Call");
				insertSingleImeiRegisrationServer(object, a1, null,method, "");
			}else{
				index = 0;
				sellthruimeivalues.clear();
				postBulkImei();
			}
		}
		else if(customerList.size()>0){
			if(index<customerList.size()){
				JsonArray jsonArray=new JsonArray();
				// Customer requests set token, country and language again and add channelcode; no
				// location fields are added here.
				object.addProperty("token", preferences.getToken());
				object.addProperty("country", preferences.getCountry());
				object.addProperty("language", preferences.getLanguage());
				JSONObject jsonObject = JSONHandler.convertStringToJSON(customerList.get(index).toString());
				String channelcode = JSONHandler.getStringFromJSONObject(jsonObject, "channelcode");
				// The row's url column is appended to the service base path to choose the
				// endpoint.
				String method = "https://www.rewards-portal.example/MSPSPLUSWS/"+JSONHandler.getStringFromJSONObject(jsonObject, "url");
				
				// Gson serializes the org.json object through its fields, so the key-value map is
				// read from its nameValuePairs field and sent as the single Data element.
				JsonObject otherObject = gson.toJsonTree(jsonObject).getAsJsonObject();
				JsonElement nvP = otherObject.get("nameValuePairs");
				
				jsonArray.add(nvP);
				object.addProperty("channelcode", channelcode);
				object.add("Data", jsonArray);
				
				Log.e("requestparams", object.toString());
				// No IMEI is passed, so the callback deletes by channelcode instead.
				insertSingleImeiRegisrationServer(object, "", null, method, channelcode);
			}else{
				index = 0;
				customerList.clear();
				postBulkImei();
			}
		
		}
		else if(singleIMEIList.size()>0){
			JsonArray jsonArray=new JsonArray();
			if(index<singleIMEIList.size()){
				object.addProperty("latitude", lat);
				object.addProperty("longitude", lng);
				object.addProperty("inputmode", "offline");
				object.addProperty("macaddress", macAddress);
	
				JSONObject jsonObject = JSONHandler.convertStringToJSON(singleIMEIList.get(index).toString());
				JsonObject data1 = parser.parse(String.valueOf(jsonObject)).getAsJsonObject();
				// Here imeinumber is a plain string; String.valueOf keeps its JSON quotes, which
				// the callback removes before deleting the row.
				JsonElement j =data1.get("imeinumber");
				
					JsonObject jsonObject1 = parser.parse(String.valueOf(jsonObject)).getAsJsonObject(); 
					jsonArray.add(jsonObject1);
					String method = "https://www.rewards-portal.example/MSPSPLUSWS//Imei.asmx/SingleRegistration";
					object.add("Data", jsonArray);
					Log.e("imeino", String.valueOf(j));
					Log.e("IMEI ENtry","Single Call");
				insertSingleImeiRegisrationServer(object, String.valueOf(j), null,method, "");
			}else{
				index=0;
				singleIMEIList.clear();
				postBulkImei();
			}
		}
	}
		/**
		 * Posts one JSON request with Ion and handles the reply asynchronously in the callback;
		 * nothing is sent while the fragment is detached. imei, with or without quotes, names the
		 * local row to delete, and ChannelCode is used instead when imei is empty.
		 */
		public void insertSingleImeiRegisrationServer(JsonObject object, final String imei,final List<String> Imeilist, String url ,final String ChannelCode) {
			
			if(getActivity()!=null){
			Ion.with(getActivity())
			        .load(url)
			        .addHeader("Content-Type","application/x-www-form-urlencoded")
			        .setTimeout(500000)
			        .setJsonObjectBody(object)
					
					.asJsonObject()
					.setCallback(new FutureCallback<JsonObject>() {
						
						
						@Override
						public void onCompleted(Exception e, JsonObject result) {
							JSONObject jsonObject = new JSONObject();
							Utils utils=new Utils(getActivity()); 
							// A null result, as Ion gives on a failed request, skips straight to
							// the no-internet alert below.
							if(result!=null){
								jsonObject = JSONHandler.convertStringToJSON(result.toString());

									Log.e("result",
											jsonObject.toString());
									
									// An internetError key is treated like a missing reply. An
									// Error key marks a rejected item, and its absence means
									// success.
									if (!jsonObject.has("internetError")){
										if (jsonObject.has("Error")) {
											JSONArray message = JSONHandler
													.getJSONArrayFromJSONObject(
															jsonObject, "Message");
											if (message.length() > 0) {
												for (int k = 0; k < message
														.length(); k++) {
													JSONObject getmsg = JSONHandler
															.getJSONObjectFromJSONArray(
																	message, k);
													// Every message is appended, so two messages give "
													// - first\n\n - second\n\n", and all are shown
													// together in the final alert.
													errormessage = errormessage+ " - "+JSONHandler
															.getStringFromJSONObject(
																	getmsg,
																	"message")+"\n\n";

													String[] getset = JSONHandler
															.getStringFromJSONObject(
																	getmsg,
																	"message")
															.split(":");
													// split always returns at least one element, so the
													// deletion and the advance happen once, on the last
													// message.
													if (getset.length > 0 && k == message.length() - 1) {
														String newImeiVal1 = "";
														
														if(imei.isEmpty()){
														}else{
														newImeiVal1 = imei
																.replace("\"",
																		"");
														Log.e("newImeiVal",
																newImeiVal1);
														}
														if (newImeiVal1.isEmpty() && ChannelCode.isEmpty()) {
															// Each listed IMEI is deleted and counted as one
															// response, while Successcount rises once for the
															// whole list.
															if(Imeilist!=null){
																if(Imeilist.size()>0){
																	for(int j=0;j<Imeilist.size();j++){
																	SamsungFileTable.deleteImeiPerticularRecords(db.getDataBase(), "offline_imei", Imeilist.get(j));
																	adapter.notifyDataSetChanged();

																	responsecount++;
																	}
																	imeivalues.clear();
																	Successcount++;
																	index++;
																	postBulkImei();
																}
																
															}
														} else {
															// A rejected item's local row is still deleted, by
															// channel if one is given and otherwise by IMEI.
															// responsecount rises but Successcount does not, so
															// the final alert shows the collected errors.
															if(!ChannelCode.isEmpty()){
																SamsungFileTable.deletechannelPerticularRecords(db.getDataBase(), "offline_imei", ChannelCode);
																
															}else {
																SamsungFileTable.deleteImeiPerticularRecords(db.getDataBase(), "offline_imei", newImeiVal1);
															}
															adapter.notifyDataSetChanged();
															responsecount++;
															index++;
															postBulkImei();
														}
													}
												}

											}else{
												// A single-message error: the local row is deleted,
												// the response counted and the next item posted.
												errormessage = errormessage
														+ " - "
														+ JSONHandler
																.getStringFromJSONObject(
																		jsonObject,
																		"Message")
														+ "\n\n";
												
												String[] getset1 = JSONHandler.getStringFromJSONObject(jsonObject,
														"Message").split(":");
												if (getset1.length > 0) {
													String newImeiVal2 = imei.replace("\"", "");
													if (!newImeiVal2.isEmpty()) {
														SamsungFileTable.deleteImeiPerticularRecords(db.getDataBase(), "offline_imei", newImeiVal2);
													}else if(!ChannelCode.isEmpty()){
														SamsungFileTable.deletechannelPerticularRecords(db.getDataBase(), "offline_imei", ChannelCode);
													}
												
												
													adapter.notifyDataSetChanged();
												}
												responsecount++;
												index++;
												postBulkImei();
											}

										} else {
											
											// An accepted item counts as both a response and a
											// success before its row is deleted and the next item
											// is posted.
											Successcount++;
											responsecount++;
											
											
											String newImeiVal2 = imei.replace("\"", "");
											if (!newImeiVal2.isEmpty()) {
												SamsungFileTable.deleteImeiPerticularRecords(db.getDataBase(), "offline_imei", newImeiVal2);
											}else if(!ChannelCode.isEmpty()){
												SamsungFileTable.deletechannelPerticularRecords(db.getDataBase(), "offline_imei", ChannelCode);
											}
										
										
											adapter.notifyDataSetChanged();
											index++;
											postBulkImei();
										}
									}	
							
							
								
							}
						// On a failed call, index is not advanced and postBulkImei is not called,
						// so the remaining rows stay stored and only this alert appears.
						if (result == null || jsonObject.has("internetError")) {
							JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
							utils.showAlert(JSONHandler.getStringFromJSONObject(errorMessage, "NoInternet"));
							Utils.hideProgressDialog();
						}
						// Checked after every reply. With 3 rows, one rejected and two accepted,
						// responsecount reaches 3 while Successcount is 2, so the points summary
						// is refreshed and the collected errors are shown.
						if (totalcount == responsecount) {

									 new PointsSummaryDownloadHelper(getActivity()).DownloadPointSummery(false);

									if (totalcount == Successcount) {
										errormessage = "Inserted Successfully";

										utils.showAlert(errormessage);
									} else {
										utils.showAlert(errormessage);

						
									}
									Utils.hideProgressDialog();
								}

						
							

							
						}
					});
			}
			

		}

	/**
	 * Layout resource inflated by onCreateView.
	 */
	public int getLayout() {
		return R.layout.offlineimeiactivity;
	}
}
