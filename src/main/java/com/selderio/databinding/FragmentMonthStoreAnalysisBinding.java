/*
 * Gives typed access to the named views of the fragment_month_store_analysis layout and to the
 * StoreAnalysisReportMonthViewModel bound to them. Four views with ids are public final fields,
 * each set once by the constructor. The view model is kept in mViewModel and written only through
 * the subclass's setViewModel. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout, and the shorter ones
 * fill in DataBindingUtil.getDefaultComponent().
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
import com.dalreto.ui.activity.StoreAnalysisReportMonthViewModel;

public abstract class FragmentMonthStoreAnalysisBinding extends ViewDataBinding {

  /**
   * Clickable area; the subclass attaches the date click listener here.
   */
  @NonNull
  public final RelativeLayout createdDateStartDateLayout;

  @NonNull
  public final AppCompatImageView createdStartCal;

  /**
   * Shows the view model's dateText, and through a text listener in the subclass writes user edits
   * back to it.
   */
  @NonNull
  public final AppCompatTextView createdStartDateText;

  /**
   * Receives the adapter built from the view model's headersList.
   */
  @NonNull
  public final RecyclerView headerList;

  /**
   * Read by the subclass when binding and when the date area is clicked; while it is null nothing
   * is read and clicks do nothing.
   */
  @Bindable
  protected StoreAnalysisReportMonthViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array; _localFieldCount is
   * the number of observable slots the subclass uses.
   */
  protected FragmentMonthStoreAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout createdDateStartDateLayout, AppCompatImageView createdStartCal,
      AppCompatTextView createdStartDateText, RecyclerView headerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdDateStartDateLayout = createdDateStartDateLayout;
    this.createdStartCal = createdStartCal;
    this.createdStartDateText = createdStartDateText;
    this.headerList = headerList;
  }

  public abstract void setViewModel(@Nullable StoreAnalysisReportMonthViewModel viewModel);

  @Nullable
  public StoreAnalysisReportMonthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMonthStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthStoreAnalysisBinding>inflateInternal(inflater, R.layout.fragment_month_store_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and carries no
    // container layout parameters.
    return ViewDataBinding.<FragmentMonthStoreAnalysisBinding>inflateInternal(inflater, R.layout.fragment_month_store_analysis, null, false, component);
  }

  public static FragmentMonthStoreAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthStoreAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMonthStoreAnalysisBinding)bind(component, view, R.layout.fragment_month_store_analysis);
  }
}
