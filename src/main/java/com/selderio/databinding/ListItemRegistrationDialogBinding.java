/*
 * Declares the data-binding contract for a registration filter dialog: three view fields and four
 * bindable variables (item binding, item list, filter adapter and title). The setters for these
 * variables are abstract and are implemented by the subclass. Every inflate and bind overload
 * reaches the ViewDataBinding machinery with this layout id, using the default binding component
 * when none is passed. Callers set the variables after inflating, and the subclass turns them into
 * view updates.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ItemFilterDialogAdapter;
import com.dalreto.model.DataItem;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class ListItemRegistrationDialogBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final SearchView search;

  @NonNull
  public final AppCompatTextView titlse;

  /**
   * The bindable fields are written by the subclass's setters. The getters just return them, so
   * they are null until something is set.
   */
  @Bindable
  protected ItemBinding<DataItem> mItemBinding;

  @Bindable
  protected ObservableList<DataItem> mItems;

  @Bindable
  protected ItemFilterDialogAdapter mAdapter;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may watch at
   * once.
   */
  protected ListItemRegistrationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, SearchView search, AppCompatTextView titlse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.search = search;
    this.titlse = titlse;
  }

  @Nullable
  public ItemBinding<DataItem> getItemBinding() {
    return mItemBinding;
  }

  public abstract void setItemBinding(@Nullable ItemBinding<DataItem> ItemBinding);

  @Nullable
  public ObservableList<DataItem> getItems() {
    return mItems;
  }

  public abstract void setItems(@Nullable ObservableList<DataItem> Items);

  @Nullable
  public ItemFilterDialogAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable ItemFilterDialogAdapter Adapter);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @NonNull
  public static ListItemRegistrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // component-taking versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegistrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into the given root and returns the binding object
    // created for it, typed here as this class.
    return ViewDataBinding.<ListItemRegistrationDialogBinding>inflateInternal(inflater, R.layout.list_item_registration_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRegistrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegistrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null root and no attachment, so the view comes back without layout
    // params from a parent.
    return ViewDataBinding.<ListItemRegistrationDialogBinding>inflateInternal(inflater, R.layout.list_item_registration_dialog, null, false, component);
  }

  @NonNull
  public static ListItemRegistrationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegistrationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (ListItemRegistrationDialogBinding)bind(component, view, R.layout.list_item_registration_dialog);
  }
}
