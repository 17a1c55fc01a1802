/*
 * Maps the activity_price_list_improved layout onto typed fields. inflate builds the tree and
 * always finishes in bind, which resolves thirteen children by resource ID one after another. bind
 * wraps the appNavBar child in its own ActionbarMainBinding and only then calls the private
 * constructor. Several fields use AppCompat widget classes, and a Toolbar and two empty-state
 * views are required alongside the search and list views. A single absent ID stops the walk and
 * raises a NullPointerException naming that ID, so every field of a returned instance is non-null.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ActivityPriceListImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Required like every other view here: a layout without emptyImage makes bind fail rather than
   * leaving this field null.
   */
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView priceListRecyclerView;

  @NonNull
  public final AppCompatEditText searchFieldEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView sliderImage;

  /**
   * Looked up on its own ID, separately from appNavBar, so the layout must contain the toolBar ID
   * as well as the included bar.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView updatedLabel;

  private ActivityPriceListImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView emptyImage, @NonNull LinearLayout emptyLayout,
      @NonNull AppCompatTextView footerText, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView priceListRecyclerView,
      @NonNull AppCompatEditText searchFieldEt, @NonNull RelativeLayout searchLayout,
      @NonNull ImageView sliderImage, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView updatedLabel) {
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.drawerLayout = drawerLayout;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.footerText = footerText;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.priceListRecyclerView = priceListRecyclerView;
    this.searchFieldEt = searchFieldEt;
    this.searchLayout = searchLayout;
    this.sliderImage = sliderImage;
    this.toolBar = toolBar;
    this.updatedLabel = updatedLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceListImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root lacks container
    // layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceListImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own root view.
    // Attaching is done by hand afterwards, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_price_list_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceListImprovedBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left at the ID just tried, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The included bar is bound before emptyImage and the later IDs are checked, so any
      // exception from it surfaces ahead of their missing-view errors.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      // The lookup is generic, so the class check happens on this assignment. A view with this ID
      // that is not an AppCompatTextView throws ClassCastException here rather than in the
      // constructor.
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.priceListRecyclerView;
      RecyclerView priceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceListRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchFieldEt;
      AppCompatEditText searchFieldEt = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldEt == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.updatedLabel;
      AppCompatTextView updatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (updatedLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root must be a RelativeLayout for the
      // cast to pass.
      return new ActivityPriceListImprovedBinding((RelativeLayout) rootView, binding_appNavBar,
          drawerLayout, emptyImage, emptyLayout, footerText, listLabels, mainLayout,
          priceListRecyclerView, searchFieldEt, searchLayout, sliderImage, toolBar, updatedLabel);
    }
    // Runs only after a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
