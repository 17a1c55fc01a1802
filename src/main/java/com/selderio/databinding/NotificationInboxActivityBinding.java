/*
 * Declares the data-binding class for notification_inbox_activity. It exposes the empty-state
 * image and the toolbar as final fields and holds the NotificationInboxViewModel the layout reads
 * from. The class is abstract: setViewModel is implemented by the concrete binding, which records
 * the model and schedules a rebind. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated overloads pass
 * DataBindingUtil's default component.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ui.activity.notification.NotificationInboxViewModel;

public abstract class NotificationInboxActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Assigned through setViewModel, which also marks the binding dirty. Writing this field directly
   * would not trigger a rebind.
   */
  @Bindable
  protected NotificationInboxViewModel mViewModel;

  protected NotificationInboxActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyImage, Toolbar toolBar) {
    // _localFieldCount is the number of observable slots the concrete binding may register for
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable NotificationInboxViewModel viewModel);

  @Nullable
  public NotificationInboxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component, so callers do not need to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which concrete binding is created. The type argument narrows the
    // generic result to this class.
    return ViewDataBinding.<NotificationInboxActivityBinding>inflateInternal(inflater, R.layout.notification_inbox_activity, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationInboxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated standalone and is not added to any
    // view group.
    return ViewDataBinding.<NotificationInboxActivityBinding>inflateInternal(inflater, R.layout.notification_inbox_activity, null, false, component);
  }

  @NonNull
  public static NotificationInboxActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationInboxActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated tree of this layout. The generic binding returned by
    // ViewDataBinding.bind is narrowed by this cast.
    return (NotificationInboxActivityBinding)bind(component, view, R.layout.notification_inbox_activity);
  }
}
