/*
 * Describes one payout row on the dashboard: its type, a color code, the outlet code and name, a
 * date and an amount, plus whether it was acknowledged, by whom and when. Every value except the
 * acknowledgement flag is a string, and each is mapped from the JSON key in its annotation.
 */
package com.ralronor.modals.dashboardV2.dashboardResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayoutModelItem {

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
     * The JSON key is the capitalised Date, while every other key here starts lowercase. The
     * annotation must match the reply exactly, or the field stays null.
     */
    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * The amount is text, so any sum or comparison must parse it first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * A boxed Boolean, so it is null when the key is missing; unboxing the result of
     * getIsAcknowledged() into a boolean then throws NullPointerException.
     */
    @SerializedName("isAcknowledged")
    @Expose
    private Boolean isAcknowledged;
    @SerializedName("payOutID")
    @Expose
    private String payOutID;
    /**
     * acknowledgedUser and acknowledgedDate are independent strings, and nothing here checks them
     * against the isAcknowledged flag.
     */
    @SerializedName("acknowledgedUser")
    @Expose
    private String acknowledgedUser;
    @SerializedName("acknowledgedDate")
    @Expose
    private String acknowledgedDate;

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

}
