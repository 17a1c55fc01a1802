/*
 * Declares the binding type for the revenue dashboard card, exposing a page indicator, the list
 * and one bindable DashboardRevenueItem. The setter is abstract and the getter reads the shared
 * protected field. Every static inflate and bind overload hands
 * R.layout.layout_dashboard_revenue_item to the data binding library and casts the result to this
 * type. The default component is used unless the caller passes one.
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

import com.ralteto.views.dashboardbindings.revenuedashboard.DashboardRevenueItem;
import com.selderio.R;

import me.relex.circleindicator.CircleIndicator2;

public abstract class LayoutDashboardRevenueItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RecyclerView list;

  /**
   * Null until a revenue item is set through the subclass setter.
   */
  @Bindable
  protected DashboardRevenueItem mDashboardRevenueItem;

  protected LayoutDashboardRevenueItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator2 indicator, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.list = list;
  }

  public abstract void setDashboardRevenueItem(@Nullable DashboardRevenueItem DashboardRevenueItem);

  @Nullable
  public DashboardRevenueItem getDashboardRevenueItem() {
    return mDashboardRevenueItem;
  }

  @NonNull
  public static LayoutDashboardRevenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent supplies layout params and receives the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardRevenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDashboardRevenueItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_revenue_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardRevenueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardRevenueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutDashboardRevenueItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_revenue_item, null, false, component);
  }

  @NonNull
  public static LayoutDashboardRevenueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardRevenueItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing hierarchy of this layout with the supplied component.
    return (LayoutDashboardRevenueItemBinding)bind(component, view, R.layout.layout_dashboard_revenue_item);
  }
}
