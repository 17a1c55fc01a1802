/*
 * Top-level settings object that Gson fills from JSON: currency, rrp_format, three ms_ field
 * strings and the list of product groups. Every value is kept as delivered, and nothing here
 * parses or checks it.
 */
package com.ralronor.modals.MasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterData {

    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("rrp_format")
    @Expose
    private String rrpFormat;
    /**
     * The three field strings are each stored as one unparsed string.
     */
    @SerializedName("ms_fields")
    @Expose
    private String msFields;
    @SerializedName("ms_samsung_restricted_fields")
    @Expose
    private String msSamsungRestrictedFields;
    @SerializedName("ms_competitor_restricted_fields")
    @Expose
    private String msCompetitorRestrictedFields;
    /**
     * The JSON key is matched exactly, capital letters included. Without a Product_Groups key, the
     * list stays null.
     */
    @SerializedName("Product_Groups")
    @Expose
    private List<ProductGroup> productGroups = null;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getRrpFormat() {
        return rrpFormat;
    }

    public void setRrpFormat(String rrpFormat) {
        this.rrpFormat = rrpFormat;
    }

    public String getMsFields() {
        return msFields;
    }

    public void setMsFields(String msFields) {
        this.msFields = msFields;
    }

    public String getMsSamsungRestrictedFields() {
        return msSamsungRestrictedFields;
    }

    public void setMsSamsungRestrictedFields(String msSamsungRestrictedFields) {
        this.msSamsungRestrictedFields = msSamsungRestrictedFields;
    }

    public String getMsCompetitorRestrictedFields() {
        return msCompetitorRestrictedFields;
    }

    public void setMsCompetitorRestrictedFields(String msCompetitorRestrictedFields) {
        this.msCompetitorRestrictedFields = msCompetitorRestrictedFields;
    }

    public List<ProductGroup> getProductGroups() {
        return productGroups;
    }

    public void setProductGroups(List<ProductGroup> productGroups) {
        this.productGroups = productGroups;
    }

}
