/*
 * Holds public references to the thirteen id-bearing views of fragment_promotor_sales_summary,
 * each assigned once in the constructor. Static inflate methods create a binding for that layout
 * id, and bind attaches one to an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and the forms taking a component are deprecated.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

/**
 * Data-binding base for fragment_promotor_sales_summary: date range, filter, column labels and the
 * sales summary list. The layout has no variables; the fragment fills the views itself.
 */
public abstract class FragmentPromotorSalesSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout emptyStateLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etFilter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSearch;

  /**
   * Public fields give the fragment direct access to the views, since nothing in this layout is
   * set through bound variables.
   */
  @NonNull
  public final android.widget.ProgressBar pbSalesSummary;

  @NonNull
  public final android.widget.RelativeLayout rlFromDate;

  @NonNull
  public final android.widget.RelativeLayout rlToDate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSalesSummary;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvApprovedUnitsLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFromDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvModelLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUploadQuantityLabel;

  /**
   * Parameters follow the alphabetical order of the field names.
   * FragmentPromotorSalesSummaryBindingImpl passes its slots in this order, for example slot 13
   * first for emptyStateLayout and slot 9 last for tvUploadQuantityLabel.
   */
  protected FragmentPromotorSalesSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout emptyStateLayout,
      androidx.appcompat.widget.AppCompatEditText etFilter,
      androidx.appcompat.widget.AppCompatImageView ivClear,
      androidx.appcompat.widget.AppCompatImageView ivSearch,
      android.widget.ProgressBar pbSalesSummary,
      android.widget.RelativeLayout rlFromDate,
      android.widget.RelativeLayout rlToDate,
      androidx.recyclerview.widget.RecyclerView rvSalesSummary,
      androidx.appcompat.widget.AppCompatTextView tvApprovedUnitsLabel,
      androidx.appcompat.widget.AppCompatTextView tvFromDate,
      androidx.appcompat.widget.AppCompatTextView tvModelLabel,
      androidx.appcompat.widget.AppCompatTextView tvToDate,
      androidx.appcompat.widget.AppCompatTextView tvUploadQuantityLabel) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // FragmentPromotorSalesSummaryBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.etFilter = etFilter;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.pbSalesSummary = pbSalesSummary;
    this.rlFromDate = rlFromDate;
    this.rlToDate = rlToDate;
    this.rvSalesSummary = rvSalesSummary;
    this.tvApprovedUnitsLabel = tvApprovedUnitsLabel;
    this.tvFromDate = tvFromDate;
    this.tvModelLabel = tvModelLabel;
    this.tvToDate = tvToDate;
    this.tvUploadQuantityLabel = tvUploadQuantityLabel;
  }

  @NonNull
  public static FragmentPromotorSalesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotorSalesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPromotorSalesSummaryBinding>inflateInternal(inflater, R.layout.fragment_promotor_sales_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotorSalesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotorSalesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentPromotorSalesSummaryBinding>inflateInternal(inflater, R.layout.fragment_promotor_sales_summary, null, false, component);
  }

  public static FragmentPromotorSalesSummaryBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotorSalesSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_promotor_sales_summary, because the result is cast to
    // this type.
    return (FragmentPromotorSalesSummaryBinding)bind(component, view, R.layout.fragment_promotor_sales_summary);
  }
}
