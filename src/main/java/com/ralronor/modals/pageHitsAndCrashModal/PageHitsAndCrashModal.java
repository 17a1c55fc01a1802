/*
 * Describes one log entry that Gson turns into JSON for upload and back. Every field is a plain
 * string, and the snake_case names in @SerializedName set the keys that are written. The class
 * does no validation, so whoever builds an entry must fill the fields that matter for its log
 * type.
 */
package com.ralronor.modals.pageHitsAndCrashModal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page-hit or crash log entry, kept in the page_hits_and_crash table and sent as an element of
 * the JSON array posted to Upload/ApkLog.
 */
public class PageHitsAndCrashModal {

    /**
     * Distinguishes a page-hit entry from a crash entry. Any string is accepted, because this
     * class does not check the value.
     */
    @SerializedName("log_type")
    @Expose
    private String logType;
    @SerializedName("device_info")
    @Expose
    private String deviceInfo;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Travels inside every log entry, so each uploaded element carries its own token.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("apk_version")
    @Expose
    private String apkVersion;
    @SerializedName("os_version")
    @Expose
    private String osVersion;
    /**
     * Stored as text and not as a date type, so the format is set by whoever fills the entry.
     */
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * The Java name differs from the JSON key: this field is written and read as "page_ui", not
     * "page".
     */
    @SerializedName("page_ui")
    @Expose
    private String page;
    /**
     * Holds the crash text for crash entries and is null on a page-hit entry unless something sets
     * it.
     */
    @SerializedName("crash_report")
    @Expose
    private String crashReport;

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getCrashReport() {
        return crashReport;
    }

    public void setCrashReport(String crashReport) {
        this.crashReport = crashReport;
    }
}
