/*
 * Binds a chip item layout whose root is a RelativeLayout holding a delete ImageView inside its
 * own RelativeLayout and a value TextView. inflate builds the tree from R.layout.chip_item and
 * passes it to bind. bind finds the three children by id and returns the instance, or throws
 * naming the first one absent.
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

public final class ChipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView value;

  private ChipItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull RelativeLayout deleteLayout, @NonNull TextView value) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.deleteLayout = deleteLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only lends layout parameters; adding to it
    // happens below and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteBtn;
      // Checked in the order deleteBtn, deleteLayout, value, so with both deleteBtn and value
      // missing the error names deleteBtn.
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of a different type throws
      // ClassCastException.
      return new ChipItemBinding((RelativeLayout) rootView, deleteBtn, deleteLayout, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
