/*
 * Binds the product-group card, a RelativeLayout root with the single TextView
 * productGroupElement. inflate inflates the layout and delegates to bind, which either returns a
 * binding holding both views or throws naming the missing ID.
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

public final class CardviewProductGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView productGroupElement;

  private CardviewProductGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView productGroupElement) {
    this.rootView = rootView;
    this.productGroupElement = productGroupElement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is left to the following
    // lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewProductGroupBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.productGroupElement;
      TextView productGroupElement = ViewBindings.findChildViewById(rootView, id);
      if (productGroupElement == null) {
        break missingId;
      }

      // The cast needs bind's argument to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new CardviewProductGroupBinding((RelativeLayout) rootView, productGroupElement);
    }
    // Only one lookup can break out of the block, so the name reported here is always that of
    // productGroupElement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
