/*
 * Holds typed references to the five id'd children of the fragment_dashboard_fragmentv2_improved
 * layout, plus its RelativeLayout root. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up each child by id, throws if any is absent, and otherwise hands them
 * all to the private constructor. The fields are final, so a binding stays tied to the one view
 * tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.limerse.slider.ImageCarousel;
import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class FragmentDashboardFragmentv2ImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView banner;

  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final LinearLayout rela;

  private FragmentDashboardFragmentv2ImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView banner, @NonNull ImageCarousel carousel,
      @NonNull AppCompatTextView footerText, @NonNull NavigationTabBar menuNavigation,
      @NonNull LinearLayout rela) {
    this.rootView = rootView;
    this.banner = banner;
    this.carousel = carousel;
    this.footerText = footerText;
    this.menuNavigation = menuNavigation;
    this.rela = rela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind cast to RelativeLayout and stored, the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardFragmentv2ImprovedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardFragmentv2ImprovedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is used only so the inflater can build layout params
    // for the root, and attaching is done by addView below. When attachToParent is true, parent
    // must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.fragment_dashboard_fragmentv2_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardFragmentv2ImprovedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if both banner and rela are absent, the error
      // names banner.
      id = R.id.banner;
      CardView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentDashboardFragmentv2ImprovedBinding((RelativeLayout) rootView, banner,
          carousel, footerText, menuNavigation, rela);
    }
    // getResourceName expands the id of the first missing view into its full resource name, so a
    // missing carousel gives a message ending in id/carousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
