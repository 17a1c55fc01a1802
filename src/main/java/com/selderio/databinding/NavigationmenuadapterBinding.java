/*
 * Gives typed access to a navigation menu row: a LinearLayout root with an icon ImageView and a
 * title TextView. inflate builds the row and passes it to bind. bind resolves the two children by
 * id and throws NullPointerException with the name of the first one missing.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class NavigationmenuadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout cellRow;

  @NonNull
  public final ImageView menuNavigationIcon;

  @NonNull
  public final TextView txtNavigationmenuTitle;

  private NavigationmenuadapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellRow, @NonNull ImageView menuNavigationIcon,
      @NonNull TextView txtNavigationmenuTitle) {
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
  public static NavigationmenuadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationmenuadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the row itself. When attachToParent is true
    // the row is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.navigationmenuadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationmenuadapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cellRow has no lookup and no missing-id check. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout cellRow = (LinearLayout) rootView;

      id = R.id.menu_navigation_icon;
      ImageView menuNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigationIcon == null) {
        break missingId;
      }

      id = R.id.txt_navigationmenu_title;
      TextView txtNavigationmenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationmenuTitle == null) {
        break missingId;
      }

      return new NavigationmenuadapterBinding((LinearLayout) rootView, cellRow, menuNavigationIcon,
          txtNavigationmenuTitle);
    }
    // Reached only through a break. id holds the icon's id if the icon was missing, otherwise the
    // title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
