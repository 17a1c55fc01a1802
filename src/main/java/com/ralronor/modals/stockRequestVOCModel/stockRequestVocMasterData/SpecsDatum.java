/*
 * Pairs the spec text with its id, both kept as strings; the id travels under specs_id, the same
 * JSON key that a StockRequest line uses.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One spec (colour) of a model, with its id.
 */
public class SpecsDatum {

    @SerializedName("specs")
    @Expose
    private String specs;
    @SerializedName("specs_id")
    @Expose
    private String specsId;

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getSpecsId() {
        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }
}
