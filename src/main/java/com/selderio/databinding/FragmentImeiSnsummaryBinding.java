/*
 * Binds fragment_imei_snsummary: a RelativeLayout root with seven id'd children, among them a
 * search button, two spinners, a scroll view and a table. inflate inflates the layout and passes
 * its root to bind. bind resolves each child in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The views sit in final
 * fields, so each binding stays tied to the tree it was made from. It only looks up views and sets
 * no text, listeners or adapters.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class FragmentImeiSnsummaryBinding implements ViewBinding {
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

  private FragmentImeiSnsummaryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull LinearLayout layoutSearch, @NonNull NavigationTabBar menuNavigation,
      @NonNull ScrollView scrollLayout, @NonNull Spinner spnMonth, @NonNull Spinner spnYear,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.layoutSearch = layoutSearch;
    this.menuNavigation = menuNavigation;
    this.scrollLayout = scrollLayout;
    this.spnMonth = spnMonth;
    this.spnYear = spnYear;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentImeiSnsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImeiSnsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned root is the layout's own root for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_imei_snsummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImeiSnsummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Layout ids are snake case while the fields are camel case; for example, btn_search becomes
      // btnSearch and spn_month becomes spnMonth. A renamed id must be changed in both the layout
      // and this lookup.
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

      // Checked after menu_navigation; if both are absent, the error names menu_navigation.
      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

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

      // Last lookup, so the error names table_layout only when every earlier view was found.
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentImeiSnsummaryBinding((RelativeLayout) rootView, btnSearch, layoutSearch,
          menuNavigation, scrollLayout, spnMonth, spnYear, tableLayout);
    }
    // The id holds the first failed lookup; a missing spn_year, for example, yields a message
    // ending in id/spn_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
