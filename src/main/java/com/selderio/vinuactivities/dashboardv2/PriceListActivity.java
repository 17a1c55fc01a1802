/*
 * Shows a price list table fetched from a web service, with a search field that filters the rows
 * as the user types, plus a navigation drawer side menu and a rotating banner. onCreate loads
 * preferences and the language JSON and builds the progress HUD. init() then wires the views, the
 * drawer and the menu from the stored login response. loadPriceListData() then posts a JSON
 * request; its callback turns the returned headers and rows into table items, feeds the adapter
 * and keeps copies in headersArrayList and rowsArrayList, which afterTextChanged() filters. A
 * Timer advances the banner through the main thread every five seconds until onDestroy cancels it.
 */
package com.selderio.vinuactivities.dashboardv2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.dashboardV2.Adapter_earningTable;
import com.ralronor.modals.dashboardV2.priceListModels.PriceListResponse;
import com.ralronor.modals.dashboardV2.tabularDataClientModel.TabularDataClientModel;
import com.ralronor.utils.SideMenuClickAssist;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the drawer menu's item click listener and as the search field's TextWatcher; of the
 * watcher methods, only afterTextChanged does any work.
 */
public class PriceListActivity extends LanguageBaseActivity
        implements AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Used only to log the raw web service response.
     */
    private static String TAG = "StockRequestVOC";
    private ConnectionDetector cd;
    String activeMenuKey;
    /**
     * Grows by one on each banner tick and is never reset; AnimateandSlideShow takes it modulo the
     * URL count to stay in range.
     */
    public int currentimageindex = 0;
    DrawerLayout drawer;
    private ImageLoader imgLoader;
    NavigatioonMenuAdapter adapter;
    ListView list;
    public String menuTitle;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Holds the last drawer slide offset, which is passed to the arrow drawable as its progress.
     */
    private float offset;
    public SamsungIncentivePreferences preferences;
    KProgressHUD hud1 = null;
    private JSONObject LaguageMessages = null;
    ImageView slidingimage, img_system;
    TextView txt_menutitle;
    TinyDB tinyDB;
    SideMenuClickAssist sideMenuClickAssist;
    /**
     * Stays empty until loadMenu fills it from the stored login response; while it is empty, the
     * slideshow does nothing, which avoids a modulo by zero.
     */
    private String[] IMAGE_URLS = new String[0];
    DatabaseAdapter dbadapter;
    /**
     * Maps menu key to title in insertion order; a duplicate key overwrites the earlier title,
     * while Utils.menuKeys still gets both entries.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<>();
    private String System;
    TextView systemMode;
    /**
     * Read once in onCreate; init() compares it with "puan", ignoring case, to choose the system
     * string and icon.
     */
    private String systemPuan = null;

    String title;
    /**
     * Tracks whether the drawer arrow spin is on: true near fully open, false near fully closed.
     */
    private boolean flipped;
    RecyclerView priceListRecyclerView;
    TextView updatedLabel;
    Adapter_earningTable adapter_earningTable;
    EditText searchFieldEt;
    TextView footerText;
    /**
     * Created in initSideMenu and cancelled in onDestroy, so the banner stops posting once the
     * activity is gone.
     */
    private Timer timer;

    /**
     * Full, unfiltered data from the last response: searchData rebuilds the table from these two
     * lists, not from what the adapter currently shows.
     */
    ArrayList<TabularDataClientModel> rowsArrayList = new ArrayList<>();
    ArrayList<TabularDataClientModel> headersArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Goes through getLayout() so that a subclass can supply another layout; that layout still
        // needs every view id that init() and initSideMenu() look up.
        setContentView(getLayout());

        // Load shared preferences
        tinyDB = new TinyDB(this);
        dbadapter = new DatabaseAdapter(getApplicationContext());
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        // Parsed once here; every label lookup in this activity reads from this object.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        systemPuan = preferences.getSystem();
        cd = new ConnectionDetector(getApplicationContext());

        // Wiring the side menu
        sideMenuClickAssist = new SideMenuClickAssist(this);

        // Built here but not shown yet; loadPriceListData shows it, and every branch of the
        // response callback dismisses it. It is not cancellable, so the user cannot close it while
        // a request is running.
        hud1 = KProgressHUD.create(PriceListActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(this.getString(R.string.loading))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Initialization
        init();
        // Has to run after init(), because the response callback writes to the adapter,
        // updatedLabel and txt_menutitle, which init() assigns.
        loadPriceListData();

        // The request is asynchronous, so typing can start before data arrives; searches then
        // return only the headers and rows received so far.
        searchFieldEt.addTextChangedListener(this);

    }

    public int getLayout() {
        return R.layout.activity_price_list;
    }

    /**
     * Always true here, so every parsed response goes straight into the table; public so that a
     * subclass can reject data and trigger doValidationLayout(true).
     */
    public boolean getValidation(PriceListResponse data) {
        return true;
    }


    /**
     * Method to initialize the views of th activity
     */
    private void init() {
        priceListRecyclerView = findViewById(R.id.priceListRecyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        updatedLabel = findViewById(R.id.updatedLabel);
        searchFieldEt = findViewById(R.id.searchFieldEt);
        footerText = findViewById(R.id.footerText);

        // Read through getLanguage, so the footer text comes from the IMEISearchV2 section of the
        // language JSON.
        footerText.setText(getLanguage("MoroccoFooter"));

        // The adapter starts with an empty list; the response callback fills it through
        // updateData.
        adapter_earningTable = getEarningTableAdapter();
        priceListRecyclerView.setAdapter(adapter_earningTable);
        priceListRecyclerView.setLayoutManager(layoutManager);

        // Initializing the core specific layout variables.
        Utils.menuKeys = new ArrayList<>();
        list = findViewById(R.id.list_labels);
        img_system = findViewById(R.id.system_icon);
        txt_menutitle = findViewById(R.id.title_text);
        systemMode = findViewById(R.id.network_mode_icon);


        // Uses "Price List" when title is null or blank; a successful response later replaces it
        // with the page title from the server.
        if (title != null) {
            if (!title.trim().equalsIgnoreCase("")) {
                txt_menutitle.setText(title);
            } else {
                txt_menutitle.setText("Price List");
            }
        } else {
            txt_menutitle.setText("Price List");
        }
        // Both values hold the localized Dashboard label; constructMenuListItems uses
        // activeMenuKey as a key into MenuListItems and falls back to this label when no key
        // matches.
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        // Initializing the side Menu
        initSideMenu();

        // The label shows the preference flag for network mode, not the device's actual
        // connectivity.
        if (!preferences.getNetworkMode()) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        } else {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));
        }

        // Any value other than "puan", ignoring case, selects the star string and icon.
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = this.getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        } else {
            System = this.getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }

        // Calling the loadMenu method for creating the menu Items in the navigation drawer
        loadMenu();
    }

    /**
     * Method to get the Adapter for Earning table
     *
     * @return Adapter
     */
    public Adapter_earningTable getEarningTableAdapter() {
        // Uses an empty list with capacity zero and this activity's row layout; public so that a
        // subclass can supply a different adapter or row layout.
        return new Adapter_earningTable(new ArrayList<TabularDataClientModel>(0), this, preferences, R.layout.dashboardv2_earning_table_item);
    }

    /**
     * Method to get a language string from the IMEISearchV2 section
     *
     * @param key key to fetch
     * @return language
     */
    private String getLanguage(String key) {
        // Looks up nested strings: first the IMEISearchV2 object, then the given key inside it.
        JSONObject objectFromJSONObject =
                JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,
                        "IMEISearchV2");
        return JSONHandler.getStringFromJSONObject(objectFromJSONObject, key);
    }

    /**
     * Method to call the API
     */
    private void loadPriceListData() {
        // Sends a request only when the device is connected and the network mode preference is on;
        // otherwise a toast appears and the HUD is never shown.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            hud1.show();

            // The request body carries language, country, token and user id, all taken from
            // preferences.
            JsonObject json = new JsonObject();
            json.addProperty("language", preferences.getLanguage());
            json.addProperty("country", preferences.getCountry());
            json.addProperty("token", preferences.getToken());
            json.addProperty("userid", preferences.getUserId());

            // Posts the JSON body with a timeout of 150000 ms, which is 150 seconds.
            Ion.with(PriceListActivity.this)
                    .load("https://incentives.example/MSPSPLUSWS//ModelPriceList.asmx/getModelPriceList")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(json)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            JSONObject response = null;
                            Utils.hideProgressDialog();

                            Log.e(TAG, "response =" + result);
                            // A null result gives only the "Response Null" toast; the exception
                            // argument e is not inspected.
                            if (result == null) {
                                hud1.dismiss();
                                Toast.makeText(PriceListActivity.this, "Response Null", Toast.LENGTH_SHORT).show();
                            } else {
                                // Re-parsed into org.json so that has() can test for the error
                                // keys before Gson mapping.
                                response = com.selrovik.helper.JSONHandler.convertStringToJSON(result.toString());
                                // "internetError" is checked before "Error"; both show the
                                // response's "message" field, and if that field is missing the
                                // JSONException is only printed.
                                if (response.has("internetError")) {
                                    hud1.dismiss();
                                    JSONObject finalResponse = response;
                                    try {
                                        Toast.makeText(PriceListActivity.this, finalResponse.getString("message"), Toast.LENGTH_SHORT).show();
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    if (response.has("Error")) {
                                        hud1.dismiss();
                                        try {
                                            Toast.makeText(PriceListActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                                        } catch (JSONException ex) {
                                            ex.printStackTrace();
                                        }
                                    } else {
                                        hud1.dismiss();

                                        Type type = new TypeToken<PriceListResponse>() {
                                        }.getType();
                                        // The TypeToken gives Gson the target type, so the whole
                                        // response is mapped into PriceListResponse.
                                        PriceListResponse data = new Gson().fromJson(response.toString(), type);

                                        if (getValidation(data)) {
                                            doValidationLayout(false);

                                            // Headers go in first and rows after, so the table
                                            // shows the header items at the top; the second
                                            // constructor argument marks an item as a header.
                                            ArrayList<TabularDataClientModel> tabularDataArrayListTray = new ArrayList<>();

                                            for (int i = 0; i < data.getPriceList().getHeaders().size(); i++) {
                                                TabularDataClientModel dataRows = new TabularDataClientModel(data.getPriceList().getHeaders().get(i), true, false);
                                                tabularDataArrayListTray.add(dataRows);
                                                // Each header item is also stored here so that
                                                // searchData can put the headers back at the top of
                                                // every filtered list.
                                                headersArrayList.add(dataRows);
                                            }

                                            for (int j = 0; j < data.getPriceList().getRows().size(); j++) {
                                                TabularDataClientModel dataRows = new TabularDataClientModel(data.getPriceList().getRows().get(j), false, false);
                                                tabularDataArrayListTray.add(dataRows);
                                                // Each row item is also stored here as the source
                                                // for searching.
                                                rowsArrayList.add(dataRows);
                                            }

                                            adapter_earningTable.updateData(tabularDataArrayListTray);
                                            // Both labels come from the response: the last update
                                            // text and the server's page title.
                                            updatedLabel.setText(data.getLastUpdatedOn());
                                            txt_menutitle.setText(data.getPageTitle());
                                        } else {
                                            doValidationLayout(true);
                                        }
                                    }
                                }
                            }

                        }
                    });

        } else {
            Toast.makeText(PriceListActivity.this, "No Network", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty hook: called with false on accepted data and with true when getValidation rejects it.
     */
    public void doValidationLayout(boolean validation) {
    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Runs after every edit and replaces the adapter data with the filtered list; an empty
        // query keeps every row, because contains("") is always true.
        ArrayList<TabularDataClientModel> listSearched = searchData(editable.toString());
        adapter_earningTable.updateData(listSearched);

    }

    /**
     * Always returns all headers first, then each row in its original order for which at least one
     * cell matches. A cell matches when its trimmed, lowercased text contains the lowercased
     * query; the query itself is not trimmed. Example: "gal" matches the cell " Galaxy A5" because
     * "galaxy a5" contains "gal", but "a5 " with a trailing space does not match it.
     */
    private ArrayList<TabularDataClientModel> searchData(String searchString) {

        ArrayList<TabularDataClientModel> searchedList = new ArrayList<>();

        searchedList.addAll(headersArrayList);

        for (int i = 0; i < rowsArrayList.size(); i++) {

            ArrayList<String> wholeRowData = new ArrayList<>();
            // Copies the row's column values into a local list before scanning them.
            wholeRowData.addAll(rowsArrayList.get(i).getColumnData());

            for (int j = 0; j < wholeRowData.size(); j++) {

                if (wholeRowData.get(j).trim().toLowerCase()
                        .contains(searchString.toLowerCase())) {
                    searchedList.add(rowsArrayList.get(i));
                    // Stops at the first matching cell, so each row is added at most once.
                    break;
                }

            }
        }
        return searchedList;
    }

    /**
     * Method to initialize the sideMenu
     */
    private void initSideMenu() {
        drawer = findViewById(R.id.drawer_layout);
        list = findViewById(R.id.list_labels);
        ImageView drawerIndicator = findViewById(R.id.drawer_indicator);
        Resources resources = getResources();
        // Drawer menu clicks go to this activity's onItemClick.
        list.setOnItemClickListener(this);

        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));
        drawerIndicator.setImageDrawable(drawerArrowDrawable);

        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Stored first and then passed to setProgress on every slide event, so the arrow
                // follows the drawer position.
                offset = slideOffset;

                // Sometimes slideOffset ends up so close to but not quite 1 or 0.
                if (slideOffset >= .995) {
                    // Between the two thresholds, the earlier spin setting stays in place.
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
            public void onClick(View view) {

                // Works as a toggle: tapping the indicator closes a visible drawer and otherwise
                // opens it.
                if (drawer.isDrawerVisible(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });

        imgLoader = new ImageLoader(PriceListActivity.this);
        slidingimage = findViewById(R.id.sliderImage);
        // The Handler is created on the main thread, since this runs from onCreate; the Timer
        // fires on its own thread and posts mUpdateResults, so image loading and animation run on
        // the main thread.
        final Handler mHandler = new Handler();
        // Create runnable for posting
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                AnimateandSlideShow();
            }
        };

        // First tick after 1 second, then a tick every 5 seconds at a fixed rate.
        int delay = 1000; // delay for 1 sec.
        int period = 5000; // repeat every 5 sec.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                mHandler.post(mUpdateResults);
            }

        }, delay, period);
    }

    public void loadMenu() {
        // Reads the menu from the stored login response under "usermenu"; if it is null, a toast
        // appears, IMAGE_URLS stays empty and the menu list gets no adapter.
        String responeData = dbadapter.fetchLoginResponse("usermenu");
        if (responeData != null) {
            JSONObject jsonResponse = JSONHandler.convertStringToJSON(responeData);
            JSONArray jsonmenuKeyValueAry = JSONHandler.getJSONArrayFromJSONObject(jsonResponse,
                    "Data");
            JSONArray jsonSliderImageAry = JSONHandler.getJSONArrayFromJSONObject(jsonResponse,
                    "SliderImage");

            // Sized to the number of slider entries, with one URL taken from each entry's "URL"
            // field.
            IMAGE_URLS = new String[jsonSliderImageAry.length()];

            for (int i = 0, ln = jsonSliderImageAry.length(); i < ln; i++) {
                JSONObject responseObject = JSONHandler.getJSONObjectFromJSONArray(jsonSliderImageAry, i);
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(responseObject, "URL");
            }

            // Fills Utils.menuKeys and MenuListItems before the adapter is built from the same
            // array.
            constructMenuListItems(jsonmenuKeyValueAry);

            adapter = new NavigatioonMenuAdapter(getApplicationContext(),
                    R.layout.navigationmenuadapter, jsonmenuKeyValueAry);
            list.setAdapter(adapter);

        } else {
            Toast.makeText(PriceListActivity.this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void constructMenuListItems(JSONArray jsonmenuKeyValueAry) {
        Utils.menuKeys = new ArrayList<>();

        for (int i = 0, ln = jsonmenuKeyValueAry.length(); i < ln; i++) {
            JSONObject responseData = JSONHandler.getJSONObjectFromJSONArray(jsonmenuKeyValueAry, i);
            String key = JSONHandler.getStringFromJSONObject(responseData, "Key");
            String title = JSONHandler.getStringFromJSONObject(responseData, "Title");
            Utils.menuKeys.add(key);
            MenuListItems.put(key, title);
        }

        // Looks up the title using activeMenuKey, which init() set to the Dashboard label; when
        // there is no match, the label itself becomes the title.
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        }
        // Sets the activity title, not the txt_menutitle view.
        setTitle(menuTitle);
    }

    /**
     * Slide show to change the dashboard banner
     */
    private void AnimateandSlideShow() {
        if (IMAGE_URLS.length > 0) {
            // Example: with 3 URLs and currentimageindex 4, 4 % 3 = 1, so the second image is
            // shown.
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            currentimageindex++;
            Animation rotateimage = AnimationUtils.loadAnimation(this,
                    R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(rotateimage);
        }
    }

    /**
     * Side Menu Item Click
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        // Reads the menu entry JSON stored on the row view under R.id.view_data; clicks on rows
        // without it are ignored.
        final JSONObject data = (JSONObject) view.getTag(R.id.view_data);
        if (data != null) {
            final String key = com.selrovik.helper.JSONHandler.getStringFromJSONObject(data, "Key");
            // Logout shows a confirmation dialog; on confirm, LoginActivity starts with NEW_TASK
            // and CLEAR_TASK, which empties the back stack, and this activity finishes.
            if (key.equalsIgnoreCase("logout")) {
                Utils utils = new Utils(this);
                // The dialog title depends on the system preference, in the same way as the icon
                // choice in init().
                String title = this.getResources().getString(R.string.samsungstar);
                if (preferences.getSystem().equalsIgnoreCase("puan")) {
                    title = this.getResources().getString(R.string.samsungpuan);
                }
                JSONObject systemDialogs = JSONHandler
                        .getJSONObjectFromJSONObject(LaguageMessages,
                                "SystemDialogs");
                try {
                    // getString throws if "Logout" is missing from SystemDialogs; the exception is
                    // printed and no dialog appears.
                    utils.showAlert(title, systemDialogs.getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent i_home = new Intent(PriceListActivity.this, LoginActivity.class);
                            i_home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i_home);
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
                // Every key other than logout records its title and goes through selectItem.
                menuTitle = JSONHandler.getStringFromJSONObject(data, "Title");
                selectItem(position, JSONHandler.getStringFromJSONObject(data, "Key"),
                        JSONHandler.getStringFromJSONObject(data, "Title"));
            }
        }
    }

    /**
     * Method to select item
     *
     * @param position    position of the item
     * @param Key         key for the item
     * @param ActivtyName title of the item
     */
    private void selectItem(int position, String Key, String ActivtyName) {
        // "ModelPriceList" is the key treated as this screen, so picking it only closes the
        // drawer; any other key goes to SideMenuClickAssist for navigation.
        if (Key.trim().equalsIgnoreCase("ModelPriceList"))
            drawer.closeDrawers();
        else
            sideMenuClickAssist.sideMenuItemClicked(position, Key, ActivtyName, drawer);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further banner posts after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


}
