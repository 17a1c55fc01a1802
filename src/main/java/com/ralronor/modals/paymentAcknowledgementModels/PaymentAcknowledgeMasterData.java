/*
 * Carries one payment-acknowledgement record as Strings: store info, payment id, channel and card
 * codes, target, achievement and incentive amounts, an acknowledgement flag, currency and a
 * month-year value. It can be built empty and filled through setters, or built in one call from
 * ten positional arguments. No value is parsed or checked.
 */
package com.ralronor.modals.paymentAcknowledgementModels;

public class PaymentAcknowledgeMasterData {
    /**
     * Amounts and the acknowledgement flag are text, not numbers or booleans, so callers must
     * parse the amounts and compare the flag as a string. Any field that is never set stays null.
     */
    String STORE_INFO, PAYMENT_ID, CHANNEL_CD, CARD_NO, TARGET_AMOUNT, ACHIEVEMENT_AMOUNT, INCENTIVE_AMOUNT, IS_ACKNOWLEDGED,CURRENCY,MONTH_YEAR;

    public PaymentAcknowledgeMasterData(){}

    /**
     * All ten parameters are Strings, so passing them in the wrong order compiles silently. The
     * order is store info, payment id, channel, card, target, achievement, incentive,
     * acknowledged, currency, month-year.
     */
    public PaymentAcknowledgeMasterData(String STORE_INFO, String PAYMENT_ID, String CHANNEL_CD, String CARD_NO, String TARGET_AMOUNT, String ACHIEVEMENT_AMOUNT, String INCENTIVE_AMOUNT, String IS_ACKNOWLEDGED,String CURRENCY,String MONTH_YEAR) {
        this.STORE_INFO = STORE_INFO;
        this.PAYMENT_ID = PAYMENT_ID;
        this.CHANNEL_CD = CHANNEL_CD;
        this.CARD_NO = CARD_NO;
        this.TARGET_AMOUNT = TARGET_AMOUNT;
        this.ACHIEVEMENT_AMOUNT = ACHIEVEMENT_AMOUNT;
        this.INCENTIVE_AMOUNT = INCENTIVE_AMOUNT;
        this.CURRENCY=CURRENCY;
        this.IS_ACKNOWLEDGED = IS_ACKNOWLEDGED;
        this.MONTH_YEAR=MONTH_YEAR;
    }

    public String getSTORE_INFO() {
        return STORE_INFO;
    }

    public void setSTORE_INFO(String STORE_INFO) {
        this.STORE_INFO = STORE_INFO;
    }

    public String getPAYMENT_ID() {
        return PAYMENT_ID;
    }

    public void setPAYMENT_ID(String PAYMENT_ID) {
        this.PAYMENT_ID = PAYMENT_ID;
    }

    public String getCHANNEL_CD() {
        return CHANNEL_CD;
    }

    public void setCHANNEL_CD(String CHANNEL_CD) {
        this.CHANNEL_CD = CHANNEL_CD;
    }

    public String getCARD_NO() {
        return CARD_NO;
    }

    public void setCARD_NO(String CARD_NO) {
        this.CARD_NO = CARD_NO;
    }

    public String getTARGET_AMOUNT() {
        return TARGET_AMOUNT;
    }

    public void setTARGET_AMOUNT(String TARGET_AMOUNT) {
        this.TARGET_AMOUNT = TARGET_AMOUNT;
    }

    public String getACHIEVEMENT_AMOUNT() {
        return ACHIEVEMENT_AMOUNT;
    }

    public void setACHIEVEMENT_AMOUNT(String ACHIEVEMENT_AMOUNT) {
        this.ACHIEVEMENT_AMOUNT = ACHIEVEMENT_AMOUNT;
    }

    public String getINCENTIVE_AMOUNT() {
        return INCENTIVE_AMOUNT;
    }

    public void setINCENTIVE_AMOUNT(String INCENTIVE_AMOUNT) {
        this.INCENTIVE_AMOUNT = INCENTIVE_AMOUNT;
    }

    public String getIS_ACKNOWLEDGED() {
        return IS_ACKNOWLEDGED;
    }

    public void setIS_ACKNOWLEDGED(String IS_ACKNOWLEDGED) {
        this.IS_ACKNOWLEDGED = IS_ACKNOWLEDGED;
    }

    public String getCURRENCY() {
        return CURRENCY;
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = CURRENCY;
    }

    public String getMONTH_YEAR() {
        return MONTH_YEAR;
    }

    public void setMONTH_YEAR(String MONTH_YEAR) {
        this.MONTH_YEAR = MONTH_YEAR;
    }
}
