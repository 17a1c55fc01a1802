/*
 * Declares the data-binding holder for the base_form_fragment layout: a ProgressBar, a ViewPager2
 * and a bindable view model. What setViewModel does with the model is left to
 * BaseFormFragmentBindingImpl. The static inflate and bind methods go through ViewDataBinding,
 * which builds the binding that matches the layout id. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selderio.R;
import com.dalreto.baseform.BaseFormFragmentViewModel;

public abstract class BaseFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected BaseFormFragmentViewModel mViewModel;

  protected BaseFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseFormFragmentViewModel viewModel);

  @Nullable
  public BaseFormFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates base_form_fragment and returns the binding built for that layout,
    // passing attachToRoot straight through.
    return ViewDataBinding.<BaseFormFragmentBinding>inflateInternal(inflater, R.layout.base_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<BaseFormFragmentBinding>inflateInternal(inflater, R.layout.base_form_fragment, null, false, component);
  }

  public static BaseFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id. The cast only holds when the view was inflated from
    // base_form_fragment.
    return (BaseFormFragmentBinding)bind(component, view, R.layout.base_form_fragment);
  }
}
