/*
 * Declares the data-binding contract for the channel-info report screen: six typed views plus a
 * bindable view model that subclasses implement setViewModel for. Unlike the plain view bindings,
 * inflating and binding go through ViewDataBinding, and the non-deprecated overloads fill in
 * DataBindingUtil's default component. The abstract class itself only stores the views passed to
 * its constructor and hands mViewModel back from getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.views.reports.ChannelInfoReportOneFragmentViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.selderio.NavigationTabBar;
import com.selderio.R;

public abstract class ChannelInfoReportOneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final CardView dateContainerCard;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout searchContainer;

  @Bindable
  protected ChannelInfoReportOneFragmentViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ChannelInfoReportOneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateContainer, CardView dateContainerCard,
      RelativeLayout header, NavigationTabBar menuNavigation, RecyclerView recyclerView,
      TextInputLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.dateContainerCard = dateContainerCard;
    this.header = header;
    this.menuNavigation = menuNavigation;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
  }

  /**
   * Abstract here, so how the model is stored and the bound views refreshed depends on the
   * subclass; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable ChannelInfoReportOneFragmentViewModel viewModel);

  @Nullable
  public ChannelInfoReportOneFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChannelInfoReportOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelInfoReportOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attachToRoot goes straight to
    // ViewDataBinding.inflateInternal, with the layout ID fixing which layout is inflated.
    return ViewDataBinding.<ChannelInfoReportOneFragmentBinding>inflateInternal(inflater, R.layout.channel_info_report_one_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelInfoReportOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelInfoReportOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelInfoReportOneFragmentBinding>inflateInternal(inflater, R.layout.channel_info_report_one_fragment, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one, using the default component.
   */
  public static ChannelInfoReportOneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelInfoReportOneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID, and the cast narrows the
    // result to this class.
    return (ChannelInfoReportOneFragmentBinding)bind(component, view, R.layout.channel_info_report_one_fragment);
  }
}
