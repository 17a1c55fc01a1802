/*
 * Declares the data-binding wrapper for the activity_item_details layout, exposing its content
 * frame and toolbar as fields and holding an ItemDetailsActivityViewModel variable. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component when none is passed. ActivityItemDetailsBindingImpl
 * supplies setViewModel.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteto.views.ItemDetailsActivityViewModel;
import com.selderio.R;

public abstract class ActivityItemDetailsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ItemDetailsActivityViewModel mViewModel;

  protected ActivityItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolBar = toolBar;
  }

  /**
   * Abstract so the concrete binding decides how the value is stored and whether any view is
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ItemDetailsActivityViewModel viewModel);

  @Nullable
  public ItemDetailsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_item_details with the given root and attach flag
    // and returns the binding typed as this class.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the returned root carries no parent layout
    // params.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, null, false, component);
  }

  public static ActivityItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for the activity_item_details layout id, so the
    // view must come from that layout.
    return (ActivityItemDetailsBinding)bind(component, view, R.layout.activity_item_details);
  }
}
