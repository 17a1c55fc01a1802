/*
 * Wraps the pointsactivity layout, holding its points LinearLayout and NavigationTabBar as final
 * fields under a RelativeLayout root. inflate produces a detached view, attaches it when asked and
 * hands it to bind. bind finds li_points_layout first and menu_navigation second, and throws a
 * NullPointerException with the resource name of whichever one is missing first.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class PointsactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liPointsLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  private PointsactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liPointsLayout, @NonNull NavigationTabBar menuNavigation) {
    this.rootView = rootView;
    this.liPointsLayout = liPointsLayout;
    this.menuNavigation = menuNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the conditional addView below is the only attachment; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.pointsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the search is what lets the code after the block report which view was
      // missing.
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

      // Reached only when both lookups succeed; the root cast requires a RelativeLayout.
      return new PointsactivityBinding((RelativeLayout) rootView, liPointsLayout, menuNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
