/*
 * Binds the price-protection-plan card layout, whose RelativeLayout root holds three TextViews
 * named descriptionText, planCodeAndName and startAndEndDate. Either inflate overload inflates the
 * layout and hands the result to bind, which resolves the three views in order and builds the
 * binding only when all are present.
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

public final class CardviewPriceProtectionPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView planCodeAndName;

  @NonNull
  public final TextView startAndEndDate;

  /**
   * Stores already-validated views; bind is its only caller.
   */
  private CardviewPriceProtectionPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView planCodeAndName,
      @NonNull TextView startAndEndDate) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.planCodeAndName = planCodeAndName;
    this.startAndEndDate = startAndEndDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPriceProtectionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPriceProtectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, is done by the next lines, which
    // need a non-null parent.
    View root = inflater.inflate(R.layout.cardview_price_protection_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPriceProtectionPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.planCodeAndName;
      TextView planCodeAndName = ViewBindings.findChildViewById(rootView, id);
      if (planCodeAndName == null) {
        break missingId;
      }

      id = R.id.startAndEndDate;
      TextView startAndEndDate = ViewBindings.findChildViewById(rootView, id);
      if (startAndEndDate == null) {
        break missingId;
      }

      // All three views exist at this point; the cast requires the root passed to bind to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new CardviewPriceProtectionPlanBinding((RelativeLayout) rootView, descriptionText,
          planCodeAndName, startAndEndDate);
    }
    // id still holds the first ID whose lookup returned null, e.g. R.id.planCodeAndName if
    // descriptionText was found but planCodeAndName was not, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
