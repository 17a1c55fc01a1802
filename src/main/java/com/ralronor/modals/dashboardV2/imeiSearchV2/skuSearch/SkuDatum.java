/*
 * Gson model for one SKU code entry, plus a selection flag that callers set locally through
 * setSelected.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.skuSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkuDatum {

    @SerializedName("skuCode")
    @Expose
    private String skuCode;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
