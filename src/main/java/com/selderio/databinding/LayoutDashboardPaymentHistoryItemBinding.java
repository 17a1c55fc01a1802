/*
 * Declares the binding type for the payment history dashboard card, with public references to the
 * heading, page indicator and list, plus one bindable DashboardPaymentHistoryItem. Storing the
 * variable and refreshing views is left to the abstract setter's implementation, while
 * getDashboardPaymentHistory only returns the shared protected field. The inflate and bind
 * overloads pass R.layout.layout_dashboard_payment_history_item to the data binding library and
 * cast the binding it returns. The overloads without a component supply DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.views.dashboardbindings.paymnethistory.DashboardPaymentHistoryItem;
import com.selderio.R;

import me.relex.circleindicator.CircleIndicator2;

public abstract class LayoutDashboardPaymentHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final RecyclerView list;

  /**
   * Stays null until a history item is set; the implementation reads it both when binding and when
   * the more link is clicked.
   */
  @Bindable
  protected DashboardPaymentHistoryItem mDashboardPaymentHistory;

  protected LayoutDashboardPaymentHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView heading, CircleIndicator2 indicator,
      RecyclerView list) {
    // The local field count is forwarded so the base class can size its registrations for the
    // observed list.
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.indicator = indicator;
    this.list = list;
  }

  public abstract void setDashboardPaymentHistory(
      @Nullable DashboardPaymentHistoryItem DashboardPaymentHistory);

  @Nullable
  public DashboardPaymentHistoryItem getDashboardPaymentHistory() {
    return mDashboardPaymentHistory;
  }

  @NonNull
  public static LayoutDashboardPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the usual entry point when inflating inside a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<LayoutDashboardPaymentHistoryItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_payment_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<LayoutDashboardPaymentHistoryItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_payment_history_item, null, false, component);
  }

  @NonNull
  public static LayoutDashboardPaymentHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardPaymentHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a hierarchy already inflated from this layout with the given component.
    return (LayoutDashboardPaymentHistoryItemBinding)bind(component, view, R.layout.layout_dashboard_payment_history_item);
  }
}
