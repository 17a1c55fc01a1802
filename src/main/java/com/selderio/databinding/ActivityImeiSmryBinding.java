/*
 * Binds the IMEI summary layout's two required children, a NavigationTabBar and a LinearLayout, to
 * typed fields. inflate hands the new root to bind, which searches for each child by id. It builds
 * the instance only when both are found; otherwise it throws, naming the first missing id.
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

public final class ActivityImeiSmryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final LinearLayout rela;

  private ActivityImeiSmryBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationTabBar menuNavigation, @NonNull LinearLayout rela) {
    this.rootView = rootView;
    this.menuNavigation = menuNavigation;
    this.rela = rela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImeiSmryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImeiSmryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root; attaching, when asked for, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_imei_smry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * menu_navigation is checked before rela, so if both are absent only menu_navigation is named in
   * the error; a child of the wrong class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityImeiSmryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.rela;
      LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws after both children were
      // found.
      return new ActivityImeiSmryBinding((RelativeLayout) rootView, menuNavigation, rela);
    }
    // Uses the id stored just before the failing search, for example a name ending in id/rela when
    // only that layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
