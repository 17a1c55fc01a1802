/*
 * Connects the eduttotraininglist layout to typed fields. inflate builds the tree from that
 * resource and passes the RelativeLayout root to bind. bind finds a ListView, a NavigationTabBar
 * and a RelativeLayout under the ID progressbar, then wraps them with the root. When any of the
 * three is absent, binding throws a NullPointerException naming the first missing ID.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class EduttotraininglistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listEduttotraininglist;

  @NonNull
  public final NavigationTabBar menuNavigation;

  /**
   * Typed RelativeLayout, so the view under the progressbar ID must be a RelativeLayout or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout progressbar;

  private EduttotraininglistBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listEduttotraininglist, @NonNull NavigationTabBar menuNavigation,
      @NonNull RelativeLayout progressbar) {
    this.rootView = rootView;
    this.listEduttotraininglist = listEduttotraininglist;
    this.menuNavigation = menuNavigation;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduttotraininglistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduttotraininglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the root is added by hand
    // after inflation, and only on request.
    View root = inflater.inflate(R.layout.eduttotraininglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduttotraininglistBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Lookups run list, navigation, progressbar; a null at any step breaks past the return.
    missingId: {
      id = R.id.list_eduttotraininglist;
      ListView listEduttotraininglist = ViewBindings.findChildViewById(rootView, id);
      if (listEduttotraininglist == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new EduttotraininglistBinding((RelativeLayout) rootView, listEduttotraininglist,
          menuNavigation, progressbar);
    }
    // If only progressbar is absent, the first two lookups succeeded, id is R.id.progressbar, and
    // the message ends in id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
