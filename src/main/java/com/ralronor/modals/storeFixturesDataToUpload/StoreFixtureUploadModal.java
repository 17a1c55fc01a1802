/*
 * Carries one store-fixture record as thirteen String values, all passed to the single constructor
 * and later read or replaced one at a time through matching getters and setters. The values record
 * who collected it, for which store and product group, and on which day, month and year. They also
 * hold the signage and the see-thru brand and type as name and code pairs, plus a deletion marker.
 * No value is parsed, checked or converted here, and there are no Gson annotations, so the class
 * holds the strings exactly as passed in.
 */
package com.ralronor.modals.storeFixturesDataToUpload;

public class StoreFixtureUploadModal {

    /**
     * Who and where: user id, store code and product group, followed by the collection date split
     * into separate day, month and year strings rather than one date value.
     */
    private String COL_SF_USER_ID;
    private String COL_SF_STORE_CODE;
    private String COL_SF_PRODUCT_GROUP;
    private String COL_SF_DAY_FOR_WHICH_DATA_COLLECTED;
    private String COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED;
    private String COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED;

    /**
     * Signage and see-thru fields come in name and code pairs; nothing here checks that a name
     * matches its code.
     */
    private String COL_SF_SIGNAGE_NAME;
    private String COL_SF_SIGNAGE_CODE;
    private String COL_SF_SEE_THRU_BRAND_NAME;
    private String COL_SF_SEE_THRU_BRAND_CODE;
    private String COL_SF_SEE_THRU_TYPE_NAME;
    private String COL_SF_SEE_THRU_TYPE_CODE;
    /**
     * Deletion marker held as a String, not a boolean, so its meaning depends on the text stored
     * by whoever builds the record.
     */
    private String COL_SF_IS_DELETED;

    /**
     * The only constructor, so every record starts with all thirteen values supplied. Every
     * parameter is a String, so two arguments passed in swapped order still compile and are stored
     * in the wrong fields. Null is accepted for any of them.
     */
    public StoreFixtureUploadModal(String COL_SF_USER_ID,
                                   String COL_SF_STORE_CODE,
                                   String COL_SF_PRODUCT_GROUP,
                                   String COL_SF_DAY_FOR_WHICH_DATA_COLLECTED,
                                   String COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED,
                                   String COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED,
                                   String COL_SF_SIGNAGE_NAME,
                                   String COL_SF_SIGNAGE_CODE,
                                   String COL_SF_SEE_THRU_BRAND_NAME,
                                   String COL_SF_SEE_THRU_BRAND_CODE,
                                   String COL_SF_SEE_THRU_TYPE_NAME,
                                   String COL_SF_SEE_THRU_TYPE_CODE,
                                   String COL_SF_IS_DELETED) {
        // Each argument goes into the field of the same name, in declaration order.
        this.COL_SF_USER_ID = COL_SF_USER_ID;
        this.COL_SF_STORE_CODE = COL_SF_STORE_CODE;
        this.COL_SF_PRODUCT_GROUP = COL_SF_PRODUCT_GROUP;
        this.COL_SF_DAY_FOR_WHICH_DATA_COLLECTED = COL_SF_DAY_FOR_WHICH_DATA_COLLECTED;
        this.COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED = COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED;
        this.COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED = COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED;
        this.COL_SF_SIGNAGE_NAME = COL_SF_SIGNAGE_NAME;
        this.COL_SF_SIGNAGE_CODE = COL_SF_SIGNAGE_CODE;
        this.COL_SF_SEE_THRU_BRAND_NAME = COL_SF_SEE_THRU_BRAND_NAME;
        this.COL_SF_SEE_THRU_BRAND_CODE=COL_SF_SEE_THRU_BRAND_CODE;
        this.COL_SF_SEE_THRU_TYPE_NAME = COL_SF_SEE_THRU_TYPE_NAME;
        this.COL_SF_SEE_THRU_TYPE_CODE = COL_SF_SEE_THRU_TYPE_CODE;
        this.COL_SF_IS_DELETED = COL_SF_IS_DELETED;
    }

    public String getCOL_SF_USER_ID() {
        return COL_SF_USER_ID;
    }

    public void setCOL_SF_USER_ID(String COL_SF_USER_ID) {
        this.COL_SF_USER_ID = COL_SF_USER_ID;
    }

    public String getCOL_SF_STORE_CODE() {
        return COL_SF_STORE_CODE;
    }

    public void setCOL_SF_STORE_CODE(String COL_SF_STORE_CODE) {
        this.COL_SF_STORE_CODE = COL_SF_STORE_CODE;
    }

    public String getCOL_SF_PRODUCT_GROUP() {
        return COL_SF_PRODUCT_GROUP;
    }

    public void setCOL_SF_PRODUCT_GROUP(String COL_SF_PRODUCT_GROUP) {
        this.COL_SF_PRODUCT_GROUP = COL_SF_PRODUCT_GROUP;
    }

    /**
     * Day, month and year are read back separately; combining them into a date is left to the
     * caller.
     */
    public String getCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED() {
        return COL_SF_DAY_FOR_WHICH_DATA_COLLECTED;
    }

    public void setCOL_SF_DAY_FOR_WHICH_DATA_COLLECTED(String COL_SF_DAY_FOR_WHICH_DATA_COLLECTED) {
        this.COL_SF_DAY_FOR_WHICH_DATA_COLLECTED = COL_SF_DAY_FOR_WHICH_DATA_COLLECTED;
    }

    public String getCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED() {
        return COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED;
    }

    public void setCOL_SF_MONTH_FOR_WHICH_DATA_COLLECTED(String COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED) {
        this.COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED = COL_SF_MONTH_FOR_WHICH_DATA_COLLECTED;
    }

    public String getCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED() {
        return COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED;
    }

    public void setCOL_SF_YEAR_FOR_WHICH_DATA_COLLECTED(String COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED) {
        this.COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED = COL_SF_YEAR_FOR_WHICH_DATA_COLLECTED;
    }

    public String getCOL_SF_SIGNAGE_NAME() {
        return COL_SF_SIGNAGE_NAME;
    }

    public void setCOL_SF_SIGNAGE_NAME(String COL_SF_SIGNAGE_NAME) {
        this.COL_SF_SIGNAGE_NAME = COL_SF_SIGNAGE_NAME;
    }

    public String getCOL_SF_SIGNAGE_CODE() {
        return COL_SF_SIGNAGE_CODE;
    }

    /**
     * Setters replace one value at a time without touching the paired name or code, so changing a
     * code alone can leave the pair mismatched.
     */
    public void setCOL_SF_SIGNAGE_CODE(String COL_SF_SIGNAGE_CODE) {
        this.COL_SF_SIGNAGE_CODE = COL_SF_SIGNAGE_CODE;
    }

    public String getCOL_SF_SEE_THRU_BRAND_NAME() {
        return COL_SF_SEE_THRU_BRAND_NAME;
    }

    public void setCOL_SF_SEE_THRU_BRAND_NAME(String COL_SF_SEE_THRU_BRAND_NAME) {
        this.COL_SF_SEE_THRU_BRAND_NAME = COL_SF_SEE_THRU_BRAND_NAME;
    }

    public String getCOL_SF_SEE_THRU_BRAND_CODE() {
        return COL_SF_SEE_THRU_BRAND_CODE;
    }

    public void setCOL_SF_SEE_THRU_BRAND_CODE(String COL_SF_SEE_THRU_BRAND_CODE) {
        this.COL_SF_SEE_THRU_BRAND_CODE = COL_SF_SEE_THRU_BRAND_CODE;
    }

    public String getCOL_SF_SEE_THRU_TYPE_NAME() {
        return COL_SF_SEE_THRU_TYPE_NAME;
    }

    public void setCOL_SF_SEE_THRU_TYPE_NAME(String COL_SF_SEE_THRU_TYPE_NAME) {
        this.COL_SF_SEE_THRU_TYPE_NAME = COL_SF_SEE_THRU_TYPE_NAME;
    }

    public String getCOL_SF_SEE_THRU_TYPE_CODE() {
        return COL_SF_SEE_THRU_TYPE_CODE;
    }

    public void setCOL_SF_SEE_THRU_TYPE_CODE(String COL_SF_SEE_THRU_TYPE_CODE) {
        this.COL_SF_SEE_THRU_TYPE_CODE = COL_SF_SEE_THRU_TYPE_CODE;
    }

    /**
     * Returns the stored text as is; nothing here parses it to a boolean.
     */
    public String getCOL_SF_IS_DELETED() {
        return COL_SF_IS_DELETED;
    }

    public void setCOL_SF_IS_DELETED(String COL_SF_IS_DELETED) {
        this.COL_SF_IS_DELETED = COL_SF_IS_DELETED;
    }
}
