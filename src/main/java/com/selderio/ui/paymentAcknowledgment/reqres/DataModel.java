/*
 * Holds one JSON payload mapped by Gson: a title, a claim identifier, an imei string, a
 * terms-and-conditions text and a list of RegistrationResponseItem entries, each read from the
 * JSON key named in its annotation. Gson fills the private fields directly, so the setters matter
 * only when code builds or changes an instance itself.
 */
package com.selderio.ui.paymentAcknowledgment.reqres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataModel {

    @SerializedName("title")
    private String title;
    @SerializedName("claimId")
    private String claimId;
    @SerializedName("imei")
    private String imei;

    /**
     * Stays null when the JSON has no "fields" key, so callers that iterate the list must check it
     * first.
     */
    @SerializedName("fields")
    private List<RegistrationResponseItem> fields;


    @SerializedName("termsAndCondition")
    private String termsAndCondition;


    public void setFields(List<RegistrationResponseItem> fields) {
        this.fields = fields;
    }

    public List<RegistrationResponseItem> getFields() {
        return fields;
    }


    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
