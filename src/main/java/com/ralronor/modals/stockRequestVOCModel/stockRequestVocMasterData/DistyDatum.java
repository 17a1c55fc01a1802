/*
 * Wraps the "disty" JSON array as a list of Disty entries; the field stays null if the key is
 * missing, and the getter returns the held list itself.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DistyDatum {

    @SerializedName("disty")
    @Expose
    private ArrayList<Disty> disty = null;

    public ArrayList<Disty> getDisty() {
        return disty;
    }

    public void setDisty(ArrayList<Disty> disty) {
        this.disty = disty;
    }

}
