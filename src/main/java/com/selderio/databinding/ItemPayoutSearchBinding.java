/*
 * Holds direct references to the views of the payout search item layout, whose root is a CardView.
 * Callers get an instance from inflate, which inflates the layout and then delegates to bind, or
 * from bind on a view that is already inflated. bind looks up each required child by id in a fixed
 * order. It fails with a NullPointerException naming the first id it cannot find. Because the
 * constructor is private and bind only calls it after every lookup succeeded, each field of a
 * constructed binding refers to a real view.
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

public final class ItemPayoutSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button ackBtn;

  @NonNull
  public final TextView acknowledgedByTv;

  @NonNull
  public final RelativeLayout acknowledgedLayout;

  @NonNull
  public final TextView amountTv;

  /**
   * Not looked up by id: bind takes the root view itself, so this is the same object that
   * getRoot() returns.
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

  private ItemPayoutSearchBinding(@NonNull CardView rootView, @NonNull Button ackBtn,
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
  public static ItemPayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because LayoutInflater.inflate with attaching
    // enabled returns the parent rather than the inflated view, and bind needs the inflated root.
    // The parent is still given so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.item_payout_search, parent, false);
    // Attaching is done by hand here, after inflation, only when the caller asked for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayoutSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Any missing view breaks out of this labeled block to the error path below and skips the
    // constructor. If all nine child lookups succeed, the method returns from inside the block.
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

      // The root is cast here rather than looked up, so id is left at R.id.amount_tv. A root that
      // is not a CardView throws ClassCastException instead of the missing-view error.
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
      ImageView tickImageView = ViewBindings.findChildViewById(rootView, id);
      if (tickImageView == null) {
        break missingId;
      }

      return new ItemPayoutSearchBinding((CardView) rootView, ackBtn, acknowledgedByTv,
          acknowledgedLayout, amountTv, baseCardView, dateTv, outletCodeTv, outletNameTv, statusTv,
          tickImageView);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // date_tv is absent, id is R.id.date_tv and the message ends with that id's full
    // package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
