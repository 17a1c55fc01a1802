/*
 * Gives typed access to the nine required children of the temporary dashboard layout: a nested
 * header-bar binding, a drawer with a label list, a NavigationTabBar, two text views, a slider
 * image and a tile RecyclerView. Callers either inflate the layout, which feeds the new root into
 * bind, or call bind on a tree they already have. bind finds the children in alphabetical field
 * order and constructs the object only when all are present; otherwise it throws, naming the first
 * absent id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

/**
 * A view binding class for the layout activity_temp_dashboard.xml.
 */
public final class ActivityTempDashboardBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included bar, built by ActionbarMainBinding.bind during bind.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView linkToDashboard;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Typed as the app's own NavigationTabBar class, so the view under menu_navigation must be that
   * class or a subclass of it.
   */
  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView secondaryTitle;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final RecyclerView tileRecyclerView;

  /**
   * Private; bind is the only caller and passes the found views in this parameter order.
   */
  private ActivityTempDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView linkToDashboard, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull NavigationTabBar menuNavigation,
      @NonNull TextView secondaryTitle, @NonNull ImageView sliderImage,
      @NonNull RecyclerView tileRecyclerView) {
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.drawerLayout = drawerLayout;
    this.linkToDashboard = linkToDashboard;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.menuNavigation = menuNavigation;
    this.secondaryTitle = secondaryTitle;
    this.sliderImage = sliderImage;
    this.tileRecyclerView = tileRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, leaving the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent exists; the parent only supplies layout params,
    // and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_temp_dashboard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check jumps over the return to the throw, and id keeps the failed lookup's
    // id.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // Turns the raw bar view into its own binding before the remaining lookups run.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.linkToDashboard;
      TextView linkToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (linkToDashboard == null) {
        break missingId;
      }

      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Resource id menu_navigation, which is the name an error message shows, not menuNavigation.
      id = R.id.menu_navigation;
      // Assigning the found view casts it to NavigationTabBar; a different view class under this
      // id throws ClassCastException.
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.secondaryTitle;
      TextView secondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitle == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.tileRecyclerView;
      RecyclerView tileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tileRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the layout's root must be a RelativeLayout for
      // this cast.
      return new ActivityTempDashboardBinding((RelativeLayout) rootView, binding_appNavBar,
          drawerLayout, linkToDashboard, listLabels, mainLayout, menuNavigation, secondaryTitle,
          sliderImage, tileRecyclerView);
    }
    // Resolves the int id to its full resource name; with both secondaryTitle and tileRecyclerView
    // absent, only secondaryTitle is reported, as a name ending in id/secondaryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
