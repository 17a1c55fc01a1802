/*
 * Screen where a user enters display counts per brand, for each category of a chosen product
 * group, store and date. It stores those counts in TinyDB and turns them into per-brand SQLite
 * rows that a later upload step reads. onCreate works out the hidden columns and the date and
 * group, then init loads MASTER_DATA, merges any saved entry for the current date, group and store
 * into it, and hands the non-others categories to a RecyclerView adapter that edits those same
 * objects. Two text watchers and one-shot static flags tie the total and others fields to the
 * brand sum. Save writes the group to the saved-data list, deletes matching SQLite rows, then
 * inserts or updates one row per non-empty brand quantity and marks the display share task done.
 */
package com.selderio.vinuactivities;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ralronor.adapters.displayShareBAdapters.CustomAdapter_displayShareSurveyBList;
import com.ralronor.interfaces.OnKeyboardVisibilityListener;
import com.ralronor.modals.MasterData.DSB.BrandDSBDatum;
import com.ralronor.modals.MasterData.DSB.DSBDatum;
import com.ralronor.modals.MasterData.MasterDataFetchingResponse;
import com.ralronor.modals.MasterData.ProductGroup;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.MasterSavedDataForUploading.DisplayShareBForUploading;
import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.displayShareBSavedData.DisplayShareBSavedDataModel;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

/**
 * Implements the item click listener for the side menu list and the keyboard visibility listener,
 * so the layout listener registered in onCreate can show or hide the plus and minus buttons
 * through onVisibilityChanged.
 */
public class DisplayShareSurveyPageB extends AppCompatActivity implements AdapterView.OnItemClickListener, OnKeyboardVisibilityListener {


    /**
     * Key-value store holding the master data under MASTER_DATA, the saved survey list under
     * DISPLAY_SHARE_B_SAVED_DATA, the selected store object, attendance and the user's task flow.
     * Every load and save here reads or rewrites a whole JSON string from it rather than a single
     * record.
     */
    TinyDB tinyDB;
    /**
     * Language message JSON parsed in onCreate from the preferences. Menu titles, the online and
     * offline labels and the logout text are looked up in it by key.
     */
    private JSONObject LaguageMessages = null;
    private SamsungIncentivePreferences preferences;
    /**
     * System name from the preferences. init compares it with puan, ignoring case, to pick the
     * title string and icon; any other value gets the second pair.
     */
    private String systemPuan = null;
    private DrawerArrowDrawable drawerArrowDrawable;
    NavigatioonMenuAdapter adapter;
    DrawerLayout drawer;
    /**
     * Last drawer slide offset, from 0 when closed to 1 when fully open, copied into the arrow
     * drawable's progress on each slide event.
     */
    private float offset;
    /**
     * Whether the arrow may spin. It becomes true only once the drawer is at least 99.5% open and
     * false again at 0.5% or less, so it keeps its last value while the drawer is in between.
     */
    private boolean flipped;
    ImageView slidingimage;
    /**
     * Slider image URLs filled by loadMenu. While the array is empty, each slide show tick does
     * nothing.
     */
    private String[] IMAGE_URLS = {};
    /**
     * Menu key to title map built by constructMenuListItems, in the order of the stored menu
     * array.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();
    SideMenuClickAssist sideMenuClickAssist;
    private ConnectionDetector cd;
    private ImageLoader imgLoader;
    DatabaseAdapter dbadapter;
    /**
     * Slide counter that only grows. AnimateandSlideShow takes it modulo the URL count, so it
     * wraps around the images.
     */
    public int currentimageindex = 0;
    String activeMenuKey;
    private String menuTitle;
    ListView list;
    /**
     * Title string for the current system, chosen in init from the puan check.
     */
    private String System;
    DatabaseHelperVinu databaseHelperVinu;


    /**
     * Parsed master data. The adapter, the text watchers, getColumnTotal and the save steps all
     * work on the same DSBDatum and BrandDSBDatum objects inside it, so values edited in the list
     * are the values that save serializes. Each load step replaces it with a fresh parse of
     * MASTER_DATA, which drops any unsaved edits.
     */
    MasterDataFetchingResponse masterDataFetchingResponse;
    TextView productGroup, Store, city;
    RapidFloatingActionButton subtractFab, addFab;
    EditText selloutTextViewothers, selloutTextViewTotal;
    ImageView img_system;
    TextView txt_menutitle, systemMode;
    Button btnSubmit, clearBtn, saveBtn, refreshBtn, backBtn;


    TextView datePicker;
    /**
     * Selection read by every load and save step. SELECTED_DATE is d/M/yyyy without zero padding,
     * for example 5/3/2021, and stored entries and SQLite rows are matched on it;
     * SELECTED_DATE_FOR_UPLOADING is the same day as yyyyMMdd, 20210305. Being static, these
     * outlive this activity instance. onCreate assigns the date fields in both of its branches
     * before init reads them.
     */
    private static String SELECTED_PRODUCT_GROUP = "MOBILE", SELECTED_SHOP_CODE = "", SELECTED_DATE = "17/11/2018", SELECTED_DATE_FOR_UPLOADING = "yyyyMMdd";
    /**
     * Day, month from 1 to 12, and year of the selected date, used to build the date label.
     */
    private static int SELECTED_DAY, SELECTED_MONTH, SELECTED_YEAR;

    /**
     * Column constants put in hiddenColumnsList for the list adapter. getColumnTotal only computes
     * a sum for SELLOUT and returns 0 for the other three.
     */
    private static final int SELLOUT = 100;
    private static final int RRP = 101;
    private static final int DISPLAY = 102;
    private static final int INVENTORY = 103;
    private static String TAG = "DisplayShareSurveyB";

    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;


    /**
     * One-shot mutes for the two text watchers. Code sets a flag to true right before a
     * programmatic setText; the matching watcher then skips its recalculation and resets the flag
     * to false, so only that one change is ignored. They are public and static, so other classes
     * can set them as well.
     */
    public static boolean DEACTIVATE_TOTAL_TEXT_WATCHER, DEACTIVATE_OTHERS_TEXT_WATCHER;

    /**
     * Modes for dynamicallyChangeEditTextValues. Any value other than ADD is treated as a
     * subtraction.
     */
    private static int ADD = 1, SUBTRACT = 2;

    /**
     * Restricted-field list copied from the master data on each load step. It is public and static
     * so other classes can read it.
     */
    public static String SAMSUNG_DISABLED_FIELDS = "";
    private RecyclerView marketShareSurveyList;

    /**
     * Replaced by a new adapter on every load, clear and refresh. Each new adapter gets the
     * non-others categories of the selected group, both total fields and the hidden column list.
     */
    private CustomAdapter_displayShareSurveyBList adapter_marketShareSurveyList;
    private GridLayoutManager gridLayoutManager_marketShareSurveyList;
    private List<DSBDatum> data_list_marketShareSurveyList = new ArrayList<>();

    PopupWindow pwindo;
    CalendarView calendar;
    /**
     * Progress spinner configured in onCreate. The save error path dismisses it when it is
     * showing.
     */
    KProgressHUD hud1;
    /**
     * Slide show timer started in initSideMenu and cancelled in onDestroy.
     */
    Timer timer;


    /**
     * Set on each keyboard visibility change that the layout listener reports. It is public and
     * static for other classes to read.
     */
    public static boolean IS_KEYBOARD_IS_VISIBLE;
    public static boolean IS_FILTER_POP_UP_SHOWING;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // All of onCreate runs under one catch of Throwable. A failure in any step leaves the
        // screen partly built and shows the error dialog with the stack trace instead of crashing
        // the app.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_display_share_survey_page_b);
            tinyDB = new TinyDB(this);
            dbadapter = new DatabaseAdapter(this.getApplicationContext());
            preferences = new SamsungIncentivePreferences(getApplicationContext());
            LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
            systemPuan = preferences.getSystem();
            getWindow().setBackgroundDrawableResource(R.drawable.background);
            sideMenuClickAssist = new SideMenuClickAssist(this);
            databaseHelperVinu = new DatabaseHelperVinu(this);
            // Calls the helper's onCreate with its writable database on every start of this
            // screen.
            databaseHelperVinu.onCreate(databaseHelperVinu.getWritableDatabase());

            // The spinner is only built here, not shown. It cannot be cancelled by the user and
            // dims the window behind it to half.
            hud1 = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("loading..")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);


            // Runs before init because init passes hiddenColumnsList to the first list adapter,
            // and the hidden column constants must already be in it.
            getHiddenFieldNames();
            // In SELV mode the date and product group come from the stored SELV selection, and
            // init later disables both pickers so they cannot be changed.
            if (preferences.isSELV()) {
                // the selected date and product group are taken from the SELV selection
                Date date = TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getDate();
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(date);

                SELECTED_YEAR = dateCalendar.get(Calendar.YEAR);
                // Calendar months run 0 to 11, so 1 is added. For 5 March 2021 this gives
                // SELECTED_MONTH 3 and SELECTED_DATE 5/3/2021.
                SELECTED_MONTH = dateCalendar.get(Calendar.MONTH) + 1;
                SELECTED_DAY = dateCalendar.get(Calendar.DAY_OF_MONTH);
                SELECTED_DATE = SELECTED_DAY + "/" + SELECTED_MONTH + "/" + SELECTED_YEAR;
                // Locale.US keeps the digits ASCII whatever the device language, so the upload
                // date stays in the 20210305 form.
                SELECTED_DATE_FOR_UPLOADING = new SimpleDateFormat("yyyyMMdd", Locale.US).format(dateCalendar.getTime());

                SELECTED_PRODUCT_GROUP = TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getProductGroup();

            } else {

                // Outside SELV mode the date is today and SELECTED_PRODUCT_GROUP is left as it
                // was, so a group chosen earlier in this process carries over to the new screen.
                Calendar cal = Calendar.getInstance();
                SELECTED_YEAR = cal.get(Calendar.YEAR);
                SELECTED_MONTH = cal.get(Calendar.MONTH) + 1;
                SELECTED_DAY = cal.get(Calendar.DAY_OF_MONTH);
                SELECTED_DATE = SELECTED_DAY + "/" + SELECTED_MONTH + "/" + SELECTED_YEAR;
                SELECTED_DATE_FOR_UPLOADING = new SimpleDateFormat("yyyyMMdd", Locale.US).format(cal.getTime());

            }

            // init binds the views, loads any saved entry for the date, group and store, and
            // attaches the text watchers. The click handlers below use views that init finds, so
            // init must come first.
            init();
            productGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProductGroupPopUp(DisplayShareSurveyPageB.this);
                }
            });
            refreshBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRefreshConfirmationDIalog(DisplayShareSurveyPageB.this);

                }
            });

            saveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showSaveConfirmationDialog(DisplayShareSurveyPageB.this);

                }
            });
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBackConfirmationDialog(DisplayShareSurveyPageB.this);

                }
            });
            datePicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    materialCalendarView(DisplayShareSurveyPageB.this);

                }
            });

            clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearConfirmationDialog(DisplayShareSurveyPageB.this);
                }
            });

            // The plus and minus buttons act on whichever field has focus, and they are only
            // visible while the keyboard is shown.
            addFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dynamicallyChangeEditTextValues(ADD);
                }
            });
            subtractFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dynamicallyChangeEditTextValues(SUBTRACT);
                }
            });

            // Passes this activity as the listener, so each keyboard change reaches
            // onVisibilityChanged.
            setKeyboardVisibilityListener(this);

            taskFlowInitialisation();
            // Disabled, so the total only changes through setText calls and not by typing.
            selloutTextViewTotal.setEnabled(false);
            // Logs a UI page hit off the main thread.
            registerPageHit(DisplayShareSurveyPageB.this);
        } catch (Throwable t) {
            // Builds a plain text report: the message, then class, file, method and line number
            // for each stack frame. The dialog shows this report and logs it as a crash. The same
            // report format is used by every catch block in this class.
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }
    }


    private void registerPageHit(final Context context) {


        // AsyncTask.execute runs the runnable on the shared serial background executor, so the
        // database insert does not block the UI. The page name is the simple class name of the
        // given context.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                logResponseInDB("", context.getClass().getSimpleName(), "UI");
            }
        });

    }

    /**
     * Shows the error report and logs it as a CRASH row before the dialog appears. It offers two
     * ways out: OK schedules a restart of the app and kills the process, and Upload opens the
     * upload screen.
     */
    private void showErrorCaughtDialog(final Context context, String errorMessage) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View mView = inflater.inflate(R.layout.error_dialog_info, null);
        alertDialogBuilder.setView(mView);

        TextView errorInfo = (TextView) mView.findViewById(R.id.errorInfo);
        TextView okButton = (TextView) mView.findViewById(R.id.okButton);
        TextView uploadButton = (TextView) mView.findViewById(R.id.uploadButton);

        /*making the error info scrollable*/
        errorInfo.setMovementMethod(new ScrollingMovementMethod());
        errorInfo.setText(errorMessage);


        /*if error dailog is shown log the error in db*/

        logResponseInDB(errorMessage, "", "CRASH");

        final AlertDialog alertDialog = alertDialogBuilder.create();
        // This first value is replaced by the setCancelable(false) at the end. Back and outside
        // taps then do not close the dialog, so the user must pick one of the buttons.
        alertDialog.setCancelable(true);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                restartApplication(context);
            }
        });
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent uploadIntent = new Intent(context, UploadActivity.class);
                // Uses this activity's startActivity, not the passed context's. At every call site
                // shown, both are this activity.
                startActivity(uploadIntent);
            }
        });

        alertDialog.setCancelable(false);

    }

    /**
     * Closes the open attendance entries of the current user at the selected store. An entry with
     * an empty checkout time gets now as its checkout time and its check-in coordinates and
     * distance as its checkout values. The checkout task is then marked done and the SELV
     * selection is cleared.
     */
    private void updateAttendancedataCheckoutIncaseCrash() {


        Gson gson = new Gson();
        Type type = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();
        List<AttendanceGPSforUploading> attandanceDatalist = new ArrayList<>();
        String attendanceData = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        // An empty stored string gives an empty list. With no entry closed, the loop then ends
        // with the Already Checked out toast.
        if (!attendanceData.trim().equalsIgnoreCase("")) {
            attandanceDatalist = gson.fromJson(attendanceData, type);
        } else {
            attandanceDatalist = new ArrayList<>();
        }

        // The list is null only when the stored JSON parses to null.
        if (attandanceDatalist != null) {
            boolean isCheckedOut = false;
            for (int i = 0; i < attandanceDatalist.size(); i++) {
                if (attandanceDatalist.get(i).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim())) {
                    if (attandanceDatalist.get(i).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {
                        // Only an entry without a checkout time is closed. The timestamp format is
                        // yyyyMMddHHmmss, for example 20210305143000.
                        if (attandanceDatalist.get(i).getCheckoutTime().trim().equalsIgnoreCase("")) {

                            attandanceDatalist.get(i).setCheckoutTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
                            attandanceDatalist.get(i).setCheckoutLatitude(String.valueOf(attandanceDatalist.get(i).getCheckinLatitude()));
                            attandanceDatalist.get(i).setCheckoutLongitude(String.valueOf(attandanceDatalist.get(i).getCheckinLongitude()));
                            attandanceDatalist.get(i).setCheckoutAllowedDistance("");
                            attandanceDatalist.get(i).setCheckoutDistanceFromStore(attandanceDatalist.get(i).getCheckinDistanceFromStore());
                            attandanceDatalist.get(i).setCheckoutGapReason("");
                            attandanceDatalist.get(i).setCheckoutServerTime("");
                            Toast.makeText(DisplayShareSurveyPageB.this, "Checking out..", Toast.LENGTH_SHORT).show();
                            tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attandanceDatalist));
                            isCheckedOut = true;
                            List<LoggedInUserTaskFlowModel> taskFlow;

                            taskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;

                            for (int t = 0; t < taskFlow.size(); t++) {
                                if (taskFlow.get(t).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {
                                    taskFlow.get(t).setTaskCompleted(true);
                                }
                            }
                            // Persists the task flow list so the checkout icon stays marked after
                            // a restart, then redraws the icons.
                            tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(taskFlow));
                            taskFlowInitialisation();
                            // Clears both the stored and the in-memory SELV selection.
                            tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", "");
                            TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();

                        } else {
                            isCheckedOut = false;
                        }
                    }

                }


            }
            if (!isCheckedOut) {
                Toast.makeText(this, "Already Checked out", Toast.LENGTH_SHORT).show();
            }


        } else {
            Toast.makeText(this, "Not Checked in yet", Toast.LENGTH_SHORT).show();
        }
        // Writes the list back once more, even when nothing in it changed.
        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attandanceDatalist));

    }


    /**
     * Builds one log row and stores it through the SQLite helper. A page hit has logType UI, the
     * page name set and empty crash text; a crash has logType CRASH, the crash text set and an
     * empty page. Each row also carries the device name, user id, token, SDK level and a
     * yyyyMMddHHmmss timestamp. Both input strings are trimmed first.
     */
    private void logResponseInDB(String errorBaseString, String hitBaseString, String logType) {


        String deviceInfo = getDeviceName();
        String userId = preferences.getUserId();
        String token = preferences.getToken();
        String osVersion = android.os.Build.VERSION.SDK_INT + "";
        String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()); //date format.
        String pageHitBase = hitBaseString.trim();
        String crashBase = errorBaseString.trim();

        PageHitsAndCrashModal pageHitsAndCrashModal = new PageHitsAndCrashModal();
        pageHitsAndCrashModal.setLogType(logType);
        pageHitsAndCrashModal.setDeviceInfo(deviceInfo);
        pageHitsAndCrashModal.setUserId(userId);
        pageHitsAndCrashModal.setToken(token);
        pageHitsAndCrashModal.setApkVersion("2020052852 - 3.3.3");
        pageHitsAndCrashModal.setOsVersion(osVersion);
        pageHitsAndCrashModal.setDate(date);
        pageHitsAndCrashModal.setPage(pageHitBase);
        pageHitsAndCrashModal.setCrashReport(crashBase);

        if (databaseHelperVinu.addPageHitsAndCrashLogData(pageHitsAndCrashModal.getLogType(),
                pageHitsAndCrashModal.getDeviceInfo(), pageHitsAndCrashModal.getUserId(),
                pageHitsAndCrashModal.getToken(), pageHitsAndCrashModal.getApkVersion(), pageHitsAndCrashModal.getOsVersion(),
                pageHitsAndCrashModal.getDate(), pageHitsAndCrashModal.getPage(), pageHitsAndCrashModal.getCrashReport())) {
            Log.d("log_data_updated", "Crash/Page Hits report added to db" + errorBaseString + hitBaseString);
        }

    }


    /**
     * When the model already starts with the manufacturer, ignoring case, only the model is
     * returned; otherwise it returns the manufacturer, then the model. For manufacturer acme,
     * model acme X1 gives Acme X1 and model Z9 gives Acme Z9.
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
     * Upper-cases only the first character and leaves the rest unchanged. Null or empty input
     * gives an empty string, and a string that already starts in upper case is returned as it is.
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
     * OK runs clearData. Cancel or an outside tap only closes the dialog.
     */
    private void showClearConfirmationDialog(Context context) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
            View mView = inflater.inflate(R.layout.clear_confirmation_dialog, null);
            alertDialogBuilder.setView(mView);

            ImageView clearIcon = (ImageView) mView.findViewById(R.id.clearIcon);

            TextView okButton = (TextView) mView.findViewById(R.id.okButton);
            TextView cancelButton = (TextView) mView.findViewById(R.id.cancelButton);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                    clearData();
                }
            });


        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }
    }

    /**
     * Clears the selected group's quantities, recomputes category sums from the brands and
     * rebuilds the list. Only values whose changed flag is false are blanked; loading from storage
     * sets that flag false, so clearing removes loaded values and keeps values flagged as changed
     * since the load. Nothing is saved until Save is pressed.
     */
    private void clearData() {
        List<ProductGroup> productGroups;
        List<DSBDatum> marketShareDatumList;

        try {
            productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();
            for (int i = 0; i < productGroups.size(); i++) {
                if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    marketShareDatumList = productGroups.get(i).getdSBData();

                    for (int j = 0; j < marketShareDatumList.size(); j++) {

                        // A category's own quantity and each brand's quantity are cleared
                        // separately, each according to its own flag.
                        if (!marketShareDatumList.get(j).isBrandsQtyChanged()) {
                            marketShareDatumList.get(j).setBrandsQty("");
                        }
                        List<BrandDSBDatum> brandDatumList = marketShareDatumList.get(j).getBrands();

                        for (int k = 0; k < brandDatumList.size(); k++) {
                            if (!brandDatumList.get(k).isBrandQtyChanged()) {
                                brandDatumList.get(k).setBrandQty("");
                            }

                        }

                    }


                }
            }


            // Second pass: each category's quantity becomes the sum of its brands, or empty when
            // every brand is empty. With brands 3, empty and 4 the category gets 7. The others
            // category is skipped; only its flag is noted.
            boolean othersIsChanged = false;
            for (int i = 0; i < productGroups.size(); i++) {
                if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    marketShareDatumList = productGroups.get(i).getdSBData();

                    for (int j = 0; j < marketShareDatumList.size(); j++) {

                        if (marketShareDatumList.get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                            // Holds the flag of the last others category met in the group. It
                            // decides below whether the others field is blanked.
                            othersIsChanged = marketShareDatumList.get(j).isBrandsQtyChanged();
                            continue;

                        }

                        int brandQtyQtys = 0;
                        for (int k = 0; k < marketShareDatumList.get(j).getBrands().size(); k++) {
                            // getBrandQtyForCalculation is parsed with Integer.parseInt, so it
                            // must return digits for every brand, including an empty one, or the
                            // parse throws.
                            brandQtyQtys = brandQtyQtys + Integer.parseInt(marketShareDatumList.get(j).getBrands().get(k).getBrandQtyForCalculation());
                        }

                        boolean areBrandsEmpty = true;
                        for (int k = 0; k < marketShareDatumList.get(j).getBrands().size(); k++) {

                            if (!marketShareDatumList.get(j).getBrands().get(k).getBrandQty().trim().equalsIgnoreCase("")) {
                                areBrandsEmpty = false;

                            }

                        }
                        if (areBrandsEmpty) {
                            marketShareDatumList.get(j).setBrandsQty("");
                        } else {
                            marketShareDatumList.get(j).setBrandsQty(brandQtyQtys + "");
                        }
                    }
                }
            }


            // Third pass: a new adapter over the same objects, minus the others category, which is
            // shown in its own field instead.
            for (int i = 0; i < productGroups.size(); i++) {
                if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    marketShareDatumList = productGroups.get(i).getdSBData();
                    List<DSBDatum> othersInList = new ArrayList<>();


                    for (int j = 0; j < marketShareDatumList.size(); j++) {

                        if (!(marketShareDatumList.get(j).getCategoryCode().trim().equalsIgnoreCase("others"))) {
                            othersInList.add(marketShareDatumList.get(j));
                        }
                    }

                    adapter_marketShareSurveyList = new CustomAdapter_displayShareSurveyBList(othersInList, othersInList, DisplayShareSurveyPageB.this, marketShareSurveyList, selloutTextViewTotal, selloutTextViewothers, hiddenColumnsList);
                    marketShareSurveyList.setAdapter(adapter_marketShareSurveyList);
                }
            }


            // The others field keeps its text when its category was flagged as changed.
            if (!othersIsChanged) {
                selloutTextViewothers.setText("");
            }


        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }
    }

    /**
     * Week-mode calendar dialog with Monday as the first day. It allows the last 14 days for one
     * country code and the last 56 days for all others, up to today. Picking a day sets the static
     * date fields, clears the two total fields with their watchers muted, and reloads the saved
     * entry for that day.
     */
    private void materialCalendarView(Context context) {

        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
            View mView = inflater.inflate(R.layout.calendar_dialog_v2, null);
            alertDialogBuilder.setView(mView);

            MaterialCalendarView mcv = (MaterialCalendarView) mView.findViewById(R.id.calendarView);
            TextView weekNumber = (TextView) mView.findViewById(R.id.weekNumber);
            Calendar calendar = Calendar.getInstance();


            // The country preference holds values separated by a backtick, and the second value
            // decides the range. A preference without a backtick throws here, and the catch shows
            // the error dialog.
            if (preferences.getCountry().split("`")[1].trim().equalsIgnoreCase("C770")) {
                // Today minus 14 days: on 20 March the earliest selectable day is 6 March. The
                // other branch goes back 8 weeks.
                calendar.add(Calendar.DATE, -14);
            } else {
                calendar.add(Calendar.DATE, -56);

            }

            int minYear = calendar.get(Calendar.YEAR);
            int minMonth = calendar.get(Calendar.MONTH);
            int minDate = calendar.get(Calendar.DATE);


            Calendar maxCalendar = Calendar.getInstance();
            int maxYear = maxCalendar.get(Calendar.YEAR);
            int maxMonth = maxCalendar.get(Calendar.MONTH);
            int maxDate = maxCalendar.get(Calendar.DATE);


            // Calendar months run 0 to 11, while CalendarDay takes 1 to 12, hence the plus one on
            // both bounds.
            mcv.state().edit()
                    .setFirstDayOfWeek(DayOfWeek.MONDAY)
                    .setMinimumDate(CalendarDay.from(minYear, minMonth + 1, minDate))
                    .setMaximumDate(CalendarDay.from(maxYear, maxMonth + 1, maxDate))
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();


            // The week label starts at the current week, counted with Monday as the first day of
            // the week.
            Calendar c = Calendar.getInstance();
            c.setFirstDayOfWeek(Calendar.MONDAY);
            int week_num = c.get(Calendar.WEEK_OF_YEAR);
            Log.d("Current_Week:", week_num + "");
            weekNumber.setText("Week Number: " + week_num);
            // Paging the calendar recomputes the label from the day the widget reports, at
            // midnight with Monday weeks, so the label follows the visible week.
            mcv.setOnMonthChangedListener(new OnMonthChangedListener() {
                @Override
                public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                    Log.d("days_in_week", date.getDay() + "/" + date.getMonth() + "/" + date.getYear());
                    Calendar materialCalendar = Calendar.getInstance();
                    materialCalendar.set(Calendar.DAY_OF_MONTH, date.getDay());
                    materialCalendar.set(Calendar.MONTH, date.getMonth() - 1);
                    materialCalendar.set(Calendar.YEAR, date.getYear());

                    materialCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    materialCalendar.set(Calendar.MINUTE, 0);
                    materialCalendar.set(Calendar.MILLISECOND, 0);
                    materialCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                    int week_num = materialCalendar.get(Calendar.WEEK_OF_YEAR);
                    weekNumber.setText("Week Number: " + week_num);

                }


            });

            mcv.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                    // The selected argument is not checked, so any date event the widget delivers
                    // runs the same steps.
                    Calendar materialCalendar = Calendar.getInstance();
                    materialCalendar.set(Calendar.YEAR, date.getYear());
                    materialCalendar.set(Calendar.MONTH, date.getMonth() - 1);
                    materialCalendar.set(Calendar.DATE, date.getDay());
                    materialCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                    int week_num = materialCalendar.get(Calendar.WEEK_OF_YEAR);
                    weekNumber.setText("Week Number: " + week_num);
                    // CalendarDay months already run 1 to 12, so the label and SELECTED_MONTH need
                    // no shift here, unlike in onCreate.
                    datePicker.setText(date.getDay() + "/" + date.getMonth() + "/" + date.getYear());

                    SELECTED_DAY = date.getDay();
                    SELECTED_MONTH = date.getMonth();
                    SELECTED_YEAR = date.getYear();
                    SELECTED_DATE = date.getDay() + "/" + date.getMonth() + "/" + date.getYear(); // d/M/yyyy

                    // Parses the string back into a Calendar; the time of day stays at now, and
                    // the yyyyMMdd format drops it. 5/3/2021 gives 20210305.
                    String dateTest = SELECTED_DATE;
                    String[] dateGetter = dateTest.split("/");
                    int day = Integer.parseInt(dateGetter[0]);
                    int month = Integer.parseInt(dateGetter[1]);
                    int year = Integer.parseInt(dateGetter[2]);
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    calendar.set(Calendar.MONTH, month - 1);
                    calendar.set(Calendar.YEAR, year);
                    Date finalDate = calendar.getTime();


                    SELECTED_DATE_FOR_UPLOADING = new SimpleDateFormat("yyyyMMdd", Locale.US).format(finalDate); //date format.
                    // Both fields are blanked with their watchers muted, so no recalculation runs
                    // on stale data before the reload fills them again.
                    DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                    selloutTextViewothers.setText("");
                    DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                    selloutTextViewTotal.setText("");
                    // Reloads the saved entry of the new day, or blanks the quantities when there
                    // is none.
                    displayDataForTheSelectedDateIfExists();


                }

            });
            // The highlighted day is today on each opening, even when the static fields hold
            // another date.
            mcv.setSelectedDate(LocalDate.now());

            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();


        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }


    }

    /*---------------------------------back pressed section--------------------------------------*/
    @Override
    public void onBackPressed() {
        // Back never leaves directly; the dialog decides whether to save first.
        showBackConfirmationDialog(DisplayShareSurveyPageB.this);
    }

    /**
     * Cancel leaves without saving, and OK saves and then leaves. Both call the superclass
     * onBackPressed, because calling this class's override would show the dialog again. An outside
     * tap only closes the dialog.
     */
    private void showBackConfirmationDialog(Context context) {


        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
            View mView = inflater.inflate(R.layout.back_confirmation_dialog, null);
            alertDialogBuilder.setView(mView);

            TextView okButton = (TextView) mView.findViewById(R.id.okButton);
            TextView cancelButton = (TextView) mView.findViewById(R.id.cancelButton);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertDialog.dismiss();
                    DisplayShareSurveyPageB.super.onBackPressed();

                }
            });
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertDialog.dismiss();
                    saveMSdataToTinyDBv2();
                    DisplayShareSurveyPageB.super.onBackPressed();

                }
            });
        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }
    }

    /*---------------------------------back pressed section--------------------------------------*/

    /*----------------------------------save button section--------------------------------------*/
    private void showSaveConfirmationDialog(Context context) {

        // OK runs the whole save chain: TinyDB entry, SQLite deletes, then SQLite inserts or
        // updates. Cancel only closes.
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
            View mView = inflater.inflate(R.layout.save_confirmation_dialog, null);
            alertDialogBuilder.setView(mView);

            ImageView saveIcon = (ImageView) mView.findViewById(R.id.saveIcon);
            TextView saveTitle = (TextView) mView.findViewById(R.id.saveTitle);
            TextView saveMessage = (TextView) mView.findViewById(R.id.saveMessage);

            TextView okButton = (TextView) mView.findViewById(R.id.okButton);
            TextView cancelButton = (TextView) mView.findViewById(R.id.cancelButton);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertDialog.dismiss();
                    saveMSdataToTinyDBv2();
                }
            });
        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }

    }

    /**
     * First step of saving. It stores the current group's category list as one entry of the
     * saved-data list in TinyDB, replacing any entry with the same date, product group and shop
     * code, then runs the SQLite steps.
     */
    private void saveMSdataToTinyDBv2() {

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DisplayShareBSavedDataModel>>() {
            }.getType();

            List<DisplayShareBSavedDataModel> displayShareSavedDataModelList = new ArrayList<>();
            String displayShareSavedDataModel = tinyDB.getString("DISPLAY_SHARE_B_SAVED_DATA");
            // An empty store starts a new list.
            if (!displayShareSavedDataModel.trim().equalsIgnoreCase("")) {
                displayShareSavedDataModelList = gson.fromJson(displayShareSavedDataModel, type);
            } else {
                displayShareSavedDataModelList = new ArrayList<>();
            }


            List<DSBDatum> dsbDatumList = new ArrayList<>();


            for (int i = 0; i < masterDataFetchingResponse.getMasterData().getProductGroups().size(); i++) {
                if (masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    // Takes the live category list of the selected group. If no group matches, an
                    // empty list is saved.
                    dsbDatumList = masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getdSBData();
                }
            }

            // The list put in the entry is the same object the adapter edits, so Gson writes the
            // quantities as they stand now, including the others category.
            DisplayShareBSavedDataModel displayShareSavedDataModelList1 = new DisplayShareBSavedDataModel(SELECTED_DATE, SELECTED_DATE, "", SELECTED_PRODUCT_GROUP, DisplayShareBSavedDataModel.DATA_CREATED, dsbDatumList, SELECTED_SHOP_CODE);

            // Matches on date created, group and shop code, all ignoring case. Saving 5/3/2021,
            // MOBILE, store S1 twice keeps one entry holding the latest values.
            if (displayShareSavedDataModelList.size() == 0) {
                displayShareSavedDataModelList.add(displayShareSavedDataModelList1);
            } else {
                boolean isDateWeekSame = false;
                for (int i = 0; i < displayShareSavedDataModelList.size(); i++) {
                    if (displayShareSavedDataModelList.get(i).getDateCreated().trim().equalsIgnoreCase(displayShareSavedDataModelList1.getDateCreated())) {
                        if (displayShareSavedDataModelList.get(i).getSelectedProductGroup().trim().equalsIgnoreCase(displayShareSavedDataModelList1.getSelectedProductGroup().trim())) {
                            if (displayShareSavedDataModelList.get(i).getShopCode().trim().equalsIgnoreCase(displayShareSavedDataModelList1.getShopCode())) {
                                displayShareSavedDataModelList.remove(i);
                                displayShareSavedDataModelList.add(displayShareSavedDataModelList1);
                                isDateWeekSame = true;
                            }
                        }
                    }
                }
                if (!isDateWeekSame) {
                    displayShareSavedDataModelList.add(displayShareSavedDataModelList1);
                }
            }

            String listTobeSaved = gson.toJson(displayShareSavedDataModelList);

            tinyDB.putString("DISPLAY_SHARE_B_SAVED_DATA", listTobeSaved);
            deletePreviousDataIfPresentAndThenSave();
        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }

    }

    /**
     * Removes every SQLite row for the selected date and store, and for the group when the row has
     * one, before the rows are written again. Without this step, a brand cleared to empty or 0
     * would keep its old row, because the next step writes no row for such values.
     */
    private void deletePreviousDataIfPresentAndThenSave() {
        /*deleting the data in sql db*/

        Cursor jsonMarketShareData = databaseHelperVinu.getDisplayShareBTableData();


        ArrayList<String> jsonDataForSQLAsList = new ArrayList<String>();
        Type displayShareDataForUploadingType = new TypeToken<DisplayShareBForUploading>() {
        }.getType();
        List<String> displayShareDataForUploadingList = new ArrayList<>();
        // Column 1 holds the row's JSON and column 0 its id.
        while (jsonMarketShareData.moveToNext()) {

            jsonDataForSQLAsList.add(jsonMarketShareData.getString(1));
            DisplayShareBForUploading displayShareBForUploading = new Gson().fromJson(jsonMarketShareData.getString(1), displayShareDataForUploadingType);


            if (displayShareBForUploading.getProductGroup() != null) {  //older rows don't have a product group.

                //deleting the data in sql db only if date, shop code and product group are similar.
                if (displayShareBForUploading.getCreatedDate().trim().equalsIgnoreCase(SELECTED_DATE) &&
                        displayShareBForUploading.getShopCode().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode()) &&
                        displayShareBForUploading.getProductGroup().trim().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    // Ids are only collected while the cursor is open; the deletes run after it is
                    // closed.
                    displayShareDataForUploadingList.add(jsonMarketShareData.getString(0));
                }
            } else { //older data.
                if (displayShareBForUploading.getCreatedDate().trim().equalsIgnoreCase(SELECTED_DATE) &&
                        displayShareBForUploading.getShopCode().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())
                ) {
                    displayShareDataForUploadingList.add(jsonMarketShareData.getString(0));
                }
            }


        }
        jsonMarketShareData.close();
        for (int i = 0; i < displayShareDataForUploadingList.size(); i++) {

            if (databaseHelperVinu.deleteDisplayShareBTableRowAt(displayShareDataForUploadingList.get(i))) {
                Log.d("displayShareByBrand", "deletion is a success");
            }
        }

        // Runs even when nothing was deleted.
        saveDataInUploadableFormat();

    }

    /**
     * Turns the saved entry of the selected date, store and group into upload rows and passes each
     * to saveDataToSQlite. There is one row per brand whose quantity is neither empty nor 0, plus
     * one row for the others category. Afterwards it marks the display share task complete and
     * redraws the task icons.
     */
    private void saveDataInUploadableFormat() {

        try {
            Log.d("dsb_save_time_", "Pressed " + java.lang.System.currentTimeMillis());


            Gson gson = new Gson();
            Type type = new TypeToken<StoreListModal>() {
            }.getType();
            // Re-reads the selected store from TinyDB and refreshes SELECTED_SHOP_CODE, so the
            // filter below uses the stored store. A missing store throws, and the catch shows the
            // error dialog.
            TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = gson.fromJson(tinyDB.getString("SELECTED_STORE_OBJECT_KEY"), type);
            SELECTED_SHOP_CODE = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode();


            try {
                Type type1 = new TypeToken<List<DisplayShareBSavedDataModel>>() {
                }.getType();
                List<DisplayShareBSavedDataModel> displayShareSavedDataModelList = new ArrayList<>();
                String marketShareSavedDataModel = tinyDB.getString("DISPLAY_SHARE_B_SAVED_DATA");

                // An empty string leaves the list empty, so no rows are written, but the task is
                // still marked done below.
                if (!marketShareSavedDataModel.equalsIgnoreCase("")) {
                    displayShareSavedDataModelList = gson.fromJson(marketShareSavedDataModel, type1);
                }
                // The list is null only when the stored JSON parses to null. Then the toast
                // replaces the row writing, and the task flow is still updated below.
                if (displayShareSavedDataModelList == null) {
                    Toast.makeText(this, "Local Storage Issue", Toast.LENGTH_SHORT).show();
                } else {

                    for (int i = 0; i < displayShareSavedDataModelList.size(); i++) {
                        // Entries are matched on date, empty upload date, store and product group.
                        // Every row produced here is tagged with the currently selected product group.
                        if (displayShareSavedDataModelList.get(i).getDateCreated().trim().equalsIgnoreCase(SELECTED_DATE) &&
                                displayShareSavedDataModelList.get(i).getDateUploaded().trim().equalsIgnoreCase("") &&
                                displayShareSavedDataModelList.get(i).getShopCode().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode()) &&
                                displayShareSavedDataModelList.get(i).getSelectedProductGroup().trim().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)
                        ) {
                            List<DSBDatum> marketShareSavedData = displayShareSavedDataModelList.get(i).getDsbDatumList();

                            DisplayShareBForUploading othersShareForUploading = null;
                            for (int j = 0; j < marketShareSavedData.size(); j++) {

                                // The others category becomes a single row, with brand code others
                                // and the category's own quantity.
                                if (marketShareSavedData.get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                                    othersShareForUploading = new DisplayShareBForUploading(displayShareSavedDataModelList.get(i).getShopCode(), SELECTED_DATE_FOR_UPLOADING, marketShareSavedData.get(j).getCategoryName(), "others", marketShareSavedData.get(j).getBrandsQty(), displayShareSavedDataModelList.get(i).getDateCreated(), SELECTED_PRODUCT_GROUP);

                                    // Empty and 0 quantities get no row; their old rows were
                                    // already deleted in the previous step.
                                    if (!othersShareForUploading.getQuantity().trim().equalsIgnoreCase("") && !othersShareForUploading.getQuantity().trim().equalsIgnoreCase("0")) {
                                        // Turns SELECTED_DATE into yyyyMMdd for the row's date
                                        // column, so 5/3/2021 gives 20210305. The brand branch
                                        // below repeats the same parse.
                                        String dateTest = SELECTED_DATE;
                                        String[] dateGetter = dateTest.split("/");
                                        int day = Integer.parseInt(dateGetter[0]);
                                        int month = Integer.parseInt(dateGetter[1]);
                                        int year = Integer.parseInt(dateGetter[2]);
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.set(Calendar.DAY_OF_MONTH, day);
                                        calendar.set(Calendar.MONTH, month - 1);
                                        calendar.set(Calendar.YEAR, year);

                                        Date finalDate = calendar.getTime();


                                        Type displayShareDataForUploadingType;
                                        String jsonDisplayShareDataForUploading = gson.toJson(othersShareForUploading);
                                        displayShareDataForUploadingType = new TypeToken<DisplayShareBForUploading>() {
                                        }.getType();

                                        saveDataToSQlite(jsonDisplayShareDataForUploading, new SimpleDateFormat("yyyyMMdd", Locale.US).format(finalDate), "N");
                                    }
                                    // The others category has no brands to walk, so the loop moves
                                    // on to the next category.
                                    continue;
                                }
                                List<BrandDSBDatum> marketShareBrandSavedData = marketShareSavedData.get(j).getBrands();


                                for (int k = 0; k < marketShareBrandSavedData.size(); k++) {

                                    // One row per brand, carrying the shop code, upload date,
                                    // category name, brand code, brand quantity, created date and
                                    // group.
                                    DisplayShareBForUploading displayShareBForUploading = new DisplayShareBForUploading(displayShareSavedDataModelList.get(i).getShopCode(), SELECTED_DATE_FOR_UPLOADING, marketShareSavedData.get(j).getCategoryName(), marketShareBrandSavedData.get(k).getBrandCode(), marketShareBrandSavedData.get(k).getBrandQty(), displayShareSavedDataModelList.get(i).getDateCreated(), SELECTED_PRODUCT_GROUP);

                                    if (!displayShareBForUploading.getQuantity().trim().equalsIgnoreCase("") && !displayShareBForUploading.getQuantity().trim().equalsIgnoreCase("0")) {

                                        String dateTest = SELECTED_DATE;
                                        String[] dateGetter = dateTest.split("/");
                                        int day = Integer.parseInt(dateGetter[0]);
                                        int month = Integer.parseInt(dateGetter[1]);
                                        int year = Integer.parseInt(dateGetter[2]);
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.set(Calendar.DAY_OF_MONTH, day);
                                        calendar.set(Calendar.MONTH, month - 1);
                                        calendar.set(Calendar.YEAR, year);

                                        Date finalDate = calendar.getTime();


                                        Type displayShareDataForUploadingType;
                                        String jsonDisplayShareDataForUploading = gson.toJson(displayShareBForUploading);
                                        displayShareDataForUploadingType = new TypeToken<DisplayShareBForUploading>() {
                                        }.getType();


                                        // Each row goes in with N as its third argument, the same
                                        // value for every row written here.
                                        saveDataToSQlite(jsonDisplayShareDataForUploading, new SimpleDateFormat("yyyyMMdd", Locale.US).format(finalDate), "N");
                                    }
                                }

                            }
                        }


                    }
                }


                List<LoggedInUserTaskFlowModel> taskFlow;


                taskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;

                // Marks each task flow item that has the display share id as done, then saves the
                // whole list, so the completed icon survives a restart.
                for (int t = 0; t < taskFlow.size(); t++) {
                    if (taskFlow.get(t).getTASK_ID() == TinyDbKeys.DISPLAY_SHARE_UI) {
                        taskFlow.get(t).setTaskCompleted(true);
                    }
                }
                tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(taskFlow));

                taskFlowInitialisation();


                Toast.makeText(DisplayShareSurveyPageB.this, "Data saved offline, for system upload please process to upload page", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // An Exception from the inner block shows Data Not Saved. Rows already written
                // before the failure stay in SQLite.
                Toast.makeText(this, "Data Not Saved", Toast.LENGTH_SHORT).show();
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
            }
        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }

    }


    /**
     * Insert or update for one upload row. It reads all stored rows; if one has the same key as
     * the new row, that row's id is updated with the new JSON, otherwise a new row is added. The
     * compare trims the new row's fields and leaves the stored ones as they are.
     */
    private void saveDataToSQlite(String displayShareSaveDataForUploadingObject, String date, String dateUploaded) {

        try {
            Gson gson = new Gson();

            /* reading the already stored rows to compare them with the new one*/
            Type marketShareDataForUploadingType = new TypeToken<DisplayShareBForUploading>() {
            }.getType();

            Cursor jsonMarketShareData = databaseHelperVinu.getDisplayShareBTableData();


            ArrayList<String> jsonDataForSQLAsList = new ArrayList<String>();

            List<DisplayShareBForUploading> marketShareDataForUploadingList = new ArrayList<>();
            ArrayList<String> rowIdList = new ArrayList<>();

            // The three lists stay index-aligned, holding the row id, the raw JSON and the parsed
            // object for each row.
            while (jsonMarketShareData.moveToNext()) {
                jsonDataForSQLAsList.add(jsonMarketShareData.getString(1));
                rowIdList.add(jsonMarketShareData.getString(0));
                marketShareDataForUploadingList.add(new Gson().fromJson(jsonMarketShareData.getString(1), marketShareDataForUploadingType));
            }
            jsonMarketShareData.close();


            boolean isPresent = false;
            int positionOfRepetition = -1;

            // Parsed again from the JSON the caller built, so the compare sees exactly what will
            // be stored.
            DisplayShareBForUploading displayShareBForUploading = new Gson().fromJson(displayShareSaveDataForUploadingObject, marketShareDataForUploadingType);
            for (int i = 0; i < marketShareDataForUploadingList.size(); i++) {
                // The key is brand code + shop code + created date + category name + product
                // group. The quantity is not part of it.
                if (displayShareBForUploading.getBrandCode().trim().equalsIgnoreCase(marketShareDataForUploadingList.get(i).getBrandCode()) &&
                        displayShareBForUploading.getShopCode().trim().equalsIgnoreCase(marketShareDataForUploadingList.get(i).getShopCode()) &&
                        displayShareBForUploading.getCreatedDate().trim().equalsIgnoreCase(marketShareDataForUploadingList.get(i).getCreatedDate()) &&
                        displayShareBForUploading.getCategoryName().trim().equalsIgnoreCase(marketShareDataForUploadingList.get(i).getCategoryName()) &&
                        displayShareBForUploading.getProductGroup().trim().equalsIgnoreCase(marketShareDataForUploadingList.get(i).getProductGroup())) {

                    // The row to update is the matching row's id, read from column 0.
                    positionOfRepetition = Integer.parseInt(rowIdList.get(i));
                    isPresent = true;
                    // Only the first match is updated.
                    break;
                }
            }

            // The insert and update results are only logged; a failed write does not stop the
            // caller.
            if (!isPresent) {
                if (databaseHelperVinu.addDisplayShareBData(displayShareSaveDataForUploadingObject, date, dateUploaded)) {
                    Log.d("DatabaseHelper", displayShareSaveDataForUploadingObject + " INSERTED");
                } else {
                    Log.d("DatabaseHelper", "Data Couldn't be inserted, insert data error");
                }
            } else {
                /*updating the row  at particular position if there is repetition of brand id's*/

                Log.d("DatabaseHelper", "Similar data exists, updating the current value: position: " + positionOfRepetition);
                if (databaseHelperVinu.updateDisplayShareBData(displayShareSaveDataForUploadingObject, date, dateUploaded, String.valueOf(positionOfRepetition))) {
                    Log.d("DatabaseHelper", displayShareSaveDataForUploadingObject + " UPDATED");
                } else {
                    Log.d("DatabaseHelper", "Data Couldn't be updated, update data error");
                }
            }
        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }
    }
    /*----------------------------------save button section--------------------------------------*/

    /*----------------------------------refresh button section-----------------------------------*/

    private void loadMarketShareDataFromTinyDB(String PRODUCT_GROUP) {
        // Refresh fallback. It shows the saved entry for the latest saved date of this store and
        // the selected product group. Without stored master data it only shows a message.
        String masterData = tinyDB.getString("MASTER_DATA");
        if (masterData != null) {
            if (!masterData.trim().isEmpty()) {
                List<DisplayShareBSavedDataModel> displayShareSavedDataModelList = new ArrayList<>();
                String marketShareShareSavedDataModelStr = tinyDB.getString("DISPLAY_SHARE_B_SAVED_DATA");
                // With saved entries present, the list is searched for an entry at the latest
                // saved date of this store and group.
                if (!marketShareShareSavedDataModelStr.trim().equalsIgnoreCase("")) {
                    Gson gson = new Gson();
                    displayShareSavedDataModelList = gson.fromJson(marketShareShareSavedDataModelStr, new TypeToken<List<DisplayShareBSavedDataModel>>() {
                    }.getType());
                    boolean isExists = false;

                    for (int indexer = 0; indexer < displayShareSavedDataModelList.size(); indexer++) {


                        // Returns null when this store has no saved entries for the product group.
                        // In that case no entry can match and the loop ends at once.
                        Date maxDate = returnMaxDate(displayShareSavedDataModelList);

                        if (maxDate == null) {
                            break;  // only when no data is present for the store and product group.
                        }

                        Calendar maxCalendar = Calendar.getInstance();
                        maxCalendar.setTime(maxDate);
                        // Rebuilt as d/M/yyyy without zero padding, to match the way dates are
                        // saved: 3 January 2020 gives 3/1/2020.
                        String findSatisfyingDate = String.valueOf(maxCalendar.get(Calendar.DATE)) + "/" + String.valueOf(maxCalendar.get(Calendar.MONTH) + 1) + "/" + String.valueOf(maxCalendar.get(Calendar.YEAR));

                        if (displayShareSavedDataModelList.get(indexer).getDateCreated().trim().equalsIgnoreCase(findSatisfyingDate) &&
                                displayShareSavedDataModelList.get(indexer).getSelectedProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP) &&
                                displayShareSavedDataModelList.get(indexer).getShopCode().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {
                            // A match parses MASTER_DATA afresh, so any unsaved edits on the old
                            // objects are dropped before the saved values are merged in.
                            masterDataFetchingResponse = gson.fromJson(masterData, new TypeToken<MasterDataFetchingResponse>() {
                            }.getType());
                            SAMSUNG_DISABLED_FIELDS = masterDataFetchingResponse.getMasterData().getMsSamsungRestrictedFields();
                            isExists = true;
                            List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();
                            String othersQTY = "";

                            for (int i = 0; i < productGroups.size(); i++) {
                                if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                    /*syncing the master data categories and brands with the offline saved values*/
                                    for (int j = 0; j < productGroups.get(i).getdSBData().size(); j++) {

                                        // For each master category, every saved category with the
                                        // same code copies its quantity in, and inside it every
                                        // saved brand with the same code copies its brand
                                        // quantity; both are flagged unchanged. Categories or
                                        // brands missing from the saved entry keep the blank or
                                        // master values of the fresh parse.
                                        List<DSBDatum> serverList = productGroups.get(i).getdSBData();
                                        List<DSBDatum> localList = displayShareSavedDataModelList.get(indexer).getDsbDatumList();

                                        for (int k = 0; k < localList.size(); k++) {
                                            /*getting others value from offline to display in the others text view*/
                                            if (localList.get(k).getCategoryCode().equalsIgnoreCase("others")) {
                                                // Remembers the others quantity for the separate
                                                // others field.
                                                othersQTY = localList.get(k).getBrandsQty();
                                            }

                                            if (localList.get(k).getCategoryCode().equalsIgnoreCase(serverList.get(j).getCategoryCode())) {

                                                serverList.get(j).setBrandsQty(localList.get(k).getBrandsQty());
                                                serverList.get(j).setBrandsQtyChanged(false);
                                                List<BrandDSBDatum> serverBarlist = productGroups.get(i).getdSBData().get(j).getBrands();
                                                List<BrandDSBDatum> localBarList = localList.get(k).getBrands();

                                                for (int l = 0; l < serverBarlist.size(); l++) {
                                                    for (int m = 0; m < localBarList.size(); m++) {
                                                        if (localBarList.get(m).getBrandCode().equalsIgnoreCase(serverBarlist.get(l).getBrandCode())) {
                                                            serverBarlist.get(l).setBrandQty(localBarList.get(m).getBrandQty());
                                                            serverBarlist.get(l).setBrandQtyChanged(false);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }

                            for (int i = 0; i < productGroups.size(); i++) {
                                if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                    List<DSBDatum> marketShareDatumList = productGroups.get(i).getdSBData();
                                    List<DSBDatum> withoutOthersList = new ArrayList<>();
                                    for (int j = 0; j < marketShareDatumList.size(); j++) {
                                        if (!marketShareDatumList.get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                                            withoutOthersList.add(marketShareDatumList.get(j));
                                        }
                                    }

                                    adapter_marketShareSurveyList = new CustomAdapter_displayShareSurveyBList(withoutOthersList, withoutOthersList, DisplayShareSurveyPageB.this, marketShareSurveyList, selloutTextViewTotal, selloutTextViewothers, hiddenColumnsList);
                                    marketShareSurveyList.setAdapter(adapter_marketShareSurveyList);
                                }
                            }

                            // A saved others value of 0 is shown as an empty field.
                            if (othersQTY.trim().equalsIgnoreCase("0")) {
                                selloutTextViewothers.setText("");
                            } else {
                                selloutTextViewothers.setText(othersQTY);
                            }

                        }

                    }
                    // No saved entry matched. This branch works on the response already held,
                    // blanking the group's quantities and flags before rebuilding the list.
                    if (!isExists) {


                        List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();
                        SAMSUNG_DISABLED_FIELDS = masterDataFetchingResponse.getMasterData().getMsSamsungRestrictedFields();
                        for (int i = 0; i < productGroups.size(); i++) {
                            if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                for (int j = 0; j < productGroups.get(i).getdSBData().size(); j++) {
                                    productGroups.get(i).getdSBData().get(j).setBrandsQty("");
                                    productGroups.get(i).getdSBData().get(j).setBrandsQtyChanged(false);
                                    List<BrandDSBDatum> listo = productGroups.get(i).getdSBData().get(j).getBrands();
                                    for (int k = 0; k < listo.size(); k++) {
                                        listo.get(k).setBrandQty("");
                                        listo.get(k).setBrandQtyChanged(false);
                                    }

                                }
                            }
                        }

                        for (int i = 0; i < productGroups.size(); i++) {
                            if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                List<DSBDatum> marketShareDatumList = productGroups.get(i).getdSBData();
                                List<DSBDatum> withoutOthersList = new ArrayList<>();
                                for (int j = 0; j < marketShareDatumList.size(); j++) {
                                    if (!marketShareDatumList.get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                                        withoutOthersList.add(marketShareDatumList.get(j));
                                    }
                                }

                                adapter_marketShareSurveyList = new CustomAdapter_displayShareSurveyBList(withoutOthersList, withoutOthersList, DisplayShareSurveyPageB.this, marketShareSurveyList, selloutTextViewTotal, selloutTextViewothers, hiddenColumnsList);
                                marketShareSurveyList.setAdapter(adapter_marketShareSurveyList);
                            }
                        }


                    }
                } else {
                    // No saved entries at all: the master data is parsed and the group is shown
                    // with every quantity blank.
                    masterDataFetchingResponse = new Gson().fromJson(masterData, new TypeToken<MasterDataFetchingResponse>() {
                    }.getType());
                    List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();
                    SAMSUNG_DISABLED_FIELDS = masterDataFetchingResponse.getMasterData().getMsSamsungRestrictedFields();
                    for (int i = 0; i < productGroups.size(); i++) {
                        if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                            /*clearing the quantities of the selected product group*/
                            for (int j = 0; j < productGroups.get(i).getdSBData().size(); j++) {
                                productGroups.get(i).getdSBData().get(j).setBrandsQty("");
                                productGroups.get(i).getdSBData().get(j).setBrandsQtyChanged(false);
                                List<BrandDSBDatum> listo = productGroups.get(i).getdSBData().get(j).getBrands();

                                for (int k = 0; k < listo.size(); k++) {
                                    listo.get(k).setBrandQty("");
                                    listo.get(k).setBrandQtyChanged(false);
                                }

                            }

                        }
                    }

                    for (int i = 0; i < productGroups.size(); i++) {
                        if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                            List<DSBDatum> marketShareDatumList = productGroups.get(i).getdSBData();
                            List<DSBDatum> withoutOthersList = new ArrayList<>();
                            for (int j = 0; j < marketShareDatumList.size(); j++) {
                                if (!marketShareDatumList.get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                                    withoutOthersList.add(marketShareDatumList.get(j));
                                }
                            }
                            adapter_marketShareSurveyList = new CustomAdapter_displayShareSurveyBList(withoutOthersList, withoutOthersList, DisplayShareSurveyPageB.this, marketShareSurveyList, selloutTextViewTotal, selloutTextViewothers, hiddenColumnsList);
                            marketShareSurveyList.setAdapter(adapter_marketShareSurveyList);

                        }
                    }


                    selloutTextViewothers.setText("");
                }
            } else {
                Toast.makeText(this, "Please load atleast once with internet connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please load atleast once with internet connection", Toast.LENGTH_SHORT).show();

        }
        // In every case the total is recomputed from the brands and the others field, with the
        // total watcher muted.
        showTotalInTheirTextViewsWithoutAlertingTextChanger();

    }

    /**
     * Parses each d/M/yyyy date of the selected store and product group at midnight and keeps the
     * latest. "3/1/2020" and "28/12/2019" give 3 January 2020.
     */
    private Date returnMaxDate(List<DisplayShareBSavedDataModel> marketShareSavedDataModelList) {
        /*returns the latest creation date among the saved entries of the selected store and product group*/

        List<DisplayShareBSavedDataModel> savedDataModelList_accordingodate = new ArrayList<>();
        for (int i = 0; i < marketShareSavedDataModelList.size(); i++) {


            // Only entries of the selected store and product group take part, so another store's
            // or group's later date never wins.
            if (marketShareSavedDataModelList.get(i).getShopCode().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode()) && marketShareSavedDataModelList.get(i).getSelectedProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                savedDataModelList_accordingodate.add(marketShareSavedDataModelList.get(i));
            }
        }
        Date expectedMaxDate = null;
        SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            for (int i = 0; i < savedDataModelList_accordingodate.size(); i++) {
                // The first qualifying entry seeds the maximum; it is then compared with itself,
                // which changes nothing.
                if (expectedMaxDate == null) {
                    Calendar calendar = Calendar.getInstance();
                    String dateTest = savedDataModelList_accordingodate.get(i).getDateCreated();
                    String[] dateGetter = dateTest.split("/");
                    int day = Integer.parseInt(dateGetter[0]);
                    int month = Integer.parseInt(dateGetter[1]);
                    int year = Integer.parseInt(dateGetter[2]);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    calendar.set(Calendar.MONTH, month - 1);
                    calendar.set(Calendar.YEAR, year);

                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    Date testDate = calendar.getTime();

                    expectedMaxDate = testDate;
                }
                Calendar calendar = Calendar.getInstance();
                String dateTest = savedDataModelList_accordingodate.get(i).getDateCreated();
                String[] dateGetter = dateTest.split("/");
                int day = Integer.parseInt(dateGetter[0]);
                int month = Integer.parseInt(dateGetter[1]);
                int year = Integer.parseInt(dateGetter[2]);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.YEAR, year);

                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Date testDate = calendar.getTime();
                // Only a strictly later day replaces the maximum; the earlier and equal branches
                // do nothing.
                if (expectedMaxDate.compareTo(testDate) > 0) {

                } else if (expectedMaxDate.compareTo(testDate) == 0) {

                } else if (expectedMaxDate.compareTo(testDate) < 0) {
                    expectedMaxDate = testDate;

                }
            }
        } catch (Exception e) {
            // A date string that is not three numbers separated by slashes stops the scan, and the
            // latest date found so far is returned.
            e.printStackTrace();
        }
        return expectedMaxDate;
    }

    /**
     * Refresh first tries the saved entry of the selected date, group and store. It falls back to
     * the latest saved date of the store and group only when that returns false.
     */
    private void showRefreshConfirmationDIalog(Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View mView = inflater.inflate(R.layout.refresh_confirmation_dialog, null);
        alertDialogBuilder.setView(mView);

        ImageView refreshIcon = (ImageView) mView.findViewById(R.id.refreshIcon);


        TextView okButton = (TextView) mView.findViewById(R.id.okButton);
        TextView cancelButton = (TextView) mView.findViewById(R.id.cancelButton);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the data is reloaded. Cancel only closes the
                // dialog.
                alertDialog.dismiss();
                if (!displayDataForTheSelectedDateIfExists()) {
                    loadMarketShareDataFromTinyDB(SELECTED_PRODUCT_GROUP);
                }
            }
        });
    }


    /**
     * Redraws the task progress strip. All nine icons and lines are hidden first; then each task
     * in the user's flow shows its icon and the line after it, using the selected drawable when
     * completed. Tasks not in the flow stay hidden. Called from onCreate, onStart, onResume and
     * after saving or checkout, so repeating it is expected.
     */
    private void taskFlowInitialisation() {
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.taskFlowProcess);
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

        List<LoggedInUserTaskFlowModel> taskFlow;

        // Shared in-memory flow of the logged-in user. Any exception in the loop, for example from
        // a null list, is swallowed, and the icons stay as far as the loop got.
        taskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;

        try {
            for (int i = 0; i < taskFlow.size(); i++) {
                if (taskFlow.get(i).getTASK_ID() == TinyDbKeys.CHECKIN_UI) {
                    checkinImage.setVisibility(View.VISIBLE);
                    checkinTOImeaiLine.setVisibility(View.VISIBLE);
                    if (taskFlow.get(i).isTaskCompleted()) {
                        checkinImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_checkin_selected));
                        checkinTOImeaiLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line_selected));
                    } else {
                        checkinImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_checkin));
                        checkinTOImeaiLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line));
                    }


                } else if (taskFlow.get(i).getTASK_ID() == TinyDbKeys.IMEI_UI) {
                    imeiImage.setVisibility(View.VISIBLE);
                    imeiToMsLine.setVisibility(View.VISIBLE);
                    if (taskFlow.get(i).isTaskCompleted()) {
                        imeiImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_imei_selected));
                        imeiToMsLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line_selected));
                    } else {
                        imeiImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_imei));
                        imeiToMsLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line));
                    }


                } else if (taskFlow.get(i).getTASK_ID() == TinyDbKeys.MARKET_SHARE_UI) {
                    msImage.setVisibility(View.VISIBLE);
                    msToDsLine.setVisibility(View.VISIBLE);
                    if (taskFlow.get(i).isTaskCompleted()) {
                        msImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_ms_selected));
                        msToDsLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line_selected));
                    } else {
                        msImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_ms));
                        msToDsLine.setImageDrawable(getResources().getDrawable(R.drawable.vinu_line));
                    }


                } else if (taskFlow.get(i).getTASK_ID() == TinyDbKeys.DISPLAY_SHARE_UI) {
                    // The display share icon has no line of its own; the line before checkout is
                    // shown together with the checkout icon.
                    dsImage.setVisibility(View.VISIBLE);
                    if (taskFlow.get(i).isTaskCompleted()) {
                        dsImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_ds_selected));
                    } else {
                        dsImage.setImageDrawable(getResources().getDrawable(R.drawable.vinu_ds));
                    }


                } else if (taskFlow.get(i).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {
                    checkoutImage.setVisibility(View.VISIBLE);
                    dsToCheckoutLine.setVisibility(View.VISIBLE);
                    if (taskFlow.get(i).isTaskCompleted()) {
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


    /*----------------------------------refresh button section-----------------------------------*/


    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        // The first child of the content view is the root of this layout. Its global layout events
        // follow every resize, including the keyboard opening or closing.
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean alreadyOpen;
            private final int defaultKeyboardHeightDP = 100;
            // The threshold is 100 dp, plus 48 dp on Lollipop and later, so 148 dp there.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                // Converted to pixels for this screen: at density 2.0, 148 dp is 296 px.
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                // Screen height minus the visible window frame. With a 1920 px root and a frame
                // from 80 to 1180, the difference is 820 px, which is at least 296, so the
                // keyboard counts as shown.
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;

                // Only changes are reported; repeated layouts in the same state return here.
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
     * Adds or subtracts one in the focused text field, for the plus and minus buttons.
     */
    private void dynamicallyChangeEditTextValues(int mode) {


        View viewFocused = getCurrentFocus();


        if (viewFocused != null) {
            if (viewFocused.getId() != View.NO_ID) {
                int ID = viewFocused.getId();
                String idAsString;
                try {
                    // The resource name only feeds the log. Views with generated ids fall back to
                    // the number.
                    idAsString = this.getResources().getResourceEntryName(viewFocused.getId());
                } catch (Resources.NotFoundException e) {
                    idAsString = String.valueOf(viewFocused.getId());
                }


                Log.i("focused_view", "Focused Id: " + idAsString + " Class: " + String.valueOf(viewFocused.getClass()));
                Log.i("focused_view", "editText class: " + String.valueOf(EditText.class));

                // Exact class match: only a view whose class is AppCompatEditText itself is
                // changed, not a subclass of it.
                if (viewFocused.getClass() == AppCompatEditText.class) {

                    EditText editText = (EditText) viewFocused;

                    if (mode == ADD) {
                        // ADD: empty becomes 1, otherwise the number plus one, so 7 becomes 8,
                        // with the cursor moved to the end. Text that is not an integer throws
                        // from parseInt.
                        if (editText.getText().toString().equals("")) {
                            editText.setText("1");
                        } else {
                            editText.setText(Integer.parseInt(editText.getText().toString()) + 1 + "");
                            editText.setSelection(editText.getText().length());  /*to put the cursor at end of the text*/
                        }
                    } else {
                        // SUBTRACT: empty becomes 0, positive numbers go down by one, and 0 stays
                        // 0, so the value cannot go below 0 here.
                        if (editText.getText().toString().equals("")) {
                            editText.setText("0");
                        } else {
                            int noToSubtract = Integer.parseInt(editText.getText().toString());
                            if (noToSubtract > 0) {
                                editText.setText(noToSubtract - 1 + "");
                                editText.setSelection(editText.getText().length());  /*to put the cursor at end of the text*/
                            }
                        }

                    }


                }

            }
        }


        try {
            // Pauses the calling thread, which is the UI thread for the button clicks, for 100 ms
            // after each tap.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    /*----------------------------------set keyboard----------------------------------------------*/


    List<Integer> hiddenColumnsList = new ArrayList<>();


    /**
     * Reads the field list from the master data, which names the columns to show, and puts the
     * constants of the remaining columns in hiddenColumnsList. Only a value with a comma is looked
     * at. With two names the other two columns are hidden, and with three names the missing one is
     * hidden. One name with no comma, or four names, hides nothing.
     */
    private void getHiddenFieldNames() {
        try {

            String[] individualFields;
            Gson gson = new Gson();
            Type type = new TypeToken<MasterDataFetchingResponse>() {
            }.getType();
            // Also sets masterDataFetchingResponse from MASTER_DATA, though init replaces it
            // afterwards.
            String masterData = tinyDB.getString("MASTER_DATA");
            if (masterData != null) {
                if (!masterData.trim().isEmpty()) {
                    masterDataFetchingResponse = gson.fromJson(masterData, type);
                }
            }

            if (masterDataFetchingResponse != null) {
                String names = masterDataFetchingResponse.getMasterData().getMsFields();
                if (names != null) {
                    Log.d("hidden_field_names", names);

                    if (names.contains(",")) {
                        // String.split drops trailing empty parts, so display, with a trailing
                        // comma gives one part and reaches the single-name branch, hiding SELLOUT,
                        // RRP and INVENTORY.
                        individualFields = names.split(",");
                        for (int i = 0; i < individualFields.length; i++) {
                            if (individualFields.length == 1) {
                                if (individualFields[i].trim().equalsIgnoreCase("sellout")) {
                                    hiddenColumnsList.add(RRP);
                                    hiddenColumnsList.add(DISPLAY);
                                    hiddenColumnsList.add(INVENTORY);
                                } else if (individualFields[i].trim().equalsIgnoreCase("rrp")) {
                                    hiddenColumnsList.add(SELLOUT);
                                    hiddenColumnsList.add(DISPLAY);
                                    hiddenColumnsList.add(INVENTORY);
                                } else if (individualFields[i].trim().equalsIgnoreCase("display")) {
                                    hiddenColumnsList.add(SELLOUT);
                                    hiddenColumnsList.add(RRP);
                                    hiddenColumnsList.add(INVENTORY);
                                } else if (individualFields[i].trim().equalsIgnoreCase("inventory")) {
                                    hiddenColumnsList.add(SELLOUT);
                                    hiddenColumnsList.add(RRP);
                                    hiddenColumnsList.add(DISPLAY);
                                }
                            }

                        }
                        /*two visible fields: the other two columns are hidden*/
                        if (individualFields.length == 2) {

                            String field1 = individualFields[0];
                            String field2 = individualFields[1];

                            // Either order of a pair gives the same result: sellout,rrp and
                            // rrp,sellout both hide DISPLAY and INVENTORY. Names are trimmed and
                            // compared ignoring case, so a value like " RRP" still matches.
                            if (
                                    (field1.trim().equalsIgnoreCase("sellout") && field2.trim().equalsIgnoreCase("rrp")) ||
                                            field1.trim().equalsIgnoreCase("rrp") && field2.trim().equalsIgnoreCase("sellout")
                            ) {
                                hiddenColumnsList.add(DISPLAY);
                                hiddenColumnsList.add(INVENTORY);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("sellout") && field2.trim().equalsIgnoreCase("display")) ||
                                            field1.trim().equalsIgnoreCase("display") && field2.trim().equalsIgnoreCase("sellout")
                            ) {
                                hiddenColumnsList.add(INVENTORY);
                                hiddenColumnsList.add(RRP);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("sellout") && field2.trim().equalsIgnoreCase("inventory")) ||
                                            field1.trim().equalsIgnoreCase("inventory") && field2.trim().equalsIgnoreCase("sellout")
                            ) {
                                hiddenColumnsList.add(DISPLAY);
                                hiddenColumnsList.add(RRP);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("rrp") && field2.trim().equalsIgnoreCase("sellout")) ||
                                            field1.trim().equalsIgnoreCase("sellout") && field2.trim().equalsIgnoreCase("rrp")
                            ) {
                                hiddenColumnsList.add(DISPLAY);
                                hiddenColumnsList.add(INVENTORY);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("rrp") && field2.trim().equalsIgnoreCase("display")) ||
                                            field1.trim().equalsIgnoreCase("display") && field2.trim().equalsIgnoreCase("rrp")
                            ) {
                                hiddenColumnsList.add(SELLOUT);
                                hiddenColumnsList.add(INVENTORY);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("rrp") && field2.trim().equalsIgnoreCase("inventory")) ||
                                            field1.trim().equalsIgnoreCase("inventory") && field2.trim().equalsIgnoreCase("rrp")
                            ) {
                                hiddenColumnsList.add(DISPLAY);
                                hiddenColumnsList.add(SELLOUT);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("display") && field2.trim().equalsIgnoreCase("sellout")) ||
                                            field1.trim().equalsIgnoreCase("sellout") && field2.trim().equalsIgnoreCase("display")
                            ) {
                                hiddenColumnsList.add(RRP);
                                hiddenColumnsList.add(INVENTORY);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("display") && field2.trim().equalsIgnoreCase("rrp")) ||
                                            field1.trim().equalsIgnoreCase("rrp") && field2.trim().equalsIgnoreCase("display")
                            ) {
                                hiddenColumnsList.add(SELLOUT);
                                hiddenColumnsList.add(INVENTORY);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("display") && field2.trim().equalsIgnoreCase("inventory")) ||
                                            field1.trim().equalsIgnoreCase("inventory") && field2.trim().equalsIgnoreCase("display")
                            ) {
                                hiddenColumnsList.add(SELLOUT);
                                hiddenColumnsList.add(RRP);
                            }

                        }


                        if (individualFields.length == 3) {

                            String field1 = individualFields[0];
                            String field2 = individualFields[1];
                            String field3 = individualFields[2];

                            // With three names, the first branch whose three allowed names cover
                            // all the fields wins. sellout,display,rrp hides INVENTORY, and
                            // display,inventory,rrp hides SELLOUT.
                            if (
                                    (field1.trim().equalsIgnoreCase("sellout") || field1.trim().equalsIgnoreCase("rrp") || field1.trim().equalsIgnoreCase("display")) &&
                                            (field2.trim().equalsIgnoreCase("sellout") || field2.trim().equalsIgnoreCase("rrp") || field2.trim().equalsIgnoreCase("display")) &&
                                            (field3.trim().equalsIgnoreCase("sellout") || field3.trim().equalsIgnoreCase("rrp") || field3.trim().equalsIgnoreCase("display"))

                            ) {
                                hiddenColumnsList.add(INVENTORY);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("rrp") || field1.trim().equalsIgnoreCase("display") || field1.trim().equalsIgnoreCase("inventory")) &&
                                            (field2.trim().equalsIgnoreCase("rrp") || field2.trim().equalsIgnoreCase("display") || field2.trim().equalsIgnoreCase("inventory")) &&
                                            (field3.trim().equalsIgnoreCase("rrp") || field3.trim().equalsIgnoreCase("display") || field3.trim().equalsIgnoreCase("inventory"))
                            ) {
                                hiddenColumnsList.add(SELLOUT);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("display") || field1.trim().equalsIgnoreCase("inventory") || field1.trim().equalsIgnoreCase("sellout")) &&
                                            (field2.trim().equalsIgnoreCase("display") || field2.trim().equalsIgnoreCase("inventory") || field2.trim().equalsIgnoreCase("sellout")) &&
                                            (field3.trim().equalsIgnoreCase("display") || field3.trim().equalsIgnoreCase("inventory") || field3.trim().equalsIgnoreCase("sellout"))

                            ) {
                                hiddenColumnsList.add(RRP);
                            } else if (
                                    (field1.trim().equalsIgnoreCase("inventory") || field1.trim().equalsIgnoreCase("sellout") || field1.trim().equalsIgnoreCase("rrp")) &&
                                            (field2.trim().equalsIgnoreCase("inventory") || field2.trim().equalsIgnoreCase("sellout") || field2.trim().equalsIgnoreCase("rrp")) &&
                                            (field3.trim().equalsIgnoreCase("inventory") || field3.trim().equalsIgnoreCase("sellout") || field3.trim().equalsIgnoreCase("rrp"))
                            ) {
                                hiddenColumnsList.add(DISPLAY);
                            }

                        }
                    }
                }
            }

            /*making sure there is no duplicate values*/
            Set<Integer> set = new HashSet<Integer>();
            // A HashSet removes repeats. After this the list order follows the set, not the
            // insertion order.
            set.addAll(hiddenColumnsList);
            hiddenColumnsList.clear();
            hiddenColumnsList.addAll(set);
        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }
    }


    /*---------------------------------------main init------------------------------------------*/

    private void init() {

        // The store object may be null here. The shop code then keeps its earlier static value,
        // and the store and city labels keep the layout's text.
        if (TinyDbKeys.SELECTED_STORE_MODAL_OBJECT != null) {
            SELECTED_SHOP_CODE = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode();
        }
        // Replaced with an empty response; displayDataForTheSelectedDateIfExists below parses
        // MASTER_DATA again.
        masterDataFetchingResponse = new MasterDataFetchingResponse();
        subtractFab = (RapidFloatingActionButton) findViewById(R.id.subtractFab);
        addFab = (RapidFloatingActionButton) findViewById(R.id.addFab);
        // Hidden until onVisibilityChanged reports the keyboard.
        subtractFab.setVisibility(View.GONE);
        addFab.setVisibility(View.GONE);


        Store = (TextView) findViewById(R.id.Store);
        city = (TextView) findViewById(R.id.city);

        Store.setSelected(true);
        if (TinyDbKeys.SELECTED_STORE_MODAL_OBJECT != null) {
            Store.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreName());
            city.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getCityNm());
        }


        productGroup = (TextView) findViewById(R.id.productGroup);
        productGroup.setText(SELECTED_PRODUCT_GROUP);
        if (preferences.isSELV()) { /*in SELV the product group comes from the SELV selection*/
            productGroup.setEnabled(false);
        }
        selloutTextViewTotal = (EditText) findViewById(R.id.selloutTextViewTotal);
        selloutTextViewothers = (EditText) findViewById(R.id.selloutTextViewothers);

        clearBtn = (Button) findViewById(R.id.clearBtn);
        saveBtn = (Button) findViewById(R.id.saveBtn);
        refreshBtn = (Button) findViewById(R.id.refreshBtn);
        backBtn = (Button) findViewById(R.id.backBtn);

        datePicker = (TextView) findViewById(R.id.datePicker);
        // Shows the date as d/M/yyyy, matching SELECTED_DATE.
        datePicker.setText(SELECTED_DAY + "/" + SELECTED_MONTH + "/" + SELECTED_YEAR);
        if (preferences.isSELV()) { /*in SELV the date comes from the SELV selection*/
            datePicker.setEnabled(false);
        }
        marketShareSurveyList = (RecyclerView) findViewById(R.id.displayShareBSurveyList);
        gridLayoutManager_marketShareSurveyList = new GridLayoutManager(this, 1);
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        marketShareSurveyList.setLayoutManager(gridLayoutManager_marketShareSurveyList);
        List<DSBDatum> data = new ArrayList<>();


        // Starts with an empty list, so the view has an adapter before the load below replaces it.
        adapter_marketShareSurveyList = new CustomAdapter_displayShareSurveyBList(new ArrayList<DSBDatum>(0), null, DisplayShareSurveyPageB.this, marketShareSurveyList, selloutTextViewTotal, selloutTextViewothers, hiddenColumnsList);
        marketShareSurveyList.setAdapter(adapter_marketShareSurveyList);
        marketShareSurveyList.setNestedScrollingEnabled(false);
        marketShareSurveyList.setFocusable(false);

        /*shows the saved data of the selected date if there is any*/
        displayDataForTheSelectedDateIfExists();
        // The watchers are added after the first load, so that load's setText calls on the two
        // fields go through no watcher.
        TextChangeListeners();

        Utils.menuKeys = new ArrayList<String>();

        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);
        txt_menutitle.setText("Display Share B");
        cd = new ConnectionDetector(getApplicationContext());


        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        initSideMenu();

        if (!preferences.getNetworkMode()) {

            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        } else {

            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }

        // Any system value other than puan, ignoring case, gets the second title and icon.
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }
        // Loads the menu and slider images from the stored login response.
        loadMenu();


    }

    /**
     * Keeps the total equal to the brand sum plus others. Editing the total sets others to the
     * difference, and editing others sets the total. Each side mutes the other's watcher before
     * its setText, so the two fields do not keep triggering each other.
     */
    private void TextChangeListeners() {


        selloutTextViewTotal.addTextChangedListener(new TextWatcher() {
            String previousValue = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Kept so the total can be put back when a value is rejected.
                previousValue = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editTextValue;
                // When the flag is set, the change came from code: the flag is reset and nothing
                // is recomputed.
                if (!DEACTIVATE_TOTAL_TEXT_WATCHER) {

                    // Empty counts as 0. A value that is not a number throws from parseInt.
                    if (s.toString().trim().equalsIgnoreCase("")) {
                        editTextValue = "0";
                    } else {
                        editTextValue = s.toString();
                    }
                    int editTextValueInt = Integer.parseInt(editTextValue.trim());

                    int columnTotal = getColumnTotal(SELLOUT);
                    if (editTextValueInt >= columnTotal) { // the total may not go below the sum of the brands
                        DEACTIVATE_OTHERS_TEXT_WATCHER = true;

                        // With brands summing to 12 and a total of 20, others becomes 8. A total
                        // of exactly 12 leaves others empty rather than 0.
                        int finalvalue = Integer.parseInt(editTextValue.trim()) - getColumnTotal(SELLOUT);

                        if (finalvalue == 0) {
                            selloutTextViewothers.setText("");
                        } else {
                            selloutTextViewothers.setText("" + finalvalue);
                        }
                    } else {
                        // A total below the brand sum, say 10 against 12, is replaced by the
                        // previous text, with this watcher muted for that change.
                        DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                        selloutTextViewTotal.setText(previousValue);
                    }
                } else {
                    DEACTIVATE_TOTAL_TEXT_WATCHER = false;

                }

            }
        });

        selloutTextViewothers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!DEACTIVATE_OTHERS_TEXT_WATCHER) {
                    // Whether the user typed it or code set it, the value is copied into the
                    // others category of every product group in the master data, not only the
                    // selected one. It is flagged as changed only when it differs from the stored
                    // value.
                    List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();
                    for (int i = 0; i < productGroups.size(); i++) {
                        for (int j = 0; j < productGroups.get(i).getdSBData().size(); j++) {

                            if (productGroups.get(i).getdSBData().get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                                if (!productGroups.get(i).getdSBData().get(j).getBrandsQty().trim().equalsIgnoreCase(s.toString().trim())) {
                                    productGroups.get(i).getdSBData().get(j).setBrandsQty(s.toString().trim());
                                    productGroups.get(i).getdSBData().get(j).setBrandsQtyChanged(true);
                                }

                            }

                        }
                    }

                    String editTextValue = "";
                    if (s.toString().trim().equalsIgnoreCase("")) {
                        editTextValue = "0";
                    } else {
                        editTextValue = s.toString();
                    }


                    DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                    // Others 5 with brands summing to 12 sets the total to 17. The total watcher
                    // is muted so it does not rewrite others in turn.
                    int finalValue = Integer.parseInt(editTextValue.trim()) + getColumnTotal(SELLOUT);
                    selloutTextViewTotal.setText("" + finalValue);
                } else {
                    List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();


                    for (int i = 0; i < productGroups.size(); i++) {
                        for (int j = 0; j < productGroups.get(i).getdSBData().size(); j++) {

                            if (productGroups.get(i).getdSBData().get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                                if (!productGroups.get(i).getdSBData().get(j).getBrandsQty().trim().equalsIgnoreCase(s.toString().trim())) {
                                    productGroups.get(i).getdSBData().get(j).setBrandsQty(s.toString().trim());
                                    productGroups.get(i).getdSBData().get(j).setBrandsQtyChanged(true);
                                }

                            }

                        }
                    }

                    // Code-driven change: the value is still stored, the total is left alone, and
                    // the flag is reset.
                    DEACTIVATE_OTHERS_TEXT_WATCHER = false;

                }
            }
        });


    }


    /**
     * Product group picker. The choice is applied both by Apply and by any dismissal, including
     * Close or a tap outside, when the list adapter reports a non-empty selection. Applying sets
     * SELECTED_PRODUCT_GROUP, blanks the two total fields with their watchers muted, and reloads
     * the saved entry for the new group.
     */
    private void showProductGroupPopUp(Context context) {

        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
            View mView = inflater.inflate(R.layout.product_group_popup, null);
            alertDialogBuilder.setView(mView);

            TextView title = (TextView) mView.findViewById(R.id.title);

            Button okButton = (Button) mView.findViewById(R.id.applyFilter);
            Button cancelButton = (Button) mView.findViewById(R.id.closeDialog);
            RecyclerView productGroupRecyclerView = (RecyclerView) mView.findViewById(R.id.productGroupRecyclerView);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            // The list shows every group in the current master data.
            final CustomAdapter_productGroups adapter_productGroups = new CustomAdapter_productGroups(masterDataFetchingResponse.getMasterData().getProductGroups(), context, productGroupRecyclerView);
            productGroupRecyclerView.setLayoutManager(gridLayoutManager);
            productGroupRecyclerView.setAdapter(adapter_productGroups);

            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {

                    if (adapter_productGroups.getSelectedProductGroup() != null &&
                            !adapter_productGroups.getSelectedProductGroup().trim().equalsIgnoreCase("")) {
                        SELECTED_PRODUCT_GROUP = adapter_productGroups.getSelectedProductGroup();
                        productGroup.setText(SELECTED_PRODUCT_GROUP);
                        DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                        selloutTextViewothers.setText("");
                        DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                        selloutTextViewTotal.setText("");
                        displayDataForTheSelectedDateIfExists();
                    }
                }
            });

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Apply takes the selection even when it is null or empty. The dismiss below
                    // then runs the listener's check as well.
                    SELECTED_PRODUCT_GROUP = adapter_productGroups.getSelectedProductGroup();
                    productGroup.setText(SELECTED_PRODUCT_GROUP);
                    DEACTIVATE_OTHERS_TEXT_WATCHER = true;
                    selloutTextViewothers.setText("");
                    DEACTIVATE_TOTAL_TEXT_WATCHER = true;
                    selloutTextViewTotal.setText("");
                    displayDataForTheSelectedDateIfExists();
                    alertDialog.dismiss();
                }
            });

        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
        }
    }

    /**
     * Main load step. It parses MASTER_DATA afresh; if a saved entry matches the selected group,
     * store and date, it copies that entry's quantities into the group's categories and brands and
     * shows the others value, otherwise it blanks the group's quantities. Either way the list is
     * rebuilt without the others category and the total is recomputed. Returns true only when a
     * saved entry matched, and false after an error.
     */
    private boolean displayDataForTheSelectedDateIfExists() {

        boolean isExists = false;

        try {
            String masterData = tinyDB.getString("MASTER_DATA");
            if (masterData != null) {
                if (!masterData.trim().isEmpty()) {
                    List<DisplayShareBSavedDataModel> displayShareSavedDataModelList = new ArrayList<>();
                    String marketShareShareSavedDataModelStr = tinyDB.getString("DISPLAY_SHARE_B_SAVED_DATA");
                    if (!marketShareShareSavedDataModelStr.trim().equalsIgnoreCase("")) {
                        Gson gson = new Gson();
                        displayShareSavedDataModelList = gson.fromJson(marketShareShareSavedDataModelStr, new TypeToken<List<DisplayShareBSavedDataModel>>() {
                        }.getType());


                        // Each match parses the master data again, so when two entries match, the
                        // later entry's values replace the earlier one's.
                        for (int indexer = 0; indexer < displayShareSavedDataModelList.size(); indexer++) {

                            if (displayShareSavedDataModelList.get(indexer).getSelectedProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP) &&
                                    displayShareSavedDataModelList.get(indexer).getShopCode().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode()) &&
                                    displayShareSavedDataModelList.get(indexer).getDateCreated().trim().equalsIgnoreCase(SELECTED_DATE)) {
                                masterDataFetchingResponse = gson.fromJson(masterData, new TypeToken<MasterDataFetchingResponse>() {
                                }.getType());
                                SAMSUNG_DISABLED_FIELDS = masterDataFetchingResponse.getMasterData().getMsSamsungRestrictedFields();
                                isExists = true;
                                List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();

                                String othersQty = "";

                                for (int i = 0; i < productGroups.size(); i++) {
                                    if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                        /*syncing the master data categories and brands with the offline saved values*/
                                        for (int j = 0; j < productGroups.get(i).getdSBData().size(); j++) {

                                            // Category then brand code merge, as in the refresh
                                            // fallback. Merged values are flagged unchanged.
                                            List<DSBDatum> serverList = productGroups.get(i).getdSBData();
                                            List<DSBDatum> localList = displayShareSavedDataModelList.get(indexer).getDsbDatumList();

                                            for (int k = 0; k < localList.size(); k++) {

                                                // Here the others quantity is found by category
                                                // code, as the list below is filtered by
                                                // category code.
                                                if (localList.get(k).getCategoryCode().equalsIgnoreCase("others")) {
                                                    othersQty = localList.get(k).getBrandsQty();
                                                }

                                                if (localList.get(k).getCategoryCode().equalsIgnoreCase(serverList.get(j).getCategoryCode())) {

                                                    serverList.get(j).setBrandsQty(localList.get(k).getBrandsQty());
                                                    serverList.get(j).setBrandsQtyChanged(false);
                                                    List<BrandDSBDatum> serverBarlist = productGroups.get(i).getdSBData().get(j).getBrands();
                                                    List<BrandDSBDatum> localBarList = localList.get(k).getBrands();

                                                    for (int l = 0; l < serverBarlist.size(); l++) {
                                                        for (int m = 0; m < localBarList.size(); m++) {
                                                            if (localBarList.get(m).getBrandCode().equalsIgnoreCase(serverBarlist.get(l).getBrandCode())) {
                                                                serverBarlist.get(l).setBrandQty(localBarList.get(m).getBrandQty());
                                                                serverBarlist.get(l).setBrandQtyChanged(false);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }


                                for (int i = 0; i < productGroups.size(); i++) {
                                    if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                        List<DSBDatum> marketShareDatumList = productGroups.get(i).getdSBData();
                                        List<DSBDatum> withoutOthersList = new ArrayList<>();
                                        for (int j = 0; j < marketShareDatumList.size(); j++) {
                                            if (!marketShareDatumList.get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                                                withoutOthersList.add(marketShareDatumList.get(j));
                                            }
                                        }

                                        adapter_marketShareSurveyList = new CustomAdapter_displayShareSurveyBList(withoutOthersList, withoutOthersList, DisplayShareSurveyPageB.this, marketShareSurveyList, selloutTextViewTotal, selloutTextViewothers, hiddenColumnsList);
                                        marketShareSurveyList.setAdapter(adapter_marketShareSurveyList);
                                    }
                                }
                                // A saved others value of 0 is shown as an empty field.
                                if (othersQty.trim().equalsIgnoreCase("0")) {
                                    selloutTextViewothers.setText("");
                                } else {
                                    selloutTextViewothers.setText(othersQty);
                                }

                            }
                        }
                        if (!isExists) {

                            // No entry for this date: the group is shown with blank quantities.
                            // Saved entries for other dates stay untouched in TinyDB.
                            masterDataFetchingResponse = gson.fromJson(masterData, new TypeToken<MasterDataFetchingResponse>() {
                            }.getType());
                            SAMSUNG_DISABLED_FIELDS = masterDataFetchingResponse.getMasterData().getMsSamsungRestrictedFields();
                            List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();

                            for (int i = 0; i < productGroups.size(); i++) {
                                if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                    for (int j = 0; j < productGroups.get(i).getdSBData().size(); j++) {
                                        productGroups.get(i).getdSBData().get(j).setBrandsQty("");
                                        productGroups.get(i).getdSBData().get(j).setBrandsQtyChanged(false);
                                        List<BrandDSBDatum> listo = productGroups.get(i).getdSBData().get(j).getBrands();
                                        for (int k = 0; k < listo.size(); k++) {
                                            listo.get(k).setBrandQty("");
                                            listo.get(k).setBrandQtyChanged(false);
                                        }

                                    }
                                }
                            }

                            for (int i = 0; i < productGroups.size(); i++) {
                                if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                                    List<DSBDatum> marketShareDatumList = productGroups.get(i).getdSBData();
                                    List<DSBDatum> withoutOthersList = new ArrayList<>();
                                    for (int j = 0; j < marketShareDatumList.size(); j++) {
                                        if (!marketShareDatumList.get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                                            withoutOthersList.add(marketShareDatumList.get(j));
                                        }
                                    }

                                    adapter_marketShareSurveyList = new CustomAdapter_displayShareSurveyBList(withoutOthersList, withoutOthersList, DisplayShareSurveyPageB.this, marketShareSurveyList, selloutTextViewTotal, selloutTextViewothers, hiddenColumnsList);
                                    marketShareSurveyList.setAdapter(adapter_marketShareSurveyList);
                                }
                            }


                        }
                    } else {
                        // No saved list at all: the group is shown with blank quantities in the
                        // same way.
                        masterDataFetchingResponse = new Gson().fromJson(masterData, new TypeToken<MasterDataFetchingResponse>() {
                        }.getType());
                        List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();
                        SAMSUNG_DISABLED_FIELDS = masterDataFetchingResponse.getMasterData().getMsSamsungRestrictedFields();

                        /*clearing the quantities of the selected product group*/
                        for (int i = 0; i < productGroups.size(); i++) {
                            if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                                for (int j = 0; j < productGroups.get(i).getdSBData().size(); j++) {
                                    productGroups.get(i).getdSBData().get(j).setBrandsQty("");
                                    productGroups.get(i).getdSBData().get(j).setBrandsQtyChanged(false);
                                    List<BrandDSBDatum> listo = productGroups.get(i).getdSBData().get(j).getBrands();
                                    for (int k = 0; k < listo.size(); k++) {
                                        listo.get(k).setBrandQty("");
                                        listo.get(k).setBrandQtyChanged(false);
                                    }

                                }
                            }
                        }

                        for (int i = 0; i < productGroups.size(); i++) {
                            if (productGroups.get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {

                                List<DSBDatum> marketShareDatumList = productGroups.get(i).getdSBData();
                                List<DSBDatum> withoutOthersList = new ArrayList<>();
                                for (int j = 0; j < marketShareDatumList.size(); j++) {
                                    if (!marketShareDatumList.get(j).getCategoryCode().trim().equalsIgnoreCase("others")) {
                                        withoutOthersList.add(marketShareDatumList.get(j));
                                    }
                                }

                                adapter_marketShareSurveyList = new CustomAdapter_displayShareSurveyBList(withoutOthersList, withoutOthersList, DisplayShareSurveyPageB.this, marketShareSurveyList, selloutTextViewTotal, selloutTextViewothers, hiddenColumnsList);
                                marketShareSurveyList.setAdapter(adapter_marketShareSurveyList);

                            }
                        }

                        selloutTextViewothers.setText("");
                        isExists = false;

                    }
                } else {
                    // Without master data nothing is loaded and false is returned.
                    Toast.makeText(this, "Please load atleast once with internet connection", Toast.LENGTH_SHORT).show();
                    isExists = false;
                }
            } else {
                Toast.makeText(this, "Please load atleast once with internet connection", Toast.LENGTH_SHORT).show();
                isExists = false;
            }
            // The total is recomputed after every path except an exception.
            showTotalInTheirTextViewsWithoutAlertingTextChanger();
        } catch (Throwable t) {
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            String info = "ERROR_INFO : " + t.getLocalizedMessage() + "\n";

            for (int i = 0; i < stackTraceElements.length; i++) {
                info = info + "CLASS_NAME : " + stackTraceElements[i].getClassName() + "\n" +
                        "FILE_NAME : " + stackTraceElements[i].getFileName() + "\n" +
                        "METHOD_NAME : " + stackTraceElements[i].getMethodName() + "\n" +
                        "LINE_NUMBER : " + stackTraceElements[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(DisplayShareSurveyPageB.this, info);
            return false;
        }

        return isExists;
    }


    /**
     * Writes the brand sum plus others into the total field with the total watcher muted, so
     * others is not rewritten. Brands 12 with others empty gives 12; others 8 gives 20.
     */
    private void showTotalInTheirTextViewsWithoutAlertingTextChanger() {

        if (masterDataFetchingResponse != null) {
            List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();
            int columnTotal = 0 + getColumnTotal(SELLOUT);
            columnTotal += selloutTextViewothers.getText().toString().trim().equalsIgnoreCase("") ? 0 : Integer.parseInt(selloutTextViewothers.getText().toString().trim());
            DEACTIVATE_TOTAL_TEXT_WATCHER = true;
            selloutTextViewTotal.setText("" + columnTotal);
        } else {
            Log.d("market_Share", "masterDatFetchingResponse is null");
        }

    }

    /**
     * For SELLOUT, sums the brand quantities of the selected group, skipping the others category;
     * any other constant returns 0. Two categories with brands 3 and 4 in one and 5 in the other
     * give 12. If no group matches, the list stays empty and the result is 0.
     */
    private int getColumnTotal(int categoryConstNo) {

        List<DSBDatum> marketShareDatumList = new ArrayList<>();

        List<ProductGroup> productGroups = masterDataFetchingResponse.getMasterData().getProductGroups();

        int columnTotal = 0;
        if (productGroups != null) {
            for (int i = 0; i < masterDataFetchingResponse.getMasterData().getProductGroups().size(); i++) {
                // If group names repeat, ignoring case, the last match is used.
                if (masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    marketShareDatumList = masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getdSBData();
                }
            }

            if (categoryConstNo == SELLOUT) {
                List<String> valueList = new ArrayList<>();
                for (int i = 0; i < marketShareDatumList.size(); i++) {
                    if (!marketShareDatumList.get(i).getCategoryCode().trim().equalsIgnoreCase("others")) {
                        List<BrandDSBDatum> brandDatumList = marketShareDatumList.get(i).getBrands();
                        for (int j = 0; j < brandDatumList.size(); j++) {
                            columnTotal = columnTotal + Integer.parseInt(brandDatumList.get(j).getBrandQtyForCalculation());
                        }
                    }
                }
            }


        }
        return columnTotal;
    }
    /*---------------------------------------main init------------------------------------------*/

    /*---------------------------------------SIDE MENU initialisation------------------------------------------*/
    private void initSideMenu() {
        // Sets up the drawer arrow, the drawer toggle and the slider timer.
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);
        ImageView drawable = (ImageView) findViewById(R.id.drawer_indicator);
        Resources res = getResources();

        list.setOnItemClickListener(this);

        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(res.getColor(R.color.gray_light));
        drawable.setImageDrawable(drawerArrowDrawable);

        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;
                // Spin is enabled once the drawer is almost fully open and disabled once it is
                // almost closed; between the two it keeps its last value.
                if (offset >= .995) {
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (offset <= .005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }
                drawerArrowDrawable.setProgress(offset);
            }

        });
        drawable.setOnClickListener(new View.OnClickListener() {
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

        // Created on the main thread, so the timer's background posts run AnimateandSlideShow on
        // the UI thread, where views may be touched.
        final Handler mHandler = new Handler();
// Create runnable for posting
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                AnimateandSlideShow();
            }
        };

        int delay = 1000; // delay for 1 sec.

        int period = 5000; // repeat every 5 sec.

        timer = new Timer();

        // The first slide comes after 1 second, then one every 5 seconds; scheduleAtFixedRate
        // catches up when a run is late.
        timer.scheduleAtFixedRate(new TimerTask() {

            public void run() {

                mHandler.post(mUpdateResults);

            }

        }, delay, period);


    }

    private void AnimateandSlideShow() {


        if (IMAGE_URLS.length > 0) {
            // Index modulo count: with 3 URLs, counter 4 shows the URL at index 1.
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            currentimageindex++;
            Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(rotateimage);

        }


    }

    /**
     * Reads the stored login response under usermenu. Its Data array becomes the side menu, and
     * its SliderImage array becomes the slider URLs, each taken from the URL field.
     */
    public void loadMenu() {
        String menu = dbadapter.fetchLoginResponse("usermenu");
        if (menu != null) {
            JSONObject json = JSONHandler.convertStringToJSON(menu);

            JSONArray menuArray = JSONHandler.getJSONArrayFromJSONObject(json, "Data");
            JSONArray image_array = JSONHandler.getJSONArrayFromJSONObject(json, "SliderImage");
            // Replacing the array means the slide show uses the new URLs from its next tick.
            IMAGE_URLS = new String[image_array.length()];
            for (int i = 0, l = image_array.length(); i < l; i++) {
                JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONArray(image_array, i);
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(jsonObject, "URL");
            }

            constructMenuListItems(menuArray);
            adapter = new NavigatioonMenuAdapter(this.getApplicationContext(), R.layout.navigationmenuadapter, menuArray);

            list.setAdapter(adapter);

        } else {

            Toast.makeText(DisplayShareSurveyPageB.this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Fills the shared menu key list and the key to title map. A repeated key keeps one map entry
     * with the last title but appears twice in the list.
     */
    public void constructMenuListItems(JSONArray menu) {
        Utils.menuKeys = new ArrayList<String>();
        for (int i = 0, l = menu.length(); i < l; i++) {
            JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONArray(menu, i);
            String key = JSONHandler.getStringFromJSONObject(jsonObject, "Key");
            String value = JSONHandler.getStringFromJSONObject(jsonObject, "Title");
            Utils.menuKeys.add(key);
            MenuListItems.put(key, value);
        }
        // activeMenuKey holds the Dashboard message. The title is the title of a menu entry whose
        // key equals it, or the Dashboard message itself when none does.
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        }
        setTitle(menuTitle);
    }

    /**
     * Each menu row carries its JSON in the view tag. Logout asks for confirmation and then opens
     * the login screen with a cleared task; any other key goes to the side menu helper with the
     * position, key and title.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject jsonObj = (JSONObject) view.getTag(R.id.view_data);
        if (jsonObj != null) {
            String key = com.selrovik.helper.JSONHandler.getStringFromJSONObject(jsonObj, "Key");
            if (key.equalsIgnoreCase("logout")) {
                Utils utils = new Utils(this);
                String sysMsg = getResources().getString(R.string.samsungstar);
                // A system of puan, ignoring case, switches the alert title to the puan string.
                if (preferences.getSystem().equalsIgnoreCase("puan")) {
                    sysMsg = getResources().getString(R.string.samsungpuan);
                }
                try {
                    utils.showAlert(sysMsg, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent intent = new Intent(DisplayShareSurveyPageB.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
                menuTitle = JSONHandler.getStringFromJSONObject(jsonObj, "Title");
                selectItem(position, JSONHandler.getStringFromJSONObject(jsonObj, "Key"), JSONHandler.getStringFromJSONObject(jsonObj, "Title"));

            }

        }
    }


    private void selectItem(int position, String menuItem, String title) {
        sideMenuClickAssist.sideMenuItemClicked(position, menuItem, title, drawer);

    }

    /*---------------------------------------SIDE MENU initialisation------------------------------------------*/
    @Override
    public void onVisibilityChanged(boolean visible) {
        // The plus and minus buttons are shown only while the keyboard is up, since they act on
        // the focused field.
        IS_KEYBOARD_IS_VISIBLE = visible;
        if (visible) {
            subtractFab.setVisibility(View.VISIBLE);
            addFab.setVisibility(View.VISIBLE);
        } else {
            subtractFab.setVisibility(View.GONE);
            addFab.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checks the session timeout on every resume. A timed-out session shows a dialog that
        // restarts the app; an active one records the resume.
        if (!CustomFont.isSessionTimedOut()) {
            CustomFont.activityResumed();
        } else {
            /*session time out pop up*/
            Toast.makeText(this, "Session Timed Out", Toast.LENGTH_SHORT).show();
            showSessionTimedOutDialog(DisplayShareSurveyPageB.this);
        }
        // Icons are redrawn so task completion from other screens shows here.
        taskFlowInitialisation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }

    private void showSessionTimedOutDialog(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View mView = inflater.inflate(R.layout.session_timed_out_alert_dialog, null);
        alertDialogBuilder.setView(mView);

        ImageView alertIcon = (ImageView) mView.findViewById(R.id.alertIcon);
        TextView alertTitle = (TextView) mView.findViewById(R.id.alertTitle);
        TextView alertMessage = (TextView) mView.findViewById(R.id.alertMessage);
        TextView okButton = (TextView) mView.findViewById(R.id.okButton);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Not cancellable: the only way out is OK, which restarts the app.
        alertDialog.setCancelable(false);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                restartApplication(context);
            }
        });


    }

    /**
     * Schedules the launcher activity to start 100 ms from now with an alarm, closes every
     * activity of this task affinity and kills the process, so the app starts again from scratch.
     * Each missing piece, whether context, package manager or launch intent, only logs an error.
     */
    private void restartApplication(Context c) {

        try {
            if (c != null) {
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 123456;
                        PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
                                PendingIntent.FLAG_MUTABLE);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        mgr.set(AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis() + 100, mPendingIntent);
                        ((AppCompatActivity) c).finishAffinity();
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
        } catch (Exception e) {
            Log.e(TAG, "Was not able to restart application");
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redrawn on start as well as on resume.
        taskFlowInitialisation();
    }

    @Override
    protected void onDestroy() {
        // Stops the slider timer so it no longer posts slides for a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
