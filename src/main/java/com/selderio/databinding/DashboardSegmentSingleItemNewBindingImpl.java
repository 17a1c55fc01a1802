/*
 * Binds one dashboard card layout to three inputs: a DashboardOneData item, an observable list of
 * Item rows with its ItemBinding, and a click listener. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * writes only the views whose bits are set. Text, progress and rating views follow items, and the
 * RecyclerView follows observableItems and itemBind. A tap on the card goes through mCallback to
 * _internalCallbackOnClick, which reads mItems and mClick at the moment of the click. mDirtyFlags
 * is always read and written while synchronized on this binding.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteto.models.Item;
import com.selderio.R;

@SuppressWarnings("unchecked")
public class DashboardSegmentSingleItemNewBindingImpl extends DashboardSegmentSingleItemNewBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to their slot in the 14-slot bindings
        // array. Slots 10 to 13, together with slot 3, are the views handed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topContainer, 10);
        sViewsWithIds.put(R.id.head, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.formInfoContainer, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final com.ralteto.views.custom.CircularProgressBar mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView9;
    /**
     * One listener for the root card, built once in the constructor and attached during the first
     * full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public DashboardSegmentSingleItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills one array slot per view this binding
        // refers to; the private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DashboardSegmentSingleItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only observableItems, at local id 0, which
        // onFieldChange depends on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared once the view has been stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralteto.views.custom.CircularProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[9];
        this.mboundView9.setTag(null);
        this.subtile.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; mCallback must already exist here, because that pass
        // attaches it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, not the four variable bits. Every mask in executeBindings
                // includes 0x10, so one pass still writes all views: 0x10 & 0x14 and 0x10 & 0x13
                // are both non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a write is pending. The field starts at all ones, so a new
            // instance reports pending bindings even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException. An unknown id returns false and changes
        // nothing.
        if (30 == variableId) {
            setObservableItems((androidx.databinding.ObservableArrayList<Item>) variable);
        }
        else if (22 == variableId) {
            setItemBind((me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item>) variable);
        }
        else if (27 == variableId) {
            setItems((com.ralteto.models.DashboardOneData) variable);
        }
        else if (3 == variableId) {
            setClick((com.ralteto.listeners.OnItemClickListener<com.ralteto.models.DashboardOneData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservableItems(@Nullable androidx.databinding.ObservableArrayList<Item> ObservableItems) {
        // Moves observation at local field 0 from the old list to the new one, so later changes to
        // the list reach onFieldChange.
        updateRegistration(0, ObservableItems);
        this.mObservableItems = ObservableItems;
        synchronized(this) {
            // Bit 0x1 triggers only the adapter step (mask 0x13), not the text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setItemBind(@Nullable me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item> ItemBind) {
        this.mItemBind = ItemBind;
        synchronized(this) {
            // Bit 0x2 also reaches only the adapter step, because the ItemBinding is passed
            // together with the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable com.ralteto.models.DashboardOneData Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x4 refreshes every text, progress and rating view but leaves the adapter alone:
            // 0x4 & 0x14 is 0x4, while 0x4 & 0x13 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralteto.listeners.OnItemClickListener<com.ralteto.models.DashboardOneData> Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings. The click callback reads mClick when the
            // tap happens, so no view needs rewriting.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one ever registered, through updateRegistration in
        // setObservableItems.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableItems((androidx.databinding.ObservableArrayList<Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableItems(androidx.databinding.ObservableArrayList<Item> ObservableItems, int fieldId) {
        // Only field id 0 marks the list dirty and returns true, which tells the superclass a
        // rebind is needed. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let the whole pass work from one consistent set of values.
        androidx.databinding.ObservableArrayList<Item> observableItems = mObservableItems;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ralteto.models.Item> itemBind = mItemBind;
        java.lang.String daysLeft = null;
        com.ralteto.models.DashboardOneData items = mItems;
        java.lang.String ratingText = null;
        java.lang.Integer incentivecur = null;
        java.lang.Integer progressScaleFixed = null;
        com.ralteto.listeners.OnItemClickListener<com.ralteto.models.DashboardOneData> click = mClick;
        java.lang.Integer ratingint = null;
        java.lang.String formattedincentivetype = null;
        float castIncentiveCurrent = 0.0f;
        java.lang.String text = null;
        java.lang.String formattedRatingType = null;
        java.lang.String sub_title = null;
        java.lang.Float starVal = null;

        // Runs when items changed or on a full pass. Example: amountTitle "Bonus", incentiveAmount
        // 250, starCount 5 and starProgress 3.5f give the label "Bonus:", the text "250", and a
        // five-star bar rated 3.5.
        if ((dirtyFlags & 0x14L) != 0) {



                // When items is null, every read stays null and the safeUnbox calls below turn the
                // numbers into zeros: 0 stars, rating 0.0f and ratingText "0".
                if (items != null) {
                    // read items.starProgress
                    starVal = items.getStarProgress();
                    // read items.title
                    text = items.getTitle();
                    // read items.subTitle
                    sub_title = items.getSubTitle();
                    // read items.amountTitle
                    formattedincentivetype = items.getAmountTitle();
                    // read items.starCount
                    ratingint = items.getStarCount();
                    // read items.achievedProgress
                    progressScaleFixed = items.getAchievedProgress();
                    // read items.ratingTitle
                    formattedRatingType = items.getRatingTitle();
                    // read items.dayLeft
                    daysLeft = items.getDayLeft();
                    // read items.incentiveAmount
                    incentivecur = items.getIncentiveAmount();
                }


                // read ViewDataBinding.safeUnbox(items.starProgress)
                castIncentiveCurrent = androidx.databinding.ViewDataBinding.safeUnbox(starVal);
                // read amountTitle + ":"
                formattedincentivetype = (formattedincentivetype) + (":");
                // read ViewDataBinding.safeUnbox(items.starCount)
                ratingint = androidx.databinding.ViewDataBinding.safeUnbox(ratingint);
                // read ratingTitle + ":"
                formattedRatingType = (formattedRatingType) + (":");
                // read String.valueOf(safeUnbox(items.incentiveAmount))
                ratingText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(incentivecur));
        }
        // Runs only on a full pass such as the one after invalidateAll; neither the click listener
        // nor the showProgressText call depends on a variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
            com.ralteto.BindingAdapter.showProgressText(this.mboundView5, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, daysLeft);
            // achievedProgress is passed on as read, possibly null, unlike starCount and
            // starProgress, which were unboxed above.
            com.ralteto.BindingAdapter.currentProgress(this.mboundView5, progressScaleFixed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formattedincentivetype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ratingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, formattedRatingType);
            // ratingint was unboxed earlier, so a null starCount gives 0 stars here rather than a
            // NullPointerException.
            this.mboundView9.setNumStars(ratingint);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView9, castIncentiveCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtile, sub_title);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Rebinds the adapter when the list, its ItemBinding or the full-pass bit changed;
            // null is passed for the four remaining arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, itemBind, observableItems, null, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // items
        com.ralteto.models.DashboardOneData items = mItems;
        // click
        com.ralteto.listeners.OnItemClickListener<com.ralteto.models.DashboardOneData> click = mClick;



        // With no click listener the tap does nothing; items is forwarded even when it is null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onItemClicked(items);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observableItems
        flag 1 (0x2L): itemBind
        flag 2 (0x4L): items
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
