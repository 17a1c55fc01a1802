/*
 * Wraps one inflated item_payout_israel layout whose root is a CardView. bind finds nine children
 * by ID and also stores the root a second time as baseCardView, giving ten public fields. inflate
 * inflates the layout and passes its root to bind. A missing child stops bind with an exception
 * naming its ID.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ItemPayoutIsraelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Several field names here are camel-case forms of snake_case IDs, e.g. this Button comes from
   * R.id.ack_btn and amountTv from R.id.amount_tv.
   */
  @NonNull
  public final Button ackBtn;

  @NonNull
  public final TextView acknowledgedByTv;

  @NonNull
  public final RelativeLayout acknowledgedLayout;

  @NonNull
  public final TextView amountTv;

  /**
   * Not looked up: bind assigns the root itself, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final CardView baseCardView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView outletCodeTv;

  @NonNull
  public final TextView outletNameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView tickImageView;

  /**
   * Only bind calls this, and only once every lookup has succeeded.
   */
  private ItemPayoutIsraelBinding(@NonNull CardView rootView, @NonNull Button ackBtn,
      @NonNull TextView acknowledgedByTv, @NonNull RelativeLayout acknowledgedLayout,
      @NonNull TextView amountTv, @NonNull CardView baseCardView, @NonNull TextView dateTv,
      @NonNull TextView outletCodeTv, @NonNull TextView outletNameTv, @NonNull TextView statusTv,
      @NonNull ImageView tickImageView) {
    this.rootView = rootView;
    this.ackBtn = ackBtn;
    this.acknowledgedByTv = acknowledgedByTv;
    this.acknowledgedLayout = acknowledgedLayout;
    this.amountTv = amountTv;
    this.baseCardView = baseCardView;
    this.dateTv = dateTv;
    this.outletCodeTv = outletCodeTv;
    this.outletNameTv = outletNameTv;
    this.statusTv = statusTv;
    this.tickImageView = tickImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayoutIsraelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutIsraelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_payout_israel, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutIsraelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the failing ID; success returns from
    // inside it.
    missingId: {
      id = R.id.ack_btn;
      Button ackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ackBtn == null) {
        break missingId;
      }

      id = R.id.acknowledgedByTv;
      TextView acknowledgedByTv = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgedByTv == null) {
        break missingId;
      }

      id = R.id.acknowledgedLayout;
      RelativeLayout acknowledgedLayout = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgedLayout == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // The cast happens here, midway through the lookups, so a root that is not a CardView throws
      // ClassCastException before later children are checked; the constructor call below repeats
      // the cast on the same object.
      CardView baseCardView = (CardView) rootView;

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.outlet_code_tv;
      TextView outletCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (outletCodeTv == null) {
        break missingId;
      }

      id = R.id.outlet_name_tv;
      TextView outletNameTv = ViewBindings.findChildViewById(rootView, id);
      if (outletNameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tickImageView;
      // Like every lookup here, the assignment casts the result, so a non-ImageView under this ID
      // throws ClassCastException.
      ImageView tickImageView = ViewBindings.findChildViewById(rootView, id);
      if (tickImageView == null) {
        break missingId;
      }

      return new ItemPayoutIsraelBinding((CardView) rootView, ackBtn, acknowledgedByTv,
          acknowledgedLayout, amountTv, baseCardView, dateTv, outletCodeTv, outletNameTv, statusTv,
          tickImageView);
    }
    // Names the first missing view, e.g. a missing status_tv yields a message ending in
    // id/status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
