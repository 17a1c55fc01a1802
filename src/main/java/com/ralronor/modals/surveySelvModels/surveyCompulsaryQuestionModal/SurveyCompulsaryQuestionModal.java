/*
 * Tracks, for one survey question, whether it is compulsory and answered and whether a photo is
 * required and present, along with references to the question's TextView, its photo LinearLayout
 * and its CustomQuestionView. Fields start as false, null or empty and change only through
 * setters, so a caller fills the flags and views before reading them. The question id and checkbox
 * text tie the record back to its source question.
 */
package com.ralronor.modals.surveySelvModels.surveyCompulsaryQuestionModal;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomQuestionView;

public class SurveyCompulsaryQuestionModal {
    /**
     * Defaults to false, so a question counts as not compulsory until setCompulsaryFound(true) is
     * called.
     */
    private boolean isCompulsaryFound = false;
    private  boolean isQuestionAnswered = false;
    private  TextView questionTextView = null;
    /**
     * Holds a LinearLayout, not an ImageView, despite the field name; getPhotoIV returns that
     * layout.
     */
    private  LinearLayout photoIV = null;
    /**
     * Photo requirement and photo presence are separate flags; a caller compares both to decide
     * whether a required photo is still missing.
     */
    private  boolean isPhotoCompulsary = false;
    private  boolean isPicturePresent = false;
    private  CustomQuestionView customQuestionView = null;
    private  String questionId = "";
    /**
     * Starts as an empty string, so getCheckBoxText returns a non-null value unless a caller sets
     * null.
     */
    private  String checkBoxText="";

    public boolean isCompulsaryFound() {
        return isCompulsaryFound;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setCompulsaryFound(boolean compulsaryFound) {
        isCompulsaryFound = compulsaryFound;
    }

    public void setPhotoCompulsary(boolean photoCompulsary) {
        isPhotoCompulsary = photoCompulsary;
    }

    public boolean isPhotoCompulsary() {
        return isPhotoCompulsary;
    }

    public boolean isPicturePresent() {
        return isPicturePresent;
    }

    public void setPicturePresent(boolean picturePresent) {
        isPicturePresent = picturePresent;
    }

    public boolean isQuestionAnswered() {
        return isQuestionAnswered;
    }

    public void setQuestionAnswered(boolean questionAnswered) {
        isQuestionAnswered = questionAnswered;
    }

    public TextView getQuestionTextView() {
        return questionTextView;
    }

    public void setQuestionTextView(TextView questionTextView) {
        this.questionTextView = questionTextView;
    }

    public LinearLayout getPhotoIV() {
        return photoIV;
    }

    public void setPhotoIV(LinearLayout photoIV) {
        this.photoIV = photoIV;
    }

    public CustomQuestionView getCustomQuestionView() {
        return customQuestionView;
    }

    public void setCustomQuestionView(CustomQuestionView customQuestionView) {
        this.customQuestionView = customQuestionView;
    }

    public String getCheckBoxText() {
        return checkBoxText;
    }

    public void setCheckBoxText(String checkBoxText) {
        this.checkBoxText = checkBoxText;
    }
}
