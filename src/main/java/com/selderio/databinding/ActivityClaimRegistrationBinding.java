/*
 * Data-binding class for the activity_claim_registration layout. It holds its two views as final
 * fields and a bindable ClaimRegistrationViewModel. Each static inflate and bind factory hands
 * this layout id to ViewDataBinding, using the default binding component unless one is given. A
 * concrete subclass implements setViewModel.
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

import com.selderio.R;

/**
 * Data-binding base for activity_claim_registration: the container of the registration form
 * fragment and the footer text.
 */
public abstract class ActivityClaimRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout claimContainer;

  @NonNull
  public final android.widget.TextView footerText;

  @Bindable
  protected com.dalreto.ui.ClaimRegistrationViewModel mViewModel;

  protected ActivityClaimRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout claimContainer,
      android.widget.TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimContainer = claimContainer;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable com.dalreto.ui.ClaimRegistrationViewModel viewModel);

  @Nullable
  public com.dalreto.ui.ClaimRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; with attachToRoot true the inflated layout is also added to root.
   */
  @NonNull
  public static ActivityClaimRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimRegistrationBinding>inflateInternal(inflater, R.layout.activity_claim_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the result must be added to a view hierarchy by
   * the caller.
   */
  @NonNull
  public static ActivityClaimRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimRegistrationBinding>inflateInternal(inflater, R.layout.activity_claim_registration, null, false, component);
  }

  public static ActivityClaimRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from activity_claim_registration and casts the result
    // to this binding type.
    return (ActivityClaimRegistrationBinding)bind(component, view, R.layout.activity_claim_registration);
  }
}
