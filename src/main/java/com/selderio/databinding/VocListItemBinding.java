/*
 * Binds an inflated voc_list_item layout, keeping its RelativeLayout root and the count, date and
 * title text views. Either inflate overload builds the tree and delegates to bind. bind looks each
 * child up by id in that order and creates the object only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class VocListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private VocListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView date, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are discarded, which matters for rows
    // later placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is separate so the inflated root is
    // returned. A true attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.voc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.count;
      // The result is cast to TextView by inference. A view of an unrelated class with this id
      // throws ClassCastException rather than reaching the missing-view path.
      @Nullable TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      @Nullable TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      @Nullable TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, even after all three
      // children have been found.
      return new VocListItemBinding((RelativeLayout) rootView, count, date, title);
    }
    // For example, if count is missing, the block is left at the first lookup with id equal to
    // R.id.count, and date and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
