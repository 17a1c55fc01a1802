/*
 * Parses the dashboard reply into two lists, earningTable rows and payouts; each list is left null
 * if its key is missing.
 */
package com.ralronor.modals.dashboardV2.dashboardResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardV2ResponseModel {

    @SerializedName("earningTable")
    @Expose
    private List<EarningTable> earningTable = null;
    /**
     * Each Payout wraps its own list of PayoutModelItem, so the items sit two levels deep: first
     * payouts, then Payout_Model_Items.
     */
    @SerializedName("payouts")
    @Expose
    private List<Payout> payouts = null;

    public List<EarningTable> getEarningTable() {
        return earningTable;
    }

    public void setEarningTable(List<EarningTable> earningTable) {
        this.earningTable = earningTable;
    }

    public List<Payout> getPayouts() {
        return payouts;
    }

    public void setPayouts(List<Payout> payouts) {
        this.payouts = payouts;
    }

}
