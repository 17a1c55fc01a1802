/*
 * Runs a display share survey screen. For a chosen date and product group, up to three category
 * values per brand are edited in a RecyclerView, while the "others" brand and each category total
 * are edited through linked fields whose watchers keep total equal to others plus the sum of the
 * other brands. Master data and saved entries are JSON strings in TinyDB; most loads re-parse the
 * master data into masterDataFetchingResponse and copy saved values into its DSDatum objects,
 * which the row adapter, the watchers and the save path all share. Saving replaces the matching
 * entry in DISPLAY_SHARE_SAVED_DATA, then deletes matching SQLite rows and writes one uploadable
 * row per brand before marking the display share task complete. The date, group and watcher skip
 * flags live in static fields, and init must load data before it registers the watchers.
 */
package com.selderio.vinuactivities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.google.gson.reflect.TypeToken;
import com.mukesh.tinydb.TinyDB;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.CustomAdapter_displayShareSurveyList;
import com.ralronor.adapters.CustomAdapter_productGroups;
import com.ralronor.interfaces.OnKeyboardVisibilityListener;
import com.ralronor.modals.MasterData.DSDatum;
import com.ralronor.modals.MasterData.DSField;
import com.ralronor.modals.MasterData.MasterDataFetchingResponse;
import com.ralronor.modals.MasterData.ProductGroup;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.MasterSavedDataForUploading.DisplayShareForUploading;
import com.ralronor.modals.displayShareSavedData.DisplayShareSavedDataModel;
import com.ralronor.modals.pageHitsAndCrashModal.PageHitsAndCrashModal;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;
import com.ralronor.utils.SideMenuClickAssist;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

public class DisplayShareSurveyPage extends AppCompatActivity implements AdapterView.OnItemClickListener,OnKeyboardVisibilityListener {

    /**
     * Key-value store holding JSON strings. This activity reads MASTER_DATA and
     * DISPLAY_SHARE_SAVED_DATA, and writes DISPLAY_SHARE_SAVED_DATA, CURRENT_USER_TASK_FLOW and
     * the attendance list. Every reader here treats an empty string as no data and checks for it
     * before parsing.
     */
    TinyDB tinyDB;
    /**
     * Shows SELECTED_PRODUCT_GROUP. Tapping it opens the product group popup unless init disabled
     * it in SELV mode.
     */
    TextView productGroup;
    /**
     * Shows the selected date as day/month/year without zero padding, the same text form
     * SELECTED_DATE uses. Tapping it opens the week calendar unless init disabled it in SELV mode.
     */
    TextView datePicker;
    /**
     * Refresh, save and back each open a confirmation dialog before acting. Clear hides the
     * keyboard first and then asks.
     */
    Button refreshBtn;
    Button saveBtn;
    Button backBtn;
    Button clearBtn;
    /**
     * Plus and minus buttons, hidden in init and shown only while onVisibilityChanged reports the
     * soft keyboard open. Each press steps the number in the focused edit text by one.
     */
    RapidFloatingActionButton subtractFab;
    RapidFloatingActionButton addFab;


    /**
     * Lists the selected group's brand rows except the one whose brand code is "others", which is
     * edited through the three others fields instead. Each load path sets a new adapter rather
     * than updating the old one.
     */
    private RecyclerView displayShareRecyclerView;

    /**
     * One column, so the grid behaves as a vertical list.
     */
    private GridLayoutManager gridLayoutManager_displayShareSurveyList;
    /**
     * Placeholder adapter with an empty list, so the RecyclerView has an adapter before the first
     * load replaces it.
     */
    private CustomAdapter_displayShareSurveyList adapter_displayShareSurveyList;

    /**
     * Log tag for restartApplication's failure messages.
     */
    private static String TAG = "StoreListActivity";
    /**
     * UI text lookup parsed from the preferences. It is read for the Dashboard, Offline and Online
     * keys and for the Logout text under SystemDialogs.
     */
    private JSONObject LaguageMessages = null;
    private SamsungIncentivePreferences preferences;
    TextView Store;
    TextView city;
    ListView list;
    /**
     * Parsed master data. Most loads re-parse it from MASTER_DATA. The lists handed to the row
     * adapter hold the same DSDatum objects as this response, not copies. Values copied in from
     * saved entries, the others watchers' writes and anything set on those objects therefore all
     * land here, and saving serialises the selected group's DSDatum list from this object.
     */
    MasterDataFetchingResponse masterDataFetchingResponse;


    /**
     * Side menu adapter, built in loadMenu from the menu's Data array.
     */
    NavigatioonMenuAdapter adapter;


    ImageView img_system;
    /**
     * Text of one of two system name string resources, chosen in init from the system preference.
     */
    private String System;

    DrawerLayout drawer;
    TextView txt_menutitle;
    SideMenuClickAssist sideMenuClickAssist;
    /**
     * Whether the drawer arrow last snapped to fully open. It changes only when the slide offset
     * crosses the near-open or near-closed threshold.
     */
    private boolean flipped;

/**
 * Header labels for up to three category columns, filled with the DSField category names of the
 * selected group.
 */
TextView category1_mainTextView;
TextView category2_mainTextView;
TextView category3_mainTextView;


/**
 * Editable values of the "others" brand for each category. Their watchers write the text into the
 * others DSDatum and recompute the matching total.
 */
EditText category1TextViewOthers;
EditText category2TextViewOthers;
EditText category3TextViewOthers;





    /**
     * Per-category totals, disabled in onCreate so only code writes them. Each equals the others
     * value plus the column sum of the other brands.
     */
    EditText category1TextViewTotal;
    EditText category2TextViewTotal;
    EditText category3TextViewTotal;


    /**
     * Skip flags for the others and total watchers. Code raises one just before a programmatic
     * setText; the watcher then skips its cross-field update and clears the flag. Each setText
     * therefore consumes one raise, which is why callers raise the flag again before every field.
     * Because the flags are static, all instances of this activity share them.
     */
    private static boolean DEACTIVATE_OTHERS_TEXT_WATCHER;
    private static boolean DEACTIVATE_TOTAL_TEXT_WATCHER;

    /*
    column identifiers used when summing up a category column
     */


    private static int CATEGORY_1 =1001;
    private static int CATEGORY_2 =1002;
    private static int CATEGORY_3 =1003;

    /*
    operations for the add and subtract buttons
     */
    private static int ADD =1;
    /**
     * dynamicallyChangeEditTextValues treats ADD as increment. Any other value, SUBTRACT included,
     * takes the decrement path.
     */
    private static int SUBTRACT =2;


    /**
     * Store code captured in init from the selected store. The save paths use it as the store key
     * for saved entries and uploadable rows, while the load paths read the store code from
     * TinyDbKeys directly.
     */
    private static String SELECTED_SHOP_CODE="";


    /*
    INTEGER VALUES FOR DATE AND YEAR AND MONTH SELECTION
     */
    private static String LOCAL_SYSTEM_DATE = "";
    private static int LOCAL_SYSTEM_DAY = 0;
    private static int LOCAL_SYSTEM_MONTH = 0;
    private static int LOCAL_SYSTEM_YEAR = 0;

    /**
     * Selected day in d/M/yyyy form without zero padding, as built in onCreate and by the calendar
     * listener. Saved entries are matched by comparing this string with their creation date text.
     * onCreate assigns it in both branches before init runs, so the initial value is never read.
     */
    private static String SELECTED_DATE = "17/11/2018"; // THIS IS THE SELECTED DATE
    /**
     * Day, 1-based month and year of SELECTED_DATE. init uses them for the date label.
     */
    private static int SELECTED_DAY=0;
    private static int SELECTED_MONTH=0;
    private static int SELECTED_YEAR=0;



    /**
     * Product group whose fields and rows are shown and saved. onCreate in SELV mode,
     * initialProductGroupSelection and the popup may replace the default.
     */
    private static String SELECTED_PRODUCT_GROUP = "MOBILE";


    /**
     * Latest drawer slide fraction, from 0 closed to 1 open, fed to the arrow drawable.
     */
    private float offset;
    private String menuTitle;
    private ImageLoader imgLoader;
    private ConnectionDetector cd;
    ImageView slidingimage;
    /**
     * Slideshow image addresses, filled by loadMenu from the SliderImage array. While the array is
     * empty, AnimateandSlideShow does nothing.
     */
    private String[] IMAGE_URLS = {};
    /**
     * Count of slideshow ticks. The image shown is this index modulo the number of images.
     */
    public int currentimageindex = 0;
    /**
     * Menu key to title, kept in the order the menu JSON lists them.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Slideshow timer started in initSideMenu and cancelled in onDestroy.
     */
    private Timer mTimer;
    /**
     * Key used to look up the activity title in MenuListItems. init sets it to the language text
     * for Dashboard.
     */
    String activeMenuKey;
    TextView systemMode;
    /**
     * System name from the preferences. init compares it with "puan" to choose the icon and name
     * resource.
     */
    private String systemPuan = null;
    /**
     * Source of the stored "usermenu" login response read by loadMenu.
     */
    DatabaseAdapter dbadapter;
    /**
     * SQLite helper holding the uploadable display share rows and the page hit and crash log rows.
     */
    DatabaseHelperVinu databaseHelperVinu;

    /**
     * Wires the screen in a fixed order: stores and preferences, the selected date and group, the
     * keyboard listener, init (which finds every view and does the first load), the click
     * listeners, the task strip and then the page hit. Everything runs inside one try, so a
     * Throwable at any step shows the error dialog and leaves the later steps undone.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_display_share_survey_page);
            tinyDB = new TinyDB(this);
            dbadapter = new DatabaseAdapter(getApplicationContext());
            preferences = new SamsungIncentivePreferences(getApplicationContext());

            // UI text for menu titles, the network mode label and the logout prompt.
            LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
            systemPuan = preferences.getSystem();


            getWindow().setBackgroundDrawableResource(R.drawable.background);

            /*
            initialize an object of master data fetching response
             */

            masterDataFetchingResponse = new MasterDataFetchingResponse();
            databaseHelperVinu = new DatabaseHelperVinu(this);

            sideMenuClickAssist = new SideMenuClickAssist(this);

            // In SELV mode the date and product group come from the shared SELV selection object.
            // init later disables both pickers, so they stay fixed on this screen.
            if (preferences.isSELV()) {

                /*
                UPDATE THE DATE AND PRODUCT GROUP FROM THE TINYDBKEYS
                 */

                Date date = TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getDate();
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                SELECTED_YEAR = cal.get(Calendar.YEAR);
                // Calendar months start at 0, so one is added to match the 1-based months in
                // SELECTED_DATE.
                SELECTED_MONTH = cal.get(Calendar.MONTH) + 1;
                SELECTED_DAY = cal.get(Calendar.DAY_OF_MONTH);
                // No zero padding: day 7 of month 9 gives "7/9/" followed by the year. This is the
                // same form the calendar listener builds, so saved creation dates compare as equal
                // strings.
                SELECTED_DATE = SELECTED_DAY + "/" + SELECTED_MONTH + "/" + SELECTED_YEAR;

                SELECTED_PRODUCT_GROUP = TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getProductGroup();


            } else {
                // Outside SELV mode the screen starts on today's date.
                Calendar now = Calendar.getInstance();

                SELECTED_YEAR = now.get(Calendar.YEAR);
                SELECTED_MONTH = now.get(Calendar.MONTH) + 1;
                SELECTED_DAY = now.get(Calendar.DAY_OF_MONTH);
                SELECTED_DATE = SELECTED_DAY + "/" + SELECTED_MONTH + "/" + SELECTED_YEAR;
            }


            // The callback touches addFab and subtractFab, which init assigns next. Global layout
            // passes run after onCreate returns, so both are assigned by the time it fires.
            setKeyboardVisibilityListener(this);
            // Must run before the listeners below, because it assigns the views they attach to.
            init();




            /*
             * OPEN PRODUCT GROUP LIST POPUP WINDOW ON PRODUCT GROUP CLICK
             */
            productGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProductGroupPopUp(DisplayShareSurveyPage.this);
                }
            });


            refreshBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Refresh first tries the selected date and falls back to the latest saved
                    // date.
                    showRefreshConfirmationDIalog(DisplayShareSurveyPage.this);


                }
            });


            saveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Saving happens only after the user confirms.
                    showSaveConfirmationDialog(DisplayShareSurveyPage.this);


                }
            });


            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Same dialog the system back key opens through onBackPressed.
                    showBackConfirmationDialog(DisplayShareSurveyPage.this);

                }
            });



            datePicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                        // Opens the week-mode calendar, limited to a window of recent days ending
                        // today.
                        materialCalendarView(DisplayShareSurveyPage.this);


                }
            });


            clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    /*
                    DIALOG WARNING TO CONFIRM THE CLEAR
                     */

                    hideSoftKeyboard(DisplayShareSurveyPage.this);
                    // Hiding the keyboard first changes the layout, so the keyboard listener hides
                    // the plus and minus buttons while the dialog is up.
                    showClearConfirmationDialog(DisplayShareSurveyPage.this);

                }
            });



            addFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Adds one to the focused field's number.
                    dynamicallyChangeEditTextValues(ADD);


                }
            });



            subtractFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Subtracts one from the focused field's number, never going below zero.
                    dynamicallyChangeEditTextValues(SUBTRACT);

                }
            });


            // Draws the check-in to checkout progress strip from the current task flow.
            taskFlowInitialisation();

            // The totals cannot be typed into; only code writes them, mainly the others watchers.
            category1TextViewTotal.setEnabled(false);
            category2TextViewTotal.setEnabled(false);
            category3TextViewTotal.setEnabled(false);
            // Logs the visit on a background thread, so the database insert stays off the main
            // thread.
            registerPageHit(DisplayShareSurveyPage.this);
        }catch(Throwable e)
        {
            // Builds a report from the message and each stack frame's class, file, method and
            // line. showErrorCaughtDialog shows it and also stores it as a crash log row.
            StackTraceElement[] stack=e.getStackTrace();
            String msg="ERROR_INFO : "+e.getLocalizedMessage()+"\n";
            for(int i=0;i<stack.length;i++)
            {
                msg+="CLASS_NAME : "+stack[i].getClassName()+"\nFILE_NAME : "+stack[i].getFileName()+"\nMETHOD_NAME : "+stack[i].getMethodName()+"\nLINE_NUMBER : "+stack[i].getLineNumber()+"\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPage.this,msg);
        }

    }







    /**
     * Records a page hit of type "UI", named by the context's simple class name. AsyncTask.execute
     * runs the runnable on AsyncTask's serial background executor, so successive hits are written
     * one at a time.
     */
    private void registerPageHit(final Context context) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                logResponseInDB("",context.getClass().getSimpleName(),"UI");
            }
        });
    }




    /*
     LOG THE CRASH REPORT AND SHOW IT IN A DIALOG
     */

    private void showErrorCaughtDialog(final Context context, String errorDetails){

        // Shows a crash report with two ways out: OK restarts the whole app and upload opens
        // UploadActivity. The report is written to the log table on the calling thread before the
        // dialog is shown.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View alertDialogView = ((AppCompatActivity)context).getLayoutInflater().inflate(R.layout.error_dialog_info, null);
        alertDialogBuilder.setView(alertDialogView);

        TextView errorInfo = (TextView) alertDialogView.findViewById(R.id.errorInfo);
        TextView okButton = (TextView) alertDialogView.findViewById(R.id.okButton);
        TextView uploadButton = (TextView) alertDialogView.findViewById(R.id.uploadButton);

        // Lets a long stack report scroll inside its text view.
        errorInfo.setMovementMethod(new ScrollingMovementMethod());
        errorInfo.setText(errorDetails);


        /*
        ENTER THE LOG RESPONSE IN THE DB ITSELF
         */

        logResponseInDB(errorDetails,"","CRASH");


        final AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.setCancelable(true);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Schedules a relaunch and kills the process.
                restartApplication(context);
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Opens the upload screen on top; this activity is not finished.
                Intent i = new Intent(context,UploadActivity.class);
                startActivity(i);
            }
        });

        // This later call replaces the true set before show, so back presses and outside touches
        // no longer close the dialog and only its two buttons do.
        alertDialog.setCancelable(false);
    }






    /**
     * Writes a checkout onto the open attendance record of the current user at the selected store,
     * reusing the check-in coordinates and distance. It then marks the checkout task complete and
     * clears the SELV selection. The attendance records are a JSON list under
     * MASTER_ATTENDANCE_SAVE_UPLOADING, which is written back at the end in every case.
     */
    private void updateAttendancedataCheckoutIncaseCrash()
    {
        Gson gson = new Gson();
        Type MasterAttendancedataUploadingTYPE = new TypeToken<List<AttendanceGPSforUploading>>() {}.getType();
        List<AttendanceGPSforUploading> MASTER_ATTENDANCE_SAVE_UPLOADING= new ArrayList<>();

        // An empty string means no attendance list yet; the list then stays empty rather than
        // null.
        String jsonAttendancedata = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");

        if (!jsonAttendancedata.trim().equalsIgnoreCase("")) {
            MASTER_ATTENDANCE_SAVE_UPLOADING = gson.fromJson(jsonAttendancedata, MasterAttendancedataUploadingTYPE);
        }



        boolean CHECKED_OUT = false;

        // Null only when Gson yields null for the stored text. An empty list skips the loop and
        // ends with the already-checked-out toast.
        if(MASTER_ATTENDANCE_SAVE_UPLOADING!=null) {
            for (int i = 0; i < MASTER_ATTENDANCE_SAVE_UPLOADING.size(); i++) {

                    /*
                    IF USER ID IS SAME AND STORE CODE IS SAME THEN ONLY SAVE THE CHECKOUT TIME
                     */
                if (MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim()) && MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {
                        /*
                        SEARCH AND CHECK IF CHECKOUT TIME IS EMPTY THEN ADD TO THAT PLACE
                         */
                    if (MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).getCheckoutTime().trim().equalsIgnoreCase("")) {

                        // Checkout time as yyyyMMddHHmmss. Locale.US keeps the digits ASCII
                        // whatever the device language.
                        MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).setCheckoutTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
                        // No new location is taken. The checkout coordinates and distance copy the
                        // check-in values, and the allowed distance, gap reason and server time
                        // are left empty.
                        MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).setCheckoutLatitude(String.valueOf(MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).getCheckinLatitude()));
                        MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).setCheckoutLongitude(String.valueOf(MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).getCheckinLongitude()));
                        MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).setCheckoutAllowedDistance("");
                        MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).setCheckoutDistanceFromStore(MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).getCheckinDistanceFromStore());
                        MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).setCheckoutGapReason("");
                        MASTER_ATTENDANCE_SAVE_UPLOADING.get(i).setCheckoutServerTime("");

                        Toast.makeText(this, "Checking out..", Toast.LENGTH_SHORT).show();
                        // Stored right after each record changes, before the task flow update.
                        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(MASTER_ATTENDANCE_SAVE_UPLOADING));




                            /*
                            UPDATE THE TASK FLOW
                             */


                        List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;

                        // Marks every CHECKOUT_UI task in the shared in-memory flow as complete,
                        // then persists the whole list and redraws the strip.
                        for (int k = 0; k < currentLoggedInUserTaskFlow.size(); k++) {
                            if (currentLoggedInUserTaskFlow.get(k).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {


                                currentLoggedInUserTaskFlow.get(k).setTaskCompleted(true);
                            }

                        }
                        /*
                        UPLOAD THE DATA TO THE TINY DB
                         */
                        tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(currentLoggedInUserTaskFlow));
                        taskFlowInitialisation();


                        //clear the selected date and product group
                        tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY","");
                        // Clears both the stored and the in-memory SELV selection, so the next
                        // read of TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP gets a fresh
                        // object.
                        TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();


                        // The flag keeps the outcome of the last matching record: a later matching
                        // record that already has a checkout sets it back to false.
                        CHECKED_OUT = true;
                    } else {
                        CHECKED_OUT = false;
                    }
                }
            }



            // Also reached when no record matches this user and store.
            if (CHECKED_OUT == false) {
                Toast.makeText(this, "Already Checked out", Toast.LENGTH_SHORT).show();
            }
        }else{

            // Shown only when the parsed list is null.
            Toast.makeText(this, "Not Checked in yet", Toast.LENGTH_SHORT).show();

        }

        /*
        SAVE THE DATA BACK
         */


        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(MASTER_ATTENDANCE_SAVE_UPLOADING));

    }










    /**
     * Writes one log row of type logType ("UI" or "CRASH" in the shown callers) with device, user,
     * token, app label, SDK level, time, page and report. Page hits call it on a background thread
     * and crashes on the main thread. Success is only logged to Logcat and failure is silent.
     */
    private void logResponseInDB(String logInfo,String UIpage,String logType)
    {
        /*
          REGISTER THE CRASH OR PAGE HITS REPORTS TO THE DATABASE
         */

        final String deviceInfo = getDeviceName();
        final String userId =preferences.getUserId();
        final String userToken = preferences.getToken();
        final String apkVersion = "2020052852 - 3.3.3";
        final String OSVersion = Build.VERSION.SDK_INT + "";
        // Same timestamp pattern and Locale.US as the attendance code.
        String LOG_DATE = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        // Both texts are trimmed. A page hit stores an empty report and a crash stores an empty
        // page.
        String PAGE_VISIT = UIpage.trim();
        final String CRASH_REPORT = logInfo.trim();



        // The model only carries the values into the parameter list of addPageHitsAndCrashLogData.
        PageHitsAndCrashModal pageHitsAndCrashModal = new PageHitsAndCrashModal();
        pageHitsAndCrashModal.setLogType(logType);
        pageHitsAndCrashModal.setDeviceInfo(deviceInfo);
        pageHitsAndCrashModal.setUserId(userId);
        pageHitsAndCrashModal.setToken(userToken);
        pageHitsAndCrashModal.setApkVersion(apkVersion);
        pageHitsAndCrashModal.setOsVersion(OSVersion);
        pageHitsAndCrashModal.setDate(LOG_DATE);
        pageHitsAndCrashModal.setPage(PAGE_VISIT);
        pageHitsAndCrashModal.setCrashReport(CRASH_REPORT);


        Boolean ADD_LOG_DATA_RESULT = databaseHelperVinu.addPageHitsAndCrashLogData(pageHitsAndCrashModal.getLogType(),
                pageHitsAndCrashModal.getDeviceInfo(),
                pageHitsAndCrashModal.getUserId(),
                pageHitsAndCrashModal.getToken(),
                pageHitsAndCrashModal.getApkVersion(),
                pageHitsAndCrashModal.getOsVersion(),
                pageHitsAndCrashModal.getDate(),
                pageHitsAndCrashModal.getPage(),
                pageHitsAndCrashModal.getCrashReport());

        // Only a successful insert is logged.
        if(ADD_LOG_DATA_RESULT)
        {
            Log.d("log_data_updated","Crash/Page Hits report added to db"+logInfo+UIpage);
        }
    }




    /**
     * DEVICE NAME FROM THE ANDROID BUILD
     */

    private String getDeviceName() {
        // Avoids repeating the maker. Manufacturer "acme" with model "Acme X1" gives "Acme X1";
        // model "X1" gives "Acme X1" built from both parts. The prefix test ignores case.
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Upper-cases only the first character. Null or empty gives "", and a string that already
     * starts upper case is returned unchanged.
     */
    private String capitalize(String str) {
        if(str == null || str.length() == 0)
        {
            return "";
        }

        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    /*
   MAKE THE VISIBILITY AND GONE BASED ON THE MASTER DATA AVAILABLE
   EDITTEXT SHOULD BE HIDING BASED ON THE SIZE OF THE LIST
    */
    private void applyTextBoxHidingLogic(List<DSField> dsFieldList){


        // Each category is a column of three cells: header, others and total. The number of
        // DSFields decides how many columns show and their layout weights. One field gets weight 3
        // and two fields get 1.5 each, so the shown columns always add up to 3. Lists of three or
        // more match no branch and leave visibility and weights as they are. Callers pass a
        // non-null list.
        LinearLayout valuesLayout =(LinearLayout)findViewById(R.id.valuesLayout);
        LinearLayout valuesLayoutOthers =(LinearLayout)findViewById(R.id.valuesLayoutOthers);
        LinearLayout valuesLayoutTotal =(LinearLayout)findViewById(R.id.valuesLayoutTotal);

        /*
        For Others category
         */
        RelativeLayout category1LayoutOthers =(RelativeLayout)findViewById(R.id.category1LayoutOthers);
        RelativeLayout category2LayoutOthers =(RelativeLayout)findViewById(R.id.category2LayoutOthers);
        RelativeLayout category3LayoutOthers =(RelativeLayout)findViewById(R.id.category3LayoutOthers);

        /*
        For Total Category
         */
        RelativeLayout category1LayoutTotal =(RelativeLayout)findViewById(R.id.category1LayoutTotal);
        RelativeLayout category2LayoutTotal =(RelativeLayout)findViewById(R.id.category2LayoutTotal);
        RelativeLayout category3LayoutTotal =(RelativeLayout)findViewById(R.id.category3LayoutTotal);


        /*
        for the category main
         */
        RelativeLayout category1Layout =(RelativeLayout)findViewById(R.id.category1Layout);
        RelativeLayout category2Layout =(RelativeLayout)findViewById(R.id.category2Layout);
        RelativeLayout category3Layout =(RelativeLayout)findViewById(R.id.category3Layout);







        if(dsFieldList.size()==1)
        {
            /*
            SHOW THE ONLY MAIN CATEGORY 1
             */
            category1LayoutOthers.setVisibility(View.VISIBLE);
            category1LayoutTotal.setVisibility(View.VISIBLE);
            category1Layout.setVisibility(View.VISIBLE);

            category2LayoutOthers.setVisibility(View.GONE);
            category2LayoutTotal.setVisibility(View.GONE);
            category2Layout.setVisibility(View.GONE);

            category3LayoutOthers.setVisibility(View.GONE);
            category3LayoutTotal.setVisibility(View.GONE);
            category3Layout.setVisibility(View.GONE);


            /*
            FULL WEIGHT 3 FOR THE SINGLE CATEGORY
             */


            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)category1LayoutOthers.getLayoutParams();
            // The single column takes the full weight of 3 that two columns share at 1.5 each.
            params.weight = 3;


            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)category1Layout.getLayoutParams();
            params1.weight = 3;

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)category1LayoutTotal.getLayoutParams();
            params2.weight = 3;





        }else if(dsFieldList.size()==2){
            /*
            SHOW THE ONLY MAIN CATEGORY 1
            AND CATEGORY 2
             */
            category1LayoutOthers.setVisibility(View.VISIBLE);
            category1LayoutTotal.setVisibility(View.VISIBLE);
            category1Layout.setVisibility(View.VISIBLE);


            category2LayoutOthers.setVisibility(View.VISIBLE);
            category2LayoutTotal.setVisibility(View.VISIBLE);
            category2Layout.setVisibility(View.VISIBLE);

            category3LayoutOthers.setVisibility(View.GONE);
            category3LayoutTotal.setVisibility(View.GONE);
            category3Layout.setVisibility(View.GONE);



            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)category1LayoutOthers.getLayoutParams();
            params.weight = 1.5f;


            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)category2LayoutOthers.getLayoutParams();
            params2.weight = 1.5f;



            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)category1Layout.getLayoutParams();
            params3.weight = 1.5f;

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams)category2Layout.getLayoutParams();
            params4.weight = 1.5f;


            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams)category1LayoutTotal.getLayoutParams();
            params5.weight = 1.5f;

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams)category2LayoutTotal.getLayoutParams();
            params6.weight = 1.5f;



        }else if(dsFieldList.size()==0){


            /*
            HIDE ALL THE CATEGORIES
             */
            category1LayoutOthers.setVisibility(View.GONE);
            category1LayoutTotal.setVisibility(View.GONE);
            category1Layout.setVisibility(View.GONE);

            category2LayoutOthers.setVisibility(View.GONE);
            category2LayoutTotal.setVisibility(View.GONE);
            category2Layout.setVisibility(View.GONE);

            category3LayoutOthers.setVisibility(View.GONE);
            category3LayoutTotal.setVisibility(View.GONE);
            category3Layout.setVisibility(View.GONE);


        }
    }
    /**
     * Redraws the progress strip from TinyDbKeys.currentLoggedInUserTaskFlow. Every icon and
     * connector is hidden first; then each task present in the flow shows its icon, and its
     * connector where it has one, in the completed or pending drawable. Steps missing from the
     * flow stay hidden. The loop sits in a try that swallows any exception, so a null flow leaves
     * the strip empty.
     */
    private void taskFlowInitialisation(){


        RelativeLayout taskFlowProcess = (RelativeLayout) findViewById(R.id.taskFlowProcess);




        ImageView checkin_image = (ImageView) findViewById(R.id.checkinImage);
        ImageView checkin_line = (ImageView) findViewById(R.id.checkinTOImeaiLine);

        ImageView imei_image = (ImageView) findViewById(R.id.imeiImage);
        ImageView imei_line = (ImageView) findViewById(R.id.imeiToMsLine);

        ImageView ms_image = (ImageView) findViewById(R.id.msImage);
        ImageView ms_line = (ImageView) findViewById(R.id.msToDsLine);

        ImageView ds_image = (ImageView) findViewById(R.id.dsImage);
        ImageView ds_line = (ImageView) findViewById(R.id.dsToCheckoutLine);

        ImageView checkout_image = (ImageView) findViewById(R.id.checkoutImage);




        /*
        FIRST SET ALL THE IMAGES TO GONE
         */
        checkin_image.setVisibility(View.GONE);
        checkin_line.setVisibility(View.GONE);
        imei_image.setVisibility(View.GONE);
        imei_line.setVisibility(View.GONE);
        ms_image.setVisibility(View.GONE);
        ms_line.setVisibility(View.GONE);
        ds_image.setVisibility(View.GONE);
        ds_line.setVisibility(View.GONE);
        checkout_image.setVisibility(View.GONE);







        /*
        LOGICALLY SET THE VISIBILITY AND ALSO IF THE TASK IS COMPLETED OR NOT
         */
        List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;
        try {
            for (int k = 0; k < currentLoggedInUserTaskFlow.size(); k++) {
                /*
                task id 1201 is CHECKIN, 1205 IS IMEI, 1202 IS MERCHANDISING, 1203 IS DISPLAY SHARE, 1204 IS CHECKOUT
                 */
                if (currentLoggedInUserTaskFlow.get(k).getTASK_ID() == TinyDbKeys.CHECKIN_UI) {
                    checkin_image.setVisibility(View.VISIBLE);
                    checkin_line.setVisibility(View.VISIBLE);
                    if (currentLoggedInUserTaskFlow.get(k).isTaskCompleted()) {

                                /*
                                process is completed
                                */
                        checkin_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_checkin_selected));
                        checkin_line.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_line_selected));

                    } else {
                                /*
                                process wasnt completed yet
                                */
                        checkin_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_checkin));
                        checkin_line.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_line));
                    }

                }
                else if (currentLoggedInUserTaskFlow.get(k).getTASK_ID() == TinyDbKeys.IMEI_UI) {
                    imei_image.setVisibility(View.VISIBLE);
                    imei_line.setVisibility(View.VISIBLE);
                    if (currentLoggedInUserTaskFlow.get(k).isTaskCompleted()) {

                                /*
                                process is completed
                                */
                        imei_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_imei_selected));
                        imei_line.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_line_selected));

                    } else {
                                /*
                                process wasnt completed yet
                                */
                        imei_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_imei));
                        imei_line.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_line));
                    }

                }
                else if (currentLoggedInUserTaskFlow.get(k).getTASK_ID() == TinyDbKeys.MARKET_SHARE_UI) {
                    ms_image.setVisibility(View.VISIBLE);
                    ms_line.setVisibility(View.VISIBLE);
                    if (currentLoggedInUserTaskFlow.get(k).isTaskCompleted()) {

                                /*
                                process is completed
                                */
                        ms_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_ms_selected));
                        ms_line.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_line_selected));

                    } else {
                                /*
                                process wasnt completed yet
                                */
                        ms_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_ms));
                        ms_line.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_line));
                    }
                }
                else if (currentLoggedInUserTaskFlow.get(k).getTASK_ID() == TinyDbKeys.DISPLAY_SHARE_UI) {
                    ds_image.setVisibility(View.VISIBLE);
                    if (currentLoggedInUserTaskFlow.get(k).isTaskCompleted()) {

                                /*
                                process is completed
                                */
                        ds_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_ds_selected));

                    } else {
                                /*
                                process wasnt completed yet
                                */
                        ds_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_ds));
                    }
                }
                else if (currentLoggedInUserTaskFlow.get(k).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {
                    // The connector after display share is tied to the checkout task, so it
                    // appears and turns completed together with checkout.
                    checkout_image.setVisibility(View.VISIBLE);
                    ds_line.setVisibility(View.VISIBLE);
                    if (currentLoggedInUserTaskFlow.get(k).isTaskCompleted()) {

                                /*
                                process is completed
                                */
                        checkout_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_checkout_selected));
                        ds_line.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_line_selected));

                    } else {
                                /*
                                process wasnt completed yet
                                */
                        checkout_image.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_checkout));
                        ds_line.setImageDrawable(this.getResources().getDrawable(R.drawable.vinu_line));
                    }
                }
            }

        }catch(Exception e)
        {

        }
    }
    /**
     * Returns the latest creation date among entries for the selected store and product group, at
     * midnight local time, or null when there are none. Dates are split on "/" into day, month and
     * year, and the month is made 0-based for Calendar. A malformed date ends the scan and returns the
     * latest date found so far, or null.
     */
    private Date returnMaxDate(List<DisplayShareSavedDataModel> displayShareSavedDataModelList)
    {
        // Entries of other stores or product groups are dropped before the scan.
        List<DisplayShareSavedDataModel> displayShareSavedDataModelListFiltered = new ArrayList<>();

        for(int i=0;i<displayShareSavedDataModelList.size();i++){
            if(displayShareSavedDataModelList.get(i).getShopCode().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())&&displayShareSavedDataModelList.get(i).getSelectedProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){
                displayShareSavedDataModelListFiltered.add(displayShareSavedDataModelList.get(i));
            }
        }
        
        
        Date maxDate=null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try{
       

            for(int i=0;i<displayShareSavedDataModelListFiltered.size();i++)
            {

                /*
                if MAX DATE IS NOT INITIALIZED YET THEN INITIALISE THE MAX DATE
                 */


                if(maxDate==null)
                {
                    /*
                    set the initial date here
                     */
                    Calendar calendar = Calendar.getInstance();
                    // The first entry seeds maxDate. The same entry is parsed again below and
                    // compares equal, so it does not change the result.
                    String[] StringSplitDate =(displayShareSavedDataModelListFiltered.get(i).getDateCreated()).split("/");

                    String date = StringSplitDate[0];
                    String month = StringSplitDate[1];
                    String year = StringSplitDate[2];

                    int dayOfMonth = Integer.parseInt(date);
                    int Month = Integer.parseInt(month);
                    int Year = Integer.parseInt(year);

                    calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                    calendar.set(Calendar.MONTH,Month-1);
                    calendar.set(Calendar.YEAR,Year);
                    // Time fields are zeroed so two entries of the same day compare equal,
                    // whatever time the Calendar was created at.
                    calendar.set(Calendar.HOUR_OF_DAY,0);
                    calendar.set(Calendar.MINUTE,0);
                    calendar.set(Calendar.SECOND,0);
                    calendar.set(Calendar.MILLISECOND,0);

                    maxDate = calendar.getTime();
                }

                /*
                fetch the next date and keep the maximum
                 */
                Calendar calendar = Calendar.getInstance();
                String[] StringSplitDate =(displayShareSavedDataModelListFiltered.get(i).getDateCreated()).split("/");

                String date = StringSplitDate[0];
                String month = StringSplitDate[1];
                String year = StringSplitDate[2];

                int dayOfMonth = Integer.parseInt(date);
                int Month = Integer.parseInt(month);
                int Year = Integer.parseInt(year);

                calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                calendar.set(Calendar.MONTH,Month-1);
                calendar.set(Calendar.YEAR,Year);
                calendar.set(Calendar.HOUR_OF_DAY,0);
                calendar.set(Calendar.MINUTE,0);
                calendar.set(Calendar.SECOND,0);
                calendar.set(Calendar.MILLISECOND,0);

                Date nextDate = calendar.getTime();


                // For entries dated day 20 and then day 8 of one month, the seed day 20 stays,
                // because day 8 compares earlier.
                if (maxDate.compareTo(nextDate) < 0) {
                 /*
                 THE NEXT DATE IS LATER, UPDATE THE MAX DATE
                  */
                    maxDate=nextDate;
                }

            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
      
        return maxDate;
        
    }


    /**
     * Refresh fallback that shows the store's most recently saved values for the selected product
     * group. It fills the headers and column visibility from the group's DSFields, finds the
     * latest saved creation date through returnMaxDate, and copies an entry of that date into
     * freshly parsed master DSDatum objects by brand code. SELECTED_DATE and the date label are
     * not changed, so saving afterwards files these values under the currently selected date.
     */
    private void loadDisplayShareDataFromTinyDB(String PRODUCT_GROUP)
    {
        /*
        fetch the saved data through this function
         */

        String jsonMasterData = tinyDB.getString("MASTER_DATA");
        // Without master data nothing is loaded and only the toast at the end is shown.
        if(!jsonMasterData.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            // Parsed fresh on each call, so earlier edits held in the old objects are dropped.
            masterDataFetchingResponse = gson.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {
            }.getType());



            /*
            get the instruction for the category 1,2 and 3
             */
            List<DSField> dsFieldList= new ArrayList<>();



            // If several groups share the selected name, the last one's fields win.
            for(int i=0;i<masterDataFetchingResponse.getMasterData().getProductGroups().size();i++)
            {
                if(masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP))
                {
                    dsFieldList = masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getDSFields();


                }
            }


            // Headers are blanked first so a column left over from the previous group does not
            // keep its name.
            category1_mainTextView.setText("");
            category2_mainTextView.setText("");
            category3_mainTextView.setText("");





             /*
            BEFORE LOADING THE TEXTVIEW VALUES FOR DISPLAYING THE CATEGORY INFORMATION
             */

            if(dsFieldList!=null){

                applyTextBoxHidingLogic(dsFieldList);

                if(dsFieldList.size()!=0){

                    for(int i=0;i<dsFieldList.size();i++)
                    {
                        // Three fields name all three headers and two name the first two; any
                        // other count, more than three included, names only the first.
                        if(dsFieldList.size()==3)
                        {
                            if(i==0)
                            {
                                category1_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }
                            if(i==1)
                            {
                                category2_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }
                            if(i==2)
                            {
                                category3_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }


                        }else if(dsFieldList.size()==2){
                            if(i==0)
                            {
                                category1_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }
                            if(i==1)
                            {
                                category2_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }

                        }else{
                            /*
                            FALL BACK PROCESSING
                             */
                            if(i==0)
                            {
                                category1_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }

                        }

                    }
                }
            }


            // Stays an empty list when nothing was saved, and the else branch below then shows
            // blank rows.
            List<DisplayShareSavedDataModel> displayShareSavedDataModelList = new ArrayList<>();
            String jsonDisplaySavedData = tinyDB.getString("DISPLAY_SHARE_SAVED_DATA");
            if(!jsonDisplaySavedData.equalsIgnoreCase("")) {
                /*
                 GET THE LIST OF DISPLAY SHARE DATA MODALS FROM THE GSON OF THE LIST
                 */

                Gson gsonDisplaySavedData = new Gson();
                Type typeDisplaySavedData = new TypeToken<List<DisplayShareSavedDataModel>>() {
                }.getType();
                // Deserialised into a new list that this method never writes back.
                displayShareSavedDataModelList = gsonDisplaySavedData.fromJson(jsonDisplaySavedData, typeDisplaySavedData);



                // Set once an entry is shown. From then on it stops the blanking branch below from
                // running for later entries.
                boolean SELECTED_DATE_WAS_SAVED_EARLIER=false;

                for(int i=0;i<displayShareSavedDataModelList.size();i++){



                    /*
                    TAKE THE MOST RECENT SAVED DATE OF THIS STORE AND PRODUCT GROUP AND CONVERT IT IN TO DAY/MONTH/YEAR FORMAT
                     */
                    Date maxRecentDate = returnMaxDate(displayShareSavedDataModelList);

                    // The most recent date is the same on every pass. A null result, meaning the
                    // store has no saved entries for the product group, returns before the list or
                    // the fields are touched.
                    if(maxRecentDate==null)
                    {
                        return;
                    }

                    // The latest date is turned back into unpadded d/M/yyyy text so it can be
                    // compared with the stored creation date strings.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(maxRecentDate);

                    // These locals shadow the static SELECTED_DAY, SELECTED_MONTH and
                    // SELECTED_YEAR fields, which keep their values.
                    String SELECTED_DAY =String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                    String SELECTED_MONTH =String.valueOf(calendar.get(Calendar.MONTH)+1);
                    String SELECTED_YEAR =String.valueOf(calendar.get(Calendar.YEAR));






                    // For example, entries for this store on day 3 and day 17 of one month make
                    // day 17 the date loaded. Entries from other stores or product groups are
                    // ignored by returnMaxDate.
                    if ((displayShareSavedDataModelList.get(i).getDateCreated().trim().equalsIgnoreCase(SELECTED_DAY+"/"+SELECTED_MONTH+"/"+SELECTED_YEAR))) {


                        /*
                        THE DATE IS SAME, NOW CHECK IF THE PRODUCT GROUP AND THE STORE ARE ALSO SAME
                         */
                        if (((displayShareSavedDataModelList.get(i).getSelectedProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP))&&(( displayShareSavedDataModelList.get(i).getShopCode().trim()).equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode()))) {
                            // Fresh master objects for each shown entry, so values from a
                            // previously shown date or group do not linger in DSDatum fields that
                            // the saved entry does not mention.
                            masterDataFetchingResponse = gsonDisplaySavedData.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {}.getType());

                            List<ProductGroup> masterDataFetchingResponseProductGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();


                            String othersCategory1="";
                            String othersCategory2="";
                            String othersCategory3="";


                            for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                            {

                                if ((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                    // Every master datum is compared with every saved datum by
                                    // brand code. A match copies all three values and clears the
                                    // three changed flags; a master brand missing from the saved
                                    // entry keeps its parsed values.
                                    for(int k=0;k<masterDataFetchingResponseProductGroupList.get(j).getDSData().size();k++) {

                                        List<DSDatum> dsData = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                                        List<DSDatum> dsDataSavedDataList = displayShareSavedDataModelList.get(i).getDsDatumList();

                                        for(int l=0;l<dsDataSavedDataList.size();l++)
                                        {


                                            // The others values are captured while scanning, so
                                            // they stay empty strings when the master group has no
                                            // DSData to drive the outer loop.
                                            if(dsDataSavedDataList.get(l).getBrandCode().trim().equalsIgnoreCase("others")){
                                                othersCategory1 = dsDataSavedDataList.get(l).getCategory1Value();
                                                othersCategory2 = dsDataSavedDataList.get(l).getCategory2Value();
                                                othersCategory3 = dsDataSavedDataList.get(l).getCategory3Value();
                                            }



                                            // Brand codes are matched ignoring case, without
                                            // trimming.
                                            if((dsData.get(k).getBrandCode()).equalsIgnoreCase(dsDataSavedDataList.get(l).getBrandCode()))
                                            {

                                                dsData.get(k).setCategory1Value(dsDataSavedDataList.get(l).getCategory1Value());
                                                dsData.get(k).setCategory2Value(dsDataSavedDataList.get(l).getCategory2Value());
                                                dsData.get(k).setCategory3Value(dsDataSavedDataList.get(l).getCategory3Value());

                                                /*
                                                make all the changed variables as false so that they can be changed accordingly
                                                 */

                                                dsData.get(k).setCategory1Changed(false);
                                                dsData.get(k).setCategory2Changed(false);
                                                dsData.get(k).setCategory3Changed(false);
                                            }

                                        }
                                    }
                                }
                            }


                            for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                            {

                                if ((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                                    // The row list holds the same DSDatum objects minus the others
                                    // brand, whose values live in the three others fields.
                                    List<DSDatum> dsData = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                                    List<DSDatum> dsDataAfterRemovingOthersCategory = new ArrayList<>();
                                    for (int k = 0; k < dsData.size(); k++) {
                                        if (!((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others"))) {
                                            dsDataAfterRemovingOthersCategory.add(dsData.get(k));
                                        }

                                    }

                                    /*
                                    SET ADAPTER TO THE NULL
                                     */
                                    displayShareRecyclerView.setAdapter(null);
                                    // The new adapter is bound to the six fields and the group
                                    // name. Setting null first detaches the old adapter before
                                    // this one attaches.
                                    CustomAdapter_displayShareSurveyList tempAdapter =
                                            new CustomAdapter_displayShareSurveyList(dsDataAfterRemovingOthersCategory,
                                                    DisplayShareSurveyPage.this,
                                                    displayShareRecyclerView,
                                                    category1TextViewOthers,
                                                    category2TextViewOthers,
                                                    category3TextViewOthers,
                                                    category1TextViewTotal,
                                                    category2TextViewTotal,
                                                    category3TextViewTotal,DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP
                                            );

                                    displayShareRecyclerView.setAdapter(tempAdapter);

                                }
                            }


                            // A saved "0" for others is shown as an empty field. After init has
                            // registered the watchers, these setText calls run with the skip flag
                            // down, so each watcher stores the text in the others entry if it
                            // differs and recomputes the total.
                            if(othersCategory1.trim().equalsIgnoreCase("0")){
                                category1TextViewOthers.setText("");
                            }else{
                                category1TextViewOthers.setText(othersCategory1);
                            }

                            if(othersCategory2.trim().equalsIgnoreCase("0")){
                                category2TextViewOthers.setText("");
                            }else{
                                category2TextViewOthers.setText(othersCategory2);
                            }

                            if(othersCategory3.trim().equalsIgnoreCase("0")){
                                category3TextViewOthers.setText("");
                            }else{
                                category3TextViewOthers.setText(othersCategory3);
                            }

                            // Marks the screen as showing a saved entry, which keeps later entries
                            // from blanking it.
                            SELECTED_DATE_WAS_SAVED_EARLIER =true;
                        }

                        // Runs for each entry that has the latest date but another store or group,
                        // until a matching entry has been shown. It shows the group's rows blank
                        // and empties the others fields.
                        if(!SELECTED_DATE_WAS_SAVED_EARLIER)
                        {
                            /*
                            THERE ISNT ANY VALUE YET ENTERED HENCE MAKE THE EDITTEXT AS EMPTY
                             */


                            masterDataFetchingResponse = gsonDisplaySavedData.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {}.getType());

                            // Parsed again so the blanking below acts on fresh objects.
                            List<ProductGroup> masterDataFetchingResponseProductGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();



                            for (int j = 0; j < masterDataFetchingResponseProductGroupList.size(); j++) {

                                if ((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                                    for (int k = 0; k < masterDataFetchingResponseProductGroupList.get(j).getDSData().size(); k++) {
                                        // Values are blanked and changed flags cleared, so the
                                        // screen starts empty and clearData treats every cell as
                                        // untouched.
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Value("");
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Value("");
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Value("");


                                        /*
                                        make all the changed variables as false so that they can be changed accordingly
                                         */

                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Changed(false);
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Changed(false);
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Changed(false);



                                    }
                                }
                            }




                            for (int j = 0; j < masterDataFetchingResponseProductGroupList.size(); j++) {

                                if ((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                                    // Same rebinding as the matched case, with the blanked values.
                                    List<DSDatum> dsData = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                                    List<DSDatum> dsDataAfterRemovingOthersCategory = new ArrayList<>();

                                    for (int k = 0; k < dsData.size(); k++) {

                                        if (!((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others"))) {

                                            dsDataAfterRemovingOthersCategory.add(dsData.get(k));

                                        }

                                    }

                                    /*
                                    SET ADAPTER TO THE NULL
                                     */
                                    displayShareRecyclerView.setAdapter(null);
                                    CustomAdapter_displayShareSurveyList tempAdapter =
                                            new CustomAdapter_displayShareSurveyList(dsDataAfterRemovingOthersCategory,
                                                    DisplayShareSurveyPage.this,
                                                    displayShareRecyclerView,
                                                    category1TextViewOthers,
                                                    category2TextViewOthers,
                                                    category3TextViewOthers,
                                                    category1TextViewTotal,
                                                    category2TextViewTotal,
                                                    category3TextViewTotal,DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP
                                            );

                                    displayShareRecyclerView.setAdapter(tempAdapter);

                                }
                            }



                            category1TextViewOthers.setText("");
                            category2TextViewOthers.setText("");
                            category3TextViewOthers.setText("");

                        }

                    }

                }




            }else{
                /*
                JSON ISNT PRESENT PROBABLY USER WASNT ABLE TO SAVE THE DATA
                 */
                gson = new Gson();
                // No saved list exists at all, so the selected group is shown from master with
                // every value blanked.
                masterDataFetchingResponse = gson.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {}.getType());

                List<ProductGroup> masterDataFetchingResponseProductGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();


                for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                {

                    if((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){
                        for (int k = 0; k < masterDataFetchingResponseProductGroupList.get(j).getDSData().size(); k++) {
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Value("");
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Value("");
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Value("");


                            /*
                            make all the changed variables as false so that they can be changed accordingly
                             */

                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Changed(false);
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Changed(false);
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Changed(false);



                        }
                    }
                }




                for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                {

                    if((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){
                        List<DSDatum> dsData = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                        List<DSDatum> dsDataAfterRemovingOthersCategory = new ArrayList<>();

                        for (int k = 0; k < dsData.size(); k++) {

                            if (!((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others"))) {

                                dsDataAfterRemovingOthersCategory.add(dsData.get(k));

                            }

                        }

                        /*
                        SET ADAPTER TO THE NULL
                         */
                        displayShareRecyclerView.setAdapter(null);
                        CustomAdapter_displayShareSurveyList tempAdapter =
                                new CustomAdapter_displayShareSurveyList(dsDataAfterRemovingOthersCategory,
                                        DisplayShareSurveyPage.this,
                                        displayShareRecyclerView,
                                        category1TextViewOthers,
                                        category2TextViewOthers,
                                        category3TextViewOthers,
                                        category1TextViewTotal,
                                        category2TextViewTotal,
                                        category3TextViewTotal,DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP
                                );

                        displayShareRecyclerView.setAdapter(tempAdapter);

                    }
                }



                // With the skip flag down, each empty value is stored in the others entry if it
                // differs, and the total is recomputed from the blank rows.
                category1TextViewOthers.setText("");
                category2TextViewOthers.setText("");
                category3TextViewOthers.setText("");

            }







        }
        else
        {
            Toast.makeText(DisplayShareSurveyPage.this, "Please load at least once with internet connection", Toast.LENGTH_SHORT).show();
        }

    }



    /*
    Increases or decreases the number in the focused edittext by one
     */

    private void dynamicallyChangeEditTextValues(int OPERATION){


        // Acts on whichever view holds focus; a view without an id (-1) is ignored.
        View currentFocus = this.getCurrentFocus();

        if(currentFocus != null && currentFocus.getId() != -1 ){
            int id = currentFocus.getId();
            String resourceName;

            // The resource name is only for the log. An id with no resource entry throws
            // NotFoundException, and the numeric id is logged instead.
            try {
                resourceName = getResources().getResourceEntryName(currentFocus.getId());
            }
            catch (Resources.NotFoundException nfe) {
                resourceName = String.valueOf(currentFocus.getId());
            }

            Log.i("focused_view","Focused Id: "+resourceName+" Class: "+String.valueOf(currentFocus.getClass()));

            Log.i("focused_view","editText class: "+String.valueOf(EditText.class));

            /*
             * criterion to filter the expected views to change dynamically when add buttons are clicked
             */
            if(currentFocus.getClass() == AppCompatEditText.class){

                // Only views whose class is exactly AppCompatEditText qualify. AppCompatActivity
                // inflates layout EditTexts as that class, while other views and subclasses are
                // skipped.
                EditText viewClickedEditText =(EditText)currentFocus;
                if(OPERATION == ADD){

                    // Adding to an empty field gives "1". Otherwise the text is parsed, raised by
                    // one, and the cursor is moved to the end.
                    if(viewClickedEditText.getText().toString().equals("")){
                        viewClickedEditText.setText("1");
                    }else{
                        /*
                        any other number then just increase the value
                         */
                        viewClickedEditText.setText(""+(Integer.parseInt(viewClickedEditText.getText().toString())+1));
                        viewClickedEditText.setSelection(viewClickedEditText.getText().length());
                    }
                }else{

                    // Subtracting from an empty field writes "0". A positive number drops by one
                    // and zero stays at zero. For an others field with its skip flag down, the
                    // setText runs that field's watcher, so the others entry and the total follow.
                    if(viewClickedEditText.getText().toString().equals("")){

                        viewClickedEditText.setText("0");
                    }else{
                        /*
                        logic for decreasing the number in the editView
                         */
                        int currentNumber=Integer.parseInt(viewClickedEditText.getText().toString());

                        // Zero or below is left unchanged.
                        if(currentNumber>0) {
                            viewClickedEditText.setText("" + (currentNumber - 1));
                            viewClickedEditText.setSelection(viewClickedEditText.getText().length());
                        }
                    }
                }
            }
        }
        // Blocks the calling thread, which is the main thread for button clicks, for 100 ms after
        // every press.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Lets the user pick a product group from the master list in a dialog. Apply and every
     * dismissal switch to the adapter's non-empty selection, clear the six others and total fields
     * with the skip flags raised, and reload through displayDataForTheSelectedDateIfExists. The
     * new group then shows that date's saved values or blanks. A Throwable while building the
     * dialog goes to the error dialog.
     */
    private void showProductGroupPopUp(Context context){


        try{
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View alertDialogView = ((AppCompatActivity)context).getLayoutInflater().inflate(R.layout.product_group_popup, null);
        alertDialogBuilder.setView(alertDialogView);

        TextView title = (TextView) alertDialogView.findViewById(R.id.title);
        Button applyFilter = (Button) alertDialogView.findViewById(R.id.applyFilter);
        Button closeDialog = (Button) alertDialogView.findViewById(R.id.closeDialog);

        RecyclerView productGroupRecyclerView = (RecyclerView) alertDialogView.findViewById(R.id.productGroupRecyclerView);

        /*
         * Create an object for Grid Layout Manager with the span as the column
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(DisplayShareSurveyPage.this,1);

        // Lists the group objects of the current master data. The selection is kept in the adapter
        // and read back when the dialog closes.
        final CustomAdapter_productGroups adapter_productGroups = new CustomAdapter_productGroups(masterDataFetchingResponse.getMasterData().getProductGroups(),context,productGroupRecyclerView);


        /*
         * set the grid layout to the recycler view
         * also set the adapter
         */
        productGroupRecyclerView.setLayoutManager(gridLayoutManager);

        productGroupRecyclerView.setAdapter(adapter_productGroups);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        // Close only dismisses, but the dismiss listener still applies any selection made before
        // closing.
        closeDialog.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        // Runs after every dismissal: apply, close, back or an outside touch.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                if(adapter_productGroups.getSelectedProductGroup()!=null)
                {
                    if(!adapter_productGroups.getSelectedProductGroup().trim().equalsIgnoreCase("")) {

                        if(!adapter_productGroups.getSelectedProductGroup().trim().equalsIgnoreCase("")) {
                            SELECTED_PRODUCT_GROUP = adapter_productGroups.getSelectedProductGroup();
                        }
                        productGroup.setText(SELECTED_PRODUCT_GROUP);




                        /*
                         * Display the data for the selected date if it exists or else fall back to the data from the master
                         *
                         * NOTE: to empty the edittexts disable the text watcher first
                         */

                        DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                        // The flag is raised again before each field because the watcher clears it
                        // on every programmatic setText.
                        category1TextViewOthers.setText("");
                        DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                        category2TextViewOthers.setText("");
                        DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                        category3TextViewOthers.setText("");

                        DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                        category1TextViewTotal.setText("");
                        DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                        category2TextViewTotal.setText("");
                        DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                        category3TextViewTotal.setText("");



                        // Reloads for SELECTED_DATE and the new group; the returned flag is not
                        // needed here.
                        displayDataForTheSelectedDateIfExists();

                    }

                }
            }

        });



        applyFilter.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // An empty selection keeps the current group, but the fields are still cleared and
                // reloaded.
                if(!adapter_productGroups.getSelectedProductGroup().trim().equalsIgnoreCase("")) {
                    SELECTED_PRODUCT_GROUP = adapter_productGroups.getSelectedProductGroup();
                }
                productGroup.setText(SELECTED_PRODUCT_GROUP);


                /*
                * Display the data for the selected date if it exists or else fall back to the data from the master
                */


                DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                category1TextViewOthers.setText("");
                DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                category2TextViewOthers.setText("");
                DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                category3TextViewOthers.setText("");

                DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                category1TextViewTotal.setText("");
                DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                category2TextViewTotal.setText("");
                DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                category3TextViewTotal.setText("");

                displayDataForTheSelectedDateIfExists();
                // Dismissing fires the dismiss listener, which clears and reloads a second time
                // with the same selection.
                alertDialog.dismiss();
            }
        });
        } catch (Throwable e) {
        StackTraceElement[] stack = e.getStackTrace();
        String msg = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
        for (int i = 0; i < stack.length; i++) {
            msg += "CLASS_NAME : " + stack[i].getClassName() + "\nFILE_NAME : " + stack[i].getFileName() + "\nMETHOD_NAME : " + stack[i].getMethodName() + "\nLINE_NUMBER : " + stack[i].getLineNumber() + "\n\n";
        }
        showErrorCaughtDialog(DisplayShareSurveyPage.this, msg);
    }

}



    /*
    Appends the current entry to the saved data without checking for an existing entry
     */
    private void saveDsDataToTinyDBwithoutUNIQUITY(){

        // Unlike saveDSdataToTinyDBv2, an entry with the same date, group and store is not
        // replaced, so repeated calls leave several such entries in the list.
        Gson gson = new Gson();
        Type displayShareSavedDataTYPE = new TypeToken<List<DisplayShareSavedDataModel>>() {}.getType();
        List<DisplayShareSavedDataModel> displayShareSavedDataModelList = new ArrayList<DisplayShareSavedDataModel>();

        String jsonDisplayShareSavedData = tinyDB.getString("DISPLAY_SHARE_SAVED_DATA");
        if (!jsonDisplayShareSavedData.trim().equalsIgnoreCase("")) {
            displayShareSavedDataModelList = gson.fromJson(jsonDisplayShareSavedData, displayShareSavedDataTYPE);
        }


        /*
        Now all set create a Modal and save the data
         */

        List<DSDatum>dsDatumList =new ArrayList<>();


        // The entry receives the master list itself. Serialising it below captures the values
        // those DSDatum objects currently hold.
        for(int i=0;i<masterDataFetchingResponse.getMasterData().getProductGroups().size();i++)
        {
            if((masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){

                dsDatumList = masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getDSData();

            }
        }



        // The store key is SELECTED_SHOP_CODE, captured in init.
        displayShareSavedDataModelList.add(new DisplayShareSavedDataModel(SELECTED_DATE,SELECTED_DATE,"",SELECTED_PRODUCT_GROUP,DisplayShareSavedDataModel.DATA_CREATED,dsDatumList,SELECTED_SHOP_CODE));

        String json = gson.toJson(displayShareSavedDataModelList);

        tinyDB.putString("DISPLAY_SHARE_SAVED_DATA", json);
    }

    /**
     * Persists the screen for SELECTED_DATE, the selected group and SELECTED_SHOP_CODE in two
     * stores. The saved-entry list under DISPLAY_SHARE_SAVED_DATA keeps one entry per date, group
     * and store, replacing any earlier one. deletePreviousDataIfPresentAndThenSave then rebuilds
     * the SQLite upload rows from that list, so the list must be written first because that step
     * reads it back. A Throwable shows the error dialog.
     */
    private void saveDSdataToTinyDBv2(){

    try {
    /*
    SAVED DATA IS LOADED FROM TINY DB, THE ENTRY FOR THE SELECTED DATE,
    PRODUCT GROUP AND STORE IS REPLACED OR ADDED
    */
    Gson gson = new Gson();
    Type displayShareSavedDataTYPE = new TypeToken<List<DisplayShareSavedDataModel>>() {
    }.getType();
    List<DisplayShareSavedDataModel> displayShareSavedDataModelList = new ArrayList<DisplayShareSavedDataModel>();

    /*
    LOAD THE SAVED DATA HERE
     */
    String jsonDisplayShareSavedData = tinyDB.getString("DISPLAY_SHARE_SAVED_DATA");
    if (!jsonDisplayShareSavedData.trim().equalsIgnoreCase("")) {
        displayShareSavedDataModelList = gson.fromJson(jsonDisplayShareSavedData, displayShareSavedDataTYPE);
    }


    List<DSDatum> dsDatumList = new ArrayList<>();


    // The current values are read straight from the master DSDatum objects that the rows and
    // others watchers edit; the last group with the selected name wins.
    for (int i = 0; i < masterDataFetchingResponse.getMasterData().getProductGroups().size(); i++) {
        if ((masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

            dsDatumList = masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getDSData();

        }
    }


    DisplayShareSavedDataModel newDisplayShareSavedDataModel = new DisplayShareSavedDataModel(SELECTED_DATE, SELECTED_DATE, "", SELECTED_PRODUCT_GROUP, DisplayShareSavedDataModel.DATA_CREATED, dsDatumList,SELECTED_SHOP_CODE);

        // An empty list simply receives the entry.
        if (displayShareSavedDataModelList.size() == 0) {
            /*
            ITS A BASIC CREATION CASE
             */
            displayShareSavedDataModelList.add(newDisplayShareSavedDataModel);

        } else {
            boolean entryExists = false;
            for (int i = 0; i < displayShareSavedDataModelList.size(); i++) {
                /*
                IF THE ENTRY EXISTS REMOVE THE ORIGINAL AND ADD THE MODAL
                 */

                if ((displayShareSavedDataModelList.get(i).getDateCreated()).trim().equalsIgnoreCase(newDisplayShareSavedDataModel.getDateCreated())
                        &&
                        (displayShareSavedDataModelList.get(i).getSelectedProductGroup()).trim().equalsIgnoreCase(newDisplayShareSavedDataModel.getSelectedProductGroup().trim())

                        && (displayShareSavedDataModelList.get(i).getShopCode().trim().equalsIgnoreCase(newDisplayShareSavedDataModel.getShopCode()))
                ) {

                    // A match is removed and the new entry appended, so the current entry moves to
                    // the end of the list. Date, group and store are compared ignoring case, with
                    // the saved side trimmed.
                    displayShareSavedDataModelList.remove(i);
                    displayShareSavedDataModelList.add(newDisplayShareSavedDataModel);
                    entryExists = true;

                }
            }
            /*
            IF DATA ISNT PRESENT ,ADD IT HERE TO THAT LIST DIRECTLY
             */

            if (!entryExists) {
                displayShareSavedDataModelList.add(newDisplayShareSavedDataModel);
            }

        }


    String json = gson.toJson(displayShareSavedDataModelList);

    tinyDB.putString("DISPLAY_SHARE_SAVED_DATA", json);


       // Rebuilds the upload rows from the list just stored.
       deletePreviousDataIfPresentAndThenSave();

    } catch (Throwable e) {
        StackTraceElement[] stack = e.getStackTrace();
        String msg = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
        for (int i = 0; i < stack.length; i++) {
            msg += "CLASS_NAME : " + stack[i].getClassName() + "\nFILE_NAME : " + stack[i].getFileName() + "\nMETHOD_NAME : " + stack[i].getMethodName() + "\nLINE_NUMBER : " + stack[i].getLineNumber() + "\n\n";
        }
        showErrorCaughtDialog(DisplayShareSurveyPage.this, msg);
    }

}


    /**
     * Shows the entry saved for SELECTED_DATE, the selected group and the selected store, and
     * returns true only when one was found. Headers and column visibility come from the group's
     * DSFields. Matched values are copied into freshly parsed master DSDatum objects by brand code
     * and the rows are rebound. Without a match the rows are shown blank and false is returned;
     * missing master data gives a toast and false, and a Throwable shows the error dialog and
     * returns false.
     */
    private boolean displayDataForTheSelectedDateIfExists(){

        try {
        // Master data is needed even to show blanks, since the rows and headers come from it.
        String jsonMasterData = tinyDB.getString("MASTER_DATA");
        if (!jsonMasterData.equalsIgnoreCase("")) {
            /*
            GET THE INSTRUCTION FOR THE CATEGORY 1,2 AND 3
             */
            Gson fieldGson = new Gson();
            // Parsed fresh, so values left from a previous date or group are dropped.
            masterDataFetchingResponse = fieldGson.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {
            }.getType());

            List<DSField> dsFieldList= new ArrayList<>();
            for(int j=0;j<masterDataFetchingResponse.getMasterData().getProductGroups().size();j++)
            {
                if(masterDataFetchingResponse.getMasterData().getProductGroups().get(j).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP))
                {
                    dsFieldList = masterDataFetchingResponse.getMasterData().getProductGroups().get(j).getDSFields();

                }
            }


            category1_mainTextView.setText("");
            category2_mainTextView.setText("");
            category3_mainTextView.setText("");

            /*
            BEFORE LOADING THE TEXTVIEW VALUES FOR DISPLAYING THE CATEGORY INFORMATION
             */
            if(dsFieldList!=null){
                // Visibility is set from the same field list before the headers are filled.
                applyTextBoxHidingLogic(dsFieldList);

                if(dsFieldList.size()!=0){

                    for(int i=0;i<dsFieldList.size();i++)
                    {

                        if(dsFieldList.size()==3)
                        {
                            if(i==0)
                            {
                                category1_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }
                            if(i==1)
                            {
                                category2_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }
                            if(i==2)
                            {
                                category3_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }


                        }else if(dsFieldList.size()==2){
                            if(i==0)
                            {
                                category1_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }
                            if(i==1)
                            {
                                category2_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }

                        }else{
                            /*
                            FALL BACK PROCESSING
                             */
                            if(i==0)
                            {
                                category1_mainTextView.setText(dsFieldList.get(i).getCategoryName());
                            }

                        }

                    }
                }
            }





            // Stays empty when nothing is saved; the outer else then shows blank rows.
            List<DisplayShareSavedDataModel> displayShareSavedDataModelList = new ArrayList<>();




            String jsonDisplaySavedData = tinyDB.getString("DISPLAY_SHARE_SAVED_DATA");
            if(!jsonDisplaySavedData.equalsIgnoreCase("")) {

                 /*
                Save collection data into a list by Gson fromJson Method
                 */
                Gson gson = new Gson();
                Type type = new TypeToken<List<DisplayShareSavedDataModel>>() {
                }.getType();
                // Deserialised into a new list that this method never writes back.
                displayShareSavedDataModelList = gson.fromJson(jsonDisplaySavedData, type);

                // Becomes true on the first match and is the method's result.
                boolean SELECTED_DATE_WAS_SAVED_EARLIER=false;

                // An empty saved list goes to the else branch below and is treated like no saved
                // data.
                if(displayShareSavedDataModelList.size()>0){

                    for(int i=0;i<displayShareSavedDataModelList.size();i++) {


                        /*
                        CHECK IF THE PRODUCT GROUP, THE STORE AND THE DATE ARE SAME
                         */
                        if (((displayShareSavedDataModelList.get(i).getSelectedProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP))&&(( displayShareSavedDataModelList.get(i).getShopCode().trim()).equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode()))&&((displayShareSavedDataModelList.get(i).getDateCreated().trim()).equalsIgnoreCase(SELECTED_DATE))) {
                                // The creation date must equal the SELECTED_DATE text, ignoring
                                // case: day 5 of month 3 matches "5/3/" plus the year, but not a
                                // zero-padded form.
                                masterDataFetchingResponse = gson.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {}.getType());

                                List<ProductGroup> masterDataFetchingResponseProductGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();

                                String othersCategory2="";
                                String othersCategory1="";
                                String othersCategory3="";


                                for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                                {

                                    if ((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                        for(int k=0;k<masterDataFetchingResponseProductGroupList.get(j).getDSData().size();k++) {

                                            // Brand codes join master and saved data. Saved brands
                                            // absent from master are ignored, and master brands
                                            // absent from the saved entry keep their parsed
                                            // values.
                                            List<DSDatum> dsData = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                                            List<DSDatum> dsDataSavedDataList = displayShareSavedDataModelList.get(i).getDsDatumList();

                                            for(int l=0;l<dsDataSavedDataList.size();l++)
                                            {


                                                // The others values come from the saved entry's
                                                // others brand and are shown in the three others
                                                // fields rather than in a row.
                                                if(dsDataSavedDataList.get(l).getBrandCode().trim().equalsIgnoreCase("others")){
                                                    othersCategory1 = dsDataSavedDataList.get(l).getCategory1Value();
                                                    othersCategory2 = dsDataSavedDataList.get(l).getCategory2Value();
                                                    othersCategory3 = dsDataSavedDataList.get(l).getCategory3Value();
                                                }



                                                // Copying clears the changed flags so clearData can
                                                // blank these values later.
                                                if((dsData.get(k).getBrandCode()).equalsIgnoreCase(dsDataSavedDataList.get(l).getBrandCode()))
                                                {

                                                    dsData.get(k).setCategory1Value(dsDataSavedDataList.get(l).getCategory1Value());
                                                    dsData.get(k).setCategory2Value(dsDataSavedDataList.get(l).getCategory2Value());
                                                    dsData.get(k).setCategory3Value(dsDataSavedDataList.get(l).getCategory3Value());

                                                    /*
                                                    make all the changed variables as false so that they can be changed accordingly
                                                     */

                                                    dsData.get(k).setCategory1Changed(false);
                                                    dsData.get(k).setCategory2Changed(false);
                                                    dsData.get(k).setCategory3Changed(false);
                                                }

                                            }
                                        }
                                    }
                                }


                                for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                                {

                                    if ((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                                        List<DSDatum> dsData = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                                        List<DSDatum> dsDataAfterRemovingOthersCategory = new ArrayList<>();
                                        for (int k = 0; k < dsData.size(); k++) {
                                            if (!((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others"))) {
                                                dsDataAfterRemovingOthersCategory.add(dsData.get(k));
                                            }

                                        }

                                        /*
                                        SET ADAPTER TO THE NULL
                                         */
                                        displayShareRecyclerView.setAdapter(null);
                                        // Rows are rebound with the same DSDatum objects that now
                                        // carry the saved values.
                                        CustomAdapter_displayShareSurveyList tempAdapter =
                                                new CustomAdapter_displayShareSurveyList(dsDataAfterRemovingOthersCategory,
                                                        DisplayShareSurveyPage.this,
                                                        displayShareRecyclerView,
                                                        category1TextViewOthers,
                                                        category2TextViewOthers,
                                                        category3TextViewOthers,
                                                        category1TextViewTotal,
                                                        category2TextViewTotal,
                                                        category3TextViewTotal,
                                                        DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP
                                                );

                                        displayShareRecyclerView.setAdapter(tempAdapter);

                                    }
                                }


                                // A saved "0" shows as an empty field; other values are shown as
                                // stored.
                                if(othersCategory1.trim().equalsIgnoreCase("0")){
                                    category1TextViewOthers.setText("");
                                }else{
                                    category1TextViewOthers.setText(othersCategory1);
                                }

                                if(othersCategory2.trim().equalsIgnoreCase("0")){
                                    category2TextViewOthers.setText("");
                                }else{
                                    category2TextViewOthers.setText(othersCategory2);
                                }

                                if(othersCategory3.trim().equalsIgnoreCase("0")){
                                    category3TextViewOthers.setText("");
                                }else{
                                    category3TextViewOthers.setText(othersCategory3);
                                }

                                SELECTED_DATE_WAS_SAVED_EARLIER =true;
                        }


                        // Before any match this runs for each non-matching entry and shows blank
                        // rows. Once a match is found, later entries skip it, so the final screen
                        // shows the match or blanks.
                        if(!SELECTED_DATE_WAS_SAVED_EARLIER)
                        {
                        /*
                        THERE ISNT ANY VALUE YET ENTERED HENCE MAKE THE EDITTEXT AS EMPTY
                         */


                            masterDataFetchingResponse = gson.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {}.getType());

                            List<ProductGroup> masterDataFetchingResponseProductGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();



                            for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                            {

                                if((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){
                                    for (int k = 0; k < masterDataFetchingResponseProductGroupList.get(j).getDSData().size(); k++) {
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Value("");
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Value("");
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Value("");


                                    /*
                                    make all the changed variables as false so that they can be changed accordingly
                                     */

                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Changed(false);
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Changed(false);
                                        masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Changed(false);



                                    }
                                }
                            }




                            for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                            {

                                if((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){
                                    List<DSDatum> dsData = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                                    List<DSDatum> dsDataAfterRemovingOthersCategory = new ArrayList<>();

                                    for (int k = 0; k < dsData.size(); k++) {

                                        if (!((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others"))) {

                                            dsDataAfterRemovingOthersCategory.add(dsData.get(k));

                                        }

                                    }

                                /*
                                SET ADAPTER TO THE NULL
                                 */
                                    displayShareRecyclerView.setAdapter(null);
                                    CustomAdapter_displayShareSurveyList tempAdapter =
                                            new CustomAdapter_displayShareSurveyList(dsDataAfterRemovingOthersCategory,
                                                    DisplayShareSurveyPage.this,
                                                    displayShareRecyclerView,
                                                    category1TextViewOthers,
                                                    category2TextViewOthers,
                                                    category3TextViewOthers,
                                                    category1TextViewTotal,
                                                    category2TextViewTotal,
                                                    category3TextViewTotal,DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP
                                            );

                                    displayShareRecyclerView.setAdapter(tempAdapter);

                                }
                            }



                            // With the skip flag down, these empty values also reach the others
                            // entries and recompute the totals.
                            category1TextViewOthers.setText("");
                            category2TextViewOthers.setText("");
                            category3TextViewOthers.setText("");

                        }
                    }

                    // True only when at least one entry matched.
                    return SELECTED_DATE_WAS_SAVED_EARLIER;

                }else{
                    /*
                    NO DATA WAS PRESENT IN THE LIST
                    HENCE MAKE THE EDITTEXT AS EMPTY
                     */


                    masterDataFetchingResponse = gson.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {}.getType());

                    // Empty saved list: the group is shown from master with every value blank and
                    // changed flags cleared, and the method ends with false.
                    List<ProductGroup> masterDataFetchingResponseProductGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();


                    for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                    {

                        if((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){
                            for (int k = 0; k < masterDataFetchingResponseProductGroupList.get(j).getDSData().size(); k++) {
                                masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Value("");
                                masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Value("");
                                masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Value("");


                            /*
                            make all the changed variables as false so that they can be changed accordingly
                             */

                                masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Changed(false);
                                masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Changed(false);
                                masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Changed(false);



                            }
                        }
                    }




                    for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                    {

                        if((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){
                            List<DSDatum> dsData = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                            List<DSDatum> dsDataAfterRemovingOthersCategory = new ArrayList<>();

                            for (int k = 0; k < dsData.size(); k++) {

                                if (!((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others"))) {

                                    dsDataAfterRemovingOthersCategory.add(dsData.get(k));

                                }

                            }

                        /*
                        SET ADAPTER TO THE NULL
                         */
                            displayShareRecyclerView.setAdapter(null);
                            CustomAdapter_displayShareSurveyList tempAdapter =
                                    new CustomAdapter_displayShareSurveyList(dsDataAfterRemovingOthersCategory,
                                            DisplayShareSurveyPage.this,
                                            displayShareRecyclerView,
                                            category1TextViewOthers,
                                            category2TextViewOthers,
                                            category3TextViewOthers,
                                            category1TextViewTotal,
                                            category2TextViewTotal,
                                            category3TextViewTotal,DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP
                                    );

                            displayShareRecyclerView.setAdapter(tempAdapter);

                        }
                    }



                    category1TextViewOthers.setText("");
                    category2TextViewOthers.setText("");
                    category3TextViewOthers.setText("");
                }


            }
            else{
                /*
                JSON ISNT PRESENT PROBABLY USER WASNT ABLE TO SAVE THE DATA
                 */

                Gson gson = new Gson();
                // No saved list stored: same blank display as for an empty list.
                masterDataFetchingResponse = gson.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {}.getType());

                List<ProductGroup> masterDataFetchingResponseProductGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();


                for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                {

                    if((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){
                        for (int k = 0; k < masterDataFetchingResponseProductGroupList.get(j).getDSData().size(); k++) {
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Value("");
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Value("");
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Value("");


                        /*
                        make all the changed variables as false so that they can be changed accordingly
                         */

                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory1Changed(false);
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory2Changed(false);
                            masterDataFetchingResponseProductGroupList.get(j).getDSData().get(k).setCategory3Changed(false);



                        }
                    }
                }




                for(int j=0;j<masterDataFetchingResponseProductGroupList.size();j++)
                {

                    if((masterDataFetchingResponseProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)){
                        List<DSDatum> dsData = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                        List<DSDatum> dsDataAfterRemovingOthersCategory = new ArrayList<>();

                        for (int k = 0; k < dsData.size(); k++) {

                            if (!((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others"))) {

                                dsDataAfterRemovingOthersCategory.add(dsData.get(k));

                            }

                        }

                    /*
                    SET ADAPTER TO THE NULL
                     */
                        displayShareRecyclerView.setAdapter(null);
                        CustomAdapter_displayShareSurveyList tempAdapter =
                                new CustomAdapter_displayShareSurveyList(dsDataAfterRemovingOthersCategory,
                                        DisplayShareSurveyPage.this,
                                        displayShareRecyclerView,
                                        category1TextViewOthers,
                                        category2TextViewOthers,
                                        category3TextViewOthers,
                                        category1TextViewTotal,
                                        category2TextViewTotal,
                                        category3TextViewTotal,DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP
                                );

                        displayShareRecyclerView.setAdapter(tempAdapter);

                    }
                }



                category1TextViewOthers.setText("");
                category2TextViewOthers.setText("");
                category3TextViewOthers.setText("");

                // No saved data means nothing was found for the selected date.
                return false;

            }
        }
        else
        {
            // Without master data the screen keeps whatever it showed before.
            Toast.makeText(DisplayShareSurveyPage.this, "Please load at least once with internet connection", Toast.LENGTH_SHORT).show();
            return false;
        }

    } catch (Throwable e) {
        StackTraceElement[] stack = e.getStackTrace();
        String msg = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
        for (int i = 0; i < stack.length; i++) {
            msg += "CLASS_NAME : " + stack[i].getClassName() + "\nFILE_NAME : " + stack[i].getFileName() + "\nMETHOD_NAME : " + stack[i].getMethodName() + "\nLINE_NUMBER : " + stack[i].getLineNumber() + "\n\n";
        }
        showErrorCaughtDialog(DisplayShareSurveyPage.this, msg);

    }
        // Reached after the empty-list branch and after a caught error.
        return false;
    }



    /**
     * Stores one uploadable row. An existing row with the same shop code, brand code, created date
     * and product group (case-insensitive) is updated; otherwise a new row is inserted. Errors are
     * shown in the error dialog.
     */
    private void saveDataToSQlite(String displayShareSaveDataForUploadingObject,String createDate,String UPLOAD_STATUS) {
        /*
        THIS FUNCTION SAVES THE DATA TO THE SQLITE DB
        AN EXISTING ROW WITH THE SAME SHOP CODE, BRAND CODE, CREATED DATE AND PRODUCT GROUP IS UPDATED,
        OTHERWISE A NEW ROW IS INSERTED
     */



        try {

            // The same Gson type parses both the stored rows and the argument.
            Gson gson = new Gson();

            Type displayShareSaveDataForUploadingObjectTYPE = new TypeToken<DisplayShareForUploading>() {
            }.getType();
            // Reads every row once: column 0 holds the row id and column 1 the row's JSON. The id
            // and parsed lists stay index-aligned.
            Cursor displayShareData = databaseHelperVinu.getDisplayShareTableData();
            ArrayList<String> displayShareDataStringArrayList = new ArrayList<>();
            ArrayList<DisplayShareForUploading> displayShareForUploadingArrayList = new ArrayList<>();
            ArrayList<String> displayShareRowIdArrayList = new ArrayList<>();
            while (displayShareData.moveToNext()) {
                displayShareDataStringArrayList.add(displayShareData.getString(1));
                displayShareRowIdArrayList.add(displayShareData.getString(0));
                displayShareForUploadingArrayList.add(gson.fromJson(displayShareData.getString(1), displayShareSaveDataForUploadingObjectTYPE));
            }
            // The cursor is closed before any insert or update.
            displayShareData.close();



            // True once a row with the same four keys is found.
            boolean checkUnique = false;


            // The argument is parsed so its fields can be compared with each stored row.
            DisplayShareForUploading displayShareForUploadingArgumentData = gson.fromJson(displayShareSaveDataForUploadingObject, displayShareSaveDataForUploadingObjectTYPE);
            int updating_id=-1;
            for (int i = 0; i < displayShareForUploadingArrayList.size(); i++) {

                // The argument's fields are trimmed and compared ignoring case; the first matching
                // row wins.
                if ((displayShareForUploadingArgumentData.getShopCode().trim()).equalsIgnoreCase(displayShareForUploadingArrayList.get(i).getShopCode()) &&
                        displayShareForUploadingArgumentData.getBrandCode().trim().equalsIgnoreCase(displayShareForUploadingArrayList.get(i).getBrandCode()) &&
                        displayShareForUploadingArgumentData.getCreatedDate().trim().equalsIgnoreCase(displayShareForUploadingArrayList.get(i).getCreatedDate()) &&
                        displayShareForUploadingArgumentData.getProductGroup().trim().equalsIgnoreCase(displayShareForUploadingArrayList.get(i).getProductGroup())) {
                    checkUnique = true;
                    // The update target is the matching row's id, read from column 0.
                    updating_id=Integer.parseInt(displayShareRowIdArrayList.get(i));

                    // Only the first match is updated.
                    break;
                }
            }


            if (!checkUnique) {
                /*
                DATA DOESNT EXIST INSERT DATA
                 */
                boolean insertData = databaseHelperVinu.addDisplayShareData(displayShareSaveDataForUploadingObject,createDate,UPLOAD_STATUS);


                // A failed insert is only logged.
                if (insertData) {
                    Log.d("DatabaseHelper", displayShareSaveDataForUploadingObject + " INSERTED");
                } else {
                    Log.d("DatabaseHelper", "Data Couldn't be inserted, insert data error");
                }

            } else {
                /*
                UPDATE DATA TO THE SQLITE
                 */



                Log.d("DatabaseHelper", "Similar data exists, updating the current value"+": position: "+(updating_id));




                // The matched row id is passed as text, and that row receives the new JSON, date
                // and status.
                boolean updateData = databaseHelperVinu.updateDisplayShareData(displayShareSaveDataForUploadingObject,createDate,UPLOAD_STATUS,String.valueOf(updating_id));

                if (updateData) {
                    Log.d("DatabaseHelper", displayShareSaveDataForUploadingObject + " UPDATED");
                } else {
                    Log.d("DatabaseHelper", "Data Couldn't be updated, update data error");
                }
            }


        }catch (Throwable e) {
            StackTraceElement[] stack = e.getStackTrace();
            String msg = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
            for (int i = 0; i < stack.length; i++) {
                msg += "CLASS_NAME : " + stack[i].getClassName() + "\nFILE_NAME : " + stack[i].getFileName() + "\nMETHOD_NAME : " + stack[i].getMethodName() + "\nLINE_NUMBER : " + stack[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPage.this, msg);

        }

    }

    /*
    Retrieve the local data and log the row count to the DatabaseHelper tag
     */
    private void retrieveDataFromSqlite(){
        // Reads column 1 of every row only to count them, and logs the count.
        Cursor displayShareData = databaseHelperVinu.getDisplayShareTableData();
        ArrayList<String> displayShareDataStringArrayList = new ArrayList<>();

        while (displayShareData.moveToNext()) {
            displayShareDataStringArrayList.add(displayShareData.getString(1));
        }
        Log.d("DatabaseHelper", displayShareDataStringArrayList.size()+"");
    }




    /*
    Delete the Data saved if it exists already and then save it again
     */

    private void deletePreviousDataIfPresentAndThenSave(){
        // Removes the SQLite rows of the current date and store (and of the selected group, when a
        // row has one), then writes fresh rows from the saved list. Ids are collected first and
        // the cursor is closed before any delete, so the table does not change while the cursor is
        // still reading it.
        Cursor displayShareData = databaseHelperVinu.getDisplayShareTableData();
        ArrayList<String> displayShareDataStringArrayList = new ArrayList<>();
        ArrayList<String> OriginalDateTableIdValues = new ArrayList<>();
        Gson gson = new Gson();
        Type displayShareSaveDataForUploadingObjectTYPE = new TypeToken<DisplayShareForUploading>() {}.getType();


        // Column 1 holds each row's JSON and column 0 its id.
        while (displayShareData.moveToNext()) {
            displayShareDataStringArrayList.add(displayShareData.getString(1));
            DisplayShareForUploading displayShareForUploading = gson.fromJson(displayShareData.getString(1), displayShareSaveDataForUploadingObjectTYPE);

            // Rows whose JSON lacks a product group are matched on date and store alone, so they
            // are removed for any group saved at that store and date.
            if(displayShareForUploading.getProductGroup() != null) {
                /*
                 rows with a product group match on date, store and product group
                 */
                if (((displayShareForUploading.getCreatedDate()).trim()).equalsIgnoreCase(SELECTED_DATE)
                        &&
                        ((displayShareForUploading.getShopCode().trim()).equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode()))
                        &&
                        ((displayShareForUploading.getProductGroup()).trim()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)
                        ) {

                    // Only the id is kept; the delete happens after the cursor is closed.
                    OriginalDateTableIdValues.add(displayShareData.getString(0));

                }
            } else {

                 /*
                 rows without a product group match on date and store only
                 */

                if (((displayShareForUploading.getCreatedDate()).trim()).equalsIgnoreCase(SELECTED_DATE)
                        &&
                        ((displayShareForUploading.getShopCode().trim()).equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode()))
                        ) {
                    OriginalDateTableIdValues.add(displayShareData.getString(0));

                }
            }
        }
        /*
        close the database cursor after usage
         */
        displayShareData.close();

        // A failed delete is not reported, and the save continues either way.
        for (int i = 0; i < OriginalDateTableIdValues.size(); i++) {
            boolean deleteSuccessful = databaseHelperVinu.deleteDisplayShareTableRowAt(OriginalDateTableIdValues.get(i));
            if (deleteSuccessful) {
                Log.d("displayShare", "deletion is a success");
            }


        }

        // Writes the fresh rows only after the deletes.
        saveDataInUploadableFormat();

    }

    /**
     * Turns each saved entry of SELECTED_DATE, the selected group and shop, whose upload date is
     * empty into one uploadable row per brand, including the others row, and stores it through
     * saveDataToSQlite with status "N".
     * It then marks the display share task (1203) complete and redraws the task strip.
     */
    private void saveDataInUploadableFormat() {

        /*
        after removing the previous data from the sqlite database we simply save
         */

        try {


            Log.d("ds_save_time_", "Pressed " + (java.lang.System.currentTimeMillis()));


            // One Gson instance handles both reading the saved list and writing each row.
            Gson gsonMasterData = new Gson();

            List<DSField> dsFields = new ArrayList<>();

            /*
            Retrieve the category names of the selected product group
             */

            for (int l = 0; l < masterDataFetchingResponse.getMasterData().getProductGroups().size(); l++) {


                // Fields of every group whose trimmed name matches are gathered, and the first of
                // them decide the column names.
                if ((masterDataFetchingResponse.getMasterData().getProductGroups().get(l).getProductGroup().trim()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                    dsFields.addAll(masterDataFetchingResponse.getMasterData().getProductGroups().get(l).getDSFields());

                }
            }


            String category1FieldName = "";
            String category2FieldName = "";
            String category3FieldName = "";


            // Three or more fields name all three columns, two name the first two and one names
            // the first; the others stay empty strings.
            for (int j = 0; j < dsFields.size(); j++) {

                if (dsFields.size() >= 3) {
                    if (j == 0) {
                        category1FieldName = dsFields.get(j).getCategoryName();
                    }
                    if (j == 1) {
                        category2FieldName = dsFields.get(j).getCategoryName();
                    }
                    if (j == 2) {
                        category3FieldName = dsFields.get(j).getCategoryName();
                    }


                } else if (dsFields.size() < 3 && dsFields.size() >= 2) {
                    if (j == 0) {
                        category1FieldName = dsFields.get(j).getCategoryName();
                    }
                    if (j == 1) {
                        category2FieldName = dsFields.get(j).getCategoryName();
                    }

                } else if (dsFields.size() < 2 && dsFields.size() >= 1) {
                    /*
                    FALL BACK PROCESSING
                     */
                    if (j == 0) {
                        category1FieldName = dsFields.get(j).getCategoryName();
                    }

                }

            }


            try {

            Type displayShareSavedataModelUploadingTYPE = new TypeToken<List<DisplayShareSavedDataModel>>() {
            }.getType();
            List<DisplayShareSavedDataModel> displayShareSaveDataModelList = new ArrayList<DisplayShareSavedDataModel>();

        /*
        fetch data for the saved data
         */

            String jsonSaveDisplayData = tinyDB.getString("DISPLAY_SHARE_SAVED_DATA");

            // An empty stored string leaves an empty list, so no rows are stored but the task is
            // still marked complete.
            if (!jsonSaveDisplayData.equalsIgnoreCase("")) {
                displayShareSaveDataModelList = gsonMasterData.fromJson(jsonSaveDisplayData, displayShareSavedataModelUploadingTYPE);
            }


            // Null only when Gson yields null. A toast is shown, and the task is still marked
            // complete below.
            if (displayShareSaveDataModelList != null) {

                // Entries are filtered on date, empty upload date, group and SELECTED_SHOP_CODE,
                // all trimmed and compared ignoring case.
                for (int j = 0; j < displayShareSaveDataModelList.size(); j++) {
                /*
                only the data of the selected date, group and shop which isnt uploaded yet is pushed here
                 */
                    if (((displayShareSaveDataModelList.get(j).getDateCreated().trim()).equalsIgnoreCase(SELECTED_DATE)) && ((displayShareSaveDataModelList.get(j).getDateUploaded().trim()).equalsIgnoreCase(""))
                            && ((displayShareSaveDataModelList.get(j).getSelectedProductGroup().trim()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP))
                            && ((displayShareSaveDataModelList.get(j).getShopCode().trim()).equalsIgnoreCase(SELECTED_SHOP_CODE))) {

                        // Each matching entry yields one row per DSDatum, the others brand
                        // included.
                        List<DSDatum> dsDatumData = displayShareSaveDataModelList.get(j).getDsDatumList();

                        for (int k = 0; k < dsDatumData.size(); k++) {
                            // Each row repeats the column names next to the values. Its second
                            // argument is today's date as yyyyMMdd and its last is the entry's
                            // d/M/yyyy creation date.
                            DisplayShareForUploading displayShareForUploading = new DisplayShareForUploading(
                                    displayShareSaveDataModelList.get(j).getShopCode(), // shopCode :
                                    new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()),		// createdDate :
                                    DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP, //productGroup :
                                    dsDatumData.get(k).getBrandCode(),  //brandCode :
                                    category1FieldName, // category1Field
                                    dsDatumData.get(k).getCategory1Value(), // category1Value :
                                    category2FieldName,
                                    dsDatumData.get(k).getCategory2Value(), // category2Value :
                                    category3FieldName,
                                    dsDatumData.get(k).getCategory3Value(),
                                    displayShareSaveDataModelList.get(j).getDateCreated());


                            /*
                            rows whose values are all "" or all "0" are not stored
                             */
                            if (!((displayShareForUploading.getCategory1Value().trim().equalsIgnoreCase(""))&&(displayShareForUploading.getCategory2Value().trim().equalsIgnoreCase(""))&&(displayShareForUploading.getCategory3Value().trim().equalsIgnoreCase("")))
                                    && !((displayShareForUploading.getCategory1Value().trim().equalsIgnoreCase("0"))&&(displayShareForUploading.getCategory2Value().trim().equalsIgnoreCase("0"))&&(displayShareForUploading.getCategory3Value().trim().equalsIgnoreCase("0")))) {

                        /*
                        here we call the file save data to SQlite local DATABASE
                         */
                                Date dateForMakingDate;
                                // The filter above keeps mixed blanks and zeros: values "", "0",
                                // "" are stored because they are neither all empty nor all "0",
                                // while "0", "0", "0" is dropped.
                                String dateString = displayShareSaveDataModelList.get(j).getDateCreated();
                                // The d/M/yyyy creation date is split and rebuilt as yyyyMMdd for
                                // the row's date column: day 5 of month 3 becomes the year
                                // followed by "0305".
                                String[] finalDate = dateString.split("/");



                                String date = finalDate[0];
                                String month = finalDate[1];
                                String year = finalDate[2];

                                int dayOfMonth = Integer.parseInt(date);
                                int Month = Integer.parseInt(month);
                                int Year = Integer.parseInt(year);

                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                                calendar.set(Calendar.MONTH,Month-1);
                                calendar.set(Calendar.YEAR,Year);

                                // The Calendar's time of day does not matter, since only the date
                                // is formatted.
                                dateForMakingDate = calendar.getTime();



                                Type displayShareSaveDataForUploadingObjectTYPE = new TypeToken<DisplayShareForUploading>() {}.getType();
                                String displayShareSaveDataForUploadingObject = gsonMasterData.toJson(displayShareForUploading);

                                // Locale.US keeps the digits ASCII.
                                String createDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(dateForMakingDate);

                                // Every row written here gets status "N".
                                saveDataToSQlite(displayShareSaveDataForUploadingObject,createDate,"N");
                            }
                        }
                    }
                }

            } else {
                // Shown instead of storing rows; the task update below still runs.
                Toast.makeText(this, "Local Storage Issue", Toast.LENGTH_SHORT).show();
            }


                /*
                    UPDATE THE TASK CHART
                    > if the task id is 1203 then its DS process and needs to be completed
                     */

                List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;

                // DISPLAY_SHARE_UI tasks are marked complete in the in-memory flow, which is then
                // persisted and the strip redrawn.
                for (int k = 0; k < currentLoggedInUserTaskFlow.size(); k++) {
                    if (currentLoggedInUserTaskFlow.get(k).getTASK_ID() == TinyDbKeys.DISPLAY_SHARE_UI) {

                    /*
                    set taskcompleted for ds to true
                     */
                        currentLoggedInUserTaskFlow.get(k).setTaskCompleted(true);
                    }

                }
                /*
                UPLOAD THE DATA TO THE TINY DB
                 */
                tinyDB.putString("CURRENT_USER_TASK_FLOW", gsonMasterData.toJson(currentLoggedInUserTaskFlow));


                /*
                UPDATE THE CHECK POINT
                 */
                taskFlowInitialisation();


                // Confirms that rows are stored locally and that sending them is done on the
                // upload page.
                Toast.makeText(this, "Data saved offline, for system upload please process to upload page", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // An exception while storing rows or updating the task shows this toast instead of
                // the error dialog.
                Toast.makeText(this, "Data Not Saved", Toast.LENGTH_SHORT).show();
            }

        }
            catch (Throwable e) {
        StackTraceElement[] stack = e.getStackTrace();
        String msg = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
        for (int i = 0; i < stack.length; i++) {
            msg += "CLASS_NAME : " + stack[i].getClassName() + "\nFILE_NAME : " + stack[i].getFileName() + "\nMETHOD_NAME : " + stack[i].getMethodName() + "\nLINE_NUMBER : " + stack[i].getLineNumber() + "\n\n";
        }
        showErrorCaughtDialog(DisplayShareSurveyPage.this, msg);
        }

    }


    /**
     * Shows a week-mode calendar, Monday first, from a minimum back date up to today. Selecting a
     * day sets SELECTED_DATE and its parts, clears the six others and total fields with the skip
     * flags raised, and reloads that date's saved values for the current group. The label above
     * shows the week of the year.
     */
    private void materialCalendarView(Context context){

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View alertDialogView = ((AppCompatActivity)context).getLayoutInflater().inflate(R.layout.calendar_dialog_v2, null);
        alertDialogBuilder.setView(alertDialogView);

        final MaterialCalendarView materialCalendarView = (MaterialCalendarView)alertDialogView.findViewById(R.id.calendarView);
        final TextView weekNumber = (TextView)alertDialogView.findViewById(R.id.weekNumber);


        /*
         * DISABLE DAYS BEFORE CERTAIN INTERVAL
         * c770 : 14 Days
         * others : 56 days
         */

        Calendar calendar_minimum = Calendar.getInstance();
        // Only the second part of the country preference, split on a backtick, is compared.
        if(preferences.getCountry().split("`")[1].trim().equalsIgnoreCase("C770")) {
            calendar_minimum.add(Calendar.DATE, -14);
        }else{
            calendar_minimum.add(Calendar.DATE, -56);
        }

        // Calendar months are 0-based while CalendarDay.from takes 1-based months, hence the +1
        // below.
        int minimum_year = calendar_minimum.get(Calendar.YEAR);
        int minimum_month = calendar_minimum.get(Calendar.MONTH);
        int minimum_day = calendar_minimum.get(Calendar.DAY_OF_MONTH);

        // Today is the latest day that can be picked.
        Calendar calendar_maximum = Calendar.getInstance();
        int maximum_year = calendar_maximum.get(Calendar.YEAR);
        int maximum_month = calendar_maximum.get(Calendar.MONTH);
        int maximum_day = calendar_maximum.get(Calendar.DAY_OF_MONTH);



        // Days outside the window cannot be selected, and weeks start on Monday.
        materialCalendarView.state().edit()
                .setFirstDayOfWeek(DayOfWeek.MONDAY)
                .setMinimumDate(CalendarDay.from(minimum_year, (minimum_month+1), minimum_day))
                .setMaximumDate(CalendarDay.from(maximum_year, (maximum_month+1), maximum_day))
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();


        // Week numbers use Monday as the first day. WEEK_OF_YEAR also depends on the locale's
        // minimal days in the first week.
        Calendar weekCalendar = Calendar.getInstance();


        weekCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        Log.d("Current_Week:",weekCalendar.get(Calendar.WEEK_OF_YEAR)+"");
        weekNumber.setText("Week Number: "+weekCalendar.get(Calendar.WEEK_OF_YEAR));
        // Keeps the week label in step when the user pages to another week.
        materialCalendarView.setOnMonthChangedListener(new OnMonthChangedListener(){
            @Override
            public void onMonthChanged(final MaterialCalendarView widget, final CalendarDay date) {
                Log.d("days_in_week",date.getDay()+"/"+date.getMonth()+"/"+date.getYear());


                // CalendarDay months are 1-based and Calendar months 0-based, so one is
                // subtracted.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH,date.getDay());
                calendar.set(Calendar.MONTH, date.getMonth()-1);
                calendar.set(Calendar.YEAR, date.getYear());

                calendar.set(Calendar.HOUR_OF_DAY,0);
                calendar.set(Calendar.MINUTE,0);
                calendar.set(Calendar.MILLISECOND,0);

                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                weekNumber.setText("Week Number: "+calendar.get(Calendar.WEEK_OF_YEAR));
            }
        });



        // Picking a day switches the whole screen to that date.
        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, date.getYear());
                calendar.set(Calendar.MONTH, date.getMonth()-1);
                calendar.set(Calendar.DAY_OF_MONTH, date.getDay());
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                weekNumber.setText("Week Number: "+calendar.get(Calendar.WEEK_OF_YEAR));

                // The label and SELECTED_DATE use the 1-based month unpadded, matching onCreate's
                // form: day 5 of month 3 gives "5/3/" plus the year.
                datePicker.setText(date.getDay() + "/" + date.getMonth() + "/" + date.getYear());
                SELECTED_DAY=date.getDay();
                SELECTED_MONTH =date.getMonth();
                SELECTED_YEAR=date.getYear();
                SELECTED_DATE = date.getDay()+"/"+date.getMonth()+"/"+date.getYear();


                // Clearing with the flags raised keeps the total and others watchers from
                // recomputing each other while the old values are wiped.
                DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                category1TextViewOthers.setText("");
                DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                category2TextViewOthers.setText("");
                DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                category3TextViewOthers.setText("");

                DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                category1TextViewTotal.setText("");
                DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                category2TextViewTotal.setText("");
                DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                category3TextViewTotal.setText("");



                /*
                Load the data for the selected date if it exists
                 */

                displayDataForTheSelectedDateIfExists();
            }
        });


        // Highlights today in the widget when the dialog opens.
        materialCalendarView.setSelectedDate(LocalDate.now());



        // Cancelable, so back or an outside touch closes it without changing the date.
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

    }


    /**
     * Empties the selected group's values that are not flagged as changed and rebinds the rows;
     * the others fields are emptied only when the others entry is not flagged. Loading clears the
     * flags, so values flagged since the last load stay. With a skip flag down, emptying an others
     * field also recomputes its total from the remaining column sum. A Throwable shows the error
     * dialog.
     */
    private void clearData(){

        try {

        /*
        Clear the values which weren't changed in the selected product group
         */

            List<ProductGroup> masterDataProductGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();
            // Works on the current in-memory master objects; nothing is re-parsed.
            for (int j = 0; j < masterDataProductGroupList.size(); j++) {

                if (masterDataProductGroupList.get(j).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                    List<DSDatum> dsData = masterDataProductGroupList.get(j).getDSData();

                    for (int k = 0; k < dsData.size(); k++) {
                        // Each category is judged by its own flag, so a row can keep one value and
                        // lose another.
                        if(!(dsData.get(k).isCategory1Changed())) {
                            dsData.get(k).setCategory1Value("");
                        }

                        if(!(dsData.get(k).isCategory2Changed())) {
                            dsData.get(k).setCategory2Value("");
                        }

                        if(!(dsData.get(k).isCategory3Changed())) {
                            dsData.get(k).setCategory3Value("");
                        }
                    }

                }
            }




            // Default false means the others field is emptied when the group has no others entry.
            boolean confirmOthersCategory1ValueChanged=false;
            boolean confirmOthersCategory2ValueChanged=false;
            boolean confirmOthersCategory3ValueChanged=false;


            for(int j=0;j<masterDataProductGroupList.size();j++)

            {

                if ((masterDataProductGroupList.get(j).getProductGroup()).equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    List<DSDatum>dsData = masterDataProductGroupList.get(j).getDSData();
                    List<DSDatum>dsDataAfterRemovingOthersCategory =new ArrayList<>();
                    for (int k = 0; k < dsData.size(); k++) {
                        // The others entry is left out of the rows; its flags decide below whether
                        // its fields are emptied.
                        if (((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others"))) {

                            confirmOthersCategory1ValueChanged =dsData.get(k).isCategory1Changed();
                            confirmOthersCategory2ValueChanged =dsData.get(k).isCategory2Changed();
                            confirmOthersCategory3ValueChanged =dsData.get(k).isCategory3Changed();

                        }else{
                            dsDataAfterRemovingOthersCategory.add(dsData.get(k));
                        }

                    }

                    /*
                    SET ADAPTER TO THE NULL
                     */
                    displayShareRecyclerView.setAdapter(null);
                    // Rebinding shows the blanked values in the rows.
                    CustomAdapter_displayShareSurveyList tempAdapter =
                            new CustomAdapter_displayShareSurveyList(dsDataAfterRemovingOthersCategory,
                                    DisplayShareSurveyPage.this,
                                    displayShareRecyclerView,
                                    category1TextViewOthers,
                                    category2TextViewOthers,
                                    category3TextViewOthers,
                                    category1TextViewTotal,
                                    category2TextViewTotal,
                                    category3TextViewTotal,
                                    DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP
                            );

                    displayShareRecyclerView.setAdapter(tempAdapter);

                }
            }


            /*
            if the others text box values are changed then don't touch them rather leave them as it is
             */


            if(!confirmOthersCategory1ValueChanged) {

                // The setText runs the others watcher, which recomputes the total for this
                // category.
                category1TextViewOthers.setText("");
            }

            if(!confirmOthersCategory2ValueChanged) {

                category2TextViewOthers.setText("");
            }


            if(!confirmOthersCategory3ValueChanged) {

                category3TextViewOthers.setText("");
            }



        } catch (Throwable e) {
            StackTraceElement[] stack = e.getStackTrace();
            String msg = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
            for (int i = 0; i < stack.length; i++) {
                msg += "CLASS_NAME : " + stack[i].getClassName() + "\nFILE_NAME : " + stack[i].getFileName() + "\nMETHOD_NAME : " + stack[i].getMethodName() + "\nLINE_NUMBER : " + stack[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPage.this, msg);

        }

    }




    /**
     * Links each total field to its others field in both directions. A total sets others to total
     * minus the column sum, and an others value sets the total to others plus the column sum.
     * Before writing into the partner field each side raises that field's skip flag, so the pair
     * does not keep updating each other.
     */
    private void TextChangeListeners(){


        /*
        Total fields update the others fields and others fields update the total fields
         */


        category1TextViewTotal.addTextChangedListener(new TextWatcher(){

            // Text before the edit, restored when the new total is too small.
            String previous_string = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                previous_string = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Skipped once after a programmatic change; the else branch then clears the flag.
                if (!(DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER)){
                    /*
                    FETCH THE VALUE USED BY THE CATEGORY
                     */
                    int totalCategory;

                    String totalValue;
                    // An empty total counts as 0.
                    if((s.toString()).trim().equalsIgnoreCase("")) {
                        totalValue = "0";
                    }else{
                        totalValue=s.toString();
                    }

                    // Worked example: total 10 with a brand sum of 7 sets others to "3"; total 7
                    // leaves others empty; total 5 is refused with a toast and the previous text
                    // is restored.
                    if(Integer.parseInt(totalValue.trim()) >= getColumnTotal(CATEGORY_1)) {

                        // Raised so the others watcher stores the value without rewriting this
                        // total.
                        DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                        totalCategory = Integer.parseInt(totalValue.trim()) - getColumnTotal(CATEGORY_1);


                        if(totalCategory ==0) {
                            category1TextViewOthers.setText("");

                        }else{
                            category1TextViewOthers.setText(totalCategory+"");
                        }

                    }else{
                        Toast.makeText(DisplayShareSurveyPage.this, "Total cannot be less than the net sum of sellout", Toast.LENGTH_SHORT).show();
                        // Restoring runs this watcher again with the flag down, checking the
                        // restored text the same way.
                        category1TextViewTotal.setText(previous_string);
                    }

                }else{
                    /*
                        THE TEXT WAS CHANGED PROGRAMMATICALLY, RE-ENABLE THE WATCHER
                         */
                    DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = false;
                }
            }
        });




        // Same logic as the first total, for category 2.
        category2TextViewTotal.addTextChangedListener(new TextWatcher(){

            String previous_string = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                previous_string = s.toString();
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!(DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER)){
                    /*
                    FETCH THE VALUE USED BY THE CATEGORY
                     */
                    int totalCategory;

                    String totalValue;
                    if((s.toString()).trim().equalsIgnoreCase("")) {
                        totalValue = "0";
                    }else{
                        totalValue=s.toString();
                    }

                    if(Integer.parseInt(totalValue.trim()) >= getColumnTotal(CATEGORY_2)) {

                        DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                        totalCategory = Integer.parseInt(totalValue.trim()) - getColumnTotal(CATEGORY_2);


                        if(totalCategory ==0) {
                            category2TextViewOthers.setText("");

                        }else{
                            category2TextViewOthers.setText(totalCategory+"");
                        }

                    }else{
                        Toast.makeText(DisplayShareSurveyPage.this, "Total cannot be less than the net sum of sellout", Toast.LENGTH_SHORT).show();
                        category2TextViewTotal.setText(previous_string);
                    }

                }else{
                    /*
                        THE TEXT WAS CHANGED PROGRAMMATICALLY, RE-ENABLE THE WATCHER
                         */
                    DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = false;
                }
            }
        });



        // Same logic as the first total, for category 3.
        category3TextViewTotal.addTextChangedListener(new TextWatcher(){

            String previous_string = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                previous_string = s.toString();
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!(DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER)){
                    /*
                    FETCH THE VALUE USED BY THE CATEGORY
                     */
                    int totalCategory;

                    String totalValue;
                    if((s.toString()).trim().equalsIgnoreCase("")) {
                        totalValue = "0";
                    }else{
                        totalValue=s.toString();
                    }

                    if(Integer.parseInt(totalValue.trim()) >= getColumnTotal(CATEGORY_3)) {

                        DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                        totalCategory = Integer.parseInt(totalValue.trim()) - getColumnTotal(CATEGORY_3);


                        if(totalCategory ==0) {
                            category3TextViewOthers.setText("");

                        }else{
                            category3TextViewOthers.setText(totalCategory+"");
                        }

                    }else{
                        Toast.makeText(DisplayShareSurveyPage.this, "Total cannot be less than the net sum of sellout", Toast.LENGTH_SHORT).show();
                        category3TextViewTotal.setText(previous_string);
                    }

                }else{
                    /*
                        THE TEXT WAS CHANGED PROGRAMMATICALLY, RE-ENABLE THE WATCHER
                         */
                    DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = false;
                }
            }
        });



        // Others field of category 1: the text is stored in the others entries and the total
        // recomputed.
        category1TextViewOthers.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped once after a programmatic change, though the else branch still stores
                // the value.
                if (!(DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER)){
                    /*
                    Update the others category data for the category 1
                     */





                    List<ProductGroup> MasterProductGroupList =  masterDataFetchingResponse.getMasterData().getProductGroups();

                    // Every product group with an others entry gets the value, not only the
                    // selected one. A value equal to the stored one leaves the changed flag alone.
                    for(int j=0;j<MasterProductGroupList.size();j++)
                    {

                        List<DSDatum> dsData = MasterProductGroupList.get(j).getDSData();

                        for(int k=0;k<dsData.size();k++) {
                            if ((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others")) {

                                if(!(s.toString().trim()).equalsIgnoreCase(dsData.get(k).getCategory1Value())) {

                                  dsData.get(k).setCategory1Value(s.toString().trim());
                                  dsData.get(k).setCategory1Changed(true);
                                }
                            }
                        }
                    }




                    String CategoryStringValue = "";


                    // Empty counts as 0. Others 4 with a brand sum of 6 gives total "10"; others 0
                    // with a sum of 0 leaves the total empty.
                    if((s.toString()).trim().equalsIgnoreCase("")){
                        CategoryStringValue = "0";
                    }else{
                        CategoryStringValue = (s.toString());
                    }


                    /*
                    DEACTIVATE TOTAL TEXTWATCHER
                     */



                   DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                    // The total flag is raised first so the total watcher does not derive others
                    // back from this total.
                    int categoryTotal = Integer.parseInt(CategoryStringValue.trim()) + getColumnTotal(CATEGORY_1);

                    // A zero total is shown as an empty field.
                    if(categoryTotal==0){
                    category1TextViewTotal.setText("");

                    }else{
                    category1TextViewTotal.setText(categoryTotal+"");
                    }



                }else{
                    /*
                     UPDATE THE VALUE WHICH IS CHANGED BY THE ADAPTER OR INTERNAL METHOD
                     */
                    List<ProductGroup> MasterProductGroupList =  masterDataFetchingResponse.getMasterData().getProductGroups();

                    // Even when the total update is skipped, the text is stored in the others
                    // entries and marked changed if it differs.
                    for(int j=0;j<MasterProductGroupList.size();j++)
                    {

                        List<DSDatum> dsData = MasterProductGroupList.get(j).getDSData();

                        for(int k=0;k<dsData.size();k++) {

                            if ((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others")) {

                                if(!(s.toString().trim()).equalsIgnoreCase(dsData.get(k).getCategory1Value())) {

                                    dsData.get(k).setCategory1Value(s.toString().trim());
                                    dsData.get(k).setCategory1Changed(true);

                                }
                            }
                        }
                    }


                    /*
                     * re-enable the watcher
                     */
                    DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = false;
                }
            }
        });
        // Same logic as the first others field, for category 2.
        category2TextViewOthers.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!(DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER)){
                    /*
                    Update the others category data for the category 2
                     */





                    List<ProductGroup> MasterProductGroupList =  masterDataFetchingResponse.getMasterData().getProductGroups();

                    for(int j=0;j<MasterProductGroupList.size();j++)
                    {

                        List<DSDatum> dsData = MasterProductGroupList.get(j).getDSData();

                        for(int k=0;k<dsData.size();k++) {
                            if ((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others")) {

                                if(!(s.toString().trim()).equalsIgnoreCase(dsData.get(k).getCategory2Value())) {
                                    dsData.get(k).setCategory2Value(s.toString().trim());
                                    dsData.get(k).setCategory2Changed(true);

                                }
                            }
                        }
                    }




                    String CategoryStringValue = "";


                    if((s.toString()).trim().equalsIgnoreCase("")){
                        CategoryStringValue = "0";
                    }else{
                        CategoryStringValue = (s.toString());
                    }


                    /*
                    DEACTIVATE TOTAL TEXTWATCHER
                     */



                    DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                    int categoryTotal = Integer.parseInt(CategoryStringValue.trim()) + getColumnTotal(CATEGORY_2);

                    if(categoryTotal==0){
                        category2TextViewTotal.setText("");

                    }else{
                        category2TextViewTotal.setText(categoryTotal+"");
                    }



                }else{
                    /*
                     UPDATE THE VALUE WHICH IS CHANGED BY THE ADAPTER OR INTERNAL METHOD
                     */
                    List<ProductGroup> MasterProductGroupList =  masterDataFetchingResponse.getMasterData().getProductGroups();

                    for(int j=0;j<MasterProductGroupList.size();j++)
                    {

                        List<DSDatum> dsData = MasterProductGroupList.get(j).getDSData();

                        for(int k=0;k<dsData.size();k++) {

                            if ((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others")) {

                                if(!(s.toString().trim()).equalsIgnoreCase(dsData.get(k).getCategory2Value())) {

                                    dsData.get(k).setCategory2Value(s.toString().trim());
                                    dsData.get(k).setCategory2Changed(true);

                                }
                            }
                        }
                    }


                    /*
                     * re-enable the watcher
                     */
                    DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = false;
                }
            }
        });



        // Same logic as the first others field, for category 3.
        category3TextViewOthers.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!(DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER)){
                    /*
                    Update the others category data for the category 3
                     */



                    List<ProductGroup> MasterProductGroupList =  masterDataFetchingResponse.getMasterData().getProductGroups();

                    for(int j=0;j<MasterProductGroupList.size();j++)
                    {

                        List<DSDatum> dsData = MasterProductGroupList.get(j).getDSData();

                        for(int k=0;k<dsData.size();k++) {
                            if ((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others")) {

                                if(!(s.toString().trim()).equalsIgnoreCase(dsData.get(k).getCategory3Value())) {
                                    dsData.get(k).setCategory3Value(s.toString().trim());
                                    dsData.get(k).setCategory3Changed(true);

                                }
                            }
                        }
                    }




                    String CategoryStringValue = "";


                    if((s.toString()).trim().equalsIgnoreCase("")){
                        CategoryStringValue = "0";
                    }else{
                        CategoryStringValue = (s.toString());
                    }


                    /*
                    DEACTIVATE TOTAL TEXTWATCHER
                     */



                    DisplayShareSurveyPage.DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                    int categoryTotal = Integer.parseInt(CategoryStringValue.trim()) + getColumnTotal(CATEGORY_3);

                    if(categoryTotal==0){
                        category3TextViewTotal.setText("");

                    }else{
                        category3TextViewTotal.setText(categoryTotal+"");
                    }



                }else{
                    /*
                     UPDATE THE VALUE WHICH IS CHANGED BY THE ADAPTER OR INTERNAL METHOD
                     */
                    List<ProductGroup> MasterProductGroupList =  masterDataFetchingResponse.getMasterData().getProductGroups();

                    for(int j=0;j<MasterProductGroupList.size();j++)
                    {

                        List<DSDatum> dsData = MasterProductGroupList.get(j).getDSData();

                        for(int k=0;k<dsData.size();k++) {

                            if ((dsData.get(k).getBrandCode()).trim().equalsIgnoreCase("others")) {

                                if(!(s.toString().trim()).equalsIgnoreCase(dsData.get(k).getCategory3Value())) {

                                    dsData.get(k).setCategory3Value(s.toString().trim());
                                    dsData.get(k).setCategory3Changed(true);

                                }
                            }
                        }
                    }


                    /*
                     * re-enable the watcher
                     */
                    DisplayShareSurveyPage.DEACTIVATE_OTHERS_TEXT_WATCHER = false;
                }
            }
        });
    }


    /**
     * Sums one category over the selected group's brands, others excluded, parsing each DSDatum's
     * value-for-calculation text as an int. Values 2 and 3 with others 5 give 5 for that category.
     * Any Throwable, such as a non-numeric value, shows the error dialog and returns 0.
     */
    private int getColumnTotal(int COLUMN_CATEGORY){
        /*
        SUM OF THE COLUMN VALUES OF THE SELECTED PRODUCT GROUP, EXCLUDING OTHERS
         */
        try {


            List<ProductGroup> masterDataFetchingResponseProductGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();

            List<DSDatum> dsDatumList = new ArrayList<>();
            for (int j = 0; j < masterDataFetchingResponseProductGroupList.size(); j++) {
                if (masterDataFetchingResponseProductGroupList.get(j).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    // The last group with the selected name is summed; no match leaves an empty
                    // list and a sum of 0.
                    dsDatumList = masterDataFetchingResponseProductGroupList.get(j).getDSData();
                }
            }

            // Running sum; brands are compared with "others" ignoring case, without trimming.
            int valueOfText = 0;
            for (int j = 0; j < dsDatumList.size(); j++) {
                if ((COLUMN_CATEGORY == CATEGORY_1) && (!(dsDatumList.get(j).getBrandCode()).equalsIgnoreCase("others"))) {
                    int tempValue = 0;
                    tempValue = Integer.parseInt(dsDatumList.get(j).getCategory1ValueForCalculation());
                    valueOfText = valueOfText + tempValue;
                } else if ((COLUMN_CATEGORY == CATEGORY_2) && (!(dsDatumList.get(j).getBrandCode()).equalsIgnoreCase("others"))) {
                    int tempValue = 0;
                    tempValue = Integer.parseInt(dsDatumList.get(j).getCategory2ValueForCalculation());
                    valueOfText = valueOfText + tempValue;
                } else if ((COLUMN_CATEGORY == CATEGORY_3) && (!(dsDatumList.get(j).getBrandCode()).equalsIgnoreCase("others"))) {
                    int tempValue = 0;
                    tempValue = Integer.parseInt(dsDatumList.get(j).getCategory3ValueForCalculation());
                    valueOfText = valueOfText + tempValue;
                } else {
                    // The others brand, or an unknown column, adds nothing.
                    valueOfText = valueOfText + 0;
                }
            }


            return valueOfText;
        }catch(Throwable e)
        {
            StackTraceElement[] stack=e.getStackTrace();
            String msg="ERROR_INFO : "+e.getLocalizedMessage()+"\n";
            for(int i=0;i<stack.length;i++)
            {
                msg+="CLASS_NAME : "+stack[i].getClassName()+"\nFILE_NAME : "+stack[i].getFileName()+"\nMETHOD_NAME : "+stack[i].getMethodName()+"\nLINE_NUMBER : "+stack[i].getLineNumber()+"\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPage.this,msg);
        }
        return 0;


    }




    /**
     * Hides the soft keyboard from the focused view's window. Without a focused view there is no
     * window token, and it returns early. The context must be an AppCompatActivity.
     */
    public void hideSoftKeyboard(Context context) {
        if(((AppCompatActivity)context).getCurrentFocus() == null) {
            return;

        }
        // The service lookup may return null, which skips hiding.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            // Both branches hide from the same focused view; the newer one asserts it is non-null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(((AppCompatActivity)context).getCurrentFocus()).getWindowToken(), 0);
            } else{
                if(((AppCompatActivity)context).getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(((AppCompatActivity)context).getCurrentFocus().getWindowToken(), 0);
                }
            }

        }
    }




    private void showSaveConfirmationDialog(final Context context) {

        /*
        DIALOG TO SHOW CONFIRMATION FOR SAVE
         */


        try {
            // Save runs only from OK, after the dialog is dismissed; cancel changes nothing.
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            View alertDialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.save_confirmation_dialog, null);
            alertDialogBuilder.setView(alertDialogView);

            ImageView saveIcon = (ImageView) alertDialogView.findViewById(R.id.saveIcon);
            TextView saveTitle = (TextView) alertDialogView.findViewById(R.id.saveTitle);
            TextView saveMessage = (TextView) alertDialogView.findViewById(R.id.saveMessage);
            TextView okButton = (TextView) alertDialogView.findViewById(R.id.okButton);
            TextView cancelButton = (TextView) alertDialogView.findViewById(R.id.cancelButton);


            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /*
                    close the dialog without touching anything
                     */
                    alertDialog.dismiss();
                }
            });


            // Dismissed first, so any error dialog from the save shows on its own.
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    alertDialog.dismiss();

                    /*
                     SAVE THE DATA TO THE TINY DB
                     */

                    saveDSdataToTinyDBv2();
                }
            });


        } catch (Throwable e) {
            StackTraceElement[] stack = e.getStackTrace();
            String msg = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
            for (int i = 0; i < stack.length; i++) {
                msg += "CLASS_NAME : " + stack[i].getClassName() + "\nFILE_NAME : " + stack[i].getFileName() + "\nMETHOD_NAME : " + stack[i].getMethodName() + "\nLINE_NUMBER : " + stack[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPage.this, msg);
        }

    }


    private void showBackConfirmationDialog(final Context context) {

        /*
        DIALOG TO ASK WHETHER TO SAVE BEFORE GOING BACK
         */


        try {
            // Leaving always goes through super.onBackPressed, since this class's own
            // onBackPressed would open the dialog again. Cancel leaves without saving, and OK
            // saves and then leaves.
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            View alertDialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.back_confirmation_dialog, null);
            alertDialogBuilder.setView(alertDialogView);


            TextView okButton = (TextView) alertDialogView.findViewById(R.id.okButton);
            TextView cancelButton = (TextView) alertDialogView.findViewById(R.id.cancelButton);


            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /*
                    go back without saving
                     */
                    alertDialog.dismiss();
                    // Calls the superclass directly to skip this class's override.
                    DisplayShareSurveyPage.super.onBackPressed();
                }
            });


            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    alertDialog.dismiss();

                    /*
                     SAVE THE DATA TO THE TINY DB
                     */
                    saveDSdataToTinyDBv2();

                     // Leaves even when the save reported an error.
                     DisplayShareSurveyPage.super.onBackPressed();
                }
            });


        } catch (Throwable e) {
            StackTraceElement[] stack = e.getStackTrace();
            String msg = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
            for (int i = 0; i < stack.length; i++) {
                msg += "CLASS_NAME : " + stack[i].getClassName() + "\nFILE_NAME : " + stack[i].getFileName() + "\nMETHOD_NAME : " + stack[i].getMethodName() + "\nLINE_NUMBER : " + stack[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPage.this, msg);
        }

    }


    private void showClearConfirmationDialog(final Context context) {

        /*
        DIALOG TO SHOW CONFIRMATION FOR CLEAR
         */


        try {
            // OK runs clearData; cancel changes nothing.
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            View alertDialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.clear_confirmation_dialog, null);
            alertDialogBuilder.setView(alertDialogView);

            ImageView clearIcon = (ImageView) alertDialogView.findViewById(R.id.clearIcon);

            TextView okButton = (TextView) alertDialogView.findViewById(R.id.okButton);
            TextView cancelButton = (TextView) alertDialogView.findViewById(R.id.cancelButton);


            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /*
                    close the dialog without touching anything
                     */
                    alertDialog.dismiss();
                }
            });


            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    alertDialog.dismiss();

                    /*
                    Clear the Data
                     */
                   clearData();
                }
            });


        } catch (Throwable e) {
            StackTraceElement[] stack = e.getStackTrace();
            String msg = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
            for (int i = 0; i < stack.length; i++) {
                msg += "CLASS_NAME : " + stack[i].getClassName() + "\nFILE_NAME : " + stack[i].getFileName() + "\nMETHOD_NAME : " + stack[i].getMethodName() + "\nLINE_NUMBER : " + stack[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPage.this, msg);
        }

    }


    private void showRefreshConfirmationDIalog(final Context context) {
        /*
        DIALOG TO SHOW CONFIRMATION FOR REFRESH
         */

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Refresh reloads without first clearing the fields or raising the skip flags.
        View alertDialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.refresh_confirmation_dialog, null);
        alertDialogBuilder.setView(alertDialogView);

        ImageView refreshIcon = (ImageView) alertDialogView.findViewById(R.id.refreshIcon);

        TextView okButton = (TextView) alertDialogView.findViewById(R.id.okButton);
        TextView cancelButton = (TextView) alertDialogView.findViewById(R.id.cancelButton);


        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*
                close the dialog without touching anything
                 */
                alertDialog.dismiss();
            }
        });


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                alertDialog.dismiss();



                 /*
                LOAD THE DATA FOR THE DATE SELECTED AND THE PRODUCT GROUP SELECTED
                OR ELSE THE MOST RECENT SAVED DATA
                 */
                if(!displayDataForTheSelectedDateIfExists()) {
                    // Only when SELECTED_DATE has no entry does the latest saved date fill the
                    // screen.
                    loadDisplayShareDataFromTinyDB(SELECTED_PRODUCT_GROUP);
                }

            }
        });


    }


    /**
     * Checks the shared session state: a timeout shows a dialog whose only action restarts the
     * app, otherwise the resume is recorded. The task strip is redrawn on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Tested before activityResumed, so a timed-out session is not marked resumed.
        if(CustomFont.isSessionTimedOut()){
            Toast.makeText(DisplayShareSurveyPage.this, "Session Timed Out", Toast.LENGTH_SHORT).show();
            showSessionTimedOutDialog(DisplayShareSurveyPage.this);

        }else{
            CustomFont.activityResumed();
        }

        /*
        UPDATE THE TASK HELPER ON RESUME
         */

        taskFlowInitialisation();

    }


    /**
     * Reports the pause to the same CustomFont session tracking that onResume checks.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();

    }


    /**
     * Stops the slideshow timer, whose background thread would otherwise keep posting image
     * updates for this activity.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }




    /**
     * Shows a non-cancelable timeout notice whose only button restarts the app.
     */
    private void showSessionTimedOutDialog(final Context context){
    /*
    SHOW ALERT DIALOG TO HANDLE ON SESSION TIMEOUT
     */
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View alertDialogView = ((AppCompatActivity)context).getLayoutInflater().inflate(R.layout.session_timed_out_alert_dialog, null);
        alertDialogBuilder.setView(alertDialogView);

        ImageView alertIcon = (ImageView) alertDialogView.findViewById(R.id.alertIcon);
        TextView alertTitle = (TextView) alertDialogView.findViewById(R.id.alertTitle);
        TextView alertMessage = (TextView) alertDialogView.findViewById(R.id.alertMessage);

        TextView okButton = (TextView) alertDialogView.findViewById(R.id.okButton);


        final AlertDialog alertDialog = alertDialogBuilder.create();

        // Back and outside touches cannot close it.
        alertDialog.setCancelable(false);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                /*
                 * Lets restart the application
                 */
                restartApplication(context);
            }
        });
    }

    /*
    ALARM CODE TO RESTART THE APPLICATION
     */

    private void restartApplication(Context c)
    {
        // Schedules the package's launch activity through AlarmManager 100 ms ahead, finishes
        // every activity in the task and kills the process. The context must be an
        // AppCompatActivity, and any exception is only logged, leaving the app running.
        try {
            if (c != null) {
                PackageManager packageManager = c.getPackageManager();

                if (packageManager != null) {

                    // Null when the package has no launcher activity, in which case nothing
                    // happens beyond a log.
                    Intent mStartActivity = packageManager.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        // CLEAR_TOP clears any activities above the launched one if it is already
                        // in the task.
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Fixed request code; AlarmManager replaces an earlier alarm set with an
                        // equal PendingIntent.
                        int mPendingIntentId = 123456;
                        PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_MUTABLE);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        // Fires 100 ms from now in wall-clock time, waking the device if needed.
                        mgr.set(AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis() + 100, mPendingIntent);
                        ((AppCompatActivity) c).finishAffinity();
                        // The process is killed after finishAffinity, leaving the alarm to start
                        // the app again.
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
     * Redraws the task strip each time the screen becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        /*
        UPDATE THE TASK FLOW WHICH IS THE CURRENT STATE USER IS MAKING
         */


        taskFlowInitialisation();
    }
    /**
     * Finds the views and does the first load in an order the code depends on. The shop code and
     * initial group are settled before the group label is set, and the others and total fields are
     * found before any adapter receives them. displayDataForTheSelectedDateIfExists runs before
     * TextChangeListeners, so its setText calls trigger no watcher. The side menu, network label,
     * system icon and menu list follow.
     */
    private void init() {

         /*
         * Here lets get the shopcode first
         */

        if(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT!=null)
        {
            // Kept for the save paths; the load paths read the store from TinyDbKeys directly.
            SELECTED_SHOP_CODE = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode();
        }

        // Must precede setting the label so it shows the resolved group.
        initialProductGroupSelection();


       // Found before the adapters, which receive these six fields.
       category1TextViewOthers = (EditText)findViewById(R.id.category1TextViewOthers);
        category2TextViewOthers = (EditText)findViewById(R.id.category2TextViewOthers);
        category3TextViewOthers = (EditText)findViewById(R.id.category3TextViewOthers);

        category1TextViewTotal = (EditText)findViewById(R.id.category1TextViewTotal);
        category2TextViewTotal = (EditText)findViewById(R.id.category2TextViewTotal);
        category3TextViewTotal = (EditText)findViewById(R.id.category3TextViewTotal);



        productGroup = (TextView) findViewById(R.id.productGroup);
        productGroup.setText(SELECTED_PRODUCT_GROUP);

        // In SELV mode the group stays the one read in onCreate, unless
        // initialProductGroupSelection replaced it.
        if(preferences.isSELV()) {
            /*
            make clicking of this productgroup forbidden by setting enablement to false
             */
            productGroup.setEnabled(false);

        }

        clearBtn = (Button) findViewById(R.id.clearBtn);
        saveBtn = (Button) findViewById(R.id.saveBtn);
        refreshBtn = (Button) findViewById(R.id.refreshBtn);
        backBtn = (Button) findViewById(R.id.backBtn);



        datePicker = (TextView) findViewById(R.id.datePicker);
        // Same unpadded form as SELECTED_DATE.
        datePicker.setText(SELECTED_DAY+"/"+SELECTED_MONTH+"/"+SELECTED_YEAR);

        if(preferences.isSELV()) {
            /*
            make clicking of this datepicker forbidden by setting enablement to false
             */
            datePicker.setEnabled(false);

        }




   /*
        Here we initialize the Rapid floating action buttons
         */

        subtractFab = (RapidFloatingActionButton)findViewById(R.id.subtractFab);

        addFab = (RapidFloatingActionButton)findViewById(R.id.addFab);

        // Hidden until the keyboard opens.
        subtractFab.setVisibility(View.GONE);
        addFab.setVisibility(View.GONE);


        Store=(TextView)findViewById(R.id.Store);
        city=(TextView)findViewById(R.id.city);
        // Gives the store name view the selected state.
        Store.setSelected(true);
        if(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT!=null)  {
            Store.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreName());
            city.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getCityNm());
        }



        datePicker= (TextView)findViewById(R.id.datePicker);


        // Filled by the first load from the group's DSFields.
        category1_mainTextView=(TextView)findViewById(R.id.category1_mainTextView);
        category2_mainTextView=(TextView)findViewById(R.id.category2_mainTextView);
        category3_mainTextView=(TextView)findViewById(R.id.category3_mainTextView);

        displayShareRecyclerView =(RecyclerView)findViewById(R.id.displayShareRecyclerView);
        /*
         * Create an object for Grid Layout Manager with the span as the column
         */
        gridLayoutManager_displayShareSurveyList = new GridLayoutManager(DisplayShareSurveyPage.this,1);

        /*
         * set the grid layout to the recycler view
         * also set the adapter
         */
        displayShareRecyclerView.setLayoutManager(gridLayoutManager_displayShareSurveyList);

        // Empty-list placeholder; the load right after replaces this adapter.
        adapter_displayShareSurveyList = new CustomAdapter_displayShareSurveyList(new ArrayList<DSDatum>(0),
                DisplayShareSurveyPage.this,
                displayShareRecyclerView,
                category1TextViewOthers,
                category2TextViewOthers,
                category3TextViewOthers,
                category1TextViewTotal,
                category2TextViewTotal,
                category3TextViewTotal,DisplayShareSurveyPage.SELECTED_PRODUCT_GROUP
        );

        displayShareRecyclerView.setAdapter(adapter_displayShareSurveyList);

        // First load, before the watchers are registered.
        displayDataForTheSelectedDateIfExists();



        // Registered last, so only later programmatic changes and user input reach them.
        TextChangeListeners();

        // Reset here and again by constructMenuListItems.
        Utils.menuKeys = new ArrayList<String>();
        list = (ListView) findViewById(R.id.list_labels);


        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);

        systemMode = (TextView) findViewById(R.id.network_mode_icon);

        txt_menutitle.setText("Display Share");

        cd = new ConnectionDetector(getApplicationContext());

        // Both start as the Dashboard text; constructMenuListItems then looks up the title by this
        // key.
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        initSideMenu();

        // The label follows the network mode preference, in the UI language.
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));


        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }

        // Picks one of two system names and icons; any value other than "puan", ignoring case,
        // takes the second.
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }


        // Fills the menu and the slideshow list. initSideMenu already started the timer, which
        // shows nothing while the list is empty.
        loadMenu();

    }


    /**
     * Runs before the product group label is set. With one group, that group is taken. With
     * several, the first is taken only when MOBILE is absent; otherwise the current value stays,
     * which is MOBILE on first use but may be an earlier choice or the SELV group. In SELV mode
     * the first group is not taken in that case, so the group read in onCreate is replaced only
     * when there is a single group. Without master data nothing changes.
     */
    private void initialProductGroupSelection() {
        /*
        Selects the only product group, or MOBILE if present, or else the first product group
         */


        String jsonMasterData = tinyDB.getString("MASTER_DATA");
        // Without master data the group is left as it is.
        if(!jsonMasterData.equalsIgnoreCase("")) {
            Gson fieldGson = new Gson();
            MasterDataFetchingResponse masterDataFetchingResponseLocal = fieldGson.fromJson(jsonMasterData, new TypeToken<MasterDataFetchingResponse>() {
            }.getType());


            // Missing pieces of master data leave SELECTED_PRODUCT_GROUP unchanged.
            if((masterDataFetchingResponseLocal!=null)&&(masterDataFetchingResponseLocal.getMasterData()!=null)&&
                    (masterDataFetchingResponseLocal.getMasterData().getProductGroups()!=null)
                    ) {
                if (masterDataFetchingResponseLocal.getMasterData().getProductGroups().size() == 1) {

                    /*
                    since there is only one product just fall back it
                     */

                    SELECTED_PRODUCT_GROUP = masterDataFetchingResponseLocal.getMasterData().getProductGroups().get(0).getProductGroup();
                } else if (masterDataFetchingResponseLocal.getMasterData().getProductGroups().size() > 1) {

                    boolean productPresent=false;
                    /*
                    Check if mobile is present or not in the product group list
                     */

                    for(int i=0;i<masterDataFetchingResponseLocal.getMasterData().getProductGroups().size();i++){

                        // MOBILE is matched ignoring case, and the scan stops at the first hit.
                        if(("MOBILE").equalsIgnoreCase(masterDataFetchingResponseLocal.getMasterData().getProductGroups().get(i).getProductGroup())){
                            productPresent=true;
                            break;

                        }
                    }

                    if(productPresent==false && !preferences.isSELV()){


                        SELECTED_PRODUCT_GROUP = masterDataFetchingResponseLocal.getMasterData().getProductGroups().get(0).getProductGroup();
                    }
                }
                else {
                /*
                NO PRODUCT GROUP DETECTED PROMPT ERROR
                 */
                    Toast.makeText(DisplayShareSurveyPage.this, "No Product Groups Detected", Toast.LENGTH_SHORT).show();
                }
            }
        }




    }


    /**
     * Sets up the drawer, its animated arrow indicator and the slideshow timer. The list's item
     * clicks come back to onItemClick on this activity.
     */
    private void initSideMenu() {

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);
        ImageView drawerIndiactor = (ImageView) findViewById(R.id.drawer_indicator);
        Resources resources = getResources();
        list.setOnItemClickListener(this);
        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));
        drawerIndiactor.setImageDrawable(drawerArrowDrawable);
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;

                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    // Spin is switched on near fully open and off near closed, and keeps its last
                    // state in between.
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (slideOffset <= 0.005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }

                // Progress tracks the slide fraction on every callback.
                drawerArrowDrawable.setProgress(offset);
            }
        });
        drawerIndiactor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The indicator toggles the start drawer.
                if (drawer.isDrawerVisible(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }

            }
        });

        // Loads the slideshow images into the image view.
        imgLoader = new ImageLoader(this);
        slidingimage = (ImageView) findViewById(R.id.sliderImage);
        // The Handler is created on the main thread, so the timer's background ticks are posted
        // back to it before touching the image view.
        final Handler mHandler = new Handler();
        final Runnable mUpdateResults = new Runnable() {
            @Override
            public void run() {
                AnimateandSlideShow();
            }
        };
        int delay = 1000; // delay for 1 sec.
        int period = 5000; // repeat every 5 sec.
        mTimer = new Timer();
        // Each tick only posts; the slide itself runs on the main thread.
        mTimer.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                mHandler.post(mUpdateResults);
            }

        }, delay, period);
    }

    /*
     * This method is used to show the MenuList Item
     */
    public void loadMenu() {
        // Reads the stored menu response; null means none was saved and only a toast is shown.
        String menuResponse = dbadapter.fetchLoginResponse("usermenu");
        if (menuResponse != null) {
            JSONObject responseObj = JSONHandler.convertStringToJSON(menuResponse);
            JSONArray Data = JSONHandler.getJSONArrayFromJSONObject(responseObj, "Data");
            JSONArray Slider = JSONHandler.getJSONArrayFromJSONObject(responseObj, "SliderImage");
            // Replaces the slideshow list with the URL field of each SliderImage object.
            IMAGE_URLS = new String[Slider.length()];
            for (int i = 0; i < Slider.length(); i++) {
                JSONObject sObj = JSONHandler.getJSONObjectFromJSONArray(Slider, i);
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(sObj, "URL");
            }

            // Builds the key-to-title map and sets the activity title before the list adapter is
            // set.
            constructMenuListItems(Data);


            // The adapter receives the raw Data array.
            adapter = new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, Data);

            list.setAdapter(adapter);


        } else {
            Toast.makeText(this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Rebuilds the shared Utils.menuKeys list and fills MenuListItems from each object's Key and
     * Title. A repeated key appears twice in the list but once in the map, with its last title.
     */
    public void constructMenuListItems(JSONArray MENU) {
        Utils.menuKeys = new ArrayList<String>();
        for (int i = 0; i < MENU.length(); i++) {
            JSONObject obj = JSONHandler.getJSONObjectFromJSONArray(MENU, i);
            String key = JSONHandler.getStringFromJSONObject(obj, "Key");
            String title = JSONHandler.getStringFromJSONObject(obj, "Title");
            Utils.menuKeys.add(key);
            MenuListItems.put(key, title);
        }

        // The activity title is the title of activeMenuKey, or the Dashboard text when that key is
        // absent.
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        }
        setTitle(menuTitle);

    }


    /**
     * Shows the next slideshow image with a slide-in animation; with three images, tick index 4
     * shows image 1.
     */
    private void AnimateandSlideShow() {
        if (IMAGE_URLS.length > 0) {
            // The index is used modulo the image count, so it wraps around the list.
            imgLoader.DisplayImage(IMAGE_URLS[(currentimageindex % IMAGE_URLS.length)], slidingimage);
            currentimageindex++;


            Animation animate = AnimationUtils.loadAnimation(
                    this,
                    R.anim.abc_slide_in_bottom
            );
            slidingimage.startAnimation(animate);
        }

    }


    /**
     * Infers keyboard visibility from layout changes. The gap between the root view's height and
     * the visible window frame is compared with an estimated keyboard height of 100 dp, plus 48 dp
     * on API 21 and later. Only changes are reported. Example at 2 pixels per dp: the threshold is
     * 296 px, and a 1920 px root with 1100 px visible gives 820, reported as shown.
     */
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean alreadyOpen;
            private final int defaultKeyboardHeightDP = 100;
            // Estimate in dp, converted to pixels on each layout pass.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                // Height covered by anything outside the visible frame, the keyboard included.
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Layouts that do not change the state are ignored, so each open and each close is
                // reported once.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }


    /**
     * Each menu row carries its JSON in a view tag. The logout key asks for confirmation and, on
     * success, opens LoginActivity in a new, cleared task; any other key goes to the side menu
     * helper. A row without the tag does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        JSONObject obj = (JSONObject) view.getTag(R.id.view_data);
        if (obj != null) {
            boolean isLogout = com.selrovik.helper.JSONHandler.getStringFromJSONObject(obj, "Key").equalsIgnoreCase("logout");
            if (isLogout) {
                final Utils utils = new Utils(this);
                // The dialog title uses the same system name choice as init.
                String System = getResources().getString(R.string.samsungstar);
                if (preferences.getSystem().equalsIgnoreCase("puan"))
                    System = getResources().getString(R.string.samsungpuan);
                try {
                    utils.showAlert(System, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent i = new Intent(DisplayShareSurveyPage.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK removes every activity of the task, not
                            // only this one.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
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
                String key = JSONHandler.getStringFromJSONObject(obj, "Key");
                String title = JSONHandler.getStringFromJSONObject(obj, "Title");
                selectItem(position, key, title);
            }
        }
    }

    /**
     * Delegates navigation to SideMenuClickAssist, which also receives the drawer.
     */
    private void selectItem(int position, String key, String title) {

        sideMenuClickAssist.sideMenuItemClicked(position, key, title,drawer);

    }

    /**
     * Shows the plus and minus buttons only while the keyboard is up.
     */
    @Override
    public void onVisibilityChanged(boolean visible)
    {
        if(visible){
            subtractFab.setVisibility(View.VISIBLE);
            addFab.setVisibility(View.VISIBLE);
        }else{
            subtractFab.setVisibility(View.GONE);
            addFab.setVisibility(View.GONE);
        }
    }



    /**
     * Back never leaves directly: it asks whether to save, and the dialog calls the superclass to
     * leave.
     */
    @Override
    public void onBackPressed() {


        showBackConfirmationDialog(DisplayShareSurveyPage.this);

    }


}
