/*
 * Holds typed references to the views of imei_list_layout_improved: a RelativeLayout root with an
 * AppCompat cancel image and IMEI text. inflate creates the layout without attaching it, adds it
 * to the parent only when asked, and then binds it. bind checks the cancel image and the IMEI text
 * in that order and fails on the first one that is absent.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ImeiListLayoutImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancelImage;

  @NonNull
  public final AppCompatTextView imeiValue;

  private ImeiListLayoutImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancelImage, @NonNull AppCompatTextView imeiValue) {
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
  public static ImeiListLayoutImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImeiListLayoutImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is this layout's own root, then it
    // is added by hand. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.imei_list_layout_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImeiListLayoutImprovedBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this block with id set to the id that was missing, so both
    // checks share a single throw.
    missingId: {
      id = R.id.cancelImage;
      // findChildViewById searches below rootView, and the result is typed by the local variable.
      // A view with this id but a different type would fail at the cast.
      AppCompatImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.imeiValue;
      AppCompatTextView imeiValue = ViewBindings.findChildViewById(rootView, id);
      if (imeiValue == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, as it is in this layout.
      return new ImeiListLayoutImprovedBinding((RelativeLayout) rootView, cancelImage, imeiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
