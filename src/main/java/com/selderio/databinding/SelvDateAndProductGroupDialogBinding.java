/*
 * Holds direct references to the views of the selv_date_and_product_group_dialog layout: six text
 * views (title, message, dateBtn, productGroupBtn, saveAndContinue and centerMarker) under a
 * RelativeLayout root. The inflate overloads hand the root to bind, which checks the six ids in
 * order. bind either builds the binding from all six views or throws naming the first one that is
 * missing.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * View binding for the selv_date_and_product_group_dialog layout.
 */
@SuppressWarnings("unchecked")
public final class SelvDateAndProductGroupDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final TextView dateBtn;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView productGroupBtn;

  @NonNull
  public final TextView saveAndContinue;

  @NonNull
  public final TextView title;

  private SelvDateAndProductGroupDialogBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView centerMarker, @NonNull final TextView dateBtn,
      @NonNull final TextView message, @NonNull final TextView productGroupBtn,
      @NonNull final TextView saveAndContinue, @NonNull final TextView title) {
    this.rootView = rootView;
    this.centerMarker = centerMarker;
    this.dateBtn = dateBtn;
    this.message = message;
    this.productGroupBtn = productGroupBtn;
    this.saveAndContinue = saveAndContinue;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvDateAndProductGroupDialogBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; with this pairing addView is never
    // called on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvDateAndProductGroupDialogBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, and that root is what bind expects.
    final View root = inflater.inflate(R.layout.selv_date_and_product_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvDateAndProductGroupDialogBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if message is absent, the block ends right after dateBtn's check succeeds. id
    // then holds R.id.message, and productGroupBtn, saveAndContinue and title are never looked up.
    missingId: {
      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.dateBtn;
      TextView dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.productGroupBtn;
      TextView productGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBtn == null) {
        break missingId;
      }

      id = R.id.saveAndContinue;
      TextView saveAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (saveAndContinue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new SelvDateAndProductGroupDialogBinding((RelativeLayout) rootView, centerMarker,
          dateBtn, message, productGroupBtn, saveAndContinue, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example Missing required view with ID:
    // package:id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
