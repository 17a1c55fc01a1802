/*
 * Declares the data-binding contract for the FAQ screen: a web view and a toolbar field plus a
 * bindable view-model slot whose setter a subclass supplies. The static inflate and bind overloads
 * delegate to ViewDataBinding for the faq_activity layout. When no component is given, they use
 * DataBindingUtil's default one and return the binding registered for that layout.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ui.activity.FaqActivityViewModel;

import im.delight.android.webview.AdvancedWebView;

public abstract class FaqActivityBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedWebView faqWebView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Exposed through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected FaqActivityViewModel mViewModel;

  protected FaqActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvancedWebView faqWebView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqWebView = faqWebView;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable FaqActivityViewModel viewModel);

  @Nullable
  public FaqActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates faq_activity and, when attachToRoot is true, adds it to root, as LayoutInflater
    // does.
    return ViewDataBinding.<FaqActivityBinding>inflateInternal(inflater, R.layout.faq_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent-derived layout params.
    return ViewDataBinding.<FaqActivityBinding>inflateInternal(inflater, R.layout.faq_activity, null, false, component);
  }

  public static FaqActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from faq_activity.
    return (FaqActivityBinding)bind(component, view, R.layout.faq_activity);
  }
}
