/*
 * Shows one page of points details as a grid built from a response cached in the local database,
 * keyed by the content URL and id passed in the starting intent. onCreate reads those extras and
 * fills the header, system icon and online/offline label from stored preferences and language
 * texts, then calls loadingPointsGrid. That method turns the cached JSON into either an alert
 * (nothing cached, no rows, or a server error) or a grid whose rows open a further instance of
 * this same activity, so detail pages can nest. The header back button finishes the activity.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;

import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailPointsSummary extends AppCompatActivity implements View.OnClickListener {
    WebView wv_desc;
    TextView txt_date, txt_subtitle, actionbar_title;
    Grid newGrid;
    DatabaseAdapter dbadapter;
    SamsungIncentivePreferences preferences;
    JSONObject LaguageMessages;
    ConnectionDetector cd;
    TextView pageHeader;
    LinearLayout PointsLayout;
    /**
     * pageKey is rebuilt in onCreate from contentURL followed by id before loadingPointsGrid reads
     * it, so the empty default is never used for a lookup.
     */
    String listdata, pointsID, pointsHeader, pointsContentURL, pageKey = "";
    private ImageView img_system;
    private TextView systemMode;
    private String System;
    long offsetinseconds;
    JSONObject itemObject;
    RelativeLayout btn_back;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // requireNonNull throws if the theme supplies no support action bar, so this screen needs
        // a theme that has one even though it is hidden at once.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.hide();
        setContentView(R.layout.detailpointsactivity);

        cd = new ConnectionDetector(this);
        dbadapter = new DatabaseAdapter(this);
        PointsLayout = (LinearLayout) findViewById(R.id.li_points_layout);
        GregorianCalendar hourly = new GregorianCalendar();
        TimeZone hourlytz = hourly.getTimeZone();
        int hourlyOffset = hourlytz.getRawOffset();
        // getRawOffset leaves out daylight saving; for example a zone at UTC+3 gives 10800000 ms,
        // which converts to 10800 seconds.
        offsetinseconds = TimeUnit.SECONDS.convert(hourlyOffset, TimeUnit.MILLISECONDS);

        // These extra keys must match the ones the grid row callback below puts when it opens a
        // nested page: id, points_header and contentURL.
        pointsID = getIntent().getStringExtra("id");
        pointsHeader = getIntent().getStringExtra("points_header");
        pointsContentURL = getIntent().getStringExtra("contentURL");
        // String concatenation turns a missing extra into the text null, so contentURL "x" with id
        // "5" gives the key "x5", while a missing id gives "xnull".
        pageKey = pointsContentURL + pointsID;

        img_system = (ImageView) findViewById(R.id.system_icon);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);
        pageHeader = (TextView) findViewById(R.id.title_text);
        pageHeader.setText(pointsHeader);

        //back screen

        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);

        preferences = new SamsungIncentivePreferences(DetailPointsSummary.this);
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        // The language texts are stored as one JSON string, and every label and alert text on this
        // screen is looked up in it by key.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());

        // The stored system value, matched ignoring case, picks both the icon and the name that
        // becomes the title of every alert shown by this screen.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {

            img_system.setBackgroundResource(R.drawable.samsungpuan);
            System = getString(R.string.samsungpuan);
        } else {
            img_system.setBackgroundResource(R.drawable.samsungstar);
            System = getString(R.string.samsungstar);
        }


        // The label follows the stored network mode flag, not a live connection check.
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }

        // Runs last because its alert paths read System, LaguageMessages and preferences, which
        // are all set above.
        loadingPointsGrid();
    }


    private void loadingPointsGrid() {
        try {
            // A null result means nothing is cached under this page key, which leads to the error
            // alert instead of a grid.
            String responsedata = dbadapter.fetchLoginResponse(pageKey);
            final Utils utils = new Utils(DetailPointsSummary.this);

            if (responsedata == null) {

                JSONObject messages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                String mNetworkMode = "";
                // Online mode shows the NoInternet text from ErrorMessage; offline mode shows
                // PageDownloadErrorOffline from the same object.
                if (preferences.getNetworkMode()) {
                    JSONObject SystemDialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                    // getString throws JSONException when NoInternet is absent; the catch at the
                    // end then shows the no-records alert instead.
                    mNetworkMode = SystemDialogs.getString("NoInternet");

                } else {

                    mNetworkMode = JSONHandler.getStringFromJSONObject(messages, "PageDownloadErrorOffline");
                }

                com.galsalin.helpers.Utils.showAlertDialog(DetailPointsSummary.this, this.System, mNetworkMode, new AlertCallbackInterface() {
                            @Override
                            public void alertSuccessCallback() {
                                Intent intent = new Intent(DetailPointsSummary.this, DashboardActivity.class);
                                intent.putExtra("menuintent", "dashboard");
                                // NEW_TASK with CLEAR_TASK empties the current task, so Back from
                                // the dashboard cannot reach this page or any nested detail pages
                                // under it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                            }

                            @Override
                            public void alertErrorCallback() {

                            }
                        },
                        JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null
                );

            } else {

                final JSONObject result = new JSONObject(responsedata);
                JSONArray dataarray = JSONHandler.getJSONArrayFromJSONObject(result, "Data");
                // An empty Data array is tested first, so a response with both an Error key and no
                // rows shows the no-records alert rather than the server message.
                if (dataarray.length() == 0) {
                    utils.showAlert(System, JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));
                } else if (result.has("Error")) {
                    // Only code 5101 gets a second button labelled Cancel; any other code passes
                    // null for that label.
                    String response_str = (JSONHandler.getIntFromJSONObject(result, "Code") == 5101)
                            ? JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel") : null;
                    com.galsalin.helpers.Utils.showAlertDialog(DetailPointsSummary.this, this.System,
                            JSONHandler.getStringFromJSONObject(result, "Message"),

                            new AlertCallbackInterface() {
                                @Override
                                public void alertSuccessCallback() {
                                    // Both callbacks recheck the code, so for codes other than
                                    // 5101 pressing a button only closes the alert; for 5101 the
                                    // success callback opens login and the error callback opens
                                    // the home screen.
                                    if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                        Utils.intentLoginActivity(DetailPointsSummary.this);
                                    }
                                }

                                @Override
                                public void alertErrorCallback() {
                                    if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                        Utils.intentHomeScreen(getApplicationContext());
                                    }
                                }
                            },
                            JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                            response_str
                    );
                } else {
                    // The whole response object is handed to the grid builder, not just the Data
                    // array.
                    newGrid = GridBuilder.buildGrid(DetailPointsSummary.this, result, null);
                    newGrid.setCallbackBuilder(new CallbackBuilder() {
                        @Override
                        public void onClickCallback(View v) {
                            // Each row view must carry a Map<String, Object> tag; it is copied
                            // into a JSONObject so the three row fields can be read by key.
                            JSONObject locationData = new JSONObject((Map<String, Object>) v.getTag());
                            String pointsContentURL = JSONHandler.getStringFromJSONObject(locationData, "points_contentURL");
                            String pointsID = JSONHandler.getStringFromJSONObject(locationData, "points_id");
                            String pointsHeader = JSONHandler.getStringFromJSONObject(locationData, "points_header");

                            // Rows whose URL is null, the literal text null, or empty do nothing
                            // when tapped.
                            if (pointsContentURL != null && !"null".equals(pointsContentURL) && pointsContentURL.length() > 0) {
                                // Opens another copy of this activity on top of the current one,
                                // so Back returns to this page.
                                Intent intent = new Intent(DetailPointsSummary.this, DetailPointsSummary.class);
                                intent.putExtra("points_header", pointsHeader);
                                intent.putExtra("id", pointsID);
                                intent.putExtra("contentURL", pointsContentURL);
                                startActivity(intent);
                            }
                        }
                    });
                    View view = newGrid.getGrid();
                    PointsLayout.addView(view);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure above, such as malformed cached JSON, ends in the same no-records alert
            // after the stack trace is printed.
            new Utils(DetailPointsSummary.this).showAlert(System, JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));
        }
    }

    @Override
    public void onClick(View vw) {

        // Only btn_back registers this listener, so any click that reaches here closes the screen.
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the activityPaused call in onPause, so CustomFont sees one resume and one
        // pause per visible period.
        CustomFont.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }
}
