/*
 * Gson model holding the text fields of a report header, each value kept as a string exactly as
 * the response sends it.
 */
package com.ralronor.modals.dashboardV2.ippReportModels.ippReportDetailModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopHeader {

    /**
     * The JSON key is capitalized as TopTitle while the other keys start lowercase. Changing the
     * serialized name to match the field would stop this value from loading.
     */
    @SerializedName("TopTitle")
    @Expose
    private String topTitle;
    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("codeDuPos")
    @Expose
    private String codeDuPos;
    @SerializedName("addressDuPos")
    @Expose
    private String addressDuPos;
    @SerializedName("nomDuSfo")
    @Expose
    private String nomDuSfo;
    @SerializedName("bottomTitle")
    @Expose
    private String bottomTitle;
    /**
     * Held as a String, so any arithmetic or numeric formatting on it has to parse it first, and a
     * missing key leaves null rather than zero.
     */
    @SerializedName("cost")
    @Expose
    private String cost;


    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCodeDuPos() {
        return codeDuPos;
    }

    public void setCodeDuPos(String codeDuPos) {
        this.codeDuPos = codeDuPos;
    }

    public String getAddressDuPos() {
        return addressDuPos;
    }

    public void setAddressDuPos(String addressDuPos) {
        this.addressDuPos = addressDuPos;
    }

    public String getNomDuSfo() {
        return nomDuSfo;
    }

    public void setNomDuSfo(String nomDuSfo) {
        this.nomDuSfo = nomDuSfo;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
