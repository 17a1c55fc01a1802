package com.ralronor.modals.dashboardV2.simpleChipModel;

/**
 * A chip (or spinner entry) with an id and the text it shows (client side only).
 */
public class ChipModel {

    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
