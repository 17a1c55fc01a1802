/*
 * Top-level response that Gson fills with a response code and the list of dashboard sections under
 * the capitalised key "DashboardElements". A payload that spells the key with different casing
 * leaves the list null.
 */
package com.ralronor.modals.dashboardV2selv.dashboardResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardV2SelvResponseModel {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("DashboardElements")
    @Expose
    private ArrayList<DashboardElement> dashboardElements = null;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * The fully qualified type is the same DashboardElement class from this package, so it matches
     * the field.
     */
    public ArrayList<com.ralronor.modals.dashboardV2selv.dashboardResponseModel.DashboardElement> getDashboardElements() {
        return dashboardElements;
    }

    public void setDashboardElements(ArrayList<com.ralronor.modals.dashboardV2selv.dashboardResponseModel.DashboardElement> dashboardElements) {
        this.dashboardElements = dashboardElements;
    }
}
