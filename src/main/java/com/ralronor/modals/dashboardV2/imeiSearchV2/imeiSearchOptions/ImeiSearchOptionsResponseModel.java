/*
 * Holds the response code, message and search options that Gson decodes from the IMEI search
 * options reply; callers reach the options through getSearchOptions.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchOptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of the IMEI search options API.
 */
public class ImeiSearchOptionsResponseModel {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no "searchOptions" key. The getter returns this same list, not
     * a copy, so changes made through it, such as selected flags, stay in the model.
     */
    @SerializedName("searchOptions")
    @Expose
    private ArrayList<SearchOption> searchOptions;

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

    public ArrayList<SearchOption> getSearchOptions() {
        return searchOptions;
    }

    public void setSearchOptions(ArrayList<SearchOption> searchOptions) {
        this.searchOptions = searchOptions;
    }
}
