/*
 * Gives typed access to the views of the imeisearch layout, which has a RelativeLayout root. bind
 * resolves six views by id: a button, three LinearLayouts, a NavigationTabBar and a TextView. It
 * stops at the first one not found and reports its resource name. Only a complete set reaches the
 * private constructor, so callers can use every field without null checks.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class ImeisearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button groupHeaderButton;

  @NonNull
  public final LinearLayout imeisearchHeaderHolder;

  @NonNull
  public final LinearLayout imeisearchLayout;

  @NonNull
  public final LinearLayout listSearchimei;

  @NonNull
  public final NavigationTabBar menuNavigation;

  /**
   * Like every public field here, this is final and set once, in the constructor.
   */
  @NonNull
  public final TextView norecordsNotice;

  private ImeisearchBinding(@NonNull RelativeLayout rootView, @NonNull Button groupHeaderButton,
      @NonNull LinearLayout imeisearchHeaderHolder, @NonNull LinearLayout imeisearchLayout,
      @NonNull LinearLayout listSearchimei, @NonNull NavigationTabBar menuNavigation,
      @NonNull TextView norecordsNotice) {
    this.rootView = rootView;
    this.groupHeaderButton = groupHeaderButton;
    this.imeisearchHeaderHolder = imeisearchHeaderHolder;
    this.imeisearchLayout = imeisearchLayout;
    this.listSearchimei = listSearchimei;
    this.menuNavigation = menuNavigation;
    this.norecordsNotice = norecordsNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImeisearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImeisearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.imeisearch, parent, false);
    // addView runs on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImeisearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.group_header_button;
      Button groupHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderButton == null) {
        break missingId;
      }

      // The resource id keeps its mixed case, imeisearch_HeaderHolder, while the field is
      // imeisearchHeaderHolder.
      id = R.id.imeisearch_HeaderHolder;
      LinearLayout imeisearchHeaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (imeisearchHeaderHolder == null) {
        break missingId;
      }

      id = R.id.imeisearch_layout;
      LinearLayout imeisearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeisearchLayout == null) {
        break missingId;
      }

      id = R.id.list_searchimei;
      LinearLayout listSearchimei = ViewBindings.findChildViewById(rootView, id);
      if (listSearchimei == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.norecords_notice;
      TextView norecordsNotice = ViewBindings.findChildViewById(rootView, id);
      if (norecordsNotice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ImeisearchBinding((RelativeLayout) rootView, groupHeaderButton,
          imeisearchHeaderHolder, imeisearchLayout, listSearchimei, menuNavigation, norecordsNotice);
    }
    // Example message: "Missing required view with ID:
    // com.selderio:id/norecords_notice".
    String missingId = rootView.getResources().getResourceName(id);
    // The scan stops at the first gap. If list_searchimei and norecords_notice are both missing,
    // list_searchimei is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
