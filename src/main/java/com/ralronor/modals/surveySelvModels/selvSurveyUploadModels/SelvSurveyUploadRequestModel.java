/*
 * Builds the upload body for one survey: token, country, language and userid identify the caller,
 * siteCode names the site surveyed, and questionAnswerList carries the questions with their
 * answers. The JSON keys come from the annotations, not from the Java names, so renaming a field
 * leaves the body unchanged.
 */
package com.ralronor.modals.surveySelvModels.selvSurveyUploadModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Body posted to SurveyService.asmx/UploadSurvey and RetailAuditUpload: the user, the site and the
 * answered questions of one survey.
 */
public class SelvSurveyUploadRequestModel {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * The key is all lower case, userid, unlike the camelCase siteCode beside it.
     */
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("siteCode")
    @Expose
    private String siteCode;
    /**
     * Under Gson's defaults a null list is dropped from the body.
     */
    @SerializedName("questionAnswerList")
    @Expose
    private ArrayList<QuestionAnswerList> questionAnswerList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public ArrayList<QuestionAnswerList> getQuestionAnswerList() {
        return questionAnswerList;
    }

    public void setQuestionAnswerList(ArrayList<QuestionAnswerList> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
    }
}
