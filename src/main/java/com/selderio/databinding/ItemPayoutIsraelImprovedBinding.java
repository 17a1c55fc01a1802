/*
 * Wraps one inflated item_payout_israel_improved layout whose root is a CardView, with AppCompat
 * buttons and text views and a FrameLayout under R.id.mainTitle. bind finds nine children by ID
 * and also stores the root again as baseCardView, so the binding exposes ten public fields.
 * inflate inflates the layout and hands its root to bind. The first missing child stops bind with
 * an exception naming its ID.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ItemPayoutIsraelImprovedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under R.id.ack_btn and typed as AppCompatButton, so the layout element there must be an
   * AppCompatButton or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton ackBtn;

  @NonNull
  public final AppCompatTextView acknowledgedByTv;

  @NonNull
  public final RelativeLayout acknowledgedLayout;

  @NonNull
  public final AppCompatTextView amountTv;

  /**
   * Never looked up: bind assigns the root itself, so this and getRoot() are the same CardView.
   */
  @NonNull
  public final CardView baseCardView;

  @NonNull
  public final AppCompatTextView dateTv;

  /**
   * A FrameLayout found under R.id.mainTitle.
   */
  @NonNull
  public final FrameLayout mainTitle;

  @NonNull
  public final AppCompatTextView outletCodeTv;

  @NonNull
  public final AppCompatTextView outletNameTv;

  @NonNull
  public final AppCompatTextView statusTv;

  /**
   * Private; bind calls it only after all nine lookups returned non-null views.
   */
  private ItemPayoutIsraelImprovedBinding(@NonNull CardView rootView, @NonNull AppCompatButton ackBtn,
      @NonNull AppCompatTextView acknowledgedByTv, @NonNull RelativeLayout acknowledgedLayout,
      @NonNull AppCompatTextView amountTv, @NonNull CardView baseCardView,
      @NonNull AppCompatTextView dateTv, @NonNull FrameLayout mainTitle,
      @NonNull AppCompatTextView outletCodeTv, @NonNull AppCompatTextView outletNameTv,
      @NonNull AppCompatTextView statusTv) {
    this.rootView = rootView;
    this.ackBtn = ackBtn;
    this.acknowledgedByTv = acknowledgedByTv;
    this.acknowledgedLayout = acknowledgedLayout;
    this.amountTv = amountTv;
    this.baseCardView = baseCardView;
    this.dateTv = dateTv;
    this.mainTitle = mainTitle;
    this.outletCodeTv = outletCodeTv;
    this.outletNameTv = outletNameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutIsraelImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutIsraelImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; a non-null parent only provides its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_payout_israel_improved, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutIsraelImprovedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still naming the failed ID; success
    // returns from inside.
    missingId: {
      id = R.id.ack_btn;
      AppCompatButton ackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ackBtn == null) {
        break missingId;
      }

      id = R.id.acknowledgedByTv;
      AppCompatTextView acknowledgedByTv = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgedByTv == null) {
        break missingId;
      }

      id = R.id.acknowledgedLayout;
      RelativeLayout acknowledgedLayout = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgedLayout == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      AppCompatTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // Casting here, between the amount_tv and date_tv lookups, means a non-CardView root throws
      // ClassCastException before the remaining children are checked.
      CardView baseCardView = (CardView) rootView;

      id = R.id.date_tv;
      AppCompatTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      FrameLayout mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.outlet_code_tv;
      AppCompatTextView outletCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (outletCodeTv == null) {
        break missingId;
      }

      id = R.id.outlet_name_tv;
      AppCompatTextView outletNameTv = ViewBindings.findChildViewById(rootView, id);
      if (outletNameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      // The assignment casts the found view, so a plain TextView that is not an AppCompatTextView
      // under this ID would throw ClassCastException.
      AppCompatTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new ItemPayoutIsraelImprovedBinding((CardView) rootView, ackBtn, acknowledgedByTv,
          acknowledgedLayout, amountTv, baseCardView, dateTv, mainTitle, outletCodeTv, outletNameTv,
          statusTv);
    }
    // getResourceName gives the package:type/entry name of the first missing ID, e.g. one ending
    // in id/mainTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
