/*
 * Holds seven String fields that Gson writes and reads under the keys named in @SerializedName.
 * The full constructor fills every field at once; the empty one leaves all seven null so setters
 * or Gson can fill them, and any key missing from the JSON stays null.
 */
package com.ralronor.modals.MasterSavedDataForUploading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One display-share-by-brand row (category, brand, quantity) of a shop, kept as Gson JSON in the
 * display_selv table until upload.
 */
public class DisplayShareBForUploading {

    @SerializedName("shop_code")
    @Expose
    private String shopCode;
    /**
     * date and createdDate are separate fields under separate keys; setting one does not touch the
     * other.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("brand_code")
    @Expose
    private String brandCode;
    /**
     * Quantity is text, not a number; a caller must parse it and handle an empty or non-numeric
     * value itself.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("product_group")
    @Expose
    private String productGroup;

    public DisplayShareBForUploading() {
    }

    /**
     * All seven parameters are Strings, so passing them in the wrong order still compiles; the
     * order is shop code, date, category name, brand code, quantity, created date, product group.
     */
    public DisplayShareBForUploading(String shopCode, String date, String categoryName, String brandCode, String quantity, String createdDate, String productGroup) {
        this.shopCode = shopCode;
        this.date = date;
        this.categoryName = categoryName;
        this.brandCode = brandCode;
        this.quantity = quantity;
        this.createdDate = createdDate;
        this.productGroup = productGroup;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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
