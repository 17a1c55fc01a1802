/*
 * Pairs a model code with a display name, both strings mapped from the JSON keys model_code and
 * model_name; the class has no logic beyond getters and setters.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One model a stock request can name.
 */
public class Model {

    @SerializedName("model_code")
    @Expose
    private String modelCode;
    @SerializedName("model_name")
    @Expose
    private String modelName;

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
