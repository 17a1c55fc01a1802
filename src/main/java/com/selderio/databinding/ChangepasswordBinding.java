/*
 * Binds the change-password layout, exposing its inner LinearLayout and its NavigationTabBar as
 * fields. The inflate overloads load the layout and pass the result to bind, which must find both
 * children before the private constructor runs. getRoot returns the RelativeLayout that bind was
 * given.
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

public final class ChangepasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liChangepasswordLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  private ChangepasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liChangepasswordLayout, @NonNull NavigationTabBar menuNavigation) {
    this.rootView = rootView;
    this.liChangepasswordLayout = liChangepasswordLayout;
    this.menuNavigation = menuNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The child is added to parent by hand, rather than by passing true here, so that bind
    // receives the inflated layout instead of the parent.
    View root = inflater.inflate(R.layout.changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepasswordBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, and the first null exits the block with id still set; if only
    // menu_navigation is absent, the exception text ends with its resource name, in
    // package:id/menu_navigation form.
    missingId: {
      id = R.id.li_changepassword_layout;
      LinearLayout liChangepasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (liChangepasswordLayout == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, since the cast runs only after both children are found.
      return new ChangepasswordBinding((RelativeLayout) rootView, liChangepasswordLayout,
          menuNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
