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
import com.dalreto.ui.activity.OnFilterClickListener;
import com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisNewBaseViewModel;

/** The type Store analysis filter row binding. */
public abstract class StoreAnalysisFilterRowBinding extends ViewDataBinding {
  /** The M click. */
  @Bindable protected OnFilterClickListener mClick;

  /** The M item. */
  @Bindable protected StoreAnalysisNewBaseViewModel.FilterItem mItem;

  /**
   * Instantiates a new Store analysis filter row binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   */
  protected StoreAnalysisFilterRowBinding(
      Object _bindingComponent, View _root, int _localFieldCount) {
    // This class declares no view fields. The row is reached through getRoot().
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Gets item.
   *
   * @return the item
   */
  @Nullable
  public StoreAnalysisNewBaseViewModel.FilterItem getItem() {
    // This is null until setItem is called.
    return mItem;
  }

  /**
   * Sets item.
   *
   * @param item the item
   */
  public abstract void setItem(@Nullable StoreAnalysisNewBaseViewModel.FilterItem item);

  /**
   * Gets click.
   *
   * @return the click
   */
  @Nullable
  public OnFilterClickListener getClick() {
    // This returns the listener last passed to setClick, or null before that.
    return mClick;
  }

  /**
   * Sets click.
   *
   * @param click the click
   */
  public abstract void setClick(@Nullable OnFilterClickListener click);

  /**
   * Inflate store analysis filter row binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the store analysis filter row binding
   */
  @NonNull
  public static StoreAnalysisFilterRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component set through DataBindingUtil. Only the deprecated overload
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate store analysis filter row binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the store analysis filter row binding
   */
  @NonNull
  @Deprecated
  public static StoreAnalysisFilterRowBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // This inflates store_analysis_filter_row and creates its binding in one step. When
    // attachToRoot is true, the view is added to root.
    return ViewDataBinding.<StoreAnalysisFilterRowBinding>inflateInternal(
        inflater, R.layout.store_analysis_filter_row, root, attachToRoot, component);
  }

  /**
   * Inflate store analysis filter row binding.
   *
   * @param inflater the inflater
   * @return the store analysis filter row binding
   */
  @NonNull
  public static StoreAnalysisFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate store analysis filter row binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the store analysis filter row binding
   */
  @NonNull
  @Deprecated
  public static StoreAnalysisFilterRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params of the row's root element are not resolved against any
    // container.
    return ViewDataBinding.<StoreAnalysisFilterRowBinding>inflateInternal(
        inflater, R.layout.store_analysis_filter_row, null, false, component);
  }

  /**
   * Bind store analysis filter row binding.
   *
   * @param view the view
   * @return the store analysis filter row binding
   */
  @NonNull
  public static StoreAnalysisFilterRowBinding bind(@NonNull View view) {
    // view must be the root of an inflated store_analysis_filter_row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind store analysis filter row binding.
   *
   * @param view the view
   * @param component the component
   * @return the store analysis filter row binding
   */
  @NonNull
  @Deprecated
  public static StoreAnalysisFilterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so a view from another layout does not yield a
    // usable StoreAnalysisFilterRowBinding.
    return (StoreAnalysisFilterRowBinding)
        bind(component, view, R.layout.store_analysis_filter_row);
  }
}
