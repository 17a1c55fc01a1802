/*
 * Abstract binding for the profile_grid_imporved layout. It exposes the layout's RecyclerView and
 * holds two variables: an ItemBinding that picks the row layout for each JSON object, and an
 * observable list of those objects. The setters are abstract; ProfileGridImporvedBindingImpl
 * implements them and hands both values to the RecyclerView's adapter, while the getters only
 * return the last values set. Every static inflate and bind method uses the profile_grid_imporved
 * layout id with ViewDataBinding's inflateInternal or bind.
 */
package com.galsalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalin.R;

/**
 * Data-binding base for profile_grid_imporved: the key/value entries of a profile grid in a list.
 */
public abstract class ProfileGridImporvedBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, so callers can reach the
   * list view directly.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.ItemBinding<org.json.JSONObject> mItemBinding;

  /**
   * An ObservableArrayList, so the subclass can register for additions and removals and rebind the
   * adapter when they happen.
   */
  @Bindable
  protected androidx.databinding.ObservableArrayList<org.json.JSONObject> mItems;

  protected ProfileGridImporvedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItemBinding(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<org.json.JSONObject> itemBinding);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.ItemBinding<org.json.JSONObject> getItemBinding() {
    return mItemBinding;
  }

  public abstract void setItems(@Nullable androidx.databinding.ObservableArrayList<org.json.JSONObject> items);

  @Nullable
  public androidx.databinding.ObservableArrayList<org.json.JSONObject> getItems() {
    return mItems;
  }

  @NonNull
  public static ProfileGridImporvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGridImporvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root supplies layout
    // parameters in both cases.
    return ViewDataBinding.<ProfileGridImporvedBinding>inflateInternal(inflater, R.layout.profile_grid_imporved, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileGridImporvedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGridImporvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ProfileGridImporvedBinding>inflateInternal(inflater, R.layout.profile_grid_imporved, null, false, component);
  }

  public static ProfileGridImporvedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGridImporvedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a profile_grid_imporved layout.
    return (ProfileGridImporvedBinding)bind(component, view, R.layout.profile_grid_imporved);
  }
}
