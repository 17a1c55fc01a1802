package com.selderio.vinuactivities.surveySELV;

import android.widget.ImageView;

import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPictureView;

/**
 * Reports a cancelled picture with its question id, picture id, the photo's file path and views.
 */
public interface CustomPictureCancelClickListener {
    void onImageCancelled(String questionId, String pictureId, String filePath, ImageView cancelImage, CustomPictureView pictureView);
}
