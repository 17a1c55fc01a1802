/*
 * Pairs an attendance id with an image encoded as a Base64 string for upload. It links to
 * AttendanceGPSforUploading through the shared "attendance_id" key.
 */
package com.ralronor.modals.MasterSavedDataForUploading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendancePhoto {

    @SerializedName("attendance_id")
    @Expose
    private String attendanceId;
    /**
     * The whole image is kept as one Base64 string in memory. Large images give a long string and
     * a large JSON payload.
     */
    @SerializedName("base64_image")
    @Expose
    private String base64Image;

    public String getAttendanceId() {
        return attendanceId;
    }

    public void setAttendanceId(String attendanceId) {
        this.attendanceId = attendanceId;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }
}
