/*
 * Holds a titled collection of surveys and parcels the title followed by the surveys as a typed
 * list. Reading uses SelvSurvey.CREATOR, so each survey and everything nested inside it is rebuilt
 * through its own Parcel constructor.
 */
package com.ralronor.modals.surveySelvModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SelvSurveyGroup implements Parcelable {



    @SerializedName("surveyGroupTitle")
    @Expose
    private String surveyGroupTitle;
    /**
     * The JSON key starts with a capital S, unlike the field name. Gson matches keys
     * case-sensitively, so a differently cased key would leave this list null.
     */
    @SerializedName("SurveyList")
    @Expose
    private ArrayList<SelvSurvey> surveyList;


    public String getSurveyGroupTitle() {
        return surveyGroupTitle;
    }

    public void setSurveyGroupTitle(String surveyGroupTitle) {
        this.surveyGroupTitle = surveyGroupTitle;
    }

    public ArrayList<SelvSurvey> getSurveyList() {
        return surveyList;
    }

    public void setSurveyList(ArrayList<SelvSurvey> surveyList) {
        this.surveyList = surveyList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surveyGroupTitle);
        dest.writeTypedList(this.surveyList);
    }

    public SelvSurveyGroup() {
    }

    protected SelvSurveyGroup(Parcel in) {
        this.surveyGroupTitle = in.readString();
        this.surveyList = in.createTypedArrayList(SelvSurvey.CREATOR);
    }

    public static final Parcelable.Creator<SelvSurveyGroup> CREATOR = new Parcelable.Creator<SelvSurveyGroup>() {
        @Override
        public SelvSurveyGroup createFromParcel(Parcel source) {
            return new SelvSurveyGroup(source);
        }

        @Override
        public SelvSurveyGroup[] newArray(int size) {
            return new SelvSurveyGroup[size];
        }
    };
}
