/*
 * Declares the bound views of the compo_text_filed_area layout, an icond image and a
 * TextInputLayout named text, together with the CompoTextAreaField variable. Static factories
 * inflate that layout or bind an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variants.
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

import com.google.android.material.textfield.TextInputLayout;
import com.dalreto.components.CompoTextAreaField;

public abstract class CompoTextFiledAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icond;

  @NonNull
  public final TextInputLayout text;

  @Bindable
  protected CompoTextAreaField mComponentItem;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the two views are supplied by the
   * subclass from its mapped views.
   */
  protected CompoTextFiledAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icond, TextInputLayout text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icond = icond;
    this.text = text;
  }

  /**
   * Implementations store the item in mComponentItem, which getComponentItem returns, null until
   * set.
   */
  public abstract void setComponentItem(@Nullable CompoTextAreaField componentItem);

  @Nullable
  public CompoTextAreaField getComponentItem() {
    return mComponentItem;
  }

  @NonNull
  public static CompoTextFiledAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoTextFiledAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view or only supplies its layout
    // parameters.
    return (CompoTextFiledAreaBinding)ViewDataBinding.<CompoTextFiledAreaBinding>inflateInternal(inflater, com.selderio.R.layout.compo_text_filed_area, root, attachToRoot, component);
  }

  @NonNull
  public static CompoTextFiledAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoTextFiledAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so parent layout parameters are not applied and the caller must add the
    // root view.
    return (CompoTextFiledAreaBinding)ViewDataBinding.<CompoTextFiledAreaBinding>inflateInternal(inflater, com.selderio.R.layout.compo_text_filed_area, null, false, component);
  }

  public static CompoTextFiledAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompoTextFiledAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is compo_text_filed_area.
    return (CompoTextFiledAreaBinding)bind(component, view, com.selderio.R.layout.compo_text_filed_area);
  }
}
