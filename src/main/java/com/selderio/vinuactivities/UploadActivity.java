/*
 * Uploads field data saved on the device to a server and shows how much of it is waiting. Each
 * category (attendance GPS and photos, market share, display share or its SELV by-brand form, and
 * SELV store fixtures) follows the same path. A getter reads rows from the SQLite helper or JSON
 * stored in TinyDB, and a builder wraps them in a MasterSavedDataForUploadingResponse whose other
 * lists are empty. An upload method then posts the Gson JSON from an AsyncTask using OkHttp.
 * Success is judged by a response_code of "200" in the body: onPostExecute then clears or trims
 * that category's local data, updates its label and reloads the server's upload log into
 * logTextView, while failure keeps the data for a retry. A successful attendance GPS upload goes
 * on to the multipart photo upload, the buttons also start a log-upload service when page-hit or
 * crash rows are queued, and the activity also runs the side-menu drawer, a timed image slider and
 * the session-timeout and restart handling.
 */
package com.selderio.vinuactivities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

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
import com.ralronor.modals.SFstoreAndLatestDate;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.MasterSavedDataForUploading.DisplayShareBForUploading;
import com.ralronor.modals.MasterSavedDataForUploading.DisplayShareForUploading;
import com.ralronor.modals.MasterSavedDataForUploading.MarketShareForUploading;
import com.ralronor.modals.MasterSavedDataForUploading.MasterSavedDataForUploadingResponse;
import com.ralronor.modals.MasterSavedDataForUploading.displayShareByBrandUpload.DSBBrandFinalUpload;
import com.ralronor.modals.MasterSavedDataForUploading.displayShareByBrandUpload.DSBSurveyDatumFinalUpload;
import com.ralronor.modals.MasterSavedDataForUploading.displayShareByBrandUpload.DisplayShareByBrandFinalUpload;
import com.ralronor.modals.MasterSavedDataForUploading.storeFixtureUpload.StoreFixtureFinalUpload;
import com.ralronor.modals.attendancePhotoMultiPartModel.MultiPartAttendancePicModel;
import com.ralronor.modals.displayShareBSavedData.DisplayShareBSavedDataModel;
import com.ralronor.modals.displayShareSavedData.DisplayShareSavedDataModel;
import com.ralronor.modals.marketShareSavedData.MarketShareSavedDataModel;
import com.ralronor.modals.pageHitsAndCrashModal.PageHitsAndCrashModal;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.storeFixturesDataToUpload.StoreFixtureUploadModal;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.modals.uploadLogModal.UploadLogResponse;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;
import com.ralronor.utils.LogUploadForeGroundService;
import com.ralronor.utils.SideMenuClickAssist;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that also listens for side-menu ListView taps; initSideMenu registers it, and
 * onItemClick handles logout itself while passing every other key to SideMenuClickAssist.
 */
public class UploadActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private static String TAG = StoreListActivity.class.getSimpleName();
    /**
     * Localised UI strings parsed from preferences in onCreate; init and onItemClick look up keys
     * such as "Dashboard", "Offline", "Online" and "SystemDialogs" in it, so it must be set before
     * init runs.
     */
    private JSONObject LaguageMessages = null;
    /**
     * System name read from preferences in onCreate; init compares it case-insensitively with
     * "puan" to choose the title string and header icon, and any other value selects the other
     * pair of resources.
     */
    private String systemPuan = null;
    private com.galsalin.imageutils.ImageLoader imgLoader;
    /**
     * Drawer arrow state written by the drawer listener: flipped turns true once the slide offset
     * reaches 0.995 and false at 0.005 or below, and offset keeps the latest raw slide fraction.
     */
    private boolean flipped;
    /**
     * Display name chosen in init from the two string resources; onItemClick declares its own
     * local variable with the same name, so the logout dialog does not read this field.
     */
    private String System;
    private float offset;
    NavigatioonMenuAdapter adapter;
    /**
     * Slider image URLs, empty until loadMenu fills them from the stored menu response;
     * AnimateandSlideShow does nothing while the array is empty, so timer ticks that come before
     * loading have no effect.
     */
    private String[] IMAGE_URLS = {};
    /**
     * Maps menu keys to titles in insertion order; constructMenuListItems fills it and then looks
     * up activeMenuKey in it to pick the window title.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();


    /**
     * Position in the slideshow. It goes up after every image shown and is reduced modulo the URL
     * count when indexing, so with three URLs the values 0, 1, 2, 3, 4 show images 0, 1, 2, 0, 1.
     */
    public int currentimageindex = 0;
    String activeMenuKey;
    private String menuTitle;
    /**
     * Used only by loadMenu, to fetch the stored login response that holds the side menu and
     * slider data.
     */
    DatabaseAdapter dbadapter;
    DrawerLayout drawer;
    private DrawerArrowDrawable drawerArrowDrawable;
    ImageView slidingimage, img_system;
    ListView list;
    TextView txt_menutitle, systemMode;
    /**
     * Progress spinner shared by every upload method: each one shows it before checking
     * connectivity and dismisses it in onPostExecute or on failure. setCancellable(false) in
     * onCreate stops the user closing it while a request is running.
     */
    KProgressHUD hud1;
    /**
     * Connectivity check used by each button handler before uploading and again inside each upload
     * method before its request is built.
     */
    private ConnectionDetector cd;
    private SamsungIncentivePreferences preferences;
    /**
     * Holds the attendance GPS list, the attendance photo list and the saved-entry history lists
     * as JSON strings under fixed keys; a blank string means nothing is stored.
     */
    TinyDB tinyDB;

    Button uploadAllBtn, attendanceGpsUpload, attendancePhotoUpload, marketShareUpload, displayShareUpload, storeFixtureUpload;

    TextView attendanceGpsUploadInfo, displayShareTitle, displayShareUploadInfo, marketShareUploadInfo, storeFixtureUploadInfo;

    RelativeLayout storeFixtureMainLayout, storeFixtureUploadLayout;

    /**
     * Receives the server upload log written by displayLog; init gives it a scrolling movement
     * method so long logs can be scrolled inside the view.
     */
    TextView logTextView;

    /**
     * Raw JSON of the last upload-log response. The background part of displayLog writes it and
     * onPostExecute parses it; onPostExecute runs after doInBackground returns, so the read sees
     * the write.
     */
    String serverLogResponse = "";
    /**
     * SQLite access for the market share, display share, by-brand display share, store fixture and
     * page-hit/crash log tables; the count getters, upload builders and deletion steps all go
     * through it.
     */
    DatabaseHelperVinu databaseHelperVinu;
    SideMenuClickAssist sideMenuClickAssist;
    /**
     * Drives the slider; created in initSideMenu and cancelled in onDestroy so its thread stops
     * posting slideshow updates once the activity is gone.
     */
    private Timer timer;

    /**
     * Creates the helpers that init's count getters rely on (tinyDB, preferences,
     * databaseHelperVinu, cd) before calling init, then attaches the button listeners and finally
     * records a page hit. The order matters: init reads the database and preferences to fill the
     * count labels, and it also assigns the button fields, so setting the listeners before init
     * would dereference null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        tinyDB = new TinyDB(UploadActivity.this);
        dbadapter = new DatabaseAdapter(getApplicationContext());
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        systemPuan = preferences.getSystem();

        getWindow().setBackgroundDrawableResource(R.drawable.background);

        //initialize database helper
        databaseHelperVinu = new DatabaseHelperVinu(this);

        //internet connectivity detector
        cd = new ConnectionDetector(getApplicationContext());

        sideMenuClickAssist = new SideMenuClickAssist(UploadActivity.this);

        // One progress HUD reused by all uploads; creating it here, before init and the listeners,
        // makes sure hud1 exists by the time any upload method runs, though each method still
        // checks it for null.
        hud1 = KProgressHUD.create(UploadActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("loading..")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        init();

        //Click Events
        displayShareUpload.setOnClickListener(new View.OnClickListener() {
            // Display share upload. Offline, it shows the no-network dialog. Online, SELV mode
            // sends the by-brand table grouped by getDisplayShareBSavedListForUploadingv2, other
            // modes send the plain display share table, and an empty table only produces a toast.
            @Override
            public void onClick(View v) {
                //data to upload
                Gson gson = new Gson();

                //check for internet connection true/false
                if (!cd.isConnectingToInternet()) {
                    showNoNetworkDialog(UploadActivity.this);
                } else {
                    // preferences.isSELV() decides which of the two display share tables is read
                    // here, matching the table init used for the count label.
                    if (preferences.isSELV()) {
                        if (getDisplayShareBSavedListForUploading().size() > 0) {
                            uploadDataDisplayShareB(gson.toJson(getDisplayShareBSavedDataForUploading()));
                        } else {
                            Toast.makeText(UploadActivity.this, "No Display Share record found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (getDisplayShareSavedListForUploading().size() > 0) {
                            uploadDataDisplayShare(gson.toJson(getDisplayShareSavedDataForUploading()));
                        } else {
                            Toast.makeText(UploadActivity.this, "No Display Share record found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // upload log data to server
                if (pageHitsAndCrashModalList().size() > 0) {
                    // The log check sits outside the connectivity branch, so queued page-hit and
                    // crash rows start the log service even when the device is offline.
                    uploadLogData();
                }
            }
        });

        marketShareUpload.setOnClickListener(new View.OnClickListener() {
            // Market share upload: sends every row of the market share table in one request, or
            // shows a toast when the table is empty; success handling lives in
            // uploadDataMarketShare.
            @Override
            public void onClick(View v) {
                //data to upload
                Gson gson = new Gson();

                //check for internet connection true/false
                if (!cd.isConnectingToInternet()) {
                    showNoNetworkDialog(UploadActivity.this);
                } else {
                    if (getMarketShareSavedListForUploading().size() > 0) {
                        uploadDataMarketShare(gson.toJson(getMarketShareSavedDataForUploading()));
                    } else {
                        Toast.makeText(UploadActivity.this, "No Market Share record found", Toast.LENGTH_SHORT).show();
                    }
                }

                // upload log data to server
                if (pageHitsAndCrashModalList().size() > 0) {
                    uploadLogData();
                }
            }
        });

        attendanceGpsUpload.setOnClickListener(new View.OnClickListener() {
            // Attendance upload: GPS records take priority, and photos are sent directly only when
            // no GPS records remain, because a successful GPS upload already calls
            // uploadMultiPartPhoto from its onPostExecute.
            @Override
            public void onClick(View v) {
                //data to upload
                Gson gson = new Gson();

                //check for internet connection true/false
                if (!cd.isConnectingToInternet()) {
                    showNoNetworkDialog(UploadActivity.this);
                } else {
                    if (getAttendanceSavedListForUploading().size() > 0) {
                        uploadDataAttendanceGPS(gson.toJson(getAttendanceGPSSavedDataForUploading()));
                    } else if (getPhotoSavedListForUploading().size() > 0) {
                        uploadMultiPartPhoto();
                    } else {
                        Toast.makeText(UploadActivity.this, "No Attendance record found", Toast.LENGTH_SHORT).show();
                    }
                }

                // upload log data to server
                if (pageHitsAndCrashModalList().size() > 0) {
                    uploadLogData();
                }
            }
        });

        storeFixtureUpload.setOnClickListener(new View.OnClickListener() {
            // Store fixture upload: this handler does not check SELV mode itself. init hides
            // storeFixtureUploadLayout outside SELV mode, and Upload All adds its own isSELV test
            // before sending fixtures.
            @Override
            public void onClick(View v) {
                //check for internet connection true/false
                if (!cd.isConnectingToInternet()) {
                    showNoNetworkDialog(UploadActivity.this);
                } else {
                    if (getStoreFixtureSavedListForUploading().size() > 0) {
                        Gson gson = new Gson();
                        uploadDataStoreFixtures(gson.toJson(getStoreFixtureSavedDataForUploading()));
                    } else {
                        Toast.makeText(UploadActivity.this, "No Store Fixture record found", Toast.LENGTH_SHORT).show();
                    }
                }

                // upload log data to server
                if (pageHitsAndCrashModalList().size() > 0) {
                    uploadLogData();
                }
            }
        });

        uploadAllBtn.setOnClickListener(new View.OnClickListener() {
            // Upload All: starts a separate request for each category that has data, in the order
            // market share, display share, attendance, store fixtures, then starts log upload.
            // Each category's success handling clears only its own data, so one failed category
            // keeps its rows for a retry without affecting the others. AsyncTask.execute queues
            // the tasks on the shared serial executor, so they run one at a time in the order
            // started.
            @Override
            public void onClick(View v) {
                //data to upload
                Gson gson = new Gson();

                //check for internet connection true/false
                if (!cd.isConnectingToInternet()) {
                    showNoNetworkDialog(UploadActivity.this);
                } else {

                    //for upload market share if list to upload is greater then zero
                    if (getMarketShareSavedListForUploading().size() > 0) {
                        uploadDataMarketShare(gson.toJson(getMarketShareSavedDataForUploading()));
                    }

                    if (preferences.isSELV()) {
                        //for upload display share if list to upload is greater then zero
                        if (getDisplayShareBSavedListForUploading().size() > 0) {
                            uploadDataDisplayShareB(gson.toJson(getDisplayShareBSavedDataForUploading()));
                        }
                    } else {
                        //for upload display share if list to upload is greater then zero
                        if (getDisplayShareSavedListForUploading().size() > 0) {
                            uploadDataDisplayShare(gson.toJson(getDisplayShareSavedDataForUploading()));
                        }
                    }

                    //for upload attendance GPS and photo if list to upload is greater then zero
                    if (getAttendanceSavedListForUploading().size() > 0) {
                        // As with the attendance button, photos are started here only when there
                        // are no GPS records; otherwise the GPS task moves on to them after it
                        // succeeds.
                        uploadDataAttendanceGPS(gson.toJson(getAttendanceGPSSavedDataForUploading()));
                    } else if (getPhotoSavedListForUploading().size() > 0) {
                        uploadMultiPartPhoto();
                    }

                    //for upload store fixtures if list to upload is greater then zero
                    if (preferences.isSELV() && getStoreFixtureSavedListForUploading().size() > 0) {
                        uploadDataStoreFixtures(gson.toJson(getStoreFixtureSavedDataForUploading()));
                    }

                    // upload log data to server
                    if (pageHitsAndCrashModalList().size() > 0) {
                        uploadLogData();
                    }
                }
            }
        });

        //for register page hit
        registerPageHit(UploadActivity.this);
    }

    //for register page hit
    private void registerPageHit(final Context con) {
        // Records a "UI" page-hit row for the given context's simple class name without blocking
        // onCreate. The Thread object is used only as a Runnable: AsyncTask.execute runs its run
        // method on the AsyncTask serial executor, and no separate thread is started.
        Thread t = new Thread(new Runnable() {
            public void run() {
                logResponseInDB("", con.getClass().getSimpleName(), "UI");
            }
        });
        AsyncTask.execute(t);
    }

    //for display crash if exist
    private void showErrorCaughtDialog(final Context con, String errorLog) {
        // Shows a crash text in a scrollable dialog and stores it as a "CRASH" row before showing
        // it, so the report is queued even if the user restarts at once. OK restarts the whole app
        // through restartApplication, and the upload button opens a fresh UploadActivity so saved
        // data can be sent first. The dialog is shown as cancelable and then switched to
        // non-cancelable at the end, so the later setting applies while it is open.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(con);
        LayoutInflater layoutInflaterAndroid = ((AppCompatActivity) con).getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.error_dialog_info, null);
        dialogBuilder.setView(dialogView);

        TextView errorInfo = dialogView.findViewById(R.id.errorInfo);
        final TextView okButton = dialogView.findViewById(R.id.okButton);
        final TextView uploadButton = dialogView.findViewById(R.id.uploadButton);
        errorInfo.setMovementMethod(new ScrollingMovementMethod());
        errorInfo.setText(errorLog);

        logResponseInDB(errorLog, "", "CRASH");

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                restartApplication(con);
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(con, UploadActivity.class);
                startActivity(intent);
            }
        });
        alertDialog.setCancelable(false);
    }

    //on crash update attendance data checkout
    private void updateAttendancedataCheckoutIncaseCrash() {
        // Closes the current user's open attendance record for the selected store; a record counts
        // as open when its checkout time is blank. The checkout fields get the current client time
        // as yyyyMMddHHmmss plus the check-in coordinates and distance, because no new location is
        // taken here. The checkout task is then marked complete, the stored SELV date and
        // product-group selection is cleared, and the list is written back to TinyDB at the end.
        Gson gson = new Gson();
        Type MyType3 = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();
        List<AttendanceGPSforUploading> attendanceGPSList = new ArrayList<>();
        String tinyDbStr = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        // A blank TinyDB string means nothing has been saved yet; Gson is called only on non-blank
        // text.
        if (!tinyDbStr.trim().equalsIgnoreCase("")) {
            attendanceGPSList = gson.fromJson(tinyDbStr, MyType3);
        } else {
            attendanceGPSList = new ArrayList<>();
        }
        boolean isAttendanceExistForTheSelectedStore = false;
        // Gson returns null for the JSON literal null, and this branch reports that case as not
        // checked in.
        if (attendanceGPSList != null) {
            for (int k = 0; k < attendanceGPSList.size(); k++) {
                // User ID and store code are compared case-insensitively with the logged-in user
                // and TinyDbKeys.SELECTED_STORE_MODAL_OBJECT; records for other users or stores
                // are left untouched.
                if (attendanceGPSList.get(k).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim())
                        && attendanceGPSList.get(k).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {

                    if (attendanceGPSList.get(k).getCheckoutTime().trim().equalsIgnoreCase("")) {
                        isAttendanceExistForTheSelectedStore = true;

                        // The pattern yields 14 digits, from year down to seconds, and the US
                        // locale keeps the digits ASCII whatever the device language.
                        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                        Date dateNow = new Date();
                        String clientCurrentDateTime = df.format(dateNow);
                        attendanceGPSList.get(k).setCheckoutTime(clientCurrentDateTime);

                        // Check-in coordinates are reused as checkout coordinates, the distance is
                        // copied from check-in, and allowed distance, gap reason and server time
                        // are blanked.
                        attendanceGPSList.get(k).setCheckoutLatitude(String.valueOf(attendanceGPSList.get(k).getCheckinLatitude()));
                        attendanceGPSList.get(k).setCheckoutLongitude(String.valueOf(attendanceGPSList.get(k).getCheckinLongitude()));
                        attendanceGPSList.get(k).setCheckoutAllowedDistance("");
                        attendanceGPSList.get(k).setCheckoutDistanceFromStore(attendanceGPSList.get(k).getCheckinDistanceFromStore());
                        attendanceGPSList.get(k).setCheckoutGapReason("");
                        attendanceGPSList.get(k).setCheckoutServerTime("");

                        Toast.makeText(UploadActivity.this, "Checking out..", Toast.LENGTH_SHORT).show();

                        //put string data in tinyDB
                        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceGPSList));

                        //get current user's task flow
                        List<LoggedInUserTaskFlowModel> taskFlowModalList = TinyDbKeys.currentLoggedInUserTaskFlow;
                        for (int i = 0; i < taskFlowModalList.size(); i++) {
                            // Marks the CHECKOUT_UI step of the in-memory task flow complete; the
                            // whole flow is then saved under CURRENT_USER_TASK_FLOW.
                            if (taskFlowModalList.get(i).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {
                                taskFlowModalList.get(i).setTaskCompleted(true);
                            }
                        }
                        //set task flow in tinyDB
                        tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(taskFlowModalList));

                        //Remove Store wise date and worker from tiny db
                        tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", "");
                        // Resets the in-memory selection to a new empty object as well as clearing
                        // its TinyDB string, so both copies agree.
                        TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();
                    } else {
                        isAttendanceExistForTheSelectedStore = false;
                    }

                }//else do nothing
            }
            // The flag holds the result for the last matching record processed; when no record for
            // this user and store was left open, the user sees "Already Checked out".
            if (!isAttendanceExistForTheSelectedStore) {
                Toast.makeText(UploadActivity.this, "Already Checked out", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(UploadActivity.this, "Not Checked in yet", Toast.LENGTH_SHORT).show();
        }
        //puting modified list to UserAttendancePreference
        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceGPSList));
    }

    //for register page hit and crash data in database
    private void logResponseInDB(String crashReport, String page, String type) {
        // Builds a log row from the device name, user ID, token, a fixed app version string, the
        // SDK level and the local time as yyyyMMddHHmmss, then inserts it through
        // databaseHelperVinu. Page hits pass type "UI" with the page name and an empty report;
        // crashes pass "CRASH" with the report and an empty page.
        String device_info = getDeviceName();
        String user_id = preferences.getUserId();
        String token = preferences.getToken();
        String apk_version = "2020052852 - 3.3.3";
        // The SDK integer becomes text by concatenation with an empty string, so API level 29 is
        // stored as "29".
        String os_version = Build.VERSION.SDK_INT + "";
        String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());

        // Both strings are trimmed before storing; the callers pass empty strings rather than
        // null, since trim on null would throw.
        page = page.trim();
        crashReport = crashReport.trim();

        PageHitsAndCrashModal pageHitsAndCrashModal = new PageHitsAndCrashModal();
        pageHitsAndCrashModal.setLogType(type);
        pageHitsAndCrashModal.setDeviceInfo(device_info);
        pageHitsAndCrashModal.setUserId(user_id);
        pageHitsAndCrashModal.setToken(token);
        pageHitsAndCrashModal.setApkVersion(apk_version);
        pageHitsAndCrashModal.setOsVersion(os_version);
        pageHitsAndCrashModal.setDate(date);
        pageHitsAndCrashModal.setPage(page);
        pageHitsAndCrashModal.setCrashReport(crashReport);

        boolean checkData = databaseHelperVinu.addPageHitsAndCrashLogData(pageHitsAndCrashModal.getLogType(),
                pageHitsAndCrashModal.getDeviceInfo(), pageHitsAndCrashModal.getUserId(), pageHitsAndCrashModal.getToken(),
                pageHitsAndCrashModal.getApkVersion(), pageHitsAndCrashModal.getOsVersion(), pageHitsAndCrashModal.getDate(),
                pageHitsAndCrashModal.getPage(), pageHitsAndCrashModal.getCrashReport());

        // The insert result only decides whether a debug line is written; a failed insert is not
        // reported to the user.
        if (checkData) {
            Log.d("log_data_updated", "Crash/Page Hits report added to db" + crashReport + page);
        }
    }

    // function to get device model name
    private String getDeviceName() {
        // Avoids repeating the maker when the model already starts with it, comparing
        // case-insensitively: maker "acme" with model "Acme M1" gives "Acme M1", and maker "acme"
        // with model "M1" also gives "Acme M1".
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    // function to capitalize the first letter
    private String capitalize(String s) {
        // Null or empty input gives an empty string; otherwise only the first character is
        // upper-cased and the rest is kept, so "maker" becomes "Maker" and "mAKER" becomes
        // "MAKER".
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
     * Binds the upload views, fills each count label from local storage, loads the server log and
     * sets up the header and side menu. It needs preferences, databaseHelperVinu and tinyDB from
     * onCreate, since every count getter reads them.
     */
    private void init() {
        logTextView = findViewById(R.id.logTextView);
        logTextView.setMovementMethod(new ScrollingMovementMethod());

        displayShareTitle = findViewById(R.id.displayShareTitle);
        marketShareUpload = findViewById(R.id.marketShareUpload);
        displayShareUpload = findViewById(R.id.displayShareUpload);
        attendanceGpsUpload = findViewById(R.id.attendanceGpsUpload);
        uploadAllBtn = findViewById(R.id.uploadAllBtn);

        attendanceGpsUploadInfo = findViewById(R.id.attendanceGpsUploadInfo);
        displayShareUploadInfo = findViewById(R.id.displayShareUploadInfo);
        marketShareUploadInfo = findViewById(R.id.marketShareUploadInfo);
        storeFixtureMainLayout = findViewById(R.id.storeFixtureMainLayout);
        storeFixtureUploadLayout = findViewById(R.id.storeFixtureUploadLayout);
        storeFixtureUpload = findViewById(R.id.storeFixtureUpload);
        storeFixtureUploadInfo = findViewById(R.id.storeFixtureUploadInfo);

        // Counts attendance records, one per list entry, without merging repeated stores.
        attendanceGpsUploadInfo.setText(getAttendanceSavedListForUploading().size() + " Stores");

        // The label reads "stores/ rows": distinct shop codes compared case-insensitively, then
        // the total row count. Rows for shops "S1", "s1" and "S2" show "2 stores/ 3 Rows".
        marketShareUploadInfo.setText(getNumberOfStoresMarketShareIsCollectedFor() + " stores/ " +
                getMarketShareSavedListForUploading().size() + " Rows");

        // SELV mode reads the by-brand display share table and also shows store fixtures; other
        // modes read the plain display share table and hide the fixture section entirely.
        if (preferences.isSELV()) {
            displayShareTitle.setText("Display Share SELV");
            displayShareUploadInfo.setText(getNumberOfStoresDisplayShareBIsCollectedFor() + " stores/ " +
                    getDisplayShareBSavedListForUploading().size() + " Rows");

            // Each non-deleted fixture row counts as two upload entries (signage and see-through),
            // so the row figure is twice the number of such rows.
            storeFixtureUploadInfo.setText(getNumberOfStoresStoreFixtureIsSelectedFor() + " stores/ " +
                    getStoreFixtureSavedListForUploading().size() + " Rows");
        } else {
            displayShareUploadInfo.setText(getNumberOfStoresDisplayShareIsCollectedFor() + " stores/ " +
                    getDisplayShareSavedListForUploading().size() + " Rows");

            storeFixtureUploadLayout.setVisibility(View.GONE);
        }

        // Fetches the latest server upload log when online; offline, logTextView is left
        // unchanged.
        displayLog();

        // Cleared here and rebuilt by constructMenuListItems when loadMenu finds a stored menu.
        Utils.menuKeys = new ArrayList<>();

        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);

        txt_menutitle.setText("Upload");

        // Both start as the localised "Dashboard" text; constructMenuListItems then uses
        // activeMenuKey as a key into MenuListItems and falls back to this text when no key
        // matches.
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        //init side menu
        initSideMenu();

        // Shows the stored network-mode preference, not the live connectivity that the upload
        // buttons check through cd.
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }

        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }
        // loadMenu runs after initSideMenu because it sets the adapter on the list and fills
        // IMAGE_URLS, which the slideshow timer reads.
        loadMenu();

        // Builds the grouped SELV display share payload only to write it to the debug log; nothing
        // is uploaded here.
        List<DisplayShareByBrandFinalUpload> finalUploadList = getDisplayShareBSavedListForUploadingv2(getDisplayShareBSavedListForUploading());
        Gson gson = new Gson();
        Log.d("sync_dsb_response", gson.toJson(finalUploadList));
    }

    //attendance gps data
    private MasterSavedDataForUploadingResponse getMasterSavedDataForUploading() {
        // Builds a payload that carries only the saved attendance GPS list from TinyDB, with the
        // market share, display share and attendance photo lists set empty; the by-brand and
        // fixture lists are not set here.
        Gson gson = new Gson();
        MasterSavedDataForUploadingResponse masterSavedObject = new MasterSavedDataForUploadingResponse();
        masterSavedObject.setUserID(preferences.getUserId());
        masterSavedObject.setLanguage(preferences.getLanguage());
        masterSavedObject.setToken(preferences.getToken());
        String country = preferences.getCountry();
        // Country is stored as backtick-separated parts and only the first part is sent, so
        // "code`label" gives "code". A string with no backtick is sent whole, and an empty string
        // yields one empty part rather than an empty array, so index 0 exists.
        String[] countryList = country.split("`");
        masterSavedObject.setCountry(countryList[0]);


        masterSavedObject.setMarketShare(new ArrayList<MarketShareForUploading>(0));
        masterSavedObject.setDisplayShare(new ArrayList<DisplayShareForUploading>(0));

        masterSavedObject.setAttendancePhoto(new ArrayList<MultiPartAttendancePicModel>(0));

        //attendance gps
        Type MyType3 = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();
        List<AttendanceGPSforUploading> atGpsSavedToUploadList = new ArrayList<AttendanceGPSforUploading>();
        String atGpsSavedUploadTinyDbValue = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        if (!atGpsSavedUploadTinyDbValue.trim().equalsIgnoreCase("")) {
            atGpsSavedToUploadList = gson.fromJson(atGpsSavedUploadTinyDbValue, MyType3);
        } else {
            atGpsSavedToUploadList = new ArrayList<AttendanceGPSforUploading>();
        }
        masterSavedObject.setAttendanceGPS(atGpsSavedToUploadList);

        return masterSavedObject;
    }

    /**
     * Sends a ready-made JSON payload and, when the body's response_code is "200", clears the
     * saved attendance GPS list. It uses a default OkHttpClient, so it runs with the library's
     * default timeouts rather than the 65-second ones set by the category uploads.
     */
    private void uploadDataAll(String masterSaveDataForUploadingString) {

        // The spinner is shown before the connectivity test, so the offline branch below has to
        // dismiss it again before returning.
        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }

        // if user has no network
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
            return;
        }

        final String json = masterSaveDataForUploadingString;
        // StoreListActivity.JSON supplies the media type; the body is built on the calling thread
        // and captured by the task.
        final RequestBody body = RequestBody.create(StoreListActivity.JSON, json);

        AsyncTask<Integer, Void, Void> registerNewUser = new AsyncTask<Integer, Void, Void>() {
            // Starts empty and stays empty when the request or JSON parsing fails, which sends
            // onPostExecute into the error toast.
            String serverResponseCOde = "";
            @Override
            protected Void doInBackground(Integer... params) {
                OkHttpClient client = new OkHttpClient();
                Request finalRequest = new Request.Builder()
                        .url("https://www.survey-api.example/SPlus_API/api/Upload/All")
                        .addHeader("Content-Type", "application/json")
                        .post(body)
                        .build();
                try {
                    Response response = client.newCall(finalRequest).execute();
                    // Success is judged from the response_code field inside the JSON body,
                    // compared as text with "200", not from the HTTP status line. A body without
                    // that field throws JSONException and counts as a failure.
                    JSONObject jObjResponse = new JSONObject(response.body().string());
                    serverResponseCOde = jObjResponse.getString("response_code");

                } catch (IOException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }

                }


                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // onPostExecute runs on the main thread, so the spinner, views and toasts are
                // handled here.
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
                if (serverResponseCOde.equalsIgnoreCase("200")) {
                    tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", "");
                } else {
                    Toast.makeText(UploadActivity.this, "Server Error, couldnt upload data", Toast.LENGTH_SHORT).show();
                }
                serverResponseCOde = "";
            }
        };
        registerNewUser.execute();
    }

    /**
     * Reads the attendance GPS list saved as JSON under MASTER_ATTENDANCE_SAVE_UPLOADING; a blank
     * value gives an empty list, so callers can test its size directly.
     */
    private List<AttendanceGPSforUploading> getAttendanceSavedListForUploading() {
        Gson gson = new Gson();
        List<AttendanceGPSforUploading> attendanceGPSList = new ArrayList<>();
        String tinyDbStr = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        if (!tinyDbStr.trim().equalsIgnoreCase("")) {
            Type lstType = new TypeToken<List<AttendanceGPSforUploading>>() {
            }.getType();
            attendanceGPSList = gson.fromJson(tinyDbStr, lstType);
        } else {
            attendanceGPSList = new ArrayList<>();
        }
        return attendanceGPSList;
    }

    /**
     * Builds the request for attendance GPS alone: the other five lists are set to empty lists so
     * the payload carries every section, and only attendanceGPS holds data. The market share,
     * display share, by-brand and fixture builders follow the same pattern with their own list
     * filled.
     */
    private MasterSavedDataForUploadingResponse getAttendanceGPSSavedDataForUploading() {
        Gson gson = new Gson();
        MasterSavedDataForUploadingResponse masterSavedObject = new MasterSavedDataForUploadingResponse();
        masterSavedObject.setUserID(preferences.getUserId());
        masterSavedObject.setLanguage(preferences.getLanguage());
        masterSavedObject.setToken(preferences.getToken());
        String country = preferences.getCountry();
        String[] countryList = country.split("`");
        masterSavedObject.setCountry(countryList[0]);


        masterSavedObject.setMarketShare(new ArrayList<MarketShareForUploading>(0));
        masterSavedObject.setDisplayShare(new ArrayList<DisplayShareForUploading>(0));

        masterSavedObject.setAttendancePhoto(new ArrayList<MultiPartAttendancePicModel>(0));

        masterSavedObject.setDisplayShareByBrands(new ArrayList<DisplayShareByBrandFinalUpload>());

        masterSavedObject.setStoreFixtures(new ArrayList<StoreFixtureFinalUpload>(0));

        //attendance gps
        Type MyType3 = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();
        List<AttendanceGPSforUploading> atGpsSavedToUploadList = new ArrayList<AttendanceGPSforUploading>();
        String atGpsSavedUploadTinyDbValue = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        if (!atGpsSavedUploadTinyDbValue.trim().equalsIgnoreCase("")) {
            atGpsSavedToUploadList = gson.fromJson(atGpsSavedUploadTinyDbValue, MyType3);
        } else {
            atGpsSavedToUploadList = new ArrayList<AttendanceGPSforUploading>();
        }
        masterSavedObject.setAttendanceGPS(atGpsSavedToUploadList);

        return masterSavedObject;
    }

    /**
     * Posts the attendance payload with 65-second connect, write and read timeouts. On success it
     * clears the TinyDB list, which makes the label read "0 Stores", and then starts the photo
     * upload, so photos go out only after the GPS records are accepted. On failure both lists stay
     * saved for another attempt.
     */
    private void uploadDataAttendanceGPS(String attendanceGPSSaveDataForUploadingString) {

        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }

        // if user has no network
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
            return;
        }

        final String json = attendanceGPSSaveDataForUploadingString;
        final RequestBody body = RequestBody.create(StoreListActivity.JSON, json);

        AsyncTask<Integer, Void, Void> registerNewUser = new AsyncTask<Integer, Void, Void>() {
            String serverResponseCOde = "";
            @Override
            protected Void doInBackground(Integer... params) {

                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(65, TimeUnit.SECONDS)
                        .writeTimeout(65, TimeUnit.SECONDS)
                        .readTimeout(65, TimeUnit.SECONDS)
                        .build();
                Request finalRequest = new Request.Builder()
                        .url("https://www.upload-api.example/SPlus_API/api/Upload/All")
                        .addHeader("Content-Type", "application/json")
                        .post(body)
                        .build();
                try {
                    Response response = client.newCall(finalRequest).execute();
                    JSONObject jObjResponse = new JSONObject(response.body().string());
                    serverResponseCOde = jObjResponse.getString("response_code");
                } catch (IOException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }

                }


                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
                if (serverResponseCOde.equalsIgnoreCase("200")) {
                    tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", "");
                    // Recomputed from TinyDB after clearing rather than set to zero, so the label
                    // reflects what is actually stored.
                    attendanceGpsUploadInfo.setText(getAttendanceSavedListForUploading().size() +" Stores");
                    Toast.makeText(UploadActivity.this, "Attendance GPS uploaded successfully", Toast.LENGTH_SHORT).show();
                    Log.d("upload_sync", "attendance data uploaded");

                    //upload attendance photos, or refresh the log if there are none
                    uploadMultiPartPhoto();

                } else {
                    Toast.makeText(UploadActivity.this, "Server Error, couldnt upload data", Toast.LENGTH_SHORT).show();
                }
                serverResponseCOde = "";
            }
        };
        registerNewUser.execute();
    }

    //multipart models
    private List<MultiPartAttendancePicModel> getPhotoSavedListForUploading() {
        // Reads the saved attendance photo entries and drops any whose file is null, for example
        // entries whose JSON had no file field, so the multipart builder only receives entries
        // that have a file.
        Gson gson = new Gson();
        List<MultiPartAttendancePicModel> photoSavedToUploadList = new ArrayList<>();
        String tinyDbStr = tinyDB.getString("MASTER_PHOTO_SAVE_UPLOADING");
        if (!tinyDbStr.trim().equalsIgnoreCase("")) {
            Type lstType = new TypeToken<List<MultiPartAttendancePicModel>>() {
            }.getType();
            photoSavedToUploadList = gson.fromJson(tinyDbStr, lstType);
        } else {
            photoSavedToUploadList = new ArrayList<>();
        }
        List<MultiPartAttendancePicModel> finalPhotoSavedToUploadList = new ArrayList<>();
        for (int i = 0; i < photoSavedToUploadList.size(); i++) {
            if (photoSavedToUploadList.get(i).getFile() != null) {
                finalPhotoSavedToUploadList.add(photoSavedToUploadList.get(i));
            }
        }
        return finalPhotoSavedToUploadList;
    }

    //multipart photo upload
    private void uploadMultiPartPhoto() {

        // When filtered photos exist, sends them all in one multipart form request; when none
        // exist, it only refreshes the server log. On success the whole saved photo list is
        // cleared, including any entries that were filtered out for having no file.
        if (getPhotoSavedListForUploading().size() > 0) {
            if (hud1 != null && !hud1.isShowing()) {
                hud1.show();
            }

            // if user has no network
            if (!cd.isConnectingToInternet()) {
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
                return;
            }

            AsyncTask<Integer, Void, Void> registerNewUser = new AsyncTask<Integer, Void, Void>() {
                String serverResponseCOde = "";
                @Override
                protected Void doInBackground(Integer... params) {

                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(65, TimeUnit.SECONDS)
                            .writeTimeout(65, TimeUnit.SECONDS)
                            .readTimeout(65, TimeUnit.SECONDS)
                            .build();

                    String country = preferences.getCountry();
                    String[] countryList = country.split("`");

                    MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    // Parts are numbered from 1: with two photos the form has attendance_photo1
                    // and attendance_photo2, each using the attendance ID as its file name and
                    // typed image/jpeg.
                    for (int i = 0; i < getPhotoSavedListForUploading().size(); i++) {
                        multipartBody.addFormDataPart("attendance_photo" + (i + 1), getPhotoSavedListForUploading().get(i).getAttendanceID(),
                                RequestBody.create(MediaType.parse("image/jpeg"), getPhotoSavedListForUploading().get(i).getFile()));
                    }
                    // Country, Language and Token go as plain form fields after the photos, with
                    // country cut to the part before the first backtick.
                    multipartBody.addFormDataPart("Country", countryList[0]);
                    multipartBody.addFormDataPart("Language", preferences.getLanguage());
                    multipartBody.addFormDataPart("Token", preferences.getToken());

                    final RequestBody requestBody = multipartBody.build();
                    Request finalRequest = new Request.Builder()
                            .url("https://www.upload-api.example/SPlus_API/api/Upload/AttendancePhoto")
                            .post(requestBody)
                            .build();
                    try {
                        Response response = client.newCall(finalRequest).execute();
                        JSONObject jObjResponse = new JSONObject(response.body().string());
                        serverResponseCOde = jObjResponse.getString("response_code");
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                    if (serverResponseCOde.equalsIgnoreCase("200")) {
                        // A failed upload keeps the photo list for a later attempt.
                        tinyDB.putString("MASTER_PHOTO_SAVE_UPLOADING", "");
                        Toast.makeText(UploadActivity.this, "Attendance Photo uploaded successfully", Toast.LENGTH_SHORT).show();
                        Log.d("upload_sync", "attendance photo data uploaded");

                        displayLog();
                    } else {
                        Toast.makeText(UploadActivity.this, "Server Error, couldnt upload data", Toast.LENGTH_SHORT).show();
                    }
                    serverResponseCOde = "";
                }
            };
            registerNewUser.execute();
        } else {
            displayLog();
        }
    }


    /**
     * Reads the market share table twice, taking JSON from column 1 in the first pass and the date
     * from column 2 in the second, then pairs them by position; this relies on both queries
     * returning rows in the same order. Each record gets the column-2 date and a created date of
     * today as yyyyMMdd, and a model code of "others" (any case, after trimming) becomes
     * "OTHERS_MODEL".
     */
    private List<MarketShareForUploading> getMarketShareSavedListForUploading() {
        Cursor marketShareSaveUploadDBValue = databaseHelperVinu.getMarketShareTableData();
        List<String> marketShareSaveUploadListActual = new ArrayList<>();
        while (marketShareSaveUploadDBValue.moveToNext()) {
            marketShareSaveUploadListActual.add(marketShareSaveUploadDBValue.getString(1));
        }
        marketShareSaveUploadDBValue.close();

        Cursor marketShareSaveDateUploadDBValue = databaseHelperVinu.getMarketShareTableData();
        List<String> marketShareSaveDateUploadListActual = new ArrayList<>();
        while (marketShareSaveDateUploadDBValue.moveToNext()) {
            marketShareSaveDateUploadListActual.add(marketShareSaveDateUploadDBValue.getString(2));
        }
        marketShareSaveDateUploadDBValue.close();

        Gson gson = new Gson();
        Type MyType = new TypeToken<MarketShareForUploading>() {
        }.getType();
        List<MarketShareForUploading> marketShareSaveUploadListToReturn = new ArrayList<>();
        for (int i = 0; i < marketShareSaveUploadListActual.size(); i++) {
            MarketShareForUploading marketShareobj = gson.fromJson(marketShareSaveUploadListActual.get(i), MyType);
            marketShareobj.setDate(marketShareSaveDateUploadListActual.get(i));

            // The created date is the upload day, not the collection day; the collection day is in
            // the date field set just above.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Date dateNow = new Date();
            String clientCurrentDate =df.format(dateNow);

            marketShareobj.setCreatedDate(clientCurrentDate);

            if (marketShareobj.getModelCode().trim().equalsIgnoreCase("others")) {
                marketShareobj.setModelCode("OTHERS_MODEL");
            }
            marketShareSaveUploadListToReturn.add(marketShareobj);
        }

        Log.d("upload_sync_ms", new Gson().toJson(marketShareSaveUploadListToReturn));

        return marketShareSaveUploadListToReturn;
    }

    /**
     * Counts distinct shop codes among the market share rows: each code is compared trimmed and
     * case-insensitively with the codes already kept, so "A", "a " and "B" count as 2. An empty
     * table gives 0.
     */
    private int getNumberOfStoresMarketShareIsCollectedFor() {
        Cursor marketShareSaveUploadDBValue = databaseHelperVinu.getMarketShareTableData();
        List<String> marketShareSaveUploadListActual = new ArrayList<>();
        while (marketShareSaveUploadDBValue.moveToNext()) {
            marketShareSaveUploadListActual.add(marketShareSaveUploadDBValue.getString(1));
        }
        marketShareSaveUploadDBValue.close();
        Gson gson = new Gson();
        Type MyType = new TypeToken<MarketShareForUploading>() {
        }.getType();
        List<MarketShareForUploading> marketShareSaveUploadList = new ArrayList<>();
        for (int i = 0; i < marketShareSaveUploadListActual.size(); i++) {
            MarketShareForUploading marketShareobj = gson.fromJson(marketShareSaveUploadListActual.get(i), MyType);
            marketShareSaveUploadList.add(marketShareobj);
        }

        // count distinct shop codes
        List<String> rfSavedUploadStoreIDList = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < marketShareSaveUploadList.size(); i++) {
            boolean isStoreExist = false;
            if (rfSavedUploadStoreIDList.isEmpty()) {
                rfSavedUploadStoreIDList.add(marketShareSaveUploadList.get(i).getShopCode());
                count++;
            } else {

                for (int j = 0; j < rfSavedUploadStoreIDList.size(); j++) {
                    if (marketShareSaveUploadList.get(i).getShopCode().trim()
                            .equalsIgnoreCase(rfSavedUploadStoreIDList.get(j).trim())) {
                        isStoreExist = true;
                        break;
                    }
                }

                if (!isStoreExist) {
                    rfSavedUploadStoreIDList.add(marketShareSaveUploadList.get(i).getShopCode());
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Builds the market share request; market share is the only list filled.
     */
    private MasterSavedDataForUploadingResponse getMarketShareSavedDataForUploading() {
        Gson gson = new Gson();
        MasterSavedDataForUploadingResponse masterSavedObject = new MasterSavedDataForUploadingResponse();
        masterSavedObject.setUserID(preferences.getUserId());
        masterSavedObject.setLanguage(preferences.getLanguage());
        masterSavedObject.setToken(preferences.getToken());
        String country = preferences.getCountry();
        String[] countryList = country.split("`");
        masterSavedObject.setCountry(countryList[0]);

        masterSavedObject.setAttendanceGPS(new ArrayList<AttendanceGPSforUploading>(0));
        masterSavedObject.setDisplayShare(new ArrayList<DisplayShareForUploading>(0));

        masterSavedObject.setAttendancePhoto(new ArrayList<MultiPartAttendancePicModel>(0));

        masterSavedObject.setDisplayShareByBrands(new ArrayList<DisplayShareByBrandFinalUpload>(0));

        masterSavedObject.setStoreFixtures(new ArrayList<StoreFixtureFinalUpload>(0));
        masterSavedObject.setMarketShare(getMarketShareSavedListForUploading());

        return masterSavedObject;
    }

    /**
     * Posts the market share payload. On success it empties the SQLite table, updates the
     * saved-entry history in TinyDB, refreshes the label (which then reads "0 stores/ 0 Rows" if
     * the delete succeeded) and reloads the server log. On failure the table is left untouched, so
     * the same rows go out on the next attempt.
     */
    private void uploadDataMarketShare(String marketShareSaveDataForUploadingString) {

        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }

        // if user has no network
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
            return;
        }

        final String json = marketShareSaveDataForUploadingString;
        final RequestBody body = RequestBody.create(StoreListActivity.JSON, json);

        AsyncTask<Integer, Void, Void> registerNewUser = new AsyncTask<Integer, Void, Void>() {
            String serverResponseCOde = "";
            @Override
            protected Void doInBackground(Integer... params) {

                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(65, TimeUnit.SECONDS)
                        .writeTimeout(65, TimeUnit.SECONDS)
                        .readTimeout(65, TimeUnit.SECONDS)
                        .build();
                Request finalRequest = new Request.Builder()
                        .url("https://www.upload-api.example/SPlus_API/api/Upload/All")
                        .addHeader("Content-Type", "application/json")
                        .post(body)
                        .build();
                try {
                    Response response = client.newCall(finalRequest).execute();
                    JSONObject jObjResponse = new JSONObject(response.body().string());
                    serverResponseCOde = jObjResponse.getString("response_code");
                } catch (IOException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
                if (serverResponseCOde.equalsIgnoreCase("200")) {

                    // Must run before the label refresh below, so the recount sees the emptied
                    // table.
                    deletionOfMarketShareData();

                    marketShareUploadInfo.setText(getNumberOfStoresMarketShareIsCollectedFor() + " stores/ " +
                            getMarketShareSavedListForUploading().size() + " Rows");
                    Toast.makeText(UploadActivity.this, "Market Share uploaded successfully", Toast.LENGTH_SHORT).show();
                    Log.d("upload_sync", "market share data uploaded");
                    displayLog();
                } else {
                    Toast.makeText(UploadActivity.this, "Server Error, couldnt upload data", Toast.LENGTH_SHORT).show();
                }
                serverResponseCOde = "";
            }
        };
        registerNewUser.execute();
    }

    /**
     * Runs after a successful upload. It empties the market share table, then rewrites
     * MARKET_SHARE_SAVED_DATA so each shop keeps only the entries created on its newest date,
     * stamping any of those without an upload date as uploaded today. Entries from older dates are
     * dropped from the stored list: for a shop with entries created "2/6/Y" and "5/6/Y", only the
     * "5/6/Y" entries remain.
     */
    private void deletionOfMarketShareData() {
        boolean isMarketShareDeleted = databaseHelperVinu.deleteAllEntriesOfMarketShareTable();

        Gson gson = new Gson();
        Type MyType2 = new TypeToken<List<MarketShareSavedDataModel>>() {
        }.getType();
        List<MarketShareSavedDataModel> marketShareSavedObjectsList = new ArrayList<>();
        String tinyDbKey2 = tinyDB.getString("MARKET_SHARE_SAVED_DATA");
        if (!tinyDbKey2.trim().equalsIgnoreCase("")) {
            marketShareSavedObjectsList = gson.fromJson(tinyDbKey2, MyType2);
        } else {
            marketShareSavedObjectsList = new ArrayList<>();
        }
        List<MarketShareSavedDataModel> modelsFlowDateListWiseList = new ArrayList<>();
        // The per-shop group is rebuilt for every entry, so a shop with three entries is processed
        // three times; the reference check further down keeps each object only once.
        for (int i = 0; i < marketShareSavedObjectsList.size(); i++) {

            String storeName_String = marketShareSavedObjectsList.get(i).getShopCode();
            List<MarketShareSavedDataModel> marketShareToBeUploadedListforSpecificStore = new ArrayList<>();
            for (int j = 0; j < marketShareSavedObjectsList.size(); j++) {
                if (marketShareSavedObjectsList.get(j).getShopCode().trim().equalsIgnoreCase(storeName_String)) {
                    marketShareToBeUploadedListforSpecificStore.add(marketShareSavedObjectsList.get(j));
                }

            }

            //get recent date from the list
            Date maxDate = returnMarketShareMaxDate(marketShareToBeUploadedListforSpecificStore);

            // Newest created date in this shop's group, used as the text key for the filter below.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(maxDate);
            // Rebuilt as day/month/year without zero padding, so day 5 of month 6 gives "5/6/Y".
            // The match below is textual, so it only succeeds for entries whose created date is
            // stored in this unpadded form.
            String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))
                    + "/" + String.valueOf(calendar.get(Calendar.MONTH) + 1)
                    + "/" + String.valueOf(calendar.get(Calendar.YEAR));

            //extract all models which is recent date
            List<MarketShareSavedDataModel> marketShareDataListForRecentDateForSpecificStore = new ArrayList<>();
            for (int j = 0; j < marketShareToBeUploadedListforSpecificStore.size(); j++) {
                if (marketShareToBeUploadedListforSpecificStore.get(j).getDateCreated().trim().equalsIgnoreCase(date)) {
                    // Only entries with a blank upload date are stamped; entries stamped earlier
                    // keep their first upload date.
                    if (marketShareToBeUploadedListforSpecificStore.get(j).getDateUploaded().trim().equalsIgnoreCase("")) {
                        //set marketshareuploaded date for uploaded data
                        marketShareToBeUploadedListforSpecificStore.get(j).setDataStatus(MarketShareSavedDataModel.DATA_UPLOADED);
                        Calendar calendar2 = Calendar.getInstance();
                        String date2 = String.valueOf(calendar2.get(Calendar.DAY_OF_MONTH))
                                + "/" + String.valueOf(calendar2.get(Calendar.MONTH) + 1)
                                + "/" + String.valueOf(calendar2.get(Calendar.YEAR));
                        // The upload date uses the same unpadded day/month/year text as the
                        // created date.
                        marketShareToBeUploadedListforSpecificStore.get(j).setDateUploaded(date2);
                    }
                    marketShareDataListForRecentDateForSpecificStore.add(marketShareToBeUploadedListforSpecificStore.get(j));
                }
            }
            //if store is there already in a list then dont add else add
            for (int k = 0; k < marketShareDataListForRecentDateForSpecificStore.size(); k++) {
                boolean isExistStore = false;
                for (int l = 0; l < modelsFlowDateListWiseList.size(); l++) {
                    // Compared by reference: every group holds objects from the same deserialised
                    // list, so an entry met again when its shop is processed a second time is the
                    // same object and is skipped.
                    if (marketShareDataListForRecentDateForSpecificStore.get(k) == modelsFlowDateListWiseList.get(l)) {
                        isExistStore = true;
                    }
                }
                if (!isExistStore) {
                    modelsFlowDateListWiseList.add(marketShareDataListForRecentDateForSpecificStore.get(k));

                }
            }
        }
        //put string data in tinyDB
        tinyDB.putString("MARKET_SHARE_SAVED_DATA", gson.toJson(modelsFlowDateListWiseList));


        // The table delete result only decides which debug message is logged; the TinyDB rewrite
        // above happens either way.
        if (isMarketShareDeleted) {
            Log.d("upload_activity", "Market Share Table Cleared");
        } else {
            Log.d("upload_activity", "Market Share Table Not Cleared, please check for issues");
        }
    }

    /**
     * Parses each entry's created date as day/month/year split on "/", at midnight, and returns
     * the latest. The first entry seeds the result and is then compared with itself, which leaves
     * it unchanged. An empty list returns null, and a malformed date stops the scan, returning the
     * latest date found before it.
     */
    private Date returnMarketShareMaxDate(List<MarketShareSavedDataModel> marketShareForActualDataList) {
        SimpleDateFormat sdfo = new SimpleDateFormat("dd/MM/yyyy");
        Date dateNewest = null;
        try {
            for (int i = 0; i < marketShareForActualDataList.size(); i++) {
                if (dateNewest == null) {
                    Calendar calendar1 = Calendar.getInstance();
                    String date1 = marketShareForActualDataList.get(i).getDateCreated();
                    String[] date1List = date1.split("/");
                    int date1Int = Integer.parseInt(date1List[0]);
                    int month1Int = Integer.parseInt(date1List[1]);
                    int year1Int = Integer.parseInt(date1List[2]);
                    calendar1.set(Calendar.DAY_OF_MONTH, date1Int);
                    calendar1.set(Calendar.MONTH, month1Int - 1);
                    calendar1.set(Calendar.YEAR, year1Int);
                    calendar1.set(Calendar.HOUR_OF_DAY, 0);
                    calendar1.set(Calendar.MINUTE, 0);
                    calendar1.set(Calendar.SECOND, 0);
                    calendar1.set(Calendar.MILLISECOND, 0);
                    dateNewest = calendar1.getTime();
                }
                Calendar calendar2 = Calendar.getInstance();
                String date2 = marketShareForActualDataList.get(i).getDateCreated();
                String[] date2List = date2.split("/");
                int date2Int = Integer.parseInt(date2List[0]);
                int month2Int = Integer.parseInt(date2List[1]);
                int year2Int = Integer.parseInt(date2List[2]);
                calendar2.set(Calendar.DAY_OF_MONTH, date2Int);
                calendar2.set(Calendar.MONTH, month2Int - 1);
                calendar2.set(Calendar.YEAR, year2Int);
                calendar2.set(Calendar.HOUR_OF_DAY, 0);
                calendar2.set(Calendar.MINUTE, 0);
                calendar2.set(Calendar.SECOND, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                Date dateCompare = calendar2.getTime();


                // Now compare the date and newest
                if (dateNewest.compareTo(dateCompare) > 0) {
                } else if (dateNewest.compareTo(dateCompare) == 0) {
                } else if (dateNewest.compareTo(dateCompare) < 0) {
                    dateNewest = dateCompare;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateNewest;
    }

    /**
     * Same two-pass read as the market share getter, on the display share table: each record gets
     * the column-2 date and today's created date, and a brand code of "others" (any case, trimmed)
     * is replaced by the fixed code below before sending.
     */
    private List<DisplayShareForUploading> getDisplayShareSavedListForUploading() {
        Cursor displayShareSaveUploadDBValue = databaseHelperVinu.getDisplayShareTableData();
        List<String> displayShareSaveUploadListActual = new ArrayList<>();
        while (displayShareSaveUploadDBValue.moveToNext()) {
            displayShareSaveUploadListActual.add(displayShareSaveUploadDBValue.getString(1));
        }
        displayShareSaveUploadDBValue.close();

        Cursor displayShareSaveDateUploadDBValue = databaseHelperVinu.getDisplayShareTableData();
        List<String> displayShareSaveDateUploadListActual = new ArrayList<>();
        while (displayShareSaveDateUploadDBValue.moveToNext()) {
            displayShareSaveDateUploadListActual.add(displayShareSaveDateUploadDBValue.getString(2));
        }
        displayShareSaveDateUploadDBValue.close();

        Gson gson = new Gson();
        Type MyType = new TypeToken<DisplayShareForUploading>() {
        }.getType();
        List<DisplayShareForUploading> displayShareSaveUploadListToReturn = new ArrayList<>();
        for (int i = 0; i < displayShareSaveUploadListActual.size(); i++) {
            DisplayShareForUploading displayShareobj = gson.fromJson(displayShareSaveUploadListActual.get(i), MyType);
            displayShareobj.setDate(displayShareSaveDateUploadListActual.get(i));

            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Date dateNow = new Date();
            String clientCurrentDate =df.format(dateNow);

            displayShareobj.setCreatedDate(clientCurrentDate);

            if (displayShareobj.getBrandCode().trim().equalsIgnoreCase("others")) {
                displayShareobj.setBrandCode("32637");
            }
            displayShareSaveUploadListToReturn.add(displayShareobj);
        }

        return displayShareSaveUploadListToReturn;
    }

    /**
     * Distinct shop count for the display share table, with the same trimmed, case-insensitive
     * comparison as the market share count.
     */
    private int getNumberOfStoresDisplayShareIsCollectedFor() {
        Cursor displayShareSaveUploadDBValue = databaseHelperVinu.getDisplayShareTableData();
        List<String> displayShareSaveUploadListActual = new ArrayList<>();
        while (displayShareSaveUploadDBValue.moveToNext()) {
            displayShareSaveUploadListActual.add(displayShareSaveUploadDBValue.getString(1));
        }
        displayShareSaveUploadDBValue.close();
        Gson gson = new Gson();
        Type MyType = new TypeToken<DisplayShareForUploading>() {
        }.getType();
        List<DisplayShareForUploading> displayShareSaveUploadList = new ArrayList<>();
        for (int i = 0; i < displayShareSaveUploadListActual.size(); i++) {
            DisplayShareForUploading marketShareobj = gson.fromJson(displayShareSaveUploadListActual.get(i), MyType);
            displayShareSaveUploadList.add(marketShareobj);
        }

        // count distinct shop codes
        List<String> rfSavedUploadStoreIDList = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < displayShareSaveUploadList.size(); i++) {
            boolean isStoreExist = false;
            if (rfSavedUploadStoreIDList.isEmpty()) {
                rfSavedUploadStoreIDList.add(displayShareSaveUploadList.get(i).getShopCode());
                count++;
            } else {

                for (int j = 0; j < rfSavedUploadStoreIDList.size(); j++) {
                    if (displayShareSaveUploadList.get(i).getShopCode().trim()
                            .equalsIgnoreCase(rfSavedUploadStoreIDList.get(j).trim())) {
                        isStoreExist = true;
                        break;
                    }
                }

                if (!isStoreExist) {
                    rfSavedUploadStoreIDList.add(displayShareSaveUploadList.get(i).getShopCode());
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Builds the plain display share request; only the displayShare list is filled.
     */
    private MasterSavedDataForUploadingResponse getDisplayShareSavedDataForUploading() {
        Gson gson = new Gson();
        MasterSavedDataForUploadingResponse masterSavedObject = new MasterSavedDataForUploadingResponse();
        masterSavedObject.setUserID(preferences.getUserId());
        masterSavedObject.setLanguage(preferences.getLanguage());
        masterSavedObject.setToken(preferences.getToken());
        String country = preferences.getCountry();
        String[] countryList = country.split("`");
        masterSavedObject.setCountry(countryList[0]);

        masterSavedObject.setAttendanceGPS(new ArrayList<AttendanceGPSforUploading>(0));

        masterSavedObject.setMarketShare(new ArrayList<MarketShareForUploading>(0));

        masterSavedObject.setAttendancePhoto(new ArrayList<MultiPartAttendancePicModel>(0));

        masterSavedObject.setDisplayShareByBrands(new ArrayList<DisplayShareByBrandFinalUpload>(0));

        masterSavedObject.setStoreFixtures(new ArrayList<StoreFixtureFinalUpload>(0));

        masterSavedObject.setDisplayShare(getDisplayShareSavedListForUploading());

        return masterSavedObject;
    }

    /**
     * Posts the plain display share payload. Success empties the table, trims the TinyDB history,
     * refreshes the label and reloads the log; failure keeps the rows for another attempt.
     */
    private void uploadDataDisplayShare(String displayShareSaveDataForUploadingString) {

        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }

        // if user has no network
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
            return;
        }

        final String json = displayShareSaveDataForUploadingString;
        final RequestBody body = RequestBody.create(StoreListActivity.JSON, json);

        AsyncTask<Integer, Void, Void> registerNewUser = new AsyncTask<Integer, Void, Void>() {
            String serverResponseCOde = "";
            @Override
            protected Void doInBackground(Integer... params) {

                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(65, TimeUnit.SECONDS)
                        .writeTimeout(65, TimeUnit.SECONDS)
                        .readTimeout(65, TimeUnit.SECONDS)
                        .build();
                Request finalRequest = new Request.Builder()
                        .url("https://www.upload-api.example/SPlus_API/api/Upload/All")
                        .addHeader("Content-Type", "application/json")
                        .post(body)
                        .build();
                try {
                    Response response = client.newCall(finalRequest).execute();
                    JSONObject jObjResponse = new JSONObject(response.body().string());
                    serverResponseCOde = jObjResponse.getString("response_code");
                } catch (IOException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
                if (serverResponseCOde.equalsIgnoreCase("200")) {

                    // Runs before the label refresh so the recount sees the emptied table.
                    deletionOfDisplayShareData();

                    displayShareUploadInfo.setText(getNumberOfStoresDisplayShareIsCollectedFor() + " stores/ " +
                            getDisplayShareSavedListForUploading().size() + " Rows");
                    Toast.makeText(UploadActivity.this, "Display Share uploaded successfully", Toast.LENGTH_SHORT).show();
                    Log.d("upload_sync", "display share data uploaded");
                    displayLog();
                } else {
                    Toast.makeText(UploadActivity.this, "Server Error, couldnt upload data", Toast.LENGTH_SHORT).show();
                }
                serverResponseCOde = "";
            }
        };
        registerNewUser.execute();
    }

    /**
     * Same steps as deletionOfMarketShareData, for DISPLAY_SHARE_SAVED_DATA: the table is emptied
     * and each shop keeps only the entries from its newest created date, with blank upload dates
     * stamped as today.
     */
    private void deletionOfDisplayShareData() {
        boolean isDisplayShareDeleted = databaseHelperVinu.deleteAllEntriesOfDisplayShareTable();

        Gson gson = new Gson();
        Type MyType2 = new TypeToken<List<DisplayShareSavedDataModel>>() {
        }.getType();
        List<DisplayShareSavedDataModel> displayShareSavedObjectsList = new ArrayList<>();
        String tinyDbKey2 = tinyDB.getString("DISPLAY_SHARE_SAVED_DATA");
        if (!tinyDbKey2.trim().equalsIgnoreCase("")) {
            displayShareSavedObjectsList = gson.fromJson(tinyDbKey2, MyType2);
        } else {
            displayShareSavedObjectsList = new ArrayList<>();
        }
        List<DisplayShareSavedDataModel> modelsFlowDateListWiseList = new ArrayList<>();
        for (int i = 0; i < displayShareSavedObjectsList.size(); i++) {

            String storeName_String = displayShareSavedObjectsList.get(i).getShopCode();
            List<DisplayShareSavedDataModel> displayShareToBeUploadedListforSpecificStore = new ArrayList<>();
            for (int j = 0; j < displayShareSavedObjectsList.size(); j++) {
                if (displayShareSavedObjectsList.get(j).getShopCode().trim().equalsIgnoreCase(storeName_String)) {
                    displayShareToBeUploadedListforSpecificStore.add(displayShareSavedObjectsList.get(j));
                }

            }

            //get recent date from the list
            Date maxDate = returnDisplayShareMaxDate(displayShareToBeUploadedListforSpecificStore);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(maxDate);
            String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))
                    + "/" + String.valueOf(calendar.get(Calendar.MONTH) + 1)
                    + "/" + String.valueOf(calendar.get(Calendar.YEAR));

            //extract all models which is recent date
            List<DisplayShareSavedDataModel> marketShareDataListForRecentDateForSpecificStore = new ArrayList<>();
            for (int j = 0; j < displayShareToBeUploadedListforSpecificStore.size(); j++) {
                if (displayShareToBeUploadedListforSpecificStore.get(j).getDateCreated().trim().equalsIgnoreCase(date)) {
                    if (displayShareToBeUploadedListforSpecificStore.get(j).getDateUploaded().trim().equalsIgnoreCase("")) {
                        //set uploaded date for uploaded data
                        displayShareToBeUploadedListforSpecificStore.get(j).setDataStatus(DisplayShareSavedDataModel.DATA_UPLOADED);
                        Calendar calendar2 = Calendar.getInstance();
                        String date2 = String.valueOf(calendar2.get(Calendar.DAY_OF_MONTH))
                                + "/" + String.valueOf(calendar2.get(Calendar.MONTH) + 1)
                                + "/" + String.valueOf(calendar2.get(Calendar.YEAR));
                        displayShareToBeUploadedListforSpecificStore.get(j).setDateUploaded(date2);
                    }
                    marketShareDataListForRecentDateForSpecificStore.add(displayShareToBeUploadedListforSpecificStore.get(j));
                }
            }
            //if store is there already in a list then dont add else add
            for (int k = 0; k < marketShareDataListForRecentDateForSpecificStore.size(); k++) {
                boolean isExistStore = false;
                for (int l = 0; l < modelsFlowDateListWiseList.size(); l++) {
                    if (marketShareDataListForRecentDateForSpecificStore.get(k) == modelsFlowDateListWiseList.get(l)) {
                        isExistStore = true;
                    }
                }
                if (!isExistStore) {
                    modelsFlowDateListWiseList.add(marketShareDataListForRecentDateForSpecificStore.get(k));

                }
            }
        }
        //put string data in tinyDB
        tinyDB.putString("DISPLAY_SHARE_SAVED_DATA", gson.toJson(modelsFlowDateListWiseList));


        if (isDisplayShareDeleted) {
            Log.d("upload_activity", "Display Share Table Cleared");
        } else {
            Log.d("upload_activity", "Display Share Table Not Cleared, please check for issues");
        }
    }

    /**
     * Same newest-date scan as returnMarketShareMaxDate, over display share entries; empty input
     * returns null.
     */
    private Date returnDisplayShareMaxDate(List<DisplayShareSavedDataModel> displayShareForActualDataList) {
        SimpleDateFormat sdfo = new SimpleDateFormat("dd/MM/yyyy");
        Date dateNewest = null;
        try {
            for (int i = 0; i < displayShareForActualDataList.size(); i++) {
                if (dateNewest == null) {
                    Calendar calendar1 = Calendar.getInstance();
                    String date1 = displayShareForActualDataList.get(i).getDateCreated();
                    String[] date1List = date1.split("/");
                    int date1Int = Integer.parseInt(date1List[0]);
                    int month1Int = Integer.parseInt(date1List[1]);
                    int year1Int = Integer.parseInt(date1List[2]);
                    calendar1.set(Calendar.DAY_OF_MONTH, date1Int);
                    calendar1.set(Calendar.MONTH, month1Int - 1);
                    calendar1.set(Calendar.YEAR, year1Int);
                    calendar1.set(Calendar.HOUR_OF_DAY, 0);
                    calendar1.set(Calendar.MINUTE, 0);
                    calendar1.set(Calendar.SECOND, 0);
                    calendar1.set(Calendar.MILLISECOND, 0);
                    dateNewest = calendar1.getTime();
                }
                Calendar calendar2 = Calendar.getInstance();
                String date2 = displayShareForActualDataList.get(i).getDateCreated();
                String[] date2List = date2.split("/");
                int date2Int = Integer.parseInt(date2List[0]);
                int month2Int = Integer.parseInt(date2List[1]);
                int year2Int = Integer.parseInt(date2List[2]);
                calendar2.set(Calendar.DAY_OF_MONTH, date2Int);
                calendar2.set(Calendar.MONTH, month2Int - 1);
                calendar2.set(Calendar.YEAR, year2Int);
                calendar2.set(Calendar.HOUR_OF_DAY, 0);
                calendar2.set(Calendar.MINUTE, 0);
                calendar2.set(Calendar.SECOND, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                Date dateCompare = calendar2.getTime();


                // Now compare the date and newest
                if (dateNewest.compareTo(dateCompare) > 0) {
                } else if (dateNewest.compareTo(dateCompare) == 0) {
                } else if (dateNewest.compareTo(dateCompare) < 0) {
                    dateNewest = dateCompare;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateNewest;
    }

    //for SELV
    private List<DisplayShareBForUploading> getDisplayShareBSavedListForUploading() {
        // Reads the SELV by-brand display share table, pairing column-1 JSON with the column-2
        // date over two passes, stamps today's created date and maps an "others" brand code to the
        // fixed code. The flat list it returns is grouped later by
        // getDisplayShareBSavedListForUploadingv2.
        Cursor displayShareSaveUploadDBValue = databaseHelperVinu.getDisplayShareBTableData();
        List<String> displayShareSelvSaveUploadListActual = new ArrayList<>();
        while (displayShareSaveUploadDBValue.moveToNext()) {
            displayShareSelvSaveUploadListActual.add(displayShareSaveUploadDBValue.getString(1));
        }
        displayShareSaveUploadDBValue.close();

        Cursor displayShareBSaveDateUploadDBValue = databaseHelperVinu.getDisplayShareBTableData();
        List<String> displayShareBSaveDateUploadListActual = new ArrayList<>();
        while (displayShareBSaveDateUploadDBValue.moveToNext()) {
            displayShareBSaveDateUploadListActual.add(displayShareBSaveDateUploadDBValue.getString(2));
        }
        displayShareBSaveDateUploadDBValue.close();

        Gson gson = new Gson();
        Type MyType = new TypeToken<DisplayShareBForUploading>() {
        }.getType();
        List<DisplayShareBForUploading> displayShareSelvSaveUploadListToReturn = new ArrayList<>();
        for (int i = 0; i < displayShareSelvSaveUploadListActual.size(); i++) {
            DisplayShareBForUploading displayShareselvobj = gson.fromJson(displayShareSelvSaveUploadListActual.get(i), MyType);
            displayShareselvobj.setDate(displayShareBSaveDateUploadListActual.get(i));

            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Date dateNow = new Date();
            String clientCurrentDate =df.format(dateNow);

            displayShareselvobj.setCreatedDate(clientCurrentDate);

            if (displayShareselvobj.getBrandCode().trim().equalsIgnoreCase("others")) {
                displayShareselvobj.setBrandCode("32637");
            }
            displayShareSelvSaveUploadListToReturn.add(displayShareselvobj);
        }

        return displayShareSelvSaveUploadListToReturn;
    }

    //return display share by brand order
    private List<DisplayShareByBrandFinalUpload> getDisplayShareBSavedListForUploadingv2(List<DisplayShareBForUploading> displaySharePreviousList) {
        // Turns flat by-brand rows into nested upload entries. The first pass keeps one entry per
        // distinct combination of shop code, created date, date and product group. The second pass
        // gives each entry one survey item per distinct category, each holding the brand code and
        // quantity of every matching row. Rows (S, G, cat A, brand 1, qty 2), (S, G, cat A, brand
        // 2, qty 5) and (S, G, cat B, brand 1, qty 1) become one entry, with category A listing
        // two brands and category B listing one.
        List<DisplayShareByBrandFinalUpload> finalUploadList = new ArrayList<>();
        for (int i = 0; i < displaySharePreviousList.size(); i++) {
            boolean isExist = false;
            if (finalUploadList.size() != 0) {
                for (int j = 0; j < finalUploadList.size(); j++) {
                    // A row joins an existing entry only when all four keys match
                    // case-insensitively; a difference in product group alone starts a new entry.
                    if (finalUploadList.get(j).getShopCode().trim()
                            .equalsIgnoreCase(displaySharePreviousList.get(i).getShopCode()) &&
                            finalUploadList.get(j).getCreatedDate().trim()
                                    .equalsIgnoreCase(displaySharePreviousList.get(i).getCreatedDate()) &&
                            finalUploadList.get(j).getDate().trim()
                                    .equalsIgnoreCase(displaySharePreviousList.get(i).getDate()) &&
                            finalUploadList.get(j).getProductGroup().trim()
                                    .equalsIgnoreCase(displaySharePreviousList.get(i).getProductGroup())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    DisplayShareByBrandFinalUpload model = new DisplayShareByBrandFinalUpload();
                    model.setCreatedDate(displaySharePreviousList.get(i).getCreatedDate());
                    model.setDate(displaySharePreviousList.get(i).getDate());
                    model.setProductGroup(displaySharePreviousList.get(i).getProductGroup());
                    model.setShopCode(displaySharePreviousList.get(i).getShopCode());
                    finalUploadList.add(model);
                }
            } else {
                DisplayShareByBrandFinalUpload model = new DisplayShareByBrandFinalUpload();
                model.setCreatedDate(displaySharePreviousList.get(i).getCreatedDate());
                model.setDate(displaySharePreviousList.get(i).getDate());
                model.setProductGroup(displaySharePreviousList.get(i).getProductGroup());
                model.setShopCode(displaySharePreviousList.get(i).getShopCode());
                finalUploadList.add(model);
            }
        }
        // finalUnique and the fresh model form a second de-duplication step; whether contains
        // finds a match depends on how DisplayShareByBrandFinalUpload defines equals.
        List<DisplayShareByBrandFinalUpload> finalUnique = new ArrayList<>();
        for (int i = 0; i < finalUploadList.size(); i++) {
            DisplayShareByBrandFinalUpload model = new DisplayShareByBrandFinalUpload();
            model.setShopCode(finalUploadList.get(i).getShopCode());
            model.setDate(finalUploadList.get(i).getDate());
            model.setProductGroup(finalUploadList.get(i).getProductGroup());
            model.setCreatedDate(finalUploadList.get(i).getCreatedDate());
            if (!finalUnique.contains(model)){

                List<DSBSurveyDatumFinalUpload> surveyDataList = new ArrayList<>();
                for (int j = 0; j < displaySharePreviousList.size(); j++) {
                    if (displaySharePreviousList.get(j).getShopCode().trim().equalsIgnoreCase(model.getShopCode()) &&
                            displaySharePreviousList.get(j).getDate().trim()
                                    .equalsIgnoreCase(model.getDate()) &&
                            displaySharePreviousList.get(j).getProductGroup().trim()
                                    .equalsIgnoreCase(model.getProductGroup()) &&
                            displaySharePreviousList.get(j).getCreatedDate().trim()
                                    .equalsIgnoreCase(model.getCreatedDate())) {

                        // Both branches build the same survey item. This branch first checks that
                        // the category is not already present; the else branch handles the entry's
                        // first category, where there is nothing to check.
                        if (surveyDataList.size() != 0) {
                            String categoryName = displaySharePreviousList.get(j).getCategoryName();
                            boolean isExist = false;
                            for (int k = 0; k < surveyDataList.size(); k++) {
                                if (categoryName.trim().equalsIgnoreCase(surveyDataList.get(k).getDisplayCategory())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                DSBSurveyDatumFinalUpload clientEntry = new DSBSurveyDatumFinalUpload();
                                clientEntry.setDisplayCategory(displaySharePreviousList.get(j).getCategoryName());
                                String displayCategoryName = displaySharePreviousList.get(j).getCategoryName();

                                List<DSBBrandFinalUpload> brandList = new ArrayList<>();
                                // Collects every row of this entry and category, so a brand code
                                // repeated within one category produces repeated brand items.
                                for (int x = 0; x < displaySharePreviousList.size(); x++) {
                                    if (displaySharePreviousList.get(x).getShopCode().trim().equalsIgnoreCase(model.getShopCode()) &&
                                            displaySharePreviousList.get(x).getDate().trim()
                                                    .equalsIgnoreCase(model.getDate()) &&
                                            displaySharePreviousList.get(x).getProductGroup().trim()
                                                    .equalsIgnoreCase(model.getProductGroup()) &&
                                            displaySharePreviousList.get(x).getCreatedDate().trim()
                                                    .equalsIgnoreCase(model.getCreatedDate()) &&
                                            displaySharePreviousList.get(x).getCategoryName().trim()
                                                    .equalsIgnoreCase(displayCategoryName)) {
                                        DSBBrandFinalUpload modelBrand = new DSBBrandFinalUpload();
                                        modelBrand.setBrandCode(displaySharePreviousList.get(x).getBrandCode());
                                        modelBrand.setQuantity(displaySharePreviousList.get(x).getQuantity());
                                        brandList.add(modelBrand);
                                    }
                                }
                                clientEntry.setBrands(brandList);
                                surveyDataList.add(clientEntry);
                            }
                        } else {
                            DSBSurveyDatumFinalUpload clientEntry = new DSBSurveyDatumFinalUpload();
                            clientEntry.setDisplayCategory(displaySharePreviousList.get(j).getCategoryName());
                            String displayCategoryName = displaySharePreviousList.get(j).getCategoryName();

                            List<DSBBrandFinalUpload> brandList = new ArrayList<>();
                            for (int x = 0; x < displaySharePreviousList.size(); x++) {
                                if (displaySharePreviousList.get(x).getShopCode().trim().equalsIgnoreCase(model.getShopCode()) &&
                                        displaySharePreviousList.get(x).getDate().trim()
                                                .equalsIgnoreCase(model.getDate()) &&
                                        displaySharePreviousList.get(x).getProductGroup().trim()
                                                .equalsIgnoreCase(model.getProductGroup()) &&
                                        displaySharePreviousList.get(x).getCreatedDate().trim()
                                                .equalsIgnoreCase(model.getCreatedDate()) &&
                                        displaySharePreviousList.get(x).getCategoryName().trim()
                                                .equalsIgnoreCase(displayCategoryName)) {
                                    DSBBrandFinalUpload modelBrand = new DSBBrandFinalUpload();
                                    modelBrand.setBrandCode(displaySharePreviousList.get(x).getBrandCode());
                                    modelBrand.setQuantity(displaySharePreviousList.get(x).getQuantity());
                                    brandList.add(modelBrand);
                                }
                            }
                            clientEntry.setBrands(brandList);
                            surveyDataList.add(clientEntry);
                        }
                    }
                }
                // The survey data is attached to finalUploadList's entry at the same index, which
                // is the object returned; model serves only as the key for finalUnique.
                finalUploadList.get(i).setSurveyData(surveyDataList);
                finalUnique.add(model);
            }
        }
        Gson gson = new Gson();
        Log.d("display_share_b", gson.toJson(finalUploadList));
        return finalUploadList;
    }

    /**
     * Distinct shop count for the by-brand table, compared trimmed and case-insensitively.
     */
    private int getNumberOfStoresDisplayShareBIsCollectedFor() {
        Cursor dispalyShareBSaveUploadDBValue = databaseHelperVinu.getDisplayShareBTableData();
        List<String> displayShareBSaveUploadListActual = new ArrayList<>();
        while (dispalyShareBSaveUploadDBValue.moveToNext()) {
            displayShareBSaveUploadListActual.add(dispalyShareBSaveUploadDBValue.getString(1));
        }
        dispalyShareBSaveUploadDBValue.close();
        Gson gson = new Gson();
        Type MyType = new TypeToken<DisplayShareBForUploading>() {
        }.getType();
        List<DisplayShareBForUploading> displayShareBSaveUploadList = new ArrayList<>();
        for (int i = 0; i < displayShareBSaveUploadListActual.size(); i++) {
            DisplayShareBForUploading displayShareBForUploading = gson.fromJson(displayShareBSaveUploadListActual.get(i), MyType);
            displayShareBSaveUploadList.add(displayShareBForUploading);
        }

        // count distinct shop codes
        List<String> displayShareBSavedUploadStoreIDList = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < displayShareBSaveUploadList.size(); i++) {
            boolean isStoreExist = false;
            if (displayShareBSavedUploadStoreIDList.isEmpty()) {
                displayShareBSavedUploadStoreIDList.add(displayShareBSaveUploadList.get(i).getShopCode());
                count++;
            } else {

                for (int j = 0; j < displayShareBSavedUploadStoreIDList.size(); j++) {
                    if (displayShareBSaveUploadList.get(i).getShopCode().trim()
                            .equalsIgnoreCase(displayShareBSavedUploadStoreIDList.get(j).trim())) {
                        isStoreExist = true;
                        break;
                    }
                }

                if (!isStoreExist) {
                    displayShareBSavedUploadStoreIDList.add(displayShareBSaveUploadList.get(i).getShopCode());
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Builds the SELV request; only displayShareByBrands is filled, with the grouped entries.
     */
    private MasterSavedDataForUploadingResponse getDisplayShareBSavedDataForUploading() {
        Gson gson = new Gson();
        MasterSavedDataForUploadingResponse masterSavedObject = new MasterSavedDataForUploadingResponse();
        masterSavedObject.setUserID(preferences.getUserId());
        masterSavedObject.setLanguage(preferences.getLanguage());
        masterSavedObject.setToken(preferences.getToken());
        String country = preferences.getCountry();
        String[] countryList = country.split("`");
        masterSavedObject.setCountry(countryList[0]);

        masterSavedObject.setAttendanceGPS(new ArrayList<AttendanceGPSforUploading>(0));
        masterSavedObject.setMarketShare(new ArrayList<MarketShareForUploading>(0));
        masterSavedObject.setAttendancePhoto(new ArrayList<MultiPartAttendancePicModel>(0));
        masterSavedObject.setDisplayShare(new ArrayList<DisplayShareForUploading>(0));
        masterSavedObject.setStoreFixtures(new ArrayList<StoreFixtureFinalUpload>(0));

        masterSavedObject.setDisplayShareByBrands(getDisplayShareBSavedListForUploadingv2(getDisplayShareBSavedListForUploading()));

        return masterSavedObject;
    }

    /**
     * Posts the grouped by-brand payload; on success it empties the by-brand table, trims its
     * TinyDB history, refreshes the shared display share label and reloads the log.
     */
    private void uploadDataDisplayShareB(String displayShareBSaveDataForUploadingString) {
        Log.d("display_share_selv", "uploading display share SELV data");
        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }

        // if user has no network
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
            return;
        }

        final String json = displayShareBSaveDataForUploadingString;
        final RequestBody body = RequestBody.create(StoreListActivity.JSON, json);

        AsyncTask<Integer, Void, Void> registerNewUser = new AsyncTask<Integer, Void, Void>() {
            String serverResponseCOde = "";
            @Override
            protected Void doInBackground(Integer... params) {

                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(65, TimeUnit.SECONDS)
                        .writeTimeout(65, TimeUnit.SECONDS)
                        .readTimeout(65, TimeUnit.SECONDS)
                        .build();
                Request finalRequest = new Request.Builder()
                        .url("https://www.upload-api.example/SPlus_API/api/Upload/All")
                        .addHeader("Content-Type", "application/json")
                        .post(body)
                        .build();
                try {
                    Response response = client.newCall(finalRequest).execute();
                    JSONObject jObjResponse = new JSONObject(response.body().string());
                    serverResponseCOde = jObjResponse.getString("response_code");
                } catch (IOException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
                if (serverResponseCOde.equalsIgnoreCase("200")) {

                    deletionOfDisplayShareBData();

                    displayShareUploadInfo.setText(getNumberOfStoresDisplayShareBIsCollectedFor() + " stores/ " +
                            getDisplayShareBSavedListForUploading().size() + " Rows");
                    Toast.makeText(UploadActivity.this, "Display Share uploaded successfully", Toast.LENGTH_SHORT).show();
                    Log.d("upload_sync", "display share data uploaded");
                    displayLog();
                } else {
                    Toast.makeText(UploadActivity.this, "Server Error, couldnt upload data", Toast.LENGTH_SHORT).show();
                }
                serverResponseCOde = "";
            }
        };
        registerNewUser.execute();
    }

    /**
     * By-brand counterpart of deletionOfDisplayShareData, for DISPLAY_SHARE_B_SAVED_DATA. Unlike
     * the other two versions, it skips entries with a null shop code while grouping, and skips a
     * shop whose newest date comes back null instead of passing null to the calendar.
     */
    private void deletionOfDisplayShareBData() {
        boolean isDisplayShareBDeleted = databaseHelperVinu.deleteAllEntriesOfDisplayShareBTable();

        Gson gson = new Gson();
        Type MyType2 = new TypeToken<List<DisplayShareBSavedDataModel>>() {
        }.getType();
        List<DisplayShareBSavedDataModel> displayShareBSavedObjectsList = new ArrayList<>();
        String tinyDbKey2 = tinyDB.getString("DISPLAY_SHARE_B_SAVED_DATA");
        if (!tinyDbKey2.trim().equalsIgnoreCase("")) {
            displayShareBSavedObjectsList = gson.fromJson(tinyDbKey2, MyType2);
        } else {
            displayShareBSavedObjectsList = new ArrayList<>();
        }
        List<DisplayShareBSavedDataModel> modelsFlowDateListWiseList = new ArrayList<>();
        for (int i = 0; i < displayShareBSavedObjectsList.size(); i++) {

            String storeName_String = displayShareBSavedObjectsList.get(i).getShopCode();
            List<DisplayShareBSavedDataModel> displayShareBToBeUploadedListforSpecificStore = new ArrayList<>();
            for (int j = 0; j < displayShareBSavedObjectsList.size(); j++) {
                if (displayShareBSavedObjectsList.get(j).getShopCode() != null) {
                    if (displayShareBSavedObjectsList.get(j).getShopCode().trim().equalsIgnoreCase(storeName_String)) {
                        displayShareBToBeUploadedListforSpecificStore.add(displayShareBSavedObjectsList.get(j));
                    }
                }
            }

            //get recent date from the list
            Date maxDate = returnDisplayShareBMaxDate(displayShareBToBeUploadedListforSpecificStore);
            // A null newest date happens when the group is empty or its first date fails to parse;
            // that shop's entries are then left out of the rewritten list.
            if (maxDate == null) {
                continue;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(maxDate);
            String date = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))
                    + "/" + String.valueOf(calendar.get(Calendar.MONTH) + 1)
                    + "/" + String.valueOf(calendar.get(Calendar.YEAR));

            //extract all models which is recent date
            List<DisplayShareBSavedDataModel> marketShareDataListForRecentDateForSpecificStore = new ArrayList<>();
            for (int j = 0; j < displayShareBToBeUploadedListforSpecificStore.size(); j++) {
                if (displayShareBToBeUploadedListforSpecificStore.get(j).getDateCreated().trim().equalsIgnoreCase(date)) {
                    if (displayShareBToBeUploadedListforSpecificStore.get(j).getDateUploaded().trim().equalsIgnoreCase("")) {
                        //set uploaded date for uploaded data
                        displayShareBToBeUploadedListforSpecificStore.get(j).setDataStatus(DisplayShareBSavedDataModel.DATA_UPLOADED);
                        Calendar calendar2 = Calendar.getInstance();
                        String date2 = String.valueOf(calendar2.get(Calendar.DAY_OF_MONTH))
                                + "/" + String.valueOf(calendar2.get(Calendar.MONTH) + 1)
                                + "/" + String.valueOf(calendar2.get(Calendar.YEAR));
                        displayShareBToBeUploadedListforSpecificStore.get(j).setDateUploaded(date2);
                    }
                    marketShareDataListForRecentDateForSpecificStore.add(displayShareBToBeUploadedListforSpecificStore.get(j));
                }
            }
            //if store is there already in a list then dont add else add
            for (int k = 0; k < marketShareDataListForRecentDateForSpecificStore.size(); k++) {
                boolean isExistStore = false;
                for (int l = 0; l < modelsFlowDateListWiseList.size(); l++) {
                    if (marketShareDataListForRecentDateForSpecificStore.get(k) == modelsFlowDateListWiseList.get(l)) {
                        isExistStore = true;
                    }
                }
                if (!isExistStore) {
                    modelsFlowDateListWiseList.add(marketShareDataListForRecentDateForSpecificStore.get(k));

                }
            }
        }
        //put string data in tinyDB
        tinyDB.putString("DISPLAY_SHARE_B_SAVED_DATA", gson.toJson(modelsFlowDateListWiseList));


        if (isDisplayShareBDeleted) {
            Log.d("upload_activity", "Display Share Table Cleared");
        } else {
            Log.d("upload_activity", "Display Share Table Not Cleared, please check for issues");
        }
    }

    /**
     * Newest-date scan for by-brand entries, with the same day/month/year parsing and null result
     * for empty input as returnMarketShareMaxDate.
     */
    private Date returnDisplayShareBMaxDate(List<DisplayShareBSavedDataModel> displayShareBForActualDataList) {
        SimpleDateFormat sdfo = new SimpleDateFormat("dd/MM/yyyy");
        Date dateNewest = null;
        try {
            for (int i = 0; i < displayShareBForActualDataList.size(); i++) {
                if (dateNewest == null) {
                    Calendar calendar1 = Calendar.getInstance();
                    String date1 = displayShareBForActualDataList.get(i).getDateCreated();
                    String[] date1List = date1.split("/");
                    int date1Int = Integer.parseInt(date1List[0]);
                    int month1Int = Integer.parseInt(date1List[1]);
                    int year1Int = Integer.parseInt(date1List[2]);
                    calendar1.set(Calendar.DAY_OF_MONTH, date1Int);
                    calendar1.set(Calendar.MONTH, month1Int - 1);
                    calendar1.set(Calendar.YEAR, year1Int);
                    calendar1.set(Calendar.HOUR_OF_DAY, 0);
                    calendar1.set(Calendar.MINUTE, 0);
                    calendar1.set(Calendar.SECOND, 0);
                    calendar1.set(Calendar.MILLISECOND, 0);
                    dateNewest = calendar1.getTime();
                }
                Calendar calendar2 = Calendar.getInstance();
                String date2 = displayShareBForActualDataList.get(i).getDateCreated();
                String[] date2List = date2.split("/");
                int date2Int = Integer.parseInt(date2List[0]);
                int month2Int = Integer.parseInt(date2List[1]);
                int year2Int = Integer.parseInt(date2List[2]);
                calendar2.set(Calendar.DAY_OF_MONTH, date2Int);
                calendar2.set(Calendar.MONTH, month2Int - 1);
                calendar2.set(Calendar.YEAR, year2Int);
                calendar2.set(Calendar.HOUR_OF_DAY, 0);
                calendar2.set(Calendar.MINUTE, 0);
                calendar2.set(Calendar.SECOND, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                Date dateCompare = calendar2.getTime();


                // Now compare the date and newest
                if (dateNewest.compareTo(dateCompare) > 0) {
                } else if (dateNewest.compareTo(dateCompare) == 0) {
                } else if (dateNewest.compareTo(dateCompare) < 0) {
                    dateNewest = dateCompare;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateNewest;
    }

    /**
     * Reads columns 1 to 13 of the fixture table into StoreFixtureUploadModal objects, skips rows
     * whose deleted flag is "1", and turns each remaining row into two upload entries. One is type
     * "Signage" with the signage code and the other "See Through" with the see-through code, and
     * both share the shop code, product group, today's created date and the collection date.
     */
    private List<StoreFixtureFinalUpload> getStoreFixtureSavedListForUploading() {
        List<StoreFixtureFinalUpload> model = new ArrayList<>();
        Cursor storeFixturesSelvValues = databaseHelperVinu.getStoreFixturesTableData();
        List<StoreFixtureUploadModal> selvStoreFixturesModalList = new ArrayList<>();
        while (storeFixturesSelvValues.moveToNext()) {
            StoreFixtureUploadModal innermodel = new StoreFixtureUploadModal(storeFixturesSelvValues.getString(1), storeFixturesSelvValues.getString(2)
                    , storeFixturesSelvValues.getString(3), storeFixturesSelvValues.getString(4), storeFixturesSelvValues.getString(5),
                    storeFixturesSelvValues.getString(6), storeFixturesSelvValues.getString(7), storeFixturesSelvValues.getString(8)
                    , storeFixturesSelvValues.getString(9), storeFixturesSelvValues.getString(10)
                    , storeFixturesSelvValues.getString(11), storeFixturesSelvValues.getString(12)
                    , storeFixturesSelvValues.getString(13));
            selvStoreFixturesModalList.add(innermodel);
        }
        storeFixturesSelvValues.close();

        for (int i = 0; i < selvStoreFixturesModalList.size(); i++) {
            if (!selvStoreFixturesModalList.get(i).getCOL_SF_IS_DELETED().trim().equalsIgnoreCase("1")) {
                // Day, month and year are stored as separate text columns and parsed as integers;
                // a non-numeric value throws NumberFormatException out of this method.
                int entryDay = Integer.parseInt(selvStoreFixturesModalList.get(i).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED());
                int entryMonth = Integer.parseInt(selvStoreFixturesModalList.get(i).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED());
                int entryYear = Integer.parseInt(selvStoreFixturesModalList.get(i).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED());
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, so stored month 3 is set as 2; with day 7 the
                // formatted date ends in "0307". Hours are not cleared, which has no effect
                // because only yyyyMMdd is formatted.
                calendar.set(Calendar.YEAR, entryYear);
                calendar.set(Calendar.MONTH, entryMonth - 1);
                calendar.set(Calendar.DAY_OF_MONTH, entryDay);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.US);
                Date dateNow = new Date();
                String clientCurrentDate = df.format(dateNow);//CREATED DATE

                String ClientCollectionDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());//DATE

                //signage
                StoreFixtureFinalUpload signage = new StoreFixtureFinalUpload();
                signage.setCreatedDate(clientCurrentDate);
                signage.setDate(ClientCollectionDate);
                signage.setProductGroup(selvStoreFixturesModalList.get(i).getCOL_SF_PRODUCT_GROUP());
                signage.setShopCode(selvStoreFixturesModalList.get(i).getCOL_SF_STORE_CODE());
                signage.setStoreFixtureType("Signage");
                signage.setStoreFixtureCode(selvStoreFixturesModalList.get(i).getCOL_SF_SIGNAGE_CODE());

                model.add(signage);
                //see through
                StoreFixtureFinalUpload seeThroughFixture = new StoreFixtureFinalUpload();
                seeThroughFixture.setCreatedDate(clientCurrentDate);
                seeThroughFixture.setDate(ClientCollectionDate);
                seeThroughFixture.setProductGroup(selvStoreFixturesModalList.get(i).getCOL_SF_PRODUCT_GROUP());
                seeThroughFixture.setShopCode(selvStoreFixturesModalList.get(i).getCOL_SF_STORE_CODE());
                seeThroughFixture.setStoreFixtureType("See Through");
                seeThroughFixture.setStoreFixtureCode(selvStoreFixturesModalList.get(i).getCOL_SF_SEE_THRU_TYPE_CODE());

                model.add(seeThroughFixture);
            }
        }

        return model;
    }

    /**
     * Counts the elements returned by the helper's latest-entry-per-store query that leaves out
     * deleted rows.
     */
    private int getNumberOfStoresStoreFixtureIsSelectedFor() {
        List<SFstoreAndLatestDate> latestStoreFixtureEntries = databaseHelperVinu.getLatestDataOfEachStoreFromStoreFixtureWithoutIsDeleted();
        return latestStoreFixtureEntries.size();
    }

    /**
     * Builds the fixture request; only storeFixtures is filled.
     */
    private MasterSavedDataForUploadingResponse getStoreFixtureSavedDataForUploading() {
        Gson gson = new Gson();
        MasterSavedDataForUploadingResponse masterSavedObject = new MasterSavedDataForUploadingResponse();
        masterSavedObject.setUserID(preferences.getUserId());
        masterSavedObject.setLanguage(preferences.getLanguage());
        masterSavedObject.setToken(preferences.getToken());
        String country = preferences.getCountry();
        String[] countryList = country.split("`");
        masterSavedObject.setCountry(countryList[0]);

        masterSavedObject.setAttendanceGPS(new ArrayList<AttendanceGPSforUploading>(0));
        masterSavedObject.setMarketShare(new ArrayList<MarketShareForUploading>(0));
        masterSavedObject.setAttendancePhoto(new ArrayList<MultiPartAttendancePicModel>(0));
        masterSavedObject.setDisplayShare(new ArrayList<DisplayShareForUploading>(0));
        masterSavedObject.setDisplayShareByBrands(new ArrayList<DisplayShareByBrandFinalUpload>(0));

        masterSavedObject.setStoreFixtures(getStoreFixtureSavedListForUploading());

        return masterSavedObject;
    }

    /**
     * Posts the fixture payload. On success it asks the helper for the latest entry of each store,
     * deletes those rows, then refreshes the label and log; failure keeps the rows.
     */
    private void uploadDataStoreFixtures(String storeFixtureSavedDataUploadingString) {
        Log.d("store_fixture_selv", "uploading store fixture data");
        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }

        // if user has no network
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
            return;
        }

        final String json = storeFixtureSavedDataUploadingString;
        final RequestBody body = RequestBody.create(StoreListActivity.JSON, json);

        AsyncTask<Integer, Void, Void> registerNewUser = new AsyncTask<Integer, Void, Void>() {
            String serverResponseCOde = "";
            @Override
            protected Void doInBackground(Integer... params) {

                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(65, TimeUnit.SECONDS)
                        .writeTimeout(65, TimeUnit.SECONDS)
                        .readTimeout(65, TimeUnit.SECONDS)
                        .build();
                Request finalRequest = new Request.Builder()
                        .url("https://www.upload-api.example/SPlus_API/api/Upload/All")
                        .addHeader("Content-Type", "application/json")
                        .post(body)
                        .build();
                try {
                    Response response = client.newCall(finalRequest).execute();
                    JSONObject jObjResponse = new JSONObject(response.body().string());
                    serverResponseCOde = jObjResponse.getString("response_code");
                } catch (IOException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
                if (serverResponseCOde.equalsIgnoreCase("200")) {

                    //removing data from db of uploaded entries
                    List<SFstoreAndLatestDate> storeFixtureUploadedList = databaseHelperVinu.getLatestDataOfEachStoreFromStoreFixture();
                    // Deletes the rows identified by the helper's latest-entry query; the recount
                    // below then shows what remains.
                    databaseHelperVinu.deleteStoreFixturesData(storeFixtureUploadedList);

                    storeFixtureUploadInfo.setText(getNumberOfStoresStoreFixtureIsSelectedFor() + " stores/ " +
                            getStoreFixtureSavedListForUploading().size() + " Rows");
                    Toast.makeText(UploadActivity.this, "Store Fixture uploaded successfully", Toast.LENGTH_SHORT).show();
                    Log.d("upload_sync", "store fixture data uploaded");
                    displayLog();
                } else {
                    Toast.makeText(UploadActivity.this, "Server Error, couldnt upload data", Toast.LENGTH_SHORT).show();
                }
                serverResponseCOde = "";
            }
        };
        registerNewUser.execute();
    }

    //Hits and crash
    private List<PageHitsAndCrashModal> pageHitsAndCrashModalList() {
        // Reads every page-hit and crash row, mapping columns 1 to 9 onto the fields in the order
        // logResponseInDB passes them to addPageHitsAndCrashLogData; the click handlers use only
        // the list size, to decide whether to start log upload.
        Cursor cursor = databaseHelperVinu.getPageHitsCrashLogTableData();
        List<PageHitsAndCrashModal> pageHitsAndCrashModalArrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            PageHitsAndCrashModal model = new PageHitsAndCrashModal();
            model.setLogType(cursor.getString(1));
            model.setDeviceInfo(cursor.getString(2));
            model.setUserId(cursor.getString(3));
            model.setToken(cursor.getString(4));
            model.setApkVersion(cursor.getString(5));
            model.setOsVersion(cursor.getString(6));
            model.setDate(cursor.getString(7));
            model.setPage(cursor.getString(8));
            model.setCrashReport(cursor.getString(9));
            pageHitsAndCrashModalArrayList.add(model);
        }
        cursor.close();
        return pageHitsAndCrashModalArrayList;
    }

    /**
     * Passes log upload to LogUploadForeGroundService with the ACTION_START_FOREGROUND_SERVICE
     * action. From API 26 (VERSION_CODES.O) onward, background service starts are restricted and
     * startForegroundService is used; older versions use plain startService.
     */
    private void uploadLogData() {
        //service to call ui crash page hits functionality to upload and store in db that is response from here
        Intent serviceIntent = new Intent(this, LogUploadForeGroundService.class);
        serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }

    /**
     * Requests the server's upload log for the user's language, country and token and shows it in
     * logTextView. Offline it returns at once, and a response without a "200" code leaves the
     * previous text in place.
     */
    private void displayLog() {
        //check for internet connection true/false
        if (!cd.isConnectingToInternet()) {
            return;
        }

        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("language", preferences.getLanguage());
        String country = preferences.getCountry();
        String[] countryList = country.split("`");
        jsonBody.addProperty("country", countryList[0]);
        jsonBody.addProperty("token", preferences.getToken());

        final RequestBody body = RequestBody.create(StoreListActivity.JSON, jsonBody.toString());

        AsyncTask<Integer, Void, Void> uploadLogEntry = new AsyncTask<Integer, Void, Void>() {
            String serverResponseCOde = "";
            @Override
            protected Void doInBackground(Integer... params) {

                OkHttpClient client = new OkHttpClient();

                Request finalRequest = new Request.Builder()
                        .url("https://www.upload-api.example/SPlus_API/api/Upload/UploadLog")
                        .addHeader("Content-Type", "application/json")
                        .post(body)
                        .build();

                try {
                    Response response = client.newCall(finalRequest).execute();
                    JSONObject jObjResponse = new JSONObject(response.body().string());
                    // Stores the whole response object rather than a single field; onPostExecute
                    // parses it into UploadLogResponse.
                    serverLogResponse = jObjResponse.toString();

                    serverResponseCOde = jObjResponse.getString("response_code");

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {

                if (serverResponseCOde.equalsIgnoreCase("200")) {
                    Gson gson = new Gson();
                    Type MyType3 = new TypeToken<UploadLogResponse>() {
                    }.getType();
                    if (!serverLogResponse.trim().equalsIgnoreCase("")) {
                        UploadLogResponse uploadLogObj = gson.fromJson(serverLogResponse, MyType3);

                        // Cleared only after a "200" response with a non-blank body, so failed
                        // requests keep the last log visible.
                        logTextView.setText("");

                        // For each store, writes the upload date, the store line, each
                        // "|"-separated part of its log on its own line, and a blank line; a log
                        // "a|b" prints "a" and "b" on two lines. The date line is repeated for
                        // every store.
                        for (int i = 0; i < uploadLogObj.getStores().size(); i++) {
                            logTextView.append("date: " + uploadLogObj.getUploadDate() + "\n");
                            logTextView.append(uploadLogObj.getStores().get(i).getStore() + "\n");

                            // The pipe is escaped because split takes a regular expression, in
                            // which a bare "|" would split the text into single characters.
                            String storeLogSplitBy = "\\|";
                            String[] storeLogSplitByArray = uploadLogObj.getStores().get(i).getUploadLog().split(storeLogSplitBy);
                            for (int j = 0; j < storeLogSplitByArray.length; j++) {
                                logTextView.append(storeLogSplitByArray[j] + "\n");
                            }
                            logTextView.append("\n");
                        }
                    }

                }
                serverResponseCOde = "";
            }
        };
        uploadLogEntry.execute();
    }

    /**
     * Sets up the drawer: the activity becomes the list's item listener, a DrawerArrowDrawable
     * follows the slide offset, the indicator toggles the drawer, and a timer drives the slider.
     */
    private void initSideMenu() {
        //Initialize all views
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);
        final ImageView drawerIcon = (ImageView) findViewById(R.id.drawer_indicator);
        Resources resources = getResources();

        list.setOnItemClickListener(this);

        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));
        drawerIcon.setImageDrawable(drawerArrowDrawable);

        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;

                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    flipped = true;
                    // Spin is enabled once the drawer is essentially open and disabled once it is
                    // essentially closed; between the thresholds the previous setting stays.
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (slideOffset <= 0.005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }

                // The arrow follows the raw offset, from 0 when closed to 1 when open.
                drawerArrowDrawable.setProgress(offset);
            }
        });

        drawerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDrawerVisible is also true while the drawer is partly open, so a tap mid-slide
                // closes it.
                if (drawer.isDrawerVisible(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });

        // Loads the slider URLs into slidingimage on each tick.
        imgLoader = new ImageLoader(this);
        slidingimage = (ImageView) findViewById(R.id.sliderImage);

        /** Creating a runnable for the animation for display IMAGE_URLS images by a time intervel **/

        final Handler mHandler = new Handler();

        //Create a runnable to update the user interface
        final Runnable mUpdateResults = new Runnable() {

            // Runs on the main thread through the handler, so AnimateandSlideShow can touch views.
            public void run() {
                AnimateandSlideShow();
            }

        };

        timer = new Timer();

        // The TimerTask runs on the Timer's own thread, where views must not be touched, so it
        // only posts the runnable to the handler created on the main thread.
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                //Call the method to update the UI on UI thread using handler
                mHandler.post(mUpdateResults);
            }
        };
        // First slide after 1 second, then one every 5 seconds at a fixed rate until onDestroy
        // cancels the timer.
        timer.scheduleAtFixedRate(doAsynchronousTask, 1000, 5000);
    }

    /**
     * Rebuilds the side menu from the login response stored under "usermenu": its "Data" array
     * becomes the menu entries and keys, and its "SliderImage" array supplies the slider URLs from
     * each item's "URL". Without a stored response the menu stays empty and a toast asks the user
     * to reload online.
     */
    public void loadMenu() {

        String Data = dbadapter.fetchLoginResponse("usermenu");
        if (Data != null) {

            JSONObject menuobj = JSONHandler.convertStringToJSON(Data);
            JSONArray Slider = JSONHandler.getJSONArrayFromJSONObject(menuobj, "Data");
            JSONArray Imgs = JSONHandler.getJSONArrayFromJSONObject(menuobj, "SliderImage");
            // Replaces the array wholesale; the timer's next tick uses the new length for the
            // modulo.
            IMAGE_URLS = new String[Imgs.length()];
            for (int i = 0, l = Imgs.length(); i < l; i++) {
                JSONObject img = JSONHandler.getJSONObjectFromJSONArray(Imgs, i);
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(img, "URL");
            }
            constructMenuListItems(Slider);
            adapter = new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, Slider);
            list.setAdapter(adapter);
        } else {
            Toast.makeText(UploadActivity.this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds every menu key to Utils.menuKeys and to MenuListItems with its title, then sets the
     * window title from the entry for activeMenuKey. A repeated key keeps its first position in
     * MenuListItems but takes the later title, while Utils.menuKeys keeps both copies.
     */
    public void constructMenuListItems(JSONArray SilderList) {

        Utils.menuKeys = new ArrayList<String>();
        for (int i = 0, l = SilderList.length(); i < l; i++) {

            JSONObject silderMenuList = JSONHandler.getJSONObjectFromJSONArray(SilderList, i);
            String key = JSONHandler.getStringFromJSONObject(silderMenuList, "Key");
            String title = JSONHandler.getStringFromJSONObject(silderMenuList, "Title");

            Utils.menuKeys.add(key);
            MenuListItems.put(key, title);

        }

        // Falls back to the localised "Dashboard" text when activeMenuKey matches no menu key.
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null)
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        setTitle(menuTitle);
    }

    /**
     * Shows the next slider image and plays the slide-in-from-bottom animation; with no URLs
     * nothing happens.
     */
    private void AnimateandSlideShow() {

        if (IMAGE_URLS.length > 0) {
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            currentimageindex++;
            Animation animSlideLeft = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(animSlideLeft);
        }
    }

    /**
     * Handles side-menu taps by reading the JSONObject stored on the tapped view under
     * R.id.view_data; rows without that tag are ignored. "logout" (any case) asks for confirmation
     * and, on success, opens LoginActivity in a new task and finishes this activity. Any other key
     * updates menuTitle and goes to selectItem.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {

        JSONObject SideMenuTag = (JSONObject) viewClicked.getTag(R.id.view_data);
        if (SideMenuTag != null) {

            String key = com.selrovik.helper.JSONHandler.getStringFromJSONObject(SideMenuTag, "Key");
            if (key.equalsIgnoreCase("logout")) {
                Utils util = new Utils(this);
                // Dialog title text: "puan" selects one resource and anything else selects the
                // other.
                String System = getResources().getString(R.string.samsungstar);
                String Sysimg = preferences.getSystem();
                if (Sysimg.equalsIgnoreCase("puan"))
                    System = getResources().getString(R.string.samsungpuan);
                try {
                    // The message is the "Logout" string inside the "SystemDialogs" object of the
                    // language messages; getString throws JSONException when that key is missing,
                    // and then no dialog is shown.
                    util.showAlert(System, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {

                        @Override
                        public void successCallback() {
                            Intent in = new Intent(UploadActivity.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK removes the earlier activities, so pressing
                            // back on the login screen does not return here.
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(in);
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
                menuTitle = JSONHandler.getStringFromJSONObject(SideMenuTag, "Title");
                selectItem(position, JSONHandler.getStringFromJSONObject(SideMenuTag, "Key"), JSONHandler.getStringFromJSONObject(SideMenuTag, "Title"));
            }
        }
    }

    /**
     * Passes the tapped position, key and title to SideMenuClickAssist along with the drawer.
     */
    private void selectItem(int position, String id, String title) {

        //sliding menu item click handled by sideMenuClickAssist
        sideMenuClickAssist.sideMenuItemClicked(position, id, title, drawer);
    }

    /**
     * Informational dialog with a single OK button that only dismisses it; because it is
     * cancelable, back also closes it.
     */
    private void showNoNetworkDialog(final Context con) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(con);
        LayoutInflater layoutInflaterAndroid = ((AppCompatActivity) con).getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.no_network_dialog, null);
        dialogBuilder.setView(dialogView);
        final TextView okButton = dialogView.findViewById(R.id.okButton);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Reports the pause to CustomFont, whose session-timeout check onResume asks, and hides the
     * spinner so it is not left showing.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // for activity paused log info set
        CustomFont.activityPaused();

        if (hud1 != null && hud1.isShowing()) {
            hud1.dismiss();
        }
    }

    /**
     * If CustomFont reports a timed-out session, shows a toast and a non-cancelable dialog whose
     * OK restarts the app; otherwise it tells CustomFont the activity resumed. On timeout the
     * resume mark is skipped.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (CustomFont.isSessionTimedOut()) {
            Toast.makeText(UploadActivity.this, "Session Timed Out", Toast.LENGTH_SHORT).show();
            showSessionTimedOutDialog(UploadActivity.this);
        } else {
            // for activity resumed log info set
            CustomFont.activityResumed();
        }
    }

    /**
     * The dialog cannot be cancelled, so its only action is OK, which restarts the application.
     */
    private void showSessionTimedOutDialog(final Context con) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(con);
        LayoutInflater layoutInflaterAndroid = ((AppCompatActivity) con).getLayoutInflater();
        View dialogView = layoutInflaterAndroid.inflate(R.layout.session_timed_out_alert_dialog, null);
        dialogBuilder.setView(dialogView);

        ImageView alertIcon = dialogView.findViewById(R.id.alertIcon);
        TextView alertTitle = dialogView.findViewById(R.id.alertTitle);
        TextView alertMessage = dialogView.findViewById(R.id.alertMessage);
        final TextView okButton = dialogView.findViewById(R.id.okButton);

        final AlertDialog alertDialog = dialogBuilder.create();

        alertDialog.setCancelable(false);
        alertDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                restartApplication(con);
            }
        });
    }

    // function to restart application
    private void restartApplication(Context con) {
        // Schedules the app's launch activity to start 100 ms from now through AlarmManager, then
        // finishes this task's activities and kills the process, so the app comes back with fresh
        // state. A missing context, package manager or launch intent is only logged, and any
        // exception is logged and swallowed, leaving the app running.
        try {
            if (con != null) {
                PackageManager pm = con.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(con.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 123456;
                        PendingIntent mPendingIntent = PendingIntent.getActivity(UploadActivity.this, mPendingIntentId, mStartActivity,
                                PendingIntent.FLAG_MUTABLE);
                        AlarmManager mgr = (AlarmManager) con.getSystemService(Context.ALARM_SERVICE);
                        // RTC_WAKEUP uses wall-clock time, so the trigger is the current time plus
                        // 100 ms and can wake the device.
                        mgr.set(AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis() + 100, mPendingIntent);
                        ((AppCompatActivity) con).finishAffinity();
                        // The process is killed before the alarm fires; the alarm is held by the
                        // system, which then starts a new process for the launch intent.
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
            Log.e(TAG, "Was not able to restart application");
        }
    }

    /**
     * Cancels the slideshow timer so its thread stops posting to this activity, and dismisses the
     * spinner so it is not left attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (hud1 != null && hud1.isShowing()) {
            hud1.dismiss();
        }
    }
}
