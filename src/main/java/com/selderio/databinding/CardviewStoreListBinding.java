/*
 * Binds the cardview_store_list layout, a RelativeLayout root exposed also as mainContainer, to
 * typed fields for four ImageViews, a TextView, an inner RelativeLayout and one plain View. Both
 * inflate overloads end in bind. bind checks infoImageView, casts the root, then resolves
 * overlay_image, proceedImageView, store_cart, storeName, storename_layout and surveyCompletedIV
 * in that order. The binding is built only once every lookup succeeds, and the first absent id is
 * reported by name.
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

public final class CardviewStoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView infoImageView;

  /**
   * The same object as rootView, taken by cast and not looked up by id.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View overlayImage;

  @NonNull
  public final ImageView proceedImageView;

  @NonNull
  public final ImageView storeCart;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RelativeLayout storenameLayout;

  @NonNull
  public final ImageView surveyCompletedIV;

  private CardviewStoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView infoImageView, @NonNull RelativeLayout mainContainer,
      @NonNull View overlayImage, @NonNull ImageView proceedImageView,
      @NonNull ImageView storeCart, @NonNull TextView storeName,
      @NonNull RelativeLayout storenameLayout, @NonNull ImageView surveyCompletedIV) {
    this.rootView = rootView;
    this.infoImageView = infoImageView;
    this.mainContainer = mainContainer;
    this.overlayImage = overlayImage;
    this.proceedImageView = proceedImageView;
    this.storeCart = storeCart;
    this.storeName = storeName;
    this.storenameLayout = storenameLayout;
    this.surveyCompletedIV = surveyCompletedIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.cardview_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewStoreListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.infoImageView;
      // findChildViewById searches only below the root, so this id cannot match the root view
      // itself.
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      // Unlike the sales summary and selv bindings, this cast comes after the infoImageView check,
      // so a missing infoImageView is reported before a wrong root type causes a
      // ClassCastException.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      // Ids such as overlay_image, store_cart and storename_layout keep their underscores, while
      // the matching fields use camel case.
      id = R.id.overlay_image;
      View overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.proceedImageView;
      ImageView proceedImageView = ViewBindings.findChildViewById(rootView, id);
      if (proceedImageView == null) {
        break missingId;
      }

      id = R.id.store_cart;
      ImageView storeCart = ViewBindings.findChildViewById(rootView, id);
      if (storeCart == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storename_layout;
      RelativeLayout storenameLayout = ViewBindings.findChildViewById(rootView, id);
      if (storenameLayout == null) {
        break missingId;
      }

      id = R.id.surveyCompletedIV;
      ImageView surveyCompletedIV = ViewBindings.findChildViewById(rootView, id);
      if (surveyCompletedIV == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as mainContainer.
      return new CardviewStoreListBinding((RelativeLayout) rootView, infoImageView, mainContainer,
          overlayImage, proceedImageView, storeCart, storeName, storenameLayout, surveyCompletedIV);
    }
    // id holds the first missing view in check order; with only store_cart absent, the message
    // names R.id.store_cart in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
