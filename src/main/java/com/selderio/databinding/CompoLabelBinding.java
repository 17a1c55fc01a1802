/*
 * Declares the typed handle for the compo_label layout. It exposes one view, icond, as a public
 * final field, holds a bindable CompoLabel, and offers static factories that inflate that layout
 * or attach to an existing root view. Every factory passes R.layout.compo_label to the base class,
 * which selects the concrete subclass. Assigning the item goes through setComponentItem, which is
 * left to that subclass.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.components.CompoLabel;

public abstract class CompoLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icond;

  @Bindable
  protected CompoLabel mComponentItem;

  /**
   * The subclass supplies the image view it found in the layout and the number of observables it
   * will watch.
   */
  protected CompoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icond = icond;
  }

  /**
   * Kept abstract so the implementation can mark its dirty state and schedule a rebind while
   * storing the item.
   */
  public abstract void setComponentItem(@Nullable CompoLabel componentItem);

  @Nullable
  public CompoLabel getComponentItem() {
    return mComponentItem;
  }

  @NonNull
  public static CompoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overloads just forward DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompoLabelBinding>inflateInternal(inflater, R.layout.compo_label, root, attachToRoot, component);
  }

  @NonNull
  public static CompoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<CompoLabelBinding>inflateInternal(inflater, R.layout.compo_label, null, false, component);
  }

  @NonNull
  public static CompoLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated compo_label layout.
    return (CompoLabelBinding)bind(component, view, R.layout.compo_label);
  }
}
