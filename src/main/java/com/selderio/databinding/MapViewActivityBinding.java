/*
 * Declares the data-binding type for the map screen layout, exposing its toolbar and a bindable
 * map view model slot that the concrete subclass sets. The inflate and bind overloads all route to
 * ViewDataBinding helpers with this layout's id. When no component is given, they fall back to
 * DataBindingUtil's default component.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ui.activity.MapActivityViewModel;

public abstract class MapViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolBar;

  /**
   * Read back by getViewModel and written only in the subclass's setViewModel.
   */
  @Bindable
  protected MapActivityViewModel mViewModel;

  protected MapViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  /**
   * The implementing class decides whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MapActivityViewModel viewModel);

  @Nullable
  public MapActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inflation itself happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the inflated layout to root.
    return ViewDataBinding.<MapViewActivityBinding>inflateInternal(inflater, R.layout.map_view_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MapViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapViewActivityBinding>inflateInternal(inflater, R.layout.map_view_activity, null, false, component);
  }

  public static MapViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding for the layout id.
    return (MapViewActivityBinding)bind(component, view, R.layout.map_view_activity);
  }
}
