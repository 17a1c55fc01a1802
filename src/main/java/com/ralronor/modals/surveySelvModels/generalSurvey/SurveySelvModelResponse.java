/*
 * Holds a server reply parsed by Gson, a response code plus a list of SelvSurvey entries, and lets
 * it travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order (code first, then list), because a Parcel is read back
 * strictly in sequence; CREATOR is how the platform rebuilds instances.
 */
package com.ralronor.modals.surveySelvModels.generalSurvey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralronor.modals.surveySelvModels.SelvSurvey;

import java.util.ArrayList;

public class SurveySelvModelResponse implements Parcelable {
    @SerializedName("responseCode")
    @Expose
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("SurveyList")
    @Expose
    private ArrayList<SelvSurvey> surveyList = null;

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
        // The write order here is the read order the Parcel constructor depends on: responseCode,
        // then surveyList.
        dest.writeString(this.responseCode);
        dest.writeList(this.surveyList);
    }

    public SurveySelvModelResponse() {
    }

    protected SurveySelvModelResponse(Parcel in) {
        this.responseCode = in.readString();
        // readList fills the list it is given rather than returning one, so a fresh ArrayList is
        // created first; surveyList is therefore never null after unparceling, even though it
        // starts as null in the no-arg constructor.
        this.surveyList = new ArrayList<SelvSurvey>();
        in.readList(this.surveyList, SelvSurvey.class.getClassLoader());
    }

    public static final Creator<SurveySelvModelResponse> CREATOR = new Creator<SurveySelvModelResponse>() {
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
