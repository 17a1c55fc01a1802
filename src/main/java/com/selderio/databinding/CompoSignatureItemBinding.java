/*
 * Declares the bound views of the compo_signature_item layout (an eraser image, a SignaturePad and
 * a text view) and the CompoSignature variable. Static helpers inflate that layout or attach to an
 * existing view. Each inflate or bind overload without a component argument delegates to the
 * deprecated one, passing DataBindingUtil's default component.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalreto.components.CompoSignature;
import com.dalreto.view.signaturepad.views.SignaturePad;

/**
 * The concrete subclass implements setComponentItem by storing into mComponentItem and marking it
 * dirty.
 */
public abstract class CompoSignatureItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView erasor;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final AppCompatTextView txtInvoice;

  /**
   * It is protected so the implementing class writes it directly, and getComponentItem returns it,
   * null until set.
   */
  @Bindable
  protected CompoSignature mComponentItem;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * come from the subclass's mapped bindings array.
   */
  protected CompoSignatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView erasor, SignaturePad signaturePad, AppCompatTextView txtInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erasor = erasor;
    this.signaturePad = signaturePad;
    this.txtInvoice = txtInvoice;
  }

  public abstract void setComponentItem(@Nullable CompoSignature componentItem);

  @Nullable
  public CompoSignature getComponentItem() {
    return mComponentItem;
  }

  @NonNull
  public static CompoSignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoSignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view is not added to it.
    return (CompoSignatureItemBinding)ViewDataBinding.<CompoSignatureItemBinding>inflateInternal(inflater, com.selderio.R.layout.compo_signature_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompoSignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoSignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return (CompoSignatureItemBinding)ViewDataBinding.<CompoSignatureItemBinding>inflateInternal(inflater, com.selderio.R.layout.compo_signature_item, null, false, component);
  }

  public static CompoSignatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompoSignatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is compo_signature_item.
    return (CompoSignatureItemBinding)bind(component, view, com.selderio.R.layout.compo_signature_item);
  }
}
