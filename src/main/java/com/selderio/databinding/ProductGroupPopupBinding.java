/*
 * Holds direct references to the views of the product_group_popup layout: a title, a list, two
 * buttons and their container. inflate creates the layout and passes its root to bind. bind looks
 * up each required child by id in a fixed order and builds the holder only if every one is found.
 * The first absent child aborts with a NullPointerException that names its id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ProductGroupPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final Button closeDialog;

  @NonNull
  public final RecyclerView productGroupRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout viewButtons;

  private ProductGroupPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button applyFilter,
      @NonNull Button closeDialog, @NonNull RecyclerView productGroupRecyclerView,
      @NonNull TextView title, @NonNull RelativeLayout viewButtons) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.closeDialog = closeDialog;
    this.productGroupRecyclerView = productGroupRecyclerView;
    this.title = title;
    this.viewButtons = viewButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout params. Attaching separately keeps the
    // inflated view, not the parent, as the view that gets bound. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.product_group_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupPopupBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the missing view.
    int id;
    // Any break skips the return and reaches the throw below. Example: if applyFilter is found but
    // closeDialog is not, the break leaves id set to R.id.closeDialog, and the message ends with
    // that id's full resource name.
    missingId: {
      id = R.id.applyFilter;
      // findChildViewById searches the views below the root, not the root itself.
      Button applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      Button closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.productGroupRecyclerView;
      RecyclerView productGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewButtons;
      RelativeLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type fails this cast with a
      // ClassCastException.
      return new ProductGroupPopupBinding((RelativeLayout) rootView, applyFilter, closeDialog,
          productGroupRecyclerView, title, viewButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
