/*
 * Bundles a store code, a product group and a date split into day, month and year Strings, all set
 * by one constructor and read or changed through plain getters and setters.
 */
package com.ralronor.modals;

/**
 * A store with the latest date for which store fixture data was collected (local only).
 */
public class SFstoreAndLatestDate {

    private String storeCD;
    private String productGroup;
    /**
     * The date parts are text, not a date type, so ordering needs them parsed first: as Strings
     * "10" sorts before "9".
     */
    private String day;
    private String month;
    private String year;

    /**
     * Arguments go in field order; all five are Strings.
     */
    public SFstoreAndLatestDate(String storeCD, String productGroup, String day, String month, String year) {
        this.storeCD = storeCD;
        this.productGroup = productGroup;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public String getStoreCD() {
        return storeCD;
    }

    public void setStoreCD(String storeCD) {
        this.storeCD = storeCD;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
