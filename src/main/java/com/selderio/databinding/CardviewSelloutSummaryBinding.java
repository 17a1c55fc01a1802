/*
 * Binds the cardview_sellout_summary layout to two typed TextViews, brandName and selloutValue,
 * under a RelativeLayout root. Both inflate overloads feed bind, which finds brandName and then
 * selloutValue. It builds the binding only if both exist and otherwise throws with the missing
 * id's name.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CardviewSelloutSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brandName;

  /**
   * Shares the TextView type with brandName, so swapping the two constructor arguments would
   * compile but put each text in the other view.
   */
  @NonNull
  public final TextView selloutValue;

  private CardviewSelloutSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView brandName, @NonNull TextView selloutValue) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.selloutValue = selloutValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewSelloutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewSelloutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, because attachToRoot is false; attaching
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.cardview_sellout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewSelloutSummaryBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.brandName;
      // The lookup covers only the root's descendants, so a brandName id on the root itself is not
      // found.
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.selloutValue;
      TextView selloutValue = ViewBindings.findChildViewById(rootView, id);
      if (selloutValue == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups succeed; another root type fails here with
      // ClassCastException.
      return new CardviewSelloutSummaryBinding((RelativeLayout) rootView, brandName, selloutValue);
    }
    // If both views are absent, id still holds R.id.brandName, because the block exits at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
