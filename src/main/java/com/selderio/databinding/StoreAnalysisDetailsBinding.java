package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ui.activity.StoreAnalysisDetailsViewModel;

/** The type Store analysis details binding. */
public abstract class StoreAnalysisDetailsBinding extends ViewDataBinding {
  /** The Empty image. */
  @NonNull public final AppCompatImageView emptyImage;

  /** The Tool bar. */
  @NonNull public final Toolbar toolBar;

  /** The M view model. */
  @Bindable protected StoreAnalysisDetailsViewModel mViewModel;

  /**
   * Instantiates a new Store analysis details binding.
   *
   * @param _bindingComponent the binding component
   * @param _root the root
   * @param _localFieldCount the local field count
   * @param emptyImage the empty image
   * @param toolBar the tool bar
   */
  protected StoreAnalysisDetailsBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatImageView emptyImage,
      Toolbar toolBar) {
    // The subclass passes 1 here: one observable slot, used for the view model's values list.
    super(_bindingComponent, _root, _localFieldCount);
    // emptyImage and toolBar are views with ids, exposed so callers can reach them without a
    // lookup.
    this.emptyImage = emptyImage;
    this.toolBar = toolBar;
  }

  /**
   * Gets view model.
   *
   * @return the view model
   */
  @Nullable
  public StoreAnalysisDetailsViewModel getViewModel() {
    // This is null until setViewModel is called. The binding then treats the list as empty,
    // showing the empty image and hiding the list.
    return mViewModel;
  }

  /**
   * Sets view model.
   *
   * @param viewModel the view model
   */
  public abstract void setViewModel(@Nullable StoreAnalysisDetailsViewModel viewModel);

  /**
   * Inflate store analysis details binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the store analysis details binding
   */
  @NonNull
  public static StoreAnalysisDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component set through DataBindingUtil. Only the deprecated overload
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate store analysis details binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the store analysis details binding
   */
  @NonNull
  @Deprecated
  public static StoreAnalysisDetailsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // This inflates store_analysis_details and creates its binding in one step. When attachToRoot
    // is true, the view is added to root.
    return ViewDataBinding.<StoreAnalysisDetailsBinding>inflateInternal(
        inflater, R.layout.store_analysis_details, root, attachToRoot, component);
  }

  /**
   * Inflate store analysis details binding.
   *
   * @param inflater the inflater
   * @return the store analysis details binding
   */
  @NonNull
  public static StoreAnalysisDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate store analysis details binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the store analysis details binding
   */
  @NonNull
  @Deprecated
  public static StoreAnalysisDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params of the layout's root element are not resolved against
    // any container.
    return ViewDataBinding.<StoreAnalysisDetailsBinding>inflateInternal(
        inflater, R.layout.store_analysis_details, null, false, component);
  }

  /**
   * Bind store analysis details binding.
   *
   * @param view the view
   * @return the store analysis details binding
   */
  @NonNull
  public static StoreAnalysisDetailsBinding bind(@NonNull View view) {
    // view must be the root of an inflated store_analysis_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind store analysis details binding.
   *
   * @param view the view
   * @param component the component
   * @return the store analysis details binding
   */
  @NonNull
  @Deprecated
  public static StoreAnalysisDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so a view from another layout does not yield a
    // usable StoreAnalysisDetailsBinding.
    return (StoreAnalysisDetailsBinding)
        bind(component, view, R.layout.store_analysis_details);
  }
}
