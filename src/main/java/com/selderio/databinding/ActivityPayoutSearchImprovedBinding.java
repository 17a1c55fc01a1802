/*
 * Exposes the views of the activity_payout_search_improved layout as typed final fields, including
 * a Toolbar and several AppCompat widget classes. An inflate method creates the tree, and bind
 * checks that each of twenty-three required views exists beneath the root. Only after all of them
 * are found does the private constructor store them with the root. A missing view ends bind with a
 * NullPointerException that names the first absent id in lookup order. The action bar include is
 * wrapped in its own ActionbarMainBinding, and getRoot returns the RelativeLayout at the top.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Holds references only and adds no listeners or state, so each field lives exactly as long as the
 * view tree bind was given.
 */
public final class ActivityPayoutSearchImprovedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout, so that view must
   * be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view: bind wraps the view found under R.id.appNavBar, and the
   * action bar's inner views are reached through it.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final RelativeLayout createdDateEndDateLayout;

  /**
   * The view inflated under this id must be an AppCompatTextView or a subclass, or bind fails with
   * ClassCastException at its lookup. The same holds for every AppCompat-typed field below.
   */
  @NonNull
  public final AppCompatTextView createdDateEndDateTitle;

  @NonNull
  public final LinearLayout createdDateLinearLayout;

  @NonNull
  public final CardView createdDateRangeCard;

  @NonNull
  public final RelativeLayout createdDateStartDateLayout;

  @NonNull
  public final AppCompatTextView createdDateStartDateTitle;

  @NonNull
  public final AppCompatTextView createdDateText;

  @NonNull
  public final AppCompatTextView createdEndDateText;

  @NonNull
  public final AppCompatTextView createdStartDateText;

  /**
   * Looked up beneath the root, so the drawer is a descendant of the RelativeLayout root, not the
   * root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView dropDownCreatedDate;

  @NonNull
  public final AppCompatImageView emptyStateImage;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  @NonNull
  public final AppCompatTextView emptyStateText;

  @NonNull
  public final AppCompatTextView emptyStateTitle;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView payoutSearchItemsRecyclerView;

  @NonNull
  public final AppCompatButton searchBtn;

  @NonNull
  public final AppCompatImageView sliderImage;

  /**
   * Checked last in bind, so a missing toolbar is reported only when every other required view is
   * present.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so bind is the only caller, and it passes a non-null view for each of the twenty-four
   * parameters, the root included.
   */
  private ActivityPayoutSearchImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull RelativeLayout createdDateEndDateLayout,
      @NonNull AppCompatTextView createdDateEndDateTitle, @NonNull LinearLayout createdDateLinearLayout,
      @NonNull CardView createdDateRangeCard, @NonNull RelativeLayout createdDateStartDateLayout,
      @NonNull AppCompatTextView createdDateStartDateTitle,
      @NonNull AppCompatTextView createdDateText, @NonNull AppCompatTextView createdEndDateText,
      @NonNull AppCompatTextView createdStartDateText, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView dropDownCreatedDate, @NonNull AppCompatImageView emptyStateImage,
      @NonNull RelativeLayout emptyStateLayout, @NonNull AppCompatTextView emptyStateText,
      @NonNull AppCompatTextView emptyStateTitle, @NonNull AppCompatTextView footerText,
      @NonNull ListView listLabels, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView payoutSearchItemsRecyclerView, @NonNull AppCompatButton searchBtn,
      @NonNull AppCompatImageView sliderImage, @NonNull Toolbar toolBar) {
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
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutSearchImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutSearchImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is left
    // to the next step because inflating with attach set would return parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_payout_search_improved, parent, false);
    // The add happens before bind, so a view that fails binding is still left in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutSearchImprovedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any null result breaks out of this labeled block, skipping construction and falling through
    // to the throw with id set to the view that failed.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The include is bound immediately after it is found, so whatever ActionbarMainBinding.bind
      // throws propagates before the later lookups run.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.createdDateEndDateLayout;
      RelativeLayout createdDateEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateEndDateLayout == null) {
        break missingId;
      }

      id = R.id.createdDateEndDateTitle;
      // The generic return type is cast on assignment, so a view that has this id but is not an
      // AppCompatTextView throws ClassCastException here instead of being reported as missing.
      AppCompatTextView createdDateEndDateTitle = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView createdDateStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdDateStartDateTitle == null) {
        break missingId;
      }

      id = R.id.createdDateText;
      AppCompatTextView createdDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateText == null) {
        break missingId;
      }

      id = R.id.createdEndDateText;
      AppCompatTextView createdEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdEndDateText == null) {
        break missingId;
      }

      id = R.id.createdStartDateText;
      AppCompatTextView createdStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdStartDateText == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.dropDownCreatedDate;
      AppCompatImageView dropDownCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCreatedDate == null) {
        break missingId;
      }

      id = R.id.emptyStateImage;
      AppCompatImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      RelativeLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      AppCompatTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      AppCompatTextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.footerText;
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

      id = R.id.payoutSearchItemsRecyclerView;
      RecyclerView payoutSearchItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payoutSearchItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      AppCompatButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      AppCompatImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // The final lookup; for example, a layout holding the other twenty-two views but no toolBar
      // id ends with com.selderio:id/toolBar in the exception message.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the root is cast rather than searched
      // for, because it is the argument itself.
      return new ActivityPayoutSearchImprovedBinding((RelativeLayout) rootView, binding_appNavBar,
          createdDateEndDateLayout, createdDateEndDateTitle, createdDateLinearLayout,
          createdDateRangeCard, createdDateStartDateLayout, createdDateStartDateTitle,
          createdDateText, createdEndDateText, createdStartDateText, drawerLayout,
          dropDownCreatedDate, emptyStateImage, emptyStateLayout, emptyStateText, emptyStateTitle,
          footerText, listLabels, mainLayout, payoutSearchItemsRecyclerView, searchBtn,
          sliderImage, toolBar);
    }
    // id still holds the view that triggered the break. getResourceName turns it into a readable
    // name such as com.selderio:id/toolBar for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout mismatch fail at bind time, rather than leaving a null field
    // for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
