/*
 * Declares two bindable variables for the channel row layout, a StoreInfose item and a click
 * listener typed to the same class, plus static inflate and bind entry points for that layout.
 * Subclasses implement both setters, and the getters return the stored fields. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which inflate or bind.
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
import com.ralteto.models.reportstageone.StoreInfose;
import com.selderio.R;

public abstract class ChannelItemItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected StoreInfose mItem;
    /**
     * Its type parameter matches the item's type; getClickListener returns it as stored, null
     * until set.
     */
    @Bindable
    protected OnItemClickListener<StoreInfose> mClickListener;

    protected ChannelItemItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable StoreInfose Item);
    @Nullable
    public StoreInfose getItem() {
        return mItem;
    }
    public abstract void setClickListener(@Nullable OnItemClickListener<StoreInfose> ClickListener);
    @Nullable
    public OnItemClickListener<StoreInfose> getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ChannelItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates channel_item_item_layout under root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<ChannelItemItemLayoutBinding>inflateInternal(inflater, R.layout.channel_item_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ChannelItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelItemItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is inflated detached, with no parent layout.
        return ViewDataBinding.<ChannelItemItemLayoutBinding>inflateInternal(inflater, R.layout.channel_item_item_layout, null, false, component);
    }
    public static ChannelItemItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChannelItemItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout.
        return (ChannelItemItemLayoutBinding)bind(component, view, R.layout.channel_item_item_layout);
    }
}
