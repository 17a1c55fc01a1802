/*
 * Holds the five child views and six bindable variables of the store_analysis_new_row layout, and
 * offers static ways to create or attach it. The views are final fields set once in the
 * constructor. The variables live in protected fields that a subclass such as
 * StoreAnalysisNewRowBindingImpl writes through the abstract setters, and callers read them
 * through the plain getters. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component on to the deprecated overload, which does the work with the
 * layout id.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.dalreto.model.analisys.RowValue;
import com.dalreto.model.analysisnew.AnalysisReportData;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class StoreAnalysisNewRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final AppCompatTextView retailer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView ws;

  @Bindable
  protected AnalysisReportData mItem;

  /**
   * Paired with mItemBind: StoreAnalysisNewRowBindingImpl hands both to the adapter of list.
   */
  @Bindable
  protected ObservableArrayList<RowValue> mItems;

  @Bindable
  protected OnItemBind<RowValue> mItemBind;

  /**
   * Paired with mItemBindRetail; together they feed the adapter of list2.
   */
  @Bindable
  protected ObservableArrayList<RowValue> mItemsRetail;

  @Bindable
  protected OnItemBind<RowValue> mItemBindRetail;

  /**
   * Kept only for callers, since StoreAnalysisNewRowBindingImpl stores it without scheduling a
   * rebind.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is how many observable variables the base class may track;
   * StoreAnalysisNewRowBindingImpl passes 2, one for each ObservableArrayList.
   */
  protected StoreAnalysisNewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RecyclerView list2, AppCompatTextView retailer, AppCompatTextView title,
      AppCompatTextView ws) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.list2 = list2;
    this.retailer = retailer;
    this.title = title;
    this.ws = ws;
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
  public static StoreAnalysisNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAnalysisNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<StoreAnalysisNewRowBinding>inflateInternal(inflater, R.layout.store_analysis_new_row, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAnalysisNewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreAnalysisNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<StoreAnalysisNewRowBinding>inflateInternal(inflater, R.layout.store_analysis_new_row, null, false, component);
  }

  public static StoreAnalysisNewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAnalysisNewRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a store_analysis_new_row layout.
    return (StoreAnalysisNewRowBinding)bind(component, view, R.layout.store_analysis_new_row);
  }
}
