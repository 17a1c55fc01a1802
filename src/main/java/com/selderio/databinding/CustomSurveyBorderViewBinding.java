/*
 * Exposes the custom_survey_border_view layout as typed fields: a ConstraintLayout holding a
 * title, a Space and an inner LinearLayout. inflate creates the tree and passes it to bind. bind
 * finds the three children and reuses the root as mainContainer, building the holder only when
 * none is missing.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CustomSurveyBorderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView borderTitle;

  @NonNull
  public final Space dummySpace;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayout surveyItemLayout;

  private CustomSurveyBorderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView borderTitle, @NonNull Space dummySpace,
      @NonNull ConstraintLayout mainContainer, @NonNull LinearLayout surveyItemLayout) {
    this.rootView = rootView;
    this.borderTitle = borderTitle;
    this.dummySpace = dummySpace;
    this.mainContainer = mainContainer;
    this.surveyItemLayout = surveyItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSurveyBorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and calls parent.addView only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static CustomSurveyBorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_survey_border_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so the throw below reports the resource name of the first
   * child not found, and later children are not checked.
   */
  @NonNull
  public static CustomSurveyBorderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.borderTitle;
      TextView borderTitle = ViewBindings.findChildViewById(rootView, id);
      if (borderTitle == null) {
        break missingId;
      }

      id = R.id.dummySpace;
      Space dummySpace = ViewBindings.findChildViewById(rootView, id);
      if (dummySpace == null) {
        break missingId;
      }

      // The cast sits after the Space lookup and before surveyItemLayout. With a root of another
      // type, a ClassCastException is thrown even when surveyItemLayout is also missing.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.surveyItemLayout;
      LinearLayout surveyItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyItemLayout == null) {
        break missingId;
      }

      return new CustomSurveyBorderViewBinding((ConstraintLayout) rootView, borderTitle, dummySpace,
          mainContainer, surveyItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
