/*
 * Declares the binding type for the IMEI summary dashboard card. It exposes the heading, page
 * indicator and list views and holds one bindable DashboardImeiSummaryItem. The setter is
 * abstract: a concrete subclass stores the value and schedules the view update, while the getter
 * here only reads the shared protected field. Every static inflate and bind overload funnels into
 * the data binding library with this layout's id and returns the result as this type. They use the
 * default component unless one is passed explicitly.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.views.dashboardbindings.imesummary.DashboardImeiSummaryItem;
import com.selderio.R;

import me.relex.circleindicator.CircleIndicator2;

public abstract class LayoutDashboardImeiSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RecyclerView list;

  /**
   * Written by the subclass setter and read during binding and click handling; null until a
   * summary is set.
   */
  @Bindable
  protected DashboardImeiSummaryItem mDashboardImeaiSummary;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for this layout's
   * watched fields.
   */
  protected LayoutDashboardImeiSummaryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView heading, CircleIndicator2 indicator,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.indicator = indicator;
    this.list = list;
  }

  public abstract void setDashboardImeaiSummary(
      @Nullable DashboardImeiSummaryItem DashboardImeaiSummary);

  @Nullable
  public DashboardImeiSummaryItem getDashboardImeaiSummary() {
    return mDashboardImeaiSummary;
  }

  @NonNull
  public static LayoutDashboardImeiSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardImeiSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_dashboard_imei_summary_item and returns the binding the library
    // creates for it. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDashboardImeiSummaryItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_imei_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardImeiSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardImeiSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the returned root has no layout params until it is added
    // to a container.
    return ViewDataBinding.<LayoutDashboardImeiSummaryItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_imei_summary_item, null, false, component);
  }

  @NonNull
  public static LayoutDashboardImeiSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardImeiSummaryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view hierarchy already inflated from this layout, passing the caller's component
    // through.
    return (LayoutDashboardImeiSummaryItemBinding)bind(component, view, R.layout.layout_dashboard_imei_summary_item);
  }
}
