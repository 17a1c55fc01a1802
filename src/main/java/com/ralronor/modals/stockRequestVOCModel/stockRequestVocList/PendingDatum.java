/*
 * Holds one pending stock request as read from a JSON reply: status and reference number as
 * strings, its lines as a list, and a boolean that only the screen sets.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A pending stock request: its status, reference number and lines. The view-more flag is local.
 */
public class PendingDatum {

    private boolean isViewMore;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reference_no")
    @Expose
    private String referenceNo;
    /**
     * Maps the JSON key spelled PendingDataList; the list stays null when the reply lacks that
     * key.
     */
    @SerializedName("PendingDataList")
    @Expose
    private ArrayList<PendingDataList> pendingDataList;

    public boolean isViewMore() {
        return isViewMore;
    }

    public void setViewMore(boolean isViewMore) {
        this.isViewMore = isViewMore;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public ArrayList<PendingDataList> getPendingDataList() {
        return pendingDataList;
    }

    public void setPendingDataList(ArrayList<PendingDataList> pendingDataList) {
        this.pendingDataList = pendingDataList;
    }
}
