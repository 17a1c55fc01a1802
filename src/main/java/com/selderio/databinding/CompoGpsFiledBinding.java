/*
 * Declares the typed handle for the compo_gps_filed layout. It exposes two of the layout's views
 * as public final fields, holds the bindable GPSLocationComponent, and offers static factories
 * that either inflate the layout or attach to an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.compo_gps_filed, and the base class picks
 * the concrete subclass from that layout id. Callers assign the item through setComponentItem,
 * which the subclass implements.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selderio.R;
import com.dalreto.components.GPSLocationComponent;

public abstract class CompoGpsFiledBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icond;

  @NonNull
  public final TextInputLayout text;

  @Bindable
  protected GPSLocationComponent mComponentItem;

  /**
   * The subclass passes in the view instances it looked up; _localFieldCount is how many
   * observables it can watch at once.
   */
  protected CompoGpsFiledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icond, TextInputLayout text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icond = icond;
    this.text = text;
  }

  /**
   * Left abstract so the implementation can store the item, mark its own dirty bits and schedule a
   * rebind in one call.
   */
  public abstract void setComponentItem(@Nullable GPSLocationComponent componentItem);

  @Nullable
  public GPSLocationComponent getComponentItem() {
    return mComponentItem;
  }

  @NonNull
  public static CompoGpsFiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component forward DataBindingUtil.getDefaultComponent(), so they match
    // the deprecated ones called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoGpsFiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompoGpsFiledBinding>inflateInternal(inflater, R.layout.compo_gps_filed, root, attachToRoot, component);
  }

  @NonNull
  public static CompoGpsFiledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoGpsFiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<CompoGpsFiledBinding>inflateInternal(inflater, R.layout.compo_gps_filed, null, false, component);
  }

  @NonNull
  public static CompoGpsFiledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoGpsFiledBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated compo_gps_filed layout.
    return (CompoGpsFiledBinding)bind(component, view, R.layout.compo_gps_filed);
  }
}
