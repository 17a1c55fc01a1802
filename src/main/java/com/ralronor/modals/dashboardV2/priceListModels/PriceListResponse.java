/*
 * Holds the model price list reply as decoded by Gson. Status fields and the page title sit at the
 * top level, and the nested PriceList holds the table, with its header rows and body rows kept
 * apart so that they can be drawn differently.
 */
package com.ralronor.modals.dashboardV2.priceListModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the model price list API: the page title, when the list was last updated, and the
 * list itself as a table of header rows and rows.
 */
public class PriceListResponse {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("pageTitle")
    @Expose
    private String pageTitle;
    /**
     * Kept as text from the reply and not parsed into a date, so its format is whatever the server
     * sends.
     */
    @SerializedName("lastUpdatedOn")
    @Expose
    private String lastUpdatedOn;
    /**
     * Decoded from the "priceList" object. It stays null if that object is missing, and callers
     * must check for that before reading headers or rows.
     */
    @SerializedName("priceList")
    @Expose
    private PriceList priceList;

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

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public PriceList getPriceList() {
        return priceList;
    }

    public void setPriceList(PriceList priceList) {
        this.priceList = priceList;
    }

    /**
     * The price table: header rows and rows, each a list of cell texts.
     */
    public static class PriceList {

        /**
         * Starts null, as an unset reference field would anyway. Gson replaces it only when the
         * "headers" key is present. For example [["Model","Price"]] gives one header row of two
         * cells.
         */
        @SerializedName("headers")
        @Expose
        private List<List<String>> headers = null;
        @SerializedName("rows")
        @Expose
        private List<List<String>> rows = null;

        /**
         * Returns the stored list itself, so changes made by callers show up in this object.
         */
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
}
