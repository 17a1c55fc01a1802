/*
 * Gives typed access to the child views of a second card layout, with the same inflate-then-bind
 * path as the other card binding. It has no displayAndInventoryLayout or selloutAndRrpLayout, and
 * here valuesLayout is a LinearLayout rather than a RelativeLayout. bind looks up each remaining
 * id in turn and uses the root itself as mainLayout. It builds the binding only when all lookups
 * succeed. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * not found.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Instances come only from bind through the private constructor, and every field is final and
 * non-null once built.
 */
public final class CardviewMsModelFilterLineartypeBinding implements ViewBinding {
  /**
   * Refers to the same view as mainLayout, since bind passes the cast root into both parameters.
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
  public final RelativeLayout displayLayout;

  @NonNull
  public final ImageView displaySubtractButton;

  @NonNull
  public final EditText displayTextView;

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

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout marketShareMainLayout;

  @NonNull
  public final EditText rrpTextView;

  @NonNull
  public final ImageView sellOutAddButton;

  @NonNull
  public final ImageView sellOutSubtractButton;

  @NonNull
  public final RelativeLayout selloutLayout;

  @NonNull
  public final EditText selloutTextView;

  @NonNull
  public final LinearLayout valuesLayout;

  /**
   * Parameters bind by position, and several share a type, so a reordering in bind's constructor
   * call would compile yet assign views to the wrong fields.
   */
  private CardviewMsModelFilterLineartypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView brandName, @NonNull TextView centerMarker,
      @NonNull TextView centerMarkerSub1, @NonNull TextView centerMarkerSub2,
      @NonNull ImageView displayAddButton, @NonNull RelativeLayout displayLayout,
      @NonNull ImageView displaySubtractButton, @NonNull EditText displayTextView,
      @NonNull ImageView filterIcon, @NonNull ImageView inventoryAddButton,
      @NonNull RelativeLayout inventoryLayout, @NonNull ImageView inventorySubtractButton,
      @NonNull EditText inventoryTextView, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout marketShareMainLayout, @NonNull EditText rrpTextView,
      @NonNull ImageView sellOutAddButton, @NonNull ImageView sellOutSubtractButton,
      @NonNull RelativeLayout selloutLayout, @NonNull EditText selloutTextView,
      @NonNull LinearLayout valuesLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.brandName = brandName;
    this.centerMarker = centerMarker;
    this.centerMarkerSub1 = centerMarkerSub1;
    this.centerMarkerSub2 = centerMarkerSub2;
    this.displayAddButton = displayAddButton;
    this.displayLayout = displayLayout;
    this.displaySubtractButton = displaySubtractButton;
    this.displayTextView = displayTextView;
    this.filterIcon = filterIcon;
    this.inventoryAddButton = inventoryAddButton;
    this.inventoryLayout = inventoryLayout;
    this.inventorySubtractButton = inventorySubtractButton;
    this.inventoryTextView = inventoryTextView;
    this.mainLayout = mainLayout;
    this.marketShareMainLayout = marketShareMainLayout;
    this.rrpTextView = rrpTextView;
    this.sellOutAddButton = sellOutAddButton;
    this.sellOutSubtractButton = sellOutSubtractButton;
    this.selloutLayout = selloutLayout;
    this.selloutTextView = selloutTextView;
    this.valuesLayout = valuesLayout;
  }

  /**
   * Returns RelativeLayout rather than View, which bind guarantees by casting the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static CardviewMsModelFilterLineartypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMsModelFilterLineartypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the card's own root as the return value. The parent, if given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.cardview_ms_model_filter_lineartype, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds after attaching, so both paths hand back a binding over the same inflated root.
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root containing every id checked below. Otherwise a cast or the
   * final throw stops it.
   */
  @NonNull
  public static CardviewMsModelFilterLineartypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      // The order of these checks decides which id is named when more than one is absent.
      id = R.id.arrow;
      // The generic lookup result is cast on assignment, so a wrong view class under this id
      // raises ClassCastException instead of the missing-view message.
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

      // Taken from the root itself, without an id lookup. A non-RelativeLayout root fails on this
      // cast.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.marketShareMainLayout;
      RelativeLayout marketShareMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketShareMainLayout == null) {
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

      id = R.id.valuesLayout;
      // Must be a LinearLayout in this layout. The same id holding a RelativeLayout, as in the
      // other card, would fail the cast on this assignment.
      LinearLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      // Only reached after all twenty-two lookups found a view, so the returned binding never
      // carries a null field.
      return new CardviewMsModelFilterLineartypeBinding((RelativeLayout) rootView, arrow, brandName,
          centerMarker, centerMarkerSub1, centerMarkerSub2, displayAddButton, displayLayout,
          displaySubtractButton, displayTextView, filterIcon, inventoryAddButton, inventoryLayout,
          inventorySubtractButton, inventoryTextView, mainLayout, marketShareMainLayout,
          rrpTextView, sellOutAddButton, sellOutSubtractButton, selloutLayout, selloutTextView,
          valuesLayout);
    }
    // The id left from the failed lookup is turned into a readable name such as one ending in
    // id/valuesLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps callers from holding a partly
    // resolved binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
