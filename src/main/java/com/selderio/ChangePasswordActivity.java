/*
 * An Activity that fetches a form description from the server, builds it with FormBuilder into
 * formLayout, and posts the filled fields back. The flow runs from onCreate to loadData, and its
 * reply calls getFormBuilder and onClickListener. The save action then validates the form and
 * calls submit. Both requests send the token, language and country from the preferences, show a
 * progress dialog until the reply comes, and pass an Error reply to showServerError. Labels and
 * messages come from the LaguageMessages JSON, which onCreate reads once.
 */
package com.selderio;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LanguageBaseActivity;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.JsonObject;
import com.koushikdutta.ion.Ion;
import com.selrovik.application.CustomFont;
import com.selrovik.helper.Config;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.pref.SamsungIncentivePreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * Change-password screen (from My Profile, or after a login whose reply asks for a new
 * password). Like ForgotPasswordActivity it loads the form from the server (CHANGE_PASSWORD),
 * and its "save" action posts the fields with the session token to CHANGE_PASSWORD_UPDATE.
 */
public class ChangePasswordActivity extends LanguageBaseActivity implements View.OnClickListener {

    /**
     * Holds the session token, language, country, the system flag and the stored message texts
     * used on this screen.
     */
    protected SamsungIncentivePreferences preferences;
    private LinearLayout formLayout;
    private ConnectionDetector cd;
    /**
     * This is the title of every alert on this screen, picked in onCreate from the system flag.
     */
    private String System;
    JSONObject LaguageMessages;
    /**
     * Stays null until the form request succeeds. onClickListener and submit both read it, so the
     * save action can only be wired after loadData has built the form.
     */
    Form newForm;

    /**
     * onCreate passes this layout to setContentView, and formLayout is then looked up in it by id.
     */
    public int getLayout() {
        return R.layout.changepassword;
    }

    /**
     * loadData's callback passes the whole parsed reply here, not one member of it.
     */
    public Form getFormBuilder(JSONObject formData) {
        return FormBuilder.buildForm(this, formData, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        preferences = new SamsungIncentivePreferences(this);
        cd = new ConnectionDetector(this);
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        formLayout = (LinearLayout) findViewById(R.id.li_changepassword_layout);
        // Any system value other than "puan", in any letter case, selects the other name and icon.
        boolean puan = preferences.getSystem().equalsIgnoreCase("puan");
        System = getString(puan ? R.string.samsungpuan : R.string.samsungstar);
        ImageView imgSystem = (ImageView) findViewById(R.id.system_icon);
        if (imgSystem != null) {
            imgSystem.setBackgroundResource(puan ? R.drawable.samsungpuan : R.drawable.samsungstar);
        }
        View back = findViewById(R.id.btn_back);
        if (back != null) {
            back.setOnClickListener(this);
        }
        String title = JSONHandler.getStringFromJSONObject(LaguageMessages, "ChangePassword");
        setTitle(title);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        if (titleText != null) {
            titleText.setText(title);
        }
        // The form is added to formLayout only when loadData's reply arrives.
        loadData();
    }

    private void loadData() {
        // No request is sent while offline, and OK on the alert closes the screen.
        if (!cd.isConnectingToInternet()) {
            com.galsalin.helpers.Utils.showAlertDialog(this, System,
                    JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage"), "NoInternet"),
                    new AlertCallbackInterface() {
                        @Override
                        public void alertSuccessCallback() {
                            finish();
                        }

                        @Override
                        public void alertErrorCallback() {
                        }
                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
            return;
        }
        // The dialog shows before the request and is hidden first in each reply callback, and
        // again in onDestroy.
        Utils.showProgressDialog(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("language", preferences.getLanguage());
        jsonObject.addProperty("country", preferences.getCountry());
        jsonObject.addProperty("token", preferences.getToken());
        // 150000 ms is a 150-second timeout. The body is the three-property JSON object built
        // above.
        Ion.with(this).load(Config.CHANGE_PASSWORD)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .asJsonObject()
                .setCallback((e, result) -> {
                    Utils.hideProgressDialog();
                    // The reply can arrive after the user has left the screen, and then no alert
                    // or form is shown.
                    if (isFinishing()) {
                        return;
                    }
                    // Every failure arrives as a null result here, and the exception e is not
                    // read. OK retries by calling loadData again, and Cancel closes the screen.
                    if (result == null) {
                        com.galsalin.helpers.Utils.showAlertDialog(this, System,
                                JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage"), "NoInternet"),
                                new AlertCallbackInterface() {
                                    @Override
                                    public void alertSuccessCallback() {
                                        loadData();
                                    }

                                    @Override
                                    public void alertErrorCallback() {
                                        finish();
                                    }
                                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                                JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel"));
                        return;
                    }
                    JSONObject response = JSONHandler.convertStringToJSON(result.toString());
                    // A reply with an Error key counts as a failure whatever else it holds, so no
                    // form is built.
                    if (response.has("Error")) {
                        showServerError(response);
                        return;
                    }
                    // An exception while building or adding the form is only printed. The screen
                    // is then left without a form and without a save action.
                    try {
                        newForm = getFormBuilder(response);
                        formLayout.addView(newForm.getView());
                        onClickListener();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
    }

    private void showServerError(final JSONObject response) {
        // Only Code 5101 gets a cancel text: OK then opens the login screen and Cancel the home
        // screen. For any other code both callbacks do nothing, so the user stays here.
        final boolean expired = JSONHandler.getIntFromJSONObject(response, "Code") == 5101;
        com.galsalin.helpers.Utils.showAlertDialog(this, System, JSONHandler.getStringFromJSONObject(response, "Message"),
                new AlertCallbackInterface() {
                    @Override
                    public void alertSuccessCallback() {
                        if (expired) {
                            Utils.intentLoginActivity(ChangePasswordActivity.this);
                        }
                    }

                    @Override
                    public void alertErrorCallback() {
                        if (expired) {
                            Utils.intentHomeScreen(ChangePasswordActivity.this);
                        }
                    }
                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"),
                expired ? JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel") : null);
    }

    /**
     * Wires the form's save action: validate, then post the fields.
     */
    public void onClickListener() {
        // A form without an action named save gets no submit path.
        CORowPanel saveButton = newForm.getActionControl("save");
        if (saveButton == null) {
            return;
        }
        saveButton.setCallbacks(new CallbackBuilder() {
            @Override
            public void onClickCallback() {
                // validateForm reports problems as two message strings, and both being empty means
                // every field passed.
                LinkedHashMap<String, String> validatedData = newForm.validateForm();
                String requiredErrorMessage = validatedData.get("RequiredErrorMessage");
                String validationErrorMessage = validatedData.get("InValidDataErrorMessage");
                if (requiredErrorMessage.isEmpty() && validationErrorMessage.isEmpty()) {
                    submit();
                } else {
                    JSONObject errorMessages = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                    // Example: a missing field plus a bad value gives the FormValidation text and
                    // its list, a newline, then the ValidationError text and its list. With only
                    // one kind of problem, the other half is left out.
                    String error = "";
                    if (!requiredErrorMessage.isEmpty()) {
                        error = JSONHandler.getStringFromJSONObject(errorMessages, "FormValidation") + "\n" + requiredErrorMessage;
                    }
                    if (!validationErrorMessage.isEmpty()) {
                        if (!error.isEmpty()) {
                            error += "\n";
                        }
                        error += JSONHandler.getStringFromJSONObject(errorMessages, "ValidationError") + "\n" + validationErrorMessage;
                    }
                    new Utils(ChangePasswordActivity.this).showAlert(System, error, null);
                }
            }
        });
    }

    private void submit() {
        Utils.showProgressDialog(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", preferences.getToken());
        jsonObject.addProperty("language", preferences.getLanguage());
        jsonObject.addProperty("country", preferences.getCountry());
        // Each entry of the form's data array becomes one top-level property, named by its name
        // and holding its value. A later property with the same name replaces an earlier one,
        // token, language and country included.
        JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(newForm.getFormDataAsJSONObject(), "data");
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(dataArray, i);
            jsonObject.addProperty(JSONHandler.getStringFromJSONObject(dataObject, "name"), JSONHandler.getStringFromJSONObject(dataObject, "value"));
        }
        Ion.with(this).load(Config.CHANGE_PASSWORD_UPDATE)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(jsonObject)
                .asJsonObject()
                .setCallback((e, result) -> {
                    Utils.hideProgressDialog();
                    if (isFinishing()) {
                        return;
                    }
                    // Unlike loadData, a failed update offers no retry, but the filled form stays
                    // so save can be pressed again.
                    if (result == null) {
                        com.galsalin.helpers.Utils.showAlertDialog(this, System,
                                JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage"), "NoInternet"),
                                null, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                        return;
                    }
                    JSONObject response = JSONHandler.convertStringToJSON(result.toString());
                    if (response.has("Error")) {
                        showServerError(response);
                        return;
                    }
                    // The success text is read from Data.Message of the reply, and OK on it closes
                    // the screen.
                    String message = JSONHandler.getStringFromJSONObject(JSONHandler.getJSONObjectFromJSONObject(response, "Data"), "Message");
                    com.galsalin.helpers.Utils.showAlertDialog(this, System, message, new AlertCallbackInterface() {
                        @Override
                        public void alertSuccessCallback() {
                            finish();
                        }

                        @Override
                        public void alertErrorCallback() {
                        }
                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                });
    }

    @Override
    public void onClick(View v) {
        // onCreate registers this listener only on the back button.
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog left open by a request still pending when the screen is
        // destroyed.
        Utils.hideProgressDialog();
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
}
