/*
 * Binds the cardview_promotor_sales_summary_list_item layout to typed fields: its RelativeLayout
 * root, also exposed as mainContainer, a LinearLayout, three AppCompatTextViews and one plain
 * View. Both inflate overloads end in bind. bind first casts the root and then resolves top_ll_1,
 * tvApprovedUnits, tvModelName, tvUploadQuantity and v by id in that order. The first view that is
 * absent stops bind, which throws with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CardviewPromotorSalesSummaryListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child, so changing it changes the
   * root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final LinearLayout topLl1;

  /**
   * Typed as AppCompatTextView, so the generic lookup in bind returns this widget type and callers
   * need no cast.
   */
  @NonNull
  public final AppCompatTextView tvApprovedUnits;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvUploadQuantity;

  @NonNull
  public final View v;

  private CardviewPromotorSalesSummaryListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainer, @NonNull LinearLayout topLl1,
      @NonNull AppCompatTextView tvApprovedUnits, @NonNull AppCompatTextView tvModelName,
      @NonNull AppCompatTextView tvUploadQuantity, @NonNull View v) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.topLl1 = topLl1;
    this.tvApprovedUnits = tvApprovedUnits;
    this.tvModelName = tvModelName;
    this.tvUploadQuantity = tvUploadQuantity;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPromotorSalesSummaryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPromotorSalesSummaryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.cardview_promotor_sales_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPromotorSalesSummaryListItemBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    RelativeLayout mainContainer = (RelativeLayout) rootView;

    // The root cast above runs before any id lookup, so a root that is not a RelativeLayout fails
    // with ClassCastException even when every child exists.
    int id;
    missingId: {
      // The field topLl1 comes from the id top_ll_1: the id keeps its underscores while the Java
      // name is camel case.
      id = R.id.top_ll_1;
      LinearLayout topLl1 = ViewBindings.findChildViewById(rootView, id);
      if (topLl1 == null) {
        break missingId;
      }

      id = R.id.tvApprovedUnits;
      AppCompatTextView tvApprovedUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedUnits == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvUploadQuantity;
      AppCompatTextView tvUploadQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadQuantity == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts give the same object, so rootView and
      // mainContainer are always identical.
      return new CardviewPromotorSalesSummaryListItemBinding((RelativeLayout) rootView,
          mainContainer, topLl1, tvApprovedUnits, tvModelName, tvUploadQuantity, v);
    }
    // Reached only through a break; with tvModelName absent, id is R.id.tvModelName and the
    // message carries its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
