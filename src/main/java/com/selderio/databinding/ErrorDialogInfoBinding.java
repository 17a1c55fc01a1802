/*
 * Binds the error dialog layout's child views to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout detached and pass its root to bind.
 * bind looks up each required child by ID and builds the holder. Attaching to a parent, when
 * requested, is done by hand after inflation. A missing child stops binding with a
 * NullPointerException naming that ID, and getRoot returns the root cast to RelativeLayout.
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

public final class ErrorDialogInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout clearIconLayout;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView uploadButton;

  private ErrorDialogInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerMarker,
      @NonNull ImageView clearIcon, @NonNull RelativeLayout clearIconLayout,
      @NonNull TextView errorInfo, @NonNull TextView errorTitle, @NonNull TextView okButton,
      @NonNull TextView uploadButton) {
    this.rootView = rootView;
    this.centerMarker = centerMarker;
    this.clearIcon = clearIcon;
    this.clearIconLayout = clearIconLayout;
    this.errorInfo = errorInfo;
    this.errorTitle = errorTitle;
    this.okButton = okButton;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container resolves the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the
    // layout root itself; if inflate attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.error_dialog_info, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws here, so callers must supply a parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogInfoBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break out of the block it names the child that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on the first missing child, skipping the
    // constructor and falling through to the exception; for example, if errorInfo is absent, id
    // still equals R.id.errorInfo when the message is built.
    missingId: {
      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.clearIconLayout;
      RelativeLayout clearIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearIconLayout == null) {
        break missingId;
      }

      id = R.id.errorInfo;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      TextView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ErrorDialogInfoBinding((RelativeLayout) rootView, centerMarker, clearIcon,
          clearIconLayout, errorInfo, errorTitle, okButton, uploadButton);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
