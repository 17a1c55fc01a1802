/*
 * Has the same shape as the plain chip binding but for R.layout.chip_item_improved: a
 * RelativeLayout root with a delete ImageView, its surrounding RelativeLayout and a value
 * TextView. inflate creates the tree and hands it to bind. bind resolves the three views by id and
 * builds the instance, or throws a NullPointerException naming the first id it could not find.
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

public final class ChipItemImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView value;

  /**
   * Private; bind reaches it only after all three views were found, so the NonNull fields hold.
   */
  private ChipItemImprovedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteBtn,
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
  public static ChipItemImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.chip_item_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemImprovedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteBtn;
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

      return new ChipItemImprovedBinding((RelativeLayout) rootView, deleteBtn, deleteLayout, value);
    }
    // getResourceName yields the full resource name of the missing id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
