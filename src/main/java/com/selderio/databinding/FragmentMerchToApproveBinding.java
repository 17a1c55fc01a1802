/*
 * Gives typed access to the views of the fragment_merch_to_approve layout and to the
 * MerchToApproveFragmentViewModel bound to them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies setViewModel, which stores into mViewModel, and getViewModel only reads that field
 * back.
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
import com.dalreto.ui.merch.MerchToApproveFragmentViewModel;

public abstract class FragmentMerchToApproveBinding extends ViewDataBinding {

  /**
   * Exposed as a field because the layout gives this view an id; the constructor receives it
   * already found and it is never reassigned.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected MerchToApproveFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass can register for
   * change tracking.
   */
  protected FragmentMerchToApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swiperefresh = swiperefresh;
  }

  public abstract void setViewModel(@Nullable MerchToApproveFragmentViewModel viewModel);

  @Nullable
  public MerchToApproveFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMerchToApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchToApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchToApproveBinding>inflateInternal(inflater, R.layout.fragment_merch_to_approve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchToApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchToApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<FragmentMerchToApproveBinding>inflateInternal(inflater, R.layout.fragment_merch_to_approve, null, false, component);
  }

  public static FragmentMerchToApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchToApproveBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a
    // fragment_merch_to_approve layout.
    return (FragmentMerchToApproveBinding)bind(component, view, R.layout.fragment_merch_to_approve);
  }
}
