package com.ralronor.modals.dashboardV2.payoutDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The notes block of a payout's details: a title and the notes text.
 */
public class Notes {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("notes_data")
    @Expose
    private String notesData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotesData() {
        return notesData;
    }

    public void setNotesData(String notesData) {
        this.notesData = notesData;
    }
}
