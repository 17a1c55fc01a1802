/*
 * Binds the three TextViews of the cardview_month_parent_view_data layout, under a RelativeLayout
 * root, to typed fields. Either inflate method produces the root and passes it to bind, which
 * fails with a NullPointerException naming the first of the three IDs not found.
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

public final class CardviewMonthParentViewDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attributeSemiColon;

  @NonNull
  public final TextView attributeTextView;

  @NonNull
  public final TextView attributeValueTextView;

  private CardviewMonthParentViewDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attributeSemiColon, @NonNull TextView attributeTextView,
      @NonNull TextView attributeValueTextView) {
    this.rootView = rootView;
    this.attributeSemiColon = attributeSemiColon;
    this.attributeTextView = attributeTextView;
    this.attributeValueTextView = attributeValueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMonthParentViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMonthParentViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. The optional parent only
    // supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_month_parent_view_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMonthParentViewDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in the order attributeSemiColon, attributeTextView, attributeValueTextView. If
    // the first two exist but the third does not, id is R.id.attributeValueTextView at the break.
    missingId: {
      id = R.id.attributeSemiColon;
      TextView attributeSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (attributeSemiColon == null) {
        break missingId;
      }

      id = R.id.attributeTextView;
      TextView attributeTextView = ViewBindings.findChildViewById(rootView, id);
      if (attributeTextView == null) {
        break missingId;
      }

      id = R.id.attributeValueTextView;
      TextView attributeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (attributeValueTextView == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root cast throws ClassCastException for
      // any root type other than RelativeLayout.
      return new CardviewMonthParentViewDataBinding((RelativeLayout) rootView, attributeSemiColon,
          attributeTextView, attributeValueTextView);
    }
    // The resource name turns the numeric ID into a readable entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
