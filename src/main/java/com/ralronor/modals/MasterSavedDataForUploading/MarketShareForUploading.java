/*
 * Carries one market-share row for upload: a model's sell-out, RRP, display and inventory figures
 * at a shop on a date, tagged with a product group and a creation date. Each value is a String
 * under its own snake_case JSON key. Rows come from the nine-argument constructor or are built
 * empty and filled through the setters.
 */
package com.ralronor.modals.MasterSavedDataForUploading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketShareForUploading {

    @SerializedName("shop_code")
    @Expose
    private String shopCode;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Rows are per model, while DisplayShareForUploading rows are per brand.
     */
    @SerializedName("model_code")
    @Expose
    private String modelCode;
    /**
     * These four figures are kept as text, so a value such as "" or "12.5" reaches the JSON
     * exactly as given.
     */
    @SerializedName("sellout")
    @Expose
    private String sellout;
    @SerializedName("rrp")
    @Expose
    private String rrp;
    @SerializedName("display")
    @Expose
    private String display;
    @SerializedName("inventory")
    @Expose
    private String inventory;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Product group comes last in this class's constructor but third in
     * DisplayShareForUploading's, so the two constructors are not interchangeable by position.
     */
    @SerializedName("product_group")
    @Expose
    private String productGroup;

    /**
     * Order is shop, date, model, sellout, rrp, display, inventory, createdDate, productGroup.
     * Every parameter is a String, so a misordered call still compiles.
     */
    public MarketShareForUploading(String shopCode, String date, String modelCode, String sellout, String rrp, String display, String inventory, String createdDate, String productGroup) {
        this.shopCode = shopCode;
        this.date = date;
        this.modelCode = modelCode;
        this.sellout = sellout;
        this.rrp = rrp;
        this.display = display;
        this.inventory = inventory;
        this.createdDate = createdDate;
        this.productGroup = productGroup;
    }

    /**
     * Leaves all fields null until the setters fill them.
     */
    public MarketShareForUploading() {
    }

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

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getSellout() {
        return sellout;
    }

    public void setSellout(String sellout) {
        this.sellout = sellout;
    }

    public String getRrp() {
        return rrp;
    }

    public void setRrp(String rrp) {
        this.rrp = rrp;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }
}
