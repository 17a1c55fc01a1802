/*
 * Per-question record with only four fields: whether the question is compulsory, whether it is
 * answered, its TextView and its GeneralSurveyCustomQuestionView. Everything starts false or null
 * and is changed only through setters. A class with the same simple name in the parent package
 * carries more fields, so the import decides which one is used.
 */
package com.ralronor.modals.surveySelvModels.surveyCompulsaryQuestionModal.generalSurvey;

import android.widget.TextView;

import com.selderio.vinuactivities.surveySELV.generalSurvey.customViews.GeneralSurveyCustomQuestionView;

public class SurveyCompulsaryQuestionModal {
    private boolean isCompulsaryFound = false;
    private  boolean isQuestionAnswered = false;
    private  TextView questionTextView = null;
    /**
     * Null until setGeneralSurveyCustomQuestionView is called; the getter returns null before
     * that.
     */
    private  GeneralSurveyCustomQuestionView generalSurveyCustomQuestionView = null;

    public boolean isCompulsaryFound() {
        return isCompulsaryFound;
    }

    public void setCompulsaryFound(boolean compulsaryFound) {
        isCompulsaryFound = compulsaryFound;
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

    public GeneralSurveyCustomQuestionView getGeneralSurveyCustomQuestionView() {
        return generalSurveyCustomQuestionView;
    }

    public void setGeneralSurveyCustomQuestionView(GeneralSurveyCustomQuestionView generalSurveyCustomQuestionView) {
        this.generalSurveyCustomQuestionView = generalSurveyCustomQuestionView;
    }
}
