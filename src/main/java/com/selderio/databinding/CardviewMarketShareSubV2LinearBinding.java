/*
 * Binds the views of the cardview_market_share_sub_v2_linear layout to typed fields so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root to bind directly. bind
 * looks up each required child by ID. It stops at the first one absent and throws with that ID's
 * resource name; otherwise it builds the binding through the private constructor. The root must be
 * a RelativeLayout, and it serves both as getRoot's result and as the mainLayout field.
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

public final class CardviewMarketShareSubV2LinearBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind fills it with the same object it puts in
   * mainLayout.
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

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is always the object
   * getRoot returns.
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
  public final RelativeLayout selloutLayout;

  @NonNull
  public final EditText selloutTextView;

  @NonNull
  public final LinearLayout valuesLayout;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up view
   * against null; the constructor only stores them.
   */
  private CardviewMarketShareSubV2LinearBinding(@NonNull RelativeLayout rootView,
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
   * Returns the view that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static CardviewMarketShareSubV2LinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMarketShareSubV2LinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent only
    // supplies layout parameters. The attach is done by hand below so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.cardview_market_share_sub_v2_linear, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every required ID is found beneath rootView and rootView is a RelativeLayout,
   * otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static CardviewMarketShareSubV2LinearBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the missing
    // view. For example, with arrow present but brandName absent, the break at the second check
    // leaves id equal to R.id.brandName. Checks run in field-name order, which decides which ID is
    // reported when several are absent.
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

      // The root itself fills mainLayout rather than a lookup; a root of any other type fails here
      // with ClassCastException.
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
      LinearLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every argument passed to the
      // constructor is non-null.
      return new CardviewMarketShareSubV2LinearBinding((RelativeLayout) rootView, arrow, brandName,
          centerMarker, centerMarkerSub1, centerMarkerSub2, displayAddButton, displayLayout,
          displaySubtractButton, displayTextView, filterIcon, inventoryAddButton, inventoryLayout,
          inventorySubtractButton, inventoryTextView, mainLayout, marketShareMainLayout,
          rrpTextView, sellOutAddButton, sellOutSubtractButton, selloutLayout, selloutTextView,
          valuesLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, for example one
    // ending in id/brandName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
