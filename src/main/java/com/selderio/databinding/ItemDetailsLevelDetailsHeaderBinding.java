/*
 * Defines the data-binding contract for the header row of the level table. It carries the same two
 * bindable values as the level row, a Level item and an Integer position, in protected fields
 * written by a subclass's setters. Each inflate overload passes item_details_level_details_header
 * to inflateInternal, with the default component unless one is given, and each bind overload
 * resolves an existing view of that layout.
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

import com.ralteto.models.dashboarddetails.Level;
import com.selderio.R;

/**
 * A separate type from the row binding, so a header binding cannot be passed where a row binding
 * is expected even though both have the same members.
 */
public abstract class ItemDetailsLevelDetailsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected Level mItem;

  @Bindable
  protected Integer mPosition;

  /**
   * Passes the component, root and observed-field count straight to ViewDataBinding.
   */
  protected ItemDetailsLevelDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether setting the item triggers a rebind depends on the subclass; getItem returns only what
   * was stored.
   */
  public abstract void setItem(Level item);

  public Level getItem() {
    return mItem;
  }

  /**
   * The position setter is abstract as well; getPosition returns the stored Integer, which can be
   * null.
   */
  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDetailsLevelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsLevelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsLevelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the header layout id, which makes the library build the binding that belongs to that
    // layout.
    return ViewDataBinding.<ItemDetailsLevelDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_details_level_details_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailsLevelDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsLevelDetailsHeaderBinding>inflateInternal(inflater, R.layout.item_details_level_details_header, null, false, component);
  }

  /**
   * Needs a view inflated from item_details_level_details_header.
   */
  public static ItemDetailsLevelDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsLevelDetailsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by the header layout id, and the result is cast to this
    // type.
    return (ItemDetailsLevelDetailsHeaderBinding)bind(component, view, R.layout.item_details_level_details_header);
  }
}
