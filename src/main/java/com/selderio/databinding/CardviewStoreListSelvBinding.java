/*
 * Binds the cardview_store_list_selv layout to typed fields: its RelativeLayout root, also exposed
 * as mainContainer, two ImageViews, a TextView and an inner RelativeLayout. Both inflate overloads
 * end in bind. bind casts the root first and then resolves statusIcon, storeName, storename_layout
 * and surveyCompletedIV by id in that order. It throws with the resource name of the first view
 * that is absent.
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

public final class CardviewStoreListSelvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, taken by cast rather than looked up, so the two always refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RelativeLayout storenameLayout;

  @NonNull
  public final ImageView surveyCompletedIV;

  private CardviewStoreListSelvBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainer, @NonNull ImageView statusIcon,
      @NonNull TextView storeName, @NonNull RelativeLayout storenameLayout,
      @NonNull ImageView surveyCompletedIV) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.statusIcon = statusIcon;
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
  public static CardviewStoreListSelvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewStoreListSelvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_store_list_selv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewStoreListSelvBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    RelativeLayout mainContainer = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when all four children exist.
    int id;
    missingId: {
      id = R.id.statusIcon;
      // Lookups search only the root's descendants, in the fixed order statusIcon, storeName,
      // storename_layout, surveyCompletedIV.
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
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

      // surveyCompletedIV also appears in CardviewStoreListBinding; each binding reads it from its
      // own layout.
      id = R.id.surveyCompletedIV;
      ImageView surveyCompletedIV = ViewBindings.findChildViewById(rootView, id);
      if (surveyCompletedIV == null) {
        break missingId;
      }

      // rootView is cast a second time, giving the same object already held in mainContainer.
      return new CardviewStoreListSelvBinding((RelativeLayout) rootView, mainContainer, statusIcon,
          storeName, storenameLayout, surveyCompletedIV);
    }
    // With both storeName and surveyCompletedIV absent, the block stops at storeName, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
