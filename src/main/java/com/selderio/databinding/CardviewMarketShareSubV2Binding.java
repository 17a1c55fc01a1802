/*
 * Binds the views of the cardview_market_share_sub_v2 layout to final, typed fields. Inflate
 * creates the tree and passes its root to bind, which looks up each required child in a set order
 * and builds the binding only if all of them are found. A missing child ends binding with a
 * NullPointerException naming its ID, so a returned instance has no null fields. The root doubles
 * as mainLayout, and no other state is kept.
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
 * Only bind and the two inflate methods create instances; getRoot is the hook ViewBinding requires
 * for reaching the top view.
 */
public final class CardviewMarketShareSubV2Binding implements ViewBinding {
  /**
   * The same RelativeLayout object is also exposed publicly as mainLayout.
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

  /**
   * Filled by casting the root in bind, not by an ID lookup, so it equals getRoot().
   */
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
   * Takes every view already found by bind and assigns it unchanged; it has no checks of its own,
   * so its non-null guarantee comes entirely from bind.
   */
  private CardviewMarketShareSubV2Binding(@NonNull RelativeLayout rootView,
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
    this.valuesLayout = valuesLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the root handed to bind; inflate's attach flag does not change which view this
    // is.
    return rootView;
  }

  @NonNull
  public static CardviewMarketShareSubV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, leaving the view
    // unattached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMarketShareSubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters match it; attachToRoot stays false because
    // attaching here would make the inflater return the parent instead of the card's root.
    View root = inflater.inflate(R.layout.cardview_market_share_sub_v2, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly; attaching
    // happens before bind, so a binding failure leaves the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child; if every lookup before it succeeds
   * but rootView is not a RelativeLayout, the cast for mainLayout throws ClassCastException.
   */
  @NonNull
  public static CardviewMarketShareSubV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the missing view can be reported after the block.
    int id;
    // A failed lookup leaves this labeled block through break, skipping the return at its end and
    // falling through to the error path below.
    missingId: {
      id = R.id.arrow;
      // For example, if arrow exists but brandName is missing, the next check breaks with id equal
      // to R.id.brandName, and that name appears in the message.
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

      // The root is not a descendant of itself, so findChildViewById would not find it; it is cast
      // instead, and id is left unchanged.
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

      // All lookups passed, so each argument is non-null; the root appears twice, once as rootView
      // and once as mainLayout.
      return new CardviewMarketShareSubV2Binding((RelativeLayout) rootView, arrow, brandName,
          centerMarker, centerMarkerSub1, centerMarkerSub2, displayAddButton,
          displayAndInventoryLayout, displayLayout, displaySubtractButton, displayTextView,
          filterIcon, inventoryAddButton, inventoryLayout, inventorySubtractButton,
          inventoryTextView, mainLayout, marketShareMainLayout, rrpTextView, sellOutAddButton,
          sellOutSubtractButton, selloutAndRrpLayout, selloutLayout, selloutTextView, valuesLayout);
    }
    // Reached only by a break; getResourceName renders id as package:type/entry so the message
    // names the missing view, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
