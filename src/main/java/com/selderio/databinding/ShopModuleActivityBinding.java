/*
 * Declares the data-binding class for shop_module_activity. It exposes the footer text and shop
 * container and holds a bindable ShopRegistrationModuleViewModel. The class is abstract and
 * setViewModel has no body here, so a concrete subclass supplies it; instances come only from the
 * static factories. Each inflate and bind overload without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil.getDefaultComponent(). That counterpart then calls
 * into ViewDataBinding with this layout id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ui.ShopRegistrationModuleViewModel;

public abstract class ShopModuleActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  @NonNull
  public final FrameLayout shopContainer;

  /**
   * getViewModel returns this field as stored, so it reads null until something assigns a model.
   */
  @Bindable
  protected ShopRegistrationModuleViewModel mViewModel;

  protected ShopModuleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText, FrameLayout shopContainer) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the two view
    // fields are set only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.shopContainer = shopContainer;
  }

  public abstract void setViewModel(@Nullable ShopRegistrationModuleViewModel viewModel);

  @Nullable
  public ShopRegistrationModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopModuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopModuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attaching to root when requested is left to
    // inflateInternal rather than done by hand.
    return ViewDataBinding.<ShopModuleActivityBinding>inflateInternal(inflater, R.layout.shop_module_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopModuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopModuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates detached, passing null as the root and false for attaching.
    return ViewDataBinding.<ShopModuleActivityBinding>inflateInternal(inflater, R.layout.shop_module_activity, null, false, component);
  }

  public static ShopModuleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopModuleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so ViewDataBinding binds the view against shop_module_activity; the
    // result is cast to this type.
    return (ShopModuleActivityBinding)bind(component, view, R.layout.shop_module_activity);
  }
}
