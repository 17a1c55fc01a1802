/*
 * Declares the data-binding contract for the exception-handling screen: four view fields and a
 * bindable view-model slot, with update logic left to a concrete subclass. The static inflate and
 * bind methods hand off to ViewDataBinding, which inflates the layout or wraps an existing view
 * and returns the binding for that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.exception.ui.ExceptionHandlingActivityViewModel;

public abstract class ExceptionHandlingActivityViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView oops;

  @NonNull
  public final AppCompatTextView oopsText;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Read through getViewModel; the subclass's setViewModel is what writes it.
   */
  @Bindable
  protected ExceptionHandlingActivityViewModel mViewModel;

  protected ExceptionHandlingActivityViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, AppCompatTextView oops,
      AppCompatTextView oopsText, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.oops = oops;
    this.oopsText = oopsText;
    this.toolBar = toolBar;
  }

  /**
   * Accepts null; the subclass decides how the stored model reaches the views.
   */
  public abstract void setViewModel(@Nullable ExceptionHandlingActivityViewModel viewModel);

  @Nullable
  public ExceptionHandlingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExceptionHandlingActivityViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExceptionHandlingActivityViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for it; attachToRoot
    // behaves as in LayoutInflater.
    return ViewDataBinding.<ExceptionHandlingActivityViewmodelBinding>inflateInternal(inflater, R.layout.exception_handling_activity_viewmodel, root, attachToRoot, component);
  }

  @NonNull
  public static ExceptionHandlingActivityViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExceptionHandlingActivityViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the view is neither attached nor given
    // parent-derived layout params.
    return ViewDataBinding.<ExceptionHandlingActivityViewmodelBinding>inflateInternal(inflater, R.layout.exception_handling_activity_viewmodel, null, false, component);
  }

  public static ExceptionHandlingActivityViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExceptionHandlingActivityViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the existing view against this layout ID; the cast holds only for a
    // view inflated from exception_handling_activity_viewmodel.
    return (ExceptionHandlingActivityViewmodelBinding)bind(component, view, R.layout.exception_handling_activity_viewmodel);
  }
}
