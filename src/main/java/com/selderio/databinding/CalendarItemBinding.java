/*
 * Declares the data-binding holder for the calendar_item layout: a CardView and two
 * AppCompatTextViews for month and year. It also carries two bindable variables, a
 * PayoutDetailActivityImproved.DateSelection item and an OnDateClicked listener. What the abstract
 * setters do with these values is left to an implementation. The static inflate and bind methods
 * resolve the binding through ViewDataBinding by the calendar_item layout id, using
 * DataBindingUtil's default component unless one is given.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.improvments.PayoutDetailActivityImproved;

public abstract class CalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView gof;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatTextView yearTitle;

  @Bindable
  protected PayoutDetailActivityImproved.DateSelection mItem;

  @Bindable
  protected PayoutDetailActivityImproved.OnDateClicked mDateSelectionListener;

  /**
   * The views come from the subclass's layout lookup; _localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView gof, AppCompatTextView month, AppCompatTextView yearTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gof = gof;
    this.month = month;
    this.yearTitle = yearTitle;
  }

  public abstract void setItem(@Nullable PayoutDetailActivityImproved.DateSelection item);

  public abstract void setDateSelectionListener(@Nullable PayoutDetailActivityImproved.OnDateClicked dateSelectionListener);

  @Nullable
  public PayoutDetailActivityImproved.DateSelection getItem() {
    return mItem;
  }

  @Nullable
  public PayoutDetailActivityImproved.OnDateClicked getDateSelectionListener() {
    return mDateSelectionListener;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates calendar_item and returns its binding, passing root and attachToRoot straight
    // through.
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is not attached.
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, null, false, component);
  }

  public static CalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id; the cast only succeeds for views inflated from
    // calendar_item.
    return (CalendarItemBinding)bind(component, view, R.layout.calendar_item);
  }
}
