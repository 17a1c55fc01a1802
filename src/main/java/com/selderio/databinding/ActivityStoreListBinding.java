/*
 * Binds the views of the activity_store_list layout to typed, final fields, so callers do not
 * repeat id lookups. A caller either calls inflate, which builds R.layout.activity_store_list and
 * passes its root to bind, or calls bind on a view tree it already holds. bind resolves every
 * required id below the given root in a fixed order. Only when all twenty-two are found does it
 * call the private constructor, which stores each reference once. The first id that cannot be
 * found stops the lookup and becomes a NullPointerException naming that resource.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ActivityStoreListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, whose return type
   * narrows the ViewBinding contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned exactly once in the constructor, so a binding
   * keeps the same view objects for its whole life. None of them can be null, because bind refuses
   * to build the object when any lookup fails.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final TextView infoLayout;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewStores;

  @NonNull
  public final RelativeLayout refreshBtnLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final RelativeLayout sortBtnLayout;

  @NonNull
  public final LinearLayout storeListControlButtons;

  @NonNull
  public final RelativeLayout storeListLayout;

  @NonNull
  public final AppCompatEditText storeSearchText;

  @NonNull
  public final TextView totalMappedStores;

  @NonNull
  public final TextView txtRefresh;

  @NonNull
  public final TextView txtSort;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final RelativeLayout uploadBtnLayout;

  @NonNull
  public final ImageView uploadButton;

  @NonNull
  public final RelativeLayout uploadlayout;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and every
   * argument has already been found and null-checked by then.
   */
  private ActivityStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imgRefresh, @NonNull ImageView imgSort,
      @NonNull ImageView imgUpload, @NonNull TextView infoLayout, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerViewStores,
      @NonNull RelativeLayout refreshBtnLayout, @NonNull RelativeLayout searchLayout,
      @NonNull ImageView sliderImage, @NonNull RelativeLayout sortBtnLayout,
      @NonNull LinearLayout storeListControlButtons, @NonNull RelativeLayout storeListLayout,
      @NonNull AppCompatEditText storeSearchText, @NonNull TextView totalMappedStores,
      @NonNull TextView txtRefresh, @NonNull TextView txtSort, @NonNull TextView txtUpload,
      @NonNull RelativeLayout uploadBtnLayout, @NonNull ImageView uploadButton,
      @NonNull RelativeLayout uploadlayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgRefresh = imgRefresh;
    this.imgSort = imgSort;
    this.imgUpload = imgUpload;
    this.infoLayout = infoLayout;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.recyclerViewStores = recyclerViewStores;
    this.refreshBtnLayout = refreshBtnLayout;
    this.searchLayout = searchLayout;
    this.sliderImage = sliderImage;
    this.sortBtnLayout = sortBtnLayout;
    this.storeListControlButtons = storeListControlButtons;
    this.storeListLayout = storeListLayout;
    this.storeSearchText = storeSearchText;
    this.totalMappedStores = totalMappedStores;
    this.txtRefresh = txtRefresh;
    this.txtSort = txtSort;
    this.txtUpload = txtUpload;
    this.uploadBtnLayout = uploadBtnLayout;
    this.uploadButton = uploadButton;
    this.uploadlayout = uploadlayout;
  }

  /**
   * Returns the same view object that bind received and cast to LinearLayout; it is the top of the
   * tree every field was looked up in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added with
   * addView afterwards. The parent is still handed to the inflater so that the root's layout
   * params are generated from it.
   */
  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout that lacks a required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up each id among the descendants of rootView in the order written below. For example, if
   * both txt_sort and txt_upload were absent, id would still hold R.id.txt_sort when the block is
   * left, so only that first missing name appears in the message.
   */
  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      TextView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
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

      id = R.id.recyclerViewStores;
      RecyclerView recyclerViewStores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStores == null) {
        break missingId;
      }

      id = R.id.refreshBtnLayout;
      RelativeLayout refreshBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtnLayout == null) {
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

      id = R.id.sortBtnLayout;
      RelativeLayout sortBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortBtnLayout == null) {
        break missingId;
      }

      id = R.id.storeListControlButtons;
      LinearLayout storeListControlButtons = ViewBindings.findChildViewById(rootView, id);
      if (storeListControlButtons == null) {
        break missingId;
      }

      id = R.id.storeListLayout;
      RelativeLayout storeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeListLayout == null) {
        break missingId;
      }

      id = R.id.storeSearchText;
      AppCompatEditText storeSearchText = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchText == null) {
        break missingId;
      }

      id = R.id.totalMappedStores;
      TextView totalMappedStores = ViewBindings.findChildViewById(rootView, id);
      if (totalMappedStores == null) {
        break missingId;
      }

      id = R.id.txt_refresh;
      TextView txtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (txtRefresh == null) {
        break missingId;
      }

      id = R.id.txt_sort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      id = R.id.txt_upload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.uploadBtnLayout;
      RelativeLayout uploadBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnLayout == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      ImageView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.uploadlayout;
      RelativeLayout uploadlayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadlayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityStoreListBinding((LinearLayout) rootView, drawerLayout, imgRefresh,
          imgSort, imgUpload, infoLayout, listLabels, mainLayout, recyclerViewStores,
          refreshBtnLayout, searchLayout, sliderImage, sortBtnLayout, storeListControlButtons,
          storeListLayout, storeSearchText, totalMappedStores, txtRefresh, txtSort, txtUpload,
          uploadBtnLayout, uploadButton, uploadlayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
