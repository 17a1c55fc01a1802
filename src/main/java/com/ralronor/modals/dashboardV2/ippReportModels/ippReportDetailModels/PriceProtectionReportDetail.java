/*
 * Gson wrapper that maps the response key tabularData onto a TabularData object; the field stays
 * null when that key is absent.
 */
package com.ralronor.modals.dashboardV2.ippReportModels.ippReportDetailModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceProtectionReportDetail {

    @SerializedName("tabularData")
    @Expose
    private TabularData tabularData;

    public TabularData getTabularData() {
        return tabularData;
    }

    public void setTabularData(TabularData tabularData) {
        this.tabularData = tabularData;
    }

}
