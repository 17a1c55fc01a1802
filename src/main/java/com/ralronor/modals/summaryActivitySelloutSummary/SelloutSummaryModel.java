/*
 * Groups a brand's code and name with its sell-out value, all three strings with no JSON key
 * mapping; the value is kept as text, so adding or ordering values means parsing it first.
 */
package com.ralronor.modals.summaryActivitySelloutSummary;

/**
 * Sell-out value of one brand, shown in the summary screen (local only).
 */
public class SelloutSummaryModel {

    private String brandCode;
    private String brandName;
    private String selloutValue;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSelloutValue() {
        return selloutValue;
    }

    public void setSelloutValue(String selloutValue) {
        this.selloutValue = selloutValue;
    }
}
