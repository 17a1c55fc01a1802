/*
 * Holds the login request and reply fields as strings. Gson maps each field to the JSON key named
 * in its SerializedName annotation. The getters and setters only read and write those fields, so
 * the annotation strings, not the Java names, must match the server's keys.
 */
package com.selderio.ui.paymentAcknowledgment.reqres;

import com.google.gson.annotations.SerializedName;

/**
 * GRS login body (Login/SecureLogin) and its reply: the same type is sent and received. The
 * server answers with "responsecode" ("200" on success).
 */
public class UserCredentials {

    /**
     * Public so that Kotlin callers can assign it as aPPVersion; setAPPVersion does the same.
     */
    @SerializedName("aPPVersion")
    public String aPPVersion;

    /**
     * The key keeps its underscore and capital T, because Gson matches JSON keys by exact case.
     */
    @SerializedName("app_Type")
    private String app_Type;

    /**
     * With Gson's default settings, a field left null is omitted from the serialized body rather
     * than written as null.
     */
    @SerializedName("language")
    private String language;

    /**
     * Kept as a String, so the time is sent in whatever format the caller wrote.
     */
    @SerializedName("loginTime")
    private String loginTime;

    @SerializedName("menuId")
    private String menuId;

    @SerializedName("password")
    private String password;

    @SerializedName("userName")
    private String userName;

    @SerializedName("splusUserId")
    private String splusUserId;

    @SerializedName("macAddress")
    private String macAddress;

    /**
     * The same field carries the token in a request and receives it from the reply, because one
     * type serves both directions.
     */
    @SerializedName("token")
    private String token;

    /**
     * Compared as text by callers. Gson's String adapter also reads a JSON number, so a reply of
     * 200 without quotes still arrives here as "200".
     */
    @SerializedName("responsecode")
    private String responsecode;

    public String getAPPVersion() {
        return aPPVersion;
    }

    public void setAPPVersion(String aPPVersion) {
        this.aPPVersion = aPPVersion;
    }

    public String getApp_Type() {
        return app_Type;
    }

    public void setApp_Type(String app_Type) {
        this.app_Type = app_Type;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSplusUserId() {
        return splusUserId;
    }

    public void setSplusUserId(String splusUserId) {
        this.splusUserId = splusUserId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }
}
