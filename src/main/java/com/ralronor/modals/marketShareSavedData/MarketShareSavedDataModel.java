/*
 * Holds one saved market-share entry for a shop: the chosen product group, a list of MSDatum rows,
 * edit, create and upload date strings, and an int status. It matches the display-share model
 * field for field, with MSDatum in place of DSDatum. No value is checked or parsed, so each one is
 * stored and returned exactly as given.
 */
package com.ralronor.modals.marketShareSavedData;

import com.ralronor.modals.MasterData.MSDatum;

import java.util.List;

public class MarketShareSavedDataModel {

    /**
     * Uses the same codes 1, 2 and 3 as the display-share model. dataStatus is a plain int that
     * accepts any value and is 0 after the no-argument constructor.
     */
    public static final int DATA_UPLOADED = 1;
    public static final int DATA_EDITED = 2;
    public static final int DATA_CREATED =3;

    String dateEdited, dateCreated, dateUploaded, selectedProductGroup,shopCode;

    int dataStatus;

    List<MSDatum> msDatumList;

    public MarketShareSavedDataModel(){}

    public MarketShareSavedDataModel(String dateEdited, String dateCreated, String dateUploaded, String selectedProductGroup, int dataStatus, List<MSDatum> msDatumList,String shopCode) {
        this.dateEdited=dateEdited;
        this.dateCreated = dateCreated;
        this.dateUploaded = dateUploaded;
        this.selectedProductGroup = selectedProductGroup;
        this.dataStatus=dataStatus;
        // Keeps the caller's list itself rather than a copy, so edits to that list are seen
        // through getMsDatumList.
        this.msDatumList=msDatumList;
        this.shopCode=shopCode;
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

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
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

    public List<MSDatum> getMsDatumList() {
        return msDatumList;
    }

    public void setMsDatumList(List<MSDatum> msDatumList) {
        this.msDatumList = msDatumList;
    }
}
