/*
 * Shows a user's pending payment acknowledgements from a web service and lets them acknowledge all
 * of them in one step. onCreate builds the shared progress HUD and calls init, which sets up the
 * side menu, image slider, header and list. Init then either fetches the menu over the network
 * when no cached "usermenu" row exists, or calls offlineMenu, which renders the cached menu and
 * calls loadData. loadData fills MasterDataList and the adapter, then may open an agreement web
 * dialog. The agree button joins every loaded payment ID into one comma-separated string for the
 * acknowledgement dialog, whose accept posts it and finishes the activity on code "200".
 */
package com.selderio.vinuactivities.irSchemeImprovements;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovik.adapter.NavigatioonMenuAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.imageutils.ImageLoader;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.CustomAdapter_paymentAcknowledgeParent;
import com.ralronor.modals.paymentAcknowledgementModels.PaymentAcknowledgeMasterData;
import com.ralronor.utils.SideMenuClickAssist;

import im.delight.android.webview.AdvancedWebView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AdapterView.OnItemClickListener so that initSideMenu can register this activity
 * directly as the click handler for the side menu ListView.
 */
public class PaymentAcknowledgementActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Log tag shared by every Log call in this activity.
     */
    private static String TAG = "PaymentAcknowledgementActivity";
    /**
     * Parsed JSON of localized UI strings, read from preferences once in onCreate; looked up by
     * keys such as "Dashboard", "Offline", "Online" and "SystemDialogs".
     */
    private JSONObject LaguageMessages;
    /**
     * Stored system name; init compares it case-insensitively with "puan" to pick the header name
     * and icon.
     */
    private String systemPuan;
    /**
     * Localized system display name chosen in init; later used as the title of the menu-download
     * failure alert.
     */
    private String System;
    private SideMenuClickAssist sideMenuClickAssist;
    /**
     * Slider image URLs, replaced by loadMenu from the cached menu's "SliderImage" array; starting
     * as an empty array keeps AnimateandSlideShow a no-op until then.
     */
    private String[] IMAGE_URLS = new String[0];
    DrawerLayout drawer;
    ListView list;
    ImageView img_system;
    TextView txt_menutitle,systemMode;

    NavigatioonMenuAdapter adapter;
    /**
     * Menu key to title map in insertion order; it is never cleared, so rebuilding the menu
     * overwrites titles for keys already present.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();

    private ConnectionDetector cd;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Last drawer slide offset, between 0 (closed) and 1 (open), applied as the arrow drawable's
     * progress.
     */
    private float offset;
    /**
     * True once the drawer is effectively fully open, false once effectively closed; drives
     * whether the arrow spins.
     */
    private boolean flipped;
    TinyDB tinyDB;
    ImageView slidingimage;
    private ImageLoader imgLoader;
    /**
     * Ever-increasing slider tick counter; AnimateandSlideShow takes it modulo the URL count to
     * choose the image.
     */
    public int currentimageindex =0;
    /**
     * Background timer that drives the slider; created in initSideMenu and cancelled in onDestroy.
     */
    private Timer timer;

    Button agreeButton;
    /**
     * Single progress HUD shared by loadData and both approve calls; each shows it only if hidden
     * and dismisses it only if showing.
     */
    KProgressHUD hud1;

    CustomAdapter_paymentAcknowledgeParent adapter_paymentAcknowledgeParent;
    RecyclerView parentRecyclerView;
    /**
     * Records parsed from the acknowledgement service; the agree button reads payment IDs from
     * this list, not from the adapter.
     */
    List<PaymentAcknowledgeMasterData> MasterDataList = new ArrayList<>();

    private SamsungIncentivePreferences preferences;

    /**
     * Current screen title; set from the menu lookup in constructMenuListItems and updated when a
     * side menu item is clicked.
     */
    private String menuTitle;
    DatabaseAdapter dbadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_acknowledgement);
        tinyDB = new TinyDB(this);
        this.dbadapter = new DatabaseAdapter(getApplicationContext());
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        // Parses the stored language JSON before init runs, because init reads "Dashboard",
        // "Offline" and "Online" from it.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        systemPuan = preferences.getSystem();
        getWindow().setBackgroundDrawableResource(R.drawable.background);
        cd = new ConnectionDetector(getApplicationContext());
        sideMenuClickAssist = new SideMenuClickAssist(this);
        // The HUD is not cancellable, so the user cannot dismiss it while a request is still in
        // flight; only callbacks, onPause and onDestroy hide it.
        hud1 = KProgressHUD.create(PaymentAcknowledgementActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("loading..")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        // Must run before the listener below, because agreeButton is only assigned inside init;
        // setting the listener first would dereference null.
        init();
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no loaded records there are no IDs to send, so the click does nothing and
                // no dialog opens.
                if(MasterDataList==null){
                    return;
                }else if(MasterDataList.size()==0){
                    return;
                } else{
                    // Joins the IDs with commas and no trailing comma: for IDs 11, 12 and 13 the
                    // loop yields "11,12,13", and for a single ID 11 it yields "11".
                    String payment_ids="";
                    for (int i=0;i<MasterDataList.size();i++){
                        if(i!=MasterDataList.size()-1){
                            payment_ids += MasterDataList.get(i).getPAYMENT_ID()+",";
                        }else{
                            payment_ids += MasterDataList.get(i).getPAYMENT_ID();
                        }
                    }
                    // Everything is acknowledged together; the dialog sends the whole joined
                    // string as one "paymentid" value.
                    showPaymentAcknowledgementDialog(PaymentAcknowledgementActivity.this,payment_ids);
                }
            }
        });
    }

    private void init() {
        // Resets the shared static list of menu keys before this screen builds its own menu.
        Utils.menuKeys = new ArrayList<String>();
        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView)findViewById(R.id.network_mode_icon);
        // Default header text; loadMenu replaces it with the server title of the
        // "paymentAcknowledgement" menu entry when one exists.
        txt_menutitle.setText("Payment Acknowledgement");
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        // The active key is the localized "Dashboard" string, so constructMenuListItems finds a
        // title only if a menu entry's Key equals that text.
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        initSideMenu();

        // Reflects the stored network-mode preference, not the live connection: false shows the
        // localized "Offline" label and true shows "Online".
        if(!preferences.getNetworkMode()){
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        }else{
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }
        // Any stored value equal to "puan" ignoring case picks the puan name and icon; every other
        // value falls to the second resource pair.
        if(systemPuan.equalsIgnoreCase("puan")){
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        }else{
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }

        // With no cached menu the menu is fetched first, and that callback later calls
        // offlineMenu; with a cached menu rendering and data loading start at once.
        if(dbadapter.fetchLoginResponse("usermenu")==null){
            getDashboardmenu();
        }else {
            offlineMenu();
        }
        // The list views are wired after the menu branch above; the data callback runs later on
        // the main thread, after init has returned, so the adapter exists by then.
        agreeButton = (Button)findViewById(R.id.agreeButton);
        parentRecyclerView = (RecyclerView) findViewById(R.id.parentRecyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        // Starts with an empty list; records arrive later through updateData in the loadData
        // callback.
        adapter_paymentAcknowledgeParent =  new CustomAdapter_paymentAcknowledgeParent(new ArrayList<PaymentAcknowledgeMasterData>(0),this);
        parentRecyclerView.setLayoutManager(layoutManager);
        parentRecyclerView.setAdapter(adapter_paymentAcknowledgeParent);
    }

    private void loadData(){

        // Offline, no request is sent; it defers to showAgreementDialog, which runs its own
        // preference and connection checks.
        if(!cd.isConnectingToInternet()){
            showAgreementDialog(PaymentAcknowledgementActivity.this);
            return;
        }else{
            // Shows the shared HUD only if it is not already up, since the same HUD instance
            // serves every request in this activity.
            if(hud1!=null) {
                if (!hud1.isShowing()) {
                    hud1.show();
                }
            }
            JsonObject object = null;
            object = new JsonObject();
            object.addProperty("language", preferences.getLanguage());
            object.addProperty("country", preferences.getCountry());
            object.addProperty("token", preferences.getToken());

            // Posts language, country and token as a JSON body with a 150000 ms (150 second)
            // timeout; the result is delivered to the callback below.
            Ion.with(this)
                    .load("https://www.rewards-portal.example/MSPSPLUSWS//Dashboard.asmx/GetAcknowledgementData")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(object)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {

                            // Dismisses the HUD before checking the result, so it also comes down
                            // on errors and timeouts.
                            if (hud1 != null) {
                                if (hud1.isShowing()) {
                                    hud1.dismiss();
                                }
                            }
                            // A null result means the request or JSON parse failed; the exception
                            // in e is not inspected and the user just gets a toast.
                            if(result==null){
                                Toast.makeText(PaymentAcknowledgementActivity.this,"No records found", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            JSONObject res = JSONHandler.convertStringToJSON(result.toString());
                            String Code = JSONHandler.getStringFromJSONObject(res,"Code");
                            JSONArray ja_Data = JSONHandler.getJSONArrayFromJSONObject(res,"Data");
                            // Only a "Code" of "200", after trimming and ignoring case, fills the
                            // list; any other code leaves the screen empty with no message.
                            if(Code.trim().equalsIgnoreCase("200")){
                                // All records are parsed in one try block: if record n lacks a
                                // key, parsing stops there and records 0 to n-1 stay in the list.
                                try {
                                    for(int i=0;i<ja_Data.length();i++){
                                        PaymentAcknowledgeMasterData mData = new PaymentAcknowledgeMasterData(
                                                ja_Data.getJSONObject(i).getString("STORE_INFO"),
                                                ja_Data.getJSONObject(i).getString("PAYMENT_ID"),
                                                ja_Data.getJSONObject(i).getString("CHANNEL_CD"),
                                                ja_Data.getJSONObject(i).getString("CARD_NO"),
                                                ja_Data.getJSONObject(i).getString("TARGET_AMOUNT"),
                                                ja_Data.getJSONObject(i).getString("ACHIEVEMENT_AMOUNT"),
                                                ja_Data.getJSONObject(i).getString("INCENTIVE_AMOUNT"),
                                                ja_Data.getJSONObject(i).getString("IS_ACKNOWLEDGED"),
                                                ja_Data.getJSONObject(i).getString("CURRENCY"),
                                                ja_Data.getJSONObject(i).getString("MONTH_YEAR")
                                        );
                                        MasterDataList.add(mData);
                                    }
                                } catch (JSONException ef) {
                                    ef.printStackTrace();
                                }
                                // Hands the whole accumulated list to the adapter, including any
                                // records added before a parse error.
                                adapter_paymentAcknowledgeParent.updateData(MasterDataList);
                                Log.d(TAG,"successfully loaded");
                                // The agreement dialog is offered only after a successful load,
                                // once the records are on screen.
                                showAgreementDialog(PaymentAcknowledgementActivity.this);
                            }
                        }
                    });

        }
    }

    private void showAgreementDialog(Context context){
        // Four gates must all pass before the dialog appears: the agreement flag, the
        // acknowledgement flag, network mode enabled, and a live connection.
        if(!preferences.IsShowAgreement()) {
            return;
        }
        if(!preferences.getNetworkMode()) {
            return;
        }
        if(!preferences.IsShowAcknowledgement()) {
            return;
        }
        if(!cd.isConnectingToInternet()){
            return;
        }else{
            // Built from this activity rather than the context argument, so the parameter is not
            // used for the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(PaymentAcknowledgementActivity.this);
            View alertDialogView = getLayoutInflater().inflate(R.layout.agreement_dialog, null);
            builder.setView(alertDialogView);
            // Declared final so the pull-to-refresh listener reuses the exact same request body
            // for each reload.
            final JsonObject requestParams = new JsonObject();
            requestParams.addProperty("token", preferences.getToken());
            requestParams.addProperty("language", preferences.getLanguage());
            requestParams.addProperty("country", preferences.getCountry());
            /* ............  Initialize the views  ......... */
            final AdvancedWebView wvAgreeMents = alertDialogView.findViewById(R.id.advancedWebView);
            TextView tvAccept = alertDialogView.findViewById(R.id.okButton);
            TextView tvCancel = alertDialogView.findViewById(R.id.cancelButton);
            final ProgressBar progressBar = alertDialogView.findViewById(R.id.progreeBar);
            final SwipeRefreshLayout swipeRefreshLayout = alertDialogView.findViewById(R.id.swipeToRefresh);

            /* ......... Set the pull-to-refresh listener for the WebView ......... */
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Reload the WebView to fetch new content when the user swipes down
                    wvAgreeMents.postUrl("https://www.rewards-portal.example/general/agreement",requestParams.toString().getBytes(Charset.defaultCharset()));
                }
            });

            /* ........... Load the desired URL into the WebView ............*/
            wvAgreeMents.postUrl("https://www.rewards-portal.example/general/agreement",requestParams.toString().getBytes(Charset.defaultCharset()));

            final AlertDialog alertDialog = builder.create();
            // Not cancelable, so back or an outside tap cannot close it; only Accept or Cancel do.
            alertDialog.setCancelable(false);
            alertDialog.show();
            // Accept does not dismiss directly; schemeAgreementApprove dismisses only after the
            // server returns a non-null response.
            tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    schemeAgreementApprove(alertDialog);
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            /* ............  Track the page loading events  ......... */
            wvAgreeMents.setListener(this, new AdvancedWebView.Listener() {
                @Override
                public void onPageStarted(String url, Bitmap favicon) {
                    progressBar.setVisibility(ProgressBar.GONE);
                    swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onPageFinished(String url) {
                    // Hide the progress bar when the page finishes loading
                    progressBar.setVisibility(ProgressBar.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onPageError(int errorCode, String description, String failingUrl) {
                    progressBar.setVisibility(ProgressBar.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

                }

                @Override
                public void onExternalPageRequest(String url) {

                }
            });
        }
    }

    private void schemeAgreementApprove(final AlertDialog alertDialog){
        // Offline, the tap is silently ignored and the agreement dialog stays open.
        if(!cd.isConnectingToInternet()){
            return;
        }else{
            if(hud1!=null){
                if(!hud1.isShowing()){
                    hud1.show();
                }
            }
            JsonObject object = null;
            object = new JsonObject();
            object.addProperty("language",preferences.getLanguage());
            object.addProperty("country", preferences.getCountry());
            object.addProperty("token", preferences.getToken());
            // The scheme target ID is read from preferences, not from anything loaded on this
            // screen.
            object.addProperty("schemetargetid", preferences.getSchemeTargetID());


            Ion.with(this)
                    .load("https://www.rewards-portal.example/MSPSPLUSWS//Dashboard.asmx/AcceptAgreement")
                    .addHeader("Content-Type","application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(object)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if(hud1!=null){
                                if(hud1.isShowing()){
                                    hud1.dismiss();
                                }
                            }
                            // On a failed request the dialog stays open so the user can press
                            // Accept again.
                            if(result==null){
                                Toast.makeText(PaymentAcknowledgementActivity.this,"Failed, response is null",Toast.LENGTH_SHORT).show();
                                return;
                            }else{
                                // Any non-null response closes the dialog, even when the code is
                                // not "200"; only "200" is logged as success.
                                alertDialog.dismiss();
                                JSONObject Res = JSONHandler.convertStringToJSON(result.toString());
                                String Code = JSONHandler.getStringFromJSONObject(Res,"Code");
                                if(Code.trim().equalsIgnoreCase("200")){
                                    Log.d(TAG,"successfully agreed agreement");
                                }
                            }
                        }
                    });
        }
    }

    private void showPaymentAcknowledgementDialog(Context context, final String payment_ids){
        // Uses the same gates as the agreement dialog except the agreement flag: network mode, the
        // acknowledgement flag and a live connection.
        if(!preferences.getNetworkMode()) {
            return;
        }
        if(!preferences.IsShowAcknowledgement()) {
            return;
        }
        if(!cd.isConnectingToInternet()){
            return;
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(PaymentAcknowledgementActivity.this);
            View alertDialogView = getLayoutInflater().inflate(R.layout.agreement_dialog, null);
            builder.setView(alertDialogView);
            final JsonObject requestParams = new JsonObject();
            requestParams.addProperty("token", preferences.getToken());
            requestParams.addProperty("language", preferences.getLanguage());
            requestParams.addProperty("country", preferences.getCountry());
            // The comma-joined ID string from the agree button is sent as one field, so the
            // acknowledgement page covers every loaded payment.
            requestParams.addProperty("paymentid", payment_ids);
            /* ............  Initialize the views  ......... */
            final AdvancedWebView wvAgreeMents = alertDialogView.findViewById(R.id.advancedWebView);
            TextView tvAccept = alertDialogView.findViewById(R.id.okButton);
            TextView tvCancel = alertDialogView.findViewById(R.id.cancelButton);
            final ProgressBar progressBar = alertDialogView.findViewById(R.id.progreeBar);
            final SwipeRefreshLayout swipeRefreshLayout = alertDialogView.findViewById(R.id.swipeToRefresh);

            /* ......... Set the pull-to-refresh listener for the WebView ......... */
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Reload the WebView to fetch new content when the user swipes down
                    wvAgreeMents.postUrl("https://www.rewards-portal.example/general/acknowledge",requestParams.toString().getBytes(Charset.defaultCharset()));
                }
            });

            /* ........... Load the desired URL into the WebView ............*/
            wvAgreeMents.postUrl("https://www.rewards-portal.example/general/acknowledge",requestParams.toString().getBytes(Charset.defaultCharset()));

            final AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.show();
            Log.d("payment_id",payment_ids);
            // Accept hands both the dialog and the same ID string to the save call, so the IDs
            // that were shown are the IDs that get saved.
            tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    paymentAcknowledgementApprove(alertDialog,payment_ids);
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            /* ............  Track the page loading events  ......... */
            wvAgreeMents.setListener(this, new AdvancedWebView.Listener() {
                @Override
                public void onPageStarted(String url, Bitmap favicon) {
                    progressBar.setVisibility(ProgressBar.GONE);
                    swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onPageFinished(String url) {
                    progressBar.setVisibility(ProgressBar.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onPageError(int errorCode, String description, String failingUrl) {
                    progressBar.setVisibility(ProgressBar.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

                }

                @Override
                public void onExternalPageRequest(String url) {

                }
            });
        }
    }

    private void paymentAcknowledgementApprove(final AlertDialog alertDialog, String payment_ids){
        // Offline, the tap does nothing and the acknowledgement dialog stays open.
        if(!cd.isConnectingToInternet()){
            return;
        }else{
            if(hud1!=null){
                if(!hud1.isShowing()){
                    hud1.show();
                }
            }
            JsonObject object = null;
            object = new JsonObject();
            object.addProperty("language",preferences.getLanguage());
            object.addProperty("country", preferences.getCountry());
            object.addProperty("token", preferences.getToken());
            object.addProperty("paymentid", payment_ids);
            // Remarks are always sent empty; this screen has no input for them.
            object.addProperty("remarks", "");


            Ion.with(this)
                    .load("https://www.rewards-portal.example/MSPSPLUSWS//Dashboard.asmx/SaveAcknowledgment")
                    .addHeader("Content-Type","application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(object)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            if(hud1!=null){
                                if(hud1.isShowing()){
                                    hud1.dismiss();
                                }
                            }
                            // A null response keeps the dialog open for another try and shows a
                            // toast.
                            if(result==null){
                                Toast.makeText(PaymentAcknowledgementActivity.this,"Failed, response is null",Toast.LENGTH_SHORT).show();
                                return;
                            }else{
                                // Any non-null response closes the dialog first; the code check
                                // below only decides whether the screen also closes.
                                alertDialog.dismiss();
                                JSONObject Res = JSONHandler.convertStringToJSON(result.toString());
                                String Code = JSONHandler.getStringFromJSONObject(Res,"Code");
                                // Only "200" finishes the activity; other codes leave the user on
                                // the list with the dialog closed and no message.
                                if(Code.trim().equalsIgnoreCase("200")){
                                    Log.d(TAG,"successfully agreed payment acknowledgement");
                                    finish();
                                    return;
                                }else{
                                    return;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The menu is rendered before data loads so slider URLs and titles from the cache are in place
     * when the data request starts.
     */
    public void offlineMenu(){
        loadMenu();
        loadData();
    }

    public void getDashboardmenu(){
        // With no connection and no cached menu, nothing is loaded: no menu, no slider and no
        // acknowledgement data.
        if(!cd.isConnectingToInternet()){
            return;
        }else{
            JsonObject requestBodyParams = new JsonObject();
            requestBodyParams.addProperty("language", preferences.getLanguage());
            requestBodyParams.addProperty("country", preferences.getCountry());
            requestBodyParams.addProperty("token", preferences.getToken());

            Ion.with(PaymentAcknowledgementActivity.this)
                    .load("https://www.rewards-portal.example/MSPSPLUSWS//menu.asmx/GetMenu")
                    .addHeader("Content-Type","application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(requestBodyParams)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            // Hides the app-wide progress dialog from Utils, which is separate
                            // from this activity's HUD.
                            Utils.hideProgressDialog();
                            if(result==null){
                                return;
                            }else {
                                JSONObject res = JSONHandler.convertStringToJSON(result.toString());
                                // The parsed response may carry "internetError" or "Error" instead
                                // of data; both are only logged, and the screen stays without menu
                                // or data.
                                if (res.has("internetError")) {
                                    Log.d(TAG, "getDashboardmenu Unable to Connect with Internet, Cannot able to Menu");
                                } else if (res.has("Error")) {
                                    Log.d(TAG, "Result error" + JSONHandler.getStringFromJSONObject(res, "Message"));
                                } else {
                                    JSONArray MenuList = JSONHandler.getJSONArrayFromJSONObject(res, "Data");
                                    String Timestamp = JSONHandler.getStringFromJSONObject(res, "Timestamp");
                                    // A non-empty menu is cached under "usermenu" with the server
                                    // timestamp, then rendered from that cache through
                                    // offlineMenu.
                                    if(MenuList.length()>0){
                                        dbadapter.insertPageJsonTable(res.toString(), "usermenu",Timestamp);
                                        offlineMenu();
                                    }else{
                                        // An empty menu falls back to any cached copy; with no
                                        // cache, an alert titled with the system name is shown and
                                        // no data is loaded.
                                        if(dbadapter.fetchLoginResponse("usermenu")==null){
                                            com.galsalin.helpers.Utils.showAlertDialog(PaymentAcknowledgementActivity.this, System, "Unable to download menu, please contact admin",
                                                    null,
                                                    "OK",
                                                    null);
                                        }else{
                                            offlineMenu();
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    private void initSideMenu() {

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Finds the same ListView again that init already looked up, so both assignments refer to
        // one view.
        list = (ListView) findViewById(R.id.list_labels);
        ImageView drawerIndicator = (ImageView) findViewById(R.id.drawer_indicator);
        Resources res = getResources();
        // Clicks on menu rows are routed to onItemClick in this activity.
        list.setOnItemClickListener(this);

        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(res.getColor(R.color.gray_light));
        drawerIndicator.setImageDrawable(drawerArrowDrawable);

        // slideOffset runs from 0 (closed) to 1 (open); the arrow's progress follows it each
        // frame.
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;

                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (slideOffset <= .005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }

                drawerArrowDrawable.setProgress(offset);
            }
        });

        drawerIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer: a visible drawer, even partly open, is closed, otherwise it
                // opens from the start edge.
                if (drawer.isDrawerVisible(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });
        /**
         * Images slider coding
         * */
        imgLoader = new ImageLoader(this);
        slidingimage = (ImageView) findViewById(R.id.sliderImage);

        // Handler object to hand over the process of thread to our main thread
        final Handler mHandler = new Handler();
        // Creating a runnable
        // what it is gonna do it gonna call
        // AnimateandSlideShow() method of this class
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                AnimateandSlideShow();
            }
        };

        // Now what we have to do is we have to define our Timer() task
        int delay = 1000; // delay for 1000 ms
        // after 1000 ms the function present inside the
        // task definition will be executed

        int period = 5000; // Repeat the task after every 5000 ms
        // task after every 5000 ms will be executed
        // untill the schedule is not cancelled

        // Declaration of the Timer() class
        // timer is an object of a timer class
        timer = new Timer();

        // call it, to schedule automatic execution
        timer.scheduleAtFixedRate(new TimerTask() {
            // Created an anonymous class
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so it only posts to the
                // main-thread Handler and never touches views itself.
                mHandler.post(mUpdateResults);
            }

        }, delay, period);
    }

    public void loadMenu(){

        // Reads the cached menu JSON saved by getDashboardmenu; every step below depends on that
        // row existing.
        String MenuResponse = dbadapter.fetchLoginResponse("usermenu");
        if(MenuResponse!=null){
            JSONObject MenuObj = JSONHandler.convertStringToJSON(MenuResponse);
            JSONArray MenuList = JSONHandler.getJSONArrayFromJSONObject(MenuObj,"Data");
            JSONArray jArray = JSONHandler.getJSONArrayFromJSONObject(MenuObj,"SliderImage");
            // Sizes the URL array to the "SliderImage" count and fills one URL per entry from its
            // "URL" field; an empty array stops the slider from drawing.
            IMAGE_URLS = new String[jArray.length()];
            for (int i = 0, l = jArray.length(); i < l; i++) {
                JSONObject obj = JSONHandler.getJSONObjectFromJSONArray(jArray,i);
                String url = JSONHandler.getStringFromJSONObject(obj, "URL");
                IMAGE_URLS[i] = url;
            }

            // Builds the key-to-title map and the screen title before the rows are shown.
            constructMenuListItems(MenuList);

            for(int i=0;i<MenuList.length();i++){
                try {
                    JSONObject obj = MenuList.getJSONObject(i);
                    String menukey = JSONHandler.getStringFromJSONObject(obj, "Key");
                    String title = JSONHandler.getStringFromJSONObject(obj, "Title");
                    // Replaces the default header with the server title for the
                    // "paymentAcknowledgement" key, matched ignoring case and surrounding spaces;
                    // a bad entry is skipped.
                    if(menukey.trim().equalsIgnoreCase("paymentAcknowledgement")){
                        txt_menutitle.setText(title);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A new adapter is built from the cached array each time the menu is loaded.
            adapter = new NavigatioonMenuAdapter(getApplicationContext(),R.layout.navigationmenuadapter,MenuList);
            list.setAdapter(adapter);
        }else{
            // With no cached menu there is nothing to show, so the user is told to reopen the app
            // with a connection.
            Toast.makeText(this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void constructMenuListItems(JSONArray menuListArray) {
        // Replaces the shared static key list, so it always matches the latest menu array.
        Utils.menuKeys = new ArrayList<String>();
        JSONObject menuListItem = null;
        String title = "";
        String key = "";
        for (int i = 0; i < menuListArray.length(); i++) {
            menuListItem = JSONHandler.getJSONObjectFromJSONArray(menuListArray, i);
            key = JSONHandler.getStringFromJSONObject(menuListItem, "Key");
            title = JSONHandler.getStringFromJSONObject(menuListItem, "Title");
            Utils.menuKeys.add(key);
            // For duplicate keys the later title overwrites the earlier one in the map, while
            // menuKeys still gets both entries.
            MenuListItems.put(key, title);
        }


        // Looks up the localized "Dashboard" text as a key; when no menu entry uses it, the title
        // falls back to that same localized text.
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        }
        setTitle(menuTitle);
    }
    private void AnimateandSlideShow() {
        // Does nothing until loadMenu has supplied at least one URL, which also keeps the modulo
        // below from dividing by zero.
        if(IMAGE_URLS.length>0){
            // Cycles through the URLs: with 3 URLs, counter values 0, 1, 2, 3 and 4 show images 0,
            // 1, 2, 0 and 1.
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length],slidingimage);
            currentimageindex++;

            // Reloads the slide-in animation on every tick so each new image slides in from the
            // bottom.
            Animation rotateimage = AnimationUtils
                    .loadAnimation(this, R.anim.abc_slide_in_bottom);

            // startAnimation() copies the content of rotateimage in
            // slidingimage
            slidingimage.startAnimation(rotateimage);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the row's JSON tag stored under view_data; rows without that tag are ignored.
        JSONObject MenuData = (JSONObject)view.getTag(R.id.view_data);
        if(MenuData!=null){
            // Logout is handled here and returns early, so the side menu helper never receives it.
            if(com.selrovik.helper.JSONHandler.getStringFromJSONObject(MenuData,"Key").equalsIgnoreCase("logout")){
                Utils utils = new Utils(PaymentAcknowledgementActivity.this);
                // The dialog title follows the same rule as init: "puan", ignoring case, picks the
                // puan name, otherwise the other name.
                String systemPuan = getResources().getString(R.string.samsungstar);
                if(preferences.getSystem().equalsIgnoreCase("puan")){
                    systemPuan = getResources().getString(R.string.samsungpuan);
                }
                try {
                    // The message comes from SystemDialogs.Logout in the language JSON; if that
                    // key is missing the JSONException is caught and no dialog appears.
                    utils.showAlert(systemPuan, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent loginintent = new Intent(PaymentAcknowledgementActivity.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the
                            // login screen cannot return here.
                            loginintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginintent);
                            finish();
                        }

                        @Override
                        public void errorCallback() {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            // Every other item stores its title as the current title and is passed with its list
            // position to the side menu helper.
            String MenuKey = JSONHandler.getStringFromJSONObject(MenuData,"Key");
            menuTitle = JSONHandler.getStringFromJSONObject(MenuData,"Title");
            selectItem(i,MenuKey,JSONHandler.getStringFromJSONObject(MenuData,"Title"));
        }
    }

    /** Hands the selected side menu item to the side menu helper */
    private void selectItem(int position, String menuKey,String menuTitle) {
        sideMenuClickAssist.sideMenuItemClicked(position,menuKey,menuTitle,drawer);
    }
    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
        // Dismisses the HUD on pause so it is not left up; a later callback then finds it hidden
        // and skips its own dismiss.
        if(hud1!=null){
            if(hud1.isShowing()){
                hud1.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomFont.activityResumed();
    }

    /**
     * Builds a non-cancelable alert whose OK button restarts the app; the context is cast to
     * AppCompatActivity, so it must be an activity.
     */
    private void showSessionTimedOutDialog(final Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View alertDialogView = ((AppCompatActivity)context).getLayoutInflater().inflate(R.layout.session_timed_out_alert_dialog, null);
        builder.setView(alertDialogView);
        ImageView alertIcon = alertDialogView.findViewById(R.id.alertIcon);
        TextView alertTitle = alertDialogView.findViewById(R.id.alertTitle);
        TextView alertMessage = alertDialogView.findViewById(R.id.alertMessage);
        TextView okButton = alertDialogView.findViewById(R.id.okButton);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Dismisses before restarting, because the restart finishes every activity and
                // ends the process.
                restartApplication(context);
            }
        });
    }
    private void restartApplication(Context context) {
        try {
            if (context != null ) {
                PackageManager manager = context.getPackageManager() ;
                if (manager != null) {
                    // The package launch intent can be null when no launcher activity is declared;
                    // that case is only logged.
                    Intent i = manager.getLaunchIntentForPackage(context.getPackageName());
                    if(i!=null){
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Wraps the launch intent in a PendingIntent with a fixed request code so
                        // the alarm manager can fire it after this process ends.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(this, 123456, i, PendingIntent.FLAG_MUTABLE);
                        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        // Schedules the relaunch 100 ms ahead on the wall clock, then finishes all
                        // activities of the task and kills this process; the alarm starts the app
                        // again.
                        mgr.set(AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis() + 100, mPendingIntent);
                        ((AppCompatActivity)context).finishAffinity();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }else {
                        Log.e(TAG, "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    Log.e(TAG, "Was not able to restart application, PM null");
                }
            } else {
                Log.e(TAG, "Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            Log.e(TAG, "Was not able to restart application");
        }
    }

    /**
     * Set in init to the localized "Dashboard" text and read by constructMenuListItems for the
     * title lookup.
     */
    String activeMenuKey;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the slider timer so its thread stops posting image updates for views that belong
        // to the destroyed activity.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
        // Dismisses the HUD if it is still up when the activity is destroyed.
        if(hud1!=null){
            if(hud1.isShowing()){
                hud1.dismiss();
            }
        }
    }
}
