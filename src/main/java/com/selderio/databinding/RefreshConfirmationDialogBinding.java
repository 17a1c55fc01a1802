/*
 * Holds the views of the refresh_confirmation_dialog layout: title and message text, an icon with
 * its own container, OK and cancel views, and a centerMarker text view. inflate creates the layout
 * and hands the root to bind. bind checks seven ids in declaration order and builds the holder
 * only if all are present. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class RefreshConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, as is okButton, so callers use TextView's API, such as click listeners,
   * without a cast.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView refreshIcon;

  /**
   * Looked up separately from refreshIcon. Each lookup reaches any depth below the root, so
   * nesting one inside the other in the layout changes nothing here.
   */
  @NonNull
  public final RelativeLayout refreshIconLayout;

  @NonNull
  public final TextView refreshMessage;

  @NonNull
  public final TextView refreshTitle;

  private RefreshConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView centerMarker, @NonNull TextView okButton,
      @NonNull ImageView refreshIcon, @NonNull RelativeLayout refreshIconLayout,
      @NonNull TextView refreshMessage, @NonNull TextView refreshTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerMarker = centerMarker;
    this.okButton = okButton;
    this.refreshIcon = refreshIcon;
    this.refreshIconLayout = refreshIconLayout;
    this.refreshMessage = refreshMessage;
    this.refreshTitle = refreshTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, and attaching is done separately so the inflated root
    // is what gets bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshConfirmationDialogBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id that was not found.
    int id;
    // Example: if cancelButton, centerMarker and okButton are found but refreshIcon is not, the
    // break leaves id set to R.id.refreshIcon. The last three lookups are skipped, and the message
    // ends with refreshIcon's full resource name.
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

      id = R.id.refreshIcon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.refreshIconLayout;
      RelativeLayout refreshIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshIconLayout == null) {
        break missingId;
      }

      id = R.id.refreshMessage;
      TextView refreshMessage = ViewBindings.findChildViewById(rootView, id);
      if (refreshMessage == null) {
        break missingId;
      }

      id = R.id.refreshTitle;
      TextView refreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (refreshTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new RefreshConfirmationDialogBinding((RelativeLayout) rootView, cancelButton,
          centerMarker, okButton, refreshIcon, refreshIconLayout, refreshMessage, refreshTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
