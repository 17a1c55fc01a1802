/*
 * Holds one plan row of the price protection report list as decoded by Gson. Title, duration and
 * price are display text, and the two ids travel with the row to reach its detail report.
 */
package com.ralronor.modals.dashboardV2.ippReportModels.ippReportListModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One price protection plan result of the report list. Duration and total price come as
 * "label|value"; planCD and payoutID open the plan's detail report.
 */
public class IPPReportListDatum {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Holds the label and the value in one string, for example "Duration|6 Months". Text before
     * the bar is the label and text after it is the value.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("totalPrice")
    @Expose
    private String totalPrice;
    /**
     * Kept together with payoutID because the detail report is reached through this pair of ids.
     * Both are strings exactly as the reply sends them.
     */
    @SerializedName("planCD")
    @Expose
    private String planCD;
    @SerializedName("payoutID")
    @Expose
    private String payoutID;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPlanCD() {
        return planCD;
    }

    public void setPlanCD(String planCD) {
        this.planCD = planCD;
    }

    public String getPayoutID() {
        return payoutID;
    }

    public void setPayoutID(String payoutID) {
        this.payoutID = payoutID;
    }
}
