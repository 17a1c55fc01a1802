/*
 * Declares the typed binding for the IMEI summary card layout. It holds four bindable values: the
 * summary model, a click listener, an observable list of Item, and the ItemBinding used to render
 * each Item in the nested list. It exposes no view fields, so callers work only through these
 * values. Setters are abstract so a concrete class can mark its state dirty, register the list for
 * changes and request a rebind. Instances come from inflate or bind on
 * R.layout.dashboard_payment_imei_summary_item, with the default component when none is passed.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.ralteto.listeners.OnItemClickListener;
import com.ralteto.models.imeisummary.ImeiSummaryDashboardModel;
import com.ralteto.models.imeisummary.Item;
import com.selderio.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class DashboardPaymentImeiSummaryItemBinding extends ViewDataBinding {

    /**
     * Card-level model, and also the object handed to the click listener.
     */
    @Bindable
    protected ImeiSummaryDashboardModel mItems;
    @Bindable
    protected OnItemClickListener<ImeiSummaryDashboardModel> mClick;
    /**
     * List of rows for the nested list; the implementation listens to it, so in-place changes
     * rebind without a setter call.
     */
    @Bindable
    protected ObservableArrayList<Item> mObservableItems;
    /**
     * Paired with mObservableItems; both are needed to install the nested list adapter.
     */
    @Bindable
    protected ItemBinding<Item> mItemBind;

    /**
     * No view references are taken, so views are reachable only through the concrete binding's own
     * fields.
     */
    protected DashboardPaymentImeiSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItems(ImeiSummaryDashboardModel Items);

    public ImeiSummaryDashboardModel getItems() {
        return mItems;
    }
    public abstract void setClick(OnItemClickListener<ImeiSummaryDashboardModel> Click);

    public OnItemClickListener<ImeiSummaryDashboardModel> getClick() {
        return mClick;
    }
    /**
     * Implementations must also move their change registration to the new list, or edits to it
     * would not refresh the views.
     */
    public abstract void setObservableItems(ObservableArrayList<Item> ObservableItems);

    public ObservableArrayList<Item> getObservableItems() {
        return mObservableItems;
    }
    public abstract void setItemBind(ItemBinding<Item> ItemBind);

    public ItemBinding<Item> getItemBind() {
        return mItemBind;
    }

    @NonNull
    public static DashboardPaymentImeiSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardPaymentImeiSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged; the cast relies on the layout resolving to
        // this binding type.
        return (DashboardPaymentImeiSummaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_payment_imei_summary_item, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardPaymentImeiSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardPaymentImeiSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the card detached, without parent layout params.
        return (DashboardPaymentImeiSummaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_payment_imei_summary_item, null, false, component);
    }
    public static DashboardPaymentImeiSummaryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardPaymentImeiSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to succeed.
        return (DashboardPaymentImeiSummaryItemBinding)bind(component, view, R.layout.dashboard_payment_imei_summary_item);
    }
}
