/*
 * Shows a server-defined sell-through IMEI registration form, sends the entered IMEIs online or
 * saves each one as a row in a local offline table, and for the "puan" system can show a stored
 * e-agreement dialog. onCreateView creates the helpers and the offline-count badge, then
 * onViewCreated calls getOnlineLogic, which either fetches the form definition with
 * loadDataFomServer or falls back to the cached "sellthruimeicreate" response through
 * offlineBulkImei. buildForm renders the form and onClicklistner wires its save action, which
 * validates, builds a JSON request and either posts it with insertMultipleImeiRegisrationServer or
 * stores it with insertToDb. The agreement path chains DatabaseSync, dialogEagrement,
 * downloadFilefromURL and showEAgreement, and acceptEagrement clears the stored agreement and
 * re-syncs after an acceptance.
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
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.galsalin.components.SoldToCustPojo;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.galsalin.panels.UserDefaults;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.selderio.ui.dashboardIsrael.DashboardIsraelFragment;
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding the generated form, the helpers built in onCreateView and the agreement state
 * (dialog, ID, submit path, payment code) that showEAgreement fills and acceptEagrement reads.
 */
public class SellThruImeiRegistry extends Fragment {
    /**
     * Container that the generated form view is added to; buildForm empties it before each
     * rebuild, so only one form is shown at a time.
     */
    LinearLayout ImeiLayout;
    /**
     * Form built from the latest definition; onClicklistner reads and validates it and
     * onActivityResult forwards to it, so it stays null until buildForm has run.
     */
    Form newForm;
    private String TAG = "Sell-Thru IMEI Registry";
    View rootview;
    /**
     * Connectivity checker created in onCreateView; getOnlineLogic, onClicklistner and
     * DatabaseSync combine it with preferences.getNetworkMode(), while acceptEagrement and
     * dialogEagrement check it alone.
     */
    public ConnectionDetector cd;
    Utils utils;
    DatabaseAdapter dbadapter;
    public SamsungIncentivePreferences preferences;
    /**
     * Localized texts parsed once in onCreateView from the stored language conversation; nested
     * objects such as "ErrorMessage" and "SystemDialogs" supply dialog messages, and top-level
     * keys such as "Ok", "Cancel", "Yes" and "No" supply button titles.
     */
    JSONObject LaguageMessages;
    LinkedHashMap<String, Boolean> ImeiSyncpage;
    /**
     * Badge with the number of offline records that dbadapter.getAllData returns for the current
     * user; made visible at creation only when that count is above zero, and refreshed after each
     * offline save.
     */
    private TextView offlineBubbleCount;
    /**
     * Dialog title chosen in onCreateView from string resources. Because this field is named
     * System it hides java.lang.System inside this class, so any use of the platform class here
     * must be fully qualified.
     */
    private String System;
    /**
     * Field names read from Groups[0].Data of the cached form definition; used as the column list
     * when the "imeititle" and "offline_imei" tables are created.
     */
    ArrayList<String> imei_columnnames = new ArrayList<String>();
    ArrayList<LinkedHashMap<String, String>> imeiEntry = new ArrayList<LinkedHashMap<String, String>>();
    /**
     * Row map reused across submissions: onClicklistner puts each non-IMEI form value under its
     * field name, and insertToDb adds user id, date, status, url, data mode and IMEI before each
     * insert.
     */
    LinkedHashMap<String, String> imeiItem = new LinkedHashMap<String, String>();
    /**
     * Values inserted as one row into "imeititle": the user id first, then the fixed header labels
     * added in offlineBulkImei.
     */
    ArrayList<String> columnValues = new ArrayList<String>();
    public String title;
    SoldToCustPojo spc;
    /**
     * Location source; onClicklistner sends its coordinates only when canGetLocation() is true,
     * and empty strings otherwise.
     */
    GPSTracker gps;
    /**
     * Agreement dialog created in showEAgreement; acceptEagrement dismisses it once its request
     * completes, whatever the answer.
     */
    Dialog dialog;
    /**
     * AcceptSubmitionURL is the relative submit path taken from the stored agreement and appended
     * to the service base in acceptEagrement; EAgrementURL is the full content address built in
     * dialogEagrement before the download.
     */
    String AcceptSubmitionURL, EAgrementURL;
    /**
     * Form built from the stored agreement JSON that supplies the "accept" and "reject" action
     * buttons wired in eagrementClicklistner.
     */
    Form eagreementForm;
    /**
     * PaymentMethodCode of the chosen radio answer; if the user picks none it stays empty, and
     * that empty value is sent with the accept or reject request.
     */
    String paymentMethdCode = "";
    /**
     * ID of the agreement being shown, sent back as "ID" in acceptEagrement.
     */
    String AcceptID;

    /**
     * TAXID receives the "TaxId" of the cached form response, read only when the system preference
     * is "puan".
     */
    private String USER_ID = "", TAXID = "";

    /**
     * No-argument constructor used when the framework recreates the fragment; without arguments,
     * onCreateView resolves the title to an empty string.
     */
    public SellThruImeiRegistry() {

    }

    /**
     * Puts the tree name into the arguments bundle under "item" instead of a field, so it survives
     * fragment recreation; onCreateView reads it back as the title.
     */
    public SellThruImeiRegistry(String treename) {
        Bundle bundle = new Bundle();
        bundle.putString("item", treename);
        setArguments(bundle);
    }

    /**
     * Sets the activity title only after onCreateView has filled title, then starts loading the
     * form; getOnlineLogic relies on cd, preferences and dbadapter, which onCreateView creates
     * first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            ((DashboardActivity) getActivity()).setTitle(title);
        }
        getOnlineLogic();
    }

    /**
     * Chooses where the form definition comes from. refreshView also calls it after a successful
     * submit, an offline save or a non-empty sync, so the form is reloaded each time.
     */
    public void getOnlineLogic() {

        // Both live connectivity and the network-mode preference are required. Otherwise the
        // cached "sellthruimeicreate" response is used.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            loadDataFomServer();
        } else {
            // Returns null when nothing has been cached yet; offlineBulkImei treats null as the
            // case with no form to show.
            String ImeiResponse = dbadapter.fetchLoginResponse("sellthruimeicreate");
            loadingIMEIform(ImeiResponse);
        }
    }

    /**
     * Creates every helper this fragment uses before any other method runs; the other methods
     * assume these fields are already set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        // Example: constructed with "Bulk IMEI" the title becomes "Bulk IMEI"; with no arguments
        // it becomes "".
        title = bundle != null ? bundle.getString("item") : "";
        rootview = inflater.inflate(getLayout(), container, false);
        cd = new ConnectionDetector(getActivity());
        utils = new Utils(getActivity());
        dbadapter = new DatabaseAdapter(getActivity());
        gps = new GPSTracker(getActivity());
        preferences = new SamsungIncentivePreferences(getActivity());
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        ImeiSyncpage = preferences.getSyncpages();
        ((DashboardActivity) getActivity()).faben("Bulk IMEI Registry");

        // Any system value other than "puan", compared case-insensitively, falls into the second
        // branch, so only two dialog titles are possible.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            System = getActivity().getString(R.string.samsungpuan);
        } else {
            System = getActivity().getString(R.string.samsungstar);
        }
        ImeiLayout = (LinearLayout) rootview.findViewById(R.id.li_imei_layout);
        offlineBubbleCount = rootview.findViewById(R.id.offile_count);
        // Counts the user's stored offline rows; when the count is zero the badge keeps the
        // visibility set in the layout.
        int count = dbadapter.getAllData(preferences.getUserId()).size();
        if (count > 0) {
            offlineBubbleCount.setText(count + "");
            offlineBubbleCount.setVisibility(View.VISIBLE);
        }
        // Overridable hook; its body in this class is empty.
        initView();
        return rootview;
    }

    private void loadingIMEIform(String ImeiResponse) {

        offlineBulkImei(ImeiResponse);
    }

    /**
     * Handles the form definition, which may be null, an error object or a form. Null means no
     * cached form: for "puan" in network mode it shows the stored agreement or runs DatabaseSync,
     * otherwise an alert leads back to the dashboard. An "Error" response shows its message; any
     * other response builds the form and prepares the local IMEI tables.
     */
    protected void offlineBulkImei(final String ImeiResponse) {

        if (ImeiResponse == null) {

            // Puan system
            if (preferences.getSystem().equalsIgnoreCase("puan")) {

                // With network mode on, a stored agreement is shown instead of starting a sync;
                // DatabaseSync runs only when none is stored.
                if (preferences.getNetworkMode()) {
                    if (dbadapter.fetchLoginResponse("eagrement") != null) {
                        showEAgreement();
                    } else {
                        DatabaseSync();
                    }

                } else {
                    // With network mode off nothing can be fetched, so the user is told and OK
                    // sends them back to the dashboard.
                    String err_msg = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage"),
                            "EAgreementDownloadErrorOffline");
                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, err_msg,
                            new AlertCallbackInterface() {
                                @Override
                                public void alertSuccessCallback() {
                                    // The alert can outlive the fragment, so a detached fragment
                                    // returns before touching the activity.
                                    DashboardActivity activity = (DashboardActivity) getActivity();
                                    if (activity == null) {
                                        return;
                                    }

                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    // Picks the dashboard by preference: the v2 dashboard first,
                                    // then the Israel variant, else the default dashboard.
                                    Fragment fragment = preferences.isDashboardv2() ? new DashboardFragmentv2("Dashboard") : preferences.isIsrael() ? DashboardIsraelFragment.newInstance("Dashboard") : new DashboardFragment("Dashboard");
                                    // The new fragment is recorded on the activity before the
                                    // transaction replaces the content frame with it.
                                    activity.fragment = fragment;
                                    // Adding the replacement to the back stack lets Back return to
                                    // this screen.
                                    fragmentManager
                                            .beginTransaction()
                                            .replace(R.id.content_frame, fragment, "Dashboard")
                                            .addToBackStack("Dashboard")
                                            .commit();
                                    activity.setTitle("Dashboard");
                                }

                                @Override
                                public void alertErrorCallback() {
                                }
                            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                }
            }
            // Star system
            else {

                String err_msg = "";
                JSONObject ErrorMsg = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,
                        "ErrorMessage");
                JSONObject SystemDialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages,
                        "SystemDialogs");

                // Network mode on with no cached form shows the "PageLoading" text; off shows the
                // offline download error. In both cases OK leads to the dashboard.
                if (preferences.getNetworkMode()) {
                    err_msg = JSONHandler.getStringFromJSONObject(SystemDialogs, "PageLoading");
                } else {
                    err_msg = JSONHandler.getStringFromJSONObject(ErrorMsg, "EAgreementDownloadErrorStarOffline");
                }

                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, err_msg,
                        new AlertCallbackInterface() {
                            @Override
                            public void alertSuccessCallback() {
                                DashboardActivity activity = (DashboardActivity) getActivity();
                                if (activity == null) {
                                    return;
                                }

                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                Fragment fragment = preferences.isDashboardv2() ? new DashboardFragmentv2("Dashboard") : preferences.isIsrael() ? DashboardIsraelFragment.newInstance("Dashboard") : new DashboardFragment("Dashboard");
                                activity.fragment = fragment;
                                fragmentManager
                                        .beginTransaction()
                                        .replace(R.id.content_frame, fragment, "Dashboard")
                                        .addToBackStack("Dashboard")
                                        .commit();
                                activity.setTitle("Dashboard");
                            }

                            @Override
                            public void alertErrorCallback() {
                            }
                        }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
            }
        } else {

            // Even with a cached form, a pending agreement is shown for "puan" in network mode;
            // the form below is still built behind the dialog.
            if (preferences.getSystem().equalsIgnoreCase("puan")) {
                // Show the stored agreement when one is pending
                if (preferences.getNetworkMode() && dbadapter.fetchLoginResponse("eagrement") != null) {
                    showEAgreement();
                }
            }


            final JSONObject result = com.galsalin.helpers.JSONHandler.convertStringToJSON(ImeiResponse);

            // Error responses can be cached too, because loadDataFomServer stores them under the
            // same key, so an offline load can show a stored server error.
            if (result.has("Error")) {
                Log.d(TAG, "response has Error =" + com.galsalin.helpers.JSONHandler.getStringFromJSONObject(result, "Message"));
                Utils.hideProgressDialog();
                String canceltitle = null;
                // Code 5101 adds a Cancel button title; the OK button always uses the "Ok" text.
                if (JSONHandler.getIntFromJSONObject(result, "Code") == 5101) {
                    canceltitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                } else if (JSONHandler.getIntFromJSONObject(result, "Code") == 5100) {
                    JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok");
                }
                // OK opens the login screen for code 5101 and the dashboard for any other code;
                // the Cancel title is passed only for 5101, and its callback goes to the home
                // screen.
                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, JSONHandler.getStringFromJSONObject(result, "Message"), new AlertCallbackInterface() {
                    @Override
                    public void alertSuccessCallback() {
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
                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), canceltitle);
            } else {
                JSONObject result2 = JSONHandler.convertStringToJSON(ImeiResponse);
                if (preferences.getSystem().equalsIgnoreCase("puan")) {

                    // A missing "TaxId" throws, is only logged, and leaves TAXID at its previous
                    // value, which starts as "".
                    try {
                        TAXID = result2.getString("TaxId");
                        Log.e("IMEI TAXID", TAXID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Renders the form and wires its buttons; the steps after it only read the
                // definition and touch the local database.
                buildForm(result2);

                try {
                    // Columns come from Groups[0].Data, one per entry's Properties.Name. Example:
                    // entries named "imeinumber" and "fsm" add those two names in that order. A
                    // malformed entry throws and stops the loop there, keeping the names read so
                    // far.
                    JSONArray jsonArray = JSONHandler.getJSONArrayFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(JSONHandler.getJSONArrayFromJSONObject(result2, "Groups"), 0), "Data");
                    // The user id is added before the fixed labels, so it takes the first position
                    // in the "imeititle" row.
                    columnValues.add(preferences.getUserId());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String createimeicolumnames = jsonArray.getJSONObject(i).getJSONObject("Properties").getString("Name");
                        jsonArray.getJSONObject(i).getJSONObject("Properties").getString("Title");
                        imei_columnnames.add(createimeicolumnames);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Both tables are created with the same field-name columns from the form
                // definition.
                dbadapter.CreateImeiTitleTable(getActivity(), "imeititle", imei_columnnames);
                dbadapter.CreateImeiTitleTable(getActivity(), "offline_imei", imei_columnnames);
                // Column names are read back from the table and passed with columnValues to
                // insertImeiTable.
                ArrayList<String> imeiresultTitleList = dbadapter.getImeiColumnnames("imeititle");

                // Fixed labels appended after the user id; their order is the order in which they
                // are inserted into "imeititle".
                columnValues.add("Store Name");
                columnValues.add("FSM Name");
                columnValues.add("Sales Date");
                columnValues.add("User Name");
                columnValues.add("Phone Number");
                columnValues.add("IMEI");
                columnValues.add("Invoice No");
                columnValues.add("Customer ID");
                columnValues.add("Channel Code");
                columnValues.add("Name");
                columnValues.add("Address");
                columnValues.add("PhoneNo");
                columnValues.add("Create Date");
                columnValues.add("Data Mode");
                columnValues.add("Status");
                columnValues.add("Url");


                dbadapter.insertImeiTable(getActivity(), columnValues, imeiresultTitleList, "imeititle");
            }


        }


    }

    /**
     * Opens the login screen; used by the OK action for code 5101 responses.
     */
    public void getLoginActivityUtils() {
        Utils.intentLoginActivity(getActivity());
    }


    /**
     * Builds the form with a null third argument; buildForm goes through this public method, so a
     * subclass can change how the form is built.
     */
    public Form getFormBuilder(JSONObject object) {
        return FormBuilder.buildForm(getActivity(), object, null);
    }

    /**
     * Attaches the submit logic to the form's "save" action; if the form has no such action
     * nothing can be submitted from this screen. A click validates, collects values into a request
     * and sends it online or stores it offline.
     */
    public void onClicklistner() {
        spc = new SoldToCustPojo(getActivity());
        CORowPanel bt = newForm.getActionControl("save");
        if (bt != null) {
            // A top margin of 30 (LayoutParams margins are in pixels) separates the button from
            // the fields above it.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 30, 0, 0);

            bt.setLayoutParams(lp);
            bt.setCallbacks(new CallbackBuilder() {
                @Override
                public void onClickCallback() {
                    // Hook checked before each submit; if it returns false the click does nothing.
                    if (checkGpsAndPermssion()) {
                        Log.e("DataChecking", UserDefaults.getInstance(getActivity()).getSelectedValue());
                        // The sold-to-customer value comes from the shared UserDefaults selection
                        // and replaces the form's own value for that field below.
                        String soldtoCust = UserDefaults.getInstance(getActivity()).getSelectedValue();
                        // validateForm returns two messages; both empty means the form passed its
                        // required-field and data-format checks.
                        LinkedHashMap<String, String> status = newForm.validateForm();
                        String errmsg = status.get("RequiredErrorMessage");
                        String errorMsg2 = status.get("InValidDataErrorMessage");
                        if (errmsg.isEmpty() && errorMsg2.isEmpty()) {
                            String[] barcodelist = null;
                            // Defaults kept when the form has no "imeinumber" field: data mode
                            // "Scanner" and no IMEI list, so the offline branch below saves
                            // nothing.
                            String datamodestring = "Scanner";
                            String[] datamodelist = null;
                            try {
                                // Form data arrives as an object whose "data" array holds entries
                                // with "name" and "value".
                                JSONObject result = newForm.getFormDataAsJSONObject();
                                JSONArray entries = JSONHandler.getJSONArrayFromJSONObject(result, "data");
                                int entriesLength = entries.length();

                                // Request envelope: token, country and language, then location,
                                // input mode, MAC address and data mode at the top level, with
                                // field values under "Data".
                                JsonObject globalJson = new JsonObject();
                                globalJson.addProperty("token", preferences.getToken());
                                globalJson.addProperty("country", preferences.getCountry());
                                globalJson.addProperty("language", preferences.getLanguage());
                                String macAddress = "";
                                // The MAC address is read only when the activity and its
                                // application context exist, otherwise it stays empty.
                                if (getActivity() != null && getActivity().getApplicationContext() != null) {
                                    WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                    WifiInfo wInfo = wifiManager.getConnectionInfo();
                                    macAddress = wInfo.getMacAddress();
                                }
                                String latitude = "";
                                String longitude = "";
                                // Without a location fix, latitude and longitude are sent as empty
                                // strings.
                                if (gps.canGetLocation()) {
                                    latitude = String.valueOf(getLatitude());
                                    longitude = String.valueOf(getLongitude());
                                }

                                globalJson.addProperty("latitude", latitude);
                                globalJson.addProperty("longitude", longitude);
                                // inputmode is "online" in every request built here; the offline
                                // branch does not use this object.
                                globalJson.addProperty("inputmode", "online");
                                globalJson.addProperty("macaddress", macAddress);

                                JsonObject dataJson = new JsonObject();

                                for (int i = 0; i < entriesLength; i++) {
                                    JSONObject item = JSONHandler.getJSONObjectFromJSONArray(entries, i);

                                    String name = JSONHandler.getStringFromJSONObject(item, "value");
                                    String selector = JSONHandler.getStringFromJSONObject(item, "name");
                                    // The shared customer selection overrides whatever the form
                                    // reported for this field.
                                    if (selector.equalsIgnoreCase("soldtocustomer")) {
                                        name = soldtoCust;
                                    }
                                    // IMEIs arrive as one comma-separated value and are sent as a
                                    // JSON array, and the field's data modes are another comma
                                    // list. Example: value "111,222" with modes "Scanner,Typed"
                                    // gives imeinumber ["111","222"] and datamode "Typed", the
                                    // last mode.
                                    if (selector.equalsIgnoreCase("imeinumber")) {
                                        CORowPanel mi = newForm.getRowPanel("imeinumber");
                                        barcodelist = name.split(",");
                                        datamodelist = mi.getDataMode().split(",");
                                        if (datamodelist.length > 0) {
                                            datamodestring = datamodelist[datamodelist.length - 1];
                                        }
                                        dataJson.add("imeinumber", new Gson().toJsonTree(barcodelist));
                                    } else {
                                        // Other fields go both into the request and into imeiItem,
                                        // which insertToDb reuses for each offline row.
                                        dataJson.addProperty(selector, name);
                                        imeiItem.put(selector, name);
                                    }

                                    // Set on every pass through the loop, so the final value is
                                    // the mode taken at the IMEI field, or "Scanner" if there is
                                    // none.
                                    globalJson.addProperty("datamode", datamodestring);
                                }

                                globalJson.add("Data", dataJson);

                                // check for internet connection
                                if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
                                    // A "barcodeimg" field routes through uploadFile; both
                                    // branches end in the same registration request.
                                    if (globalJson.getAsJsonObject("Data").has("barcodeimg")) {
                                        String imagePath = globalJson.getAsJsonObject("Data").get("barcodeimg").getAsString();
                                        uploadFile(globalJson, imagePath);
                                    } else {
                                        insertMultipleImeiRegisrationServer(globalJson);
                                    }


                                } else {
                                    if (barcodelist != null) {
                                        insertToDb(barcodelist, datamodestring, datamodelist);
                                    }
                                }


                            } catch (Exception e) {
                                // Any failure while reading the form, building the request or
                                // saving offline is only logged, and a progress dialog that may be
                                // open is closed.
                                e.printStackTrace();
                                Utils.hideProgressDialog();
                            }
                        } else {
                            // Validation failed: each non-empty message is preceded by its
                            // localized header ("FormValidation" or "ValidationError") and the two
                            // parts are joined with newlines. Example: only a required error
                            // "IMEI" gives the header, a newline, then "IMEI".
                            Utils utils = new Utils(getActivity());
                            JSONObject jsonObject = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
                            JSONObject ErrorMsg = JSONHandler.getJSONObjectFromJSONObject(jsonObject, "ErrorMessage");
                            String msg = "";
                            if (!errmsg.isEmpty()) {
                                msg = JSONHandler.getStringFromJSONObject(ErrorMsg, "FormValidation") + "\n" + errmsg;
                            }
                            if (!errorMsg2.isEmpty()) {
                                if (!msg.isEmpty()) {
                                    msg += "\n";
                                }
                                msg += JSONHandler.getStringFromJSONObject(ErrorMsg, "ValidationError") + "\n" + errorMsg2;
                            }

                            utils.showAlert(System, msg, null);
                        }
                    }
                }
            });
        }
    }


    public double getLongitude() {
        return gps.getLongitude();
    }

    public double getLatitude() {
        return gps.getLatitude();
    }


    /**
     * Stores each IMEI as its own offline row sharing imeiItem's form values, then reports which
     * were saved and which already existed. Every row gets status "3", an empty url and a creation
     * time formatted as day, abbreviated month, year and 12-hour time. Requires modes to be
     * non-null; the caller only reaches here after setting both arrays.
     */
    public void insertToDb(String[] barcodelist, String mode, String[] modes) throws JSONException {
        imeiItem.put("userid", preferences.getUserId());
        Date date = new Date();
        String dateNow = (String) DateFormat.format("dd-MMM-yyyy, hh:mm a", date);
        imeiItem.put("createdate", dateNow);
        imeiItem.put("status", "3");
        imeiItem.put("url", "");
        String msg1 = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage").getString("IMEIOfflineSuccess") + " \n";
        String alreadyExistMsg = "\n " + JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage").getString("IMEIAlreadyExists") + "\n";
        String finalmsg = "";
        String imeiSuccess = "";
        String imeiAlready = "";
        for (int i = 0; i < barcodelist.length; i++) {
            // modes may be shorter than barcodelist; missing entries fall back to "Scanner".
            // Example: IMEIs [a, b, c] with modes [Scanner, Typed] store c with "Scanner".
            String m = i < modes.length ? modes[i] : "Scanner";
            imeiItem.put("datamode", m);
            imeiItem.put("imeinumber", barcodelist[i]);
            // A false result from the insert is reported as an IMEI that already exists.
            boolean isSaved = dbadapter.insertOfflineImeiNew(getActivity(), imeiItem, "offline_imei");
            if (isSaved) {
                imeiSuccess += " - " + barcodelist[i] + " \n";
            } else {
                imeiAlready += " - " + barcodelist[i] + "\n";
            }
        }
        // The badge is refreshed from the table and made visible even if the count is zero.
        int count = dbadapter.getAllData(preferences.getUserId()).size();
        offlineBubbleCount.setText(count + "");
        offlineBubbleCount.setVisibility(View.VISIBLE);
        // Each section appears only when it has entries; if every insert is refused, only the
        // already-exists section is shown. The alert's OK reloads the form through refreshView.
        if (imeiSuccess.length() > 0) {
            finalmsg += msg1 + imeiSuccess;
        }
        if (imeiAlready.length() > 0) {
            finalmsg += alreadyExistMsg + imeiAlready;
        }

        utils.showAlert(System, finalmsg, new Callbacks() {
            @Override
            public void successCallback() {
                refreshView();
            }

            @Override
            public void errorCallback() {

            }
        });
    }

    public void uploadFile(JsonObject globalJson, String imgPath) {
        insertMultipleImeiRegisrationServer(globalJson);
    }


    /**
     * Posts the request as a JSON body with a 150 second timeout (150 * 1000 ms); Ion calls back
     * later, so the progress dialog shown here is closed inside the callback.
     */
    public void insertMultipleImeiRegisrationServer(JsonObject jobj) {
        Utils.showProgressDialog(getActivity());
        Log.d("requestparms===", "URL==========https://www.incentives.example/MSPSPLUSWS//SellThruImeiRegistry.asmx/SellThruImeiRegistration");
        if (getActivity() != null) {

            Ion.with(getActivity())
                    .load("https://www.incentives.example/MSPSPLUSWS//SellThruImeiRegistry.asmx/SellThruImeiRegistration")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150 * 1000)
                    .setJsonObjectBody(jobj)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, final JsonObject result) {
                            // Ion passes a null result when the request fails. The user is then
                            // shown the no-connection message.
                            Utils.hideProgressDialog();
                            Utils utils = new Utils(getActivity());
                            try {
                                if (result == null) {
                                    utils.showAlert(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage").getString("NoInternet"));
                                    return;
                                }
                                // Converted from the Gson object to org.json so the shared
                                // JSONHandler helpers can read it.
                                JSONObject jsonObject2 = new JSONObject(result.toString());
                                // An "internetError" response is handled like a missing one: the
                                // localized no-internet message is shown.
                                if (jsonObject2.has("internetError")) {
                                    Utils.hideProgressDialog();
                                    utils.showAlert(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage").getString("NoInternet"));
                                } else if (jsonObject2.has("Error")) {
                                    String canceltitle = null;
                                    if (JSONHandler.getIntFromJSONObject(jsonObject2, "Code") == 5101) {
                                        canceltitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");

                                    }

                                    JSONArray msg = JSONHandler.getJSONArrayFromJSONObject(jsonObject2, "Message");
                                    String msgs = "";
                                    if (msg.length() > 0) {
                                        for (int i = 0; i < msg.length(); i++) {
                                            String message = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONArray(msg, i), "message");
                                            msgs += message + "\n";
                                        }
                                    }
                                    final JSONObject finalJsonObject2 = jsonObject2;
                                    // OK opens login for code 5101 and otherwise reloads the form;
                                    // the Cancel title is passed only for 5101, and its callback
                                    // goes to the home screen.
                                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, msgs, new AlertCallbackInterface() {
                                        @Override
                                        public void alertSuccessCallback() {
                                            if (JSONHandler.getIntFromJSONObject(finalJsonObject2, "Code") == 5101) {
                                                getLoginActivityUtils();
                                            } else {
                                                refreshView();
                                            }
                                        }

                                        @Override
                                        public void alertErrorCallback() {
                                            if (JSONHandler.getIntFromJSONObject(finalJsonObject2, "Code") == 5101) {
                                                Utils.intentHomeScreen(getActivity());
                                            }
                                        }
                                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), canceltitle);
                                } else {
                                    // Success shows the server's "Message" string; OK reloads the
                                    // form and refreshes the points summary through refreshView.
                                    utils.showAlert(System, JSONHandler.getStringFromJSONObject(jsonObject2, "Message"), new Callbacks() {
                                        @Override
                                        public void successCallback() {
                                            refreshView();
                                        }

                                        @Override
                                        public void errorCallback() {

                                        }
                                    });
                                }
                            } catch (Exception e1) {
                                // A response that cannot be read just closes the progress dialog
                                // without a message.
                                Utils.hideProgressDialog();
                            }


                        }
                    });

        }

    }


    /**
     * Passes every activity result to the current form before the default handling; results
     * arriving before buildForm has run are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (newForm != null) {
            newForm.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the form through getOnlineLogic and starts a points-summary download with false as
     * its flag.
     */
    protected void refreshView() {
        getOnlineLogic();
        new PointsSummaryDownloadHelper(getActivity(), null).DownloadPointSummery(false);
    }

    /**
     * Creates a fresh instance carrying the given title as its "item" argument.
     */
    public Fragment getFragmentForRefresh(String title) {
        return new SellThruImeiRegistry(title);
    }

    public boolean checkGpsAndPermssion() {
        return true;
    }

    /**
     * Layout inflated in onCreateView; it must contain the li_imei_layout container and the
     * offile_count badge.
     */
    public int getLayout() {
        return (R.layout.imeiactivity);
    }

    public void initView() {
    }

    /**
     * Texts for the IMEI field's alert: the system title, a resource message and localized Yes/No
     * buttons; a failing put leaves the object partly filled.
     */
    private JSONObject getBulkImeiAlertDialogStrings() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Title", System);
            jsonObject.put("Message", getString(R.string.would_you_want_to_continue));
            jsonObject.put("PositiveButtonTitle", JSONHandler.getStringFromJSONObject(LaguageMessages, "Yes"));
            jsonObject.put("NegativeButtonTitle", JSONHandler.getStringFromJSONObject(LaguageMessages, "No"));
        } catch (Exception e) {
        }
        return jsonObject;
    }

    /**
     * Texts for the "fsm" field's alert, with a fixed English message and only a positive button.
     */
    private JSONObject getFsmAlertDialogStrings() {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Title", System);
            jsonObject.put("Message", "No FSM found!");
            jsonObject.put("PositiveButtonTitle", JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"));
        } catch (Exception e) {
        }
        return jsonObject;
    }

    /**
     * Shows the stored agreement in a dialog with its title, HTML content, an optional question,
     * up to two payment answers and accept/reject buttons. Returns quietly when nothing is stored
     * or its "Data" is empty, and prefers the downloaded eagreement.html over the ContentURL.
     */
    public void showEAgreement() {
        String eagrement_res = dbadapter.fetchLoginResponse("eagrement");

        if (eagrement_res == null) {
            return;
        }

        JSONObject jsonObject = JSONHandler.convertStringToJSON(eagrement_res);
        JSONObject data = JSONHandler.getJSONObjectFromJSONObject(jsonObject, "Data");
        if (data.length() == 0) {
            return;
        }
        File targetpath = getActivity().getFilesDir();
        // Same file name that downloadFilefromURL writes and acceptEagrement deletes after an
        // acceptance.
        File agreementFile = new File(targetpath + "/" + "eagreement.html");
        String title = JSONHandler.getStringFromJSONObject(data, "Title");
        AcceptID = JSONHandler.getStringFromJSONObject(data, "ID");
        String url = JSONHandler.getStringFromJSONObject(data, "ContentURL");
        // SubmitActionURL sits at the top level of the stored response, not inside "Data".
        AcceptSubmitionURL = JSONHandler.getStringFromJSONObject(jsonObject, "SubmitActionURL");

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eagrement);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_eagrementtitle);
        txtTitle.setText(title);

        WebView webView = (WebView) dialog.findViewById(R.id.wv_eagrement);
        RadioButton rb1 = (RadioButton) dialog.findViewById(R.id.answer_rb1);
        RadioButton rb2 = (RadioButton) dialog.findViewById(R.id.answer_rb2);
        RadioGroup rgb = (RadioGroup) dialog.findViewById(R.id.rgb);
        TextView qn_code = (TextView) dialog.findViewById(R.id.txt_eagrementQuestion);

        webView.getSettings().setDefaultTextEncodingName("utf-8");
        try {
            // The stored response itself, with this key added, is the definition passed to
            // FormBuilder for eagreementForm below.
            jsonObject.put("ActionOrientation", "horizontal");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.li_eagrementlayout);
        eagreementForm = FormBuilder.buildForm(getActivity(), jsonObject, null);

        View view;
        try {
            // If the button form cannot produce a view, the method stops and the dialog is never
            // shown.
            view = eagreementForm.getView();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        layout.addView(view);
        // Button callbacks are wired before the dialog is shown.
        eagrementClicklistner();

        // A downloaded copy is loaded from app storage; otherwise ContentURL is loaded as stored.
        if (agreementFile.exists()) {
            webView.loadUrl("file://" + agreementFile);
        } else {
            webView.loadUrl(url);
        }

        // An empty "Message" leaves the question view with its layout text.
        String question = JSONHandler.getStringFromJSONObject(data, "Message");
        if (!question.isEmpty()) {
            qn_code.setText(question);
        }

        final JSONArray jsonArray = JSONHandler.getJSONArrayFromJSONObject(data, "AnswerData");

        // Answer labels use PaymentAnswerEn for "en" and PaymentAnswerTr for "tr"; any other
        // language, or no answers, hides both buttons. Each index is read separately, so with a
        // single answer only the first button gets text and the second read fails and is logged.
        if (jsonArray.length() > 0 && preferences.getLanguage().equals("en")) {

            try {
                JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                String ans1 = JSONHandler.getStringFromJSONObject(jsonObject1, "PaymentAnswerEn");
                rb1.setVisibility(View.VISIBLE);
                rb1.setText(ans1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONObject jsonObject1 = jsonArray.getJSONObject(1);
                String ans2 = JSONHandler.getStringFromJSONObject(jsonObject1, "PaymentAnswerEn");
                rb2.setVisibility(View.VISIBLE);
                rb2.setText(ans2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (jsonArray.length() > 0 && preferences.getLanguage().equals("tr")) {

            try {
                JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                String ans1 = JSONHandler.getStringFromJSONObject(jsonObject1, "PaymentAnswerTr");
                rb1.setVisibility(View.VISIBLE);
                rb1.setText(ans1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONObject jsonObject1 = jsonArray.getJSONObject(1);
                String ans2 = JSONHandler.getStringFromJSONObject(jsonObject1, "PaymentAnswerTr");
                rb2.setVisibility(View.VISIBLE);
                rb2.setText(ans2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            rb1.setVisibility(View.GONE);
            rb2.setVisibility(View.GONE);
        }
        dialog.show();
        // Set after show; each button maps to the AnswerData entry at the same index (first button
        // to 0, second to 1), whose PaymentMethodCode is kept for the request.
        rgb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.answer_rb1:
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            paymentMethdCode = JSONHandler.getStringFromJSONObject(jsonObject1, "PaymentMethodCode");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.answer_rb2:
                        try {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(1);
                            paymentMethdCode = JSONHandler.getStringFromJSONObject(jsonObject1, "PaymentMethodCode");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }

        });


    }

    /**
     * Expects the agreement form to define both "accept" and "reject" actions; each sends its
     * answer as the string "true" or "false".
     */
    private void eagrementClicklistner() {

        CORowPanel bt = eagreementForm.getActionControl("accept");
        bt.setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                acceptEagrement("true");
            }
        });
        bt = eagreementForm.getActionControl("reject");
        bt.setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                acceptEagrement("false");
            }
        });
    }

    /**
     * Sends the answer with the agreement ID, language, country and chosen payment code. Offline,
     * a toast is shown and the dialog stays open. Once the request completes, even with a null
     * result, an acceptance deletes the stored agreement and its HTML file and runs DatabaseSync;
     * a rejection keeps them, so the agreement can be shown again.
     */
    public void acceptEagrement(final String aceept) {
        if (!cd.isConnectingToInternet()) {
            Utils.displayToast(getActivity(), getResources().getString(R.string.internetconnectionmessage));
            return;
        }

        JsonObject jobj = new JsonObject();
        jobj.addProperty("token", preferences.getToken());
        jobj.addProperty("Accept", aceept);
        jobj.addProperty("ID", AcceptID);
        jobj.addProperty("language", preferences.getLanguage());
        jobj.addProperty("country", preferences.getCountry());
        jobj.addProperty("PaymentCode", paymentMethdCode);

        if (getActivity() != null) {
            final File targetpath = getActivity().getFilesDir();

            Ion.with(getActivity())
                    .load("https://www.incentives.example/MSPSPLUSWS/" + AcceptSubmitionURL)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150 * 1000)
                    .setJsonObjectBody(jobj)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, final JsonObject result) {
                            if (result == null) {

                                Log.d(TAG, "Eagreement response is null");
                            }
                            if (aceept.equalsIgnoreCase("true")) {
                                dbadapter.deletePageJsonTable("eagrement");

                                File agreementFile = new File(targetpath + "/" + "eagreement.html");
                                if (agreementFile.exists()) {
                                    agreementFile.delete();
                                }
                                DatabaseSync();

                            }
                            // The dialog closes after either answer once the request has finished.
                            dialog.dismiss();
                        }
                    });

        }
    }


    /**
     * Fetches the form definition and caches it without building the form directly. Error code
     * 5103 leads to the agreement: the stored one if present, otherwise dialogEagrement downloads
     * it. A non-empty field list is cached and refreshView rebuilds the screen from the cache; an
     * empty list is cached only when nothing was cached before.
     */
    private void DatabaseSync() {

        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {

            Utils.showProgressDialog(getActivity());
            dbadapter.getSettingTimeStamp("page_json", "page", "bulkimeicreate");
            JsonObject globalJson = new JsonObject();
            globalJson.addProperty("language", preferences.getLanguage());
            globalJson.addProperty("country", preferences.getCountry());
            globalJson.addProperty("token", preferences.getToken());

            if (getActivity() != null) {
                Ion.with(getActivity())
                        .load("https://www.incentives.example/MSPSPLUSWS//SellThruImeiRegistry.asmx/SellThruImeiCreate")
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .setTimeout(150 * 1000)
                        .setJsonObjectBody(globalJson)
                        .asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, final JsonObject result) {
                                // No response: only the progress dialog is closed.
                                if (result == null) {
                                    Utils.hideProgressDialog();
                                    return;
                                }
                                JSONObject result2 = JSONHandler.convertStringToJSON(result.toString());
                                if (result2.has("internetError")) {
                                    // No connection: nothing to show
                                } else if (result2.has("Error")) {

                                    if (JSONHandler.getIntFromJSONObject(result2, "Code") == 5103) {
                                        String res = dbadapter.fetchLoginResponse("eagrement");

                                        if (res != null) {
                                            showEAgreement();
                                        } else {
                                            dialogEagrement();
                                        }
                                    } else {
                                        // Other errors show the server message with no follow-up
                                        // action.
                                        com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, JSONHandler.getStringFromJSONObject(result2, "Message"), null, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                                    }

                                } else {
                                    JSONObject page = JSONHandler.getJSONObjectFromJSONArray(JSONHandler.getJSONArrayFromJSONObject(result2, "Groups"), 0);
                                    JSONArray data = JSONHandler.getJSONArrayFromJSONObject(page, "Data");
                                    String timeStamp = JSONHandler.getStringFromJSONObject(result2, "Timestamp");
                                    // Example: Groups[0].Data with two fields is stored and the
                                    // form rebuilt; an empty Data leaves an existing cache
                                    // untouched and does not rebuild the form.
                                    if (data.length() > 0) {
                                        dbadapter.insertPageJsonTable(result2.toString(), "sellthruimeicreate", timeStamp);
                                        refreshView();
                                    } else {
                                        String item = dbadapter.fetchLoginResponse("sellthruimeicreate");
                                        if (item == null) {
                                            dbadapter.insertPageJsonTable(result2.toString(), "sellthruimeicreate", timeStamp);
                                        }
                                    }

                                }

                                Utils.hideProgressDialog();
                            }
                        });
            }
        }
    }

    /**
     * Downloads the agreement metadata, caches it under "eagrement" with an empty timestamp and
     * then fetches its content; showEAgreement runs after that download. Without a connection it
     * returns without any message. Errors are recognized here by a lowercase "error" key.
     */
    public void dialogEagrement() {

        if (!cd.isConnectingToInternet()) {
            return;
        }

        Utils.showProgressDialog(getActivity());
        final JsonObject globalJson = new JsonObject();
        globalJson.addProperty("language", preferences.getLanguage());
        globalJson.addProperty("country", preferences.getCountry());
        globalJson.addProperty("token", preferences.getToken());

        if (getActivity() != null) {

            Ion.with(getActivity())
                    .load("https://www.incentives.example/MSPSPLUSWS//Eagreement.asmx/ShowAgreement")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150 * 1000)
                    .setJsonObjectBody(globalJson)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, final JsonObject result) {
                            if (result == null) {
                                return;
                            }
                            final JSONObject result2 = JSONHandler.convertStringToJSON(result.toString());
                            if (result2.has("internetError")) {
                                Utils.displayToast(getActivity(), getResources().getString(R.string.internetconnectionmessage));
                            } else if (result2.has("error")) {

                                String consErrorMsg = null;
                                // Code 5101 adds a Cancel title; OK then opens login and Cancel
                                // goes to the home screen, while other codes only show the
                                // message.
                                if (JSONHandler.getIntFromJSONObject(result2, "Code") == 5101) {
                                    consErrorMsg = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                }

                                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, JSONHandler.getStringFromJSONObject(result2, "Message"), new AlertCallbackInterface() {
                                    @Override
                                    public void alertSuccessCallback() {
                                        if (JSONHandler.getIntFromJSONObject(result2, "Code") == 5101) {
                                            getLoginActivityUtils();
                                        }
                                    }

                                    @Override
                                    public void alertErrorCallback() {
                                        if (JSONHandler.getIntFromJSONObject(result2, "Code") == 5101) {
                                            Utils.intentHomeScreen(getActivity());
                                        }
                                    }
                                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), consErrorMsg);
                            } else {

                                JSONObject data = JSONHandler.getJSONObjectFromJSONObject(result2, "Data");
                                // ContentURL is appended to the service base path to form the
                                // download address.
                                EAgrementURL = "https://www.incentives.example/MSPSPLUSWS/" + JSONHandler.getStringFromJSONObject(data, "ContentURL");

                                // An empty "Data" stores nothing and downloads nothing.
                                if (data.length() > 0) {
                                    dbadapter.insertPageJsonTable(result2.toString(), "eagrement", "");
                                    downloadFilefromURL(EAgrementURL);
                                }

                            }
                        }
                    });
        }
    }

    /**
     * Fetches the agreement HTML as text, saves it as eagreement.html in app storage and then
     * shows the agreement. An existing file is kept, not overwritten, and a failed download or
     * write skips showing it.
     */
    public void downloadFilefromURL(final String downloadurl) {

        if (getActivity() != null) {
            final File targetpath = getActivity().getFilesDir();
            Builders.Any.B b = Ion.with(getActivity()).load(downloadurl);
            b.setTimeout(150 * 1000)

                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (e != null) {
                                e.printStackTrace();
                                return;
                            }
                            boolean targetpathbln = true;
                            // getFilesDir normally exists already; mkdir is a fallback, and a
                            // false result skips both the save and the dialog.
                            if (!targetpath.exists()) {
                                targetpathbln = targetpath.mkdir();
                            }

                            if (targetpathbln) {
                                File agreementFile = new File(targetpath + "/" + "eagreement.html");
                                if (!agreementFile.exists()) {
                                    try {
                                        agreementFile.createNewFile();

                                        FileOutputStream fOut = new FileOutputStream(agreementFile);
                                        OutputStreamWriter myOutWriter =
                                                new OutputStreamWriter(fOut);


                                        myOutWriter.append(result);

                                        // Closing the writer flushes the text and closes the
                                        // underlying stream, so the following close has no further
                                        // effect.
                                        myOutWriter.close();
                                        fOut.close();
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                        return;
                                    }
                                }

                                showEAgreement();
                            }

                        }
                    });
        }

    }

    /**
     * Online form load: posts language, country and token, caches the response and builds the form
     * from it. Unlike the cached path in offlineBulkImei, it creates no local IMEI tables and
     * reads no TaxId. Error responses are shown and also cached under "sellthruimeicreate".
     */
    public void loadDataFomServer() {
        Utils.showProgressDialog(getActivity());

        JsonObject globalJson = new JsonObject();
        globalJson.addProperty("language", preferences.getLanguage());
        globalJson.addProperty("country", preferences.getCountry());
        globalJson.addProperty("token", preferences.getToken());

        if (getActivity() != null) {
            Ion.with(getActivity())
                    .load("https://www.incentives.example/MSPSPLUSWS//SellThruImeiRegistry.asmx/SellThruImeiCreate")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150 * 1000)
                    .setJsonObjectBody(globalJson)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, final JsonObject result) {
                            // A failed request leaves the screen without a form; only the progress
                            // dialog is closed.
                            if (result == null) {
                                Utils.hideProgressDialog();
                                return;
                            }

                            final JSONObject result2 = com.galsalin.helpers.JSONHandler.convertStringToJSON(result.toString());
                            // On "internetError" nothing is shown; the progress dialog is still
                            // closed at the end of the callback.
                            if (result2.has("internetError")) {
                                // No connection: nothing to show
                            } else if (result2.has("Error")) {
                                Log.d(TAG, "response has Error =" + com.galsalin.helpers.JSONHandler.getStringFromJSONObject(result2, "Message"));
                                Utils.hideProgressDialog();
                                String canceltitle = null;
                                // Code 5101 adds a Cancel title; OK opens login for 5101 and the
                                // dashboard otherwise.
                                if (JSONHandler.getIntFromJSONObject(result2, "Code") == 5101) {
                                    canceltitle = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                } else if (JSONHandler.getIntFromJSONObject(result2, "Code") == 5100) {
                                    JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok");
                                }
                                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, JSONHandler.getStringFromJSONObject(result2, "Message"), new AlertCallbackInterface() {
                                    @Override
                                    public void alertSuccessCallback() {
                                        if (JSONHandler.getIntFromJSONObject(result2, "Code") == 5101) {
                                            getLoginActivityUtils();
                                        } else {
                                            getDashboardIntent();
                                        }
                                    }

                                    @Override
                                    public void alertErrorCallback() {
                                        if (JSONHandler.getIntFromJSONObject(result2, "Code") == 5101) {
                                            Utils.intentHomeScreen(getActivity());
                                        }
                                    }
                                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), canceltitle);
                                String cartSubItemsTimeStamp = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(result2, "Timestamp");
                                // The error response is cached under the form key, so a later
                                // offline load shows the same error through offlineBulkImei.
                                dbadapter.insertPageJsonTable(result2.toString(), "sellthruimeicreate", cartSubItemsTimeStamp);
                            } else {

                                JSONArray jsonArray = com.galsalin.helpers.JSONHandler.getJSONArrayFromJSONObject(com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONArray(com.galsalin.helpers.JSONHandler.getJSONArrayFromJSONObject(result2, "Groups"), 0), "Data");
                                String cartSubItemsTimeStamp = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(result2, "Timestamp");
                                // Same caching rule as DatabaseSync: a non-empty field list
                                // replaces the cache, an empty one is stored only when no cache
                                // exists. The form is built from this response either way.
                                if (jsonArray.length() > 0) {
                                    dbadapter.insertPageJsonTable(result2.toString(), "sellthruimeicreate", cartSubItemsTimeStamp);
                                } else {
                                    String imeiResponse = dbadapter.fetchLoginResponse("sellthruimeicreate");
                                    if (imeiResponse == null) {
                                        dbadapter.insertPageJsonTable(result2.toString(), "sellthruimeicreate", cartSubItemsTimeStamp);
                                    }
                                }

                                JSONObject jsonObject = JSONHandler.convertStringToJSON(result2.toString());
                                buildForm(jsonObject);
                            }

                            Utils.hideProgressDialog();
                        }
                    });
        }
    }

    /**
     * Opens the dashboard activity; used by the OK action for codes other than 5101.
     */
    public void getDashboardIntent() {
        Utils.intentDashboardActivity(getActivity());
    }

    /**
     * Replaces the container's content with a form built from the definition, then attaches the
     * save handler, dialog texts and field dependencies. If the form yields no view the old
     * content is already gone and the method stops, so no handlers are attached.
     */
    private void buildForm(JSONObject jsonObject) {

        ImeiLayout.removeAllViews();
        ImeiLayout.removeAllViews();
        newForm = getFormBuilder(jsonObject);
        View view;
        try {
            view = newForm.getView();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (view == null) {
            return;
        }
        ImeiLayout.addView(view);

        onClicklistner();

        // Dialog texts are attached only to fields that exist: "imeinumber" gets the Yes/No texts,
        // "fsm" the no-FSM message.
        final CORowPanel mi = newForm.getRowPanel("imeinumber");
        if (mi != null) {
            mi.configureAlertDialog(getBulkImeiAlertDialogStrings());
        }

        CORowPanel imei_no = newForm.getRowPanel("fsm");

        if (imei_no != null) {
            imei_no.configureAlertDialog(getFsmAlertDialogStrings());
        }

        // Field dependencies come from Groups[0].Dependent; if that array is missing the failure
        // is logged and dependencies are skipped.
        JSONArray dependencyArr = null;
        try {
            dependencyArr = JSONHandler.getJSONArrayFromJSONObject(jsonObject, "Groups").getJSONObject(0).getJSONArray("Dependent");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dependencyArr != null) {
            newForm.buildDependentcy(dependencyArr);
        }

    }
}
