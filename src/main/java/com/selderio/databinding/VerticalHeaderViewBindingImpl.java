/*
 * Binds the vertical_header_view layout to four variables, recording which ones changed in a bit
 * mask and updating only the affected views on the next rebind. Each setter stores its value, sets
 * its bit under the object lock, notifies observers and requests a rebind. executeBindings later
 * takes the mask, resets it to zero, and pushes headerItem's status, the position-driven
 * visibility and the row adapter into the views. headerNames is also registered as observable slot
 * 0, so list mutations reach onFieldChange and set the same bit as its setter.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.model.analisys.Header;
import com.dalreto.model.analisys.RowValue;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VerticalHeaderViewBindingImpl extends VerticalHeaderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; continer and line2 land at 6 and 7,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continer, 6);
        sViewsWithIds.put(R.id.line2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VerticalHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots, indices 0 to 7, which
        // the private constructor then casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerticalHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for headerNames through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags these views carried in the inflated layout, now that mapBindings has
        // resolved them.
        this.heading.setTag(null);
        this.heading1.setTag(null);
        this.heading12.setTag(null);
        this.itemsList.setTag(null);
        this.mainTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for this view finds
        // this instance.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 0x10, which every view branch in
                // executeBindings tests, so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps generic variable ids to the typed setters. An unknown id returns false and changes
        // nothing; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setHeaderItem((Header) variable);
        }
        else if (34 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setHeaderNamesBinding((me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalreto.model.analisys.RowValue>) variable);
        }
        else if (13 == variableId) {
            setHeaderNames((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable Header HeaderItem) {
        this.mHeaderItem = HeaderItem;
        synchronized(this) {
            // Bit 0x2 feeds only the heading text branch, mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 feeds only the visibility branch, mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHeaderNamesBinding(@Nullable OnItemBind<RowValue> HeaderNamesBinding) {
        this.mHeaderNamesBinding = HeaderNamesBinding;
        synchronized(this) {
            // Bit 0x8 feeds only the adapter branch, mask 0x19.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHeaderNames(@Nullable ObservableArrayList<RowValue> HeaderNames) {
        // Moves the change listener from any earlier list to this one before storing it, so edits
        // to the old list stop marking this binding dirty; null just drops the registration.
        updateRegistration(0, HeaderNames);
        this.mHeaderNames = HeaderNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and only slot 0 exists here; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderNames((androidx.databinding.ObservableArrayList<com.dalreto.model.analisys.RowValue>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderNames(ObservableArrayList<RowValue> HeaderNames, int fieldId) {
        // Any fieldId other than 0 leaves the mask alone and returns false, so no rebind follows.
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
            // Reading and zeroing the mask under the same lock means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one snapshot.
        final Header headerItem = mHeaderItem;
        final Integer position = mPosition;
        final OnItemBind<RowValue> headerNamesBinding = mHeaderNamesBinding;
        java.lang.String headerItemStatus = null;
        androidx.databinding.ObservableArrayList<RowValue> headerNames = mHeaderNames;
        boolean ifZeroPositionIntegerGetter = false;
        int positionViewVISIBLEViewGONE = 0;
        boolean mainTitleVisible = false;

        if ((dirtyFlags & 0x12L) != 0) {


                // A null headerItem leaves headerItemStatus null, which clears the heading text.
                if (headerItem != null) {
                    // read headerItem.status
                    headerItemStatus = headerItem.getStatus();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // a null position counts as 0
                int positionValue = 0;

                if (position != null) {
                    // read position.intValue()
                    positionValue = position.intValue();
                }

                    // Example: a position of null or 0 gives true, so both headings get VISIBLE
                    // and mainTitleVisible is true; a position of 3 gives false, GONE and false.
                    ifZeroPositionIntegerGetter = ((0)) == (positionValue);
            if((dirtyFlags & 0x14L) != 0) {
                if(ifZeroPositionIntegerGetter) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            mainTitleVisible = ifZeroPositionIntegerGetter;
                // read ifZeroPositionIntegerGetter ? View.VISIBLE : View.GONE
            positionViewVISIBLEViewGONE = ((ifZeroPositionIntegerGetter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, headerItemStatus);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.heading1.setVisibility(positionViewVISIBLEViewGONE);
            this.heading12.setVisibility(positionViewVISIBLEViewGONE);
            // mainTitle gets the boolean through the project adapter, not a View visibility
            // constant like the two headings.
            com.ralteto.BindingAdapter.setConditionVisibility(this.mainTitle, mainTitleVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Rebuilt when headerNames, headerNamesBinding or a full invalidation is pending; the
            // current list and item binding are passed to the library as they are, null included.
            BindingRecyclerViewAdapters.setAdapter(this.itemsList, BindingCollectionAdapters.toItemBinding(headerNamesBinding), headerNames, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerNames
        flag 1 (0x2L): headerItem
        flag 2 (0x4L): position
        flag 3 (0x8L): headerNamesBinding
        flag 4 (0x10L): null
        flag 5 (0x20L): !ifZeroPositionIntegerGetter
        flag 6 (0x40L): ifZeroPositionIntegerGetter
    flag mapping end*/
}
