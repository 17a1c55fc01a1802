/*
 * Binds the vocregister_improved layout's two LinearLayouts, NavigationTabBar, AppCompat norecords
 * text view and Toolbar to final fields under a RelativeLayout root. Both inflate overloads end in
 * bind, which checks the five ids in a fixed order and stops at the first one missing. A returned
 * binding always has every field set; otherwise a NullPointerException names the missing id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class VocregisterImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liOfflineimeiNorecords;

  @NonNull
  public final LinearLayout liVocregister;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final AppCompatTextView norecords;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called only from bind, once all five children have been found.
   */
  private VocregisterImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liOfflineimeiNorecords, @NonNull LinearLayout liVocregister,
      @NonNull NavigationTabBar menuNavigation, @NonNull AppCompatTextView norecords,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.liOfflineimeiNorecords = liOfflineimeiNorecords;
    this.liVocregister = liVocregister;
    this.menuNavigation = menuNavigation;
    this.norecords = norecords;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocregisterImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocregisterImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater take layout params from the parent;
    // the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.vocregister_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocregisterImprovedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break carries the id of the first missing
    // child out to the throw.
    missingId: {
      id = R.id.li_offlineimei_norecords;
      LinearLayout liOfflineimeiNorecords = ViewBindings.findChildViewById(rootView, id);
      if (liOfflineimeiNorecords == null) {
        break missingId;
      }

      id = R.id.li_vocregister;
      LinearLayout liVocregister = ViewBindings.findChildViewById(rootView, id);
      if (liVocregister == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.norecords;
      AppCompatTextView norecords = ViewBindings.findChildViewById(rootView, id);
      if (norecords == null) {
        break missingId;
      }

      // The toolbar is looked up last, so it is reported missing only when all four earlier ids
      // were found.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; a different root type fails here
      // with ClassCastException.
      return new VocregisterImprovedBinding((RelativeLayout) rootView, liOfflineimeiNorecords,
          liVocregister, menuNavigation, norecords, toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
