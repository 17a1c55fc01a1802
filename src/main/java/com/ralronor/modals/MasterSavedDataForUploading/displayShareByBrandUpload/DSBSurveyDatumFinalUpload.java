/*
 * Pairs one display category with the brands counted in it. DisplayShareByBrandFinalUpload holds a
 * list of these, and each of these holds a list of DSBBrandFinalUpload.
 */
package com.ralronor.modals.MasterSavedDataForUploading.displayShareByBrandUpload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//this is for final upload
public class DSBSurveyDatumFinalUpload {

    @SerializedName("display_category")
    @Expose
    private String displayCategory;
    /**
     * Null until set. Under Gson defaults a null list is omitted from the JSON rather than sent as
     * an empty array.
     */
    @SerializedName("Brands")
    @Expose
    private List<DSBBrandFinalUpload> brands = null;

    public String getDisplayCategory() {
        return displayCategory;
    }

    public void setDisplayCategory(String displayCategory) {
        this.displayCategory = displayCategory;
    }

    public List<DSBBrandFinalUpload> getBrands() {
        return brands;
    }

    public void setBrands(List<DSBBrandFinalUpload> brands) {
        this.brands = brands;
    }

}
