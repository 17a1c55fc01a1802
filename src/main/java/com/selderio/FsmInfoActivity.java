/*
 * Displays a grid page for one category, built from a response cached in the local database rather
 * than fetched here. onCreate reads contentURL, CategoryValue and CategoryID from the launching
 * intent, sets the title, system icon and online/offline label, then calls loadProfileData. That
 * method looks up the cache under contentURL followed by CategoryID; a cached entry is turned by
 * GridBuilder into a view added to main_container, while a missing one produces an alert that
 * leads back to the dashboard.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.AlertCallbackInterface;

import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class FsmInfoActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView systemMode;
    private ImageView img_system;
    SamsungIncentivePreferences preferences;
    ConnectionDetector cd;
    RelativeLayout btn_back;
    FragmentActivity context;
    TextView actionbar_title;
    private DatabaseAdapter dbadapter;
    private String categoryId;
    private String earningsURL;
    private String earningsTitle;
    Grid newGrid = null;
    JSONObject LaguageMessages;
    LinearLayout profileContainer = null;
    ListView list;
    private String System;
    /**
     * Raw offset of the default time zone in seconds, without daylight saving; for UTC+3 the
     * 10800000 ms offset becomes 10800.
     */
    long offsetinseconds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        context = this;
        setContentView(R.layout.fsm_info);

        profileContainer = (LinearLayout) findViewById(R.id.main_container);
        Intent intent = getIntent();
        // A missing extra is null here, and string concatenation in loadProfileData then turns it
        // into the text "null" inside the cache key.
        earningsURL = intent.getStringExtra("contentURL");
        earningsTitle = intent.getStringExtra("CategoryValue");
        categoryId = intent.getStringExtra("CategoryID");

        img_system = (ImageView) findViewById(R.id.system_icon);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        TextView title_text = (TextView) findViewById(R.id.title_text);
        title_text.setText(earningsTitle);

        preferences = new SamsungIncentivePreferences(context);
        cd = new ConnectionDetector(context);
        dbadapter = new DatabaseAdapter(context);

        // A new GregorianCalendar uses the device's default time zone, which is what the offset is
        // read from.
        GregorianCalendar mGmtCalendar =
                new GregorianCalendar();
        int offsetInMillis = mGmtCalendar.getTimeZone().getRawOffset();
        offsetinseconds = TimeUnit.SECONDS.convert(offsetInMillis, TimeUnit.MILLISECONDS);

        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());

        if(preferences.getSystem().equalsIgnoreCase("puan"))
        {
            img_system.setBackgroundResource(R.drawable.samsungpuan);
            System=getString(R.string.samsungpuan);
        }
        else {
            img_system.setBackgroundResource(R.drawable.samsungstar);
            System=getString(R.string.samsungstar);
        }

        // The label follows the stored network-mode flag, not a live connection check.
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }

        // Runs after LaguageMessages and System are set, since the missing-cache alert uses both.
        loadProfileData();


    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
    public void loadProfileData(){
        // The cache key is plain concatenation: contentURL "abc/" with CategoryID "12" gives
        // "abc/12".
        String url = earningsURL+categoryId;
        // The page content is read from the locally cached response for this URL
        String responseResponse = dbadapter.fetchLoginResponse(url);
        // Null means nothing has been cached under this key, so no grid can be built.
        if(responseResponse == null){
            JSONObject systemDialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
            String contentMessage = JSONHandler.getStringFromJSONObject(systemDialogs, "PageLoading");
            Utils.showAlertDialog(FsmInfoActivity.this, System, contentMessage, new AlertCallbackInterface() {
                @Override
                public void alertSuccessCallback() {
                    Intent myIntent;
                    myIntent = new Intent(FsmInfoActivity.this, DashboardActivity.class);
                    myIntent.putExtra("menuintent", "dashboard");
                    // Clearing the task makes the dashboard the only screen left; the zero
                    // transitions below suppress the switch animation.
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(myIntent);
                    overridePendingTransition(0, 0);
                }

                @Override
                public void alertErrorCallback() {
                }
            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
        }else{
            JSONObject responseData = JSONHandler.convertStringToJSON(responseResponse);
            // The whole cached JSON is handed to GridBuilder, which returns the grid whose view is
            // added below.
            newGrid = GridBuilder.buildGrid(context, responseData, null);
            LinearLayout view = (LinearLayout) newGrid.getGridView();
            profileContainer.addView(view);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog still showing when this activity is destroyed.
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
