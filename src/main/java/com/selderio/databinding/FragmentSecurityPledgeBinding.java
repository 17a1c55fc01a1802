/*
 * Holds typed references to the ten views of the fragment_security_pledge layout and creates them
 * through the data binding framework. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in the framework's
 * bind lookup. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class declares no binding variables, so callers only
 * read the view fields, for example to attach a click handler to agreeBtn.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

/**
 * Abstract: the instance a caller gets back comes from the framework's inflate or bind path, which
 * calls the protected constructor with the views it found.
 */
public abstract class FragmentSecurityPledgeBinding extends ViewDataBinding {

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView firstGuidelineTV;

  @NonNull
  public final TextView fourthGuidelineTV;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView modelNameTextView;

  @NonNull
  public final TextView samsungLabelTV;

  @NonNull
  public final TextView secondGuidelineTV;

  @NonNull
  public final TextView thankYouTV;

  @NonNull
  public final TextView thirdGuidelineTV;

  protected FragmentSecurityPledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeBtn, ConstraintLayout dataLayout, TextView firstGuidelineTV,
      TextView fourthGuidelineTV, ConstraintLayout headerLayout, TextView modelNameTextView,
      TextView samsungLabelTV, TextView secondGuidelineTV, TextView thankYouTV,
      TextView thirdGuidelineTV) {
    // The parent keeps the root view and the local field count. The assignments that follow store
    // the views in final fields, so they cannot be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.dataLayout = dataLayout;
    this.firstGuidelineTV = firstGuidelineTV;
    this.fourthGuidelineTV = fourthGuidelineTV;
    this.headerLayout = headerLayout;
    this.modelNameTextView = modelNameTextView;
    this.samsungLabelTV = samsungLabelTV;
    this.secondGuidelineTV = secondGuidelineTV;
    this.thankYouTV = thankYouTV;
    this.thirdGuidelineTV = thirdGuidelineTV;
  }

  @NonNull
  public static FragmentSecurityPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the inflater takes layout params from root but
    // does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityPledgeBinding>inflateInternal(inflater, R.layout.fragment_security_pledge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and the view is never attached, so the root view gets no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSecurityPledgeBinding>inflateInternal(inflater, R.layout.fragment_security_pledge, null, false, component);
  }

  public static FragmentSecurityPledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecurityPledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_security_pledge layout, because the
    // framework's bind is handed this layout id to choose the binding.
    return (FragmentSecurityPledgeBinding)bind(component, view, R.layout.fragment_security_pledge);
  }
}
