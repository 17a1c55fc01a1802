/*
 * Callback receiving a survey call's response, code, message and API name, plus the batch size,
 * number and id.
 */
package com.selderio.vinuactivities.surveySELV;

public interface SurveyListListener {
    void surveyListDataListener(String serverResponse, String responseCode, String serverMessage, String apiName, int totalBatchSize, int currentBatchNumber, String batchId);
}
