/*
 * Parses the PopUpBannerList key into a concrete ArrayList of banner entries; the list stays null
 * when the reply lacks that key.
 */
package com.ralronor.modals.bannerPopUpAdModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerPopUpAdModel {

    @SerializedName("PopUpBannerList")
    @Expose
    private ArrayList<PopUpBannerList> popUpBannerList = null;

    public ArrayList<PopUpBannerList> getPopUpBannerList() {
        return popUpBannerList;
    }

    public void setPopUpBannerList(ArrayList<PopUpBannerList> popUpBannerList) {
        this.popUpBannerList = popUpBannerList;
    }

}
