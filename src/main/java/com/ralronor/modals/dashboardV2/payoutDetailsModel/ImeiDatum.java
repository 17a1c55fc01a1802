package com.ralronor.modals.dashboardV2.payoutDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One IMEI line of a payout's IMEI summary, as "title|value".
 */
public class ImeiDatum {

    @SerializedName("field")
    @Expose
    private String field;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }
}
