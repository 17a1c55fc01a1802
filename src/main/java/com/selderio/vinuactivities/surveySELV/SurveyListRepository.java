/*
 * Posts one request to a survey or retail-audit endpoint as an Android AsyncTask and reports the
 * outcome to a SurveyListListener. onPreExecute, on the UI thread, checks connectivity and network
 * mode, then builds the body that sameApi selects. The list endpoints get a JSON object of user
 * preferences, the two upload endpoints get a Gson-serialized upload model, and the image upload
 * gets a multipart form of photo files. doInBackground runs the call on a worker thread and fills
 * the response, code and message fields. onPostExecute dismisses the hud and passes these on with
 * the batch size, number and id. sameApi matches endpoints by the last URL segment and is shared
 * with the stock request repository.
 */
package com.selderio.vinuactivities.surveySELV;

import android.os.AsyncTask;
import android.util.Log;

import com.selrovik.helper.ConnectionDetector;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ralronor.modals.surveySelvModels.QuestionPhotoModel;
import com.ralronor.modals.surveySelvModels.selvSurveyUploadModels.SelvSurveyUploadRequestModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyListRepository extends AsyncTask<Void, Void, Void> {
    private String API_NAME;
    private Request request;
    private OkHttpClient client;
    /**
     * Cleared in onPreExecute when offline, so doInBackground reports code 503 without calling the
     * server.
     */
    private boolean canProceed = true;

    private ConnectionDetector cd;
    private SamsungIncentivePreferences preferences;
    private KProgressHUD hud1;

    private SurveyListListener l1;
    /**
     * All three start empty. On success serverMessage stays empty, and on a caught failure it
     * holds the exception's text.
     */
    private String serverResponse = "";
    private String serverResponseCode = "";
    private String serverMessage = "";
    /**
     * Batch values pass through to the listener unchanged, except batchid, which a
     * RetailAuditUpload response replaces with the server's value.
     */
    private int totalBatchSize = 0;
    private int currentBatchNumber = 0;
    private String batchid = "";

    private SelvSurveyUploadRequestModel selvSurveyUploadRequestModel;
    /**
     * Declares text/plain, not JSON; getSurveyList, getIMEISurveyList and UploadSurvey send their
     * JSON strings under this type.
     */
    public static final MediaType JSON = MediaType.parse("text/plain; charset=utf-8");

    /**
     * Only getRetailAuditList reads this field.
     */
    private String siteCode;

    /**
     * Filled from the siteCode argument of the photo-batch constructor and sent as the siteCode
     * form field of UploadRetailAuditImage.
     */
    private String channelCode;
    private ArrayList<QuestionPhotoModel> questionPhotoModels;

    /**
     * For the two survey-list endpoints, whose body comes from preferences alone.
     */
    SurveyListRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences, KProgressHUD hud1, SurveyListListener l1) {
        this.API_NAME = API_NAME;
        this.cd = cd;
        this.preferences = preferences;
        this.hud1 = hud1;
        this.l1 = l1;
    }

    /**
     * For UploadSurvey and RetailAuditUpload, both of which serialize this model with Gson.
     */
    public SurveyListRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences, KProgressHUD hud1, SurveyListListener l1, SelvSurveyUploadRequestModel selvSurveyUploadRequestModel) {
        this.API_NAME = API_NAME;
        this.cd = cd;
        this.preferences = preferences;
        this.hud1 = hud1;
        this.l1 = l1;
        this.selvSurveyUploadRequestModel = selvSurveyUploadRequestModel;
    }

    /**
     * For getRetailAuditList, which adds siteCode to the preference fields.
     */
    SurveyListRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences, KProgressHUD hud1, SurveyListListener l1, String siteCode) {
        this.API_NAME = API_NAME;
        this.siteCode = siteCode;
        this.cd = cd;
        this.preferences = preferences;
        this.hud1 = hud1;
        this.l1 = l1;
    }

    /**
     * For UploadRetailAuditImage: one batch of photos plus its size, position and id, which are
     * echoed back to the listener.
     */
    SurveyListRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences,
                         KProgressHUD hud1, SurveyListListener l1, ArrayList<QuestionPhotoModel> questionPhotoModels, String siteCode, int totalBatchSize, int currentBatchNumber, String batchid) {
        this.API_NAME = API_NAME;
        this.cd = cd;
        this.preferences = preferences;
        this.hud1 = hud1;
        this.l1 = l1;
        this.questionPhotoModels = questionPhotoModels;
        this.channelCode = siteCode;
        this.totalBatchSize = totalBatchSize;
        this.currentBatchNumber = currentBatchNumber;
        this.batchid = batchid;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Both a live connection and the network-mode preference are needed; otherwise nothing is
        // built and the hud stays hidden.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            RequestBody requestBody = null;
            // Created for every call, but only the image-upload branch adds parts to it.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/getSurveyList") || sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/getIMEISurveyList")) {
                JsonObject first3 = new JsonObject();
                first3.addProperty("userid", preferences.getUserId());
                first3.addProperty("language", preferences.getLanguage());
                first3.addProperty("country", preferences.getCountry());
                first3.addProperty("token", preferences.getToken());
                requestBody = RequestBody.create(JSON, first3.toString());
            } else if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/getRetailAuditList")) {
                JsonObject first3 = new JsonObject();
                first3.addProperty("userid", preferences.getUserId());
                first3.addProperty("language", preferences.getLanguage());
                first3.addProperty("country", preferences.getCountry());
                first3.addProperty("token", preferences.getToken());
                first3.addProperty("siteCode", siteCode);
                // The body is still the JSON text; only its declared media type says
                // form-urlencoded, and it is not encoded as key=value pairs.
                requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), first3.toString());
            } else if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/UploadSurvey")) {
                Gson gson = new Gson();
                String flattened = gson.toJson(selvSurveyUploadRequestModel);
                requestBody = RequestBody.create(JSON, flattened);
            } else if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/RetailAuditUpload")) {
                Gson gson = new Gson();
                String flattened = gson.toJson(selvSurveyUploadRequestModel);
                requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), flattened);
            } else if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/UploadRetailAuditImage")) {
                int i;
                // Each photo becomes a part named by its 1-based index, with a file name built
                // from its question id. For example, photos for questions 7 and 9 go as photo1
                // with image-7.jpg and photo2 with image-9.jpg.
                for (i = 0; i < questionPhotoModels.size(); i++) {
                    File sourceFile = new File(questionPhotoModels.get(i).getPhotoFilePath());
                    builder.addFormDataPart("photo" + (i + 1), "image-" + questionPhotoModels.get(i).getQuestionId() + ".jpg",
                            RequestBody.create(MediaType.parse("image/jpeg"), sourceFile));
                }
                // The text fields follow the photos, and the siteCode field takes its value from
                // channelCode.
                builder.addFormDataPart("country", preferences.getCountry())
                        .addFormDataPart("userid", preferences.getUserId())
                        .addFormDataPart("token", preferences.getToken())
                        .addFormDataPart("siteCode", channelCode)
                        .addFormDataPart("batchid", batchid);

                requestBody = builder.build();
            }

            // An unknown API name leaves no request to send
            if (requestBody != null) {
                // The connect timeout is 20 seconds; read and write keep OkHttp's defaults.
                client = new OkHttpClient().newBuilder()
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .build();
                request = new Request.Builder()
                        .url(API_NAME)
                        .addHeader("Content-Type", "text/plain")
                        .post(requestBody)
                        .build();
            }
            // Shown whenever the device is online, including when no request body was built.
            if (hud1 != null)
                hud1.show();
        } else
            canProceed = false;
    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
        if (hud1 != null)
            hud1.dismiss();
        // Reached on every path, offline or failed, so the listener always gets a result along
        // with the batch values.
        l1.surveyListDataListener(serverResponse, serverResponseCode, serverMessage, API_NAME, totalBatchSize, currentBatchNumber, batchid);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        JSONObject responseJsonObject;
        if (canProceed) {
            try {
                // With an unrecognised API name, client and request are still null here, so this
                // call throws and the catch-all stores the exception text in serverMessage.
                Response response = client.newCall(request).execute();
                ResponseBody body = Objects.requireNonNull(response.body());
                ResponseBody body1 = body;
                responseJsonObject = new JSONObject(body1.string());

                // Only the code key is read from the response, and its name depends on the
                // endpoint.
                if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/getSurveyList")
                        || sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/getIMEISurveyList")) {
                    serverResponseCode = responseJsonObject.getString("responseCode");
                } else if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/UploadSurvey")) {
                    serverResponseCode = responseJsonObject.getString("response_code");
                } else if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/RetailAuditUpload")) {
                    serverResponseCode = responseJsonObject.getString("response_code");
                    // The server's batch id replaces the one given at construction and is what
                    // reaches the listener.
                    batchid = responseJsonObject.getString("batchid");
                } else if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/getRetailAuditList")) {
                    serverResponseCode = responseJsonObject.getString("responseCode");
                } else if (sameApi(API_NAME, "https://survey-api.example/MSPSPLUSWS//SamsungSurvey.asmx/UploadRetailAuditImage")) {
                    serverResponseCode = responseJsonObject.getString("Code");
                }
                // This is set after the key lookups. A missing key therefore throws first, leaving
                // serverResponse empty while serverMessage gets the JSONException text.
                serverResponse = responseJsonObject.toString();
            } catch (JSONException jex) {
                jex.printStackTrace();
                serverMessage = jex.toString();
            } catch (IOException iex) {
                iex.printStackTrace();
                serverMessage = iex.toString();
            } catch (Exception e) {
                e.printStackTrace();
                serverMessage = e.toString();
                Log.d("dev_exception", e.getMessage());
            }
        } else {
            serverResponse = "";
            serverResponseCode = "503";
            serverMessage = "Feature not available in offline mode, please continue with a network connection";
        }
        return null;
    }

    /**
     * Callers name an endpoint with other hosts and service paths than the ones written here, so
     * the request is told apart by its method, the last segment of the URL (also used by Survey
     * and StockRequestVocRepository).
     */
    public static boolean sameApi(String apiName, String url) {
        String name = apiName.trim();
        return name.substring(name.lastIndexOf('/') + 1).equalsIgnoreCase(url.substring(url.lastIndexOf('/') + 1));
    }
}
