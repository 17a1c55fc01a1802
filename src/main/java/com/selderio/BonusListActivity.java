/*
 * Shows a list of bonus entries for a category that arrives through the launching intent. onCreate
 * binds the views and reads the stored system, language messages and network mode from
 * preferences, then calls loadData. loadData posts the user's language, country, token, category
 * and time-zone offset to the portal. The callback then shows a translated error, an alert, or the
 * first group's Data array in a BonusListAdapter. The progress dialog is shown before the request
 * and hidden by the callback paths and again in onDestroy.
 */
package com.selderio;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrovik.adapter.BonusListAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class BonusListActivity extends AppCompatActivity implements
        View.OnClickListener,
        AdapterView.OnItemClickListener {
    /**
     * Holds the localized message table parsed from the stored language conversation. Labels,
     * error text and button captions are looked up in it by keys such as "Online", "ErrorMessage"
     * and "Ok".
     */
    JSONObject LaguageMessages;
    private ImageView img_system;

    private RelativeLayout btn_back;
    private TextView systemMode;
    private ListView list;
    private ConnectionDetector cd;
    /**
     * This is a path relative to the portal base address, taken from the "contentURL" extra and
     * appended to it in loadData.
     */
    private String loadURL;
    private String pageTitle;
    private String categoryName;
    private SamsungIncentivePreferences preferences;

    /**
     * Holds the device time zone's standard offset in seconds, sent with every request.
     */
    private long offsetinseconds;

    private View noRecordsView;
    /**
     * Holds the display name of the selected reward system, used as the title of the server-error
     * alert.
     */
    private String System;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar()!=null)
            getSupportActionBar().hide();

        setContentView(R.layout.bonus_list_activity);
        cd = new ConnectionDetector(this);
        img_system=(ImageView) findViewById(R.id.system_icon);
        systemMode=(TextView) findViewById(R.id.network_mode_icon);
        list=(ListView)findViewById(R.id.list_view);
        noRecordsView = (View)findViewById(R.id.norecords);
        loadURL=getIntent().getStringExtra("contentURL");
        pageTitle = getIntent().getStringExtra("CategoryValue");
        categoryName = getIntent().getStringExtra("CategoryName");
        btn_back = (RelativeLayout)findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        TextView tv = (TextView)findViewById(R.id.title_text);
        tv.setText(pageTitle);

        preferences = new SamsungIncentivePreferences(this);
        // This second construction replaces the first, so the preferences used everywhere below
        // are built on the application context.
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        JSONObject LaguageConversation;
        LaguageConversation= JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        LaguageMessages=LaguageConversation;
        GregorianCalendar calendar = new GregorianCalendar();
        TimeZone tz = calendar.getTimeZone();
        int massage_offset = tz.getRawOffset();
        // getRawOffset gives the standard offset in milliseconds and leaves out daylight saving.
        // For example, UTC+3 gives 10,800,000 ms, which becomes 10,800 seconds.
        offsetinseconds = TimeUnit.SECONDS.convert(massage_offset, TimeUnit.MILLISECONDS);
        // A "puan" value in any letter case picks the puan icon and name. Every other value,
        // including an empty one, falls back to star.
        if(preferences.getSystem().equalsIgnoreCase("puan")){
            img_system.setBackgroundResource(R.drawable.samsungpuan);
            System = getString(R.string.samsungpuan);
        }else {
            img_system.setBackgroundResource(R.drawable.samsungstar);
            System = getString(R.string.samsungstar);
        }
        if(!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,"Offline"));

        }
        else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,"Online"));
        }

        // The request runs once per creation, so the list is only filled after onCreate has set up
        // the views, preferences and offset above.
        loadData();
    }

    /**
     * Does nothing unless the device is connected and the stored network mode is online. In those
     * cases no request is made, no message appears and the list stays empty.
     */
    private void loadData(){
        if (cd.isConnectingToInternet()) {
            if(preferences.getNetworkMode()) {
                Utils.showProgressDialog(this);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("language", preferences.getLanguage());
                jsonObject.addProperty("country", preferences.getCountry());
                jsonObject.addProperty("token", preferences.getToken());
                jsonObject.addProperty("categoryname", categoryName);
                jsonObject.addProperty("offsetinseconds", offsetinseconds);
                // The timeout is 150,000 ms, so a stalled request can keep the progress dialog up
                // for two and a half minutes before the callback gets an exception.
                Ion.with(this)
                        .load("https://www.rewards-portal.example/MSPSPLUSWS/" + loadURL)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .setTimeout(150000).setJsonObjectBody(jsonObject).asJsonObject().
                        setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {
                                try {
                                    // A transport failure or timeout arrives here as a non-null
                                    // exception, and the user is shown the localized "NoInternet"
                                    // text.
                                    if (e != null) {
                                        Utils.hideProgressDialog();
                                        JSONObject ErrorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                                        Utils.displayToast(BonusListActivity.this, ErrorMessage.getString("NoInternet"));
                                        return;
                                    }
                                    // The Gson result is re-parsed into org.json so that
                                    // JSONHandler and the dialog callbacks can read it. Reaching
                                    // this point with a null result would throw, and the catch
                                    // below would handle it.
                                    JSONObject jobj = new JSONObject(result.toString());
                                    if (jobj.has("internetError")) {
                                        Utils.hideProgressDialog();
                                        JSONObject ErrorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                                        Utils.displayToast(BonusListActivity.this, ErrorMessage.getString("NoInternet"));
                                    }else if (jobj.has("Error")) {
                                        // Code 5101 signals an expired session: offer login or go home
                                        String actionPerformText = null;
                                        // actionPerformText stays null for other codes and is
                                        // passed as the second button caption below. Code 5101
                                        // gets a "Cancel" caption; other errors get none.
                                        if (JSONHandler.getIntFromJSONObject(jobj, "Code") == 5101) {
                                            actionPerformText = JSONHandler.getStringFromJSONObject(LaguageMessages,"Cancel");
                                        }
                                        com.galsalin.helpers.Utils.showAlertDialog(BonusListActivity.this, System, JSONHandler.getStringFromJSONObject(jobj,"Message"), new AlertCallbackInterface() {
                                            @Override
                                            public void alertSuccessCallback() {
                                                // Choosing the Ok button sends a 5101 session to the
                                                // login screen. For any other code, both buttons
                                                // just close the alert.
                                                if (JSONHandler.getIntFromJSONObject(jobj,"Code") == 5101) {
                                                    Utils.intentLoginActivity(BonusListActivity.this);
                                                }
                                            }

                                            @Override
                                            public void alertErrorCallback() {
                                                if (JSONHandler.getIntFromJSONObject(jobj,"Code") == 5101) {
                                                    // The second button on a 5101 alert goes to the home
                                                    // screen, using the application context because the
                                                    // activity may be closing.
                                                    Utils.intentHomeScreen(getApplicationContext());
                                                }
                                            }
                                        }, JSONHandler.getStringFromJSONObject(LaguageMessages,"Ok"), actionPerformText);
                                    }else {

                                        // Only the first element of "Groups" is read. Any further
                                        // groups in the response are not shown.
                                        JSONArray groupArray = JSONHandler.getJSONArrayFromJSONObject(jobj,"Groups");
                                        JSONObject groupObj = JSONHandler.getJSONObjectFromJSONArray(groupArray, 0);
                                        JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(groupObj,"Data");

                                        // The "no records" view is toggled, but the adapter is
                                        // still installed even when the array is empty.
                                        if (dataArray.length() == 0) {
                                            noRecordsView.setVisibility(View.VISIBLE);

                                        } else {
                                            noRecordsView.setVisibility(View.GONE);
                                        }
                                        // A new adapter is created for each successful response,
                                        // each backed by that response's dataArray.
                                        BonusListAdapter ba= new BonusListAdapter(BonusListActivity.this, R.layout.list_item_with_bullet, dataArray);
                                        list.setOnItemClickListener(BonusListActivity.this);
                                        list.setAdapter(ba);

                                        Utils.hideProgressDialog();

                                    }
                                } catch (Exception error) {
                                    // Other failures are only logged and the dialog is closed. The user
                                    // gets no message.
                                    error.printStackTrace();
                                    Utils.hideProgressDialog();
                                }
                            }
                        });



            }
        }
    }

    @Override
    public void onClick(View v) {
        // btn_back is the only view given this listener, so any click that arrives here closes the
        // activity.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the dialog in case the activity is destroyed while a request is still pending, so
        // it does not stay on screen after the activity is gone.
        Utils.hideProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with activityPaused in onPause, so each resume of this screen is matched by a
        // pause call.
        CustomFont.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
