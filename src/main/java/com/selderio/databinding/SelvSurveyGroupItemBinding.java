/*
 * Holds direct references to the two views of the selv_survey_group_item layout, a groupTitle text
 * view and a surveyListRecyclerView, under a CardView root. inflate builds the layout and passes
 * its root to bind. bind looks up both ids in order and throws naming the first missing one, so
 * the constructor receives only non-null views.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * View binding for the selv_survey_group_item layout.
 */
@SuppressWarnings("unchecked")
public final class SelvSurveyGroupItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final RecyclerView surveyListRecyclerView;

  private SelvSurveyGroupItemBinding(@NonNull final CardView rootView,
      @NonNull final TextView groupTitle, @NonNull final RecyclerView surveyListRecyclerView) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.surveyListRecyclerView = surveyListRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvSurveyGroupItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvSurveyGroupItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches. addView does so only when attachToParent is true, and then
    // parent must be non-null.
    final View root = inflater.inflate(R.layout.selv_survey_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvSurveyGroupItemBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If groupTitle is missing, the RecyclerView is never searched and the exception names
    // groupTitle.
    missingId: {
      id = R.id.groupTitle;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.surveyListRecyclerView;
      RecyclerView surveyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (surveyListRecyclerView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new SelvSurveyGroupItemBinding((CardView) rootView, groupTitle,
          surveyListRecyclerView);
    }
    // getResourceName yields the full name of the failed id for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
