/*
 * Abstract binding for the payment_history_details_grid_two__ layout that holds an ImeiData item
 * for subclasses to show. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id, which returns the concrete subclass. The overloads without a
 * component pass DataBindingUtil's default component. setItem is abstract, so the subclass decides
 * how storing an item schedules a rebind.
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
 * Data-binding base for payment_history_details_grid_two__: one title/value pair of the IMEI
 * summary.
 */
public abstract class PaymentHistoryDetailsGridTwoBinding extends ViewDataBinding {
  @Bindable
  protected com.ralteto.models.paymenthistory.details.ImeiData mItem;

  protected PaymentHistoryDetailsGridTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, which may be null, and request a rebind.
   */
  public abstract void setItem(@Nullable com.ralteto.models.paymenthistory.details.ImeiData item);

  @Nullable
  public com.ralteto.models.paymenthistory.details.ImeiData getItem() {
    return mItem;
  }

  @NonNull
  public static PaymentHistoryDetailsGridTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryDetailsGridTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only provides
    // layout parameters.
    return ViewDataBinding.<PaymentHistoryDetailsGridTwoBinding>inflateInternal(inflater, R.layout.payment_history_details_grid_two__, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentHistoryDetailsGridTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryDetailsGridTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the view.
    return ViewDataBinding.<PaymentHistoryDetailsGridTwoBinding>inflateInternal(inflater, R.layout.payment_history_details_grid_two__, null, false, component);
  }

  public static PaymentHistoryDetailsGridTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentHistoryDetailsGridTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns.
    return (PaymentHistoryDetailsGridTwoBinding)bind(component, view, R.layout.payment_history_details_grid_two__);
  }
}
