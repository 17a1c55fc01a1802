/*
 * Declares the data-binding class for the fragment_delivery_confirm layout: twelve final view
 * fields, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_delivery_confirm.
 * The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The abstract class only stores what a subclass
 * constructor passes in; FragmentDeliveryConfirmBindingImpl is such a subclass, and it supplies
 * these views from its bindings array.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public abstract class FragmentDeliveryConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final AppCompatEditText etOtp1;

  @NonNull
  public final AppCompatEditText etOtp2;

  @NonNull
  public final AppCompatEditText etOtp3;

  @NonNull
  public final AppCompatEditText etOtp4;

  @NonNull
  public final AppCompatEditText etOtp5;

  @NonNull
  public final AppCompatEditText etOtp6;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final LinearLayout llVerificationEdt;

  @NonNull
  public final ProgressBar pBVerification;

  @NonNull
  public final TextView txtVerificationLabel;

  protected FragmentDeliveryConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, AppCompatEditText etOtp1, AppCompatEditText etOtp2,
      AppCompatEditText etOtp3, AppCompatEditText etOtp4, AppCompatEditText etOtp5,
      AppCompatEditText etOtp6, TextView footerText, LinearLayout llVerificationCode,
      LinearLayout llVerificationEdt, ProgressBar pBVerification, TextView txtVerificationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.footerText = footerText;
    this.llVerificationCode = llVerificationCode;
    this.llVerificationEdt = llVerificationEdt;
    this.pBVerification = pBVerification;
    this.txtVerificationLabel = txtVerificationLabel;
  }

  @NonNull
  public static FragmentDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the library inflates and attaches in one step, unlike the
    // ViewBinding classes here, which attach with addView.
    return ViewDataBinding.<FragmentDeliveryConfirmBinding>inflateInternal(inflater, R.layout.fragment_delivery_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below with the default component, so the result has no
    // parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root gets no parent layout params and is returned
    // detached.
    return ViewDataBinding.<FragmentDeliveryConfirmBinding>inflateInternal(inflater, R.layout.fragment_delivery_confirm, null, false, component);
  }

  public static FragmentDeliveryConfirmBinding bind(@NonNull View view) {
    // Uses the default component; the result is cast from the generic ViewDataBinding that the
    // library returns.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what the library uses to pick the binding class, so the cast depends on
    // this view having been inflated from fragment_delivery_confirm.
    return (FragmentDeliveryConfirmBinding)bind(component, view, R.layout.fragment_delivery_confirm);
  }
}
