/*
 * Wraps the survey uploading dialog layout: a ConstraintLayout root plus a button, an icon and two
 * text views, all required. inflate creates the layout and hands it to bind. bind returns the
 * binding only when all four children are found, and otherwise throws an exception naming the
 * first missing id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class LayoutSurveyUploadingDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  private LayoutSurveyUploadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull ImageView iconIV, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.iconIV = iconIV;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyUploadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyUploadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching happens once, explicitly; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_survey_uploading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyUploadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the constructor to the throw, with id set to the failed lookup.
    missingId: {
      // The lookup order decides which id is reported when several are absent.
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutSurveyUploadingDialogBinding((ConstraintLayout) rootView, closeButton,
          iconIV, messageTextView, titleTextView);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
