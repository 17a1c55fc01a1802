/*
 * Provides the typed handle for the store_analysis_week_new layout. It holds three public views,
 * fixed at construction, and a view-model slot that getViewModel reads but only a subclass's
 * setViewModel writes. The static inflate and bind methods are the entry points. The overloads
 * without a component fill in DataBindingUtil's default component, and every path ends in a
 * ViewDataBinding static call with R.layout.store_analysis_week_new.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisWeekNewViewModel;

public abstract class StoreAnalysisWeekNewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout createdDateStartDateLayout;

    @NonNull
    public final AppCompatImageView createdStartCal;

    @NonNull
    public final AppCompatTextView createdStartDateText;

    /**
     * The bound view model stays null until setViewModel is called, so getViewModel can return
     * null.
     */
    @Bindable
    protected StoreAnalysisWeekNewViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The three views
     * arrive already resolved from the inflated tree and are stored without checks.
     */
    protected StoreAnalysisWeekNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout createdDateStartDateLayout, AppCompatImageView createdStartCal,
            AppCompatTextView createdStartDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdDateStartDateLayout = createdDateStartDateLayout;
        this.createdStartCal = createdStartCal;
        this.createdStartDateText = createdStartDateText;
    }

    public abstract void setViewModel(@Nullable StoreAnalysisWeekNewViewModel viewModel);

    @Nullable
    public StoreAnalysisWeekNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StoreAnalysisWeekNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. attachToRoot decides whether the inflated tree is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreAnalysisWeekNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreAnalysisWeekNewBinding>inflateInternal(inflater, R.layout.store_analysis_week_new, root, attachToRoot, component);
    }

    @NonNull
    public static StoreAnalysisWeekNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreAnalysisWeekNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the layout is inflated detached and without layout params from a
        // parent.
        return ViewDataBinding.<StoreAnalysisWeekNewBinding>inflateInternal(inflater, R.layout.store_analysis_week_new, null, false, component);
    }

    public static StoreAnalysisWeekNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreAnalysisWeekNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from store_analysis_week_new. The layout id is passed
        // so the matching binding class is built for it.
        return (StoreAnalysisWeekNewBinding)bind(component, view, R.layout.store_analysis_week_new);
    }
}
