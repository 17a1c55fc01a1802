/*
 * Gson model for a table split into header, body rows and footer. Each part is a list of rows, and
 * each row is a list of string cells.
 */
package com.ralronor.modals.dashboardV2.ippReportModels.ippReportDetailModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TabularData {

    @SerializedName("rows")
    @Expose
    private ArrayList<ArrayList<String>> rows = null;
    @SerializedName("header")
    @Expose
    private ArrayList<ArrayList<String>> header = null;
    @SerializedName("footer")
    @Expose
    private ArrayList<ArrayList<String>> footer = null;

    public ArrayList<ArrayList<String>> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ArrayList<String>> rows) {
        this.rows = rows;
    }

    public ArrayList<ArrayList<String>> getHeader() {
        return header;
    }

    public void setHeader(ArrayList<ArrayList<String>> header) {
        this.header = header;
    }

    public ArrayList<ArrayList<String>> getFooter() {
        return footer;
    }

    public void setFooter(ArrayList<ArrayList<String>> footer) {
        this.footer = footer;
    }

}
