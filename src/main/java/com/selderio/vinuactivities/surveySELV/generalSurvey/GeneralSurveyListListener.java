/*
 * Callback receiving a request's response, code, message and endpoint.
 */
package com.selderio.vinuactivities.surveySELV.generalSurvey;

public interface GeneralSurveyListListener {
    void surveyListDataListener(String serverResponse, String serverResponseCode, String serverMessage, String API_NAME);

}
