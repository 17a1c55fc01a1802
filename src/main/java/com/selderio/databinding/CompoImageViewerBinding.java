/*
 * Declares the typed handle for the compo_image_viewer layout. It holds a bindable
 * CompoImageViewer and offers static factories that inflate that layout or attach to an existing
 * view. It exposes no view fields, so callers reach the views only through getRoot(). Every
 * factory passes R.layout.compo_image_viewer to the base class, which picks the concrete subclass
 * from it.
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
import com.dalreto.components.CompoImageViewer;

public abstract class CompoImageViewerBinding extends ViewDataBinding {
  @Bindable
  protected CompoImageViewer mComponentItem;

  /**
   * Takes no view arguments; the subclass keeps its views private.
   */
  protected CompoImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind that reloads the image.
   */
  public abstract void setComponentItem(@Nullable CompoImageViewer componentItem);

  @Nullable
  public CompoImageViewer getComponentItem() {
    return mComponentItem;
  }

  @NonNull
  public static CompoImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to inflateInternal unchanged; the non-deprecated overloads
    // supply DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<CompoImageViewerBinding>inflateInternal(inflater, R.layout.compo_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static CompoImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the root comes back detached.
    return ViewDataBinding.<CompoImageViewerBinding>inflateInternal(inflater, R.layout.compo_image_viewer, null, false, component);
  }

  @NonNull
  public static CompoImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated compo_image_viewer layout.
    return (CompoImageViewerBinding)bind(component, view, R.layout.compo_image_viewer);
  }
}
