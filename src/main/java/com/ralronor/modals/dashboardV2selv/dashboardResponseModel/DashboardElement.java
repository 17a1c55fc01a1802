/*
 * Holds one dashboard section from the JSON response: a type string, a title, and two item lists
 * read from the keys "typeOneItems" and "typeTwoItems". A list whose key is absent stays null
 * rather than becoming an empty list.
 */
package com.ralronor.modals.dashboardV2selv.dashboardResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardElement {

    @SerializedName("dashboardType")
    @Expose
    private String dashboardType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("typeOneItems")
    @Expose
    private ArrayList<Type1Item> type1Items = null;

    @SerializedName("typeTwoItems")
    @Expose
    private ArrayList<Type2Item> type2Items = null;


    public String getDashboardType() {
        return dashboardType;
    }

    public void setDashboardType(String dashboardType) {
        this.dashboardType = dashboardType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this element's contents,
     * and a caller must check for null before iterating.
     */
    public ArrayList<Type1Item> getType1Items() {
        return type1Items;
    }

    public void setType1Items(ArrayList<Type1Item> type1Items) {
        this.type1Items = type1Items;
    }

    public ArrayList<Type2Item> getType2Items() {
        return type2Items;
    }

    public void setType2Items(ArrayList<Type2Item> type2Items) {
        this.type2Items = type2Items;
    }
}
