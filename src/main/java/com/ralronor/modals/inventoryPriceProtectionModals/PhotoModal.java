package com.ralronor.modals.inventoryPriceProtectionModals;

import android.net.Uri;
import java.io.File;

/**
 * A photo taken for a price protection claim: the local file, its content Uri, its name and a
 * deleted flag (local only).
 */
public class PhotoModal {

    private File file;
    private Uri photoUri;
    private String fileName;
    private boolean isDeleted;

    public PhotoModal(File file, Uri photoUri, String fileName, boolean isDeleted) {
        this.file = file;
        this.photoUri = photoUri;
        this.fileName = fileName;
        this.isDeleted = isDeleted;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
