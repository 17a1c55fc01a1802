/*
 * Decodes the master data reply in two levels: a response code and message at the top, and a
 * nested StockRequestMaster holding the product group list. Each level is null when its key is
 * missing from the reply, so responseCode, getStockRequestMaster() and getProductGroups() each
 * need their own null check.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocMasterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of Common/StockRequestMasterData: distributors, models and specs per product group.
 */
public class StockRequestVocMasterDataResponse {

    /**
     * Kept as a string, so it is compared as text, not as a number.
     */
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("Stock_Request_Master")
    @Expose
    private StockRequestMaster stockRequestMaster;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public StockRequestMaster getStockRequestMaster() {
        return stockRequestMaster;
    }

    public void setStockRequestMaster(StockRequestMaster stockRequestMaster) {
        this.stockRequestMaster = stockRequestMaster;
    }

    /**
     * The master data proper: one entry per product group.
     */
    public static class StockRequestMaster {

        /**
         * The explicit null matches the field default; a reply without Product_Groups leaves it
         * null rather than empty.
         */
        @SerializedName("Product_Groups")
        @Expose
        private ArrayList<ProductGroup> productGroups = null;

        public ArrayList<ProductGroup> getProductGroups() {
            return productGroups;
        }

        public void setProductGroups(ArrayList<ProductGroup> productGroups) {
            this.productGroups = productGroups;
        }
    }
}
