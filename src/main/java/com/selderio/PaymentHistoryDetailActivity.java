/*
 * Shows the stored detail grid for one payment entry. onCreate reads the URL, title and ID from
 * the launching intent, sets the header, system icon and online/offline label, then calls
 * loadingGrid, which looks up a stored response under the URL joined with the ID. A missing
 * response shows a PageLoading dialog whose OK closes the screen. An empty Data array or an Error
 * key shows an alert; otherwise the grid built from the response is appended to mainHolder.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentHistoryDetailActivity extends AppCompatActivity implements View.OnClickListener {
	LinearLayout mainHolder;
	WebView wv_desc;
	TextView txt_title, txt_subtitle, txt_date;
	String listdata;
	RelativeLayout btn_back;

	ConnectionDetector cd;
	SamsungIncentivePreferences preferences;
	JSONObject LaguageMessages;
	int CONTENT_VIEW_ID = 10101010;
	JSONObject itemObject;
	private ImageView img_system;
	private TextView systemMode;
	private Grid newGrid;
	DatabaseAdapter dbadapter;
	TextView actionbar_title;
	private String paymentURL;
	private String paymentTitle;
	private String paymentId;
	private String System;
	long offsetinseconds;
	String pageKey = "";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		setContentView(R.layout.payment_detail);
		cd = new ConnectionDetector(PaymentHistoryDetailActivity.this);
		img_system = (ImageView) findViewById(R.id.system_icon);
		systemMode = (TextView) findViewById(R.id.network_mode_icon);
		Intent i = getIntent();
		paymentURL = i.getStringExtra("paymentURL");
		paymentTitle = i.getStringExtra("paymentTitle");
		paymentId = i.getStringExtra("paymentID");
		// Plain concatenation, so URL "x/y" and ID "12" give the key "x/y12"; a missing extra
		// becomes the text "null" inside the key.
		pageKey = paymentURL + paymentId;
		btn_back = (RelativeLayout) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(this);

		TextView text = (TextView) findViewById(R.id.title_text);
		text.setText(paymentTitle);
		preferences = new SamsungIncentivePreferences(PaymentHistoryDetailActivity.this);
		LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
		dbadapter = new DatabaseAdapter(getApplicationContext());
		mainHolder = (LinearLayout) findViewById(R.id.rela);

		TimeZone tz = new GregorianCalendar().getTimeZone();
		int offSet = tz.getRawOffset();
		// The raw offset ignores daylight saving; for example 7200000 ms converts to 7200 s, and a
		// zone west of UTC gives a negative value.
		offsetinseconds = TimeUnit.SECONDS.convert(offSet, TimeUnit.MILLISECONDS);
		// Case-insensitive match on "puan"; any other stored value takes the second icon and
		// title.
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			img_system.setBackgroundResource(R.drawable.samsungpuan);
			System = getString(R.string.samsungpuan);
		} else {
			img_system.setBackgroundResource(R.drawable.samsungstar);
			System = getString(R.string.samsungstar);
		}

		if (!preferences.getNetworkMode()) {
			systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
		} else {
			systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
		}

		// Must run after preferences, LaguageMessages, dbadapter, System and pageKey are set,
		// since loadingGrid reads all of them.
		loadingGrid();

	}

	private void loadingGrid() {
		String response = dbadapter.fetchLoginResponse(pageKey);
		Utils utils = new Utils(PaymentHistoryDetailActivity.this);
		// Nothing stored for this key: the dialog's OK button finishes the activity, so no grid is
		// built.
		if (response == null) {

			JSONObject dialogJSONObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
			String messageused = JSONHandler.getStringFromJSONObject(dialogJSONObject, "PageLoading");

			com.galsalin.helpers.Utils.showAlertDialog(PaymentHistoryDetailActivity.this, System, messageused,
				new AlertCallbackInterface() {

					@Override
					public void alertSuccessCallback() {
						PaymentHistoryDetailActivity.this.finish();
					}

					@Override
					public void alertErrorCallback() {
					}

				}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
			return;
		}

		JSONObject responsedata = JSONHandler.convertStringToJSON(response);
		JSONArray datadetailarray = JSONHandler.getJSONArrayFromJSONObject(responsedata, "Data");
		// The empty-Data check runs before the Error check, so a response with an Error key and no
		// rows shows NoDataFound rather than its own Message.
		if (datadetailarray.length() == 0) {
			JSONObject msgObject = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
			String errmesages = JSONHandler.getStringFromJSONObject(msgObject, "NoDataFound");
			utils.showAlert(System, errmesages);
		} else {
			if (responsedata.has("Error")) {
				String errmessage = JSONHandler.getStringFromJSONObject(responsedata, "Message");
				utils.showAlert(System, errmessage, new Callbacks() {

					@Override
					public void successCallback() {
					}

					@Override
					public void errorCallback() {
					}
				});

			} else {
				// Only reached with rows present and no Error key; the grid view is appended below
				// whatever mainHolder already holds.
				newGrid = (Grid) GridBuilder.buildGrid(PaymentHistoryDetailActivity.this, responsedata, null);
				String gridnodatamesages = JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound");
				newGrid.setNoDataErrorMessage(gridnodatamesages);
				LinearLayout listView = (LinearLayout) newGrid.getGrid();
				mainHolder.addView(listView);
			}

		}

	}

	@Override
	public void onClick(View v) {
		// Only btn_back registers this listener, so any click here closes the screen.
		finish();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with activityPaused in onPause, so CustomFont is told each time this screen
		// becomes visible or hidden.
		CustomFont.activityResumed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		CustomFont.activityPaused();
	}

}
