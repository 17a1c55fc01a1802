/*
 * Holds one coloured status line of a payout: the text and its font and background colours, as
 * decoded by Gson.
 */
package com.ralronor.modals.dashboardV2.payoutDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One status line of a payout: its text ("field") and the colours it is drawn in.
 */
public class StatusDatum {

    @SerializedName("field")
    @Expose
    private String field;
    /**
     * Both colours are kept as raw strings from the reply. This class does no parsing, so an
     * invalid value fails only where it is applied.
     */
    @SerializedName("fontColor")
    @Expose
    private String fontColor;
    @SerializedName("bgColor")
    @Expose
    private String bgColor;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
