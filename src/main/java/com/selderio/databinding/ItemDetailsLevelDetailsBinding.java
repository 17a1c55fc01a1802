/*
 * Defines the data-binding contract for a level row. There are two bindable values, the Level item
 * and an Integer position. They are held in protected fields that a subclass fills through the
 * abstract setters. Every inflate overload ends in inflateInternal with
 * item_details_level_details, using the default binding component unless one is passed. Both bind
 * overloads attach to an existing view of that same layout.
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

public abstract class ItemDetailsLevelDetailsBinding extends ViewDataBinding {
  @Bindable
  protected Level mItem;

  @Bindable
  protected Integer mPosition;

  /**
   * Forwards the component, root and count of observed local fields to ViewDataBinding; subclasses
   * pick the count.
   */
  protected ItemDetailsLevelDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide whether a change here schedules a rebind; the getter only returns the stored
   * field.
   */
  public abstract void setItem(Level item);

  public Level getItem() {
    return mItem;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDetailsLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailsLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding the library builds, and the result is returned
    // typed as this class.
    return ViewDataBinding.<ItemDetailsLevelDetailsBinding>inflateInternal(inflater, R.layout.item_details_level_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailsLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsLevelDetailsBinding>inflateInternal(inflater, R.layout.item_details_level_details, null, false, component);
  }

  /**
   * Uses the default component; the view must come from item_details_level_details.
   */
  public static ItemDetailsLevelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsLevelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the library's binding lookup for that layout id and casts the result to
    // this type.
    return (ItemDetailsLevelDetailsBinding)bind(component, view, R.layout.item_details_level_details);
  }
}
