/*
 * Declares the binding for the dashboard_segment_single_item layout. It holds four views that
 * carry ids, three bindable variables with abstract setters, and static factories that inflate the
 * layout or wrap a view already inflated from it. DashboardSegmentSingleItemBindingImpl supplies
 * the setters, while the getters here only return the stored fields.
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

public abstract class DashboardSegmentSingleItemBinding extends ViewDataBinding {
    /**
     * These public views are assigned once, by the constructor, from views the subclass located by
     * id.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView counter;
    @NonNull
    public final android.widget.LinearLayout head;
    @NonNull
    public final com.ralteto.views.custom.NumberProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryHeading;
    /**
     * mItems is a single DashboardOneData that feeds the header texts, not a list; the rows come
     * from mObservableItems.
     */
    @Bindable
    protected com.ralteto.models.DashboardOneData mItems;
    @Bindable
    protected androidx.databinding.ObservableArrayList<com.ralteto.models.Item> mObservableItems;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item> mItemBind;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
     */
    protected DashboardSegmentSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView counter
        , android.widget.LinearLayout head
        , com.ralteto.views.custom.NumberProgressBar progress
        , androidx.appcompat.widget.AppCompatTextView secondaryHeading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counter = counter;
        this.head = head;
        this.progress = progress;
        this.secondaryHeading = secondaryHeading;
    }
    public abstract void setItems(@Nullable com.ralteto.models.DashboardOneData Items);
    @Nullable
    public com.ralteto.models.DashboardOneData getItems() {
        return mItems;
    }

    public abstract void setObservableItems(@Nullable androidx.databinding.ObservableArrayList<com.ralteto.models.Item> ObservableItems);
    @Nullable
    public androidx.databinding.ObservableArrayList<com.ralteto.models.Item> getObservableItems() {
        return mObservableItems;
    }

    public abstract void setItemBind(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item> ItemBind);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item> getItemBind() {
        return mItemBind;
    }

    /**
     * Fetches the default DataBindingComponent from DataBindingUtil, which can be null, and
     * delegates to the four-argument overload.
     */
    @NonNull
    public static DashboardSegmentSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates dashboard_segment_single_item and returns it as this type; attachToRoot has the
     * usual LayoutInflater meaning.
     */
    @NonNull
    @Deprecated
    public static DashboardSegmentSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DashboardSegmentSingleItemBinding>inflateInternal(inflater, com.selderio.R.layout.dashboard_segment_single_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static DashboardSegmentSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardSegmentSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DashboardSegmentSingleItemBinding>inflateInternal(inflater, com.selderio.R.layout.dashboard_segment_single_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DashboardSegmentSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardSegmentSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DashboardSegmentSingleItemBinding)bind(component, view, com.selderio.R.layout.dashboard_segment_single_item);
    }
}
