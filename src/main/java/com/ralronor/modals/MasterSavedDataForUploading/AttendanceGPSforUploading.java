/*
 * Carries one attendance record for upload: a check-in and a check-out, each with a time, a
 * latitude and longitude, a distance from the store, an allowed distance and a gap reason. Two
 * server-side timestamps round it out. Every value is a String, so numbers and times keep whatever
 * text they were given. It can be built all at once with the full constructor, or built empty and
 * filled through the setters.
 */
package com.ralronor.modals.MasterSavedDataForUploading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceGPSforUploading {

    /**
     * Key that joins this record to the matching AttendancePhoto, which uses the same
     * "attendance_id" JSON key.
     */
    @SerializedName("attendance_id")
    @Expose
    private String attendanceId;
    @SerializedName("store_cd")
    @Expose
    private String storeCd;
    @SerializedName("checkin_time")
    @Expose
    private String checkinTime;
    @SerializedName("checkin_latitude")
    @Expose
    private String checkinLatitude;
    @SerializedName("checkin_longitude")
    @Expose
    private String checkinLongitude;
    /**
     * Measured and allowed distances are both kept as text. Nothing here compares them, so any
     * check against the limit happens outside this class.
     */
    @SerializedName("checkin_distance_from_store")
    @Expose
    private String checkinDistanceFromStore;
    @SerializedName("checkin_allowed_distance")
    @Expose
    private String checkinAllowedDistance;
    /**
     * Free-text reason for the gap, carried exactly as it was given, including null.
     */
    @SerializedName("checkin_gap_reason")
    @Expose
    private String checkinGapReason;
    @SerializedName("checkout_time")
    @Expose
    private String checkoutTime;
    @SerializedName("checkout_latitude")
    @Expose
    private String checkoutLatitude;
    @SerializedName("checkout_longitude")
    @Expose
    private String checkoutLongitude;
    @SerializedName("checkout_distance_from_store")
    @Expose
    private String checkoutDistanceFromStore;
    @SerializedName("checkout_allowed_distance")
    @Expose
    private String checkoutAllowedDistance;
    @SerializedName("checkout_gap_reason")
    @Expose
    private String checkoutGapReason;
    private String userID;
    /**
     * Kept apart from checkinTime and checkoutTime, so a record holds both the device-side time
     * and the server-side time for each event.
     */
    @SerializedName("checkin_server_time")
    @Expose
    private String checkinServerTime;
    @SerializedName("checkout_server_time")
    @Expose
    private String checkoutServerTime;

    /**
     * Takes seventeen Strings in a fixed order: attendance, store, the seven check-in values, the
     * six check-out values, then userID and the two server times. All arguments share one type, so
     * swapped arguments still compile, and callers must follow this order exactly.
     */
    public AttendanceGPSforUploading(String attendanceId, String storeCd, String checkinTime, String checkinLatitude, String checkinLongitude, String checkinDistanceFromStore, String checkinAllowedDistance, String checkinGapReason, String checkoutTime, String checkoutLatitude, String checkoutLongitude, String checkoutDistanceFromStore, String checkoutAllowedDistance, String checkoutGapReason, String userID, String checkinServerTime, String checkoutServerTime) {
        this.attendanceId = attendanceId;
        this.storeCd = storeCd;
        this.checkinTime = checkinTime;
        this.checkinLatitude = checkinLatitude;
        this.checkinLongitude = checkinLongitude;
        this.checkinDistanceFromStore = checkinDistanceFromStore;
        this.checkinAllowedDistance = checkinAllowedDistance;
        this.checkinGapReason = checkinGapReason;
        this.checkoutTime = checkoutTime;
        this.checkoutLatitude = checkoutLatitude;
        this.checkoutLongitude = checkoutLongitude;
        this.checkoutDistanceFromStore = checkoutDistanceFromStore;
        this.checkoutAllowedDistance = checkoutAllowedDistance;
        this.checkoutGapReason = checkoutGapReason;
        this.userID = userID;
        this.checkinServerTime = checkinServerTime;
        this.checkoutServerTime = checkoutServerTime;
    }

    /**
     * Leaves every field null. This lets Gson, or a caller using setters, fill the record field by
     * field.
     */
    public AttendanceGPSforUploading() {

    }

    public String getAttendanceId() {
        return attendanceId;
    }

    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
    }

    public String getStoreCd() {
        return storeCd;
    }

    public void setStoreCd(String storeCd) {
        this.storeCd = storeCd;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getCheckinLatitude() {
        return checkinLatitude;
    }

    public void setCheckinLatitude(String checkinLatitude) {
        this.checkinLatitude = checkinLatitude;
    }

    public String getCheckinLongitude() {
        return checkinLongitude;
    }

    public void setCheckinLongitude(String checkinLongitude) {
        this.checkinLongitude = checkinLongitude;
    }

    public String getCheckinDistanceFromStore() {
        return checkinDistanceFromStore;
    }

    public void setCheckinDistanceFromStore(String checkinDistanceFromStore) {
        this.checkinDistanceFromStore = checkinDistanceFromStore;
    }

    public String getCheckinAllowedDistance() {
        return checkinAllowedDistance;
    }

    public void setCheckinAllowedDistance(String checkinAllowedDistance) {
        this.checkinAllowedDistance = checkinAllowedDistance;
    }

    public String getCheckinGapReason() {
        return checkinGapReason;
    }

    public void setCheckinGapReason(String checkinGapReason) {
        this.checkinGapReason = checkinGapReason;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public String getCheckoutLatitude() {
        return checkoutLatitude;
    }

    public void setCheckoutLatitude(String checkoutLatitude) {
        this.checkoutLatitude = checkoutLatitude;
    }

    public String getCheckoutLongitude() {
        return checkoutLongitude;
    }

    public void setCheckoutLongitude(String checkoutLongitude) {
        this.checkoutLongitude = checkoutLongitude;
    }

    public String getCheckoutDistanceFromStore() {
        return checkoutDistanceFromStore;
    }

    public void setCheckoutDistanceFromStore(String checkoutDistanceFromStore) {
        this.checkoutDistanceFromStore = checkoutDistanceFromStore;
    }

    public String getCheckoutAllowedDistance() {
        return checkoutAllowedDistance;
    }

    public void setCheckoutAllowedDistance(String checkoutAllowedDistance) {
        this.checkoutAllowedDistance = checkoutAllowedDistance;
    }

    public String getCheckoutGapReason() {
        return checkoutGapReason;
    }

    public void setCheckoutGapReason(String checkoutGapReason) {
        this.checkoutGapReason = checkoutGapReason;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getCheckinServerTime() {
        return checkinServerTime;
    }

    public void setCheckinServerTime(String checkinServerTime) {
        this.checkinServerTime = checkinServerTime;
    }

    public String getCheckoutServerTime() {
        return checkoutServerTime;
    }

    public void setCheckoutServerTime(String checkoutServerTime) {
        this.checkoutServerTime = checkoutServerTime;
    }
}
