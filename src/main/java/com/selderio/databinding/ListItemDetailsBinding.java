/*
 * Binds the details item layout: a LinearLayout root with one required LinearLayout child, rela2.
 * inflate inflates the layout detached, adds it to the parent on request, and hands the root to
 * bind.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ListItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rela2;

  private ListItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rela2) {
    this.rootView = rootView;
    this.rela2 = rela2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsBinding bind(@NonNull View rootView) {
    // With only one required child, the lookup and the failure path are inline instead of inside a
    // labeled block. A null result throws with the id's resource name.
    LinearLayout rela2 = ViewBindings.findChildViewById(rootView, R.id.rela2);
    if (rela2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rela2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up, so it must be a LinearLayout.
    return new ListItemDetailsBinding((LinearLayout) rootView, rela2);
  }
}
