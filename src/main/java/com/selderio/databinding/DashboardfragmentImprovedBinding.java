/*
 * Holds typed references to the navigation tab bar and the rela LinearLayout of the improved
 * dashboard fragment layout, whose root must be a RelativeLayout. Instances come only from bind,
 * called either directly or by inflate after inflating the layout. bind either finds both children
 * or throws.
 */
package com.selderio.databinding;

import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

@SuppressWarnings("unchecked")
public final class DashboardfragmentImprovedBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final NavigationTabBar menuNavigation;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rela;

  private DashboardfragmentImprovedBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
     @androidx.annotation.NonNull NavigationTabBar menuNavigation,
     @androidx.annotation.NonNull android.widget.LinearLayout rela) {
    this.rootView = rootView;
    this.menuNavigation = menuNavigation;
    this.rela = rela;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DashboardfragmentImprovedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DashboardfragmentImprovedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root the parent's layout parameters without attaching it
    // yet.
    android.view.View root = inflater.inflate(R.layout.dashboardfragment_improved, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DashboardfragmentImprovedBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Views are looked up in the order menu_navigation, then rela. If only rela is missing, id
    // still holds R.id.rela after the break, so the message names rela's resource.
    missingId: {
      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.rela;
      android.widget.LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DashboardfragmentImprovedBinding((android.widget.RelativeLayout) rootView, menuNavigation,
          rela);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
