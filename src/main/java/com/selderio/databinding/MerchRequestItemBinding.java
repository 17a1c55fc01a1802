/*
 * Declares the abstract binding for one merch request list row, which the data binding library
 * ties to the merch_request_item layout. It holds two bindable variables, the form item shown in
 * the row and a click handler, plus final references to nine row views that a subclass passes in
 * through the constructor. The static inflate overloads create a new row from the layout and the
 * bind overloads attach to an already inflated view. All of them resolve to the layout id, so the
 * library returns its concrete subclass for this layout. Callers then set the item and the click
 * handler and read views through the public fields.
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
import com.dalreto.ui.merch.MerchRequestFragmentViewModel;

/**
 * Subclasses must implement setItem and setScheduleClick. The getters here only return the
 * protected fields those setters write, so they give null until a value has been set.
 */
public abstract class MerchRequestItemBinding extends ViewDataBinding {
  @Bindable
  protected MerchSchedulrForm mItem;

  @Bindable
  protected MerchRequestFragmentViewModel.OnScheduleClick mScheduleClick;

  public final AppCompatTextView comments;

  public final AppCompatTextView date;

  public final AppCompatTextView email;

  public final AppCompatTextView location;

  public final AppCompatTextView name;

  public final AppCompatTextView phone;

  public final AppCompatTextView titile;

  public final AppCompatTextView titileTo;

  public final LinearLayout uploadCon;

  /**
   * The local field count goes straight to the base class; the view arguments are stored once and
   * never reassigned, so each field keeps pointing at the same view for the life of the binding.
   */
  protected MerchRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView comments, AppCompatTextView date, AppCompatTextView email,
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

  public abstract void setItem(@Nullable MerchSchedulrForm Item);

  @Nullable
  public MerchSchedulrForm getItem() {
    return mItem;
  }

  public abstract void setScheduleClick(@Nullable MerchRequestFragmentViewModel.OnScheduleClick ScheduleClick);

  @Nullable
  public MerchRequestFragmentViewModel.OnScheduleClick getScheduleClick() {
    return mScheduleClick;
  }

  @NonNull
  public static MerchRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes binding adapters resolve through whatever component
    // DataBindingUtil has registered globally. The four-argument overload then does the actual
    // inflation of merch_request_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchRequestItemBinding>inflateInternal(inflater, R.layout.merch_request_item, root, attachToRoot, component);
  }

  @NonNull
  public static MerchRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, inflation uses a null root and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return ViewDataBinding.<MerchRequestItemBinding>inflateInternal(inflater, R.layout.merch_request_item, null, false, component);
  }

  public static MerchRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along tells the data binding library which binding class to build for
    // the view, so the view given here should be the root of a merch_request_item layout.
    return (MerchRequestItemBinding)bind(component, view, R.layout.merch_request_item);
  }
}
