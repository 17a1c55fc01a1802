/*
 * Declares the five bindable variables of the store_report_new_row layout: a row item, a row-click
 * listener, a position and two Boolean flags. It also provides the static ways to inflate or bind
 * that layout. The setters are abstract, so a concrete subclass stores the value in the matching
 * m-field and updates the views, while the getters here just read those fields. Every inflate and
 * bind path goes through ViewDataBinding with R.layout.store_report_new_row, using
 * DataBindingUtil's default component unless the caller passes one.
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

import com.selderio.R;
import com.dalreto.model.analisys.RowValue;
import com.dalreto.ui.activity.OnRowClickListener;

/**
 * The class is abstract, and the inflate and bind methods below return the concrete subclass that
 * ViewDataBinding creates for this layout.
 */
public abstract class StoreReportNewRowBinding extends ViewDataBinding {
  /**
   * The bindable values use boxed types, so each one can also be null, and null is the value
   * before its setter is first called.
   */
  @Bindable
  protected Boolean mIsInactive;

  @Bindable
  protected RowValue mItem;

  @Bindable
  protected OnRowClickListener mOnRowClicked;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mShowArrow;

  /**
   * Forwards _localFieldCount to ViewDataBinding, which sizes its tracking of observed fields by
   * it.
   */
  protected StoreReportNewRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Being abstract, this leaves storing the value and refreshing the views to the subclass.
   */
  public abstract void setIsInactive(@Nullable Boolean isInactive);

  @Nullable
  public Boolean getIsInactive() {
    return mIsInactive;
  }

  public abstract void setItem(@Nullable RowValue item);

  @Nullable
  public RowValue getItem() {
    return mItem;
  }

  public abstract void setOnRowClicked(@Nullable OnRowClickListener onRowClicked);

  @Nullable
  public OnRowClickListener getOnRowClicked() {
    return mOnRowClicked;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  @NonNull
  public static StoreReportNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form below, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreReportNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<StoreReportNewRowBinding>inflateInternal(inflater, R.layout.store_report_new_row, root, attachToRoot, component);
  }

  @NonNull
  public static StoreReportNewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreReportNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<StoreReportNewRowBinding>inflateInternal(inflater, R.layout.store_report_new_row, null, false, component);
  }

  public static StoreReportNewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreReportNewRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, and casts the result to this
    // class.
    return (StoreReportNewRowBinding)bind(component, view, R.layout.store_report_new_row);
  }
}
