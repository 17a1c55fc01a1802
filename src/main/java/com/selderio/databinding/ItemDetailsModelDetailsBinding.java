/*
 * Abstract binding for the item_details_model_details layout that holds a Model item for
 * subclasses to display. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout's id, which produces the concrete subclass. The overloads without a
 * component supply DataBindingUtil's default component. setItem is left abstract, so the subclass
 * decides how storing an item marks the binding dirty.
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
 * Data-binding base for item_details_model_details: one model row (code and name).
 */
public abstract class ItemDetailsModelDetailsBinding extends ViewDataBinding {
  @Bindable
  protected com.ralteto.models.dashboarddetails.Model mItem;

  protected ItemDetailsModelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable com.ralteto.models.dashboarddetails.Model item);

  @Nullable
  public com.ralteto.models.dashboarddetails.Model getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDetailsModelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsModelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDetailsModelDetailsBinding>inflateInternal(inflater, R.layout.item_details_model_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsModelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsModelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<ItemDetailsModelDetailsBinding>inflateInternal(inflater, R.layout.item_details_model_details, null, false, component);
  }

  public static ItemDetailsModelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsModelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type.
    return (ItemDetailsModelDetailsBinding)bind(component, view, R.layout.item_details_model_details);
  }
}
