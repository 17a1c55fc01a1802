/*
 * Holds a payout's voucher block: a block title and a list of voucher lines that Gson decodes from
 * the "voucher_data" key.
 */
package com.ralronor.modals.dashboardV2.payoutDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The voucher block of a payout's details: a title and its lines as "title|value".
 */
public class PayoutVoucherDetails {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Each element is one line in "title|value" form. The field is null when the key is missing.
     */
    @SerializedName("voucher_data")
    @Expose
    private List<String> voucherData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getVoucherData() {
        return voucherData;
    }

    public void setVoucherData(List<String> voucherData) {
        this.voucherData = voucherData;
    }
}
