/*
 * Describes one titled block of survey questions, with a visibility flag and the questions in list
 * order. Gson parses it from JSON and it is passed around as a Parcelable. The questions are
 * parcelled with the generic writeList/readList pair, which stores each element's class name,
 * instead of the typed-list calls the page and survey models use.
 */
package com.ralronor.modals.surveySelvModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionGroup implements Parcelable {


    @SerializedName("groupTitle")
    @Expose
    private String groupTitle;
    @SerializedName("showGroup")
    @Expose
    private Boolean showGroup;
    @SerializedName("surveyQuestionAndAnswers")
    @Expose
    private ArrayList<SurveyQuestionAndAnswer> surveyQuestionAndAnswers = null;


    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public Boolean getShowGroup() {
        return showGroup;
    }

    public void setShowGroup(Boolean showGroup) {
        this.showGroup = showGroup;
    }

    public ArrayList<SurveyQuestionAndAnswer> getSurveyQuestionAndAnswers() {
        return surveyQuestionAndAnswers;
    }

    public void setSurveyQuestionAndAnswers(ArrayList<SurveyQuestionAndAnswer> surveyQuestionAndAnswers) {
        this.surveyQuestionAndAnswers = surveyQuestionAndAnswers;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupTitle);
        dest.writeValue(this.showGroup);
        // writeList writes each SurveyQuestionAndAnswer through writeValue, tagging it with its
        // class name. A null list is written as a count of -1.
        dest.writeList(this.surveyQuestionAndAnswers);
    }

    public QuestionGroup() {
    }

    protected QuestionGroup(Parcel in) {
        this.groupTitle = in.readString();
        this.showGroup = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The list is created before readList fills it, so after unparcelling this field is never
        // null. A list that was written as null comes back empty.
        this.surveyQuestionAndAnswers = new ArrayList<SurveyQuestionAndAnswer>();
        in.readList(this.surveyQuestionAndAnswers, SurveyQuestionAndAnswer.class.getClassLoader());
    }

    public static final Parcelable.Creator<QuestionGroup> CREATOR = new Parcelable.Creator<QuestionGroup>() {
        @Override
        public QuestionGroup createFromParcel(Parcel source) {
            return new QuestionGroup(source);
        }

        @Override
        public QuestionGroup[] newArray(int size) {
            return new QuestionGroup[size];
        }
    };
}
