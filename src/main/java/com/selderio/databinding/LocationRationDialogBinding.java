/*
 * Declares the data-binding type for the location rationale dialog layout: two typed child views
 * and a bindable view model slot that a concrete subclass fills through setViewModel. Every
 * inflate and bind overload ends in a ViewDataBinding helper given this layout's id. When the
 * caller passes no component, DataBindingUtil's default component is used.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ui.LocationRationDialogViewModel;

public abstract class LocationRationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView conte;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Kept here so getViewModel can return it; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected LocationRationDialogViewModel mViewModel;

  /**
   * The local field count passed up tells the base class how many observable fields it tracks.
   */
  protected LocationRationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView conte, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conte = conte;
    this.icon = icon;
  }

  /**
   * LocationRationDialogBindingImpl stores the model, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LocationRationDialogViewModel viewModel);

  @Nullable
  public LocationRationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LocationRationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationRationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that matches it; with
    // attachToRoot true the result is added to root.
    return ViewDataBinding.<LocationRationDialogBinding>inflateInternal(inflater, R.layout.location_ration_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocationRationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationRationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no parent and no attaching.
    return ViewDataBinding.<LocationRationDialogBinding>inflateInternal(inflater, R.layout.location_ration_dialog, null, false, component);
  }

  public static LocationRationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationRationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against this layout id and returns the matching binding, which
    // is cast to this type.
    return (LocationRationDialogBinding)bind(component, view, R.layout.location_ration_dialog);
  }
}
