/*
 * Declares the shared base of the store-analysis screen binding for both its portrait and
 * landscape layouts. It exposes the toolbar, the tab strip and the ViewPager2 below it, along with
 * a StoreAnalysisReportViewModel. The two implementing classes locate those views by id in their
 * own layout and supply setViewModel. All inflate and bind overloads resolve to
 * R.layout.activity_store_analysis, and the resource system picks the portrait or land variant for
 * the current configuration.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

/**
 * Data-binding base for activity_store_analysis (portrait and land): toolbar, month/week tabs and
 * their pager.
 */
public abstract class ActivityStoreAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.dalreto.ui.activity.StoreAnalysisReportViewModel mViewModel;

  /**
   * The views are passed in by the implementing constructor after mapBindings has located them.
   * Because the fields are final, they stay fixed for the binding's lifetime.
   */
  protected ActivityStoreAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolBar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.dalreto.ui.activity.StoreAnalysisReportViewModel viewModel);

  @Nullable
  public com.dalreto.ui.activity.StoreAnalysisReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    // attachToRoot decides whether the view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreAnalysisBinding>inflateInternal(inflater, R.layout.activity_store_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivityStoreAnalysisBinding>inflateInternal(inflater, R.layout.activity_store_analysis, null, false, component);
  }

  public static ActivityStoreAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from one of the activity_store_analysis variants.
    return (ActivityStoreAnalysisBinding)bind(component, view, R.layout.activity_store_analysis);
  }
}
