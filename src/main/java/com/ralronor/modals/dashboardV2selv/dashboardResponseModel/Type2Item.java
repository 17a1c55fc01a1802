/*
 * Describes one two-sided dashboard tile read by Gson: an id, a title, a label, value, prefix and
 * suffix for each of the left and right sides, a background colour and an action URL. Every field
 * is a String taken as sent, so no formatting, colour parsing or URL checks happen here, and any
 * key missing from the JSON leaves its field null. TypeTwoDetail has the same keys and accessors,
 * but the two classes are separate, so a change to one is not carried to the other.
 */
package com.ralronor.modals.dashboardV2selv.dashboardResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Type2Item {


    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("leftLabel")
    @Expose
    private String leftLabel;
    /**
     * The value is stored apart from leftPrefix and leftSuffix, so a caller that shows them joined
     * must concatenate them itself and guard each part against null.
     */
    @SerializedName("leftValue")
    @Expose
    private String leftValue;
    @SerializedName("leftSuffix")
    @Expose
    private String leftSuffix;
    @SerializedName("leftPrefix")
    @Expose
    private String leftPrefix;
    @SerializedName("rightLabel")
    @Expose
    private String rightLabel;
    @SerializedName("rightValue")
    @Expose
    private String rightValue;
    @SerializedName("rightSuffix")
    @Expose
    private String rightSuffix;
    @SerializedName("rightPrefix")
    @Expose
    private String rightPrefix;
    /**
     * The colour is kept as a raw string, so turning it into a colour value is left to the caller,
     * which must cope with null or badly formed text.
     */
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
    /**
     * The URL is held as a plain string, and nothing in this class checks or opens it.
     */
    @SerializedName("actionUrl")
    @Expose
    private String actionUrl;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public String getLeftSuffix() {
        return leftSuffix;
    }

    public void setLeftSuffix(String leftSuffix) {
        this.leftSuffix = leftSuffix;
    }

    public String getLeftPrefix() {
        return leftPrefix;
    }

    public void setLeftPrefix(String leftPrefix) {
        this.leftPrefix = leftPrefix;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public String getRightSuffix() {
        return rightSuffix;
    }

    public void setRightSuffix(String rightSuffix) {
        this.rightSuffix = rightSuffix;
    }

    public String getRightPrefix() {
        return rightPrefix;
    }

    public void setRightPrefix(String rightPrefix) {
        this.rightPrefix = rightPrefix;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

}
