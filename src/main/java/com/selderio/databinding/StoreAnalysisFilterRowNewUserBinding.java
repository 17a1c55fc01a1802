/*
 * Typed binding for the store_analysis_filter_row_new_user layout, holding a
 * FilterItemStoreNewUser item and a click listener. The static inflate and bind factories create a
 * binding for that layout or attach one to an existing view. The abstract setters are left to the
 * concrete subclass, which stores each value and schedules a rebind.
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
import com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel;

@SuppressWarnings("unchecked")
public abstract class StoreAnalysisFilterRowNewUserBinding extends ViewDataBinding {
    @NonNull
    public static StoreAnalysisFilterRowNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; this overload and the deprecated one both reach
        // inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreAnalysisFilterRowNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<StoreAnalysisFilterRowNewUserBinding>inflateInternal(inflater, R.layout.store_analysis_filter_row_new_user, root, attachToRoot, component);
    }
    @NonNull
    public static StoreAnalysisFilterRowNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreAnalysisFilterRowNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters apply and the view stays
        // detached.
        return ViewDataBinding.<StoreAnalysisFilterRowNewUserBinding>inflateInternal(inflater, R.layout.store_analysis_filter_row_new_user, null, false, component);
    }
    public static StoreAnalysisFilterRowNewUserBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreAnalysisFilterRowNewUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreAnalysisFilterRowNewUserBinding)bind(component, view, R.layout.store_analysis_filter_row_new_user);
    }
    // variables
    @Bindable
    protected StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser mItem;
    /**
     * Both variables may be null; the getters return whatever reference the last setter stored.
     */
    @Bindable
    protected StoreAnalysisNormalUserViewModel.OnFilterClickListener mClick;

    /**
     * _localFieldCount sizes the base class's table of observed fields, one entry per observable
     * the subclass registers.
     */
    protected StoreAnalysisFilterRowNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the value in mItem, registers it for change notifications and marks it
     * dirty.
     */
    public abstract void setItem(@Nullable StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser Item);
    @Nullable
    public StoreAnalysisNormalUserViewModel.FilterItemStoreNewUser getItem() { return mItem; }
    /**
     * The subclass stores the listener in mClick without observing it; the getter below reads it
     * directly.
     */
    public abstract void setClick(@Nullable StoreAnalysisNormalUserViewModel.OnFilterClickListener Click);
    @Nullable
    public StoreAnalysisNormalUserViewModel.OnFilterClickListener getClick() { return mClick; }

}
