/*
 * Binds the IMEI summary list layout: a header row, a content LinearLayout and a NavigationTabBar,
 * each found by id under the root. Both inflate methods end in bind, which builds the instance
 * only after all three lookups succeed. Otherwise it throws with the resource name of the first id
 * that was not found.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class ActivityImeisummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liImeiHeader;

  @NonNull
  public final LinearLayout liImeiLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  private ActivityImeisummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liImeiHeader, @NonNull LinearLayout liImeiLayout,
      @NonNull NavigationTabBar menuNavigation) {
    this.rootView = rootView;
    this.liImeiHeader = liImeiHeader;
    this.liImeiLayout = liImeiLayout;
    this.menuNavigation = menuNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImeisummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImeisummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, which bind needs; attaching,
    // when asked for, is done by addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_imeisummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImeisummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // The lookup order is header, layout, then navigation; when several are missing, the earliest
    // one in that order is the one reported.
    missingId: {
      id = R.id.li_imei_header;
      LinearLayout liImeiHeader = ViewBindings.findChildViewById(rootView, id);
      if (liImeiHeader == null) {
        break missingId;
      }

      id = R.id.li_imei_layout;
      LinearLayout liImeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (liImeiLayout == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityImeisummaryBinding((RelativeLayout) rootView, liImeiHeader, liImeiLayout,
          menuNavigation);
    }
    // The name comes from the id stored just before the failing search, for example a name ending
    // in id/li_imei_layout when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
