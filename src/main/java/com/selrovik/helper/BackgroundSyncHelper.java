package com.selrovik.helper;

import org.json.JSONObject;

/**
 * One page to bring into the local cache during a background sync: either a service URL with
 * the page name it is stored under, or the JSON object describing a detail page. status turns
 * true once the page has been synced.
 */
public class BackgroundSyncHelper {

    private String url;
    private String pageName;
    private JSONObject dataObject;
    private boolean status = false;

    public BackgroundSyncHelper(String url, String pageName) {
        this.url = url;
        this.pageName = pageName;
    }

    public BackgroundSyncHelper(JSONObject dataObject) {
        this.dataObject = dataObject;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPageName() {
        return pageName;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getDataObject() {
        return dataObject;
    }
}
