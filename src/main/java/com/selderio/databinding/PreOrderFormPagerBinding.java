/*
 * Declares the data-binding holder for the pre_order_form_pager_ layout, with three view fields
 * and four bindable variables: an item group, a click listener, a position and a total count. The
 * setters are abstract and left to a subclass, while each getter returns the protected field of
 * the same variable. The static inflate and bind overloads all pass the layout id to
 * ViewDataBinding's inflateInternal or bind, using the default binding component unless one is
 * passed in.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.baseform.GroupedItem;
import com.dalreto.baseform.OnButtonClicked;

public abstract class PreOrderFormPagerBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RelativeLayout topContainer;

  @Bindable
  protected GroupedItem mItems;

  @Bindable
  protected OnButtonClicked mListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mTotalCount;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change tracking.
   */
  protected PreOrderFormPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView contentScroll, LinearLayout itemsLayout, RelativeLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScroll = contentScroll;
    this.itemsLayout = itemsLayout;
    this.topContainer = topContainer;
  }

  public abstract void setItems(@Nullable GroupedItem Items);

  @Nullable
  public GroupedItem getItems() {
    return mItems;
  }

  public abstract void setListener(@Nullable OnButtonClicked Listener);

  @Nullable
  public OnButtonClicked getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTotalCount(@Nullable Integer TotalCount);

  @Nullable
  public Integer getTotalCount() {
    return mTotalCount;
  }

  @NonNull
  public static PreOrderFormPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreOrderFormPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreOrderFormPagerBinding>inflateInternal(inflater, R.layout.pre_order_form_pager_, root, attachToRoot, component);
  }

  @NonNull
  public static PreOrderFormPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreOrderFormPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot to a view
    // hierarchy itself.
    return ViewDataBinding.<PreOrderFormPagerBinding>inflateInternal(inflater, R.layout.pre_order_form_pager_, null, false, component);
  }

  public static PreOrderFormPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreOrderFormPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this view, and the cast
    // assumes the view came from this layout.
    return (PreOrderFormPagerBinding)bind(component, view, R.layout.pre_order_form_pager_);
  }
}
