/*
 * Represents one survey question together with the settings that shape its answer: answer type,
 * answer options, comment and picture flags with their ids and hint, answer-count limits and a
 * maximum rating. Gson fills every field from the JSON key named in @SerializedName. The whole
 * object, including its AnswerOption list, is written to and read from a Parcel field by field.
 * Counts and the rating limit are kept as the strings received, so any numeric use has to parse
 * them first.
 */
package com.ralronor.modals.surveySelvModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SurveyQuestionAndAnswer implements Parcelable {


    @SerializedName("questionCategory")
    @Expose
    private String questionCategory;
    @SerializedName("questionId")
    @Expose
    private String questionId;
    @SerializedName("questionValue")
    @Expose
    private String questionValue;
    /**
     * These flags are Boolean wrappers rather than primitives, so a key missing from the JSON
     * leaves a flag null instead of false. Callers that unbox them must handle null.
     */
    @SerializedName("questionHasComment")
    @Expose
    private Boolean questionHasComment;
    @SerializedName("questionHasPicture")
    @Expose
    private Boolean questionHasPicture;
    @SerializedName("questionPictureMandatory")
    @Expose
    private Boolean questionPictureMandatory;
    @SerializedName("questionCommentId")
    @Expose
    private String questionCommentId;
    @SerializedName("questionPictureId")
    @Expose
    private String questionPictureId;
    @SerializedName("questionCommentHint")
    @Expose
    private String questionCommentHint;
    /**
     * Kept as a string together with maxAnswerCount and maxRatingValue. A value such as "3" has to
     * be parsed before it can be compared with a number of chosen options.
     */
    @SerializedName("minAnswerCount")
    @Expose
    private String minAnswerCount;
    @SerializedName("maxAnswerCount")
    @Expose
    private String maxAnswerCount;
    /**
     * The JSON key is spelled isCompulsary, and the annotation must keep that exact spelling to
     * match it. The getter and setter drop the "is" prefix.
     */
    @SerializedName("isCompulsary")
    @Expose
    private Boolean isCompulsary;
    @SerializedName("maxRatingValue")
    @Expose
    private String maxRatingValue;
    @SerializedName("answerType")
    @Expose
    private String answerType;
    /**
     * Null when the JSON has no answerOptions key.
     */
    @SerializedName("answerOptions")
    @Expose
    private ArrayList<AnswerOption> answerOptions = null;


    public String getQuestionCategory() {
        return questionCategory;
    }

    public void setQuestionCategory(String questionCategory) {
        this.questionCategory = questionCategory;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionValue() {
        return questionValue;
    }

    public void setQuestionValue(String questionValue) {
        this.questionValue = questionValue;
    }

    public Boolean getQuestionHasComment() {
        return questionHasComment;
    }

    public void setQuestionHasComment(Boolean questionHasComment) {
        this.questionHasComment = questionHasComment;
    }

    public Boolean getQuestionHasPicture() {
        return questionHasPicture;
    }

    public void setQuestionHasPicture(Boolean questionHasPicture) {
        this.questionHasPicture = questionHasPicture;
    }


    /**
     * Sets the questionPictureMandatory flag that getPictureIsMandatory returns. Despite the
     * parameter's name, it does not change questionHasPicture.
     */
    public void setPictureisMandatory(Boolean questionHasPicture) {
        this.questionPictureMandatory = questionHasPicture;
    }

    public String getQuestionCommentId() {
        return questionCommentId;
    }

    public void setQuestionCommentId(String questionCommentId) {
        this.questionCommentId = questionCommentId;
    }

    public String getQuestionPictureId() {
        return questionPictureId;
    }

    public void setQuestionPictureId(String questionPictureId) {
        this.questionPictureId = questionPictureId;
    }

    public String getQuestionCommentHint() {
        return questionCommentHint;
    }

    public void setQuestionCommentHint(String questionCommentHint) {
        this.questionCommentHint = questionCommentHint;
    }

    public String getMinAnswerCount() {
        return minAnswerCount;
    }

    public void setMinAnswerCount(String minAnswerCount) {
        this.minAnswerCount = minAnswerCount;
    }

    public String getMaxAnswerCount() {
        return maxAnswerCount;
    }

    public void setMaxAnswerCount(String maxAnswerCount) {
        this.maxAnswerCount = maxAnswerCount;
    }

    /**
     * Returns the raw Boolean, which is null when the JSON held no isCompulsary key.
     */
    public Boolean getCompulsary() {
        return isCompulsary;
    }

    public Boolean getPictureIsMandatory() {
        return questionPictureMandatory;
    }

    public void setCompulsary(Boolean compulsary) {
        isCompulsary = compulsary;
    }

    public String getMaxRatingValue() {
        return maxRatingValue;
    }

    public void setMaxRatingValue(String maxRatingValue) {
        this.maxRatingValue = maxRatingValue;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public ArrayList<AnswerOption> getAnswerOptions() {
        return answerOptions;
    }

    public void setAnswerOptions(ArrayList<AnswerOption> answerOptions) {
        this.answerOptions = answerOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fifteen fields in declaration order: strings with writeString, Boolean flags
        // with writeValue so null is kept, and the options with writeTypedList.
        dest.writeString(this.questionCategory);
        dest.writeString(this.questionId);
        dest.writeString(this.questionValue);
        dest.writeValue(this.questionHasComment);
        dest.writeValue(this.questionHasPicture);
        dest.writeValue(this.questionPictureMandatory);
        dest.writeString(this.questionCommentId);
        dest.writeString(this.questionPictureId);
        dest.writeString(this.questionCommentHint);
        dest.writeString(this.minAnswerCount);
        dest.writeString(this.maxAnswerCount);
        dest.writeValue(this.isCompulsary);
        dest.writeString(this.maxRatingValue);
        dest.writeString(this.answerType);
        dest.writeTypedList(this.answerOptions);
    }

    public SurveyQuestionAndAnswer() {
    }

    /**
     * Mirrors writeToParcel step for step. Reading one value out of place would shift every later
     * field; for example, reading questionCommentId before the three flags would decode a flag's
     * bytes as a string.
     */
    protected SurveyQuestionAndAnswer(Parcel in) {
        this.questionCategory = in.readString();
        this.questionId = in.readString();
        this.questionValue = in.readString();
        this.questionHasComment = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.questionHasPicture = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.questionPictureMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.questionCommentId = in.readString();
        this.questionPictureId = in.readString();
        this.questionCommentHint = in.readString();
        this.minAnswerCount = in.readString();
        this.maxAnswerCount = in.readString();
        this.isCompulsary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.maxRatingValue = in.readString();
        this.answerType = in.readString();
        // AnswerOption.CREATOR rebuilds each option, including its checked state and comment text,
        // so a user's selections survive the parcel. The list is null if it was written as null.
        this.answerOptions = in.createTypedArrayList(AnswerOption.CREATOR);
    }

    public static final Parcelable.Creator<SurveyQuestionAndAnswer> CREATOR = new Parcelable.Creator<SurveyQuestionAndAnswer>() {
        @Override
        public SurveyQuestionAndAnswer createFromParcel(Parcel source) {
            return new SurveyQuestionAndAnswer(source);
        }

        @Override
        public SurveyQuestionAndAnswer[] newArray(int size) {
            return new SurveyQuestionAndAnswer[size];
        }
    };
}
