/*
 * Holds the response code, message and SKU entries that Gson decodes from the SKU search reply,
 * with plain getters and setters.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.skuSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of the SKU search API.
 */
public class SkuSearchResponseModel {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Read from the "skuData" key. It stays null when that key is missing, so callers must check
     * for null before iterating.
     */
    @SerializedName("skuData")
    @Expose
    private ArrayList<SkuDatum> skuData;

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

    public ArrayList<SkuDatum> getSkuData() {
        return skuData;
    }

    public void setSkuData(ArrayList<SkuDatum> skuData) {
        this.skuData = skuData;
    }
}
