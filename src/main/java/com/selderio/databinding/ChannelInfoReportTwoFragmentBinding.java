/*
 * Base binding type for the channel_info_report_two_fragment layout. It keeps the six views with
 * IDs as public final fields and holds the current ChannelReportTwoFragmentViewModel in
 * mViewModel. It also offers static inflate and bind factories. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, which inflate that
 * layout through inflateInternal or map an already inflated view. Subclasses must supply
 * setViewModel.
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

import com.ralteto.views.reports.ChannelReportTwoFragmentViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.selderio.NavigationTabBar;
import com.selderio.R;

public abstract class ChannelInfoReportTwoFragmentBinding extends ViewDataBinding {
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
  protected ChannelReportTwoFragmentViewModel mViewModel;

  protected ChannelInfoReportTwoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateContainer, CardView dateContainerCard,
      RelativeLayout header, NavigationTabBar menuNavigation, RecyclerView recyclerView,
      TextInputLayout searchContainer) {
    // _localFieldCount is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.dateContainerCard = dateContainerCard;
    this.header = header;
    this.menuNavigation = menuNavigation;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
  }

  public abstract void setViewModel(@Nullable ChannelReportTwoFragmentViewModel viewModel);

  @Nullable
  public ChannelReportTwoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChannelInfoReportTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelInfoReportTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return ViewDataBinding.<ChannelInfoReportTwoFragmentBinding>inflateInternal(inflater, R.layout.channel_info_report_two_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelInfoReportTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelInfoReportTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ChannelInfoReportTwoFragmentBinding>inflateInternal(inflater, R.layout.channel_info_report_two_fragment, null, false, component);
  }

  public static ChannelInfoReportTwoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelInfoReportTwoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the base bind result is cast to this
    // type.
    return (ChannelInfoReportTwoFragmentBinding)bind(component, view, R.layout.channel_info_report_two_fragment);
  }
}
