/*
 * Top-level record of the display-share-by-brand upload for one shop: shop code, date, product
 * group and creation date as strings, plus Survey_Data. Survey_Data is a list of category entries,
 * and each entry nests its own brand list. MasterSavedDataForUploadingResponse carries a list of
 * these records under Display_Share_By_Brands.
 */
package com.ralronor.modals.MasterSavedDataForUploading.displayShareByBrandUpload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisplayShareByBrandFinalUpload {

    @SerializedName("shop_code")
    @Expose
    private String shopCode;
    /**
     * Both date and created_date are plain Strings. Nothing here checks or converts their format,
     * so the caller must supply the text the receiving side expects.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("product_group")
    @Expose
    private String productGroup;
    @SerializedName("Survey_Data")
    @Expose
    private List<DSBSurveyDatumFinalUpload> surveyData = null;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public List<DSBSurveyDatumFinalUpload> getSurveyData() {
        return surveyData;
    }

    public void setSurveyData(List<DSBSurveyDatumFinalUpload> surveyData) {
        this.surveyData = surveyData;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
