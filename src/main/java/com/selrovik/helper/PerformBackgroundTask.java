/*
 * Checks whether the backend can be reached, off the UI thread, and shows the outcome in the
 * activity's network indicator. doInBackground first requires a connected mobile or Wi-Fi network.
 * It then opens the URL given as the first argument and treats only HTTP 200 as online.
 * onPostExecute sets the indicator image, text and colour, and stores the result in
 * Config.systemHasInternet.
 */
package com.selrovik.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.selrovik.pref.SamsungIncentivePreferences;
import com.selderio.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class PerformBackgroundTask extends AsyncTask<String,String,Boolean>{

	/**
	 * Must be assigned before execute, because both the background step and the UI step
	 * dereference it. It must also contain the two network indication views.
	 */
	protected AppCompatActivity activity;

	@Override protected void onProgressUpdate(String... progress) 
   	{
	}

    @Override protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override protected Boolean doInBackground(String... pingURL) 
    {
        // Stays false when neither network is connected, and when the connection throws an
        // IOException, which is only logged.
        Boolean hasInternet = false;
		try
        {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((mobileInfo != null && mobileInfo.isConnected()) || (wifiInfo != null && wifiInfo.isConnected()))
            {
                URL url = new URL(pingURL[0]);
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                try {
                	urlc.setRequestProperty("User-Agent", "Test");
                	urlc.setRequestProperty("Connection", "close");             
                	// Only the connect timeout is set, to 150 seconds. The Connection: close
                	// header asks that the socket not be kept open.
                	urlc.setConnectTimeout(150000);
                	urlc.connect();
                	hasInternet = (urlc.getResponseCode() == HttpURLConnection.HTTP_OK);
                } finally { urlc.disconnect(); }
            }
        } catch (IOException e) {Log.d("HasInternet", "Error checking backend connection"); }
        return hasInternet;
	}

    @Override protected void onPostExecute(Boolean result)  {
    	SamsungIncentivePreferences prefs = new SamsungIncentivePreferences(activity);
		JSONObject jLanguage = null;
		String sLang = prefs.getLaguageCoversation();
		// Without stored language JSON, the text falls back to the network_on and network_off
		// string resources.
		if (sLang != null) { jLanguage = JSONHandler.convertStringToJSON(sLang); }
    	ImageView ind = (ImageView) activity.findViewById(R.id.network_indication_image);
    	TextView txt = (TextView) activity.findViewById(R.id.network_indication_text);
        if (result) {
			// Green and red text are used only when isMorocco is true; otherwise both states use
			// white.
			txt.setTextColor(prefs.isMorocco() ? ContextCompat.getColor(activity, com.galsalin.R.color.green) : ContextCompat.getColor(activity, com.galsalin.R.color.white));
        	ind.setImageResource(R.drawable.on);
        	if (jLanguage != null) {
        		txt.setText(JSONHandler.getStringFromJSONObject(jLanguage, "NetworkOn"));
        	} else { txt.setText(R.string.network_on); }
        } else {
			txt.setTextColor(prefs.isMorocco() ? ContextCompat.getColor(activity, com.galsalin.R.color.red) : ContextCompat.getColor(activity, com.galsalin.R.color.white));
        	ind.setImageResource(R.drawable.off);
        	if (jLanguage != null) {
        		txt.setText(JSONHandler.getStringFromJSONObject(jLanguage, "NetworkOff"));
        	} else { txt.setText(R.string.network_off); }
        }
        Config.systemHasInternet = result;
    }
}
