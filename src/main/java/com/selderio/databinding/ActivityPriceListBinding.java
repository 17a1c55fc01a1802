/*
 * Gives typed, null-checked access to the views of the activity_price_list layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * resource ID in a fixed order and calls the private constructor only once all are found. The
 * appNavBar child is wrapped through ActionbarMainBinding.bind, so the included bar gets its own
 * typed fields. The first ID without a matching view is named in a NullPointerException, so a
 * returned instance never holds a null view.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ActivityPriceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view; reach the bar's own children through its fields.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView priceListRecyclerView;

  @NonNull
  public final EditText searchFieldEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView updatedLabel;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPriceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView footerText, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView priceListRecyclerView,
      @NonNull EditText searchFieldEt, @NonNull RelativeLayout searchLayout,
      @NonNull ImageView sliderImage, @NonNull TextView updatedLabel) {
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.drawerLayout = drawerLayout;
    this.footerText = footerText;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.priceListRecyclerView = priceListRecyclerView;
    this.searchFieldEt = searchFieldEt;
    this.searchLayout = searchLayout;
    this.sliderImage = sliderImage;
    this.updatedLabel = updatedLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container, so the caller must add getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the layout's own root, whereas passing
    // true would make the inflater return the parent instead. A true attachToParent therefore
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, if
    // searchFieldEt is absent, id holds R.id.searchFieldEt and the message below names that
    // resource.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The nested bar is bound before the remaining lookups, so anything it throws comes ahead of
      // a missing-view error for a later ID.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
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
      EditText searchFieldEt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.updatedLabel;
      TextView updatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (updatedLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the bound root to be a
      // RelativeLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityPriceListBinding((RelativeLayout) rootView, binding_appNavBar, drawerLayout,
          footerText, listLabels, mainLayout, priceListRecyclerView, searchFieldEt, searchLayout,
          sliderImage, updatedLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
