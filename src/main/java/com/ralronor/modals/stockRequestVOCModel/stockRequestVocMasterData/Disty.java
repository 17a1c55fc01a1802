/*
 * Maps one JSON object to a code and a name read from "disty_code" and "disty_name"; Gson leaves
 * either field null when its key is absent, and the setters overwrite without checks.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Disty {

    @SerializedName("disty_code")
    @Expose
    private String distyCode;
    @SerializedName("disty_name")
    @Expose
    private String distyName;

    public String getDistyCode() {
        return distyCode;
    }

    public void setDistyCode(String distyCode) {
        this.distyCode = distyCode;
    }

    public String getDistyName() {
        return distyName;
    }

    public void setDistyName(String distyName) {
        this.distyName = distyName;
    }

}
