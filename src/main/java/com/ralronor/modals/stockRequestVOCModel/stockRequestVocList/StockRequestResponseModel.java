/*
 * Top-level Gson model for a stock request response: a response code, a message and a page title,
 * two strings read from pendingVoc and closedVoc, and lists of PendingDatum and ClosedDatum
 * entries. Any key missing from the JSON leaves its field null.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StockRequestResponseModel {

    /**
     * Kept as a String, so callers compare it as text rather than as a number.
     */
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("pageTitle")
    @Expose
    private String pageTitle;
    @SerializedName("pendingVoc")
    @Expose
    private String pendingVoc;
    @SerializedName("closedVoc")
    @Expose
    private String closedVoc;
    /**
     * Both lists start null rather than empty, so a response without pendingData or closedData
     * leaves a null that readers must check; the getters return the held list itself.
     */
    @SerializedName("pendingData")
    @Expose
    private ArrayList<PendingDatum> pendingData = null;
    @SerializedName("closedData")
    @Expose
    private ArrayList<ClosedDatum> closedData = null;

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

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPendingVoc() {
        return pendingVoc;
    }

    public void setPendingVoc(String pendingVoc) {
        this.pendingVoc = pendingVoc;
    }

    public String getClosedVoc() {
        return closedVoc;
    }

    public void setClosedVoc(String closedVoc) {
        this.closedVoc = closedVoc;
    }

    public ArrayList<PendingDatum> getPendingData() {
        return pendingData;
    }

    public void setPendingData(ArrayList<PendingDatum> pendingData) {
        this.pendingData = pendingData;
    }

    public ArrayList<ClosedDatum> getClosedData() {
        return closedData;
    }

    public void setClosedData(ArrayList<ClosedDatum> closedData) {
        this.closedData = closedData;
    }

}
