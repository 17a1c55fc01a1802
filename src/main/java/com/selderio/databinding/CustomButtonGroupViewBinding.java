/*
 * Binds the custom_button_group_view layout, a ConstraintLayout root holding confirm, next and
 * previous groups plus a save container, to eleven typed fields. inflate builds the tree and
 * passes it to bind, which looks up every child by id in a fixed order (confirm, next, previous,
 * save) and only then builds the holder. A layout lacking any one of these children therefore
 * yields no binding at all, and the first missing id is named in the exception.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CustomButtonGroupViewBinding implements ViewBinding {
  /**
   * The root has no public field of its own; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView confirmImageView;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final TextView previousBtn1;

  @NonNull
  public final TextView previousBtn2;

  @NonNull
  public final ImageView previousImageView;

  @NonNull
  public final ConstraintLayout previousLayout;

  /**
   * Held as a ConstraintLayout container rather than as a button widget.
   */
  @NonNull
  public final ConstraintLayout saveButton;

  private CustomButtonGroupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBtn, @NonNull ImageView confirmImageView,
      @NonNull ConstraintLayout confirmLayout, @NonNull TextView nextBtn,
      @NonNull ImageView nextImageView, @NonNull ConstraintLayout nextLayout,
      @NonNull TextView previousBtn1, @NonNull TextView previousBtn2,
      @NonNull ImageView previousImageView, @NonNull ConstraintLayout previousLayout,
      @NonNull ConstraintLayout saveButton) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.confirmImageView = confirmImageView;
    this.confirmLayout = confirmLayout;
    this.nextBtn = nextBtn;
    this.nextImageView = nextImageView;
    this.nextLayout = nextLayout;
    this.previousBtn1 = previousBtn1;
    this.previousBtn2 = previousBtn2;
    this.previousImageView = previousImageView;
    this.previousLayout = previousLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so root stays the
    // inflated ConstraintLayout that is passed to bind. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_button_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonGroupViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Every child is resolved through findChildViewById, which searches beneath the root, so the
      // root view itself is never matched here.
      id = R.id.confirmBtn;
      // If the view under this id is of another type, the assignment fails with ClassCastException
      // rather than with the missing-id exception.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmImageView;
      ImageView confirmImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmImageView == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      ConstraintLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.previousBtn1;
      TextView previousBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn1 == null) {
        break missingId;
      }

      id = R.id.previousBtn2;
      TextView previousBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn2 == null) {
        break missingId;
      }

      id = R.id.previousImageView;
      ImageView previousImageView = ViewBindings.findChildViewById(rootView, id);
      if (previousImageView == null) {
        break missingId;
      }

      id = R.id.previousLayout;
      ConstraintLayout previousLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ConstraintLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all eleven lookups have succeeded.
      return new CustomButtonGroupViewBinding((ConstraintLayout) rootView, confirmBtn,
          confirmImageView, confirmLayout, nextBtn, nextImageView, nextLayout, previousBtn1,
          previousBtn2, previousImageView, previousLayout, saveButton);
    }
    // id holds the last value assigned before the break, so the message names the child that was
    // absent; for example, if only saveButton is missing, its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
