/*
 * Flat record of one store fixture for a shop on a date: shop code, product group, fixture type,
 * fixture code and creation date, all strings under snake_case keys.
 * MasterSavedDataForUploadingResponse carries a list of these under Store_Fixture.
 */
package com.ralronor.modals.MasterSavedDataForUploading.storeFixtureUpload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreFixtureFinalUpload {

    @SerializedName("shop_code")
    @Expose
    private String shopCode;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("product_group")
    @Expose
    private String productGroup;
    /**
     * Type and code are separate fields, and nothing here ties a code to its type, so a caller
     * that sets one must set the matching other itself.
     */
    @SerializedName("store_fixture_type")
    @Expose
    private String storeFixtureType;
    @SerializedName("store_fixture_code")
    @Expose
    private String storeFixtureCode;
    /**
     * Unset fields stay null and, under Gson defaults, are dropped from the JSON.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public String getStoreFixtureType() {
        return storeFixtureType;
    }

    public void setStoreFixtureType(String storeFixtureType) {
        this.storeFixtureType = storeFixtureType;
    }

    public String getStoreFixtureCode() {
        return storeFixtureCode;
    }

    public void setStoreFixtureCode(String storeFixtureCode) {
        this.storeFixtureCode = storeFixtureCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
