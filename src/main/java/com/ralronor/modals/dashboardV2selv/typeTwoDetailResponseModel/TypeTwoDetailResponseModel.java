/*
 * Holds the detail reply of a type-2 card as decoded by Gson: status code, message, page title and
 * a list of TypeTwoDetail rows. Callers reach the rows through getTypeTwoDetails.
 */
package com.ralronor.modals.dashboardV2selv.typeTwoDetailResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of a type-2 card's detail API: the page title and its detail rows.
 */
public class TypeTwoDetailResponseModel {

    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Read from the "title" key and used as the page heading text.
     */
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Decoded element by element into TypeTwoDetail objects. The field is null when the key is
     * absent, and the getter returns this same list rather than a copy.
     */
    @SerializedName("typeTwoDetails")
    @Expose
    private ArrayList<TypeTwoDetail> typeTwoDetails;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<TypeTwoDetail> getTypeTwoDetails() {
        return typeTwoDetails;
    }

    public void setTypeTwoDetails(ArrayList<TypeTwoDetail> typeTwoDetails) {
        this.typeTwoDetails = typeTwoDetails;
    }
}
