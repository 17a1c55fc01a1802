/*
 * Groups the master data for one product group: its name from "product_group" plus three lists
 * read from "Model_Data", "Disty_Data" and "Specs_Data". Distributor entries sit two levels down,
 * since each DistyDatum itself holds a list of Disty.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductGroup {

    @SerializedName("product_group")
    @Expose
    private String productGroup;
    /**
     * Each list starts null and stays null when its key is missing; Gson matches key case exactly,
     * as in "Model_Data".
     */
    @SerializedName("Model_Data")
    @Expose
    private ArrayList<ModelDatum> modelData = null;
    @SerializedName("Disty_Data")
    @Expose
    private ArrayList<DistyDatum> distyData = null;
    @SerializedName("Specs_Data")
    @Expose
    private ArrayList<SpecsDatum> specsData = null;

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public ArrayList<ModelDatum> getModelData() {
        return modelData;
    }

    public void setModelData(ArrayList<ModelDatum> modelData) {
        this.modelData = modelData;
    }

    public ArrayList<DistyDatum> getDistyData() {
        return distyData;
    }

    public void setDistyData(ArrayList<DistyDatum> distyData) {
        this.distyData = distyData;
    }

    public ArrayList<SpecsDatum> getSpecsData() {
        return specsData;
    }

    public void setSpecsData(ArrayList<SpecsDatum> specsData) {
        this.specsData = specsData;
    }

}
