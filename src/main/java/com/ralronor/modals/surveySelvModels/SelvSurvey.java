/*
 * Models one survey: its style, id, title, description and the ordered pages that hold its
 * question groups. Gson fills it from JSON keyed by the @SerializedName names. It parcels as a
 * whole tree, since writeTypedList writes each SurveySelvPages, which in turn writes its groups,
 * questions and answer options. The four strings and the page list must be read back in the order
 * they are written.
 */
package com.ralronor.modals.surveySelvModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SelvSurvey implements Parcelable {


    @SerializedName("surveyStyle")
    @Expose
    private String surveyStyle;
    @SerializedName("surveyID")
    @Expose
    private String surveyID;
    @SerializedName("surveyDescription")
    @Expose
    private String surveyDescription;
    @SerializedName("surveyTitle")
    @Expose
    private String surveyTitle;
    /**
     * Stays null when the JSON has no pages key.
     */
    @SerializedName("pages")
    @Expose
    private ArrayList<SurveySelvPages> pages = null;


    public String getSurveyStyle() {
        return surveyStyle;
    }

    public void setSurveyStyle(String surveyStyle) {
        this.surveyStyle = surveyStyle;
    }

    public String getSurveyID() {
        return surveyID;
    }

    public void setSurveyID(String surveyID) {
        this.surveyID = surveyID;
    }

    public String getSurveyDescription() {
        return surveyDescription;
    }

    public void setSurveyDescription(String surveyDescription) {
        this.surveyDescription = surveyDescription;
    }

    public String getSurveyTitle() {
        return surveyTitle;
    }

    public void setSurveyTitle(String surveyTitle) {
        this.surveyTitle = surveyTitle;
    }

    public ArrayList<SurveySelvPages> getPages() {
        return pages;
    }

    public void setPages(ArrayList<SurveySelvPages> pages) {
        this.pages = pages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.surveyStyle);
        dest.writeString(this.surveyID);
        dest.writeString(this.surveyDescription);
        dest.writeString(this.surveyTitle);
        // writeTypedList stores no class names, so the reader must supply the element type; that
        // is why the constructor passes SurveySelvPages.CREATOR.
        dest.writeTypedList(this.pages);
    }

    public SelvSurvey() {
    }

    protected SelvSurvey(Parcel in) {
        this.surveyStyle = in.readString();
        this.surveyID = in.readString();
        this.surveyDescription = in.readString();
        this.surveyTitle = in.readString();
        // createTypedArrayList returns null when the list was written as null, so getPages can
        // still return null after unparcelling.
        this.pages = in.createTypedArrayList(SurveySelvPages.CREATOR);
    }

    public static final Parcelable.Creator<SelvSurvey> CREATOR = new Parcelable.Creator<SelvSurvey>() {
        @Override
        public SelvSurvey createFromParcel(Parcel source) {
            return new SelvSurvey(source);
        }

        @Override
        public SelvSurvey[] newArray(int size) {
            return new SelvSurvey[size];
        }
    };
}
