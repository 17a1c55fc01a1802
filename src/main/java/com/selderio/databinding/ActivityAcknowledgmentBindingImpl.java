/*
 * Implements the acknowledgment binding for a layout with no variables or observable fields. The
 * public constructor has mapBindings walk the view tree into a fifteen-slot array, using
 * sViewsWithIds to place each id-tagged view in its slot. The private constructor then hands those
 * slots to the parent's fields. A single dirty-flag word tracks whether a rebind is pending; since
 * executeBindings has nothing to set on the views, a rebind only clears the flags.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class ActivityAcknowledgmentBindingImpl extends ActivityAcknowledgmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array; slot 0 is left for the root, so the ids use 1
        // through 14, matching the 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.tvToolbarTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.pbAcknowledgement, 4);
        sViewsWithIds.put(R.id.footerText, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.rlTimer, 7);
        sViewsWithIds.put(R.id.barTimer, 8);
        sViewsWithIds.put(R.id.ivStatusIcon, 9);
        sViewsWithIds.put(R.id.tvSecreteCode, 10);
        sViewsWithIds.put(R.id.tvPayoutDesc, 11);
        sViewsWithIds.put(R.id.tvTimerText, 12);
        sViewsWithIds.put(R.id.tvWarningMessage, 13);
        sViewsWithIds.put(R.id.tvMessage, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAcknowledgmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAcknowledgmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: barTimer comes first
        // and was mapped to slot 8, so bindings[8] goes first. localFieldCount is 0 because
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[8]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (RelativeLayout) bindings[7]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mapBindings reads view tags while walking the tree; once it is done the root's tag is
        // cleared, and setRootTag then stores this binding on the root so it can be found from the
        // view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one bit this class uses, over the initial all-ones value, marks a
                // rebind as pending; requestRebind then schedules executeBindings, which clears
                // it.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
