/*
 * Binds the pointsactivity_improved layout, which adds a Toolbar to the points LinearLayout and
 * the NavigationTabBar; all are held as final fields under a RelativeLayout root. Both inflate
 * overloads inflate detached and route the view through bind. bind checks li_points_layout,
 * menu_navigation and toolBar in that order, and the first absent view stops the search and puts
 * its resource name into a NullPointerException.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class PointsactivityImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liPointsLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final Toolbar toolBar;

  private PointsactivityImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liPointsLayout, @NonNull NavigationTabBar menuNavigation,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.liPointsLayout = liPointsLayout;
    this.menuNavigation = menuNavigation;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsactivityImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsactivityImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attachment to the addView below, which runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pointsactivity_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsactivityImprovedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.li_points_layout;
      LinearLayout liPointsLayout = ViewBindings.findChildViewById(rootView, R.id.li_points_layout);
      if (liPointsLayout == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, R.id.menu_navigation);
      if (menuNavigation == null) {
        break missingId;
      }

      // toolBar is required like the other two views: if it is absent, binding fails even though
      // the first two were found.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      return new PointsactivityImprovedBinding((RelativeLayout) rootView, liPointsLayout,
          menuNavigation, toolBar);
    }
    // id here is the last value assigned before the break, so a missing Toolbar yields a message
    // naming the toolBar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
