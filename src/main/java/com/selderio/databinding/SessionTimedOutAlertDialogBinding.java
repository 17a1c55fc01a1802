/*
 * Holds typed references to the views of the session-timed-out alert dialog layout. Either inflate
 * overload builds the view tree from R.layout.session_timed_out_alert_dialog and hands its root to
 * bind. The bind method looks up five required children by id and throws on the first one it
 * cannot find. It can also be called directly on a view inflated elsewhere. All fields are final
 * and set once in the private constructor, so an instance can only be obtained through bind.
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

public final class SessionTimedOutAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final RelativeLayout alertIconLayout;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView okButton;

  private SessionTimedOutAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertIcon, @NonNull RelativeLayout alertIconLayout,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertIconLayout = alertIconLayout;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionTimedOutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionTimedOutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while still returning the inflated root, which bind needs; attaching is then done by hand.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.session_timed_out_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionTimedOutAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if alertIcon is found but alertIconLayout is not, the message names alertIconLayout
    // and the remaining three views are never searched.
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertIconLayout;
      RelativeLayout alertIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertIconLayout == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding a view of any other type
      // throws ClassCastException here.
      return new SessionTimedOutAlertDialogBinding((RelativeLayout) rootView, alertIcon,
          alertIconLayout, alertMessage, alertTitle, okButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
