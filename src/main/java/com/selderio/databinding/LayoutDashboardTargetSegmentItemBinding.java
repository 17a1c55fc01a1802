/*
 * Base type for the target segment layout binding: it exposes the indicator and RecyclerView and
 * keeps the bound DashboardTargetSegmentItem. The overloads without a component delegate to the
 * ones that take DataBindingUtil's default component. Those resolve the binding through
 * layout_dashboard_target_segment_item. Storing a new item and scheduling the rebind are left to
 * the subclass setter.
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

import com.ralteto.views.dashboardbindings.DashboardTargetSegmentItem;
import com.selderio.R;

import me.relex.circleindicator.CircleIndicator2;

public abstract class LayoutDashboardTargetSegmentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RecyclerView list;

  /**
   * Written by the subclass setter; the getter returns it as stored, null until set.
   */
  @Bindable
  protected DashboardTargetSegmentItem mDashboardTargetSegment;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected LayoutDashboardTargetSegmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator2 indicator, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.list = list;
  }

  public abstract void setDashboardTargetSegment(@Nullable DashboardTargetSegmentItem dashboardTargetSegment);

  @Nullable
  public DashboardTargetSegmentItem getDashboardTargetSegment() {
    return mDashboardTargetSegment;
  }

  @NonNull
  public static LayoutDashboardTargetSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardTargetSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDashboardTargetSegmentItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_target_segment_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardTargetSegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardTargetSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no container layout parameters.
    return ViewDataBinding.<LayoutDashboardTargetSegmentItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_target_segment_item, null, false, component);
  }

  @NonNull
  public static LayoutDashboardTargetSegmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardTargetSegmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (LayoutDashboardTargetSegmentItemBinding)bind(component, view, R.layout.layout_dashboard_target_segment_item);
  }
}
