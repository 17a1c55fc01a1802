/*
 * Gives typed access to the custom_picture_view layout: two images and a name label under a
 * RelativeLayout root. Callers either inflate through the static methods or hand an existing view
 * to bind. bind checks each required child before it builds the holder.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CustomPictureViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  /**
   * Refers to the root view itself, so photoLayout and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final ImageView photoSrc;

  private CustomPictureViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImage, @NonNull RelativeLayout photoLayout,
      @NonNull TextView photoName, @NonNull ImageView photoSrc) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.photoLayout = photoLayout;
    this.photoName = photoName;
    this.photoSrc = photoSrc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true; in that case
   * parent must be non-null.
   */
  @NonNull
  public static CustomPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cancelImage, photoName and photoSrc in that order and stops at the first one missing,
   * whose resource name goes into the NullPointerException text.
   */
  @NonNull
  public static CustomPictureViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelImage;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      // The root is cast here, between two lookups. If cancelImage exists but the root is not a
      // RelativeLayout, a ClassCastException is thrown before photoName is checked.
      RelativeLayout photoLayout = (RelativeLayout) rootView;

      id = R.id.photoName;
      TextView photoName = ViewBindings.findChildViewById(rootView, id);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.photoSrc;
      ImageView photoSrc = ViewBindings.findChildViewById(rootView, id);
      if (photoSrc == null) {
        break missingId;
      }

      return new CustomPictureViewBinding((RelativeLayout) rootView, cancelImage, photoLayout,
          photoName, photoSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
