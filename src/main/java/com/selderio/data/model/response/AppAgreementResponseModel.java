/*
 * Holds one agreement response decoded by Gson, which maps each JSON key named in @SerializedName
 * straight onto the matching field; the getters and setters only read and write those fields and
 * add no checks.
 */
package com.selderio.data.model.response;

import com.google.gson.annotations.SerializedName;

public class AppAgreementResponseModel {
    /**
     * When a key is absent, Gson leaves the field at its default, so this reads false and each
     * String getter below returns null.
     */
    @SerializedName("isShowAgreement")
    private boolean isShowAgreement;
    @SerializedName("agreementId")
    private  String agreementId;
    @SerializedName("agreementBodyId")
    private  String agreementBodyId;
    @SerializedName("agreementHtmlBody")
    private String agreementHtmlBody;

    public void setIsShowAgreement(boolean isShowAgreement){
        this.isShowAgreement =isShowAgreement;
    }
    public boolean getIsShowAgreement(){
        return isShowAgreement;
    }
    public void setAgreementId(String agreementId){
        this.agreementId =agreementId;
    }
    public String getAgreementId(){
        return agreementId;
    }
    public void setAgreementBodyId(String agreementBodyId){
        this.agreementBodyId =agreementBodyId;
    }
    public String getAgreementBodyId(){
        return agreementBodyId;
    }
    public void setAgreementHtmlBody(String agreementHtmlBody){
        this.agreementHtmlBody =agreementHtmlBody;
    }
    public String getAgreementHtmlBody(){
        return agreementHtmlBody;
    }

}
