/*
 * Screen for a store visit that shows the cached survey menu as a three-column grid, a row of
 * task-flow progress icons, a side drawer with a rotating image slider, and a checkout button.
 * Checkout is gated step by step: a confirmation dialog, a location fix delivered by broadcast
 * from GoogleService, a mock-location check, an optional store-fixture rule, and then an optional
 * server-time request. Only after these steps is the matching attendance record stamped and saved
 * in TinyDB, and the user is sent to StoreListActivity. In SELV mode, users whose category is not
 * 4 must first pick a date and a product group in a blocking dialog. That choice lives in static
 * fields until it is saved. Much of the state is shared through static members of TinyDbKeys: the
 * selected store, the task-flow list and the SELV selection. Every failure caught in a listener is
 * turned into a stack-trace dialog and a crash log row.
 */
package com.selderio.vinuactivities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.CustomAdapter_productGroups;
import com.ralronor.adapters.CustomAdapter_surveyList;
import com.ralronor.modals.MasterData.MasterDataFetchingResponse;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.pageHitsAndCrashModal.PageHitsAndCrashModal;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.surveyListV2.SurveyListV2modelResponse;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;
import com.ralronor.utils.GoogleService;
import com.ralronor.utils.ShowOnlySaturdayMaterialCalendarView;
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
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

public class SurveyPage extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Checks network reachability. getServerTimeForCheckOut and getRetailAuditBadgeCount use it to
     * choose between an online path and an offline path.
     */
    private ConnectionDetector cd;

    ImageView img_system, slidingimage, checkOutButton;
    /**
     * Display name of the system, chosen in init from systemPuan. canUserGoBackOrCheckout uses it
     * as the title of the store-fixture alert.
     */
    private String System;

    TextView txt_menutitle, systemMode, city;
    TextView Store;
    ListView list;
    RelativeLayout checkoutLayout;
    /**
     * Parsed translation table loaded in onCreate. JSONHandler lookups read the localized
     * Dashboard, Offline, Online and logout texts from it.
     */
    private JSONObject LaguageMessages = null;

    DatabaseAdapter dbadapter;

    private GridLayoutManager gridLayoutManager_surveyList;
    private RecyclerView recyclerViewSurveyList;
    private CustomAdapter_surveyList adapter_surveyList;

    NavigatioonMenuAdapter adapter;
    DrawerLayout drawer;
    private DrawerArrowDrawable drawerArrowDrawable;
    private float offset;
    private boolean flipped;

    /**
     * Raw system value from preferences. init compares it case-insensitively with "puan" to pick
     * the icon and the display name.
     */
    private String systemPuan = null;

    /**
     * Slider image URLs filled by loadMenu. While the array is empty, AnimateandSlideShow does
     * nothing on each timer tick.
     */
    private String[] IMAGE_URLS = {};
    /**
     * Maps menu Key to Title, built by constructMenuListItems. A repeated key keeps the last Title
     * seen.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();
    private String menuTitle;

    SideMenuClickAssist sideMenuClickAssist;

    /**
     * Ever-growing slide counter. AnimateandSlideShow takes it modulo the URL count, so it never
     * indexes past the array.
     */
    public int currentimageindex = 0;

    /**
     * Fires the slideshow every five seconds. onDestroy cancels it so ticks stop reaching a
     * finished activity.
     */
    private Timer mTimer;

    /**
     * Starts out as the localized Dashboard text. constructMenuListItems then uses it as a map key
     * to look up the title to show.
     */
    String activeMenuKey;

    /**
     * Shared spinner shown while checkout waits for a location fix. It is dismissed by the
     * location receiver, by the checkout flow once a fix exists, and in onPause and onDestroy.
     */
    KProgressHUD hud1;

    private SamsungIncentivePreferences preferences;
    private ImageLoader imgLoader;

    /**
     * User category parsed in init. Category 1 hides the checkout button. Category 4 changes the
     * SELV rules for checkout, going back and the date popup.
     */
    int MSPuserCategory;

    TinyDB tinyDB;

    ImageView uploadButton;

    /**
     * Cached survey menu. loadOfflineSurveyMenu replaces it whenever cached JSON exists.
     */
    SurveyListV2modelResponse surveyListV2modelResponse;

    DatabaseHelperVinu databaseHelperVinu;
    /**
     * Log tag used by restartApplication for its failure messages.
     */
    private static String TAG = "StoreListActivity";

    /**
     * Last coordinates received from GoogleService. They stay 0.0 until the first broadcast, and
     * the checkout flow treats a 0.0 value as "no fix yet".
     */
    double UserLat = 0.0, UserLng = 0.0;
    double latitudeService, longitudeService;

    private LocationManager locationManager;

    /**
     * Last Location parcel from the broadcast. While it is null, the checkout confirmation only
     * asks the user to wait.
     */
    Location masterLocationVariable = null;

    /**
     * Distance in metres from the user to the store, kept as text. calculateDistanceAndDisplay
     * rewrites it on every fix and at checkout.
     */
    String checkoutDistanceFromStore = "0";

    /**
     * Request code passed to requestPermissions for the fine-location prompt.
     */
    private static final int MY_PERMISSION_REQUEST_LOCATION = 12;

    /**
     * These three are written on the AsyncTask background thread in getServerTimeForCheckOut and
     * read back in onPostExecute on the main thread. serverResponseCOde is reset to empty after
     * each use, so an earlier "200" cannot leak into the next checkout.
     */
    String serverLogResponse = "";
    String serverResponseCOde = "";
    String server_time = "";

    /**
     * Plain-text media type for the badge-count request body, which is sent with a text/plain
     * header.
     */
    public static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /**
     * Static, so the pending SELV choice outlives a single dialog. The calendar, the product-group
     * popup and the save button all read and write these three. The save button resets them to
     * empty values once the selection is stored.
     */
    private static String SELV_DATE_STRING = "";
    private static String SELV_PRODUCT_GROUP = "";
    private static Date SELV_DATE = new Date();

    /**
     * Reparsed from the MASTER_DATA TinyDB string each time a popup needs the product group list.
     */
    MasterDataFetchingResponse masterDataFetchingResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_page);

        tinyDB = new TinyDB(this);
        dbadapter = new DatabaseAdapter(getApplicationContext());
        databaseHelperVinu = new DatabaseHelperVinu(this);

        preferences = new SamsungIncentivePreferences(getApplicationContext());
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        systemPuan = preferences.getSystem();

        getWindow().setBackgroundDrawableResource(R.drawable.background);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        sideMenuClickAssist = new SideMenuClickAssist(this);
        cd = new ConnectionDetector(getApplicationContext());

        // Built once here and only shown later, when checkout starts waiting for a location. It is
        // not cancellable, so the user cannot dismiss it by hand.
        hud1 = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("loading..")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // init reads preferences and checkoutLayout, so it must run before the visibility check
        // and click listener below use them.
        init();

        // Category 1 users get no checkout button on this screen. Every other category sees it.
        if (MSPuserCategory == 1) {

            checkoutLayout.setVisibility(View.GONE);

        } else {
            checkoutLayout.setVisibility(View.VISIBLE);
        }

        checkoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In SELV mode a non-4 category opens SummaryActivity instead of checking out
                // here. Category 4 and all non-SELV users go through the confirmation popup.
                if (preferences.isSELV()) {

                    if (Integer.parseInt(preferences.getMspUserCategory()) != 4) {

                        Intent intent = new Intent(SurveyPage.this, SummaryActivity.class);
                        startActivity(intent);

                    } else {
                        try {

                            showCheckoutConfirmationPopUp(SurveyPage.this);

                        } catch (Throwable throwable) {

                            // Every frame of the trace is flattened into one text block with
                            // class, file, method and line number. The block is then shown and
                            // logged by showErrorCaughtDialog.
                            StackTraceElement[] stackTraceElements = throwable.getStackTrace();

                            String errorInfoAll = "ERROR_INFO : " + throwable.getLocalizedMessage() + "\n";
                            for (StackTraceElement stackTraceElement : stackTraceElements) {
                                errorInfoAll += "CLASS_NAME : " + stackTraceElement.getClassName() + "\nFILE_NAME : " + stackTraceElement.getFileName() + "\nMETHOD_NAME : " + stackTraceElement.getMethodName() + "\nLINE_NUMBER : " + stackTraceElement.getLineNumber() + "\n\n";
                            }

                            showErrorCaughtDialog(SurveyPage.this, errorInfoAll);
                        }

                    }


                } else {
                    try {

                        showCheckoutConfirmationPopUp(SurveyPage.this);

                    } catch (Throwable throwable) {

                        StackTraceElement[] stackTraceElements = throwable.getStackTrace();

                        String errorInfoAll = "ERROR_INFO : " + throwable.getLocalizedMessage() + "\n";
                        for (StackTraceElement stackTraceElement : stackTraceElements) {
                            errorInfoAll += "CLASS_NAME : " + stackTraceElement.getClassName() + "\nFILE_NAME : " + stackTraceElement.getFileName() + "\nMETHOD_NAME : " + stackTraceElement.getMethodName() + "\nLINE_NUMBER : " + stackTraceElement.getLineNumber() + "\n\n";
                        }

                        showErrorCaughtDialog(SurveyPage.this, errorInfoAll);
                    }
                }
            }
        });


        // Sets the progress icons right away. onStart and onResume run it again so the icons
        // reflect tasks finished on other screens.
        taskFlowInitialisation();

        // Records a page hit for this screen in the local log table, off the main thread.
        registerPageHit(SurveyPage.this);

    }

    /**
     * Runs logResponseInDB on the shared AsyncTask executor with an empty crash text, the simple
     * class name of the given context as the page, and log type "UI", so the database insert stays
     * off the UI thread.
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
     * Draws the checkin → IMEI → market share → display share → checkout progress strip from
     * TinyDbKeys.currentLoggedInUserTaskFlow. All nine views are hidden first, then each task
     * present in the list reveals its icon and the line that follows it, using the selected
     * drawables when the task is completed. A task absent from the list stays hidden.
     */
    private void taskFlowInitialisation() {

        RelativeLayout taskFlowProcess = (RelativeLayout) findViewById(R.id.taskFlowProcess);

        ImageView checkinImage = (ImageView) findViewById(R.id.checkinImage);
        ImageView checkinTOImeaiLine = (ImageView) findViewById(R.id.checkinTOImeaiLine);
        ImageView imeiImage = (ImageView) findViewById(R.id.imeiImage);
        ImageView imeiToMsLine = (ImageView) findViewById(R.id.imeiToMsLine);
        ImageView msImage = (ImageView) findViewById(R.id.msImage);
        ImageView msToDsLine = (ImageView) findViewById(R.id.msToDsLine);
        ImageView dsImage = (ImageView) findViewById(R.id.dsImage);
        ImageView dsToCheckoutLine = (ImageView) findViewById(R.id.dsToCheckoutLine);
        ImageView checkoutImage = (ImageView) findViewById(R.id.checkoutImage);

        checkinImage.setVisibility(View.GONE);
        checkinTOImeaiLine.setVisibility(View.GONE);
        imeiImage.setVisibility(View.GONE);
        imeiToMsLine.setVisibility(View.GONE);
        msImage.setVisibility(View.GONE);
        msToDsLine.setVisibility(View.GONE);
        dsImage.setVisibility(View.GONE);
        dsToCheckoutLine.setVisibility(View.GONE);
        checkoutImage.setVisibility(View.GONE);

        List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;

        try {
            for (int i = 0; i < currentLoggedInUserTaskFlow.size(); i++) {

                // Display share has no line of its own. The line before checkout is revealed by
                // the CHECKOUT_UI branch, so the strip has no dangling connector when checkout is
                // not part of the flow.
                if (currentLoggedInUserTaskFlow.get(i).getTASK_ID() == TinyDbKeys.CHECKIN_UI) {

                    checkinImage.setVisibility(View.VISIBLE);
                    checkinTOImeaiLine.setVisibility(View.VISIBLE);

                    if (currentLoggedInUserTaskFlow.get(i).isTaskCompleted()) {

                        checkinImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_checkin_selected));
                        checkinTOImeaiLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line_selected));

                    } else {
                        checkinImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_checkin));
                        checkinTOImeaiLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line));
                    }

                } else if (currentLoggedInUserTaskFlow.get(i).getTASK_ID() == TinyDbKeys.IMEI_UI) {

                    imeiImage.setVisibility(View.VISIBLE);
                    imeiToMsLine.setVisibility(View.VISIBLE);

                    if (currentLoggedInUserTaskFlow.get(i).isTaskCompleted()) {

                        imeiImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_imei_selected));
                        imeiToMsLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line_selected));

                    } else {
                        imeiImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_imei));
                        imeiToMsLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line));
                    }

                } else if (currentLoggedInUserTaskFlow.get(i).getTASK_ID() == TinyDbKeys.MARKET_SHARE_UI) {

                    msImage.setVisibility(View.VISIBLE);
                    msToDsLine.setVisibility(View.VISIBLE);

                    if (currentLoggedInUserTaskFlow.get(i).isTaskCompleted()) {

                        msImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_ms_selected));
                        msToDsLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line_selected));

                    } else {
                        msImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_ms));
                        msToDsLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line));
                    }


                } else if (currentLoggedInUserTaskFlow.get(i).getTASK_ID() == TinyDbKeys.DISPLAY_SHARE_UI) {

                    dsImage.setVisibility(View.VISIBLE);

                    if (currentLoggedInUserTaskFlow.get(i).isTaskCompleted()) {

                        dsImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_ds_selected));

                    } else {
                        dsImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_ds));
                    }

                } else if (currentLoggedInUserTaskFlow.get(i).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {

                    checkoutImage.setVisibility(View.VISIBLE);
                    dsToCheckoutLine.setVisibility(View.VISIBLE);

                    if (currentLoggedInUserTaskFlow.get(i).isTaskCompleted()) {

                        checkoutImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_checkout_selected));
                        dsToCheckoutLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line_selected));

                    } else {
                        checkoutImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_checkout));
                        dsToCheckoutLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line));
                    }

                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Wires up the screen in a fixed order. The survey grid and its empty adapter must exist
     * before loadOfflineSurveyMenu fills it, and the side menu list must be found before loadMenu
     * attaches its adapter. The SELV gate runs last because it hides the grid the earlier steps
     * set up.
     */
    private void init() {

        // Throws NumberFormatException if the stored category is not an integer. onCreate has no
        // catch around init.
        MSPuserCategory = Integer.parseInt(preferences.getMspUserCategory());

        surveyListV2modelResponse = new SurveyListV2modelResponse();

        checkOutButton = (ImageView) findViewById(R.id.checkOutButton);
        uploadButton = (ImageView) findViewById(R.id.uploadButton);
        checkoutLayout = (RelativeLayout) findViewById(R.id.checkoutLayout);

        Store = (TextView) findViewById(R.id.Store);
        city = (TextView) findViewById(R.id.city);

        // Selecting the TextView lets a marquee-style store name scroll, when the layout enables
        // that.
        Store.setSelected(true);
        // The store name and city are filled only when a store has been selected. Otherwise the
        // labels keep their layout defaults.
        if (TinyDbKeys.SELECTED_STORE_MODAL_OBJECT != null) {

            Store.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreName());

            city.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getCityNm());

        }

        recyclerViewSurveyList = (RecyclerView) findViewById(R.id.recyclerViewSurveyList);

        gridLayoutManager_surveyList = new GridLayoutManager(SurveyPage.this, 3);
        recyclerViewSurveyList.setLayoutManager(gridLayoutManager_surveyList);
        // The grid starts with an empty list. loadOfflineSurveyMenu swaps in the cached menu
        // through updateData.
        adapter_surveyList = new CustomAdapter_surveyList(new ArrayList<>(0), SurveyPage.this, preferences);
        recyclerViewSurveyList.setAdapter(adapter_surveyList);

        loadOfflineSurveyMenu();

        Utils.menuKeys = new ArrayList<String>();
        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);
        txt_menutitle.setText("Survey Page");

        cd = new ConnectionDetector(getApplicationContext());

        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        initSideMenu();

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

        loadMenu();


        if (preferences.isSELV()) {

            if (Integer.parseInt(preferences.getMspUserCategory()) != 4) {

                // A non-4 SELV user sees the survey grid only after a date and product group have
                // been saved. If the saved selection is missing, or its data-filled flag is false,
                // the grid is hidden and the blocking popup opens. The popup's save button makes
                // the grid visible again.
                if (TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP != null) {
                    if (!TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.isDataFilled()) {
                        recyclerViewSurveyList.setVisibility(View.GONE);
                        showSELVdateAndProductGroupPopUp(SurveyPage.this);

                    } else {
                        recyclerViewSurveyList.setVisibility(View.VISIBLE);
                    }

                } else {
                    recyclerViewSurveyList.setVisibility(View.GONE);
                    showSELVdateAndProductGroupPopUp(SurveyPage.this);
                }

            }

        }

    }

    /**
     * Confirmation dialog for checkout. OK walks the location and mock checks and then starts the
     * server-time step. Cancel only closes the dialog.
     */
    private void showCheckoutConfirmationPopUp(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();

        View dialoglayout = inflater.inflate(R.layout.checkout_confirmation_dialog, null);

        alertDialogBuilder.setView(dialoglayout);

        TextView okButton = (TextView) dialoglayout.findViewById(R.id.okButton);
        TextView cancelButton = (TextView) dialoglayout.findViewById(R.id.cancelButton);

        final AlertDialog alertDialog = alertDialogBuilder.create();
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

                alertDialog.dismiss();

                try {

                    // The spinner appears only when the app holds fine-location permission, since
                    // that is the only case in which the service is started to deliver a fix.
                    if (hud1 != null && !hud1.isShowing() && checkLocationPermission()) {
                        hud1.show();
                    }


                    if (checkLocationPermission()) {

                        // Starting GoogleService on each OK press prompts new location broadcasts.
                        // The registered receiver stores them in UserLat, UserLng and
                        // masterLocationVariable.
                        Intent intentService = new Intent(getApplicationContext(), GoogleService.class);
                        startService(intentService);
                    }

                    if (masterLocationVariable != null) {

                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }


                        // A Location object may exist while the parsed coordinates are still 0.0.
                        // A genuine fix then asks the user to wait and press again. A mock fix
                        // skips the wait so the mock alert below can be shown.
                        if (UserLat == 0.0 || UserLng == 0.0) {
                            if (!isMockSettingsON(SurveyPage.this, masterLocationVariable)) {

                                Toast.makeText(SurveyPage.this, "Please Wait..", Toast.LENGTH_SHORT).show();

                                return;

                            }
                        }


                        if (SurveyPage.isMockSettingsON(SurveyPage.this, masterLocationVariable)) {
                            showAlertDialog(SurveyPage.this);
                        } else {

                            // SELV category 4 checks out without the store-fixture rule. All other
                            // users must pass canUserGoBackOrCheckout, which shows its own alert
                            // when it blocks.
                            if (preferences.isSELV() && Integer.parseInt(preferences.getMspUserCategory()) == 4) {

                                getServerTimeForCheckOut();

                            } else {

                                boolean isAllSectionsCompleted = canUserGoBackOrCheckout();

                                if (isAllSectionsCompleted) {
                                    getServerTimeForCheckOut();

                                }

                            }

                        }

                    } else {

                        // No fix yet. The spinner, if shown, stays up until the receiver gets the
                        // first broadcast and dismisses it.
                        Toast.makeText(SurveyPage.this, "Please Wait while your location is determined..", Toast.LENGTH_SHORT).show();

                    }

                } catch (Throwable throwable) {

                    StackTraceElement[] stackTraceElements = throwable.getStackTrace();

                    String errorInfoAll = "ERROR_INFO : " + throwable.getLocalizedMessage() + "\n";
                    for (StackTraceElement stackTraceElement : stackTraceElements) {
                        errorInfoAll += "CLASS_NAME : " + stackTraceElement.getClassName() + "\nFILE_NAME : " + stackTraceElement.getFileName() + "\nMETHOD_NAME : " + stackTraceElement.getMethodName() + "\nLINE_NUMBER : " + stackTraceElement.getLineNumber() + "\n\n";
                    }

                    showErrorCaughtDialog(SurveyPage.this, errorInfoAll);
                }

            }
        });

    }

    /**
     * Blocking dialog that collects the SELV date and product group. It is not cancellable, so the
     * only way out is the save button with both values chosen. When no group is pending, the first
     * step tries to preselect the master-data group named MOBILE.
     */
    private void showSELVdateAndProductGroupPopUp(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();

        View dialoglayout = inflater.inflate(R.layout.selv_date_and_product_group_dialog, null);

        alertDialogBuilder.setView(dialoglayout);

        TextView dateBtn = (TextView) dialoglayout.findViewById(R.id.dateBtn);
        TextView productGroupBtn = (TextView) dialoglayout.findViewById(R.id.productGroupBtn);

        TextView saveAndContinue = (TextView) dialoglayout.findViewById(R.id.saveAndContinue);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();

        if (SELV_PRODUCT_GROUP == null) {

            Type type1 = new TypeToken<MasterDataFetchingResponse>() {
            }.getType();
            String json3 = tinyDB.getString("MASTER_DATA");

            masterDataFetchingResponse = new Gson().fromJson(json3, type1);

            // If several groups trim to "MOBILE" case-insensitively, the last match wins. The
            // original spelling is kept, not the trimmed form.
            for (int i = 0; i < masterDataFetchingResponse.getMasterData().getProductGroups().size(); i++) {

                if (masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup().trim().equalsIgnoreCase("MOBILE")) {

                    SELV_PRODUCT_GROUP = masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup();
                    productGroupBtn.setText(SELV_PRODUCT_GROUP);

                }
            }


        } else {

            if (SELV_PRODUCT_GROUP.trim().equalsIgnoreCase("")) {

                Type type1 = new TypeToken<MasterDataFetchingResponse>() {
                }.getType();
                String json3 = tinyDB.getString("MASTER_DATA");

                masterDataFetchingResponse = new Gson().fromJson(json3, type1);

                // This branch checks each level of the parsed master data for null before looping,
                // so a missing or empty MASTER_DATA string leaves the group unset.
                if (masterDataFetchingResponse != null && masterDataFetchingResponse.getMasterData() != null && masterDataFetchingResponse.getMasterData().getProductGroups() != null) {
                    for (int i = 0; i < masterDataFetchingResponse.getMasterData().getProductGroups().size(); i++) {

                        if (masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup().trim().equalsIgnoreCase("MOBILE")) {

                            SELV_PRODUCT_GROUP = masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup();
                            productGroupBtn.setText(SELV_PRODUCT_GROUP);

                        }
                    }

                }


            }

        }


        dateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                materialCalendarView(context, dateBtn);
            }
        });


        productGroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showProductGroupPopUp(context, productGroupBtn);

            }
        });

        saveAndContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both values must be non-blank. For example, with a date picked but the group
                // still "", the user gets a toast and the dialog stays open.
                if (SELV_DATE_STRING.trim().equalsIgnoreCase("") || SELV_PRODUCT_GROUP.trim().equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please Select both Date and Product Group", Toast.LENGTH_SHORT).show();
                } else {
                    // The last flag marks the selection as filled, which is what init checks to
                    // skip this popup next time. Storing it as JSON under its TinyDB key lets it
                    // be read back elsewhere.
                    SelvDateAndTimeModal selvDateAndTimeModal = new SelvDateAndTimeModal(SELV_DATE, SELV_DATE_STRING, SELV_PRODUCT_GROUP, true);
                    TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = selvDateAndTimeModal;
                    tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", new Gson().toJson(selvDateAndTimeModal));

                    // Clearing the statics means the next popup starts from scratch: the date is
                    // blank again and the MOBILE preselection runs again.
                    SELV_DATE_STRING = "";
                    SELV_DATE = new Date();
                    SELV_PRODUCT_GROUP = "";

                    alertDialog.dismiss();

                    recyclerViewSurveyList.setVisibility(View.VISIBLE);
                }

            }
        });

    }


    /**
     * Week-mode calendar dialog for picking the SELV date. The range runs from a look-back limit
     * up to today, and a week-number label tracks both paging and selection. A selection writes
     * the date text into dateBtn and into the static SELV fields, and the dialog stays open until
     * dismissed.
     */
    private void materialCalendarView(
            final Context context,
            final TextView dateBtn
    ) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();

        View dialoglayout = inflater.inflate(R.layout.calendar_dialog_v2, null);

        alertDialogBuilder.setView(dialoglayout);

        MaterialCalendarView calendarView = (MaterialCalendarView) dialoglayout.findViewById(R.id.calendarView);

        final TextView weekNumber = (TextView) dialoglayout.findViewById(R.id.weekNumber);

        Calendar calendar = Calendar.getInstance();

        // The country preference holds two parts split by a backtick, and this takes the trimmed
        // second part. It throws if no backtick is present, so the caller's listener must see that
        // format.
        String countryCode = preferences.getCountry().split("`")[1].trim();

        // C770 gets a 14-day look-back and every other code gets 56 days, that is eight weeks. For
        // example, with 56 days the earliest selectable day is today minus 56.
        if (countryCode.equalsIgnoreCase("C770")) {
            calendar.add(Calendar.DATE, -14);
        } else {
            calendar.add(Calendar.DATE, -56);
        }

        int minYear = calendar.get(Calendar.YEAR);
        int minMonth = calendar.get(Calendar.MONTH);
        int minDay = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar calendar1 = Calendar.getInstance();

        int maxYear = calendar1.get(Calendar.YEAR);
        int maxMonth = calendar1.get(Calendar.MONTH);
        int maxDay = calendar1.get(Calendar.DAY_OF_MONTH);

        // java.util.Calendar months run from 0 while CalendarDay months run from 1, hence the +1.
        // A Calendar.MONTH of 2 becomes CalendarDay month 3.
        calendarView.state().edit()
                .setFirstDayOfWeek(DayOfWeek.MONDAY)
                .setMinimumDate(CalendarDay.from(minYear, minMonth + 1, minDay))
                .setMaximumDate(CalendarDay.from(maxYear, maxMonth + 1, maxDay))
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();

        if (preferences.isSELV()) {
            // In SELV mode a decorator limits which days are offered. Its name says only Saturdays
            // stay available.
            calendarView.addDecorator(new ShowOnlySaturdayMaterialCalendarView());
        }

        Calendar c = Calendar.getInstance();
        // Monday is set as the first day of the week so the week number matches the calendar's
        // Monday-first display.
        c.setFirstDayOfWeek(Calendar.MONDAY);

        Log.d("Current_Week:", c.get(Calendar.WEEK_OF_YEAR) + "");

        weekNumber.setText("Week Number: " + c.get(Calendar.WEEK_OF_YEAR));

        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

                Log.d("days_in_week", date.getDay() + "/" + date.getMonth() + "/" + date.getYear());

                // Paging to another week reports a CalendarDay with a 1-based month. Subtracting
                // one converts it back for Calendar before the week number is read.
                Calendar cc = Calendar.getInstance();
                cc.set(Calendar.DAY_OF_MONTH, date.getDay());
                cc.set(Calendar.MONTH, (date.getMonth() - 1));
                cc.set(Calendar.YEAR, date.getYear());
                cc.set(Calendar.HOUR_OF_DAY, 0);
                cc.set(Calendar.MINUTE, 0);
                cc.set(Calendar.MILLISECOND, 0);
                cc.setFirstDayOfWeek(Calendar.MONDAY);

                weekNumber.setText("Week Number: " + cc.get(Calendar.WEEK_OF_YEAR));
            }
        });

        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                Calendar cc = Calendar.getInstance();
                cc.set(Calendar.YEAR, date.getYear());
                cc.set(Calendar.MONTH, (date.getMonth() - 1));
                cc.set(Calendar.DAY_OF_MONTH, date.getDay());
                cc.setFirstDayOfWeek(Calendar.MONDAY);

                weekNumber.setText("Week Number: " + cc.get(Calendar.WEEK_OF_YEAR));

                // Both strings are day/month/year with no padding and a 1-based month. Day 7 of
                // month 3 gives text starting "7/3/".
                dateBtn.setText(date.getDay() + "/" + date.getMonth() + "/" + date.getYear());

                SELV_DATE_STRING = date.getDay() + "/" + date.getMonth() + "/" + date.getYear();

                // SELV_DATE keeps the selected day at the current time of day, since only year,
                // month and day were set on a fresh Calendar.
                SELV_DATE = cc.getTime();

            }
        });

        // Highlights today when the dialog opens.
        calendarView.setSelectedDate(LocalDate.now());

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    /**
     * Shows a stack-trace text in a scrollable dialog and logs it as a CRASH row before display.
     * OK restarts the whole app, and Upload opens UploadActivity.
     */
    private void showErrorCaughtDialog(final Context context, String errorInfo) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();

        View dialoglayout = inflater.inflate(R.layout.error_dialog_info, null);

        alertDialogBuilder.setView(dialoglayout);

        TextView errorInfoText = (TextView) dialoglayout.findViewById(R.id.errorInfo);
        TextView okButton = (TextView) dialoglayout.findViewById(R.id.okButton);
        TextView uploadButton = (TextView) dialoglayout.findViewById(R.id.uploadButton);

        errorInfoText.setMovementMethod(new ScrollingMovementMethod());
        errorInfoText.setText(errorInfo);

        logResponseInDB(errorInfo, "", "CRASH");

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                restartApplication(context);

            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();

                Intent intent = new Intent(context, UploadActivity.class);
                startActivity(intent);

            }
        });

        // This later call replaces the setCancelable(true) above, so the dialog can only be closed
        // through its two buttons.
        alertDialog.setCancelable(false);

    }

    /**
     * Stamps a checkout on the current user's open attendance record for the selected store,
     * without a live fix. The checkout coordinates and distance are copied from the check-in
     * values, and the server time is left blank. It then marks the checkout task done, redraws the
     * strip and clears the saved SELV selection. It stays on this screen, unlike the V2 method.
     */
    private void updateAttendancedataCheckoutIncaseCrash() {

        Gson gson = new Gson();

        Type type1 = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();

        String json1 = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");

        List<AttendanceGPSforUploading> attendanceList;
        if (!json1.trim().equalsIgnoreCase("")) {
            attendanceList = (List<AttendanceGPSforUploading>) gson.fromJson(json1, type1);
        } else {
            attendanceList = new ArrayList<>();
        }


        if (attendanceList != null) {

            boolean isMasterDataUpdated = false;

            for (int index = 0; index < attendanceList.size(); index++) {
                // A record matches when the trimmed user id equals the preference user id
                // case-insensitively, and the trimmed store code equals the selected store's code.
                if (attendanceList.get(index).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim()) && attendanceList.get(index).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {

                    if (attendanceList.get(index).getCheckoutTime().trim().equalsIgnoreCase("")) {

                        attendanceList.get(index).setCheckoutTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
                        attendanceList.get(index).setCheckoutLatitude(String.valueOf(attendanceList.get(index).getCheckinLatitude()));
                        attendanceList.get(index).setCheckoutLongitude(String.valueOf(attendanceList.get(index).getCheckinLongitude()));
                        attendanceList.get(index).setCheckoutAllowedDistance("");
                        attendanceList.get(index).setCheckoutDistanceFromStore(attendanceList.get(index).getCheckinDistanceFromStore());
                        attendanceList.get(index).setCheckoutGapReason("");
                        attendanceList.get(index).setCheckoutServerTime("");

                        isMasterDataUpdated = true;

                        Toast.makeText(SurveyPage.this, "Checking out.." , Toast.LENGTH_SHORT).show();

                        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceList));

                        List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;

                        for (int i = 0; i < currentLoggedInUserTaskFlow.size(); i++) {
                            if (currentLoggedInUserTaskFlow.get(i).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {
                                currentLoggedInUserTaskFlow.get(i).setTaskCompleted(true);
                            }
                        }

                        tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(currentLoggedInUserTaskFlow));

                        taskFlowInitialisation();

                        //clearing the SELV Date and Product Group from TinyDB

                        tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", "");
                        TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();


                    } else {
                        // Only the outcome of the last matching record decides the "Already
                        // Checked out" toast, because each blank-checkout match sets the flag to
                        // true and each filled one sets it back to false.
                        isMasterDataUpdated = false;
                    }

                }

            }

            if (!isMasterDataUpdated) {
                Toast.makeText(SurveyPage.this, "Already Checked out" , Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(SurveyPage.this, "Not Checked in yet" , Toast.LENGTH_SHORT).show();
        }

        // The list is written back even when nothing changed. An empty source therefore becomes
        // "[]" in TinyDB.
        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceList));

    }

    /**
     * Builds one log row and inserts it through DatabaseHelperVinu. The row holds the log type
     * ("UI" or "CRASH"), device name, user id, token, a fixed app version label, the SDK level, a
     * 14-digit yyyyMMddHHmmss timestamp, and the trimmed page name and crash text.
     */
    private void logResponseInDB(String errorInfo, String UIPage, String logtype) {

        String deviceInfo = getDeviceName();
        String userId = preferences.getUserId();
        String token = preferences.getToken();
        String androidLogsVinu = "" + Build.VERSION.SDK_INT;
        String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());

        String page = UIPage.trim();
        String crash = errorInfo.trim();

        PageHitsAndCrashModal pageHitsAndCrashModal = new PageHitsAndCrashModal();
        pageHitsAndCrashModal.setLogType(logtype);
        pageHitsAndCrashModal.setDeviceInfo(deviceInfo);
        pageHitsAndCrashModal.setUserId(userId);
        pageHitsAndCrashModal.setToken(token);
        pageHitsAndCrashModal.setApkVersion("2020052852 - 3.3.3");
        pageHitsAndCrashModal.setOsVersion(androidLogsVinu);
        pageHitsAndCrashModal.setDate(date);
        pageHitsAndCrashModal.setPage(page);
        pageHitsAndCrashModal.setCrashReport(crash);

        boolean inserted = databaseHelperVinu.addPageHitsAndCrashLogData(
                pageHitsAndCrashModal.getLogType(),
                pageHitsAndCrashModal.getDeviceInfo(),
                pageHitsAndCrashModal.getUserId(),
                pageHitsAndCrashModal.getToken(),
                pageHitsAndCrashModal.getApkVersion(),
                pageHitsAndCrashModal.getOsVersion(),
                pageHitsAndCrashModal.getDate(),
                pageHitsAndCrashModal.getPage(),
                pageHitsAndCrashModal.getCrashReport());

        // Only a successful insert is logged to logcat. A failed insert is silent.
        if (inserted) {
            Log.d("log_data_updated", "Crash/Page Hits report added to db" + errorInfo + UIPage);
        }
    }

    /**
     * Builds a readable device name. If the model already starts with the manufacturer, only the
     * capitalized model is returned. For example, manufacturer "abc" with model "abc X1" gives
     * "Abc X1", while model "X1" gives "Abc X1" from the manufacturer, a space and the model.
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
     * Uppercases only the first character and leaves the rest as is. Null or empty input gives "",
     * and "xyz" becomes "Xyz".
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
     * Lists the master-data product groups in a single-column dialog. A non-blank selection is
     * copied into SELV_PRODUCT_GROUP and onto productGroupBtn. Missing or blank MASTER_DATA, or
     * JSON that parses to null, only shows a toast asking for an online reload.
     */
    private void showProductGroupPopUp(final Context context, final TextView productGroupBtn) {
        try {

            Type type1 = new TypeToken<MasterDataFetchingResponse>() {
            }.getType();
            String json3 = tinyDB.getString("MASTER_DATA");

            if (json3 != null) {
                if (!json3.trim().isEmpty()) {

                    masterDataFetchingResponse = new Gson().fromJson(json3, type1);

                    if (masterDataFetchingResponse != null) {

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();

                        View dialoglayout = inflater.inflate(R.layout.product_group_popup, null);

                        alertDialogBuilder.setView(dialoglayout);

                        TextView title = (TextView) dialoglayout.findViewById(R.id.title);
                        final Button applyFilter = (Button) dialoglayout.findViewById(R.id.applyFilter);
                        final Button closeDialog = (Button) dialoglayout.findViewById(R.id.closeDialog);

                        RecyclerView productGroupRecyclerView = (RecyclerView) dialoglayout.findViewById(R.id.productGroupRecyclerView);

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(SurveyPage.this, 1);
                        final CustomAdapter_productGroups adapter_productGroups = new CustomAdapter_productGroups(masterDataFetchingResponse.getMasterData().getProductGroups(),
                                context, productGroupRecyclerView);

                        productGroupRecyclerView.setLayoutManager(gridLayoutManager);

                        productGroupRecyclerView.setAdapter(adapter_productGroups);

                        final AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.setCancelable(true);
                        alertDialog.show();

                        closeDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });

                        // The dismiss listener also covers back presses and taps outside the
                        // dialog, so a choice is kept however the dialog closes. Apply sets the
                        // same value first and then dismisses, which runs this again with an
                        // identical result.
                        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                                if (!adapter_productGroups.getSelectedProductGroup().trim().equalsIgnoreCase("")) {

                                    SELV_PRODUCT_GROUP = adapter_productGroups.getSelectedProductGroup();
                                    productGroupBtn.setText(SELV_PRODUCT_GROUP);

                                }

                            }
                        });

                        applyFilter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (!adapter_productGroups.getSelectedProductGroup().trim().equalsIgnoreCase("")) {

                                    SELV_PRODUCT_GROUP = adapter_productGroups.getSelectedProductGroup();
                                    productGroupBtn.setText(SELV_PRODUCT_GROUP);

                                }

                                alertDialog.dismiss();
                            }
                        });


                    } else {
                        Toast.makeText(context, "Please Reload the application in online mode", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Please Reload the application in online mode", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Please Reload the application in online mode", Toast.LENGTH_SHORT).show();
            }

        } catch (Throwable throwable) {

            StackTraceElement[] stackTraceElements = throwable.getStackTrace();

            String errorInfoAll = "ERROR_INFO : " + throwable.getLocalizedMessage() + "\n";
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                errorInfoAll += "CLASS_NAME : " + stackTraceElement.getClassName() + "\nFILE_NAME : " + stackTraceElement.getFileName() + "\nMETHOD_NAME : " + stackTraceElement.getMethodName() + "\nLINE_NUMBER : " + stackTraceElement.getLineNumber() + "\n\n";
            }

            showErrorCaughtDialog(SurveyPage.this, errorInfoAll);
        }

    }


    /**
     * Checks fine-location permission for the app itself through checkCallingOrSelfPermission. The
     * result decides whether checkout shows the spinner and starts the location service.
     */
    private boolean checkLocationPermission() {
        String permission = "android.permission.ACCESS_FINE_LOCATION";
        int res = getApplicationContext().checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Asks for fine location only when it is not granted and the system does not call for a
     * rationale first. When a rationale is due, nothing is requested.
     */
    public void askLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSION_REQUEST_LOCATION);
            }
        }
    }

    /**
     * Distance in metres from the last received fix to the selected store, via
     * Location.distanceTo. The result is also stored in checkoutDistanceFromStore. A blank or null
     * store coordinate is treated as 0.0, so such a store is measured from latitude 0, longitude
     * 0.
     */
    private String calculateDistanceAndDisplay() {

        Location storeLoc = new Location("");

        String Store_latitude = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getLattitude();
        String Store_longitude = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getLongitude();

        if (Store_latitude == null || Store_latitude.trim().equalsIgnoreCase("")) {
            Store_latitude = "0.0";
        }

        if (Store_longitude == null || Store_longitude.trim().equalsIgnoreCase("")) {
            Store_longitude = "0.0";
        }

        storeLoc.setLatitude(Double.parseDouble(Store_latitude));
        storeLoc.setLongitude(Double.parseDouble(Store_longitude));

        Location currentLoc = new Location("");
        currentLoc.setLatitude(UserLat);
        currentLoc.setLongitude(UserLng);

        // The float result is turned into text by concatenation, for example 152.3 becomes
        // "152.3".
        checkoutDistanceFromStore = currentLoc.distanceTo(storeLoc) + "";

        return checkoutDistanceFromStore;

    }

    /**
     * From API 18 onward the answer comes from the Location's own mock-provider flag. Older
     * releases instead read the global ALLOW_MOCK_LOCATION setting, where any value other than "0"
     * counts as mock.
     */
    public static boolean isMockSettingsON(Context context, Location location) {
        // returns true if mock location enabled, false if not enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            if (location.isFromMockProvider()) {
                return true;
            } else {
                return false;
            }
        else {
            // in Android 4.2 and below
            return !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");
        }
    }

    /**
     * Final checkout step. It refreshes the selected store from its saved JSON, finds the current
     * user's record for that store, and fills in checkout time, live coordinates, distance and the
     * server time fetched just before. It then marks the checkout task done, persists the task
     * flow, clears the SELV selection, and returns to StoreListActivity. Records already checked
     * out are left untouched.
     */
    private void updateAttendancedataToMasterSaveDataV2() {

        Gson gson = new Gson();

        Type type1 = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();

        Type type2 = new TypeToken<StoreListModal>() {
        }.getType();

        // The static store object is reloaded from TinyDB before matching, so the store code
        // compared below is the saved one.
        StoreListModal storeListModal = new Gson().fromJson(tinyDB.getString("SELECTED_STORE_OBJECT_KEY"), type2);
        TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = storeListModal;

        String json1 = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        List<AttendanceGPSforUploading> attendanceList;
        if (!json1.trim().equalsIgnoreCase("")) {
            attendanceList = (List<AttendanceGPSforUploading>) gson.fromJson(json1, type1);
        } else {
            attendanceList = new ArrayList<>();
        }

        if (attendanceList != null) {

            boolean isCheckOutComplete = false;
            boolean isRecordFound = false;

            for (int index = 0; index < attendanceList.size(); index++) {
                if (attendanceList.get(index).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim()) && attendanceList.get(index).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {

                    isRecordFound = true;

                    if (attendanceList.get(index).getCheckoutTime().trim().equalsIgnoreCase("")) {

                        // The device clock gives the checkout time in yyyyMMddHHmmss form. The
                        // server time, which may be blank, is stored alongside it in its own
                        // field.
                        attendanceList.get(index).setCheckoutTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
                        attendanceList.get(index).setCheckoutLatitude(String.valueOf(UserLat));
                        attendanceList.get(index).setCheckoutLongitude(String.valueOf(UserLng));
                        attendanceList.get(index).setCheckoutAllowedDistance("");
                        attendanceList.get(index).setCheckoutDistanceFromStore(calculateDistanceAndDisplay());
                        attendanceList.get(index).setCheckoutGapReason("");
                        attendanceList.get(index).setCheckoutServerTime(server_time);

                        isCheckOutComplete = true;

                        Toast.makeText(SurveyPage.this, "Checking out..", Toast.LENGTH_SHORT).show();

                        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceList));

                        List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;

                        // The shared task-flow list is changed in place, so other screens reading
                        // TinyDbKeys see checkout as done. It is also written to TinyDB under
                        // CURRENT_USER_TASK_FLOW.
                        for (int i = 0; i < currentLoggedInUserTaskFlow.size(); i++) {

                            if (currentLoggedInUserTaskFlow.get(i).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {

                                currentLoggedInUserTaskFlow.get(i).setTaskCompleted(true);
                            }

                        }

                        tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(currentLoggedInUserTaskFlow));

                        taskFlowInitialisation();

                        // clearing the SELV Date and Product Group from TinyDB

                        tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", "");
                        TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();

                        Intent intent = new Intent(SurveyPage.this, StoreListActivity.class);
                        // CLEAR_TOP returns to an existing StoreListActivity instance, if one is
                        // in the stack, and removes the screens above it. finish() then closes
                        // this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    } else {
                        isCheckOutComplete = false;
                    }

                }

            }

            // isRecordFound tells "no matching record" apart from "record matched but already
            // checked out". The two cases get different toasts.
            if (!isRecordFound) {
                Toast.makeText(SurveyPage.this, "Not Checked in yet", Toast.LENGTH_SHORT).show();
            } else if (!isCheckOutComplete) {
                Toast.makeText(SurveyPage.this, "Already Checked out", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(SurveyPage.this, "Not Checked in yet", Toast.LENGTH_SHORT).show();
        }

        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceList));

    }

    private void updateAttendancedataToMasterSaveData() {


    }

    /**
     * Gets the server time and then runs the checkout update. Offline, the update runs at once
     * with a blank server time. Online, the POST runs on a background thread and the update runs
     * in onPostExecute on the main thread. A response_code of "200" keeps the returned
     * server_time; any other outcome, including a network or JSON failure, blanks it.
     */
    private void getServerTimeForCheckOut() {
        try {

            if (!cd.isConnectingToInternet()) {

                server_time = "";
                updateAttendancedataToMasterSaveDataV2();

            } else {

                final KProgressHUD hud_temp = KProgressHUD.create(SurveyPage.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("loading..")
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f);

                if (hud_temp != null && !hud_temp.isShowing()) {
                    hud_temp.show();
                }

                JsonObject postparams = new JsonObject();
                postparams.addProperty("language", preferences.getLanguage());
                // Only the part of the country preference before the backtick is sent here, while
                // the calendar reads the part after it.
                postparams.addProperty("country", preferences.getCountry().split("`")[0]);
                postparams.addProperty("token", preferences.getToken());


                final RequestBody body = RequestBody.create(StoreListActivity.JSON, postparams.toString());
                new AsyncTask<Integer, Void, Void>() {
                    @Override
                    protected Void doInBackground(Integer... params) {
                        OkHttpClient client = new OkHttpClient();
                        Request request = new Request.Builder()
                                .url("https://www.timeservice.example/SPlus_API/api/Common/ServerTime")
                                .addHeader("Content-Type", "application/json")
                                .post(body)
                                .build();

                        try {
                            Response response = client.newCall(request).execute();

                            // response.body().string() reads the whole body, and JSONObject throws
                            // JSONException for non-JSON text. Both exception types are caught
                            // below.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            serverLogResponse = jsonObject.toString();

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

                            // After a failed request the code is still "", because each run resets
                            // it, so control takes the else branch and checks out with a blank
                            // server time.
                            if (serverResponseCOde.equalsIgnoreCase("200")) {

                                updateAttendancedataToMasterSaveDataV2();

                            } else {

                                server_time = "";
                                updateAttendancedataToMasterSaveDataV2();

                            }

                            serverResponseCOde = "";

                        } catch (Throwable throwable) {

                            StackTraceElement[] stackTraceElements = throwable.getStackTrace();

                            String errorInfoAll = "ERROR_INFO : " + throwable.getLocalizedMessage() + "\n";
                            for (StackTraceElement stackTraceElement : stackTraceElements) {
                                errorInfoAll += "CLASS_NAME : " + stackTraceElement.getClassName() + "\nFILE_NAME : " + stackTraceElement.getFileName() + "\nMETHOD_NAME : " + stackTraceElement.getMethodName() + "\nLINE_NUMBER : " + stackTraceElement.getLineNumber() + "\n\n";
                            }

                            showErrorCaughtDialog(SurveyPage.this, errorInfoAll);

                            serverResponseCOde = "";
                        }

                    }
                }.execute();

            }

        } catch (Throwable throwable) {

            StackTraceElement[] stackTraceElements = throwable.getStackTrace();

            String errorInfoAll = "ERROR_INFO : " + throwable.getLocalizedMessage() + "\n";
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                errorInfoAll += "CLASS_NAME : " + stackTraceElement.getClassName() + "\nFILE_NAME : " + stackTraceElement.getFileName() + "\nMETHOD_NAME : " + stackTraceElement.getMethodName() + "\nLINE_NUMBER : " + stackTraceElement.getLineNumber() + "\n\n";
            }

            showErrorCaughtDialog(SurveyPage.this, errorInfoAll);
        }

    }

    /**
     * Asks the survey service how many retail audits exist for the store and pushes the count to
     * the survey grid's badge. Offline it only logs. The two one-element arrays act as writable
     * holders that the background and main-thread halves of the anonymous AsyncTask can share.
     */
    private void getRetailAuditBadgeCount(String storeCode) {
        try {

            String[] successCode = new String[1];
            String[] badgeCount = new String[1];

            if (!cd.isConnectingToInternet()) {
                Log.d("retail_audit", "no internet !");
            } else {

                JsonObject postparams = new JsonObject();
                postparams.addProperty("userid", preferences.getUserId());
                postparams.addProperty("token", preferences.getToken());
                postparams.addProperty("siteCode", storeCode);
                postparams.addProperty("language", preferences.getLanguage());
                // Unlike the server-time call, the full country preference, both parts included,
                // is sent here.
                postparams.addProperty("country", preferences.getCountry());

                final RequestBody body = RequestBody.create(TEXT, postparams.toString());
                new AsyncTask<Integer, Void, Void>() {
                    @Override
                    protected Void doInBackground(Integer... params) {

                        OkHttpClient client = new OkHttpClient();

                        Request request = new Request.Builder()
                                .url("https://www.surveyservice.example/MSPSPLUSWS//SamsungSurvey.asmx/getRetailAuditCount")
                                .addHeader("Content-Type", "text/plain")
                                .post(body)
                                .build();

                        try {
                            Response response = client.newCall(request).execute();

                            JSONObject jsonObject = new JSONObject(response.body().string());

                            successCode[0] = jsonObject.getString("responseCode");
                            badgeCount[0] = jsonObject.getString("surveycount");

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {

                        try {
                            // If the request failed, successCode[0] is still null, so trim throws.
                            // The catch only prints it, which leaves the badge unchanged.
                            if (successCode[0].trim().equalsIgnoreCase("200")) {

                                Log.d("retail_audit", badgeCount[0]);
                                adapter_surveyList.updateRetailAuditBadgeCount(badgeCount[0]);

                            }

                        } catch (Throwable throwable) {

                            throwable.printStackTrace();

                        }

                    }
                }.execute();

            }

        } catch (Throwable throwable) {

            StackTraceElement[] stackTraceElements = throwable.getStackTrace();

            String errorInfoAll = "ERROR_INFO : " + throwable.getLocalizedMessage() + "\n";
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                errorInfoAll += "CLASS_NAME : " + stackTraceElement.getClassName() + "\nFILE_NAME : " + stackTraceElement.getFileName() + "\nMETHOD_NAME : " + stackTraceElement.getMethodName() + "\nLINE_NUMBER : " + stackTraceElement.getLineNumber() + "\n\n";
            }

            showErrorCaughtDialog(SurveyPage.this, errorInfoAll);
        }


    }

    /**
     * Fills the survey grid from the menu JSON cached under SURVEY_LIST_MENU_DATA, then requests
     * the retail-audit badge for the selected store. It runs from both init and onStart, so each
     * return to this screen reloads the cache and asks for a fresh count. With no cache it only
     * shows a toast.
     */
    private void loadOfflineSurveyMenu() {

        String json = tinyDB.getString("SURVEY_LIST_MENU_DATA");

        if (!json.equalsIgnoreCase("")) {

            Type type1 = new TypeToken<SurveyListV2modelResponse>() {
            }.getType();
            surveyListV2modelResponse = new Gson().fromJson(json, type1);

            adapter_surveyList.updateData(surveyListV2modelResponse.getMenu());

            getRetailAuditBadgeCount(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode());

        } else {
            Toast.makeText(SurveyPage.this, "Please Connect to internet and try again", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Alert shown when checkout detects a mock location. Its OK button only closes it, so checkout
     * stays blocked until a real fix arrives.
     */
    private void showAlertDialog(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();

        View dialoglayout = inflater.inflate(R.layout.checkin_alert_dialog, null);

        alertDialogBuilder.setView(dialoglayout);

        ImageView alertIcon = (ImageView) dialoglayout.findViewById(R.id.alertIcon);
        TextView alertTitle = (TextView) dialoglayout.findViewById(R.id.alertTitle);
        TextView alertMessage = (TextView) dialoglayout.findViewById(R.id.alertMessage);
        TextView okButton = (TextView) dialoglayout.findViewById(R.id.okButton);

        final AlertDialog alertDialog = alertDialogBuilder.create();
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
     * Sets up the drawer and the image slider. The arrow icon follows the drawer's slide offset,
     * and the indicator toggles the drawer from the start edge. A Timer posts a slide change
     * through a main-thread Handler, because TimerTask runs on its own thread and views may only
     * be touched on the UI thread.
     */
    private void initSideMenu() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);
        final ImageView drawerIndicator = (ImageView) findViewById(R.id.drawer_indicator);
        final Resources resources = getResources();
        list.setOnItemClickListener(this);

        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));
        drawerIndicator.setImageDrawable(drawerArrowDrawable);

        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;

                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    // Spin is enabled once the drawer counts as fully open and disabled once it
                    // counts as fully closed. Offsets between the two thresholds keep the last
                    // setting.
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (slideOffset <= 0.005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }

                drawerArrowDrawable.setProgress(offset);
            }

        });

        drawerIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerVisible(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {

                    drawer.openDrawer(Gravity.START);

                }
            }
        });

        imgLoader = new ImageLoader(this);

        slidingimage = (ImageView) findViewById(R.id.sliderImage);
        final Handler mHandler = new Handler();
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                AnimateandSlideShow();
            }
        };
        // The first slide appears after one second, then every five seconds. scheduleAtFixedRate
        // keeps to that grid even if a tick runs late.
        int delay = 1000; // delay in milliseconds before task is to be executed
        int period = 5000; // time in milliseconds between successive task executions.
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                mHandler.post(mUpdateResults);
            }
        }, delay, period);
    }

    /**
     * Shows the next slider URL and plays the slide-in animation. With three URLs, counter values
     * 0, 1, 2, 3 show URLs 0, 1, 2, 0.
     */
    private void AnimateandSlideShow() {

        if (IMAGE_URLS.length > 0) {

            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            currentimageindex++;
            Animation rotateimage = AnimationUtils.loadAnimation(this,
                    R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(rotateimage);

        }
    }

    /**
     * Reads the stored "usermenu" login response and splits it into the drawer items ("Data") and
     * the slider URLs ("SliderImage", each item's "URL"). It then builds the key map and title and
     * attaches the drawer adapter. With no stored response the drawer stays empty and the slider
     * stays idle.
     */
    public void loadMenu() {
        String usermenu = dbadapter.fetchLoginResponse("usermenu");

        if (usermenu != null) {
            JSONObject usermenuObj = JSONHandler.convertStringToJSON(usermenu);

            JSONArray listItems = JSONHandler.getJSONArrayFromJSONObject(usermenuObj, "Data");

            JSONArray sliderArray = JSONHandler.getJSONArrayFromJSONObject(usermenuObj, "SliderImage");

            IMAGE_URLS = new String[sliderArray.length()];

            for (int i = 0, len = sliderArray.length(); i < len; i++) {
                JSONObject slideImg = JSONHandler.getJSONObjectFromJSONArray(sliderArray, i);
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(slideImg, "URL");
            }

            constructMenuListItems(listItems);

            adapter = new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, listItems);

            list.setAdapter(adapter);
        } else {
            Toast.makeText(SurveyPage.this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Rebuilds Utils.menuKeys in list order and adds each Key→Title pair to MenuListItems. The
     * screen title is the entry for activeMenuKey, or the localized Dashboard text when no entry
     * has that key.
     */
    public void constructMenuListItems(JSONArray listItems) {
        Utils.menuKeys = new ArrayList<String>();

        for (int i = 0; i < listItems.length(); i++) {
            JSONObject obj = JSONHandler.getJSONObjectFromJSONArray(listItems, i);
            String Key = JSONHandler.getStringFromJSONObject(obj, "Key");
            String Title = JSONHandler.getStringFromJSONObject(obj, "Title");
            Utils.menuKeys.add(Key);
            MenuListItems.put(Key, Title);
        }

        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null) menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        setTitle(menuTitle);
    }

    /**
     * Each drawer row carries its JSON item as the view_data tag. A key of "logout", in any case,
     * asks for confirmation and then opens LoginActivity in a fresh task. Any other key is handed
     * to SideMenuClickAssist with its position, key and title.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject obj = (JSONObject) view.getTag(R.id.view_data);


        if (obj != null) {

            if (com.selrovik.helper.JSONHandler.getStringFromJSONObject(obj, "Key").equalsIgnoreCase("logout")) {

                Utils utils = new Utils(SurveyPage.this);
                String system = getResources().getString(R.string.samsungstar);

                if (preferences.getSystem().equalsIgnoreCase("puan")) {
                    system = getResources().getString(R.string.samsungpuan);
                }

                try {
                    // getString throws JSONException if the SystemDialogs object has no Logout
                    // entry. The catch only prints it, so no dialog appears in that case.
                    utils.showAlert(system, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent intent = new Intent(SurveyPage.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity of the app
                            // before the login screen starts, so the back button cannot return to
                            // this visit.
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

                menuTitle = JSONHandler.getStringFromJSONObject(obj, "Title");
                selectItem(position, JSONHandler.getStringFromJSONObject(obj, "Key"), JSONHandler.getStringFromJSONObject(obj, "Title"));

            }


        }
    }


    private void selectItem(int position, String id, String title) {

        sideMenuClickAssist.sideMenuItemClicked(position, id, title, drawer);

    }

    @Override
    protected void onDestroy() {
        // Stopping the timer ends the slideshow posts. The spinner is dismissed so no window stays
        // attached to the destroyed activity.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (hud1 != null && hud1.isShowing()) {
            hud1.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with the session check and activityResumed call in onResume.
        CustomFont.activityPaused();

        if (hud1 != null && hud1.isShowing()) {
            hud1.dismiss();
        }

        // Balances the registration made in onResume. Location broadcasts arriving while the
        // screen is paused are not received.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When the session has timed out, the blocking dialog only offers a restart, and
        // activityResumed is not called.
        if (CustomFont.isSessionTimedOut()) {
            Toast.makeText(SurveyPage.this, "Session Timed Out", Toast.LENGTH_SHORT).show();
            showSessionTimedOutDialog(this);
        } else {
            CustomFont.activityResumed();
        }

        // Registered as not exported, so only broadcasts from this app, here from GoogleService,
        // reach the receiver.
        // (ContextCompat.registerReceiver needs androidx.core 1.9 and the build has 1.6, so the
        // platform call does its work.)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(broadcastReceiver, new IntentFilter(GoogleService.str_receiver), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, new IntentFilter(GoogleService.str_receiver));
        }

        // Redraws the strip in case a task was completed on another screen while this one was
        // paused.
        taskFlowInitialisation();

    }

    /**
     * Non-cancellable notice whose only action restarts the whole application.
     */
    private void showSessionTimedOutDialog(final Context context) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();

        View dialoglayout = inflater.inflate(R.layout.session_timed_out_alert_dialog, null);

        alertDialogBuilder.setView(dialoglayout);

        ImageView alertIcon = (ImageView) dialoglayout.findViewById(R.id.alertIcon);
        TextView alertTitle = (TextView) dialoglayout.findViewById(R.id.alertTitle);
        TextView alertMessage = (TextView) dialoglayout.findViewById(R.id.alertMessage);
        TextView okButton = (TextView) dialoglayout.findViewById(R.id.okButton);

        final AlertDialog alertDialog = alertDialogBuilder.create();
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
     * Restarts the app. It schedules the launcher intent through AlarmManager about 100 ms ahead,
     * closes every activity in this task's affinity and kills the process, so the alarm brings the
     * app back fresh. Each failure point only writes a log line and leaves the app running.
     */
    private void restartApplication(Context context) {
        try {
            if (context != null) {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(
                            context.getPackageName()
                    );
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 123456;
                        PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
                                PendingIntent.FLAG_MUTABLE);
                        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        Objects.requireNonNull(mgr).set(AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis() + 100, mPendingIntent);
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
            Log.e(TAG, "Was not able to restart application");
        }
    }

    /**
     * Receives location broadcasts from GoogleService, parses the string extras "latutide" and
     * "longitude", and stores the fix in the fields the checkout flow reads. A missing extra makes
     * parseDouble throw inside onReceive.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }

            latitudeService = Double.parseDouble(intent.getStringExtra("latutide"));
            longitudeService = Double.parseDouble(intent.getStringExtra("longitude"));

            UserLat = latitudeService;
            UserLng = longitudeService;

            // The fix itself, which isMockSettingsON checks for a mock provider.
            masterLocationVariable = intent.getParcelableExtra("location");

            Log.d("gps_value_checkout", "New Latitude: " + UserLat + "New Longitude: " + UserLng);

            // The result is not used here. The call only refreshes checkoutDistanceFromStore for
            // the new fix.
            calculateDistanceAndDisplay();

        }
    };

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, including the first, right after onCreate, so the cached menu and
        // the badge count are reloaded whenever the screen becomes visible again.
        loadOfflineSurveyMenu();

        taskFlowInitialisation();

    }

    /**
     * Back follows the same fixture rule as checkout. SELV category 4 always goes back. Everyone
     * else goes back only when canUserGoBackOrCheckout allows it, and otherwise sees its alert.
     */
    @Override
    public void onBackPressed() {

       if(preferences.isSELV()){
           if (Integer.parseInt(preferences.getMspUserCategory()) == 4) {

               super.onBackPressed();

           }else {

               boolean isAllSectionsCompleted = canUserGoBackOrCheckout();

               if (isAllSectionsCompleted) {
                   super.onBackPressed();

               }
           }
       }else {

           boolean isAllSectionsCompleted = canUserGoBackOrCheckout();

           if (isAllSectionsCompleted) {
               super.onBackPressed();

           }
       }




    }

    /**
     * Allows leaving or checking out when the first STORE_FIXTURE_UI entry in the task flow is
     * completed, or when there is no such entry. For example, a flow without that task returns
     * true, and a flow where it is present but not done shows an alert and returns false.
     */
    private boolean canUserGoBackOrCheckout() {
        List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;

        boolean isTaskPresent = false, isTaskCompleted = false, canUserCheckout = false;

        for (int i = 0; i < currentLoggedInUserTaskFlow.size(); i++) {

            if (currentLoggedInUserTaskFlow.get(i).getTASK_ID() == TinyDbKeys.STORE_FIXTURE_UI) {
                isTaskPresent = true;

                if (currentLoggedInUserTaskFlow.get(i).isTaskCompleted()) {
                    isTaskCompleted = true;
                }

                // Only the first fixture entry counts. Any later duplicates are ignored.
                break;
            }

        }

        if (!isTaskPresent || isTaskCompleted) {

            canUserCheckout = true;

        } else {

            com.galsalin.helpers.Utils.showAlertDialog(this, System, "Please Complete Store Fixture to checkout or go back", null, "Ok", null);

        }

        return canUserCheckout;
    }

}
