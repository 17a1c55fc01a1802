/*
 * Shows a screen where the user picks a start and end date and loads a price-protection summary
 * list from a web service into a RecyclerView, next to a side drawer menu and a rotating image
 * slider. onCreate loads preferences and the language table, then init binds views, sets localized
 * labels and default dates, builds the drawer, and loads menu entries and slider image URLs from
 * the login response cached in the local database. The date icons open pickers, and their result
 * updates startDateCal or endDateCal according to the static CURRENT_TYPE flag. The search button
 * passes both calendars to loadDataFromServer, whose callback parses the reply and hands it to
 * assignValues. Several protected or public methods (default dates, end-date logic, adapter,
 * layout, login class, item hook) can be overridden by a subclass to change those steps.
 */
package com.selderio.vinuactivities.dashboardv2;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LanguageBaseActivity;
import com.selrovik.adapter.NavigatioonMenuAdapter;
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
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.dashboardV2.ippReportAdapters.Adapter_IPPReportList;
import com.ralronor.modals.dashboardV2.ippReportModels.ippReportListModels.IPPReportListDatum;
import com.ralronor.modals.dashboardV2.ippReportModels.ippReportListModels.IPPReportListResponseModel;
import com.ralronor.utils.SideMenuClickAssist;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryPriceProtectionReportList extends LanguageBaseActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener, DatePickerDialog.OnDateSetListener {

    Button searchBtn;
    RecyclerView ippPlansRecyclerView;
    ImageView dropDownDate, dateStartCal, dateEndCal;
    TextView startDateText, endDateText;
    LinearLayout dateLinearLayout;
    TextView dateText, dateStartDateTitle, dateEndDateTitle, footerText;
    private Calendar startDateCal, endDateCal;
    /**
     * CURRENT_TYPE records which picker was opened last, so onDateSet knows whether the chosen
     * date belongs to the start or the end; -1 means no picker has been opened yet. Because it is
     * static, its value outlives one activity instance and is shared by every instance.
     */
    private static int START_DATE_SELECTION = 10101, END_DATE_SELECTION = 11111, CURRENT_TYPE = -1;

    TinyDB tinyDB;
    private JSONObject LaguageMessages = null;
    private String systemPuan = null;
    public TextView txt_menutitle;
    String title;
    private SamsungIncentivePreferences preferences;
    private ConnectionDetector cd;
    private ImageLoader imgLoader;
    public Adapter_IPPReportList adapter_ippReportList;
    DatabaseAdapter dbadapter;
    /**
     * Empty until loadMenu fills it, so the slideshow does nothing while no slider images are
     * known.
     */
    private String[] IMAGE_URLS = {};
    /**
     * Grows by one on every slideshow tick and is reduced modulo the URL count when used, so it
     * never has to be reset.
     */
    public int currentimageindex = 0;
    /**
     * Maps menu key to title in insertion order; a repeated key keeps only its last title.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap();

    DrawerLayout drawer;
    TextView systemMode;
    ListView list;
    NavigatioonMenuAdapter adapter;
    ImageView img_system;
    private DrawerArrowDrawable drawerArrowDrawable;
    private float offset;
    private boolean flipped;
    private String System;
    String activeMenuKey;

    SideMenuClickAssist sideMenuClickAssist;
    ImageView slidingimage;
    private String menuTitle;
    private Timer timer;

    KProgressHUD hud1;
    private static String TAG = InventoryPriceProtectionReportList.class.getSimpleName();
    private String selectedStartDate;
    private String selectedEndDate;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayout is public and can be overridden, so a subclass can supply its own layout as
        // long as it contains every view id that init looks up.
        setContentView(getLayout());
        tinyDB = new TinyDB(this);
        dbadapter = new DatabaseAdapter(getApplicationContext());
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        // The language table and system value must be loaded before init, because init reads
        // labels through getLanguage and branches on systemPuan.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        systemPuan = preferences.getSystem();
        cd = new ConnectionDetector(getApplicationContext());
        sideMenuClickAssist = new SideMenuClickAssist(this);
        // Built once and reused for every search; it cannot be cancelled by the user, so only the
        // response callback dismisses it.
        hud1 = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.loading))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        init();
        // Listeners are attached after init because the views are looked up there and are null
        // before it.
        dropDownDate.setOnClickListener(this);
        dateStartCal.setOnClickListener(this);
        dateEndCal.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
    }

    /**
     * Defaults the range to today through one month ahead. Fresh calendars keep the current time
     * of day, which is later formatted as a date only.
     */
    private void dateInit() {
        startDateCal = Calendar.getInstance();
        endDateCal = Calendar.getInstance();
        selectedStartDate = getStartDateImproved(startDateCal);
        startDateText.setText(selectedStartDate);
        selectedEndDate = getEndDateImproved(endDateCal);
        endDateText.setText(selectedEndDate);
    }

    /**
     * Sets endDateCal to today's day with the month moved one ahead. For example, day 15 of month
     * index 2 becomes day 15 of month index 3, shown as "15/4/…". The text uses 1-based months.
     */
    protected String getEndDateImproved(Calendar endDateCal) {
        endDateCal.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DATE));
        endDateCal.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH) + 1);
        endDateCal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        // Text is taken from the calendar so a month past December rolls into the next year
        return endDateCal.get(Calendar.DAY_OF_MONTH) + "/" + (endDateCal.get(Calendar.MONTH) + 1) + "/" + endDateCal.get(Calendar.YEAR);
    }

    /**
     * Builds the text directly from the current date with a 1-based month, then sets startDateCal
     * to today's day, month and year. The calendar and the text therefore describe the same day.
     */
    protected String getStartDateImproved(Calendar startDateCal) {
        String sDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "/" + (Calendar.getInstance().get(Calendar.YEAR));
        startDateCal.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DATE));
        startDateCal.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
        startDateCal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        return sDate;
    }

    private void init() {

        ippPlansRecyclerView = findViewById(R.id.ippPlansRecyclerView);
        dropDownDate = findViewById(R.id.dropDownDate);
        dateLinearLayout = findViewById(R.id.dateLinearLayout);
        dateStartCal = findViewById(R.id.dateStartCal);
        dateEndCal = findViewById(R.id.dateEndCal);
        startDateText = findViewById(R.id.startDateText);
        endDateText = findViewById(R.id.endDateText);
        searchBtn = findViewById(R.id.searchBtn);
        dateText = findViewById(R.id.dateText);
        dateStartDateTitle = findViewById(R.id.dateStartDateTitle);
        dateEndDateTitle = findViewById(R.id.dateEndDateTitle);
        footerText = findViewById(R.id.footerText);
        footerText.setText(getLanguage("MoroccoFooter"));
        dateText.setText(getLanguage("PayoutDuration"));
        dateStartDateTitle.setText(getLanguage("StartDate"));
        dateEndDateTitle.setText(getLanguage("EndDate"));
        searchBtn.setText(getLanguage("Search"));

        // Must run after startDateText and endDateText are bound, since dateInit writes into them.
        dateInit();

        // Clears the shared static key list so keys from an earlier screen do not remain before
        // constructMenuListItems fills it again.
        Utils.menuKeys = new ArrayList<>();
        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);

        // The fallback title chosen here is replaced right away by the localized PlanReportSummary
        // text set below.
        if (title != null) {
            if (!title.trim().equalsIgnoreCase("")) {
                txt_menutitle.setText(this.title);
            } else {
                txt_menutitle.setText("Plan Report Summary");
            }
        } else {
            txt_menutitle.setText("Plan Report Summary");
        }
        txt_menutitle.setText(getLanguage("PlanReportSummary"));


        // The localized "Dashboard" text is used both as the default title and as the key looked
        // up in MenuListItems by constructMenuListItems.
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        // initSideMenu finds the drawer and list and starts the slideshow timer; loadMenu, called
        // at the end of init, needs the list bound here.
        initSideMenu();

        if (!preferences.getNetworkMode())
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        else
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));

        // Any system value other than "puan" (compared case-insensitively) falls through to the
        // other label and icon.
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }
        loadMenu();
    }

    /**
     * Does nothing if either calendar is null. Otherwise it sends both dates as yyyy/MM/dd text;
     * Locale.US keeps the digits and separators fixed whatever the device language is.
     */
    private void loadDataFromServer(Calendar startDateCal, Calendar endDateCal) {
        if (startDateCal == null || endDateCal == null) {
            return;
        }

        String startDate = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(startDateCal.getTimeInMillis());
        String endDate = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(endDateCal.getTimeInMillis());
        // A request goes out only when the device is connected and the stored network-mode
        // preference is on; otherwise only a "No Network" toast appears.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            hud1.show();
            JsonObject jsonParams = new JsonObject();
            jsonParams.addProperty("language", preferences.getLanguage());
            jsonParams.addProperty("country", preferences.getCountry());
            jsonParams.addProperty("token", preferences.getToken());
            jsonParams.addProperty("userid", preferences.getUserId());
            jsonParams.addProperty("startDate", startDate);
            jsonParams.addProperty("endDate", endDate);
            // The JSON body carries language, country, token and user id from preferences, plus
            // the two dates. The timeout is 150000 ms, i.e. 150 seconds.
            Ion.with(this)
                    .load("https://www.incentives.example/MSPSPLUSWS//PriceProtectionReportV2.asmx/GetPriceProtectionsummary")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000).setJsonObjectBody(jsonParams)
                    .asJsonObject()
                    .setCallback((e, result) -> {
                        // Every branch below dismisses hud1 before showing a result, so the
                        // spinner does not stay up after any reply.
                        Utils.hideProgressDialog();
                        Log.e(TAG, "response =" + result);
                        // A null result covers both a failed request and an empty body; the error
                        // object e is not inspected.
                        if (result == null) {
                            hud1.dismiss();
                            Toast.makeText(this, "Response Null", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        JSONObject responsejson = com.selrovik.helper.JSONHandler.convertStringToJSON(result.toString());

                        // A reply carrying either an "internetError" or an "Error" key is treated
                        // as a failure and its "message" is shown. If "message" is absent,
                        // getString throws and only a stack trace is printed.
                        if (responsejson.has("internetError")) {
                            hud1.dismiss();
                            try {
                                Toast.makeText(this, responsejson.getString("message"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else if (responsejson.has("Error")) {
                            hud1.dismiss();
                            try {
                                Toast.makeText(this, responsejson.getString("message"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            hud1.dismiss();
                            // After a successful load the date panel collapses, so the list gets
                            // the screen; the dropdown icon can reopen it.
                            dateLinearLayout.setVisibility(View.GONE);

                            java.lang.reflect.Type type = new TypeToken<IPPReportListResponseModel>() {
                            }.getType();
                            // Parses the Gson tree directly into the response model; the
                            // JSONObject built above is used only for the error-key checks.
                            IPPReportListResponseModel planListResponseModel = new Gson().fromJson(result, type);
                            assignValues(planListResponseModel);
                        }
                    });
        } else {
            Toast.makeText(this, "No Network", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Loads a fixed sample report.
     */
    private void loadData() {
        String responseString = "{\n" +
                "  \"responseCode\": \"200\",\n" +
                "  \"message\": \"success\",\n" +
                "  \"pageTitle\": \"Plan Result Summary\",\n" +
                "  \"data\": [\n" +
                "    {\n" +
                "      \"title\": \"Galaxy-J4+compensation\",\n" +
                "      \"duration\": \"Duration|21 Mar 2019 to 21 Mar 2022\",\n" +
                "      \"totalPrice\": \"Total Price|2590 MAD\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Galaxy-J4+compensation\",\n" +
                "      \"duration\": \"Duration|21 Mar 2019 to 21 Mar 2022\",\n" +
                "      \"totalPrice\": \"Total Price|2590 MAD\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Galaxy-J6+ J8 compensation\",\n" +
                "      \"duration\": \"Duration|21 Mar 2019 to 21 Mar 2022\",\n" +
                "      \"totalPrice\": \"Total Price|1680 MAD\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"Galaxy-J4+compensation\",\n" +
                "      \"duration\": \"Duration|21 Mar 2019 to 21 Mar 2022\",\n" +
                "      \"totalPrice\": \"Total Price|2590 MAD\"\n" +
                "    }\n" +
                "  ]\n" +
                "}";
        java.lang.reflect.Type type = new TypeToken<IPPReportListResponseModel>() {
        }.getType();
        IPPReportListResponseModel planListResponseModel = new Gson().fromJson(responseString, type);
        assignValues(planListResponseModel);
    }

    /**
     * A null model leaves the current list as it is. Otherwise a new adapter is created on each
     * call, so results from an earlier search are replaced, not appended.
     */
    private void assignValues(IPPReportListResponseModel planListResponseModel) {
        if (planListResponseModel != null) {
            adapter_ippReportList = getIPPLIstAdapter(preferences);

            ippPlansRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            ippPlansRecyclerView.setAdapter(adapter_ippReportList);
            adapter_ippReportList.updateData(planListResponseModel.getData());
            // Called after the adapter has its data, so an override of manipulateItems sees the
            // same list the adapter shows.
            manipulateItems(planListResponseModel.getData());
        }
    }

    /**
     * Empty hook that a subclass can override to act on the loaded items.
     */
    protected void manipulateItems(List<IPPReportListDatum> data) {

    }

    /**
     * Starts the adapter with an empty list; the rows arrive later through updateData.
     */
    public Adapter_IPPReportList getIPPLIstAdapter(SamsungIncentivePreferences sp) {
        return new Adapter_IPPReportList(new ArrayList<>(0), this, sp);
    }

    /**
     * currentDate sets the day the dialog first shows. DatePickerDialog and Calendar both use
     * 0-based months, so values pass through unchanged. A null minDate or maxDate leaves that
     * bound open.
     */
    private void showDatePicker(Calendar minDate, Calendar currentDate, Calendar maxDate) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH));
        if (minDate != null)
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (maxDate != null)
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        datePickerDialog.getDatePicker().setHapticFeedbackEnabled(true);
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Guards against a callback that arrives before any picker was opened through onClick.
        if (CURRENT_TYPE == -1)
            return;
        if (CURRENT_TYPE == START_DATE_SELECTION) {
            // Text uses the 1-based month, while the calendar keeps the 0-based one from the
            // picker.
            selectedStartDate = dayOfMonth + "/" + (month + 1) + "/" + year;
            startDateCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            startDateCal.set(Calendar.MONTH, month);
            startDateCal.set(Calendar.YEAR, year);
            startDateText.setText(selectedStartDate);
            // Choosing a start date also moves the end date to one month after it. Choosing an end
            // date never changes the start.
            getImprovedLogic(year, month, dayOfMonth);
        } else if (CURRENT_TYPE == END_DATE_SELECTION) {
            selectedEndDate = dayOfMonth + "/" + (month + 1) + "/" + year;
            endDateCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            endDateCal.set(Calendar.MONTH, month);
            endDateCal.set(Calendar.YEAR, year);
            endDateText.setText(selectedEndDate);
        }

    }

    /**
     * Sets endDateCal to the given day and month plus one, then rebuilds selectedEndDate and the
     * end label from the calendar. For example, day 10 of month index 5 yields day 10 of month
     * index 6, displayed as "10/7/…".
     */
    protected void getImprovedLogic(int year, int month, int dayOfMonth) {
        endDateCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        endDateCal.set(Calendar.MONTH, month + 1);
        endDateCal.set(Calendar.YEAR, year);
        // Text is taken from the calendar so a month past December rolls into the next year
        selectedEndDate = endDateCal.get(Calendar.DAY_OF_MONTH) + "/" + (endDateCal.get(Calendar.MONTH) + 1) + "/" + endDateCal.get(Calendar.YEAR);
        endDateText.setText(selectedEndDate);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == dropDownDate.getId()) {
            // Toggles the date panel between visible and gone.
            if (dateLinearLayout.getVisibility() == View.VISIBLE) {
                dateLinearLayout.setVisibility(View.GONE);
            } else {
                dateLinearLayout.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == dateStartCal.getId()) {
            CURRENT_TYPE = START_DATE_SELECTION;
            // The start picker's lower bound is today's day and month in the year 2000, with no
            // upper bound.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 2000);
            showDatePicker(calendar, startDateCal, null);
        } else if (view.getId() == dateEndCal.getId()) {
            CURRENT_TYPE = END_DATE_SELECTION;
            // The end picker cannot go earlier than the currently chosen start date.
            showDatePicker(startDateCal, endDateCal, null);
        } else if (view.getId() == searchBtn.getId()) {
            // Searches with the calendars as they stand; no check is made here that the end falls
            // after the start.
            loadDataFromServer(startDateCal, endDateCal);
        }
    }

    /**
     * Labels for this screen are read from the "IMEISearchV2" sub-object of the language table,
     * not from its top level.
     */
    private String getLanguage(String key) {
        return JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "IMEISearchV2"), key);
    }

    private void initSideMenu() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);
        final ImageView toggleSlideMenu = (ImageView) findViewById(R.id.drawer_indicator);
        final Resources resources = getResources();
        list.setOnItemClickListener(this);
        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));
        toggleSlideMenu.setImageDrawable(drawerArrowDrawable);
        // The arrow follows the drawer's slide offset (0 closed, 1 open). Spin is switched only
        // near the ends, above 0.995 or below 0.005, so it does not flicker while the drawer is
        // being dragged.
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;
                if (slideOffset >= 0.995) {
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (slideOffset <= 0.005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }
                drawerArrowDrawable.setProgress(offset);
            }
        });

        toggleSlideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerVisible(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });

        imgLoader = new ImageLoader(InventoryPriceProtectionReportList.this);
        slidingimage = (ImageView) findViewById(R.id.sliderImage);
        // The Handler is created on the main thread during onCreate, so posting to it moves each
        // timer tick off the Timer's own thread onto the UI thread, where the ImageView may be
        // touched.
        final Handler mHandler = new Handler();
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                AnimateandSlideShow();
            }
        };

        int delay = 1000; // delay for 1 sec.
        int period = 5000; // repeat every 5 sec.
        timer = new Timer();

        // scheduleAtFixedRate fires the first tick after 1 second and then every 5 seconds until
        // onDestroy cancels the timer.
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                mHandler.post(mUpdateResults);
            }

        }, delay, period);

    }

    public void loadMenu() {

        // Menu and slider data come from the login response cached in the database under
        // "usermenu"; if nothing is cached, the drawer stays empty and only a toast explains why.
        String response = dbadapter.fetchLoginResponse("usermenu");
        if (response != null) {
            JSONObject loginResponseJSON = JSONHandler.convertStringToJSON(response);
            JSONArray menuItems = JSONHandler.getJSONArrayFromJSONObject(loginResponseJSON, "Data");
            JSONArray sliderImages = JSONHandler.getJSONArrayFromJSONObject(loginResponseJSON, "SliderImage");
            // The array is sized from the SliderImage entries and filled with each entry's "URL"
            // value in the same order.
            IMAGE_URLS = new String[sliderImages.length()];
            int length = sliderImages.length();
            for (int index = 0; index < length; index++) {
                JSONObject imageObj = JSONHandler.getJSONObjectFromJSONArray(sliderImages, index);
                IMAGE_URLS[index] = JSONHandler.getStringFromJSONObject(imageObj, "URL");
            }
            constructMenuListItems(menuItems);
            adapter = new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, menuItems);
            list.setAdapter(adapter);
        } else {
            Toast.makeText(this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the static key list in menu order and fills MenuListItems from the same pass. The
     * activity title becomes the title stored under activeMenuKey, or the localized "Dashboard"
     * text when that key is absent.
     */
    public void constructMenuListItems(JSONArray menuItems) {
        Utils.menuKeys = new ArrayList<>();
        for (int index = 0; index < menuItems.length(); index++) {
            JSONObject menuObject = JSONHandler.getJSONObjectFromJSONArray(menuItems, index);
            String key = JSONHandler.getStringFromJSONObject(menuObject, "Key");
            String title = JSONHandler.getStringFromJSONObject(menuObject, "Title");
            Utils.menuKeys.add(key);
            MenuListItems.put(key, title);
        }
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null)
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        setTitle(menuTitle);
    }

    /**
     * Each tick shows the next URL in round-robin order. With 3 URLs, index 4 shows entry 4 % 3 =
     * 1, and index 5 shows entry 2. An empty array skips both the image and the animation.
     */
    private void AnimateandSlideShow() {
        if (IMAGE_URLS.length > 0) {
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            currentimageindex++;
            Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(rotateimage);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The menu adapter stores each row's JSON object as a view tag under R.id.view_data; a row
        // without it is ignored.
        JSONObject jsonObject = (JSONObject) view.getTag(R.id.view_data);
        if (null != jsonObject) {
            String activeItemKey = com.selrovik.helper.JSONHandler.getStringFromJSONObject(jsonObject, "Key");
            // Logout asks for confirmation first. Confirming opens the login screen with NEW_TASK
            // and CLEAR_TASK, which removes the existing back stack, and then finishes this
            // activity.
            if (activeItemKey.equalsIgnoreCase("logout")) {
                Utils utils = new Utils(this);
                String System = getResources().getString(R.string.samsungstar);
                if (preferences.getSystem().equalsIgnoreCase("puan")) {
                    System = getResources().getString(R.string.samsungpuan);
                }
                try {
                    utils.showAlert(System, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent i = new Intent(InventoryPriceProtectionReportList.this, getLoginActivityClass());
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
                // Returns so that logout never reaches selectItem.
                return;
            }
            menuTitle = JSONHandler.getStringFromJSONObject(jsonObject, "Title");
            selectItem(position, JSONHandler.getStringFromJSONObject(jsonObject, "Key"), JSONHandler.getStringFromJSONObject(jsonObject, "Title"));
        }
    }

    /**
     * Public so a subclass can choose a different screen to show after logout.
     */
    public Class<?> getLoginActivityClass() {
        return LoginActivity.class;
    }

    private void selectItem(int position, String itemId, String title) {
        // The item keyed "PriceProtectionReport" only closes the drawer; any other key is handed
        // to SideMenuClickAssist to navigate.
        if (itemId.trim().equalsIgnoreCase("PriceProtectionReport"))
            drawer.closeDrawers();
        else
            sideMenuClickAssist.sideMenuItemClicked(position, itemId, title, drawer);
    }

    public int getLayout() {
        return R.layout.activity_inventory_price_protection_report_list;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its thread and any further ticks being posted to this
        // activity's views after it is destroyed; setting it to null makes a second call harmless.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
