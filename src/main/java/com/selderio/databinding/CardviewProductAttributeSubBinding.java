/*
 * Binds the product-attribute sub card, a RelativeLayout root with three TextViews and one
 * ImageView named icon. The inflate overloads inflate the layout, attach it only when asked, and
 * delegate to bind. bind looks the four children up in order, and the first one missing aborts
 * with a NullPointerException naming its ID.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CardviewProductAttributeSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attributeSemiColon;

  @NonNull
  public final TextView attributeTextView;

  @NonNull
  public final TextView attributeValueTextView;

  /**
   * Declared as ImageView, so bind accepts any ImageView subclass under R.id.icon, but a view of
   * another type causes a ClassCastException.
   */
  @NonNull
  public final ImageView icon;

  private CardviewProductAttributeSubBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attributeSemiColon, @NonNull TextView attributeTextView,
      @NonNull TextView attributeValueTextView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.attributeSemiColon = attributeSemiColon;
    this.attributeTextView = attributeTextView;
    this.attributeValueTextView = attributeValueTextView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewProductAttributeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewProductAttributeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a true attachToParent then needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.cardview_product_attribute_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewProductAttributeSubBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a RelativeLayout; even with all children found, a
      // different root type fails here with ClassCastException.
      return new CardviewProductAttributeSubBinding((RelativeLayout) rootView, attributeSemiColon,
          attributeTextView, attributeValueTextView, icon);
    }
    // If attributeSemiColon and attributeTextView exist but attributeValueTextView does not, id
    // holds R.id.attributeValueTextView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
