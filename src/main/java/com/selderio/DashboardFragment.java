/*
 * Shows the dashboard as a grid of cards built from a server reply, and always draws that grid
 * from the copy cached in the database under the "dashboard" key. When online, loadingGrid posts
 * the user's token, language, country, timezone offset and menu keys. A non-empty reply is stored
 * and then drawn through loadGridFromLocal; errors and empty replies are retried against a shared
 * counter, then fall back to the cache, or to a refresh view when nothing is cached. Tapping a
 * card passes its JSON to navigateToPage, which opens an activity or, through IntentDashboard,
 * swaps a fragment into the host activity's content frame. On resume a pop-up dialog may also page
 * through a stored banner list, posting the current banner's id to a stored URL in a web view.
 */
package com.selderio;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Grid;
import com.galsalin.GridBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.karthikActivities.ImeiSNSummaryFragment;
import com.selderio.karthikActivities.PaymentSummaryNewFragment;
import com.selderio.vinuactivities.promoterSchemeImplementation.PromoterPaymentReport;
import com.selderio.vinuactivities.tempDashboard.TempDashboard;
import com.ralronor.modals.bannerPopUpAdModel.BannerPopUpAdModel;
import com.ralronor.modals.bannerPopUpAdModel.PopUpBannerList;

import im.delight.android.webview.AdvancedWebView;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every cast of getActivity() to DashboardActivity means the fragment must be hosted by that
 * activity, or a ClassCastException is thrown. getLayout and buildGrid are the protected hooks a
 * subclass can override to change the layout and the grid.
 */
public class DashboardFragment extends Fragment {

    protected static final String TAG = "DashboardFragment";
    /**
     * connection detector class
     */
    ConnectionDetector cd;
    /**
     * SHAREDPREFERENCES
     */

    SamsungIncentivePreferences preferences;
    /**
     * Language strings parsed from the preferences; dialog labels, button texts and the empty,
     * load-issue and offline messages are all looked up here by key.
     */
    JSONObject LaguageMessages;
    ImageView img_dash;
    /**
     * The device's raw UTC offset in seconds, sent with each dashboard request.
     */
    long offsetinseconds;

    /**
     * title for the fragemnt
     */
    String title;
    /**
     * Title of the server error dialog, taken from one of two string resources depending on
     * whether the stored system value is "puan", case ignored.
     */
    private String System;
    /**
     * Counts error and empty dashboard replies across every call on this instance. Nothing in this
     * class resets it, so once it reaches 3 any later error or empty reply goes straight to the
     * fallback without another request.
     */
    private int retrycount = 0;


    DatabaseAdapter dbadapter;

    /**
     * Container that receives either the card grid or the refresh view.
     */
    LinearLayout mainHolder;

    /**
     * data to navigate to next page
     */
    String dataToBundle;
    /**
     * tiny db helps to handle SharedPreferences
     */
    TinyDB tinyDB;

    /**
     * Index of the banner shown in the pop-up; it lives in a field, so a later pop-up starts on
     * the banner last viewed, clamped to the new list's size.
     */
    int BANNER_CURRENT_POS = 0;
    /**
     * The open banner dialog, kept so a later resume does not stack a second one and so onDestroy
     * can dismiss it.
     */
    AlertDialog bannerPopUpAdAlertDialog = null;

    public DashboardFragment(){}

    /**
     * The title goes into the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment through the empty constructor and restores its arguments.
     */
    public DashboardFragment(String title) {
        Bundle bundle=new Bundle();
        bundle.putString("item",title);
        this.setArguments(bundle);
    }

    /**
     * Every helper is set up before loadingGrid runs, since that call reads the connection
     * detector, preferences, language strings, database adapter and offset. It may also draw into
     * mainHolder before the view is returned. A missing "item" argument leaves the title empty.
     */
    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Bundle args = getArguments();
        if(args!=null){
            title = args.getString("item");
        }else{
            title = "";
        }

        //inflate the layout which contains empty layout which require further actions
        View view = inflater.inflate(getLayout(), container, false);
        cd = new ConnectionDetector(getActivity());
        //shared preferences
        tinyDB = new TinyDB(getActivity());

        //view
        mainHolder = (LinearLayout) view.findViewById(R.id.rela);

        //assigning context to get userdetails for samsung system
        preferences = new SamsungIncentivePreferences(getActivity());
        img_dash = (ImageView) view.findViewById(R.id.imgdash);
        TextView txt_dash=(TextView)view.findViewById(R.id.txt_dashboard);
        txt_dash.setTextColor(Color.parseColor("#043e95"));
        //assinging languge values

        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());

        // The header image and text colour are set here in code rather than taken from the layout.
        img_dash.setBackgroundResource(R.drawable.top_blue_dash);

        dbadapter = new DatabaseAdapter(getActivity());

        //assigning standard system
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            System = getString(R.string.samsungpuan);
        } else {
            System = getString(R.string.samsungstar);
        }


        //get timezone and time offset values
        Calendar cal = new GregorianCalendar();
        TimeZone tz = cal.getTimeZone();
        int mOffset = tz.getRawOffset();
        // getRawOffset ignores daylight saving; a zone at UTC+05:30 gives 19800000 ms, which
        // converts to 19800 seconds.
        offsetinseconds = TimeUnit.SECONDS.convert(mOffset, TimeUnit.MILLISECONDS);


        //loading grid when the fragement created
        loadingGrid();
         ((DashboardActivity) getActivity()).faben("Settings");

        // The temporary dashboard is launched over this screen only when its stored flag is set,
        // network mode is on and a connection is present. It is titled with the stored temporary
        // title. It starts after loadingGrid, so the dashboard request is already on its way.
        if (tinyDB.getBoolean("TEMP_DASHBOARD_IS_SHOW") && preferences.getNetworkMode() && cd.isConnectingToInternet()) {

            Intent i = new Intent(getActivity(), TempDashboard.class);
            i.putExtra("pageTitle", tinyDB.getString("TEMP_DASHBOARD_TITLE"));
            if (getActivity() != null) {
                getActivity().startActivity(i);
            }

        }


        return view;
    }

    /**
     * load grid when dashboardfragment opened
     */

    private void loadGridFromLocal() {


        // Reads the last reply stored by loadingGrid. A missing reply, or one whose "Data" array
        // is empty, gives the refresh view instead of a grid.
        String loginResponseString = dbadapter.fetchLoginResponse("dashboard");


        //check if the stored response is null
        if (loginResponseString == null) {
            showRefreshView();
        } else {

            // The stored string is parsed back to JSON, and its "Data" array is the list of cards.
            JSONObject response = JSONHandler.convertStringToJSON(loginResponseString);
            JSONArray res = JSONHandler.getJSONArrayFromJSONObject(response, "Data");

            if (res.length() == 0) {
                showRefreshView();
            } else {
                // The grid is appended to whatever mainHolder already holds; the refresh view's
                // retry clears the holder before requesting again.
                if (getActivity() != null) {
                    Grid grid = buildGrid(response);
                    LinearLayout gridLayout = (LinearLayout) grid.getGridView();

                    //adding the message to display when empty grid items
                    grid.setNoDataErrorMessage(JSONHandler.getStringFromJSONObject(LaguageMessages, "NoRecordsFound"));

                    //adding grid to main view
                    mainHolder.addView(gridLayout);

                    //adding grid callbacks
                    grid.setGridItemCallbacks(new CallbackBuilder() {
                        @Override
                        public void onClickCallback(View v) {
                            // Each grid item carries its card JSON as its view tag. The card's
                            // "NavigateTo" value picks the destination, and the whole card is also
                            // kept as a string in dataToBundle.
                            JSONObject gridobj = (JSONObject) v.getTag();
                            String navigationTo = JSONHandler.getStringFromJSONObject(gridobj, "NavigateTo");
                            dataToBundle = gridobj.toString();

                            //navigate to pages based on key
                            navigateToPage(navigationTo, gridobj);

                        }
                    });

                }

                // The progress dialog is hidden here even when the fragment is detached and no
                // grid was built; the refresh-view path hides it in showRefreshView instead.
                android.util.Log.e("Utils", "Hide progress dialog calling from DashboardFragment ="
                        + loginResponseString);
                Utils.hideProgressDialog("loadGridFromLocal");

            }


        }

    }

    /**
     * Builds the grid from the full cached reply with no extra options; a subclass may override
     * this to build a different grid from the same reply.
     */
    protected Grid buildGrid(JSONObject response) {

        return GridBuilder.buildGrid(getActivity(), response, null);

    }

    /**
     * navigate to page based on the key
     *
     * @param navigateTo
     * @param gridobj
     */
    private void navigateToPage(String navigateTo, JSONObject gridobj) {

        // EARNING and BONUS cards open the campaign detail or campaign list screen with the card's
        // ContentURL, CategoryName and the Value of the first Title.Data entry. For example, Title
        // {"Data":[{"Value":"Q1"}]} gives CategoryValue "Q1", and an empty Data array leaves it
        // "". A null or empty ContentURL opens nothing.
        if (navigateTo.equalsIgnoreCase("EARNING")) {
            String netural_url = JSONHandler.getStringFromJSONObject(gridobj, "ContentURL");
            String categoryName = JSONHandler.getStringFromJSONObject(gridobj, "CategoryName");
            JSONObject titleOb = JSONHandler.getJSONObjectFromJSONObject(gridobj, "Title");
            JSONArray titleData = JSONHandler.getJSONArrayFromJSONObject(titleOb, "Data");
            String categoryValue = "";
            if (titleData.length() > 0) {
                JSONObject values = JSONHandler.getJSONObjectFromJSONArray(titleData, 0);
                categoryValue = JSONHandler.getStringFromJSONObject(values, "Value");
            }
            if (netural_url != null && netural_url.length() > 0) {

                if (getActivity() != null) {
                    Intent i = new Intent(getActivity(), CampaignDetailActivity.class);
                    i.putExtra("contentURL", netural_url);
                    i.putExtra("CategoryValue", categoryValue);
                    i.putExtra("CategoryName", categoryName);
                    startActivity(i);
                }


            }

        } else if (navigateTo.equalsIgnoreCase("BONUS")) {

            String netural_url = JSONHandler.getStringFromJSONObject(gridobj, "ContentURL");
            String categoryName = JSONHandler.getStringFromJSONObject(gridobj, "CategoryName");
            JSONObject titleOb = JSONHandler.getJSONObjectFromJSONObject(gridobj, "Title");
            JSONArray titleData = JSONHandler.getJSONArrayFromJSONObject(titleOb, "Data");
            String categoryValue = "";
            if (titleData.length() > 0) {
                JSONObject values = JSONHandler.getJSONObjectFromJSONArray(titleData, 0);
                categoryValue = JSONHandler.getStringFromJSONObject(values, "Value");
            }
            if (netural_url != null && netural_url.length() > 0) {
                if (getActivity() != null) {
                    Intent i = new Intent(getActivity(), CampaignListActivity.class);
                    i.putExtra("contentURL", netural_url);
                    i.putExtra("CategoryValue", categoryValue);
                    i.putExtra("CategoryName", categoryName);
                    startActivity(i);
                }


            }

        } else if (navigateTo.equalsIgnoreCase("POINTS") || navigateTo.equalsIgnoreCase("NOTICE") || navigateTo.equalsIgnoreCase("IMEISUMMARY") || navigateTo.equalsIgnoreCase("PAYMENTSUMMARY") || navigateTo.equalsIgnoreCase("FEEDBACKFORM") || navigateTo.equalsIgnoreCase("IMEISUMMARYNEW") || navigateTo.equalsIgnoreCase("PAYMENTSUMMARYNEW") || navigateTo.equalsIgnoreCase("ORPROMOTERPAYMENT")) {

            // Every other listed key is handled by IntentDashboard; keys not in the list, compared
            // case-insensitively, do nothing.
            IntentDashboard(navigateTo);
        }

    }


    /**
     * load data from server
     */

    private void loadingGrid() {


        //Checking network connectivity
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            // Online means both a live connection and network mode switched on in the preferences.
            // If either is missing, the cached grid is drawn and no request is made. The progress
            // dialog shown here is hidden in the reply callback.
            if (getActivity() != null) {
                Utils.showProgressDialog(getActivity());
            }
        } else {
            loadGridFromLocal();
            return;
        }

        JsonObject requestParams = new JsonObject();


        //request params
        String lang = preferences.getLanguage();

        String token = preferences.getToken();
        String country = preferences.getCountry();

        //adding params to request
        requestParams.addProperty("language", lang);
        requestParams.addProperty("country", country);
        requestParams.addProperty("token", token);
        requestParams.addProperty("offsetinseconds", offsetinseconds);

        //send menus string as params
        String menus = Utils.menuKeys.toString();

        requestParams.addProperty("menus", menus);

        // The request is sent only while attached; the JSON body is posted with a form-encoded
        // content-type header and a 150-second timeout.
        if (getActivity() != null) {

            //request to get the dashboard cards
            Ion.with(getActivity())
                    .load("https://incentives.example/MSPSPLUSWS//DashBoard.asmx/GetDashBoardDetails")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(requestParams)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(final Exception e, JsonObject result) {

                            // The callback hides the progress dialog first; a null result falls
                            // back to the cache without touching the retry counter.
                            Utils.hideProgressDialog();

                            Log.e(TAG, "response =" + result);

                            if (result == null) {
                                loadGridFromLocal();
                                return;
                            }

                            //converting result string to jsonObject
                            JSONObject response = JSONHandler.convertStringToJSON(result.toString());
                            // Replies carrying an "internetError" key also fall back to the cache.
                            if (response.has("internetError")) {

                                loadGridFromLocal();
                                Utils.hideProgressDialog("loadingGrid internetError");

                                return;
                            } else if (response.has("Error")) {
                                // Errors are retried by calling loadingGrid again, which shows a
                                // new progress dialog. Starting from 0, the first and second
                                // errors retry; the third shows the server's Message in a dialog
                                // and then draws the cache.
                                retrycount++;
                                if (retrycount < 3) {
                                    loadingGrid();
                                } else {
                                    String cancelButton = null;
                                    int code = JSONHandler.getIntFromJSONObject(response, "Code");
                                    // Only Code 5101 adds a Cancel button. For that code OK leads
                                    // to the login screen and Cancel to the home screen; for any
                                    // other code neither callback does anything.
                                    if (code == 5101) {
                                        cancelButton = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                    }
                                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(),
                                            System, JSONHandler.getStringFromJSONObject(response, "Message"),
                                            new AlertCallbackInterface() {
                                                @Override
                                                public void alertSuccessCallback() {
                                                    int code = JSONHandler.getIntFromJSONObject(response, "Code");
                                                    if (code == 5101) {
                                                        Utils.intentLoginActivity(getActivity());
                                                    }

                                                }

                                                @Override
                                                public void alertErrorCallback() {
                                                    int code = JSONHandler.getIntFromJSONObject(response, "Code");
                                                    if (code == 5101) {
                                                        Utils.intentHomeScreen(getActivity());
                                                    }
                                                }
                                            }, JSONHandler.getStringFromJSONObject(LaguageMessages,
                                                    "Ok"), cancelButton);
                                    // The cache is drawn as soon as the dialog is shown, without
                                    // waiting for the user's choice.
                                    loadGridFromLocal();
                                }

                                return;
                            } else {
                                //checking response data json object length

                                JSONArray blogsData = JSONHandler.getJSONArrayFromJSONObject(response, "Data");
                                // An empty "Data" array is retried the same way and shares the
                                // same counter. Once the counter reaches 3, nothing is cached and
                                // the cached cards are drawn, as after an error.
                                if (blogsData.length() == 0) {
                                    retrycount++;
                                    if (retrycount < 3) {
                                        loadingGrid();
                                    } else {
                                        loadGridFromLocal();
                                    }

                                } else {
                                    //Inserting the page data
                                    dbadapter.insertPageJsonTable(response.toString(), "dashboard", "");
                                    // Only a reply with a non-empty Data array replaces the cached
                                    // copy. The grid is then drawn from that copy, so online and
                                    // offline display share one rendering path.
                                    loadGridFromLocal();
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Swaps the fragment for the given key into the host's content frame and records it on the
     * back stack under the key, so Back returns to the dashboard. ORPROMOTERPAYMENT starts an
     * activity instead. It returns quietly when detached.
     */
    public void IntentDashboard(String navigateTo) {
        DashboardActivity mainActivity = (DashboardActivity) getActivity();
        if (mainActivity == null) {
            return;
        }
        // The screen is titled as the side menu's row of the same key (its case aside) titles it.
        String title = navigateTo;
        // Keys are matched case-insensitively and the loop does not stop early, so when several
        // keys match, the last one iterated wins. With no match, the key itself becomes the title.
        for (String key : mainActivity.MenuListItems.keySet()) {
            if (key.equalsIgnoreCase(navigateTo)) {
                title = mainActivity.MenuListItems.get(key);
            }
        }
        if (navigateTo.equalsIgnoreCase("NOTICE")) {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            // The new fragment is also stored in the activity's fragment field, and the activity
            // title is set both before and after the commit.
            mainActivity.fragment = mainActivity.getNotificationFragment(title);

            mainActivity.setTitle(title);
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mainActivity.fragment, "NOTICE")
                    .addToBackStack("NOTICE")
                    .commit();
            mainActivity.setTitle(title);
        } else if (navigateTo.equalsIgnoreCase("POINTS")) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            // POINTS, IMEISUMMARY, PAYMENTSUMMARY and FEEDBACKFORM follow the same pattern, each
            // building its fragment with the looked-up title.
            mainActivity.fragment = new PointsFragment(title);
            mainActivity.setTitle(title);
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mainActivity.fragment, "POINTS")
                    .addToBackStack("POINTS")
                    .commit();
            mainActivity.setTitle(title);
        } else if (navigateTo.equalsIgnoreCase("IMEISUMMARY")) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            mainActivity.fragment = new ImeiSMRYActivity(title);


            mainActivity.setTitle(title);
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mainActivity.fragment, "IMEISUMMARY")
                    .addToBackStack("IMEISUMMARY")
                    .commit();
            mainActivity.setTitle(title);
        } else if (navigateTo.equalsIgnoreCase("PAYMENTSUMMARY")) {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            mainActivity.fragment = new PaymentSummaryFragment(title);


            mainActivity.setTitle(title);
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mainActivity.fragment, "PAYMENTSUMMARY")
                    .addToBackStack("PAYMENTSUMMARY")
                    .commit();
            mainActivity.setTitle(title);
        } else if (navigateTo.equalsIgnoreCase("FEEDBACKFORM")) {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            mainActivity.fragment = new FeedbackFormFragment(title);


            mainActivity.setTitle(title);
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mainActivity.fragment, "FEEDBACKFORM")
                    .addToBackStack("FEEDBACKFORM")
                    .commit();
            mainActivity.setTitle(title);
        } else if (navigateTo.equalsIgnoreCase("IMEISUMMARYNEW")) {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            // The NEW variants ignore the looked-up title. They pass fixed titles to their
            // fragments, set the plain key as the activity title, and reuse the tag and back-stack
            // name of the matching non-NEW screen.
            mainActivity.fragment = new ImeiSNSummaryFragment("IMEI SUMMARY (CE)");

            mainActivity.setTitle("IMEISUMMARY");
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mainActivity.fragment, "IMEISUMMARY")
                    .addToBackStack("IMEISUMMARY")
                    .commit();
            mainActivity.setTitle("IMEISUMMARY");

        } else if (navigateTo.equalsIgnoreCase("PAYMENTSUMMARYNEW")) {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            mainActivity.fragment = new PaymentSummaryNewFragment("PAYMENT SUMMARY (CE)");


            mainActivity.setTitle("PAYMENTSUMMARY");
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, mainActivity.fragment, "PAYMENTSUMMARY")
                    .addToBackStack("PAYMENTSUMMARY")
                    .commit();
            mainActivity.setTitle("PAYMENTSUMMARY");

        } else if (navigateTo.equalsIgnoreCase("ORPROMOTERPAYMENT")) {
            // The promoter payment report is a separate activity, so it goes on the activity stack
            // rather than the fragment back stack, and the title is left unchanged.
            Intent i = new Intent(getActivity(), PromoterPaymentReport.class);
            startActivity(i);
        }
    }

    /**
     * Replaces the holder's contents with a message. With network mode on, the message reports a
     * load issue and a tap clears the holder and requests the dashboard again. With it off, the
     * offline message is shown and is not tappable. Only the preference is checked here, not
     * connectivity.
     */
    public void showRefreshView() {
        mainHolder.removeAllViews();
        if (getActivity() == null) {
            return;
        }
        // Inflated without a parent, so the root's layout parameters from XML are not applied when
        // it is added to the holder.
        RelativeLayout refreshView = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.refresh_view_layout, null);
        mainHolder.addView(refreshView);
        TextView refreshText = (TextView) refreshView.findViewById(R.id.refresh_message_text);
        // Both messages come from the "SystemDialogs" object inside the language strings.
        JSONObject SystemDialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
        String message;


        if (preferences.getNetworkMode()) {
            message = JSONHandler.getStringFromJSONObject(SystemDialogs, "DashboardLoadIssue");
            refreshText.setText(message);
            refreshText.setClickable(true);
            refreshText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainHolder.removeAllViews();
                    loadingGrid();
                }
            });
        } else {
            message = JSONHandler.getStringFromJSONObject(SystemDialogs, "DashboardOffline");
            refreshText.setText(message);

        }

        // Hidden in both cases, so no spinner stays over the message.
        Utils.hideProgressDialog("showRefreshView");

    }

    /**
     * Layout inflated by onCreateView; it must contain views with the ids rela, imgdash and
     * txt_dashboard.
     */
    protected int getLayout() {
        return R.layout.dashboardfragment;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which gives
     * false; a detached fragment also gives false.
     */
    private boolean appInstalledOrNot(String uri) {
        if (getActivity() == null) {
            return false;
        }
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, e.getLocalizedMessage());
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Does nothing with network mode off, while the dialog is already showing, or without a
     * connection. PopUpBannerList is a JSON array string, wrapped as {"PopUpBannerList": [...]} so
     * Gson can map it onto the model. A parse failure, a null list or an empty list shows nothing.
     */
    private void showBannerAdHtmlPopUp(Activity activity, String showPopUpBannerUrl, String PopUpBannerList) {
        if (preferences.getNetworkMode()) {
            if (bannerPopUpAdAlertDialog != null && bannerPopUpAdAlertDialog.isShowing()) {
                Log.d(TAG, "Banner Ad already visible");
            } else {
                Log.d(TAG, "Banner Ad Shown");
                //Checking network connectivity
                if (!cd.isConnectingToInternet()) {
                    return;
                }

                Gson gson = new Gson();
                Type dashboardBansnersAdModelType = new TypeToken<BannerPopUpAdModel>() {}.getType();
                JSONArray jsonArray = com.galsalin.helpers.JSONHandler.convertStringToJSONArray(PopUpBannerList);
                JSONObject jsonObjectAdd = new JSONObject();
                BannerPopUpAdModel bannerData = null;
                try {
                    jsonObjectAdd.put("PopUpBannerList", jsonArray);
                    bannerData = gson.fromJson(jsonObjectAdd.toString(), dashboardBansnersAdModelType);
                } catch (Exception e) {
                    Log.d("banner_pop_up_ad", e.getMessage());
                }
                if (bannerData == null) {
                    return;
                }
                if(bannerData.getPopUpBannerList()==null || bannerData.getPopUpBannerList().isEmpty()){
                    return;
                }

                ArrayList<PopUpBannerList> popUpBannerLists = bannerData.getPopUpBannerList();
                // Clamps the kept position to the new list; position 4 with a 3-item list becomes
                // 2.
                if (BANNER_CURRENT_POS >= popUpBannerLists.size()) BANNER_CURRENT_POS = popUpBannerLists.size() - 1;


                AlertDialog.Builder bannerPopUp = new AlertDialog.Builder(activity);
                View v = activity.getLayoutInflater().inflate(R.layout.banner_html_pop_up, null);
                bannerPopUp.setView(v);

                AdvancedWebView advancedWebView = v.findViewById(R.id.advancedWebView);
                ImageView leftButton = v.findViewById(R.id.leftButton);
                ImageView rightButton = v.findViewById(R.id.rightButton);
                ImageView closeBtn = v.findViewById(R.id.closeBtn);
                TextView bannerTitle = v.findViewById(R.id.bannerTitle);
                ProgressBar progreeBar = v.findViewById(R.id.progreeBar);
                SwipeRefreshLayout swipeToRefresh = v.findViewById(R.id.swipeToRefresh);

                // Body posted to the banner URL. Later handlers reuse this object and overwrite
                // only notificationid, so every post carries the same token, language and country.
                JsonObject jsonObjectPostData = new JsonObject();
                jsonObjectPostData.addProperty("token", preferences.getToken());
                jsonObjectPostData.addProperty("language", preferences.getLanguage());
                jsonObjectPostData.addProperty("country", preferences.getCountry());
                jsonObjectPostData.addProperty("notificationid", popUpBannerLists.get(BANNER_CURRENT_POS).getBannerId());
                bannerTitle.setText(popUpBannerLists.get(BANNER_CURRENT_POS).getBannerTitle());

                advancedWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A link whose trimmed URL equals one of the banner ids, case ignored,
                        // loads inside the web view; any other link is handed to an outside app.
                        // Returning true in every case means the web view never follows a link on
                        // its own.
                        boolean didIntentShown=false;
                        for(int i=0; i< popUpBannerLists.size(); i++){
                            if(url.trim().equalsIgnoreCase(popUpBannerLists.get(i).getBannerId())){
                                didIntentShown=true;
                                break;
                            }
                        }
                        if(didIntentShown) {
                            view.loadUrl(url);
                        }else{
                            // For store links the "id" query parameter is used as the package id,
                            // so "...details?id=com.foo.bar" gives "com.foo.bar". An installed app
                            // is launched directly; otherwise the store page for that id is
                            // opened. A store link without an id is opened as it is.
                            String packageId = url.contains("play.google.com") ? Uri.parse(url).getQueryParameter("id") : null;
                            // packageId is null for non-store links and for store links without an
                            // id query parameter.
                            if(packageId != null){
                                // An installed app is started through its launch intent; if it has
                                // none, nothing opens.
                                if(appInstalledOrNot(packageId)){
                                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageId);
                                    if (intent != null) startActivity(intent );
                                }else {
                                    // The package id is URL-encoded into the store page link.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Uri.encode(packageId))));
                                }
                            }else {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        }
                        return true;
                    }
                });

                // Pulling down reposts the current banner, so the page reloads with the same id.
                swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        bannerTitle.setText(popUpBannerLists.get(BANNER_CURRENT_POS).getBannerTitle());
                        jsonObjectPostData.addProperty("notificationid", popUpBannerLists.get(BANNER_CURRENT_POS).getBannerId());
                        advancedWebView.postUrl(showPopUpBannerUrl, jsonObjectPostData.toString().getBytes(Charset.defaultCharset()));
                    }
                });
                // First load, for the banner at the current position.
                advancedWebView.postUrl(showPopUpBannerUrl, jsonObjectPostData.toString().getBytes(Charset.defaultCharset()));

                bannerPopUpAdAlertDialog = bannerPopUp.create();
                // Not cancelable, so Back and taps outside do not close it; only the close button
                // dismisses it.
                bannerPopUpAdAlertDialog.setCancelable(false);
                if (bannerPopUpAdAlertDialog.getWindow() != null) {
                    bannerPopUpAdAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                // The buttons get their listeners after show(), but all of this runs on the main
                // thread, so no tap is dispatched before they are set.
                bannerPopUpAdAlertDialog.show();

                // The arrows move the position by one and stop at the ends, 0 and size-1, then
                // update the title and repost with the new banner's id.
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BANNER_CURRENT_POS <= 0) {
                            return;
                        }
                        BANNER_CURRENT_POS--;
                        bannerTitle.setText(popUpBannerLists.get(BANNER_CURRENT_POS).getBannerTitle());
                        jsonObjectPostData.addProperty("notificationid", popUpBannerLists.get(BANNER_CURRENT_POS).getBannerId());
                        advancedWebView.postUrl(showPopUpBannerUrl, jsonObjectPostData.toString().getBytes(Charset.defaultCharset()));
                    }
                });
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BANNER_CURRENT_POS >= popUpBannerLists.size() - 1) {
                            return;
                        }
                        BANNER_CURRENT_POS++;
                        bannerTitle.setText(popUpBannerLists.get(BANNER_CURRENT_POS).getBannerTitle());
                        jsonObjectPostData.addProperty("notificationid", popUpBannerLists.get(BANNER_CURRENT_POS).getBannerId());
                        advancedWebView.postUrl(showPopUpBannerUrl, jsonObjectPostData.toString().getBytes(Charset.defaultCharset()));
                    }
                });
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dismissed dialog stays in the field; once isShowing is false, the
                        // next resume may build a new one.
                        bannerPopUpAdAlertDialog.dismiss();
                    }
                });

                // While a page loads, the swipe spinner replaces the progress bar, and it stops
                // when the page finishes or fails. Download and external-page requests are
                // ignored.
                advancedWebView.setListener(activity, new AdvancedWebView.Listener() {
                    @Override
                    public void onPageStarted(String url, Bitmap favicon) {
                        progreeBar.setVisibility(View.GONE);
                        swipeToRefresh.setRefreshing(true);
                    }
                    @Override
                    public void onPageFinished(String url) {
                        progreeBar.setVisibility(View.GONE);
                        swipeToRefresh.setRefreshing(false);
                    }
                    @Override
                    public void onPageError(int errorCode, String description, String failingUrl) {
                        progreeBar.setVisibility(View.GONE);
                        swipeToRefresh.setRefreshing(false);
                    }
                    @Override
                    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
                    }
                    @Override
                    public void onExternalPageRequest(String url) {
                    }
                });
            }
        }

    }

    @Override
    public void onPause() {
        Log.d(TAG, "pause");
        super.onPause();
    }

    /**
     * Sets the activity title from the fragment's title on every resume, before the banner check.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "resume");
        ((DashboardActivity) getActivity()).setTitle(title);

        // The banner pop-up is offered on every resume while the "showPopUpBanner" flag is set,
        // unless the session timed out (the activity's Session timed out dialog then stands alone).
        if (tinyDB.getBoolean("showPopUpBanner") && getActivity() != null && !CustomFont.isSessionTimedOut()) {
            // The banner URL and the banner list string are read from the same TinyDB store that
            // holds the flag.
            String showPopUpBannerUrl = tinyDB.getString("showPopUpBannerUrl");
            String PopUpBannerList = tinyDB.getString("PopUpBannerList");
            showBannerAdHtmlPopUp(getActivity(), showPopUpBannerUrl, PopUpBannerList);
        }

        super.onResume();
    }

    @Override
    public void onStart() {
        Log.d(TAG, "start");
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d(TAG, "stop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The pop-up goes with the dashboard that showed it.
        if (bannerPopUpAdAlertDialog != null) {
            // dismiss is called whether or not the dialog is still showing, so a dialog left open
            // cannot outlive the fragment.
            bannerPopUpAdAlertDialog.dismiss();
        }
        super.onDestroy();
    }

}
