/*
 * Wraps the promotions layout, whose root is a CardView, with typed fields for the root and four
 * required children. inflate creates the layout and hands it to bind. bind returns the binding
 * only when all four children are found, and otherwise throws an exception naming the first
 * missing id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class LayoutPromotionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView baseCardView;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final FrameLayout mainTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidDate;

  private LayoutPromotionsBinding(@NonNull CardView rootView, @NonNull CardView baseCardView,
      @NonNull ImageView ivPromotion, @NonNull FrameLayout mainTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValidDate) {
    this.rootView = rootView;
    this.baseCardView = baseCardView;
    this.ivPromotion = ivPromotion;
    this.mainTitle = mainTitle;
    this.tvTitle = tvTitle;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching happens once, explicitly; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id set to the lookup that failed, skipping the constructor.
    missingId: {
      // The root is cast, not looked up, so it cannot be missing; a root that is not a CardView
      // throws ClassCastException here.
      CardView baseCardView = (CardView) rootView;

      // The lookup order decides which id is reported when several are absent.
      id = R.id.ivPromotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      FrameLayout mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      AppCompatTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      return new LayoutPromotionsBinding((CardView) rootView, baseCardView, ivPromotion, mainTitle,
          tvTitle, tvValidDate);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
