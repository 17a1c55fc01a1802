/*
 * Declares the data binding for the activity_acknowledgment layout: fourteen typed view fields
 * plus static factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads go through
 * ViewDataBinding's bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent. The class is abstract; the subclass
 * ActivityAcknowledgmentBindingImpl fills the fields in its constructor.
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

public abstract class ActivityAcknowledgmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar barTimer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStatusIcon;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final ProgressBar pbAcknowledgement;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPayoutDesc;

  @NonNull
  public final AppCompatTextView tvSecreteCode;

  @NonNull
  public final AppCompatTextView tvTimerText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvWarningMessage;

  /**
   * Subclasses pass each view already resolved from the layout, and _localFieldCount is the number
   * of observable fields the subclass tracks; the fields are final, so they never change after
   * construction.
   */
  protected ActivityAcknowledgmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar barTimer, TextView footerText, AppCompatImageView ivBack,
      AppCompatImageView ivStatusIcon, RelativeLayout llToolbar, ProgressBar pbAcknowledgement,
      RelativeLayout rlTimer, AppCompatTextView tvMessage, AppCompatTextView tvPayoutDesc,
      AppCompatTextView tvSecreteCode, AppCompatTextView tvTimerText, AppCompatTextView tvTitle,
      TextView tvToolbarTitle, AppCompatTextView tvWarningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTimer = barTimer;
    this.footerText = footerText;
    this.ivBack = ivBack;
    this.ivStatusIcon = ivStatusIcon;
    this.llToolbar = llToolbar;
    this.pbAcknowledgement = pbAcknowledgement;
    this.rlTimer = rlTimer;
    this.tvMessage = tvMessage;
    this.tvPayoutDesc = tvPayoutDesc;
    this.tvSecreteCode = tvSecreteCode;
    this.tvTimerText = tvTimerText;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWarningMessage = tvWarningMessage;
  }

  @NonNull
  public static ActivityAcknowledgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one; the deprecated overload
    // below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcknowledgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it, typed as this class.
    return ViewDataBinding.<ActivityAcknowledgmentBinding>inflateInternal(inflater, R.layout.activity_acknowledgment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcknowledgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcknowledgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attach, so the returned root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAcknowledgmentBinding>inflateInternal(inflater, R.layout.activity_acknowledgment, null, false, component);
  }

  @NonNull
  public static ActivityAcknowledgmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcknowledgmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id passed here and then cast to this type.
    return (ActivityAcknowledgmentBinding)bind(component, view, R.layout.activity_acknowledgment);
  }
}
