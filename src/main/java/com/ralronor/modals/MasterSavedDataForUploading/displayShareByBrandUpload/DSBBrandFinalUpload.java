/*
 * Holds one brand's entry inside a display-share survey category: its brand code and quantity,
 * written under brand_code and quantity.
 */
package com.ralronor.modals.MasterSavedDataForUploading.displayShareByBrandUpload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DSBBrandFinalUpload {

    @SerializedName("brand_code")
    @Expose
    private String brandCode;
    /**
     * Kept as a String, so Gson writes it as a JSON string rather than a number.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

}
