/*
 * Holds typed references to the views of the cardview_market_share_main_v2 layout so callers can
 * reach them without doing their own ID lookups. The inflate methods build the view tree from that
 * layout and pass its root to bind. Bind finds each required child by ID in a fixed order and
 * hands all of them to the private constructor. The first child that cannot be found stops binding
 * with a NullPointerException that names its resource ID, so any binding that is returned has
 * every field set. Fields are final and set once, and the binding keeps no other state.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; instances are created
 * only by bind, either directly or through inflate.
 */
public final class CardviewMarketShareMainV2Binding implements ViewBinding {
  /**
   * Root of the bound tree as cast in bind; marketShareMainCard points to this same object.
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

  /**
   * Declared as a plain View rather than a widget subclass, so any view type carrying the
   * divider_view ID binds here; the field name and that resource ID are spelled differently.
   */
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
   * Not found by ID: bind casts the root itself into this field, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout marketShareMainCard;

  @NonNull
  public final RelativeLayout marketShareMainLayout;

  /**
   * Bind only locates this view; it sets no adapter or layout manager on it.
   */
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
   * Private, so bind is the only way in; it stores each argument as given and does no checks of
   * its own, relying on bind to reject any missing view first.
   */
  private CardviewMarketShareMainV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView brandName, @NonNull TextView centerMarker, @NonNull TextView centerMarkerSub1,
      @NonNull TextView centerMarkerSub2, @NonNull ImageView displayAddButton,
      @NonNull RelativeLayout displayAndInventoryLayout, @NonNull RelativeLayout displayLayout,
      @NonNull ImageView displaySubtractButton, @NonNull EditText displayTextView,
      @NonNull View dividerView, @NonNull ImageView expandableArrow, @NonNull ImageView filterIcon,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was passed to bind, whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static CardviewMarketShareMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters derived from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMarketShareMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // that fit the parent without adding the view yet; with attachToRoot true the inflater would
    // return the parent instead, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.cardview_market_share_main_v2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before binding, so if bind then throws, the view stays inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child gives an unchecked NullPointerException; if every earlier lookup succeeds but
   * rootView is not a RelativeLayout, the cast for marketShareMainCard fails with
   * ClassCastException instead.
   */
  @NonNull
  public static CardviewMarketShareMainV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the missing view can be reported after the block.
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out to the error code
    // after the block, while success returns from inside it, so the lines after the block run only
    // on failure.
    missingId: {
      id = R.id.arrow;
      // For example, if the layout lacks the arrow view, this returns null, id still holds
      // R.id.arrow, and the exception message ends with that ID's resource name; none of the later
      // views are checked.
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

      // The lookup uses the underscored resource ID divider_view, not the field name, so the two
      // must be kept matched by hand.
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

      // The card is the root itself, so it is cast rather than searched for; findChildViewById
      // looks only among rootView's descendants and would not return rootView. Id is left
      // unchanged here.
      RelativeLayout marketShareMainCard = (RelativeLayout) rootView;

      id = R.id.marketShareMainLayout;
      RelativeLayout marketShareMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketShareMainLayout == null) {
        break missingId;
      }

      id = R.id.marketShareSubRecyclerView;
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

      id = R.id.valuesLayout;
      RelativeLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded, so every argument is non-null; rootView
      // is cast again for the root field and is the same object as marketShareMainCard.
      return new CardviewMarketShareMainV2Binding((RelativeLayout) rootView, arrow, brandName,
          centerMarker, centerMarkerSub1, centerMarkerSub2, displayAddButton,
          displayAndInventoryLayout, displayLayout, displaySubtractButton, displayTextView,
          dividerView, expandableArrow, filterIcon, inventoryAddButton, inventoryLayout,
          inventorySubtractButton, inventoryTextView, marketShareMainCard, marketShareMainLayout,
          marketShareSubRecyclerView, rrpTextView, sellOutAddButton, sellOutSubtractButton,
          selloutAndRrpLayout, selloutLayout, selloutTextView, topLayout, valuesLayout);
    }
    // Runs only after a break; id holds the first missing view in lookup order, and
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
