package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteto.models.revenudashaboard.FmtData;
import com.selderio.R;

/**
 * An Android data binding layout class.  Contains binding data
 * as well as binding and inflation helper methods.
 * <p>
 * Fields:
 *   item: com.ralteto.models.revenudashaboard.FmtData 
 *   position: java.lang.Integer 
 */
@SuppressWarnings("unchecked")
public abstract class RevenueItemDashboardValuesBinding extends ViewDataBinding {
  /**
   * Supplies the title, target and achievement texts of this row. It is null until set.
   */
  @Bindable
  protected FmtData mItem;

  /**
   * Row index that picks the background colour. A null value is read as 0 and gets the even-row
   * colour.
   */
  @Bindable
  protected Integer mPosition;

  protected RevenueItemDashboardValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the binding for this layout. The implementation marks the text views dirty and
   * schedules a rebind.
   */
  public abstract void setItem(FmtData item);

  @Nullable
  public FmtData getItem() {
    return mItem;
  }

  /**
   * Implemented by the binding for this layout. The implementation marks only the background dirty
   * and schedules a rebind.
   */
  public abstract void setPosition(Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RevenueItemDashboardValuesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.revenue_item_dashboard_values, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RevenueItemDashboardValuesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RevenueItemDashboardValuesBinding>inflateInternal(inflater, R.layout.revenue_item_dashboard_values, root, attachToRoot, component);
  }

  @NonNull
  public static RevenueItemDashboardValuesBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.revenue_item_dashboard_values, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RevenueItemDashboardValuesBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RevenueItemDashboardValuesBinding>inflateInternal(inflater, R.layout.revenue_item_dashboard_values, null, false, component);
  }

  @Nullable
  public static RevenueItemDashboardValuesBinding bind(@NonNull View view) {
    // The result may be null, so callers must check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Nullable
  @Deprecated
  public static RevenueItemDashboardValuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to revenue_item_dashboard_values, and the cast expects the
    // binding made for that layout.
    return (RevenueItemDashboardValuesBinding)bind(component, view, R.layout.revenue_item_dashboard_values);
  }
}
