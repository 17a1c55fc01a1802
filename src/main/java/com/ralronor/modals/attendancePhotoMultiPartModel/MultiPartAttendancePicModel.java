package com.ralronor.modals.attendancePhotoMultiPartModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralronor.modals.MasterSavedDataForUploading.AttendancePhoto;

import java.io.File;

/**
 * An attendance photo sent as a multipart file part rather than as Base64 JSON. Kept as a Gson
 * list in TinyDB under "MASTER_PHOTO_SAVE_UPLOADING" until uploaded.
 */
public class MultiPartAttendancePicModel extends AttendancePhoto {

    @SerializedName("file")
    @Expose
    private File file;

    public MultiPartAttendancePicModel() {
    }

    public MultiPartAttendancePicModel(String attendanceID, File file) {
        setAttendanceId(attendanceID);
        this.file = file;
    }

    public String getAttendanceID() {
        return getAttendanceId();
    }

    public void setAttendanceID(String attendanceID) {
        setAttendanceId(attendanceID);
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
