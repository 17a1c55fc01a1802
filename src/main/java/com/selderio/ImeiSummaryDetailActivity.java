/*
 * Shows one month's IMEI summary detail from a cached response whose key joins the paymentURL and
 * paymentID extras, as a grid or as an alert. The header shows the month title, a system icon and
 * an Online or Offline label from the network-mode preference. When nothing is cached, an alert is
 * shown and its OK button closes the activity; the back button closes it too.
 */
package com.selderio;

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
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ImeiSummaryDetailActivity extends AppCompatActivity implements View.OnClickListener {

	long offsetinseconds;

	int CONTENT_VIEW_ID = 10101010;

	String pageKey = "";
	RelativeLayout btn_back;
	DatabaseAdapter dbadapter;

	private String paymentURL;

	private String paymentTitle;

	private String paymentId;

	private ImageView img_system;

	private TextView systemMode;

	TextView actionbar_title;
	ConnectionDetector cd;
	SamsungIncentivePreferences preferences;

	JSONObject LaguageMessages;

	LinearLayout mainHolder;

	TextView txt_title, txt_date, txt_subtitle;
	WebView wv_desc;
	private Grid newGrid;
	private String System;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		setContentView(R.layout.payment_detail);
		cd = new ConnectionDetector(this);
		img_system = (ImageView) findViewById(R.id.system_icon);
		systemMode = (TextView) findViewById(R.id.network_mode_icon);

		paymentURL = getIntent().getStringExtra("paymentURL");
		paymentTitle = getIntent().getStringExtra("paymentTitle");
		paymentId = getIntent().getStringExtra("paymentID");

		// The key is the plain concatenation of URL and ID, for example a URL ending in "/Detail"
		// with ID "7" gives a key ending in "/Detail7"; it must match the key the month was cached
		// under.
		pageKey = paymentURL + paymentId;
		btn_back = (RelativeLayout) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(this);
		TextView title = (TextView) findViewById(R.id.title_text);
		title.setText(paymentTitle);
		preferences = new SamsungIncentivePreferences(ImeiSummaryDetailActivity.this);
		String langaugeStr = preferences.getLaguageCoversation();
		LaguageMessages = JSONHandler.convertStringToJSON(langaugeStr);
		dbadapter = new DatabaseAdapter(getApplicationContext());

		mainHolder = (LinearLayout) findViewById(R.id.rela);

		GregorianCalendar cal = new GregorianCalendar();
		int offsetInMillis = cal.getTimeZone().getRawOffset();

		offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis, TimeUnit.MILLISECONDS);

		// The same puan/star choice picks both the header icon and the alert title.
		if (preferences.getSystem().equalsIgnoreCase("puan")) {
			img_system.setBackgroundResource(R.drawable.samsungpuan);
			System = getString(R.string.samsungpuan);

		} else {
			img_system.setBackgroundResource(R.drawable.samsungstar);
			System = getString(R.string.samsungstar);

		}

		// The label shows the stored preference only, not whether a connection exists.
		if (preferences.getNetworkMode() == false) {

			systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));

		} else {

			systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
		}
		loadingGrid();

	}

	private void loadingGrid() {

		String response = dbadapter.fetchLoginResponse(pageKey);
		final Utils utils = new Utils(ImeiSummaryDetailActivity.this);

		if (response != null) {

			JSONObject responseObj = JSONHandler.convertStringToJSON(response);
			// A response with "Error" shows its Message; empty Data without "Error" shows
			// NoDataFound.
			if (!responseObj.has("Error") && JSONHandler.getJSONArrayFromJSONObject(responseObj, "Data").length() == 0) {

				// Unlike the summary screen, empty data here uses NoDataFound from the
				// ErrorMessage object, not the top-level NoRecordsFound.
				JSONObject errorMessages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
				utils.showAlert(System, JSONHandler.getStringFromJSONObject(errorMessages, "NoDataFound"));

			} else if (responseObj.has("Error")) {
				utils.showAlert(System, JSONHandler.getStringFromJSONObject(responseObj, "Message"), new Callbacks() {
					@Override
					public void successCallback() {
					}

					@Override
					public void errorCallback() {
					}
				});
			} else {
				// No row callback is set on this grid, unlike the month grid on the summary
				// screen.
				newGrid = GridBuilder.buildGrid(this, responseObj, null);

				String NoRecordsFound = JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound");
				newGrid.setNoDataErrorMessage(NoRecordsFound);
				LinearLayout listView = (LinearLayout) newGrid.getGrid();
				mainHolder.addView(listView);
			}

		} else {

			// Reached when the month was never cached, for example when it was opened while
			// offline; OK finishes this activity and returns to the previous screen.
			String pageLoading = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs"), "PageLoading");
			com.galsalin.helpers.Utils.showAlertDialog(ImeiSummaryDetailActivity.this, System, pageLoading, new AlertCallbackInterface() {
				@Override
				public void alertSuccessCallback() {
					ImeiSummaryDetailActivity.this.finish();
				}

				@Override
				public void alertErrorCallback() {

				}
			}, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);

		}

	}

	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, so every click closes the
		// activity.
		ImeiSummaryDetailActivity.this.finish();
	}

	@Override
	protected void onResume() {

		super.onResume();

		// CustomFont is told about each resume here and each pause in onPause, keeping the two
		// calls paired.
		CustomFont.activityResumed();
	}

	@Override
	protected void onPause() {

		super.onPause();

		CustomFont.activityPaused();
	}

}
