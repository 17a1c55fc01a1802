/*
 * Builds a settings screen from forms and content that a web service describes. The language form
 * is fetched first, and its preselected value triggers a country form request. The chosen language
 * and country then trigger a content page request and a translation request. Save stores the
 * choice, may ask before replacing stored settings, checks the app agreement and opens a login
 * screen. Each request runs asynchronously through Ion, and errors go to one alert whose success
 * callback calls finishAffinity. LaguageMessages, CheckSelectIndex, newForm, SystemSubmitURL,
 * savedLanguage and savedCountry carry state between these callbacks.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.LanguageBaseActivity;
import com.selrovik.adapter.ContetPageAdapter;
import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.edutto.SerializeObject;
import com.selrovik.helper.Config;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.ralteto.utils.DateExtensionsKt;
import com.ralteto.utils.Dates;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.mukesh.tinydb.TinyDB;
import com.selderio.data.model.response.AppAgreementResponseModel;
import com.selderio.vinuactivities.TextWatcherAbstract;
import com.dalreto.improvments.LoginActivityImproved;

import im.delight.android.webview.AdvancedWebView;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsActivity extends LanguageBaseActivity {

    private FragmentActivity context;
    private DatabaseAdapter dbadapter;
    private LinearLayout settingsLayout, list;
    private Form newForm;
    private Button saveButton;
    private ContetPageAdapter adapter;
    private ConnectionDetector cd;
    /**
     * System is the title of every alert shown here; it starts as "SAMSUNG INCENTIVE" and is
     * swapped for a string resource when the stored or returned system type is "puan" or "stars".
     * SystemSubmitURL is built from the country form response and used for every content page
     * request.
     */
    private String language, System = "SAMSUNG INCENTIVE", SystemSubmitURL;

    /**
     * Holds the translated texts, read by key ("Ok", "Save") or by group ("ErrorMessage",
     * "SystemDialogs"); it stays null until cached or freshly fetched translations are parsed, and
     * the dialog code falls back to fixed texts while it is null.
     */
    private JSONObject LaguageMessages = null;
    /**
     * Set to true by a language change so that the next country form keeps its own default instead
     * of getting the stored country preselected; it is set back to false once a country value is
     * used or the country changes.
     */
    private boolean CheckSelectIndex = false;

    private SamsungIncentivePreferences preferences = null;

    String local_version_name, newVersion = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        cd = new ConnectionDetector(getApplicationContext());
        preferences = new SamsungIncentivePreferences(getApplicationContext());

        // The connectivity check and database creation run before initView, which starts the first
        // request and needs both cd and dbadapter to exist.
        Utils.checkNetworkConnectivity(SettingsActivity.this);
        dbadapter = new DatabaseAdapter(this);
        dbadapter.createDataBase();


        ActionBar actionBar = getSupportActionBar();
        // The bar is hidden, but it is still given the network indicator layout as a custom view
        // aligned to the end and centred vertically.
        if (actionBar != null) {
            actionBar.hide();
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    Gravity.END | Gravity.CENTER_VERTICAL);
            View mCustomView = LayoutInflater.from(this)
                    .inflate(R.layout.network_indicator, null);

            actionBar.setCustomView(mCustomView, layoutParams);
            actionBar.setDisplayShowCustomEnabled(true);
        }


        // Any system value other than "puan" or "stars" keeps the default title.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            System = getResources().getString(R.string.samsungpuan);
        } else if (preferences.getSystem().equalsIgnoreCase("stars")) {
            System = getResources().getString(R.string.samsungstar);
        }


        initView();
    }

    public void initView() {
        settingsLayout = (LinearLayout) findViewById(R.id.li_settings);
        list = (LinearLayout) findViewById(R.id.list_setting);
        saveButton = (Button) findViewById(R.id.btn_settingsave);

        // Translations cached by an earlier getLanguageConversion call are parsed before the form
        // loads, so the Save label and dialog texts are translated from the start; both branches
        // go on to load the language form.
        String LanguageConversation = preferences.getLaguageCoversation();
        if (LanguageConversation == null) {
            loadingSettingForm();
            Log.e("Entered here", "success");
        } else {

            LaguageMessages = JSONHandler.convertStringToJSON(LanguageConversation);
            saveButton.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Save"));
            loadingSettingForm();
        }
    }

    /**
     * Shows an alert titled with System. Its OK label comes from LaguageMessages when present, and
     * its success callback calls finishAffinity, so confirming a network or server error closes
     * this activity and the ones below it in the task.
     */
    public void showInternerErrorAlertDialog(String message) {
        String ok;
        if (LaguageMessages != null)
            ok = JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok");
        else
            ok = "Ok";

        // A null message means the localized "ConnectInternet" text from the "ErrorMessage" group
        // is shown, or the app's own no-internet text while no translations are loaded.
        if (message == null)
            message = LaguageMessages != null ? JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage"), "ConnectInternet") : getString(R.string.no_internet_connection);

        AlertCallbackInterface alertCallback = new AlertCallbackInterface() {
            @Override
            public void alertSuccessCallback() {
                finishAffinity();
            }

            @Override
            public void alertErrorCallback() {

            }
        };

        com.galsalin.helpers.Utils.showAlertDialog(this, System, message, alertCallback, ok, null);
    }

    /**
     * First step of the chain: fetches the language form with no request body, builds it into
     * settingsLayout, preselects a language and requests the country form for it. The try block
     * only covers starting the request; exceptions thrown later inside the callback are not caught
     * here.
     */
    private void loadingSettingForm() {


        try {
            // Without a connection the error alert is shown and no request is made, so the screen
            // stays empty.
            if (!cd.isConnectingToInternet()) {
                showInternerErrorAlertDialog(null);
                return;
            }

            String SubmitActionURL = "https://www.incentive-portal.example/MSPSPLUSWS//Setting.asmx/Create";
            Ion.with(this)
                    .load(SubmitActionURL)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(150000)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject response) {
                            if (response == null) {
                                showInternerErrorAlertDialog(null);
                            } else {
                                JSONObject jsonRootObject = JSONHandler.convertStringToJSON(response.toString());
                                // The body is checked for "internetError" first, whose text is
                                // shown as is. It is then checked for "Error", where the text to
                                // show is read from "Message" and not from "Error" itself.
                                if (jsonRootObject.has("internetError")) {
                                    showInternerErrorAlertDialog(JSONHandler.getStringFromJSONObject(jsonRootObject, "internetError"));
                                } else if (jsonRootObject.has("Error")) {
                                    showInternerErrorAlertDialog(JSONHandler.getStringFromJSONObject(jsonRootObject, "Message"));
                                } else {
                                    Log.e("body response", jsonRootObject.toString());

                                    // The relative "SubmitActionURL" from the response is joined
                                    // to the service base. This local shadows the outer one and is
                                    // the address used for the country form request, including
                                    // later language changes.
                                    String SubmitActionURL = "https://www.incentive-portal.example/MSPSPLUSWS/" + JSONHandler.getStringFromJSONObject(jsonRootObject, "SubmitActionURL");
                                    // The raw language form JSON is cached in the page table under
                                    // the key "language".
                                    dbadapter.insertPageJsonTable(jsonRootObject.toString(), "language", "");
                                    newForm = getFormBuilder(jsonRootObject);
                                    View layout = null;
                                    // If the form view cannot be built, the callback stops:
                                    // nothing is added to the layout, no language is chosen and no
                                    // country request is made.
                                    try {
                                        layout = newForm.getView();
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        return;
                                    }
                                    settingsLayout.addView(layout);

                                    // This is the device locale's two-letter code, for example
                                    // "en". It is only used when checksettingTable() returns true.
                                    String selected_language = Locale.getDefault().getLanguage();
                                    CORowPanel languageRow = newForm.getRowPanel("language");
                                    newForm.getFormDataAsJSONObject();
                                    JSONObject properties = JSONHandler.getJSONObjectFromJSONObject(languageRow.getRowObjectAsJSON(), "Properties");
                                    JSONArray languages = JSONHandler.getJSONArrayFromJSONObject(properties, "Options");


                                    // Looks for the option whose "Value" matches either the device
                                    // locale, when checksettingTable() returns true, or the stored
                                    // language preference. If nothing matches, index 0 is kept, so
                                    // the first option is chosen. Example: with option values "tr"
                                    // and "en" and a stored language of "en", i becomes 1.
                                    // savedLanguage is only set on a stored-preference match, so
                                    // with no match it stays empty and Save later treats the
                                    // choice as changed.
                                    int languageIndex = 0;
                                    SamsungIncentivePreferences prefs = new SamsungIncentivePreferences(getApplicationContext());
                                    for (int i = 0; i < languages.length(); i++) {
                                        JSONObject json = JSONHandler.getJSONObjectFromJSONArray(languages, i);
                                        String value = JSONHandler.getStringFromJSONObject(json, "Value");
                                        if (dbadapter.checksettingTable()) {
                                            if (value.equalsIgnoreCase(selected_language)) {

                                                languageIndex = i;
                                                break;
                                            }
                                        } else {

                                            if (value.equalsIgnoreCase(prefs.getLanguage())) {
                                                languageIndex = i;
                                                savedLanguage = prefs.getLanguage();
                                                break;
                                            }
                                        }


                                    }
                                    // The row takes its selection as a bracketed option index, for
                                    // example "[1]". Whatever getValue() then returns is what is
                                    // stored as the language and sent with the country request.
                                    languageRow.setValue("[" + languageIndex + "]");
                                    Utils.hideProgressDialog();
                                    Log.d("app_selected_language", languageRow.getValue());

                                    setLocale(languageRow.getValue());
                                    getCoutriesDropdown(SubmitActionURL, languageRow.getValue());
                                    language = languageRow.getValue();
                                    // A new language calls getCoutriesDropdown again, removes the
                                    // old country form at index 1 (index 0 holds the language
                                    // form), and empties and hides the content list and Save
                                    // button. The new country form's callback appends its view
                                    // only after this listener has returned, so the removal only
                                    // affects the old form.
                                    languageRow.setCallbacks(new CallbackBuilder() {
                                        @Override
                                        public void onChangeCallback() {

                                            if (!cd.isConnectingToInternet()) {
                                                showInternerErrorAlertDialog(null);
                                                return;
                                            }

                                            // Marks that the next country form should keep its
                                            // default selection rather than the stored country.
                                            CheckSelectIndex = true;
                                            getCoutriesDropdown(SubmitActionURL, languageRow.getValue());

                                            Log.d("app_selected_language", languageRow.getValue());

                                            setLocale(languageRow.getValue());
                                            if (settingsLayout.getChildCount() > 1)
                                                settingsLayout.removeViewAt(1);
                                            list.removeAllViews();
                                            list.setVisibility(View.GONE);
                                            saveButton.setVisibility(View.GONE);

                                        }
                                    });
                                }
                            }
                        }
                    });

        } catch (Exception e) {

            Log.e(e.toString(), "msg");

        }
    }

    /**
     * savedLanguage and savedCountry are only set when preselection matched the stored
     * preferences; Save compares the current choice against them to decide whether anything
     * changed. mainLanguage is the language sent by getLanguageConversion.
     */
    private String savedLanguage = "", savedCountry = "", mainLanguage = "";

    /**
     * Third step: shows the content rows for a language and country and wires Save for that pair.
     * The country form callback can call this twice in a row, and Save always acts on the language
     * and country of the latest response that set its listener.
     */
    public void getContentPage(final String language, final String country, String SubmitActionURL) {
        list.removeAllViews();

        if (!cd.isConnectingToInternet()) {
            showInternerErrorAlertDialog(null);
            return;
        }


        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("language", language);

        // mainLanguage must be set before getLanguageConversion, which reads it; that translation
        // request runs alongside the content request and finishes on its own.
        mainLanguage = language;
        getLanguageConversion();
        // A non-empty country value is expected in the form name`rest, because the second part
        // after the backtick is read back. For example, "SETK`5" is sent as "TR`5", while an empty
        // country is sent unchanged.
        String[] countrySplit = country.split("`");
        String countryName = countrySplit[0];

        // The "SETK" country code is sent as "TR"
        if (countryName.trim().equalsIgnoreCase("SETK")) {
            countryName = "TR";
        }
        jsonObject.addProperty("country",
                (country.trim().equalsIgnoreCase("") ? country : (countryName + "`" + countrySplit[1])));

        Ion.with(SettingsActivity.this)
                .load(SubmitActionURL)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, final JsonObject response) {
                        if (response == null) {
                            showInternerErrorAlertDialog(null);
                        } else {
                            final JSONObject jsonRootObject = JSONHandler.convertStringToJSON(response.toString());
                            if (jsonRootObject.has("internetError")) {
                                showInternerErrorAlertDialog(JSONHandler.getStringFromJSONObject(jsonRootObject, "internetError"));
                            } else if (jsonRootObject.has("Error")) {
                                showInternerErrorAlertDialog(JSONHandler.getStringFromJSONObject(jsonRootObject, "Message"));
                            } else {


                                // The "Data" array of the response supplies the content rows.
                                JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(jsonRootObject, "Data");

                                adapter = getContentAdapter(dataArray, language);


                                // The list is cleared again here because an overlapping content
                                // request may have filled it since the clear at the top of this
                                // method. Without this, rows would appear twice when the country
                                // form requests content twice.
                                list.removeAllViews();

                                // An empty RelativeLayout whose height is the list_setting_top
                                // dimension is added first as a top spacer.
                                RelativeLayout rl = new RelativeLayout(getApplicationContext());
                                RelativeLayout.LayoutParams rl_params = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        (int) getResources().getDimension(R.dimen.list_setting_top));

                                rl.setLayoutParams(rl_params);
                                list.addView(rl);

                                // Each adapter row is inflated directly into the LinearLayout,
                                // with no recycling, so all rows are created at once.
                                for (int i = 0; i < adapter.getCount(); i++) {
                                    View vi = adapter.getView(i, null, null);
                                    list.addView(vi);
                                }


                                list.setVisibility(View.VISIBLE);
                                saveButton.setVisibility(View.VISIBLE);


                                // The response's system type updates the alert title now and is
                                // stored as the system preference when Save is confirmed.
                                String systemType = JSONHandler.getStringFromJSONObject(jsonRootObject, "System");
                                if (systemType.equalsIgnoreCase("puan")) {
                                    System = getResources().getString(R.string.samsungpuan);
                                } else if (systemType.equalsIgnoreCase("stars")) {
                                    System = getResources().getString(R.string.samsungstar);
                                }
                                // Each content response replaces this listener, so the language,
                                // country, response and system type it captures are always those
                                // of the latest loaded content.
                                saveButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!cd.isConnectingToInternet()) {
                                            showInternerErrorAlertDialog(null);
                                            return;
                                        }

                                        // An empty country only shows a notice with a null
                                        // callback; nothing is stored and the screen stays open.
                                        if (country.equals("")) {

                                            String msg = "Please select a country", ok = "Ok";
                                            if (LaguageMessages != null) {
                                                ok = JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok");
                                                msg = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs"), "SelectCountry");
                                            }

                                            com.galsalin.helpers.Utils.showAlertDialog(SettingsActivity.this, System, msg, null, ok, null);

                                        } else {


                                            // The previous system type is read before it is
                                            // overwritten, because it chooses the title of the
                                            // replace prompt: "puan" gives the puan title and any
                                            // other value gives the star title.
                                            String currentSystem = preferences.getSystem();


                                            // The new system type is stored before the replace
                                            // prompt is answered, so it stays stored whichever
                                            // button the user presses.
                                            preferences.setSystem(systemType);

                                            String title = "";
                                            // When checksettingTable() returns false, the current
                                            // choice is compared with the stored one. When it
                                            // returns true, the agreement check starts straight
                                            // away.
                                            if (!dbadapter.checksettingTable()) {

                                                final Utils utils = new Utils(SettingsActivity.this);

                                                if (currentSystem.equalsIgnoreCase("puan")) {
                                                    title = getResources().getString(R.string.samsungpuan);
                                                } else {
                                                    title = getResources().getString(R.string.samsungstar);
                                                }
                                                // Example: stored "tr" with country "TR`5" and the
                                                // same pair chosen again closes the screen without
                                                // writing anything. Any difference first asks the
                                                // user to confirm replacing the stored settings.
                                                if (language.equalsIgnoreCase(savedLanguage) && country.equalsIgnoreCase(savedCountry)) {
                                                    finishAffinity();
                                                } else {
                                                    utils.showAlert(title, JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "SystemDialogs"), "SettingsOverride"), new Callbacks() {
                                                        @Override
                                                        public void successCallback() {
                                                            setLocale(language);
                                                            preferences.setLanguage(language);
                                                            preferences.setCountry(country);
                                                            // Clearing the agreement flag and id makes
                                                            // callAgrement fetch the agreement again instead of
                                                            // going straight to login.
                                                            preferences.setAgreementAccepted(false);
                                                            preferences.setAgreementId("");
                                                            preferences.setLogged(true);
                                                            preferences.setSettingsLoged(true);
                                                            dbadapter.insertSettingTable(language, country, JSONHandler.getStringFromJSONObject(jsonRootObject, "System"));

                                                            dbadapter.insertPageJsonTable(response.toString(), "systeminfo", "");
                                                            preferences.setUserID("");
                                                            preferences.setEduttoToken("");
                                                            preferences.setEduttoUserid("");

                                                            // Both training cache files are overwritten with an
                                                            // empty string, and the local database is cleared
                                                            // after the new settings rows are written.
                                                            SerializeObject.WriteSettings(SettingsActivity.this, "", "eduttotraininglist.dat");
                                                            SerializeObject.WriteSettings(SettingsActivity.this, "", "eduttotrainingtitle.dat");
                                                            dbadapter.ClearLoacaldatabase();


                                                            callAgrement(jsonRootObject, language, country, response);

                                                        }

                                                        @Override
                                                        public void errorCallback() {
                                                        }
                                                    });
                                                }
                                            } else {
                                                callAgrement(jsonRootObject, language, country, response);
                                            }
                                        }
                                    }
                                });

                            }
                        }
                    }
                });
    }

    public ContetPageAdapter getContentAdapter(JSONArray dataArray, String language) {
        return new ContetPageAdapter(getApplicationContext(), R.layout.contentpage, dataArray, language);
    }

    /**
     * Fourth step: if the agreement is already accepted, goes straight to naviageteToLogin.
     * Otherwise it posts the language and country to GetAppAgreement, parses the answer into
     * AppAgreementResponseModel, and either shows the agreement or logs in, depending on
     * getIsShowAgreement(). The progress dialog is hidden first on every outcome, including a null
     * model after a failed request or parse.
     */
    private void callAgrement(JSONObject jsonRootObject, String language, String country, JsonObject response) {
        if (preferences.isAgreementAccepted()) {
            naviageteToLogin(jsonRootObject, language, country, response);
            return;
        }

        Utils.showProgressDialog(SettingsActivity.this);
        String SubmitActionURL = "https://www.incentive-portal.example/MSPSPLUSWS//Setting.asmx/GetAppAgreement";
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("language", language);
        jsonObject.addProperty("country", country);

        Ion.with(SettingsActivity.this)
                .load(SubmitActionURL)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .as(AppAgreementResponseModel.class)
                .setCallback((e, agreementModel) -> {

                    Utils.hideProgressDialog();

                    if (agreementModel == null) {
                        showInternerErrorAlertDialog(null);
                    } else if (agreementModel.getIsShowAgreement()) {
                        showAgrementDialog(agreementModel, jsonRootObject, language, country, response);
                    } else {
                        naviageteToLogin(jsonRootObject, language, country, response);
                    }
                });
    }


    /**
     * Building the form with the obtained jsonObject.
     */
    public Form getFormBuilder(JSONObject jsonRootObject) {
        return FormBuilder.buildForm(this, jsonRootObject, null);
    }

    /**
     * Fetches the translations for mainLanguage and needs both the connection check and
     * Config.systemHasInternet to pass. Its errors name the missing connection explicitly instead
     * of using the translated text. On success, the "Data" object is stored in preferences, where
     * initView finds it on the next start, and is parsed into LaguageMessages, which relabels
     * Save.
     */
    private void getLanguageConversion() {
        if (!(cd.isConnectingToInternet() && Config.systemHasInternet)) {
            showInternerErrorAlertDialog(getString(R.string.no_internet_connection));
            return;
        }

        Utils.showProgressDialog(SettingsActivity.this);

        String SubmitActionURL = "https://www.incentive-portal.example/MSPSPLUSWS//LanguageConversion.asmx/GetContents";
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("language", mainLanguage);


        Ion.with(SettingsActivity.this)
                .load(SubmitActionURL)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject response) {

                        Utils.hideProgressDialog();

                        if (response == null) {
                            showInternerErrorAlertDialog(getString(R.string.no_internet_connection));
                        } else {
                            JSONObject jsonRootObject = JSONHandler.convertStringToJSON(response.toString());
                            if (jsonRootObject.has("internetError")) {
                                showInternerErrorAlertDialog(JSONHandler.getStringFromJSONObject(jsonRootObject, "internetError"));
                            } else if (jsonRootObject.has("Error")) {
                                showInternerErrorAlertDialog(JSONHandler.getStringFromJSONObject(jsonRootObject, "Message"));
                            } else {
                                JSONObject dataObject = JSONHandler.getJSONObjectFromJSONObject(jsonRootObject, "Data");

                                preferences.setLaguageCoversation(dataObject.toString());

                                LaguageMessages = JSONHandler.convertStringToJSON(dataObject.toString());
                                saveButton.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "Save"));

                                Log.e("JSONObject", LaguageMessages.toString());
                            }
                        }
                    }
                });
    }

    /**
     * No items are added to the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Layout resource set in onCreate.
     */
    public int getLayout() {
        return R.layout.settings;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog that a request started, since its callback may not have run
        // before the activity is destroyed.
        Utils.hideProgressDialog();
    }

    /**
     * Only stores the language value in TinyDB under "SELECTED_LANGUAGE"; nothing here changes the
     * resources' locale.
     */
    public void setLocale(String lang) {
        TinyDB tinyDB = new TinyDB(this);
        tinyDB.putString("SELECTED_LANGUAGE", lang);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomFont.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }


    /**
     * Shows the agreement HTML in a dialog that cannot be dismissed by back or an outside touch.
     * Agree stays disabled and grey until the user id field has at least one character, then it
     * sends the id through callAgreeduser. Cancel clears all preferences and the settings table
     * and closes the task's activities.
     */
    private void showAgrementDialog(AppAgreementResponseModel responseModel, JSONObject jsonRootObject, String language, String country, JsonObject response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialogView = getLayoutInflater().inflate(R.layout.agreement_dialog, null);
        builder.setView(dialogView);


        AdvancedWebView webView = dialogView.findViewById(R.id.advancedWebView);
        TextView agreeText = dialogView.findViewById(R.id.okButton);
        agreeText.setTextColor(ContextCompat.getColor(this, R.color.gray_2));
        agreeText.setEnabled(false);
        TextView cancelText = dialogView.findViewById(R.id.cancelButton);
        EditText userIdText = dialogView.findViewById(R.id.userIdText);
        userIdText.setVisibility(View.VISIBLE);
        userIdText.addTextChangedListener(new TextWatcherAbstract() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                agreeText.setEnabled(s.length() > 0);
                agreeText.setTextColor(s.length() > 0 ? ContextCompat.getColor(SettingsActivity.this, R.color.colorPrimary) : ContextCompat.getColor(SettingsActivity.this, R.color.gray_2));
            }
        });
        // The dialog's progress bar and pull-to-refresh are switched off because the HTML comes
        // from the model and never reloads.
        dialogView.findViewById(R.id.progreeBar).setVisibility(View.GONE);

        SwipeRefreshLayout swipeRefreshLayout = dialogView.findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);

        // The charset is given in the MIME type and as the encoding so that non-ASCII agreement
        // text is decoded as UTF-8.
        webView.loadData(responseModel.getAgreementHtmlBody(), "text/html; charset=utf-8", "UTF-8");


        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();

        agreeText.setOnClickListener(v -> {
            callAgreeduser(dialog, userIdText.getText().toString(), responseModel.getAgreementId(), language, country, jsonRootObject, response);
        });

        cancelText.setOnClickListener(v -> {
            preferences.clearAll();
            dbadapter.deleteSettings();
            dialog.dismiss();
            finishAffinity();
        });


    }


    /**
     * Posts the user's acceptance with the agreement id, user id, language, country and device
     * time. The time format gives fourteen digits: year, month, day, hour, minute and second.
     */
    private void callAgreeduser(AlertDialog alertDialog, String userID, String agreementId, String language, String country, JSONObject jsonRootObject, JsonObject response) {
        Utils.showProgressDialog(SettingsActivity.this);
        String SubmitActionURL = "https://www.incentive-portal.example/MSPSPLUSWS//Setting.asmx/AgreeAppAgreement";
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("agreementId", agreementId);
        jsonObject.addProperty("isAgreed", true);
        jsonObject.addProperty("deviceDateTime", DateExtensionsKt.toString(Dates.INSTANCE.getToday(), "yyyyMMddHHmmss", Locale.getDefault()));
        jsonObject.addProperty("country", country);
        jsonObject.addProperty("language", language);
        jsonObject.addProperty("userId", userID);


        Ion.with(SettingsActivity.this)
                .load(SubmitActionURL)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .asJsonObject()
                .setCallback((e, agreeResponse) -> {

                    Utils.hideProgressDialog();

                    if (agreeResponse == null) {
                        showInternerErrorAlertDialog(null);
                    } else {
                        // "isSucess" is read as spelled in the response. When it is false, the
                        // server's "message" is shown as a toast and the dialog stays open for
                        // another try. When it is true, the user id and agreement are stored
                        // before login opens.
                        if (!agreeResponse.get("isSucess").getAsBoolean()) {
                            Toast.makeText(this, agreeResponse.get("message").getAsString(), Toast.LENGTH_SHORT).show();
                        } else {
                            alertDialog.dismiss();
                            preferences.setUserID(userID);
                            preferences.setAgreementAccepted(true);
                            preferences.setAgreementId(agreementId);
                            naviageteToLogin(jsonRootObject, language, country, response);
                        }
                    }
                });


    }


    /**
     * Final step: stores the language, country, logged flags and setting row, and caches the
     * content response under "systeminfo". It then opens LoginActivityImproved when isMorocco() is
     * true and LoginActivity otherwise, passing the system type as "system". finishAffinity
     * afterwards removes this screen and the ones below it, so back from login does not return
     * here.
     */
    private void naviageteToLogin(JSONObject jsonRootObject, String language, String country, JsonObject response) {
        setLocale(language);
        preferences.setLanguage(language);
        preferences.setCountry(country);
        preferences.setLogged(true);
        preferences.setSettingsLoged(true);
        dbadapter.insertSettingTable(language, country, JSONHandler.getStringFromJSONObject(jsonRootObject, "System"));

        dbadapter.insertPageJsonTable(response.toString(), "systeminfo", "");
        Intent intent = new Intent(SettingsActivity.this, preferences.isMorocco() ? LoginActivityImproved.class : LoginActivity.class);
        intent.putExtra("system", JSONHandler.getStringFromJSONObject(jsonRootObject, "System"));
        startActivity(intent);
        finishAffinity();
    }

    public Class<?> getLoginActivityClass() {
        return LoginActivity.class;
    }

    /**
     * Second step: posts the language to the address given by the language form, caches the reply
     * under "country", and appends the country form below the language form. It then preselects
     * and loads content. The progress dialog is hidden in both branches before the response is
     * handled.
     */
    public void getCoutriesDropdown(final String SubmitActionURL, final String language) {
        if (!cd.isConnectingToInternet()) {
            showInternerErrorAlertDialog(null);
            return;
        }

        Utils.showProgressDialog(SettingsActivity.this);
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("language", language);


        Ion.with(SettingsActivity.this)
                .load(SubmitActionURL)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject response) {


                        if (response == null) {
                            Utils.hideProgressDialog();
                            showInternerErrorAlertDialog(null);
                        } else {
                            Utils.hideProgressDialog();
                            JSONObject jsonRootObject = JSONHandler.convertStringToJSON(response.toString());
                            if (jsonRootObject.has("internetError")) {
                                showInternerErrorAlertDialog(JSONHandler.getStringFromJSONObject(jsonRootObject, "internetError"));
                            } else if (jsonRootObject.has("Error")) {
                                showInternerErrorAlertDialog(JSONHandler.getStringFromJSONObject(jsonRootObject, "Message"));
                            } else {

                                // Every later content request, including those from Save and
                                // country changes, goes to this address.
                                SystemSubmitURL = "https://www.incentive-portal.example/MSPSPLUSWS/" + JSONHandler.getStringFromJSONObject(jsonRootObject, "SubmitActionURL");
                                dbadapter.insertPageJsonTable(jsonRootObject.toString(), "country", "");
                                // newForm now points to the country form, so later lookups through
                                // it find the "country" row; the language row is only reached
                                // through the reference captured in loadingSettingForm.
                                newForm = getFormBuilder(jsonRootObject);
                                View layout = null;
                                try {
                                    layout = newForm.getView();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    return;
                                }
                                settingsLayout.addView(layout);

                                final CORowPanel countryRow = newForm.getRowPanel("country");

                                // Runs only when checksettingTable() returns false. It matches the
                                // stored country against the options' "Value" fields, falls back
                                // to index 0, and records savedCountry on a match. After a
                                // language change, CheckSelectIndex skips the preselection.
                                // Example: a stored "TR`5" matching the third option sets "[2]".
                                if (!dbadapter.checksettingTable()) {
                                    JSONObject properties = JSONHandler.getJSONObjectFromJSONObject(countryRow.getRowObjectAsJSON(), "Properties");
                                    JSONArray languages = JSONHandler.getJSONArrayFromJSONObject(properties, "Options");

                                    int languageIndex = 0;
                                    SamsungIncentivePreferences prefs = new SamsungIncentivePreferences(getApplicationContext());

                                    for (int i = 0; i < languages.length(); i++) {
                                        JSONObject json = JSONHandler.getJSONObjectFromJSONArray(languages, i);
                                        String value = JSONHandler.getStringFromJSONObject(json, "Value");
                                        if (value.equalsIgnoreCase(prefs.getCountry())) {
                                            languageIndex = i;
                                            savedCountry = prefs.getCountry();
                                            break;
                                        }
                                    }
                                    if (!CheckSelectIndex)
                                        countryRow.setValue("[" + languageIndex + "]");
                                    Utils.hideProgressDialog();
                                    getContentPage(language, countryRow.getValue(), SystemSubmitURL);
                                }
                                // Any non-empty value, including the one just preselected,
                                // triggers another content load; together with the call above,
                                // this can start two overlapping content requests.
                                if (countryRow.getValue().length() > 0) {

                                    CheckSelectIndex = false;
                                    list.removeAllViews();
                                    getContentPage(language, countryRow.getValue(), SystemSubmitURL);

                                }
                                // A country change clears the content and loads it for the new
                                // value, with the language this form was fetched for.
                                countryRow.setCallbacks(new CallbackBuilder() {
                                    @Override
                                    public void onChangeCallback() {

                                        if (!cd.isConnectingToInternet()) {
                                            showInternerErrorAlertDialog(null);
                                            return;
                                        }


                                        CheckSelectIndex = false;
                                        list.removeAllViews();
                                        CORowPanel countryRow = newForm.getRowPanel("country");

                                        getContentPage(language, countryRow.getValue(), SystemSubmitURL);


                                    }
                                });

                            }
                        }
                    }
                });
    }

}
