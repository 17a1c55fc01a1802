/*
 * Holds one brand with its list of models, plus four values entered for the brand as a whole and a
 * changed flag for each. Gson fills brand_code, brand_name and models. The four values and flags
 * carry no annotations and are set through the constructor or setters. Plain getters return values
 * as stored, null included, while the ForCalculation getters turn blank text into "0" for
 * arithmetic.
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSDatum {

    @SerializedName("brand_code")
    @Expose
    private String brandCode;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    @SerializedName("models")
    @Expose
    private List<MSModel> models = null;
    private String selloutValue;
    private String rrpValue;
    private String displayValue;
    private String inventoryValue;
    private boolean isSelloutChanged;
    private boolean isRrpChanged;
    private boolean isDisplayChanged;
    private boolean isInventoryChanged;

    public MSDatum() {
    }

    public MSDatum(String brandCode, String brandName, List<MSModel> models, String selloutValue, String rrpValue, String displayValue, String inventoryValue, boolean isSelloutChanged, boolean isRrpChanged, boolean isDisplayChanged, boolean isInventoryChanged) {
        this.brandCode = brandCode;
        this.brandName = brandName;
        // The list is stored by reference, not copied.
        this.models = models;
        this.selloutValue = selloutValue;
        this.rrpValue = rrpValue;
        this.displayValue = displayValue;
        this.inventoryValue = inventoryValue;
        this.isSelloutChanged = isSelloutChanged;
        this.isRrpChanged = isRrpChanged;
        this.isDisplayChanged = isDisplayChanged;
        this.isInventoryChanged = isInventoryChanged;
    }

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

    public List<MSModel> getModels() {
        return models;
    }

    public void setModels(List<MSModel> models) {
        this.models = models;
    }

    public String getSelloutValue() {
        return selloutValue;
    }

    /**
     * Unlike MSModel, this getter has no null check: selloutValue must be set first, or trim()
     * throws NullPointerException. Text that is blank after trim gives "0", so "   " gives "0",
     * while " 5 " is returned untrimmed.
     */
    public String getSelloutValueForCalculation() {

        if (selloutValue.trim().equalsIgnoreCase("")) {
            return "0";
        } else {
            return selloutValue;
        }
    }

    public void setSelloutValue(String selloutValue) {
        this.selloutValue = selloutValue;
    }

    public String getRrpValue() {
        return rrpValue;
    }

    /**
     * Needs a non-null rrpValue; same blank rule as sellout.
     */
    public String getRrpValueForCalculation() {

        if (rrpValue.trim().equalsIgnoreCase("")) {
            return "0";
        } else {
            return rrpValue;
        }
    }

    public void setRrpValue(String rrpValue) {
        this.rrpValue = rrpValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * Needs a non-null displayValue; same blank rule.
     */
    public String getDisplayValueForCalculation() {

        if (displayValue.trim().equalsIgnoreCase("")) {
            return "0";
        } else {
            return displayValue;
        }
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getInventoryValue() {
        return inventoryValue;
    }

    /**
     * Needs a non-null inventoryValue; same blank rule.
     */
    public String getInventoryValueForCalculation() {

        if (inventoryValue.trim().equalsIgnoreCase("")) {
            return "0";
        } else {
            return inventoryValue;
        }
    }

    public void setInventoryValue(String inventoryValue) {
        this.inventoryValue = inventoryValue;
    }

    /**
     * Changed flags default to false and are only stored; the value setters do not touch them.
     */
    public boolean isSelloutChanged() {
        return isSelloutChanged;
    }

    public void setSelloutChanged(boolean selloutChanged) {
        isSelloutChanged = selloutChanged;
    }

    public boolean isRrpChanged() {
        return isRrpChanged;
    }

    public void setRrpChanged(boolean rrpChanged) {
        isRrpChanged = rrpChanged;
    }

    public boolean isDisplayChanged() {
        return isDisplayChanged;
    }

    public void setDisplayChanged(boolean displayChanged) {
        isDisplayChanged = displayChanged;
    }

    public boolean isInventoryChanged() {
        return isInventoryChanged;
    }

    public void setInventoryChanged(boolean inventoryChanged) {
        isInventoryChanged = inventoryChanged;
    }
}
