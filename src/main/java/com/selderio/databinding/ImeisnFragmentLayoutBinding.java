/*
 * Gives typed access to the views of the imeisn_fragment_layout layout, which has a RelativeLayout
 * root. It exposes nine views: a search button, month and year spinners, a scroll view, a table,
 * header and search layouts, a title text view and a NavigationTabBar. inflate builds the tree and
 * bind finds each view by id in field order, then passes them all to the private constructor. Any
 * missing view ends bind with NullPointerException naming its id, and nothing is returned.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class ImeisnFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final Spinner spnMonth;

  @NonNull
  public final Spinner spnYear;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final LinearLayout titleHeaderLayout;

  @NonNull
  public final TextView titleTable;

  /**
   * Every parameter has already been checked for null by bind, in the same order as here.
   */
  private ImeisnFragmentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull LinearLayout layoutSearch, @NonNull NavigationTabBar menuNavigation,
      @NonNull ScrollView scrollLayout, @NonNull Spinner spnMonth, @NonNull Spinner spnYear,
      @NonNull TableLayout tableLayout, @NonNull LinearLayout titleHeaderLayout,
      @NonNull TextView titleTable) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.layoutSearch = layoutSearch;
    this.menuNavigation = menuNavigation;
    this.scrollLayout = scrollLayout;
    this.spnMonth = spnMonth;
    this.spnYear = spnYear;
    this.tableLayout = tableLayout;
    this.titleHeaderLayout = titleHeaderLayout;
    this.titleTable = titleTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImeisnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImeisnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so bind gets the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.imeisn_fragment_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImeisnFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break, id always names the view that was
      // not found.
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // spnMonth and spnYear have the same type, so only their ids keep them apart. Swapping the
      // two ids in the layout would not fail here.
      id = R.id.spn_month;
      Spinner spnMonth = ViewBindings.findChildViewById(rootView, id);
      if (spnMonth == null) {
        break missingId;
      }

      id = R.id.spn_year;
      Spinner spnYear = ViewBindings.findChildViewById(rootView, id);
      if (spnYear == null) {
        break missingId;
      }

      // The lookup searches the views under rootView, so a TableLayout nested inside the scroll
      // view is still found.
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.titleHeaderLayout;
      LinearLayout titleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      id = R.id.titleTable;
      TextView titleTable = ViewBindings.findChildViewById(rootView, id);
      if (titleTable == null) {
        break missingId;
      }

      // Argument order must match the constructor. The two Spinners and the two LinearLayouts
      // could be swapped without a compile error.
      return new ImeisnFragmentLayoutBinding((RelativeLayout) rootView, btnSearch, layoutSearch,
          menuNavigation, scrollLayout, spnMonth, spnYear, tableLayout, titleHeaderLayout,
          titleTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the first eight views are found and titleTable is absent, id holds R.id.titleTable and
    // the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
