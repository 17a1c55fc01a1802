/*
 * Describes one price-protection plan that Gson reads from JSON. The code, name, description and
 * from and to dates are mapped from the keys named in each @SerializedName. It also carries a
 * selection flag that has no @SerializedName key and is changed through setSelected.
 */
package com.ralronor.modals.inventoryPriceProtectionModals.getPlanModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceProtectionPlans {
    @SerializedName("PlanCd")
    @Expose
    private String pLANCD;
    @SerializedName("PlanName")
    @Expose
    private String pLANNAME;
    @SerializedName("PlanDescription")
    @Expose
    private String pALNDESCRIPTION;
    /**
     * Dates are kept as raw strings and no format is checked here, so comparing or ordering them
     * needs parsing by the caller.
     */
    @SerializedName("FromDate")
    @Expose
    private String fROMDATE;
    @SerializedName("ToDate")
    @Expose
    private String tODATE;
    /**
     * Starts false for every new instance, so a freshly built plan is unselected until
     * setSelected(true) is called.
     */
    private boolean isSelected=false;

    public String getPLANCD() {
        return pLANCD;
    }

    public void setPLANCD(String pLANCD) {
        this.pLANCD = pLANCD;
    }

    public String getPLANNAME() {
        return pLANNAME;
    }

    public void setPLANNAME(String pLANNAME) {
        this.pLANNAME = pLANNAME;
    }

    public String getPALNDESCRIPTION() {
        return pALNDESCRIPTION;
    }

    public void setPALNDESCRIPTION(String pALNDESCRIPTION) {
        this.pALNDESCRIPTION = pALNDESCRIPTION;
    }

    public String getFROMDATE() {
        return fROMDATE;
    }

    public void setFROMDATE(String fROMDATE) {
        this.fROMDATE = fROMDATE;
    }

    public String getTODATE() {
        return tODATE;
    }

    public void setTODATE(String tODATE) {
        this.tODATE = tODATE;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
