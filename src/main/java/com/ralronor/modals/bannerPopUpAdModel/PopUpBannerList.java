package com.ralronor.modals.bannerPopUpAdModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pop-up banner of the login reply ("PopUpBannerList"): its id, posted as "notificationid"
 * to load the banner page, and its title.
 */
public class PopUpBannerList {

    @SerializedName("BannerId")
    @Expose
    private String bannerId;
    @SerializedName("BannerTitle")
    @Expose
    private String bannerTitle;

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }
}
