/*
 * Binds the cardview_promoter_payment_main layout to typed fields for the same header, arrow and
 * list views as the child card plus the five columns and table layout of the child data card.
 * Inflation follows one path: the one-argument inflate delegates to the three-argument one, which
 * inflates without attaching, adds the root to parent if asked, and hands it to bind. bind
 * resolves ten children by id in a fixed sequence and constructs the binding only after all of
 * them succeed. The first absent id ends the sequence and is reported by name. Every field is
 * final and set once, so the binding reflects the view tree as it was when bind ran.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CardviewPromoterPaymentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its id with the child card binding, but the view here is a separate instance found in
   * this layout.
   */
  @NonNull
  public final TextView attributeHeaderText;

  /**
   * The five column fields share the TextView type, so a swapped constructor argument compiles but
   * shows data in the wrong column.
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
  public final ImageView expandableArrow;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerViewAttributeSub;

  @NonNull
  public final LinearLayout tableHeadLayout;

  /**
   * Parameters follow the alphabetical order of the field names, the same order bind uses for its
   * lookups; keeping both orders in step makes a wrong argument easier to spot.
   */
  private CardviewPromoterPaymentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attributeHeaderText, @NonNull TextView column1,
      @NonNull TextView column2, @NonNull TextView column3, @NonNull TextView column4,
      @NonNull TextView column5, @NonNull ImageView expandableArrow,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView recyclerViewAttributeSub,
      @NonNull LinearLayout tableHeadLayout) {
    this.rootView = rootView;
    this.attributeHeaderText = attributeHeaderText;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.column5 = column5;
    this.expandableArrow = expandableArrow;
    this.headerLayout = headerLayout;
    this.recyclerViewAttributeSub = recyclerViewAttributeSub;
    this.tableHeadLayout = tableHeadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPromoterPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPromoterPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not the parent;
    // attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.cardview_promoter_payment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPromoterPaymentMainBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.attributeHeaderText;
      // findChildViewById looks only below the root, so none of these ten ids may sit on the root
      // view itself.
      TextView attributeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (attributeHeaderText == null) {
        break missingId;
      }

      id = R.id.column1;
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

      // The image, header and list lookups come after the columns only because the order is
      // alphabetical; a layout missing both column3 and headerLayout reports column3.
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

      id = R.id.tableHeadLayout;
      LinearLayout tableHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadLayout == null) {
        break missingId;
      }

      // The root cast runs only once all ten children are found; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new CardviewPromoterPaymentMainBinding((RelativeLayout) rootView, attributeHeaderText,
          column1, column2, column3, column4, column5, expandableArrow, headerLayout,
          recyclerViewAttributeSub, tableHeadLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view, in the package:type/name form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
