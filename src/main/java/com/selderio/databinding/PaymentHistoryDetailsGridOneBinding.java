/*
 * Defines the base binding for a grid item layout that shows one OutletData. It holds the bindable
 * item field, and subclasses implement setItem to store it and refresh the views. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id; the overloads
 * without a component pass DataBindingUtil's default component.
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

public abstract class PaymentHistoryDetailsGridOneBinding extends ViewDataBinding {

    /**
     * Set only through a subclass's setItem; getItem returns it as is, or null before any item is
     * set.
     */
    @Bindable
    protected com.ralteto.models.paymenthistory.details.OutletData mItem;

    /**
     * _localFieldCount tells the base class how many observables a subclass will register.
     */
    protected PaymentHistoryDetailsGridOneBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.ralteto.models.paymenthistory.details.OutletData Item);
    @Nullable
    public com.ralteto.models.paymenthistory.details.OutletData getItem() {
        return mItem;
    }

    @NonNull
    public static PaymentHistoryDetailsGridOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentHistoryDetailsGridOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A root with attachToRoot false supplies layout parameters without adding the view to it.
        return ViewDataBinding.<PaymentHistoryDetailsGridOneBinding>inflateInternal(inflater, R.layout.payment_history_details_grid_one__, root, attachToRoot, component);
    }
    @NonNull
    public static PaymentHistoryDetailsGridOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentHistoryDetailsGridOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view has no layout parameters from a parent.
        return ViewDataBinding.<PaymentHistoryDetailsGridOneBinding>inflateInternal(inflater, R.layout.payment_history_details_grid_one__, null, false, component);
    }
    public static PaymentHistoryDetailsGridOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentHistoryDetailsGridOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was bound from a different layout.
        return (PaymentHistoryDetailsGridOneBinding)bind(component, view, R.layout.payment_history_details_grid_one__);
    }
}
