/*
 * Binds a list screen layout that adds a Toolbar to a ListView and a NavigationTabBar under a
 * RelativeLayout root. Callers go through inflate, which inflates the layout detached, attaches it
 * to the parent only when asked, and then calls bind. bind checks the three children in the fixed
 * order list_view, menu_navigation, toolBar and throws naming the first one that is missing.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class ListActivityImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final Toolbar toolBar;

  private ListActivityImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull NavigationTabBar menuNavigation,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.menuNavigation = menuNavigation;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActivityImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout's own root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.list_activity_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActivityImprovedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the lookup, so a break lands at the error path with id set
    // to the view that failed.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The result is assigned to the AndroidX Toolbar type, so a view of an unrelated class under
      // this id fails at the assignment.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ListActivityImprovedBinding((RelativeLayout) rootView, listView, menuNavigation,
          toolBar);
    }
    // For example, if list_view and menu_navigation are found but toolBar is not, id still equals
    // R.id.toolBar here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
