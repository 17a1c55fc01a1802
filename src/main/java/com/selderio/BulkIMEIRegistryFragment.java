/*
 * Shows a form for registering several IMEI numbers at once, then sends the batch to the server
 * or, when offline or when network mode is off, stores each number as a row in a local table. The
 * form definition comes either from the BulkImeiCreate service through loadDataFomServer or from
 * the page JSON cached under "bulkimeicreate", and both paths end in buildForm, which renders it
 * and wires the save action in onClicklistner. On the "puan" system a cached e-agreement is shown
 * whenever one is present; showEAgreement, acceptEagrement, DatabaseSync, dialogEagrement and
 * downloadFilefromURL fetch, cache, display and answer it, and accepting clears it and downloads
 * the form again. onCreateView has to run before onViewCreated because it creates the connection
 * detector, preferences and database adapter that the later methods read. After a save or a server
 * reply, refreshView loads the form again and refreshes the points summary.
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
import android.widget.Toast;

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
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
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

import static com.selrovik.helper.JSONHandler.convertStringToJSON;
import static com.selrovik.helper.JSONHandler.getIntFromJSONObject;
import static com.selrovik.helper.JSONHandler.getJSONArrayFromJSONObject;
import static com.selrovik.helper.JSONHandler.getJSONObjectFromJSONArray;
import static com.selrovik.helper.JSONHandler.getJSONObjectFromJSONObject;
import static com.selrovik.helper.JSONHandler.getStringFromJSONObject;
import static com.selrovik.helper.Utils.hideProgressDialog;
import static com.selrovik.helper.Utils.intentDashboardActivity;
import static com.selrovik.helper.Utils.intentHomeScreen;
import static com.selrovik.helper.Utils.intentLoginActivity;
import static com.selrovik.helper.Utils.showProgressDialog;

public class BulkIMEIRegistryFragment extends Fragment {
    private String TAG = "BulkIMEIRegistryFragment";
    /**
     * Set in onCreateView by casting the host activity, so the host must be a DashboardActivity;
     * it supplies the files directory, dialog contexts and the current-fragment record.
     */
    public DashboardActivity parentActivity;
    public SamsungIncentivePreferences preferences;
    Fragment fragment;
    DatabaseAdapter dbadapter;
    /**
     * Field names read from the first group's Data entries in offlineBulkImei; they become the
     * columns of both the imeititle and offline_imei tables.
     */
    ArrayList<String> imei_columnnames = new ArrayList<>();
    ArrayList<LinkedHashMap<String, String>> imeiEntry = new ArrayList<>();
    LinkedHashMap<String, Boolean> ImeiSyncpage;
    /**
     * Values for one offline row. Because it is a field and not a local, keys put by an earlier
     * save stay in the map and are passed again to the next insert unless the form overwrites
     * them.
     */
    LinkedHashMap<String, String> imeiItem = new LinkedHashMap<>();
    /**
     * Row written into imeititle: the user id first, then each field's Title in Data order, then
     * ten fixed labels appended after the loop.
     */
    ArrayList<String> columnValues = new ArrayList<>();
    /**
     * Badge showing how many offline rows exist for the current user; updated in onCreateView and
     * after each offline insert.
     */
    private TextView offlineBubbleCount;
    Utils utils;
    JSONObject LaguageMessages;
    public ConnectionDetector cd;
    LinearLayout ImeiLayout;
    public String title;
    Form newForm;
    /**
     * Dialog title for the alerts here that take one, chosen in onCreateView from the system
     * preference and a string resource.
     */
    private String System;
    GPSTracker gps;
    View rootview;
    Form eagreementForm;
    Dialog dialog;
    /**
     * Payment method code chosen with the agreement's radio buttons; it stays empty when no answer
     * is picked and is sent as PaymentCode in acceptEagrement.
     */
    String paymentMethdCode = "";
    /**
     * Both are set by showEAgreement from the cached agreement and read later by acceptEagrement,
     * so accept or reject only works after the dialog has been built.
     */
    String AcceptSubmitionURL, AcceptID;
    private String USER_ID = "";
    /**
     * Filled only on the "puan" system, from the form response's TaxId; it keeps its old value if
     * that key is missing.
     */
    private String TAXID = "";
    String EAgrementURL;


    /**
     * Puts the title in the arguments bundle under "item" rather than in a field, because the
     * fragment framework restores arguments when it recreates the fragment with the no-argument
     * constructor; onCreateView reads it back.
     */
    public BulkIMEIRegistryFragment(String title) {
        Bundle args = new Bundle();
        args.putString("item", title);
        this.setArguments(args);
    }

    /**
     * Used by the fragment framework on recreation; the title then comes only from the restored
     * arguments.
     */
    public BulkIMEIRegistryFragment() {
    }

    /**
     * Returns a new instance with the same title, so a caller can replace this screen with a fresh
     * copy.
     */
    public Fragment getFragmentForRefresh(String title) {
        return new BulkIMEIRegistryFragment(title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // By this point onCreateView has created cd, preferences and dbadapter, which
        // getOnlineLogic needs; the title is the one read from the arguments.
        super.onViewCreated(view, savedInstanceState);
        if ((getActivity()) != null) {
            ((DashboardActivity) getActivity()).setTitle(title);
        }
        getOnlineLogic();
    }

    public void getOnlineLogic() {
        // Both the live connection and the user's network-mode preference must allow it before a
        // server request is made; otherwise the cached page JSON is used, which may be null and is
        // handled in offlineBulkImei.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            loadDataFomServer();
        } else {
            loadingIMEIform(dbadapter.fetchLoginResponse("bulkimeicreate"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        String title = "";
        // The cast fails with a ClassCastException if the host is not a DashboardActivity; the
        // later faben and setTitle calls rely on the same cast.
        parentActivity = (DashboardActivity) getActivity();
        if (getArguments() != null) {
            title = getArguments().getString("item");
        }
        this.title = title;
        rootview = inflater.inflate(getLayout(), container, false);
        cd = new ConnectionDetector(getActivity());
        utils = new Utils(getActivity());
        dbadapter = new DatabaseAdapter(getActivity());
        gps = new GPSTracker(getActivity());
        preferences = new SamsungIncentivePreferences(getActivity());
        // Holds the localized strings; every lookup of button labels and error texts below reads
        // keys from this object, such as Ok, Cancel, Yes, No and ErrorMessage.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        ImeiSyncpage = preferences.getSyncpages();
        ((DashboardActivity) getActivity()).faben("Bulk IMEI Registry");

        // Any system value other than "puan" (case ignored) selects the samsungstar string.
        System = preferences.getSystem().equalsIgnoreCase("puan") ? getActivity().getString(R.string.samsungpuan) : getActivity().getString(R.string.samsungstar);

        offlineBubbleCount = (TextView) rootview.findViewById(R.id.offile_count);
        ImeiLayout = (LinearLayout) rootview.findViewById(R.id.li_imei_layout);
        // The count is the size of the list getAllData returns for this user; when it is zero the
        // badge keeps the visibility the layout gives it.
        int offlinecount = dbadapter.getAllData(preferences.getUserId()).size();
        if (offlinecount > 0) {
            offlineBubbleCount.setText(offlinecount + "");
            offlineBubbleCount.setVisibility(View.VISIBLE);
        }
        initView();
        return rootview;
    }

    /**
     * Thin wrapper that passes the cached or null response straight to offlineBulkImei.
     */
    private void loadingIMEIform(String ImeiResponse) {
        offlineBulkImei(ImeiResponse);
    }

    /**
     * A null response means no form has been cached yet. On "puan" with network mode the agreement
     * or a fresh download is tried; otherwise an alert is shown and its Ok returns to a dashboard.
     * A non-null response is either shown as an error or built into the form and its column
     * tables.
     */
    protected void offlineBulkImei(String ImeiResponse) {
        if (ImeiResponse == null) {
            if (preferences.getSystem().equalsIgnoreCase("puan")) {
                if (preferences.getNetworkMode()) {
                    // A cached agreement is shown first; without one, DatabaseSync downloads the
                    // form, and its reply code 5103 leads on to the agreement download.
                    if (dbadapter.fetchLoginResponse("eagrement") != null) {
                        showEAgreement();
                    } else {
                        DatabaseSync();
                    }
                } else {
                    // Network mode is off here, so nothing can be fetched; the
                    // EAgreementDownloadErrorOffline text is shown and Ok replaces this screen
                    // with a dashboard.
                    JSONObject messageobject = getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                    String message = JSONHandler.getStringFromJSONObject(messageobject, "EAgreementDownloadErrorOffline");
                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, message, new AlertCallbackInterface() {
                        @Override
                        public void alertSuccessCallback() {
                            if (getActivity() != null) {
                                // getActivity is checked because the alert can be answered after
                                // the fragment has been detached.
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                Fragment fragment;
                                // The v2 dashboard takes precedence over isIsrael. The replacement
                                // gets no back stack entry, so Back does not return here.
                                if (preferences.isDashboardv2())
                                    fragment = new DashboardFragmentv2("Dashboard");
                                else {
                                    if (preferences.isIsrael()) {
                                        fragment = DashboardIsraelFragment.newInstance("Dashboard");
                                    } else fragment = new DashboardFragment("Dashboard");
                                }
                                // The new fragment is stored on the activity as well as committed,
                                // so the activity's fragment field names what is now shown.
                                parentActivity.fragment = fragment;
                                fragmentManager.beginTransaction()
                                        .replace(R.id.content_frame, fragment, "Dashboard").commit();
                                parentActivity.setTitle("Dashboard");
                            }
                        }

                        @Override
                        public void alertErrorCallback() {

                        }
                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                }


            } else {
                // Systems other than "puan" never get the agreement path here; they only see a
                // message and go back to a dashboard.
                JSONObject messageobject = getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                JSONObject dialogs = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs");
                // With network mode on the PageLoading text from SystemDialogs is used; with it
                // off the EAgreementDownloadErrorStarOffline text is used.
                String message = preferences.getNetworkMode() ? JSONHandler.getStringFromJSONObject(dialogs, "PageLoading") : JSONHandler.getStringFromJSONObject(messageobject, "EAgreementDownloadErrorStarOffline");
                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, message, new AlertCallbackInterface() {
                    @Override
                    public void alertSuccessCallback() {

                        if (getActivity() != null) {
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            Fragment fragment;
                            // Same dashboard choice as in the "puan" branch: v2 first, then the
                            // Israel dashboard, then the default one.
                            if (preferences.isDashboardv2())
                                fragment = new DashboardFragmentv2("Dashboard");
                            else {
                                if (preferences.isIsrael()) {
                                    fragment = DashboardIsraelFragment.newInstance("Dashboard");
                                } else fragment = new DashboardFragment("Dashboard");
                            }
                            parentActivity.fragment = fragment;
                            fragmentManager.beginTransaction()
                                    .replace(R.id.content_frame, fragment, "Dashboard").commit();
                            parentActivity.setTitle("Dashboard");
                        }
                    }

                    @Override
                    public void alertErrorCallback() {

                    }
                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);

            }
            // Stops here so the parsing below never runs on a null response.
            return;
        }


        // A cached form exists, but on "puan" with network mode a cached agreement is still shown
        // as a dialog over it; the form itself is built below either way.
        if (preferences.getSystem().equalsIgnoreCase("puan") && preferences.getNetworkMode()) {
            if (dbadapter.fetchLoginResponse("eagrement") != null) {
                showEAgreement();
            }
        }

        JSONObject result = com.galsalin.helpers.JSONHandler.convertStringToJSON(ImeiResponse);
        // A cached response can carry an error, for example one that loadDataFomServer stored
        // after the server replied with Error.
        if (result.has("Error")) {
            Log.d(TAG, "response has Error =" + com.galsalin.helpers.JSONHandler.getStringFromJSONObject(result, "Message"));
            hideProgressDialog();
            String cancel = null;
            // Code 5101 adds a Cancel button; its Ok goes to login and Cancel to the home screen,
            // while other codes show Ok only and Ok opens the dashboard activity.
            if (getIntFromJSONObject(result, "Code") == 5101) {
                cancel = getStringFromJSONObject(LaguageMessages, "Cancel");
            } else if (getIntFromJSONObject(result, "Code") == 5100) {
                getStringFromJSONObject(LaguageMessages, "Ok");
            }
            com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, getStringFromJSONObject(result, "Message"), new AlertCallbackInterface() {
                @Override
                public void alertSuccessCallback() {
                    if (getIntFromJSONObject(result, "Code") == 5101) {
                        getLoginActivityUtils();
                    } else {
                        callDashboardIntent();
                    }

                }

                @Override
                public void alertErrorCallback() {
                    if (getIntFromJSONObject(result, "Code") == 5101) {
                        intentHomeScreen(getActivity());
                    }
                }
            }, getStringFromJSONObject(LaguageMessages, "Ok"), cancel);
        } else {
            // The same response is parsed again into a separate object for building the form and
            // reading the column names.
            JSONObject IMEItemData = JSONHandler.convertStringToJSON(ImeiResponse);
            buildForm(IMEItemData);
            if (preferences.getSystem().equalsIgnoreCase("puan")) {
                try {
                    // getString throws when TaxId is absent; the exception is only printed and
                    // TAXID keeps its previous value.
                    TAXID = IMEItemData.getString("TaxId");
                    Log.e("IMEI TAXID", TAXID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                // Only the first group's Data array defines columns, matching the group the
                // dependency rules are read from in buildForm.
                JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(JSONHandler.getJSONArrayFromJSONObject(IMEItemData, "Groups"), 0);
                JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(dataObject, "Data");
                // Both lists are cleared so a reload does not append columns a second time.
                imei_columnnames.clear();
                columnValues.clear();
                columnValues.add(preferences.getUserId());
                // For example, Data entries with Properties {Name: imeinumber, Title: IMEI} and
                // {Name: fsm, Title: FSM} give names [imeinumber, fsm] and values [userId, IMEI,
                // FSM], and the ten labels below then bring the values to 13.
                for (int i = 0, count = dataArray.length(); i < count; i++) {
                    String name = dataArray.getJSONObject(i).getJSONObject("Properties").getString("Name");
                    String title = dataArray.getJSONObject(i).getJSONObject("Properties").getString("Title");
                    imei_columnnames.add(name);
                    columnValues.add(title);
                }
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

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The tables must exist before getImeiColumnnames reads imeititle's columns, and those
            // names are passed with the values in insertImeiTable.
            dbadapter.CreateImeiTitleTable(getActivity(), "imeititle", imei_columnnames);
            dbadapter.CreateImeiTitleTable(getActivity(), "offline_imei", imei_columnnames);
            ArrayList<String> columnNames = dbadapter.getImeiColumnnames("imeititle");
            dbadapter.insertImeiTable(getActivity(), columnValues, columnNames, "imeititle");
        }

    }

    public void getLoginActivityUtils() {
        intentLoginActivity(getActivity());
    }


    private void buildForm(JSONObject IMEItemData) {
        // Clearing first keeps a reload from stacking a second form under the first.
        ImeiLayout.removeAllViews();
        newForm = getForm(IMEItemData);
        View formView = null;
        try {
            // If the view cannot be built, the method returns before the save action, alert
            // dialogs and dependencies are wired, leaving the container empty.
            formView = newForm.getView();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ImeiLayout.addView(formView);
        // The save action is wired as soon as the form view is added, so onClicklistner can reach
        // the form's "save" control.
        onClicklistner();

        // The form must contain rows named "imeinumber" and "fsm"; getRowPanel results are used
        // without a null check.
        newForm.getRowPanel("imeinumber").configureAlertDialog(getBulkImeiAlertDialogStrings());
        newForm.getRowPanel("fsm").configureAlertDialog(getFsmAlertDialogStrings());
        JSONArray dependentFieldsArray = null;
        try {
            // Dependency rules are optional: if Groups[0] has no Dependent array the exception is
            // printed and the form is left without them.
            dependentFieldsArray = getJSONArrayFromJSONObject(IMEItemData, "Groups").getJSONObject(0).getJSONArray("Dependent");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dependentFieldsArray != null)
            newForm.buildDependentcy(dependentFieldsArray);

    }

    /**
     * Inflated in onCreateView; the layout must contain offile_count and li_imei_layout, which are
     * looked up there.
     */
    public int getLayout() {
        return R.layout.imeiactivity;
    }

    /**
     * Called at the end of onCreateView after the views are found; it does nothing here.
     */
    public void initView() {

    }

    public Form getForm(JSONObject userData) {
        // The third argument is passed as null; the form is built from the response JSON in the
        // activity's context.
        return FormBuilder.buildForm(getActivity(), userData, null);
    }

    public void onClicklistner() {
        // Full width (-1 is MATCH_PARENT) with a 30-pixel top margin set below; setMargins takes
        // pixels, not density-independent units.
        CORowPanel saveAction = newForm.getActionControl("save");
        LinearLayout.LayoutParams saveActionParam = new LinearLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
        saveActionParam.setMargins(0, 30, 0, 0);
        saveAction.setLayoutParams(saveActionParam);
        saveAction.setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                // The map always holds both keys; the form counts as valid only when both texts
                // are empty.
                LinkedHashMap<String, String> validationMap = newForm.validateForm();
                String requiredErrorMessage = validationMap.get("RequiredErrorMessage");
                String inValidDataErrorMessage = validationMap.get("InValidDataErrorMessage");
                if (requiredErrorMessage.isEmpty() && inValidDataErrorMessage.isEmpty()) {
                    try {
                        // Each entry of the form's "data" array has a "name" and a "value", which
                        // the loop below copies into the request and the offline row.
                        JSONArray formDataArray = JSONHandler.getJSONArrayFromJSONObject(newForm.getFormDataAsJSONObject(), "data");
                        int formDataSize = formDataArray.length();
                        JsonObject json = new JsonObject();
                        json.addProperty("token", preferences.getToken());
                        json.addProperty("country", preferences.getCountry());
                        json.addProperty("language", preferences.getLanguage());
                        String macId = "";
                        // The MAC address stays empty when the fragment has no activity.
                        if (getActivity() != null && getActivity().getApplicationContext() != null) {
                            WifiManager wifiMan = (WifiManager) getActivity().getApplicationContext().
                                    getSystemService(Context.WIFI_SERVICE);
                            WifiInfo wifiInf = wifiMan.getConnectionInfo();
                            macId = wifiInf.getMacAddress();
                        }
                        String latitude = "", longitude = "";
                        // Latitude and longitude are sent as empty strings when the tracker cannot
                        // get a location.
                        if (gps.canGetLocation()) {
                            double lat = getLatitude();
                            double longt = getLongitude();
                            latitude = String.valueOf(lat);
                            longitude = String.valueOf(longt);
                        }
                        json.addProperty("latitude", latitude);
                        json.addProperty("longitude", longitude);
                        json.addProperty("inputmode", "online");
                        json.addProperty("macaddress", macId);
                        JsonObject Data = new JsonObject();
                        String[] values = null;
                        // Both stay "Scanner" unless the form contains an imeinumber row with a
                        // usable data mode.
                        String JsonDataMode = "Scanner";
                        String dataMode = "Scanner";
                        String[] dataMode1Array = null;
                        for (int i = 0; i < formDataSize; i++) {
                            JSONObject jsonObj = JSONHandler.getJSONObjectFromJSONArray(formDataArray, i);
                            String value = JSONHandler.getStringFromJSONObject(jsonObj, "value");
                            String key = JSONHandler.getStringFromJSONObject(jsonObj, "name");
                            if (key.equalsIgnoreCase("imeinumber")) {
                                CORowPanel row = newForm.getRowPanel("imeinumber");
                                // A value such as "111,222,333" becomes three IMEI strings sent as
                                // a JSON array.
                                values = value.split(",");
                                dataMode = row.getDataMode();
                                // For example "Scanner,Manual" gives JsonDataMode "Manual", the
                                // last entry. The length check matters because "," splits into an
                                // empty array, and then JsonDataMode stays "Scanner".
                                dataMode1Array = dataMode.split(",");
                                if (dataMode1Array.length > 0) {
                                    JsonDataMode = dataMode1Array[dataMode1Array.length - 1];
                                }
                                Data.add("imeinumber", new Gson().toJsonTree(values));
                            } else {
                                Data.addProperty(key, value);
                                // Non-IMEI fields also go into imeiItem, so an offline row carries
                                // them next to the fixed columns that insertToDB adds.
                                imeiItem.put(key, value);
                            }
                            // This is set again on every pass, so the request ends up with the
                            // JsonDataMode in force after the last field.
                            json.addProperty("datamode", JsonDataMode);
                        }
                        json.add("Data", Data);
                        // The network state is read again at click time, since it may have changed
                        // after the form was loaded.
                        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
                            {
                                Log.d(TAG, "onClickCallback: ");
                                // A form with a barcodeimg field goes through uploadFile, which
                                // currently passes the same request on to
                                // insertMultipleImeiRegisrationServer.
                                if (json.getAsJsonObject("Data").has("barcodeimg")) {
                                    uploadFile(json, json.getAsJsonObject("Data").get("barcodeimg").getAsString());
                                } else
                                    insertMultipleImeiRegisrationServer(json);
                            }
                        } else {
                            // Offline saving needs the imeinumber field; without it nothing is
                            // stored and no message appears.
                            if (values != null) {
                                insertToDB(JsonDataMode, values, dataMode1Array);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.hideProgressDialog();
                    }
                } else {
                    Utils utils = new Utils(getActivity());
                    // The error texts are parsed again from preferences here rather than read from
                    // LaguageMessages.
                    JSONObject errorMessageObject = JSONHandler.getJSONObjectFromJSONObject(JSONHandler.convertStringToJSON(preferences.getLaguageCoversation()), "ErrorMessage");
                    String showString = "";
                    // For example, with only missing required fields the alert reads the
                    // FormValidation text, a newline and the required list; when both kinds are
                    // present the ValidationError block follows after one more newline.
                    if (!requiredErrorMessage.isEmpty())
                        showString = JSONHandler.getStringFromJSONObject(errorMessageObject, "FormValidation") + "\n" + requiredErrorMessage;
                    if (!inValidDataErrorMessage.isEmpty()) {
                        if (!showString.isEmpty())
                            showString = showString + "\n";
                        showString = showString + JSONHandler.getStringFromJSONObject(errorMessageObject, "ValidationError") + "\n" + inValidDataErrorMessage;
                    }

                    if (getActivity() != null)
                        utils.showAlert(System, showString, null);

                }
            }
        });
    }

    /**
     * Passes the tracker's value straight through; it is only called after canGetLocation returns
     * true.
     */
    public double getLongitude() {
        return gps.getLongitude();
    }

    public double getLatitude() {
        return gps.getLatitude();
    }

    /**
     * Writes one offline_imei row per IMEI and collects the numbers into a success list and a
     * failure list for one alert. It throws JSONException when IMEIOfflineSuccess or
     * IMEIAlreadyExists is missing from ErrorMessage.
     */
    public void insertToDB(String JsonDataMode, String[] values, String[] dataModeArray) throws JSONException {
        imeiItem.put("userid", preferences.getUserId());
        // The pattern gives a two-digit day, a short month name, the year and a 12-hour time with
        // an AM/PM marker.
        final String createDate = (String) DateFormat.format("dd-MMM-yyyy, hh:mm a", new Date());
        imeiItem.put("createdate", createDate);
        // Each offline row starts with status "1" and an empty invoice number, customer and url.
        imeiItem.put("status", "1");
        imeiItem.put("invoiceno", "");
        imeiItem.put("soldtocustomer", "");
        imeiItem.put("url", "");
        String gen_succes_message = "";
        String gen_failed_message = "";
        String message;
        JSONObject messageobject = getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
        String successmessage = messageobject.getString("IMEIOfflineSuccess") + " \n";
        String failedmessage = "\n " + messageobject.getString("IMEIAlreadyExists") + "\n";
        String JsonImeiSuccess = "";
        String JsonImeiFailed = "";
        // Data modes are matched to IMEIs by position. With three IMEIs and modes
        // "Scanner,Manual", the third IMEI falls back to "Scanner".
        for (int i = 0; i < values.length; i++) {
            String dataMode;
            if (i < dataModeArray.length) {

                dataMode = dataModeArray[i];
            } else {
                dataMode = "Scanner";
            }
            imeiItem.put("datamode", dataMode);
            String imeiNumber = values[i];
            imeiItem.put("imeinumber", imeiNumber);
            // The same map is reused for each IMEI; only datamode and imeinumber change between
            // inserts.
            boolean check = dbadapter.insertOfflineImeiNew(getActivity(), imeiItem, "offline_imei");
            if (check) {
                // A false result puts the number in the list shown under the IMEIAlreadyExists
                // text.
                JsonImeiSuccess = JsonImeiSuccess + " - " + imeiNumber + " \n";
            } else {
                JsonImeiFailed = JsonImeiFailed + " - " + imeiNumber + "\n";
            }
        }
        // The badge is recounted from the table rather than incremented, so it matches the stored
        // rows even when some inserts failed.
        int offlinecount = dbadapter.getAllData(preferences.getUserId()).size();
        offlineBubbleCount.setText(offlinecount + "");
        offlineBubbleCount.setVisibility(View.VISIBLE);


        if (JsonImeiSuccess.length() > 0) {
            gen_succes_message = successmessage + JsonImeiSuccess;
        }

        if (JsonImeiFailed.length() > 0) {
            gen_failed_message = failedmessage + JsonImeiFailed;
        }

        // For example, with 111 stored and 222 rejected, the alert shows the success text, " -
        // 111", then the IMEIAlreadyExists text and " - 222", each on its own line.
        message = gen_succes_message + gen_failed_message;


        utils.showAlert(System, message, new Callbacks() {
            @Override
            public void successCallback() {
                // Confirming the alert reloads the form, which also clears the values that were
                // entered.
                refreshView();

            }

            @Override
            public void errorCallback() {

            }
        });
    }


    public boolean checkGPS() {
        // It returns true, so the GPS guard in insertMultipleImeiRegisrationServer lets the
        // request through.
        return true;
    }

    public void uploadFile(JsonObject loAjax, String filePath) {
        // Forwards the whole request to the bulk registration call unchanged.
        insertMultipleImeiRegisrationServer(loAjax);

    }

    /**
     * Posts the batch to the server. The response is handled in three ways. A failed request (no
     * result) or "internetError" shows the NoInternet text. "Error" carries "Message" as an array
     * of objects, whose "message" values are joined with newlines. Anything else is shown as
     * success. Both the error and success paths (apart from code 5101) refresh the screen.
     */
    public void insertMultipleImeiRegisrationServer(JsonObject params) {
        // The progress dialog is shown before the activity check, and the callback hides it when
        // the reply arrives.
        showProgressDialog(getActivity());
        String requestUrl = "https://www.rewards-portal.example/MSPSPLUSWS//Imei.asmx/BulkRegistration";
        Log.d("requestparms===", "URL==========" + requestUrl);
        if (getActivity() == null) {
            return;
        }
        if (!checkGPS()) {
            Toast.makeText(getActivity(), getString(R.string.please_enable_gps), Toast.LENGTH_SHORT).show();
            return;
        }
        // The timeout is 150000 ms, which is 150 seconds; the callback runs once with either a
        // result or an exception.
        Ion.with(getActivity()).load(requestUrl)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(params)
                .asJsonObject().setCallback((e, result) -> {
            hideProgressDialog();

            final Utils utils = new Utils(getActivity());
            try {
                // The Gson reply is converted to org.json so the JSONHandler helpers can read it.
                final JSONObject response = result == null ? null : new JSONObject(result.toString());
                if (response == null || response.has("internetError")) {
                    hideProgressDialog();
                    utils.showAlert(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage").getString("NoInternet"));
                } else if (response.has("Error")) {
                    String cancel = null;

                    if (getIntFromJSONObject(response, "Code") == 5101) {
                        cancel = getStringFromJSONObject(LaguageMessages, "Cancel");
                    }
                    // For example, Message [{message: "A"}, {message: "B"}] gives "A\nB\n".
                    JSONArray msgarray = JSONHandler.getJSONArrayFromJSONObject(response, "Message");
                    String msgstring = "";
                    if (msgarray.length() > 0) {
                        for (int i = 0; i < msgarray.length(); i++) {
                            JSONObject msg = getJSONObjectFromJSONArray(msgarray, i);
                            msgstring = msgstring + JSONHandler.getStringFromJSONObject(msg, "message") + "\n";
                        }
                    }
                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, msgstring, new AlertCallbackInterface() {
                        @Override
                        public void alertSuccessCallback() {
                            // Code 5101 sends Ok to login and Cancel to the home screen; any other
                            // error refreshes the form after Ok.
                            if (getIntFromJSONObject(response, "Code") == 5101) {
                                getLoginActivityUtils();
                            } else {
                                refreshView();
                            }

                        }

                        @Override
                        public void alertErrorCallback() {
                            if (getIntFromJSONObject(response, "Code") == 5101) {
                                intentHomeScreen(getActivity());
                            }
                        }
                    }, getStringFromJSONObject(LaguageMessages, "Ok"), cancel);
                } else {
                    // On success the server's Message text is shown, and confirming it reloads the
                    // form and points summary.
                    utils.showAlert(System, getStringFromJSONObject(response, "Message"), new Callbacks() {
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
                hideProgressDialog();
            }

        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (newForm != null) {
            // Results are passed on to the form so that its controls that started activities
            // receive what came back.
            newForm.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    protected void refreshView() {
        // getOnlineLogic chooses the server or the cache again from the current connection and
        // mode, and the points summary is downloaded as well.
        getOnlineLogic();

        new PointsSummaryDownloadHelper(getActivity(), null).DownloadPointSummery(false);
    }

    private JSONObject getBulkImeiAlertDialogStrings() {
        // The keys Title, Message, PositiveButtonTitle and NegativeButtonTitle are what
        // configureAlertDialog reads for the imeinumber row's confirmation.
        JSONObject resultObjet = new JSONObject();
        try {
            resultObjet.put("Title", System);
            resultObjet.put("Message", "Would you want to continue?");
            resultObjet.put("PositiveButtonTitle", JSONHandler.getStringFromJSONObject(LaguageMessages, "Yes"));
            resultObjet.put("NegativeButtonTitle", JSONHandler.getStringFromJSONObject(LaguageMessages, "No"));
        } catch (Exception e) {

        }

        return resultObjet;
    }

    private JSONObject getFsmAlertDialogStrings() {
        // This dialog has only a positive button, labelled with the localized Ok.
        JSONObject resultObjet = new JSONObject();
        try {
            resultObjet.put("Title", System);
            resultObjet.put("Message", "No FSM found!");
            resultObjet.put("PositiveButtonTitle", JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"));
        } catch (Exception e) {

        }
        return resultObjet;
    }

/* ---------------------------------------------------- E AGREEMENT---------------------------------------------------- */

    public void showEAgreement() {
        // Nothing is shown unless an agreement is cached under "eagrement" with a non-empty Data
        // object.
        String eagreementResponse = dbadapter.fetchLoginResponse("eagrement");
        if (eagreementResponse == null)
            return;
        JSONObject eagreementResponseObj = JSONHandler.convertStringToJSON(eagreementResponse);
        JSONObject agreementObj = JSONHandler.getJSONObjectFromJSONObject(eagreementResponseObj, "Data");
        if (agreementObj.length() == 0) {
            return;
        }

        File root = parentActivity.getFilesDir();
        // The same path is written by downloadFilefromURL and deleted in acceptEagrement after
        // acceptance.
        final File eagreementfile = new File(root + "/eagreement.html");

        String eagreementTitle = JSONHandler.getStringFromJSONObject(agreementObj, "Title");

        AcceptID = JSONHandler.getStringFromJSONObject(agreementObj, "ID");
        String eagreementURL = JSONHandler.getStringFromJSONObject(agreementObj, "ContentURL");
        // The submission path is relative; acceptEagrement appends it to the service base address.
        AcceptSubmitionURL = JSONHandler.getStringFromJSONObject(eagreementResponseObj, "SubmitActionURL");

        // The dialog is kept in a field so acceptEagrement's callback can dismiss it.
        dialog = new Dialog(parentActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.eagrement);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        TextView tv_eagrementtitle = (TextView) dialog.findViewById(R.id.txt_eagrementtitle);
        tv_eagrementtitle.setText(eagreementTitle);
        WebView webview = (WebView) dialog.findViewById(R.id.wv_eagrement);
        RadioButton answer_rb1 = (RadioButton) dialog.findViewById(R.id.answer_rb1);
        RadioButton answer_rb2 = (RadioButton) dialog.findViewById(R.id.answer_rb2);
        RadioGroup answer_rg = (RadioGroup) dialog.findViewById(R.id.rgb);
        TextView txt_eagrement_question = (TextView) dialog.findViewById(R.id.txt_eagrementQuestion);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        try {
            // The orientation is added before the form is built, so the accept and reject actions
            // are laid out horizontally.
            eagreementResponseObj.put("ActionOrientation", "horizontal");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LinearLayout eagreementlayout = (LinearLayout) dialog.findViewById(R.id.li_eagrementlayout);
        eagreementForm = FormBuilder.buildForm(parentActivity, eagreementResponseObj, null);
        View formView = null;
        try {
            formView = eagreementForm.getView();
        } catch (Exception e) {
            e.printStackTrace();
            // If the form view fails, the dialog is never shown and no accept or reject handlers
            // are wired.
            return;
        }
        eagreementlayout.addView(formView);
        // Handlers are attached right after the form view is added, since they look up the form's
        // "accept" and "reject" actions.
        eagrementClicklistner();

        // A downloaded local copy is preferred; otherwise the WebView loads the ContentURL as
        // stored in the response.
        if (eagreementfile.exists()) {
            String url = "file://" + eagreementfile;
            webview.loadUrl(url);
        } else {
            webview.loadUrl(eagreementURL);
        }

        //Eagrement Questions
        String msgvalue = JSONHandler.getStringFromJSONObject(agreementObj, "Message");
        // An empty Message keeps the question text from the layout.
        if (!msgvalue.isEmpty())
            txt_eagrement_question.setText(msgvalue);

        final JSONArray anwsersArray = getJSONArrayFromJSONObject(agreementObj, "AnswerData");
        // Answers are shown only for "en" and "tr", taken from PaymentAnswerEn or PaymentAnswerTr;
        // for any other language both buttons are hidden.
        if (anwsersArray.length() > 0 && preferences.getLanguage().equals("en")) {
            try {
                JSONObject ansobj = anwsersArray.getJSONObject(0);
                String anwser = JSONHandler.getStringFromJSONObject(ansobj, "PaymentAnswerEn");
                answer_rb1.setVisibility(View.VISIBLE);
                answer_rb1.setText(anwser);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // With a single answer, index 1 throws; the exception is printed and the second
                // button keeps its layout visibility.
                JSONObject ansobj = anwsersArray.getJSONObject(1);
                String anwser = JSONHandler.getStringFromJSONObject(ansobj, "PaymentAnswerEn");
                answer_rb2.setVisibility(View.VISIBLE);
                answer_rb2.setText(anwser);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (anwsersArray.length() > 0 && preferences.getLanguage().equals("tr")) {
            try {
                JSONObject ansobj = anwsersArray.getJSONObject(0);
                String anwser = JSONHandler.getStringFromJSONObject(ansobj, "PaymentAnswerTr");
                answer_rb1.setVisibility(View.VISIBLE);
                answer_rb1.setText(anwser);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONObject ansobj = anwsersArray.getJSONObject(1);
                String anwser = JSONHandler.getStringFromJSONObject(ansobj, "PaymentAnswerTr");
                answer_rb2.setVisibility(View.VISIBLE);
                answer_rb2.setText(anwser);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            answer_rb1.setVisibility(View.GONE);
            answer_rb2.setVisibility(View.GONE);
        }

        dialog.show();

        // The listener is attached after show, and only the two known button ids change the code;
        // a throw there leaves the previous value.
        answer_rg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.answer_rb1:
                    try {
                        JSONObject ansobj = anwsersArray.getJSONObject(0);
                        paymentMethdCode = JSONHandler.getStringFromJSONObject(ansobj, "PaymentMethodCode");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.answer_rb2:
                    try {
                        JSONObject ansobj = anwsersArray.getJSONObject(1);
                        paymentMethdCode = JSONHandler.getStringFromJSONObject(ansobj, "PaymentMethodCode");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });

    }

    private void eagrementClicklistner() {
        // Both actions go through acceptEagrement, differing only in the Accept value sent.
        eagreementForm.getActionControl("accept").setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                acceptEagrement("true");
            }
        });

        eagreementForm.getActionControl("reject").setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                acceptEagrement("false");
            }
        });
    }

    public void acceptEagrement(final String accept) {
        // Without a connection only a toast appears and the dialog stays open.
        if (!cd.isConnectingToInternet()) {
            Utils.displayToast(parentActivity, getResources().getString(R.string.internetconnectionmessage));
            return;
        }

        JsonObject json = new JsonObject();
        json.addProperty("token", preferences.getToken());
        json.addProperty("Accept", accept);
        json.addProperty("ID", AcceptID);
        json.addProperty("language", preferences.getLanguage());
        json.addProperty("country", preferences.getCountry());
        json.addProperty("PaymentCode", paymentMethdCode);

        if (getActivity() != null) {
            // AcceptSubmitionURL comes from showEAgreement; if the dialog was never built it is
            // still null.
            Ion.with(getActivity()).load("https://www.rewards-portal.example/MSPSPLUSWS/" + AcceptSubmitionURL)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(json)
                    .asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject object) {
                    if (object == null) {
                        Log.d(TAG, "Eagreement response is null");
                    }
                    // The outcome depends only on the user's choice, not on the reply, which is
                    // logged when missing. Accepting deletes the cached agreement and its file,
                    // then downloads the form again.
                    if (accept.equalsIgnoreCase("true")) {
                        dbadapter.deletePageJsonTable("eagrement");
                        File root = parentActivity.getFilesDir();
                        final File eagreementfile = new File(root + "/eagreement.html");
                        if (eagreementfile.exists()) {
                            eagreementfile.delete();
                        }

                        DatabaseSync();
                    }

                    // The dialog closes after either choice; a rejected agreement stays cached and
                    // is shown again on the next load.
                    dialog.dismiss();
                }
            });
        }
    }


    private void DatabaseSync() {
        // Both the connection and network mode must allow it; if not, no progress dialog is shown
        // and nothing changes.
        if (!cd.isConnectingToInternet() || !preferences.getNetworkMode())
            return;
        showProgressDialog(parentActivity);
        dbadapter.getSettingTimeStamp("page_json", "page", "bulkimeicreate");
        JsonObject params = new JsonObject();
        params.addProperty("language", preferences.getLanguage());
        params.addProperty("country", preferences.getCountry());
        params.addProperty("token", preferences.getToken());
        if (getActivity() != null) {
            Ion.with(getActivity())
                    .load("https://www.rewards-portal.example/MSPSPLUSWS//imei.asmx/BulkImeiCreate")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(params)
                    .asJsonObject().setCallback(new FutureCallback<JsonObject>() {

                @Override
                public void onCompleted(Exception e, JsonObject object) {
                    if (object == null) {
                        hideProgressDialog();
                        return;
                    }

                    JSONObject response = convertStringToJSON(object.toString());
                    if (!response.has("internetError")) {
                        if (response.has("Error")) {
                            // Code 5103 leads to the agreement: the cached one is shown, or else
                            // it is fetched from the server.
                            if (getIntFromJSONObject(response, "Code") == 5103) {
                                if (dbadapter.fetchLoginResponse("eagrement") != null) {
                                    showEAgreement();
                                } else {
                                    dialogEagrement();
                                }
                            } else {
                                //Handling Error
                                com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, getStringFromJSONObject(response, "Message")
                                        , null, getStringFromJSONObject(LaguageMessages, "Ok"), null);
                            }

                        } else {
                            // Reads Data from the first entry of Groups, as the form builder does.
                            JSONArray dataArray = getJSONArrayFromJSONObject(getJSONObjectFromJSONArray(JSONHandler.getJSONArrayFromJSONObject(response, "Groups"), 0), "Data");
                            String timestamp = getStringFromJSONObject(response, "Timestamp");
                            if (dataArray.length() > 0) {
                                // A form with fields is cached and refreshView reloads the screen,
                                // which goes back to the server when online or builds from this
                                // cache.
                                dbadapter.insertPageJsonTable(response.toString(), "bulkimeicreate", timestamp);
                                refreshView();
                            } else {

                                // An empty form is cached only when nothing was cached before, so
                                // an earlier non-empty form is not replaced.
                                if (dbadapter.fetchLoginResponse("bulkimeicreate") == null) {
                                    dbadapter.insertPageJsonTable(response.toString(), "bulkimeicreate", timestamp);

                                }

                            }

                        }
                    }
                    hideProgressDialog();
                }
            });
        }
    }

    public void dialogEagrement() {
        // Without a connection it returns silently, with no progress dialog.
        if (!cd.isConnectingToInternet())
            return;

        showProgressDialog(parentActivity);
        JsonObject json = new JsonObject();
        json.addProperty("language", preferences.getLanguage());
        json.addProperty("country", preferences.getCountry());
        json.addProperty("token", preferences.getToken());
        if (getActivity() != null)
            Ion.with(getActivity())
                    .load("https://www.rewards-portal.example/MSPSPLUSWS//Eagreement.asmx/ShowAgreement")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .setJsonObjectBody(json)
                    .asJsonObject().setCallback(new FutureCallback<JsonObject>() {

                @Override
                public void onCompleted(Exception e, JsonObject object) {
                    if (object == null) {
                        hideProgressDialog();
                        return;
                    }

                    final JSONObject response = convertStringToJSON(object.toString());
                    if (response.has("internetError")) {
                        Utils.displayToast(parentActivity, getResources().getString(R.string.internetconnectionmessage));
                    } else if (response.has("error")) {
                        String cancel = null;

                        // Code 5101 adds Cancel; Ok then goes to login and Cancel to the home
                        // screen.
                        if (getIntFromJSONObject(response, "Code") == 5101) {
                            cancel = getStringFromJSONObject(LaguageMessages, "Cancel");
                        }
                        com.galsalin.helpers.Utils.showAlertDialog(parentActivity, System, getStringFromJSONObject(response, "Message"), new AlertCallbackInterface() {
                            @Override
                            public void alertSuccessCallback() {
                                if (getIntFromJSONObject(response, "Code") == 5101) {
                                    getLoginActivityUtils();
                                }
                            }

                            @Override
                            public void alertErrorCallback() {
                                if (getIntFromJSONObject(response, "Code") == 5101) {
                                    intentHomeScreen(getActivity());
                                }
                            }
                        }, getStringFromJSONObject(LaguageMessages, "Ok"), cancel);
                    } else {
                        JSONObject dataobject = getJSONObjectFromJSONObject(response, "Data");
                        // The content address is built from the base address and ContentURL before
                        // the Data check.
                        EAgrementURL = "https://www.rewards-portal.example/MSPSPLUSWS/" + getStringFromJSONObject(dataobject, "ContentURL");
                        if (dataobject.length() > 0) {
                            // The reply is cached under "eagrement" with an empty timestamp, and
                            // the content download then opens the dialog through showEAgreement.
                            dbadapter.insertPageJsonTable(response.toString(), "eagrement", "");
                            downloadFilefromURL(EAgrementURL);
                        }
                    }

                }
            });

    }


    public void downloadFilefromURL(String downloadurl) {
        // The agreement content is fetched as text and written to eagreement.html in the app's
        // files directory.
        Ion.with(parentActivity).load(downloadurl).
                setTimeout(150000)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // save the downloaded agreement
                        if (e != null) {
                            // A failed download stops here, so the dialog is not shown; the cached
                            // agreement stays for the next load.
                            e.printStackTrace();
                            return;
                        }
                        File root = parentActivity.getFilesDir();
                        boolean success = true;
                        // The files directory is created only if missing; when that fails, nothing
                        // is written and the dialog is not shown.
                        if (!root.exists()) {
                            success = root.mkdir();
                        }

                        if (success) {
                            final File eagreementfile = new File(root + "/eagreement.html");

                            // An existing file is kept as it is, so new content is written only
                            // after acceptEagrement has deleted the old file.
                            if (!eagreementfile.exists()) {
                                try {
                                    eagreementfile.createNewFile();
                                    FileOutputStream f = new FileOutputStream(eagreementfile);
                                    OutputStreamWriter myOutWriter = new OutputStreamWriter(f);
                                    myOutWriter.append(result);
                                    myOutWriter.close();
                                    f.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                    return;
                                }
                            }

                            // Runs whether the file was just written or already existed, so the
                            // dialog opens from the cached agreement.
                            showEAgreement();
                        }
                    }
                });
    }

    public void loadDataFomServer() {
        // Returns before showing a progress dialog if the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        //Bulk Imei RegisterDailog
        showProgressDialog(getActivity());

        JsonObject params = new JsonObject();
        params.addProperty("language", preferences.getLanguage());
        params.addProperty("country", preferences.getCountry());
        params.addProperty("token", preferences.getToken());
        Ion.with(getActivity())
                .load("https://www.rewards-portal.example/MSPSPLUSWS//imei.asmx/BulkImeiCreate")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(params)
                .asJsonObject().setCallback(new FutureCallback<JsonObject>() {

            @Override
            public void onCompleted(Exception e, JsonObject object) {
                // The progress dialog is hidden first, so every path below starts without it.
                Utils.hideProgressDialog();
                if (object == null) {
                    return;
                }
                final JSONObject response = com.galsalin.helpers.JSONHandler.convertStringToJSON(object.toString());
                // A reply flagged internetError builds no form and shows no message.
                if (response.has("internetError")) {
                } else if (response.has("Error")) {
                    Log.d(TAG, "response has Error =" + com.galsalin.helpers.JSONHandler.getStringFromJSONObject(response, "Message"));
                    hideProgressDialog();
                    String cancel = null;
                    // Code 5101 adds Cancel, with Ok going to login; for other codes Ok opens the
                    // dashboard activity.
                    if (getIntFromJSONObject(response, "Code") == 5101) {
                        cancel = getStringFromJSONObject(LaguageMessages, "Cancel");
                    } else if (getIntFromJSONObject(response, "Code") == 5100) {
                        getStringFromJSONObject(LaguageMessages, "Ok");
                    }
                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, getStringFromJSONObject(response, "Message"), new AlertCallbackInterface() {
                        @Override
                        public void alertSuccessCallback() {
                            if (getIntFromJSONObject(response, "Code") == 5101) {
                                getLoginActivityUtils();
                            } else {
                                callDashboardIntent();
                            }

                        }

                        @Override
                        public void alertErrorCallback() {
                            if (getIntFromJSONObject(response, "Code") == 5101) {
                                intentHomeScreen(getActivity());
                            }
                        }
                    }, getStringFromJSONObject(LaguageMessages, "Ok"), cancel);

                    final String timestamp = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(response, "Timestamp");
                    // The error reply is cached too, so opening this screen later without network
                    // shows the same message through offlineBulkImei's Error branch.
                    dbadapter.insertPageJsonTable(response.toString(), "bulkimeicreate", timestamp);
                    dbadapter.fetchLoginResponse("bulkimeicreate");
                } else {
                    // On this path "Data" is read from the first entry of "Groups". An empty
                    // array is cached only when nothing was cached before, so an earlier non-empty
                    // form is not replaced. The form is built from this response whether or not it
                    // was cached.
                    JSONArray dataArray = getJSONArrayFromJSONObject(getJSONObjectFromJSONArray(JSONHandler.getJSONArrayFromJSONObject(response, "Groups"), 0), "Data");
                    final String timestamp = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(response, "Timestamp");
                    if (dataArray.length() > 0) {
                        dbadapter.insertPageJsonTable(response.toString(), "bulkimeicreate", timestamp);
                    } else {
                        if (dbadapter.fetchLoginResponse("bulkimeicreate") == null) {
                            dbadapter.insertPageJsonTable(response.toString(), "bulkimeicreate", timestamp);
                        }
                    }
                    // The form is built from a fresh parse of the reply; offlineBulkImei is not
                    // called here, so the column tables are not rebuilt on this path.
                    JSONObject IMEItemData = JSONHandler.convertStringToJSON(response.toString());
                    buildForm(IMEItemData);
                }
            }
        });
    }

    public void callDashboardIntent() {
        // Starts the dashboard activity rather than replacing this fragment.
        intentDashboardActivity(getActivity());
    }

}
