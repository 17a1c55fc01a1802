/*
 * Declares the binding for the dashboard_segment_single_item_new layout. It holds five id-bearing
 * containers and a text view, four bindable variables including a click listener typed on
 * DashboardOneData, abstract setters, and static factories that inflate the layout or wrap an
 * existing view. It has the same shape as DashboardSegmentSingleItemBinding but adds mClick and a
 * different set of views. The setters are abstract, so a subclass must supply them; the getters
 * only return the stored fields.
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

public abstract class DashboardSegmentSingleItemNewBinding extends ViewDataBinding {
    /**
     * Each public view is assigned once, by the constructor, and never reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout formInfoContainer;
    @NonNull
    public final android.widget.LinearLayout head;
    @NonNull
    public final android.widget.FrameLayout line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtile;
    @NonNull
    public final android.widget.RelativeLayout topContainer;
    /**
     * mItems is one DashboardOneData for the header, while the rows go through mObservableItems
     * and mItemBind.
     */
    @Bindable
    protected com.ralteto.models.DashboardOneData mItems;
    /**
     * mClick is typed on DashboardOneData, the same type that mItems holds.
     */
    @Bindable
    protected com.ralteto.listeners.OnItemClickListener<com.ralteto.models.DashboardOneData> mClick;
    @Bindable
    protected androidx.databinding.ObservableArrayList<com.ralteto.models.Item> mObservableItems;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item> mItemBind;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the views arrive already
     * cast from the subclass.
     */
    protected DashboardSegmentSingleItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout formInfoContainer
        , android.widget.LinearLayout head
        , android.widget.FrameLayout line
        , androidx.appcompat.widget.AppCompatTextView subtile
        , android.widget.RelativeLayout topContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formInfoContainer = formInfoContainer;
        this.head = head;
        this.line = line;
        this.subtile = subtile;
        this.topContainer = topContainer;
    }
    public abstract void setItems(@Nullable com.ralteto.models.DashboardOneData Items);
    @Nullable
    public com.ralteto.models.DashboardOneData getItems() {
        return mItems;
    }

    /**
     * Like the other setters, setClick is abstract; the getter only returns mClick, so how a click
     * is used depends on the subclass.
     */
    public abstract void setClick(@Nullable com.ralteto.listeners.OnItemClickListener<com.ralteto.models.DashboardOneData> Click);
    @Nullable
    public com.ralteto.listeners.OnItemClickListener<com.ralteto.models.DashboardOneData> getClick() {
        return mClick;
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
     * Fetches the default DataBindingComponent, which can be null, and delegates to the
     * four-argument overload.
     */
    @NonNull
    public static DashboardSegmentSingleItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates dashboard_segment_single_item_new and returns it as this type; attachToRoot has the
     * usual LayoutInflater meaning.
     */
    @NonNull
    @Deprecated
    public static DashboardSegmentSingleItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DashboardSegmentSingleItemNewBinding>inflateInternal(inflater, com.selderio.R.layout.dashboard_segment_single_item_new, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static DashboardSegmentSingleItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardSegmentSingleItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DashboardSegmentSingleItemNewBinding>inflateInternal(inflater, com.selderio.R.layout.dashboard_segment_single_item_new, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static DashboardSegmentSingleItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks the binding up against dashboard_segment_single_item_new and casts the result to this
     * type.
     */
    @Deprecated
    public static DashboardSegmentSingleItemNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DashboardSegmentSingleItemNewBinding)bind(component, view, com.selderio.R.layout.dashboard_segment_single_item_new);
    }
}
