/*
 * Typed binding for the store_analysis_imeidetails_activity layout. It exposes the empty-state
 * image, the results RecyclerView, the toolbar and the total-count text as public final fields,
 * and holds a StoreAnalysisIMEIDetailsActivityViewModel variable. The static inflate and bind
 * factories obtain a binding for that layout. The subclass's constructor passes the mapped views
 * up to this class, and its setViewModel stores the model and schedules a rebind.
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
import com.dalreto.ui.activity.storeanalysisnew.StoreAnalysisIMEIDetailsActivityViewModel;

@SuppressWarnings("unchecked")
public abstract class StoreAnalysisImeidetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public static StoreAnalysisImeidetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the deprecated overload does the inflation with this
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreAnalysisImeidetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreAnalysisImeidetailsActivityBinding>inflateInternal(inflater, R.layout.store_analysis_imeidetails_activity, root, attachToRoot, component);
    }
    @NonNull
    public static StoreAnalysisImeidetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreAnalysisImeidetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached and takes no parent layout parameters.
        return ViewDataBinding.<StoreAnalysisImeidetailsActivityBinding>inflateInternal(inflater, R.layout.store_analysis_imeidetails_activity, null, false, component);
    }
    public static StoreAnalysisImeidetailsActivityBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreAnalysisImeidetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreAnalysisImeidetailsActivityBinding)bind(component, view, R.layout.store_analysis_imeidetails_activity);
    }
    // fields
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView empty;
    /**
     * These view fields are assigned once, in the constructor, from views the subclass has already
     * cast out of its bindings array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchResultRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalCount;
    // variables
    @Bindable
    protected StoreAnalysisIMEIDetailsActivityViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the four views arrive
     * already cast to their widget types.
     */
    protected StoreAnalysisImeidetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView empty,
        androidx.recyclerview.widget.RecyclerView searchResultRecyclerView,
        androidx.appcompat.widget.Toolbar toolBar,
        androidx.appcompat.widget.AppCompatTextView totalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.searchResultRecyclerView = searchResultRecyclerView;
        this.toolBar = toolBar;
        this.totalCount = totalCount;
    }
    /**
     * The implementation stores the model in mViewModel and requests a rebind; getViewModel
     * returns that stored reference.
     */
    public abstract void setViewModel(@Nullable StoreAnalysisIMEIDetailsActivityViewModel ViewModel);
    @Nullable
    public StoreAnalysisIMEIDetailsActivityViewModel getViewModel() { return mViewModel; }

}
