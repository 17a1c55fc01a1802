/*
 * Holds one payout row that Gson reads from JSON, with each annotated field taking the value of
 * the JSON key named in its SerializedName. The accessor pairs only read and write those fields
 * and do no parsing or checks.
 */
package com.ralronor.modals.dashboardV2.payoutSearchModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayoutSearchModelItem {

    /**
     * The JSON key is "Date" with a capital D, so a payload that sends "date" leaves this field
     * null.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("payoutType")
    @Expose
    private String payoutType;
    @SerializedName("colorCode")
    @Expose
    private String colorCode;
    @SerializedName("outletCode")
    @Expose
    private String outletCode;
    @SerializedName("outletName")
    @Expose
    private String outletName;
    /**
     * The amount is kept as text, so any sum or comparison must parse it first and deal with a
     * null or non-numeric value.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * This is a boxed Boolean, so it is null when the key is missing, and unboxing it into a plain
     * boolean then throws a NullPointerException.
     */
    @SerializedName("isAcknowledged")
    @Expose
    private Boolean isAcknowledged;
    @SerializedName("payOutID")
    @Expose
    private String payOutID;
    @SerializedName("acknowledgedUser")
    @Expose
    private String acknowledgedUser;
    @SerializedName("acknowledgedDate")
    @Expose
    private String acknowledgedDate;
    /**
     * It starts as "Paid". When Gson builds the object through the no-arg constructor and the key
     * is absent, that value stays, while a value sent in the payload replaces it.
     */
    @SerializedName("status")
    @Expose
    private String status = "Paid";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPayoutType() {
        return payoutType;
    }

    public void setPayoutType(String payoutType) {
        this.payoutType = payoutType;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getOutletCode() {
        return outletCode;
    }

    public void setOutletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns the boxed value as stored, which may be null, so callers should compare with
     * Boolean.TRUE rather than unbox.
     */
    public Boolean getIsAcknowledged() {
        return isAcknowledged;
    }

    public void setIsAcknowledged(Boolean isAcknowledged) {
        this.isAcknowledged = isAcknowledged;
    }

    public String getPayOutID() {
        return payOutID;
    }

    public void setPayOutID(String payOutID) {
        this.payOutID = payOutID;
    }

    public String getAcknowledgedUser() {
        return acknowledgedUser;
    }

    public void setAcknowledgedUser(String acknowledgedUser) {
        this.acknowledgedUser = acknowledgedUser;
    }

    public String getAcknowledgedDate() {
        return acknowledgedDate;
    }

    public void setAcknowledgedDate(String acknowledgedDate) {
        this.acknowledgedDate = acknowledgedDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
