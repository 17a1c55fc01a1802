/*
 * Binds the seven child views of the vocfragment_improved layout to final typed fields under a
 * RelativeLayout root, using AppCompat image and text views and adding a Toolbar alongside the
 * list, navigation bar and empty-state views. The inflate overloads create the view tree and pass
 * it to bind. bind resolves each id in sequence and either builds the instance or throws with the
 * name of the first missing id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.costum.android.widget.LoadMoreListView;
import com.selderio.NavigationTabBar;
import com.selderio.R;

/**
 * Holds the views of one inflated layout; every field is final and set once in the constructor, so
 * callers can use them directly without null checks.
 */
public final class VocfragmentImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgVocregister;

  @NonNull
  public final LinearLayout liVocNorecords;

  @NonNull
  public final LoadMoreListView listView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final AppCompatTextView norecordsVoc;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RelativeLayout vocCreateLayout;

  private VocfragmentImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgVocregister, @NonNull LinearLayout liVocNorecords,
      @NonNull LoadMoreListView listView, @NonNull NavigationTabBar menuNavigation,
      @NonNull AppCompatTextView norecordsVoc, @NonNull Toolbar toolBar,
      @NonNull RelativeLayout vocCreateLayout) {
    this.rootView = rootView;
    this.imgVocregister = imgVocregister;
    this.liVocNorecords = liVocNorecords;
    this.listView = listView;
    this.menuNavigation = menuNavigation;
    this.norecordsVoc = norecordsVoc;
    this.toolBar = toolBar;
    this.vocCreateLayout = vocCreateLayout;
  }

  /**
   * Returns the same root view that bind received, so setting it as content or adding it to a
   * container shows every bound child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocfragmentImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocfragmentImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching depends only on attachToParent, which
    // keeps the inflated root and the returned binding the same view in both cases.
    View root = inflater.inflate(R.layout.vocfragment_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocfragmentImprovedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be read
    // by the throw.
    int id;
    missingId: {
      id = R.id.img_vocregister;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment, so a view with this id but of another class fails with ClassCastException
      // instead of reaching the break.
      AppCompatImageView imgVocregister = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView norecordsVoc = ViewBindings.findChildViewById(rootView, id);
      if (norecordsVoc == null) {
        break missingId;
      }

      // The toolbar check sits between norecords_voc and voc_create_layout; reordering these steps
      // changes which id is reported when several are missing.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.voc_create_layout;
      RelativeLayout vocCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocCreateLayout == null) {
        break missingId;
      }

      return new VocfragmentImprovedBinding((RelativeLayout) rootView, imgVocregister,
          liVocNorecords, listView, menuNavigation, norecordsVoc, toolBar, vocCreateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
