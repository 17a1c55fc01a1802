/*
 * Declares the data-binding class for fragment_item_details: four final view fields plus a
 * bindable view-model slot. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_item_details.
 * When no component is given, they fill in DataBindingUtil.getDefaultComponent(). A subclass must
 * supply the views to the constructor and implement setViewModel; getViewModel just reads the
 * protected mViewModel field.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralteto.views.ItemDetailsFragmentViewModel;
import com.ralteto.views.custom.KeyBoardListenerEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selderio.R;

public abstract class FragmentItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final KeyBoardListenerEditText searchBEditText;

  @NonNull
  public final TextInputLayout searchInputTextEditText;

  @NonNull
  public final CardView topContiner;

  @Bindable
  protected ItemDetailsFragmentViewModel mViewModel;

  protected FragmentItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, KeyBoardListenerEditText searchBEditText,
      TextInputLayout searchInputTextEditText, CardView topContiner) {
    // _localFieldCount is passed unchanged to ViewDataBinding; the views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.searchBEditText = searchBEditText;
    this.searchInputTextEditText = searchInputTextEditText;
    this.topContiner = topContiner;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and rebound; a null argument is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ItemDetailsFragmentViewModel viewModel);

  @Nullable
  public ItemDetailsFragmentViewModel getViewModel() {
    // Returns null until a subclass has assigned mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the library inflates and attaches in one step.
    return ViewDataBinding.<FragmentItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root without parent layout params.
    return ViewDataBinding.<FragmentItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_item_details, null, false, component);
  }

  public static FragmentItemDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the cast depends on the view
    // having been inflated from fragment_item_details.
    return (FragmentItemDetailsBinding)bind(component, view, R.layout.fragment_item_details);
  }
}
