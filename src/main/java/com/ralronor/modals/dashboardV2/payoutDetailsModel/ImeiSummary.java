/*
 * Gson model for an IMEI summary: a title, three status values kept as strings, and a list of
 * per-IMEI entries. Gson fills each field from its named key and leaves fields null when their
 * keys are absent.
 */
package com.ralronor.modals.dashboardV2.payoutDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiSummary {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * This and the next two values are Strings, so numeric use needs parsing, and a missing key
     * leaves null.
     */
    @SerializedName("registered")
    @Expose
    private String registered;
    @SerializedName("stickerProvided")
    @Expose
    private String stickerProvided;
    @SerializedName("onTimeActivation")
    @Expose
    private String onTimeActivation;
    /**
     * The JSON key is snake_case imei_data while the field is camelCase. A missing key leaves this
     * null, so check it before iterating.
     */
    @SerializedName("imei_data")
    @Expose
    private List<ImeiDatum> imeiData = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRegistered() {
        return registered;
    }

    public void setRegistered(String registered) {
        this.registered = registered;
    }

    public String getStickerProvided() {
        return stickerProvided;
    }

    public void setStickerProvided(String stickerProvided) {
        this.stickerProvided = stickerProvided;
    }

    public String getOnTimeActivation() {
        return onTimeActivation;
    }

    public void setOnTimeActivation(String onTimeActivation) {
        this.onTimeActivation = onTimeActivation;
    }

    public List<ImeiDatum> getImeiData() {
        return imeiData;
    }

    public void setImeiData(List<ImeiDatum> imeiData) {
        this.imeiData = imeiData;
    }

}
