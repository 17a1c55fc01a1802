/*
 * Declares the item and pick-listener variables for a single picker dialog row, plus static
 * factories that inflate simple_list_item_dialog or bind an existing view. The row holds no view
 * references of its own. The subclass shows the item's text and routes a tap on the row to the
 * listener together with the current item.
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
 * Data-binding base for simple_list_item_dialog: one entry of the picker dialog; a tap hands the
 * entry to the pick listener.
 */
public abstract class SimpleListItemDialogBinding extends ViewDataBinding {
  /**
   * Row data whose description the subclass shows; read back through getItem.
   */
  @Bindable
  protected com.dalreto.model.DataItem mItem;

  /**
   * Receives the item when the row is tapped; with no listener set, a tap does nothing.
   */
  @Bindable
  protected com.dalreto.components.CompoPickerTextField.OnItemPickListener mOnItemPickListener;

  /**
   * No view arguments: the subclass keeps its own references to the root and text views.
   */
  protected SimpleListItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.dalreto.model.DataItem item);

  @Nullable
  public com.dalreto.model.DataItem getItem() {
    return mItem;
  }

  public abstract void setOnItemPickListener(@Nullable com.dalreto.components.CompoPickerTextField.OnItemPickListener onItemPickListener);

  @Nullable
  public com.dalreto.components.CompoPickerTextField.OnItemPickListener getOnItemPickListener() {
    return mOnItemPickListener;
  }

  @NonNull
  public static SimpleListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the row is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns the binding the data-binding library creates for it.
    return ViewDataBinding.<SimpleListItemDialogBinding>inflateInternal(inflater, R.layout.simple_list_item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<SimpleListItemDialogBinding>inflateInternal(inflater, R.layout.simple_list_item_dialog, null, false, component);
  }

  public static SimpleListItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleListItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a row view using the simple_list_item_dialog layout id.
    return (SimpleListItemDialogBinding)bind(component, view, R.layout.simple_list_item_dialog);
  }
}
