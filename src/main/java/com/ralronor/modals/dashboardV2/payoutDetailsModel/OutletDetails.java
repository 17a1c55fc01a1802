/*
 * Holds the outlet block of a payout's details as decoded by Gson. A block title, three
 * "title|value" strings, and a status text with its colour sit side by side, and each is read
 * through a plain getter.
 */
package com.ralronor.modals.dashboardV2.payoutDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The outlet block of a payout's details. Name, code and address come as "title|value".
 */
public class OutletDetails {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * One string holds both parts, for example "Outlet Name|Main Store". The part before the bar
     * is the label and the part after it is the value.
     */
    @SerializedName("outletName")
    @Expose
    private String outletName;
    @SerializedName("outletCode")
    @Expose
    private String outletCode;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Plain status text with no "title|value" split, shown alongside statusColor.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Kept as the raw string from the reply. This class does not parse or check it, so whatever
     * draws the status must handle an empty or malformed colour.
     */
    @SerializedName("statusColor")
    @Expose
    private String statusColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletCode() {
        return outletCode;
    }

    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }
}
