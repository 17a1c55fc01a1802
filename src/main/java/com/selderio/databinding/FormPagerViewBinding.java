/*
 * Declares the data-binding contract for one page of a form pager. It has six view fields covering
 * a scroll area, an item container and a title bar. It also has five bindable variables for the
 * items, a button listener, the page position, the total count and a title. Each setter is
 * abstract, so a subclass decides how each value reaches the views, while the getters return the
 * stored fields. The static inflate and bind overloads delegate to ViewDataBinding for
 * form_pager_view, using DataBindingUtil's default component when none is passed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.baseform.GroupedItem;
import com.dalreto.baseform.OnButtonClicked;

public abstract class FormPagerViewBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final AppCompatImageView leftbutton;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final AppCompatTextView subTitile;

  @NonNull
  public final RelativeLayout titile;

  /**
   * The bindable fields are read through the getters below and written through the subclass
   * setters.
   */
  @Bindable
  protected GroupedItem mItems;

  @Bindable
  protected OnButtonClicked mListener;

  /**
   * Position and total count are boxed Integers, so both can be null; code that unboxes them
   * without a check throws NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mTotalCount;

  @Bindable
  protected String mTitle;

  protected FormPagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView contentScroll, LinearLayout itemsLayout, AppCompatImageView leftbutton,
      AppCompatTextView mainTitle, AppCompatTextView subTitile, RelativeLayout titile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScroll = contentScroll;
    this.itemsLayout = itemsLayout;
    this.leftbutton = leftbutton;
    this.mainTitle = mainTitle;
    this.subTitile = subTitile;
    this.titile = titile;
  }

  /**
   * Each setter accepts null; how the value reaches the views is left to the subclass.
   */
  public abstract void setItems(@Nullable GroupedItem items);

  @Nullable
  public GroupedItem getItems() {
    return mItems;
  }

  public abstract void setListener(@Nullable OnButtonClicked listener);

  @Nullable
  public OnButtonClicked getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTotalCount(@Nullable Integer totalCount);

  @Nullable
  public Integer getTotalCount() {
    return mTotalCount;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FormPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates form_pager_view and returns the binding registered for it;
    // attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<FormPagerViewBinding>inflateInternal(inflater, R.layout.form_pager_view, root, attachToRoot, component);
  }

  @NonNull
  public static FormPagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormPagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the page view is neither attached nor given parent-derived layout
    // params.
    return ViewDataBinding.<FormPagerViewBinding>inflateInternal(inflater, R.layout.form_pager_view, null, false, component);
  }

  public static FormPagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormPagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from form_pager_view.
    return (FormPagerViewBinding)bind(component, view, R.layout.form_pager_view);
  }
}
