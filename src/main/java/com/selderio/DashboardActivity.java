/*
 * Routes a menu key either to a fragment swapped into content_frame or to a separate activity. On
 * a fresh login it also stores banner flags in TinyDB, opens the password and acknowledgement
 * screens, and starts a chain of network downloads into the DatabaseAdapter page cache. openScreen
 * is the one dispatcher that every navigation source reaches: side-menu clicks, the FAB, the
 * launch intent, a new intent (held in pendingIntent until onResume) and the static
 * Utils.topMenuIntent. loadMenu fills the key-to-title map MenuListItems, which
 * openScreenFromIntent and the FAB read, so the menu is loaded before the first screen opens.
 * syncPage posts a shared request body and hands each reply to a callback, which lets earnings,
 * payment history and profile pages fetch their linked pages; findObjects walks each reply's
 * Data/Groups/Items tree to find those links.
 */
package com.selderio;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.LanguageBaseActivity;
import com.dalreto.pre_order.PreOrderFormActivity;
import com.dalreto.ui.activity.StoreAnalysisReportActivity;
import com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserActivity;
import com.dalreto.ui.merch.MerchDashboardActivity;
import com.galsalin.imageutils.ImageLoader;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.ralronor.tinydbKeys.TinyDbKeys;
import com.ralronor.utils.SideMenuClickAssist;
import com.ralteto.views.CPackDashboardFragment;
import com.ralteto.views.reports.ChannelInfoReportOneFragment;
import com.selderio.vinuactivities.irSchemeImprovements.PaymentAcknowledgementActivity;
import com.selderio.karthikActivities.ImeiSNSummaryFragment;
import com.selderio.karthikActivities.PaymentSummaryNewFragment;
import com.selderio.ui.paymentAcknowledgment.PromotionsListActivity;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;
import com.selderio.vinuactivities.dashboardv2.ImeiSearchActivityV2;
import com.selderio.vinuactivities.dashboardv2.InventoryPriceProtectionReportList;
import com.selderio.vinuactivities.dashboardv2.PriceListActivity;
import com.selderio.vinuactivities.morocco.InventoryPriceProtection;
import com.selderio.vinuactivities.stockRequestVoc.StockRequestVOC;
import com.selrovik.adapter.NavigatioonMenuAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.BackgroundSyncHelper;
import com.selrovik.helper.Config;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.ImeiSummaryDownloadHelper;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.PaymentSummaryDownloadHelper;
import com.selrovik.helper.PointsSummaryDownloadHelper;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.syberex.promotersales.PromoterSalesSummaryFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Main host of the app for users who are neither MSP (store list) nor courier users. It shows
 * the screens of the side menu (built from the cached "usermenu") and of the bottom tab bar in
 * {@code R.id.content_frame}, fills the offline page cache after login, and offers factory
 * methods the Improved dashboards ({@code DashboardNew}, {@code DashboardCourierActivity})
 * override to plug in their own screens.
 *
 * <p>Screens are chosen by the extras {@code side_menu_id} (title in {@code item}), the tab bar's
 * {@code menuintent}, or {@link Utils#topMenuIntent}. Without any of them the home dashboard is
 * shown.
 */
public class DashboardActivity extends LanguageBaseActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = "DashboardActivity";
    /**
     * Fragment tag of the home screen, and the key openScreen falls back to when none is given. No
     * branch in openScreen matches "dashboard", so that key ends in showHome; onBackPressed looks
     * this tag up to decide whether Back shows home or leaves.
     */
    private static final String HOME = "dashboard";

    /**
     * Null when the layout from getLayout has no drawer_layout; each drawer call in this class
     * checks for that first.
     */
    public DrawerLayout drawer;
    public ListView list;
    /**
     * Built in code by initFab rather than taken from the layout, so every layout gets one; faben
     * shows or hides it.
     */
    public DashboardFab fab;
    /**
     * The fragment shown in content_frame (hosted fragments also set it when they navigate).
     */
    public Fragment fragment;
    /**
     * Page cache: fetchLoginResponse reads a stored reply by key and insertPageJsonTable writes
     * one with its timestamp.
     */
    public DatabaseAdapter dbadapter;

    protected SamsungIncentivePreferences preferences;
    protected ConnectionDetector cd;
    protected TinyDB tinyDB;
    /**
     * Localized texts, parsed once in onCreate and used for the header label, the home title and
     * dialog messages and buttons.
     */
    protected JSONObject LaguageMessages;
    /**
     * Title used for the logout and server-error dialogs, picked in onCreate from the system
     * preference.
     */
    protected String System;

    NavigatioonMenuAdapter adapter;
    SideMenuClickAssist sideMenuClickAssist;
    /**
     * Maps menu keys to titles in menu order. Putting a key again keeps its first position but
     * takes the new title. The map is never cleared, so keys from an earlier menu stay after a
     * reload.
     */
    final LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<>();
    /**
     * Last page passed to faben; it is never null, because null is stored as an empty string.
     */
    private String fabPage = "";
    /**
     * Intent received in onNewIntent and opened in onResume, then cleared.
     */
    private Intent pendingIntent;

    private ImageView sliderImage;
    private ImageLoader imgLoader;
    /**
     * Empty until loadMenu reads the cached SliderImage list; while it is empty the slider is
     * never started.
     */
    private String[] IMAGE_URLS = new String[0];
    /**
     * Grows with each slide and is taken modulo the array length when read.
     */
    private int currentImageIndex = 0;
    private final Handler sliderHandler = new Handler(Looper.getMainLooper());
    /**
     * Shows one slide and posts itself again 5 seconds later. onResume starts the chain and
     * onPause removes it, so it only runs while the activity is resumed.
     */
    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            showNextSlide();
            sliderHandler.postDelayed(this, 5000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayout can be overridden, so any of the views looked up below may be missing; each
        // one is null-checked before use.
        setContentView(getLayout());

        preferences = new SamsungIncentivePreferences(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());
        tinyDB = new TinyDB(this);
        dbadapter = new DatabaseAdapter(getApplicationContext());
        sideMenuClickAssist = new SideMenuClickAssist(this);
        // Must be set before initHeader, which reads the Online/Offline label from it.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        System = getString(preferences.getSystem().equalsIgnoreCase("puan") ? R.string.samsungpuan : R.string.samsungstar);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);
        if (list != null) {
            // Side-menu clicks arrive in onItemClick.
            list.setOnItemClickListener(this);
        }
        sliderImage = (ImageView) findViewById(R.id.sliderImage);
        imgLoader = new ImageLoader(this);
        // The header and the FAB need the content view and the preferences set up above.
        initHeader();
        initFab();

        Intent intent = getIntent();
        if (intent.getBooleanExtra("fromLogin", false)) {
            // The dashboard fragment reads the login banner from TinyDB.
            tinyDB.putBoolean(TinyDbKeys.SHOW_POP_UP_BANNER, intent.getBooleanExtra("showPopUpBanner", false));
            // String.valueOf turns a missing extra into the text "null" rather than storing null.
            tinyDB.putString(TinyDbKeys.SHOW_POP_UP_BANNER_URL, String.valueOf(intent.getStringExtra("showPopUpBannerUrl")));
            tinyDB.putString(TinyDbKeys.POP_UP_BANNER_LIST, String.valueOf(intent.getStringExtra("PopUpBannerList")));
        }

        // Runs before the first screen opens so openScreenFromIntent can look up titles in
        // MenuListItems.
        loadMenu();

        // After recreation the FragmentManager has already restored the shown fragment. Only the
        // reference is picked up again, because opening a screen would replace it and lose its
        // state.
        if (savedInstanceState == null) {
            openScreenFromIntent(intent);
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        }

        // These screens start after the first dashboard screen is set up. The activity started
        // last lands on top, so the acknowledgement screen appears above the change-password
        // screen.
        if (intent.getBooleanExtra("fromLogin", false)) {
            if (intent.getBooleanExtra("changepassword", false)) {
                startActivity(new Intent(this, ChangePasswordActivity.class));
            }
            // Payments wait for the user's acknowledgement (login flag isShowAcknowledgement).
            if (preferences.IsShowAcknowledgement()) {
                startActivity(new Intent(this, PaymentAcknowledgementActivity.class));
            }
            // SELV users never fill the offline page cache here.
            if (!preferences.isSELV()) {
                syncPages();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the new extras.
        setIntent(intent);
        // Opened in onResume, once fragment transactions are allowed again.
        pendingIntent = intent;
    }

    // ------------------------------------------------------------------ overridable factories

    public int getLayout() {
        // Any layout returned must contain content_frame, which showFragment replaces into. The
        // header, list, slider and tab-bar views are optional.
        return R.layout.dashboard;
    }

    /**
     * The home screen of the dashboard. SELV (C770) users get the V2 dashboard, whose SELV branch
     * draws their type-1/type-2 card carousels.
     */
    public Fragment getFragment() {
        // The checks run in order and the first match wins. For example, an Israel user who also
        // has the V2 flag gets DashboardFragmentv2.
        if (preferences.isDashboardv2() || preferences.isSELV()) {
            return new DashboardFragmentv2("Dashboard");
        } else if (preferences.isIsrael()) {
            return DashboardIsraelFragment.newInstance("Dashboard");
        } else if (preferences.isSepak()) {
            return CPackDashboardFragment.newInstance("Dashboard");
        }
        // Users who match none of the flags get the card dashboard, the same fallback showHome
        // uses for SGE-spec users.
        return getDashboardFragment();
    }

    /**
     * The card dashboard (DashboardFragment).
     */
    public Fragment getDashboardFragment() {
        return new DashboardFragment("Dashboard");
    }

    /**
     * Each factory below builds a new instance on every call, so each openScreen shows a fresh
     * screen. Subclasses override them to supply their own screens for the same keys.
     */
    public Fragment getSettingsFragment(String item) {
        return new SettingsFragment(item);
    }

    public Fragment getProfileFragment(String item) {
        return new MyProfileFragment(item);
    }

    public Fragment getPintSummaryFragemnt(String pageTitle) {
        return new PointsFragment(pageTitle);
    }

    public Fragment getEarningTableFragment(String pageTitle) {
        return new EarningFragment(pageTitle);
    }

    public Fragment getSelloutImprovedFragment(String pageTitle) {
        return new SellThruImeiRegistry(pageTitle);
    }

    public Fragment getImeiRegistryFragment(String pageTitle) {
        return new IMEIRegistryActivity(pageTitle);
    }

    public Fragment getOfflineImeiFragment(String pageTitle) {
        return new OfflineIMEIActivity(pageTitle);
    }

    public Fragment getBulkIMEI(String title) {
        return new BulkIMEIRegistryFragment(title);
    }

    public Fragment getVOCFragment(String menuTitle) {
        return new VocFragment(menuTitle);
    }

    public Fragment getNotificationFragment(String menuTitle) {
        return new NoticeFragment(menuTitle);
    }

    /**
     * The activity that shows one notice (opened from a notice notification).
     */
    public Class<?> getNoticeImproved() {
        return DetailNoticeFragment.class;
    }

    /**
     * The class hooks below are the targets openScreen passes to startActivity, with the menu
     * title in "pageTitle".
     */
    public Class<?> getImeiSerachNew() {
        return ImeiSearchActivityV2.class;
    }

    public Class<?> getPriceListActivityClass() {
        return PriceListActivity.class;
    }

    public Class<?> getPriceProtectionReportClass() {
        return InventoryPriceProtectionReportList.class;
    }

    /**
     * Returns a whole Intent rather than a class, so an override can add extras; openScreen still
     * adds pageTitle to it.
     */
    public Intent getInventoryPriceProtection() {
        return new Intent(this, InventoryPriceProtection.class);
    }

    public Class<?> getLoginActivity() {
        return LoginActivity.class;
    }

    /**
     * Opens login after the session token expired (code 5101).
     */
    public void getLoginActivityUtils() {
        Utils.intentLoginActivity(this);
    }

    public NavigatioonMenuAdapter getNavAdapter(JSONArray data) {
        // data has already been through addSampleMenu, so any local entries appear in the list.
        return new NavigatioonMenuAdapter(getApplicationContext(), getSideMenuDesignItemLayout(), data);
    }

    public int getSideMenuDesignItemLayout() {
        return R.layout.navigationmenuadapter;
    }

    /**
     * Hook for adding local entries to the side menu. Does nothing by default.
     */
    public void addSampleMenu(JSONArray data) {
    }

    public Drawable getFabDrawable() {
        // Read once in initFab; overriding it changes the FAB icon.
        return ContextCompat.getDrawable(this, android.R.drawable.ic_input_add);
    }

    // ------------------------------------------------------------------ header, fab, title

    private void initHeader() {
        ImageView imgSystem = (ImageView) findViewById(R.id.system_icon);
        if (imgSystem != null) {
            // The icon follows the system preference, the same test used for the System title.
            imgSystem.setBackgroundResource(preferences.getSystem().equalsIgnoreCase("puan") ? R.drawable.samsungpuan : R.drawable.samsungstar);
        }
        TextView systemMode = (TextView) findViewById(R.id.network_mode_icon);
        if (systemMode != null) {
            // Shows the network-mode preference, not live connectivity, as a localized label.
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, preferences.getNetworkMode() ? "Online" : "Offline"));
        }
        View drawerIndicator = findViewById(R.id.drawer_indicator);
        if (drawerIndicator != null && drawer != null) {
            // Toggles the start drawer: closes it when any part is visible, opens it otherwise.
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
        }
    }

    private void initFab() {
        fab = new DashboardFab(this);
        // A generated id keeps it from clashing with ids in the layout.
        fab.setId(View.generateViewId());
        fab.setImageDrawable(getFabDrawable());
        // Stays hidden until a screen calls faben.
        fab.setVisibility(View.GONE);
        int margin = Utils.convertDpToPixel(16, this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        // The FrameLayout params with BOTTOM|END gravity and a 16 dp margin on each side place it
        // in the bottom-end corner, above the inflated layout.
        addContentView(fab, params);
        // The button stands above the tab bar at the foot of the screen shown.
        fab.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View bar = findViewById(R.id.menu_navigation);
            int[] barAt = new int[2];
            int[] fabAt = new int[2];
            float lift = 0;
            if (bar != null && bar.isShown()) {
                bar.getLocationInWindow(barAt);
                ((View) fab.getParent()).getLocationInWindow(fabAt);
                // Lifts only when the bar's bottom is below the button's top. Example: bar top
                // 1800 px, height 150, parent at 0, button 1700–1850, margin 48 → 1950 > 1700, so
                // lift = 1850 + 48 − 1800 = 98, which leaves the button's bottom 48 px above the
                // bar.
                if (barAt[1] + bar.getHeight() > fabAt[1] + fab.getTop()) {
                    lift = Math.max(0, fabAt[1] + fab.getBottom() + margin - barAt[1]);
                }
            }
            // A hidden bar gives lift 0, which resets any earlier translation.
            fab.setTranslationY(-lift);
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fallback title is the page name faben hides the button for, so the IMEI page
                // it opens does not show the button again.
                openScreen("IMEI", MenuListItems.containsKey("IMEI") ? MenuListItems.get("IMEI") : "IMEI Registry");
            }
        });
    }

    /**
     * Shows the floating action button (quick IMEI registration) for the page named; it stays
     * hidden for users without IMEI registration and on the IMEI registration page itself.
     */
    public void faben(String page) {
        // Storing "" for null keeps the equalsIgnoreCase below from failing.
        fabPage = page == null ? "" : page;
        if (fab == null) {
            return;
        }
        // The button shows only when the user has IMEI registration and the page is not "IMEI
        // Registry" (case ignored).
        if (preferences.hasImei() && !fabPage.equalsIgnoreCase("IMEI Registry")) {
            fab.showFloatingActionButton();
        } else {
            fab.hideFloatingActionButton();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Also written to the layout's own title_text view, since the layout draws its own title;
        // showFragment calls this for every screen.
        super.setTitle(title);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    // ------------------------------------------------------------------ side menu

    /**
     * Builds the side menu from the cached "usermenu" (written at login); online, it is fetched
     * when nothing is cached.
     */
    public void loadMenu() {
        // A cached menu is always used as it is; a fetch happens only when nothing is cached.
        String menuValues = dbadapter.fetchLoginResponse("usermenu");
        if (menuValues != null) {
            JSONObject response = JSONHandler.convertStringToJSON(menuValues);
            JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
            // Runs before constructMenuListItems, so local entries also get titles in
            // MenuListItems.
            addSampleMenu(arrayData);
            constructMenuListItems(arrayData);
            // A new adapter is built on every load and replaces the previous one.
            adapter = getNavAdapter(arrayData);
            if (list != null) {
                list.setAdapter(adapter);
            }
            JSONArray sliderImages = JSONHandler.getJSONArrayFromJSONObject(response, "SliderImage");
            // The URL array is rebuilt to match the reply, so a reload replaces the earlier
            // slides.
            IMAGE_URLS = new String[sliderImages.length()];
            for (int j = 0; j < sliderImages.length(); j++) {
                IMAGE_URLS[j] = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(sliderImages, j), "URL");
            }
        } else if (preferences.getNetworkMode() && cd.isConnectingToInternet()) {
            getDashboardmenu();
        }
    }

    private void getDashboardmenu() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("language", preferences.getLanguage());
        jsonObject.addProperty("country", preferences.getCountry());
        jsonObject.addProperty("token", preferences.getToken());
        Ion.with(this).load(Config.MENU_URL)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .asJsonObject()
                .setCallback((e, result) -> {
                    // A failed request returns a null result. Replies that arrive after the
                    // activity has started finishing are dropped.
                    if (result == null || isFinishing()) {
                        return;
                    }
                    JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                    if (data.has("internetError")) {
                        Log.d(TAG, "getDashboardmenu: no internet");
                    } else if (data.has("Error")) {
                        // Shows the server message; code 5101 also offers the way back to login.
                        showServerError(data);
                    } else if (JSONHandler.getJSONArrayFromJSONObject(data, "Data").length() > 0) {
                        dbadapter.insertPageJsonTable(data.toString(), "usermenu", JSONHandler.getStringFromJSONObject(data, "Timestamp"));
                        loadMenu();
                    }
                });
    }

    public void constructMenuListItems(JSONArray arrayData) {
        // Utils.menuKeys is shared static state and is replaced on each call. It keeps every key
        // in menu order, duplicates included, while the map keeps one entry per key.
        Utils.menuKeys = new ArrayList<>();
        for (int i = 0; i < arrayData.length(); i++) {
            JSONObject object = JSONHandler.getJSONObjectFromJSONArray(arrayData, i);
            String key = JSONHandler.getStringFromJSONObject(object, "Key");
            Utils.menuKeys.add(key);
            MenuListItems.put(key, JSONHandler.getStringFromJSONObject(object, "Title"));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with no JSON in the view_data tag are ignored.
        JSONObject object = (JSONObject) view.getTag(R.id.view_data);
        if (object == null) {
            return;
        }
        // Only the key is trimmed, so menu keys with stray spaces still match below.
        String key = JSONHandler.getStringFromJSONObject(object, "Key").trim();
        String title = JSONHandler.getStringFromJSONObject(object, "Title");
        if (drawer != null) {
            // The drawer closes before any action, including the logout dialog.
            drawer.closeDrawers();
        }
        // Logout is checked first, so no other branch can take it.
        if (key.equalsIgnoreCase("logout")) {
            confirmLogout();
        } else if (isSideMenuActivity(key)) {
            sideMenuClickAssist.sideMenuItemClicked(position, key, title, drawer);
        } else {
            openScreen(key, title);
        }
    }

    /**
     * Menu keys whose screens are separate activities started by SideMenuClickAssist.
     */
    private boolean isSideMenuActivity(String key) {
        // Compared without regard to case; for example, "stockrequest" matches "StockRequest".
        String[] keys = {"market_share", "storeanalysis", "orpromoterpayment", "StockRequest",
                "PayoutHistory", "IMEI_REGISTRY", "survey"};
        for (String k : keys) {
            if (k.equalsIgnoreCase(key)) {
                return true;
            }
        }
        return false;
    }

    private void confirmLogout() {
        // The confirmation text comes from SystemDialogs.Logout in the language messages.
        String message = JSONHandler.getStringFromJSONObject(
                JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs"), "Logout");
        new Utils(this).showAlert(System, message, new com.selrovik.interfaces.Callbacks() {
            @Override
            public void successCallback() {
                Intent intent = new Intent(DashboardActivity.this, getLoginActivity());
                // Clearing the task means Back from login cannot return to the dashboard.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            // Cancelling leaves the user on the current screen.
            @Override
            public void errorCallback() {
            }
        });
    }

    // ------------------------------------------------------------------ navigation

    private void openScreenFromIntent(Intent intent) {
        // Precedence: side_menu_id first, then the tab bar's menuintent, then the static
        // Utils.topMenuIntent.
        String key = intent.getStringExtra("side_menu_id");
        String title = intent.getStringExtra("item");
        if (key == null) {
            key = intent.getStringExtra("menuintent");
        }
        if (key == null && Utils.topMenuIntent != null) {
            key = Utils.topMenuIntent;
        }
        // Cleared even when an extra won, so a stale top-menu key cannot open a screen on a later
        // resume.
        Utils.topMenuIntent = null;
        // An explicit item title wins; otherwise the menu title, then the key. Example: key
        // "points" with menu title "My Points" gives "My Points"; a key missing from the menu
        // becomes its own title.
        if (title == null && key != null) {
            title = MenuListItems.containsKey(key) ? MenuListItems.get(key) : key;
        }
        // A null key reaches openScreen, which shows home.
        openScreen(key, title);
    }

    /**
     * Shows the screen of a side-menu / tab-bar key. Unknown keys show the home dashboard.
     */
    private void openScreen(String key, String title) {
        // The key is trimmed; a null key becomes HOME and a null title becomes the key.
        String k = key == null ? HOME : key.trim();
        String t = title == null ? k : title;
        Fragment next;
        // Keys are compared without regard to case and the first match wins; keys with spaces,
        // such as "My Profile", must match exactly apart from case.
        if (k.equalsIgnoreCase("IMEI")) {
            next = getImeiRegistryFragment(t);
        } else if (k.equalsIgnoreCase("BulkIMEI")) {
            next = getBulkIMEI(t);
        } else if (k.equalsIgnoreCase("Sell-Thru IMEI Registry")) {
            next = getSelloutImprovedFragment(t);
        } else if (k.equalsIgnoreCase("Show Offline IMEI")) {
            next = getOfflineImeiFragment(t);
        } else if (k.equalsIgnoreCase("IMEISEARCH")) {
            next = new IMEISearchFragment(t);
        } else if (k.equalsIgnoreCase("EARNING")) {
            next = getEarningTableFragment(t);
        } else if (k.equalsIgnoreCase("points")) {
            next = getPintSummaryFragemnt(t);
        } else if (k.equalsIgnoreCase("PAYMENT")) {
            next = new PaymentHistoryFragment(t);
        } else if (k.equalsIgnoreCase("Notice")) {
            next = getNotificationFragment(t);
        } else if (k.equalsIgnoreCase("VOC")) {
            // SEPAK users get the stock-request VOC activity instead of the VOC fragment, and the
            // current screen stays as it is.
            if (preferences.isSEPAK()) {
                startActivity(new Intent(this, StockRequestVOC.class));
                return;
            }
            next = getVOCFragment(t);
        } else if (k.equalsIgnoreCase("IMEISUMMARY")) {
            next = new ImeiSMRYActivity(t);
        } else if (k.equalsIgnoreCase("PAYMENTSUMMARY")) {
            next = new PaymentSummaryFragment(t);
        } else if (k.equalsIgnoreCase("IMEISNMONTHLYSUMMARYCE")) {
            next = new ImeiSNSummaryFragment(t);
        } else if (k.equalsIgnoreCase("PAYMENTSUMMARYCE")) {
            next = new PaymentSummaryNewFragment(t);
        } else if (k.equalsIgnoreCase("FEEDBACKFORM")) {
            next = new FeedbackFormFragment(t);
        } else if (k.equalsIgnoreCase("My Profile")) {
            next = getProfileFragment(t);
        } else if (k.equalsIgnoreCase("SETTINGS")) {
            next = getSettingsFragment(t);
        } else if (k.equalsIgnoreCase("MYTRAINING")) {
            next = new EduttoTrainingListFragment(t);
        } else if (k.equalsIgnoreCase("PRM SALE SUMMARY")) {
            next = new PromoterSalesSummaryFragment(t);
        } else if (k.equalsIgnoreCase("PK_MD_ANALYSIS")) {
            next = ChannelInfoReportOneFragment.newInstance();
        } else if (k.equalsIgnoreCase("IMEISearchNew")) {
            // Branches that start an activity return before showFragment, so the shown fragment,
            // the title and the back stack stay unchanged.
            startActivity(new Intent(this, getImeiSerachNew()).putExtra("pageTitle", t));
            return;
        } else if (k.equalsIgnoreCase("ModelPriceList")) {
            startActivity(new Intent(this, getPriceListActivityClass()).putExtra("pageTitle", t));
            return;
        } else if (k.equalsIgnoreCase("PriceProtectionReport")) {
            startActivity(new Intent(this, getPriceProtectionReportClass()).putExtra("pageTitle", t));
            return;
        } else if (k.equalsIgnoreCase("PriceProtection")) {
            startActivity(getInventoryPriceProtection().putExtra("pageTitle", t));
            return;
        } else if (k.equalsIgnoreCase("GRS_PP_PROMOTIONS")) {
            startActivity(new Intent(this, PromotionsListActivity.class).putExtra("pageTitle", t));
            return;
        } else if (k.equalsIgnoreCase("SHOP_REQ_LIST")) {
            startActivity(new Intent(this, MerchDashboardActivity.class).putExtra("pageTitle", t));
            return;
        } else if (k.equalsIgnoreCase("STORE_ANALYSIS")) {
            startActivity(new Intent(this, StoreAnalysisReportActivity.class).putExtra("pageTitle", t));
            return;
        } else if (k.equalsIgnoreCase("STORE_ANALYSIS_USER")) {
            startActivity(new Intent(this, StoreAnalysisNormalUserActivity.class).putExtra("pageTitle", t));
            return;
        } else if (k.equalsIgnoreCase("PRE_ORDER")) {
            startActivity(new Intent(this, PreOrderFormActivity.class).putExtra("pageTitle", t));
            return;
        } else {
            // Any unknown key, including HOME, shows the home dashboard.
            showHome();
            return;
        }
        showFragment(next, k, t);
    }

    public void showHome() {
        // Falls back to "Dashboard" when the language messages have no text for it.
        String title = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        // SGE-spec users always get the card dashboard and skip the choices in getFragment.
        showFragment(preferences.isSGESpecUser() ? getDashboardFragment() : getFragment(), HOME,
                title.isEmpty() ? "Dashboard" : title);
    }

    private void showFragment(Fragment next, String tag, String title) {
        // Set before the commit runs, so onActivityResult forwards results to the new screen.
        fragment = next;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops every back-stack entry, so the new screen is always the root. onBackPressed relies
        // on the count being zero.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // commit() runs later, not at once, so findFragmentByTag may not see the new fragment
        // until the transaction executes.
        fragmentManager.beginTransaction().replace(R.id.content_frame, next, tag).commit();
        setTitle(title);
    }

    /**
     * Form controls (the ZXing scanners) start their activity from this activity: the result goes
     * on to the screen shown, which hands it to its form. Requests of the fragments themselves
     * (codes above 16 bits, through the result registry) have reached them already.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes up to 65535 are forwarded. For example, 100 goes to the shown fragment, while
        // 65536 and above do not.
        if (requestCode <= 0xFFFF && fragment != null && fragment.isAdded()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes Back first and nothing else happens.
        if (drawer != null && drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // On any screen other than home, with nothing stacked, Back shows home. From home the tag
        // is found and Back falls through to the default, which leaves the activity.
        if (fragmentManager.getBackStackEntryCount() == 0 && fragmentManager.findFragmentByTag(HOME) == null) {
            showHome();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void redirectionEventOccurred(Bundle bundle) {
        // The base class handles the event first; this adds the notice case.
        super.redirectionEventOccurred(bundle);
        // A notice notification opens the notice itself.
        if (bundle.containsKey("listdata")) {
            Intent intent = new Intent(this, getNoticeImproved());
            // The notice data goes on unchanged as the listdata extra.
            intent.putExtra("listdata", bundle.getString("listdata"));
            startActivity(intent);
        }
    }

    // ------------------------------------------------------------------ offline page cache

    /**
     * Fills the page cache that the dashboard's screens read offline: the forms, lists and their
     * detail pages, and the points / IMEI / payment summaries.
     */
    private void syncPages() {
        // Needs both a live connection and the online preference.
        if (!(cd.isConnectingToInternet() && preferences.getNetworkMode())) {
            return;
        }
        // The pages of StoreListActivity's sync list (BackgroundSyncHelper: url and cache key), and the VOC list.
        List<BackgroundSyncHelper> syncList = new ArrayList<>();
        syncList.add(new BackgroundSyncHelper(Config.IMEI_URL, "imeicreate"));
        syncList.add(new BackgroundSyncHelper(Config.BULKIMEI_URL, "bulkimeicreate"));
        syncList.add(new BackgroundSyncHelper(Config.SELLTHRUIMEI_URL, "sellthruimeicreate"));
        syncList.add(new BackgroundSyncHelper(Config.NOTICE_FRAGMENT_URL, "noticecreate"));
        syncList.add(new BackgroundSyncHelper(Config.SOLDTOCUSTOMER_URL, "soldtocustcreate"));
        syncList.add(new BackgroundSyncHelper(Config.FEEDBACK_FRAGMENT_URL, "feedback"));
        syncList.add(new BackgroundSyncHelper(Config.VOCLIST_URL, "voclist"));
        // Once the notice or VOC page is stored, the tab bar counts its Notice / VOC badges again.
        PageStored recount = page -> {
            View bar = findViewById(R.id.menu_navigation);
            if (bar instanceof NavigationTabBar) {
                ((NavigationTabBar) bar).recount();
            }
        };
        for (BackgroundSyncHelper page : syncList) {
            String key = page.getPageName();
            boolean badge = key.equals("noticecreate") || key.equals("voclist");
            // Each page gets a fresh body, since extra is null; only the two badge pages get the
            // recount callback.
            syncPage(page.getUrl(), key, null, badge ? recount : null);
        }
        // A three-level chain: earnings page → categories → campaigns → campaign detail. Each
        // level starts only once the reply above it has arrived.
        syncPage(Config.EARNINGS_FRAGMENT_URL, "earningcreate", null, page -> {
            // Earning categories (cached under ContentURL) and their campaigns (ContentURL + CategoryName).
            for (JSONObject category : findObjects(page, "ContentURL", "CategoryName")) {
                String url = JSONHandler.getStringFromJSONObject(category, "ContentURL");
                JsonObject body = new JsonObject();
                body.addProperty("categoryname", JSONHandler.getStringFromJSONObject(category, "CategoryName"));
                // Categories are cached under their ContentURL alone; each campaign detail is
                // cached under its ContentURL plus CategoryName. Example: "Earning/Campaign" with
                // "Q1" is stored as "Earning/CampaignQ1".
                syncPage(Config.BASE_SERVICE_URL + url, url, body, campaigns -> {
                    for (JSONObject campaign : findObjects(campaigns, "ContentURL", "CategoryName")) {
                        String detailUrl = JSONHandler.getStringFromJSONObject(campaign, "ContentURL");
                        String name = JSONHandler.getStringFromJSONObject(campaign, "CategoryName");
                        JsonObject detailBody = new JsonObject();
                        detailBody.addProperty("categoryname", name);
                        // Detail pages end the chain; they get no callback.
                        syncPage(Config.BASE_SERVICE_URL + detailUrl, detailUrl + name, detailBody, null);
                    }
                });
            }
        });
        syncPage(Config.PAYMENT_HISTORY, "paymenthistory", null, page -> {
            // These rows are matched on "ContentUrl" (lower-case rl) and "ID". Each detail is
            // cached under url + id and posted with that id.
            for (JSONObject row : findObjects(page, "ContentUrl", "ID")) {
                String url = JSONHandler.getStringFromJSONObject(row, "ContentUrl");
                String id = JSONHandler.getStringFromJSONObject(row, "ID");
                JsonObject body = new JsonObject();
                body.addProperty("id", id);
                syncPage(Config.BASE_SERVICE_URL + url, url + id, body, null);
            }
        });
        // syncLinkedPages follows links from the profile page through as many levels as the
        // replies contain.
        syncPage(Config.PROFILEDETAIL_URL, "profiledetail", null, this::syncLinkedPages);
        // These three start at once rather than after the page requests, because each request
        // above returns immediately and finishes later.
        new PointsSummaryDownloadHelper(this, null).DownloadPointSummery(false);
        new ImeiSummaryDownloadHelper(this, null).DownloadImeiSummery(false);
        new PaymentSummaryDownloadHelper(this, null).DownloadPaymentSummery(false);
    }

    /**
     * The store pages a profile page links to, and the FSM pages a store page links to, as
     * StoreListActivity.DownloadGetStoreDetails and DownloadFSMDetail fetch them: each cached
     * under ContentURL + CategoryID.
     */
    private void syncLinkedPages(JSONObject page) {
        // Recursive: each reply is walked the same way. Only a reply with no rows holding both
        // fields, or a failed or error reply, ends a branch.
        for (JSONObject row : findObjects(page, "ContentURL", "CategoryID")) {
            String url = JSONHandler.getStringFromJSONObject(row, "ContentURL");
            String id = JSONHandler.getStringFromJSONObject(row, "CategoryID");
            JsonObject body = new JsonObject();
            body.addProperty("categoryid", id);
            // The cache key joins url and id with no separator, and the id is posted as
            // categoryid.
            syncPage(Config.BASE_SERVICE_URL + url, url + id, body, this::syncLinkedPages);
        }
    }

    /**
     * Called for every reply without an error flag, whether or not it replaced the cached page.
     */
    interface PageStored {
        void onStored(JSONObject page);
    }

    /**
     * POSTs {language, country, token, offsetinseconds} (+ extra) to url and caches the reply
     * under key. A reply without data never replaces a cached page.
     */
    private void syncPage(String url, final String key, JsonObject extra, final PageStored then) {
        // A null URL, one ending in "/", or a finishing activity sends no request.
        if (url == null || url.endsWith("/") || isFinishing()) {
            return;
        }
        // The raw offset leaves out daylight saving, so the value stays the same all year for one
        // zone.
        int offset = new GregorianCalendar().getTimeZone().getRawOffset();
        // A caller's extra object is changed in place and gets the common fields added to it;
        // every caller here passes a new one.
        JsonObject body = extra == null ? new JsonObject() : extra;
        body.addProperty("language", preferences.getLanguage());
        body.addProperty("country", preferences.getCountry());
        body.addProperty("token", preferences.getToken());
        // Milliseconds to seconds. Example: UTC+05:30 is 19,800,000 ms, sent as 19800.
        body.addProperty("offsetinseconds", TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS));
        Ion.with(this).load(url)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(body)
                .asJsonObject()
                .setCallback((e, result) -> {
                    // A failed request gives a null result; it is dropped with no callback.
                    if (result == null) {
                        return;
                    }
                    JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                    // Error replies are ignored without any message, and their callback is
                    // skipped.
                    if (data.has("internetError") || data.has("Error")) {
                        return;
                    }
                    String timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                    // Stores the reply if it holds at least one object in its Data/Items arrays,
                    // or if nothing is cached yet. An empty reply never overwrites an existing
                    // page.
                    if (!findObjects(data, null, null).isEmpty() || dbadapter.fetchLoginResponse(key) == null) {
                        dbadapter.insertPageJsonTable(data.toString(), key, timestamp);
                    }
                    if (then != null) {
                        then.onStored(data);
                    }
                });
    }

    /**
     * The objects in the "Data" arrays of a page (top level, in Groups[] and nested) that have
     * non-empty values for both fields (all of them when the fields are null).
     */
    static List<JSONObject> findObjects(JSONObject page, String field1, String field2) {
        List<JSONObject> out = new ArrayList<>();
        // With null fields every object found in those arrays counts; syncPage uses that to test
        // whether a reply has any data.
        collect(page, field1, field2, out);
        return out;
    }

    private static void collect(Object node, String field1, String field2, List<JSONObject> out) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            // Data and Items entries are candidates; Groups entries are only walked into.
            for (String container : new String[]{"Data", "Groups", "Items"}) {
                JSONArray array = object.optJSONArray(container);
                if (array == null) {
                    continue;
                }
                for (int i = 0; i < array.length(); i++) {
                    Object child = array.opt(i);
                    // Groups entries are never collected themselves, only searched for nested
                    // Data/Items arrays.
                    if (child instanceof JSONObject && !container.equals("Groups")) {
                        JSONObject item = (JSONObject) child;
                        // optString returns "" for a missing field, so rows without a field are
                        // skipped.
                        if (field1 == null || (!item.optString(field1).isEmpty() && !item.optString(field2).isEmpty())) {
                            out.add(item);
                        }
                    }
                    // Every child is searched, matched or not, so lists inside a matched item are
                    // collected too; children that are not objects add nothing.
                    collect(child, field1, field2, out);
                }
            }
        }
    }

    private void showServerError(final JSONObject data) {
        // Code 5101 marks an expired token and changes both the buttons and what they do.
        final boolean expired = JSONHandler.getIntFromJSONObject(data, "Code") == 5101;
        // The Cancel label is null unless the token expired, so other errors show only OK.
        com.galsalin.helpers.Utils.showAlertDialog(this, System, JSONHandler.getStringFromJSONObject(data, "Message"),
                new AlertCallbackInterface() {
                    @Override
                    public void alertSuccessCallback() {
                        if (expired) {
                            // OK on an expired token goes to login; for other errors it just
                            // closes the dialog.
                            getLoginActivityUtils();
                        }
                    }

                    @Override
                    public void alertErrorCallback() {
                        if (expired) {
                            // Cancel on an expired token goes to the home screen instead.
                            Utils.intentHomeScreen(DashboardActivity.this);
                        }
                    }
                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                expired ? JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel") : null);
    }

    // ------------------------------------------------------------------ slider, session

    private void showNextSlide() {
        if (sliderImage != null && IMAGE_URLS.length > 0) {
            // The index wraps around the list. Example: with 3 URLs, index 4 shows URL 1.
            imgLoader.DisplayImage(IMAGE_URLS[currentImageIndex % IMAGE_URLS.length], sliderImage);
            currentImageIndex++;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new intent from onNewIntent comes first. Otherwise a top-menu key set while the
        // activity was paused is opened, with an empty Intent so that only the static key counts.
        if (pendingIntent != null) {
            openScreenFromIntent(pendingIntent);
            pendingIntent = null;
        } else if (Utils.topMenuIntent != null) {
            openScreenFromIntent(new Intent());
        }
        // The resume is recorded only while the session is still valid; a timeout shows the toast
        // and the blocking dialog.
        if (CustomFont.isSessionTimedOut()) {
            Toast.makeText(this, "Session Timed Out", Toast.LENGTH_SHORT).show();
            showSessionTimedOutDialog(this);
        } else {
            CustomFont.activityResumed();
        }
        if (sliderImage != null && IMAGE_URLS.length > 0) {
            // The first slide appears after 1 second, then every 5 seconds.
            sliderHandler.postDelayed(sliderRunnable, 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with activityResumed; the time while paused counts towards the session timeout
        // check.
        CustomFont.activityPaused();
        // Stops the slide chain so it does not run in the background.
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a shared progress dialog that could otherwise stay tied to this activity.
        Utils.hideProgressDialog();
    }

    /**
     * The session expired: the only way on is OK, which restarts the app at its launcher.
     */
    public void showSessionTimedOutDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent, because the dialog becomes the view's parent.
        View alertDialogView = getLayoutInflater().inflate(R.layout.session_timed_out_alert_dialog, null);
        builder.setView(alertDialogView);
        final AlertDialog alertDialog = builder.create();
        // Back and outside taps cannot close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        View okButton = alertDialogView.findViewById(R.id.okButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launch == null) {
                    // Falls back to the splash screen when the package has no launcher intent.
                    launch = new Intent(DashboardActivity.this, SplashScreenActivity.class);
                }
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launch);
                // Closes every activity below this one in the task, so the app starts fresh from
                // the launch screen.
                finishAffinity();
            }
        });
    }
}
