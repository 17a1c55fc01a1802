/*
 * Carries one display-share row for upload. It is keyed by shop, date, product group and brand,
 * and holds up to three category name/value pairs plus a creation date. Every field is a String
 * serialized under a snake_case JSON key. Rows are built either through the eleven-argument
 * constructor or empty and then filled through the setters.
 */
package com.ralronor.modals.MasterSavedDataForUploading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayShareForUploading {

    @SerializedName("shop_code")
    @Expose
    private String shopCode;
    /**
     * "date" and "created_date" are separate fields. The constructor takes date second and
     * createdDate last, so the two must not be swapped.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("product_group")
    @Expose
    private String productGroup;
    @SerializedName("brand_code")
    @Expose
    private String brandCode;
    /**
     * Three fixed name/value slots stand in for a list. A row with fewer categories leaves the
     * unused slots as whatever the caller passes, null included.
     */
    @SerializedName("category1_name")
    @Expose
    private String category1Name;
    /**
     * The value is text, so a count such as "12" is sent as the string "12" with no parsing here.
     */
    @SerializedName("category1_value")
    @Expose
    private String category1Value;
    @SerializedName("category2_name")
    @Expose
    private String category2Name;
    @SerializedName("category2_value")
    @Expose
    private String category2Value;
    @SerializedName("category3_name")
    @Expose
    private String category3Name;
    @SerializedName("category3_value")
    @Expose
    private String category3Value;
    @SerializedName("created_date")
    @Expose
    private String createdDate;


    /**
     * Builds an empty row with every field null, to be filled through the setters.
     */
    public DisplayShareForUploading() {


    }

    /**
     * Argument order is shop, date, product group, brand, then name and value for categories 1, 2
     * and 3, then createdDate. All eleven are Strings, so the compiler cannot catch a misordered
     * call.
     */
    public DisplayShareForUploading(String shopCode, String date, String productGroup, String brandCode, String category1Name, String category1Value, String category2Name, String category2Value, String category3Name, String category3Value, String createdDate) {

        this.shopCode = shopCode;
        this.date = date;
        this.productGroup = productGroup;
        this.brandCode = brandCode;
        this.category1Name = category1Name;
        this.category1Value = category1Value;
        this.category2Name = category2Name;
        this.category2Value = category2Value;
        this.category3Name = category3Name;
        this.category3Value = category3Value;
        this.createdDate = createdDate;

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

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getCategory1Name() {
        return category1Name;
    }

    public void setCategory1Name(String category1Name) {
        this.category1Name = category1Name;
    }

    public String getCategory1Value() {
        return category1Value;
    }

    public void setCategory1Value(String category1Value) {
        this.category1Value = category1Value;
    }

    public String getCategory2Name() {
        return category2Name;
    }

    public void setCategory2Name(String category2Name) {
        this.category2Name = category2Name;
    }

    public String getCategory2Value() {
        return category2Value;
    }

    public void setCategory2Value(String category2Value) {
        this.category2Value = category2Value;
    }

    public String getCategory3Name() {
        return category3Name;
    }

    public void setCategory3Name(String category3Name) {
        this.category3Name = category3Name;
    }

    public String getCategory3Value() {
        return category3Value;
    }

    public void setCategory3Value(String category3Value) {
        this.category3Value = category3Value;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
