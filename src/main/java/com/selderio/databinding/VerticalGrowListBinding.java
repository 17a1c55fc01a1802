/*
 * Abstract binding type for the vertical_grow_list layout. Its static inflate and bind factories
 * create or attach an instance and return it under this type. Each overload without a component
 * argument passes DataBindingUtil's default component on. The overloads with a component hand
 * R.layout.vertical_grow_list to ViewDataBinding, which builds the matching implementation.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

/**
 * Data-binding base for vertical_grow_list, a layout with no views or variables of its own.
 */
public abstract class VerticalGrowListBinding extends ViewDataBinding {
  protected VerticalGrowListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the implementation watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VerticalGrowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalGrowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<VerticalGrowListBinding>inflateInternal(inflater, R.layout.vertical_grow_list, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalGrowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalGrowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no parent layout parameters and stays unattached.
    return ViewDataBinding.<VerticalGrowListBinding>inflateInternal(inflater, R.layout.vertical_grow_list, null, false, component);
  }

  public static VerticalGrowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalGrowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from vertical_grow_list.
    return (VerticalGrowListBinding)bind(component, view, R.layout.vertical_grow_list);
  }
}
