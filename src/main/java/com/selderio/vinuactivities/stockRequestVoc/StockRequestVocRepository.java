/*
 * Sends one POST to a stock-request endpoint as an Android AsyncTask and hands the result to a
 * StockRequestVocListener. onPreExecute runs on the UI thread. It checks connectivity and network
 * mode, builds the JSON body for the endpoint that sameApi matches, creates the OkHttp client and
 * request, and shows the progress hud; when offline it only clears canProceed. doInBackground runs
 * the call on a worker thread and fills serverResponse, serverResponseCode and serverMessage.
 * onPostExecute, back on the UI thread, dismisses the hud and passes these to the listener. The
 * constructors differ only in which payload fields they set, and each endpoint reads only some of
 * those fields.
 */
package com.selderio.vinuactivities.stockRequestVoc;

import android.os.AsyncTask;
import android.util.Log;

import com.selrovik.helper.ConnectionDetector;
import static com.selderio.vinuactivities.surveySELV.SurveyListRepository.sameApi;
import com.selrovik.pref.SamsungIncentivePreferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ralronor.modals.stockRequestVOCModel.stockRequestVocUploadData.StockRequestVocUploadRequest;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StockRequestVocRepository extends AsyncTask<Void, Void, Void> {
    private String API_NAME;
    private Request request;
    private OkHttpClient client;
    /**
     * Cleared in onPreExecute when offline; doInBackground then skips the call and reports code
     * 503 instead.
     */
    private boolean canProceed = true;

    private ConnectionDetector cd;
    private SamsungIncentivePreferences preferences;
    private KProgressHUD hud1;

    private StockRequestVocListener l1;
    /**
     * These start empty and keep that value wherever the call or the parsing does not reach them,
     * so the listener never receives null here.
     */
    private String serverResponse = "";
    private String serverResponseCode = "";
    private String serverMessage = "";
    private StockRequestVocUploadRequest stockRequestVocUploadRequest;
    private String product_group;
    private String model_id;
    private String referenceNo;
    private String remarks;
    /**
     * Content type of both kinds of body this class builds.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    /**
     * Used for the insert endpoint, whose body is the Gson serialization of the upload request;
     * product_group, model_id, referenceNo and remarks stay null.
     */
    StockRequestVocRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences, KProgressHUD hud1, StockRequestVocListener l1
    , StockRequestVocUploadRequest stockRequestVocUploadRequest) {
        this.API_NAME = API_NAME;
        this.cd = cd;
        this.preferences = preferences;
        this.hud1 = hud1;
        this.l1 = l1;
        this.stockRequestVocUploadRequest = stockRequestVocUploadRequest;
    }

    /**
     * Sets only product_group, which goes into the shared body of every endpoint except insert.
     */
    StockRequestVocRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences, KProgressHUD hud1, StockRequestVocListener l1,
                              String product_group) {
        this.API_NAME = API_NAME;
        this.cd = cd;
        this.preferences = preferences;
        this.hud1 = hud1;
        this.l1 = l1;
        this.product_group = product_group;
    }

    /**
     * Adds model_id, which only the specs-by-model endpoint sends, under the key model_code.
     */
    StockRequestVocRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences, KProgressHUD hud1, StockRequestVocListener l1,
                              String product_group, String model_id) {
        this.API_NAME = API_NAME;
        this.cd = cd;
        this.product_group = product_group;
        this.preferences = preferences;
        this.hud1 = hud1;
        this.l1 = l1;
        this.model_id = model_id;
    }

    /**
     * Adds referenceNo and remarks, which only the close-request endpoint sends, and only when
     * both are non-null.
     */
    StockRequestVocRepository(String API_NAME, ConnectionDetector cd, SamsungIncentivePreferences preferences, KProgressHUD hud1, StockRequestVocListener l1,
                              String product_group, String referenceNo, String remarks) {
        this.API_NAME = API_NAME;
        this.cd = cd;
        this.preferences = preferences;
        this.hud1 = hud1;
        this.l1 = l1;
        this.product_group = product_group;
        this.referenceNo = referenceNo;
        this.remarks = remarks;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Both a live connection and the network-mode preference are needed; otherwise no request
        // is built and the hud is never shown.
        if (cd.isConnectingToInternet() && preferences.getNetworkMode()) {
            RequestBody requestBody2;

            // The insert endpoint sends the whole upload request object as JSON, with none of the
            // preference fields added.
            if (sameApi(API_NAME, "https://stock-api.example/SPlus_API/api/Common/StockRequestInsert")) {
                String jsonString = new Gson().toJson(stockRequestVocUploadRequest);
                Log.d("upload_data_stock", jsonString);
                RequestBody body1 = RequestBody.create(JSON, jsonString);
                client = new OkHttpClient();
                request = new Request.Builder()
                        .url(API_NAME)
                        .addHeader("Content-Type", "application/json")
                        .post(body1)
                        .build();
            } else {
                JsonObject first3 = new JsonObject();
                first3.addProperty("language", preferences.getLanguage());
                // Only the part of the stored country before the first backtick is sent; with no
                // backtick the whole value goes out.
                first3.addProperty("country", preferences.getCountry().split("`")[0]);
                first3.addProperty("token", preferences.getToken());
                // A null product_group is written as JSON null by JsonObject.addProperty rather
                // than being left out.
                first3.addProperty("product_group", product_group);

                if (sameApi(API_NAME, "https://stock-api.example/SPlus_API/api/Common/StockRequestCloseRequest")) {
                    // Both values must be present or neither is sent, so a close request never
                    // carries only one of the pair.
                    if (referenceNo != null && remarks != null) {
                        first3.addProperty("reference_no", referenceNo);
                        first3.addProperty("remarks", remarks);
                    }
                }
                if (sameApi(API_NAME, "https://stock-api.example/SPlus_API/api/Common/StockRequestGetSpecsByModel")) {
                    if (model_id != null)
                        first3.addProperty("model_code", model_id);
                }
                requestBody2 = RequestBody.create(JSON, first3.toString());
                client = new OkHttpClient();
                request = new Request.Builder()
                        .url(API_NAME)
                        .addHeader("Content-Type", "application/json")
                        .post(requestBody2)
                        .build();
            }
            // The hud is shown only after the request is ready, and onPostExecute dismisses it.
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
        // Also called when offline or after a caught failure; the listener tells endpoints apart
        // by API_NAME.
        l1.stockRequestDataListener(serverResponse, serverResponseCode, serverMessage, API_NAME);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        JSONObject responseJsonObject;
        // canProceed is still true only when onPreExecute built client and request.
        if (canProceed) {
            try {
                // Runs synchronously on the worker thread; a response with an HTTP error status is
                // still parsed, just like a success.
                Response response = client.newCall(request).execute();
                ResponseBody body = Objects.requireNonNull(response.body());
                ResponseBody body1 = body;
                // A body that is not a JSON object throws JSONException, and all three result
                // fields stay empty.
                responseJsonObject = new JSONObject(body1.string());

                // This is stored before the keys are read. If a key is missing, the listener still
                // gets the raw text while code and message stay empty. Endpoints outside both
                // groups below always leave code and message empty.
                serverResponse = responseJsonObject.toString();
                // The endpoints name their response code and message keys differently
                if (sameApi(API_NAME, "https://stock-api.example/SPlus_API/api/Common/StockRequestGetByUserID") || sameApi(API_NAME, "https://stock-api.example/SPlus_API/api/Common/StockRequestInsert")
                        || sameApi(API_NAME, "https://stock-api.example/SPlus_API/api/Common/StockRequestCloseRequest")) {
                    serverResponseCode = responseJsonObject.getString("responseCode");
                    serverMessage = responseJsonObject.getString("message");

                } else if (sameApi(API_NAME, "https://stock-api.example/SPlus_API/api/Common/StockRequestMasterData") || sameApi(API_NAME, "https://stock-api.example/SPlus_API/api/Common/StockRequestGetSpecsByModel")) {
                    serverResponseCode = responseJsonObject.getString("response_code");
                    serverMessage = responseJsonObject.getString("response_message");
                }

            } catch (JSONException jex) {
                jex.printStackTrace();
            } catch (IOException iex) {
                iex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("dev_exception", e.getMessage());
            }
        } else {
            // Offline result: code 503 with a fixed message and no response text.
            serverResponse = "";
            serverResponseCode = "503";
            serverMessage = "Feature not available in offline mode, please continue with a network connection";
        }
        return null;
    }
}
