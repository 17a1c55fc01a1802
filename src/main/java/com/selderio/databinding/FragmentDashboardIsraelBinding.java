/*
 * Binds the fragment_dashboard_israel layout: a LinearLayout root, four plain child views and two
 * included layouts that are exposed as binding objects of their own. inflate builds the view tree
 * and passes its root to bind. bind finds each child by id in a fixed order and wraps the two
 * included roots with LayoutNoInternetBinding.bind and LayoutServerErrorBinding.bind. It then
 * gives everything to the private constructor. A missing id at any step ends the lookup with a
 * NullPointerException naming that id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class FragmentDashboardIsraelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  /**
   * Nested binding for the view found under R.id.noInternetLayout; that layout's own children are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  private FragmentDashboardIsraelBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar mProgressBar, @NonNull NestedScrollView mScrollView,
      @NonNull LinearLayout mainLayout, @NonNull NavigationTabBar menuNavigation,
      @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull LayoutServerErrorBinding serverErrorLayout) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.mScrollView = mScrollView;
    this.mainLayout = mainLayout;
    this.menuNavigation = menuNavigation;
    this.noInternetLayout = noInternetLayout;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast and stored, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardIsraelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardIsraelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind always receives the layout's own root. The parent is
    // still used for layout params, and attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_israel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardIsraelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order; if both the progress bar and the scroll view are absent, the
      // error names mProgressBar.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping is
      // done on the next line.
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutNoInternetBinding.bind always receives a non-null
      // view, and it runs before serverErrorLayout is looked up.
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      // Same pattern as the first included layout; the result becomes the serverErrorLayout field.
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentDashboardIsraelBinding((LinearLayout) rootView, mProgressBar, mScrollView,
          mainLayout, menuNavigation, binding_noInternetLayout, binding_serverErrorLayout);
    }
    // The id still holds the first lookup that failed, so, for example, a missing
    // serverErrorLayout produces a message ending in id/serverErrorLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
