/*
 * Gson model pairing a month with a payout value, both kept as the strings the response sends.
 */
package com.ralronor.modals.dashboardV2.payoutDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateDetails {

    @SerializedName("month")
    @Expose
    private String month;
    /**
     * A String, not a number, so totals or comparisons need parsing first.
     */
    @SerializedName("payout")
    @Expose
    private String payout;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPayout() {
        return payout;
    }

    public void setPayout(String payout) {
        this.payout = payout;
    }

}
