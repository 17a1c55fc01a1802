/*
 * Mirrors one shop as thirteen Gson-mapped fields: twelve Strings and a list of product groups.
 * Because the same object is written to and read back from stored JSON, the @SerializedName keys
 * bind both the server reply and anything already stored, so changing a key leaves that field null
 * when either is read. Any key absent from the JSON leaves its field null.
 */
package com.ralronor.modals.StoreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One shop of the store list ("Shops"). It is also kept as Gson JSON in TinyDB
 * ("SELECTED_STORE_OBJECT_KEY") and in TinyDbKeys.SELECTED_STORE_MODAL_OBJECT.
 */
public class StoreListModal {

    /**
     * The store code is a String; compare codes with equals, not ==.
     */
    @SerializedName("StoreCode")
    @Expose
    private String storeCode;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("StoreAddress")
    @Expose
    private String storeAddress;
    @SerializedName("StoreType")
    @Expose
    private String storeType;
    @SerializedName("CityNm")
    @Expose
    private String cityNm;
    @SerializedName("NationNm")
    @Expose
    private String nationNm;
    @SerializedName("ShopSize")
    @Expose
    private String shopSize;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    /**
     * Both coordinates are text; code needing numbers must parse them, and Double.parseDouble
     * throws NumberFormatException on an empty or malformed String.
     */
    @SerializedName("Lattitude")
    @Expose
    private String lattitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    /**
     * Only the URL text is held; nothing here loads the image.
     */
    @SerializedName("StoreImageUrl")
    @Expose
    private String storeImageUrl;
    /**
     * A String, not a boolean, so checks compare its text.
     */
    @SerializedName("IsRetailAuditCompleted")
    @Expose
    private String isRetailAuditCompleted;
    /**
     * Gson fills this list with StoreListProductGroup elements through the declared generic type;
     * it stays null, not empty, when the key is missing.
     */
    @SerializedName("ProductGroups")
    @Expose
    private List<StoreListProductGroup> productGroups;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getCityNm() {
        return cityNm;
    }

    public void setCityNm(String cityNm) {
        this.cityNm = cityNm;
    }

    public String getNationNm() {
        return nationNm;
    }

    public void setNationNm(String nationNm) {
        this.nationNm = nationNm;
    }

    public String getShopSize() {
        return shopSize;
    }

    public void setShopSize(String shopSize) {
        this.shopSize = shopSize;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStoreImageUrl() {
        return storeImageUrl;
    }

    public void setStoreImageUrl(String storeImageUrl) {
        this.storeImageUrl = storeImageUrl;
    }

    public String getIsRetailAuditCompleted() {
        return isRetailAuditCompleted;
    }

    public void setIsRetailAuditCompleted(String isRetailAuditCompleted) {
        this.isRetailAuditCompleted = isRetailAuditCompleted;
    }

    /**
     * Returns the list itself, so callers that change it change this shop.
     */
    public List<StoreListProductGroup> getProductGroups() {
        return productGroups;
    }

    public void setProductGroups(List<StoreListProductGroup> productGroups) {
        this.productGroups = productGroups;
    }
}
