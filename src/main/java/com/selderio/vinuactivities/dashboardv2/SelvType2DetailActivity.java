/*
 * Shows a detail list fetched from a server for one item, inside a screen that also hosts a
 * navigation drawer and a rotating banner image. onCreate reads the preferences and language
 * messages, then init pulls clickActionUrl and itemId from the launching Intent, wires the drawer,
 * and builds the menu and banner list from the stored login response. Only after that does
 * loadData post those two values to the server and fill the RecyclerView. A Timer thread drives
 * the banner through a main-thread Handler, and onDestroy cancels it.
 */
package com.selderio.vinuactivities.dashboardv2;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.adapter.NavigatioonMenuAdapter;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.imageutils.ImageLoader;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.dashboardV2Selv.Adapter_selvType2Detail;
import com.ralronor.modals.dashboardV2selv.typeTwoDetailResponseModel.TypeTwoDetail;
import com.ralronor.modals.dashboardV2selv.typeTwoDetailResponseModel.TypeTwoDetailResponseModel;
import com.ralronor.utils.SideMenuClickAssist;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelvType2DetailActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{
    RecyclerView typeTwoDetailRecyclerView;
    private SamsungIncentivePreferences preferences;
    /**
     * Language message table parsed from preferences in onCreate; init, loadMenu, the alert
     * buttons and the logout dialog all read their labels from it, so it must be set before init
     * runs.
     */
    private JSONObject LaguageMessages = null;
    /**
     * Raw system preference; init compares it with "puan" to pick the header title and icon.
     */
    private String systemPuan = null;
    private String System;
    /**
     * Title of the menu entry that is current; set from the language table, then from the matching
     * stored menu entry, then from any drawer item the user taps.
     */
    private String menuTitle;
    ListView list;
    NavigatioonMenuAdapter adapter;
    DatabaseAdapter dbadapter;
    private ImageLoader imgLoader;
    /**
     * Banner URLs taken from the stored login response; it stays empty when no response is stored,
     * which turns the slideshow into a no-op.
     */
    private String[] IMAGE_URLS = {};
    ImageView img_system, slidingimage;
    TextView systemMode, txt_menutitle;
    private ConnectionDetector cd;
    Intent intent;
    KProgressHUD hud1;
    Adapter_selvType2Detail adapter_selvType2Detail;
    String activeMenuKey;
    /**
     * Menu Key to Title in server order; a repeated Key keeps its first position but takes the
     * last Title.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<>();
    /**
     * Counts banner ticks; AnimateandSlideShow reduces it modulo the URL count to pick an image.
     */
    public int currentimageindex = 0;

    //For Side Menu
    DrawerLayout drawer;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Latest drawer slide fraction, 0 when closed and 1 when fully open.
     */
    private float offset;
    private boolean flipped;
    private Timer timer;


    TinyDB tinyDB;
    SideMenuClickAssist sideMenuClickAssist;
    /**
     * Both are filled from the Intent extras in init and then passed to loadData.
     */
    String clickActionUrl = "";
    String itemId = "";
    private static String TAG = "SelvType2Detail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selv_type2_detail);
        tinyDB = new TinyDB(this);
        dbadapter = new DatabaseAdapter(getApplicationContext());
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        // Done before init because init and loadMenu look up labels in this table.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        Log.d("language_messages", LaguageMessages.toString());
        systemPuan = preferences.getSystem();
        cd = new ConnectionDetector(getApplicationContext());
        sideMenuClickAssist = new SideMenuClickAssist(this);


        // Modal spinner that the user cannot cancel; each response branch must dismiss it, or it
        // stays on screen.
        hud1 = KProgressHUD.create(SelvType2DetailActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.loading))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // init must come first: it reads clickActionUrl and itemId from the Intent, so calling
        // loadData earlier would send empty strings.
        init();
        loadData(clickActionUrl, itemId);
    }

    private void loadData(String clickActionUrl, String itemId) {
        // The request is sent only when a connection exists and the user's network mode preference
        // is on; otherwise a toast is all that happens.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {

            hud1.show();
            // The body carries language, country, token and user id from preferences, plus the
            // item id from the Intent.
            JsonObject json = new JsonObject();
            json.addProperty("language", preferences.getLanguage());
            json.addProperty("country", preferences.getCountry());
            json.addProperty("token", preferences.getToken());
            json.addProperty("userid", preferences.getUserId());
            json.addProperty("itemId", itemId);

            // clickActionUrl is appended to a fixed base path, so the Intent decides which
            // endpoint is called; the timeout is 150000 ms, that is 150 seconds.
            Ion.with(SelvType2DetailActivity.this)
                    .load("https://www.portal.example/MSPSPLUSWS/" + clickActionUrl)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(json)
                    .asJsonObject().setCallback((e, result) -> {

                Utils.hideProgressDialog();
                Log.e(TAG, "response =" + result);
                // A null result ends the request with the spinner dismissed and a toast shown.
                if (result == null) {
                    hud1.dismiss();
                    Toast.makeText(SelvType2DetailActivity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                } else {
                    final JSONObject jsonResult = com.selrovik.helper.JSONHandler.convertStringToJSON(result.toString());
                    // A response with an internetError key only dismisses the spinner and shows
                    // nothing.
                    if (jsonResult.has("internetError")) {
                        hud1.dismiss();

                    } else if (jsonResult.has("Error")) {
                        hud1.dismiss();

                        // For code 5101 the dialog gets a second button with the translated Cancel
                        // label; for any other code the label stays null and only the Ok label is
                        // passed.
                        String cancelLabel = null;
                        if (com.selrovik.helper.JSONHandler.getIntFromJSONObject(jsonResult, "Code") == 5101) {
                            cancelLabel = com.selrovik.helper.JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                        }
                        com.galsalin.helpers.Utils.showAlertDialog(SelvType2DetailActivity.this, System, com.selrovik.helper.JSONHandler.getStringFromJSONObject(jsonResult, "Message"), new AlertCallbackInterface() {
                            @Override
                            public void alertSuccessCallback() {
                                // With code 5101 the Ok button opens the login screen and the
                                // other button opens the home screen; for other codes both buttons
                                // just close the dialog.
                                if (com.selrovik.helper.JSONHandler.getIntFromJSONObject(jsonResult, "Code") == 5101) {
                                    Utils.intentLoginActivity(SelvType2DetailActivity.this);
                                }
                            }

                            @Override
                            public void alertErrorCallback() {
                                if (com.selrovik.helper.JSONHandler.getIntFromJSONObject(jsonResult, "Code") == 5101) {
                                    Utils.intentHomeScreen(SelvType2DetailActivity.this);
                                }
                            }
                        }, com.selrovik.helper.JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), cancelLabel);
                    } else {


                        hud1.dismiss();

                        Log.d("selv_type_2_detail", result.toString());

                        // Gson maps the whole response onto TypeTwoDetailResponseModel; the header
                        // keeps "Detail Page" unless the response carries a title.
                        Type type = new TypeToken<TypeTwoDetailResponseModel>() {}.getType();
                        TypeTwoDetailResponseModel selvType2DetailResponseModel = new Gson().fromJson(result.toString(), type);

                        if (selvType2DetailResponseModel.getTitle() != null) txt_menutitle.setText(selvType2DetailResponseModel.getTitle());

                        ArrayList<TypeTwoDetail> typeTwoDetails = selvType2DetailResponseModel.getTypeTwoDetails();
                        // A new adapter is built on an empty list on every successful response and
                        // then filled through updateData.
                        adapter_selvType2Detail = new Adapter_selvType2Detail(new ArrayList<>(0), SelvType2DetailActivity.this,preferences);
                        typeTwoDetailRecyclerView.setLayoutManager(new LinearLayoutManager(SelvType2DetailActivity.this));
                        typeTwoDetailRecyclerView.setAdapter(adapter_selvType2Detail);
                        adapter_selvType2Detail.updateData(typeTwoDetails);
                    }
                }


            });
        } else {
            Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }

    }


    private void init(){
        typeTwoDetailRecyclerView = findViewById(R.id.typeTwoDetailRecyclerView);
        intent = getIntent();
        // Either extra may be missing; they are logged only when both are present, but loadData is
        // still called with whatever was read.
        clickActionUrl = intent.getStringExtra("clickActionUrl");
        itemId = intent.getStringExtra("itemId");
        if (itemId != null && clickActionUrl != null){
            Log.d(TAG, itemId + " - " + clickActionUrl);
        }
        // Clears the shared menu key list so keys from an earlier screen do not remain;
        // constructMenuListItems resets it again.
        Utils.menuKeys = new ArrayList<String>();
        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);

        // Placeholder title, replaced in loadData when the server response carries a title.
        txt_menutitle.setText("Detail Page");
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        // activeMenuKey holds the translated "Dashboard" text, and constructMenuListItems uses it
        // to look up a menu Key; when no Key equals that text, the title falls back to the same
        // text.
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
        // Runs after initSideMenu because loadMenu sets the adapter on the drawer list.
        loadMenu();
    }

    private void initSideMenu(){
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView)findViewById(R.id.list_labels);
        ImageView indicator = (ImageView) findViewById(R.id.drawer_indicator);
        final Resources resources = getResources();
        list.setOnItemClickListener(this);
        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));
        indicator.setImageDrawable(drawerArrowDrawable);
        // Drives the arrow icon from the slide fraction; spin switches on only near fully open and
        // off only near fully closed, so in between it keeps its last state.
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
        // The indicator toggles the start drawer: it closes it when visible and opens it
        // otherwise.
        indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerVisible(Gravity.START)){
                    drawer.closeDrawer(Gravity.START);
                }else{
                    drawer.openDrawer(Gravity.START);
                }

            }
        });
        imgLoader = new ImageLoader(this);
        slidingimage = (ImageView) findViewById(R.id.sliderImage);
        // The Handler is created on the main thread during onCreate, so the Timer thread uses it
        // to run the banner update where views may be changed.
        final Handler mHandler = new Handler();
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                AnimateandSlideShow();
            }
        };
        int delay = 1000;
        int period = 5000;
        timer = new Timer();
        // First tick after 1000 ms, then one every 5000 ms, until onDestroy cancels the timer.
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                mHandler.post(mUpdateResults);
            }
        }, delay, period);
    }

    public void loadMenu() {
        // Menu and banner data come from the login response stored in the local database under
        // "usermenu", not from the network.
        String loginresponse = dbadapter.fetchLoginResponse("usermenu");
        JSONObject login;
        if (loginresponse != null) {
            login = JSONHandler.convertStringToJSON(loginresponse);
            JSONArray usermenu = JSONHandler.getJSONArrayFromJSONObject(login, "Data");
            JSONArray SliderImage = JSONHandler.getJSONArrayFromJSONObject(login, "SliderImage");
            // The array is sized to the SliderImage entries; three entries give three URLs at
            // indices 0 to 2, each read from that entry's URL field.
            IMAGE_URLS = new String[SliderImage.length()];
            for (int loop = 0, loopLength = SliderImage.length(); loop < loopLength; loop++) {
                JSONObject slideImage = JSONHandler.getJSONObjectFromJSONArray(SliderImage, loop);
                IMAGE_URLS[loop] = JSONHandler.getStringFromJSONObject(slideImage, "URL");
            }
            constructMenuListItems(usermenu);
            adapter = new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, usermenu);//for side drawer
            list.setAdapter(adapter);
        } else {
            // Without a stored login response the drawer has no adapter and the banner list stays
            // empty.
            Toast.makeText(SelvType2DetailActivity.this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Adds each Key to Utils.menuKeys in array order and records Key to Title in MenuListItems,
     * then sets the activity title from the entry whose Key equals activeMenuKey.
     */
    public void constructMenuListItems(JSONArray Usermenu) {
        Utils.menuKeys = new ArrayList<String>();
        for (int loop = 0; loop < Usermenu.length(); loop++) {
            JSONObject MenuItem = JSONHandler.getJSONObjectFromJSONArray(Usermenu, loop);
            String key = JSONHandler.getStringFromJSONObject(MenuItem, "Key");
            String title = JSONHandler.getStringFromJSONObject(MenuItem, "Title");
            Utils.menuKeys.add(key);
            MenuListItems.put(key, title);
        }
        // Example: for a Key of "home" titled "Start", the title is "Start" only when
        // activeMenuKey is "home"; if nothing matches, the translated Dashboard text is used.
        menuTitle = MenuListItems.get(activeMenuKey);
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        }
        setTitle(menuTitle);
    }
    private void AnimateandSlideShow() {

        if (IMAGE_URLS.length > 0){
            // With three URLs, ticks 0, 1, 2, 3 show URL indices 0, 1, 2, 0, so the banner wraps
            // around; each image slides in from the bottom.
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            currentimageindex++;
            Animation slide_down = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(slide_down);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each drawer row keeps its menu JSON in the view_data tag; a row without a tag is
        // ignored.
        JSONObject jsonObject = (JSONObject) view.getTag(R.id.view_data);
        if (jsonObject != null) {
            // A Key of "logout", in any case, asks for confirmation first; any other Key is passed
            // to SideMenuClickAssist together with the drawer.
            if (com.selrovik.helper.JSONHandler.getStringFromJSONObject(jsonObject, "Key").equalsIgnoreCase("logout")) {
                Utils utils = new Utils(this);
                String system = getResources().getString(R.string.samsungstar);
                // Dialog title follows the same "puan" rule that init uses for the header.
                if (preferences.getSystem().equalsIgnoreCase("puan")) system = getResources().getString(R.string.samsungpuan);
                try {
                    // The message comes from SystemDialogs.Logout in the language table; when that
                    // field is missing a JSONException is thrown, the stack trace is printed and
                    // no dialog is shown.
                    utils.showAlert(system, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                        @Override
                        public void successCallback() {
                            Intent intent = new Intent(SelvType2DetailActivity.this, LoginActivity.class);
                            // Confirming logout starts the login screen in a new task and clears
                            // the current one, so Back cannot return here.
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
                menuTitle = JSONHandler.getStringFromJSONObject(jsonObject, "Title");
                selectItem(position, JSONHandler.getStringFromJSONObject(jsonObject, "Key"), JSONHandler.getStringFromJSONObject(jsonObject, "Title"));
            }
        }
    }

    private void selectItem(int position, String itemKey, String Title) {
        sideMenuClickAssist.sideMenuItemClicked(position, itemKey, Title, drawer);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the banner ticks, so no more updates are posted to this activity after
        // it is destroyed; timer is null only if onCreate never reached initSideMenu.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


}
