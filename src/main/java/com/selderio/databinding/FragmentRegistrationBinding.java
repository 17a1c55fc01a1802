/*
 * Holds the registration screen's progress bar and ViewPager2 as final view references, plus a
 * bindable RegistrationFragmentViewModel whose setter is left abstract for the concrete binding.
 * Static inflate methods create a binding for fragment_registration, and bind attaches one to an
 * existing view. The shorter forms use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for fragment_registration: the claim form pages in a pager, in the form of
 * base_form_fragment.
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Null until setViewModel is called, so getViewModel returns null before then.
   */
  @Bindable
  protected com.dalreto.ui.RegistrationFragmentViewModel mViewModel;

  /**
   * Both views are assigned once here and never change for the life of the binding.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: the layout's concrete binding decides how a new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable com.dalreto.ui.RegistrationFragmentViewModel viewModel);

  @Nullable
  public com.dalreto.ui.RegistrationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, and false only
    // borrows root's layout parameters.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_registration, since the result is cast to this type.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
