/*
 * Binds the custom_question_view layout to one object of typed fields. Its LinearLayout root holds
 * the question number and text, a category label and value, a comment box and two inner
 * containers. The static inflate methods create the views and delegate to bind. bind looks up all
 * seven children and constructs the holder only when every one exists. Callers then read the
 * fields directly instead of searching the view tree.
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

public final class CustomQuestionViewBinding implements ViewBinding {
  /**
   * Outer LinearLayout, reached only through getRoot, while all seven child references are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView categoryValue;

  @NonNull
  public final LinearLayout photoLayoutLocation;

  @NonNull
  public final EditText questionComment;

  @NonNull
  public final TextView questionNumberTV;

  @NonNull
  public final TextView questionText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private CustomQuestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull TextView categoryLabel,
      @NonNull TextView categoryValue, @NonNull LinearLayout photoLayoutLocation,
      @NonNull EditText questionComment, @NonNull TextView questionNumberTV,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.categoryLabel = categoryLabel;
    this.categoryValue = categoryValue;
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
  public static CustomQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the view is added after the parent's existing children by addView;
   * with a null parent, that call fails.
   */
  @NonNull
  public static CustomQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the seven ids in declaration order and reassigns id before each lookup, so the throw
   * after the block names the first missing view. For example, if both categoryValue and
   * questionText are absent, only categoryValue is reported, because the break happens at the
   * third check.
   */
  @NonNull
  public static CustomQuestionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.answerLayout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.categoryValue;
      TextView categoryValue = ViewBindings.findChildViewById(rootView, id);
      if (categoryValue == null) {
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

      // The root is cast only here, after every lookup has passed, so a wrong root type yields
      // ClassCastException rather than the missing-view message.
      return new CustomQuestionViewBinding((LinearLayout) rootView, answerLayout, categoryLabel,
          categoryValue, photoLayoutLocation, questionComment, questionNumberTV, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
