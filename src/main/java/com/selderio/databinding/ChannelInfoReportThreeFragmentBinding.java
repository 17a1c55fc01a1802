/*
 * Declares the abstract binding for a report layout. It exposes six views from the inflated layout
 * as final fields, holds the bindable view model, and offers static inflate and bind factories.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the layout
 * R.layout.channel_info_report_three_fragment, and the forms without a component argument pass
 * DataBindingUtil's default component. A subclass fills the view fields through the constructor
 * and supplies setViewModel.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralteto.views.reports.ChannelReportThreeFragmentViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.selderio.NavigationTabBar;
import com.selderio.R;

public abstract class ChannelInfoReportThreeFragmentBinding extends ViewDataBinding {
  public final LinearLayout dateContainer;

  public final CardView dateContainerCard;

  public final RelativeLayout header;

  public final NavigationTabBar menuNavigation;

  public final LinearLayout sadas;

  public final TextInputLayout searchContainer;

  /**
   * getViewModel returns this field as it stands; the abstract setViewModel is left to a subclass
   * to implement.
   */
  @Bindable
  protected ChannelReportThreeFragmentViewModel mViewModel;

  protected ChannelInfoReportThreeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateContainer, CardView dateContainerCard,
      RelativeLayout header, NavigationTabBar menuNavigation, LinearLayout sadas,
      TextInputLayout searchContainer) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.dateContainerCard = dateContainerCard;
    this.header = header;
    this.menuNavigation = menuNavigation;
    this.sadas = sadas;
    this.searchContainer = searchContainer;
  }

  public abstract void setViewModel(@Nullable ChannelReportThreeFragmentViewModel viewModel);

  @Nullable
  public ChannelReportThreeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChannelInfoReportThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; the default binding component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelInfoReportThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelInfoReportThreeFragmentBinding>inflateInternal(inflater, R.layout.channel_info_report_three_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelInfoReportThreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelInfoReportThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelInfoReportThreeFragmentBinding>inflateInternal(inflater, R.layout.channel_info_report_three_fragment, null, false, component);
  }

  public static ChannelInfoReportThreeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelInfoReportThreeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against this layout id and casts the result to this
    // type.
    return (ChannelInfoReportThreeFragmentBinding)bind(component, view, R.layout.channel_info_report_three_fragment);
  }
}
