/*
 * Shows an editable profile form. On creation it sets the header branding and the online/offline
 * label, then asks a remote service for a form definition and renders it into a container. The
 * form's "save" action validates the fields, flattens the form data into a JSON body together with
 * language, country and token, and posts it to a submit path that came with the form. After a
 * successful save it fetches the profile details again, writes them to the local database under
 * "profiledetail" and brings DashboardActivity to the front. Each request is asynchronous through
 * Ion; the callbacks share the static progress dialog and the System title string.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.selrovik.application.CustomFont;
import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.JSONHandler;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {
    FragmentActivity context;
    /**
     * Localized texts keyed by message name, parsed once in onCreate from the stored language
     * string and used for titles, button labels and the nested "ErrorMessage" texts.
     */
    JSONObject LaguageMessages;
    TextView actionbar_title;
    RelativeLayout btn_back;
    ListView list;
    DatabaseAdapter dbadapter;
    LinearLayout profileContainer = null;
    SamsungIncentivePreferences preferences;
    /**
     * Path taken from the form response's "SubmitActionURL" and appended to the service base when
     * saving; it stays null until loadProfileForm gets a non-error response.
     */
    String SubmitURl;
    private ImageView img_system;
    private TextView systemMode;
    private final String TAG = EditProfileActivity.class.getSimpleName();
    /**
     * Title for every dialog this screen shows, chosen in onCreate from the stored system setting.
     */
    private String System;

    /**
     * Built from the form response; onClickListner and the save callback read it, so it must be
     * set before either runs.
     */
    Form newForm;
    long offsetinseconds;
    ConnectionDetector cd;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Utils.hideActionBar(EditProfileActivity.this);
        context = this;
        setContentView(R.layout.fsm_info);
        profileContainer = (LinearLayout) findViewById(R.id.main_container);
        preferences = new SamsungIncentivePreferences(context);
        dbadapter = new DatabaseAdapter(EditProfileActivity.this);

        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        img_system = (ImageView) findViewById(R.id.system_icon);
        systemMode = (TextView) findViewById(R.id.network_mode_icon);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);

        TextView actionbar_title = (TextView) findViewById(R.id.title_text);
        actionbar_title.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,"EditProfile"));
        cd = new ConnectionDetector(context);
        // getRawOffset ignores daylight saving; a zone at UTC+2 gives 7,200,000 ms, which converts
        // to 7200 seconds.
        GregorianCalendar tz = new GregorianCalendar();
        int offset = tz.getTimeZone().getRawOffset();
        offsetinseconds = TimeUnit.SECONDS.convert(offset, TimeUnit.MILLISECONDS);
        // The match ignores case, and any value other than "puan" selects the second branding.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            img_system.setBackgroundResource(R.drawable.samsungpuan);
            System = getString(R.string.samsungpuan);
        } else {
            img_system.setBackgroundResource(R.drawable.samsungstar);
            System = getString(R.string.samsungstar);
        }
        // The label reflects the stored network mode, not actual connectivity.
        if (!preferences.getNetworkMode())
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,"Offline"));
        else
            systemMode.setText(JSONHandler.getStringFromJSONObject(LaguageMessages,"Online"));
        // Called last so that System and LaguageMessages are ready before any dialog in the load
        // path uses them.
        loadProfileForm();
    }

    @Override
    public void onClick(View v) {

        // Only the back button is handled; clicks from other views fall through the switch with no
        // effect.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Fetches the form definition and adds it to profileContainer. The progress dialog is shown
     * before the network check, and the offline branch hides it before its alert.
     */
    public void loadProfileForm() {
        Utils.showProgressDialog(context);
        // Both must hold, so online mode without connectivity, and offline mode, both take the
        // else branch.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            JsonObject obj = new JsonObject();
            obj.addProperty("language", preferences.getLanguage());
            obj.addProperty("country", preferences.getCountry());
            obj.addProperty("token", preferences.getToken());
            // Ion sends the request off the main thread and later calls onCompleted with either an
            // exception or the parsed result; the timeout is 150,000 ms, i.e. 150 seconds.
            Ion.with(this).load("https://www.rewards.example/MSPSPLUSWS//ProfileEdit.asmx/EditProfile").addHeader("Content-Type", "application/x-www-form-urlencoded").setTimeout(150000).setJsonObjectBody(obj)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result1) {
                            // Hidden before any check so that every exit from this callback,
                            // including the early return, clears the dialog.
                            Utils.hideProgressDialog();
                            // A null result ends the callback with no message, and the exception e
                            // is not read.
                            if (result1 == null) return;
                            final JSONObject result = JSONHandler.convertStringToJSON(result1.toString());
                            // Only the presence of the "Error" key decides the branch; its value
                            // is not read.
                            if (result.has("Error")) {
                                String button2Text = null;
                                // Code 5101 adds a second button labelled with the localized
                                // Cancel text; for any other code the second label passed is null.
                                if (JSONHandler.getIntFromJSONObject(result,"Code") == 5101)
                                {
                                    button2Text = JSONHandler.getStringFromJSONObject(LaguageMessages,"Cancel");
                                }
                                com.galsalin.helpers.Utils.showAlertDialog(EditProfileActivity.this, System, JSONHandler.getStringFromJSONObject(result,"Message"), new AlertCallbackInterface() {
                                    @Override
                                    public void alertSuccessCallback() {
                                        // With code 5101 the OK button sends the user to login;
                                        // for other codes neither callback acts here.
                                        if (JSONHandler.getIntFromJSONObject(result,"Code") == 5101)
                                            Utils.intentLoginActivity( EditProfileActivity.this);
                                    }

                                    @Override
                                    public void alertErrorCallback() {
                                        // With code 5101 the second button goes to the home
                                        // screen, launched with the application context.
                                        if (JSONHandler.getIntFromJSONObject(result,"Code") == 5101)
                                            Utils.intentHomeScreen( getApplicationContext());
                                    }
                                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), button2Text);
                            }
                            else
                            {
                                // Stored before the form is built so the save handler can post to
                                // it.
                                SubmitURl = JSONHandler.getStringFromJSONObject(result,"SubmitActionURL");
                                newForm = FormBuilder.buildForm(EditProfileActivity.this, result,null);
                                // If adding the view throws, the error is logged and the save
                                // handler is never attached.
                                try {
                                    profileContainer.addView(newForm.getView());
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    return;
                                }
                                onClickListner();
                            }
                        }
                    });
        }
        else
        {
            Utils.hideProgressDialog();
            // Stays null if a lookup below throws, and the dialog then gets a null message.
            String errorStr = null;
            try {
                JSONObject errJO = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                // In online mode this branch means there is no connectivity, so "NoInternet" is
                // shown; in offline mode "PageDownloadErrorOffline" is shown instead.
                if (preferences.getNetworkMode())
                    errorStr = JSONHandler.getJSONObjectFromJSONObject( LaguageMessages, "ErrorMessage").getString("NoInternet");
                else
                    errorStr = JSONHandler.getStringFromJSONObject(errJO,"PageDownloadErrorOffline");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The dialog title is the System branding string used by the other dialogs.
            com.galsalin.helpers.Utils.showAlertDialog(EditProfileActivity.this, System, errorStr, new AlertCallbackInterface() {
                @Override
                public void alertSuccessCallback() {
                    // OK closes the screen, since there is no form to edit; the other button does
                    // nothing.
                    finish();
                }

                @Override
                public void alertErrorCallback() {

                }
            }, JSONHandler.getStringFromJSONObject(LaguageMessages,"Ok"), null);
        }
    }

    /**
     * Attaches the submit logic to the form's "save" action; a form without that action gets no
     * handler.
     */
    public void onClickListner() {
        final Utils utils = new Utils(EditProfileActivity.this);
        CORowPanel saveBtn = newForm.getActionControl("save");
        if (saveBtn == null) return;
        saveBtn.setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {

                // The map holds one required-field message and one invalid-data message, and an
                // empty string means no error of that kind.
                LinkedHashMap<String, String> validationErrors = newForm.validateForm();

                String requiredError = validationErrors.get("RequiredErrorMessage");
                String invalidError = validationErrors.get("InValidDataErrorMessage");

                if (requiredError.isEmpty() && invalidError.isEmpty()) {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("language", preferences.getLanguage());
                    obj.addProperty("country", preferences.getCountry());
                    obj.addProperty("token", preferences.getToken());

                    // Each entry of the form's "data" array becomes a top-level property of the
                    // body, so {"name":"city","value":"Oslo"} adds "city":"Oslo".
                    JSONObject formJsonObject = newForm.getFormDataAsJSONObject();
                    JSONArray dataField = JSONHandler.getJSONArrayFromJSONObject(formJsonObject, "data");
                    int len = dataField.length();
                    for (int i = 0; i < len; i++)
                    {
                        JSONObject jo = JSONHandler.getJSONObjectFromJSONArray( dataField, i);
                        // addProperty overwrites, so a repeated field name keeps only its last
                        // value, and a field named language, country or token replaces the value
                        // set above.
                        obj.addProperty(JSONHandler.getStringFromJSONObject(jo,"name"), JSONHandler.getStringFromJSONObject(jo,"value"));
                    }
                    Utils.showProgressDialog(EditProfileActivity.this);

                    // The base is joined directly with SubmitURl, so the submit path decides which
                    // endpoint is called.
                    Ion.with(EditProfileActivity.this).load("https://www.rewards.example/MSPSPLUSWS/" + SubmitURl).setHeader("Content-Type", "application/x-www-form-urlencoded").setTimeout(150000).setJsonObjectBody(obj)
                            .asJsonObject()
                            .setCallback(new FutureCallback<JsonObject>() {
                                @Override
                                public void onCompleted(Exception e, JsonObject result) {
                                    Utils.hideProgressDialog();
                                    if (result == null)
                                        return;
                                    JSONObject jsonobj = JSONHandler.convertStringToJSON(result.toString());
                                    if (jsonobj.has("Error")) {
                                        // On a server error only the message is shown, and the
                                        // form stays open for correction.
                                        utils.showAlert("" + JSONHandler.getStringFromJSONObject(jsonobj, "Message"));

                                    } else {
                                        // On success a titled confirmation is shown, and accepting
                                        // it fetches the profile again so the cached copy matches
                                        // the saved data.
                                        utils.showAlert(System, ("" + JSONHandler.getStringFromJSONObject(jsonobj, "Message")), new Callbacks() {
                                            @Override
                                            public void successCallback() {
                                                DownloadProfile();
                                            }

                                            @Override
                                            public void errorCallback() {

                                            }
                                        });


                                    }
                                }
                            });
                } else {
                    Utils u = new Utils(context);
                    // The language string is parsed again from preferences to read the nested
                    // "ErrorMessage" texts.
                    JSONObject errMsgJSONObj = JSONHandler.getJSONObjectFromJSONObject(JSONHandler.convertStringToJSON(preferences.getLaguageCoversation()), "ErrorMessage");
                    String mesagetoDisplay = "";
                    if (!requiredError.isEmpty()) {
                        // With "Name" missing and "Email" invalid, the result is the
                        // FormValidation text, newline, Name, newline, the ValidationError text,
                        // newline, Email.
                        mesagetoDisplay += JSONHandler.getStringFromJSONObject(errMsgJSONObj, "FormValidation") + "\n" + requiredError;
                    }
                    if (!invalidError.isEmpty()) {
                        // The separating newline is added only when a required-field block is
                        // already present.
                        if (!mesagetoDisplay.isEmpty()) {
                            mesagetoDisplay += "\n";
                        }
                        mesagetoDisplay += JSONHandler.getStringFromJSONObject(errMsgJSONObj, "ValidationError") + "\n" + invalidError;
                    }
                    // Passes null as the callback, so closing the alert leaves the form as it is.
                    u.showAlert(System, mesagetoDisplay, null);
                }
            }
        });

    }


    /**
     * Refreshes the cached profile after a save; when offline it does nothing and shows no dialog.
     */
    public void DownloadProfile() {

        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {

            Utils.showProgressDialog(EditProfileActivity.this);
            JsonObject obj = new JsonObject();
            obj.addProperty("language", preferences.getLanguage());
            obj.addProperty("country", preferences.getCountry());
            obj.addProperty("token", preferences.getToken());
            Ion.with( this).load("https://www.rewards.example/MSPSPLUSWS//MyProfile.asmx/GetProfileDetails").addHeader("Content-Type", "application/x-www-form-urlencoded").setTimeout(150000).setJsonObjectBody(obj)
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {
                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            Utils.hideProgressDialog();
                            if (result == null) {
                                return;
                            }
                            JSONObject jsonobj = JSONHandler.convertStringToJSON(result.toString());
                            // Responses carrying "internetError" or "Error" end silently, leaving
                            // the user on the form.
                            if (jsonobj.has("internetError")) {
                                return;
                            }
                            if (jsonobj.has("Error")) {
                                return;
                            } else {
                                JSONArray Data = JSONHandler.getJSONArrayFromJSONObject(jsonobj, "Data");

                                String timeStamp = JSONHandler.getStringFromJSONObject(jsonobj,"Timestamp");
                                // A non-empty Data array is always written; an empty one is
                                // written only when no "profiledetail" record is stored yet, so
                                // existing data is kept.
                                if (Data.length() > 0) {
                                    dbadapter.insertPageJsonTable(jsonobj.toString(), "profiledetail",timeStamp);

                                } else {
                                    if (dbadapter.fetchLoginResponse("profiledetail") == null) {
                                        dbadapter.insertPageJsonTable(jsonobj.toString(), "profiledetail",timeStamp);
                                    }
                                }


                                Intent intent = new Intent(EditProfileActivity.this, DashboardActivity.class);
                                // The shared static field is set before the launch, so it holds
                                // "My Profile" when DashboardActivity is started.
                                Utils.topMenuIntent = "My Profile";
                                // REORDER_TO_FRONT brings an existing DashboardActivity to the
                                // front rather than adding a new one, and this activity is not
                                // finished.
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                            }

                        }
                    });
        }


    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides a dialog still showing from a pending request so it does not outlive the activity.
        Utils.hideProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with CustomFont.activityPaused in onPause.
        CustomFont.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }
}
