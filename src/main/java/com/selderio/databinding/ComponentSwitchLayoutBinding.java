/*
 * Abstract binding for the component_switch_layout layout. It exposes the SwitchCompat as switchI
 * and holds the bound CompoSwitch item. Its static inflate and bind factories create the binding,
 * and subclasses supply setComponentItem.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.components.CompoSwitch;

public abstract class ComponentSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchI;

  /**
   * Written by subclass setComponentItem and returned as it is by getComponentItem.
   */
  @Bindable
  protected CompoSwitch mComponentItem;

  protected ComponentSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchI = switchI;
  }

  public abstract void setComponentItem(@Nullable CompoSwitch componentItem);

  @Nullable
  public CompoSwitch getComponentItem() {
    return mComponentItem;
  }

  @NonNull
  public static ComponentSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentSwitchLayoutBinding>inflateInternal(inflater, R.layout.component_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ComponentSwitchLayoutBinding>inflateInternal(inflater, R.layout.component_switch_layout, null, false, component);
  }

  public static ComponentSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of component_switch_layout; the cast expects that layout.
    return (ComponentSwitchLayoutBinding)bind(component, view, R.layout.component_switch_layout);
  }
}
