/*
 * Gives typed access to the six required views of the survey list layout, including a RecyclerView
 * for the list itself and a nested binding for the header bar. inflate creates the tree and passes
 * its root on to bind. bind checks each child in turn and only constructs the object once all are
 * present; otherwise it throws, naming the missing id. Holders of the binding can therefore rely
 * on every field being set.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * A view binding class for the layout activity_survey_list.xml.
 */
public final class ActivitySurveyListBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot returns it unchanged, and it is what a caller hands to
   * setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built from the bar view by ActionbarMainBinding.bind, so it exposes the bar's own children.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView listLabels;

  /**
   * A RelativeLayout found by id below the root, held apart from rootView even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final RecyclerView surveyListRecyclerView;

  /**
   * Reached only from bind, which passes arguments in the same order as these parameters.
   */
  private ActivitySurveyListBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView listLabels, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView sliderImage, @NonNull RecyclerView surveyListRecyclerView) {
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.drawerLayout = drawerLayout;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.sliderImage = sliderImage;
    this.surveyListRecyclerView = surveyListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given; the parent only supplies
    // layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.activity_survey_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The bar is bound as soon as it is found, before the remaining lookups.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // Looked up by list_labels, and a failure message shows that name rather than listLabels.
      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.surveyListRecyclerView;
      // The assignment casts the found view to RecyclerView; a view of another type under this id
      // throws ClassCastException.
      RecyclerView surveyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (surveyListRecyclerView == null) {
        break missingId;
      }

      return new ActivitySurveyListBinding((RelativeLayout) rootView, binding_appNavBar,
          drawerLayout, listLabels, mainLayout, sliderImage, surveyListRecyclerView);
    }
    // getResourceName turns the stored int into a readable package:type/entry name, so the message
    // ends in something like id/mainLayout instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
