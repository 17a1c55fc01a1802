/*
 * Holds one brand's entries for three categories. Gson fills only brand_code and brand_name. The
 * three category values and their changed flags carry no annotations, so a Gson set to require
 * @Expose skips them, and they are set through the constructor or setters. Each value has two
 * readers: one for display that turns null into an empty string, and one for calculation that
 * turns null or blank text into "0".
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DSDatum {

    @SerializedName("brand_code")
    @Expose
    private String brandCode;
    @SerializedName("brand_name")
    @Expose
    private String brandName;
    private String category1Value;
    private String category2Value;
    private String category3Value;
    /**
     * The changed flags default to false and are only stored; setting a value does not update its
     * flag.
     */
    private boolean isCategory1Changed;
    private boolean isCategory2Changed;
    private boolean isCategory3Changed;

    /**
     * The no-arg constructor lets Gson create the object, leaving every field null or false.
     */
    public DSDatum() {

    }

    public DSDatum(String brandCode, String brandName, String category1Value, String category2Value, String category3Value, boolean isCategory1Changed, boolean isCategory2Changed, boolean isCategory3Changed) {
        this.brandCode = brandCode;
        this.brandName = brandName;
        this.category1Value = category1Value;
        this.category2Value = category2Value;
        this.category3Value = category3Value;
        this.isCategory1Changed = isCategory1Changed;
        this.isCategory2Changed = isCategory2Changed;
        this.isCategory3Changed = isCategory3Changed;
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

    /**
     * Never returns null, so the value can go straight into a text view.
     */
    public String getCategory1Value() {
        if (category1Value != null) {
            return category1Value;
        } else {
            return "";
        }
    }

    /**
     * Blank means empty after trim, so "  " gives "0". Any other text is returned as stored,
     * untrimmed and unchecked: " 12 " stays " 12 " and "abc" stays "abc".
     */
    public String getCategory1ValueForCalculation() {
        if (category1Value != null) {
            if (category1Value.trim().equalsIgnoreCase("")) {
                return "0";
            } else {
                return category1Value;
            }
        } else {
            return "0";
        }
    }

    public void setCategory1Value(String category1Value) {
        this.category1Value = category1Value;
    }

    public String getCategory2Value() {
        if (category2Value != null) {
            return category2Value;
        } else {
            return "";
        }
    }

    /**
     * Same null and blank rule as category 1.
     */
    public String getCategory2ValueForCalculation() {
        if (category2Value != null) {
            if (category2Value.trim().equalsIgnoreCase("")) {
                return "0";
            } else {
                return category2Value;
            }
        } else {
            return "0";
        }
    }

    public void setCategory2Value(String category2Value) {
        this.category2Value = category2Value;
    }

    public String getCategory3Value() {
        if (category3Value != null) {
            return category3Value;
        } else {
            return "";
        }
    }

    /**
     * Same null and blank rule as category 1.
     */
    public String getCategory3ValueForCalculation() {
        if (category3Value != null) {
            if (category3Value.trim().equalsIgnoreCase("")) {
                return "0";
            } else {
                return category3Value;
            }
        } else {
            return "0";
        }
    }

    public void setCategory3Value(String category3Value) {
        this.category3Value = category3Value;
    }

    public boolean isCategory1Changed() {
        return isCategory1Changed;
    }

    public void setCategory1Changed(boolean category1Changed) {
        isCategory1Changed = category1Changed;
    }

    public boolean isCategory2Changed() {
        return isCategory2Changed;
    }

    public void setCategory2Changed(boolean category2Changed) {
        isCategory2Changed = category2Changed;
    }

    public boolean isCategory3Changed() {
        return isCategory3Changed;
    }

    public void setCategory3Changed(boolean category3Changed) {
        isCategory3Changed = category3Changed;
    }


}
