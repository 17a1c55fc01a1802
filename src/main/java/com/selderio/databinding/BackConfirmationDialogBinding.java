/*
 * Binds the back_confirmation_dialog layout's views to typed fields: a save title and message, a
 * save icon with its layout, OK and cancel TextViews, and a centerMarker TextView. Callers inflate
 * through either overload or pass an existing root to bind. bind resolves all seven children by
 * ID, stops at the first absent one with a NullPointerException, and otherwise hands them to the
 * private constructor.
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

public final class BackConfirmationDialogBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final RelativeLayout saveIconLayout;

  @NonNull
  public final TextView saveMessage;

  @NonNull
  public final TextView saveTitle;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private BackConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView centerMarker, @NonNull TextView okButton,
      @NonNull ImageView saveIcon, @NonNull RelativeLayout saveIconLayout,
      @NonNull TextView saveMessage, @NonNull TextView saveTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerMarker = centerMarker;
    this.okButton = okButton;
    this.saveIcon = saveIcon;
    this.saveIconLayout = saveIconLayout;
    this.saveMessage = saveMessage;
    this.saveTitle = saveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here always defers attaching to the explicit addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.back_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a bind failure leaves the root attached to the parent.
    return bind(root);
  }

  @NonNull
  public static BackConfirmationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends each failed lookup to one throw. id holds the ID last tried, which
    // is the missing one.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.saveIconLayout;
      RelativeLayout saveIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveIconLayout == null) {
        break missingId;
      }

      id = R.id.saveMessage;
      TextView saveMessage = ViewBindings.findChildViewById(rootView, id);
      if (saveMessage == null) {
        break missingId;
      }

      id = R.id.saveTitle;
      TextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or this cast throws ClassCastException.
      return new BackConfirmationDialogBinding((RelativeLayout) rootView, cancelButton, centerMarker,
          okButton, saveIcon, saveIconLayout, saveMessage, saveTitle);
    }
    // The ID's resource name, in package:type/entry form, makes the error name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
