/*
 * Wraps the views of the activity_payout_search layout in typed final fields, so callers reach
 * them without their own lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind finds each required view under that root in a fixed order and stops with a
 * NullPointerException naming the first one that is absent. Only when every lookup succeeds does
 * bind call the private constructor, so any instance it returns has every field set. The included
 * action bar is held as its own ActionbarMainBinding rather than a plain view, and getRoot returns
 * the RelativeLayout at the top of the tree.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Instances hold only references and register no listeners, so the views keep the lifetime of the
 * tree they came from.
 */
public final class ActivityPayoutSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but the binding for the included action bar layout, built in bind from the view
   * found under R.id.appNavBar, so its inner views are reached through this object's own fields.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final RelativeLayout createdDateEndDateLayout;

  @NonNull
  public final TextView createdDateEndDateTitle;

  @NonNull
  public final LinearLayout createdDateLinearLayout;

  @NonNull
  public final CardView createdDateRangeCard;

  @NonNull
  public final RelativeLayout createdDateStartDateLayout;

  @NonNull
  public final TextView createdDateStartDateTitle;

  @NonNull
  public final TextView createdDateText;

  @NonNull
  public final TextView createdEndDateText;

  @NonNull
  public final TextView createdStartDateText;

  /**
   * Found by lookup beneath the root, so in this layout the drawer is a descendant of the
   * RelativeLayout root, not the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView dropDownCreatedDate;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView payoutSearchItemsRecyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ImageView sliderImage;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every parameter;
   * the assignments add no checks of their own.
   */
  private ActivityPayoutSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull RelativeLayout createdDateEndDateLayout,
      @NonNull TextView createdDateEndDateTitle, @NonNull LinearLayout createdDateLinearLayout,
      @NonNull CardView createdDateRangeCard, @NonNull RelativeLayout createdDateStartDateLayout,
      @NonNull TextView createdDateStartDateTitle, @NonNull TextView createdDateText,
      @NonNull TextView createdEndDateText, @NonNull TextView createdStartDateText,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView dropDownCreatedDate,
      @NonNull ImageView emptyStateImage, @NonNull RelativeLayout emptyStateLayout,
      @NonNull TextView emptyStateText, @NonNull TextView emptyStateTitle,
      @NonNull TextView footerText, @NonNull ListView listLabels, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView payoutSearchItemsRecyclerView, @NonNull Button searchBtn,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.createdDateEndDateLayout = createdDateEndDateLayout;
    this.createdDateEndDateTitle = createdDateEndDateTitle;
    this.createdDateLinearLayout = createdDateLinearLayout;
    this.createdDateRangeCard = createdDateRangeCard;
    this.createdDateStartDateLayout = createdDateStartDateLayout;
    this.createdDateStartDateTitle = createdDateStartDateTitle;
    this.createdDateText = createdDateText;
    this.createdEndDateText = createdEndDateText;
    this.createdStartDateText = createdStartDateText;
    this.drawerLayout = drawerLayout;
    this.dropDownCreatedDate = dropDownCreatedDate;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
    this.emptyStateTitle = emptyStateTitle;
    this.footerText = footerText;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.payoutSearchItemsRecyclerView = payoutSearchItemsRecyclerView;
    this.searchBtn = searchBtn;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type without
    // attaching. Attaching here instead would make inflate return parent, not the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.activity_payout_search, parent, false);
    // The view is added before bind runs, so it stays in parent even if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each failed check breaks out of this block to the throw below, so lookups stop at the first
    // missing view. If both searchBtn and sliderImage were absent, only searchBtn would be named,
    // because it is checked first.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so anything ActionbarMainBinding.bind throws
      // propagates before the remaining views here are checked.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.createdDateEndDateLayout;
      // findChildViewById is generic, so the declared type is an unchecked cast: a view with this
      // id but a different class fails here with ClassCastException instead of being reported as
      // missing.
      RelativeLayout createdDateEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateEndDateLayout == null) {
        break missingId;
      }

      id = R.id.createdDateEndDateTitle;
      TextView createdDateEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdDateEndDateTitle == null) {
        break missingId;
      }

      id = R.id.createdDateLinearLayout;
      LinearLayout createdDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.createdDateRangeCard;
      CardView createdDateRangeCard = ViewBindings.findChildViewById(rootView, id);
      if (createdDateRangeCard == null) {
        break missingId;
      }

      id = R.id.createdDateStartDateLayout;
      RelativeLayout createdDateStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateStartDateLayout == null) {
        break missingId;
      }

      id = R.id.createdDateStartDateTitle;
      TextView createdDateStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdDateStartDateTitle == null) {
        break missingId;
      }

      id = R.id.createdDateText;
      TextView createdDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateText == null) {
        break missingId;
      }

      id = R.id.createdEndDateText;
      TextView createdEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdEndDateText == null) {
        break missingId;
      }

      id = R.id.createdStartDateText;
      TextView createdStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdStartDateText == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.dropDownCreatedDate;
      ImageView dropDownCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCreatedDate == null) {
        break missingId;
      }

      id = R.id.emptyStateImage;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      RelativeLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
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

      id = R.id.payoutSearchItemsRecyclerView;
      RecyclerView payoutSearchItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payoutSearchItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The root itself is cast, not looked up,
      // because it is the view passed in.
      return new ActivityPayoutSearchBinding((RelativeLayout) rootView, binding_appNavBar,
          createdDateEndDateLayout, createdDateEndDateTitle, createdDateLinearLayout,
          createdDateRangeCard, createdDateStartDateLayout, createdDateStartDateTitle,
          createdDateText, createdEndDateText, createdStartDateText, drawerLayout,
          dropDownCreatedDate, emptyStateImage, emptyStateLayout, emptyStateText, emptyStateTitle,
          footerText, listLabels, mainLayout, payoutSearchItemsRecyclerView, searchBtn,
          sliderImage);
    }
    // This is reached only through a break, with id holding the first missing view. The crash
    // message then names it, for example com.selderio:id/searchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing in bind surfaces a layout mismatch at once, rather than as a null field the first
    // time a caller touches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
