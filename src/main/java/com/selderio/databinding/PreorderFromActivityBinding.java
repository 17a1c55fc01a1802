/*
 * Declares the binding for the preorder_from_activity layout. It exposes the layout's fragment
 * container and toolbar as fields, holds an optional PreOrderFromActivityViewModel, and offers
 * static inflate and bind factories. Every factory ends in the library's inflateInternal or bind
 * with that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component, and subclasses supply setViewModel.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selderio.R;
import com.dalreto.pre_order.PreOrderFromActivityViewModel;

    public abstract class PreorderFromActivityBinding extends ViewDataBinding {
      @NonNull
      public final FragmentContainerView preorderFragment;
      @NonNull
      public final Toolbar toolBar;
      /**
       * Bindable, so changes to it can be announced to observers. getViewModel reads it, and only
       * a subclass's setViewModel writes it.
       */
      @Bindable
      protected PreOrderFromActivityViewModel mViewModel;

      /**
       * _localFieldCount is how many observable fields the subclass tracks. The two views arrive
       * already looked up and are stored as they are.
       */
      protected PreorderFromActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FragmentContainerView preorderFragment, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preorderFragment = preorderFragment;
        this.toolBar = toolBar;
      }

      public abstract void setViewModel(@Nullable PreOrderFromActivityViewModel viewModel);

      @Nullable
      public PreOrderFromActivityViewModel getViewModel() {
        return mViewModel;
      }

      @NonNull
      public static PreorderFromActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static PreorderFromActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding that the library resolves for it. When
        // attachToRoot is true, root receives the inflated view.
        return ViewDataBinding.<PreorderFromActivityBinding>inflateInternal(inflater, R.layout.preorder_from_activity, root, attachToRoot, component);
      }

      @NonNull
      public static PreorderFromActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static PreorderFromActivityBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return ViewDataBinding.<PreorderFromActivityBinding>inflateInternal(inflater, R.layout.preorder_from_activity, null, false, component);
      }

      public static PreorderFromActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static PreorderFromActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast assumes the library maps that
        // layout to a binding of this type.
        return (PreorderFromActivityBinding)bind(component, view, R.layout.preorder_from_activity);
      }
    }
