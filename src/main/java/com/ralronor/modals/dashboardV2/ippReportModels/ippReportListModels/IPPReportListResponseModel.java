/*
 * Holds the status code, message, page title and plan rows that Gson decodes from the price
 * protection report list reply. Callers read the rows through getData.
 */
package com.ralronor.modals.dashboardV2.ippReportModels.ippReportListModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the price protection report list API.
 */
public class IPPReportListResponseModel {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Title text for the report screen, taken from the reply as it stands.
     */
    @SerializedName("pageTitle")
    @Expose
    private String pageTitle;
    /**
     * Each element decodes into an IPPReportListDatum. The field is null when the "data" key is
     * missing, and the getter returns this same list, not a copy.
     */
    @SerializedName("data")
    @Expose
    private List<IPPReportListDatum> data;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public List<IPPReportListDatum> getData() {
        return data;
    }

    public void setData(List<IPPReportListDatum> data) {
        this.data = data;
    }
}
