/*
 * Holds the three text views and three bindable variables of the store_analysis_report_row layout:
 * one StoreReportData, a position and a StoreAnalysisDetailsViewModel.OnRowClickListener.
 * Subclasses write the variables through the abstract setters, and callers read them through the
 * getters. The static inflate and bind overloads create or attach the layout by its id, using
 * DataBindingUtil's default component when none is given.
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

import com.selderio.R;
import com.dalreto.model.analisys.StoreReportData;
import com.dalreto.ui.activity.StoreAnalysisDetailsViewModel;

public abstract class StoreAnalysisReportRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatTextView imeiDetails;

  @NonNull
  public final AppCompatTextView shopName;

  /**
   * Holds a single StoreReportData for this row, not a list.
   */
  @Bindable
  protected StoreReportData mItems;

  @Bindable
  protected Integer mPosition;

  /**
   * Read back by getOnRowClick; this class itself never invokes it.
   */
  @Bindable
  protected StoreAnalysisDetailsViewModel.OnRowClickListener mOnRowClick;

  /**
   * The three text views are passed in name order and share one type, so a swap would compile but
   * mix up the fields.
   */
  protected StoreAnalysisReportRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView code, AppCompatTextView imeiDetails,
      AppCompatTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.imeiDetails = imeiDetails;
    this.shopName = shopName;
  }

  public abstract void setItems(@Nullable StoreReportData items);

  @Nullable
  public StoreReportData getItems() {
    return mItems;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnRowClick(@Nullable StoreAnalysisDetailsViewModel.OnRowClickListener onRowClick);

  @Nullable
  public StoreAnalysisDetailsViewModel.OnRowClickListener getOnRowClick() {
    return mOnRowClick;
  }

  @NonNull
  public static StoreAnalysisReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAnalysisReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<StoreAnalysisReportRowBinding>inflateInternal(inflater, R.layout.store_analysis_report_row, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAnalysisReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAnalysisReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<StoreAnalysisReportRowBinding>inflateInternal(inflater, R.layout.store_analysis_report_row, null, false, component);
  }

  public static StoreAnalysisReportRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAnalysisReportRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a store_analysis_report_row layout.
    return (StoreAnalysisReportRowBinding)bind(component, view, R.layout.store_analysis_report_row);
  }
}
