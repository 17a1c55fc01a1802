/*
 * Holds one saved record of DSB data for a shop: a product group, a shop code, three date strings,
 * a status code and the list of DSBDatum entries. Unlike the other models, it has no Gson
 * annotations, and its fields are package-private.
 */
package com.ralronor.modals.displayShareBSavedData;

import com.ralronor.modals.MasterData.DSB.DSBDatum;

import java.util.List;

public class DisplayShareBSavedDataModel {
    /**
     * The three status codes are 1, 2 and 3, so the 0 that dataStatus holds after the no-arg
     * constructor matches none of them.
     */
    public final static int DATA_UPLOADED=1;
    public static final int DATA_EDITED=2;
    public static final int DATA_CREATED=3;
    /**
     * The dates are kept as strings with no format enforced, so comparing or sorting them depends
     * on how callers write them.
     */
    String dateEdited,dateCreated,dateUploaded,selectedProductGroup,shopCode;
    int dataStatus;
    List<DSBDatum> dsbDatumList;

    public DisplayShareBSavedDataModel(){

    }

    /**
     * shopCode comes last in the parameter list although it is declared with the other strings, so
     * arguments must follow this order. The list is stored by reference, not copied, so later
     * changes made through the caller's list show up here.
     */
    public DisplayShareBSavedDataModel(String dateEdited, String dateCreated, String dateUploaded, String selectedProductGroup, int dataStatus, List<DSBDatum> dsbDatumList,String shopCode) {
        this.dateEdited = dateEdited;
        this.dateCreated = dateCreated;
        this.dateUploaded = dateUploaded;
        this.selectedProductGroup = selectedProductGroup;
        this.shopCode = shopCode;
        this.dataStatus = dataStatus;
        this.dsbDatumList = dsbDatumList;
    }

    public String getDateEdited() {
        return dateEdited;
    }

    public void setDateEdited(String dateEdited) {
        this.dateEdited = dateEdited;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateUploaded() {
        return dateUploaded;
    }

    public void setDateUploaded(String dateUploaded) {
        this.dateUploaded = dateUploaded;
    }

    public String getSelectedProductGroup() {
        return selectedProductGroup;
    }

    public void setSelectedProductGroup(String selectedProductGroup) {
        this.selectedProductGroup = selectedProductGroup;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public List<DSBDatum> getDsbDatumList() {
        return dsbDatumList;
    }

    public void setDsbDatumList(List<DSBDatum> dsbDatumList) {
        this.dsbDatumList = dsbDatumList;
    }
}
