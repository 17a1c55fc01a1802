/*
 * Holds the response code, message and store entries that Gson decodes from the store search
 * reply, with plain getters and setters.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.storeSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of the store search API.
 */
public class StoreSearchResponseModel {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Read from the "storeData" key. It stays null when the key is missing, and the getter returns
     * this same list, so selected flags set on its items stay in place.
     */
    @SerializedName("storeData")
    @Expose
    private ArrayList<StoreDatum> storeData;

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

    public ArrayList<StoreDatum> getStoreData() {
        return storeData;
    }

    public void setStoreData(ArrayList<StoreDatum> storeData) {
        this.storeData = storeData;
    }
}
