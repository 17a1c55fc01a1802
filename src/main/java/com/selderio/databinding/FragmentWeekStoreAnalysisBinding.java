/*
 * Gives typed access to the views of fragment_week_store_analysis and to a
 * StoreAnalysisReportWeekViewModel variable bound into that layout. setViewModel is abstract: the
 * concrete binding stores the model in mViewModel and schedules a rebind. getViewModel only reads
 * that field back. The static inflate and bind overloads supply the layout id and the default
 * binding component, so callers never pass either.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.dalreto.ui.activity.StoreAnalysisReportWeekViewModel;

public abstract class FragmentWeekStoreAnalysisBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout createdDateStartDateLayout;

  @NonNull
  public final AppCompatImageView createdStartCal;

  @NonNull
  public final AppCompatTextView createdStartDateText;

  @NonNull
  public final RecyclerView headerList;

  @Bindable
  protected StoreAnalysisReportWeekViewModel mViewModel;

  protected FragmentWeekStoreAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout createdDateStartDateLayout,
      AppCompatImageView createdStartCal, AppCompatTextView createdStartDateText,
      RecyclerView headerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdDateStartDateLayout = createdDateStartDateLayout;
    this.createdStartCal = createdStartCal;
    this.createdStartDateText = createdStartDateText;
    this.headerList = headerList;
  }

  /**
   * Assigning a model, or null, marks the bindings dirty; the views refresh on the next rebind,
   * not inside this call.
   */
  public abstract void setViewModel(@Nullable StoreAnalysisReportWeekViewModel viewModel);

  @Nullable
  public StoreAnalysisReportWeekViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeekStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekStoreAnalysisBinding>inflateInternal(inflater, R.layout.fragment_week_store_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root has no container layout
    // params.
    return ViewDataBinding.<FragmentWeekStoreAnalysisBinding>inflateInternal(inflater, R.layout.fragment_week_store_analysis, null, false, component);
  }

  public static FragmentWeekStoreAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekStoreAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_week_store_analysis, the layout id passed
    // to the framework's bind.
    return (FragmentWeekStoreAnalysisBinding)bind(component, view, R.layout.fragment_week_store_analysis);
  }
}
