/*
 * Groups all master data for one product group, as Gson reads it from JSON. Each keyed section
 * (DS_Fields, DS_Data, DS_B_Data, MS_Data, SF_Signage, SF_Data) maps to its own list type. A
 * section the JSON leaves out keeps its null initial value. The isSelected flag is not annotated
 * and is set through setSelected.
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralronor.modals.MasterData.DSB.DSBDatum;

import java.util.List;

public class ProductGroup {

    @SerializedName("product_group")
    @Expose
    private String productGroup;
    /**
     * The JSON keys are mixed case and must match the server exactly: "DS_Fields" and "ds_fields"
     * are different keys to Gson.
     */
    @SerializedName("DS_Fields")
    @Expose
    private List<DSField> dSFields = null;
    @SerializedName("DS_Data")
    @Expose
    private List<DSDatum> dSData = null;
    /**
     * Each element is a category that carries its own list of brands (see DSBDatum).
     */
    @SerializedName("DS_B_Data")
    @Expose
    private List<DSBDatum> dSBData = null;

    @SerializedName("MS_Data")
    @Expose
    private List<MSDatum> mSData = null;

    @SerializedName("SF_Signage")
    @Expose
    private List<SFSignage> sFSignage = null;
    @SerializedName("SF_Data")
    @Expose
    private List<SFDatum> sFData = null;

    /**
     * Selection state carried on the object, set through setSelected rather than read from JSON.
     */
    private boolean isSelected;

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public List<DSField> getDSFields() {
        return dSFields;
    }

    public void setDSFields(List<DSField> dSFields) {
        this.dSFields = dSFields;
    }

    public List<DSDatum> getDSData() {
        return dSData;
    }

    public void setDSData(List<DSDatum> dSData) {
        this.dSData = dSData;
    }

    public List<MSDatum> getMSData() {
        return mSData;
    }

    public void setMSData(List<MSDatum> mSData) {
        this.mSData = mSData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * These accessors keep a lowercase letter after get/set (getdSBData, getsFSignage, getsFData),
     * so any code that looks them up by bean name has to use these exact spellings.
     */
    public List<DSBDatum> getdSBData() {
        return dSBData;
    }

    public void setdSBData(List<DSBDatum> dSBData) {
        this.dSBData = dSBData;
    }

    public List<SFSignage> getsFSignage() {
        return sFSignage;
    }

    public void setsFSignage(List<SFSignage> sFSignage) {
        this.sFSignage = sFSignage;
    }

    public List<SFDatum> getsFData() {
        return sFData;
    }

    public void setsFData(List<SFDatum> sFData) {
        this.sFData = sFData;
    }
}
