/*
 * Parses the store-list reply into a message, a code and a MobileStoreView value, all strings,
 * plus the list of shops under the key Shops.
 */
package com.ralronor.modals.StoreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreListFetchingResponse {

    @SerializedName("Msg")
    @Expose
    private String msg;
    /**
     * Code is a String, so checks against it must be string comparisons, not numeric ones.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("MobileStoreView")
    @Expose
    private String mobileStoreView;
    /**
     * Stays null when the reply has no Shops key, so callers should check for null before
     * iterating.
     */
    @SerializedName("Shops")
    @Expose
    private List<StoreListModal> shops = null;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobileStoreView() {
        return mobileStoreView;
    }

    public void setMobileStoreView(String mobileStoreView) {
        this.mobileStoreView = mobileStoreView;
    }

    public List<StoreListModal> getShops() {
        return shops;
    }

    public void setShops(List<StoreListModal> shops) {
        this.shops = shops;
    }

}
