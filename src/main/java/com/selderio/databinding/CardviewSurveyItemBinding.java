/*
 * Gives typed access to the survey card layout's two badges, its icon and its title, so callers
 * don't have to look them up again. Both inflate overloads end in bind, which looks up every child
 * ID once and then either builds the binding or throws. The constructor is private and reached
 * only through bind, so each instance holds non-null views that existed under the root when it was
 * bound.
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

public final class CardviewSurveyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView completedBadge;

  @NonNull
  public final TextView retailAuditBadge;

  @NonNull
  public final ImageView surveyListIcon;

  @NonNull
  public final TextView surveyListTitle;

  private CardviewSurveyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView completedBadge, @NonNull TextView retailAuditBadge,
      @NonNull ImageView surveyListIcon, @NonNull TextView surveyListTitle) {
    this.rootView = rootView;
    this.completedBadge = completedBadge;
    this.retailAuditBadge = retailAuditBadge;
    this.surveyListIcon = surveyListIcon;
    this.surveyListTitle = surveyListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when asked to attach; adding the child afterwards keeps root
    // pointing at the card itself.
    View root = inflater.inflate(R.layout.cardview_survey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewSurveyItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so leaving the labeled block reports the first
    // missing view; for example, if only surveyListIcon is absent, the message names
    // surveyListIcon.
    int id;
    missingId: {
      id = R.id.completedBadge;
      ImageView completedBadge = ViewBindings.findChildViewById(rootView, id);
      if (completedBadge == null) {
        break missingId;
      }

      id = R.id.retailAuditBadge;
      TextView retailAuditBadge = ViewBindings.findChildViewById(rootView, id);
      if (retailAuditBadge == null) {
        break missingId;
      }

      id = R.id.surveyListIcon;
      ImageView surveyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (surveyListIcon == null) {
        break missingId;
      }

      id = R.id.surveyListTitle;
      TextView surveyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyListTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new CardviewSurveyItemBinding((RelativeLayout) rootView, completedBadge,
          retailAuditBadge, surveyListIcon, surveyListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
