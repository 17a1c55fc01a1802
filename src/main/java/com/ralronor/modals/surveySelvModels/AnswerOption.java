/*
 * Holds one selectable answer of a survey question. Gson fills it from JSON using the
 * @SerializedName keys, and it moves between Android components as a Parcelable. Besides the four
 * server fields it keeps two local ones, a checked flag and the typed comment text, and both
 * travel in the parcel as well. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a parcel holds values only by position.
 */
package com.ralronor.modals.surveySelvModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerOption implements Parcelable {


    @SerializedName("answerId")
    @Expose
    private String answerId;
    @SerializedName("answerValue")
    @Expose
    private String answerValue;
    @SerializedName("answerHasComment")
    @Expose
    private Boolean answerHasComment;
    @SerializedName("answerCommentHint")
    @Expose
    private String answerCommentHint;

    private boolean isChecked;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public Boolean getAnswerHasComment() {
        return answerHasComment;
    }

    public void setAnswerHasComment(Boolean answerHasComment) {
        this.answerHasComment = answerHasComment;
    }

    public String getAnswerCommentHint() {
        return answerCommentHint;
    }

    public void setAnswerCommentHint(String answerCommentHint) {
        this.answerCommentHint = answerCommentHint;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    /**
     * Starts as an empty string rather than null, so an object made by the no-arg constructor
     * returns a non-null comment until one is set.
     */
    private String answerCommentValue = "";


    public String getAnswerCommentValue() {
        return answerCommentValue;
    }

    public void setAnswerCommentValue(String answerCommentValue) {
        this.answerCommentValue = answerCommentValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.answerId);
        dest.writeString(this.answerValue);
        // writeValue is used for the Boolean so that a null flag survives the parcel; readValue in
        // the constructor gives that null back.
        dest.writeValue(this.answerHasComment);
        dest.writeString(this.answerCommentHint);
        dest.writeByte(isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.answerCommentValue);
    }

    public AnswerOption() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. A new field needs its write and its
     * read at the same position in both methods, or every later value shifts.
     */
    protected AnswerOption(Parcel in) {
        this.answerId = in.readString();
        this.answerValue = in.readString();
        this.answerHasComment = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.answerCommentHint = in.readString();
        this.isChecked = in.readByte() != 0;
        this.answerCommentValue = in.readString();
    }

    public static final Parcelable.Creator<AnswerOption> CREATOR = new Parcelable.Creator<AnswerOption>() {
        @Override
        public AnswerOption createFromParcel(Parcel source) {
            return new AnswerOption(source);
        }

        @Override
        public AnswerOption[] newArray(int size) {
            return new AnswerOption[size];
        }
    };
}
