/*
 * Declares the binding type for the merch request fragment layout. It exposes only the
 * SwipeRefreshLayout as a public view and holds the MerchRequestFragmentViewModel as a bindable
 * field, with setViewModel left to a subclass. The inflate and bind factories all target
 * R.layout.fragment_merch_request. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart that accepts one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selderio.R;
import com.dalreto.ui.merch.MerchRequestFragmentViewModel;

public abstract class FragmentMerchRequestBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swiperefresh;

    @Bindable
    protected MerchRequestFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches, and swiperefresh comes
     * from that subclass's view lookup.
     */
    protected FragmentMerchRequestBinding(Object _bindingComponent,
                                          View _root, int _localFieldCount,
                                          SwipeRefreshLayout swiperefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swiperefresh = swiperefresh;
    }

    public abstract void setViewModel(com.dalreto.ui.merch.MerchRequestFragmentViewModel viewModel);

    /**
     * Returns the last view model given to setViewModel, possibly null.
     */
    public MerchRequestFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMerchRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot controls whether the new layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerchRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMerchRequestBinding)inflateInternal(inflater, R.layout.fragment_merch_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMerchRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerchRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching it to anything.
        return (FragmentMerchRequestBinding)inflateInternal(inflater, R.layout.fragment_merch_request, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMerchRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerchRequestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout.
        return (FragmentMerchRequestBinding)bind(bindingComponent, view, R.layout.fragment_merch_request);
    }
}
