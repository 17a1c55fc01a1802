/*
 * Binds the product-attribute main card: a RelativeLayout root holding an ImageView, a TextView, a
 * headerLayout container and a RecyclerView named recyclerViewAttributeSub. Unlike the other
 * fields, gpsLayout is not looked up; bind assigns the root itself to it, so gpsLayout and
 * getRoot() return the same object. The inflate overloads inflate the layout and delegate to bind,
 * which throws on the first child it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CardviewProductAttributeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView attributeHeaderText;

  /**
   * Same instance as rootView, not a separate child, so changes made through it affect the whole
   * card.
   */
  @NonNull
  public final RelativeLayout gpsLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Only the view reference is bound; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerViewAttributeSub;

  private CardviewProductAttributeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView attributeHeaderText,
      @NonNull RelativeLayout gpsLayout, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView recyclerViewAttributeSub) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.attributeHeaderText = attributeHeaderText;
    this.gpsLayout = gpsLayout;
    this.headerLayout = headerLayout;
    this.recyclerViewAttributeSub = recyclerViewAttributeSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewProductAttributeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewProductAttributeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_product_attribute_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewProductAttributeMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.attributeHeaderText;
      TextView attributeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (attributeHeaderText == null) {
        break missingId;
      }

      // The root layout itself carries the gpsLayout ID.
      RelativeLayout gpsLayout = (RelativeLayout) rootView;

      // The gpsLayout step above cannot fail and leaves id unchanged; id is reassigned here before
      // the next lookup that can fail, so a missing headerLayout is reported under its own name.
      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttributeSub;
      RecyclerView recyclerViewAttributeSub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributeSub == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as gpsLayout; the cast throws
      // ClassCastException if bind was given a view that is not a RelativeLayout.
      return new CardviewProductAttributeMainBinding((RelativeLayout) rootView, arrow,
          attributeHeaderText, gpsLayout, headerLayout, recyclerViewAttributeSub);
    }
    // If, for example, only recyclerViewAttributeSub is absent, id is
    // R.id.recyclerViewAttributeSub here and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
