/*
 * Binds the views of the store analysis report layout into one object of typed, final references.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or hand an already inflated root to bind directly. bind looks up sixteen child views by id
 * in a fixed order and wraps the nav bar view in its own binding. Only after all of them are found
 * does it call the private constructor, so every view field it fills was checked non-null. The
 * first view not found stops the lookup and raises an exception naming that id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityStoreAnalysisReportBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts the passed view to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a nested binding rather than a plain View, so callers reach the nav bar's own children
   * through it.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final TextView centerMarker;

  /**
   * Looked up under the id drawer_layout; the field name is its camel-case form, as listLabels is
   * for list_labels.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final RelativeLayout monthYearLayout;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final ImageView reportSearchIcons;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchTextField;

  @NonNull
  public final TextView selectedChannel;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView yearTextView;

  private ActivityStoreAnalysisReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull TextView centerMarker,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull NavigationTabBar menuNavigation,
      @NonNull TextView monthTextView, @NonNull RelativeLayout monthYearLayout,
      @NonNull RecyclerView parentRecyclerView, @NonNull ImageView reportSearchIcons,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchLayout,
      @NonNull EditText searchTextField, @NonNull TextView selectedChannel,
      @NonNull ImageView sliderImage, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.centerMarker = centerMarker;
    this.drawerLayout = drawerLayout;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.menuNavigation = menuNavigation;
    this.monthTextView = monthTextView;
    this.monthYearLayout = monthYearLayout;
    this.parentRecyclerView = parentRecyclerView;
    this.reportSearchIcons = reportSearchIcons;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchTextField = searchTextField;
    this.selectedChannel = selectedChannel;
    this.sliderImage = sliderImage;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreAnalysisReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAnalysisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because with true the inflater returns the parent
    // instead of the layout root, which bind needs; the parent is still passed so the root's
    // layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_store_analysis_report, parent, false);
    // A true attachToParent needs a non-null parent, since it is dereferenced here; with false, a
    // null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAnalysisReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id; lookups
    // run in field order, so if both centerMarker and yearTextView are absent, the message names
    // centerMarker.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The nav bar view is wrapped in its own binding straight after it is found, before the next
      // lookup runs.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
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

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.monthYearLayout;
      RelativeLayout monthYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthYearLayout == null) {
        break missingId;
      }

      id = R.id.parentRecyclerView;
      RecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      id = R.id.reportSearchIcons;
      ImageView reportSearchIcons = ViewBindings.findChildViewById(rootView, id);
      if (reportSearchIcons == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTextField;
      EditText searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = R.id.selectedChannel;
      TextView selectedChannel = ViewBindings.findChildViewById(rootView, id);
      if (selectedChannel == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout, even though every child was found.
      return new ActivityStoreAnalysisReportBinding((RelativeLayout) rootView, binding_appNavBar,
          centerMarker, drawerLayout, listLabels, mainLayout, menuNavigation, monthTextView,
          monthYearLayout, parentRecyclerView, reportSearchIcons, searchIcon, searchLayout,
          searchTextField, selectedChannel, sliderImage, yearTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // yearTextView gives a message ending in id/yearTextView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
