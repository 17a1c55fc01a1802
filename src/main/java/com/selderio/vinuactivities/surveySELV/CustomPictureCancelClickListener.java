/*
 * Callback reporting a cancelled image: question id, status, error message, and the ImageView and
 * CustomPictureView involved.
 */
package com.selderio.vinuactivities.surveySELV;

import android.widget.ImageView;

import com.selderio.vinuactivities.surveySELV.generalCustomViews.CustomPictureView;

public interface CustomPictureCancelClickListener {
    void onImageCancelled(String quesId, String status, String errMsg, ImageView ivTagPhoto, CustomPictureView pictureView);
}
