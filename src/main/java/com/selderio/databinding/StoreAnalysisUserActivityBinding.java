/*
 * Declares the views of the user store-analysis screen as public fields, along with the bindable
 * view model. It also provides static factories that inflate or attach the
 * store_analysis_user_activity layout. The constructor only stores the views a subclass hands it,
 * and setViewModel is left to that subclass, which decides how a new model leads to a rebind. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart, so all inflation goes through inflateInternal or bind with the same
 * layout id.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Subclasses must pass every view in the constructor's parameter order. The fields are final, so
 * whatever is passed in stays for the life of the binding.
 */
public abstract class StoreAnalysisUserActivityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dateEndCal;
    @NonNull
    public final android.widget.RelativeLayout dateEndDateLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateEndDateTitle;
    @NonNull
    public final android.widget.LinearLayout dateLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dateStartCal;
    @NonNull
    public final android.widget.RelativeLayout dateStartDateLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateStartDateTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView endDateText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterItems;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startDateText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel; it starts null until a
     * model is set.
     */
    @Bindable
    protected com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel mViewModel;
    protected StoreAnalysisUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView dateEndCal
        , android.widget.RelativeLayout dateEndDateLayout
        , androidx.appcompat.widget.AppCompatTextView dateEndDateTitle
        , android.widget.LinearLayout dateLayout
        , androidx.appcompat.widget.AppCompatImageView dateStartCal
        , android.widget.RelativeLayout dateStartDateLayout
        , androidx.appcompat.widget.AppCompatTextView dateStartDateTitle
        , androidx.appcompat.widget.AppCompatTextView endDateText
        , androidx.recyclerview.widget.RecyclerView filterItems
        , androidx.recyclerview.widget.RecyclerView itemsList
        , androidx.appcompat.widget.AppCompatTextView startDateText
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        // _localFieldCount tells the base class how many observables the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateEndCal = dateEndCal;
        this.dateEndDateLayout = dateEndDateLayout;
        this.dateEndDateTitle = dateEndDateTitle;
        this.dateLayout = dateLayout;
        this.dateStartCal = dateStartCal;
        this.dateStartDateLayout = dateStartDateLayout;
        this.dateStartDateTitle = dateStartDateTitle;
        this.endDateText = endDateText;
        this.filterItems = filterItems;
        this.itemsList = itemsList;
        this.startDateText = startDateText;
        this.toolBar = toolBar;
    }
    public abstract void setViewModel(@Nullable com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel viewModel);
    @Nullable
    public com.dalreto.ui.activity.storeanalysisnew.user.StoreAnalysisNormalUserViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static StoreAnalysisUserActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreAnalysisUserActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<StoreAnalysisUserActivityBinding>inflateInternal(inflater, com.selderio.R.layout.store_analysis_user_activity, root, attachToRoot, component);
    }
    @NonNull
    public static StoreAnalysisUserActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreAnalysisUserActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back unattached.
        return androidx.databinding.ViewDataBinding.<StoreAnalysisUserActivityBinding>inflateInternal(inflater, com.selderio.R.layout.store_analysis_user_activity, null, false, component);
    }
    @NonNull
    public static StoreAnalysisUserActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreAnalysisUserActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast relies on that view having been inflated
        // from store_analysis_user_activity, the layout id passed here.
        return (StoreAnalysisUserActivityBinding)bind(component, view, com.selderio.R.layout.store_analysis_user_activity);
    }
}
