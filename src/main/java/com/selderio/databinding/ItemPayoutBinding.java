/*
 * Wraps one inflated item_payout layout whose root is a CardView and exposes 12 of its children:
 * seven TextViews, two ConstraintLayouts, two Space views and a RelativeLayout. inflate creates
 * the view tree and hands its root to bind. bind resolves each child by ID, throws on the first
 * that is absent, and otherwise builds the binding through the private constructor.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ItemPayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountLabelTextView;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final Space amountSpace;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * A TextView in this layout, whereas the field of the same name in ItemImeiSummaryIsraelBinding
   * is an ImageView.
   */
  @NonNull
  public final TextView line;

  /**
   * Found by ID beneath the CardView like any other child; despite its name it is not the
   * binding's root, which getRoot returns instead.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView statusLabelTextView;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView storeNameTextView;

  /**
   * Reached only from bind, after all 12 lookups have produced non-null views.
   */
  private ItemPayoutBinding(@NonNull CardView rootView, @NonNull TextView amountLabelTextView,
      @NonNull ConstraintLayout amountLayout, @NonNull Space amountSpace,
      @NonNull TextView amountTextView, @NonNull TextView dateTextView, @NonNull TextView line,
      @NonNull RelativeLayout rootLayout, @NonNull TextView statusLabelTextView,
      @NonNull ConstraintLayout statusLayout, @NonNull Space statusSpace,
      @NonNull TextView statusTextView, @NonNull TextView storeNameTextView) {
    this.rootView = rootView;
    this.amountLabelTextView = amountLabelTextView;
    this.amountLayout = amountLayout;
    this.amountSpace = amountSpace;
    this.amountTextView = amountTextView;
    this.dateTextView = dateTextView;
    this.line = line;
    this.rootLayout = rootLayout;
    this.statusLabelTextView = statusLabelTextView;
    this.statusLayout = statusLayout;
    this.statusSpace = statusSpace;
    this.statusTextView = statusTextView;
    this.storeNameTextView = storeNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root and a non-null parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_payout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's ID; success
    // returns from inside it.
    missingId: {
      id = R.id.amountLabelTextView;
      TextView amountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTextView == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountSpace;
      Space amountSpace = ViewBindings.findChildViewById(rootView, id);
      if (amountSpace == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.line;
      // The assignment casts the result, so a non-TextView under R.id.line throws
      // ClassCastException here.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.statusLabelTextView;
      TextView statusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelTextView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusSpace;
      Space statusSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusSpace == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // non-CardView root.
      return new ItemPayoutBinding((CardView) rootView, amountLabelTextView, amountLayout,
          amountSpace, amountTextView, dateTextView, line, rootLayout, statusLabelTextView,
          statusLayout, statusSpace, statusTextView, storeNameTextView);
    }
    // The message carries the resource name of the first missing ID, e.g. one ending in
    // id/statusSpace if that Space were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
