/*
 * Holds one upload payload that Gson turns into JSON: country, token and language strings, plus
 * six lists of collected records, each written under the key in its @SerializedName. Gson reads
 * and writes the fields directly, so accessor names have no effect on the JSON keys. Callers can
 * pass most values to the second constructor, or start from the empty one and fill in fields with
 * setters, before serializing.
 */
package com.ralronor.modals.MasterSavedDataForUploading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralronor.modals.MasterSavedDataForUploading.displayShareByBrandUpload.DisplayShareByBrandFinalUpload;
import com.ralronor.modals.MasterSavedDataForUploading.storeFixtureUpload.StoreFixtureFinalUpload;

import java.util.List;

public class MasterSavedDataForUploadingResponse {
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Each list starts as null. With Gson's default settings a null field is left out of the JSON,
     * and a key missing from parsed JSON leaves the field null, so every list getter can return
     * null.
     */
    @SerializedName("Market_Share")
    @Expose
    private List<MarketShareForUploading> marketShare = null;
    @SerializedName("Display_Share")
    @Expose
    private List<DisplayShareForUploading> displayShare = null;
    @SerializedName("Attendance_GPS")
    @Expose
    private List<com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading> AttendanceGPS = null;
    /**
     * The element type is a wildcard, so the list from the getter can be read as AttendancePhoto
     * items but not added to without a cast. It is not a constructor parameter, so it stays null
     * until setAttendancePhoto is called.
     */
    @SerializedName("Attendance_Photo")
    @Expose
    private List<? extends com.ralronor.modals.MasterSavedDataForUploading.AttendancePhoto> AttendancePhoto = null;
    @SerializedName("Display_Share_By_Brands")
    @Expose
    private List<DisplayShareByBrandFinalUpload> displayShareByBrands = null;
    @SerializedName("Store_Fixture")
    @Expose
    private List<StoreFixtureFinalUpload> storeFixture = null;
    private String userID;

    /**
     * No args constructor for use in serialization
     *
     */
    public MasterSavedDataForUploadingResponse() {
    }

    /**
     * Stores each list reference as given, so later changes to a passed list show up in this
     * object. userID comes first in the parameter order, ahead of country.
     */
    public MasterSavedDataForUploadingResponse(String userID,String country, String token, String language, List<MarketShareForUploading> marketShare, List<DisplayShareForUploading> displayShare,  List<com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading> AttendanceGPS, List<DisplayShareByBrandFinalUpload> displayShareByBrands, List<StoreFixtureFinalUpload> storeFixture) {
        this.userID = userID;
        this.country = country;
        this.token = token;
        this.language = language;
        this.marketShare = marketShare;
        this.displayShare = displayShare;
        this.AttendanceGPS = AttendanceGPS;
        this.displayShareByBrands = displayShareByBrands;
        this.storeFixture = storeFixture;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<MarketShareForUploading> getMarketShare() {
        return marketShare;
    }

    public void setMarketShare(List<MarketShareForUploading> marketShare) {
        this.marketShare = marketShare;
    }

    public List<DisplayShareForUploading> getDisplayShare() {
        return displayShare;
    }

    public void setDisplayShare(List<DisplayShareForUploading> displayShare) {
        this.displayShare = displayShare;
    }

    public List<com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading> getAttendanceGPS() {
        return AttendanceGPS;
    }

    public void setAttendanceGPS(List<com.ralronor.modals.MasterSavedDataForUploading.AttendanceGPSforUploading> attendanceGPS) {
        AttendanceGPS = attendanceGPS;
    }

    public List<? extends com.ralronor.modals.MasterSavedDataForUploading.AttendancePhoto> getAttendancePhoto() {
        return AttendancePhoto;
    }

    public void setAttendancePhoto(List<? extends com.ralronor.modals.MasterSavedDataForUploading.AttendancePhoto> attendancePhoto) {
        AttendancePhoto = attendancePhoto;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public List<DisplayShareByBrandFinalUpload> getDisplayShareByBrands() {
        return displayShareByBrands;
    }

    public void setDisplayShareByBrands(List<DisplayShareByBrandFinalUpload> displayShareByBrands) {
        this.displayShareByBrands = displayShareByBrands;
    }

    /**
     * The accessors use the plural storeFixtures while the field is singular; the JSON key stays
     * Store_Fixture because Gson takes it from the field annotation.
     */
    public List<StoreFixtureFinalUpload> getStoreFixtures() {
        return storeFixture;
    }

    public void setStoreFixtures(List<StoreFixtureFinalUpload> storeFixtures) {
        this.storeFixture = storeFixtures;
    }

}
