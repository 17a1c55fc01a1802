/*
 * Wraps the list of Model entries found under the JSON key models; the list stays null until set,
 * or when a decoded reply has no such key.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The models of a product group ("Model_Data").
 */
public class ModelDatum {

    @SerializedName("models")
    @Expose
    private ArrayList<Model> models;

    public ArrayList<Model> getModels() {
        return models;
    }

    public void setModels(ArrayList<Model> models) {
        this.models = models;
    }
}
