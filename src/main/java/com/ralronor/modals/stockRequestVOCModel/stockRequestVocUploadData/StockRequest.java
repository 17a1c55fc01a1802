/*
 * Holds one line of a stock request insert with every field a string, so the quantity and both
 * dates go out as text in whatever format the caller set. Each field maps to its snake_case JSON
 * key; a field left unset stays null and, under Gson's default settings, is dropped from the
 * output instead of being written as null.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocUploadData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stock request line sent to Common/StockRequestInsert.
 */
public class StockRequest {

    @SerializedName("disty_code")
    @Expose
    private String distyCode;
    @SerializedName("store_code")
    @Expose
    private String storeCode;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("model_code")
    @Expose
    private String modelCode;
    /**
     * Quantity as text; nothing here checks that it is numeric or above zero.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("upload_date")
    @Expose
    private String uploadDate;
    /**
     * Uses the same specs_id key as SpecsDatum, so an id taken from the master data can be copied
     * across unchanged.
     */
    @SerializedName("specs_id")
    @Expose
    private String specsId;

    public String getDistyCode() {
        return distyCode;
    }

    public void setDistyCode(String distyCode) {
        this.distyCode = distyCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getSpecsId() {
        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }
}
