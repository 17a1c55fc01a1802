/*
 * Shows a store information grid built from a cached server response, with no network request made
 * here. onCreate reads contentURL, CategoryValue and CategoryID from the launching intent, sets
 * the title, picks the system icon and name, labels the network mode, then calls loadProfileData.
 * That method looks up the cached response under contentURL + CategoryID, builds a grid from it,
 * and wires item clicks to open FsmInfoActivity with the same extra keys plus CategoryName, taken
 * from the tapped row. A missing cache entry shows a page-loading alert whose OK returns to the
 * dashboard as a fresh task.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.AlertCallbackInterface;

import java.util.GregorianCalendar;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SamsungIncentive
 * <p/>
 * Purpose : It shows the store information grid
 */
public class StoreInfoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The activity itself, held as a FragmentActivity and passed to the helpers and the grid
     * builder.
     */
    FragmentActivity context;

    RelativeLayout btn_back;
    TextView actionbar_title;
    ListView list;

    private TextView systemMode;
    private ImageView img_system;
    /**
     * Title for the alerts in loadProfileData, chosen from one of two string resources by the
     * system preference.
     */
    private String System;
    /**
     * Translated UI strings parsed from the stored language JSON; the mode label and alert texts
     * are looked up in it by key.
     */
    JSONObject LaguageMessages;

    Grid newGrid = null;
    LinearLayout profileContainer = null;
    private String categoryId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        context = this;
        setContentView(R.layout.store_info);

        TextView title_text;
        profileContainer = (LinearLayout) findViewById(R.id.main_container);
        // These extras supply the title and the cache key in loadProfileData; a missing extra is
        // null and concatenates as "null" into the key.
        earningsURL = getIntent().getStringExtra("contentURL");
        earningsTitle = getIntent().getStringExtra("CategoryValue");
        categoryId = getIntent().getStringExtra("CategoryID");

        img_system = (ImageView) findViewById(R.id.system_icon);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        title_text = (TextView) findViewById(R.id.title_text);
        title_text.setText(earningsTitle);
        preferences = new SamsungIncentivePreferences(context);
        cd = new ConnectionDetector(context);
        dbadapter = new DatabaseAdapter(context);
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        TimeZone mTimeZone = new GregorianCalendar().getTimeZone();

        int mGMTOffset = mTimeZone.getRawOffset();
        // Uses the raw offset only, ignoring daylight saving: UTC+3, for example, gives 10,800,000
        // ms, which converts to 10800 seconds.
        offsetinseconds = TimeUnit.SECONDS.convert(mGMTOffset, TimeUnit.MILLISECONDS);

        // The comparison is case-insensitive, so "PUAN" or "Puan" also select the first icon; any
        // other value selects the second.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            img_system.setBackgroundResource(R.drawable.samsungpuan);
            System = getString(R.string.samsungpuan);
        } else {
            img_system.setBackgroundResource(R.drawable.samsungstar);
            System = getString(R.string.samsungstar);
        }
        // getNetworkMode() false means offline.
        if (!preferences.getNetworkMode())
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        else
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));

        // Must run after preferences, dbadapter and LaguageMessages are set, since it reads all
        // three.
        loadProfileData();


    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     * @desc Handles the View click events
     */

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        switch (v.getId()) {
            case R.id.btn_back:
                // Back button pressed
                finish();
                break;
        }
    }

    public void loadProfileData() {
        JSONObject jsonObj;
        try {
            // URL and ID are joined with no separator, so URL "A" with ID "12" gives the key
            // "A12".
            String key = earningsURL + categoryId;
            String cachedResponse = dbadapter.fetchLoginResponse(key);
            if (cachedResponse == null) {
                // OK opens the dashboard with the task cleared, and overridePendingTransition(0,
                // 0) suppresses the transition animation.
                Utils.showAlertDialog(this, System, JSONHandler.getJSONObjectFromJSONObject(
                        LaguageMessages, "SystemDialogs").getString("PageLoading"),
                        new AlertCallbackInterface() {
                            @Override
                            public void alertSuccessCallback() {
                                // OK btnClick
                                Intent communication = new Intent(StoreInfoActivity.this, DashboardActivity.class);
                                communication.putExtra("menuintent", "dashboard");
                                communication.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(communication);
                                StoreInfoActivity.this.overridePendingTransition(0, 0);

                            }

                            @Override
                            public void alertErrorCallback() {
                            }
                        }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                // Returns before any grid is built, since there is no data.
                return;
            } else {
                jsonObj = new JSONObject(cachedResponse);
                // An empty Data array shows a no-records alert whose OK finishes the activity, but
                // execution continues and the grid is still built behind the alert.
                if (JSONHandler.getJSONArrayFromJSONObject(jsonObj, "Data").length() == 0) {
                    Utils.showAlertDialog(this, System, JSONHandler.getStringFromJSONObject(
                            LaguageMessages, "NoRecordsFound"), new AlertCallbackInterface() {
                        @Override
                        public void alertSuccessCallback() {
                            // OK btnClick
                            StoreInfoActivity.this.finish();

                        }

                        @Override
                        public void alertErrorCallback() {
                        }
                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                }
            }
            newGrid = GridBuilder.buildGrid(context, jsonObj, null);
            LinearLayout v = (LinearLayout) newGrid.getGridView();
            // The grid's view is appended to main_container under the title bar's layout.
            profileContainer.addView(v);

            CallbackBuilder callbackBuilder = new CallbackBuilder() {
                @Override
                public void onItemClickCallback(AdapterView<?> parent, View view, int position,
                                                long id) {
                    Intent communication = new Intent(context, FsmInfoActivity.class);
                    // Each row's tag is cast to a Map of row fields and wrapped in a JSONObject so
                    // the category keys can be read.
                    JSONObject data = new JSONObject((Map<?, ?>) view.getTag());
                    String contentURL = JSONHandler.getStringFromJSONObject(data, "CategoryURL");
                    String CategoryValue = JSONHandler
                            .getStringFromJSONObject(data, "CategoryValue");
                    String CategoryName = JSONHandler.getStringFromJSONObject(data, "CategoryName");

                    String categoryID = JSONHandler.getStringFromJSONObject(data, "CategoryID");
                    communication.putExtra("contentURL", contentURL);
                    communication.putExtra("CategoryValue", CategoryValue);
                    communication.putExtra("CategoryName", CategoryName);
                    communication.putExtra("CategoryID", categoryID);
                    startActivity(communication);
                }
            };
            // Attaches the click handler; the two string arguments are passed to the grid as they
            // stand.
            newGrid.setCallbacks(callbackBuilder, "fsminfo", "fsminfolist");

        } catch (JSONException e) {
            // Malformed cached JSON or a missing PageLoading key lands here and is only logged,
            // leaving the container empty.
            e.printStackTrace();
        }
    }

    private String earningsURL;
    private String earningsTitle;
    private SamsungIncentivePreferences preferences;

    private ConnectionDetector cd;
    private DatabaseAdapter dbadapter;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    long offsetinseconds;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fully qualified because the imported Utils is a different helper class; this hides any
        // progress dialog from the selrovik helper when the activity is destroyed.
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
