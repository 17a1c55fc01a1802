/*
 * Shows a password-reset form that is fetched from a web service, checks it on the device, and
 * posts the entered values back. onCreate reads the stored language strings and the system
 * setting, then calls loadData, which either shows a no-connection alert or requests the form
 * definition. When the definition arrives it is built into content_wrapper and kept in newForm,
 * and only then does onClicklistner attach the reset handler that validates and reads that form. A
 * successful reset clears the stored login flag and restarts the app at the login screen in a
 * fresh task.
 */
package com.selderio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.LanguageBaseActivity;
import com.selrovik.application.CustomFont;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.helpers.Utils;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.galsalin.panels.CORowPanel;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends LanguageBaseActivity implements View.OnClickListener{

    /**
     * Supplies the language strings, system choice, token, language and country used by every
     * request and alert here.
     */
    private SamsungIncentivePreferences preferences;
    private RelativeLayout btn_back;
    public TextView title_text;
    private LinearLayout contentWrapper;
    private ConnectionDetector cd;
    /**
     * Same object as this activity, kept for helpers that take a FragmentActivity.
     */
    private FragmentActivity context;
    private ImageView img_system;
    /**
     * Title for every alert on this screen, chosen in onCreate from the stored system setting.
     */
    private String System;
    /**
     * Parsed localized strings; keys such as "ForgotPassword", "Ok" and "ErrorMessage" are read
     * from it.
     */
    JSONObject LaguageMessages;
    /**
     * Assigned only in loadData's success branch, so it stays null if the form request fails or
     * returns an error.
     */
    Form newForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from getLayout so the resource is chosen in one overridable method.
        setContentView(getLayout());
        preferences = new SamsungIncentivePreferences(this);
        context = this;
        cd = new ConnectionDetector(context);
        contentWrapper = (LinearLayout) findViewById(R.id.content_wrapper);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        img_system = (ImageView) findViewById(R.id.system_icon);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        // Parsed before the title is set or any alert is shown, since both read their text from
        // it.
        LaguageMessages = JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());
        title_text = (TextView) findViewById(R.id.title_text);
        title_text.setText(JSONHandler.getStringFromJSONObject(LaguageMessages, "ForgotPassword"));

        // Any stored value other than "puan" (ignoring case) takes the else branch, so the second
        // icon and title are the default.
        if(preferences.getSystem().equalsIgnoreCase("puan"))
        {
            System=getResources().getString(R.string.samsungpuan);
            img_system.setBackgroundResource(R.drawable.samsungpuan);
        }
        else
        {
            System=getResources().getString(R.string.samsungstar);
            img_system.setBackgroundResource(R.drawable.samsungstar);
        }
        // Runs last because its alerts and request use System and LaguageMessages, which are set
        // above.
        loadData();
    }

    private void  loadData(){
        // With no connection no request is made; the alert's OK button closes the activity.
        if (!cd.isConnectingToInternet()) {
            // JSONObject.getString throws when "NoInternet" is absent, in which case no dialog
            // appears and only the stack trace is printed.
            try {
                //create dialog
                Utils.showAlertDialog(ForgotPasswordActivity.this, System, JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage").getString("NoInternet"), new AlertCallbackInterface() {

                    @Override
                    public void alertSuccessCallback() {
                        ForgotPasswordActivity.this.finish();
                    }

                    @Override
                    public void alertErrorCallback() {
                    }
                }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // Shown before the request and hidden as the first step of the callback; onDestroy
            // also hides it if the activity goes away first.
            com.selrovik.helper.Utils.showProgressDialog(this);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("language", preferences.getLanguage());
            jsonObject.addProperty("country", preferences.getCountry());
            String url = "https://www.portal.example/MSPSPLUSWS//ForgotPassword.asmx/Create";
            // The request has a 150000 ms (150 second) timeout and sends language and country as a
            // JSON body; the reply arrives later in onCompleted.
            Ion.with(ForgotPasswordActivity.this).load(url).addHeader("Content-Type", "application/x-www-form-urlencoded").setTimeout(150000).setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    com.selrovik.helper.Utils.hideProgressDialog();
                    try {
                        // Converts the Gson reply to org.json so JSONHandler and FormBuilder can
                        // read it; a null reply makes toString throw, and the catch below prints
                        // it, leaving no form on screen.
                        final JSONObject result_1 = new JSONObject(result.toString());
                        // Only the presence of the "Error" key is checked, not its value.
                        if(result_1.has("Error")) {
                            //create dialog
                            Utils.showAlertDialog(ForgotPasswordActivity.this, System, JSONHandler.getStringFromJSONObject(result_1, "Message"), new AlertCallbackInterface() {

                                @Override
                                public void alertSuccessCallback() {
                                    // After OK on the first alert the same message is shown again,
                                    // and its two buttons act only when "Code" is 5101: one opens
                                    // login, the other the home screen.
                                    Utils.showAlertDialog(ForgotPasswordActivity.this, System, JSONHandler.getStringFromJSONObject(result_1, "Message"), new AlertCallbackInterface() {

                                        @Override
                                        public void alertSuccessCallback() {
                                            int codevalue=JSONHandler.getIntFromJSONObject(result_1, "Code");
                                            if(codevalue==5101)
                                                getLoginUtilsActivity();
                                        }

                                        @Override
                                        public void alertErrorCallback() {
                                            int codevalue=JSONHandler.getIntFromJSONObject(result_1, "Code");
                                            if(codevalue==5101)
                                                getHomeScreenActivityUtils();
                                        }
                                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                                }

                                @Override
                                public void alertErrorCallback() {
                                }
                            }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
                        }
                        else{
                            // With no "Error" key, the whole reply is treated as the form
                            // definition.
                            newForm = getFormBuilder(result_1);
                            contentWrapper.addView(newForm.getView());
                            // Called only after newForm is assigned, because the reset handler
                            // reads it.
                            onClicklistner();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    public void getHomeScreenActivityUtils(){
        com.selrovik.helper.Utils.intentHomeScreen(getApplicationContext());
    }

    public void getLoginUtilsActivity(){
        com.selrovik.helper.Utils.intentLoginActivity(this);
    }

    public Form getFormBuilder(JSONObject formData) {return FormBuilder.buildForm(this, formData, null);}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                // The toolbar's home button behaves like the back key.
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_back){
            finish();
        }
    }

    public void onClicklistner(){
        final com.selrovik.helper.Utils utils = new com.selrovik.helper.Utils(this);
        // Looks up the control with action name "reset"; if the form defines none, no submit
        // handler is attached and submitting does nothing.
        final CORowPanel resetButton = newForm.getActionControl("reset");
        if(resetButton != null){
            resetButton.setCallbacks(new CallbackBuilder() {
                @Override
                public void onClickCallback() {
                    // Both message entries are read as strings; an empty string means no problem
                    // of that kind.
                    LinkedHashMap<String, String> validatedData =  newForm.validateForm();
                    String requiredErrorMessage = validatedData.get("RequiredErrorMessage");
                    String validationErrorMessage = validatedData.get("InValidDataErrorMessage");
                    if(requiredErrorMessage.isEmpty() && validationErrorMessage.isEmpty()){
                        com.selrovik.helper.Utils.showProgressDialog(context);
                        // Request body starts with token, language and country, and each form
                        // field is then added beside them.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("token", preferences.getToken());
                        jsonObject.addProperty("language", preferences.getLanguage());
                        jsonObject.addProperty("country", preferences.getCountry());

                        JSONObject submitFormData = newForm.getFormDataAsJSONObject();
                        JSONArray dataArray = JSONHandler.getJSONArrayFromJSONObject(submitFormData, "data");
                        // Each element of "data" adds a name→value pair; Gson's addProperty
                        // replaces an existing key, so a field named "language" overrides the
                        // preference value added above.
                        for (int i=0;i<dataArray.length();i++) {
                            JSONObject dataObject = JSONHandler.getJSONObjectFromJSONArray(dataArray, i);
                            jsonObject.addProperty(JSONHandler.getStringFromJSONObject(dataObject,"name"), JSONHandler.getStringFromJSONObject(dataObject,"value"));
                        }
                        String url = "https://www.portal.example/MSPSPLUSWS//ForgotPassword.asmx/UpdateRandomPassword";
                        Ion.with(ForgotPasswordActivity.this).load(url).addHeader("Content-Type", "application/x-www-form-urlencoded").setTimeout(150000).setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {
                                com.selrovik.helper.Utils.hideProgressDialog();
                                // A null reply (failed request or timeout) only hides the progress
                                // dialog, with no alert shown.
                                if(result != null){
                                    if(result.has("Error")){
                                        // On error the top-level "Message" is shown and both
                                        // dialog outcomes do nothing, leaving the form in place
                                        // for another try.
                                        utils.showAlert(System, result.get("Message").getAsString(), new Callbacks() {
                                            @Override
                                            public void successCallback() {

                                            }

                                            @Override
                                            public void errorCallback() {
                                            }
                                        });
                                    }else {
                                        // On success the message is nested under "Data", not at
                                        // the top level as in the error case.
                                        JsonObject successObject = result.get("Data").getAsJsonObject();
                                        utils.showAlert(System, successObject.get("Message").getAsString(), new Callbacks() {
                                            @Override
                                            public void successCallback() {
                                                SharedPreferences settings = getSharedPreferences("MyPref", MODE_PRIVATE);
                                                SharedPreferences.Editor editor = settings.edit();
                                                // commit writes synchronously, so the cleared login
                                                // flag is saved before this activity finishes and
                                                // login starts.
                                                editor.putBoolean("userLogin", false);
                                                editor.commit();
                                                SharedPreferences sharedPreferences = getSharedPreferences("galsalin", MODE_PRIVATE);
                                                String accountID = sharedPreferences.getString("galsalinAccount", "X");
                                                finish();
                                                Intent myIntent;
                                                {
                                                    myIntent = new Intent(ForgotPasswordActivity.this, getLoginActivityClass());
                                                    // NEW_TASK together with CLEAR_TASK empties the back
                                                    // stack, so back cannot return here or to any
                                                    // earlier screen.
                                                    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                }
                                                startActivity(myIntent);
                                            }

                                            @Override
                                            public void errorCallback() {
                                                // This branch also opens login in a fresh task but
                                                // leaves the stored login flag unchanged.
                                                Intent Lintent = new Intent(ForgotPasswordActivity.this, getLoginActivityClass());
                                                Lintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(Lintent);
                                                finish();
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }
                    else{
                        com.selrovik.helper.Utils errorUtils = new com.selrovik.helper.Utils(context);
                        String languageString = preferences.getLaguageCoversation();
                        JSONObject laguageMessages = JSONHandler.convertStringToJSON(languageString);
                        JSONObject errorMessages = JSONHandler.getJSONObjectFromJSONObject(laguageMessages, "ErrorMessage");
                        // Builds one message from up to two parts; with both failing it reads:
                        // FormValidation text, newline, missing fields, newline, ValidationError
                        // text, newline, invalid fields.
                        String error = "";
                        if(!requiredErrorMessage.isEmpty()){
                            error = JSONHandler.getStringFromJSONObject(errorMessages, "FormValidation");
                            error += "\n"+requiredErrorMessage;
                        }
                        if(!validationErrorMessage.isEmpty()){
                            // A separator is added only when the required-field part was written
                            // first, so a lone validation error has no leading blank line.
                            if(!error.isEmpty()){
                                error += "\n";
                            }
                            error += JSONHandler.getStringFromJSONObject(errorMessages, "ValidationError");
                            error += "\n"+validationErrorMessage;
                        }
                        // With a null callback the alert simply closes, and the form stays
                        // editable.
                        errorUtils.showAlert(System, error, null);
                    }
                }
            });
        }
    }

    /**
     * The login target is named in one place and used by both reset outcomes.
     */
    public Class<?> getLoginActivityClass() {
        return LoginActivity.class;
    }

    public int getLayout() {
        return R.layout.forgot_password;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a progress dialog left showing by loadData or the reset request, so it does
        // not outlive the activity.
        com.selrovik.helper.Utils.hideProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with activityPaused in onPause so CustomFont is told about each resume and pause
        // of this screen.
        CustomFont.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CustomFont.activityPaused();
    }

}
