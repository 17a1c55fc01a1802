/*
 * Holds the detail for one two-sided item that Gson reads from JSON, using the same keys as the
 * dashboard's Type2Item: an item id, a title, a label, value, prefix and suffix for each of the
 * left and right sides, a background colour and an action URL. Fields are plain Strings set as
 * received, and a key absent from the payload leaves its field null. The two classes share a shape
 * but not a type, so a Type2Item cannot be passed where a TypeTwoDetail is expected, and values
 * must be copied field by field.
 */
package com.ralronor.modals.dashboardV2selv.typeTwoDetailResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeTwoDetail {

    /**
     * The id is read from the same "itemId" key that Type2Item uses and is stored as text, not as
     * a number.
     */
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("leftLabel")
    @Expose
    private String leftLabel;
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
    /**
     * Like the left value, this is kept as text without its prefix or suffix, so a display that
     * joins them must handle each part being null.
     */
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
     * The colour is stored as raw text, and nothing in this class checks its format.
     */
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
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
