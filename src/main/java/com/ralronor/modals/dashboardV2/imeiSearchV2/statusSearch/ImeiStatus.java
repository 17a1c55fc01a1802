/*
 * Pairs a status text from the status filter reply with a flag that the client sets when the user
 * picks that status.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.statusSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One IMEI status of the status filter; the selected flag is local.
 */
public class ImeiStatus {

    @SerializedName("status")
    @Expose
    private String status;
    private boolean isSelected;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
