/*
 * Wraps a list of StockRequest lines with the country, language and token the insert call carries,
 * so several lines go out together in one body.
 */
package com.ralronor.modals.stockRequestVOCModel.stockRequestVocUploadData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Body posted to Common/StockRequestInsert.
 */
public class StockRequestVocUploadRequest {

    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Under Gson's defaults a null list is left out, so the server sees no stock_request key at
     * all, while an empty list is written as [].
     */
    @SerializedName("stock_request")
    @Expose
    private ArrayList<StockRequest> stockRequest;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ArrayList<StockRequest> getStockRequest() {
        return stockRequest;
    }

    public void setStockRequest(ArrayList<StockRequest> stockRequest) {
        this.stockRequest = stockRequest;
    }
}
