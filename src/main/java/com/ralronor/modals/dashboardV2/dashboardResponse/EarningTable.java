/*
 * Holds one titled table that Gson decodes from the dashboard reply. The header rows and body rows
 * are kept as nested string lists and are read back through plain getters and setters.
 */
package com.ralronor.modals.dashboardV2.dashboardResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One earning table of the dashboard reply ("earningTable"): a title, header rows and rows.
 */
public class EarningTable {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The outer list holds rows and each inner list holds cells, so the JSON [["Model","Qty"]]
     * gives one header row of two cells.
     */
    @SerializedName("headers")
    @Expose
    private List<List<String>> headers;
    @SerializedName("rows")
    @Expose
    private List<List<String>> rows;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<List<String>> getHeaders() {
        return headers;
    }

    public void setHeaders(List<List<String>> headers) {
        this.headers = headers;
    }

    public List<List<String>> getRows() {
        return rows;
    }

    public void setRows(List<List<String>> rows) {
        this.rows = rows;
    }
}
