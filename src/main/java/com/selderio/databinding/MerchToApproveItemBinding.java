/*
 * Declares the abstract binding for one row of the merch to approve list, which the data binding
 * library ties to the merch_to_approve_item layout. It holds the form item and an approve click
 * handler as bindable variables, plus ten row views handed in by a subclass constructor. The
 * inflate overloads create a row from the layout, and the bind overloads wrap an existing view.
 * All of them resolve to that layout id, so the library returns the concrete subclass for this
 * layout.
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
import com.dalreto.ui.merch.MerchToApproveFragmentViewModel;

/**
 * setItem and setApproveClick are left to the subclass. The getters return only the protected
 * fields, which stay null until those setters run.
 */
public abstract class MerchToApproveItemBinding extends ViewDataBinding {
  @Bindable
  protected MerchSchedulrForm mItem;

  @Bindable
  protected MerchToApproveFragmentViewModel.OnApproveClick mApproveClick;

  public final LinearLayout buttons;

  public final AppCompatTextView comments;

  /**
   * Here date is a LinearLayout, unlike the text view of the same name in the request row binding,
   * so text cannot be set on it directly.
   */
  public final LinearLayout date;

  public final AppCompatTextView email;

  public final AppCompatTextView location;

  public final AppCompatTextView name;

  public final AppCompatTextView phone;

  public final AppCompatTextView titile;

  public final AppCompatTextView titileTo;

  public final LinearLayout uploadCon;

  protected MerchToApproveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, AppCompatTextView comments, LinearLayout date, AppCompatTextView email,
      AppCompatTextView location, AppCompatTextView name, AppCompatTextView phone,
      AppCompatTextView titile, AppCompatTextView titileTo, LinearLayout uploadCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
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

  public abstract void setItem(@Nullable MerchSchedulrForm Item);

  @Nullable
  public MerchSchedulrForm getItem() {
    return mItem;
  }

  public abstract void setApproveClick(@Nullable MerchToApproveFragmentViewModel.OnApproveClick ApproveClick);

  @Nullable
  public MerchToApproveFragmentViewModel.OnApproveClick getApproveClick() {
    return mApproveClick;
  }

  @NonNull
  public static MerchToApproveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchToApproveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root with attachToRoot false, as the two-argument overload does, leaves the
    // caller to add the returned root view to a hierarchy.
    return ViewDataBinding.<MerchToApproveItemBinding>inflateInternal(inflater, R.layout.merch_to_approve_item, root, attachToRoot, component);
  }

  @NonNull
  public static MerchToApproveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchToApproveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MerchToApproveItemBinding>inflateInternal(inflater, R.layout.merch_to_approve_item, null, false, component);
  }

  public static MerchToApproveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchToApproveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build, so the view
    // should be the root of a merch_to_approve_item layout.
    return (MerchToApproveItemBinding)bind(component, view, R.layout.merch_to_approve_item);
  }
}
