/*
 * Gives typed access to the improved profile layout: a NavigationTabBar, a LinearLayout container
 * and a Toolbar under a RelativeLayout root. The inflate overloads create the tree and delegate to
 * bind. bind resolves the three children in a fixed order and throws NullPointerException naming
 * the first one missing.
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

public final class MyprofileImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final Toolbar toolBar;

  private MyprofileImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationTabBar menuNavigation, @NonNull LinearLayout profileContainer,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.menuNavigation = menuNavigation;
    this.profileContainer = profileContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyprofileImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyprofileImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so bind always receives the layout's own root,
    // never the parent.
    View root = inflater.inflate(R.layout.myprofile_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyprofileImprovedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if menu_navigation and profile_container are found but toolBar is not, id holds
    // R.id.toolBar when the block breaks, and the message names toolBar.
    missingId: {
      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.profile_container;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new MyprofileImprovedBinding((RelativeLayout) rootView, menuNavigation,
          profileContainer, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
