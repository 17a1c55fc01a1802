/*
 * Holds the five child views of general_survey_custom_question_view under its LinearLayout root:
 * two LinearLayout containers, an EditText and two TextViews. inflate creates the layout detached
 * and passes the root to bind. bind looks up each child by id in a fixed order and either builds
 * the binding or throws NullPointerException naming the first id it could not find. The binding
 * keeps no state beyond these final references, so each inflate or bind call returns a new,
 * independent object.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class GeneralSurveyCustomQuestionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout photoLayoutLocation;

  @NonNull
  public final EditText questionComment;

  @NonNull
  public final TextView questionNumberTV;

  @NonNull
  public final TextView questionText;

  private GeneralSurveyCustomQuestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull LinearLayout photoLayoutLocation,
      @NonNull EditText questionComment, @NonNull TextView questionNumberTV,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.photoLayoutLocation = photoLayoutLocation;
    this.questionComment = questionComment;
    this.questionNumberTV = questionNumberTV;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralSurveyCustomQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSurveyCustomQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. attachToRoot is false so that the returned view is
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.general_survey_custom_question_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralSurveyCustomQuestionViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: answerLayout
      // is checked first and questionText last.
      id = R.id.answerLayout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.photoLayoutLocation;
      LinearLayout photoLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (photoLayoutLocation == null) {
        break missingId;
      }

      id = R.id.questionComment;
      EditText questionComment = ViewBindings.findChildViewById(rootView, id);
      if (questionComment == null) {
        break missingId;
      }

      id = R.id.questionNumberTV;
      TextView questionNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberTV == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException before any
      // binding is created.
      return new GeneralSurveyCustomQuestionViewBinding((LinearLayout) rootView, answerLayout,
          photoLayoutLocation, questionComment, questionNumberTV, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
