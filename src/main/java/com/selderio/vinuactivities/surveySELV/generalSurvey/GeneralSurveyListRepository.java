/*
 * Runs one survey web request as an AsyncTask and passes the outcome to a listener. onPreExecute
 * runs on the UI thread: it checks connectivity and the stored network-mode setting, builds the
 * POST body that matches the endpoint, and shows the optional progress dialog. doInBackground then
 * sends the request and parses the JSON reply into shared string fields, and onPostExecute
 * dismisses the dialog and hands those fields to the listener. The canProceed flag and the request
 * built in the first step carry state into the second, so the task has to be started through
 * execute.
 */
package com.selderio.vinuactivities.surveySELV.generalSurvey;

import android.os.AsyncTask;
import android.util.Log;

import com.selrovik.helper.ConnectionDetector;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.SelvSurveyUploadRequestModel;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralSurveyListRepository extends AsyncTask<Void, Void, Void> {
    /**
     * Starts true and is cleared only on the offline path; doInBackground reads it to decide
     * whether to touch the network.
     */
    private boolean canProceed = true;
    /**
     * The empty-string defaults mean the listener gets "" for any value the chosen path leaves
     * unset.
     */
    private String serverResponse = "", serverResponseCode = "", serverMessage = "", API_NAME;
    private Request request;
    private OkHttpClient client;
    /**
     * Despite its name, this media type declares plain text in UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("text/plain; charset=utf-8");
    private GeneralSurveyListListener listener;
    private ConnectionDetector cd;
    private SamsungIncentivePreferences preferences;
    private KProgressHUD progressHud;
    SelvSurveyUploadRequestModel selvSurveyUploadRequestModel;

    public GeneralSurveyListRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences, KProgressHUD progressHud, GeneralSurveyListListener listener) {
        this.API_NAME = API_NAME;
        this.cd = cd;
        this.preferences = preferences;
        this.progressHud = progressHud;
        this.listener = listener;
    }

    /**
     * This constructor also takes the upload model, which is read only for the upload endpoint;
     * the first constructor leaves it null.
     */
    public GeneralSurveyListRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences, KProgressHUD progressHud, GeneralSurveyListListener listener, SelvSurveyUploadRequestModel selvSurveyUploadRequestModel) {
        this.API_NAME = API_NAME;
        this.cd = cd;
        this.preferences = preferences;
        this.progressHud = progressHud;
        this.listener = listener;
        this.selvSurveyUploadRequestModel = selvSurveyUploadRequestModel;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Both a live connection and the network-mode preference are required; if either is
        // missing, the task reports the offline 503 result.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {

            RequestBody data = null;
            // The two list endpoints get a small JSON body holding the user id, language, country
            // and token from preferences. The endpoint match trims the name and ignores case.
            if (API_NAME.trim().equalsIgnoreCase("https://www.incentive-survey.example/MSPSPLUSWS//SamsungSurvey.asmx/getSurveyList") || API_NAME.trim().equalsIgnoreCase("https://www.incentive-survey.example/MSPSPLUSWS//SamsungSurvey.asmx/getIMEISurveyList")) {
                //Changing the data format
                JsonObject postData = new JsonObject();
                postData.addProperty("userid", preferences.getUserId());
                postData.addProperty("language", preferences.getLanguage());
                postData.addProperty("country", preferences.getCountry());
                postData.addProperty("token", preferences.getToken());
                data = RequestBody.create(JSON, postData.toString());
            } else if (API_NAME.trim().equalsIgnoreCase("https://www.incentive-survey.example/MSPSPLUSWS//SamsungSurvey.asmx/UploadSurvey")) {
                Gson gson = new Gson();
                // The upload endpoint sends the whole request model, serialized by Gson.
                String uploadSurveydata = gson.toJson(selvSurveyUploadRequestModel);
                data = RequestBody.create(JSON, uploadSurveydata);
            }
            client = new OkHttpClient();
            // A request is built only when one of the recognised endpoints produced a body.
            if (data != null) {
                request = new Request.Builder().url(API_NAME).addHeader("Content-Type", "text/plain").post(data).build();
            }
            if (progressHud != null) {
                progressHud.show();
            }
        } else {
            canProceed = false;
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (progressHud != null) {
            progressHud.dismiss();
        }
        // The listener is called on every run, including offline and error runs, and API_NAME lets
        // one listener tell the calls apart.
        listener.surveyListDataListener(serverResponse, serverResponseCode, serverMessage, API_NAME);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (canProceed) {
            try {
                // requireNonNull turns a missing response body into a NullPointerException, which
                // the generic catch below handles.
                ResponseBody responseBody = Objects.requireNonNull(client.newCall(request).execute().body());
                String jsonResponse = responseBody.string();
                // The reply must parse as a JSON object; if it does not, a JSONException is thrown
                // and serverResponse stays "".
                JSONObject json = new JSONObject(jsonResponse);
                // The two kinds of endpoint name the code field differently, responseCode and
                // response_code. For any other endpoint the code stays "".
                if (API_NAME.equalsIgnoreCase("https://www.incentive-survey.example/MSPSPLUSWS//SamsungSurvey.asmx/getSurveyList") || API_NAME.equalsIgnoreCase("https://www.incentive-survey.example/MSPSPLUSWS//SamsungSurvey.asmx/getIMEISurveyList")) {
                    serverResponseCode = json.getString("responseCode");
                } else if (API_NAME.equalsIgnoreCase("https://www.incentive-survey.example/MSPSPLUSWS//SamsungSurvey.asmx/UploadSurvey")) {
                    serverResponseCode = json.getString("response_code");
                }
                // This is set only after the code lookup succeeds, so a reply without the expected
                // key leaves serverResponse empty and puts the error text in serverMessage.
                serverResponse = json.toString();
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                // The exception's toString gives its class name followed by its message, and that
                // string is passed to the listener.
                serverMessage = e.toString();
            } catch (Exception e) {
                e.printStackTrace();
                serverMessage = e.toString();
                Log.d("vinu_exception", e.getMessage());
            }
        } else {
            serverResponse = "";
            // The offline path reports code "503" with a fixed message and an empty response.
            serverResponseCode = "503";
            serverMessage = "Feature not available in offline mode, please continue with a network connection";
        }
        return null;
    }
}
