/*
 * Binds the change-password layout variant that adds a Toolbar to the LinearLayout and
 * NavigationTabBar of the plain version. The calling pattern is the same: inflate loads the
 * layout, and bind finds the three children in order and builds the binding only when all exist.
 * Views are looked up once, so later reads of the fields cost nothing.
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

public final class ChangepasswordImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liChangepasswordLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final Toolbar toolBar;

  private ChangepasswordImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liChangepasswordLayout, @NonNull NavigationTabBar menuNavigation,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.liChangepasswordLayout = liChangepasswordLayout;
    this.menuNavigation = menuNavigation;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepasswordImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepasswordImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned binding's root the inflated
    // layout, whichever way the caller sets attachToParent.
    View root = inflater.inflate(R.layout.changepassword_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepasswordImprovedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the missing view's ID; the code after the
    // block turns that ID into a readable name for the exception.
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

      // toolBar is the last required child; a layout that has the other two views but lacks this
      // one still fails to bind.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ChangepasswordImprovedBinding((RelativeLayout) rootView, liChangepasswordLayout,
          menuNavigation, toolBar);
    }
    // getResourceName yields the package:type/entry form, so the message points to the exact view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
