/*
 * Holds a store and its upload log as two strings, which Gson reads from and writes to the JSON
 * names store and upload_log set by SerializedName.
 */
package com.ralronor.modals.uploadLogModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreLog {

    @SerializedName("store")
    @Expose
    private String store;
    @SerializedName("upload_log")
    @Expose
    private String uploadLog;

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getUploadLog() {
        return uploadLog;
    }

    public void setUploadLog(String uploadLog) {
        this.uploadLog = uploadLog;
    }

}
