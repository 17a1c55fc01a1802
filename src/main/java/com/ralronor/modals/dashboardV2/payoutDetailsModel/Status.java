/*
 * Holds a payout's status block: a title and the status lines that Gson decodes from the
 * "status_data" key.
 */
package com.ralronor.modals.dashboardV2.payoutDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The status block of a payout's details: a title and its status lines.
 */
public class Status {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Each element decodes into a StatusDatum carrying its own colours. The field is null when the
     * key is absent.
     */
    @SerializedName("status_data")
    @Expose
    private List<StatusDatum> statusData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StatusDatum> getStatusData() {
        return statusData;
    }

    public void setStatusData(List<StatusDatum> statusData) {
        this.statusData = statusData;
    }
}
