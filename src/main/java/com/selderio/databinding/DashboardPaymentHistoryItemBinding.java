/*
 * Declares the typed binding for the payment history row layout. It exposes the outlet code, date
 * and name text views and holds the row model and click listener as bindable fields. Setting those
 * values is left to a concrete subclass, so that it can also schedule a view refresh. Callers get
 * an instance either by inflating R.layout.dashboard_payment_history_item or by binding an
 * existing view. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

import com.ralteto.listeners.OnItemClickListener;
import com.ralteto.models.paymenthistory.DashboardPaymentHistoryModel;
import com.selderio.R;

public abstract class DashboardPaymentHistoryItemBinding extends ViewDataBinding {

    /**
     * Row model that the subclass reads when filling the text views, and that it hands to the
     * listener when the row is tapped.
     */
    @Bindable
    protected DashboardPaymentHistoryModel mItems;
    @Bindable
    protected OnItemClickListener<DashboardPaymentHistoryModel> mClick;

    /**
     * Stores the three view references that the subclass pulls out of the inflated layout;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected DashboardPaymentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView code, androidx.appcompat.widget.AppCompatTextView date, androidx.appcompat.widget.AppCompatTextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.date = date;
        this.name = name;
    }

    /**
     * Abstract because a plain field write would not refresh the views; the implementation also
     * marks the row dirty and requests a rebind.
     */
    public abstract void setItems(DashboardPaymentHistoryModel Items);

    public DashboardPaymentHistoryModel getItems() {
        return mItems;
    }
    public abstract void setClick(OnItemClickListener<DashboardPaymentHistoryModel> Click);

    public OnItemClickListener<DashboardPaymentHistoryModel> getClick() {
        return mClick;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView code;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView date;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;

    @NonNull
    public static DashboardPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot pass straight through to inflateInternal, and the cast relies on this
     * layout resolving to a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static DashboardPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DashboardPaymentHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_payment_history_item, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the row is returned detached and no parent layout params
     * are applied.
     */
    @NonNull
    @Deprecated
    public static DashboardPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DashboardPaymentHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_payment_history_item, null, false, component);
    }
    public static DashboardPaymentHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of dashboard_payment_history_item, otherwise the cast to this type
     * fails.
     */
    @Deprecated
    public static DashboardPaymentHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DashboardPaymentHistoryItemBinding)bind(component, view, R.layout.dashboard_payment_history_item);
    }
}
