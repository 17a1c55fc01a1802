/*
 * Shows a server-driven IMEI registration form inside DashboardActivity and sends each filled-in
 * registration to the server, or queues it locally when there is no connection. onCreateView sets
 * up the connection detector, preferences, GPS tracker and DatabaseAdapter. onViewCreated then
 * calls getOnlineLogic, which either fetches the form definition with loadDataFomServer or reads
 * the cached "imeicreate" JSON, and both paths end in buildForm, onClicklistner and
 * createOfflineTables. The save action posts one record through insertSingleImeiRegisrationServer,
 * or writes it to the offline_imei table and updates the offline badge. For the "puan" system, and
 * whenever the server answers with code 5103, an e-agreement dialog is built from the cached
 * "eagrement" response; if that cache is missing, it is downloaded first through dialogEagrement
 * and downloadFilefromURL. Accepting the agreement clears that cache and syncs the form again
 * through DatabaseSync.
 */
package com.selderio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.GPSTracker;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.PointsSummaryDownloadHelper;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.AsyncReusable;
import com.galsalin.helpers.COProperties;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.HttpRequest;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;
import com.selderio.vinuactivities.surveySELV.generalSurvey.GeneralSurveyListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted by DashboardActivity: onCreateView, onViewCreated and the dashboard-return
 * callbacks cast getActivity() to it, so any other host activity throws ClassCastException there.
 */
public class IMEIRegistryActivity extends Fragment{

    /**
     * Tag for the Log.d calls of this class; some other log calls use their own literal tags.
     */
    private final String TAG = "IMEIRegistryActivity";
    /**
     * Container for the generated form; buildForm empties it and adds the new form view on every
     * load.
     */
    LinearLayout ImeiLayout;
    public String title;
    /**
     * Badge with the number of rows that dbadapter.getAllData returns for the current user; set in
     * onCreateView and again after each offline save.
     */
    private TextView offlineBubbleCount;
    View rootview =null;

    LinkedHashMap<String, Boolean> ImeiSyncpage;
    public ConnectionDetector cd;
    public SamsungIncentivePreferences preferences;

    /**
     * AcceptID and AcceptSubmitionURL are filled by showEAgreement and read by acceptEagrement, so
     * an accept or reject only has correct values after the dialog has been built. EAgrementURL is
     * the full content URL built in dialogEagrement.
     */
    String EAgrementURL,AcceptID,AcceptSubmitionURL;
    /**
     * The e-agreement dialog; each showEAgreement call replaces it, and the acceptEagrement
     * callback dismisses the latest one.
     */
    Dialog dialog;
    /**
     * Localized strings parsed from the preferences' language conversation JSON; dialogs read the
     * "ErrorMessage" and "SystemDialogs" sub-objects and the "Ok" and "Cancel" labels from it.
     */
    JSONObject LaguageMessages;
    /**
     * Form shown inside the e-agreement dialog; eagrementClicklistner wires its "accept" and
     * "reject" actions.
     */
    Form eagreementForm;
    Form radioForm;
    TabHost tabHost;
    String  selectedPaymentCode ="";
    /**
     * Title used for every alert, chosen from the system preference in onCreateView. Because a
     * field named System hides java.lang.System when used as a simple name, writing System.out or
     * System.currentTimeMillis() in this class refers to this String and does not compile; the
     * full name java.lang.System is needed.
     */
    private String System;

    /**
     * Result of dbadapter.getInitialLoginCount for yesterday's date, passed unchanged to
     * FormBuilder for every registration form.
     */
    int initialLoginCount;
    DatabaseAdapter dbadapter ;

    /**
     * Column names of the offline tables, one per form field, rebuilt by createOfflineTables on
     * every load.
     */
    ArrayList<String> imei_columnnames = new ArrayList<String>();
    /**
     * Label row for the imeititle table: the user id first, then one title per form field, then
     * ten fixed labels.
     */
    ArrayList<String> columnValues = new ArrayList<String>();
    /**
     * Values appended on each save: the user id, each form value in form order, the creation date,
     * the data mode and "0".
     */
    ArrayList<String> imeiColumnvalues = new ArrayList<String>();
    /**
     * Record handed to insertOfflineImeiNew. It is a field, so each save overwrites the same keys
     * and keeps any key that a later form no longer has.
     */
    LinkedHashMap<String, String> imeiItem = new LinkedHashMap<>();
    /**
     * Location source; latitude and longitude are sent only when canGetLocation() is true.
     */
    GPSTracker gps;
    /**
     * Payment code chosen with the agreement's radio buttons and sent as "PaymentCode"; it stays
     * "" when no answer is picked and keeps the last choice between dialogs.
     */
    String paymentMethdCode ="";
    private String USER_ID ="";
    /**
     * Read from the form response's "TaxId" under the "puan" system; it keeps its previous value
     * when that key is missing.
     */
    private String TAXID ="";


    /**
     * Current registration form; null until the first buildForm, which is why onActivityResult
     * checks it.
     */
    Form newForm;
    /**
     * No-argument constructor, which the framework uses when it recreates the fragment; without
     * arguments the title becomes "" in onCreateView.
     */
    public IMEIRegistryActivity(){

    }

    /**
     * Stores the title in the arguments bundle under "item", so it survives fragment recreation
     * and is read back in onCreateView.
     */
    public IMEIRegistryActivity(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("item", title);
        setArguments(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).setTitle(title);
        }

        getOnlineLogic();
    }

    /**
     * Loads from the server only when the device has a connection and the network mode preference
     * is on; otherwise it replays the cached "imeicreate" response, which is null when nothing was
     * ever cached and then takes offlineImeiPage's no-form branch.
     */
    public void getOnlineLogic(){

        if(cd.isConnectingToInternet() && preferences.getNetworkMode()){

            loadDataFomServer();

        }else{
            String result =dbadapter.fetchLoginResponse("imeicreate");
            loadingIMEIform(result);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Missing arguments, as with the no-argument constructor, give an empty title.
        title = getArguments() != null ? getArguments().getString("item") : "";

        rootview = inflater.inflate(getLayout(), container, false);

        cd = new ConnectionDetector(getActivity());
        preferences = new SamsungIncentivePreferences(getActivity());
        gps =new GPSTracker(getActivity());

        // Text direction for the form library is set from the language before any form is built in
        // onViewCreated.
        COProperties.setDirection(Utils.directionGravity(preferences.getLanguage()));
        ((DashboardActivity)getActivity()).faben("IMEI Registry");

        // Any system value other than "puan", compared without case, gets the star title.
        if(preferences.getSystem().equalsIgnoreCase("puan")){
            System = getActivity().getString(R.string.samsungpuan);
        }else{
            System = getActivity().getString(R.string.samsungstar);
        }

        ImeiLayout  =(LinearLayout)rootview.findViewById(R.id.li_imei_layout);
        ImeiSyncpage =preferences.getSyncpages();

        String laguage = preferences.getLaguageCoversation();
        LaguageMessages = JSONHandler.convertStringToJSON(laguage);
        // Yesterday's date in dd-MM-yyyy form; Calendar.add rolls across month and year ends, so
        // on the first day of a month it gives the last day of the previous month.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String previousDaydate = df.format(cal.getTime());
        Log.e("previous day date",previousDaydate);

        dbadapter = new DatabaseAdapter(getActivity());
        initialLoginCount = dbadapter.getInitialLoginCount(previousDaydate);

        //offile Queue
        offlineBubbleCount = (TextView) rootview.findViewById(R.id.offile_count);
        int count = 0;

        // Number of queued offline rows for this user. The badge is made visible only when that
        // number is above zero; otherwise it keeps the visibility set in the layout.
        count = dbadapter.getAllData(preferences.getUserId()).size();

        if (count > 0) {
            offlineBubbleCount.setText(count + "");
            offlineBubbleCount.setVisibility(View.VISIBLE);
        }


        // initView has no body, so this call does nothing.
        initView();
        return rootview;
    }

    /**
     * Passes the cached or null response on to offlineImeiPage unchanged.
     */
    private void loadingIMEIform(String imeiResponse) {
        offlineImeiPage(imeiResponse);
    }

    /**
     * Builds the page from a stored form response. A null response means no form is available, and
     * only an explanatory dialog or an agreement or sync step runs. A response with "Error" shows
     * the server message. Any other response builds the form, wires the save action and creates
     * the offline tables.
     */
    protected void offlineImeiPage(final String ImeiResponse) {

        if(ImeiResponse == null){
            // With no cached form under "puan" and network mode on, a cached agreement is shown;
            // otherwise DatabaseSync fetches the form, and it does nothing when the device has no
            // connection.
            if(preferences.getSystem().equalsIgnoreCase("puan")){
                if(preferences.getNetworkMode()){
                    String result =dbadapter.fetchLoginResponse("eagrement");
                    if(result != null)
                    {
                        showEAgreement();
                    }
                    else
                    {
                        //download eagreement and display dailogue
                        DatabaseSync();
                    }
                }else{
                    // Network mode is off under "puan": the localized offline message is shown,
                    // and OK sends the user back to the dashboard.
                    JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                    String message = JSONHandler.getStringFromJSONObject(errorMessage, "EAgreementDownloadErrorOffline");
                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, message, new AlertCallbackInterface() {
                        @Override
                        public void alertSuccessCallback() {
                            DashboardActivity dashboardActivity = (DashboardActivity) getActivity();

                            if (dashboardActivity == null)
                                return;

                            // Chooses the dashboard version from preferences and replaces the
                            // content frame with it, tagged "Dashboard" and without a back-stack
                            // entry.
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            Fragment fragment = null;

                            if (preferences.isDashboardv2()) {
                                fragment = new DashboardFragmentv2("Dashboard");
                            } else {
                                if (preferences.isIsrael()) {
                                    fragment = DashboardIsraelFragment.newInstance("Dashboard");
                                } else {
                                    fragment = new DashboardFragment("Dashboard");
                                }
                            }

                            dashboardActivity.fragment = fragment;
                            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "Dashboard").commit();
                            dashboardActivity.setTitle("Dashboard");

                        }

                        @Override
                        public void alertErrorCallback() {

                        }
                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                }
            }else{
                JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                JSONObject systemDialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");

                // For systems other than "puan", the message is the page-loading text when network
                // mode is on and the offline agreement error when it is off; OK returns to the
                // dashboard in both cases.
                String message = "";
                if(preferences.getNetworkMode()){
                    message = JSONHandler.getStringFromJSONObject(systemDialogs, "PageLoading");
                }else{
                    message = JSONHandler.getStringFromJSONObject(errorMessage, "EAgreementDownloadErrorStarOffline");
                }
                com.galsalin.helpers.Utils.showAlertDialog(getActivity(),
                        System,
                        message,
                        new AlertCallbackInterface() {
                            @Override
                            public void alertSuccessCallback() {
                                DashboardActivity dashboardActivity = (DashboardActivity) getActivity();

                                if (dashboardActivity == null)
                                    return;

                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                Fragment fragment = null;

                                if (preferences.isDashboardv2()) {
                                    fragment = new DashboardFragmentv2("Dashboard");
                                } else {
                                    if (preferences.isIsrael()) {
                                        fragment = DashboardIsraelFragment.newInstance("Dashboard");
                                    } else {
                                        fragment = new DashboardFragment("Dashboard");
                                    }
                                }

                                dashboardActivity.fragment = fragment;
                                // This branch adds the replacement to the back stack under "IMEI",
                                // so Back returns here; the "puan" branch above does not.
                                fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "IMEI").addToBackStack("IMEI").commit();
                                dashboardActivity.setTitle("Dashboard");
                            }

                            @Override
                            public void alertErrorCallback() {

                            }
                        },
                        JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                        null);

            }
            // Nothing more is built without a response.
            return;
        }
        // With a cached form, "puan" with network mode on still shows a cached agreement; the form
        // below is built behind the dialog.
        if(preferences.getSystem().equalsIgnoreCase("puan")){

            if(preferences.getNetworkMode()){

                String result =dbadapter.fetchLoginResponse("eagrement");
                if(result != null)
                {
                    showEAgreement();
                }

            }

        }

        final JSONObject result = com.galsalin.helpers.JSONHandler.convertStringToJSON(ImeiResponse);
        if (result.has("Error")) {
            Log.d(TAG, "response has Error =" + com.galsalin.helpers.JSONHandler.getStringFromJSONObject(result, "Message"));

            Utils.hideProgressDialog();

            String okButton = null, cancelButton = null;

            // Code 5101 adds a Cancel button. Other codes get only OK, because the OK label is
            // always passed and cancelButton stays null.
            if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                // Present Login screen
                cancelButton = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
            } else if (JSONHandler.getIntFromJSONObject(result, "Code") == 5100) {
                // Present only OK
                okButton = JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok");
            }

            com.galsalin.helpers.Utils.showAlertDialog(
                    getActivity(), System,
                    JSONHandler.getStringFromJSONObject(result, "Message"),
                    new AlertCallbackInterface() {
                        @Override
                        public void alertSuccessCallback() {
                            // OK on code 5101 opens login, and OK on any other code opens the
                            // dashboard; Cancel, which exists only for 5101, goes to the home
                            // screen.
                            if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                getLoginActivityUtils();
                            } else {
                                getDashboardIntent();
                            }

                        }

                        @Override
                        public void alertErrorCallback() {
                            if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                Utils.intentHomeScreen(getActivity());
                            }
                        }
                    },
                    JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                    cancelButton);

        }else {
            // The order matters: onClicklistner reads newForm, which buildForm sets, and
            // createOfflineTables reads the same response.
            JSONObject dataObject = JSONHandler.convertStringToJSON(ImeiResponse);

            Log.d("Data", dataObject.toString());

            buildForm(dataObject);
            onClicklistner();
            createOfflineTables(dataObject);
        }
    }

    /**
     * Makes the offline queue's tables from the form's fields: imeititle, holding the labels the
     * offline list shows, and offline_imei, where a registration saved without a connection waits.
     */
    private void createOfflineTables(JSONObject dataObject) {
        // Only the first group is used; each of its Data items gives one column name
        // (Properties.Name) and one label (Properties.Title).
        JSONArray groups = JSONHandler.getJSONArrayFromJSONObject(dataObject, "Groups");
        JSONObject items = JSONHandler.getJSONObjectFromJSONArray(groups, 0);
        JSONArray Data = JSONHandler.getJSONArrayFromJSONObject(items, "Data");

        // Both lists are cleared so that repeated loads do not pile up entries. columnValues
        // starts again with the user id, which heads the label row.
        imei_columnnames.clear();
        columnValues.clear();
        columnValues.add(preferences.getUserId());
        int dataLength = Data.length();

        // Example: fields named a and b with titles A and B give column names [a, b] and labels
        // [userId, A, B]; the ten fixed labels added below make 13 values.
        for (int i = 0; i < dataLength; i++) {

            JSONObject itemObjArr = JSONHandler.getJSONObjectFromJSONArray(Data, i);
            JSONObject properties = JSONHandler.getJSONObjectFromJSONObject(itemObjArr, "Properties");
            String Name = JSONHandler.getStringFromJSONObject(properties, "Name");
            String Title = JSONHandler.getStringFromJSONObject(properties, "Title");
            imei_columnnames.add(Name);
            columnValues.add(Title);
        }

        Log.d("Imeicolumns", columnValues.toString());

        //creating table with dynamic columnnames

        dbadapter.CreateImeiTitleTable(getActivity(), "imeititle", imei_columnnames);
        // The same dynamic column list defines both tables, so the offline queue has exactly the
        // form's fields plus whatever the adapter adds.
        dbadapter.CreateImeiTitleTable(getActivity(), "offline_imei", imei_columnnames);

        // The label row is inserted with the column names read back from imeititle, so the order
        // of labels has to follow that table's column order.
        ArrayList<String> imeiColumnnames = dbadapter.getImeiColumnnames("imeititle");
        columnValues.add("Invoice No");
        columnValues.add("Customer Id");
        columnValues.add("ChannelCode");
        columnValues.add("Name");
        columnValues.add("Address");
        columnValues.add("PhoneNo");
        columnValues.add("Create Date");
        columnValues.add("Data Mode");
        columnValues.add("Status");
        columnValues.add("Url");

        dbadapter.insertImeiTable(getActivity(), columnValues, imeiColumnnames, "imeititle");
    }

    /**
     * Sends the user to login; used for code 5101.
     */
    public void getLoginActivityUtils() {
        Utils.intentLoginActivity(getActivity());

    }

    /**
     * Replaces the form on screen. If getView() throws, the method returns with the layout empty,
     * but newForm is already replaced and the later steps still use it.
     */
    private void buildForm(JSONObject dataObject) {
        ImeiLayout.removeAllViews();

        // The form gets the network mode flag and yesterday's login count.
        newForm = getForm(dataObject, preferences.getNetworkMode(), initialLoginCount);

        View formView = null;
        try {
            formView = newForm.getView();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        ImeiLayout.addView(formView);
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            try {
                // getString throws when "TaxId" is missing; the catch only logs, so TAXID keeps
                // its previous value.
                TAXID = dataObject.getString("TaxId");
                Log.e("IMEI TAXID", TAXID);
                Log.e("USERID", USER_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Field dependencies come from the first group's "Dependent" array; a missing group or
            // array raises JSONException, which is logged, and the form stays without
            // dependencies.
            JSONArray groups = JSONHandler.getJSONArrayFromJSONObject(dataObject, "Groups");
            JSONObject firstItem = groups.getJSONObject(0);
            JSONArray dependent = firstItem.getJSONArray("Dependent");
            newForm.buildDependentcy(dependent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the dashboard activity; used when an error response is confirmed.
     */
    public void getDashboardIntent() {
        Utils.intentDashboardActivity(getActivity());
    }

    /**
     * Builds a form with no third argument and with the given network flag and login count;
     * subclasses can override it.
     */
    public Form getForm(JSONObject JsonObject, boolean isNetworkAvailable, int initialLoginCount) {
        return FormBuilder.buildForm(getActivity(), JsonObject, null, isNetworkAvailable, initialLoginCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(newForm != null)
            newForm.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hooks the save action of the form. A form without a "save" action keeps no handler and
     * nothing can be submitted. The top margin is 30 pixels, because setMargins takes pixels.
     */
    public void onClicklistner() {
        CORowPanel acRoacRow1 = newForm.getActionControl("save");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 30, 0, 0);


        if (acRoacRow1 == null)
            return;

        acRoacRow1.setLayoutParams(layoutParams);
        acRoacRow1.setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {

                // Submission goes ahead only when both the required-field message and the
                // invalid-data message are empty strings.
                LinkedHashMap<String, String> validation = newForm.validateForm();

                String reqValidationErroMessage = validation.get("RequiredErrorMessage");
                String invalidValidationErroMessage = validation.get("InValidDataErrorMessage");

                String message = "";

                if (reqValidationErroMessage.isEmpty() && invalidValidationErroMessage.isEmpty()) {

                    try {
                        // Form data is an array of {name, value} objects in form order.
                        JSONArray imeiData = JSONHandler.getJSONArrayFromJSONObject(newForm.getFormDataAsJSONObject(), "data");
                        int dataLengt = imeiData.length();
                        // The same request is built twice, as a Gson object that the Ion request
                        // sends and as an org.json copy in the format of the HttpRequest variant.
                        JsonObject requestParams = new JsonObject();
                        JSONObject imeirequestParams = new JSONObject();
                        JSONObject jsonObject1 = new JSONObject();

                        imeirequestParams.put("token", preferences.getToken());
                        imeirequestParams.put("country", preferences.getCountry());

                        requestParams.addProperty("token", preferences.getToken());
                        requestParams.addProperty("country", preferences.getCountry());

                        requestParams.addProperty("language", preferences.getLanguage());

                        JsonArray dataArray = new JsonArray();
                        JSONArray jsonArray = new JSONArray();
                        JsonObject jsonObject = new JsonObject();
                        // Values go in the same order as the offline columns: user id first, then
                        // the form values.
                        imeiColumnvalues.add(preferences.getUserId());

                        // "scanner" is the default data mode; when the form has an "imeinumber"
                        // field, the mode comes from that row panel.
                        String dataMode = "scanner";

                        // Each field is written to the value list, the offline record and both
                        // JSON objects. A repeated name replaces the earlier value in the map and
                        // the objects but adds a second entry to the list.
                        for (int ii = 0; ii < dataLengt; ii++) {
                            JSONObject formdata = JSONHandler.getJSONObjectFromJSONArray(imeiData, ii);
                            String itemValues = JSONHandler.getStringFromJSONObject(formdata, "value");
                            String itemNames = JSONHandler.getStringFromJSONObject(formdata, "name");
                            if (itemNames.equalsIgnoreCase("imeinumber")) {
                                CORowPanel rowPanel = newForm.getRowPanel("imeinumber");
                                dataMode = rowPanel.getDataMode();
                            }
                            imeiColumnvalues.add(itemValues);
                            imeiItem.put(itemNames, itemValues);
                            jsonObject.addProperty(itemNames, itemValues);
                            requestParams.addProperty("country", preferences.getCountry());
                            jsonObject1.put(itemNames, itemValues);
                        }

                        // The date is in 12-hour form with an AM/PM marker and the short month
                        // name of the current locale.
                        String currentdate = (String) DateFormat.format("dd-MMM-yyyy, hh:mm a", new Date());

                        imeiColumnvalues.add(currentdate);
                        imeiColumnvalues.add(dataMode);
                        imeiColumnvalues.add("0");


                        // Fixed values for the offline record: status "0", and an empty invoice
                        // number, customer and URL, which the server fills in later.
                        imeiItem.put("userid", preferences.getUserId());
                        imeiItem.put("createdate", currentdate);
                        imeiItem.put("status", "0");
                        imeiItem.put("invoiceno", "");
                        imeiItem.put("soldtocustomer", "");
                        imeiItem.put("datamode", dataMode);
                        imeiItem.put("url", "");


                        // Data always holds a single record, because one form submission is one
                        // registration.
                        dataArray.add(jsonObject);
                        jsonArray.put(jsonObject1);

                        // Latitude and longitude are sent as empty strings when location is
                        // unavailable.
                        String latStr = "", lngStr = "", wifiMacaddrees = "";
                        if (gps.canGetLocation()) {

                            double lat = getLatitude();
                            double lng = getLongitude();
                            latStr = String.valueOf(lat);
                            lngStr = String.valueOf(lng);
                        }

                        // The MAC address comes from the current Wi-Fi connection info of the
                        // application context.
                        if (getActivity() != null && getActivity().getApplicationContext() != null) {
                            WifiManager wifiMan = (WifiManager) getActivity().getApplicationContext()
                                    .getSystemService(Context.WIFI_SERVICE);
                            WifiInfo wifiInf = wifiMan.getConnectionInfo();
                            String macAddr = wifiInf.getMacAddress();
                            wifiMacaddrees = macAddr;
                        }

                        requestParams.addProperty("latitude", latStr);
                        requestParams.addProperty("longitude", lngStr);
                        requestParams.addProperty("inputmode", "online");
                        requestParams.addProperty("datamode", dataMode);
                        requestParams.addProperty("macaddress", wifiMacaddrees);
                        requestParams.add("Data", dataArray);

                        imeirequestParams.put("latitude", latStr);
                        imeirequestParams.put("longitude", lngStr);
                        imeirequestParams.put("inputmode", "online");
                        imeirequestParams.put("datamode", dataMode);
                        imeirequestParams.put("macaddress", wifiMacaddrees);
                        imeirequestParams.put("Data", jsonArray);

                        ArrayList<String> imeiColumnnames = dbadapter.getImeiColumnnames("offline_imei");
                        Utils utils = new Utils(getActivity());

                        // The same test as getOnlineLogic. Online, the request is sent and the
                        // reply dialogs handle the rest. Offline, the record goes into
                        // offline_imei.
                        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
                            Utils.showProgressDialog(getActivity());
                            // only the form data is logged, the token stays out of the log
                            Log.e("IMEIObject", requestParams.get("Data") + "");
                            insertSingleImeiRegisrationServer(requestParams);

                        } else {

                            // A false result is shown as "IMEIAlreadyExists". A true result shows
                            // the localized success message, and its OK calls refreshView.
                            boolean isSuccess = dbadapter.insertOfflineImeiNew(getActivity(), imeiItem, "offline_imei");

                            if (isSuccess) {
                                JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                                String msg = errorMessage.getString("IMEIOfflineSuccess");

                                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, msg, new AlertCallbackInterface() {
                                    @Override
                                    public void alertSuccessCallback() {
                                        refreshView();
                                    }

                                    @Override
                                    public void alertErrorCallback() {

                                    }
                                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                            }else{
                                JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                                utils.showAlert(System, errorMessage.getString("IMEIAlreadyExists"));
                            }
                            // The badge is refreshed and made visible after every offline attempt,
                            // even when the count is zero.
                            offlineBubbleCount.setText(dbadapter.getAllData(preferences.getUserId()).size()+ "");
                            offlineBubbleCount.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // Builds one alert from both validation results. Example: both messages
                    // present give FormValidation, a line break, the required list, a line break,
                    // ValidationError, a line break, and the invalid list. The language JSON is
                    // parsed again from preferences here and not taken from LaguageMessages.
                    Utils utils = new Utils(getActivity());

                    JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(JSONHandler.convertStringToJSON(preferences.getLaguageCoversation()), "ErrorMessage");

                    if (!reqValidationErroMessage.isEmpty()) {
                        message = JSONHandler.getStringFromJSONObject(errorMessage, "FormValidation") + "\n" +
                                reqValidationErroMessage;
                    }

                    if (!invalidValidationErroMessage.isEmpty()) {
                        if (!message.isEmpty()) {
                            message += "\n";
                        }
                        message += JSONHandler.getStringFromJSONObject(errorMessage, "ValidationError")
                                + "\n" +
                                invalidValidationErroMessage;
                    }

                    utils.showAlert(System, message, null);
                }
            }
        });
    }

    /**
     * Returns the tracker's current longitude; only read after canGetLocation().
     */
    public double getLongitude(){
        // return longitude
        return gps.getLongitude();
    }

    /**
     * Returns the tracker's current latitude; only read after canGetLocation().
     */
    public double getLatitude(){
        // return latitude
        return gps.getLatitude();
    }

    /**
     * Sends the org.json form of a registration through HttpRequest. A null reply or
     * "internetError" only hides the progress dialog. An "Error" reply shows the first entry of
     * the "Message" array, and code 5101 offers login. Any other reply shows its "Message", and OK
     * calls refreshView. When offline it only hides the progress dialog.
     */
    public void insertSingleImeiRegisrationServerBkp(final JSONObject requestParams) {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("activity", getActivity());
            hashMap.put("requestUrl", "https://www.service-host.example/MSPSPLUSWS//Imei.asmx/SingleRegistration");
            hashMap.put("requestType", "POST");
            hashMap.put("requestParams", requestParams);
            HttpRequest request = new HttpRequest(hashMap);
            request.setOnResultsListener(new AsyncReusable() {
                @Override
                public void onResultsSucceeded(final JSONObject result) {
                    if (result == null) {
                        Utils.hideProgressDialog();
                        return;
                    }
                    if (result.has("internetError")) {
                        Utils.hideProgressDialog();
                    } else if (result.has("Error")) {

                        Utils.hideProgressDialog();

                        String cancelButton = null;

                        if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                            // Present Login screen
                            cancelButton = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                        }

                        JSONArray msgArray = JSONHandler.getJSONArrayFromJSONObject(result, "Message");
                        JSONObject msgObj = JSONHandler.getJSONObjectFromJSONArray(msgArray, 0);
                        String message = JSONHandler.getStringFromJSONObject(msgObj, "message");

                        com.galsalin.helpers.Utils.showAlertDialog(
                                getActivity(), System,
                                message,
                                new AlertCallbackInterface() {
                                    @Override
                                    public void alertSuccessCallback() {
                                        if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                            getLoginActivityUtils();
                                        }
                                    }

                                    @Override
                                    public void alertErrorCallback() {
                                        if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                                            Utils.intentHomeScreen(getActivity());
                                        }
                                    }
                                },
                                JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                                cancelButton);

                    } else {
                        Utils.hideProgressDialog();
                        Utils utils = new Utils(getActivity());
                        String message = JSONHandler.getStringFromJSONObject(result, "Message");
                        utils.showAlert(System, message, new Callbacks() {
                            @Override
                            public void successCallback() {
                                refreshView();
                            }

                            @Override
                            public void errorCallback() {

                            }
                        });
                    }
                }
            });
            request.execute();
        } else {
            Utils.hideProgressDialog();
        }

    }

    /**
     * Posts one registration through Ion with a timeout of 150000 ms, that is 150 seconds. Every
     * path hides the progress dialog that onClicklistner opened.
     */
    public void insertSingleImeiRegisrationServer(JsonObject requestParams) {

        // only the form data is logged, the token stays out of the log
        Log.d("requestparams", requestParams.get("Data") + "Imei URL===https://www.service-host.example/MSPSPLUSWS//Imei.asmx/SingleRegistration");
        if (getActivity() != null) {
            Ion.with(getActivity())
                    .load("https://www.service-host.example/MSPSPLUSWS//Imei.asmx/SingleRegistration")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(requestParams)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            // A request failure shows the exception text as the alert message and
                            // stops.
                            if (e != null) {
                                e.printStackTrace();
                                Utils utils = new Utils(getActivity());
                                utils.showAlert(""+e.toString());
                                Utils.hideProgressDialog();
                                return;
                            }
                            // A null result with no exception only hides the progress dialog.
                            if (result == null) {
                                Utils.hideProgressDialog();
                                return;
                            }
                            try {

                                Utils utils = new Utils(getActivity());
                                Utils.hideProgressDialog();
                                // The Gson reply is turned into org.json through its string form,
                                // so that JSONHandler and showSelvSurveyPopUp can read it.
                                final JSONObject jsonObject = new JSONObject(result.toString());

                                // an announced survey's missing fields read as empty
                                if (jsonObject.has("HasSurvey")) {
                                    jsonObject.getBoolean("HasSurvey");
                                    jsonObject.optString("surveyTitle");
                                    jsonObject.optString("surveyDescription");
                                }

                                // "internetError" shows the localized "NoInternet" message and
                                // nothing else.
                                if (jsonObject.has("internetError")) {
                                    JSONObject errorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                                    String message = errorMessage.getString("NoInternet");
                                    utils.showAlert(message);

                                }else {
                                    if (jsonObject.has("Error")) {

                                        String cancelButton = null;

                                        if (JSONHandler.getIntFromJSONObject(jsonObject, "Code") == 5101) {
                                            // Present Login screen
                                            cancelButton = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                        }

                                        // An error reply carries "Message" as an array whose first
                                        // element holds "message"; a success reply carries
                                        // "Message" as a plain string.
                                        JSONArray msgArray = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "Message");
                                        JSONObject msgObj = JSONHandler.getJSONObjectFromJSONArray(msgArray, 0);
                                        String message = JSONHandler.getStringFromJSONObject(msgObj, "message");

                                        com.galsalin.helpers.Utils.showAlertDialog(
                                                getActivity(), System,
                                                message,
                                                new AlertCallbackInterface() {
                                                    @Override
                                                    public void alertSuccessCallback() {
                                                        // For error codes other than 5101, OK still offers
                                                        // the survey and calls refreshView, just as a
                                                        // success does.
                                                        if (JSONHandler.getIntFromJSONObject(jsonObject, "Code") == 5101) {
                                                            getLoginActivityUtils();
                                                        } else {
                                                            showSelvSurveyPopUp(jsonObject, getActivity());
                                                            refreshView();
                                                        }
                                                    }

                                                    @Override
                                                    public void alertErrorCallback() {
                                                        if (JSONHandler.getIntFromJSONObject(jsonObject, "Code") == 5101) {
                                                            Utils.intentHomeScreen(getActivity());
                                                        }
                                                    }
                                                },
                                                JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                                                cancelButton);

                                    } else {
                                        // On success, OK first offers the survey, if the reply has
                                        // one, and then reloads the form and the points summary.
                                        String message = JSONHandler.getStringFromJSONObject(jsonObject, "Message");
                                        utils.showAlert(System, message, new Callbacks() {
                                            @Override
                                            public void successCallback() {
                                                showSelvSurveyPopUp(jsonObject, getActivity());
                                                refreshView();
                                            }

                                            @Override
                                            public void errorCallback() {
                                            }
                                        });
                                    }
                                }

                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }

                        }
                    });
        }
    }

    /**
     * Shows the survey invitation when the reply has "HasSurvey" set to true. A missing title or
     * description stays "". If a value has the wrong type, JSONException is logged and the fields
     * after it keep their defaults.
     */
    private void showSelvSurveyPopUp(JSONObject jsonObject, Context context) {

        boolean hasSurvey = false;
        String surveyTitle = "";
        String surveyDescription = "";

        try {
            if (jsonObject.has("HasSurvey")) {
                hasSurvey = jsonObject.getBoolean("HasSurvey");
            }

            if (jsonObject.has("surveyTitle")) {
                surveyTitle = jsonObject.getString("surveyTitle");
            }

            if (jsonObject.has("surveyDescription")) {
                surveyDescription = jsonObject.getString("surveyDescription");
            }
        } catch (JSONException e) {
            Log.d(TAG, e.getLocalizedMessage());
        }

        // Nothing is shown when the fragment has already left its activity.
        if (hasSurvey && getActivity() != null) {
            AlertDialog.Builder invoicePopup = new AlertDialog.Builder(getActivity());

            View view = ((AppCompatActivity) getActivity()).getLayoutInflater().inflate(R.layout.selv_survey_pop_up, null);

            invoicePopup.setView(view);
            final AlertDialog alertDialog = invoicePopup.create();
            // The window background is made transparent so that only the inflated layout is drawn.
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            // The dialog cannot be cancelled; only OK and Cancel close it.
            alertDialog.setCancelable(false);
            alertDialog.show();

            TextView title = (TextView) view.findViewById(R.id.title);
            TextView messageTV = (TextView) view.findViewById(R.id.messageTV);
            Button okBtn = (Button) view.findViewById(R.id.okBtn);
            Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);

            title.setText(surveyTitle);
            messageTV.setText(surveyDescription);

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK opens the general survey list flagged as an IMEI survey, then closes the
                    // invitation.
                    Intent intent = new Intent(getActivity(), GeneralSurveyListActivity.class);
                    intent.putExtra("isImeiSurvey", true);
                    startActivity(intent);
                    alertDialog.dismiss();
                }
            });

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        }
    }

    /**
     * Reloads the page through the same online or offline choice used at start, then starts a
     * points summary download with false as its flag.
     */
    protected void refreshView() {

        getOnlineLogic();
        new PointsSummaryDownloadHelper(getActivity(), null).DownloadPointSummery(false);

    }

    /**
     * Builds the agreement dialog from the cached "eagrement" response and does nothing when there
     * is no cache or when its "Data" is empty. It sets AcceptID and AcceptSubmitionURL, which
     * acceptEagrement sends, so it has to run before any accept or reject.
     */
    public void showEAgreement() {

        String result = dbadapter.fetchLoginResponse("eagrement");
        if (result == null) {
            return;
        }

        JSONObject responseObject = JSONHandler.convertStringToJSON(result);

        JSONObject data = JSONHandler.getJSONObjectFromJSONObject(responseObject, "Data");
        if (data.length() == 0) {
            return;
        }

        // Local copy written by downloadFilefromURL; when it exists, it is shown in place of the
        // remote content.
        File file = new File(getActivity().getFilesDir(), "eagreement.html");

        String eagreementtitle = JSONHandler.getStringFromJSONObject(data, "Title");
        AcceptID = JSONHandler.getStringFromJSONObject(data, "ID");
        String eagreement = JSONHandler.getStringFromJSONObject(data, "ContentURL");
        AcceptSubmitionURL = JSONHandler.getStringFromJSONObject(responseObject, "SubmitActionURL");

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eagrement);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // The dialog can be cancelled; cancelling it sends nothing and keeps the cache, so the
        // agreement comes back on the next visit.
        dialog.setCancelable(true);

        TextView eagrementmtitle = (TextView) dialog.findViewById(R.id.txt_eagrementtitle);
        eagrementmtitle.setText(eagreementtitle);

        WebView webView = (WebView) dialog.findViewById(R.id.wv_eagrement);

        final RadioButton answer_rb1 = (RadioButton) dialog.findViewById(R.id.answer_rb1);
        final RadioButton answer_rb2 = (RadioButton) dialog.findViewById(R.id.answer_rb2);

        RadioGroup buttonGroup = (RadioGroup) dialog.findViewById(R.id.rgb);

        final TextView eagrementQuestion = (TextView) dialog.findViewById(R.id.txt_eagrementQuestion);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        try {
            // "ActionOrientation" is set to horizontal in the response before it goes to
            // FormBuilder, which builds the accept and reject actions from it.
            responseObject.put("ActionOrientation", "horizontal");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.li_eagrementlayout);
        eagreementForm = FormBuilder.buildForm(getActivity(), responseObject, null);

        View formView = null;
        try {
            formView = eagreementForm.getView();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        linearLayout.addView(formView);
        // Actions are wired right after the form view is added, so the buttons respond as soon as
        // the dialog shows.
        eagrementClicklistner();

        if (file.exists()) {
            // Loads the local HTML through a file: URL built from the file's path.
            webView.loadUrl("file://" + file);
        } else {
            webView.loadUrl("https://www.service-host.example/MSPSPLUSWS/" + eagreement);
        }

        // The question text is replaced only when "Message" is not empty; otherwise the layout's
        // own text stays.
        String new_line=JSONHandler.getStringFromJSONObject(data,"Message");
        if(!new_line.isEmpty()){
            eagrementQuestion.setText(new_line);
        }

        final JSONArray dataArray=JSONHandler.getJSONArrayFromJSONObject(data,"AnswerData");

        // Only the first two AnswerData entries fill the two radio buttons, with English labels
        // for "en" and Turkish labels for "tr". If there is only one entry, reading index 1
        // throws, which is logged, and the second button keeps its layout visibility. Any other
        // language, or an empty array, hides both buttons, and the payment code then stays as it
        // was.
        if(dataArray.length()>0&& preferences.getLanguage().equals("en")){

            try {
                JSONObject object = dataArray.getJSONObject(0);
                String paymentAnswerEn = JSONHandler.getStringFromJSONObject(object,"PaymentAnswerEn");
                answer_rb1.setVisibility(View.VISIBLE);
                answer_rb1.setText(paymentAnswerEn);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONObject object = dataArray.getJSONObject(1);
                String paymentAnswerEn = JSONHandler.getStringFromJSONObject(object,"PaymentAnswerEn");
                answer_rb2.setVisibility(View.VISIBLE);
                answer_rb2.setText(paymentAnswerEn);

            }catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(dataArray.length()>0&&preferences.getLanguage().equals("tr")){

            try {
                JSONObject object = dataArray.getJSONObject(0);
                String paymentAnswerEn = JSONHandler.getStringFromJSONObject(object,"PaymentAnswerTr");
                answer_rb1.setVisibility(View.VISIBLE);
                answer_rb1.setText(paymentAnswerEn);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                JSONObject object = dataArray.getJSONObject(1);
                String paymentAnswerEn = JSONHandler.getStringFromJSONObject(object,"PaymentAnswerTr");
                answer_rb2.setVisibility(View.VISIBLE);
                answer_rb2.setText(paymentAnswerEn);
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            answer_rb1.setVisibility(View.GONE);
            answer_rb2.setVisibility(View.GONE);
        }
        // The dialog is shown before the radio listener is set; no button is checked yet, so no
        // selection can be missed.
        dialog.show();

        buttonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId){
                // The checked button maps to entry 0 or 1 of AnswerData, whose "PaymentMethodCode"
                // is kept for acceptEagrement.
                switch(checkedId) {
                    case R.id.answer_rb1:
                        try {
                            JSONObject object = dataArray.getJSONObject(0);
                            paymentMethdCode = JSONHandler.getStringFromJSONObject(object,"PaymentMethodCode");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.answer_rb2:
                        try {
                            JSONObject object = dataArray.getJSONObject(1);
                            paymentMethdCode = JSONHandler.getStringFromJSONObject(object, "PaymentMethodCode");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

    }

    /**
     * Both actions send their answer as the strings "true" and "false". A form without an "accept"
     * or "reject" action makes getActionControl return null, and setCallbacks then throws.
     */
    private void eagrementClicklistner() {

        CORowPanel acRoacRow1 = eagreementForm.getActionControl("accept");

        acRoacRow1.setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {

                acceptEagrement("true");

            }
        });

        CORowPanel acRoacRow2 = eagreementForm.getActionControl("reject");

        acRoacRow2.setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                acceptEagrement("false");

            }
        });
    }

    /**
     * Sends the answer to the agreement's submit URL. Only device connectivity is checked here,
     * not the network mode preference. Without a connection a toast is shown and the dialog stays
     * open.
     */
    public void acceptEagrement(final String accept) {


        String URL = "https://www.service-host.example/MSPSPLUSWS/"+ AcceptSubmitionURL;

        if (!cd.isConnectingToInternet()) {
            Utils.displayToast(getActivity(), getResources().getString(R.string.internetconnectionmessage));
            return;
        }

        JsonObject requestParams = new JsonObject();

        requestParams.addProperty("token", preferences.getToken());
        requestParams.addProperty("Accept", accept);
        requestParams.addProperty("ID", AcceptID);
        requestParams.addProperty("language", preferences.getLanguage());
        requestParams.addProperty("country", preferences.getCountry());
        requestParams.addProperty("PaymentCode", paymentMethdCode);


        if (getActivity() != null) {

            // The local HTML file is chosen before the request so that the callback can delete it
            // after an accepted answer.
            final File agreementFile = new File(getActivity().getFilesDir(), "eagreement.html");

            Ion.with(getActivity())
                    .load(URL)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(requestParams)

                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {

                        @Override
                        public void onCompleted(Exception e, JsonObject result) {

                            // A null result is only logged. The dialog still closes below.
                            if (result == null) {
                                Log.d(TAG, "Eagreement response is null");
                            }

                            // The dialog closes whatever the outcome. On an accept the server
                            // answered, the cached agreement and its local HTML are dropped and
                            // the IMEI page is fetched again. On reject or a failed request, only
                            // the dialog closes and the cache stays, so the agreement is shown
                            // again on the next visit.
                            if (e == null && result != null && accept.equalsIgnoreCase("true")) {
                                dbadapter.deletePageJsonTable("eagrement");

                                if (agreementFile.exists()) agreementFile.delete();

                                DatabaseSync();
                            }
                            dialog.dismiss();

                        }
                    });

        }

    }

    /**
     * Fetches the form definition and caches it, only when the device has a connection and network
     * mode is on; otherwise it does nothing and shows no message. Unlike loadDataFomServer, it
     * does not build the form itself: it caches the reply and rebuilds through refreshView.
     */
    private void DatabaseSync() {
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {

            Utils.showProgressDialog(getActivity());

            String timeStamp = dbadapter.getSettingTimeStamp("page_json", "page", "imeicreate");

            String URL = "https://www.service-host.example/MSPSPLUSWS//imei.asmx/Create";

            JsonObject requestParams = new JsonObject();

            requestParams.addProperty("language", preferences.getLanguage());
            requestParams.addProperty("country", preferences.getCountry());
            requestParams.addProperty("token", preferences.getToken());

            if (getActivity() != null) {

                Ion.with(getActivity())
                        .load(URL)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .setTimeout(150000)
                        .setJsonObjectBody(requestParams)

                        .asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {

                            @Override
                            public void onCompleted(Exception e, JsonObject result) {

                                // A null result hides the progress dialog and ends the sync.
                                if (result == null) {
                                    Utils.hideProgressDialog();
                                    return;
                                }


                                JSONObject objectResult = JSONHandler.convertStringToJSON(result.toString());

                                if (objectResult.has("internetError")) {
                                    // connection errors are not reported here
                                } else if (objectResult.has("Error")) {

                                    // Code 5103 leads to the agreement: the cached one is shown,
                                    // or, with no cache, dialogEagrement downloads it. Any other
                                    // error shows the server message in an alert with no callback.
                                    if (JSONHandler.getIntFromJSONObject(objectResult, "Code") == 5103) {
                                        String result1 = dbadapter.fetchLoginResponse("eagrement");

                                        if (result1 != null) {
                                            showEAgreement();

                                        } else {
                                            dialogEagrement();
                                        }
                                    } else {
                                        String systemName = System;
                                        com.galsalin.helpers.Utils.showAlertDialog(getActivity(), systemName,
                                                JSONHandler.getStringFromJSONObject(objectResult, "Message"),
                                                null, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);

                                    }
                                } else {

                                    JSONArray groups = JSONHandler.getJSONArrayFromJSONObject(objectResult, "Groups");
                                    JSONObject prop = JSONHandler.getJSONObjectFromJSONArray(groups, 0);
                                    JSONArray Data = JSONHandler.getJSONArrayFromJSONObject(prop, "Data");

                                    String TimeStamp = JSONHandler.getStringFromJSONObject(objectResult, "Timestamp");
                                    // A non-empty form is cached with its Timestamp and reloaded
                                    // through refreshView, which goes through getOnlineLogic
                                    // again. An empty form is cached only when nothing was cached
                                    // before, and the page is not reloaded.
                                    if (Data.length() > 0) {

                                        dbadapter.insertPageJsonTable(objectResult.toString(), "imeicreate", TimeStamp);

                                        refreshView();
                                    } else {

                                        String result1 = dbadapter.fetchLoginResponse("imeicreate");
                                        if (result1 == null) {
                                            dbadapter.insertPageJsonTable(objectResult.toString(), "imeicreate", TimeStamp);
                                        }

                                    }

                                }

                                // Reached on every non-null reply, including "internetError",
                                // which shows nothing.
                                Utils.hideProgressDialog();

                            }
                        });

            }

        }
    }

    /**
     * Downloads the agreement metadata and then its content. Only device connectivity is checked;
     * with no connection it returns before showing the progress dialog.
     */
    public void dialogEagrement() {
        if (!cd.isConnectingToInternet()) {
            return;
        }
        Utils.showProgressDialog(getActivity());

        String URL = "https://www.service-host.example/MSPSPLUSWS//Eagreement.asmx/ShowAgreement";

        JsonObject requestParams = new JsonObject();

        requestParams.addProperty("language", preferences.getLanguage());
        requestParams.addProperty("country", preferences.getCountry());
        requestParams.addProperty("token", preferences.getToken());

        if (getActivity() != null) {

            Ion.with(getActivity())
                    .load(URL)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(requestParams)

                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {

                        @Override
                        public void onCompleted(Exception e, JsonObject result) {


                            if (result == null) {
                                Utils.hideProgressDialog();
                                return;
                            }

                            final JSONObject objectResult1 = JSONHandler.convertStringToJSON(result.toString());


                            // "internetError" with code 5101 goes straight to login; with any
                            // other code only a toast is shown.
                            if (objectResult1.has("internetError")) {

                                if(JSONHandler.getIntFromJSONObject(objectResult1, "Code") == 5101) {
                                    getLoginActivityUtils();
                                }else {
                                    Utils.displayToast(getActivity(), getResources().getString(R.string.internetconnectionmessage));

                                }

                            }else if(objectResult1.has("error")){
                                String cancelButton = null;

                                if (JSONHandler.getIntFromJSONObject(objectResult1, "Code") == 5101) {
                                    // Present Login screen
                                    cancelButton = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                }

                                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System,
                                        JSONHandler.getStringFromJSONObject(objectResult1, "Message"),
                                        new AlertCallbackInterface() {
                                            @Override
                                            public void alertSuccessCallback() {
                                                if (JSONHandler.getIntFromJSONObject(objectResult1, "Code") == 5101) {
                                                    getLoginActivityUtils();
                                                }
                                            }

                                            @Override
                                            public void alertErrorCallback() {
                                                if (JSONHandler.getIntFromJSONObject(objectResult1, "Code") == 5101) {
                                                    Utils.intentHomeScreen(getActivity());
                                                }
                                            }
                                        },
                                        JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                                        cancelButton);

                                Utils.displayToast(getActivity(),"FAILURE: "+(objectResult1.has("message") ? JSONHandler.getStringFromJSONObject(objectResult1, "message") : ""));

                            }else {
                                // On success, the relative "ContentURL" is joined to the service
                                // base to give EAgrementURL.
                                JSONObject dataObject = JSONHandler.getJSONObjectFromJSONObject(objectResult1, "Data");

                                String contentURL = JSONHandler.getStringFromJSONObject(dataObject, "ContentURL");

                                EAgrementURL ="https://www.service-host.example/MSPSPLUSWS/" + contentURL;

                                // The response is cached under "eagrement" with an empty
                                // timestamp, and the content is downloaded, only when "Data" is
                                // not empty.
                                if (dataObject.length() > 0) {

                                    dbadapter.insertPageJsonTable(objectResult1.toString(), "eagrement","");
                                    downloadFilefromURL(EAgrementURL);
                                }
                            }

                        }

                    });
        }

    }

    /**
     * Downloads the agreement page as a string and stores it in the app files directory as
     * eagreement.html, then shows the dialog. A failed download is only logged and the dialog is
     * not shown.
     */
    public void downloadFilefromURL(final String url) {
        if (getActivity() != null) {
            final File localFile = getActivity().getFilesDir();
            Ion.with(getActivity())
                    .load(url)
                    .setTimeout(150000)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {

                            if (e == null) {
                                boolean success = true;

                                if (!localFile.exists()) {

                                    // Creates the files directory only when it does not exist; if
                                    // that fails, nothing is written or shown.
                                    success = localFile.mkdir();
                                }

                                if (success) {

                                    File file = new File(localFile, "eagreement.html");
                                    // An existing file is kept and not overwritten, so new content
                                    // replaces it only after acceptEagrement has deleted the old
                                    // file.
                                    if (!file.exists()) {
                                        try {
                                            file.createNewFile();
                                            FileOutputStream fOut = new FileOutputStream(file);
                                            try {
                                                // The writer uses the platform default charset, and
                                                // closing it flushes the text before fOut closes in
                                                // the finally block.
                                                OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);

                                                myOutWriter.append(result);

                                                myOutWriter.close();
                                            } finally {
                                                fOut.close();
                                            }
                                        } catch (IOException ee) {
                                            ee.printStackTrace();
                                            // A write failure returns without showing the
                                            // agreement.
                                            return;
                                        }
                                    }
                                    showEAgreement();

                                }
                            } else {
                                e.printStackTrace();
                            }


                        }
                    });

        }


    }
    /**
     * Fetches the form definition, caches it and builds the page from the reply. It is only called
     * from getOnlineLogic, which has already checked connectivity and network mode.
     */
    public void loadDataFomServer() {
        Utils.showProgressDialog(getActivity());
        JsonObject requestParams = new JsonObject();

        requestParams.addProperty("language", preferences.getLanguage());
        requestParams.addProperty("country", preferences.getCountry());
        requestParams.addProperty("token", preferences.getToken());
        String url = "https://www.service-host.example/MSPSPLUSWS//imei.asmx/Create";
        if (getActivity() != null) {
            Ion.with(getActivity())
                    .load(url)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(requestParams)

                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {

                        @Override
                        public void onCompleted(Exception e, JsonObject result) {

                            // A null result hides the progress dialog and stops; the page stays
                            // empty.
                            if (result == null) {
                                Utils.hideProgressDialog();
                                return;
                            }
                            final JSONObject jsonObject1 = com.galsalin.helpers.JSONHandler.convertStringToJSON(result.toString());

                            // "internetError" shows nothing; the progress dialog is still hidden
                            // at the end.
                            if (jsonObject1.has("internetError")) {
                                // connection errors are not reported here

                            } else if (jsonObject1.has("Error")) {

                                Log.d(TAG, "response has Error =" + com.galsalin.helpers.JSONHandler.getStringFromJSONObject(jsonObject1, "Message"));

                                Utils.hideProgressDialog();
                                // 5103: the e-agreement comes first, as in DatabaseSync.
                                if (JSONHandler.getIntFromJSONObject(jsonObject1, "Code") == 5103) {
                                    if (dbadapter.fetchLoginResponse("eagrement") != null) {
                                        showEAgreement();
                                    } else {
                                        dialogEagrement();
                                    }
                                    return;
                                }

                                String okButton = null, cancelButton = null;

                                // Code 5101 adds a Cancel button; the OK label is always passed.
                                if (JSONHandler.getIntFromJSONObject(jsonObject1, "Code") == 5101) {
                                    // Present Login screen
                                    cancelButton = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                } else if (JSONHandler.getIntFromJSONObject(jsonObject1, "Code") == 5100) {
                                    // Present only OK
                                    okButton = JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok");
                                }

                                com.galsalin.helpers.Utils.showAlertDialog(
                                        getActivity(), System,
                                        JSONHandler.getStringFromJSONObject(jsonObject1, "Message"),
                                        new AlertCallbackInterface() {
                                            @Override
                                            public void alertSuccessCallback() {
                                                if (JSONHandler.getIntFromJSONObject(jsonObject1, "Code") == 5101) {
                                                    getLoginActivityUtils();
                                                } else {
                                                    getDashboardIntent();
                                                }

                                            }

                                            @Override
                                            public void alertErrorCallback() {
                                                if (JSONHandler.getIntFromJSONObject(jsonObject1, "Code") == 5101) {
                                                    Utils.intentHomeScreen(getActivity());
                                                }
                                            }
                                        },
                                        JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                                        cancelButton);
                                // The error reply is cached as "imeicreate" with its Timestamp, so
                                // the next offline load replays this same error through
                                // offlineImeiPage.
                                String timestamp = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(jsonObject1, "Timestamp");
                                dbadapter.insertPageJsonTable(jsonObject1.toString(), "imeicreate", timestamp);
                            } else {

                                JSONArray groups = JSONHandler.getJSONArrayFromJSONObject(jsonObject1, "Groups");
                                JSONObject prop = JSONHandler.getJSONObjectFromJSONArray(groups, 0);
                                JSONArray Data = JSONHandler.getJSONArrayFromJSONObject(prop, "Data");
                                String timestamp = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(jsonObject1, "Timestamp");

                                // A non-empty form is always cached; an empty one is cached only
                                // when nothing was cached before.
                                if (Data.length() > 0) {
                                    dbadapter.insertPageJsonTable(jsonObject1.toString(), "imeicreate", timestamp);
                                } else {

                                    String result1 = dbadapter.fetchLoginResponse("imeicreate");
                                    if (result1 == null) {
                                        dbadapter.insertPageJsonTable(jsonObject1.toString(), "imeicreate", timestamp);
                                    }
                                }

                                // The form is built from a fresh copy parsed from the reply's
                                // text, even when "Data" is empty.
                                JSONObject jsonObject = JSONHandler.convertStringToJSON(jsonObject1.toString());

                                buildForm(jsonObject);
                                onClicklistner();
                                createOfflineTables(jsonObject);
                            }

                            Utils.hideProgressDialog();

                        }
                    });
        }
    }

    /**
     * Called at the end of onCreateView; it has no body.
     */
    private void initView() {

    }

    /**
     * Layout that onCreateView inflates. A replacement layout must still contain li_imei_layout
     * and offile_count, because onCreateView looks them up and uses them without a null check.
     */
    public int getLayout() {
        return R.layout.imeiactivity;
    }

}
