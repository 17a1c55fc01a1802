/*
 * Declares typed fields for the views of R.layout.claim_consumer_confirm_popup on top of the data
 * binding base class: a toolbar with heading and back icon, a progress bar, a title, a message and
 * a retry button. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which create the concrete subclass for this layout. Calls without a component
 * use DataBindingUtil's default component. The class declares no bindable variables, so it only
 * supplies view references.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public abstract class ClaimConsumerConfirmPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final ProgressBar pbConsumerConfirmation;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final AppCompatTextView tvMessage1;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called by the concrete subclass with the views it located; _localFieldCount is passed to the
   * base class as the number of observed fields.
   */
  protected ClaimConsumerConfirmPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRetry, AppCompatImageView ivBack,
      RelativeLayout llToolbar, ProgressBar pbConsumerConfirmation, TextView tvHeading,
      AppCompatTextView tvMessage1, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.pbConsumerConfirmation = pbConsumerConfirmation;
    this.tvHeading = tvHeading;
    this.tvMessage1 = tvMessage1;
    this.tvTitle = tvTitle;
  }

  public static ClaimConsumerConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimConsumerConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ClaimConsumerConfirmPopupBinding>inflateInternal(inflater, R.layout.claim_consumer_confirm_popup, root, attachToRoot, component);
  }

  public static ClaimConsumerConfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimConsumerConfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ClaimConsumerConfirmPopupBinding>inflateInternal(inflater, R.layout.claim_consumer_confirm_popup, null, false, component);
  }

  public static ClaimConsumerConfirmPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimConsumerConfirmPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id against the given view; the cast
    // relies on that id producing this type.
    return (ClaimConsumerConfirmPopupBinding)bind(component, view, R.layout.claim_consumer_confirm_popup);
  }
}
