/*
 * Wraps one inflated card layout so callers reach each of its child views through a typed final
 * field instead of repeated id lookups. Control runs from either inflate overload into bind, and
 * bind into the private constructor, so every instance is built by bind. bind resolves the
 * children one id at a time in a fixed order. It takes the root itself as mainLayout. On the first
 * id it cannot find, it throws a NullPointerException naming that id, so no instance ever holds a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class CardviewMsFilterBinding implements ViewBinding {
  /**
   * Holds the same object as mainLayout, because bind passes the cast root for both, so getRoot()
   * and mainLayout are interchangeable.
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
  public final RelativeLayout selloutAndRrpLayout;

  @NonNull
  public final RelativeLayout selloutLayout;

  @NonNull
  public final EditText selloutTextView;

  @NonNull
  public final RelativeLayout valuesLayout;

  /**
   * Arguments are matched by position only, and many share a type (several ImageView, EditText and
   * RelativeLayout parameters), so swapping two in bind's call still compiles but wires the wrong
   * views.
   */
  private CardviewMsFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView brandName, @NonNull TextView centerMarker,
      @NonNull TextView centerMarkerSub1, @NonNull TextView centerMarkerSub2,
      @NonNull ImageView displayAddButton, @NonNull RelativeLayout displayAndInventoryLayout,
      @NonNull RelativeLayout displayLayout, @NonNull ImageView displaySubtractButton,
      @NonNull EditText displayTextView, @NonNull ImageView filterIcon,
      @NonNull ImageView inventoryAddButton, @NonNull RelativeLayout inventoryLayout,
      @NonNull ImageView inventorySubtractButton, @NonNull EditText inventoryTextView,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout marketShareMainLayout,
      @NonNull EditText rrpTextView, @NonNull ImageView sellOutAddButton,
      @NonNull ImageView sellOutSubtractButton, @NonNull RelativeLayout selloutAndRrpLayout,
      @NonNull RelativeLayout selloutLayout, @NonNull EditText selloutTextView,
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
    this.selloutAndRrpLayout = selloutAndRrpLayout;
    this.selloutLayout = selloutLayout;
    this.selloutTextView = selloutTextView;
    this.valuesLayout = valuesLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which is valid because bind casts the
   * root before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no ViewGroup to generate layout
   * params for the card's root.
   */
  @NonNull
  public static CardviewMsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the inflater
    // returns the card's own root rather than the parent. Passing parent still lets the inflater
    // build layout params suited to it.
    View root = inflater.inflate(R.layout.cardview_ms_filter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the returned binding describes the view now inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a RelativeLayout that has every listed id below it, or bind
   * ends in an exception.
   */
  @NonNull
  public static CardviewMsFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one here is
      // reported.
      id = R.id.arrow;
      // findChildViewById is generic, so the assignment casts to ImageView. A view with this id
      // but another class fails with ClassCastException, not the missing-view error.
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

      // The root is used directly rather than looked up by id. This cast throws ClassCastException
      // if rootView is not a RelativeLayout, before any missing-view report could follow.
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

      id = R.id.valuesLayout;
      RelativeLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view, which is what makes the
      // NonNull field annotations hold.
      return new CardviewMsFilterBinding((RelativeLayout) rootView, arrow, brandName, centerMarker,
          centerMarkerSub1, centerMarkerSub2, displayAddButton, displayAndInventoryLayout,
          displayLayout, displaySubtractButton, displayTextView, filterIcon, inventoryAddButton,
          inventoryLayout, inventorySubtractButton, inventoryTextView, mainLayout,
          marketShareMainLayout, rrpTextView, sellOutAddButton, sellOutSubtractButton,
          selloutAndRrpLayout, selloutLayout, selloutTextView, valuesLayout);
    }
    // Runs only after a break, with id still set to the lookup that failed, and turns it into its
    // full resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound card. For example, a layout lacking
    // filterIcon produces a message ending in id/filterIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
