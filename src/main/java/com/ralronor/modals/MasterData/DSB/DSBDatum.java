/*
 * Holds one category row: Gson fills the category code, the category name and the nested brands
 * list from JSON. A category-level quantity string and its change flag are set by callers through
 * the setters. ProductGroup holds a list of these rows under the DS_B_Data key.
 */
package com.ralronor.modals.MasterData.DSB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DSBDatum {

    @SerializedName("category_code")
    @Expose
    private String categoryCode;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("brands")
    @Expose
    private List<BrandDSBDatum> brands = null;
    /**
     * Category quantity, kept as text alongside the per-brand quantities in each BrandDSBDatum.
     */
    private String brandsQty;
    private boolean isBrandsQtyChanged;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<BrandDSBDatum> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandDSBDatum> brands) {
        this.brands = brands;
    }

    public String getBrandsQty() {
        return brandsQty;
    }
    /**
     * Blank or whitespace-only text maps to "0", and any other value is returned as stored. A null
     * brandsQty throws NullPointerException at trim.
     */
    public String getBrandsQtyForCalculation() {
        if(brandsQty.trim().equalsIgnoreCase("")){
            return "0";
        }else {
            return brandsQty;
        }
    }

    public void setBrandsQty(String brandsQty) {
        this.brandsQty = brandsQty;
    }

    public boolean isBrandsQtyChanged() {
        return isBrandsQtyChanged;
    }

    public void setBrandsQtyChanged(boolean brandsQtyChanged) {
        isBrandsQtyChanged = brandsQtyChanged;
    }
}
