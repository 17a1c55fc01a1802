package com.selderio.vinuactivities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.app.NotificationCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovik.adapter.NavigatioonMenuAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.BackgroundSyncHelper;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.imageutils.ImageLoader;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.mukesh.tinydb.TinyDB;
import com.selderio.DetailNoticeFragment;
import com.selderio.LoginActivity;
import com.selderio.R;
import com.ralronor.adapters.CustomAdapter_storeListV2Sub;
import com.ralronor.adapters.CustomAdapter_storeListV2SubNonTile;
import com.ralronor.modals.MasterData.DSDatum;
import com.ralronor.modals.MasterData.MSDatum;
import com.ralronor.modals.MasterData.MSModel;
import com.ralronor.modals.MasterData.MasterDataFetchingResponse;
import com.ralronor.modals.MasterData.ProductGroup;
import com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading;
import com.ralronor.modals.StoreList.StoreListFetchingResponse;
import com.ralronor.modals.StoreList.StoreListModal;
import com.ralronor.modals.bannerPopUpAdModel.BannerPopUpAdModel;
import com.ralronor.modals.bannerPopUpAdModel.PopUpBannerList;
import com.ralronor.modals.pageHitsAndCrashModal.PageHitsAndCrashModal;
import com.ralronor.modals.selvDateAndTimeModal.SelvDateAndTimeModal;
import com.ralronor.modals.surveyedShopList.SurveyedShopListModalResponse;
import com.ralronor.modals.taskFlowModal.LoggedInUserTaskFlowModel;
import com.ralronor.sqliteDB.DatabaseHelperVinu;
import com.ralronor.tinydbKeys.TinyDbKeys;
import com.ralronor.utils.SideMenuClickAssist;

import im.delight.android.webview.AdvancedWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AdapterView.OnItemClickListener itself so the drawer's ListView reports menu clicks
 * to onItemClick; init registers this activity as that listener.
 */
public class StoreListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener  {
    private static String TAG = "StoreListActivity";
    DrawerLayout drawer;
    ImageView img_system;
    TextView txt_menutitle;
    TextView systemMode;
    NavigatioonMenuAdapter adapter;
    private DrawerArrowDrawable drawerArrowDrawable;
    /**
     * Last slide fraction reported by the drawer, 0 when closed and 1 when fully open; together
     * with flipped it drives the arrow drawable in the drawer listener set up in init.
     */
    private float offset;
    private boolean flipped;
    RelativeLayout refreshBtnLayout;
    RelativeLayout uploadBtnLayout;
    RelativeLayout sortBtnLayout;
    private String EAgrementTitle;
    RelativeLayout searchLayout;
    EditText storeSearchText;
    private String EAgrementURL;
    /**
     * AcceptSubmitionURL and AcceptID are read from the cached agreement reply in showEAgreement
     * and sent back by acceptEagrement.
     */
    String AcceptSubmitionURL;
    String AcceptID;
    /**
     * Payment method code taken from the chosen answer in the agreement dialog; it stays empty
     * until a radio button is picked, and acceptEagrement sends it either way.
     */
    String paymentMethdCode = "";
    /**
     * Form built from the cached agreement reply in showEAgreement; eagrementClicklistner reads
     * its accept and reject controls, so it must be built first.
     */
    private Form newForm1;

    private ConnectionDetector cd;
    /**
     * Agreement dialog created in showEAgreement; acceptEagrement dismisses it after the server
     * replies.
     */
    private Dialog dialog;
    /**
     * Language message table parsed from preferences in onCreate; menu titles, mode labels and
     * dialog texts are looked up in it by key, so it must be set before init runs.
     */
    private JSONObject LaguageMessages=null;
    /**
     * Display name of the system chosen from preferences, either the puan or the star string
     * resource; used as the title of alert dialogs shown by getDashboardmenu and dialogEagrement.
     */
    private String System;
    /**
     * The static fields below outlive a single activity instance. isRetry and responseCount are
     * shared by DatabaseSync and DownloadFSMDetail, which each reset them when a round begins, so
     * a round of one running while the other is counting would mix their counts.
     */
    private static boolean isRetry=false;
    private static int responseCount=0;
    /**
     * Current sort direction for the sort button; because it is static, the toggle starts from the
     * last direction chosen in this process rather than from false on each new screen.
     */
    private static boolean IS_ASCENDING=false;
    /**
     * responseStoreCount and isStroeRetry count the replies and flag the failures of one round of
     * DownloadGetStoreDetails.
     */
    private static int responseStoreCount=0;
    private static boolean isStroeRetry=false;
    /**
     * Retry budgets for DownloadGetStoreDetails and DownloadFSMDetail. They are compared with
     * RETRY_MAX_LIMIT and are never reset in this class, so each budget is spent once per process.
     */
    private static int storeDetailRetryCount=0;
    private static int fsmRetryCount=0;
    private SamsungIncentivePreferences preferences;
    TextView totalMappedStores;
    private RecyclerView recyclerViewStores;
    private CustomAdapter_storeListV2Sub adapter_storeListV2;
    private CustomAdapter_storeListV2SubNonTile adapter_storeListV2SubNonTile;
    private List<StoreListModal> data_list_storeList= new ArrayList<StoreListModal>();
    KProgressHUD hud1;
    GridLayoutManager gridLayoutManagerTILE;
    GridLayoutManager gridLayoutManagerNOtile;
    DatabaseHelperVinu databaseHelperVinu;
    ListView list;
    int SEARCH_LAYOUT_HEIGHT=0;
    private ImageLoader imgLoader;
    /**
     * Slider image URLs read from the cached menu by loadMenu; the array is empty until then,
     * which makes AnimateandSlideShow do nothing.
     */
    private String[] IMAGE_URLS= new String[0];
    /**
     * Counter that only grows; AnimateandSlideShow takes it modulo the URL count to pick the next
     * image.
     */
    public int currentimageindex = 0;
    /**
     * Keeps loadMenu from starting the sync steps twice. It is set when loadMenu asks
     * getDashboardmenu for a fresh menu and cleared by the loadMenu call that the download then
     * triggers.
     */
    private boolean isMenuUpdated=false;
    private Handler mHandler;
    /**
     * Slide-show timer started in init and cancelled in onDestroy.
     */
    private Timer timer;
    ImageView slidingimage;
    TinyDB tinyDB;
    private String systemPuan=null;
    /**
     * When false, the first DatabaseSync round that finishes without a retry starts the earning,
     * feedback, IMEI summary and payment summary downloads and sets this flag to true, so they
     * start only once per instance.
     */
    private boolean isSyncAllAPIs=true;
    /**
     * Set once the menu has been downloaded in this instance, so loadMenu does not request it
     * again.
     */
    private boolean isMenuAlreadyDownload=false;
    /**
     * Value of the menuintent extra. Null means the screen was opened without the extra, which is
     * the only case in which loadMenu starts the agreement dialog, the sync or a menu refresh.
     */
    String intentValue=null;
    /**
     * Map from menu key to title, built by constructMenuListItems. It keeps insertion order and is
     * never cleared, so a key that appears again only has its title replaced.
     */
    LinkedHashMap<String,String> MenuListItems = new LinkedHashMap<String,String>();
    DatabaseAdapter dbadapter;
    String activeMenuKey;
    private String menuTitle;
    Intent resultIntent;
    NotificationManager manager;
    /**
     * Retry counter shared by DatabaseSync, DownloadingCampaingList and
     * DownloadingCampaingListDetail. Each stage resets it to 0 when it moves on, and
     * RETRY_MAX_LIMIT caps how many extra rounds a stage may run.
     */
    private int retrycount = 0;
    private final int RETRY_MAX_LIMIT = 2;
    /**
     * Fixed pages filled in onCreate and downloaded by DatabaseSync; each helper keeps a status
     * flag so that a page which succeeded is skipped in later rounds.
     */
    private ArrayList<BackgroundSyncHelper> syncList = new ArrayList<BackgroundSyncHelper>();
    /**
     * Campaign entries read from the cached earning reply by loadingCampaingList and downloaded by
     * DownloadingCampaingList.
     */
    private ArrayList<BackgroundSyncHelper> listData = new ArrayList<BackgroundSyncHelper>();
    /**
     * Detail entries collected from campaign replies; DownloadingCampaingListDetail downloads them
     * and may append more while a round is running.
     */
    private ArrayList<BackgroundSyncHelper> listDetail = new ArrayList<BackgroundSyncHelper>();
    /**
     * Entries with a ContentURL taken from the cached feedback or profile reply. GetFeedbackdata
     * and GetProfileDetail both clear and refill this list before DownloadGetStoreDetails reads
     * it.
     */
    private ArrayList<BackgroundSyncHelper> StoreDetail = new ArrayList<BackgroundSyncHelper>();
    /**
     * Entries found inside store detail replies and downloaded by DownloadFSMDetail; entries are
     * appended and the list is never cleared in this class.
     */
    private ArrayList<BackgroundSyncHelper> FSMDetail = new ArrayList<BackgroundSyncHelper>();
    /**
     * Payment history items that have a ContentUrl, rebuilt by GetPaymentHistory and downloaded by
     * DownloadDetailPaymentHistory.
     */
    private ArrayList<BackgroundSyncHelper> PaymentHistoryDetail = new ArrayList<BackgroundSyncHelper>();
    ArrayList<String> detailURI = new ArrayList<String>();
    ArrayList<String> VoCpageID = new ArrayList<String>();
    NotificationCompat.Builder notification;
    /**
     * Media type for the OkHttp request bodies of the store list, master data, survey menu and
     * surveyed shop calls.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Parsed store list shown by both adapters. It is set from the server or from the TinyDB
     * cache, or left null when neither has data, so most readers check it for null first.
     */
    StoreListFetchingResponse storeListFetchingResponse;
    MasterDataFetchingResponse masterDataFetchingResponse;
    /**
     * Result code written by each AsyncTask's background step and read in its onPostExecute;
     * loadDataStoreListVinu clears it after use so the next stage starts with an empty code.
     */
    String serverResponseCOde="";
    /**
     * Surveyed shops passed with every updateData call so the adapters can mark them; it starts
     * empty and is replaced only by highlightSurveyedStoreOnRefresh.
     */
    SurveyedShopListModalResponse surveyedShopListModalResponse;
    /**
     * Store code of a record still open for checkout. canProceedToUpload sets it as a side effect,
     * and it is read right after that call to name the store in the toast.
     */
    private String checkedInStoreCode="";
    SideMenuClickAssist sideMenuClickAssist;
    /**
     * Raw is_attendance_photo_required value from the last master data reply; it is read on the
     * background thread and turned into a TinyDB boolean in onPostExecute.
     */
    private String isAttendancePhotoRequired="";
    /**
     * Builds the helpers in the order the rest of the code depends on: TinyDB, the databases and
     * preferences first, the language table before init, init before the listeners that use its
     * views, and the sync page list before offlineMenu, which can start DatabaseSync. The whole
     * body runs inside a catch of Throwable, so any failure here ends in the error report dialog
     * instead of a crash.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_store_list);
            tinyDB = new TinyDB(this);
            databaseHelperVinu = new DatabaseHelperVinu(StoreListActivity.this);
            dbadapter = new DatabaseAdapter(getApplicationContext());
            preferences = new SamsungIncentivePreferences(getApplicationContext());
            // Parsed once here; init and the menu code read their titles from it.
            LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
            surveyedShopListModalResponse = new SurveyedShopListModalResponse();
            sideMenuClickAssist = new SideMenuClickAssist(this);
            // A system value of "puan" in any letter case picks the puan name; every other value,
            // including "stars", picks the star name.
            if (preferences.getSystem().equalsIgnoreCase("puan")){
                System = getString(R.string.samsungpuan);
            }else{
                System = getString(R.string.samsungstar);
            }
            cd = new ConnectionDetector(getApplicationContext());
            // A single non-cancellable progress overlay is shared by every network stage. Each
            // stage dismisses it on its own paths, and onPause and onDestroy dismiss it too.
            hud1 = KProgressHUD.create(StoreListActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("loading..")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
            systemPuan = preferences.getSystem();
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // No extra, or an extra equal to "dashboard" in any case, sets isSyncAllAPIs to false,
            // so the first finished DatabaseSync round starts the follow-up downloads. Any other
            // extra value keeps it true and skips them. Example: extra "dashboard" gives false,
            // while extra "imei" keeps true.
            intentValue = getIntent().getStringExtra("menuintent");
            if (intentValue != null) {
                if (intentValue.equalsIgnoreCase("dashboard")) {
                    isSyncAllAPIs = false;
                }
            } else {
                isSyncAllAPIs = false;
            }
            // The banner popup is offered only when this screen opens straight after login with
            // the showPopUpBanner extra set; the banner list arrives in the intent as a JSON array
            // string.
            if (getIntent().getBooleanExtra("fromLogin", false)) {
                boolean showPopUpBanner = getIntent().getBooleanExtra("showPopUpBanner", false);
                if (showPopUpBanner) {
                    showBannerAdHtmlPopUp(StoreListActivity.this, getIntent().getStringExtra("showPopUpBannerUrl"), getIntent().getStringExtra("PopUpBannerList"));
                }
            }
            // init must run before the listeners below because it looks up storeSearchText and
            // refreshBtnLayout.
            init();
            getWindow().setBackgroundDrawableResource(R.drawable.background);
            // Six fixed pages for DatabaseSync. The second argument is the page key under which
            // each reply is stored in the page_json table, and "noticecreate" gets special
            // notification handling.
            syncList.add(new BackgroundSyncHelper("https://www.incentive-portal.example/MSPSPLUSWS//imei.asmx/Create", "imeicreate"));
            syncList.add(new BackgroundSyncHelper("https://www.incentive-portal.example/MSPSPLUSWS//imei.asmx/BulkImeiCreate", "bulkimeicreate"));
            syncList.add(new BackgroundSyncHelper("https://www.incentive-portal.example/MSPSPLUSWS//SellThruImeiRegistry.asmx/SellThruImeiCreate", "sellthruimeicreate"));
            syncList.add(new BackgroundSyncHelper("https://www.incentive-portal.example/MSPSPLUSWS//notice.asmx/GetAllNotice", "noticecreate"));
            syncList.add(new BackgroundSyncHelper("https://www.incentive-portal.example/MSPSPLUSWS//SellThruImeiRegistry.asmx/CreateSoldToCustomerPage", "soldtocustcreate"));
            syncList.add(new BackgroundSyncHelper("https://www.incentive-portal.example/MSPSPLUSWS//FeedbackForm.asmx/Create", "feedback"));
            // Filters the shown stores by name on every keystroke. Filtering works on
            // storeListFetchingResponse, so nothing happens until a store list has been loaded.
            storeSearchText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (storeListFetchingResponse != null) {
                        if (s != null) {
                            // An empty query restores the full list in both adapters.
                            if (s.toString().equals("")) {
                                try {
                                    adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                                    adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                                } catch (Exception e) {
                                    loadOfflineDataDirectlyFromTinyDB();
                                    adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                                    adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                                }
                            } else {
                                try {
                                    // Case-insensitive substring match on the store name: the
                                    // query "mall" keeps "City Mall" and "MALLORCA" but not
                                    // "Market". Both adapters get the same filtered list, so
                                    // switching view keeps the filter.
                                    List<StoreListModal> shopsListModals = new ArrayList<>();
                                    for (int i = 0; i < storeListFetchingResponse.getShops().size(); i++) {
                                        if (storeListFetchingResponse.getShops().get(i).getStoreName().toLowerCase().contains(s.toString().toLowerCase())) {
                                            shopsListModals.add(storeListFetchingResponse.getShops().get(i));
                                        }
                                    }
                                    adapter_storeListV2.updateData(shopsListModals, surveyedShopListModalResponse);
                                    adapter_storeListV2SubNonTile.updateData(shopsListModals, surveyedShopListModalResponse);
                                } catch (Exception e) {
                                    loadOfflineDataDirectlyFromTinyDB();
                                    List<StoreListModal> shopsListModals = new ArrayList<>();
                                    for (int i = 0; i < storeListFetchingResponse.getShops().size(); i++) {
                                        if (storeListFetchingResponse.getShops().get(i).getStoreName().toLowerCase().contains(s.toString().toLowerCase())) {
                                            shopsListModals.add(storeListFetchingResponse.getShops().get(i));
                                        }
                                    }
                                    adapter_storeListV2.updateData(shopsListModals, surveyedShopListModalResponse);
                                    adapter_storeListV2SubNonTile.updateData(shopsListModals, surveyedShopListModalResponse);
                                }
                            }
                        } else {
                            // A null sequence is treated like an empty query.
                            adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                            adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Builds the drawer menu from the cached menu reply; on a fresh open this can also
            // start the agreement dialog, DatabaseSync or a menu download.
            offlineMenu();
            List<LoggedInUserTaskFlowModel> taskFlowModelList = TinyDbKeys.currentLoggedInUserTaskFlow;
            // The refresh button only fetches again which shops were surveyed; the store list
            // itself is not downloaded again.
            refreshBtnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    highlightSurveyedStoreOnRefresh();
                }
            });
            // Records a page hit for this screen in the local log table, on a background thread.
            registerPageHit(StoreListActivity.this);
        } catch (Throwable e) {
            // Builds a plain-text report: the message, then one block per stack frame giving
            // class, file, method and line number. The dialog shows this report and
            // logResponseInDB stores it as a crash.
            StackTraceElement[] arr = e.getStackTrace();
            String report = "ERROR_INFO : " + e.getLocalizedMessage() + "\n";
            for (StackTraceElement stackTraceElement : arr) {
                report += "CLASS_NAME : " + stackTraceElement.getClassName() + "\nFILE_NAME : " + stackTraceElement.getFileName()
                        + "\nMETHOD_NAME : " + stackTraceElement.getMethodName() + "\nLINE_NUMBER : " + stackTraceElement.getLineNumber() + "\n\n";
            }
            showErrorCaughtDialog(StoreListActivity.this, report);
        }
    }

    /**
     * Index of the banner on show in the popup. It is a field rather than a local so the arrow and
     * refresh listeners can change it; showBannerAdHtmlPopUp never resets it, so a second popup in
     * the same instance starts where the first one left off.
     */
    int BANNER_CURRENT_POS = 0;

    /**
     * Shows a non-cancellable dialog with a web view that displays one banner at a time, posting a
     * JSON body with token, language, country and banner id to the given URL. The arrows step
     * through the list and swipe-to-refresh reloads the current banner. Nothing is shown when
     * network mode is off, when there is no connection, or when the list string does not parse to
     * at least one banner.
     */
    private void showBannerAdHtmlPopUp(final Context context, final String showPopUpBannerUrl, String PopUpBannerListString) {
        if (!preferences.getNetworkMode()) {
            return;
        }
        if (!cd.isConnectingToInternet()) {
            return;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<BannerPopUpAdModel>() {
        }.getType();
        // The intent carries a bare array, so it is wrapped as the PopUpBannerList member of a new
        // object to match the shape Gson expects for BannerPopUpAdModel.
        JSONArray PopUpBannerList = JSONHandler.convertStringToJSONArray(PopUpBannerListString);
        JSONObject json_main = new JSONObject();
        BannerPopUpAdModel bannerPopUpAdModal = null;
        try {
            json_main.put("PopUpBannerList", PopUpBannerList);
            bannerPopUpAdModal = gson.fromJson(json_main.toString(), type);
        } catch (Exception e) {
            // A parse failure is only logged; the model stays null and the next check ends the
            // method.
            Log.d("banner_pop_up_ad", e.getMessage());
        }
        if (bannerPopUpAdModal == null) return;
        if (bannerPopUpAdModal.getPopUpBannerList() == null || bannerPopUpAdModal.getPopUpBannerList().isEmpty()) return;

        final ArrayList<PopUpBannerList> popUpBannerLists = bannerPopUpAdModal.getPopUpBannerList();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View alertDialogView = getLayoutInflater().inflate(R.layout.banner_html_pop_up, null);
        builder.setView(alertDialogView);
        AdvancedWebView advancedWebView = alertDialogView.findViewById(R.id.advancedWebView);
        ImageView leftButton = alertDialogView.findViewById(R.id.leftButton);
        ImageView rightButton = alertDialogView.findViewById(R.id.rightButton);
        ImageView closeButton = alertDialogView.findViewById(R.id.closeBtn);
        TextView bannerTitle = alertDialogView.findViewById(R.id.bannerTitle);
        ProgressBar progreeBar = alertDialogView.findViewById(R.id.progreeBar);
        final SwipeRefreshLayout swipeRefreshLayout = alertDialogView.findViewById(R.id.swipeToRefresh);
        // One request body is reused for every load. addProperty on an existing name replaces its
        // value, so only notificationid changes from one banner to the next.
        final JsonObject requestParams = new JsonObject();

        requestParams.addProperty("token", preferences.getToken());
        requestParams.addProperty("language", preferences.getLanguage());
        requestParams.addProperty("country", preferences.getCountry());
        requestParams.addProperty("notificationid", popUpBannerLists.get(BANNER_CURRENT_POS).getBannerId());

        bannerTitle.setText(popUpBannerLists.get(BANNER_CURRENT_POS).getBannerTitle());
        // Pull-to-refresh reloads the banner at the current index and updates the title to match.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bannerTitle.setText(popUpBannerLists.get(BANNER_CURRENT_POS).getBannerTitle());
                requestParams.addProperty("notificationid", popUpBannerLists.get(BANNER_CURRENT_POS).getBannerId());
                advancedWebView.postUrl(showPopUpBannerUrl, requestParams.toString().getBytes(Charset.defaultCharset()));
            }
        });
        advancedWebView.postUrl(showPopUpBannerUrl, requestParams.toString().getBytes(Charset.defaultCharset()));

        final AlertDialog alertDialog = builder.create();
        // The dialog is not cancellable, so the close button is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.show();
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first banner: at index 0 the click does nothing.
                if (BANNER_CURRENT_POS > 0) {
                    BANNER_CURRENT_POS--;
                } else {
                    return;
                }
                bannerTitle.setText(popUpBannerLists.get(BANNER_CURRENT_POS).getBannerTitle());
                requestParams.addProperty("notificationid", popUpBannerLists.get(BANNER_CURRENT_POS).getBannerId());
                advancedWebView.postUrl(showPopUpBannerUrl, requestParams.toString().getBytes(Charset.defaultCharset()));
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last banner: with three banners the index can reach 2, and a
                // further click returns early.
                if (BANNER_CURRENT_POS < popUpBannerLists.size() - 1) {
                    BANNER_CURRENT_POS++;
                } else {
                    return;
                }
                bannerTitle.setText(popUpBannerLists.get(BANNER_CURRENT_POS).getBannerTitle());
                requestParams.addProperty("notificationid", popUpBannerLists.get(BANNER_CURRENT_POS).getBannerId());
                advancedWebView.postUrl(showPopUpBannerUrl, requestParams.toString().getBytes(Charset.defaultCharset()));
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Page callbacks drive the loading indicators: the static progress bar is hidden as soon
        // as a page starts, and the swipe spinner shows until the page finishes or fails.
        advancedWebView.setListener(this, new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                progreeBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onPageFinished(String url) {
                progreeBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                progreeBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

            }

            @Override
            public void onExternalPageRequest(String url) {

            }
        });
    }

    /**
     * Posts the page-hit insert through AsyncTask's executor so the database write runs off the
     * main thread; the page name is the simple class name of the given context.
     */
    private void registerPageHit(Context context) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                logResponseInDB("", context.getClass().getSimpleName(), "UI");
            }
        });
    }

    /**
     * Shows the crash report in a scrollable dialog, after first storing it as a CRASH row so the
     * report is logged even if the dialog is never used. OK restarts the whole application; Upload
     * opens UploadActivity.
     */
    private void showErrorCaughtDialog(final Context context, String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View alertDialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.error_dialog_info, null);
        builder.setView(alertDialogView);
        TextView errorInfo = alertDialogView.findViewById(R.id.errorInfo);
        TextView okButton = alertDialogView.findViewById(R.id.okButton);
        TextView uploadInfo = alertDialogView.findViewById(R.id.uploadButton);
        errorInfo.setMovementMethod(new ScrollingMovementMethod());
        errorInfo.setText(errorMessage);
        logResponseInDB(errorMessage, "", "CRASH");
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                restartApplication(context);
            }
        });
        uploadInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(context, UploadActivity.class);
                startActivity(intent);
            }
        });
        // This later call overrides the setCancelable(true) above, so only the two buttons close
        // the dialog.
        alertDialog.setCancelable(false);
    }

    /**
     * For the logged-in user and the store in TinyDbKeys.SELECTED_STORE_MODAL_OBJECT, closes each
     * attendance record that still has an empty checkout time. It marks the checkout task in the
     * current task flow as done and clears the saved date and product group selection. The list is
     * written back to TinyDB whatever the outcome.
     */
    private void updateAttendancedataCheckoutIncaseCrash() {
        boolean isCheckedOut = false;
        Gson gson = new Gson();
        Type type = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();
        List<AttendanceGPSforUploading> attendanceGPSforUploadingList;
        String listInString = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        // An empty stored string means there are no records yet; the empty list then leads to the
        // "Already Checked out" toast rather than "Not Checked in yet".
        if (!listInString.trim().equalsIgnoreCase("")) {
            attendanceGPSforUploadingList = gson.fromJson(listInString, type);
        } else {
            attendanceGPSforUploadingList = new ArrayList<>();
        }
        if (attendanceGPSforUploadingList != null) {
            for (int i = 0; i < attendanceGPSforUploadingList.size(); i++) {
                if (attendanceGPSforUploadingList.get(i).getUserID().trim().equalsIgnoreCase(preferences.getUserId().trim())) {
                    if (attendanceGPSforUploadingList.get(i).getStoreCd().trim().equalsIgnoreCase(TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.getStoreCode())) {
                        if (attendanceGPSforUploadingList.get(i).getCheckoutTime().trim().equalsIgnoreCase("")) {
                            // The checkout time uses the same 14-digit yyyyMMddHHmmss form as the
                            // other timestamps in this class, with the US locale so the digits are
                            // always ASCII.
                            attendanceGPSforUploadingList.get(i).setCheckoutTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
                            // The checkout coordinates and distance are copied from the check-in
                            // values, and the allowed distance, gap reason and server time are
                            // left empty.
                            attendanceGPSforUploadingList.get(i).setCheckoutLatitude(String.valueOf(attendanceGPSforUploadingList.get(i).getCheckinLatitude()));
                            attendanceGPSforUploadingList.get(i).setCheckoutLongitude(String.valueOf(attendanceGPSforUploadingList.get(i).getCheckinLongitude()));
                            attendanceGPSforUploadingList.get(i).setCheckoutAllowedDistance("");
                            attendanceGPSforUploadingList.get(i).setCheckoutDistanceFromStore(attendanceGPSforUploadingList.get(i).getCheckinDistanceFromStore());
                            attendanceGPSforUploadingList.get(i).setCheckoutGapReason("");
                            attendanceGPSforUploadingList.get(i).setCheckoutServerTime("");
                            Toast.makeText(StoreListActivity.this, "Checking out..", Toast.LENGTH_SHORT).show();
                            isCheckedOut = true;
                            // Saved right away inside the loop and again after it, so the closed
                            // record is stored even if a later step throws.
                            tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceGPSforUploadingList));
                            List<LoggedInUserTaskFlowModel> taskFlowModelList = TinyDbKeys.currentLoggedInUserTaskFlow;
                            for (int j = 0; j < taskFlowModelList.size(); j++) {
                                // 1204 is the checkout task
                                if (taskFlowModelList.get(j).getTASK_ID() == TinyDbKeys.CHECKOUT_UI) {
                                    taskFlowModelList.get(j).setTaskCompleted(true);
                                }
                            }
                            // The updated task flow replaces the CURRENT_USER_TASK_FLOW entry in
                            // TinyDB, so the completed checkout task is kept in persistent
                            // storage.
                            tinyDB.putString("CURRENT_USER_TASK_FLOW", gson.toJson(taskFlowModelList));
                            // Clears the stored selection and resets the in-memory copy to a new
                            // empty model, so both agree.
                            tinyDB.putString("SELV_SELECTED_DATE_AND_PRODUCT_GROUP_KEY", "");
                            TinyDbKeys.SELV_SELECTED_TIME_ANDPRODUCT_GROUP = new SelvDateAndTimeModal();
                        } else {
                            // A matching record that is already closed resets the flag, so the
                            // final toast reflects the last matching record scanned rather than
                            // whether any record was closed.
                            isCheckedOut = false;
                        }
                    }
                }
            }
            if (!isCheckedOut) {
                Toast.makeText(StoreListActivity.this, "Already Checked out", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(StoreListActivity.this, "Not Checked in yet", Toast.LENGTH_SHORT).show();
        }
        tinyDB.putString("MASTER_ATTENDANCE_SAVE_UPLOADING", gson.toJson(attendanceGPSforUploadingList));
    }

    /**
     * Builds one log row and hands its fields to DatabaseHelperVinu. type is "UI" for page hits
     * and "CRASH" for error reports, and the shown callers fill exactly one of errorMessage or
     * UIpage. Both are trimmed, so neither may be null.
     */
    private void logResponseInDB(String errorMessage, String UIpage, String type) {
        String deviceName = getDeviceName();
        String userId = preferences.getUserId();
        String token = preferences.getToken();
        // SDK level as text, for example "29".
        String osVersion = Build.VERSION.SDK_INT + "";
        // Log time as yyyyMMddHHmmss, 14 digits, in the US locale.
        String date = (new SimpleDateFormat("yyyyMMddHHmmss", Locale.US)).format(new Date());
        String page = UIpage.trim();
        String crashReport = errorMessage.trim();
        String apkVersion = "2020052852 - 3.3.3";
        PageHitsAndCrashModal logCrashReportInDb = new PageHitsAndCrashModal();
        logCrashReportInDb.setLogType(type);
        logCrashReportInDb.setDeviceInfo(deviceName);
        logCrashReportInDb.setUserId(userId);
        logCrashReportInDb.setToken(token);
        logCrashReportInDb.setApkVersion(apkVersion);
        logCrashReportInDb.setOsVersion(osVersion);
        logCrashReportInDb.setDate(date);
        logCrashReportInDb.setPage(page);
        logCrashReportInDb.setCrashReport(crashReport);
        // addPageHitsAndCrashLogData reports success as a boolean; only a successful insert is
        // written to Logcat.
        if (databaseHelperVinu.addPageHitsAndCrashLogData(logCrashReportInDb.getLogType(), logCrashReportInDb.getDeviceInfo(),
                logCrashReportInDb.getUserId(), logCrashReportInDb.getToken(), logCrashReportInDb.getApkVersion(),
                logCrashReportInDb.getOsVersion(), logCrashReportInDb.getDate(), logCrashReportInDb.getPage(),
                logCrashReportInDb.getCrashReport())) {
            Log.d("log_data_updated", "Crash/Page Hits report added to db" + errorMessage + UIpage);
        }
    }

    /**
     * Builds a readable device name from the Build fields without repeating the maker: maker
     * "acme" with model "acme X1" gives "Acme X1", and maker "acme" with model "Z5" gives "Acme
     * Z5".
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
     * Upper-cases only the first character: "hello world" becomes "Hello world", a string that
     * already starts in upper case is returned unchanged, and null or empty gives an empty string.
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
     * Upload is allowed only when no stored attendance record has an empty checkout time, whatever
     * its user or store. When several records are open, checkedInStoreCode ends up holding the
     * store code of the last one in the list.
     */
    private boolean canProceedToUpload(Context context) {
        TinyDB tinyDB = new TinyDB(context);
        Gson gson = new Gson();
        Type type = new TypeToken<List<AttendanceGPSforUploading>>() {
        }.getType();
        List<AttendanceGPSforUploading> attendanceGPSforUploadingList;
        String listInString = tinyDB.getString("MASTER_ATTENDANCE_SAVE_UPLOADING");
        boolean canProceedForUpload = true;
        if (!listInString.trim().equalsIgnoreCase("")) {
            attendanceGPSforUploadingList = gson.fromJson(listInString, type);
            for (int i = 0; i < attendanceGPSforUploadingList.size(); i++) {
                if (attendanceGPSforUploadingList.get(i).getCheckoutTime().trim().equalsIgnoreCase("")) {
                    canProceedForUpload = false;
                    checkedInStoreCode = attendanceGPSforUploadingList.get(i).getStoreCd();
                }
            }
        }
        return canProceedForUpload;
    }

    /**
     * Looks up a store name by code in the cached store list. The cached code is trimmed and
     * compared ignoring case, and the last match wins. An unknown code or a missing cache gives an
     * empty string, so the toast then reads "Please checkout from " with no name.
     */
    private String getCheckedInStoreName(String storeCode, Context context) {
        TinyDB tinyDB = new TinyDB(context);
        StoreListFetchingResponse storeListFetchingResponse = new StoreListFetchingResponse();
        Gson gson = new Gson();
        Type type = new TypeToken<StoreListFetchingResponse>() {
        }.getType();
        String storeName = "";
        String listInString = tinyDB.getString("STORE_LIST_DATA");
        storeListFetchingResponse = gson.fromJson(listInString, type);
        if (storeListFetchingResponse != null) {
            for (int i = 0; i < storeListFetchingResponse.getShops().size(); i++) {
                if (storeListFetchingResponse.getShops().get(i).getStoreCode().trim().equalsIgnoreCase(storeCode)) {
                    storeName = storeListFetchingResponse.getShops().get(i).getStoreName();
                }
            }
        }
        return storeName;
    }

    /**
     * Binds views and listeners, relying on preferences, LaguageMessages and systemPuan having
     * been set in onCreate. It also resets Utils.menuKeys, starts the slide-show timer and creates
     * both store adapters with empty lists, so the search watcher and the loaders always have
     * adapters to update.
     */
    private void init() {
        Utils.menuKeys = new ArrayList<>();
        list = (ListView) findViewById(R.id.list_labels);
        img_system = (ImageView) findViewById(R.id.system_icon);
        txt_menutitle = (TextView) findViewById(R.id.title_text);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);
        refreshBtnLayout = findViewById(R.id.refreshBtnLayout);
        uploadBtnLayout = findViewById(R.id.uploadBtnLayout);
        sortBtnLayout = findViewById(R.id.sortBtnLayout);
        // The refresh button needs the server, so it is hidden and disabled in offline mode.
        if (!preferences.getNetworkMode()) {
            refreshBtnLayout.setVisibility(View.GONE);
            refreshBtnLayout.setEnabled(false);
        } else {
            refreshBtnLayout.setVisibility(View.VISIBLE);
            refreshBtnLayout.setEnabled(true);
        }

        txt_menutitle.setText("Store List");
        // Both start as the localized Dashboard text; constructMenuListItems later looks up
        // activeMenuKey among the menu keys and falls back to this text when it is not found.
        menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        activeMenuKey = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        list = (ListView) findViewById(R.id.list_labels);

        final ImageView imageView = (ImageView) findViewById(R.id.drawer_indicator);
        Resources resources = getResources();
        list.setOnItemClickListener(this);
        drawerArrowDrawable = new DrawerArrowDrawable(this);
        drawerArrowDrawable.setColor(resources.getColor(R.color.gray_light));
        imageView.setImageDrawable(drawerArrowDrawable);
        // Turns the hamburger icon into an arrow as the drawer opens. Progress follows the slide
        // offset, spin is switched on near fully open (at least 0.995) and off near closed (at
        // most 0.005), and offsets in between keep the last setting.
        drawer.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                offset = slideOffset;
                if (offset >= 0.995) {
                    flipped = true;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                } else if (offset <= 0.005) {
                    flipped = false;
                    drawerArrowDrawable.setSpinEnabled(flipped);
                }
                drawerArrowDrawable.setProgress(offset);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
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
        // The timer fires on its own thread, so each tick posts the slide step to this Handler,
        // created on the main thread during onCreate, where view work is allowed.
        final Handler mHandler = new Handler();
        final Runnable mUpdateResults = new Runnable() {
            public void run() {
                AnimateandSlideShow();
            }
        };

        int delay = 1000; // delay for 1 sec.
        int period = 5000; // repeat every 5 sec.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                mHandler.post(mUpdateResults);
            }

        }, delay, period);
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
        searchLayout = findViewById(R.id.searchLayout);
        storeSearchText = findViewById(R.id.storeSearchText);
        totalMappedStores = findViewById(R.id.totalMappedStores);
        recyclerViewStores = findViewById(R.id.recyclerViewStores);
        // Six-column tile grid. Positions cycle in groups of five: the first three take 2 columns
        // each and fill one row (2+2+2), and the next two take 3 columns each and fill the
        // following row (3+3). So positions 0 to 2 share a row, 3 and 4 share the next, and
        // position 5 starts the pattern again.
        gridLayoutManagerTILE = new GridLayoutManager(this, 6);
        gridLayoutManagerTILE.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position % 5) {
                    case 0:
                    case 1:
                    case 2:
                        return 2;
                    case 3:
                    case 4:
                        return 3;
                    default:
                        // position % 5 is 0 to 4 for any non-negative position, so this branch is
                        // not reached.
                        throw new IllegalStateException("internal error");
                }
            }
        });
        // Single-column grid used for the non-tile view.
        gridLayoutManagerNOtile = new GridLayoutManager(this, 1);
        // Both adapters exist from the start with empty lists; the loaders later pick one,
        // together with its layout manager, according to the mobile view setting.
        adapter_storeListV2 = new CustomAdapter_storeListV2Sub(new ArrayList<>(0), this, surveyedShopListModalResponse, databaseHelperVinu, tinyDB);
        adapter_storeListV2SubNonTile = new CustomAdapter_storeListV2SubNonTile(new ArrayList<>(0), this, surveyedShopListModalResponse);
        // Upload waits until every attendance record is checked out. Otherwise a toast names the
        // store still open, using the checkedInStoreCode that canProceedToUpload set during the
        // same click.
        uploadBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canProceedToUpload(StoreListActivity.this)) {
                    Intent intent = new Intent(StoreListActivity.this, UploadActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(StoreListActivity.this, "Please checkout from " + getCheckedInStoreName(checkedInStoreCode, StoreListActivity.this), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Each click flips the order: ascending when the last sort was descending or no sort has
        // run in this process, descending otherwise.
        sortBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IS_ASCENDING) {
                    sortInDescending();
                } else {
                    sortInAscendingOrder();
                }
            }
        });
    }

    /**
     * Shows the next slider image and slides it in from the bottom. The index wraps by modulo, so
     * with 3 URLs an index of 7 shows URL 1. With no URLs nothing happens.
     */
    private void AnimateandSlideShow() {
        if (IMAGE_URLS.length > 0) {
            imgLoader.DisplayImage(IMAGE_URLS[currentimageindex % IMAGE_URLS.length], slidingimage);
            currentimageindex++;
            Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
            slidingimage.startAnimation(rotateimage);
        }
    }

    /**
     * Chooses the store list source from connectivity and the network-mode preference. Offline
     * mode always reads the TinyDB cache, online mode with a connection goes to
     * loadDataStoreListVinu, and online mode without a connection only shows a toast. If the cache
     * holds no store list, the screen is left as it is.
     */
    private void loadOfflineData() {
        if (!cd.isConnectingToInternet()) {
            if (!preferences.getNetworkMode()) {
                loadOfflineDataDirectlyFromTinyDB();
                if (storeListFetchingResponse == null) {
                    return;
                }
                adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                // A mobile view value of "TILE", in any case, picks the tile adapter with the
                // six-column grid; any other value picks the single-column list.
                if (storeListFetchingResponse.getMobileStoreView().trim().equalsIgnoreCase("TILE")) {
                    recyclerViewStores.setLayoutManager(gridLayoutManagerTILE);
                    recyclerViewStores.setAdapter(adapter_storeListV2);
                } else {
                    recyclerViewStores.setLayoutManager(gridLayoutManagerNOtile);
                    recyclerViewStores.setAdapter(adapter_storeListV2SubNonTile);
                }
                totalMappedStores.setText("Total Mapped Stores: " + storeListFetchingResponse.getShops().size());
            } else {
                Toast.makeText(this, "Please Connect to internet and try again", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!preferences.getNetworkMode()) {
                loadOfflineDataDirectlyFromTinyDB();
                if (storeListFetchingResponse == null) {
                    return;
                }
                adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                if (storeListFetchingResponse.getMobileStoreView().trim().equalsIgnoreCase("TILE")) {
                    recyclerViewStores.setLayoutManager(gridLayoutManagerTILE);
                    recyclerViewStores.setAdapter(adapter_storeListV2);
                } else {
                    recyclerViewStores.setLayoutManager(gridLayoutManagerNOtile);
                    recyclerViewStores.setAdapter(adapter_storeListV2SubNonTile);
                }
                totalMappedStores.setText("Total Mapped Stores: " + storeListFetchingResponse.getShops().size());

            } else {
                loadDataStoreListVinu();
            }
        }
    }

    /**
     * Replaces both parsed responses from the TinyDB cache, but only when both cached strings are
     * present and non-blank; otherwise the fields keep whatever they held, which may be null.
     */
    private void loadOfflineDataDirectlyFromTinyDB() {
        Gson gson = new Gson();
        Type storeListDataTYpe = new TypeToken<StoreListFetchingResponse>() {
        }.getType();
        Type masterDataTYpe = new TypeToken<MasterDataFetchingResponse>() {
        }.getType();
        String storeListData = tinyDB.getString("STORE_LIST_DATA");
        String masterData = tinyDB.getString("MASTER_DATA");
        if (storeListData != null && masterData != null && !storeListData.trim().isEmpty() && !masterData.trim().isEmpty()) {
            storeListFetchingResponse = gson.fromJson(storeListData, storeListDataTYpe);
            masterDataFetchingResponse = gson.fromJson(masterData, masterDataTYpe);
        }
    }


    /**
     * First stage of the online load chain: the store list, then loadMasterData, then
     * loadSurveyMenu. TinyDbKeys.IS_STORE_LIST_DOWNLOADED is a static flag, so after one
     * successful download in this process later calls take the cached branch instead of calling
     * the server.
     */
    public void loadDataStoreListVinu() {
        if (!TinyDbKeys.IS_STORE_LIST_DOWNLOADED) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            // Only the part of the country preference before the first backtick is sent, for
            // example "AB" from "AB`Name"; the Ion calls elsewhere send the whole value.
            jsonObject.addProperty("country", preferences.getCountry().split("`")[0]);
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("product_group", "");
            jsonObject.addProperty("store_code", "");
            if (hud1 != null && !hud1.isShowing()) {
                hud1.show();
            }
            // Without a connection the overlay is dismissed and the chain stops here; master data
            // and the survey menu are not requested.
            if (!cd.isConnectingToInternet()) {
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
            } else {
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                // The HTTP call runs in doInBackground; the adapters and the count are updated
                // only in onPostExecute, on the main thread.
                new AsyncTask<Integer, Void, Void>() {
                    @Override
                    protected Void doInBackground(Integer... integers) {
                        OkHttpClient client = new OkHttpClient().newBuilder()
                                .connectTimeout(20, TimeUnit.SECONDS)
                                .build();
                        Request request = new Request.Builder()
                                .url("https://www.retail-api.example/SPlus_API/api/Shops/ShopsList")
                                .addHeader("Content-Type", "application/json")
                                .post(body)
                                .build();
                        try {
                            Response response = client.newCall(request).execute();
                            // The reply body is parsed as a single JSON object; a body that is not
                            // JSON ends in the JSONException branch.
                            JSONObject responseObject = new JSONObject(response.body().string());
                            serverResponseCOde = responseObject.getString("Code");
                            // This service reports success in a "Code" member; only "200" marks
                            // the list as downloaded and replaces the cache.
                            if (serverResponseCOde.equalsIgnoreCase("200")) {
                                TinyDbKeys.IS_STORE_LIST_DOWNLOADED = true;
                                tinyDB.putString("STORE_LIST_DATA", responseObject.toString());
                                Log.d("input_params", responseObject.toString());
                                Gson gson = new Gson();
                                Type type = new TypeToken<StoreListFetchingResponse>() {
                                }.getType();
                                storeListFetchingResponse = new StoreListFetchingResponse();
                                storeListFetchingResponse = gson.fromJson(responseObject.toString(), type);
                            } else {
                                // Any other code falls back to the cached store list, so
                                // onPostExecute still has something to show.
                                loadOfflineDataDirectlyFromTinyDB();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            TinyDbKeys.IS_STORE_LIST_DOWNLOADED = false;
                            if (hud1 != null && hud1.isShowing()) {
                                hud1.dismiss();
                            }
                            loadOfflineDataDirectlyFromTinyDB();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            TinyDbKeys.IS_STORE_LIST_DOWNLOADED = false;
                            if (hud1 != null && hud1.isShowing()) {
                                hud1.dismiss();
                            }
                            loadOfflineDataDirectlyFromTinyDB();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // With "200", the fresh list fills both adapters and the count. Otherwise
                        // a toast is shown and the adapters get the cached list if one was loaded,
                        // without changing the layout manager or the count.
                        if (serverResponseCOde.equalsIgnoreCase("200")) {
                            adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                            adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                            totalMappedStores.setText("Total Mapped Stores: " + storeListFetchingResponse.getShops().size());
                            if (storeListFetchingResponse.getMobileStoreView().trim().equalsIgnoreCase("TILE")) {
                                recyclerViewStores.setLayoutManager(gridLayoutManagerTILE);
                                recyclerViewStores.setAdapter(adapter_storeListV2);
                            } else {
                                recyclerViewStores.setLayoutManager(gridLayoutManagerNOtile);
                                recyclerViewStores.setAdapter(adapter_storeListV2SubNonTile);
                            }
                        } else {
                            Toast.makeText(StoreListActivity.this, "Server Error, loading offline data", Toast.LENGTH_SHORT).show();
                            if (storeListFetchingResponse != null) {
                                adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                                adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                            }
                        }
                        // Cleared so that loadMasterData starts without this stage's code.
                        serverResponseCOde = "";
                        // The chain moves on to master data whether or not this stage succeeded.
                        loadMasterData();
                    }
                }.execute();
            }
        } else {
            // Already downloaded in this process: the list is rebuilt from the cached string,
            // which may parse to null if the cache is empty, hence the null checks.
            Type storeListDataTYpe = new TypeToken<StoreListFetchingResponse>() {
            }.getType();
            storeListFetchingResponse = new StoreListFetchingResponse();
            Gson gson1 = new Gson();
            storeListFetchingResponse = gson1.fromJson(tinyDB.getString("STORE_LIST_DATA"), storeListDataTYpe);
            if (storeListFetchingResponse != null) {
                if (storeListFetchingResponse.getMobileStoreView().trim().equalsIgnoreCase("TILE")) {
                    recyclerViewStores.setLayoutManager(gridLayoutManagerTILE);
                    recyclerViewStores.setAdapter(adapter_storeListV2);
                    adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                } else {
                    recyclerViewStores.setLayoutManager(gridLayoutManagerNOtile);
                    recyclerViewStores.setAdapter(adapter_storeListV2SubNonTile);
                    adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                }
            }
            if (storeListFetchingResponse != null) {
                totalMappedStores.setText("Total Mapped Stores: " + storeListFetchingResponse.getShops().size());
            }
            loadMasterData();
        }
    }

    /**
     * Second stage: downloads master data once per process, guarded by the static
     * TinyDbKeys.IS_MASTER_DATA_DOWNLOADED, then hands over to loadSurveyMenu. Without a
     * connection it dismisses the overlay and stops the chain.
     */
    public void loadMasterData() {
        if (!TinyDbKeys.IS_MASTER_DATA_DOWNLOADED) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry().split("`")[0]);
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("product_group", "");
            jsonObject.addProperty("store_code", "");
            if (!cd.isConnectingToInternet()) {
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
            } else {
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                new AsyncTask<Integer, Void, Void>() {
                    @Override
                    protected Void doInBackground(Integer... integers) {
                        OkHttpClient client = new OkHttpClient().newBuilder()
                                .connectTimeout(20, TimeUnit.SECONDS)
                                .build();
                        Request request = new Request.Builder()
                                .url("https://www.retail-api.example/SPlus_API/api/Common/MasterData")
                                .addHeader("Content-Type", "application/json")
                                .post(body)
                                .build();
                        try {
                            Response response = client.newCall(request).execute();
                            JSONObject responseObject = new JSONObject(response.body().string());
                            // The photo flag is read before the result code, so a reply without a
                            // Master_Data object or without that member throws JSONException and
                            // is handled as a failed download.
                            isAttendancePhotoRequired = responseObject.getJSONObject("Master_Data").getString("is_attendance_photo_required");
                            // Unlike the store list, this reply reports its result in
                            // "response_code".
                            serverResponseCOde = responseObject.getString("response_code");
                            if (serverResponseCOde.equalsIgnoreCase("200")) {
                                TinyDbKeys.IS_MASTER_DATA_DOWNLOADED = true;
                                // The raw reply is cached first; onPostExecute overwrites it with
                                // the version that includes the added "others" entries.
                                tinyDB.putString("MASTER_DATA", responseObject.toString());
                                Log.d("input_params", responseObject.toString());
                                Gson gson = new Gson();
                                Type type = new TypeToken<MasterDataFetchingResponse>() {
                                }.getType();
                                masterDataFetchingResponse = gson.fromJson(responseObject.toString(), type);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            TinyDbKeys.IS_MASTER_DATA_DOWNLOADED = false;
                            if (hud1 != null && hud1.isShowing()) {
                                hud1.dismiss();
                            }
                            loadOfflineDataDirectlyFromTinyDB();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            TinyDbKeys.IS_MASTER_DATA_DOWNLOADED = false;
                            if (hud1 != null && hud1.isShowing()) {
                                hud1.dismiss();
                            }
                            loadOfflineDataDirectlyFromTinyDB();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // On success every product group gets an "others" entry in both its MS and
                        // DS lists. The same MSDatum and DSDatum objects are shared by every
                        // group, and the changed model is what ends up cached.
                        if (serverResponseCOde.equalsIgnoreCase("200")) {
                            ArrayList<MSModel> dummyM = new ArrayList<MSModel>();
                            // add an "others" entry to every product group
                            MSDatum msDatum = new MSDatum(
                                    "others", "others", dummyM, "", "", "", "", false, false, false, false);
                            DSDatum dsDatum = new DSDatum("others", "others", "", "", "", false, false, false);
                            List<ProductGroup> productGroupList = masterDataFetchingResponse.getMasterData().getProductGroups();
                            for (int i = 0; i < productGroupList.size(); i++) {
                                productGroupList.get(i).getMSData().add(msDatum);
                                productGroupList.get(i).getDSData().add(dsDatum);
                            }
                            Gson gson = new Gson();
                            String masterData = gson.toJson(masterDataFetchingResponse);
                            tinyDB.putString("MASTER_DATA", masterData);
                            // The photo requirement is stored as a boolean: "Y" gives true, "N" or
                            // any other text gives false, and a null value leaves the stored flag
                            // unchanged.
                            if (isAttendancePhotoRequired != null) {
                                if (isAttendancePhotoRequired.trim().equalsIgnoreCase("N")) {
                                    tinyDB.putBoolean("IS_ATTENDANCE_PHOTO_REQUIRED", false);
                                } else if (isAttendancePhotoRequired.trim().equalsIgnoreCase("Y")) {
                                    tinyDB.putBoolean("IS_ATTENDANCE_PHOTO_REQUIRED", true);
                                } else {
                                    tinyDB.putBoolean("IS_ATTENDANCE_PHOTO_REQUIRED", false);
                                }
                            }
                        }
                        // The survey menu is requested whatever the master data result was.
                        loadSurveyMenu();
                    }
                }.execute();

            }
        } else {
            loadSurveyMenu();
        }
    }

    /**
     * Last stage: downloads the survey menu once per process into the SURVEY_LIST_MENU_DATA cache
     * entry and dismisses the overlay when done. When the menu was already downloaded, the store
     * list is instead reloaded from TinyDB and pushed to both adapters.
     */
    public void loadSurveyMenu() {
        if (!TinyDbKeys.IS_SURVEY_MENU_DOWNLOADED) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry().split("`")[0]);
            jsonObject.addProperty("token", preferences.getToken());
            if (!cd.isConnectingToInternet()) {
                if (hud1 != null && hud1.isShowing()) {
                    hud1.dismiss();
                }
            } else {
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                new AsyncTask<Integer, Void, Void>() {
                    @Override
                    protected Void doInBackground(Integer... integers) {
                        OkHttpClient client = new OkHttpClient().newBuilder()
                                .connectTimeout(20, TimeUnit.SECONDS)
                                .build();
                        Request request = new Request.Builder()
                                .url("https://www.retail-api.example/SPlus_API/api/Common/DashboardMenu")
                                .addHeader("Content-Type", "application/json")
                                .post(body)
                                .build();
                        try {
                            Response response = client.newCall(request).execute();
                            JSONObject responseObject = new JSONObject(response.body().string());
                            serverResponseCOde = responseObject.getString("response_code");
                            if (serverResponseCOde.equalsIgnoreCase("200")) {
                                TinyDbKeys.IS_SURVEY_MENU_DOWNLOADED = true;
                                tinyDB.putString("SURVEY_LIST_MENU_DATA", responseObject.toString());
                                Log.d("input_params", responseObject.toString());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            TinyDbKeys.IS_SURVEY_MENU_DOWNLOADED = false;
                            if (hud1 != null && hud1.isShowing()) {
                                hud1.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            TinyDbKeys.IS_SURVEY_MENU_DOWNLOADED = false;
                            if (hud1 != null && hud1.isShowing()) {
                                hud1.dismiss();
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // The overlay shown by loadDataStoreListVinu is dismissed here, at the end
                        // of the online chain.
                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }
                    }
                }.execute();

            }
        } else {
            loadOfflineDataDirectlyFromTinyDB();
            adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
            adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
        }
    }

    /**
     * Downloads which shops have been surveyed. On a "200" reply it replaces
     * surveyedShopListModalResponse and refreshes both adapters with the current store list so
     * they can mark those shops. The reply is kept only in memory and is not cached.
     */
    private void highlightSurveyedStoreOnRefresh() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("language", preferences.getLanguage());
        jsonObject.addProperty("country", preferences.getCountry().split("`")[0]);
        jsonObject.addProperty("token", preferences.getToken());
        jsonObject.addProperty("product_group", "");
        jsonObject.addProperty("store_code", "");
        if (hud1 != null && !hud1.isShowing()) {
            hud1.show();
        }
        if (!cd.isConnectingToInternet()) {
            if (hud1 != null && hud1.isShowing()) {
                hud1.dismiss();
            }
        } else {
            RequestBody body = RequestBody.create(JSON, jsonObject.toString());
            new AsyncTask<Integer, Void, Void>() {
                @Override
                protected Void doInBackground(Integer... integers) {
                    OkHttpClient client = new OkHttpClient().newBuilder()
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .build();
                    Request request = new Request.Builder()
                            .url("https://www.retail-api.example/SPlus_API/api/Shops/SurveyedShopsList")
                            .addHeader("Content-Type", "application/json")
                            .post(body)
                            .build();
                    try {
                        Response response = client.newCall(request).execute();
                        JSONObject responseObject = new JSONObject(response.body().string());
                        serverResponseCOde = responseObject.getString("Code");
                        if (serverResponseCOde.equalsIgnoreCase("200")) {
                            String surveyListData = responseObject.toString();
                            Gson gson = new Gson();
                            Type type = new TypeToken<SurveyedShopListModalResponse>() {
                            }.getType();
                            surveyedShopListModalResponse = gson.fromJson(surveyListData, type);
                            Log.d("input_params", responseObject.toString());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (hud1 != null && hud1.isShowing()) {
                            hud1.dismiss();
                        }
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    if (hud1 != null && hud1.isShowing()) {
                        hud1.dismiss();
                    }
                    // Both conditions are needed: the refresh only changes the highlighting, so a
                    // store list must already exist to redraw.
                    if (serverResponseCOde.trim().equalsIgnoreCase("200") && storeListFetchingResponse != null) {
                        adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                        adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
                    }
                }
            }.execute();

        }
    }

    /**
     * Sorts the in-memory shop list by store code ignoring case, which is string order: "a10"
     * comes before "A2" because '1' sorts before '2'. The cached TinyDB string is not changed, so
     * a later reload from the cache brings back the server order.
     */
    private void sortInAscendingOrder() {
        if (storeListFetchingResponse != null) {
            Collections.sort(storeListFetchingResponse.getShops(), new Comparator<StoreListModal>() {
                @Override
                public int compare(StoreListModal o1, StoreListModal o2) {
                    return o1.getStoreCode().compareToIgnoreCase(o2.getStoreCode());
                }
            });
        }
        // Recorded before the redraw so the next click of the sort button goes the other way.
        IS_ASCENDING = true;
        if (storeListFetchingResponse != null) {
            // The layout manager and adapter are set again along with the data, keeping the view
            // type in step with the mobile view setting.
            if (storeListFetchingResponse.getMobileStoreView().trim().equalsIgnoreCase("TILE")) {
                recyclerViewStores.setLayoutManager(gridLayoutManagerTILE);
                recyclerViewStores.setAdapter(adapter_storeListV2);
                adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
            } else {
                recyclerViewStores.setLayoutManager(gridLayoutManagerNOtile);
                recyclerViewStores.setAdapter(adapter_storeListV2SubNonTile);
                adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
            }
        }
    }

    /**
     * Same as sortInAscendingOrder with the comparator's arguments swapped, which gives reverse
     * case-insensitive store code order.
     */
    private void sortInDescending() {
        if (storeListFetchingResponse != null) {
            Collections.sort(storeListFetchingResponse.getShops(), new Comparator<StoreListModal>() {
                @Override
                public int compare(StoreListModal o1, StoreListModal o2) {
                    return o2.getStoreCode().compareToIgnoreCase(o1.getStoreCode());
                }
            });
        }
        IS_ASCENDING = false;
        if (storeListFetchingResponse != null) {
            if (storeListFetchingResponse.getMobileStoreView().trim().equalsIgnoreCase("TILE")) {
                recyclerViewStores.setLayoutManager(gridLayoutManagerTILE);
                recyclerViewStores.setAdapter(adapter_storeListV2);
                adapter_storeListV2.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
            } else {
                recyclerViewStores.setLayoutManager(gridLayoutManagerNOtile);
                recyclerViewStores.setAdapter(adapter_storeListV2SubNonTile);
                adapter_storeListV2SubNonTile.updateData(storeListFetchingResponse.getShops(), surveyedShopListModalResponse);
            }
        }
    }

    /**
     * Entry point used by onCreate and by the menu download callback; it only delegates to
     * loadMenu.
     */
    public void offlineMenu() {
        loadMenu();
    }

    /**
     * Builds the slider URLs and the drawer menu from the cached "usermenu" reply. On a fresh open
     * (no menuintent extra, network mode on), the first call also starts the agreement dialog for
     * "puan" or DatabaseSync for "stars" and asks for a newer menu; the reload that this download
     * triggers finds isMenuUpdated set and only clears it. With no cached menu and network mode
     * on, it downloads a menu and shows it when it arrives.
     */
    public void loadMenu() {
        String menuValues = dbadapter.fetchLoginResponse("usermenu");
        if (menuValues != null) {
            JSONObject response = JSONHandler.convertStringToJSON(menuValues);
            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
            final JSONArray SliderImage = JSONHandler.getJSONArrayFromJSONObject(response, "SliderImage");
            // The array is sized to the reply, so a reply with no SliderImage items leaves it
            // empty and the slide show idle.
            IMAGE_URLS = new String[SliderImage.length()];
            int sliderSize = SliderImage.length();
            for (int j = 0; j < sliderSize; j++) {
                JSONObject object = JSONHandler.getJSONObjectFromJSONArray(SliderImage, j);
                IMAGE_URLS[j] = JSONHandler.getStringFromJSONObject(object, "URL");
            }
            constructMenuListItems(arrayData);
            //menu listView
            adapter = new NavigatioonMenuAdapter(this.getApplicationContext(), R.layout.navigationmenuadapter, arrayData);
            list.setAdapter(adapter);
            if (!isMenuUpdated) {
                if (systemPuan.equalsIgnoreCase("puan") && preferences.getNetworkMode() && intentValue == null) {
                    dialogEagrement();
                } else if (systemPuan.equalsIgnoreCase("stars") && preferences.getNetworkMode() && intentValue == null) {
                    DatabaseSync();
                }
                // A menu refresh is requested only once per instance; isMenuUpdated is set first
                // so the reload it triggers is not treated as a fresh open.
                if (preferences.getNetworkMode() && !isMenuAlreadyDownload && intentValue == null) {
                    isMenuUpdated = true;
                    getDashboardmenu(false);
                }
            } else {
                isMenuUpdated = false;
            }
        } else if (preferences.getNetworkMode()) {
            // No cached menu: the download is forced, and its callback rebuilds the menu through
            // offlineMenu.
            isMenuAlreadyDownload = false;
            getDashboardmenu(true);
        }
    }

    /**
     * Downloads the menu with Ion and caches it under "usermenu". showProgressDialog decides what
     * follows a successful download: true only rebuilds the menu, while false rebuilds it and then
     * runs DatabaseSync. Nothing is sent without a connection.
     */
    public void getDashboardmenu(final boolean showProgressDialog) {
        if (cd.isConnectingToInternet()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//menu.asmx/GetMenu");
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    // No reply at all: the true variant still rebuilds the menu from whatever is
                    // cached, and the false variant leaves the current menu as it is.
                    if (result == null) {
                        if (showProgressDialog) {
                            offlineMenu();
                        }
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (data.has("internetError")) {
                            Log.d(TAG, "getDashboardmenu Unable to Connect with Internet, Cannot able to Menu");
                        } else if (data.has("Error")) {
                            Log.d(TAG, "Result error" + JSONHandler.getStringFromJSONObject(data, "Message"));
                        } else {
                            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                            final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                            // A non-empty Data array replaces the cached menu. An empty one keeps
                            // the old cache, and if there is no cache at all the user is told the
                            // menu could not be downloaded.
                            if (arrayData.length() > 0) {
                                dbadapter.insertPageJsonTable(data.toString(), "usermenu", Timestamp);
                                isMenuAlreadyDownload = true;
                                if (showProgressDialog) {
                                    offlineMenu();
                                } else {
                                    offlineMenu();
                                    DatabaseSync();
                                }
                            } else {
                                if (dbadapter.fetchLoginResponse("usermenu") == null) {
                                    com.galsalin.helpers.Utils.showAlertDialog(StoreListActivity.this, System, "Undable to download menu, please contact admin", null, "OK", null);
                                } else {
                                    isMenuAlreadyDownload = true;
                                    if (showProgressDialog) {
                                        offlineMenu();
                                    } else {
                                        DatabaseSync();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Records every menu key in Utils.menuKeys, which is recreated here, and every key and title
     * in MenuListItems. It then sets the activity title to the title stored under activeMenuKey,
     * or to the localized Dashboard text when that key is not in the menu.
     */
    public void constructMenuListItems(JSONArray arrayData) {
        Utils.menuKeys = new ArrayList<>();
        for (int i = 0; i < arrayData.length(); i++) {
            JSONObject object = JSONHandler.getJSONObjectFromJSONArray(arrayData, i);
            String Key = JSONHandler.getStringFromJSONObject(object, "Key");
            String Title = JSONHandler.getStringFromJSONObject(object, "Title");
            Utils.menuKeys.add(Key);
            MenuListItems.put(Key, Title);
        }
        String value = MenuListItems.get(activeMenuKey);
        if (value == null) {
            menuTitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Dashboard");
        } else {
            menuTitle = value;
        }
        StoreListActivity.this.setTitle(menuTitle);
    }

    /**
     * Downloads the six fixed pages in parallel and stores each reply in the page_json table under
     * its page key. Pages already marked done are counted without a request, every reply is
     * counted whether good or bad, and the round is over when the count reaches the list size. If
     * every page was already done, no request is sent and no callback runs, so the follow-up
     * downloads are not started from here.
     */
    public void DatabaseSync() {
        isRetry = false;
        responseCount = 0;
        // Both a live connection and network mode are required; otherwise the round does nothing.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            for (int i = 0; i < syncList.size(); i++) {
                final int pageIndex = i;
                BackgroundSyncHelper backgroundSync = syncList.get(i);
                boolean status = backgroundSync.getStatus();
                if (status) {
                    responseCount++;
                    continue;
                }
                String pagename = backgroundSync.getPageName();
                final String timestamp = dbadapter.getSettingTimeStamp("page_json", "page", pagename);
                Builders.Any.B hh = Ion.with(this).load(backgroundSync.getUrl());
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("language", preferences.getLanguage());
                jsonObject.addProperty("country", preferences.getCountry());
                jsonObject.addProperty("token", preferences.getToken());
                Builders.Any.F final_result = hh
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .setTimeout(150000)
                        .setJsonObjectBody(jsonObject);
                final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        if (result == null) {
                            if (e != null) {
                                e.printStackTrace();
                            }
                            responseCount++;
                            isRetry = false;
                        } else {
                            JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                            JSONArray arrayData = null;
                            responseCount++;
                            if (data.has("internetError")) {
                                isRetry = false;
                            } else if (data.has("Error")) {
                                isRetry = false;
                            } else {
                                // The notice page has its own shape, with Data holding the notice
                                // list itself; every other page nests its list in the first
                                // element of Groups.
                                if (syncList.get(pageIndex).getPageName().equals("noticecreate")) {
                                    arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                                    String noticeFlag = "";
                                    // Notifications already posted by this app are cancelled
                                    // before new ones are posted, so notices sent on earlier syncs
                                    // do not pile up.
                                    if (arrayData.length() > 0) {
                                        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                        NotificationManager nm = Objects.requireNonNull(manager);
                                        nm.cancelAll();
                                        for (int i = 0; i < arrayData.length(); i++) {
                                            JSONObject object = JSONHandler.getJSONObjectFromJSONArray(arrayData, i);
                                            String Title = JSONHandler.getStringFromJSONObject(object, "Title");
                                            String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentURL");
                                            String Systemtype = JSONHandler.getStringFromJSONObject(object, "systemtype");
                                            String Text1 = JSONHandler.getStringFromJSONObject(object, "Text1");
                                            String ID = JSONHandler.getStringFromJSONObject(object, "ID");
                                            // s is the number of notices already seen, and
                                            // notifications are sent only when the server list is
                                            // longer. Example: 5 notices with 3 seen gives 2; each
                                            // of the 5 IDs is then checked against the seen IDs
                                            // and only the unseen notices are notified. With no
                                            // seen IDs at all, every notice is notified.
                                            int s = Integer.parseInt(String.valueOf(dbadapter.getNoticeCount("noticecount")));
                                            int tDatacount = arrayData.length() - s;
                                            if (tDatacount > 0) {
                                                ArrayList<String> seenDatalist = dbadapter.getNoticeID("noticecount");
                                                if (seenDatalist.size() > 0) {
                                                    // noticeFlag ends as "Yes" when the ID is found,
                                                    // because the loop stops there, and as "No" only
                                                    // when no seen ID matches.
                                                    for (int j = 0; j < seenDatalist.size(); j++) {
                                                        if (ID.equalsIgnoreCase(seenDatalist.get(j))) {
                                                            noticeFlag = "Yes";
                                                            break;
                                                        } else {
                                                            noticeFlag = "No";
                                                        }
                                                    }
                                                    // notify only for notices not seen yet
                                                    if (noticeFlag == "No") {
                                                        sendNotification(Title, Text1, object.toString());
                                                    }
                                                } else {
                                                    sendNotification(Title, Text1, object.toString());
                                                }
                                            }

                                        }
                                    }
                                } else {
                                    JSONArray groups = JSONHandler.getJSONArrayFromJSONObject(data, "Groups");
                                    arrayData = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(groups, 0), "Data");
                                }
                                final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                                // The page is marked done before its reply is stored, so later
                                // rounds skip it.
                                syncList.get(pageIndex).setStatus(true);
                                // An empty Data array is stored only when nothing is cached yet,
                                // so an empty reply never overwrites earlier data; every download
                                // below follows the same rule.
                                if (arrayData.length() > 0) {
                                    dbadapter.insertPageJsonTable(data.toString(), syncList.get(pageIndex).getPageName(), Timestamp);
                                } else {
                                    String menuValues = dbadapter.fetchLoginResponse(syncList.get(pageIndex).getPageName());
                                    if (menuValues == null) {
                                        dbadapter.insertPageJsonTable(data.toString(), syncList.get(pageIndex).getPageName(), Timestamp);
                                    }
                                }
                            }
                        }
                        // Runs once per round, in the callback that brings the count up to the
                        // list size.
                        if (responseCount >= syncList.size()) {
                            if (isRetry && retrycount < RETRY_MAX_LIMIT) {
                                retrycount++;
                                DatabaseSync();
                            } else {
                                retrycount = 0;
                                // Setting the flag before the calls keeps a later finished round
                                // from starting them again; the four downloads then run side by
                                // side.
                                if (!isSyncAllAPIs) {
                                    isSyncAllAPIs = true;
                                    DownloadEarningTable();
                                    DownloadFeedbackTable();
                                    DownloadIMEISummery();
                                    DownloadPaymentSummary();
                                }
                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * Downloads the payment summary list, cached as "paymnetsummary", then walks its entries with
     * GetPaymentSummary. A null reply ends the chain here, while an error reply still walks
     * whatever is cached.
     */
    public void DownloadPaymentSummary() {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            GregorianCalendar cal = new GregorianCalendar();
            // Raw offset of the device time zone in seconds, without daylight saving: a zone 3
            // hours east of UTC has 10,800,000 ms, which is sent as 10800.
            int offset = cal.getTimeZone().getRawOffset();
            long offsetTime = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("offsetinseconds", offsetTime);
            Log.d("requestparams", "URL" + "https://www.incentive-portal.example/MSPSPLUSWS//PaymentSummaryHistory.asmx/GetList");
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//PaymentSummaryHistory.asmx/GetList");
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (!data.has("internetError")) {
                            if (data.has("Error")) {
                                Log.d(TAG, "Error ==> message" + JSONHandler.getStringFromJSONObject(data, "Message"));
                            } else {
                                final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                                final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                                if (arrayData.length() > 0) {
                                    dbadapter.insertPageJsonTable(data.toString(), "paymnetsummary", Timestamp);
                                } else {
                                    String menuValues = dbadapter.fetchLoginResponse("paymnetsummary");
                                    if (menuValues == null) {
                                        dbadapter.insertPageJsonTable(data.toString(), "paymnetsummary", Timestamp);
                                    }
                                }
                            }
                        }
                    }
                    GetPaymentSummary("paymnetsummary");
                }
            });
        }
    }

    /**
     * Reads the cached page, walks Data[i].Data[j] and downloads the detail page of each entry
     * that has a non-empty ContentURL.
     */
    public void GetPaymentSummary(String pagename) {
        String menuValues = dbadapter.fetchLoginResponse(pagename);
        if (menuValues != null) {
            JSONObject response = JSONHandler.convertStringToJSON(menuValues);
            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
            for (int i = 0; i < arrayData.length(); i++) {
                JSONArray SDdata = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(arrayData, i), "Data");
                for (int j = 0; j < SDdata.length(); j++) {
                    JSONObject object = JSONHandler.getJSONObjectFromJSONArray(SDdata, j);
                    String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentURL");
                    String ID = JSONHandler.getStringFromJSONObject(object, "ID");
                    if (ContentURl != null && !ContentURl.isEmpty()) {
                        DownloadDetailPaymentsummary(ContentURl, ID);
                    }
                }
            }
        }
    }

    /**
     * Downloads one summary detail page, keyed by ContentURL followed by ID (for example
     * "X.asmx/Get" and "7" give "X.asmx/Get7"). When the page has data, it is passed to
     * GetPointsSummary, which looks inside it for further detail links. A failed reply or an empty
     * Data array ends the walk.
     */
    public void DownloadDetailPaymentsummary(final String ContentURl, final String ID) {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            GregorianCalendar cal = new GregorianCalendar();
            int offset = cal.getTimeZone().getRawOffset();
            long offsetTime = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
            final String pageKey = ContentURl + ID;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("offsetinseconds", offsetTime);
            jsonObject.addProperty("id", ID);
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS/" + ContentURl);
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {

                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        return;
                    }
                    JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                    if (!data.has("internetError") && !data.has("Error")) {
                        final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                        final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                        if (arrayData.length() > 0) {
                            dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                            GetPointsSummary(pageKey);
                        } else {
                            String menuValues = dbadapter.fetchLoginResponse(pageKey);
                            if (menuValues == null) {
                                dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Downloads the IMEI summary into the "imeisummary" page. It has no follow-up step and uses a
     * longer timeout, 200000 ms, than the 150000 ms of the other Ion calls.
     */
    public void DownloadIMEISummery() {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            GregorianCalendar cal = new GregorianCalendar();
            int offset = cal.getTimeZone().getRawOffset();
            long offsetTime = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
            final String pageKey = "imeisummary";
            final String timestamp = dbadapter.getSettingTimeStamp("page_json", "page", pageKey);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("offsetinseconds", offsetTime);
            Log.e("IT_offsetinseconds", "" + offsetTime);
            Log.e("IT_language", "" + preferences.getLanguage());
            Log.e("IT_country", "" + preferences.getCountry());
            Log.e("requestparams_CHecking", "URL" + "https://www.incentive-portal.example/MSPSPLUSWS//ImeiSummary.asmx/GetList");
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//ImeiSummary.asmx/GetList");
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(200000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (!data.has("internetError")) {
                            if (data.has("Error")) {
                                Log.d(TAG, "Error ==> message" + JSONHandler.getStringFromJSONObject(data, "Message"));
                            } else {
                                JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                                final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                                if (arrayData.length() > 0) {
                                    dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                } else {
                                    String menuValues = dbadapter.fetchLoginResponse(pageKey);
                                    if (menuValues == null) {
                                        dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Downloads the feedback page and then runs GetFeedbackdata; a null reply calls
     * GetProfileDetail instead. This branch runs alongside the earning chain started by
     * DatabaseSync.
     */
    public void DownloadFeedbackTable() {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            final String pageKey = "feedback";
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//FeedbackForm.asmx/Create");
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        GetProfileDetail();
                        return;
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (!data.has("internetError")) {
                            if (data.has("Error")) {
                                Log.d(TAG, "response has Error =" + JSONHandler.getStringFromJSONObject(data, "Message"
                                ));
                            } else {

                                JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                                final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");

                                if (arrayData.length() > 0) {
                                    dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);

                                } else {
                                    String menuValues = dbadapter.fetchLoginResponse(pageKey);
                                    if (menuValues == null) {
                                        dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                    }
                                }
                            }
                        }
                    }
                    GetFeedbackdata();
                }
            });
        }
    }

    /**
     * Collects entries with a ContentURL from the cached feedback page by walking
     * Data[i].Data[j].Data[k], then starts DownloadGetStoreDetails. In each innermost array it
     * stops at the first entry without a ContentURL, so entries after it are not collected. With
     * no cached page, StoreDetail stays empty and the next step goes straight to points.
     */
    public void GetFeedbackdata() {
        String pagekey = "feedback";
        String menuValues = dbadapter.fetchLoginResponse(pagekey);
        StoreDetail.clear();
        if (menuValues != null) {
            JSONObject response = JSONHandler.convertStringToJSON(menuValues);
            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
            for (int i = 0; i < arrayData.length(); i++) {
                JSONArray GroupData = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(arrayData, i), "Data");
                for (int j = 0; j < GroupData.length(); j++) {
                    JSONArray SDdata = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(GroupData, j), "Data");

                    for (int sdd = 0; sdd < SDdata.length(); sdd++) {
                        JSONObject object = JSONHandler.getJSONObjectFromJSONArray(SDdata, sdd);
                        if (!object.has("ContentURL")) {
                            break;
                        }
                        StoreDetail.add(new BackgroundSyncHelper(object));
                        // storeDetailCount only grows; neither this method nor GetProfileDetail
                        // resets it.
                        storeDetailCount++;
                    }
                }
            }
        }
        DownloadGetStoreDetails();
    }

    /**
     * First updates the unread-notice badge from the cached notice page, then downloads the
     * earning page and goes on to loadingCampaingList whether or not the download worked.
     */
    public void DownloadEarningTable() {
        TextView noticeCount = (TextView) findViewById(R.id.notice_count);
        String menuValues = dbadapter.fetchLoginResponse("noticecreate");
        if (menuValues != null) {
            JSONObject response = JSONHandler.convertStringToJSON(menuValues);
            JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
            if (arrayData.length() > 0) {
                // The badge shows cached notices minus seen ones, so 8 cached and 5 seen shows 3;
                // a result of zero or less leaves the badge as it was.
                int s = Integer.parseInt(String.valueOf(dbadapter.getNoticeCount("noticecount")));
                int tDatacount = arrayData.length() - s;
                if (tDatacount > 0 && noticeCount != null) {
                    noticeCount.setText("" + tDatacount);
                    noticeCount.setVisibility(View.VISIBLE);
                }
            }
        }

        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            final String pageKey = "earningcreate";
            final String timestamp = dbadapter.getSettingTimeStamp("page_json", "page", pageKey);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//Earning.asmx/Create");
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        loadingCampaingList();
                        return;
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (!data.has("internetError") && !data.has("Error")) {
                            JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                            final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                            Log.e("Earning Table", result.toString());
                            if (arrayData.length() > 0) {
                                dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                            } else {
                                String menuValues = dbadapter.fetchLoginResponse(pageKey);
                                if (menuValues == null) {
                                    dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                }
                            }
                        }
                    }
                    loadingCampaingList();
                }
            });
        }
    }

    /**
     * Adds one helper per entry of the cached earning page to listData, appending rather than
     * clearing first. With no cached page, the earning chain stops here.
     */
    public void loadingCampaingList() {
        String pagekey = "earningcreate";
        String menuValues = dbadapter.fetchLoginResponse(pagekey);
        Log.e("Earning Campaing List", String.valueOf(menuValues));
        if (menuValues != null) {
            JSONObject response = JSONHandler.convertStringToJSON(menuValues);
            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
            for (int i = 0; i < arrayData.length(); i++) {
                listData.add(new BackgroundSyncHelper(JSONHandler.getJSONObjectFromJSONArray(arrayData, i)));
            }
            retrycount = 0;
            DownloadingCampaingList();
        }
    }

    /**
     * Reply counter and retry flag for one round of DownloadingCampaingList.
     */
    private int campaingListResponseCount = 0;
    private boolean isCampaingListRetry = false;

    /**
     * Downloads each campaign list page not yet done and collects the detail entries it lists. A
     * round ends when the reply count reaches listData.size(). An error reply sets the retry flag,
     * and a retry round runs while retrycount is below RETRY_MAX_LIMIT, so there are at most two
     * extra rounds. An empty listData goes straight to DownloadPaymentHistory.
     */
    public void DownloadingCampaingList() {
        // Detail entries are rebuilt in every round.
        listDetail.clear();
        isCampaingListRetry = false;
        campaingListResponseCount = 0;
        if (listData.size() == 0) {
            DownloadPaymentHistory();
            return;
        }
        for (int i = 0; i < listData.size(); i++) {
            final int pageIndex = i;
            BackgroundSyncHelper backgroundSync = listData.get(i);
            boolean status = backgroundSync.getStatus();
            if (status) {
                campaingListResponseCount++;
                continue;
            }
            // If the connection or network mode is lost partway through the loop, no more requests
            // are sent. Requests already sent still reply, but the count cannot reach the list
            // size, so the chain stops here.
            if (!cd.isConnectingToInternet() || !preferences.getNetworkMode()) {
                return;
            }
            JSONObject object = listData.get(i).getDataObject();
            final String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentURL");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("categoryname", JSONHandler.getStringFromJSONObject(object, "CategoryName"));
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS/" + ContentURl);
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    // Counted first, so null and error replies also bring the round to its end; a
                    // null reply does not ask for a retry.
                    campaingListResponseCount++;
                    if (result == null) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (data.has("internetError")) {
                            isCampaingListRetry = true;
                        } else if (data.has("Error")) {
                            isCampaingListRetry = true;
                        } else {
                            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                            final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                            listData.get(pageIndex).setStatus(true);
                            Log.e("Download campaignList", result.toString());
                            if (arrayData.length() > 0) {
                                // Stored under the entry's ContentURL; every entry in the reply
                                // with a non-empty ContentURL becomes a detail download.
                                dbadapter.insertPageJsonTable(data.toString(), ContentURl, Timestamp);
                                for (int i = 0; i < arrayData.length(); i++) {
                                    JSONObject object = JSONHandler.getJSONObjectFromJSONArray(arrayData, i);
                                    final String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentURL");
                                    if (!ContentURl.isEmpty()) {
                                        listDetail.add(new BackgroundSyncHelper(object));
                                    }
                                }
                            } else {
                                String menuValues = dbadapter.fetchLoginResponse(ContentURl);
                                if (menuValues == null) {
                                    dbadapter.insertPageJsonTable(data.toString(), ContentURl, Timestamp);
                                }
                            }
                        }
                    }
                    if (campaingListResponseCount >= listData.size()) {
                        // Worked example: with retrycount at 0, a failure runs a second round
                        // (retrycount 1) and another failure runs a third (2). After that the
                        // chain moves on, and retrycount is reset for the next stage.
                        if (isCampaingListRetry && retrycount < RETRY_MAX_LIMIT) {
                            retrycount++;
                            DownloadingCampaingList();
                        } else {
                            retrycount = 0;
                            DownloadingCampaingListDetail();
                        }
                    }
                }
            });
        }

    }

    private int CDResponseCount = 0;
    private boolean isCDetailRetry = false;

    /**
     * Downloads each campaign detail page, keyed by ContentURL followed by CategoryName, and
     * queues any deeper entries it lists. Entries appended during a round are sent only if a retry
     * round runs. Afterwards DownloadPaymentHistory runs.
     */
    public void DownloadingCampaingListDetail() {
        isCDetailRetry = false;
        CDResponseCount = 0;
        final int roundSize = listDetail.size();
        if (listDetail.size() == 0) {
            DownloadPaymentHistory();
            return;
        }
        for (int i = 0; i < listDetail.size(); i++) {
            final int pageIndex = i;
            BackgroundSyncHelper backgroundSync = listDetail.get(i);
            boolean status = backgroundSync.getStatus();
            if (status) {
                CDResponseCount++;
                continue;
            }
            if (!cd.isConnectingToInternet() || !preferences.getNetworkMode()) {
                return;
            }
            JSONObject object = listDetail.get(i).getDataObject();
            final String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentURL");
            final String categoryName = JSONHandler.getStringFromJSONObject(object, "CategoryName");
            final String pageKey = ContentURl + categoryName;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("categoryname", JSONHandler.getStringFromJSONObject(object, "CategoryName"));
            // Here the time offset comes from the entry's own Offset value, not from the device
            // time zone.
            jsonObject.addProperty("offsetinseconds", JSONHandler.getStringFromJSONObject(object, "Offset"));
            Log.d("earningtable", "URL=========" + "https://www.incentive-portal.example/MSPSPLUSWS/" + ContentURl);
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS/" + ContentURl);
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    CDResponseCount++;
                    if (result == null) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (data.has("internetError")) {
                            isCDetailRetry = true;
                        } else if (data.has("Error")) {
                            isCDetailRetry = true;
                        } else {
                            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                            final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                            // The entry is marked done only while its index is still inside the
                            // list.
                            if (pageIndex < listDetail.size())
                                listDetail.get(pageIndex).setStatus(true);
                            if (arrayData.length() > 0) {
                                dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                for (int i = 0; i < arrayData.length(); i++) {
                                    JSONObject object = JSONHandler.getJSONObjectFromJSONArray(arrayData, i);
                                    final String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentURL");
                                    if (!ContentURl.isEmpty()) {
                                        // Entries added here make listDetail longer. The completion
                                        // check below compares against the size at round start.
                                        listDetail.add(new BackgroundSyncHelper(object));
                                    }
                                }
                            } else {
                                String menuValues = dbadapter.fetchLoginResponse(pageKey);
                                if (menuValues == null) {
                                    dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                }
                            }
                        }
                    }
                    if (CDResponseCount >= roundSize) {
                        if (isCDetailRetry && retrycount < RETRY_MAX_LIMIT) {
                            retrycount++;
                            DownloadingCampaingListDetail();
                        } else {
                            retrycount = 0;
                            DownloadPaymentHistory();
                        }
                    }
                }
            });
        }
    }

    /**
     * Downloads payment history into the "paymenthistory" page, then runs GetPaymentHistory; a
     * null reply skips to DownloadProfile.
     */
    public void DownloadPaymentHistory() {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            final String paymantHistory = "paymenthistory";
            final String paytimestamp = dbadapter.getSettingTimeStamp("page_json", "page", paymantHistory);
            GregorianCalendar cal = new GregorianCalendar();
            int offset = cal.getTimeZone().getRawOffset();
            long offsetTime = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("offsetinseconds", offsetTime);
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//PaymentHistory.asmx/GetPaymenrtHistory");
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        DownloadProfile();
                        return;
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (!data.has("internetError") && !data.has("Error")) {
                            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                            final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                            if (arrayData.length() > 0) {
                                dbadapter.insertPageJsonTable(data.toString(), paymantHistory, Timestamp);
                            } else {
                                String menuValues = dbadapter.fetchLoginResponse(paymantHistory);
                                if (menuValues == null) {
                                    dbadapter.insertPageJsonTable(data.toString(), paymantHistory, Timestamp);
                                }
                            }
                        }
                    }
                    GetPaymentHistory();
                }
            });
        }
    }

    /**
     * Counts the payment items found by GetPaymentHistory; it only grows.
     */
    int totalPaymentCount = 0;

    /**
     * Rebuilds PaymentHistoryDetail from the cached page's Data[i].Items[j], keeping items that
     * have a ContentUrl member (this page spells it with a lower-case "rl"), then downloads their
     * details. With no cached page it goes straight to DownloadProfile.
     */
    public void GetPaymentHistory() {
        PaymentHistoryDetail.clear();
        String pagekey = "paymenthistory";
        String menuValues = dbadapter.fetchLoginResponse(pagekey);
        if (menuValues != null) {
            JSONObject response = JSONHandler.convertStringToJSON(menuValues);
            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
            for (int i = 0; i < arrayData.length(); i++) {
                JSONObject object = JSONHandler.getJSONObjectFromJSONArray(arrayData, i);
                JSONArray Itemsdata = JSONHandler.getJSONArrayFromJSONObject(object, "Items");
                for (int j = 0; j < Itemsdata.length(); j++) {
                    JSONObject object1 = JSONHandler.getJSONObjectFromJSONArray(Itemsdata, j);
                    if (object1.has("ContentUrl")) {
                        totalPaymentCount++;
                        PaymentHistoryDetail.add(new BackgroundSyncHelper(object1));
                    }
                }
            }
            DownloadDetailPaymentHistory();
        } else {
            DownloadProfile();
        }
    }

    private boolean isDetailPaymentRetry = false;
    private int isDetailPaymentResponseCount = 0;

    /**
     * Downloads every collected payment detail page, keyed by ContentUrl followed by ID. Unlike
     * the other lists, no status is kept, so each round sends them all. When every reply has been
     * counted, a set isDetailPaymentRetry starts another round; otherwise DownloadProfile runs.
     */
    public void DownloadDetailPaymentHistory() {
        isDetailPaymentRetry = false;
        isDetailPaymentResponseCount = 0;
        if (PaymentHistoryDetail.size() == 0) {
            DownloadProfile();
            return;
        }
        for (int i = 0; i < PaymentHistoryDetail.size(); i++) {
            BackgroundSyncHelper backgroundSync = PaymentHistoryDetail.get(i);
            // Losing the connection partway through stops sending; the count then cannot reach the
            // list size, so DownloadProfile is not reached from here.
            if (!cd.isConnectingToInternet() || !preferences.getNetworkMode()) {
                return;
            }
            JSONObject object = backgroundSync.getDataObject();
            final String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentUrl");
            final String ID = JSONHandler.getStringFromJSONObject(object, "ID");
            final String pageKey = ContentURl + ID;
            final String pageTimestamp = dbadapter.getSettingTimeStamp("page_json", "page", ContentURl);
            GregorianCalendar cal = new GregorianCalendar();
            int offset = cal.getTimeZone().getRawOffset();
            long offsetTime = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("offsetinseconds", offsetTime);
            jsonObject.addProperty("id", ID);
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS/" + ContentURl);
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    isDetailPaymentResponseCount++;
                    if (result != null) {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (!data.has("internetError") && !data.has("Error")) {
                            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                            final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                            if (arrayData.length() > 0) {
                                dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                            } else {
                                String menuValues = dbadapter.fetchLoginResponse(pageKey);
                                if (menuValues == null) {
                                    dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                }
                            }
                        }
                    }
                    if (isDetailPaymentResponseCount >= PaymentHistoryDetail.size()) {
                        if (isDetailPaymentRetry) {
                            DownloadDetailPaymentHistory();
                        } else {
                            DownloadProfile();
                        }
                    }
                }
            });
        }
    }


    /**
     * Downloads the profile page, cached as "profiledetail", then runs GetProfileDetail, also when
     * the reply is null.
     */
    public void DownloadProfile() {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//MyProfile.asmx/GetProfileDetails");
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        GetProfileDetail();
                        return;
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (!data.has("internetError")) {
                            if (data.has("Error")) {
                                Log.d(TAG, "response has Error =" + JSONHandler.getStringFromJSONObject(data, "Message"
                                ));
                            } else {
                                JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                                final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                                if (arrayData.length() > 0) {//Checking data to sync for latest data
                                    dbadapter.insertPageJsonTable(data.toString(), "profiledetail", Timestamp);
                                } else {
                                    String menuValues = dbadapter.fetchLoginResponse("profiledetail");
                                    if (menuValues == null) {
                                        dbadapter.insertPageJsonTable(data.toString(), "profiledetail", Timestamp);
                                    }
                                }
                            }
                        }
                    }
                    GetProfileDetail();
                }
            });
        }
    }

    /**
     * Same walk as GetFeedbackdata, but over the cached profile page. Both methods share
     * StoreDetail and clear it first, then each starts its own DownloadGetStoreDetails round.
     */
    public void GetProfileDetail() {
        String pagekey = "profiledetail";
        String menuValues = dbadapter.fetchLoginResponse(pagekey);
        StoreDetail.clear();
        if (menuValues != null) {
            JSONObject response = JSONHandler.convertStringToJSON(menuValues);
            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
            for (int i = 0; i < arrayData.length(); i++) {
                JSONArray GroupData = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(arrayData, i), "Data");
                for (int j = 0; j < GroupData.length(); j++) {
                    JSONArray SDdata = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(GroupData, j), "Data");

                    for (int sdd = 0; sdd < SDdata.length(); sdd++) {
                        JSONObject object = JSONHandler.getJSONObjectFromJSONArray(SDdata, sdd);
                        if (!object.has("ContentURL")) {
                            break;
                        }
                        StoreDetail.add(new BackgroundSyncHelper(object));
                        storeDetailCount++;
                    }
                }
            }
        }
        DownloadGetStoreDetails();
    }

    /**
     * Running total of the entries added to StoreDetail.
     */
    private int storeDetailCount = 0;

    /**
     * Downloads each store detail page, keyed by ContentURL followed by CategoryID, and collects
     * entries with a ContentURL from its nested Data[j].Data[k].Data arrays into FSMDetail. When
     * all replies have been counted, a failure leads to another round while the static
     * storeDetailRetryCount is below RETRY_MAX_LIMIT; otherwise DownloadFSMDetail runs. An empty
     * list goes straight to DownloadPointSummery.
     */
    public void DownloadGetStoreDetails() {
        isStroeRetry = false;
        responseStoreCount = 0;
        if (StoreDetail.size() == 0) {
            DownloadPointSummery();
            return;
        }
        for (int i = 0; i < StoreDetail.size(); i++) {
            int size = StoreDetail.size();
            final int storePos = i;
            BackgroundSyncHelper backgroundSync = StoreDetail.get(i);
            boolean status = backgroundSync.getStatus();
            if (status) {
                responseStoreCount++;
                continue;
            }
            // Losing the connection stops sending, and with the count short of the list size the
            // chain ends here.
            if (!cd.isConnectingToInternet() || !preferences.getNetworkMode()) {
                return;
            }
            JSONObject object = StoreDetail.get(i).getDataObject();
            final String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentURL");
            final String categoryid = JSONHandler.getStringFromJSONObject(object, "CategoryID");
            final String pageKey = ContentURl + categoryid;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("categoryid", JSONHandler.getStringFromJSONObject(object, "CategoryID"));
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS/" + ContentURl);
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);

            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    // Counted before the null check. A null reply sets the retry flag.
                    responseStoreCount++;
                    if (result == null) {
                        isStroeRetry = true;
                    } else {

                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        JSONArray arrayData = null;
                        if (data.has("internetError")) {
                            isStroeRetry = true;
                        } else if (data.has("Error")) {
                            isStroeRetry = true;
                        } else {
                            arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                            final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                            if (storePos < StoreDetail.size())
                                StoreDetail.get(storePos).setStatus(true);
                            if (arrayData.length() > 0) {
                                dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                for (int j = 0; j < arrayData.length(); j++) {
                                    JSONArray GroupData = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(arrayData, j), "Data");
                                    for (int k = 0; k < GroupData.length(); k++) {
                                        JSONArray SDdata = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(GroupData, k), "Data");
                                        for (int sdd = 0; sdd < SDdata.length(); sdd++) {
                                            JSONObject object = JSONHandler.getJSONObjectFromJSONArray(SDdata, sdd);
                                            // As in GetFeedbackdata, the innermost walk stops at
                                            // the first entry without a ContentURL.
                                            if (!object.has("ContentURL")) {
                                                break;
                                            }
                                            FSMDetail.add(new BackgroundSyncHelper(object));
                                        }
                                    }
                                }
                            } else {
                                String menuValues = dbadapter.fetchLoginResponse(pageKey);
                                if (menuValues == null) {
                                    dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                }
                            }
                        }
                    }
                    // Worked example: with storeDetailRetryCount at 0, a failed round runs again
                    // (1), another failure runs it again (2), and a third failure moves on to
                    // DownloadFSMDetail.
                    if (responseStoreCount >= StoreDetail.size()) {
                        if (isStroeRetry) {
                            if (storeDetailRetryCount < RETRY_MAX_LIMIT) {
                                storeDetailRetryCount++;
                                DownloadGetStoreDetails();
                            } else {
                                DownloadFSMDetail();
                            }
                        } else {
                            DownloadFSMDetail();
                        }
                    }
                }
            });
        }
    }

    /**
     * Downloads the page of each FSM entry, keyed by ContentURL followed by CategoryID, then runs
     * DownloadPointSummery. It reuses the static responseCount and isRetry of DatabaseSync and
     * resets them at the start.
     */
    public void DownloadFSMDetail() {
        isRetry = false;
        responseCount = 0;
        // An empty list hands over to points at once, and the loop below then has nothing to send.
        if (FSMDetail.size() == 0) {
            DownloadPointSummery();
        }
        for (int i = 0; i < FSMDetail.size(); i++) {
            final int fsmPos = i;
            BackgroundSyncHelper backgroundSync = FSMDetail.get(i);
            boolean status = backgroundSync.getStatus();
            if (status) {
                responseCount++;
                continue;
            }
            if (!cd.isConnectingToInternet() || !preferences.getNetworkMode()) {
                return;
            }
            JSONObject object = FSMDetail.get(i).getDataObject();
            final String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentURL");
            final String categoryid = JSONHandler.getStringFromJSONObject(object, "CategoryID");
            final String pageKey = ContentURl + categoryid;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("categoryid", JSONHandler.getStringFromJSONObject(object, "CategoryID"));
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS/" + ContentURl);
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    // Every reply is counted; the failure branches here leave isRetry false.
                    responseCount++;
                    if (result == null) {
                        isRetry = false;
                    } else {

                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (data.has("internetError")) {
                            isRetry = false;
                        } else if (data.has("Error")) {
                            isRetry = false;
                        } else {

                            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                            final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                            if (fsmPos < FSMDetail.size())
                                FSMDetail.get(fsmPos).setStatus(true);
                            if (arrayData.length() > 0) {
                                dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                            } else {
                                String menuValues = dbadapter.fetchLoginResponse(pageKey);
                                if (menuValues == null) {
                                    dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                }
                            }
                        }
                    }
                    // When the count reaches the list size, a set isRetry starts another round
                    // while fsmRetryCount is below RETRY_MAX_LIMIT; otherwise the chain moves on
                    // to points.
                    if (responseCount >= FSMDetail.size()) {
                        if (isRetry) {
                            if (fsmRetryCount < RETRY_MAX_LIMIT) {
                                fsmRetryCount++;
                                DownloadFSMDetail();
                            } else {
                                DownloadPointSummery();
                            }
                        } else {
                            DownloadPointSummery();
                        }
                    }
                }
            });
        }
    }


    /**
     * Downloads the points summary into the "points" page and walks it with GetPointsSummary. A
     * null reply ends the chain, while an error reply still walks whatever is cached.
     */
    public void DownloadPointSummery() {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            GregorianCalendar cal = new GregorianCalendar();
            int offset = cal.getTimeZone().getRawOffset();
            long offsetTime = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("offsetinseconds", offsetTime);
            Log.d("requestparams", "URL" + "https://www.incentive-portal.example/MSPSPLUSWS//pointssummary.asmx/GetList");
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//pointssummary.asmx/GetList");
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        return;
                    } else {

                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (!data.has("internetError")) {
                            if (data.has("Error")) {
                                Log.d(TAG, "Error ==> message" + JSONHandler.getStringFromJSONObject(data, "Message"));
                            } else {
                                final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                                final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                                if (arrayData.length() > 0) {
                                    dbadapter.insertPageJsonTable(data.toString(), "points", Timestamp);
                                } else {
                                    String menuValues = dbadapter.fetchLoginResponse("points");
                                    if (menuValues == null) {
                                        dbadapter.insertPageJsonTable(data.toString(), "points", Timestamp);
                                    }
                                }
                            }
                        }
                    }
                    GetPointsSummary("points");
                }
            });
        }
    }

    /**
     * Walks Data[i].Data[j] of a cached page and downloads each entry with a non-empty ContentURL.
     * It is called for "points", for payment summary detail pages and for each points detail page,
     * so it drives a walk that goes as deep as the replies link.
     */
    public void GetPointsSummary(String pagename) {
        String menuValues = dbadapter.fetchLoginResponse(pagename);
        if (menuValues != null) {
            JSONObject response = JSONHandler.convertStringToJSON(menuValues);
            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
            for (int i = 0; i < arrayData.length(); i++) {
                JSONArray SDdata = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(arrayData, i), "Data");
                for (int j = 0; j < SDdata.length(); j++) {
                    JSONObject object = JSONHandler.getJSONObjectFromJSONArray(SDdata, j);
                    String ContentURl = JSONHandler.getStringFromJSONObject(object, "ContentURL");
                    String ID = JSONHandler.getStringFromJSONObject(object, "ID");
                    if (ContentURl != null && !ContentURl.isEmpty()) {
                        DownloadDetailPointSsummary(ContentURl, ID);
                    }
                }
            }
        }
    }

    /**
     * Downloads one points detail page, keyed by ContentURL followed by ID, and when it has data
     * walks it for further links; an empty or failed reply ends that branch.
     */
    public void DownloadDetailPointSsummary(final String ContentURl, final String ID) {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            GregorianCalendar cal = new GregorianCalendar();
            int offset = cal.getTimeZone().getRawOffset();
            long offsetTime = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
            final String pageKey = ContentURl + ID;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            jsonObject.addProperty("offsetinseconds", offsetTime);
            jsonObject.addProperty("id", ID);
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS/" + ContentURl);
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        return;
                    } else {
                        JSONObject data = JSONHandler.convertStringToJSON(result.toString());
                        if (!data.has("internetError") && !data.has("Error")) {
                            final JSONArray arrayData = JSONHandler.getJSONArrayFromJSONObject(data, "Data");
                            final String Timestamp = JSONHandler.getStringFromJSONObject(data, "Timestamp");
                            if (arrayData.length() > 0) {
                                dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                GetPointsSummary(pageKey);
                            } else {
                                String menuValues = dbadapter.fetchLoginResponse(pageKey);
                                if (menuValues == null) {
                                    dbadapter.insertPageJsonTable(data.toString(), pageKey, Timestamp);
                                }
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Posts one notification for a notice; tapping it opens DetailNoticeFragment with the notice
     * JSON in the listdata extra.
     */
    public void sendNotification(String Title, String Text1, String obj) {
        // Since Android 8 a notification is shown only on a channel.
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not add a second channel, so
            // this call can run for every notice.
            manager.createNotificationChannel(new NotificationChannel("notice", "Notice", NotificationManager.IMPORTANCE_DEFAULT));
        }
        notification = new NotificationCompat.Builder(this, "notice");
        notification.setContentTitle(Title);
        notification.setContentText(Text1);
        notification.setTicker("New Message Alert!");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//Check if Android version is lollipop or above
            notification.setSmallIcon(R.drawable.ic_launcher);
        } else {
            notification.setSmallIcon(R.drawable.ic_launcher);
        }
        Date now = new Date();
        // The notification id and the request code are the current time in milliseconds cut to
        // int, so each notice gets its own id and PendingIntent; two notices posted in the same
        // millisecond share one, and the later replaces the earlier.
        final int uniqueId = (int) (now.getTime());
        resultIntent = new Intent(getApplicationContext(), DetailNoticeFragment.class);
        resultIntent.putExtra("listdata", obj);
        try {
            // CLEAR_TOP together with SINGLE_TOP reuses a target already on top of the stack
            // instead of stacking another copy.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, (int) now.getTime(), resultIntent, PendingIntent.FLAG_MUTABLE);
            notification.setContentIntent(resultPendingIntent);
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Auto-cancel removes the notification once it is tapped.
            notification.setAutoCancel(true);
            manager.notify(uniqueId, notification.build());
        } catch (Exception e) {

        }
    }

    /**
     * Asks the server for a pending agreement. A null reply or an empty Data object goes straight
     * to DatabaseSync, while a Data object with content is cached as "eagrement" and its HTML is
     * downloaded and shown. An internetError reply with code 5101 sends the user to login, any
     * other internetError shows a connection toast and stops, and an error reply runs DatabaseSync
     * and shows its message.
     */
    public void dialogEagrement() {
        if (cd.isConnectingToInternet()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            jsonObject.addProperty("token", preferences.getToken());
            Builders.Any.B hh = Ion.with(this).load("https://www.incentive-portal.example/MSPSPLUSWS//Eagreement.asmx/ShowAgreement");
            Builders.Any.F final_result = hh
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(jsonObject);
            final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (result == null) {
                        DatabaseSync();
                    } else {
                        final JSONObject result1 = JSONHandler.convertStringToJSON(result.toString());
                        if (result1.has("internetError")) {
                            int code = JSONHandler.getIntFromJSONObject(result1, "Code");
                            if (code == 5101) {
                                Utils.intentLoginActivity(StoreListActivity.this);
                            } else {
                                Utils.displayToast(StoreListActivity.this.getApplicationContext(), StoreListActivity.this.getResources().getString(R.string.internetconnectionmessage));
                            }
                        } else if (result1.has("error")) {
                            DatabaseSync();
                            String buttonName = null;
                            int statusCode = JSONHandler.getIntFromJSONObject(result1, "Code");
                            // For code 5101, a second, localized Cancel button is added; OK then
                            // opens the login screen and Cancel returns to the home screen. Other
                            // codes show only OK, which does nothing.
                            if (statusCode == 5101)
                                buttonName = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                            com.galsalin.helpers.Utils.showAlertDialog(StoreListActivity.this, System, JSONHandler.getStringFromJSONObject(result1, "Message"), new AlertCallbackInterface() {
                                @Override
                                public void alertSuccessCallback() {
                                    int statusCode = JSONHandler.getIntFromJSONObject(result1, "Code");
                                    if (statusCode == 5101)
                                        Utils.intentLoginActivity(StoreListActivity.this);
                                }

                                @Override
                                public void alertErrorCallback() {
                                    int statusCode = JSONHandler.getIntFromJSONObject(result1, "Code");
                                    if (statusCode == 5101)
                                        Utils.intentHomeScreen(StoreListActivity.this.getApplicationContext());
                                }
                            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), buttonName);
                        } else {
                            JSONObject data = JSONHandler.getJSONObjectFromJSONObject(result1, "Data");
                            // The reply gives a path, so the fixed service prefix is added before
                            // the download.
                            EAgrementURL = "https://www.incentive-portal.example/MSPSPLUSWS/" + JSONHandler.getStringFromJSONObject(data, "ContentURL");
                            if (data.length() > 0) {
                                dbadapter.insertPageJsonTable(result1.toString(), "eagrement", "");
                                downloadFilefromURL(EAgrementURL);
                            } else {
                                DatabaseSync();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Downloads the agreement as text, saves it to eagreement.html in the app's external files
     * folder and then shows it; any failure runs DatabaseSync instead. An existing file is kept
     * and not rewritten, so newer text is used only after acceptEagrement deletes the old file.
     */
    public void downloadFilefromURL(String downloadurl) {
        Builders.Any.B hh = Ion.with(this).load(downloadurl);
        hh.setTimeout(150000).asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                if (e != null) {
                    DatabaseSync();
                    e.printStackTrace();
                } else {
                    // The app's own external files folder (made by the call) holds the copy.
                    File folder = getExternalFilesDir(null);
                    boolean success = true;
                    if (!folder.exists()) {
                        success = folder.mkdir();
                    }
                    if (success) {
                        File file = new File(folder + "/" + "eagreement.html");
                        if (!file.exists()) {
                            try {
                                file.createNewFile();
                                FileOutputStream fout = new FileOutputStream(file);
                                // The writer uses the platform default charset, which is UTF-8 on
                                // Android.
                                OutputStreamWriter myOutWriter = new OutputStreamWriter(fout);
                                myOutWriter.append(result);
                                myOutWriter.close();
                                fout.close();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                                DatabaseSync();
                                return;
                            }
                        }
                        showEAgreement();
                    } else {
                        DatabaseSync();
                    }
                }
            }
        });
    }

    /**
     * Builds and shows the agreement dialog from the cached "eagrement" reply: the title, the HTML
     * in a WebView, an optional question, up to two payment answers as radio buttons, and accept
     * and reject buttons built by FormBuilder from the reply. With no cache or an empty Data
     * object, it runs DatabaseSync instead.
     */
    public void showEAgreement() {
        String menuValues = dbadapter.fetchLoginResponse("eagrement");
        if (menuValues == null) {
            DatabaseSync();
            return;
        }
        final JSONObject response = JSONHandler.convertStringToJSON(menuValues);
        JSONObject data = JSONHandler.getJSONObjectFromJSONObject(response, "Data");
        if (data.length() == 0) {
            DatabaseSync();
            return;
        }
        File folder = getExternalFilesDir(null);
        File file = new File(folder + "/" + "eagreement.html");
        EAgrementTitle = JSONHandler.getStringFromJSONObject(data, "Title");
        AcceptID = JSONHandler.getStringFromJSONObject(data, "ID");
        EAgrementURL = JSONHandler.getStringFromJSONObject(data, "ContentURL");
        AcceptSubmitionURL = JSONHandler.getStringFromJSONObject(response, "SubmitActionURL");
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eagrement);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        final TextView txt_eagrementTitle = (TextView) dialog.findViewById(R.id.txt_eagrementtitle);
        txt_eagrementTitle.setText(EAgrementTitle);
        final WebView wv_eagrement = (WebView) dialog.findViewById(R.id.wv_eagrement);
        final RadioButton rb1 = (RadioButton) dialog.findViewById(R.id.answer_rb1);
        final RadioButton rb2 = (RadioButton) dialog.findViewById(R.id.answer_rb2);
        RadioGroup rgp = (RadioGroup) dialog.findViewById(R.id.rgb);
        TextView txt_eagrement_message = (TextView) dialog.findViewById(R.id.txt_eagrementQuestion);
        wv_eagrement.getSettings().setDefaultTextEncodingName("utf-8");
        try {
            // Puts the form's action buttons in one row before FormBuilder builds them.
            response.put("ActionOrientation", "horizontal");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LinearLayout li_layout = (LinearLayout) dialog.findViewById(R.id.li_eagrementlayout);
        // If the form view cannot be built, the method returns before the dialog is shown and
        // nothing else is started.
        newForm1 = FormBuilder.buildForm(this, response, null);
        View v;
        try {
            v = newForm1.getView();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        li_layout.addView(v);
        // For Eagreement Accept and Reject click listner
        eagrementClicklistner();
        // The saved file is used first; otherwise the WebView loads the ContentURL as it is
        // cached.
        if (file.exists()) {
            wv_eagrement.loadUrl("file://" + file);
        } else {
            wv_eagrement.loadUrl(EAgrementURL);
        }
        String question = com.selrovik.helper.JSONHandler.getStringFromJSONObject(data, "Message");
        if (!question.isEmpty()) {
            txt_eagrement_message.setText(question);
        }
        final JSONArray arrayData = com.selrovik.helper.JSONHandler.getJSONArrayFromJSONObject(data, "AnswerData");
        // Answer texts come from the first two AnswerData entries, in the language field for "en"
        // or "tr". A missing second entry raises a JSONException that is caught, leaving rb2 as
        // the layout defines it. For any other language, or when there are no answers, both
        // buttons are hidden.
        if (arrayData.length() > 0 && preferences.getLanguage().equals("en")) {
            try {
                String answerEn = com.selrovik.helper.JSONHandler.getStringFromJSONObject(arrayData.getJSONObject(0), "PaymentAnswerEn");
                rb1.setVisibility(View.VISIBLE);
                rb1.setText(answerEn);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                String answerEn1 = com.selrovik.helper.JSONHandler.getStringFromJSONObject(arrayData.getJSONObject(1), "PaymentAnswerEn");
                rb2.setVisibility(View.VISIBLE);
                rb2.setText(answerEn1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (arrayData.length() > 0 && preferences.getLanguage().equals("tr")) {
            try {
                String answerTr = com.selrovik.helper.JSONHandler.getStringFromJSONObject(arrayData.getJSONObject(0), "PaymentAnswerTr");
                rb1.setVisibility(View.VISIBLE);
                rb1.setText(answerTr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                String answerTr1 = com.selrovik.helper.JSONHandler.getStringFromJSONObject(arrayData.getJSONObject(1), "PaymentAnswerTr");
                rb2.setVisibility(View.VISIBLE);
                rb2.setText(answerTr1);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);

        }

        dialog.show();
        // The chosen button picks the matching entry's PaymentMethodCode, which acceptEagrement
        // sends; with no choice the code stays empty.
        rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // find which radio button is selected
                switch (checkedId) {
                    case R.id.answer_rb1:
                        try {
                            paymentMethdCode = com.selrovik.helper.JSONHandler.getStringFromJSONObject(arrayData.getJSONObject(0), "PaymentMethodCode");
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        break;

                    case R.id.answer_rb2:
                        try {
                            paymentMethdCode = com.selrovik.helper.JSONHandler.getStringFromJSONObject(arrayData.getJSONObject(1), "PaymentMethodCode");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                }

            }
        });
    }

    /**
     * Maps the form's "accept" and "reject" actions to acceptEagrement; it needs newForm1, so it
     * is called only after the form view exists.
     */
    private void eagrementClicklistner() {
        newForm1.getActionControl("accept").setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                acceptEagrement("true");
            }
        });
        newForm1.getActionControl("reject").setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                acceptEagrement("false");
            }
        });

    }

    /**
     * Sends the user's answer, the agreement ID and the chosen payment code to the submit path
     * from the cached reply. Whatever the reply, even null, acceptance deletes the cached
     * agreement and its HTML file so they are not shown again, while rejection keeps both; the
     * dialog is then closed and DatabaseSync runs. Without a connection, only a toast is shown and
     * the dialog stays open.
     */
    public void acceptEagrement(final String accept) {
        if (!cd.isConnectingToInternet()) {
            Utils.displayToast(StoreListActivity.this.getApplicationContext(), StoreListActivity.this.getResources().getString(R.string.internetconnectionmessage));
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", preferences.getToken());
        jsonObject.addProperty("Accept", accept);
        jsonObject.addProperty("ID", AcceptID);
        jsonObject.addProperty("language", preferences.getLanguage());
        jsonObject.addProperty("country", preferences.getCountry());
        jsonObject.addProperty("PaymentCode", paymentMethdCode);
        Builders.Any.B hh = Ion.with(StoreListActivity.this).load("https://www.incentive-portal.example/MSPSPLUSWS/" + AcceptSubmitionURL);
        Builders.Any.F final_result = hh
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject);
        final_result.asJsonObject().setCallback(new FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {
                if (result == null) {
                    Log.d(TAG, "Eagreement response is null");
                }
                if (accept.equalsIgnoreCase("true")) {
                    dbadapter.deletePageJsonTable("eagrement");
                    File folder = getExternalFilesDir(null);
                    File file = new File(folder + "/" + "eagreement.html");
                    if (file.exists()) {
                        file.delete();
                    }

                }
                dialog.dismiss();
                DatabaseSync();
            }
        });
    }

    /**
     * Each drawer row carries its menu JSON as a view tag, and rows without one are ignored.
     * Logout asks for confirmation and, on success, opens LoginActivity in a new task that
     * replaces the back stack; other keys go to selectItem.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject object = (JSONObject) view.getTag(R.id.view_data);

        if (object == null) {
            return;
        }

        final String Key = com.selrovik.helper.JSONHandler.getStringFromJSONObject(object, "Key");

        if (Key.equalsIgnoreCase("logout")) {

            Utils utils = new Utils(StoreListActivity.this);
            String system = getResources().getString(R.string.samsungstar);
            if (preferences.getSystem().equalsIgnoreCase("puan")) {
                system = getResources().getString(R.string.samsungpuan);
            }
            try {
                // The confirmation text is the Logout entry of the SystemDialogs object in the
                // language table; if it is missing, the JSONException is only printed and no
                // dialog appears.
                utils.showAlert(system, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs").getString("Logout"), new Callbacks() {

                    @Override
                    public void successCallback() {
                        Intent intent = new Intent(StoreListActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        StoreListActivity.this.startActivity(intent);
                        StoreListActivity.this.finish();
                    }

                    @Override
                    public void errorCallback() {
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final String viewname = JSONHandler.getStringFromJSONObject(object, "Title");
            menuTitle = viewname;
            selectItem(position, JSONHandler.getStringFromJSONObject(object, "Key"), JSONHandler.getStringFromJSONObject(object, "Title"));
        }
    }

    /**
     * The "market_share" key only closes the drawer; every other key is handed to
     * SideMenuClickAssist together with its position, title and the drawer.
     */
    private void selectItem(int position, String menuClicked, String title) {
        String menuKey = menuClicked.trim();
        if (menuKey.equalsIgnoreCase("market_share")) {
            drawer.closeDrawers();
        } else {
            sideMenuClickAssist.sideMenuItemClicked(position, menuClicked, title, drawer);
        }
    }

    /**
     * Stops the slide-show timer so it no longer posts to the Handler after the screen is gone,
     * and removes the overlay if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (hud1 != null && hud1.isShowing()) {
            hud1.dismiss();
        }
    }

    /**
     * Reloads the store list every time the screen becomes visible; the static downloaded flags
     * keep this from calling the server again after the first success in the process.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadOfflineData();
    }

    /**
     * Pause and resume are both reported to CustomFont, and onResume asks it whether the session
     * timed out in between.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
        if (hud1 != null && hud1.isShowing()) {
            hud1.dismiss();
        }
    }

    /**
     * A timed-out session shows a dialog whose only button restarts the app; otherwise the resume
     * is recorded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (CustomFont.isSessionTimedOut()) {
            Toast.makeText(this, "Session Timed Out", Toast.LENGTH_SHORT).show();
            showSessionTimedOutDialog(StoreListActivity.this);
        } else {
            CustomFont.activityResumed();
        }
    }

    /**
     * Non-cancellable dialog with a single OK button that restarts the application.
     */
    private void showSessionTimedOutDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View alertDialogView = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.session_timed_out_alert_dialog, null);
        builder.setView(alertDialogView);
        ImageView alertIcon = alertDialogView.findViewById(R.id.alertIcon);
        TextView alertTitle = alertDialogView.findViewById(R.id.alertTitle);
        TextView alertMessage = alertDialogView.findViewById(R.id.alertMessage);
        TextView okButton = alertDialogView.findViewById(R.id.okButton);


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
     * Relaunches the app through its launch intent and kills the current process. The context must
     * be an activity, since it is cast to AppCompatActivity. If the package manager or the launch
     * intent is missing, or anything throws, the method only logs and the app keeps running.
     */
    private void restartApplication(Context c) {
        try {
            //check if the context is given
            if (c != null) {
                //fetch the packagemanager so we can get the default launch activity
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    //create the intent with the default start activity for your application
                    Intent mStartActivity = pm.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        //create a pending intent so the application is restarted after the process is killed.
                        // We use an AlarmManager to call this intent in 100ms
                        int mPendingIntentId = 123456;
                        PendingIntent mPendingIntent = PendingIntent
                                .getActivity(this, mPendingIntentId, mStartActivity,
                                        PendingIntent.FLAG_MUTABLE);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        Objects.requireNonNull(mgr);
                        mgr.set(AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis() + 100, mPendingIntent);
                        //kill the application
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
        } catch (Exception ex) {
            Log.e(TAG, "Was not able to restart application");
        }

    }


}
