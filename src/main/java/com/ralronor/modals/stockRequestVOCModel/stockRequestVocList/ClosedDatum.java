/*
 * Holds one closed group from a stock request response: Gson fills the status text and the
 * ClosedDataList entries from the "status" and "ClosedDataList" keys, while isViewMore is local
 * view state.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClosedDatum {

    /**
     * Has no JSON key of its own, starts false and changes only through setViewMore.
     */
    private boolean isViewMore;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("ClosedDataList")
    @Expose
    private ArrayList<ClosedDataList> closedDataList = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<ClosedDataList> getClosedDataList() {
        return closedDataList;
    }

    public void setClosedDataList(ArrayList<ClosedDataList> closedDataList) {
        this.closedDataList = closedDataList;
    }

    public boolean isViewMore() {
        return isViewMore;
    }

    public void setViewMore(boolean viewMore) {
        isViewMore = viewMore;
    }
}
