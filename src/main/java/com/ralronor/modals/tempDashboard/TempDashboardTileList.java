/*
 * Holds the three strings that make one tile: its text, the address of its icon image, and the
 * address to open when the tile is used. None of them is checked here, so an empty or malformed
 * address reaches whatever code loads or opens it.
 */
package com.ralronor.modals.tempDashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tile of the temporary dashboard page (login "tempDashboardPageContent.contents"): its text,
 * icon address and the address it opens.
 */
public class TempDashboardTileList {

    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("navigationUrl")
    @Expose
    private String navigationUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNavigationUrl() {
        return navigationUrl;
    }

    public void setNavigationUrl(String navigationUrl) {
        this.navigationUrl = navigationUrl;
    }
}
