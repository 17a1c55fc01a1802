/*
 * Declares the data-binding holder for the pre_order_request_form layout, exposing its page step
 * indicator, its ViewPager2 and one bindable view model. setViewModel is abstract, and
 * getViewModel returns the protected mViewModel field, which is null until something assigns it.
 * The inflate and bind overloads pass the layout id to ViewDataBinding, using the default binding
 * component unless a deprecated overload receives one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selderio.R;
import com.dalreto.pre_order.PreOrderRequestFormViewModel;
import com.dalreto.view.PageStepIndicator;

public abstract class PreOrderRequestFormBinding extends ViewDataBinding {
  @NonNull
  public final PageStepIndicator pageStepper;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected PreOrderRequestFormViewModel mViewModel;

  /**
   * The two views arrive already resolved from the inflated layout and stay fixed for the
   * binding's lifetime, since the fields are final.
   */
  protected PreOrderRequestFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageStepIndicator pageStepper, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageStepper = pageStepper;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PreOrderRequestFormViewModel ViewModel);

  @Nullable
  public PreOrderRequestFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PreOrderRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreOrderRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when attachToRoot is true; root may be null when it is
    // false.
    return ViewDataBinding.<PreOrderRequestFormBinding>inflateInternal(inflater, R.layout.pre_order_request_form, root, attachToRoot, component);
  }

  @NonNull
  public static PreOrderRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreOrderRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the placement of getRoot to the caller.
    return ViewDataBinding.<PreOrderRequestFormBinding>inflateInternal(inflater, R.layout.pre_order_request_form, null, false, component);
  }

  public static PreOrderRequestFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreOrderRequestFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding for this view, and the cast assumes the
    // result is this type.
    return (PreOrderRequestFormBinding)bind(component, view, R.layout.pre_order_request_form);
  }
}
