/*
 * Wraps one JSON object from the dashboard's payouts array and holds its list under
 * Payout_Model_Items; that list is null when the key is absent.
 */
package com.ralronor.modals.dashboardV2.dashboardResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Payout {

    @SerializedName("Payout_Model_Items")
    @Expose
    private List<PayoutModelItem> payoutModelItems = null;

    public List<PayoutModelItem> getPayoutModelItems() {
        return payoutModelItems;
    }

    public void setPayoutModelItems(List<PayoutModelItem> payoutModelItems) {
        this.payoutModelItems = payoutModelItems;
    }

}
