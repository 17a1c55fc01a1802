/*
 * Shows the photo attached to one survey question and reports when the user asks to remove it.
 * setPicture shows either a file, decoded at reduced size, or a URI, and reveals the cancel icon.
 * removePicture clears the image and name and hides the icon. A tap on the cancel icon clears
 * nothing by itself: it passes the question id, the picture id, the file path (or "" when no file
 * is held), the icon and this view to the listener, so removal happens only when removePicture is
 * called.
 */
package com.selderio.vinuactivities.surveySELV.generalCustomViews;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selderio.R;
import com.selderio.vinuactivities.surveySELV.CustomPictureCancelClickListener;

import java.io.File;

/**
 * The photo slot of one survey question. A tap on the view (handled by the activity) takes a
 * photo; the cancel icon reports the removal to the listener with the question id, picture id and
 * the file path of the photo shown.
 */
public class CustomPictureView extends LinearLayout {

    RelativeLayout photoLayout;
    ImageView photoSrc, cancelImage;
    TextView photoName;
    CustomPictureCancelClickListener listener;
    /**
     * Fixed at construction from the Boolean argument, where null counts as false; neither
     * setPicture nor removePicture changes it.
     */
    boolean hasPicture;
    String questionId, pictureId;
    /**
     * The file of the photo shown, or null when none is set or the image came only from a URI; the
     * cancel handler reads it to build the reported path.
     */
    File pictureFile;

    public CustomPictureView(Context context, CustomPictureCancelClickListener listener, Boolean hasPicture,
                             String questionId, String pictureId) {
        super(context);
        this.listener = listener;
        this.hasPicture = Boolean.TRUE.equals(hasPicture);
        this.questionId = questionId;
        this.pictureId = pictureId;
        inflate(context, R.layout.custom_picture_view, this);
        photoLayout = findViewById(R.id.photoLayout);
        photoSrc = findViewById(R.id.photoSrc);
        cancelImage = findViewById(R.id.cancelImage);
        photoName = findViewById(R.id.photoName);
        // The icon stays hidden until setPicture runs, so a fresh slot offers nothing to cancel.
        cancelImage.setVisibility(GONE);
        cancelImage.setOnClickListener(v -> {
            // Without a listener the tap does nothing; the view keeps its picture either way.
            if (this.listener != null) {
                this.listener.onImageCancelled(this.questionId, this.pictureId,
                        pictureFile == null ? "" : pictureFile.getPath(), cancelImage, this);
            }
        });
    }

    /**
     * True when the question takes a photo.
     */
    public boolean isPicturePresent() {
        return hasPicture;
    }

    public RelativeLayout getPhotoLayout() {
        return photoLayout;
    }

    public String getPictureId() {
        return pictureId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setPicture(File file, Uri uri) {
        // A null file here makes a later cancel tap report an empty path, even when a URI image is
        // shown.
        pictureFile = file;
        // The camera wrote the file itself: it is decoded directly rather than through the
        // provider's content URI.
        if (file != null) {
            photoSrc.setImageBitmap(decodeSampled(file.getPath()));
        } else if (uri != null) {
            photoSrc.setImageURI(uri);
        }
        photoName.setText(file == null ? "" : file.getName());
        // The icon is shown even when both file and uri are null and nothing was drawn.
        cancelImage.setVisibility(VISIBLE);
    }

    public void removePicture() {
        // Cleared first so that a cancel tap after removal reports "".
        pictureFile = null;
        photoSrc.setImageDrawable(null);
        photoName.setText("");
        cancelImage.setVisibility(GONE);
    }

    /**
     * Reads only the image bounds first, then picks a power-of-two sample size and decodes again
     * at that size to keep memory down.
     */
    private android.graphics.Bitmap decodeSampled(String path) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        // Before layout the view reports 0 width or height, so the screen size serves as the
        // target instead.
        int reqWidth = photoSrc.getWidth() > 0 ? photoSrc.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int reqHeight = photoSrc.getHeight() > 0 ? photoSrc.getHeight() : getResources().getDisplayMetrics().heightPixels;
        int sample = 1;
        // Doubles the sample size while both halved sides still reach the target; for example, a
        // 4000x3000 photo and a 500x400 view give 2, then 4 (1000x750), and stop there because
        // 4000/8=500 passes but 3000/8=375 is below 400.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return android.graphics.BitmapFactory.decodeFile(path, options);
    }
}
