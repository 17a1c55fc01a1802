/*
 * Binds the photo_list_modal_improved layout, whose root is a CardView, and holds its AppCompat
 * cancel image, name text and photo image as final fields. inflate always inflates detached,
 * optionally adds the view to the parent, then delegates to bind. bind searches the views in the
 * order cancelImage, photoName, photoSrc and stops at the first one that is absent.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class PhotoListModalImprovedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView cancelImage;

  @NonNull
  public final AppCompatTextView photoName;

  @NonNull
  public final AppCompatImageView photoSrc;

  private PhotoListModalImprovedBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView cancelImage, @NonNull AppCompatTextView photoName,
      @NonNull AppCompatImageView photoSrc) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.photoName = photoName;
    this.photoSrc = photoSrc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListModalImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListModalImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent's layout parameters still
    // apply; the explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.photo_list_modal_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListModalImprovedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // set to the view it was seeking.
    missingId: {
      id = R.id.cancelImage;
      AppCompatImageView cancelImage = ViewBindings.findChildViewById(rootView, R.id.cancelImage);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.photoName;
      AppCompatTextView photoName = ViewBindings.findChildViewById(rootView, R.id.photoName);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.photoSrc;
      AppCompatImageView photoSrc = ViewBindings.findChildViewById(rootView, R.id.photoSrc);
      if (photoSrc == null) {
        break missingId;
      }

      // Casting to CardView requires the bound root to be one; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new PhotoListModalImprovedBinding((CardView) rootView, cancelImage, photoName,
          photoSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
