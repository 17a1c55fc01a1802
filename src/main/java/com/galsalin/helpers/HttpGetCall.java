/*
 * Performs one blocking HTTP GET to the URL given at construction and parses the whole response
 * body as a JSON object. The body is read line by line, each line followed by a newline, then
 * printed to standard output and parsed. Protocol and I/O failures yield {"error":true} instead of
 * throwing. A body that is not a JSON object throws JSONException to the caller. A new client is
 * made for each call, and its connections are shut down in the finally block whatever the outcome.
 */
package com.galsalin.helpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpGetCall {
	
	String requestURL;
	
	public HttpGetCall(String url){
		this.requestURL = url;
	}
	
	public JSONObject execute() throws JSONException {
		
		JSONObject responseJoson;
		
		HttpClient httpclient = new DefaultHttpClient();

		// Prepare a request object
		HttpGet httpget=new HttpGet(requestURL);

		httpget.setHeader("Content-Type", "application/json");

		// Sends only the language code of the device locale, such as "en".
		httpget.addHeader("Accept-Language", Locale.getDefault().getLanguage());

		// Get the response
		try {
		HttpResponse response = httpclient.execute(httpget);	
		HttpEntity entity = response.getEntity();

		InputStream instream = entity.getContent();

		// Decodes the body with the response charset, or UTF-8 when none is declared.
		String charset = EntityUtils.getContentCharSet(entity);
		BufferedReader reader = new BufferedReader(new InputStreamReader(instream, charset != null ? charset : "UTF-8"), 8);
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
		sb.append(line + "\n");
		}
		// Closed only after every line is read; the client shutdown in finally runs on every path.
		instream.close(); 
		
		System.out.println("### The builder string is: " + sb.toString());

		responseJoson = new JSONObject(sb.toString());
		
	
		} catch (ClientProtocolException e) {

			responseJoson = new JSONObject("{\"error\":true}");
			
		} catch (IOException e) {

			responseJoson = new JSONObject("{\"error\":true}");

		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		
		  return responseJoson;
	
	}
	
	
}
