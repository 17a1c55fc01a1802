/*
 * Connects the detailpointsactivity layout to typed fields: inflate builds the tree from that
 * resource and passes the root to bind. bind finds a LinearLayout and a NavigationTabBar by ID and
 * wraps them with the RelativeLayout root. If either view is absent, binding throws a
 * NullPointerException that names the first missing ID.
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

public final class DetailpointsactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liPointsLayout;

  @NonNull
  public final NavigationTabBar menuHeader;

  private DetailpointsactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liPointsLayout, @NonNull NavigationTabBar menuHeader) {
    this.rootView = rootView;
    this.liPointsLayout = liPointsLayout;
    this.menuHeader = menuHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailpointsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailpointsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only sets the root's layout params; attaching happens in
    // the next step, and only on request.
    View root = inflater.inflate(R.layout.detailpointsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailpointsactivityBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The return is reached only when both lookups found a view; any null breaks straight to the
    // exception below.
    missingId: {
      id = R.id.li_points_layout;
      LinearLayout liPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (liPointsLayout == null) {
        break missingId;
      }

      id = R.id.menu_header;
      NavigationTabBar menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DetailpointsactivityBinding((RelativeLayout) rootView, liPointsLayout,
          menuHeader);
    }
    // If li_points_layout is missing, id still holds its ID, the message ends in
    // id/li_points_layout, and menu_header is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
