/*
 * Runs one GET or POST off the main thread and hands the parsed JSON reply to an AsyncReusable
 * listener back on the main thread. Settings come from the constructor's map under "activity",
 * "requestUrl", "requestType" and "requestParams". When the connection check fails the result is
 * {"internetError":true}, and a JSONException from the call gives an empty object. If the map has
 * "index", that value is added to the result under the same key before delivery.
 * setOnResultsListener must be called before the task finishes, because onPostExecute calls the
 * listener unconditionally.
 */
package com.galsalin.helpers;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest extends AsyncTask<String,Void,JSONObject>{

	private HashMap<String, Object> params = new HashMap<String, Object>();
	
	
	public HttpRequest(HashMap<String, Object> params){
		
		this.params = params;
		//START getting the parameters
		if(params.containsKey("activity")){
			activity = (Activity) params.get("activity");
		}
		if(params.containsKey("requestUrl")){
			requestURL = (String) params.get("requestUrl");
			Log.i("requestURL", requestURL);
		}
		if(params.containsKey("requestType")){
			requestType = (String) params.get("requestType");
		}
		if(params.containsKey("requestParams")){
			 requestParams = (JSONObject) params.get("requestParams");
		}

	}
	
	Activity activity ;
	/**
	 * Field initializers run before the constructor body, so "GET" remains only when the map has
	 * no "requestType".
	 */
	private String requestType = "GET";
	private String requestURL;
	private JSONObject requestParams;

     AsyncReusable listener;

	public void setOnResultsListener(AsyncReusable listener) {
	   this.listener = listener;
	}

	@Override
    protected void onPreExecute() {
		super.onPreExecute();
	}
	
	@Override
	protected JSONObject doInBackground(String... arg0) {
		
		JSONObject responseObj = new JSONObject();
		
		ConnectionDetector cd = new ConnectionDetector(activity);
		if(cd.isConnectingToInternet()){

    	// A requestType other than "POST" or "GET" makes no call and returns an empty object.
    	if("POST".equals(requestType)){
    		
    		PostCall postcall = new PostCall(requestURL, requestParams);
    		
    		try {
				responseObj = postcall.execute();
			} catch (JSONException e) {
				e.printStackTrace();
				responseObj = new JSONObject();
			}

	 
    	 }
    	 else if("GET".equals(requestType)){
    		 
    		 HttpGetCall httpgetcall = new HttpGetCall(requestURL);
    		 
    		 try {
				responseObj = httpgetcall.execute();
			} catch (JSONException e) {

				e.printStackTrace();
				responseObj = new JSONObject();
			}
    	 }
		}
		else {
			try {
				responseObj = new JSONObject("{ \"internetError\": true}");
			} catch (JSONException e) {
				e.printStackTrace();
				responseObj = new JSONObject();

			}
		}

		return responseObj;
		
	}
	

	  @Override
	    public void onPostExecute(JSONObject result) {

		  Log.e("server_response", result.toString());
		  
			if(params.containsKey("index")){

				try {
					// accumulate turns an existing "index" into an array of both values, so a
					// result that already has index 3, given index 5, ends with [3,5].
					result.accumulate("index", params.get("index"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
		
			// Call onResultsSucceeded with the returned json object received
			listener.onResultsSucceeded(result);
			
	    }
	  
	
	 
}
