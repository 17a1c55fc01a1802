/*
 * Wraps one inflated payment-acknowledgement card layout and exposes its root and twenty-three
 * named child views as typed final fields. Callers either use an inflate overload, which inflates
 * the layout resource and then delegates to bind, or call bind directly on a view tree they
 * already hold. bind resolves every child by ID in a fixed order and constructs the binding only
 * once all of them are found, so a returned instance never holds a missing view. The private
 * constructor sets the fields once and they never change afterwards.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; the
 * constructor is private, so instances come only from bind.
 */
public final class CardviewPaymentAcknowledgementParentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of five groups that each pair a RelativeLayout with three TextViews sharing its prefix
   * (achievement, cardNo, incentiveAmount, storeCode, target); every group is looked up and
   * validated the same way in bind.
   */
  @NonNull
  public final RelativeLayout achievementLayout;

  @NonNull
  public final TextView achievementNoSemiColon;

  @NonNull
  public final TextView achievementTextView;

  @NonNull
  public final TextView achievementValueTextView;

  @NonNull
  public final RelativeLayout cardNoLayout;

  @NonNull
  public final TextView cardNoSemiColon;

  @NonNull
  public final TextView cardNoTextView;

  @NonNull
  public final TextView cardNoValueTextView;

  /**
   * A container outside the four-view groups; like every field, it is non-null because bind
   * refuses to build the binding without it.
   */
  @NonNull
  public final RelativeLayout detailsLayout;

  /**
   * The only ImageView here; if the view carrying R.id.dropDownImage is not an ImageView, the
   * assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView dropDownImage;

  @NonNull
  public final RelativeLayout incentiveAmountLayout;

  @NonNull
  public final TextView incentiveAmountNoSemiColon;

  @NonNull
  public final TextView incentiveAmountTextView;

  @NonNull
  public final TextView incentiveAmountValueTextView;

  @NonNull
  public final RelativeLayout storeCodeLayout;

  @NonNull
  public final TextView storeCodeSemiColon;

  @NonNull
  public final TextView storeCodeTextView;

  @NonNull
  public final TextView storeCodeValueTextView;

  @NonNull
  public final TextView storeInfo;

  @NonNull
  public final RelativeLayout targetLayout;

  @NonNull
  public final TextView targetNoSemiColon;

  @NonNull
  public final TextView targetTextView;

  @NonNull
  public final TextView targetValueTextView;

  /**
   * Only stores references, because all validation happens in bind, so the argument order here
   * must match the order bind passes them in.
   */
  private CardviewPaymentAcknowledgementParentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout achievementLayout, @NonNull TextView achievementNoSemiColon,
      @NonNull TextView achievementTextView, @NonNull TextView achievementValueTextView,
      @NonNull RelativeLayout cardNoLayout, @NonNull TextView cardNoSemiColon,
      @NonNull TextView cardNoTextView, @NonNull TextView cardNoValueTextView,
      @NonNull RelativeLayout detailsLayout, @NonNull ImageView dropDownImage,
      @NonNull RelativeLayout incentiveAmountLayout, @NonNull TextView incentiveAmountNoSemiColon,
      @NonNull TextView incentiveAmountTextView, @NonNull TextView incentiveAmountValueTextView,
      @NonNull RelativeLayout storeCodeLayout, @NonNull TextView storeCodeSemiColon,
      @NonNull TextView storeCodeTextView, @NonNull TextView storeCodeValueTextView,
      @NonNull TextView storeInfo, @NonNull RelativeLayout targetLayout,
      @NonNull TextView targetNoSemiColon, @NonNull TextView targetTextView,
      @NonNull TextView targetValueTextView) {
    this.rootView = rootView;
    this.achievementLayout = achievementLayout;
    this.achievementNoSemiColon = achievementNoSemiColon;
    this.achievementTextView = achievementTextView;
    this.achievementValueTextView = achievementValueTextView;
    this.cardNoLayout = cardNoLayout;
    this.cardNoSemiColon = cardNoSemiColon;
    this.cardNoTextView = cardNoTextView;
    this.cardNoValueTextView = cardNoValueTextView;
    this.detailsLayout = detailsLayout;
    this.dropDownImage = dropDownImage;
    this.incentiveAmountLayout = incentiveAmountLayout;
    this.incentiveAmountNoSemiColon = incentiveAmountNoSemiColon;
    this.incentiveAmountTextView = incentiveAmountTextView;
    this.incentiveAmountValueTextView = incentiveAmountValueTextView;
    this.storeCodeLayout = storeCodeLayout;
    this.storeCodeSemiColon = storeCodeSemiColon;
    this.storeCodeTextView = storeCodeTextView;
    this.storeCodeValueTextView = storeCodeValueTextView;
    this.storeInfo = storeInfo;
    this.targetLayout = targetLayout;
    this.targetNoSemiColon = targetNoSemiColon;
    this.targetTextView = targetTextView;
    this.targetValueTextView = targetValueTextView;
  }

  /**
   * Returns the same view instance that was passed to bind, after the cast there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not built from any parent and the view is
   * left unattached for the caller to place.
   */
  @NonNull
  public static CardviewPaymentAcknowledgementParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPaymentAcknowledgementParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false while parent is still handed over, so the inflater can build
    // layout params from the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.cardview_payment_acknowledgement_parent, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CardviewPaymentAcknowledgementParentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call with id
    // still holding the ID that was not found; the block ends normally only by the return.
    missingId: {
      // Lookup order decides which ID is reported when several children are absent: if
      // achievementLayout and targetLayout are both missing, only achievementLayout is named.
      id = R.id.achievementLayout;
      RelativeLayout achievementLayout = ViewBindings.findChildViewById(rootView, id);
      if (achievementLayout == null) {
        break missingId;
      }

      id = R.id.achievementNoSemiColon;
      TextView achievementNoSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (achievementNoSemiColon == null) {
        break missingId;
      }

      id = R.id.achievementTextView;
      TextView achievementTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementTextView == null) {
        break missingId;
      }

      id = R.id.achievementValueTextView;
      TextView achievementValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementValueTextView == null) {
        break missingId;
      }

      id = R.id.cardNoLayout;
      RelativeLayout cardNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNoLayout == null) {
        break missingId;
      }

      id = R.id.cardNoSemiColon;
      TextView cardNoSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (cardNoSemiColon == null) {
        break missingId;
      }

      id = R.id.cardNoTextView;
      TextView cardNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoTextView == null) {
        break missingId;
      }

      id = R.id.cardNoValueTextView;
      TextView cardNoValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNoValueTextView == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.dropDownImage;
      ImageView dropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.incentiveAmountLayout;
      RelativeLayout incentiveAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountLayout == null) {
        break missingId;
      }

      id = R.id.incentiveAmountNoSemiColon;
      TextView incentiveAmountNoSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountNoSemiColon == null) {
        break missingId;
      }

      id = R.id.incentiveAmountTextView;
      TextView incentiveAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountTextView == null) {
        break missingId;
      }

      id = R.id.incentiveAmountValueTextView;
      TextView incentiveAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (incentiveAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.storeCodeLayout;
      RelativeLayout storeCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeLayout == null) {
        break missingId;
      }

      id = R.id.storeCodeSemiColon;
      TextView storeCodeSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeSemiColon == null) {
        break missingId;
      }

      id = R.id.storeCodeTextView;
      TextView storeCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeTextView == null) {
        break missingId;
      }

      id = R.id.storeCodeValueTextView;
      TextView storeCodeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeValueTextView == null) {
        break missingId;
      }

      id = R.id.storeInfo;
      TextView storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.targetLayout;
      RelativeLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.targetNoSemiColon;
      TextView targetNoSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (targetNoSemiColon == null) {
        break missingId;
      }

      id = R.id.targetTextView;
      TextView targetTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetTextView == null) {
        break missingId;
      }

      id = R.id.targetValueTextView;
      TextView targetValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetValueTextView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout, so bind must be given the root of this layout.
      return new CardviewPaymentAcknowledgementParentBinding((RelativeLayout) rootView,
          achievementLayout, achievementNoSemiColon, achievementTextView, achievementValueTextView,
          cardNoLayout, cardNoSemiColon, cardNoTextView, cardNoValueTextView, detailsLayout,
          dropDownImage, incentiveAmountLayout, incentiveAmountNoSemiColon, incentiveAmountTextView,
          incentiveAmountValueTextView, storeCodeLayout, storeCodeSemiColon, storeCodeTextView,
          storeCodeValueTextView, storeInfo, targetLayout, targetNoSemiColon, targetTextView,
          targetValueTextView);
    }
    // getResourceName turns the numeric ID into its full name, such as "<package>:id/cardNoLayout"
    // when cardNoLayout was the first missing view; an ID absent from the resources would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
