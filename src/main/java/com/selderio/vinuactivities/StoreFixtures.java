/*
 * Drives a form screen where the user records one signage, one see-through brand and one
 * see-through type for the selected store, and saves that choice as a row in a local SQLite table
 * for later upload. The option lists come from master data JSON cached in TinyDB and filtered by
 * product group. Answers saved earlier, for the same store, group and day or else for the store's
 * most recent saved date, are loaded back into the form. The current choices live in static fields
 * that the three picker dialogs, the save and back handlers and the restore logic all read and
 * write. The screen also hosts a side drawer built from the cached user menu, a timed image
 * slideshow, page-hit and crash logging to the database, and a session time-out check on resume
 * that restarts the app.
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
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
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.storeFixturesAdapters.CustomAdapter_seeThruBrand;
import com.ralronor.adapters.storeFixturesAdapters.CustomAdapter_seeThruType;
import com.ralronor.adapters.storeFixturesAdapters.CustomAdapter_sfSignage;
import com.ralronor.modals.MasterData.MasterDataFetchingResponse;
import com.ralronor.modals.MasterData.SFDatum;
import com.ralronor.modals.MasterData.SFSignage;
import com.ralronor.modals.MasterData.SeethroughValue;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.SFstoreAndLatestDate;
import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.pageHitsAndCrashModal.PageHitsAndCrashModal;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.storeFixturesDataToUpload.StoreFixtureUploadModal;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;
import com.ralronor.utils.SideMenuClickAssist;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the store fixtures form. It implements OnItemClickListener so that it can receive
 * taps on the side drawer's menu list, which initSideMenu wires to this instance.
 */
public class StoreFixtures extends AppCompatActivity implements AdapterView.OnItemClickListener {
    TextView Store, city;
    Button clearBtn, saveBtn, backBtn;
    RelativeLayout signageDropDownLayouts, seeThroughBrandDropDownLayouts, seeThroughTypeDropDownLayouts;
    TextView signDropDown, seeBrandDropDown, seeTypeDropDown;
    /**
     * Tag used only by the Log.e calls in restartApplication.
     */
    private static String TAG = "StoreListActivity";

    /**
     * Localized UI strings parsed from the preferences' conversation JSON. It is looked up by keys
     * such as "Dashboard", "Offline", "Online" and "SystemDialogs".
     */
    private JSONObject LaguageMessages = null;
    private SamsungIncentivePreferences preferences;
    /**
     * System flag read from preferences. init compares it case-insensitively with "puan" to choose
     * the header icon and the System name string.
     */
    private String systemPuan = null;
    /**
     * Slideshow image URLs. loadMenu fills it from the cached menu's "SliderImage" array. It stays
     * empty if no menu is cached, and then AnimateandSlideShow does nothing.
     */
    private String[] IMAGE_URLS = {};
    TextView txt_menutitle;
    String activeMenuKey;
    ListView list;
    ImageView slidingimage;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Last slide fraction reported by the drawer listener, from 0 (closed) to 1 (open). It drives
     * the arrow drawable's progress.
     */
    private float offset;
    /**
     * True once the drawer is judged fully open and false once it is judged fully closed. The
     * drawer listener passes it to setSpinEnabled.
     */
    private boolean flipped;


    private ImageLoader imgLoader;
    /**
     * Menu key to title map, filled by constructMenuListItems. LinkedHashMap keeps the server's
     * menu order, and a repeated key keeps its first position but takes the last title.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();
    DrawerLayout drawer;
    private String menuTitle;
    NavigatioonMenuAdapter adapter;
    /**
     * Running slideshow counter. It is taken modulo the URL count on each tick, so it keeps
     * growing while the shown image wraps around.
     */
    public int currentimageindex = 0;
    DatabaseAdapter dbadapter;
    ImageView img_system;
    String serverResponseCOde = "";
    private String System;
    TextView systemMode;
    SideMenuClickAssist sideMenuClickAssist;
    KProgressHUD hud1;
    TinyDB tinyDB;
    private Timer timer;

    MasterDataFetchingResponse masterDataFetchingResponse;

    /**
     * Options for the three pickers. init creates them empty,
     * initialiseFormDropDownsDataFromOffline replaces the first two with the matching product
     * group's lists, and showSeeThruTypeDropDown replaces the third with the chosen brand's
     * values.
     */
    List<SFSignage> sfSignageList;
    List<SFDatum> sfDatumList;
    List<SeethroughValue> seethroughValueList;
    /**
     * The current form selection, held as name/code pairs. Because these are static, they outlive
     * this activity instance and carry over to the next opening of the screen unless onCreate or
     * attatchPreviousValuesToDropDowns overwrite them. An empty code means nothing is chosen,
     * which is what the save and back checks test.
     */
    private static String SELECTED_SIGNAGE_NAME = "";
    private static String SELECTED_SIGNAGE_CODE = "";
    private static String SELECTED_SEE_THRU_BRAND_NAME = "";
    private static String SELECTED_SEE_THRU_BRAND_CODE = "";
    private static String SELECTED_SEE_THRU_TYPE_NAME = "";
    private static String SELECTED_SEE_THRU_TYPE_CODE = "";
    /**
     * Working date for the form. In SELV mode onCreate rewrites it as an unpadded day/month/year
     * string, and the upload copy as eight yyyyMMdd digits.
     */
    private static String SELECTED_DATE = "17/11/2018";
    private static String SELECTED_DATE_FOR_UPLOADING = "yyyyMMdd";
    /**
     * Day, 1-based month and year of the working date. They are stored and matched as plain
     * decimal strings, for example "5" rather than "05".
     */
    private static int SELECTED_DAY = 0;
    private static int SELECTED_MONTH = 0;
    private static int SELECTED_YEAR = 0;
    /**
     * Store code copied from the selected store in init.
     */
    private static String SELECTED_SHOP_CODE = "";
    /**
     * Product group used to filter master data and to tag saved rows. It defaults to "MOBILE" and
     * is replaced by the SELV-selected group when SELV mode is on.
     */
    private static String SELECTED_PRODUCT_GROUP = "MOBILE";
    DatabaseHelperVinu databaseHelperVinu;
    private ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything in setup is wrapped, including super.onCreate. Any Throwable is turned into a
        // stack-trace text and shown in the error dialog instead of crashing the activity.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_store_fixtures);
            tinyDB = new TinyDB(this);
            dbadapter = new DatabaseAdapter(this.getApplicationContext());
            preferences = new SamsungIncentivePreferences(this.getApplicationContext());
            String coversation = preferences.getLaguageCoversation();
            LaguageMessages = JSONHandler.convertStringToJSON(coversation);
            systemPuan = preferences.getSystem();
            getWindow().setBackgroundDrawableResource(R.drawable.background);
            databaseHelperVinu = new DatabaseHelperVinu(this);
            cd = new ConnectionDetector(getApplicationContext());

            masterDataFetchingResponse = new MasterDataFetchingResponse();
            sideMenuClickAssist = new SideMenuClickAssist(this);
            // Progress overlay configuration. In this class it is only ever dismissed, in
            // saveDataToSQL's catch block, and never shown.
            hud1 = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("loading..")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);

            // In SELV mode the working date and product group come from the SELV model kept in
            // TinyDbKeys. Otherwise the static date fields keep whatever values they already hold,
            // which is 0 on first use.
            if (preferences.isSELV()) {
                Date selvDatePreviouslySaved = TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getDate();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selvDatePreviouslySaved);
                SELECTED_YEAR = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, so a stored month index of 2 becomes
                // SELECTED_MONTH 3.
                SELECTED_MONTH = calendar.get(Calendar.MONTH) + 1;
                SELECTED_DAY = calendar.get(Calendar.DAY_OF_MONTH);
                // Day and month are not zero-padded here. Day 5 of month 3 gives "5/3/" followed
                // by the year. The same unpadded numbers are what saved rows are matched against.
                SELECTED_DATE = SELECTED_DAY + "/" + SELECTED_MONTH + "/" + SELECTED_YEAR;
                // Locale.US keeps the digits ASCII whatever the device locale is. The result is
                // always eight digits, year then zero-padded month and day.
                SELECTED_DATE_FOR_UPLOADING = new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime());
                SELECTED_PRODUCT_GROUP = TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP.getProductGroup();
            }

            // init must run before the listeners below because it looks up every view they attach
            // to. Its restore step also needs SELECTED_PRODUCT_GROUP and the date fields set just
            // above.
            init();

            // Each layout opens its own picker dialog. Each picker writes its result back into the
            // static selection fields and the matching label.
            signageDropDownLayouts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSignageDropDown(StoreFixtures.this);
                }
            });

            seeThroughBrandDropDownLayouts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSeeThruBrandDropDown(StoreFixtures.this);
                }
            });

            seeThroughTypeDropDownLayouts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSeeThruTypeDropDown(StoreFixtures.this);
                }
            });

            // Save is only offered when all three codes are non-empty. After that it still needs
            // the user to confirm in a dialog before anything is written.
            saveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SELECTED_SIGNAGE_CODE.trim().equalsIgnoreCase("") && !SELECTED_SEE_THRU_BRAND_CODE.trim().equalsIgnoreCase("") && !SELECTED_SEE_THRU_TYPE_CODE.trim().equalsIgnoreCase("")) {
                        showSaveConfirmationDialog(StoreFixtures.this);
                    } else {
                        Toast.makeText(StoreFixtures.this, "Please select all fields", android.widget.Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Clears both the stored selection and the visible labels. Nothing is deleted from the
            // database.
            clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SELECTED_SIGNAGE_NAME = SELECTED_SIGNAGE_CODE = "";
                    SELECTED_SEE_THRU_BRAND_NAME = SELECTED_SEE_THRU_BRAND_CODE = "";
                    SELECTED_SEE_THRU_TYPE_NAME = SELECTED_SEE_THRU_TYPE_CODE = "";
                    signDropDown.setText("select");
                    seeBrandDropDown.setText("select");
                    seeTypeDropDown.setText("select");
                }
            });

            // The on-screen back button goes through the same confirm dialog as the system back
            // key.
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBackConfirmationDialog(StoreFixtures.this);
                }
            });
            // Runs last, so a page hit is only logged when setup finished without throwing.
            registerPageHit(this);

        } catch (Throwable e) {
            // Each stack frame adds four labelled lines plus a blank line. A 20-frame trace
            // therefore yields one header line and 100 frame lines.
            StackTraceElement[] trace = e.getStackTrace();
            String ErrorLines = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
            for (int i = 0; i < trace.length; i++) {
                ErrorLines += "CLASS_NAME : " + trace[i].getClassName() + "\n" + "FILE_NAME : " + trace[i].getFileName() + "\n" + "METHOD_NAME : " + trace[i].getMethodName() + "\n" + "LINE_NUMBER : " + trace[i].getLineNumber() + "\n\n";
            }

            showErrorCaughtDialog(this, ErrorLines);
        }
    }

    /**
     * Writes the page-hit log row on AsyncTask's shared background executor, so the database
     * insert does not block onCreate. The page name is the context's simple class name.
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
     * Binds the header, buttons and picker views and loads the pickers' option lists and any saved
     * answers. It then sets up the side menu, the network-mode label, the system icon and the
     * drawer menu. The dropdown TextViews must be bound before
     * initialiseFormDropDownsDataFromOffline runs, because the restore step writes to them.
     */
    private void init() {
        // Reads the selected-store object as it stood before this screen opened.
        // attatchPreviousValuesToDropDowns later replaces it with a copy parsed from TinyDB, but
        // the header text is already set by then.
        if (TinyDbKeys.SELECTED_STORE_MODAL_OBJECT != null) {
            SELECTED_SHOP_CODE = TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode();
        }
        Store = findViewById(R.id.Store);
        city = findViewById(R.id.city);
        Store.setSelected(true);

        if (TinyDbKeys.SELECTED_STORE_MODAL_OBJECT != null) {
            Store.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreName());
            city.setText(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getCityNm());
        }
        CheckInScreen.taskFlowInitialisation(this);
        clearBtn = findViewById(R.id.clearBtn);
        saveBtn = findViewById(R.id.saveBtn);
        backBtn = findViewById(R.id.backBtn);
        // Start each list empty so the pickers still open, with no rows, when master data is
        // missing or no product group matches.
        sfSignageList = new ArrayList<>();
        signageDropDownLayouts = findViewById(R.id.signageDropDownLayouts);
        signDropDown = findViewById(R.id.signDropDown);
        sfDatumList = new ArrayList<>();
        seeThroughBrandDropDownLayouts = findViewById(R.id.seeThroughBrandDropDownLayouts);
        seeBrandDropDown = findViewById(R.id.seeBrandDropDown);
        seethroughValueList = new ArrayList<>();
        seeThroughTypeDropDownLayouts = findViewById(R.id.seeThroughTypeDropDownLayouts);
        seeTypeDropDown = findViewById(R.id.seeTypeDropDown);
        // Must follow the ArrayList setup above, which this call may replace, and the binding of
        // all three dropdown labels it writes to.
        initialiseFormDropDownsDataFromOffline();

        // Reset here and again inside constructMenuListItems. The list then holds only this
        // screen's menu keys when loadMenu succeeds, and stays empty when it does not.
        Utils.menuKeys = new ArrayList<>();

        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);

        txt_menutitle.setText("Store Fixtures");
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        // initSideMenu binds the ListView that loadMenu later fills, so the two must stay in this
        // order.
        initSideMenu();
        if (!preferences.getNetworkMode())
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        else
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));

        // Any value other than "puan", ignoring case, selects the other branding string and icon.
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);

        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);

        }

        // loadMenu reads activeMenuKey and LaguageMessages, so it runs after both are set above.
        loadMenu();
    }

    /**
     * Loads the cached master data JSON, picks the signage and see-through brand lists for the
     * current product group, then restores saved answers into the form. An empty cache shows a
     * toast and skips the restore, which leaves the lists empty and the static selection
     * unchanged.
     */
    private void initialiseFormDropDownsDataFromOffline() {
        // The string saved under "MASTER_DATA" is the full master data response cached from an
        // earlier online load.
        String masterData = tinyDB.getString("MASTER_DATA");
        if (!masterData.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            masterDataFetchingResponse = gson.fromJson(masterData, new TypeToken<MasterDataFetchingResponse>() {
            }.getType());

            // Compares the trimmed group name case-insensitively. If several groups match, the
            // last one wins. If none match, both lists stay as the empty lists from init.
            for (int i = 0; i < masterDataFetchingResponse.getMasterData().getProductGroups().size(); i++) {
                if (masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getProductGroup().trim().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)) {
                    sfSignageList = masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getsFSignage();
                    sfDatumList = masterDataFetchingResponse.getMasterData().getProductGroups().get(i).getsFData();
                }
            }
            // Restoring only makes sense once the option lists exist, so it is reached only on
            // this branch.
            attatchPreviousValuesToDropDowns();
        } else {
            // Without cached master data the pickers open empty, and the user must first load with
            // a connection.
            Toast.makeText(StoreFixtures.this, "Please load at least once with internet connection", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the signage picker over sfSignageList with the current code pre-marked. Confirming or
     * dismissing the dialog copies the adapter's chosen name and code into the static fields and
     * the label.
     */
    private void showSignageDropDown(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.store_fixtures_drop_down, null);
        builder.setView(dialogView);
        final TextView title;
        Button applyFilter, closeDialog;
        title = dialogView.findViewById(R.id.title);
        applyFilter = dialogView.findViewById(R.id.applyFilter);
        closeDialog = dialogView.findViewById(R.id.closeDialog);
        title.setText("Signage");

        // Selection flags live on the shared list objects. With a code already chosen, all flags
        // are cleared and every entry whose trimmed code matches, ignoring case, is marked. With
        // no code chosen, the flags are left as the last dialog set them.
        if (SELECTED_SIGNAGE_CODE != null && !SELECTED_SIGNAGE_CODE.trim().equalsIgnoreCase("")) {
            for (int i = 0; i < sfSignageList.size(); i++) {
                sfSignageList.get(i).setSelected(false);
            }
            for (int i = 0; i < sfSignageList.size(); i++) {
                if (sfSignageList.get(i).getSignageCode().trim().equalsIgnoreCase(SELECTED_SIGNAGE_CODE)) {
                    sfSignageList.get(i).setSelected(true);
                }
            }
        }

        // The dialog is created and shown before the adapter is built because the adapter is
        // handed the dialog instance.
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        RecyclerView recyclerView;
        recyclerView = dialogView.findViewById(R.id.productGroupRecyclerView);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // The adapter receives the same list objects whose flags were set above and reports the
        // user's choice through its getters.
        final CustomAdapter_sfSignage adapter = new CustomAdapter_sfSignage(sfSignageList, context, recyclerView, alertDialog);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Any dismissal, whether by close, apply or tapping outside, commits the adapter's current
        // choice as long as its name is not empty.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!adapter.getSelectedSignageName().trim().equalsIgnoreCase("")) {
                    signDropDown.setText(adapter.getSelectedSignageName());
                    SELECTED_SIGNAGE_NAME = adapter.getSelectedSignageName();
                    SELECTED_SIGNAGE_CODE = adapter.getSelectedSignageCode();
                }
            }
        });

        // Apply copies the choice and then dismisses. The dismiss listener then writes the same
        // values a second time.
        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!adapter.getSelectedSignageName().trim().equalsIgnoreCase("")) {
                    signDropDown.setText(adapter.getSelectedSignageName());
                    SELECTED_SIGNAGE_NAME = adapter.getSelectedSignageName();
                    SELECTED_SIGNAGE_CODE = adapter.getSelectedSignageCode();
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows the brand picker over sfDatumList using the same pre-mark, dismiss and apply pattern
     * as the signage picker.
     */
    private void showSeeThruBrandDropDown(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.store_fixtures_drop_down, null);
        builder.setView(dialogView);
        final TextView title;
        Button applyFilter, closeDialog;
        title = dialogView.findViewById(R.id.title);
        applyFilter = dialogView.findViewById(R.id.applyFilter);
        closeDialog = dialogView.findViewById(R.id.closeDialog);

        title.setText("See Thru Brand");

        if (SELECTED_SEE_THRU_BRAND_CODE != null && !SELECTED_SEE_THRU_BRAND_CODE.trim().equalsIgnoreCase("")) {
            for (int i = 0; i < sfDatumList.size(); i++) {
                sfDatumList.get(i).setSelected(false);
            }
            for (int i = 0; i < sfDatumList.size(); i++) {
                if (sfDatumList.get(i).getBrandCode().trim().equalsIgnoreCase(SELECTED_SEE_THRU_BRAND_CODE)) {
                    sfDatumList.get(i).setSelected(true);
                }
            }
        }

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        RecyclerView recyclerView;
        recyclerView = dialogView.findViewById(R.id.productGroupRecyclerView);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        final CustomAdapter_seeThruBrand adapter = new CustomAdapter_seeThruBrand(sfDatumList, context, recyclerView, alertDialog);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        // Picking a brand also clears the chosen type and its label. Type options belong to a
        // brand, so a type picked under the old brand would no longer be valid.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!adapter.getSelectedBrandName().trim().equalsIgnoreCase("")) {
                    seeBrandDropDown.setText(adapter.getSelectedBrandName());
                    SELECTED_SEE_THRU_BRAND_NAME = adapter.getSelectedBrandName();
                    SELECTED_SEE_THRU_BRAND_CODE = adapter.getSelectedBrandCode();
                    SELECTED_SEE_THRU_TYPE_NAME = "";
                    SELECTED_SEE_THRU_TYPE_CODE = "";
                    seeTypeDropDown.setText("select");
                }
            }
        });

        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!adapter.getSelectedBrandName().trim().equalsIgnoreCase("")) {
                    seeBrandDropDown.setText(adapter.getSelectedBrandName());
                    SELECTED_SEE_THRU_BRAND_NAME = adapter.getSelectedBrandName();
                    SELECTED_SEE_THRU_BRAND_CODE = adapter.getSelectedBrandCode();
                    SELECTED_SEE_THRU_TYPE_NAME = "";
                    SELECTED_SEE_THRU_TYPE_CODE = "";
                    seeTypeDropDown.setText("select");
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows the type picker. Its options are the see-through values of the datum whose brand code
     * matches the chosen brand.
     */
    private void showSeeThruTypeDropDown(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.store_fixtures_drop_down, null);
        builder.setView(dialogView);
        final TextView title;
        Button applyFilter, closeDialog;
        title = dialogView.findViewById(R.id.title);
        applyFilter = dialogView.findViewById(R.id.applyFilter);
        closeDialog = dialogView.findViewById(R.id.closeDialog);

        title.setText("See Thru Type");

        // If no datum matches, for example when no brand is chosen, seethroughValueList keeps its
        // previous contents. That is the empty list from init, or the last brand's values. If
        // several match, the last one wins.
        for (int i = 0; i < sfDatumList.size(); i++) {
            if (sfDatumList.get(i).getBrandCode().trim().equalsIgnoreCase(SELECTED_SEE_THRU_BRAND_CODE)) {
                seethroughValueList = sfDatumList.get(i).getSeethroughValue();
            }
        }
        // The same clear-then-mark step as the other pickers, run against the list just picked for
        // the brand.
        if (SELECTED_SEE_THRU_TYPE_CODE != null && !SELECTED_SEE_THRU_TYPE_CODE.trim().equalsIgnoreCase("")) {
            for (int i = 0; i < seethroughValueList.size(); i++) {
                seethroughValueList.get(i).setSelected(false);
            }
            for (int i = 0; i < seethroughValueList.size(); i++) {
                if (seethroughValueList.get(i).getSeethroughCode().trim().equalsIgnoreCase(SELECTED_SEE_THRU_TYPE_CODE)) {
                    seethroughValueList.get(i).setSelected(true);
                }
            }
        }

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        RecyclerView recyclerView;
        recyclerView = dialogView.findViewById(R.id.productGroupRecyclerView);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // Built from seethroughValueList as it stands at this point, so changing the brand later
        // does not affect a dialog that is already open.
        final CustomAdapter_seeThruType adapter = new CustomAdapter_seeThruType(seethroughValueList, context, recyclerView, alertDialog);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!adapter.getselectedTypeName().trim().equalsIgnoreCase("")) {
                    seeTypeDropDown.setText(adapter.getselectedTypeName());
                    SELECTED_SEE_THRU_TYPE_NAME = adapter.getselectedTypeName();
                    SELECTED_SEE_THRU_TYPE_CODE = adapter.getselectedTypeCode();
                }
            }
        });

        applyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!adapter.getselectedTypeName().trim().equalsIgnoreCase("")) {
                    seeTypeDropDown.setText(adapter.getselectedTypeName());
                    SELECTED_SEE_THRU_TYPE_NAME = adapter.getselectedTypeName();
                    SELECTED_SEE_THRU_TYPE_CODE = adapter.getselectedTypeCode();
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Asks for confirmation before saving. OK dismisses the dialog and then calls saveDataToSQL,
     * and cancel only dismisses.
     */
    private void showSaveConfirmationDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.save_confirmation_dialog, null);
        builder.setView(dialogView);
        final ImageView saveIcon;
        final TextView saveTitle, saveMessage, okButton, cancelButton;
        saveIcon = dialogView.findViewById(R.id.saveIcon);
        saveTitle = dialogView.findViewById(R.id.saveTitle);
        saveMessage = dialogView.findViewById(R.id.saveMessage);
        okButton = dialogView.findViewById(R.id.okButton);
        cancelButton = dialogView.findViewById(R.id.cancelButton);

        final AlertDialog alertDialog = builder.create();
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
                // The dialog is dismissed before saving so that the error dialog, if one appears,
                // is not stacked under it.
                alertDialog.dismiss();
                try {
                    saveDataToSQL();
                } catch (Throwable e) {
                    StackTraceElement[] trace = e.getStackTrace();
                    String ErrorLines = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
                    for (int i = 0; i < trace.length; i++) {
                        ErrorLines += "CLASS_NAME : " + trace[i].getClassName() + "\n" + "FILE_NAME : " + trace[i].getFileName() + "\n" + "METHOD_NAME : " + trace[i].getMethodName() + "\n" + "LINE_NUMBER : " + trace[i].getLineNumber() + "\n\n";
                    }

                    showErrorCaughtDialog(StoreFixtures.this, ErrorLines);
                }
            }
        });
    }

    /**
     * Inserts the current selection as one row and, on success, marks the store-fixture task as
     * done in the user's task flow. It returns whether the insert succeeded. Any Exception, for
     * example from a null selected-store object, is reported through a toast and the error dialog,
     * and the method then returns false.
     */
    private boolean saveDataToSQL() {
        boolean isSaved = false;
        try {
            // The final "0" is the deleted flag. attatchPreviousValuesToDropDowns only restores
            // from rows whose flag is "0" or "1" in its first pass. Date parts go in as unpadded
            // decimal strings such as "5".
            StoreFixtureUploadModal storeUploadObject = new StoreFixtureUploadModal(preferences.getUserId(), TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode(), SELECTED_PRODUCT_GROUP, String.valueOf(SELECTED_DAY), String.valueOf(SELECTED_MONTH), String.valueOf(SELECTED_YEAR), SELECTED_SIGNAGE_NAME, SELECTED_SIGNAGE_CODE, SELECTED_SEE_THRU_BRAND_NAME, SELECTED_SEE_THRU_BRAND_CODE, SELECTED_SEE_THRU_TYPE_NAME, SELECTED_SEE_THRU_TYPE_CODE, "0");
            // Each column value is passed to the database helper one by one through the upload
            // object's getters. The order must match the helper's parameter list.
            isSaved = databaseHelperVinu.addStoreFixturesData(storeUploadObject.getCOL_SF_USER_ID(), storeUploadObject.getCOL_SF_STORE_CODE(), storeUploadObject.getCOL_SF_PRODUCT_GROUP(), storeUploadObject.getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED(), storeUploadObject.getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED(), storeUploadObject.getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED(), storeUploadObject.getCOL_SF_SIGNAGE_NAME(), storeUploadObject.getCOL_SF_SIGNAGE_CODE(), storeUploadObject.getCOL_SF_SEE_THRU_BRAND_NAME(), storeUploadObject.getCOL_SF_SEE_THRU_BRAND_CODE(), storeUploadObject.getCOL_SF_SEE_THRU_TYPE_NAME(), storeUploadObject.getCOL_SF_SEE_THRU_TYPE_CODE(), storeUploadObject.getCOL_SF_IS_DELETED());
            if (isSaved) {
                Log.d("DatabaseHelper", new Gson().toJson(storeUploadObject) + " INSERTED");
                Toast.makeText(StoreFixtures.this, "Data saved offline, for system upload please process to upload page", android.widget.Toast.LENGTH_SHORT).show();

                // This is the shared in-memory task list held in TinyDbKeys, so the change is
                // visible to other screens before it is persisted below.
                List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;
                boolean listUpdated = false;
                // Every entry with the store-fixture task id is marked done, not only the first
                // one.
                for (int i = 0; i < currentLoggedInUserTaskFlow.size(); i++) {
                    if (currentLoggedInUserTaskFlow.get(i).getTASK_ID() == TinyDbKeys.STORE_FIXTURE_UI) {
                        currentLoggedInUserTaskFlow.get(i).setTaskCompleted(true);
                        listUpdated = true;
                    }
                }
                // If the user's flow had no store-fixture entry yet, one is appended already
                // completed.
                if (!listUpdated) {
                    currentLoggedInUserTaskFlow.add(new LoggedInUserTaskFlowModel(TinyDbKeys.STORE_FIXTURE_UI, true, preferences.getUserId()));
                }
                // Persists the whole task list as JSON so that it survives a process restart.
                tinyDB.putString("CURRENT_USER_TASK_FLOW", new Gson().toJson(currentLoggedInUserTaskFlow));
            } else {
                Log.d("DatabaseHelper", "Data Couldn't be inserted, insert data error");
            }
        } catch (Exception e) {
            // Also dismisses the progress overlay if it is showing, then reports the error the
            // same way onCreate does.
            android.widget.Toast.makeText(StoreFixtures.this, "Data Not Saved", android.widget.Toast.LENGTH_SHORT).show();
            if (hud1 != null) {
                if (hud1.isShowing()) {
                    hud1.dismiss();
                }
            }
            StackTraceElement[] trace = e.getStackTrace();
            String ErrorLines = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
            for (int i = 0; i < trace.length; i++) {
                ErrorLines += "CLASS_NAME : " + trace[i].getClassName() + "\n" + "FILE_NAME : " + trace[i].getFileName() + "\n" + "METHOD_NAME : " + trace[i].getMethodName() + "\n" + "LINE_NUMBER : " + trace[i].getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(this, ErrorLines);
        }
        return isSaved;
    }

    /**
     * Reloads the selected store from TinyDB and restores the form from saved rows. It first looks
     * for a row for this store, product group and working day, and failing that for the store's
     * most recent saved date. If neither exists, it clears the selection. When several rows match,
     * the last one read wins.
     */
    private void attatchPreviousValuesToDropDowns() {
        Type type1 = new TypeToken<StoreListModal>() {
        }.getType();
        // Replaces the shared selected-store object with the copy saved under
        // "SELECTED_STORE_OBJECT_KEY". Later code here and in saveDataToSQL uses this copy.
        TinyDbKeys.SELECTED_STORE_MODAL_OBJECT = new Gson().fromJson(tinyDB.getString("SELECTED_STORE_OBJECT_KEY"), type1);
        List<StoreFixtureUploadModal> currentSessionDataList = new ArrayList<>();
        // Reads every row of the store-fixtures table, not just this store's, and filters in Java
        // below.
        Cursor cursor = databaseHelperVinu.getStoreFixturesTableData();
        while (cursor.moveToNext()) {
            String id = cursor.getString(0);
            // Column 0 is the row id and is not kept. Columns 1 to 13 map in order to the upload
            // object's constructor, the same order saveDataToSQL inserts them.
            StoreFixtureUploadModal storeUploadObject = new StoreFixtureUploadModal(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13));
            currentSessionDataList.add(storeUploadObject);
        }
        cursor.close();
        // Set when a row for the exact store, group and working date is found. Only if it stays
        // false is the latest-date fallback tried.
        boolean isOtherCurrentDayDataWithChangedValuesFound = false;
        for (int i = 0; i < currentSessionDataList.size(); i++) {
            // Rows whose deleted flag is neither "0" nor "1" are skipped. All other rows go on to
            // the store, group and date match.
            if (!currentSessionDataList.get(i).getCOL_SF_IS_DELETED().trim().equalsIgnoreCase("1") && !currentSessionDataList.get(i).getCOL_SF_IS_DELETED().trim().equalsIgnoreCase("0")) {
            } else {
                if (currentSessionDataList.get(i).getCOL_SF_STORE_CODE().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())
                        && currentSessionDataList.get(i).getCOL_SF_PRODUCT_GROUP().trim().equalsIgnoreCase(SELECTED_PRODUCT_GROUP)
                        && currentSessionDataList.get(i).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED().trim().equalsIgnoreCase(String.valueOf(SELECTED_DAY))
                        && currentSessionDataList.get(i).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED().trim().equalsIgnoreCase(String.valueOf(SELECTED_MONTH))
                        && currentSessionDataList.get(i).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED().trim().equalsIgnoreCase(String.valueOf(SELECTED_YEAR))) {

                    isOtherCurrentDayDataWithChangedValuesFound = true;
                    SELECTED_SIGNAGE_NAME = currentSessionDataList.get(i).getCOL_SF_SIGNAGE_NAME();
                    SELECTED_SIGNAGE_CODE = currentSessionDataList.get(i).getCOL_SF_SIGNAGE_CODE();
                    signDropDown.setText(SELECTED_SIGNAGE_NAME);
                    SELECTED_SEE_THRU_BRAND_NAME = currentSessionDataList.get(i).getCOL_SF_SEE_THRU_BRAND_NAME();
                    SELECTED_SEE_THRU_BRAND_CODE = currentSessionDataList.get(i).getCOL_SF_SEE_THRU_BRAND_CODE();
                    seeBrandDropDown.setText(SELECTED_SEE_THRU_BRAND_NAME);
                    SELECTED_SEE_THRU_TYPE_NAME = currentSessionDataList.get(i).getCOL_SF_SEE_THRU_TYPE_NAME();
                    SELECTED_SEE_THRU_TYPE_CODE = currentSessionDataList.get(i).getCOL_SF_SEE_THRU_TYPE_CODE();
                    seeTypeDropDown.setText(SELECTED_SEE_THRU_TYPE_NAME);
                }
            }
        }
        // Fallback: use the store's most recent saved row set, whatever its product group or date,
        // to prefill the form.
        if (!isOtherCurrentDayDataWithChangedValuesFound) {
            boolean isPreviousSavedDataAvailable = false;
            // One entry per store, carrying the latest store code, product group, day, month and
            // year the helper found for it.
            List<SFstoreAndLatestDate> recentDateStoreFixtures = databaseHelperVinu.getLatestDataOfEachStoreFromStoreFixture();
            SFstoreAndLatestDate requiredData = null;
            // If several entries share the store code, the last one is used. requiredData is
            // non-null whenever isPreviousSavedDataAvailable is true.
            for (int k = 0; k < recentDateStoreFixtures.size(); k++) {
                if (recentDateStoreFixtures.get(k).getStoreCD().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {
                    requiredData = recentDateStoreFixtures.get(k);
                    isPreviousSavedDataAvailable = true;
                }
            }
            if (isPreviousSavedDataAvailable) {
                // Unlike the first pass, this match does not look at the deleted flag.
                for (int i = 0; i < currentSessionDataList.size(); i++) {
                    if (currentSessionDataList.get(i).getCOL_SF_STORE_CODE().trim().equalsIgnoreCase(requiredData.getStoreCD())
                            && currentSessionDataList.get(i).getCOL_SF_PRODUCT_GROUP().trim().equalsIgnoreCase(requiredData.getProductGroup())
                            && currentSessionDataList.get(i).getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED().trim().equalsIgnoreCase(requiredData.getDay())
                            && currentSessionDataList.get(i).getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED().trim().equalsIgnoreCase(requiredData.getMonth())
                            && currentSessionDataList.get(i).getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED().trim().equalsIgnoreCase(requiredData.getYear())) {
                        SELECTED_SIGNAGE_NAME = currentSessionDataList.get(i).getCOL_SF_SIGNAGE_NAME();
                        SELECTED_SIGNAGE_CODE = currentSessionDataList.get(i).getCOL_SF_SIGNAGE_CODE();
                        signDropDown.setText(SELECTED_SIGNAGE_NAME);
                        SELECTED_SEE_THRU_BRAND_NAME = currentSessionDataList.get(i).getCOL_SF_SEE_THRU_BRAND_NAME();
                        SELECTED_SEE_THRU_BRAND_CODE = currentSessionDataList.get(i).getCOL_SF_SEE_THRU_BRAND_CODE();
                        seeBrandDropDown.setText(SELECTED_SEE_THRU_BRAND_NAME);
                        SELECTED_SEE_THRU_TYPE_NAME = currentSessionDataList.get(i).getCOL_SF_SEE_THRU_TYPE_NAME();
                        SELECTED_SEE_THRU_TYPE_CODE = currentSessionDataList.get(i).getCOL_SF_SEE_THRU_TYPE_CODE();
                        seeTypeDropDown.setText(SELECTED_SEE_THRU_TYPE_NAME);
                    }
                }
            } else {
                // Only the stored values are reset here. The labels keep whatever text they
                // already show.
                SELECTED_SIGNAGE_NAME = "";
                SELECTED_SIGNAGE_CODE = "";
                SELECTED_SEE_THRU_BRAND_NAME = "";
                SELECTED_SEE_THRU_BRAND_CODE = "";
                SELECTED_SEE_THRU_TYPE_NAME = "";
                SELECTED_SEE_THRU_TYPE_CODE = "";
            }
        }
    }

    /**
     * Confirmation shown for both back paths. Cancel dismisses and leaves without saving. OK saves
     * and leaves only if signage and type are chosen, and otherwise stays with a toast.
     */
    private void showBackConfirmationDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.back_confirmation_dialog, null);
        builder.setView(dialogView);
        final TextView okButton, cancelButton;
        okButton = dialogView.findViewById(R.id.okButton);
        cancelButton = dialogView.findViewById(R.id.cancelButton);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        // Calls the superclass onBackPressed directly because this class's override would just
        // reopen this dialog.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                StoreFixtures.super.onBackPressed();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();


                // This path checks only the signage and type codes before saving. The result of
                // saveDataToSQL is not checked before leaving the screen.
                if (!SELECTED_SIGNAGE_CODE.trim().equalsIgnoreCase("") && !SELECTED_SEE_THRU_TYPE_CODE.trim().equalsIgnoreCase("")) {
                    saveDataToSQL();
                    StoreFixtures.super.onBackPressed();
                } else {
                    android.widget.Toast.makeText(context, "Please fill all the fields", android.widget.Toast.LENGTH_SHORT).show();
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows a scrollable error report and logs it as a crash row in the database before the dialog
     * appears. OK restarts the app, and upload opens UploadActivity.
     */
    private void showErrorCaughtDialog(final Context context, String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.error_dialog_info, null);
        builder.setView(dialogView);
        final TextView errorInfo;
        final TextView okButton, uploadButton;
        errorInfo = dialogView.findViewById(R.id.errorInfo);
        okButton = dialogView.findViewById(R.id.okButton);
        uploadButton = dialogView.findViewById(R.id.uploadButton);
        errorInfo.setMovementMethod(new ScrollingMovementMethod());
        errorInfo.setText(errorMessage);
        // Runs on the calling thread, so the crash row is written before the dialog is shown.
        logResponseInDB(errorMessage, "", "CRASH");

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Restarting kills the current process. Any state not already saved to TinyDB or
                // the database is lost.
                restartApplication(context);
            }
        });
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Lets the user push pending offline data before restarting.
                Intent uploadActi = new Intent(context, UploadActivity.class);
                StoreFixtures.this.startActivity(uploadActi);
            }
        });

        // Called after show(), and it overrides the earlier setCancelable(true). Back and outside
        // taps cannot close this dialog, so one of its two buttons must be used.
        alertDialog.setCancelable(false);
    }

    /**
     * Fills in a checkout for this user's attendance entry at the selected store, reusing the
     * check-in location and distance. It then marks the checkout task done and clears the saved
     * SELV date and product group. The attendance list is read from and written back to TinyDB
     * under "MASTER_ATTENDANCE_SAVE_UPLOADING".
     */
    private void updateAttendancedataCheckoutIncaseCrash() {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();
        List<AttendanceGPSforUploading> existingList = new ArrayList<>();
        // An empty string means nothing was saved yet. The list then starts empty and no entry
        // matches, so the "Already Checked out" toast is shown.
        String previouslySavedString = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        if (!previouslySavedString.trim().equalsIgnoreCase("")) {
            existingList = gson.fromJson(previouslySavedString, listType);
        } else {
            existingList = new ArrayList<>();
        }
        if (existingList != null) {
            boolean updated = false;
            for (int i = 0; i < existingList.size(); i++) {
                // Matches on trimmed user id, ignoring case, and on the selected store code. The
                // updated flag ends up reflecting the last matching entry.
                if (existingList.get(i).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim()) && existingList.get(i).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {
                    // An empty checkout time means the entry is still checked in.
                    if (existingList.get(i).getCheckoutTime().trim().equalsIgnoreCase("")) {
                        // Timestamp in yyyyMMddHHmmss with Locale.US, so it is always 14 ASCII
                        // digits.
                        String mdformat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
                        existingList.get(i).setCheckoutTime(mdformat);
                        existingList.get(i).setCheckoutLatitude(String.valueOf(existingList.get(i).getCheckinLatitude()));
                        existingList.get(i).setCheckoutLongitude(String.valueOf(existingList.get(i).getCheckinLongitude()));
                        existingList.get(i).setCheckoutAllowedDistance("");
                        existingList.get(i).setCheckoutDistanceFromStore(existingList.get(i).getCheckinDistanceFromStore());
                        existingList.get(i).setCheckoutGapReason("");
                        existingList.get(i).setCheckoutServerTime("");
                        android.widget.Toast.makeText(StoreFixtures.this, "Checking out..", android.widget.Toast.LENGTH_SHORT).show();
                        updated = true;
                        // Persisted as soon as an entry is updated, and again after the loop.
                        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(existingList));

                        // Marks every checkout-task entry in the shared task list as completed.
                        List<LoggedInUserTaskFlowModel> currentLoggedInUserTaskFlow = TinyDbKeys.currentLoggedInUserTaskFlow;
                        for (int k = 0; k < currentLoggedInUserTaskFlow.size(); k++) {
                            if (currentLoggedInUserTaskFlow.get(k).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {
                                currentLoggedInUserTaskFlow.get(k).setTaskCompleted(true);
                            }
                        }

                        tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(currentLoggedInUserTaskFlow));
                        // Clears the stored SELV date and product group and resets the in-memory
                        // SELV model, so the next visit starts without a SELV selection.
                        tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", "");
                        TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();
                    } else {
                        updated = false;
                    }
                }
            }
            // Reached when no matching entry existed or the last matching entry already had a
            // checkout time.
            if (!updated) {
                android.widget.Toast.makeText(StoreFixtures.this, "Already Checked out", android.widget.Toast.LENGTH_SHORT).show();
            }
        } else {
            android.widget.Toast.makeText(StoreFixtures.this, "Not Checked in yet", android.widget.Toast.LENGTH_SHORT).show();
        }
        // Writes the list back whatever happened, including when it is unchanged.
        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(existingList));
    }

    /**
     * Builds a log row for a page hit ("UI") or a crash ("CRASH") and inserts it through the
     * database helper. Page hits pass an empty crash report, and crashes pass an empty page name.
     * Both strings are trimmed before storing.
     */
    private void logResponseInDB(String crashReport, String uiPage, String type) {
        String deviceName = getDeviceName();
        String userId = preferences.getUserId();
        String token = preferences.getToken();
        String apkVersion = "2020052852 - 3.3.3";
        String osVersion = "" + Build.VERSION.SDK_INT;
        String date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        String page = uiPage.trim();
        String crashReportg = crashReport.trim();
        PageHitsAndCrashModal pageHitsAndCrashModal = new PageHitsAndCrashModal();
        pageHitsAndCrashModal.setLogType(type);
        pageHitsAndCrashModal.setDeviceInfo(deviceName);
        pageHitsAndCrashModal.setUserId(userId);
        pageHitsAndCrashModal.setToken(token);
        pageHitsAndCrashModal.setApkVersion(apkVersion);
        pageHitsAndCrashModal.setOsVersion(osVersion);
        pageHitsAndCrashModal.setDate(date);
        pageHitsAndCrashModal.setPage(page);
        pageHitsAndCrashModal.setCrashReport(crashReportg);
        // Each field is passed one by one through the model's getters. The order must match the
        // helper's parameter list.
        boolean dataSaved = databaseHelperVinu.addPageHitsAndCrashLogData(pageHitsAndCrashModal.getLogType(), pageHitsAndCrashModal.getDeviceInfo(), pageHitsAndCrashModal.getUserId(), pageHitsAndCrashModal.getToken(), pageHitsAndCrashModal.getApkVersion(), pageHitsAndCrashModal.getOsVersion(), pageHitsAndCrashModal.getDate(), pageHitsAndCrashModal.getPage(), pageHitsAndCrashModal.getCrashReport());
        if (dataSaved) {
            Log.d("log_data_updated", "Crash/Page Hits report added to db" + crashReport + uiPage);
        }
    }

    /**
     * Builds a readable device label from the build constants. The manufacturer is left out when
     * the model already starts with it.
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix test ignores case. For manufacturer "acme", model "acme x1" gives "Acme x1",
        // while model "Z2" gives "Acme Z2".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases only the first character. It returns null or empty input as "" and returns
     * strings that already start upper-case unchanged.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        // For example, "acme" becomes "Acme", and "ACME" is returned as is.
        return Character.isUpperCase(first) ? s : Character.toUpperCase(first) + s.substring(1);
    }

    /**
     * Wires the drawer, its arrow-to-back icon animation and the menu toggle. It also starts the
     * slideshow timer that ticks every five seconds after a one-second delay.
     */
    private void initSideMenu() {
        drawer = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        list = (ListView) this.findViewById(R.id.list_labels);
        ImageView ic_menu = (ImageView) findViewById(R.id.drawer_indicator);

        final Resources res = getResources();

        list.setOnItemClickListener(this);

        // The arrow drawable's progress follows the drawer's slide fraction, so the icon morphs
        // while the drawer moves.
        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(res.getColor(R.color.gray_light));
        ic_menu.setImageDrawable(drawerArrowDrawable);
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Spin is switched on only at the near-open end and off only at the near-closed
                // end, so the arrow's rotation direction depends on which way the drawer last
                // finished moving. For example, a fraction of 0.996 sets flipped to true.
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

        // Tapping the icon closes the drawer if any part of it is visible and opens it otherwise.
        ic_menu.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (drawer.isDrawerVisible(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }

            }
        });

        imgLoader = new ImageLoader(StoreFixtures.this);
        slidingimage = (ImageView) findViewById(R.id.sliderImage);

        // Created on the main thread, so runnables posted to it run on the main thread even though
        // the Timer fires on its own thread. Views may only be touched from the main thread.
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

        // Fixed-rate scheduling: the first tick comes after the delay, then one tick every period.
        // The timer runs until onDestroy cancels it.
        timer.scheduleAtFixedRate(new TimerTask() {

            public void run() {

                mHandler.post(mUpdateResults);

            }

        }, delay, period);

    }

    /**
     * Loads the cached "usermenu" login response. It fills the slideshow URL array from
     * "SliderImage" and the drawer list from "Data". With no cached menu it only shows a toast.
     */
    public void loadMenu() {

        String menu = dbadapter.fetchLoginResponse("usermenu");
        if (menu != null) {
            JSONObject object = JSONHandler.convertStringToJSON(menu);
            JSONArray Dataarray = JSONHandler.getJSONArrayFromJSONObject(object, "Data");
            JSONArray Datasliderarray = JSONHandler.getJSONArrayFromJSONObject(object, "SliderImage");
            // The array is replaced wholesale. A timer tick that arrives before this point still
            // sees the empty initial array.
            IMAGE_URLS = new String[Datasliderarray.length()];
            int slidecount = Datasliderarray.length();
            for (int i = 0; i < slidecount; i++) {
                JSONObject slideobj = JSONHandler.getJSONObjectFromJSONArray(Datasliderarray, i);
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(slideobj, "URL");
            }
            // Builds the key/title map and sets the window title before the adapter is attached.
            constructMenuListItems(Dataarray);

            adapter = new NavigatioonMenuAdapter(this.getApplicationContext(), R.layout.navigationmenuadapter, Dataarray);
            list.setAdapter(adapter);
        } else {
            android.widget.Toast.makeText(StoreFixtures.this, "Please Reload the application with internet", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds Utils.menuKeys and the key/title map from the menu array. It then sets the screen
     * title from the entry for activeMenuKey, falling back to the localized "Dashboard" text.
     */
    public void constructMenuListItems(JSONArray menuArray) {
        com.selrovik.helper.Utils.menuKeys = new ArrayList<String>();
        for (int i = 0; i < menuArray.length(); i++) {
            JSONObject menuItem = JSONHandler.getJSONObjectFromJSONArray(menuArray, i);
            String menuKey = JSONHandler.getStringFromJSONObject(menuItem, "Key");
            String menuTitle = JSONHandler.getStringFromJSONObject(menuItem, "Title");

            com.selrovik.helper.Utils.menuKeys.add(menuKey);
            // The key is appended to menuKeys every time, so a repeated key appears twice there
            // but only once in the map.
            MenuListItems.put(menuKey, menuTitle);
        }

        // activeMenuKey holds the localized "Dashboard" string, so a title is found only if a menu
        // key equals that text exactly.
        menuTitle = MenuListItems.get(activeMenuKey);

        if (menuTitle == null)
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        setTitle(menuTitle);
    }

    /**
     * Shows the next slideshow image with a slide-in animation. The counter wraps by modulo, so
     * with three URLs a counter of 4 shows the second URL.
     */
    private void AnimateandSlideShow() {
        if (IMAGE_URLS.length > 0) {
            int mod = IMAGE_URLS.length;
            // The length check above ensures mod is at least 1, so the modulo cannot divide by
            // zero.
            String imageurl = IMAGE_URLS[currentimageindex % mod];

            imgLoader.DisplayImage(imageurl, slidingimage);

            currentimageindex++;

            Animation rotateimage = AnimationUtils.loadAnimation(this,
                    R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(rotateimage);

        }

    }

    /**
     * Handles drawer item taps using the JSON stored in each row view's tag. "logout" asks for
     * confirmation and returns to login. Any other key is passed to SideMenuClickAssist.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject menuClick = (JSONObject) view.getTag(R.id.view_data);
        if (menuClick != null) {
            String selectedMenuKey = com.selrovik.helper.JSONHandler.getStringFromJSONObject(menuClick, "Key");
            // The logout key is compared ignoring case. It is handled here and never passed to
            // selectItem.
            if (selectedMenuKey.equalsIgnoreCase("logout")) {

                Utils utilsobj = new Utils(StoreFixtures.this);

                String samsungstar = getResources().getString(R.string.samsungstar);

                String system;

                if (preferences.getSystem().equalsIgnoreCase("puan")) {

                    system = getResources().getString(R.string.samsungpuan);
                } else {
                    system = samsungstar;
                }

                try {
                    utilsobj.showAlert(system, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent obj = new Intent(StoreFixtures.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so back
                            // from the login screen cannot return here.
                            obj.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(obj);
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
            // Records the tapped title before delegating the navigation.
            menuTitle = JSONHandler.getStringFromJSONObject(menuClick, "Title");
            selectItem(position, JSONHandler.getStringFromJSONObject(menuClick, "Key"), JSONHandler.getStringFromJSONObject(menuClick, "Title"));
        }
    }

    /**
     * Delegates navigation to SideMenuClickAssist, passing the drawer so the helper can act on it.
     */
    private void selectItem(int position, String selectedmenukey, String selectedmenutitle) {
        sideMenuClickAssist.sideMenuItemClicked(position, selectedmenukey, selectedmenutitle, drawer);
    }

    /**
     * The system back key always goes through the confirmation dialog, which decides whether to
     * save and leave.
     */
    @Override
    public void onBackPressed() {
        showBackConfirmationDialog(this);
    }

    /**
     * If the session has timed out, a blocking dialog is shown whose only action restarts the app.
     * Otherwise the resume is reported to CustomFont for its session tracking.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CustomFont.isSessionTimedOut()) {
            Toast.makeText(StoreFixtures.this, "Session Timed Out", Toast.LENGTH_SHORT).show();
            showSessionTimedOutDialog(this);
        } else {
            CustomFont.activityResumed();
        }
    }

    /**
     * Reports the pause to CustomFont; onResume then asks it whether the session has timed out.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }

    /**
     * Stops the slideshow timer thread so that it stops posting to this activity after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Non-cancelable dialog whose OK button restarts the application. The icon, title and message
     * views are bound but not changed here.
     */
    private void showSessionTimedOutDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((AppCompatActivity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.session_timed_out_alert_dialog, null);
        builder.setView(dialogView);

        final ImageView alertIcon;
        final TextView alertTitle, alertMessage, okButton;
        alertIcon = dialogView.findViewById(R.id.alertIcon);
        alertTitle = dialogView.findViewById(R.id.alertTitle);
        alertMessage = dialogView.findViewById(R.id.alertMessage);
        okButton = dialogView.findViewById(R.id.okButton);

        final AlertDialog alertDialog = builder.create();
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
     * Schedules the app's launch activity to start again about 100 ms from now, then finishes this
     * task's activities and kills the process. If the context, package manager or launch intent is
     * null, or any exception is thrown, it only logs an error and the app keeps running.
     */
    private void restartApplication(Context ctx) {
        try {
            if (ctx != null) {
                PackageManager pm = ctx.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(ctx.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 123456;
                        // The PendingIntent wraps the launch intent so that AlarmManager can start
                        // it after this process is gone.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(StoreFixtures.this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_MUTABLE);
                        AlarmManager mgr = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                        // RTC_WAKEUP uses wall-clock time and can wake the device, so the relaunch
                        // fires even if the screen goes off in between.
                        mgr.set(AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis() + 100, mPendingIntent);
                        ((AppCompatActivity) ctx).finishAffinity();
                        // Killing the process makes the relaunch a fresh process, which discards
                        // the static fields and other in-memory state.
                        Process.killProcess(Process.myPid());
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
}
