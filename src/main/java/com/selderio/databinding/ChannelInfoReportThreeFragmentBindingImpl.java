/*
 * Connects the layout's views to a ChannelReportThreeFragmentViewModel. Once the view model is
 * set, each observable it exposes is watched under a local field id, and a change in one sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits
 * and reads only the observables whose bits are set. It pushes their values into the four text
 * views, the search field, the RecyclerView adapter and the progress bar's visibility. The search
 * field also writes back into viewModel.searchText, and every access to mDirtyFlags happens inside
 * synchronized(this), so changes can be marked from other threads while a pass runs.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

/**
 * Passes the six ID'd views in slots 8 to 13 to the superclass constructor and keeps slots 0 to 7,
 * the views that receive bound values, as its own fields.
 */
public class ChannelInfoReportThreeFragmentBindingImpl extends ChannelInfoReportThreeFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; the slots 8 to 13 must match the casts
     * handed to the superclass constructor, so changing one side needs the other changed too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_navigation, 8);
        sViewsWithIds.put(R.id.dateContainerCard, 9);
        sViewsWithIds.put(R.id.dateContainer, 10);
        sViewsWithIds.put(R.id.searchContainer, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.sadas, 13);
    }
    /**
     * Slot 0 is the root; 1 to 4 show the title, model name, from date and to date, 5 is the
     * two-way search field, 6 the list and 7 the progress bar, as executeBindings writes them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes and copies the current text into
        // viewModel.searchText, doing nothing if the view model or that field is null; the set
        // then reaches onChangeViewModelSearchText, which marks bit 0x40 so the next pass writes
        // the text back to the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.ralteto.views.reports.ChannelReportThreeFragmentViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Binding flag values.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 14-slot array: slots 0 to 7 hold the bound views
     * and 8 to 13 are placed through sViewsWithIds.
     */
    public ChannelInfoReportThreeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChannelInfoReportThreeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids, 0 to 8, that updateRegistration uses and
        // onFieldChange handles.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.selderio.NavigationTabBar) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found; setRootTag below ties the
        // root to this binding instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds every view and attaches the search
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough, because every group mask in
                // executeBindings (0x681, 0x602, 0x700, 0x624, 0x608, 0x610, 0x640) contains it,
                // and the search watcher is attached only while this bit is set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is owed, including one from a field change that has not been
        // bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted, and it is cast to the view-model type, so a value of
        // another type throws ClassCastException; any other id returns false to tell the caller
        // nothing was set.
        if (45 == variableId) {
            setViewModel((com.ralteto.views.reports.ChannelReportThreeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralteto.views.reports.ChannelReportThreeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every group mask, so a new view model rereads every observable; with
            // null the plain texts become null, the title reads "[null] null", and the progress
            // bar ends up GONE.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners on this binding that property 45 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so these numbers
        // must match executeBindings: 0 titleCode, 1 fromDate, 2 filterItemCount, 3 modelName, 4
        // toDate, 5 progressVisibility, 6 searchText, 7 titleName, 8 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFromDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelToDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ralteto.models.reportstagethree.ImeiInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here and below sets one dirty bit, from 0x1 for local field 0 up to 0x100 for
     * field 8, and returns true so the base class requests a rebind; it reacts only to fieldId 0
     * and returns false for any other id.
     */
    private boolean onChangeViewModelTitleCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFromDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterItemCount(androidx.databinding.ObservableInt ViewModelFilterItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDate(androidx.databinding.ObservableField<java.lang.String> ViewModelToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ralteto.models.reportstagethree.ImeiInfo> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; every read below goes through this local even if
        // setViewModel runs meanwhile.
        com.ralteto.views.reports.ChannelReportThreeFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        java.lang.String viewModelTitleCode1 = null;
        java.lang.String viewModelTitleName1 = null;
        java.lang.String titleCodeOpened = null;
        java.lang.String titleCodeClosed = null;
        java.lang.String titleCodeSpaced = null;
        java.lang.String titleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFromDate = null;
        java.lang.String viewModelFromDate1 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemsBind = null;
        androidx.databinding.ObservableArrayList<com.ralteto.models.reportstagethree.ImeiInfo> viewModelItems = null;
        androidx.databinding.ObservableInt viewModelFilterItemCount = null;
        int viewModelFilterItemCountGet = 0;
        boolean viewModelFilterItemCountInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        java.lang.String viewModelModelName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToDate1 = null;
        java.lang.String viewModelToDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText1 = null;
        java.lang.String viewModelSearchText2 = null;
        androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
        boolean viewModelProgressVisibilityGet = false;
        boolean viewModelProgressVisibilityNot = false;
        boolean hideProgress = true;
        int progressBarVisibility = 0;

        // 0x7ff covers bits 0x1 to 0x400; each inner group then tests its own mask, which is its
        // field bits plus 0x200 and 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Title group, bits 0x1 and 0x80. For titleCode "A1" and titleName "Main" the text
                // built below is "[A1] Main"; string concatenation prints a null part as "null",
                // giving for example "[null] Main".
                if ((dirtyFlags & 0x681L) != 0) {

                    if (viewModel != null) {


                            // read viewModel.titleCode
                            viewModelTitleCode = viewModel.getTitleCode();
                            // read viewModel.titleName
                            viewModelTitleName = viewModel.getTitleName();
                    }
                    // Moves the listener for local field 0 or 7 onto the current observable so its
                    // later changes reach onFieldChange; passing null drops the earlier listener.
                    updateRegistration(0, viewModelTitleCode);
                    updateRegistration(7, viewModelTitleName);


                    if (viewModelTitleCode != null) {
                            // read viewModel.titleCode.get()
                            viewModelTitleCode1 = viewModelTitleCode.get();
                    }
                    if (viewModelTitleName != null) {
                            // read viewModel.titleName.get()
                            viewModelTitleName1 = viewModelTitleName.get();
                    }
                            // read ("[") + (viewModel.titleCode.get())
                            titleCodeOpened = ("[") + (viewModelTitleCode1);
                            // read ((("[") + (viewModel.titleCode.get()))) + ("]")
                            titleCodeClosed = ((titleCodeOpened)) + ("]");
                            // read (((("[") + (viewModel.titleCode.get()))) + ("]"))) + (" ")
                            titleCodeSpaced = ((titleCodeClosed)) + (" ");
                            // read (((((("[") + (viewModel.titleCode.get()))) + ("]"))) + (" "))) + (viewModel.titleName.get())
                            titleText = ((titleCodeSpaced)) + (viewModelTitleName1);
                    }
                    if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {


                                // read viewModel.fromDate
                                viewModelFromDate = viewModel.getFromDate();
                    }
                    updateRegistration(1, viewModelFromDate);


                    if (viewModelFromDate != null) {
                                // read viewModel.fromDate.get()
                                viewModelFromDate1 = viewModelFromDate.get();
                    }
                    }
                    // itemsBind is read but never registered, so only changes to the items list or
                    // the view model run setAdapter again.
                    if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {


                                // read viewModel.itemsBind
                                viewModelItemsBind = viewModel.getItemsBind();
                                // read viewModel.items
                                viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(8, viewModelItems);
                    }
                    // Progress group: filterItemCount (0x4) and progressVisibility (0x20) both
                    // feed progressBarVisibility, so a change in either recomputes it.
                    if ((dirtyFlags & 0x624L) != 0) {

                    if (viewModel != null) {


                                // read viewModel.filterItemCount
                                viewModelFilterItemCount = viewModel.filterItemCount();
                    }
                    updateRegistration(2, viewModelFilterItemCount);


                    if (viewModelFilterItemCount != null) {
                                // read viewModel.filterItemCount.get()
                                viewModelFilterItemCountGet = viewModelFilterItemCount.get();
                    }


                                // read viewModel.filterItemCount.get() > (0)
                                viewModelFilterItemCountInt0 = (viewModelFilterItemCountGet) > (0);
                        // A count above zero sets 0x1000; zero or less sets 0x800, which is what
                        // makes progressVisibility get read below. A null view model or a null
                        // field leaves the count at 0 and takes the 0x800 path.
                        if((dirtyFlags & 0x624L) != 0) {
                            if(viewModelFilterItemCountInt0) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {


                                // read viewModel.modelName
                                viewModelModelName = viewModel.getModelName();
                    }
                    updateRegistration(3, viewModelModelName);


                    if (viewModelModelName != null) {
                                // read viewModel.modelName.get()
                                viewModelModelName1 = viewModelModelName.get();
                    }
                    }
                    if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {


                                // read viewModel.toDate
                                viewModelToDate1 = viewModel.getToDate();
                    }
                    updateRegistration(4, viewModelToDate1);


                    if (viewModelToDate1 != null) {
                                // read viewModel.toDate.get()
                                viewModelToDate = viewModelToDate1.get();
                    }
                    }
                    if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {


                                // read viewModel.searchText
                                viewModelSearchText1 = viewModel.getSearchText();
                    }
                    updateRegistration(6, viewModelSearchText1);


                    if (viewModelSearchText1 != null) {
                                // read viewModel.searchText.get()
                                viewModelSearchText2 = viewModelSearchText1.get();
                    }
                    }
        }
        // progressVisibility is read and watched only on the 0x800 path; while the count is
        // positive it is not reread, and the bar stays GONE whatever it holds.
        if ((dirtyFlags & 0x800L) != 0) {

            if (viewModel != null) {


                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
            }
            updateRegistration(5, viewModelProgressVisibility);


            if (viewModelProgressVisibility != null) {
                // read viewModel.progressVisibility.get()
                viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
            }

                // read !viewModel.progressVisibility.get()
                viewModelProgressVisibilityNot = !viewModelProgressVisibilityGet;
        }

        // Worked cases: a count of 3 leaves hideProgress true, so GONE; a count of 0 with
        // progressVisibility true makes viewModelProgressVisibilityNot false, so VISIBLE; a count
        // of 0 with it false or null gives GONE.
        if((dirtyFlags & 0x624L) != 0) {
                // the progress bar is hidden while filtered items exist or nothing is loading
                if (!viewModelFilterItemCountInt0) {
                    hideProgress = viewModelProgressVisibilityNot;
                }
                if((dirtyFlags & 0x624L) != 0) {
                    if(hideProgress) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                progressBarVisibility = ((hideProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each write runs only when its group's bits are set, so a view whose inputs did not
        // change is left untouched.
        if ((dirtyFlags & 0x681L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelModelName1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFromDate1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelToDate);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSearchText2);
        }
        // The watcher is attached only on a full rebind, which the constructor's invalidateAll
        // provides; a view-model change alone does not attach another one.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                // Hands the item binding and the list to the collection-adapter helper for the
                // RecyclerView, passing null for its remaining arguments.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemsBind, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x624L) != 0) {

            // progressBarVisibility is computed under the same 0x624 mask, so it is always set
            // before being applied here.
            this.mboundView7.setVisibility(progressBarVisibility);
        }
    }
}
