/*
 * Shows one campaign page built from a stored server response. onCreate reads the content URL,
 * title and category name from the launching intent, fills the header, the system icon and the
 * online/offline label, then calls loadingGrid. loadingGrid looks up the response stored under the
 * URL joined with the category name and adds either a grid or a form view to the main holder,
 * chosen by the response's "Type" field. A missing response or an empty "Data" array ends in an
 * alert whose OK button closes the activity. onResume and onPause report to CustomFont, and
 * onDestroy dismisses any leftover progress dialog.
 */
package com.selderio;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.AlertCallbackInterface;

import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampaignDetailActivity extends AppCompatActivity implements View.OnClickListener {

	private static final String TAG = "CampaignDetailActivity";
	WebView wv_desc;
	TextView txt_title,txt_subtitle,txt_date,actionbar_title;
	JSONObject itemObject,LaguageMessages;
	RelativeLayout btn_back;
	ConnectionDetector cd;
	private String earningsURL,earningName,earningsTitle;
	private String System;
	DatabaseAdapter dbadapter;
	int CONTENT_VIEW_ID = 10101010;
	String listdata;
	private Grid newGrid;
	private Form newForm;
	SamsungIncentivePreferences preferences;
	ListView list;
	LinearLayout mainHolder,NoRecords;
	private ImageView img_system;
	private TextView systemMode;
	/**
	 * The local time zone's raw offset in seconds, set once in onCreate.
	 */
	long offsetinseconds;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar ab = getSupportActionBar();
		if (ab != null){
			ab.hide();
		}
		setContentView(R.layout.campaign_detail);	
		cd = new ConnectionDetector(this);
		dbadapter = new DatabaseAdapter(this);
		img_system = (ImageView)findViewById(R.id.system_icon);
		systemMode = (TextView) findViewById(R.id.network_mode_icon);
		NoRecords = (LinearLayout) findViewById(R.id.li_campaign_norecords);
		list = (ListView) findViewById(R.id.list_view);
		
		// CampaignListActivity puts these extras under the same keys; CategoryValue becomes the
		// visible title.
		earningsURL = getIntent().getStringExtra("contentURL");
		earningsTitle = getIntent().getStringExtra("CategoryValue");
		earningName = getIntent().getStringExtra("CategoryName");
		
		btn_back = (RelativeLayout) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(this);
		
		TextView title_text = (TextView) findViewById(R.id.title_text);
		title_text.setText(earningsTitle);
		
		preferences = new SamsungIncentivePreferences(CampaignDetailActivity.this);
		LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
		mainHolder = (LinearLayout)findViewById(R.id.rela);
		// getRawOffset is in milliseconds and leaves out daylight saving. For UTC+3 it gives
		// 10800000, which converts to 10800 seconds.
		int offset = new GregorianCalendar().getTimeZone().getRawOffset();
		offsetinseconds = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
		
		// The stored system name picks both the header icon and the System string that titles
		// every later alert. Any value other than puan, compared ignoring case, takes the second
		// branch.
		if (preferences.getSystem().equalsIgnoreCase("puan")){
			img_system.setBackgroundResource(R.drawable.samsungpuan);
			System = getString(R.string.samsungpuan);
		}else{
			img_system.setBackgroundResource(R.drawable.samsungstar);
			System = getString(R.string.samsungstar);
		}
		
		if (!preferences.getNetworkMode()) {
			systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
		}else{
			systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
		}
		loadingGrid();
	}
	
	/**
	 * Builds the page body from the stored response. Any exception inside, such as unparsable JSON
	 * or a missing key, is caught and printed, which leaves the holder empty.
	 */
	private void loadingGrid(){
		try {
			
			// The lookup key is the URL and the category name joined with no separator, so "/a"
			// plus "B" gives "/aB". CampaignListActivity.loadingGrid builds the same key.
			String formJSON = dbadapter.fetchLoginResponse(earningsURL+earningName);
			
			if (formJSON == null) {
				JSONObject Error_format = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
				String error = "";
				// In online mode a missing response is reported as the page still loading; offline
				// it is reported as a download error.
				if (preferences.getNetworkMode()) {
					JSONObject systemDialog = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
					error = systemDialog.getString("PageLoading");
				}else{
					error = JSONHandler.getStringFromJSONObject(Error_format, "PageDownloadErrorOffline");
				}
				Utils.showAlertDialog(this, System, error, new AlertCallbackInterface() {
					
					@Override
					public void alertSuccessCallback() {
						// With no response there is nothing to show, so OK closes this screen and
						// returns to the previous one.
						finish();
					}
					
					@Override
					public void alertErrorCallback() {
						
					}
				}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
				return;
			}
			
			JSONObject json = JSONHandler.convertStringToJSON(formJSON);
			JSONArray jsonArray = JSONHandler.getJSONArrayFromJSONObject(json, "Data");
			
			// An empty Data array shows the no-records message and layout, then stops before any
			// builder runs.
			if (jsonArray.length() == 0) {
				Utils.showAlertDialog(this, System, JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"), new AlertCallbackInterface() {
					
					@Override
					public void alertSuccessCallback() {
						finish();
					}
					
					@Override
					public void alertErrorCallback() {
						
					}
				}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
				NoRecords.setVisibility(View.VISIBLE);
				return;
			}
			
			
			
			// Type is matched ignoring case, and any other value is built as a form.
			if (JSONHandler.getStringFromJSONObject(json, "Type").equalsIgnoreCase("GridBuilder")) {
				
				newGrid = GridBuilder.buildGrid(CampaignDetailActivity.this, json, null);
				LinearLayout v = (LinearLayout) newGrid.getGridView();
				mainHolder.addView(v);
			}else{
				newForm = FormBuilder.buildForm(CampaignDetailActivity.this, json, null);
				LinearLayout v = (LinearLayout) newForm.getView();
				mainHolder.addView(v);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This is the helper package's Utils, not the builder library's Utils imported above.
		com.selrovik.helper.Utils.hideProgressDialog();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		CustomFont.activityResumed();
	}
	 
	@Override
	protected void onPause() {
		super.onPause();
		CustomFont.activityPaused();
	}
}
