/*
 * Exposes the views of the activity_promoter_payment_report layout as typed final fields. inflate
 * produces the view tree, and bind resolves fifteen child IDs in sequence, wrapping appNavBar in
 * an ActionbarMainBinding. bind passes everything to the private constructor only once all are
 * found. Field names are camel-cased forms of the resource IDs, so menuNavigation, drawerLayout
 * and listLabels come from menu_navigation, drawer_layout and list_labels. The first ID with no
 * matching view ends the walk with a NullPointerException naming it.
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

public final class ActivityPromoterPaymentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final TextView centerMarker;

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

  /**
   * Declared as TextView, so a TextView subclass at this ID still binds, but only the TextView API
   * is reachable through this field.
   */
  @NonNull
  public final TextView searchTextField;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView yearTextView;

  /**
   * Private; bind supplies all sixteen references, the root plus fifteen children, none of them
   * null.
   */
  private ActivityPromoterPaymentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull TextView centerMarker,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull NavigationTabBar menuNavigation,
      @NonNull TextView monthTextView, @NonNull RelativeLayout monthYearLayout,
      @NonNull RecyclerView parentRecyclerView, @NonNull ImageView reportSearchIcons,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchLayout,
      @NonNull TextView searchTextField, @NonNull ImageView sliderImage,
      @NonNull TextView yearTextView) {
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
    this.sliderImage = sliderImage;
    this.yearTextView = yearTextView;
  }

  /**
   * Returns the same view bind received, cast to RelativeLayout; this is the view to attach when
   * inflate was called without a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoterPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoterPaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so root is the inflated layout root. When attachToParent is
    // true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_promoter_payment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoterPaymentReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves it naming exactly the missing view. For
    // example, without reportSearchIcons, id is R.id.reportSearchIcons and the lookups for
    // searchIcon and later IDs never run.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // appNavBar is the only child wrapped in its own binding instead of being stored as a plain
      // view.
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
      // The generic lookup is checked against NavigationTabBar on this assignment, so a view of
      // another class at menu_navigation throws ClassCastException here.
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
      TextView searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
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

      // The cast of rootView to RelativeLayout happens only after all fifteen lookups pass. A root
      // of another type therefore throws ClassCastException rather than the missing-view error.
      return new ActivityPromoterPaymentReportBinding((RelativeLayout) rootView, binding_appNavBar,
          centerMarker, drawerLayout, listLabels, mainLayout, menuNavigation, monthTextView,
          monthYearLayout, parentRecyclerView, reportSearchIcons, searchIcon, searchLayout,
          searchTextField, sliderImage, yearTextView);
    }
    // Reached only through a break; getResourceName renders the failing ID as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
