/*
 * Shows a feedback form whose layout comes from a JSON description, either read from the local
 * database or fetched from a web service, and posts the filled-in values to a second service.
 * onCreateView reads the title from the arguments and sets up preferences, the database, the
 * localized messages and the alert title. It then builds the stored form, while loadFeedbackform
 * is the network way to get it. Both paths build the form with FormBuilder, add its view to the
 * feedback layout and hook the Submit action. Submit validates the form, copies the store,
 * feedback type and message values into fields and calls saveFeedbackData. Those three fields are
 * the state shared between the submit handler and saveFeedbackData, and alert texts come from the
 * language JSON kept in preferences.
 */
package com.selderio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.selrovik.database.DatabaseAdapter;
import com.selrovik.helper.ConnectionDetector;
import com.selrovik.helper.JSONHandler;
import com.selrovik.helper.Utils;
import com.selrovik.interfaces.Callbacks;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.galsalin.Form;
import com.galsalin.FormBuilder;
import com.galsalin.Grid;
import com.galsalin.helpers.CallbackBuilder;
import com.galsalin.interfaces.AlertCallbackInterface;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment hosted by DashboardActivity; onResume and onCreateView cast getActivity() to that
 * class, so attaching it to any other activity throws ClassCastException.
 */
public class FeedbackFormFragment extends Fragment {


    protected static final String TAG = "IMEISearchFragment";
    private LinearLayout FeedbackLayout;
    private Animation slideDownAnimation;
    private Animation slideUpAnimation;
    private ConnectionDetector cd;
    private Utils utils;

    private LinearLayout searchList;
    private Button expandHeaderButton;
    private Form newForm;
    private Grid newGrid;
    private long offsetinseconds;
    /**
     * Localized texts parsed once in onCreateView from the stored language conversation; the
     * callbacks look up the ErrorMessage, Ok and Cancel keys in it.
     */
    private JSONObject LaguageMessages;
    /**
     * Title used for the alerts, chosen in onCreateView from the system preference.
     */
    private String System;
    DatabaseAdapter dbadapter;

    private String imeiTextFieldValue = null;
    /**
     * Values copied from the submitted form and sent by saveFeedbackData; each is only overwritten
     * when a control with the matching name is present, so a missing control leaves the earlier
     * value, or null on the first submit.
     */
    private String storeDropdownValue = null;
    private String feedbackDropdownValue = null;
    private String dateDropdownValue = null;
    private String messageTextFieldValue = null;

    String title;
    /**
     * No-argument constructor the framework uses when it recreates the fragment; the title then
     * comes from the saved arguments, or is empty if there are none.
     */
    public FeedbackFormFragment() {

    }

    SamsungIncentivePreferences preferences;
    /**
     * Stores the title in the argument bundle under "item" rather than in a field, so it survives
     * recreation through the no-argument constructor; onCreateView reads it back.
     */
    public FeedbackFormFragment(String title) {
        Bundle b=new Bundle();
        b.putString("item",title);
        setArguments(b);

    }
    @Override
    public void onResume() {
        // Reapplies the title each time the fragment returns to the foreground; the null check
        // skips this while the fragment is detached.
        super.onResume();
        // Set title
        if(getActivity()!=null) {
            ((DashboardActivity)getActivity()).setTitle(title);

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Falls back to an empty title so onResume never passes null to setTitle when no arguments
        // were given.
        if(getArguments() != null){
            title = getArguments().getString("item");
        }
        else{
            title = "";
        }

        // Preferences must exist before the language messages and the system name are read below.
        preferences = new SamsungIncentivePreferences(getActivity());
        View rootView = inflater.inflate(
                R.layout.activity_feedback_form_fragment, container, false);
        dbadapter=new DatabaseAdapter(getActivity());
        FeedbackLayout = (LinearLayout) rootView.findViewById(R.id.li_imei_layout);

        LaguageMessages= JSONHandler.convertStringToJSON(preferences.getLaguageCoversation());


        // Any value other than "puan", compared ignoring case, selects the second title string.
        if (preferences.getSystem().equalsIgnoreCase("puan")) {
            System = getActivity().getString(R.string.samsungpuan);
        } else {
            System = getActivity().getString(R.string.samsungstar);
        }
        utils = new Utils(getActivity());
        cd = new ConnectionDetector(getActivity());

        // Runs after dbadapter and FeedbackLayout are set, because loading the stored form needs
        // both.
        initView();
        ((DashboardActivity)getActivity()).faben("Feedback Form");



        return rootView;
    }

    //Initialising all the values
    private void initView() {
        loadOfflineFeedbackForm();
    }

    /**
     * Builds the form from the JSON description saved in the database under "feedback"; when
     * nothing is saved the layout stays empty and no request is made. Any exception while parsing
     * or building is printed and the form is not shown.
     */
    public void loadOfflineFeedbackForm() {
        try {
            String feedback_form_response = dbadapter.fetchLoginResponse("feedback");
            if (feedback_form_response != null) {
                JSONObject responseJSON = com.galsalin.helpers.JSONHandler.convertStringToJSON(feedback_form_response);
                newForm = FormBuilder.buildForm(getActivity(), responseJSON, null);
                View newFormView = newForm.getView();
                // Add form to your view
                FeedbackLayout.addView(newFormView);
                // The Submit handler reads newForm at click time, so it always acts on whichever
                // form was built last.
                newForm.getActionControl("Submit").setCallbacks(new CallbackBuilder() {
                    @Override
                    public void onClickCallback() {
                        LinkedHashMap<String, String> validations = newForm.validateForm();
                        String RequiredErrorMessage = validations.get("RequiredErrorMessage");
                        String InValidDataErrorMessage = validations.get("InValidDataErrorMessage");

                        // Both messages must be empty to submit; otherwise the validation text
                        // goes to an alert and nothing is sent.
                        if (RequiredErrorMessage.isEmpty() && InValidDataErrorMessage.isEmpty()) {
                            JSONArray DataArray = JSONHandler.getJSONArrayFromJSONObject(
                                    newForm.getFormDataAsJSONObject(), "data");

                            int datalength = DataArray.length();

                            // Walks each control entry in the form data and keeps only store,
                            // feedback type and message, matched by name ignoring case; for
                            // example an entry with name "Store" and value "12" sets
                            // storeDropdownValue to "12".
                            for (int i = 0; i < datalength; i++) {
                                JSONObject dataOBJ = JSONHandler.getJSONObjectFromJSONArray(DataArray, i);
                                String Controlname = JSONHandler.getStringFromJSONObject(dataOBJ, "name");

                                if (Controlname.equalsIgnoreCase("store")) {

                                    storeDropdownValue = JSONHandler.getStringFromJSONObject(dataOBJ, "value");

                                } else if (Controlname.equalsIgnoreCase("feedback type")) {
                                    feedbackDropdownValue = JSONHandler.getStringFromJSONObject(dataOBJ, "value");

                                } else if (Controlname.equalsIgnoreCase("message")) {
                                    messageTextFieldValue = JSONHandler.getStringFromJSONObject(dataOBJ, "value");

                                }

                            }

                            // Called after the loop, so the three values from this submission are
                            // set before saveFeedbackData builds the request body.
                            saveFeedbackData();

                        } else {
                            Utils utils = new Utils(getActivity());
                            JSONObject languagesObj = JSONHandler.getJSONObjectFromJSONObject(
                                    JSONHandler.convertStringToJSON(preferences.getLaguageCoversation()), "ErrorMessage");
                            // Builds the alert from whichever checks failed: with only missing
                            // fields it is the FormValidation text, a newline and the required
                            // message; with both failures, the two blocks are joined by an extra
                            // newline.
                            String AlertMessage = "";
                            if (!RequiredErrorMessage.isEmpty()) {
                                AlertMessage = JSONHandler.getStringFromJSONObject(languagesObj, "FormValidation") + "\n" + RequiredErrorMessage;

                            }
                            if (!InValidDataErrorMessage.isEmpty()) {
                                if (!AlertMessage.isEmpty()) {
                                    AlertMessage = AlertMessage + "\n";
                                }
                                AlertMessage = AlertMessage + JSONHandler.getStringFromJSONObject(languagesObj, "ValidationError") + "\n" + InValidDataErrorMessage;

                            }
                            utils.showAlert(System,AlertMessage,null);

                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Network variant of the form load: fetches the form description from the Create service with
     * language, country and token, then builds the form the same way as loadOfflineFeedbackForm.
     * It needs both a connection and the network-mode preference; otherwise an alert is shown
     * whose OK button opens DashboardActivity.
     */
    public void loadFeedbackform() {



        if(cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            // The progress dialog is hidden on every callback path below, including when the
            // activity is gone.
            Utils.showProgressDialog(getActivity());

            Utils.mobildDensity(getResources().getDisplayMetrics().densityDpi, getActivity());

            JsonObject json2 = new JsonObject();

            json2.addProperty("language", preferences.getLanguage());
            json2.addProperty("country", preferences.getCountry());
            json2.addProperty("token", preferences.getToken());

            if(getActivity()!=null) {
                // The timeout evaluates to 15 * 10000 = 150000 ms.
                Ion.with(getActivity())
                        .load("https://www.incentives.example/MSPSPLUSWS//FeedbackForm.asmx/Create").addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .setTimeout(15 * 10000).setJsonObjectBody(json2).asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {

                            @Override
                            public void onCompleted(Exception e, JsonObject result) {
                                // do stuff with the result or error
                                if (getActivity() == null) {
                                    // The fragment may be detached when the response arrives; only
                                    // the dialog is hidden, and nothing else touches the activity.
                                    Utils.hideProgressDialog();
                                    return;
                                }
                                // A null result means the request failed, with e carrying the
                                // cause; this is reported as a toast with the localized NoInternet
                                // text.
                                if (result == null) {
                                    Utils.hideProgressDialog();
                                    JSONObject ErrorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
                                    Utils.displayToast(getActivity(), JSONHandler.getStringFromJSONObject(ErrorMessage, "NoInternet"));
                                    return;
                                }

                                // Converts the Gson object to org.json through its string form,
                                // because the helpers below work on org.json types.
                                JSONObject data = JSONHandler.convertStringToJSON(result.toString());


                                // An internetError key in the body is reported the same way as a
                                // null result.
                                if (data.has("internetError")) {

                                    Utils.hideProgressDialog();
                                    JSONObject ErrorMessage = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");

                                    String Nointernet = JSONHandler.getStringFromJSONObject(ErrorMessage, "NoInternet");
                                    Utils.displayToast(getActivity(), Nointernet);
                                } else if (data.has("Error")) {
                                    Utils.hideProgressDialog();
                                    String Cancel = null;
                                    // The Cancel label is only passed for code 5101, so other
                                    // errors show just the OK button.
                                    if (JSONHandler.getIntFromJSONObject(data, "Code") == 5101) {
                                        Cancel = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                    }

                                    // Shows the server's Message. For code 5101, OK goes to the
                                    // login screen and Cancel goes to the home screen. For other
                                    // codes, both buttons only close the dialog.
                                    com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System, JSONHandler.getStringFromJSONObject(data, "Message"), new AlertCallbackInterface() {

                                        @Override
                                        public void alertSuccessCallback() {
                                            if (JSONHandler.getIntFromJSONObject(data, "Code") == 5101) {

                                                Utils.intentLoginActivity(getActivity());
                                            }

                                        }

                                        @Override
                                        public void alertErrorCallback() {
                                            if (JSONHandler.getIntFromJSONObject(data, "Code") == 5101) {

                                                Utils.intentHomeScreen(getActivity());
                                            }

                                        }
                                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), Cancel);
                                } else {
                                    Utils.hideProgressDialog();
                                    // Only the first group's Data array decides whether a form is
                                    // shown, and an empty array leaves the layout unchanged,
                                    // although FormBuilder receives the whole response.
                                    JSONArray Groups = JSONHandler.getJSONArrayFromJSONObject(data, "Groups");
                                    JSONObject Item = JSONHandler.getJSONObjectFromJSONArray(Groups, 0);
                                    JSONArray Data = JSONHandler.getJSONArrayFromJSONObject(Item, "Data");

                                    if (Data.length() > 0) {
                                        String Title = JSONHandler.getStringFromJSONObject(data, "Title");

                                        newForm = FormBuilder.buildForm(getActivity(), data, null);
                                        View newFormView = null;
                                        // If building the view fails, the method returns before
                                        // adding anything, so no Submit handler is attached.
                                        try {
                                            newFormView = newForm.getView();
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                            return;
                                        }
                                        // Add form to your view
                                        FeedbackLayout.addView(newFormView);
                                        // Same submit flow as in loadOfflineFeedbackForm:
                                        // validate, copy store, feedback type and message, then
                                        // save or show the combined validation alert.
                                        newForm.getActionControl("Submit").setCallbacks(new CallbackBuilder() {
                                            @Override
                                            public void onClickCallback() {
                                                LinkedHashMap<String, String> validations = newForm.validateForm();
                                                String RequiredErrorMessage = validations.get("RequiredErrorMessage");
                                                String InValidDataErrorMessage = validations.get("InValidDataErrorMessage");

                                                if (RequiredErrorMessage.isEmpty() && InValidDataErrorMessage.isEmpty()) {
                                                    JSONArray DataArray = JSONHandler.getJSONArrayFromJSONObject(
                                                            newForm.getFormDataAsJSONObject(), "data");

                                                    int datalength = DataArray.length();

                                                    for (int i = 0; i < datalength; i++) {
                                                        JSONObject dataOBJ = JSONHandler.getJSONObjectFromJSONArray(DataArray, i);
                                                        String Controlname = JSONHandler.getStringFromJSONObject(dataOBJ, "name");

                                                        if (Controlname.equalsIgnoreCase("store")) {

                                                            storeDropdownValue = JSONHandler.getStringFromJSONObject(dataOBJ, "value");

                                                        }
                                                        else if (Controlname.equalsIgnoreCase("feedback type")) {
                                                            feedbackDropdownValue = JSONHandler.getStringFromJSONObject(dataOBJ, "value");

                                                        }

                                                        else if (Controlname.equalsIgnoreCase("message")) {
                                                            messageTextFieldValue = JSONHandler.getStringFromJSONObject(dataOBJ, "value");

                                                        }

                                                    }

                                                        saveFeedbackData();

                                                } else {
                                                    Utils utils = new Utils(getActivity());
                                                    JSONObject languagesObj = JSONHandler.getJSONObjectFromJSONObject(
                                                            JSONHandler.convertStringToJSON(preferences.getLaguageCoversation()), "ErrorMessage");
                                                    String AlertMessage = "";
                                                    if (!RequiredErrorMessage.isEmpty()) {
                                                        AlertMessage = JSONHandler.getStringFromJSONObject(languagesObj, "FormValidation") + "\n" + RequiredErrorMessage;

                                                    }
                                                    if (!InValidDataErrorMessage.isEmpty()) {
                                                        if (!AlertMessage.isEmpty()) {
                                                            AlertMessage = AlertMessage + "\n";
                                                        }
                                                        AlertMessage = AlertMessage + JSONHandler.getStringFromJSONObject(languagesObj, "ValidationError") + "\n" + InValidDataErrorMessage;

                                                    }
                                                    utils.showAlert(System,AlertMessage,null);

                                                }
                                            }
                                        });
                                    }

                                }

                            }

                        });
            }
        } else {
            // Null is passed as the Cancel label, so this alert has only OK, which starts a new
            // DashboardActivity.
            JSONObject languagesObj = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");
            com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System,
                    JSONHandler.getStringFromJSONObject(languagesObj, "NoInternet"), new AlertCallbackInterface() {

                        @Override
                        public void alertSuccessCallback() {
                            Intent in = new Intent(getActivity(), DashboardActivity.class);
                            startActivity(in);
                        }

                        @Override
                        public void alertErrorCallback() {

                        }
                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);
        }

    }
    /**
     * Posts the three values copied from the form to the saveFeedbackType service, together with
     * language and country. Unlike loadFeedbackform, it checks only connectivity and not the
     * network-mode preference. Callers must set the values first; a null value is added to the
     * body as JSON null by Gson's addProperty.
     */
    public void saveFeedbackData() {
        if (!cd.isConnectingToInternet()) {

            JSONObject languagesObj = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage");

            com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System,
                    JSONHandler.getStringFromJSONObject(languagesObj, "NoInternet"), new AlertCallbackInterface() {

                        @Override
                        public void alertSuccessCallback() {
                            // When offline, OK opens DashboardActivity; there is no Cancel button.
                            Intent in = new Intent(getActivity(), DashboardActivity.class);
                            startActivity(in);
                        }

                        @Override
                        public void alertErrorCallback() {

                        }
                    }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), null);

        } else {

            // The dialog shown here is closed at the start of the callback, whatever the outcome.
            Utils.showProgressDialog(getActivity());
            JsonObject json = new JsonObject();
            json.addProperty("language", preferences.getLanguage());
            json.addProperty("country", preferences.getCountry());
            json.addProperty("store", storeDropdownValue);
            json.addProperty("feedbacktype", feedbackDropdownValue);
            json.addProperty("message", messageTextFieldValue);

            if(getActivity()!=null) {
                Ion.with(getActivity()).load("https://www.incentives.example/MSPSPLUSWS//FeedbackForm.asmx/saveFeedbackType")
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .setTimeout(15 * 10000).setJsonObjectBody(json).asJsonObject()
                        .setCallback(new FutureCallback<JsonObject>() {
                            @Override
                            public void onCompleted(Exception e, JsonObject result) {
                                // Hidden first so the progress dialog closes on every outcome,
                                // including a null result.
                                Utils.hideProgressDialog();
                                // do stuff with the result or error
                                if (result == null) {
                                    // A null result shows a fixed failure text, only while the
                                    // fragment is still attached.
                                    if (getActivity() != null) {
                                        new Utils(getActivity()).showAlert(System, "Failed to insert,Please try again", null);
                                    }
                                    return;
                                }
                                JSONObject jo;
                                try {
                                    Utils utils = new Utils(getActivity());
                                    Utils.hideProgressDialog();
                                    // Reparses the result into org.json. A parse failure, or a
                                    // missing ErrorMessage or NoInternet entry in the branch
                                    // below, ends in the catch block, which only prints the stack
                                    // trace.
                                    jo = new JSONObject(result.toString());
                                    if (jo.has("internetError")) {
                                        String SIMNumberNoData = JSONHandler.getJSONObjectFromJSONObject(LaguageMessages, "ErrorMessage")
                                                .getString("NoInternet");
                                        utils.showAlert(SIMNumberNoData);

                                    } else if (jo.has("Error")) {
                                        // The Cancel label is only passed for code 5101. Both
                                        // buttons just close the dialog, and the fixed failure
                                        // text is shown instead of any server message.
                                        String Cancel = null;
                                        if(JSONHandler.getIntFromJSONObject(jo,"Code") == 5101){
                                            Cancel = JSONHandler.getStringFromJSONObject(LaguageMessages, "Cancel");
                                        }
                                        JSONArray MessageArray = JSONHandler.getJSONArrayFromJSONObject(jo, "Message");
                                        com.galsalin.helpers.Utils.showAlertDialog(getActivity(), System,"Failed to insert,Please try again", new AlertCallbackInterface() {
                                            @Override
                                            public void alertErrorCallback() {}

                                            @Override
                                            public void alertSuccessCallback() {}
                                        }, JSONHandler.getStringFromJSONObject(LaguageMessages, "Ok"), Cancel);

                                    } else {
                                        // On success, the server's Message is shown with callbacks
                                        // that do nothing.
                                        utils.showAlert(System, JSONHandler.getStringFromJSONObject(jo, "Message"), new Callbacks() {
                                            @Override
                                            public void successCallback() {}

                                            @Override
                                            public void errorCallback() {}
                                        });
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }

                            }
                        });
            }
        }

    }

}
