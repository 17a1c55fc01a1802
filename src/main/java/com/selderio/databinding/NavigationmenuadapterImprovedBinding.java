/*
 * Gives typed access to the improved navigation menu row, which has AppCompat icon and title views
 * under a LinearLayout root. The static inflate methods create the row and pass it to bind. bind
 * exposes the root as both rootView and cellRow and resolves the two children by id. A missing
 * child makes bind throw NullPointerException naming it.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class NavigationmenuadapterImprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, filled from the root by bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout cellRow;

  @NonNull
  public final AppCompatImageView menuNavigationIcon;

  @NonNull
  public final AppCompatTextView txtNavigationmenuTitle;

  private NavigationmenuadapterImprovedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellRow, @NonNull AppCompatImageView menuNavigationIcon,
      @NonNull AppCompatTextView txtNavigationmenuTitle) {
    this.rootView = rootView;
    this.cellRow = cellRow;
    this.menuNavigationIcon = menuNavigationIcon;
    this.txtNavigationmenuTitle = txtNavigationmenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationmenuadapterImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the row gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationmenuadapterImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigationmenuadapter_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationmenuadapterImprovedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is used as the row directly. It must be a LinearLayout or the cast throws.
      LinearLayout cellRow = (LinearLayout) rootView;

      id = R.id.menu_navigation_icon;
      // findChildViewById returns null when no descendant has this id. A view of a different type
      // with the id would fail the assignment with ClassCastException.
      AppCompatImageView menuNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigationIcon == null) {
        break missingId;
      }

      id = R.id.txt_navigationmenu_title;
      AppCompatTextView txtNavigationmenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationmenuTitle == null) {
        break missingId;
      }

      return new NavigationmenuadapterImprovedBinding((LinearLayout) rootView, cellRow,
          menuNavigationIcon, txtNavigationmenuTitle);
    }
    // id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
