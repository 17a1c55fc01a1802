/*
 * Declares the data-binding class for the notification_item layout. It exposes one
 * AppCompatTextView title and holds two bindable variables: the NotificationEntity shown and the
 * OnItemTapListener from NotificationInboxViewModel. The setters are abstract and are left to the
 * concrete binding, while the getters return the stored fields. All inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or bind with this layout id; the non-deprecated ones pass
 * DataBindingUtil's default component.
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

import com.selderio.R;
import com.dalreto.db.NotificationEntity;
import com.dalreto.ui.activity.notification.NotificationInboxViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  /**
   * The entity this row renders. It is stored by the concrete setItem, and getItem returns it,
   * null until set.
   */
  @Bindable
  protected NotificationEntity mItem;

  /**
   * The tap listener for this row. It is stored by the concrete setListener and returned by
   * getListener, null until set.
   */
  @Bindable
  protected NotificationInboxViewModel.OnItemTapListener mListener;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the item and request a rebind, so the title reflects the new entity.
   */
  public abstract void setItem(@Nullable NotificationEntity item);

  @Nullable
  public NotificationEntity getItem() {
    return mItem;
  }

  /**
   * Implementations store the listener and request a rebind, so the layout's click handling uses
   * the new instance.
   */
  public abstract void setListener(@Nullable NotificationInboxViewModel.OnItemTapListener listener);

  @Nullable
  public NotificationInboxViewModel.OnItemTapListener getListener() {
    return mListener;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id determines which concrete binding inflateInternal creates. The type argument
    // casts the result to this class.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, parent, attachToParent, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching inflates the row standalone, leaving the caller to add it to
    // a view group.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from notification_item, narrowing the generic result with
    // this cast.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
