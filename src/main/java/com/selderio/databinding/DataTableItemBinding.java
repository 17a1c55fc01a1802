/*
 * Declares the four data-binding variables of the data_table_item layout (a row value, a
 * difference flag, a position and a row click listener) and the ways to obtain a binding for it.
 * The setters are abstract so that the concrete binding can mark what changed and schedule a
 * rebind; the getters return the stored fields. Every inflate and bind overload ends in
 * ViewDataBinding, using the default component unless one is passed.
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

public abstract class DataTableItemBinding extends ViewDataBinding {
    @Bindable
    protected RowValue mItem;

    @Bindable
    protected Boolean mIsDifference;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected OnRowClickListener mItemClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed on to
     * ViewDataBinding.
     */
    protected DataTableItemBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable RowValue Item);

    public RowValue getItem() {
        return mItem;
    }

    public abstract void setIsDifference(@Nullable Boolean IsDifference);

    public Boolean getIsDifference() {
        return mIsDifference;
    }

    public abstract void setPosition(@Nullable Integer Position);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setItemClick(@Nullable OnRowClickListener ItemClick);

    public OnRowClickListener getItemClick() {
        return mItemClick;
    }

    /**
     * Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
     * none has been set.
     */
    @NonNull
    public static DataTableItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataTableItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DataTableItemBinding>inflateInternal(inflater, R.layout.data_table_item, root, attachToRoot, component);
    }

    @NonNull
    public static DataTableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataTableItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<DataTableItemBinding>inflateInternal(inflater, R.layout.data_table_item, null, false, component);
    }

    public static DataTableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataTableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from data_table_item; ViewDataBinding.bind
        // resolves the concrete binding for that layout.
        return (DataTableItemBinding)bind(component, view, R.layout.data_table_item);
    }
}
