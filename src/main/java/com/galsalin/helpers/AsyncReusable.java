/*
 * Callback that HttpRequest gives the JSON result of a finished request.
 */
package com.galsalin.helpers;

import org.json.JSONObject;

public interface AsyncReusable {

    public abstract void onResultsSucceeded(JSONObject result);
    
}
