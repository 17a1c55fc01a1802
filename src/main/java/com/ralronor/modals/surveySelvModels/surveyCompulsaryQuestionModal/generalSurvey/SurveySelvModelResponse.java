/*
 * Carries the same server reply shape as the generalSurvey response model, a response code and a
 * SelvSurvey list mapped by Gson, and is Parcelable so it can be passed between Android
 * components. The Parcel constructor must read fields in the order writeToParcel writes them,
 * since Parcel data has no keys; CREATOR is the entry point the platform uses to rebuild it.
 * @Expose and @SerializedName order on a field has no effect.
 */
package com.ralronor.modals.surveySelvModels.surveyCompulsaryQuestionModal.generalSurvey;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralronor.modals.surveySelvModels.SelvSurvey;

import java.util.ArrayList;

public class SurveySelvModelResponse implements Parcelable {
    @Expose
    @SerializedName("responseCode")
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @Expose
    @SerializedName("SurveyList")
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
        // Written order (responseCode, then surveyList) must match the read order in the Parcel
        // constructor.
        dest.writeString(this.responseCode);
        dest.writeList(this.surveyList);
    }

    public SurveySelvModelResponse() {
    }

    protected SurveySelvModelResponse(Parcel in) {
        this.responseCode = in.readString();
        // A new ArrayList is created because readList appends into an existing list; after
        // unparceling surveyList is never null, unlike a freshly built instance.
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
            // Used by the platform to size arrays when unparceling collections; elements start as
            // null.
            return new SurveySelvModelResponse[size];
        }
    };
}
