/*
 * Declares the views of R.layout.common_message_dialog (an icon, a line view and a message text)
 * plus one bindable variable of type CommonAppDialogViewModel. Setting the model goes through the
 * abstract setDialogViewModel, while getDialogViewModel returns the mDialogViewModel field. The
 * static methods create or attach the concrete binding through ViewDataBinding and
 * DataBindingUtil, using the default component when none is given.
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

import com.selderio.R;
import com.dalreto.ui.CommonAppDialogViewModel;

public abstract class CommonMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Marked Bindable so the data binding framework exposes it as a layout variable; the getter
   * below reads it directly.
   */
  @Bindable
  protected CommonAppDialogViewModel mDialogViewModel;

  protected CommonMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, View lineView, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.lineView = lineView;
    this.messageText = messageText;
  }

  /**
   * Left to the concrete subclass; the annotation allows a null model.
   */
  public abstract void setDialogViewModel(@Nullable CommonAppDialogViewModel dialogViewModel);

  @Nullable
  public CommonAppDialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  @NonNull
  public static CommonMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<CommonMessageDialogBinding>inflateInternal(inflater, R.layout.common_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonMessageDialogBinding>inflateInternal(inflater, R.layout.common_message_dialog, null, false, component);
  }

  public static CommonMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout against an already inflated view; the cast assumes the
    // layout id yields this type.
    return (CommonMessageDialogBinding)bind(component, view, R.layout.common_message_dialog);
  }
}
