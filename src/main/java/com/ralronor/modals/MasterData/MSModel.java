/*
 * Holds one model within a brand. Gson fills its code, name, core color code and four switches
 * (is_sellout, is_rrp, is_display, is_inventory), which are kept as raw strings. The four entered
 * values and their changed flags carry no annotations and are set through setters. No constructor
 * is declared, so Java's default one lets Gson create the object with every field null or false.
 * Plain getters return stored values, null included, and the ForCalculation getters turn null or
 * blank text into "0".
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MSModel {

    @SerializedName("model_code")
    @Expose
    private String modelCode;
    @SerializedName("model_name")
    @Expose
    private String modelName;
    @SerializedName("core_model_color_code")
    @Expose
    private String coreModelColorCode;
    /**
     * Entered values are strings; nothing here checks that they are numeric.
     */
    private String selloutValue;
    private String rrpValue;
    private String displayValue;
    private String inventoryValue;
    private boolean isSelloutChanged;
    /**
     * The switches stay as the strings the JSON sent. Nothing here converts them to booleans, and
     * a missing key leaves null.
     */
    @SerializedName("is_sellout")
    @Expose
    private String isSelloutEnabled;
    /**
     * Each changed flag sits beside its switch but is separate from it: the flag is unannotated
     * and defaults to false.
     */
    private boolean isRrpChanged;
    @SerializedName("is_rrp")
    @Expose
    private String isRrpEnabled;
    private boolean isDisplayChanged;
    @SerializedName("is_display")
    @Expose
    private String isDisplayEnabled;
    private boolean isInventoryChanged;
    @SerializedName("is_inventory")
    @Expose
    private String isInventoryEnabled;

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

    public String getSelloutValue() {
        return selloutValue;
    }

    /**
     * Null and text that is blank after trim both give "0": null gives "0", "  " gives "0", and "
     * 7 " is returned as " 7 ", untrimmed.
     */
    public String getSelloutValueForCalculation() {
        if (selloutValue != null) {
            if (selloutValue.trim().equalsIgnoreCase("")) {
                return "0";
            } else {
                return selloutValue;
            }
        } else {
            return "0";
        }
    }

    public void setSelloutValue(String selloutValue) {
        this.selloutValue = selloutValue;
    }

    public String getRrpValue() {
        return rrpValue;
    }

    /**
     * Same null and blank rule as sellout.
     */
    public String getRrpValueForCalculation() {

        if (rrpValue != null) {
            if (rrpValue.trim().equalsIgnoreCase("")) {
                return "0";
            } else {
                return rrpValue;
            }
        } else {
            return "0";
        }
    }

    public void setRrpValue(String rrpValue) {
        this.rrpValue = rrpValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * Same null and blank rule as sellout.
     */
    public String getDisplayValueForCalculation() {
        if (displayValue != null) {
            if (displayValue.trim().equalsIgnoreCase("")) {
                return "0";
            } else {
                return displayValue;
            }
        } else {
            return "0";
        }
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getInventoryValue() {
        return inventoryValue;
    }

    /**
     * Same null and blank rule as sellout.
     */
    public String getInventoryValueForCalculation() {
        if (inventoryValue != null) {
            if (inventoryValue.trim().equalsIgnoreCase("")) {
                return "0";
            } else {
                return inventoryValue;
            }
        } else {
            return "0";
        }
    }

    public void setInventoryValue(String inventoryValue) {
        this.inventoryValue = inventoryValue;
    }

    /**
     * The flag is only stored. setSelloutValue does not set it, so it changes only through
     * setSelloutChanged.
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

    public String getCoreModelColorCode() {
        return coreModelColorCode;
    }

    public void setCoreModelColorCode(String coreModelColorCode) {
        this.coreModelColorCode = coreModelColorCode;
    }

    /**
     * Returns the is_sellout text as sent, or null if the key was absent.
     */
    public String getIsSelloutEnabled() {
        return isSelloutEnabled;
    }

    public void setIsSelloutEnabled(String isSelloutEnabled) {
        this.isSelloutEnabled = isSelloutEnabled;
    }

    public String getIsRrpEnabled() {
        return isRrpEnabled;
    }

    public void setIsRrpEnabled(String isRrpEnabled) {
        this.isRrpEnabled = isRrpEnabled;
    }

    public String getIsDisplayEnabled() {
        return isDisplayEnabled;
    }

    public void setIsDisplayEnabled(String isDisplayEnabled) {
        this.isDisplayEnabled = isDisplayEnabled;
    }

    public String getIsInventoryEnabled() {
        return isInventoryEnabled;
    }

    public void setIsInventoryEnabled(String isInventoryEnabled) {
        this.isInventoryEnabled = isInventoryEnabled;
    }
}
