/*
 * Decodes the upload log reply: a response code and the last upload date, both strings, and a list
 * of StoreLog entries under the key stores. The date is kept as sent, not parsed, and the list is
 * null when the reply has no stores key.
 */
package com.ralronor.modals.uploadLogModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of Upload/UploadLog: the date of the last upload and one log line set per store.
 */
public class UploadLogResponse {

    @SerializedName("response_code")
    @Expose
    private String responseCode;
    @SerializedName("upload_date")
    @Expose
    private String uploadDate;
    @SerializedName("stores")
    @Expose
    private List<StoreLog> stores;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public List<StoreLog> getStores() {
        return stores;
    }

    public void setStores(List<StoreLog> stores) {
        this.stores = stores;
    }
}
