package com.ralronor.modals.surveyListV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One survey tile of the dashboard menu: its key (ms_survey, display_share, store_fixtures,
 * samsung_sellout, retail_audit) and its title.
 */
public class SurveyListV2Menu {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("title")
    @Expose
    private String title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
