/*
 * Holds the response code, message and marketing name entries that Gson reads from the marketing
 * name search reply.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.markettingNameSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of the marketing name search API.
 */
public class MarkettingNameSearchResponseModel {

    /**
     * Kept as a String, so a numeric code in the JSON still decodes, because Gson turns a number
     * token into its text.
     */
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Filled from the "marketingNamedata" key and null if the reply lacks that key. The getter
     * returns this same list rather than a copy.
     */
    @SerializedName("marketingNamedata")
    @Expose
    private ArrayList<MarketingNamedatum> marketingNamedata;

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

    public ArrayList<MarketingNamedatum> getMarketingNamedata() {
        return marketingNamedata;
    }

    public void setMarketingNamedata(ArrayList<MarketingNamedatum> marketingNamedata) {
        this.marketingNamedata = marketingNamedata;
    }
}
