/*
 * Abstract binding for one stage-two model row. It holds the ModelInfo item and its click listener
 * as bindable fields and leaves both setters abstract, so ChannelItemItemLayoutTwoBindingImpl can
 * mark its own dirty bits. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the channel_item_item_layout_two layout id. The
 * forms without a component use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for channel_item_item_layout_two: one model row of the stage-two channel report.
 */
public abstract class ChannelItemItemLayoutTwoBinding extends ViewDataBinding {
  /**
   * Written only through setItem; the subclass reads it when filling the texts and when forwarding
   * a click.
   */
  @Bindable
  protected com.ralteto.models.reportstagetwo.ModelInfo mItem;

  @Bindable
  protected com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagetwo.ModelInfo> mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ChannelItemItemLayoutTwoBindingImpl passes 0.
   */
  protected ChannelItemItemLayoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.ralteto.models.reportstagetwo.ModelInfo item);

  @Nullable
  public com.ralteto.models.reportstagetwo.ModelInfo getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagetwo.ModelInfo> clickListener);

  @Nullable
  public com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagetwo.ModelInfo> getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ChannelItemItemLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemItemLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the row is added to root, and with false root
    // only supplies layout parameters.
    return ViewDataBinding.<ChannelItemItemLayoutTwoBinding>inflateInternal(inflater, R.layout.channel_item_item_layout_two, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelItemItemLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelItemItemLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ChannelItemItemLayoutTwoBinding>inflateInternal(inflater, R.layout.channel_item_item_layout_two, null, false, component);
  }

  public static ChannelItemItemLayoutTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelItemItemLayoutTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated channel_item_item_layout_two, since the result is
    // cast to this type.
    return (ChannelItemItemLayoutTwoBinding)bind(component, view, R.layout.channel_item_item_layout_two);
  }
}
