/*
 * Base activity for screens that share a side drawer, a banner slider and a logout flow. onCreate
 * builds the preference, database, connection and progress helpers. initShell must run after the
 * subclass sets its layout: it fills the header views, wires the drawer toggle and slider timer,
 * then reads the cached "usermenu" reply into the drawer list and the slider URL array. The slider
 * timer fires on its own thread and posts animateAndSlideShow through a Handler, and onDestroy
 * cancels the timer. Drawer taps reach onItemClick, which handles logout itself, closes the drawer
 * for the screen's own key and passes every other key to SideMenuClickAssist.
 */
package com.selderio.vinuactivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.LanguageBaseActivity;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.imageutils.ImageLoader;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.mukesh.tinydb.TinyDB;
import com.ralronor.utils.SideMenuClickAssist;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.selrovik.adapter.NavigatioonMenuAdapter;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The shell the "vinu" screens share (see e.g. InventoryPriceProtectionReportList): the side drawer
 * built from the cached "usermenu" page, the banner slideshow, the Online/Offline label, the
 * puan/star branding and the logout confirmation. A subclass calls {@link #initShell} once its
 * layout is set. Views a layout lacks are skipped.
 */
public abstract class VinuMenuActivity extends LanguageBaseActivity implements AdapterView.OnItemClickListener {

    protected SamsungIncentivePreferences preferences;
    protected ConnectionDetector cd;
    protected DatabaseAdapter dbadapter;
    protected TinyDB tinyDB;
    protected JSONObject LaguageMessages;
    public KProgressHUD hud1;
    protected DrawerLayout drawer;
    protected TextView txt_menutitle;
    protected SideMenuClickAssist sideMenuClickAssist;

    private ListView menuList;
    private TextView systemMode;
    private ImageView imgSystem;
    private ImageView slidingImage;
    private ImageLoader imgLoader;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Starts empty, so animateAndSlideShow does nothing until loadMenu fills it, and nothing at
     * all when no cached menu reply exists.
     */
    private String[] imageUrls = {};
    /**
     * Grows by one on each slide shown and is only used modulo the URL count, so it never indexes
     * past the array.
     */
    private int currentImageIndex = 0;
    private Timer sliderTimer;
    private String ownMenuKey;
    /**
     * Keyed by menu key in server order; a repeated key replaces its title but keeps its first
     * position.
     */
    private final LinkedHashMap<String, String> menuListItems = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDB = new TinyDB(this);
        dbadapter = new DatabaseAdapter(getApplicationContext());
        preferences = new SamsungIncentivePreferences(getApplicationContext());
        // Parsed once per activity; getLanguage, the Online/Offline label and the logout message
        // all read from this object.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        cd = new ConnectionDetector(getApplicationContext());
        sideMenuClickAssist = new SideMenuClickAssist(this);
        // Built once here but not shown; screens show and dismiss it around their requests, and
        // setCancellable(false) keeps the user from dismissing it while a request runs.
        hud1 = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.loading))
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * Sets up the action bar texts and the drawer. ownMenuKey is the menu key of this screen: choosing
     * it in the drawer only closes the drawer.
     */
    protected void initShell(String title, String ownMenuKey) {
        this.ownMenuKey = ownMenuKey;
        // Utils.menuKeys is shared through the class, so it is reset here before loadMenu appends
        // this screen's keys; without the reset, keys from an earlier screen would remain.
        Utils.menuKeys = new ArrayList<>();
        txt_menutitle = findViewById(R.id.title_text);
        systemMode = findViewById(R.id.network_mode_icon);
        imgSystem = findViewById(R.id.system_icon);
        TextView footerText = findViewById(R.id.footerText);
        if (footerText != null) {
            footerText.setText(getLanguage("MoroccoFooter"));
        }
        if (txt_menutitle != null && title != null) {
            txt_menutitle.setText(title);
        }
        if (systemMode != null) {
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,
                    preferences.getNetworkMode() ? "Online" : "Offline"));
        }
        if (imgSystem != null) {
            String system = preferences.getSystem();
            imgSystem.setBackgroundResource(system != null && system.equalsIgnoreCase("puan")
                    ? R.drawable.samsungpuan : R.drawable.samsungstar);
        }
        // Order matters: initSideMenu finds menuList, and loadMenu then sets the adapter on it. It
        // also starts the slider timer, whose first tick comes a second later, after loadMenu has
        // filled imageUrls.
        initSideMenu();
        loadMenu();
    }

    /**
     * Reads a label from the "IMEISearchV2" section of the stored language messages.
     */
    protected String getLanguage(String key) {
        return JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "IMEISearchV2"), key);
    }

    protected boolean isOnline() {
        // Both device connectivity and the stored network-mode preference must be true; either one
        // false counts as offline.
        return cd.isConnectingToInternet() && preferences.getNetworkMode();
    }

    private void initSideMenu() {
        drawer = findViewById(R.id.drawer_layout);
        menuList = findViewById(R.id.list_labels);
        ImageView toggleSlideMenu = findViewById(R.id.drawer_indicator);
        if (menuList != null) {
            menuList.setOnItemClickListener(this);
        }
        if (drawer != null && toggleSlideMenu != null) {
            drawerArrowDrawable = new DrawerArrowDrawable(this);
            drawerArrowDrawable.setColor(getResources().getColor(R.color.gray_light));
            toggleSlideMenu.setImageDrawable(drawerArrowDrawable);
            drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // The arrow's spin is switched on only when the drawer is almost fully open
                    // and off only when it is almost closed; between the two thresholds the
                    // previous spin state is kept while the progress follows the slide offset.
                    if (slideOffset >= 0.995) {
                        drawerArrowDrawable.setSpinEnabled(true);
                    } else if (slideOffset <= 0.005) {
                        drawerArrowDrawable.setSpinEnabled(false);
                    }
                    drawerArrowDrawable.setProgress(slideOffset);
                }
            });
            toggleSlideMenu.setOnClickListener(v -> {
                if (drawer.isDrawerVisible(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            });
        }
        slidingImage = findViewById(R.id.sliderImage);
        if (slidingImage != null) {
            imgLoader = new ImageLoader(this);
            // The no-argument Handler binds to the looper of the calling thread, here the UI
            // thread during onCreate, so the posted slide change runs where views may be touched.
            final Handler handler = new Handler();
            sliderTimer = new Timer();
            // First slide after 1000 ms, then one every 5000 ms at a fixed rate.
            sliderTimer.scheduleAtFixedRate(sliderTask(handler, this::animateAndSlideShow), 1000, 5000);
        }
    }

    /**
     * The banner slider's timer task: posts showNext to the handler's thread. Screens with their own
     * task class override this.
     */
    protected TimerTask sliderTask(Handler handler, Runnable showNext) {
        // TimerTask.run executes on the Timer's background thread, so it only posts the work to
        // the handler instead of touching views.
        return new TimerTask() {
            public void run() {
                handler.post(showNext);
            }
        };
    }

    private void loadMenu() {
        // Reads the reply cached under "usermenu" from the local database; no network call is made
        // here.
        String response = dbadapter.fetchLoginResponse("usermenu");
        if (response != null) {
            JSONObject loginResponseJSON = JSONHandler.convertStringToJSON(response);
            JSONArray menuItems = JSONHandler.getJSONArrayFromJSONObject(loginResponseJSON, "Data");
            JSONArray sliderImages = JSONHandler.getJSONArrayFromJSONObject(loginResponseJSON, "SliderImage");
            imageUrls = new String[sliderImages.length()];
            for (int index = 0; index < sliderImages.length(); index++) {
                JSONObject imageObj = JSONHandler.getJSONObjectFromJSONArray(sliderImages, index);
                imageUrls[index] = JSONHandler.getStringFromJSONObject(imageObj, "URL");
            }
            for (int index = 0; index < menuItems.length(); index++) {
                JSONObject menuObject = JSONHandler.getJSONObjectFromJSONArray(menuItems, index);
                String key = JSONHandler.getStringFromJSONObject(menuObject, "Key");
                // Keys go into the shared Utils.menuKeys list in the same order as the drawer
                // rows.
                Utils.menuKeys.add(key);
                menuListItems.put(key, JSONHandler.getStringFromJSONObject(menuObject, "Title"));
            }
            if (menuList != null) {
                menuList.setAdapter(new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, menuItems));
            }
        } else {
            // A null value means no menu reply was ever cached: the drawer stays empty and the
            // slider never shows an image.
            Toast.makeText(this, "Please Reload the application with internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void animateAndSlideShow() {
        if (imageUrls.length > 0 && slidingImage != null) {
            // The index wraps with modulo; with 3 URLs the ticks show 0, 1, 2, 0, 1 and so on.
            imgLoader.DisplayImage(imageUrls[currentImageIndex % imageUrls.length], slidingImage);
            currentImageIndex++;
            Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingImage.startAnimation(rotateimage);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row view carries its menu JSON under R.id.view_data; a row without that tag is
        // ignored.
        JSONObject jsonObject = (JSONObject) view.getTag(R.id.view_data);
        if (jsonObject == null) {
            return;
        }
        String key = JSONHandler.getStringFromJSONObject(jsonObject, "Key");
        String title = JSONHandler.getStringFromJSONObject(jsonObject, "Title");
        if (key.equalsIgnoreCase("logout")) {
            String system = getResources().getString(R.string.samsungstar);
            // The literal is compared first, so a null system value falls through to the star
            // title.
            if ("puan".equalsIgnoreCase(preferences.getSystem())) {
                system = getResources().getString(R.string.samsungpuan);
            }
            try {
                // The message comes from the "Logout" entry of "SystemDialogs"; if that entry is
                // missing, getString throws, the catch below logs it and no dialog appears.
                new Utils(this).showAlert(system, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                    @Override
                    public void successCallback() {
                        Intent i = new Intent(VinuMenuActivity.this, getLoginActivityClass());
                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login
                        // screen cannot return to this screen after logout.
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
            return;
        }
        // The server key is trimmed and compared case-insensitively; choosing this screen's own
        // entry just closes the drawer rather than starting the screen again.
        if (ownMenuKey != null && key.trim().equalsIgnoreCase(ownMenuKey)) {
            drawer.closeDrawers();
        } else {
            sideMenuClickAssist.sideMenuItemClicked(position, key, title, drawer);
        }
    }

    /**
     * Overridable so a subclass can send logout to a different login screen.
     */
    public Class<?> getLoginActivityClass() {
        return LoginActivity.class;
    }

    @Override
    protected void onDestroy() {
        // sliderTimer is null when the layout has no slider image; cancelling stops the timer
        // thread, so no more slides are posted to a destroyed activity.
        if (sliderTimer != null) {
            sliderTimer.cancel();
        }
        super.onDestroy();
    }
}
