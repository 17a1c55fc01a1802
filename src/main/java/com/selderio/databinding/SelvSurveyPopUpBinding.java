/*
 * Binds the selv_survey_pop_up layout, whose root is a RelativeLayout, to typed fields for its two
 * buttons, three text views and the nested topLayout. inflate builds the layout and passes its
 * root to bind, which resolves all six children before the private constructor runs, so every
 * field of an instance is set once and non-null.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class SelvSurveyPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  private SelvSurveyPopUpBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView centerMarker, @NonNull TextView messageTV, @NonNull Button okBtn,
      @NonNull TextView title, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.centerMarker = centerMarker;
    this.messageTV = messageTV;
    this.okBtn = okBtn;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvSurveyPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached pop-up that has no parent until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvSurveyPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent afterwards, so bind always receives
    // the pop-up root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.selv_survey_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvSurveyPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks children in the order cancelBtn, centerMarker, messageTV, okBtn, title, topLayout;
    // the first null decides which id the exception reports.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new SelvSurveyPopUpBinding((RelativeLayout) rootView, cancelBtn, centerMarker,
          messageTV, okBtn, title, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
