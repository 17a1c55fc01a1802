/*
 * Binds the vocregister layout's two LinearLayouts, its NavigationTabBar and its norecords
 * TextView to final fields under a RelativeLayout root. The inflate overloads create the tree and
 * call bind, which finds each child by id in order and returns a populated binding or throws
 * naming the first id not found.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class VocregisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liOfflineimeiNorecords;

  @NonNull
  public final LinearLayout liVocregister;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView norecords;

  /**
   * Private, so each field is filled only from views that bind has already confirmed exist.
   */
  private VocregisterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liOfflineimeiNorecords, @NonNull LinearLayout liVocregister,
      @NonNull NavigationTabBar menuNavigation, @NonNull TextView norecords) {
    this.rootView = rootView;
    this.liOfflineimeiNorecords = liOfflineimeiNorecords;
    this.liVocregister = liVocregister;
    this.menuNavigation = menuNavigation;
    this.norecords = norecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and it is added to parent only when attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.vocregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocregisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if li_offlineimei_norecords is present but li_vocregister is absent, id still
      // holds li_vocregister at the break, so the message names it and menu_navigation is never
      // searched.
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
      TextView norecords = ViewBindings.findChildViewById(rootView, id);
      if (norecords == null) {
        break missingId;
      }

      return new VocregisterBinding((RelativeLayout) rootView, liOfflineimeiNorecords, liVocregister,
          menuNavigation, norecords);
    }
    // Only reached by a break; getResourceName maps the numeric id back to its resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
