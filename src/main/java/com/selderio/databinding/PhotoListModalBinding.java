/*
 * Inflates or binds the photo_list_modal layout, exposing its cancel image, name text and photo
 * image as final fields under a RelativeLayout root. Both inflate overloads funnel into bind. bind
 * looks the three views up in declaration order and either builds the holder or throws a
 * NullPointerException naming the first missing ID.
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

public final class PhotoListModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView photoName;

  @NonNull
  public final ImageView photoSrc;

  private PhotoListModalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImage, @NonNull TextView photoName, @NonNull ImageView photoSrc) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.photoName = photoName;
    this.photoSrc = photoSrc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is added to it
    // afterwards and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_list_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelImage;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, R.id.cancelImage);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = ViewBindings.findChildViewById(rootView, R.id.photoName);
      if (photoName == null) {
        break missingId;
      }

      id = R.id.photoSrc;
      ImageView photoSrc = ViewBindings.findChildViewById(rootView, R.id.photoSrc);
      if (photoSrc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other root view throws
      // ClassCastException here.
      return new PhotoListModalBinding((RelativeLayout) rootView, cancelImage, photoName, photoSrc);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, it is
    // cancelImage if the first search returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
