package com.ralronor.modals.surveyedShopList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the surveyed-shops API: the shops already surveyed, used to mark them in the store list.
 * Same keys as the store list reply ("Code", "Msg", "Shops").
 */
public class SurveyedShopListModalResponse {

    @SerializedName("Msg")
    @Expose
    private String msg;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Shops")
    @Expose
    private List<SurveyedShop> shops = null;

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

    public List<SurveyedShop> getShops() {
        return shops;
    }

    public void setShops(List<SurveyedShop> shops) {
        this.shops = shops;
    }

    /**
     * One surveyed shop.
     */
    public static class SurveyedShop {

        @SerializedName("StoreCode")
        @Expose
        private String storeCode;

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }
    }
}
