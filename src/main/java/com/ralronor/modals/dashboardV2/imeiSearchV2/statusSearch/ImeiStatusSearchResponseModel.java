/*
 * Holds the response code, message and list of statuses that Gson decodes from the IMEI status
 * search reply.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.statusSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of the IMEI status search API.
 */
public class ImeiStatusSearchResponseModel {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key "status" holds an array here, so each element becomes an ImeiStatus. The field
     * is null when the key is absent, and the getter returns this list itself.
     */
    @SerializedName("status")
    @Expose
    private ArrayList<ImeiStatus> status;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<ImeiStatus> getStatus() {
        return status;
    }

    public void setStatus(ArrayList<ImeiStatus> status) {
        this.status = status;
    }
}
