/*
 * Abstract binding for the summary grid item layout, holding one Item whose key and value the
 * subclass displays. Every static inflate and bind method ends in the library's inflateInternal or
 * bind with R.layout.dashboard_summary_gri_item. The overloads that take no component use
 * DataBindingUtil's default component.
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

import com.ralteto.models.imeisummary.Item;
import com.selderio.R;

public abstract class DashboardSummaryGriItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setItem; getItem returns it as stored.
   */
  @Bindable
  protected Item mItem;

  protected DashboardSummaryGriItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public static DashboardSummaryGriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSummaryGriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSummaryGriItemBinding>inflateInternal(inflater, R.layout.dashboard_summary_gri_item, root, attachToRoot, component);
  }

  public static DashboardSummaryGriItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSummaryGriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DashboardSummaryGriItemBinding>inflateInternal(inflater, R.layout.dashboard_summary_gri_item, null, false, component);
  }

  public static DashboardSummaryGriItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSummaryGriItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DashboardSummaryGriItemBinding)bind(component, view, R.layout.dashboard_summary_gri_item);
  }
}
