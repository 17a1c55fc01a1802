/*
 * Binds the views of the selv_survey_item_view layout, a CardView with title and description rows
 * and an image, to typed final fields. Callers either inflate the layout through inflate, which
 * hands its root to bind, or call bind on a view that already holds it. bind looks up all seven
 * children before calling the private constructor, so an instance exists only when every view was
 * found.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class SelvSurveyItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView surveyDescriptionText;

  @NonNull
  public final TextView surveyDescriptionValue;

  @NonNull
  public final ImageView surveyImage;

  @NonNull
  public final TextView surveyTitleText;

  @NonNull
  public final TextView surveyTitleValue;

  @NonNull
  public final ConstraintLayout titleLayout;

  private SelvSurveyItemViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout descriptionLayout, @NonNull TextView surveyDescriptionText,
      @NonNull TextView surveyDescriptionValue, @NonNull ImageView surveyImage,
      @NonNull TextView surveyTitleText, @NonNull TextView surveyTitleValue,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.surveyDescriptionText = surveyDescriptionText;
    this.surveyDescriptionValue = surveyDescriptionValue;
    this.surveyImage = surveyImage;
    this.surveyTitleText = surveyTitleText;
    this.surveyTitleValue = surveyTitleValue;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the item detached by passing a null parent; with no parent the inflater has nothing to
   * build layout parameters for the root from.
   */
  @NonNull
  public static SelvSurveyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvSurveyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than the parent, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.selv_survey_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvSurveyItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block and skips the return, leaving id at the view
    // that failed; lookups run in a fixed order, so with both surveyImage and titleLayout absent
    // the message names surveyImage.
    missingId: {
      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.surveyDescriptionText;
      TextView surveyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (surveyDescriptionText == null) {
        break missingId;
      }

      id = R.id.surveyDescriptionValue;
      TextView surveyDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (surveyDescriptionValue == null) {
        break missingId;
      }

      id = R.id.surveyImage;
      ImageView surveyImage = ViewBindings.findChildViewById(rootView, id);
      if (surveyImage == null) {
        break missingId;
      }

      id = R.id.surveyTitleText;
      TextView surveyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitleText == null) {
        break missingId;
      }

      id = R.id.surveyTitleValue;
      TextView surveyTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitleValue == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a CardView; any other root type throws
      // ClassCastException here even after all children were found.
      return new SelvSurveyItemViewBinding((CardView) rootView, descriptionLayout,
          surveyDescriptionText, surveyDescriptionValue, surveyImage, surveyTitleText,
          surveyTitleValue, titleLayout);
    }
    // Turns the numeric id into a readable name such as "com.selderio:id/surveyImage"
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
