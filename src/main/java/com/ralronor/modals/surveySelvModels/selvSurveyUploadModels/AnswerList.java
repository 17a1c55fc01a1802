/*
 * Gson model for one answer in an upload payload: the answer id, its comment, a rating value and a
 * text input value, each serialized under the key named in its annotation. All values are strings,
 * including the rating.
 */
package com.ralronor.modals.surveySelvModels.selvSurveyUploadModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerList {
    @SerializedName("answerId")
    @Expose
    private String answerId;
    @SerializedName("answerComment")
    @Expose
    private String answerComment;
    /**
     * Rating is carried as a String rather than a number, so callers convert before setting it.
     */
    @SerializedName("ratingValue")
    @Expose
    private String ratingValue;
    @SerializedName("textInputValue")
    @Expose
    private String textInputValue;
    /**
     * All four parameters are Strings in field order; swapping two of them still compiles but
     * sends values under the wrong keys.
     */
    public AnswerList(String answerId, String answerComment, String ratingValue, String textInputValue) {
        this.answerId = answerId;
        this.answerComment = answerComment;
        this.ratingValue = ratingValue;
        this.textInputValue = textInputValue;
    }
    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerComment() {
        return answerComment;
    }

    public void setAnswerComment(String answerComment) {
        this.answerComment = answerComment;
    }

    public String getRatingValue() {
        return ratingValue;
    }

    public void setRatingValue(String ratingValue) {
        this.ratingValue = ratingValue;
    }

    public String getTextInputValue() {
        return textInputValue;
    }

    public void setTextInputValue(String textInputValue) {
        this.textInputValue = textInputValue;
    }
}
