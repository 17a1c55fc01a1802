/*
 * Declares the data-binding holder for cpack_dashboard_fragment. The two id-bearing views are
 * exposed as fields and the bound CPakViewModel is kept in mViewModel, while the concrete subclass
 * implements setViewModel and the rebinding logic. Every inflate and bind overload funnels into
 * ViewDataBinding's library routines with this layout id, so the returned object is whichever
 * implementation the data-binding mapper registers for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.views.CPakViewModel;
import com.selderio.NavigationTabBar;
import com.selderio.R;

public abstract class CpackDashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected CPakViewModel mViewModel;

  protected CpackDashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainRecyclerView, NavigationTabBar menuNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRecyclerView = mainRecyclerView;
    this.menuNavigation = menuNavigation;
  }

  public abstract void setViewModel(@Nullable CPakViewModel viewModel);

  @Nullable
  public CPakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CpackDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component held by DataBindingUtil, which is passed on even
    // when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpackDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpackDashboardFragmentBinding>inflateInternal(inflater, R.layout.cpack_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CpackDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpackDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpackDashboardFragmentBinding>inflateInternal(inflater, R.layout.cpack_dashboard_fragment, null, false, component);
  }

  @NonNull
  public static CpackDashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpackDashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the cpack_dashboard_fragment layout; the cast assumes the library
    // returns this binding type for that layout id.
    return (CpackDashboardFragmentBinding)bind(component, view, R.layout.cpack_dashboard_fragment);
  }
}
