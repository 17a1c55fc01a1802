/*
 * Gson maps the category_code and category_name JSON keys onto two String fields; a key absent
 * from the JSON leaves its field null.
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One display-share category of a product group ("DS_Fields").
 */
public class DSField {

    @SerializedName("category_code")
    @Expose
    private String categoryCode;
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
