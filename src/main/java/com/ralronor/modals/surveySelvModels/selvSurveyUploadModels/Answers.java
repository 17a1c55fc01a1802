/*
 * Groups the answers to one question under a single answer type string; the only constructor takes
 * that type, so the type is named when the object is built and the list is added afterwards.
 */
package com.ralronor.modals.surveySelvModels.selvSurveyUploadModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The answers given to one question, all of one answer type.
 */
public class Answers {

    @SerializedName("answerType")
    @Expose
    private String answerType;
    /**
     * Null until setAnswerList is called.
     */
    @SerializedName("answerList")
    @Expose
    private ArrayList<AnswerList> answerList;

    public Answers(String answerType) {
        this.answerType = answerType;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public ArrayList<AnswerList> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(ArrayList<AnswerList> answerList) {
        this.answerList = answerList;
    }
}
