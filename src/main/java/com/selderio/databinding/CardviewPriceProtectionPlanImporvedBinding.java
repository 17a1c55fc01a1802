/*
 * Binds a price-protection-plan card whose root is a CardView and whose children are AppCompat
 * widgets: three AppCompatTextViews and one AppCompatImageView named isSelected. The inflate
 * overloads inflate that layout and delegate to bind, which finds the four children in a fixed
 * order and throws on the first one missing, so every field of a returned binding is non-null.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CardviewPriceProtectionPlanImporvedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Typed as AppCompatImageView, so a plain ImageView carrying R.id.isSelected would fail the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView isSelected;

  @NonNull
  public final AppCompatTextView planCodeAndName;

  @NonNull
  public final AppCompatTextView startAndEndDate;

  private CardviewPriceProtectionPlanImporvedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatImageView isSelected,
      @NonNull AppCompatTextView planCodeAndName, @NonNull AppCompatTextView startAndEndDate) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.isSelected = isSelected;
    this.planCodeAndName = planCodeAndName;
    this.startAndEndDate = startAndEndDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPriceProtectionPlanImporvedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPriceProtectionPlanImporvedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; attaching is done manually below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_price_protection_plan_imporved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPriceProtectionPlanImporvedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.isSelected;
      AppCompatImageView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.planCodeAndName;
      AppCompatTextView planCodeAndName = ViewBindings.findChildViewById(rootView, id);
      if (planCodeAndName == null) {
        break missingId;
      }

      id = R.id.startAndEndDate;
      AppCompatTextView startAndEndDate = ViewBindings.findChildViewById(rootView, id);
      if (startAndEndDate == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a CardView; any other root type throws
      // ClassCastException here even when all four children were found.
      return new CardviewPriceProtectionPlanImporvedBinding((CardView) rootView, descriptionText,
          isSelected, planCodeAndName, startAndEndDate);
    }
    // Turns the ID that failed into a readable name for the message, e.g. one ending in
    // ":id/isSelected" when descriptionText existed but isSelected did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
