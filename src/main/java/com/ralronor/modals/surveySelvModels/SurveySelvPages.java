/*
 * Wraps one survey page as its ordered list of question groups. Gson reads the list from
 * "questionGroups", and it parcels as a typed list that QuestionGroup.CREATOR reads back.
 */
package com.ralronor.modals.surveySelvModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SurveySelvPages implements Parcelable {



    /**
     * Null until Gson or setQuestionGroups assigns it. A null list parcels as null, and
     * createTypedArrayList then returns null again.
     */
    @SerializedName("questionGroups")
    @Expose
    private ArrayList<QuestionGroup> questionGroups = null;


    public ArrayList<QuestionGroup> getQuestionGroups() {
        return questionGroups;
    }

    public void setQuestionGroups(ArrayList<QuestionGroup> questionGroups) {
        this.questionGroups = questionGroups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.questionGroups);
    }

    public SurveySelvPages() {
    }

    protected SurveySelvPages(Parcel in) {
        this.questionGroups = in.createTypedArrayList(QuestionGroup.CREATOR);
    }

    public static final Parcelable.Creator<SurveySelvPages> CREATOR = new Parcelable.Creator<SurveySelvPages>() {
        @Override
        public SurveySelvPages createFromParcel(Parcel source) {
            return new SurveySelvPages(source);
        }

        @Override
        public SurveySelvPages[] newArray(int size) {
            return new SurveySelvPages[size];
        }
    };
}
