/*
 * Holds typed references to the filter pop-up's views: a RecyclerView and a search EditText under
 * a RelativeLayout root. inflate builds the tree and hands the root to bind, which looks up each
 * required child and throws if one is absent.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ModelFilterPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filterRecyclerVIew;

  @NonNull
  public final EditText searchField;

  private ModelFilterPopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView filterRecyclerVIew, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.filterRecyclerVIew = filterRecyclerVIew;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFilterPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFilterPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root comes back, while parent still
    // supplies layout params. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.model_filter_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFilterPopUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view. For
    // example, a missing searchField puts its resource name in the message.
    missingId: {
      id = R.id.filterRecyclerVIew;
      RecyclerView filterRecyclerVIew = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerVIew == null) {
        break missingId;
      }

      id = R.id.searchField;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ModelFilterPopUpBinding((RelativeLayout) rootView, filterRecyclerVIew, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
