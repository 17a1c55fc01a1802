/*
 * Gson fills a String response code and a nested master data object from the response_code and
 * Master_Data keys, and the same keys apply when the stored JSON is read back.
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the master data API, kept whole in TinyDB under "MASTER_DATA".
 */
public class MasterDataFetchingResponse {

    /**
     * Held as text, so compare it as a String.
     */
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    @SerializedName("Master_Data")
    @Expose
    private MasterData masterData;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public MasterData getMasterData() {
        return masterData;
    }

    public void setMasterData(MasterData masterData) {
        this.masterData = masterData;
    }
}
