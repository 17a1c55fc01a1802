/*
 * Callback for a tap on a survey list entry, given its position.
 */
package com.selderio.vinuactivities.surveySELV.generalSurvey;

public interface GeneralSurveyItemClickListener {
    void onSurveyItemClicked(int position);
}
