/*
 * Declares the view handles and five bindable variables for the vertical_item_view layout, plus
 * static inflate and bind entry points that resolve that layout through the androidx data-binding
 * runtime. Two list and item-binding pairs feed the RecyclerViews heading and itemsList, while
 * itemView supplies the cell texts and their styling. The abstract setters leave that wiring to a
 * subclass, and each getter returns the field its setter last wrote, or null before any set.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.dalreto.model.analisys.Item;
import com.dalreto.model.analisys.RowValue;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The constructor is protected; code outside the package gets instances from the static methods
 * below.
 */
public abstract class VerticalItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout continer;

  /**
   * A RecyclerView, not a text view: it receives the adapter built from wsValue and
   * wsValueBinding.
   */
  @NonNull
  public final RecyclerView heading;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final AppCompatTextView heading12;

  /**
   * Receives the adapter built from rtlValue and rtlBinding.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView mainTitle;

  /**
   * Source of the title text, the two cell texts and the background and text colors the subclass
   * picks for all three.
   */
  @Bindable
  protected Item mItemView;

  @Bindable
  protected OnItemBind<RowValue> mWsValueBinding;

  /**
   * Observed once set, so edits to this list schedule a rebind of heading without calling the
   * setter again.
   */
  @Bindable
  protected ObservableArrayList<RowValue> mWsValue;

  @Bindable
  protected OnItemBind<RowValue> mRtlBinding;

  /**
   * Observed once set, so edits to this list schedule a rebind of itemsList.
   */
  @Bindable
  protected ObservableArrayList<RowValue> mRtlValue;

  /**
   * The subclass passes 2 as _localFieldCount, one observable slot each for rtlValue and wsValue;
   * the view handles are fixed here for the life of the binding.
   */
  protected VerticalItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout continer, RecyclerView heading, AppCompatTextView heading1,
      AppCompatTextView heading12, RecyclerView itemsList, View line, View line2,
      AppCompatTextView mainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continer = continer;
    this.heading = heading;
    this.heading1 = heading1;
    this.heading12 = heading12;
    this.itemsList = itemsList;
    this.line = line;
    this.line2 = line2;
    this.mainTitle = mainTitle;
  }

  public abstract void setItemView(@Nullable Item ItemView);

  @Nullable
  public Item getItemView() {
    return mItemView;
  }

  public abstract void setWsValueBinding(@Nullable OnItemBind<RowValue> WsValueBinding);

  @Nullable
  public OnItemBind<RowValue> getWsValueBinding() {
    return mWsValueBinding;
  }

  public abstract void setWsValue(@Nullable ObservableArrayList<RowValue> WsValue);

  @Nullable
  public ObservableArrayList<RowValue> getWsValue() {
    return mWsValue;
  }

  public abstract void setRtlBinding(@Nullable OnItemBind<RowValue> RtlBinding);

  @Nullable
  public OnItemBind<RowValue> getRtlBinding() {
    return mRtlBinding;
  }

  public abstract void setRtlValue(@Nullable ObservableArrayList<RowValue> RtlValue);

  @Nullable
  public ObservableArrayList<RowValue> getRtlValue() {
    return mRtlValue;
  }

  @NonNull
  public static VerticalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vertical_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VerticalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<VerticalItemViewBinding>inflateInternal(inflater, R.layout.vertical_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vertical_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VerticalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters until a caller adds it
    // to a container.
    return ViewDataBinding.<VerticalItemViewBinding>inflateInternal(inflater, R.layout.vertical_item_view, null, false, component);
  }

  public static VerticalItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VerticalItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vertical_item_view layout for this cast to hold.
    return (VerticalItemViewBinding)bind(component, view, R.layout.vertical_item_view);
  }
}
