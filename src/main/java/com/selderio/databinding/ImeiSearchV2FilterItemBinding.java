/*
 * Gives typed access to the views of the imei_search_v2_filter_item layout: its RelativeLayout
 * root and one TextView. inflate builds the tree and hands it to bind. bind has to look up only
 * the TextView, because the root itself serves as mainLayout.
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

public final class ImeiSearchV2FilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView value;

  private ImeiSearchV2FilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView value) {
    this.rootView = rootView;
    // bind passes the root for both rootView and mainLayout, so the two are the same object.
    this.mainLayout = mainLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImeiSearchV2FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImeiSearchV2FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imei_search_v2_filter_item, parent, false);
    // addView is called on parent, so attachToParent must be false when parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImeiSearchV2FilterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // mainLayout is not looked up by id; the root is cast and used directly. A root of another
      // type fails here with ClassCastException before any lookup runs.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ImeiSearchV2FilterItemBinding((RelativeLayout) rootView, mainLayout, value);
    }
    // value is the only view checked, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
