/*
 * Holds typed references to the seven required children of the survey screen's layout, so callers
 * read fields instead of repeating id lookups. Both inflate methods feed the inflated root into
 * bind, which can also be called directly on an existing tree. bind finds every child in a fixed
 * order, throws on the first absent id, and only then builds the object through the private
 * constructor. The header bar is kept as its own nested binding, and the layout's root must be a
 * RelativeLayout.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * A view binding class for the layout activity_survey.xml.
 */
public final class ActivitySurveyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout there; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included bar view, so the bar's children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView surveyTitleTV;

  /**
   * Private, so every instance comes from bind after all seven checks passed; none of the fields
   * can hold null.
   */
  private ActivitySurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull LinearLayout containerLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView listLabels,
      @NonNull ScrollView scrollView, @NonNull ImageView sliderImage,
      @NonNull TextView surveyTitleTV) {
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.containerLayout = containerLayout;
    this.drawerLayout = drawerLayout;
    this.listLabels = listLabels;
    this.scrollView = scrollView;
    this.sliderImage = sliderImage;
    this.surveyTitleTV = surveyTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot into the screen itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break in this block skips the return and lands on the throw below, with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The resource id is drawer_layout while the field is drawerLayout, so an error for this
      // view names drawer_layout.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.surveyTitleTV;
      TextView surveyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything other than a RelativeLayout.
      return new ActivitySurveyBinding((RelativeLayout) rootView, binding_appNavBar, containerLayout,
          drawerLayout, listLabels, scrollView, sliderImage, surveyTitleTV);
    }
    // Lookups run in alphabetical field order and stop at the first gap, so only one view is
    // reported; if scrollView and sliderImage are both absent, the message names scrollView's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
