/*
 * Declares the data-bound holder for one merch_approved_item row: nine public view fields plus two
 * bindable variables, an item form and an approve-click handler. The setters are abstract and the
 * getters return the stored fields, so the concrete subclass decides how a change reaches the
 * views. The static inflate and bind methods all route through ViewDataBinding with this layout's
 * resource ID. They use the default DataBindingComponent unless one is passed explicitly.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.model.MerchSchedulrForm;
import com.dalreto.ui.merch.MerchApprovedFragmentViewModel;

public abstract class MerchApprovedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comments;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView titile;

  @NonNull
  public final AppCompatTextView titileTo;

  @NonNull
  public final LinearLayout uploadCon;

  /**
   * Holds the last value given to setItem. getItem reads it back as is, without touching the
   * views.
   */
  @Bindable
  protected MerchSchedulrForm mItem;

  /**
   * Holds the last handler given to setApproveClick; getApproveClick returns it unchanged.
   */
  @Bindable
  protected MerchApprovedFragmentViewModel.OnApprovedClick mApproveClick;

  protected MerchApprovedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView comments, LinearLayout date, AppCompatTextView email,
      AppCompatTextView location, AppCompatTextView name, AppCompatTextView phone,
      AppCompatTextView titile, AppCompatTextView titileTo, LinearLayout uploadCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.date = date;
    this.email = email;
    this.location = location;
    this.name = name;
    this.phone = phone;
    this.titile = titile;
    this.titileTo = titileTo;
    this.uploadCon = uploadCon;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark it for a rebind.
   */
  public abstract void setItem(@Nullable MerchSchedulrForm Item);

  @Nullable
  public MerchSchedulrForm getItem() {
    return mItem;
  }

  public abstract void setApproveClick(@Nullable MerchApprovedFragmentViewModel.OnApprovedClick approveClick);

  @Nullable
  public MerchApprovedFragmentViewModel.OnApprovedClick getApproveClick() {
    return mApproveClick;
  }

  @NonNull
  public static MerchApprovedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component held by DataBindingUtil, which stays unset unless
    // the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchApprovedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchApprovedItemBinding>inflateInternal(inflater, R.layout.merch_approved_item, root, attachToRoot, component);
  }

  @NonNull
  public static MerchApprovedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchApprovedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MerchApprovedItemBinding>inflateInternal(inflater, R.layout.merch_approved_item, null, false, component);
  }

  public static MerchApprovedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchApprovedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base bind which binding class to build for the view. The cast
    // assumes that view came from merch_approved_item.
    return (MerchApprovedItemBinding)bind(component, view, R.layout.merch_approved_item);
  }
}
