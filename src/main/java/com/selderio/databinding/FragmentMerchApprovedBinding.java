/*
 * Declares the binding type for the merch approved fragment layout. It exposes the items
 * RecyclerView and the SwipeRefreshLayout, keeps the MerchApprovedFragmentViewModel as a bindable
 * field, and leaves setViewModel to a subclass. Every static inflate and bind method resolves the
 * layout R.layout.fragment_merch_approved. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selderio.R;
import com.dalreto.ui.merch.MerchApprovedFragmentViewModel;

public abstract class FragmentMerchApprovedBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemsRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    @Bindable
    protected MerchApprovedFragmentViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass tracks. The two views come from the
     * subclass's lookup of the inflated layout.
     */
    protected FragmentMerchApprovedBinding(Object _bindingComponent,
                                           View _root, int _localFieldCount,
                                           RecyclerView itemsRecyclerView, SwipeRefreshLayout swiperefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecyclerView = itemsRecyclerView;
        this.swiperefresh = swiperefresh;
    }

    public abstract void setViewModel(com.dalreto.ui.merch.MerchApprovedFragmentViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    public MerchApprovedFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMerchApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; root itself may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerchApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMerchApprovedBinding)inflateInternal(inflater, R.layout.fragment_merch_approved, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMerchApprovedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerchApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (FragmentMerchApprovedBinding)inflateInternal(inflater, R.layout.fragment_merch_approved, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMerchApprovedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerchApprovedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentMerchApprovedBinding)bind(bindingComponent, view, R.layout.fragment_merch_approved);
    }
}
