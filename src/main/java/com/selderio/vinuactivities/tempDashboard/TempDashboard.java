/*
 * Shows a two-column grid of tiles read from a JSON list cached in TinyDB under
 * TEMP_DASHBOARD_DATA, alongside a side drawer menu built from a "usermenu" response stored
 * through DatabaseAdapter. If no menu is stored and the device is online, it posts language,
 * country and token to the menu service, stores any non-empty result, and rebuilds the menu from
 * storage. The stored response also supplies slider image URLs, which a Timer cycles every five
 * seconds by posting to a main-thread Handler. onCreate must call init before loadData, because
 * init creates the recycler view and adapter that loadData fills. Logout asks for confirmation and
 * restarts login in a cleared task; other menu items go to SideMenuClickAssist.
 */
package com.selderio.vinuactivities.tempDashboard;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.tempDashboardAdapters.Adapter_tempDashboardTile;
import com.ralronor.modals.tempDashboard.TempDashboardTileList;
import com.ralronor.utils.SideMenuClickAssist;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TempDashboard extends AppCompatActivity implements AdapterView.OnItemClickListener , View.OnClickListener {


  private static String TAG = "PromoterPaymentReport";
  RecyclerView tileRecyclerView;
  Adapter_tempDashboardTile adapter_tempDashboardTile;
  TextView linkToDashboard;
  private DrawerArrowDrawable drawerArrowDrawable;
  /**
   * Last drawer slide fraction, from 0 when closed to 1 when open, written only by the drawer
   * listener and used as the arrow's progress.
   */
  private float offset;
  private boolean flipped;
  private SamsungIncentivePreferences preferences;
  /**
   * Localized labels parsed in onCreate before init runs, because init reads the "Dashboard",
   * "Offline" and "Online" texts from it.
   */
  private JSONObject LaguageMessages = null;
  private String systemPuan = null;
  TinyDB tinyDB;
  NavigatioonMenuAdapter adapter;
  KProgressHUD hud1;
  private com.galsalin.imageutils.ImageLoader imgLoader;
  private ConnectionDetector cd;
  DatabaseAdapter dbadapter;
  private SideMenuClickAssist sideMenuClickAssist;
  String activeMenuKey;
  private String menuTitle;
  private String System;
  ImageView img_system;
  TextView txt_menutitle;
  TextView networkMode;
  TextView secondaryTitle;
  String title;
  ImageView slidingimage;
  private Timer timer;

  /**
   * Stays empty until loadMenu finds a stored menu; while it is empty each slideshow tick does
   * nothing.
   */
  private String[] IMAGE_URLS = {};

  /**
   * Maps each menu Key to its Title in insertion order; it is never cleared, so a rebuild
   * overwrites keys already present and keeps keys that are no longer in the menu.
   */
  LinkedHashMap<String, String> MenuListItems = new LinkedHashMap<String, String>();
  /**
   * Grows by one on every shown slide and is reduced modulo the URL count only when read.
   */
  public int currentimageindex = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_temp_dashboard);

    tinyDB = new TinyDB(this);
    dbadapter = new DatabaseAdapter(getApplicationContext());
    preferences = new SamsungIncentivePreferences(getApplicationContext());
    LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
    systemPuan = preferences.getSystem();
    getWindow().setBackgroundDrawableResource(R.drawable.background);
    cd = new ConnectionDetector(getApplicationContext());
    sideMenuClickAssist = new SideMenuClickAssist(this);
    // May be null; init then falls back to a fixed heading.
    title = getIntent().getStringExtra("pageTitle");

    // The HUD cannot be cancelled by the user; only the menu request callback dismisses it.
    hud1 = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.loading))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f);

    init();
    loadData();
    linkToDashboard.setOnClickListener(this);

  }

  private void loadData() {

    // Gson returns null for a null or empty string, and that null is what reaches updateData.
    String array = tinyDB.getString("TEMP_DASHBOARD_DATA");

    Gson gson = new Gson();
    Type type = new TypeToken<ArrayList<TempDashboardTileList>>() {}.getType();
    ArrayList<TempDashboardTileList> tempDashboardTileLists = gson.fromJson(array, type);

    // Two columns, scrolling vertically, not reversed.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
    tileRecyclerView.setLayoutManager(layoutManager);
    tileRecyclerView.setAdapter(adapter_tempDashboardTile);

    adapter_tempDashboardTile.updateData(tempDashboardTileLists);

  }

  private void init() {

    tileRecyclerView = (RecyclerView) findViewById(R.id.tileRecyclerView);
    // Starts with an empty list; loadData supplies the real tiles afterwards.
    adapter_tempDashboardTile = new Adapter_tempDashboardTile(new ArrayList<TempDashboardTileList>(0), this);
    linkToDashboard = findViewById(R.id.linkToDashboard);

    secondaryTitle = findViewById(R.id.secondaryTitle);
    secondaryTitle.setText(title);

    // Resets the shared static key list; constructMenuListItems refills it whenever a stored menu
    // is loaded.
    Utils.menuKeys = new ArrayList<String>();

    list = (ListView) findViewById(R.id.list_labels);
    img_system = (ImageView) findViewById(R.id.system_icon);
    txt_menutitle = (TextView) findViewById(R.id.title_text);
    networkMode = (TextView) findViewById(R.id.network_mode_icon);

    // A title of only spaces trims to "" and gets the same fallback as null.
    if (title != null) {
      if (!title.trim().equalsIgnoreCase("")) {
        txt_menutitle.setText(title);
      }else {
        txt_menutitle.setText("Samsung Portal");
      }
    }else {
      txt_menutitle.setText("Samsung Portal");
    }

    // Both fields take the localized "Dashboard" text, so constructMenuListItems finds a title
    // only if a menu item's Key equals that text.
    menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
    activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");


    initSideMenu();

    // The label follows the stored preference, not the live connection check used by
    // getDashboardMenu.
    if (!preferences.getNetworkMode()) {
      networkMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,"Offline"));
    } else {
      networkMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,"Online"));
    }

    // Any system value other than "puan", ignoring case, selects the star name and icon.
    if (systemPuan.equalsIgnoreCase("puan")) {
      System = getResources().getString(R.string.samsungpuan);
      img_system.setBackgroundResource(R.drawable.samsungpuan);
    } else {
      System = getResources().getString(R.string.samsungstar);
      img_system.setBackgroundResource(R.drawable.samsungstar);
    }
    // Runs after initSideMenu so that list and the slideshow timer already exist.
    loadMenu();
  }

  public void getDashboardMenu() {


    // Offline, it returns before showing the HUD, so the menu stays empty with no message.
    if (!cd.isConnectingToInternet()) {
      return;
    }
    hud1.show();
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("language", preferences.getLanguage());
    jsonObject.addProperty("country", preferences.getCountry());
    jsonObject.addProperty("token", preferences.getToken());

    // The request times out after 150000 ms, that is 150 seconds.
    Ion.with(this).load("https://portal.example/MSPSPLUSWS//menu.asmx/GetMenu").
            addHeader("Content-Type", "application/x-www-form-urlencoded").
            setTimeout(150000).setJsonObjectBody(jsonObject).
            asJsonObject().setCallback(new FutureCallback<JsonObject>() {
              @Override
              public void onCompleted(Exception e, JsonObject result) {
                // Dismissed first so the spinner closes on every outcome, including a null result
                // when the request fails.
                hud1.dismiss();
                if (result == null) {
                  return;
                }

                JSONObject jsonObject1 = JSONHandler.convertStringToJSON(result.toString());
                if (jsonObject1.has("internetError")) {

                  Log.d(TAG, "getDashboardmenu Unable to Connect with Internet, Cannot able to Menu");

                } else if (jsonObject1.has("Error")) {
                  Log.d(TAG, "Result error" + JSONHandler.getStringFromJSONObject(jsonObject1, "Message"));
                } else {

                  Log.d("menu_vinu", result.toString());
                  JSONArray jsonArray = JSONHandler.getJSONArrayFromJSONObject(jsonObject1, "Data");
                  String timestamp = JSONHandler.getStringFromJSONObject(jsonObject1,"Timestamp");

                  // A non-empty Data array is saved under "usermenu" with its timestamp; loadMenu
                  // then finds it in storage, so it builds the menu instead of requesting again.
                  if (jsonArray.length() > 0) {
                    dbadapter.insertPageJsonTable(jsonObject1.toString(), "usermenu",timestamp);
                    loadMenu();
                  } else {
                    // An empty Data array alerts only when nothing was stored before; an older
                    // stored menu is left as it is.
                    if (dbadapter.fetchLoginResponse("usermenu")== null) {
                      com.galsalin.helpers.Utils.showAlertDialog(TempDashboard.this, System, "Unable to download menu, please contact admin", null, "OK", null);
                    }
                  }
                }

              }
            });

  }

  private void initSideMenu() {

    drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
    list = (ListView) findViewById(R.id.list_labels);
    ImageView drawerIndicator = (ImageView) findViewById(R.id.drawer_indicator);
    Resources res = getResources();
    list.setOnItemClickListener(this);

    drawerArrowDrawable = new DrawerArrowDrawable(this);
    drawerArrowDrawable.setColor(res.getColor(R.color.gray_light));
    drawerIndicator.setImageDrawable(drawerArrowDrawable);

    drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        offset = slideOffset;

        // Near fully open (at least 0.995) spin is enabled, near closed (at most 0.005) it is
        // disabled; between the two, the last setting stays while progress tracks the offset.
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

    imgLoader = new com.galsalin.imageutils.ImageLoader(TempDashboard.this);
    slidingimage = (ImageView) findViewById(R.id.sliderImage);



    // Created on the main thread, so the Timer thread's posts run AnimateandSlideShow on the UI
    // thread, where touching views is allowed.
    final Handler mHandler = new Handler();

    // Create runnable for posting
    final Runnable mUpdateResults = new Runnable() {
      public void run() {
        AnimateandSlideShow();
      }
    };

    // The first tick comes after 1 s, then one every 5 s, for example at 1, 6 and 11 seconds.
    int delay = 1000; // delay for 1 sec.
    int period = 5000; // repeat every 5 sec.
    timer = new Timer();
    timer.scheduleAtFixedRate(new TimerTask() {
      public void run() {
        mHandler.post(mUpdateResults);
      }
    }, delay, period);

  }

  /**
   * Reads the stored menu; the slider URLs and the drawer list both come from the same JSON
   * object.
   */
  public void loadMenu() {
    String loginResponse = dbadapter.fetchLoginResponse("usermenu");
    if (loginResponse != null) {
      JSONObject jsonObject = JSONHandler.convertStringToJSON(loginResponse);
      JSONArray result = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "Data");
      JSONArray sliderImg = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "SliderImage");
      // Replacing the array does not reset currentimageindex; the modulo in AnimateandSlideShow
      // keeps the index in range.
      IMAGE_URLS = new String[sliderImg.length()];
      int n = sliderImg.length();

      for (int i = 0; i < n; i++) {
        JSONObject object = JSONHandler.getJSONObjectFromJSONArray(sliderImg, i);
        IMAGE_URLS[i] = JSONHandler.getStringFromJSONObject(object, "URL");
      }


      constructMenuListItems(result);
      adapter = new NavigatioonMenuAdapter(getApplicationContext(), R.layout.navigationmenuadapter, result);
      list.setAdapter(adapter);

    } else {
      // With nothing stored, it fetches the menu; that request's callback calls loadMenu again
      // once data has been saved.
      getDashboardMenu();
    }
  }

  public void constructMenuListItems(JSONArray result) {

    // Rebuilt on every call, so keys from an earlier menu do not pile up in the shared list.
    Utils.menuKeys = new ArrayList<String>();

    for (int i = 0; i < result.length(); i++) {

      JSONObject jsonObject = JSONHandler.getJSONObjectFromJSONArray(result, i);
      String key = JSONHandler.getStringFromJSONObject(jsonObject, "Key");
      String title = JSONHandler.getStringFromJSONObject(jsonObject, "Title");
      Utils.menuKeys.add(key);
      MenuListItems.put(key,title);

    }

    // Falls back to the localized "Dashboard" text when the active key is not among the menu keys.
    menuTitle = MenuListItems.get(activeMenuKey);
    if (menuTitle == null) {
      menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
    }
    setTitle(menuTitle);

  }

  /**
   * With 3 URLs and currentimageindex 7, 7 % 3 = 1 shows the second image, then the index becomes
   * 8.
   */
  private void AnimateandSlideShow() {
    if (IMAGE_URLS.length > 0) {
      imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
      currentimageindex = currentimageindex + 1;
      Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
      slidingimage.startAnimation(rotateimage);
    }

  }

  //    side menu click
  ListView list;
  DrawerLayout drawer;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
    // Rows carry their menu JSON as a view tag under view_data; a row without one is ignored.
    JSONObject dataObject = (JSONObject) view.getTag(R.id.view_data);

    if (dataObject != null) {
      String selectedId = com.selrovik.helper.JSONHandler.getStringFromJSONObject(dataObject, "Key");
      if (selectedId.equalsIgnoreCase("logout")) {

        Utils utils = new Utils(this);
        // This local copy hides the System field and is recomputed from preferences on each logout
        // click.
        String System = getResources().getString(R.string.samsungstar);
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
          System = getResources().getString(R.string.samsungpuan);
        }
        try {
          // If SystemDialogs or its Logout text is missing, the JSONException is printed and no
          // dialog appears.
          utils.showAlert(System, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {
                    @Override
                    public void successCallback() {
                      Intent i = new Intent(TempDashboard.this, LoginActivity.class);
                      // Clearing the task leaves no earlier screen to go back to after logging
                      // out.
                      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                      startActivity(i);
                      finish();
                    }

                    // Declining the dialog does nothing and the user stays on this screen.
                    @Override
                    public void errorCallback() {

                    }
                  });
        } catch (JSONException e) {
          e.printStackTrace();
        }
      } else {
        // Keeps the chosen item's title as the current menu title before handing off.
        menuTitle = JSONHandler.getStringFromJSONObject(dataObject, "Title");

        selectItem(position, JSONHandler.getStringFromJSONObject(dataObject, "Key"), JSONHandler.getStringFromJSONObject(dataObject, "Title"));
      }
    }
  }

  private void selectItem(int position, String key, String value) {

    // The drawer is passed along with the position, key and title of the clicked item.
    sideMenuClickAssist.sideMenuItemClicked(position, key, value, drawer);

  }

  @Override
  public void onBackPressed() {
    finish();
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    // Without cancelling, the Timer thread keeps posting slideshow steps after the activity is
    // gone.
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }

  @Override
  public void onClick(View v) {
    // Only the link view closes the screen; the listener is registered only on that view.
    if (v.getId() == linkToDashboard.getId()) {
      finish();
    }
  }
}
