/*
 * Shows the survey groups fetched from a server and opens the chosen survey. The screen also has a
 * side navigation drawer and an image slider driven by a timer. onCreate loads the preferences and
 * language messages, then runs init to read the intent flags and build the views, the drawer menu
 * and the slider. It then picks one of three endpoint URLs from those flags and starts a
 * SurveyListRepository, with this activity as its listener. surveyListDataListener parses a
 * matching 200 reply with Gson, keeps it in masterSurveyResponse and gives its groups to the
 * adapter; onSurveyItemClicked later reads that same object by group and item position. Drawer
 * clicks reach onItemClick, which handles logout itself and passes every other key to selectItem.
 */
package com.selderio.vinuactivities.surveySELV;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.selvSurveyListAdapters.SelvSurveyGroupAdapter;
import com.ralronor.modals.surveySelvModels.SelvSurveyGroup;
import com.ralronor.modals.surveySelvModels.SurveySelvModelResponse;
import com.ralronor.utils.SideMenuClickAssist;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for three kinds of event: drawer rows through AdapterView.OnItemClickListener, survey
 * rows through SurveyItemClickListener, and the list reply through SurveyListListener. Each of
 * these callbacks reads fields that onCreate and init fill in, such as preferences, drawer, hud1,
 * SURVEY_URL and adapterSurveyGroup, so none of them can run correctly before onCreate has
 * completed.
 */
public class SurveyList extends AppCompatActivity
        implements AdapterView.OnItemClickListener, SurveyItemClickListener, SurveyListListener {

    /**
     * Shows the survey groups. init gives it an adapter with an empty list, and it only gets
     * content when surveyListDataListener accepts a 200 reply for the current SURVEY_URL.
     */
    RecyclerView surveyListRecyclerView;
    DatabaseAdapter dbadapter;
    /**
     * Assigned in initSideMenu. The indicator click handler and selectItem both open or close it,
     * so initSideMenu must run before any drawer row or the indicator can be used.
     */
    DrawerLayout drawer;

    /**
     * The drawer's menu list. init and initSideMenu both look it up by the same id, initSideMenu
     * makes this activity its item click listener, and loadMenu sets its adapter once the stored
     * menu is found.
     */
    ListView list;
    /**
     * systemMode shows the localized Online or Offline word for the stored network mode;
     * txt_menutitle shows the screen heading chosen in init.
     */
    TextView systemMode, txt_menutitle;
    /**
     * img_system gets one of two background drawables, chosen by the stored system value;
     * slidingimage receives each slider image and its slide-in animation.
     */
    ImageView img_system, slidingimage;

    /**
     * Maps each menu Key to its Title in the order the server sent them, because LinkedHashMap
     * keeps insertion order. constructMenuListItems fills it and then looks up the active title in
     * it. Entries are only ever added, so a second fill keeps the earlier keys, and a repeated Key
     * keeps only the Title from its latest occurrence.
     */
    LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();
    /**
     * Drawer row adapter, built by loadMenu straight from the raw Data array rather than from
     * MenuListItems.
     */
    NavigatioonMenuAdapter adapter;
    /**
     * Built in init with an empty list, and this activity is passed as both of its later
     * arguments. surveyListDataListener swaps in the server's groups through updateData.
     */
    SelvSurveyGroupAdapter adapterSurveyGroup;

    TinyDB tinyDB;

    /**
     * Created in initSideMenu. AnimateandSlideShow uses it to load each slider URL into
     * slidingimage.
     */
    private ImageLoader imgLoader;
    /**
     * The drawer indicator's icon. onDrawerSlide moves its progress with the drawer's slide offset
     * and switches its spin at the two ends of the slide.
     */
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Fires the slider tick on its own thread. onDestroy cancels it; without that, the task would
     * keep posting slider work to the main thread after the activity is gone.
     */
    private Timer timer;


    /**
     * Provides the language text, the system kind, the network mode, the user id and the MSP flag.
     * onCreate creates it first because init, the click handlers and the repository all read it.
     */
    private SamsungIncentivePreferences preferences;
    /**
     * Built in onCreate and handed to SurveyListRepository together with the other request inputs.
     */
    private ConnectionDetector cd;

    /**
     * Localized messages, looked up by keys such as Dashboard, Online, Offline and the Logout
     * entry inside SystemDialogs. It has to be parsed before init runs, because init reads it for
     * the titles and the network label.
     */
    private JSONObject LaguageMessages = null;
    /**
     * Raw system kind from the preferences. init compares it with "puan", ignoring case, so it
     * must not be null by then or that call throws a NullPointerException.
     */
    private String systemPuan = null;
    /**
     * Display name that init picks from one of two string resources, matching the icon set on
     * img_system. Because this field is named System, a plain System.out or
     * System.currentTimeMillis written inside this class refers to this String field and will not
     * compile.
     */
    private String System;

    /**
     * Most recent slide offset passed to onDrawerSlide, running from 0 for a closed drawer to 1
     * for an open one.
     */
    private float offset;
    /**
     * Whether the arrow drawable spins. It changes only near the two ends of the slide and keeps
     * its last value for offsets in between.
     */
    private boolean flipped;

    /**
     * Heading shown in txt_menutitle when it is not blank. When it is null or only spaces, init
     * shows "Survey" instead.
     */
    String title;
    /**
     * Read from the launch intent in init and added to retail audit requests. For users who are
     * not MSP users, each survey click replaces it with the user id before it is put on the Survey
     * intent.
     */
    String channelCode;
    /**
     * First set in init to the localized Dashboard text, replaced in constructMenuListItems, and
     * replaced again by onItemClick for rows that are not logout. Only constructMenuListItems
     * passes it to setTitle.
     */
    private String menuTitle;
    /**
     * Starts as an empty array, so the slider ticks do nothing until loadMenu replaces it with the
     * SliderImage URLs from the stored menu.
     */
    private String[] IMAGE_URLS = new String[]{};

    /**
     * Holds the localized Dashboard text and is used as a key into MenuListItems. That lookup
     * finds a title only when some menu Key is exactly equal to this text.
     */
    String activeMenuKey;
    /**
     * Carries out navigation for every drawer key except logout, which onItemClick handles, and
     * survey, which selectItem handles.
     */
    SideMenuClickAssist sideMenuClickAssist;

    /**
     * Read from the intent in init and used in onCreate to choose the endpoint. When both flags
     * are true, the IMEI endpoint is chosen, but the repository is still built with channelCode
     * because that choice depends only on isRetailAudit.
     */
    boolean isImeiSurvey;
    /**
     * Besides choosing the endpoint and the repository constructor, this flag is forwarded
     * unchanged to Survey on every survey click.
     */
    boolean isRetailAudit;

    /**
     * Spinner shared with the repository and shown on survey clicks. onStop dismisses it, so it
     * goes away once the Survey screen covers this one; onDestroy dismisses it as well.
     */
    KProgressHUD hud1;

    /**
     * The order of steps matters here. The content view must exist before any view lookup, and
     * preferences and LaguageMessages must be ready before init reads them. init must set the
     * intent flags before the endpoint is chosen, and the request starts last, so the adapter it
     * fills already exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the drawer, the list, the header and the slider; every
        // findViewById call in init and initSideMenu depends on it.
        setContentView(R.layout.activity_survey_list);

        tinyDB=new TinyDB(this);
        // Created before init because loadMenu, which init calls, reads the stored menu response
        // from it.
        dbadapter = new DatabaseAdapter(getApplicationContext());

        preferences = new SamsungIncentivePreferences(getApplicationContext());
        // Parses the stored language conversation text into the JSON object behind every localized
        // label on this screen.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        // Read here so that init can pick the matching icon and system name.
        systemPuan = preferences.getSystem();

        cd = new ConnectionDetector(getApplicationContext());

        // Created before init so that drawer clicks passed on by selectItem have something to
        // handle them.
        sideMenuClickAssist = new SideMenuClickAssist(this);
        // Built here but not shown. Because it is set as not cancellable, the user cannot dismiss
        // it with back; only a dismiss call removes it. A dim amount of 0.5 darkens the screen
        // behind it by half.
        hud1 = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.loading))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Must come before the endpoint choice, because that choice reads isImeiSurvey and
        // isRetailAudit, which init sets from the intent.
        init();

        // Chooses the endpoint in priority order. For example, isImeiSurvey=true with
        // isRetailAudit=true gives the IMEI list URL; isImeiSurvey=false with isRetailAudit=true
        // gives the retail audit URL; both false gives the plain survey list URL.
        if (isImeiSurvey == true) {
            SURVEY_URL = "https://incentive.example/MSPSPLUSWS//Survey.asmx/getIMEISurveyList";
        } else if (isRetailAudit == true) {
            SURVEY_URL = "https://incentive.example/MSPSPLUSWS//Survey.asmx/getRetailAuditList";
        } else {
            SURVEY_URL = "https://incentive.example/MSPSPLUSWS//Survey.asmx/getSurveyList";
        }

        // Only retail audit requests pass channelCode to the repository. Both forms pass this
        // activity as the listener and share the same progress HUD and connection detector.
        if (isRetailAudit == true) {
            new SurveyListRepository(SURVEY_URL, cd, preferences, hud1, this, channelCode).execute();
        } else {
            new SurveyListRepository(SURVEY_URL, cd, preferences, hud1, this).execute();
        }

    }

    /**
     * Reads the launch flags, builds the empty survey list, then sets up the header, the drawer,
     * the network label, the system icon and finally the menu. loadMenu runs last because
     * constructMenuListItems needs activeMenuKey, and the menu adapter needs list.
     */
    void init() {
        Intent intent = getIntent();
        // Both flags default to false when the extra is missing, which leads to the plain survey
        // list endpoint.
        isImeiSurvey = intent.getBooleanExtra("isImeiSurvey", false);
        isRetailAudit = intent.getBooleanExtra("isRetailAudit", false);

        // Stays null when the caller does not supply the extra.
        channelCode = intent.getStringExtra("channelCode");

        surveyListRecyclerView = (RecyclerView) findViewById(R.id.surveyListRecyclerView);
        // A vertical LinearLayoutManager shows the groups as a single scrolling column.
        surveyListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with a zero-capacity empty list, so the list shows nothing until a successful
        // reply arrives.
        adapterSurveyGroup = new SelvSurveyGroupAdapter(new ArrayList<SelvSurveyGroup>(0), this, this);
        surveyListRecyclerView.setAdapter(adapterSurveyGroup);

        // Resets the shared static key list that constructMenuListItems refills, so keys from a
        // previous screen are dropped before this menu is built.
        Utils.menuKeys = new ArrayList<String>();
        // Looked up here as well as in initSideMenu; both lookups use the same id.
        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);

        // A null title and a blank title both lead to "Survey". For example, "  " trims to "" and
        // takes the fallback, while "Audit" is shown as it is.
        if (title != null) {
            if (!title.trim().equalsIgnoreCase("")) {
                txt_menutitle.setText(title);
            } else {
                txt_menutitle.setText("Survey");
            }
        } else {
            txt_menutitle.setText("Survey");
        }

        // menuTitle and activeMenuKey both start as the localized Dashboard text;
        // constructMenuListItems then replaces menuTitle with a real menu title when one is found.
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");

        // Sets up the drawer, the indicator and the slider timer before the menu is loaded, so the
        // list already has this activity as its click listener when loadMenu sets its adapter.
        initSideMenu();

		/* Set the NetworkMode Online or Offline*/
        if (!preferences.getNetworkMode())
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Offline"));
        else
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Online"));

        // Only the value "puan", in any case, selects the first resource pair; any other non-null
        // value selects the other pair for both the display name and the icon.
        if (systemPuan.equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        } else {
            System = getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }

        // Builds the drawer rows and the slider URLs from the menu stored in the database.
        loadMenu();
    }

    /**
     * Log tag used for the raw reply body and for survey clicks.
     */
    private static String TAG = "SelvSurveyList";


    /**
     * Starts as an empty response and is replaced by each successful reply. onSurveyItemClicked
     * reads positions from it, so it must hold the same groups that the adapter is showing.
     */
    SurveySelvModelResponse masterSurveyResponse = new SurveySelvModelResponse();

    /**
     * Assigned in onCreate. surveyListDataListener ignores any reply whose API_NAME differs from
     * this value, ignoring case.
     */
    private String SURVEY_URL = "";

    /**
     * Converts a reply body into the response model with Gson. Malformed JSON makes Gson throw
     * JsonSyntaxException, which this method does not catch.
     */
    private SurveySelvModelResponse loadMasterSurveyData(String response) {

        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the target type. Since SurveySelvModelResponse
        // has no type parameters, this is the same as passing its class.
        java.lang.reflect.Type type = new TypeToken<SurveySelvModelResponse>() {
        }.getType();
        return gson.fromJson(response, type);
    }

    // Handles the survey list response from the server
    @Override
    public void surveyListDataListener(String data, String responseCode, String serverMessage, String API_NAME, int totalBatchSize, int currentBatchNumber, String batchid) {
        // Logs every non-null body, including blank ones, before deciding whether the reply is
        // usable.
        if (data != null) {
            Log.d(TAG, data);
        }
        // A null, empty or whitespace-only body takes the No Survey branch, whatever the response
        // code is.
        if (data != null && !data.trim().equalsIgnoreCase("")) {
            // Replies for any other API are dropped without a message, so only the endpoint chosen
            // in onCreate can change the list.
            if (API_NAME.equalsIgnoreCase(SURVEY_URL)) {
                // The code is trimmed before the comparison. For example, " 200 " is accepted,
                // while "500" shows "Survey Error: 500".
                if (responseCode.trim().equalsIgnoreCase("200")) {

                    // Replaces the whole master response before the adapter update, so later click
                    // positions index the same data that is now on screen.
                    masterSurveyResponse = loadMasterSurveyData(data);
                    // success
                    adapterSurveyGroup.updateData(masterSurveyResponse.getSelvSurveyGroupArrayList());
                } else {
                    // On an error code the previous masterSurveyResponse and the adapter contents
                    // are left unchanged.
                    Toast.makeText(this, "Survey Error: " + responseCode, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Shown when the body is null or blank; the adapter keeps whatever it showed before.
            Toast.makeText(this, "No Survey :(", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the chosen survey. groupPosition picks a group from masterSurveyResponse and position
     * picks a survey inside that group, so both must come from the adapter that updateData filled
     * from that same object.
     */
    @Override
    public void onSurveyItemClicked(int groupPosition, int position) {

        // Shown before the Survey screen starts. onStop dismisses it once this screen is no longer
        // visible.
        hud1.show(); // Showing Loading progress dialog

        // Non-MSP users use their own user id as channel code
        if (!preferences.IsMspUser()) {
            // For users who are not MSP users, the user id replaces the intent's channel code on
            // each click. MSP users keep the value read in init, which can be null.
            channelCode = preferences.getUserId();
        }

        Log.d(TAG, "Clicked position: " + position);
        Intent i = new Intent(this, Survey.class);
        Bundle bundle = new Bundle();
        // Looks up the survey at the two positions. The element type must implement Parcelable, or
        // this cast throws ClassCastException, and positions outside the lists throw
        // IndexOutOfBoundsException.
        Parcelable selectedSurvey = (Parcelable) masterSurveyResponse.getSelvSurveyGroupArrayList().get(groupPosition).getSurveyList().get(position);

        // Survey receives the selected survey under "SelectedSurvey", along with the retail audit
        // flag and the channel code chosen above.
        bundle.putParcelable("SelectedSurvey", selectedSurvey);
        i.putExtra("isRetailAudit", isRetailAudit);
        i.putExtra("channelCode", channelCode);
        // Merges the bundle into the intent's extras, next to the two values added directly with
        // putExtra.
        i.putExtras(bundle);
        // Starts Survey without finishing this screen, so going back returns to this list.
        startActivity(i);
    }

    /**
     * Initializing Side Menu Layout
     */
    private void initSideMenu() {

        // Keeps the drawer in a field, because selectItem and the indicator click handler both use
        // it later.
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);

        ImageView drawerIndicator = (ImageView) findViewById(R.id.drawer_indicator);
        Resources res = getResources();
        // Drawer row clicks go to onItemClick in this activity.
        list.setOnItemClickListener(this); // List item click listener

        // The arrow icon is built before the slide listener that moves it.
        drawerArrowDrawable = new DrawerArrowDrawable(this);

        drawerArrowDrawable.setColor(res
                .getColor(R.color.gray_light));
        // Puts the arrow drawable on the indicator, so the slide listener's progress updates are
        // visible there.
        drawerIndicator.setImageDrawable(drawerArrowDrawable);
        // SimpleDrawerListener supplies empty versions of the other drawer callbacks, so only the
        // slide callback needs to be written here.
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Saved before the end checks, so setProgress below uses this callback's offset.
                offset = slideOffset;
                // Sometimes slideOffset ends up so close to but not quite 1 or
                // 0.
                if (slideOffset >= .995) {
                    // Near the open end the arrow spins. For example, an offset of 0.997 is at
                    // least 0.995, so flipped becomes true; an offset of 0.5 matches neither check
                    // and keeps the previous flipped value.
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (slideOffset <= .005) {
                    // Near the closed end, at offsets of 0.005 or less, spinning is turned off
                    // again.
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }
                // Moves the arrow in step with the drawer on every slide event, whatever the
                // flipped state is.
                drawerArrowDrawable.setProgress(offset);
            }
        });

        // isDrawerVisible is also true while the drawer is only partly open, so a tap during a
        // slide closes it rather than opening it.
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

        // Images slider
        imgLoader = new ImageLoader(this);
        // The slider's target view; each tick sets a new image and starts a new animation on it.
        slidingimage = (ImageView) findViewById(R.id.sliderImage);

        // Created on the main thread during onCreate, so runnables posted to it run on the main
        // thread. This is needed because the timer task runs on the Timer's own thread, and views
        // must only be changed from the main thread.
        final Handler mHandler = new Handler();

        // Timer for Slider
        final Runnable mUpdateResults = new Runnable() {
            // Runs one slider step on the main thread.
            public void run() {
                AnimateandSlideShow();
            }
        };


        // The first tick comes 1 second after setup and the next ones every 5 seconds; for
        // example, ticks at 1 s, 6 s, 11 s and so on.
        int delay = 1000; // delay for 1 sec.
        int period = 5000; // repeat every 5 sec.
        // Kept in a field so that onDestroy can cancel it.
        timer = new Timer();
        // scheduleAtFixedRate keeps to the 5-second grid measured from the first run, rather than
        // timing each run from the end of the previous one.
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // Only posts work to the main thread. The slider itself is never changed from the
                // Timer thread.
                mHandler.post(mUpdateResults);
            }

        }, delay, period);
    }

    /**
     * Reads the menu stored under "usermenu", fills IMAGE_URLS from its SliderImage array, then
     * builds MenuListItems and the drawer adapter from its Data array. When nothing is stored, it
     * shows a reload message and leaves both the menu and the slider empty.
     */
    public void loadMenu() {
        // Reads the stored login response row for the user menu; a null result means nothing is
        // stored.
        String response = dbadapter.fetchLoginResponse("usermenu"); // geting
        // user
        // menu from
        // DB Table

        JSONArray Data = null;
        // With no stored menu, IMAGE_URLS stays as the empty array, so slider ticks keep doing
        // nothing.
        if (response != null) {
            JSONObject menu = JSONHandler.convertStringToJSON(response);
            // Data holds the menu rows; each row is read below for its Key and Title.
            Data = JSONHandler.getJSONArrayFromJSONObject(menu, "Data");

            /** Getting Image Url List for Slider */
            JSONArray ArrImage = JSONHandler.getJSONArrayFromJSONObject(menu, "SliderImage");
            // Replaces the array as a whole, sized to the SliderImage count; the next slider tick
            // picks up the new URLs.
            IMAGE_URLS = new String[ArrImage.length()];
            for (int i = 0, count = ArrImage.length(); i < count; i++) {
                JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONArray(ArrImage, i);
                // Takes the URL field of each slider object, keeping the server's order.
                IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(jsonObject, "URL");
            }

            // Builds the key map and the title before the adapter is set, so the activity title is
            // updated before the rows appear.
            constructMenuListItems(Data); // Constructs Data for list view
            // The adapter receives the raw Data array. The JSONObject that onItemClick reads from
            // each row's tag comes from that array through the adapter.
            adapter = new NavigatioonMenuAdapter(getApplicationContext(),
                    R.layout.navigationmenuadapter, Data);
            list.setAdapter(adapter);
        } else {
            // Shown when no menu is stored; the drawer list keeps no adapter.
            Toast.makeText(this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Constructs menu list items from the menu data
     *
     * @param menuItems
     */
    public void constructMenuListItems(JSONArray menuItems) {

        // Resets the shared static key list before refilling it. The list keeps duplicates and
        // server order, while MenuListItems keeps one title per key.
        Utils.menuKeys = new ArrayList<>();

        // Walks the rows in order; an empty array leaves both collections without new entries and
        // falls through to the Dashboard fallback.
        for (int i = 0; i < menuItems.length(); i++) {
            JSONObject menuItem = JSONHandler.getJSONObjectFromJSONArray(menuItems, i);
            String Key = JSONHandler.getStringFromJSONObject(menuItem, "Key");
            String Value = JSONHandler.getStringFromJSONObject(menuItem, "Title");

            // Every key is added, including repeated keys, so Utils.menuKeys can be longer than
            // MenuListItems.
            Utils.menuKeys.add(Key);

            // A repeated key replaces the earlier title but keeps its first position in the map.
            MenuListItems.put(Key, Value);
        }

        // Finds the title of the row whose Key equals activeMenuKey. For example, if activeMenuKey
        // holds the localized Dashboard text and one row's Key is that same text, that row's Title
        // is used; otherwise get returns null.
        menuTitle = MenuListItems.get(activeMenuKey);

        // When no row matches, the title falls back to the localized Dashboard text.
        if (menuTitle == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        }

        // Sets the activity title, not the txt_menutitle heading.
        setTitle(menuTitle);
    }

    /** For displaying Panner Images */
    public int currentimageindex = 0;

    /**
     * Shows the next slider URL and plays the slide-in animation on each tick; it runs on the main
     * thread through mHandler.
     */
    private void AnimateandSlideShow() {
        // With no URLs the tick does nothing, which also prevents a division by zero in the modulo
        // below.
        if (IMAGE_URLS.length > 0) {
            // The modulo wraps the index around the list. For example, with 3 URLs the indexes 0,
            // 1, 2, 3, 4 show entries 0, 1, 2, 0, 1.
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            // The counter keeps increasing without reset, and only the modulo keeps it inside the
            // array; after loadMenu replaces the array, the sequence simply carries on from the
            // current count.
            currentimageindex++;

            // Loads a fresh slide-in-from-bottom animation on every tick and restarts it on the
            // image.
            Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(rotateimage);
        }
    }

    /**
     * Handles drawer row clicks by reading the row's JSON from its view tag. The logout key asks
     * for confirmation and then returns to LoginActivity; any other key updates menuTitle and goes
     * to selectItem.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row data is read from the view's tag under R.id.view_data, not from the adapter
        // position.
        JSONObject menuItem = (JSONObject) view.getTag(R.id.view_data);

        // Rows without that tag are ignored.
        if (menuItem != null) {
            // This JSONHandler is the com.selrovik.helper one, not the imported
            // com.galsalin.helpers class used elsewhere in this file.
            String itemKey = com.selrovik.helper.JSONHandler.getStringFromJSONObject(menuItem, "Key");

            // logout
            if (itemKey.equalsIgnoreCase("logout")) {
                // Helper that shows the confirmation dialog.
                Utils utl = new Utils(this);

                // A local variable with the same rule as in init: the second resource by default,
                // or the first when the stored system value is "puan" in any case. It hides the
                // System field inside this method.
                String System = getResources().getString(R.string.samsungstar);
                if (preferences.getSystem().equalsIgnoreCase("puan"))
                    System = getResources().getString(R.string.samsungpuan);

                // getString throws JSONException when SystemDialogs has no Logout entry. In that
                // case the catch below prints the trace and no dialog appears.
                try {
                    // The dialog title is the chosen system name and its message is the localized
                    // logout text; the callbacks decide what happens after the user answers.
                    utl.showAlert(System, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {

                        @Override
                        public void successCallback() {
                            // Confirming opens the login screen from this activity.
                            Intent i = new Intent(SurveyList.this, LoginActivity.class);
                            // CLEAR_TASK together with NEW_TASK removes every activity in the
                            // current task before LoginActivity starts, so back cannot return to
                            // this list.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            // Also finishes this activity directly after the login screen is
                            // started.
                            finish();
                        }

                        // The other answer does nothing, and the screen stays as it was.
                        @Override
                        public void errorCallback() {

                        }
                    });
                } catch (JSONException e) {
                    // The JSON failure is only printed, so the user sees no dialog and stays on
                    // this screen.
                    e.printStackTrace();
                }
            } else { //   for other menu items
                // Stores the clicked row's title before navigation; only constructMenuListItems
                // ever shows menuTitle through setTitle.
                menuTitle = JSONHandler.getStringFromJSONObject(menuItem, "Title");
                // Passes on the row position and its Key and Title as they are; selectItem trims
                // the key itself.
                selectItem(position, JSONHandler.getStringFromJSONObject(menuItem, "Key"), JSONHandler.getStringFromJSONObject(menuItem, "Title"));
            }
        }
    }


    /**
     * Chooses what a drawer key does: the survey key keeps the user here, and every other key goes
     * to sideMenuClickAssist together with the drawer.
     */
    private void selectItem(int position, String key, String title) {

        // The key is trimmed and compared ignoring case. For example, " Survey " matches and only
        // closes the drawers.
        if (key.trim().equalsIgnoreCase("survey")) {
            drawer.closeDrawers();
        } else {
            // The position, key, title and drawer are handed over so the helper can act on this
            // screen's drawer.
            sideMenuClickAssist.sideMenuItemClicked(position, key, title, drawer);
        }
    }


    /**
     * Releases what this screen started when it is destroyed.
     */
    @Override
    protected void onDestroy() {
        // Dismissed here as well as in onStop, so the spinner cannot outlive the activity.
        hud1.dismiss();
        // Stops the repeating slider task. After cancel, this Timer accepts no new tasks, which is
        // fine because a new activity instance creates its own in initSideMenu.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Dismisses the spinner whenever the screen stops, for example when Survey opens after a
     * survey click.
     */
    @Override
    protected void onStop() {
        // Dismissed before super.onStop, so the spinner is gone by the time the stop completes.
        hud1.dismiss();
        super.onStop();
    }

    private String getSelvSurveyData() {
        return "{\n" +
                "  \"responseCode\": \"200\",\n" +
                "  \"SurveyGroup\": [\n" +
                "    {\n" +
                "      \"surveyGroupTitle\": \"Survey Group 1\",\n" +
                "      \"SurveyList\": [\n" +
                "        {\n" +
                "          \"surveyStyle\": \"SINGLE_PAGE\",\n" +
                "          \"surveyID\": \"s001\",\n" +
                "          \"surveyDescription\": \"Survey for analysing data related to salesman\",\n" +
                "          \"surveyTitle\": \"Survey Title\",\n" +
                "          \"pages\": [\n" +
                "            {\n" +
                "              \"questionGroups\": [\n" +
                "                {\n" +
                "                  \"groupTitle\": \"Group 1\",\n" +
                "                  \"showGroup\": false,\n" +
                "                  \"surveyQuestionAndAnswers\": [\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"1\",\n" +
                "                      \"questionValue\": \"What is your favourite color ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p01\",\n" +
                "                      \"questionCommentId\": \"C01\",\n" +
                "                      \"questionCommentHint\": \"Please explain why you chose this color\",\n" +
                "                      \"minAnswerCount\": \"1\",\n" +
                "                      \"maxAnswerCount\": \"1\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"SINGLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"1\",\n" +
                "                          \"answerValue\": \"Blue\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"2\",\n" +
                "                          \"answerValue\": \"Red\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"3\",\n" +
                "                          \"answerValue\": \"Green\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"4\",\n" +
                "                          \"answerValue\": \"Others\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please specify\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"2\",\n" +
                "                      \"questionValue\": \"What is your favourite animal ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p02\",\n" +
                "                      \"questionCommentId\": \"C02\",\n" +
                "                      \"questionCommentHint\": \"Please explain why you chose this animal\",\n" +
                "                      \"minAnswerCount\": \"1\",\n" +
                "                      \"maxAnswerCount\": \"3\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"MULTIPLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"5\",\n" +
                "                          \"answerValue\": \"Lion\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"6\",\n" +
                "                          \"answerValue\": \"Rabbit\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"7\",\n" +
                "                          \"answerValue\": \"Cheetah\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"8\",\n" +
                "                          \"answerValue\": \"Others\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please specify\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"3\",\n" +
                "                      \"questionValue\": \"What is your full name ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p03\",\n" +
                "                      \"questionCommentId\": \"C03\",\n" +
                "                      \"questionCommentHint\": \"Sample general comment\",\n" +
                "                      \"minAnswerCount\": \"\",\n" +
                "                      \"maxAnswerCount\": \"\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"TEXT_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"9\",\n" +
                "                          \"answerValue\": \"Please enter your name here\",\n" +
                "                          \"answerHasComment\": false,\n" +
                "                          \"answerCommentHint\": \"\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"4\",\n" +
                "                      \"questionValue\": \"Please rate the survey\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p04\",\n" +
                "                      \"questionCommentId\": \"C04\",\n" +
                "                      \"questionCommentHint\": \"How was survey designed ?\",\n" +
                "                      \"minAnswerCount\": \"\",\n" +
                "                      \"maxAnswerCount\": \"\",\n" +
                "                      \"isCompulsary\": false,\n" +
                "                      \"maxRatingValue\": \"5\",\n" +
                "                      \"answerType\": \"RATING_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"10\",\n" +
                "                          \"answerValue\": \"Please rate\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please write a brief explanation\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"5\",\n" +
                "                      \"questionValue\": \"Do you think the survey covered all topics ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p05\",\n" +
                "                      \"questionCommentId\": \"C05\",\n" +
                "                      \"questionCommentHint\": \"Please explain\",\n" +
                "                      \"minAnswerCount\": \"0\",\n" +
                "                      \"maxAnswerCount\": \"1\",\n" +
                "                      \"isCompulsary\": false,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"SINGLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"11\",\n" +
                "                          \"answerValue\": \"YES\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please explain your choice\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"12\",\n" +
                "                          \"answerValue\": \"NO\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please explain your choice\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    }\n" +
                "                  ]\n" +
                "                }\n" +
                "              ]\n" +
                "            },\n" +
                "            {\n" +
                "              \"questionGroups\": [\n" +
                "                {\n" +
                "                  \"groupTitle\": \"Group 2\",\n" +
                "                  \"showGroup\": true,\n" +
                "                  \"surveyQuestionAndAnswers\": [\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"6\",\n" +
                "                      \"questionValue\": \"What is your favourite color ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p01\",\n" +
                "                      \"questionCommentId\": \"C01\",\n" +
                "                      \"questionCommentHint\": \"Please explain why you chose this color\",\n" +
                "                      \"minAnswerCount\": \"1\",\n" +
                "                      \"maxAnswerCount\": \"1\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"SINGLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"13\",\n" +
                "                          \"answerValue\": \"Blue\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"14\",\n" +
                "                          \"answerValue\": \"Red\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"15\",\n" +
                "                          \"answerValue\": \"Green\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"16\",\n" +
                "                          \"answerValue\": \"Others\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please specify\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"7\",\n" +
                "                      \"questionValue\": \"What is your favourite animal ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p02\",\n" +
                "                      \"questionCommentId\": \"C02\",\n" +
                "                      \"questionCommentHint\": \"Please explain why you chose this animal\",\n" +
                "                      \"minAnswerCount\": \"1\",\n" +
                "                      \"maxAnswerCount\": \"3\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"MULTIPLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"17\",\n" +
                "                          \"answerValue\": \"Lion\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"18\",\n" +
                "                          \"answerValue\": \"Rabbit\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"19\",\n" +
                "                          \"answerValue\": \"Cheetah\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"20\",\n" +
                "                          \"answerValue\": \"Others\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please specify\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"8\",\n" +
                "                      \"questionValue\": \"What is your full name ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p03\",\n" +
                "                      \"questionCommentId\": \"C03\",\n" +
                "                      \"questionCommentHint\": \"Sample general comment\",\n" +
                "                      \"minAnswerCount\": \"\",\n" +
                "                      \"maxAnswerCount\": \"\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"TEXT_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"21\",\n" +
                "                          \"answerValue\": \"Please enter your name here\",\n" +
                "                          \"answerHasComment\": false,\n" +
                "                          \"answerCommentHint\": \"\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"9\",\n" +
                "                      \"questionValue\": \"Please rate the survey\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p04\",\n" +
                "                      \"questionCommentId\": \"C04\",\n" +
                "                      \"questionCommentHint\": \"How was survey designed ?\",\n" +
                "                      \"minAnswerCount\": \"\",\n" +
                "                      \"maxAnswerCount\": \"\",\n" +
                "                      \"isCompulsary\": false,\n" +
                "                      \"maxRatingValue\": \"10\",\n" +
                "                      \"answerType\": \"RATING_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"22\",\n" +
                "                          \"answerValue\": \"Please rate\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please write a brief explanation\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"10\",\n" +
                "                      \"questionValue\": \"Do you think the survey covered all topics ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p05\",\n" +
                "                      \"questionCommentId\": \"C05\",\n" +
                "                      \"questionCommentHint\": \"Please explain\",\n" +
                "                      \"minAnswerCount\": \"0\",\n" +
                "                      \"maxAnswerCount\": \"1\",\n" +
                "                      \"isCompulsary\": false,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"SINGLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"23\",\n" +
                "                          \"answerValue\": \"Yes\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please explain your choice\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"24\",\n" +
                "                          \"answerValue\": \"No\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please explain your choice\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    }\n" +
                "                  ]\n" +
                "                }\n" +
                "              ]\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    },\n" +
                "    {\n" +
                "      \"surveyGroupTitle\": \"Survey Group 1\",\n" +
                "      \"SurveyList\": [\n" +
                "        {\n" +
                "          \"surveyStyle\": \"MULTIPLE_PAGE\",\n" +
                "          \"surveyID\": \"s002\",\n" +
                "          \"surveyDescription\": \"Survey for analysing data related to salesman\",\n" +
                "          \"surveyTitle\": \"Survey Title\",\n" +
                "          \"pages\": [\n" +
                "            {\n" +
                "              \"questionGroups\": [\n" +
                "                {\n" +
                "                  \"groupTitle\": \"Group 1\",\n" +
                "                  \"showGroup\": false,\n" +
                "                  \"surveyQuestionAndAnswers\": [\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"11\",\n" +
                "                      \"questionValue\": \"What is your favourite color ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p01\",\n" +
                "                      \"questionCommentId\": \"C01\",\n" +
                "                      \"questionCommentHint\": \"Please explain why you chose this color\",\n" +
                "                      \"minAnswerCount\": \"1\",\n" +
                "                      \"maxAnswerCount\": \"1\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"SINGLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"25\",\n" +
                "                          \"answerValue\": \"Blue\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"26\",\n" +
                "                          \"answerValue\": \"Red\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"27\",\n" +
                "                          \"answerValue\": \"Green\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"28\",\n" +
                "                          \"answerValue\": \"Others\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please specify\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"12\",\n" +
                "                      \"questionValue\": \"What is your favourite animal ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p02\",\n" +
                "                      \"questionCommentId\": \"C02\",\n" +
                "                      \"questionCommentHint\": \"Please explain why you chose this animal\",\n" +
                "                      \"minAnswerCount\": \"1\",\n" +
                "                      \"maxAnswerCount\": \"3\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"MULTIPLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"29\",\n" +
                "                          \"answerValue\": \"Lion\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"30\",\n" +
                "                          \"answerValue\": \"Rabbit\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"31\",\n" +
                "                          \"answerValue\": \"Cheetah\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"32\",\n" +
                "                          \"answerValue\": \"Others\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please specify\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"13\",\n" +
                "                      \"questionValue\": \"What is your full name ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p03\",\n" +
                "                      \"questionCommentId\": \"C03\",\n" +
                "                      \"questionCommentHint\": \"Sample general comment\",\n" +
                "                      \"minAnswerCount\": \"\",\n" +
                "                      \"maxAnswerCount\": \"\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"TEXT_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"33\",\n" +
                "                          \"answerValue\": \"Please enter your name here\",\n" +
                "                          \"answerHasComment\": false,\n" +
                "                          \"answerCommentHint\": \"\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"14\",\n" +
                "                      \"questionValue\": \"Please rate the survey\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p04\",\n" +
                "                      \"questionCommentId\": \"C04\",\n" +
                "                      \"questionCommentHint\": \"How was survey designed ?\",\n" +
                "                      \"minAnswerCount\": \"\",\n" +
                "                      \"maxAnswerCount\": \"\",\n" +
                "                      \"isCompulsary\": false,\n" +
                "                      \"maxRatingValue\": \"5\",\n" +
                "                      \"answerType\": \"RATING_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"34\",\n" +
                "                          \"answerValue\": \"Please rate\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please write a brief explanation\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"15\",\n" +
                "                      \"questionValue\": \"Do you think the survey covered all topics ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p05\",\n" +
                "                      \"questionCommentId\": \"C05\",\n" +
                "                      \"questionCommentHint\": \"Please explain\",\n" +
                "                      \"minAnswerCount\": \"0\",\n" +
                "                      \"maxAnswerCount\": \"1\",\n" +
                "                      \"isCompulsary\": false,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"SINGLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"35\",\n" +
                "                          \"answerValue\": \"YES\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please explain your choice\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"36\",\n" +
                "                          \"answerValue\": \"NO\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please explain your choice\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    }\n" +
                "                  ]\n" +
                "                }\n" +
                "              ]\n" +
                "            },\n" +
                "            {\n" +
                "              \"questionGroups\": [\n" +
                "                {\n" +
                "                  \"groupTitle\": \"Group 1\",\n" +
                "                  \"showGroup\": false,\n" +
                "                  \"surveyQuestionAndAnswers\": [\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"16\",\n" +
                "                      \"questionValue\": \"What is your favourite color ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p01\",\n" +
                "                      \"questionCommentId\": \"C01\",\n" +
                "                      \"questionCommentHint\": \"Please explain why you chose this color\",\n" +
                "                      \"minAnswerCount\": \"1\",\n" +
                "                      \"maxAnswerCount\": \"1\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"SINGLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"37\",\n" +
                "                          \"answerValue\": \"Blue\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"38\",\n" +
                "                          \"answerValue\": \"Red\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"39\",\n" +
                "                          \"answerValue\": \"Green\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this color\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"40\",\n" +
                "                          \"answerValue\": \"Others\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please specify\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"17\",\n" +
                "                      \"questionValue\": \"What is your favourite animal ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p02\",\n" +
                "                      \"questionCommentId\": \"C02\",\n" +
                "                      \"questionCommentHint\": \"Please explain why you chose this animal\",\n" +
                "                      \"minAnswerCount\": \"1\",\n" +
                "                      \"maxAnswerCount\": \"3\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"MULTIPLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"41\",\n" +
                "                          \"answerValue\": \"Lion\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"42\",\n" +
                "                          \"answerValue\": \"Rabbit\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"43\",\n" +
                "                          \"answerValue\": \"Cheetah\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Tell us more about this animal\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"44\",\n" +
                "                          \"answerValue\": \"Others\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please specify\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"18\",\n" +
                "                      \"questionValue\": \"What is your full name ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p03\",\n" +
                "                      \"questionCommentId\": \"C03\",\n" +
                "                      \"questionCommentHint\": \"Sample general comment\",\n" +
                "                      \"minAnswerCount\": \"\",\n" +
                "                      \"maxAnswerCount\": \"\",\n" +
                "                      \"isCompulsary\": true,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"TEXT_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"45\",\n" +
                "                          \"answerValue\": \"Please enter your name here\",\n" +
                "                          \"answerHasComment\": false,\n" +
                "                          \"answerCommentHint\": \"\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"19\",\n" +
                "                      \"questionValue\": \"Please rate the survey\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p04\",\n" +
                "                      \"questionCommentId\": \"C04\",\n" +
                "                      \"questionCommentHint\": \"How was survey designed ?\",\n" +
                "                      \"minAnswerCount\": \"\",\n" +
                "                      \"maxAnswerCount\": \"\",\n" +
                "                      \"isCompulsary\": false,\n" +
                "                      \"maxRatingValue\": \"10\",\n" +
                "                      \"answerType\": \"RATING_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"46\",\n" +
                "                          \"answerValue\": \"Please rate\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please write a brief explanation\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                      \"questionCategory\": \"Overall & Brand\",\n" +
                "                      \"questionId\": \"20\",\n" +
                "                      \"questionValue\": \"Do you think the survey covered all topics ?\",\n" +
                "                      \"questionHasComment\": true,\n" +
                "                      \"questionHasPicture\": true,\n" +
                "                      \"questionPictureId\": \"p05\",\n" +
                "                      \"questionCommentId\": \"C05\",\n" +
                "                      \"questionCommentHint\": \"Please explain\",\n" +
                "                      \"minAnswerCount\": \"0\",\n" +
                "                      \"maxAnswerCount\": \"1\",\n" +
                "                      \"isCompulsary\": false,\n" +
                "                      \"maxRatingValue\": \"\",\n" +
                "                      \"answerType\": \"SINGLE_OPTION\",\n" +
                "                      \"answerOptions\": [\n" +
                "                        {\n" +
                "                          \"answerId\": \"47\",\n" +
                "                          \"answerValue\": \"YES\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please explain your choice\"\n" +
                "                        },\n" +
                "                        {\n" +
                "                          \"answerId\": \"48\",\n" +
                "                          \"answerValue\": \"NO\",\n" +
                "                          \"answerHasComment\": true,\n" +
                "                          \"answerCommentHint\": \"Please explain your choice\"\n" +
                "                        }\n" +
                "                      ]\n" +
                "                    }\n" +
                "                  ]\n" +
                "                }\n" +
                "              ]\n" +
                "            }\n" +
                "          ]\n" +
                "        }\n" +
                "      ]\n" +
                "    }\n" +
                "  ]\n" +
                "}";
    }
}
