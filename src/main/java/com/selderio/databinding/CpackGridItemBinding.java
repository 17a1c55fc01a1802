/*
 * Declares the data-binding holder for one cpack_grid_item cell, which exposes no id-bearing views
 * and carries a single Item variable. The concrete subclass implements setItem and writes the
 * item's fields into the layout. All inflate and bind overloads route through ViewDataBinding's
 * library helpers with this layout id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteto.models.Item;
import com.selderio.R;

public abstract class CpackGridItemBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setItem; null until an item is set.
   */
  @Bindable
  protected Item mItem;

  protected CpackGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and schedules a rebind, so that both text views pick up its
   * key and value.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static CpackGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpackGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpackGridItemBinding>inflateInternal(inflater, R.layout.cpack_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static CpackGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpackGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpackGridItemBinding>inflateInternal(inflater, R.layout.cpack_grid_item, null, false, component);
  }

  @NonNull
  public static CpackGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpackGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cpack_grid_item.
    return (CpackGridItemBinding)bind(component, view, R.layout.cpack_grid_item);
  }
}
