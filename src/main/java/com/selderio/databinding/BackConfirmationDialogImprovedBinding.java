/*
 * Binds the back_confirmation_dialog_improved layout's views to fields typed as AppCompatTextView
 * and AppCompatImageView: save title, message and icon, the icon's layout, OK and cancel text
 * views, and a centerMarker. The inflate overloads build the tree and hand the root to bind, which
 * finds every child by ID and throws on the first absent one. The constructor therefore only ever
 * receives non-null views.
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

public final class BackConfirmationDialogImprovedBinding implements ViewBinding {
  /**
   * Private root, cast to RelativeLayout in bind and returned as it is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view inflated under this ID must be an AppCompatTextView or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView centerMarker;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatImageView saveIcon;

  @NonNull
  public final RelativeLayout saveIconLayout;

  @NonNull
  public final AppCompatTextView saveMessage;

  @NonNull
  public final AppCompatTextView saveTitle;

  /**
   * Private; bind is the only caller.
   */
  private BackConfirmationDialogImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView centerMarker,
      @NonNull AppCompatTextView okButton, @NonNull AppCompatImageView saveIcon,
      @NonNull RelativeLayout saveIconLayout, @NonNull AppCompatTextView saveMessage,
      @NonNull AppCompatTextView saveTitle) {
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
  public static BackConfirmationDialogImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackConfirmationDialogImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.back_confirmation_dialog_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackConfirmationDialogImprovedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On each null lookup, control breaks to the shared throw with id still naming the absent
    // view, and later lookups are skipped.
    missingId: {
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      AppCompatTextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      // findChildViewById returns the found view as the assigned type, so a view that is not an
      // AppCompatImageView here throws ClassCastException rather than returning null.
      AppCompatImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.saveIconLayout;
      RelativeLayout saveIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveIconLayout == null) {
        break missingId;
      }

      id = R.id.saveMessage;
      AppCompatTextView saveMessage = ViewBindings.findChildViewById(rootView, id);
      if (saveMessage == null) {
        break missingId;
      }

      id = R.id.saveTitle;
      AppCompatTextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException at this cast.
      return new BackConfirmationDialogImprovedBinding((RelativeLayout) rootView, cancelButton,
          centerMarker, okButton, saveIcon, saveIconLayout, saveMessage, saveTitle);
    }
    // The message uses the ID's resource name in package:type/entry form, so an absent saveTitle
    // reads as an entry of saveTitle rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
