/*
 * Describes one brand under SF_Data: Gson fills its code, name and a nested list of
 * SeethroughValue entries. A selection flag is set through the setters. ProductGroup holds these
 * rows in its sFData list.
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SFDatum {

    @SerializedName("brand_code")
    @Expose
    private String brandCode;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    /**
     * Stays null when the "seethrough_value" key is absent. Each element has its own selection
     * flag, separate from this one.
     */
    @SerializedName("seethrough_value")
    @Expose
    private List<SeethroughValue> seethroughValue = null;

    /**
     * Package-private and without annotations. Other code changes it only through setSelected.
     */
    boolean isSelected;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public List<SeethroughValue> getSeethroughValue() {
        return seethroughValue;
    }

    public void setSeethroughValue(List<SeethroughValue> seethroughValue) {
        this.seethroughValue = seethroughValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
