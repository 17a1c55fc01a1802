/*
 * Declares the shared base for the stage-three channel row binding. It carries an ImeiInfo item
 * and an OnItemClickListener typed to ImeiInfo but exposes no view fields. Both setters are
 * abstract, so the implementing class supplies them, and the getters simply return the stored
 * references. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.channel_item_item_layout_three, and the overloads without a component argument use
 * DataBindingUtil's default component.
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
 * Data-binding base for channel_item_item_layout_three: one IMEI row of the stage-three channel report.
 */
public abstract class ChannelItemItemLayoutThreeBinding extends ViewDataBinding {
  @Bindable
  protected com.ralteto.models.reportstagethree.ImeiInfo mItem;

  @Bindable
  protected com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagethree.ImeiInfo> mClickListener;

  /**
   * Passes the local field count straight to ViewDataBinding. There are no view arguments because
   * this base exposes no views.
   */
  protected ChannelItemItemLayoutThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.ralteto.models.reportstagethree.ImeiInfo item);

  @Nullable
  public com.ralteto.models.reportstagethree.ImeiInfo getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagethree.ImeiInfo> clickListener);

  @Nullable
  public com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagethree.ImeiInfo> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ChannelItemItemLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot true adds the new row to root, while
    // false only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemItemLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelItemItemLayoutThreeBinding>inflateInternal(inflater, R.layout.channel_item_item_layout_three, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelItemItemLayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemItemLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // row view to its container.
    return ViewDataBinding.<ChannelItemItemLayoutThreeBinding>inflateInternal(inflater, R.layout.channel_item_item_layout_three, null, false, component);
  }

  public static ChannelItemItemLayoutThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelItemItemLayoutThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from channel_item_item_layout_three.
    return (ChannelItemItemLayoutThreeBinding)bind(component, view, R.layout.channel_item_item_layout_three);
  }
}
