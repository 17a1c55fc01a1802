/*
 * Top-level result of the survey request: a response code string and the survey groups from the
 * JSON key "SurveyGroup". Inside each group, SelvSurvey, SurveySelvPages, QuestionGroup,
 * SurveyQuestionAndAnswer and AnswerOption nest in turn. As a Parcelable, the whole parsed tree
 * can be passed between Android components in one object.
 */
package com.ralronor.modals.surveySelvModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SurveySelvModelResponse implements Parcelable {


    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("SurveyGroup")
    @Expose
    private ArrayList<SelvSurveyGroup> selvSurveyGroupArrayList;


    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public ArrayList<SelvSurveyGroup> getSelvSurveyGroupArrayList() {
        return selvSurveyGroupArrayList;
    }

    public void setSelvSurveyGroupArrayList(ArrayList<SelvSurveyGroup> selvSurveyGroupArrayList) {
        this.selvSurveyGroupArrayList = selvSurveyGroupArrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.responseCode);
        // writeList stores each group with its class name, which readList later resolves through
        // SelvSurveyGroup's class loader.
        dest.writeList(this.selvSurveyGroupArrayList);
    }

    public SurveySelvModelResponse() {
    }

    protected SurveySelvModelResponse(Parcel in) {
        this.responseCode = in.readString();
        // The list exists before readList fills it, so after unparcelling it is empty rather than
        // null, even if null was written.
        this.selvSurveyGroupArrayList = new ArrayList<SelvSurveyGroup>();
        in.readList(this.selvSurveyGroupArrayList, SelvSurveyGroup.class.getClassLoader());
    }

    public static final Parcelable.Creator<SurveySelvModelResponse> CREATOR = new Parcelable.Creator<SurveySelvModelResponse>() {
        @Override
        public SurveySelvModelResponse createFromParcel(Parcel source) {
            return new SurveySelvModelResponse(source);
        }

        @Override
        public SurveySelvModelResponse[] newArray(int size) {
            return new SurveySelvModelResponse[size];
        }
    };
}
