/*
 * Binds the store_analysis_month_new layout to a StoreAnalysisMonthNewViewModel through four
 * public view references, a bindable model field and static factories that either inflate that
 * layout or bind an existing view of it. Every factory ends in the data binding runtime, which
 * returns a concrete subclass of this type. After getting a binding, callers pass the model
 * through setViewModel, which a subclass implements to store it and schedule a rebind.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisMonthNewViewModel;

public abstract class StoreAnalysisMonthNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout createdDateStartDateLayout;

  @NonNull
  public final AppCompatImageView createdStartCal;

  @NonNull
  public final AppCompatTextView createdStartDateText;

  @NonNull
  public final LinearLayout filter;

  /**
   * Subclasses set this in setViewModel and read it on every binding pass and view callback, so
   * getViewModel returns null until a model is supplied.
   */
  @Bindable
  protected StoreAnalysisMonthNewViewModel mViewModel;

  /**
   * The view arguments are stored unchanged, and the local field count tells the base class how
   * many observable sources the subclass may register for change callbacks.
   */
  protected StoreAnalysisMonthNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout createdDateStartDateLayout, AppCompatImageView createdStartCal,
      AppCompatTextView createdStartDateText, LinearLayout filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdDateStartDateLayout = createdDateStartDateLayout;
    this.createdStartCal = createdStartCal;
    this.createdStartDateText = createdStartDateText;
    this.filter = filter;
  }

  /**
   * Each concrete binding stores the model, marks its dirty bit and requests a rebind, so the
   * views update on the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable StoreAnalysisMonthNewViewModel viewModel);

  @Nullable
  public StoreAnalysisMonthNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreAnalysisMonthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one, then delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static StoreAnalysisMonthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout using root for layout parameters, attaches it only when
    // attachToRoot is true, and returns the binding for the new root view.
    return ViewDataBinding.<StoreAnalysisMonthNewBinding>inflateInternal(inflater, R.layout.store_analysis_month_new, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAnalysisMonthNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated tree is left unattached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static StoreAnalysisMonthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<StoreAnalysisMonthNewBinding>inflateInternal(inflater, R.layout.store_analysis_month_new, null, false, component);
  }

  public static StoreAnalysisMonthNewBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static StoreAnalysisMonthNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a store_analysis_month_new tree for the runtime to build this
    // binding from it.
    return (StoreAnalysisMonthNewBinding)bind(component, view, R.layout.store_analysis_month_new);
  }
}
