/*
 * Gson model for a payout details payload that groups six sections, read from separate JSON keys,
 * into one object. Each section is its own type. Gson fills a field only when its key is present,
 * so any of the six may be null after parsing, and callers must check each one before use. The
 * getters return the held objects directly, not copies.
 */
package com.ralronor.modals.dashboardV2.payoutDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("dateDetails")
    @Expose
    private DateDetails dateDetails;
    @SerializedName("status")
    @Expose
    private Status status;
    @SerializedName("outletDetails")
    @Expose
    private OutletDetails outletDetails;
    @SerializedName("imeiSummary")
    @Expose
    private ImeiSummary imeiSummary;
    /**
     * Maps the payoutVoucherDetails key. The serialized name must match the response key exactly,
     * including case, or the section stays null.
     */
    @SerializedName("payoutVoucherDetails")
    @Expose
    private PayoutVoucherDetails payoutVoucherDetails;
    @SerializedName("notes")
    @Expose
    private Notes notes;

    public DateDetails getDateDetails() {
        return dateDetails;
    }

    public void setDateDetails(DateDetails dateDetails) {
        this.dateDetails = dateDetails;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public OutletDetails getOutletDetails() {
        return outletDetails;
    }

    public void setOutletDetails(OutletDetails outletDetails) {
        this.outletDetails = outletDetails;
    }

    public ImeiSummary getImeiSummary() {
        return imeiSummary;
    }

    public void setImeiSummary(ImeiSummary imeiSummary) {
        this.imeiSummary = imeiSummary;
    }

    public PayoutVoucherDetails getPayoutVoucherDetails() {
        return payoutVoucherDetails;
    }

    public void setPayoutVoucherDetails(PayoutVoucherDetails payoutVoucherDetails) {
        this.payoutVoucherDetails = payoutVoucherDetails;
    }

    public Notes getNotes() {
        return notes;
    }

    public void setNotes(Notes notes) {
        this.notes = notes;
    }

}
