/*
 * Holds typed references to the imei_list_layout views: a RelativeLayout root with a cancel image
 * and an IMEI text. inflate creates the layout unattached, adds it to the parent only on request,
 * and then calls bind. bind looks up each required child by id and throws with the resource name
 * of the first child it cannot find.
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

public final class ImeiListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView imeiValue;

  private ImeiListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelImage,
      @NonNull TextView imeiValue) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.imeiValue = imeiValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImeiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImeiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent.
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.imei_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImeiListLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A break from this labelled block skips the return and goes to the error path, with id still
    // holding the child that failed.
    missingId: {
      id = R.id.cancelImage;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.imeiValue;
      TextView imeiValue = ViewBindings.findChildViewById(rootView, id);
      if (imeiValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind expects a view inflated from this layout.
      return new ImeiListLayoutBinding((RelativeLayout) rootView, cancelImage, imeiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view through its resource name, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
