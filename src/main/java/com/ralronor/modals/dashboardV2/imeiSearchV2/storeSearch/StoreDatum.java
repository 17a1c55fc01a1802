/*
 * Pairs a store's code and name from the store search reply with a selection flag that the client
 * keeps for the filter.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.storeSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One store of the store filter; the selected flag is local.
 */
public class StoreDatum {

    /**
     * The code and the name are read separately, so a screen can show the name while working with
     * the code.
     */
    @SerializedName("storeCode")
    @Expose
    private String storeCode;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    private boolean isSelected;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
