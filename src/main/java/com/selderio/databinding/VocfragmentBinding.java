/*
 * Binds the six child views of the vocfragment layout, including a LoadMoreListView and a
 * NavigationTabBar, to final typed fields under a RelativeLayout root. The inflate overloads
 * create the tree and then call bind, which is also usable on a view tree inflated elsewhere. bind
 * checks the ids in a fixed order and stops at the first one absent, so the result is either a
 * fully populated binding or an exception.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.costum.android.widget.LoadMoreListView;
import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class VocfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVocregister;

  @NonNull
  public final LinearLayout liVocNorecords;

  @NonNull
  public final LoadMoreListView listView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView norecordsVoc;

  @NonNull
  public final RelativeLayout vocCreateLayout;

  private VocfragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVocregister,
      @NonNull LinearLayout liVocNorecords, @NonNull LoadMoreListView listView,
      @NonNull NavigationTabBar menuNavigation, @NonNull TextView norecordsVoc,
      @NonNull RelativeLayout vocCreateLayout) {
    this.rootView = rootView;
    this.imgVocregister = imgVocregister;
    this.liVocNorecords = liVocNorecords;
    this.listView = listView;
    this.menuNavigation = menuNavigation;
    this.norecordsVoc = norecordsVoc;
    this.vocCreateLayout = vocCreateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is never attached, so the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static VocfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vocfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is only attached before binding, so if a child is missing the root is already in
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static VocfragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if img_vocregister is found but li_voc_norecords is not, the break leaves id set to
    // li_voc_norecords, so the message names that id, and list_view and the later ids are never
    // looked up.
    missingId: {
      id = R.id.img_vocregister;
      ImageView imgVocregister = ViewBindings.findChildViewById(rootView, id);
      if (imgVocregister == null) {
        break missingId;
      }

      id = R.id.li_voc_norecords;
      LinearLayout liVocNorecords = ViewBindings.findChildViewById(rootView, id);
      if (liVocNorecords == null) {
        break missingId;
      }

      id = R.id.list_view;
      LoadMoreListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.norecords_voc;
      TextView norecordsVoc = ViewBindings.findChildViewById(rootView, id);
      if (norecordsVoc == null) {
        break missingId;
      }

      id = R.id.voc_create_layout;
      RelativeLayout vocCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocCreateLayout == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new VocfragmentBinding((RelativeLayout) rootView, imgVocregister, liVocNorecords,
          listView, menuNavigation, norecordsVoc, vocCreateLayout);
    }
    // Reached only through a break; getResourceName converts the numeric id back to its full
    // resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
