/*
 * Declares the item variable of the channel heading layout and the static entry points that
 * inflate or bind that layout. ChannelItemHeadingLayoutBindingImpl supplies setItem. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which does the work.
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

import com.ralteto.models.reportstageone.StoreInfose;
import com.selderio.R;

public abstract class ChannelItemHeadingLayoutBinding extends ViewDataBinding {
    /**
     * Holds the item stored by setItem; getItem returns it, and it is null until one is set.
     */
    @Bindable
    protected StoreInfose mItem;

    protected ChannelItemHeadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable StoreInfose Item);
    @Nullable
    public StoreInfose getItem() {
        return mItem;
    }
    @NonNull
    public static ChannelItemHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelItemHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates channel_item_heading_layout under root and attaches it only when attachToRoot
        // is true.
        return ViewDataBinding.<ChannelItemHeadingLayoutBinding>inflateInternal(inflater, R.layout.channel_item_heading_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ChannelItemHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelItemHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without a parent and left
        // detached.
        return ViewDataBinding.<ChannelItemHeadingLayoutBinding>inflateInternal(inflater, R.layout.channel_item_heading_layout, null, false, component);
    }
    public static ChannelItemHeadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChannelItemHeadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout.
        return (ChannelItemHeadingLayoutBinding)bind(component, view, R.layout.channel_item_heading_layout);
    }
}
