/*
 * Declares the view handles and the four bindable variables for the vertical_header_view layout,
 * along with the static inflate and bind entry points. Every entry point goes through the androidx
 * data-binding runtime with R.layout.vertical_header_view. Callers then set the variables through
 * the abstract setters, so the logic that turns variables into view updates lives in a subclass.
 * Each getter returns the protected field its setter writes: the last value set, or null before
 * the first set.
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
import com.dalreto.model.analisys.Header;
import com.dalreto.model.analisys.RowValue;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The constructor is protected, so code outside the package gets instances from the static inflate
 * and bind methods rather than by constructing one.
 */
public abstract class VerticalHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout continer;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final AppCompatTextView heading12;

  /**
   * Receives the list adapter that the subclass rebuilds from headerNames and headerNamesBinding.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView mainTitle;

  @Bindable
  protected Header mHeaderItem;

  /**
   * Boxed so it can hold null; the subclass treats null exactly like 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnItemBind<RowValue> mHeaderNamesBinding;

  /**
   * Once set, the subclass observes this list, so adding or removing rows schedules a rebind
   * without calling the setter again.
   */
  @Bindable
  protected ObservableArrayList<RowValue> mHeaderNames;

  /**
   * The subclass passes 1 as _localFieldCount, the single observable slot used for headerNames.
   * The views arrive already resolved from the inflated layout and are kept in final fields, so
   * these handles never change for the life of the binding.
   */
  protected VerticalHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout continer, AppCompatTextView heading, AppCompatTextView heading1,
      AppCompatTextView heading12, RecyclerView itemsList, View line2,
      AppCompatTextView mainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continer = continer;
    this.heading = heading;
    this.heading1 = heading1;
    this.heading12 = heading12;
    this.itemsList = itemsList;
    this.line2 = line2;
    this.mainTitle = mainTitle;
  }

  public abstract void setHeaderItem(@Nullable Header HeaderItem);

  @Nullable
  public Header getHeaderItem() {
    return mHeaderItem;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setHeaderNamesBinding(@Nullable OnItemBind<RowValue> HeaderNamesBinding);

  @Nullable
  public OnItemBind<RowValue> getHeaderNamesBinding() {
    return mHeaderNamesBinding;
  }

  public abstract void setHeaderNames(
      @Nullable ObservableArrayList<RowValue> HeaderNames);

  @Nullable
  public ObservableArrayList<RowValue> getHeaderNames() {
    return mHeaderNames;
  }

  @NonNull
  public static VerticalHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vertical_header_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VerticalHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<VerticalHeaderViewBinding>inflateInternal(inflater, R.layout.vertical_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vertical_header_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VerticalHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<VerticalHeaderViewBinding>inflateInternal(inflater, R.layout.vertical_header_view, null, false, component);
  }

  public static VerticalHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VerticalHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vertical_header_view layout for this cast to hold.
    return (VerticalHeaderViewBinding)bind(component, view, R.layout.vertical_header_view);
  }
}
