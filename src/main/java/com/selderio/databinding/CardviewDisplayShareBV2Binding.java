/*
 * Binds the views of the cardview_display_share_b_v2 layout to typed final fields, so callers
 * reach them without doing their own lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. It stops at the first one it does not find and throws
 * with that view's resource name, so an instance exists only when every field holds a view. The
 * root must be a RelativeLayout; it is held both as the root and as marketShareMainCard.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Holds references only and reads or writes no view state; every field points into the one
 * hierarchy under rootView.
 */
public final class CardviewDisplayShareBV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final TextView centerMarkerSub1;

  @NonNull
  public final TextView centerMarkerSub2;

  @NonNull
  public final ImageView displayAddButton;

  @NonNull
  public final RelativeLayout displayAndInventoryLayout;

  @NonNull
  public final RelativeLayout displayLayout;

  @NonNull
  public final ImageView displaySubtractButton;

  @NonNull
  public final EditText displayTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView expandableArrow;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView inventoryAddButton;

  @NonNull
  public final RelativeLayout inventoryLayout;

  @NonNull
  public final ImageView inventorySubtractButton;

  @NonNull
  public final EditText inventoryTextView;

  /**
   * Same object as rootView, because bind assigns the cast root to it instead of looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout marketShareMainCard;

  @NonNull
  public final RelativeLayout marketShareMainLayout;

  @NonNull
  public final RecyclerView marketShareSubRecyclerView;

  @NonNull
  public final EditText rrpTextView;

  @NonNull
  public final ImageView sellOutAddButton;

  @NonNull
  public final ImageView sellOutSubtractButton;

  @NonNull
  public final RelativeLayout selloutAndRrpLayout;

  @NonNull
  public final RelativeLayout selloutLayout;

  @NonNull
  public final EditText selloutTextView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout valuesLayout;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * does no checks of its own, relying on bind having found every view first.
   */
  private CardviewDisplayShareBV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView brandName, @NonNull TextView centerMarker,
      @NonNull TextView centerMarkerSub1, @NonNull TextView centerMarkerSub2,
      @NonNull ImageView displayAddButton, @NonNull RelativeLayout displayAndInventoryLayout,
      @NonNull RelativeLayout displayLayout, @NonNull ImageView displaySubtractButton,
      @NonNull EditText displayTextView, @NonNull View dividerView,
      @NonNull ImageView expandableArrow, @NonNull ImageView filterIcon,
      @NonNull ImageView inventoryAddButton, @NonNull RelativeLayout inventoryLayout,
      @NonNull ImageView inventorySubtractButton, @NonNull EditText inventoryTextView,
      @NonNull RelativeLayout marketShareMainCard, @NonNull RelativeLayout marketShareMainLayout,
      @NonNull RecyclerView marketShareSubRecyclerView, @NonNull EditText rrpTextView,
      @NonNull ImageView sellOutAddButton, @NonNull ImageView sellOutSubtractButton,
      @NonNull RelativeLayout selloutAndRrpLayout, @NonNull RelativeLayout selloutLayout,
      @NonNull EditText selloutTextView, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout valuesLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.brandName = brandName;
    this.centerMarker = centerMarker;
    this.centerMarkerSub1 = centerMarkerSub1;
    this.centerMarkerSub2 = centerMarkerSub2;
    this.displayAddButton = displayAddButton;
    this.displayAndInventoryLayout = displayAndInventoryLayout;
    this.displayLayout = displayLayout;
    this.displaySubtractButton = displaySubtractButton;
    this.displayTextView = displayTextView;
    this.dividerView = dividerView;
    this.expandableArrow = expandableArrow;
    this.filterIcon = filterIcon;
    this.inventoryAddButton = inventoryAddButton;
    this.inventoryLayout = inventoryLayout;
    this.inventorySubtractButton = inventorySubtractButton;
    this.inventoryTextView = inventoryTextView;
    this.marketShareMainCard = marketShareMainCard;
    this.marketShareMainLayout = marketShareMainLayout;
    this.marketShareSubRecyclerView = marketShareSubRecyclerView;
    this.rrpTextView = rrpTextView;
    this.sellOutAddButton = sellOutAddButton;
    this.sellOutSubtractButton = sellOutSubtractButton;
    this.selloutAndRrpLayout = selloutAndRrpLayout;
    this.selloutLayout = selloutLayout;
    this.selloutTextView = selloutTextView;
    this.topLayout = topLayout;
    this.valuesLayout = valuesLayout;
  }

  /**
   * Returns the view the hierarchy was bound from, which is the same object as
   * marketShareMainCard.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewDisplayShareBV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params,
    // and nothing is attached; the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewDisplayShareBV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params of the matching type from the
    // root's layout attributes; attaching is always left to the next step, so the view returned
    // here is the layout root, never parent.
    View root = inflater.inflate(R.layout.cardview_display_share_b_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches this layout, such as one inflated elsewhere; it
   * inflates nothing itself.
   */
  @NonNull
  public static CardviewDisplayShareBV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each successful lookup falls through to the next; a null ends the block early with id naming
    // the view that was not found, e.g. if arrow and brandName resolve but centerMarker does not,
    // control leaves with id equal to R.id.centerMarker and no later lookup runs.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the views below rootView and returns whatever type the variable
      // asks for, so a view with this id but a different class fails with ClassCastException on
      // assignment instead of reaching the null check.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.centerMarkerSub1;
      TextView centerMarkerSub1 = ViewBindings.findChildViewById(rootView, id);
      if (centerMarkerSub1 == null) {
        break missingId;
      }

      id = R.id.centerMarkerSub2;
      TextView centerMarkerSub2 = ViewBindings.findChildViewById(rootView, id);
      if (centerMarkerSub2 == null) {
        break missingId;
      }

      id = R.id.displayAddButton;
      ImageView displayAddButton = ViewBindings.findChildViewById(rootView, id);
      if (displayAddButton == null) {
        break missingId;
      }

      id = R.id.displayAndInventoryLayout;
      RelativeLayout displayAndInventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayAndInventoryLayout == null) {
        break missingId;
      }

      id = R.id.displayLayout;
      RelativeLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.displaySubtractButton;
      ImageView displaySubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (displaySubtractButton == null) {
        break missingId;
      }

      id = R.id.displayTextView;
      EditText displayTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayTextView == null) {
        break missingId;
      }

      // Looked up by the id divider_view and typed only as View, so any view class with that id is
      // accepted.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.expandableArrow;
      ImageView expandableArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandableArrow == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.inventoryAddButton;
      ImageView inventoryAddButton = ViewBindings.findChildViewById(rootView, id);
      if (inventoryAddButton == null) {
        break missingId;
      }

      id = R.id.inventoryLayout;
      RelativeLayout inventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLayout == null) {
        break missingId;
      }

      id = R.id.inventorySubtractButton;
      ImageView inventorySubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (inventorySubtractButton == null) {
        break missingId;
      }

      id = R.id.inventoryTextView;
      EditText inventoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (inventoryTextView == null) {
        break missingId;
      }

      // No lookup: the root itself fills this field. The cast throws ClassCastException at this
      // point if rootView is not a RelativeLayout, which happens before the remaining lookups and
      // before any missing-view error they could raise.
      RelativeLayout marketShareMainCard = (RelativeLayout) rootView;

      id = R.id.marketShareMainLayout;
      RelativeLayout marketShareMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketShareMainLayout == null) {
        break missingId;
      }

      id = R.id.marketShareSubRecyclerView;
      // Only found here; this binding sets no adapter or layout manager on it.
      RecyclerView marketShareSubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketShareSubRecyclerView == null) {
        break missingId;
      }

      id = R.id.rrpTextView;
      EditText rrpTextView = ViewBindings.findChildViewById(rootView, id);
      if (rrpTextView == null) {
        break missingId;
      }

      id = R.id.sellOutAddButton;
      ImageView sellOutAddButton = ViewBindings.findChildViewById(rootView, id);
      if (sellOutAddButton == null) {
        break missingId;
      }

      id = R.id.sellOutSubtractButton;
      ImageView sellOutSubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (sellOutSubtractButton == null) {
        break missingId;
      }

      id = R.id.selloutAndRrpLayout;
      RelativeLayout selloutAndRrpLayout = ViewBindings.findChildViewById(rootView, id);
      if (selloutAndRrpLayout == null) {
        break missingId;
      }

      id = R.id.selloutLayout;
      RelativeLayout selloutLayout = ViewBindings.findChildViewById(rootView, id);
      if (selloutLayout == null) {
        break missingId;
      }

      id = R.id.selloutTextView;
      EditText selloutTextView = ViewBindings.findChildViewById(rootView, id);
      if (selloutTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 id lookups succeeded.
      id = R.id.valuesLayout;
      RelativeLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the earlier cast has already shown it succeeds,
      // so the root and marketShareMainCard are the same object.
      return new CardviewDisplayShareBV2Binding((RelativeLayout) rootView, arrow, brandName,
          centerMarker, centerMarkerSub1, centerMarkerSub2, displayAddButton,
          displayAndInventoryLayout, displayLayout, displaySubtractButton, displayTextView,
          dividerView, expandableArrow, filterIcon, inventoryAddButton, inventoryLayout,
          inventorySubtractButton, inventoryTextView, marketShareMainCard, marketShareMainLayout,
          marketShareSubRecyclerView, rrpTextView, sellOutAddButton, sellOutSubtractButton,
          selloutAndRrpLayout, selloutLayout, selloutTextView, topLayout, valuesLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names that view
    // in package:type/entry form, e.g. "Missing required view with ID:
    // com.selderio:id/arrow".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the missing view is reported as a NullPointerException
    // rather than through a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
