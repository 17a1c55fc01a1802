/*
 * Holds one saved display-share entry for a shop: a product group, a list of DSDatum rows, three
 * date strings and an int status. It can be built empty and filled through setters, or built with
 * the seven-argument constructor. Nothing here checks or parses the values, so status codes and
 * date formats are whatever the caller stores.
 */
package com.ralronor.modals.displayShareSavedData;

import com.ralronor.modals.MasterData.DSDatum;

import java.util.List;

public class DisplayShareSavedDataModel {

     /**
      * Status codes for dataStatus. The field is a plain int that accepts any value, and the
      * no-argument constructor leaves it at 0, which matches none of these.
      */
     public static final int DATA_UPLOADED = 1;
     public static final int DATA_EDITED = 2;
     public static final int DATA_CREATED =3;

    String dateCreated, dateEdited, dateUploaded, selectedProductGroup,shopCode;

    int dataStatus;

    List<DSDatum> dsDatumList;

    public DisplayShareSavedDataModel(){}

    /**
     * Arguments run dateEdited first, then dateCreated, which is the reverse of the field
     * declaration. Both are Strings, so swapping them compiles without error.
     */
    public DisplayShareSavedDataModel(String dateEdited, String dateCreated, String dateUploaded, String selectedProductGroup, int dataStatus, List<DSDatum> dsDatumList,String shopCode) {
        this.dateEdited=dateEdited;
        this.dateCreated = dateCreated;
        this.dateUploaded = dateUploaded;
        this.selectedProductGroup = selectedProductGroup;
        this.dataStatus=dataStatus;
        // Stores the caller's list reference rather than a copy, so later changes to that list
        // show through getDsDatumList.
        this.dsDatumList=dsDatumList;
        this.shopCode=shopCode;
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

    public int getDataStatus() {
        return dataStatus;
    }

    public String getSelectedProductGroup() {
        return selectedProductGroup;
    }

    public void setSelectedProductGroup(String selectedProductGroup) {
        this.selectedProductGroup = selectedProductGroup;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public List<DSDatum> getDsDatumList() {
        return dsDatumList;
    }

    public void setDsDatumList(List<DSDatum> dsDatumList) {
        this.dsDatumList = dsDatumList;
    }

    public String getDateEdited() {
        return dateEdited;
    }

    public void setDateEdited(String dateEdited) {
        this.dateEdited = dateEdited;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
