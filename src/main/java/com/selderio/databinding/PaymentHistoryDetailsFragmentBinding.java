/*
 * Holds typed references to the views of the payment history details layout, plus the view model
 * bound to it, and offers static factories that either inflate that layout or attach to a view
 * tree that already exists. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the overloads that take one. Those call ViewDataBinding.inflateInternal
 * or bind with R.layout.payment_history_details_fragment. Every view field is final and is set
 * once in the constructor. A subclass must implement setViewModel, while getViewModel reads the
 * shared mViewModel field.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.views.PaymentHistoryDetailsFragmentViewModel;
import com.selderio.R;

/**
 * Being abstract, this type is never instantiated directly; instances come back from the inflate
 * and bind factories below, typed as this class.
 */
public abstract class PaymentHistoryDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout imeiSnSummaryLayout;

  @NonNull
  public final RecyclerView imeiSnSummaryRecyclerView;

  @NonNull
  public final TextView imeiSnSummaryTitle;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView monthValue;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final TextView notesTV;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final TextView onTimeActivationLabel;

  @NonNull
  public final TextView onTimeActivationValue;

  @NonNull
  public final TextView outletCodeLabel;

  @NonNull
  public final TextView outletCodeValue;

  @NonNull
  public final LinearLayout outletDetailsLayout;

  @NonNull
  public final RecyclerView outletDetailsRecyclerView;

  @NonNull
  public final TextView outletDetailsTitle;

  @NonNull
  public final TextView outletNameLabel;

  @NonNull
  public final TextView outletNameValue;

  @NonNull
  public final RelativeLayout outletStatusLayout;

  @NonNull
  public final TextView payoutLabel;

  @NonNull
  public final TextView payoutValue;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView registeredLabel;

  @NonNull
  public final TextView registeredValue;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView stickerProvidedLabel;

  @NonNull
  public final TextView stickerProvidedValue;

  /**
   * Protected so that an implementation of setViewModel can store into it; as a Java object field
   * it starts out null and stays null until something assigns it.
   */
  @Bindable
  protected PaymentHistoryDetailsFragmentViewModel mViewModel;

  protected PaymentHistoryDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, TextView addressValue,
      LinearLayout bodyContainer, LinearLayout dateLayout, TextView footerText,
      LinearLayout headerLayout, LinearLayout imeiSnSummaryLayout,
      RecyclerView imeiSnSummaryRecyclerView, TextView imeiSnSummaryTitle,
      RelativeLayout mainLayout, TextView monthLabel, TextView monthValue,
      LinearLayout notesLayout, TextView notesTV, TextView notesTitle,
      TextView onTimeActivationLabel, TextView onTimeActivationValue, TextView outletCodeLabel,
      TextView outletCodeValue, LinearLayout outletDetailsLayout,
      RecyclerView outletDetailsRecyclerView, TextView outletDetailsTitle,
      TextView outletNameLabel, TextView outletNameValue, RelativeLayout outletStatusLayout,
      TextView payoutLabel, TextView payoutValue, ImageView premiumIcon, TextView registeredLabel,
      TextView registeredValue, TextView statusTV, TextView statusTitle,
      TextView stickerProvidedLabel, TextView stickerProvidedValue) {
    // The base class gets the binding component, the root view and the local field count first,
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is stored exactly as passed, with no null check here, so the @NonNull
    // promise on these fields depends on the caller supplying every view.
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.bodyContainer = bodyContainer;
    this.dateLayout = dateLayout;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.imeiSnSummaryLayout = imeiSnSummaryLayout;
    this.imeiSnSummaryRecyclerView = imeiSnSummaryRecyclerView;
    this.imeiSnSummaryTitle = imeiSnSummaryTitle;
    this.mainLayout = mainLayout;
    this.monthLabel = monthLabel;
    this.monthValue = monthValue;
    this.notesLayout = notesLayout;
    this.notesTV = notesTV;
    this.notesTitle = notesTitle;
    this.onTimeActivationLabel = onTimeActivationLabel;
    this.onTimeActivationValue = onTimeActivationValue;
    this.outletCodeLabel = outletCodeLabel;
    this.outletCodeValue = outletCodeValue;
    this.outletDetailsLayout = outletDetailsLayout;
    this.outletDetailsRecyclerView = outletDetailsRecyclerView;
    this.outletDetailsTitle = outletDetailsTitle;
    this.outletNameLabel = outletNameLabel;
    this.outletNameValue = outletNameValue;
    this.outletStatusLayout = outletStatusLayout;
    this.payoutLabel = payoutLabel;
    this.payoutValue = payoutValue;
    this.premiumIcon = premiumIcon;
    this.registeredLabel = registeredLabel;
    this.registeredValue = registeredValue;
    this.statusTV = statusTV;
    this.statusTitle = statusTitle;
    this.stickerProvidedLabel = stickerProvidedLabel;
    this.stickerProvidedValue = stickerProvidedValue;
  }

  /**
   * No body here, so whatever storing or refreshing happens when a view model is set lives in the
   * implementing subclass; null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable PaymentHistoryDetailsFragmentViewModel viewModel);

  @Nullable
  public PaymentHistoryDetailsFragmentViewModel getViewModel() {
    // Returns the field as is, so callers get null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static PaymentHistoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which DataBindingUtil may report as null, and delegates to the
    // four-argument overload with the same root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.payment_history_details_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PaymentHistoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated; when attachToRoot is true the inflated tree is
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<PaymentHistoryDetailsFragmentBinding>inflateInternal(inflater, R.layout.payment_history_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentHistoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.payment_history_details_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PaymentHistoryDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent, so LayoutInflater
    // ignores the layout parameters on the layout's root element until the caller adds the view
    // somewhere.
    return ViewDataBinding.<PaymentHistoryDetailsFragmentBinding>inflateInternal(inflater, R.layout.payment_history_details_fragment, null, false, component);
  }

  public static PaymentHistoryDetailsFragmentBinding bind(@NonNull View view) {
    // Same default component lookup as the inflate overloads, then delegates to the
    // component-taking bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PaymentHistoryDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind can build the binding for this layout on an already
    // inflated view; the result is cast to this type.
    return (PaymentHistoryDetailsFragmentBinding)bind(component, view, R.layout.payment_history_details_fragment);
  }
}
