/*
 * Callback receiving a stock request call's raw response, code, message and API name.
 */
package com.selderio.vinuactivities.stockRequestVoc;

public interface StockRequestVocListener {
    void stockRequestDataListener(String serverResponse, String responseCode, String serverMessage, String apiName);
}
