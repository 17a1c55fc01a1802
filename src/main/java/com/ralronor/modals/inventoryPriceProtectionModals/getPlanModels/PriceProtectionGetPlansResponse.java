/*
 * Gson reads a price-protection plans JSON response into this class. Each @SerializedName gives
 * the exact, case-sensitive key for its field, and the Data array becomes a list of
 * PriceProtectionPlans.
 */
package com.ralronor.modals.inventoryPriceProtectionModals.getPlanModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceProtectionGetPlansResponse {

    /**
     * Boxed Boolean and Integer stay null when their key is missing, so callers must check for
     * null before unboxing.
     */
    @SerializedName("Success")
    @Expose
    private Boolean success;
    @SerializedName("Code")
    @Expose
    private Integer code;
    /**
     * Both counts arrive as strings, so any numeric use needs parsing by the caller.
     */
    @SerializedName("ImageCount")
    @Expose
    private String imageCount;
    @SerializedName("ImeiCount")
    @Expose
    private String imeiCount;
    /**
     * Stays null until it is set or filled from the Data key.
     */
    @SerializedName("Data")
    @Expose
    private List<PriceProtectionPlans> data = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getImageCount() {
        return imageCount;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public String getImeiCount() {
        return imeiCount;
    }

    public void setImeiCount(String imeiCount) {
        this.imeiCount = imeiCount;
    }

    public List<PriceProtectionPlans> getData() {
        return data;
    }

    public void setData(List<PriceProtectionPlans> data) {
        this.data = data;
    }

}
