/*
 * Gson model for one marketing-name entry, plus a selection flag that callers set locally through
 * setSelected.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2.markettingNameSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketingNamedatum {

    @SerializedName("marketingName")
    @Expose
    private String marketingName;
    private boolean isSelected;

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
