/*
 * Pairs a response code with the menu list, each entry a SurveyListV2Menu that gives a key and a
 * title under the JSON keys key and title.
 */
package com.ralronor.modals.surveyListV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of Common/DashboardMenu, kept in TinyDB under "SURVEY_LIST_MENU_DATA".
 */
public class SurveyListV2modelResponse {

    @SerializedName("response_code")
    @Expose
    private String responseCode;
    /**
     * The JSON key is Menu with a capital M; the list is null when the reply lacks it.
     */
    @SerializedName("Menu")
    @Expose
    private List<SurveyListV2Menu> menu;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public List<SurveyListV2Menu> getMenu() {
        return menu;
    }

    public void setMenu(List<SurveyListV2Menu> menu) {
        this.menu = menu;
    }
}
