package com.selderio.vinuactivities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.adapter.NavigatioonMenuAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.imageutils.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.CustomAdapter_selloutSummary;
import com.ralronor.modals.MasterData.MSDatum;
import com.ralronor.modals.MasterData.MasterDataFetchingResponse;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.marketShareSavedData.MarketShareSavedDataModel;
import com.ralronor.modals.pageHitsAndCrashModal.PageHitsAndCrashModal;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.summaryActivitySelloutSummary.SelloutSummaryModel;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;
import com.ralronor.utils.GoogleService;
import com.ralronor.utils.SideMenuClickAssist;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemClickListener because initSideMenu registers this activity as the side-menu
 * ListView's listener, so every row tap arrives in onItemClick.
 */
public class SummaryActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private static final int MY_PERMISSION_REQUEST_LOCATION = 12;
    Button acceptButton, backButton;
    DatabaseAdapter dbadapter;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Last drawer slide offset, from 0 (closed) to 1 (open), passed straight to the arrow drawable
     * as its progress.
     */
    private float offset;
    /**
     * Whether arrow spinning is enabled; it only changes when the drawer reaches fully open or
     * fully closed.
     */
    private boolean flipped;
    ListView list;
    ImageView img_system;
    ImageView slidingimage;
    DrawerLayout drawer;
    private ImageLoader imgLoader;
    TextView txt_menutitle, systemMode;
    NavigatioonMenuAdapter adapter;
    TinyDB tinyDB;

    TextView storeName, storeCode, storeAddress, salesDate, createDate, attendanceCollectedStatus, storeFixturesCollectedStatus, displayShareCollectedStatus,marketShareCollectedStatus;
    RecyclerView selloutRecyclerView;
    /**
     * Localized strings parsed from preferences; keys such as "Dashboard", "Offline", "Online" and
     * "SystemDialogs" are looked up in it.
     */
    private JSONObject LaguageMessages = null;
    /**
     * Compared with "puan" in init to choose the display name and icon; the onItemClick logout
     * path reads preferences again instead.
     */
    private String systemPuan = null;
    private SamsungIncentivePreferences preferences;
    DatabaseHelperVinu databaseHelperVinu;
    String activeMenuKey;
    /**
     * Slider image URLs; empty until loadMenu fills them, and AnimateandSlideShow does nothing
     * while the array is empty.
     */
    private String[] IMAGE_URLS = {};
    /**
     * Menu key to title map; LinkedHashMap keeps menu order, and a repeated key replaces the title
     * but keeps its first position.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();
    private String menuTitle;
    /**
     * Grows by one per slide, and the modulo in AnimateandSlideShow turns it into a valid index,
     * e.g. 7 with 3 URLs shows index 1.
     */
    public int currentimageindex=0;
    private static String TAG = "StoreListActivity";
    /**
     * Display name from resources, used as the title of the store fixture alert in
     * canUserGoBackOrCheckout.
     */
    private String System;
    private ConnectionDetector cd;
    /**
     * Raw coordinates parsed from the last location broadcast, copied into UserLat and UserLng.
     */
    double latitudeService, longitudeService;
    TextView Store, city;
    MasterDataFetchingResponse masterDataFetchingResponse;
    SideMenuClickAssist sideMenuClickAssist;
    KProgressHUD hud1;
    /**
     * Set by the background server-time request and read in onPostExecute; reset to "" afterwards
     * so an old "200" cannot carry over to the next checkout.
     */
    String serverResponseCOde = "";
    /**
     * Remain 0.0 until the first broadcast; the checkout click treats a zero latitude or longitude
     * as no usable fix yet.
     */
    double UserLat = 0.0;
    double UserLng = 0.0;
    /**
     * Null until the receiver delivers a fix, and it is never reset afterwards; while null,
     * checkout only shows a wait message.
     */
    Location masterLocationVariable = null;
    /**
     * Last distance to the store in metres as text, since Location.distanceTo measures in metres;
     * written by calculateDistanceAndDisplay.
     */
    String
            checkoutDistanceFromStore = "0";
    /**
     * Raw JSON text of the last server-time response.
     */
    String serverLogResponse = "";
    /**
     * Server time used as the checkout server time; "" means none was obtained (offline, request
     * failure or a non-200 code).
     */
    String server_time = "";
    private LocationManager locationManager;
    /**
     * Drives the slider; cancelled in onDestroy so no slide runnables are posted after the
     * activity is gone.
     */
    private Timer slideTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole setup sits in one try so that any failure, such as a missing view or a null
        // static store object in init, ends in the error dialog rather than a crash.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_summary);
            tinyDB = new TinyDB(this);
            dbadapter = new DatabaseAdapter(getApplicationContext());
            preferences = new SamsungIncentivePreferences(getApplicationContext());
            // Parsed before init because init reads localized titles and network-mode labels from
            // it.
            LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
            systemPuan = preferences.getSystem();
            databaseHelperVinu = new DatabaseHelperVinu(this);
            cd = new ConnectionDetector(getApplicationContext());
            masterDataFetchingResponse = new MasterDataFetchingResponse();
            sideMenuClickAssist = new SideMenuClickAssist(this);
            // Shared spinner, not cancellable by the user; it is shown when checkout is confirmed
            // and dismissed once a fix is present, by the receiver, by onPause or by onDestroy.
            hud1 = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("loading..")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);

            // Must run before the listeners below, because init is what assigns backButton and
            // acceptButton.
            init();

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls AppCompatActivity's back handling directly from the anonymous
                    // listener, which closes this screen.
                    SummaryActivity.super.onBackPressed();
                }
            });

            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        showCheckoutConfirmationPopUp(SummaryActivity.this);
                    } catch (Throwable t) {
                        // Builds a readable trace: one ERROR_INFO line, then four lines and a
                        // blank line per frame, so a 3-frame trace yields 13 lines of frame text
                        // plus the header.
                        StackTraceElement[] ste = t.getStackTrace();
                        String obj_name = "";
                        obj_name = obj_name + "ERROR_INFO : " + t.getLocalizedMessage() + "\n";
                        for (int er = 0; er < ste.length; er++) {
                            obj_name = obj_name + "CLASS_NAME : " + ste[er].getClassName() + "\nFILE_NAME : " + ste[er].getFileName() + "\nMETHOD_NAME : " + ste[er].getMethodName() + "\nLINE_NUMBER : " + ste[er].getLineNumber() + "\n\n";
                        }
                        showErrorCaughtDialog(SummaryActivity.this, obj_name);
                    }
                }
            });
            // Recorded after setup succeeds, so a failed setup logs a CRASH record instead of a UI
            // page hit.
            registerPageHit(SummaryActivity.this);
        } catch (Throwable t) {
            StackTraceElement[] ste = t.getStackTrace();
            String obj_name = "";
            obj_name = obj_name + "ERROR_INFO : " + t.getLocalizedMessage() + "\n";
            for (int er = 0; er < ste.length; er++) {
                obj_name = obj_name + "CLASS_NAME : " + ste[er].getClassName() + "\nFILE_NAME : " + ste[er].getFileName() + "\nMETHOD_NAME : " + ste[er].getMethodName() + "\nLINE_NUMBER : " + ste[er].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(SummaryActivity.this, obj_name);
        }
    }


    /**
     * Runs the insert through AsyncTask's background executor to keep database work off the main
     * thread; the page name is the context's simple class name, here "SummaryActivity".
     */
    private void registerPageHit(final Context context) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                logResponseInDB("", context.getClass().getSimpleName(), "UI");
            }
        });
    }

    /**
     * Shows the formatted trace in a scrollable text view; OK restarts the app and Upload opens
     * UploadActivity.
     */
    private void showErrorCaughtDialog(final Context context, String error_detail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.error_dialog_info, null);
        builder.setView(v);
        TextView errorInfo = v.findViewById(R.id.errorInfo);
        TextView okButton = v.findViewById(R.id.okButton);
        TextView uploadButton = v.findViewById(R.id.uploadButton);
        errorInfo.setMovementMethod(new ScrollingMovementMethod());
        errorInfo.setText(error_detail);
        // Logged before the dialog is shown, so the record exists even if the user then restarts
        // the app from the OK button.
        logResponseInDB(error_detail, "", "CRASH");
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // restartApplication ends this process, so nothing after this call is expected to
                // run.
                restartApplication(context);
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent mainActivity = new Intent(context, UploadActivity.class);
                startActivity(mainActivity);
            }
        });
        // Cancelable is set to true before show and to false here, so the final state ignores back
        // presses and outside taps and the user has to pick one of the two buttons.
        alertDialog.setCancelable(false);
    }

    /**
     * Closes an open check-in without a fresh fix: it copies the check-in coordinates and distance
     * into the checkout fields and leaves allowed distance, gap reason and server time empty.
     */
    private void updateAttendancedataCheckoutIncaseCrash() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();
        List<AttendanceGPSforUploading> attendanceGPSList = new ArrayList<>();
        // An empty stored string means no attendance has been saved yet, so the list starts empty;
        // Gson returns null for a stored JSON null, which the outer else reports.
        if (!tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING").trim().equalsIgnoreCase("")) {
            String json = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
            attendanceGPSList = gson.fromJson(json, type);
        } else {
            attendanceGPSList = new ArrayList<>();
        }
        if (attendanceGPSList != null) {
            boolean isCheckinAlreadyDone = false;
            for (int i = 0; i < attendanceGPSList.size(); i++) {
                // A record matches on the logged-in user id and the selected store code (both
                // trimmed, case-insensitive); among matches, only those whose checkout time is
                // empty are updated.
                if (attendanceGPSList.get(i).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim())) {
                    if (attendanceGPSList.get(i).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {
                        if (attendanceGPSList.get(i).getCheckoutTime().trim().equalsIgnoreCase("")) {
                            // Timestamps are 14 digits in year, month, day, hour, minute, second
                            // order; Locale.US keeps the digits ASCII whatever the device
                            // language.
                            attendanceGPSList.get(i).setCheckoutTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
                            attendanceGPSList.get(i).setCheckoutLatitude(String.valueOf(attendanceGPSList.get(i).getCheckinLatitude()));
                            attendanceGPSList.get(i).setCheckoutLongitude(String.valueOf(attendanceGPSList.get(i).getCheckinLongitude()));
                            attendanceGPSList.get(i).setCheckoutAllowedDistance("");
                            attendanceGPSList.get(i).setCheckoutDistanceFromStore(attendanceGPSList.get(i).getCheckinDistanceFromStore());
                            attendanceGPSList.get(i).setCheckoutGapReason("");
                            attendanceGPSList.get(i).setCheckoutServerTime("");
                            isCheckinAlreadyDone = true;
                            Toast.makeText(this, "Checking out..", Toast.LENGTH_SHORT).show();
                            // Saved immediately inside the loop and again after it, so the stored
                            // list reflects the update even if a later step throws.
                            tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceGPSList));
                            //After Checkout marking task 1204 completed
                            List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlowModelList = TinyDbKeys.currentLoggedInUserTaskFlow;
                            for (int ty = 0; ty < currentLoggedInUserTaskFlowModelList.size(); ty++) {
                                if (currentLoggedInUserTaskFlowModelList.get(ty).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {
                                    currentLoggedInUserTaskFlowModelList.get(ty).setTaskCompleted(true);
                                }
                            }
                            tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(currentLoggedInUserTaskFlowModelList));


                            // Clears the stored sales date and product group and resets the static
                            // modal, so the next visit starts without a selected sales date.
                            tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", "");
                            TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();
                        } else {
                            isCheckinAlreadyDone = false;
                        }
                    }
                }
            }
            // The flag holds the result of the last matching record examined and stays false when
            // nothing matched, so both of those cases show this toast.
            if (!isCheckinAlreadyDone) {
                Toast.makeText(this, "Already Checked out", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Not Checked in yet", Toast.LENGTH_SHORT).show();

        }
        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceGPSList));
    }

    /**
     * Builds one log record (type "UI" for page hits, "CRASH" for errors) and passes its fields to
     * DatabaseHelperVinu; a crash record has an empty page and a page hit has an empty crash
     * report.
     */
    private void logResponseInDB(String error_detail, String UI, String type) {
        String deviceInfo = getDeviceName();
        String userId = preferences.getUserId();
        String token = preferences.getToken();
        // The API level as text, e.g. "33", not the release name.
        String osVersion = Build.VERSION.SDK_INT + "";
        String currentDateTimeString = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        String page = UI.trim();
        // Callers pass "" rather than null for the unused argument, because trim on null would
        // throw.
        String crashReport = error_detail.trim();

        PageHitsAndCrashModal obj = new PageHitsAndCrashModal();
        obj.setLogType(type);
        obj.setDeviceInfo(deviceInfo);
        obj.setUserId(userId);
        obj.setToken(token);
        // A fixed version label is attached to every record rather than being read from the
        // package.
        obj.setApkVersion("2020052852 - 3.3.3");
        obj.setOsVersion(osVersion);
        obj.setDate(currentDateTimeString);
        obj.setPage(page);
        obj.setCrashReport(crashReport);
        // Logs to logcat only when the helper reports success; a failed insert is silent.
        if (databaseHelperVinu.addPageHitsAndCrashLogData(obj.getLogType(), obj.getDeviceInfo(), obj.getUserId(), obj.getToken(), obj.getApkVersion()
                , obj.getOsVersion(), obj.getDate(), obj.getPage(), obj.getCrashReport())) {
            Log.d("log_data_updated", "Crash/Page Hits report added to db" + error_detail + UI);
        }
    }

    /**
     * Avoids repeating the maker: manufacturer "maker" with model "maker M1" gives "Maker M1", and
     * with model "M1" it also gives "Maker M1".
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Capitalizes only the first character, e.g. "maker" becomes "Maker"; null or empty input
     * returns "".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Binds every view and fills the header, task status rows, sellout grid and side menu, reading
     * the static selected store, task flow and sales-date objects from TinyDbKeys.
     */
    private void init() {
        //buttons in summary activity
        acceptButton = findViewById(R.id.acceptButton);
        backButton = findViewById(R.id.backButton);

        Store = findViewById(R.id.Store);
        city = findViewById(R.id.city);
        // A TextView with marquee ellipsizing scrolls only while selected, so this lets long store
        // names scroll.
        Store.setSelected(true);
        if (TinyDbKeys.SELECTED_STORE_MODAL_OBJECT != null) {
            Store.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreName());
            city.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getCityNm());
        }

        // Store Details
        storeName = findViewById(R.id.storeName);
        storeCode = findViewById(R.id.storeCode);
        storeAddress = findViewById(R.id.storeAddress);
        salesDate = findViewById(R.id.salesDate);
        createDate = findViewById(R.id.createDate);
        if (TinyDbKeys.SELECTED_STORE_MODAL_OBJECT != null) {
            storeName.setText("Store Name: " + TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreName());
            storeCode.setText("Store Code: " + TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode());
            storeAddress.setText("Store Address: " + TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreAddress());
            // The sales date comes from the selected date modal; the create date is always today
            // in dd/MM/yyyy.
            salesDate.setText("Sales Date: " + TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getStringDate());
            createDate.setText("Create Date: " + new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        }

        //Task flow done status
        attendanceCollectedStatus = findViewById(R.id.attendanceCollectedStatus);
        storeFixturesCollectedStatus = findViewById(R.id.storeFixturesCollectedStatus);
        displayShareCollectedStatus = findViewById(R.id.displayShareCollectedStatus);
        marketShareCollectedStatus = findViewById(R.id.marketShareCollectedStatus);

        // Each flag starts false, and a row shows YES only when a task with its id is present and
        // completed; the checks after the loop set NO for the rest.
        boolean attendanceTaskDone = false;
        boolean storeFixtureTaskDone = false;
        boolean displayShareTaskDone = false;
        boolean marketShareTaskDone = false;

        List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;
        // One pass over the task flow sets all four rows; a task id missing from the flow leaves
        // its row at NO.
        for (int x = 0; x < currentLoggedInUserTaskFlow.size(); x++) {
            if (currentLoggedInUserTaskFlow.get(x).getTASK_ID() == TinyDbKeys.STORE_FIXTURE_UI) {
                if (currentLoggedInUserTaskFlow.get(x).isTaskCompleted()) {
                    storeFixturesCollectedStatus.setText("- Store Fixture : YES");
                    storeFixtureTaskDone = true;
                }
            }
            if (currentLoggedInUserTaskFlow.get(x).getTASK_ID() == TinyDbKeys.DISPLAY_SHARE_UI) {
                if (currentLoggedInUserTaskFlow.get(x).isTaskCompleted()) {
                    displayShareCollectedStatus.setText("- Display Share : YES");
                    displayShareTaskDone = true;
                }
            }

            if (currentLoggedInUserTaskFlow.get(x).getTASK_ID() == TinyDbKeys.MARKET_SHARE_UI) {
                if (currentLoggedInUserTaskFlow.get(x).isTaskCompleted()) {
                    marketShareCollectedStatus.setText("- Market Share : YES");
                    marketShareTaskDone = true;
                }
            }

            if (currentLoggedInUserTaskFlow.get(x).getTASK_ID() == TinyDbKeys.CHECKIN_UI) {
                if (currentLoggedInUserTaskFlow.get(x).isTaskCompleted()) {
                    attendanceCollectedStatus.setText("- Attendance : YES");
                    attendanceTaskDone = true;
                }
            }
        }

        if (!attendanceTaskDone) {
            attendanceCollectedStatus.setText("- Attendance : NO");
        }

        if (!storeFixtureTaskDone) {
            storeFixturesCollectedStatus.setText("- Store Fixture : NO");
        }

        if (!displayShareTaskDone) {
            displayShareCollectedStatus.setText("- Display Share : NO");
        }

        if (!marketShareTaskDone) {
            marketShareCollectedStatus.setText("- Market Share : NO");
        }

        //market share
        selloutRecyclerView = findViewById(R.id.selloutRecyclerView);
        // Needs selloutRecyclerView bound first, because getSelloutSummary attaches the adapter
        // and layout manager to it.
        getSelloutSummary();

        //sidemenu
        Utils.menuKeys = new ArrayList<>();
        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);

        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);
        txt_menutitle.setText("Summary Activity");
        // Both are set to the localized "Dashboard" text; constructMenuListItems then looks
        // activeMenuKey up among the menu keys and falls back to the same text.
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages,"Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages,"Dashboard");
        initSideMenu();
        // A false network mode shows the localized "Offline" label, and true shows "Online".
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,"Offline"));
        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,"Online"));
        }
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);

        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }
        // Runs after initSideMenu because it sets the adapter on the list bound there and fills
        // IMAGE_URLS before the timer's first tick, one second later.
        loadMenu();
    }

    /**
     * Asks the user to confirm checkout; Cancel only dismisses, and OK starts the location and
     * permission checks that lead to getServerTimeForCheckOut.
     */
    private void showCheckoutConfirmationPopUp(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.checkout_confirmation_dialog, null);
        builder.setView(v);
        TextView okButton = v.findViewById(R.id.okButton);
        TextView cancelButton = v.findViewById(R.id.cancelButton);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    alertDialog.dismiss();
                    // The spinner goes up before any check and is dismissed here once a fix
                    // exists, by the receiver when one arrives, or below when permission is
                    // missing.
                    if (hud1 != null && !hud1.isShowing()) {
                        hud1.show();
                    }
                    // The location service is started only with fine location permission; its
                    // broadcasts on GoogleService.str_receiver reach broadcastReceiver while this
                    // screen is resumed.
                    if (checkLocationPermission()) {
                        Intent startServiceIntent = new Intent(getApplicationContext(),
                                GoogleService.class);
                        startService(startServiceIntent);
                    }
                    if (masterLocationVariable != null) {
                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }
                        // A zero coordinate counts as no usable fix: with lat 0 and a non-mock fix
                        // the user is asked to wait and the click ends, while a mock fix falls
                        // through to the mock alert below.
                        if ((UserLat == 0) || (UserLng == 0)) {
                            if (!isMockSettingsON(SummaryActivity.this, masterLocationVariable)) {
                                Toast.makeText(SummaryActivity.this, "Please Wait..", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // A mock-provider fix blocks checkout with an alert; otherwise the store
                        // fixture gate must pass before the server time is requested.
                        if (isMockSettingsON(SummaryActivity.this, masterLocationVariable)) {
                            showAlertDialog(SummaryActivity.this);
                        } else {
                            if (canUserGoBackOrCheckout()) {
                                getServerTimeForCheckOut();
                            }
                        }
                    } else {
                        // Without permission no service will report back, so the spinner is
                        // removed; with permission it stays up until the receiver dismisses it.
                        if (!checkLocationPermission() && hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }
                        Toast.makeText(SummaryActivity.this, "Please Wait while your location is determined..", Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable t) {
                    StackTraceElement[] ste = t.getStackTrace();
                    String obj_name = "";
                    obj_name = obj_name + "ERROR_INFO : " + t.getLocalizedMessage() + "\n";
                    for (int er = 0; er < ste.length; er++) {
                        obj_name = obj_name + "CLASS_NAME : " + ste[er].getClassName() + "\nFILE_NAME : " + ste[er].getFileName() + "\nMETHOD_NAME : " + ste[er].getMethodName() + "\nLINE_NUMBER : " + ste[er].getLineNumber() + "\n\n";
                    }
                    showErrorCaughtDialog(SummaryActivity.this, obj_name);
                }
            }
        });

    }

    /**
     * Checks only fine location, through the application context; coarse permission alone returns
     * false.
     */
    private boolean checkLocationPermission() {
        int permissionCheck = SummaryActivity.this.getApplicationContext().checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Measures the straight-line distance in metres from the last fix to the selected store, e.g.
     * "152.3"; a blank store coordinate counts as 0.0, and a parse failure shows the error dialog
     * and returns "".
     */
    private String calculateDistanceAndDisplay() {
        try {
            Location storeLocation = new Location("");
            String StoreLAt = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getLattitude();
            String StoreLOn = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getLongitude();
            if (StoreLAt == null || StoreLAt.trim().equalsIgnoreCase("")) {
                StoreLAt = "0.0";
            }

            if (StoreLOn == null || StoreLOn.trim().equalsIgnoreCase("")) {
                StoreLOn = "0.0";
            }
            double StoreLat = Double.parseDouble(StoreLAt);
            double StoreLon = Double.parseDouble(StoreLOn);
            storeLocation.setLatitude(StoreLat);
            storeLocation.setLongitude(StoreLon);
            Location CurrentLocation = new Location("");
            CurrentLocation.setLatitude(UserLat);
            CurrentLocation.setLongitude(UserLng);
            float distance = CurrentLocation.distanceTo(storeLocation);
            // Stores the distance in the field and returns the same text in one step, so the
            // receiver's calls keep the field current.
            return checkoutDistanceFromStore = "" + distance;

        } catch (Throwable t) {
            StackTraceElement[] ste = t.getStackTrace();
            String obj_name = "";
            obj_name = obj_name + "ERROR_INFO : " + t.getLocalizedMessage() + "\n";
            for (int er = 0; er < ste.length; er++) {
                obj_name = obj_name + "CLASS_NAME : " + ste[er].getClassName() + "\nFILE_NAME : " + ste[er].getFileName() + "\nMETHOD_NAME : " + ste[er].getMethodName() + "\nLINE_NUMBER : " + ste[er].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(SummaryActivity.this, obj_name);
        }
        return "";
    }

    /**
     * On API 18 and above the Location itself reports whether it came from a mock provider, so
     * location must not be null there; older versions read the global setting, and any value other
     * than "0" counts as on.
     */
    public static boolean isMockSettingsON(Context context, Location location) {
        // returns true if mock location enabled, false if not enabled.
        if (Build.VERSION.SDK_INT >= 18) {
            return location.isFromMockProvider();
        } else {
            return ! Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
        }
    }

    /**
     * Main checkout write: it fills the open attendance record with the current fix, the distance,
     * and server_time as left by getServerTimeForCheckOut, marks checkout done and returns to the
     * store list.
     */
    private void updateAttendancedataToMasterSaveDataV2() {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<AttendanceGPSforUploading>>() {
            }.getType();
            List<AttendanceGPSforUploading> attendanceGPSList = new ArrayList<>();
            if (!tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING").trim().equalsIgnoreCase("")) {
                String json = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
                attendanceGPSList = gson.fromJson(json, type);
            } else {
                attendanceGPSList = new ArrayList<>();
            }
            if (attendanceGPSList != null) {
                boolean isCheckinAlreadyDone = false;
                // Separates "no record for this user and store" from "record exists but already
                // checked out", e.g. one matching record with a checkout time set gives
                // found=true, done=false and the "Already Checked out" toast.
                boolean isCheckinFound = false;
                for (int i = 0; i < attendanceGPSList.size(); i++) {
                    if (attendanceGPSList.get(i).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim())) {
                        if (attendanceGPSList.get(i).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {
                            isCheckinFound = true;
                            if (attendanceGPSList.get(i).getCheckoutTime().trim().equalsIgnoreCase("")) {
                                attendanceGPSList.get(i).setCheckoutTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
                                // Unlike the crash path, the checkout uses the live fix from the
                                // receiver, not the check-in coordinates.
                                attendanceGPSList.get(i).setCheckoutLatitude(String.valueOf(UserLat));
                                attendanceGPSList.get(i).setCheckoutLongitude(String.valueOf(UserLng));
                                attendanceGPSList.get(i).setCheckoutAllowedDistance("");
                                attendanceGPSList.get(i).setCheckoutDistanceFromStore(calculateDistanceAndDisplay());
                                attendanceGPSList.get(i).setCheckoutGapReason("");

                                // Empty when offline or when the server did not return code "200".
                                attendanceGPSList.get(i).setCheckoutServerTime(server_time);

                                Toast.makeText(this, "Checking out..", Toast.LENGTH_SHORT).show();
                                tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceGPSList));
                                //After Checkout marking task 1204 completed
                                List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlowModelList = TinyDbKeys.currentLoggedInUserTaskFlow;
                                for (int ty = 0; ty < currentLoggedInUserTaskFlowModelList.size(); ty++) {
                                    if (currentLoggedInUserTaskFlowModelList.get(ty).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {
                                        currentLoggedInUserTaskFlowModelList.get(ty).setTaskCompleted(true);
                                    }
                                }
                                tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(currentLoggedInUserTaskFlowModelList));

                                tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", "");
                                TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();
                                // CLEAR_TOP brings an existing StoreListActivity forward and drops
                                // the activities above it, so back does not return here.
                                Intent storeList = new Intent(this, StoreListActivity.class);
                                storeList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(storeList);
                                finish();
                                isCheckinAlreadyDone = true;
                            } else {
                                isCheckinAlreadyDone = false;
                            }
                        }
                    }
                }
                if (!isCheckinFound) {
                    Toast.makeText(this, "Not Checked in yet", Toast.LENGTH_SHORT).show();
                } else if (!isCheckinAlreadyDone) {
                    Toast.makeText(this, "Already Checked out", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Not Checked in yet", Toast.LENGTH_SHORT).show();
            }
            // Writes the list back after the loop in every case, including when no record changed.
            tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceGPSList));
        } catch (Throwable t) {
            StackTraceElement[] ste = t.getStackTrace();
            String obj_name = "";
            obj_name = obj_name + "ERROR_INFO : " + t.getLocalizedMessage() + "\n";
            for (int er = 0; er < ste.length; er++) {
                obj_name = obj_name + "CLASS_NAME : " + ste[er].getClassName() + "\nFILE_NAME : " + ste[er].getFileName() + "\nMETHOD_NAME : " + ste[er].getMethodName() + "\nLINE_NUMBER : " + ste[er].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(SummaryActivity.this, obj_name);
        }
    }

    /**
     * Alert shown for a mock location; its layout supplies the content, and only the OK button is
     * wired, to dismiss.
     */
    private void showAlertDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.checkin_alert_dialog, null);
        builder.setView(v);
        ImageView alertIcon = v.findViewById(R.id.alertIcon);
        TextView alertTitle = v.findViewById(R.id.alertTitle);
        TextView alertMessage = v.findViewById(R.id.alertMessage);
        TextView okButton = v.findViewById(R.id.okButton);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Only the first STORE_FIXTURE_UI task in the flow decides: if it is absent, checkout is
     * allowed; if present and completed, allowed; if present and not completed, an alert is shown
     * and false is returned.
     */
    private boolean canUserGoBackOrCheckout() {
        boolean isAllowed = false;
        boolean storeFixureTaksFound = false;
        boolean storeFixtureTaskDone = false;
        List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;
        for (int x = 0; x < currentLoggedInUserTaskFlow.size(); x++) {
            if (currentLoggedInUserTaskFlow.get(x).getTASK_ID() == TinyDbKeys.STORE_FIXTURE_UI) {
                storeFixureTaksFound = true;
                if (currentLoggedInUserTaskFlow.get(x).isTaskCompleted()) {
                    storeFixtureTaskDone = true;
                    break;
                } else {
                    break;
                }
            }
        }
        if (storeFixureTaksFound == false) {
            isAllowed = true;
        } else if (storeFixureTaksFound != false && storeFixtureTaskDone != false) {
            isAllowed = true;
        } else if (storeFixureTaksFound != false && storeFixtureTaskDone == false) {
            com.galsalin.helpers.Utils.showAlertDialog(this, System, "Please Complete Store Fixture to checkout or go back", null, "Ok", null);
        }
        return isAllowed;
    }

    /**
     * Offline, checkout proceeds at once with no server time. Online, the server time is fetched
     * on a background thread and onPostExecute proceeds on the main thread whether or not the call
     * worked, so a network failure cannot block checkout.
     */
    private void getServerTimeForCheckOut() {
        try {
            if (!cd.isConnectingToInternet()) {
                server_time = "";
                updateAttendancedataToMasterSaveDataV2();
            } else {
                // A separate spinner from hud1, dismissed when the request finishes or fails.
                final KProgressHUD hud_temp = KProgressHUD.create(SummaryActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("loading..")
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f);
                if (hud_temp != null && !hud_temp.isShowing()) {
                    hud_temp.show();
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("language", preferences.getLanguage());
                String countryCode = preferences.getCountry();
                // The stored country holds backtick-separated parts and only the first is sent,
                // e.g. "AA`B" sends "AA"; a value without a backtick is sent whole.
                String[] parts = countryCode.split("`");
                String country = parts[0];
                jsonObject.addProperty("country", country);
                jsonObject.addProperty("token", preferences.getToken());
                // Reuses StoreListActivity's JSON media type for the request body.
                final RequestBody finalrequestbody = RequestBody.create(StoreListActivity.JSON, jsonObject.toString());
                new AsyncTask<Integer, Void, Void>() {
                    @Override
                    protected Void doInBackground(Integer... integers) {
                        OkHttpClient client = new OkHttpClient();
                        Request httpRequest = new Request.Builder()
                                .url("https://www.incentive-api.example/SPlus_API/api/Common/ServerTime")
                                .addHeader("Content-Type", "application/json")
                                .post(finalrequestbody)
                                .build();
                        try {
                            // A blocking call, allowed here because doInBackground runs off the
                            // main thread.
                            Response httpResponse = client.newCall(httpRequest).execute();
                            JSONObject jsonObject = new JSONObject(httpResponse.body().string());
                            serverLogResponse = jsonObject.toString();
                            // A missing key throws JSONException and leaves the code unset, so
                            // onPostExecute takes the non-200 path and clears server_time.
                            serverResponseCOde = jsonObject.getString("response_code");
                            server_time = jsonObject.getString("server_time");
                        } catch (IOException e) {
                            if (hud_temp != null && hud_temp.isShowing()) {
                                hud_temp.dismiss();
                            }
                            e.printStackTrace();
                        } catch (JSONException e) {
                            if (hud_temp != null && hud_temp.isShowing()) {
                                hud_temp.dismiss();
                            }
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        try {
                            if (hud_temp != null && hud_temp.isShowing()) {
                                hud_temp.dismiss();
                            }
                            Log.d("checkin_server_time", server_time);
                            // Only the exact string "200" (case-insensitive) keeps the fetched
                            // time; any other result saves the checkout with an empty server time.
                            if (serverResponseCOde.equalsIgnoreCase("200")) {
                                updateAttendancedataToMasterSaveDataV2();
                            } else {
                                server_time = "";
                                updateAttendancedataToMasterSaveDataV2();
                            }
                            // Cleared so the next checkout starts from "".
                            serverResponseCOde = "";
                        } catch (Throwable t) {
                            StackTraceElement[] ste = t.getStackTrace();
                            String obj_name = "";
                            obj_name = obj_name + "ERROR_INFO : " + t.getLocalizedMessage() + "\n";
                            for (int er = 0; er < ste.length; er++) {
                                obj_name = obj_name + "CLASS_NAME : " + ste[er].getClassName() + "\nFILE_NAME : " + ste[er].getFileName() + "\nMETHOD_NAME : " + ste[er].getMethodName() + "\nLINE_NUMBER : " + ste[er].getLineNumber() + "\n\n";
                            }
                            showErrorCaughtDialog(SummaryActivity.this, obj_name);
                        }
                    }
                }.execute();
            }
        } catch (Throwable t) {
            StackTraceElement[] ste = t.getStackTrace();
            String obj_name = "";
            obj_name = obj_name + "ERROR_INFO : " + t.getLocalizedMessage() + "\n";
            for (int er = 0; er < ste.length; er++) {
                obj_name = obj_name + "CLASS_NAME : " + ste[er].getClassName() + "\nFILE_NAME : " + ste[er].getFileName() + "\nMETHOD_NAME : " + ste[er].getMethodName() + "\nLINE_NUMBER : " + ste[er].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(SummaryActivity.this, obj_name);
        }
    }

    /**
     * Builds the sellout grid from MARKET_SHARE_SAVED_DATA, using only entries whose shop code
     * matches the selected store and whose creation date matches the selected sales date (trimmed,
     * case-insensitive).
     */
    private void getSelloutSummary() {
        List<SelloutSummaryModel> selloutList = new ArrayList<>();

        Gson gson = new Gson();
        Type type = new TypeToken<List<MarketShareSavedDataModel>>() {
        }.getType();
        List<MarketShareSavedDataModel> marketShareList = new ArrayList<>();
        if (!tinyDB.getString("MARKET_SHARE_SAVED_DATA").trim().equalsIgnoreCase("")) {
            String json = tinyDB.getString("MARKET_SHARE_SAVED_DATA");
            marketShareList = gson.fromJson(json, type);
            String StoreCodeTemp = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode();
            String StoreSalesDateTemp = TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getStringDate();
            for (int i = 0; i < marketShareList.size(); i++) {
                if (marketShareList.get(i).getShopCode().trim().equalsIgnoreCase(StoreCodeTemp) && marketShareList.get(i).getDateCreated().trim().equalsIgnoreCase(StoreSalesDateTemp)) {
                    List<MSDatum> msBrandList = marketShareList.get(i).getMsDatumList();
                    for (int j = 0; j < msBrandList.size(); j++) {
                        // Brands coded "others" in any letter case are skipped, so they never show
                        // in the grid.
                        if (!msBrandList.get(j).getBrandCode().trim().equalsIgnoreCase("others")) {
                            SelloutSummaryModel selloutSummaryModel = new SelloutSummaryModel();
                            selloutSummaryModel.setBrandCode(msBrandList.get(j).getBrandCode());
                            selloutSummaryModel.setBrandName(msBrandList.get(j).getBrandName());
                            int MShareBrandWiseTotal = 0;
                            for (int k = 0; k < msBrandList.get(j).getModels().size(); k++) {
                                // Each model's value is parsed as an int and summed, e.g. "10",
                                // "5" and "0" give "15"; non-numeric text throws, and because init
                                // runs inside onCreate's try, that reaches the error dialog.
                                MShareBrandWiseTotal = MShareBrandWiseTotal + Integer.parseInt(msBrandList.get(j).getModels().get(k).getSelloutValueForCalculation());
                            }
                            // The total is also written into the in-memory brand object; this
                            // method does not save the list back.
                            msBrandList.get(j).setSelloutValue(MShareBrandWiseTotal + "");
                            selloutSummaryModel.setSelloutValue(msBrandList.get(j).getSelloutValue());
                            selloutList.add(selloutSummaryModel);
                        }
                    }
                }
            }
        }
        // The adapter starts empty and is filled through updateData once the three-column vertical
        // grid is attached.
        final CustomAdapter_selloutSummary adapter = new CustomAdapter_selloutSummary(new ArrayList<>(0), this);
        selloutRecyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        selloutRecyclerView.setLayoutManager(gridLayoutManager);
        adapter.updateData(selloutList);
    }

    // sidemenu

    private void initSideMenu() {
        // Wires the drawer, its arrow indicator and the slider image; this activity becomes the
        // list's click listener.
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);
        ImageView runnableDrawer = (ImageView) findViewById(R.id.drawer_indicator);
        Resources resources = getResources();
        list.setOnItemClickListener(this);
        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));
        runnableDrawer.setImageDrawable(drawerArrowDrawable);

        // The offset drives the arrow's progress from 0 to 1, and spinning is switched only at the
        // fully open and fully closed ends, so it stays in its last state during a partial drag.
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;

                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (slideOffset <= 0.005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }

                drawerArrowDrawable.setProgress(offset);
            }
        });
        // Tapping the indicator toggles the start-side drawer.
        runnableDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerVisible(Gravity.START))
                    drawer.closeDrawer(Gravity.START);
                else
                    drawer.openDrawer(Gravity.START);
            }
        });


        imgLoader=new ImageLoader(this);
        slidingimage=(ImageView)findViewById(R.id.sliderImage);

        // Created on the main thread, since this runs from onCreate, so posted slides run on the
        // UI thread; the Timer's own thread must not touch views directly.
        final Handler mHandler = new Handler();

        // Create runnable for posting
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                AnimateandSlideShow();
            }

        };

        int delay = 1000; // delay for 1 sec.

        int period = 5000; // repeat every 5 sec.

        slideTimer = new Timer();

        // The first slide comes after 1 s and the rest every 5 s at a fixed rate, i.e. at 1 s, 6
        // s, 11 s and so on until onDestroy cancels the timer.
        slideTimer.scheduleAtFixedRate(new TimerTask() {

            public void run() {

                mHandler.post(mUpdateResults);

            }

        }, delay, period);

    }

    /**
     * Load the navigation menu from the stored login response
     */
    public void loadMenu() {
        // Reads the stored login response; its "Data" array holds the menu entries and
        // "SliderImage" holds objects whose "URL" fills the slider.
        String responseStr = dbadapter.fetchLoginResponse("usermenu");
        if (responseStr!=null) {

            JSONObject dataObject = JSONHandler.convertStringToJSON(responseStr);
            JSONArray menu = JSONHandler.getJSONArrayFromJSONObject(dataObject, "Data");
            JSONArray slider_urls=JSONHandler.getJSONArrayFromJSONObject(dataObject,"SliderImage");
            // Replaces the whole array; currentimageindex keeps counting, and the modulo keeps it
            // in range for the new length.
            IMAGE_URLS=new String[slider_urls.length()];
            for(int i=0;i<slider_urls.length();i++) {
                JSONObject url = JSONHandler.getJSONObjectFromJSONArray(slider_urls, i);
                String cururl = JSONHandler.getStringFromJSONObject(url, "URL");
                IMAGE_URLS[i] = cururl;
            }
            constructMenuListItems(menu);
            // The adapter gets the raw JSON array; onItemClick later reads each row's JSON back
            // from the row view's tag.
            adapter = new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, menu);
            this.list.setAdapter(this.adapter);


        }
        else
        {
            // Without a stored response the menu stays empty and IMAGE_URLS keeps its empty value,
            // so no slides appear.
            Toast.makeText(this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Construct menu list items selector with
     * Key => selector code
     * Value => selector title
     *
     * @param menu (JSONArray)
     */
    public void constructMenuListItems(JSONArray menu) {
        // Utils.menuKeys is a shared static list, rebuilt here in menu order; MenuListItems is not
        // cleared, so a second call overwrites titles for repeated keys.
        Utils.menuKeys = new ArrayList<>();

        for (int i = 0; i < menu.length(); i++) {
            JSONObject group = JSONHandler.getJSONObjectFromJSONArray(menu, i);

            String key = JSONHandler.getStringFromJSONObject(group, "Key");
            String title = JSONHandler.getStringFromJSONObject(group, "Title");

            Utils.menuKeys.add(key);
            MenuListItems.put(key, title);
        }

        // Uses the title of the entry whose key equals activeMenuKey; when none matches, it falls
        // back to the localized "Dashboard" text.
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        }
        setTitle(menuTitle);
    }

    /**
     * Runs on the UI thread through the handler; e.g. with 3 URLs and currentimageindex 4, it
     * shows IMAGE_URLS[1] and moves the index to 5.
     */
    private void AnimateandSlideShow() {
        if(IMAGE_URLS.length>0) {

            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % (IMAGE_URLS.length)], slidingimage);
            currentimageindex++;
            // Each new image slides in from the bottom.
            Animation animationSlideInLeft = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(animationSlideInLeft);
        }

}

    /**
     * Reads the tapped row's JSON from its tag and ignores rows without one; "logout" (any case)
     * asks for confirmation, and any other key goes to SideMenuClickAssist with the drawer.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject menu = (JSONObject) view.getTag(R.id.view_data);
        if (menu != null) {
            if (com.selrovik.helper.JSONHandler.getStringFromJSONObject(menu, "Key").equalsIgnoreCase("logout")) {
                Utils utils = (new Utils(this));
                String System = "";

                if (preferences.getSystem().equalsIgnoreCase("puan")) {
                    System = getResources().getString(R.string.samsungpuan);
                } else {
                    System = getResources().getString(R.string.samsungstar);
                }
                try {
                    // The message comes from "SystemDialogs" > "Logout" in the localized strings;
                    // if that key is missing, the JSONException is only printed and no dialog
                    // appears.
                    utils.showAlert(System, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent intent = new Intent(SummaryActivity.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the back stack, so back from the
                            // login screen does not return to this session's screens.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void errorCallback() {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                menuTitle = JSONHandler.getStringFromJSONObject(menu, "Title");

                selectItem(position, JSONHandler.getStringFromJSONObject(menu, "Key"), JSONHandler.getStringFromJSONObject(menu, "Title"));

            }
        }
    }

    /**
     * Hands navigation to SideMenuClickAssist, passing the drawer along with the item.
     */
    private void selectItem(int position, String selected_id, String selected_item) {
        sideMenuClickAssist.sideMenuItemClicked(position, selected_id, selected_item, drawer);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops new slide posts, and dismissing hud1 keeps its window from
        // outliving the activity.
        super.onDestroy();
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        if (hud1 != null && hud1.isShowing()) {
            hud1.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with CustomFont.activityResumed in onResume.
        CustomFont.activityPaused();
        if (hud1 != null && hud1.isShowing()) {
            hud1.dismiss();
        }
        // Pairs with the registration in onResume, so location broadcasts reach this screen only
        // while it is resumed; the fix fields keep their last values while paused.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        // The receiver is registered before super.onResume, and the session check follows.
        if (Build.VERSION.SDK_INT >= 33) {
            // 4 = Context.RECEIVER_NOT_EXPORTED
            registerReceiver(broadcastReceiver, new IntentFilter(GoogleService.str_receiver), 4);
        } else {
            registerReceiver(broadcastReceiver, new IntentFilter(GoogleService.str_receiver));
        }
        super.onResume();
        // A timed-out session gets a dialog that restarts the app; otherwise the resume is
        // reported to CustomFont.
        if (CustomFont.isSessionTimedOut()) {
            Toast.makeText(this, "Session Timed Out", Toast.LENGTH_SHORT).show();
            showSessionTimedOutDialog(SummaryActivity.this);
        } else {
            CustomFont.activityResumed();
        }
    }

    /**
     * Not cancellable, so the only way out is OK, which restarts the app.
     */
    private void showSessionTimedOutDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.session_timed_out_alert_dialog, null);
        builder.setView(v);
        ImageView alertIcon = v.findViewById(R.id.alertIcon);
        TextView alertTitle = v.findViewById(R.id.alertTitle);
        TextView alertMessage = v.findViewById(R.id.alertMessage);
        TextView okButton = v.findViewById(R.id.okButton);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                restartApplication(context);
            }
        });
    }

    /**
     * Schedules the app's launch intent through AlarmManager 100 ms ahead, then finishes every
     * activity in the task and kills this process, so the alarm starts a fresh process.
     */
    private void restartApplication(Context context) {
        try {
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    Intent mStartActivity = packageManager.getLaunchIntentForPackage(context.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // A fixed request code with the same launch intent yields the same
                        // PendingIntent, so a repeated call replaces the earlier alarm instead of
                        // adding another.
                        int mPendingIntentId = 123456;
                        // 33554432 = PendingIntent.FLAG_MUTABLE
                        PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity, 33554432);
                        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        // java.lang.System is written out in full because the field named System
                        // hides the class inside this activity.
                        mgr.set(AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis() + 100, mPendingIntent);
                        ((AppCompatActivity) context).finishAffinity();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    } else {
                        Log.e(TAG, "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    Log.e(TAG, "Was not able to restart application, PM null");
                }
            } else {
                Log.e(TAG, "Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            // Any failure is only logged, so the app keeps running with its current state.
            Log.e(TAG, "Was not able to restart application");
        }
    }

    //Get User Current Location
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Each broadcast replaces the coordinates and the fix, removes the spinner that the
        // checkout click showed, and recomputes the distance to the store.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
            // The extras are read as strings under the keys "latutide" and "longitude", spelled
            // exactly as the sender must use them.
            latitudeService = Double.valueOf(intent.getStringExtra("latutide"));
            longitudeService = Double.valueOf(intent.getStringExtra("longitude"));
            UserLat = latitudeService;
            UserLng = longitudeService;
            // The fix itself, which isMockSettingsON checks for a mock provider.
            masterLocationVariable = intent.getParcelableExtra("location");
            Log.d("gps_value_checkout", "New Latitude: " + UserLat + "New Longitude: " + UserLng);
            // Refreshes checkoutDistanceFromStore for each fix; the returned text is not shown on
            // this screen.
            calculateDistanceAndDisplay();
        }
    };
}
