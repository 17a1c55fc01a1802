/*
 * Plain holder that pairs a Date with a string form of it, a product group and a flag for whether
 * data has been filled; it has no JSON annotations.
 */
package com.ralronor.modals.selvDateAndTimeModal;

import java.util.Date;

public class SelvDateAndTimeModal {

    /**
     * Leaves date, stringDate and productGroup null and isDataFilled false.
     */
    public SelvDateAndTimeModal(){}

    public SelvDateAndTimeModal(Date date,String stringDate,String productGroup,boolean isDataFilled){
        this.date = date;
        this.stringDate = stringDate;
        this.productGroup = productGroup;
        this.isDataFilled = isDataFilled;
    }

    /**
     * Package-private fields; each setter changes only its own field, so date and stringDate can
     * drift apart.
     */
    Date date;
    String stringDate;
    String productGroup;
    boolean isDataFilled;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getStringDate() {
        return stringDate;
    }

    public void setStringDate(String stringDate) {
        this.stringDate = stringDate;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public boolean isDataFilled() {
        return isDataFilled;
    }

    public void setDataFilled(boolean dataFilled) {
        isDataFilled = dataFilled;
    }
}
