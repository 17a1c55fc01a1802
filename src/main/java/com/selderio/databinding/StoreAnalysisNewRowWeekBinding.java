/*
 * Holds the nine child views and six bindable variables of the store_analysis_new_row_week layout,
 * and offers static ways to create or attach it. The bindable variables match those of
 * StoreAnalysisNewRowBinding: an AnalysisReportData, two RowValue lists each with an OnItemBind,
 * and a position. They are stored in protected fields that subclasses write through the abstract
 * setters. The views are final fields set once in the constructor. Each overload without a
 * component passes DataBindingUtil's default component to the overload that inflates or binds by
 * layout id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.dalreto.model.analisys.RowValue;
import com.dalreto.model.analysisnew.AnalysisReportData;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class StoreAnalysisNewRowWeekBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView retailer;

  @NonNull
  public final AppCompatImageView rightdfg;

  @NonNull
  public final AppCompatImageView rightq;

  @NonNull
  public final AppCompatImageView rightw;

  @NonNull
  public final AppCompatImageView rightww;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView wsList;

  @NonNull
  public final AppCompatTextView wsww;

  @NonNull
  public final RecyclerView wwe;

  /**
   * Read back by getItem; only a subclass setter changes it.
   */
  @Bindable
  protected AnalysisReportData mItem;

  @Bindable
  protected ObservableArrayList<RowValue> mItems;

  @Bindable
  protected OnItemBind<RowValue> mItemBind;

  /**
   * Paired with mItemBindRetail: the second RowValue list and how its rows are bound.
   */
  @Bindable
  protected ObservableArrayList<RowValue> mItemsRetail;

  @Bindable
  protected OnItemBind<RowValue> mItemBindRetail;

  @Bindable
  protected Integer mPosition;

  /**
   * A subclass must pass the views in this parameter order. The four image views share a type, so
   * a swapped pair would still compile but land in the wrong fields.
   */
  protected StoreAnalysisNewRowWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView retailer, AppCompatImageView rightdfg,
      AppCompatImageView rightq, AppCompatImageView rightw, AppCompatImageView rightww,
      AppCompatTextView title, RecyclerView wsList, AppCompatTextView wsww, RecyclerView wwe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retailer = retailer;
    this.rightdfg = rightdfg;
    this.rightq = rightq;
    this.rightw = rightw;
    this.rightww = rightww;
    this.title = title;
    this.wsList = wsList;
    this.wsww = wsww;
    this.wwe = wwe;
  }

  public abstract void setItem(@Nullable AnalysisReportData item);

  @Nullable
  public AnalysisReportData getItem() {
    return mItem;
  }

  public abstract void setItems(@Nullable ObservableArrayList<RowValue> items);

  @Nullable
  public ObservableArrayList<RowValue> getItems() {
    return mItems;
  }

  public abstract void setItemBind(@Nullable OnItemBind<RowValue> itemBind);

  @Nullable
  public OnItemBind<RowValue> getItemBind() {
    return mItemBind;
  }

  public abstract void setItemsRetail(@Nullable ObservableArrayList<RowValue> itemsRetail);

  @Nullable
  public ObservableArrayList<RowValue> getItemsRetail() {
    return mItemsRetail;
  }

  public abstract void setItemBindRetail(@Nullable OnItemBind<RowValue> itemBindRetail);

  @Nullable
  public OnItemBind<RowValue> getItemBindRetail() {
    return mItemBindRetail;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static StoreAnalysisNewRowWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAnalysisNewRowWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<StoreAnalysisNewRowWeekBinding>inflateInternal(inflater, R.layout.store_analysis_new_row_week, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAnalysisNewRowWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAnalysisNewRowWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<StoreAnalysisNewRowWeekBinding>inflateInternal(inflater, R.layout.store_analysis_new_row_week, null, false, component);
  }

  public static StoreAnalysisNewRowWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAnalysisNewRowWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a store_analysis_new_row_week layout.
    return (StoreAnalysisNewRowWeekBinding)bind(component, view, R.layout.store_analysis_new_row_week);
  }
}
