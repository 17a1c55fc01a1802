/*
 * Holds one brand row: Gson fills brandCode and brandName from the brand_code and brand_name JSON
 * keys. brandQty and its change flag carry no annotations and are set through the setters.
 * DSBDatum keeps a list of these rows in its brands field.
 */
package com.ralronor.modals.MasterData.DSB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandDSBDatum {

    @SerializedName("brand_code")
    @Expose
    private String brandCode;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    /**
     * Quantity is kept as text, so it may be blank. Read it through getBrandQtyForCalculation when
     * a number is needed.
     */
    private String brandQty;
    private boolean isBrandQtyChanged;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandQty() {
        return brandQty;
    }


    /**
     * Returns "0" when the trimmed quantity is empty, so "  " gives "0". Otherwise the value comes
     * back untrimmed, so " 7 " stays " 7 ". brandQty must be set first, because a null value
     * throws NullPointerException at trim.
     */
    public String getBrandQtyForCalculation() {
        if (brandQty.trim().equalsIgnoreCase("")) {
            return "0";
        } else {
            return brandQty;
        }
    }

    public void setBrandQty(String brandQty) {
        this.brandQty = brandQty;
    }

    public boolean isBrandQtyChanged() {
        return isBrandQtyChanged;
    }

    public void setBrandQtyChanged(boolean brandQtyChanged) {
        isBrandQtyChanged = brandQtyChanged;
    }
}
