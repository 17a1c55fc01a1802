/*
 * Abstract binding for the merch dashboard layout: it holds the tab bar, toolbar and pager found
 * in the inflated view, plus a bindable view model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_merch_dashboard, and both bind overloads
 * go through ViewDataBinding.bind. A concrete subclass supplies setViewModel and the rebinding
 * logic, so callers work with this type while the subclass does the work.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selderio.R;
import com.dalreto.ui.merch.MerchDashboardActivityViewModel;

public abstract class ActivityMerchDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected MerchDashboardActivityViewModel mViewModel;

  /**
   * The three view arguments arrive already looked up by the subclass, and _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected ActivityMerchDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public MerchDashboardActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MerchDashboardActivityViewModel viewModel);

  @NonNull
  public static ActivityMerchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchDashboardBinding>inflateInternal(inflater, R.layout.activity_merch_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchDashboardBinding>inflateInternal(inflater, R.layout.activity_merch_dashboard, null, false, component);
  }

  public static ActivityMerchDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the base method's ViewDataBinding result is
    // cast to this type.
    return (ActivityMerchDashboardBinding)bind(component, view, R.layout.activity_merch_dashboard);
  }
}
