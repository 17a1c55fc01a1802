/*
 * Gson maps the ProductGroup and Attributes keys onto two Strings; the attribute pairs stay packed
 * in one String, and nothing here splits them.
 */
package com.ralronor.modals.StoreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product group of a shop with its attributes as "key|value^key|value".
 */
public class StoreListProductGroup {

    @SerializedName("ProductGroup")
    @Expose
    private String productGroup;
    @SerializedName("Attributes")
    @Expose
    private String attributes;

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    /**
     * Returns the packed text unchanged; null if the key was absent.
     */
    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }
}
