/*
 * Gives typed access to the five column TextViews and the LinearLayout of the
 * cardview_promoter_payment_child_data layout. Both inflate overloads end in bind. bind looks up
 * each child by id in the order column1 to column5, then tableHeadLayout, and builds the binding
 * only when all six are present. The first lookup that fails stops the chain and throws an error
 * carrying the readable resource name of that id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CardviewPromoterPaymentChildDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * column1 to column5 are filled by position in the constructor; all share the TextView type, so
   * two swapped arguments would still compile but wire the wrong columns.
   */
  @NonNull
  public final TextView column1;

  @NonNull
  public final TextView column2;

  @NonNull
  public final TextView column3;

  @NonNull
  public final TextView column4;

  @NonNull
  public final TextView column5;

  @NonNull
  public final LinearLayout tableHeadLayout;

  private CardviewPromoterPaymentChildDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView column1, @NonNull TextView column2, @NonNull TextView column3,
      @NonNull TextView column4, @NonNull TextView column5,
      @NonNull LinearLayout tableHeadLayout) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.column5 = column5;
    this.tableHeadLayout = tableHeadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPromoterPaymentChildDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPromoterPaymentChildDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attachToRoot
    // stays false and any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.cardview_promoter_payment_child_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPromoterPaymentChildDataBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.column1;
      // Lookups run in declaration order, so if both column2 and column5 are absent the error
      // names column2 and column5 is never checked.
      TextView column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.column2;
      TextView column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.column3;
      TextView column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.column4;
      TextView column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      id = R.id.column5;
      TextView column5 = ViewBindings.findChildViewById(rootView, id);
      if (column5 == null) {
        break missingId;
      }

      id = R.id.tableHeadLayout;
      LinearLayout tableHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadLayout == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new CardviewPromoterPaymentChildDataBinding((RelativeLayout) rootView, column1, column2,
          column3, column4, column5, tableHeadLayout);
    }
    // getResourceName itself throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
