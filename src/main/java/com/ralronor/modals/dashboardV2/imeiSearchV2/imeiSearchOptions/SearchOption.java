/*
 * Pairs an option id and display name, both decoded by Gson, with a selection flag that the client
 * sets and reads.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchOptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One IMEI search option (id and name); the selected flag is local.
 */
public class SearchOption {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
