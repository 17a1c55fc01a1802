/*
 * Declares the abstract data-binding type for the normal_user_store_list_item layout: it exposes
 * the title text view and two bindable variables, the row's StoreAnalysisUserData and a row click
 * listener. The static inflate and bind helpers delegate to ViewDataBinding and DataBindingUtil,
 * which create the concrete subclass that implements the setters and pushes values into the views.
 * The getters return whatever was last set, possibly null.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel;
import com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData;

public abstract class NormalUserStoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  /**
   * Read by the subclass on each rebind and again when a click fires; null is accepted.
   */
  @Bindable
  protected StoreAnalysisUserData mItem;

  @Bindable
  protected StoreAnalysisNormalUserViewModel.OnRowItemClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and title arrives
   * already found by the subclass.
   */
  protected NormalUserStoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable StoreAnalysisUserData item);

  @Nullable
  public StoreAnalysisUserData getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable StoreAnalysisNormalUserViewModel.OnRowItemClickListener listener);

  @Nullable
  public StoreAnalysisNormalUserViewModel.OnRowItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static NormalUserStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalUserStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, with attachToRoot applied by
    // the inflater itself.
    return ViewDataBinding.<NormalUserStoreListItemBinding>inflateInternal(inflater, R.layout.normal_user_store_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NormalUserStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalUserStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NormalUserStoreListItemBinding>inflateInternal(inflater, R.layout.normal_user_store_list_item, null, false, component);
  }

  @NonNull
  public static NormalUserStoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalUserStoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from normal_user_store_list_item, since the
    // base bind chooses the binding class from that layout id.
    return (NormalUserStoreListItemBinding)bind(component, view, R.layout.normal_user_store_list_item);
  }
}
