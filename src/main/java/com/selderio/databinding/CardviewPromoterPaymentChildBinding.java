/*
 * Gives typed access to the header text, arrow image, header row and nested RecyclerView of the
 * cardview_promoter_payment_child layout, wrapped around its RelativeLayout root. Both inflate
 * overloads end in bind, and a view that is already inflated can also be passed straight to bind.
 * bind checks every required child in a fixed order and only then builds the instance, so a
 * binding that exists never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CardviewPromoterPaymentChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attributeHeaderText;

  @NonNull
  public final ImageView expandableArrow;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Kept as the concrete RecyclerView type, so an adapter or layout manager can be set on it
   * without a cast.
   */
  @NonNull
  public final RecyclerView recyclerViewAttributeSub;

  private CardviewPromoterPaymentChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attributeHeaderText, @NonNull ImageView expandableArrow,
      @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView recyclerViewAttributeSub) {
    this.rootView = rootView;
    this.attributeHeaderText = attributeHeaderText;
    this.expandableArrow = expandableArrow;
    this.headerLayout = headerLayout;
    this.recyclerViewAttributeSub = recyclerViewAttributeSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object that bind cast from its argument, so the layout's root must really be a
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static CardviewPromoterPaymentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPromoterPaymentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // attaching is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_promoter_payment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPromoterPaymentChildBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.attributeHeaderText;
      // findChildViewById searches only the root's descendants, so an id set on the root view
      // itself would not be found here.
      TextView attributeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (attributeHeaderText == null) {
        break missingId;
      }

      id = R.id.expandableArrow;
      ImageView expandableArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandableArrow == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttributeSub;
      RecyclerView recyclerViewAttributeSub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributeSub == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children were found; a root of another
      // type fails here with ClassCastException.
      return new CardviewPromoterPaymentChildBinding((RelativeLayout) rootView, attributeHeaderText,
          expandableArrow, headerLayout, recyclerViewAttributeSub);
    }
    // Reached only through a break, with id holding the first missing view in check order; if only
    // expandableArrow is absent, id is R.id.expandableArrow, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
