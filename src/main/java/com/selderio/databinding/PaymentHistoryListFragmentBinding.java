/*
 * Declares the view references and view-model slot for the payment history list binding, plus
 * static factories that either inflate payment_history_list_fragment or attach to a view already
 * inflated from it. Each factory without a component argument forwards to its overload with
 * DataBindingUtil's default component, so the two paths differ only in that argument. The concrete
 * setViewModel in the subclass stores the model and schedules a rebind so the views pick it up.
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

/**
 * Data-binding base for payment_history_list_fragment: from/to date fields, search button and the
 * payment history list of the view model.
 */
public abstract class PaymentHistoryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written only through the subclass setViewModel; the subclass reads it when binding and again
   * when a click arrives.
   */
  @Bindable
  protected com.ralteto.views.PaymentHistoryListFragmentViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the mapped array; _localFieldCount is how
   * many observables the subclass may register for change tracking.
   */
  protected PaymentHistoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.ralteto.views.PaymentHistoryListFragmentViewModel viewModel);

  @Nullable
  public com.ralteto.views.PaymentHistoryListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component; the inflated view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the data-binding library creates for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<PaymentHistoryListFragmentBinding>inflateInternal(inflater, R.layout.payment_history_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<PaymentHistoryListFragmentBinding>inflateInternal(inflater, R.layout.payment_history_list_fragment, null, false, component);
  }

  public static PaymentHistoryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentHistoryListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to find or create the binding for a view that was inflated from
    // payment_history_list_fragment.
    return (PaymentHistoryListFragmentBinding)bind(component, view, R.layout.payment_history_list_fragment);
  }
}
