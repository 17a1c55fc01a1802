/*
 * Wraps the cardview_display_share_b_sub_v2 layout and exposes its views as final fields. These
 * include three add and subtract ImageView pairs, each with a matching EditText (display,
 * inventory and sellout), an extra rrpTextView EditText, several RelativeLayout containers, text
 * views and icons. The root RelativeLayout is exposed twice, through getRoot() and as mainLayout.
 * inflate always ends in bind, which looks up the other 23 views by id and throws, naming the
 * first one missing.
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
 * Holds no state beyond the view references; each field is assigned once in the constructor and
 * never changes.
 */
public final class CardviewDisplayShareBSubV2Binding implements ViewBinding {
  /**
   * This is the same object as mainLayout, because bind passes the root for both.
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

  /**
   * One of three add and subtract button pairs; the display, inventory and sellout pairs each have
   * their own EditText field.
   */
  @NonNull
  public final ImageView displayAddButton;

  @NonNull
  public final RelativeLayout displayAndInventoryLayout;

  @NonNull
  public final RelativeLayout displayLayout;

  @NonNull
  public final ImageView displaySubtractButton;

  /**
   * Declared as an EditText despite the TextView suffix. The same is true of inventoryTextView,
   * rrpTextView and selloutTextView.
   */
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

  /**
   * Not looked up by id: bind assigns the root view itself, so this always equals rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout marketShareMainLayout;

  /**
   * The only EditText field that has no add and subtract button pair.
   */
  @NonNull
  public final EditText rrpTextView;

  @NonNull
  public final ImageView sellOutAddButton;

  /**
   * Completes the sellOut button pair. Note the capital O here against the lower-case o in
   * selloutTextView and selloutLayout.
   */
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
   * Private: instances come only from bind, after every required view has been found.
   */
  private CardviewDisplayShareBSubV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView brandName, @NonNull TextView centerMarker,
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
    // Every parameter is stored as given, with no copying or checks; bind has already ruled out
    // nulls.
    this.valuesLayout = valuesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewDisplayShareBSubV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewDisplayShareBSubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only when attachToParent is true.
    // That case needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cardview_display_share_b_sub_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewDisplayShareBSubV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first missing view stops the chain, so only one missing id
    // is reported even when several views are absent.
    missingId: {
      id = R.id.arrow;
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

      // The filter icon is a required view like the rest; a layout variant without it makes bind
      // throw.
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

      // The root stands in for mainLayout with no lookup, so this step cannot fail and id is left
      // unchanged. This unchecked cast is the first one, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.marketShareMainLayout;
      RelativeLayout marketShareMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketShareMainLayout == null) {
        break missingId;
      }

      // The rrp field is looked up between marketShareMainLayout and the sellout buttons,
      // following the alphabetical field order rather than grouping with the sellout views.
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

      // Reached only when all 23 lookups succeeded. The second root argument, mainLayout, is the
      // same object as the first.
      return new CardviewDisplayShareBSubV2Binding((RelativeLayout) rootView, arrow, brandName,
          centerMarker, centerMarkerSub1, centerMarkerSub2, displayAddButton,
          displayAndInventoryLayout, displayLayout, displaySubtractButton, displayTextView,
          filterIcon, inventoryAddButton, inventoryLayout, inventorySubtractButton,
          inventoryTextView, mainLayout, marketShareMainLayout, rrpTextView, sellOutAddButton,
          sellOutSubtractButton, selloutAndRrpLayout, selloutLayout, selloutTextView, valuesLayout);
    }
    // findChildViewById searches below the root, so a view absent from the whole hierarchy ends up
    // here, with its id's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
