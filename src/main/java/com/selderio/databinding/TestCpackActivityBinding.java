/*
 * Abstract binding type for the test_cpack_activity layout. Its static inflate and bind factories
 * create or attach an instance and return it under this type. Each overload that lacks a component
 * argument passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads then hand R.layout.test_cpack_activity to ViewDataBinding, which builds the matching
 * implementation.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

/**
 * Data-binding base for test_cpack_activity, a layout with no views or variables of its own.
 */
public abstract class TestCpackActivityBinding extends ViewDataBinding {
  protected TestCpackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the implementation watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TestCpackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCpackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<TestCpackActivityBinding>inflateInternal(inflater, R.layout.test_cpack_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TestCpackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCpackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view is created without a parent's layout parameters and is
    // left unattached.
    return ViewDataBinding.<TestCpackActivityBinding>inflateInternal(inflater, R.layout.test_cpack_activity, null, false, component);
  }

  public static TestCpackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestCpackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from test_cpack_activity.
    return (TestCpackActivityBinding)bind(component, view, R.layout.test_cpack_activity);
  }
}
