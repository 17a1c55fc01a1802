package com.ralronor.modals.dashboardV2.payoutSearchModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the payout search API: the payouts found ("Payout_Model_Items", as in the dashboard reply).
 */
public class PayoutSearchResponseModel {

    @SerializedName("Payout_Model_Items")
    @Expose
    private List<PayoutSearchModelItem> payoutModelItems;

    public List<PayoutSearchModelItem> getPayoutModelItems() {
        return payoutModelItems;
    }

    public void setPayoutModelItems(List<PayoutSearchModelItem> payoutModelItems) {
        this.payoutModelItems = payoutModelItems;
    }
}
