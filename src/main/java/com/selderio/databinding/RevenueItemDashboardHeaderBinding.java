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
 */
@SuppressWarnings("unchecked")
public abstract class RevenueItemDashboardHeaderBinding extends ViewDataBinding {
  /**
   * Holds the item for this header row. It is null until setItem or setVariable supplies one, and
   * getItem returns it unchanged.
   */
  @Bindable
  protected FmtData mItem;

  protected RevenueItemDashboardHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The binding for this layout implements this. Callers can also reach it through setVariable
   * with the item's variable id.
   */
  public abstract void setItem(FmtData item);

  @Nullable
  public FmtData getItem() {
    return mItem;
  }

  @NonNull
  public static RevenueItemDashboardHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.revenue_item_dashboard_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RevenueItemDashboardHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RevenueItemDashboardHeaderBinding>inflateInternal(inflater, R.layout.revenue_item_dashboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static RevenueItemDashboardHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.revenue_item_dashboard_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RevenueItemDashboardHeaderBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RevenueItemDashboardHeaderBinding>inflateInternal(inflater, R.layout.revenue_item_dashboard_header, null, false, component);
  }

  /**
   * The result may be null, so callers must check it before use.
   */
  @Nullable
  public static RevenueItemDashboardHeaderBinding bind(@NonNull View view) {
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
  public static RevenueItemDashboardHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to revenue_item_dashboard_header, and the cast expects the
    // binding made for that layout.
    return (RevenueItemDashboardHeaderBinding)bind(component, view, R.layout.revenue_item_dashboard_header);
  }
}
