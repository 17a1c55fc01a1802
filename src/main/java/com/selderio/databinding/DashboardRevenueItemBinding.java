/*
 * Declares the typed binding for the revenue dashboard row layout. It holds references to nine
 * views: text views, two plain views, a RecyclerView and a LinearLayout. It also holds four
 * bindable values: a response model, a click listener, an observable list of FmtData, and an
 * OnItemBind callback for the list rows. Setters are abstract so a concrete class can mark state
 * dirty and rebind, while getters return the stored fields. Instances come from inflate or bind on
 * R.layout.dashboard_revenue_item, using the default component when none is given.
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
import com.ralteto.models.revenudashaboard.FmtData;
import com.ralteto.models.revenudashaboard.RevenueDashboardResponseModel;
import com.selderio.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class DashboardRevenueItemBinding extends ViewDataBinding {

    /**
     * Single response model for the row; it is distinct from mItems, which is the list of FmtData
     * rows.
     */
    @Bindable
    protected RevenueDashboardResponseModel mItem;
    /**
     * The listener is typed on the response model, so a tap carries the whole row model rather
     * than an FmtData entry.
     */
    @Bindable
    protected OnItemClickListener<RevenueDashboardResponseModel> mClick;
    @Bindable
    protected ObservableArrayList<FmtData> mItems;
    /**
     * Row callback for the nested list; unlike the IMEI card, this takes an OnItemBind rather than
     * a fixed ItemBinding.
     */
    @Bindable
    protected OnItemBind<FmtData> mItemBind;

    /**
     * Stores each view in parameter order; several parameters share the AppCompatTextView type, so
     * the subclass must pass them in exactly this order or views would be silently swapped.
     */
    protected DashboardRevenueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView FotaActivation, androidx.appcompat.widget.AppCompatTextView OwnChannel, View d, View line, androidx.appcompat.widget.AppCompatTextView month, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView stTarget, androidx.appcompat.widget.AppCompatTextView title, android.widget.LinearLayout titleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FotaActivation = FotaActivation;
        this.OwnChannel = OwnChannel;
        this.d = d;
        this.line = line;
        this.month = month;
        this.recyclerView = recyclerView;
        this.stTarget = stTarget;
        this.title = title;
        this.titleValue = titleValue;
    }

    /**
     * Abstract so the implementation can flag the row dirty and request a rebind along with
     * storing the model.
     */
    public abstract void setItem(RevenueDashboardResponseModel Item);

    public RevenueDashboardResponseModel getItem() {
        return mItem;
    }
    public abstract void setClick(OnItemClickListener<RevenueDashboardResponseModel> Click);

    public OnItemClickListener<RevenueDashboardResponseModel> getClick() {
        return mClick;
    }
    /**
     * Implementations are expected to watch the new observable list so that edits to it refresh
     * the nested RecyclerView.
     */
    public abstract void setItems(ObservableArrayList<FmtData> Items);

    public ObservableArrayList<FmtData> getItems() {
        return mItems;
    }
    /**
     * Changing the row callback without also supplying a list leaves the nested RecyclerView with
     * nothing to show.
     */
    public abstract void setItemBind(OnItemBind<FmtData> ItemBind);

    public OnItemBind<FmtData> getItemBind() {
        return mItemBind;
    }
    /**
     * The public view fields are assigned once in the constructor and never change afterwards;
     * names such as FotaActivation and OwnChannel are kept exactly as declared.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView FotaActivation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView OwnChannel;
    /**
     * d and line are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View d;
    @NonNull
    public final View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView month;
    /**
     * The nested list that the rows from mItems and mItemBind are shown in.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stTarget;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * titleValue is a LinearLayout container rather than a text view, unlike title.
     */
    @NonNull
    public final android.widget.LinearLayout titleValue;

    @NonNull
    public static DashboardRevenueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardRevenueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through to inflateInternal; the cast relies on the layout
        // resolving to this binding type.
        return (DashboardRevenueItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_revenue_item, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardRevenueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardRevenueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the row detached, so no parent layout params are
        // applied.
        return (DashboardRevenueItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_revenue_item, null, false, component);
    }
    public static DashboardRevenueItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DashboardRevenueItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of dashboard_revenue_item for the cast to succeed.
        return (DashboardRevenueItemBinding)bind(component, view, R.layout.dashboard_revenue_item);
    }
}
