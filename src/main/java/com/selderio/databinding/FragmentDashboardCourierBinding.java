/*
 * Declares the binding for the fragment_dashboard_courier layout. Its navigation bar, progress
 * bar, tab layout and ViewPager2 are exposed as public fields, each assigned once in the
 * constructor. It declares no variables. The static inflate and bind methods create a binding for
 * that layout, and the shorter overloads fill in the default DataBindingComponent before
 * delegating to the deprecated ones.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selderio.NavigationTabBar;
import com.selderio.R;

public abstract class FragmentDashboardCourierBinding extends ViewDataBinding {

    public final NavigationTabBar menuNavigation;

    public final ProgressBar pbCourierDashboard;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Subclasses pass the views they located in the order menu navigation, progress bar, tab
     * layout, view pager; the fields are final and cannot be changed afterwards.
     */
    protected FragmentDashboardCourierBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NavigationTabBar menuNavigation, ProgressBar pbCourierDashboard, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuNavigation = menuNavigation;
        this.pbCourierDashboard = pbCourierDashboard;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDashboardCourierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardCourierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the inflated root is returned unattached; root may still
        // supply layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_courier, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDashboardCourierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardCourierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_courier, null, false, component);
    }

    public static FragmentDashboardCourierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardCourierBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_dashboard_courier.
        return (FragmentDashboardCourierBinding)bind(component, view, R.layout.fragment_dashboard_courier);
    }
}
