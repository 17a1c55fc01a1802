/*
 * Abstract binding for the key_value_item_improved layout, which holds one JSON object as its item
 * variable. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass implements setItem and pushes
 * the object's texts into the views.
 */
package com.galsalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalin.R;

/**
 * Data-binding base for key_value_item_improved: one "Key"/"Value" entry of a profile grid.
 */
public abstract class KeyValueItemImprovedBinding extends ViewDataBinding {
  /**
   * Written only by setItem in the subclass; getItem returns this last set object, which may be
   * null.
   */
  @Bindable
  protected org.json.JSONObject mItem;

  protected KeyValueItemImprovedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable org.json.JSONObject item);

  @Nullable
  public org.json.JSONObject getItem() {
    return mItem;
  }

  @NonNull
  public static KeyValueItemImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, the inflated root takes layout parameters from the
    // parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyValueItemImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeyValueItemImprovedBinding>inflateInternal(inflater, R.layout.key_value_item_improved, root, attachToRoot, component);
  }

  @NonNull
  public static KeyValueItemImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyValueItemImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters from a parent until it is
    // added to a container.
    return ViewDataBinding.<KeyValueItemImprovedBinding>inflateInternal(inflater, R.layout.key_value_item_improved, null, false, component);
  }

  public static KeyValueItemImprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyValueItemImprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a key_value_item_improved layout.
    return (KeyValueItemImprovedBinding)bind(component, view, R.layout.key_value_item_improved);
  }
}
