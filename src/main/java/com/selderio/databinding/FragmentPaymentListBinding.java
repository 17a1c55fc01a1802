/*
 * Holds references to ten views of the fragment_payment_list layout, covering an empty state, a
 * search area, a progress bar, the payment list and several text views, and offers static inflate
 * and bind factories for that layout. It declares no view model or bindable variable, so callers
 * drive these views directly through the public fields. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;

public abstract class FragmentPaymentListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar pbPaymentList;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final AppCompatTextView tvStoreCode;

  /**
   * Each view arrives already found and cast by a subclass; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected FragmentPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyStateImage, RelativeLayout emptyStateLayout, TextView emptyStateText,
      TextView emptyStateTitle, TextView footerText, AppCompatImageView ivSearch,
      ProgressBar pbPaymentList, RelativeLayout rlSearchLayout, RecyclerView rvPaymentList,
      AppCompatTextView tvStoreCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateImage = emptyStateImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
    this.emptyStateTitle = emptyStateTitle;
    this.footerText = footerText;
    this.ivSearch = ivSearch;
    this.pbPaymentList = pbPaymentList;
    this.rlSearchLayout = rlSearchLayout;
    this.rvPaymentList = rvPaymentList;
    this.tvStoreCode = tvStoreCode;
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for this layout; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentPaymentListBinding>inflateInternal(inflater, R.layout.fragment_payment_list, null, false, component);
  }

  public static FragmentPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a
    // fragment_payment_list layout.
    return (FragmentPaymentListBinding)bind(component, view, R.layout.fragment_payment_list);
  }
}
