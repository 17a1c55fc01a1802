/*
 * Binds the revenue_item_dashboard_values row to an FmtData item and an Integer position. The
 * item's title, target and achievement fill three text views. Whether the position is even or odd
 * picks the background colour of the inner LinearLayout. Each setter stores its value, sets its
 * own dirty bit and requests a rebind, and executeBindings then updates only the views whose
 * inputs changed. Bit 0x1 marks the item, 0x2 the position and 0x4 a full invalidation, so masks
 * 0x5 and 0x6 each cover one input plus the full case.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selderio.R;

public class RevenueItemDashboardValuesBindingImpl extends RevenueItemDashboardValuesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public RevenueItemDashboardValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five bound views from mapBindings, and their array indexes 0 to 4 match the
        // casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RevenueItemDashboardValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit 0x4, so the first executeBindings writes the texts and
        // the background even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 21 goes to setItem and 34 to setPosition. Any other id returns false, telling the
        // caller the variable is not in this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setItem((com.ralteto.models.revenudashaboard.FmtData) variable);
        }
        else if (34 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralteto.models.revenudashaboard.FmtData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter running during the rest
            // of this pass sets a fresh bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteto.models.revenudashaboard.FmtData item = mItem;
        int colorFromResource = 0;
        java.lang.String itemTarget = null;
        java.lang.Integer position = mPosition;
        java.lang.String itemAchievement = null;
        java.lang.String itemTitle = null;
        boolean boxIntegerPositionInt2Int0 = false;
        int boxIntegerPositionInt2Int0JavaLangIntegerR2Integer1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, and setText receives those nulls
                // below.
                if (item != null) {
                    // read item.target
                    itemTarget = item.getTarget();
                    // read item.achievement
                    itemAchievement = item.getAchievement();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // even rows (and a null position) get a white background
                boxIntegerPositionInt2Int0 = ViewDataBinding.safeUnbox(position) % 2 == 0;
                // For example, position 3 gives 3 % 2 = 1, so R.color.revenue_item_back is chosen,
                // while position 4 picks white. A negative odd position gives -1, which is also
                // not zero and picks revenue_item_back.
                boxIntegerPositionInt2Int0JavaLangIntegerR2Integer1 = ((boxIntegerPositionInt2Int0) ? (R.color.white) : (R.color.revenue_item_back));
            if((dirtyFlags & 0x6L) != 0) {
                if(boxIntegerPositionInt2Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Resolves the chosen resource id to a colour int through mboundView1. This is
                // computed only when the position bit or the full-invalidation bit is set.
                colorFromResource = getColorFromResource(mboundView1, boxIntegerPositionInt2Int0JavaLangIntegerR2Integer1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Wraps the colour in a ColorDrawable and sets it as the inner LinearLayout's
            // background; the outer RelativeLayout is left untouched.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorFromResource));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Title, target and achievement go to mboundView2, mboundView3 and mboundView4 in that
            // order, and are rewritten only when the item bit or the full-invalidation bit was
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAchievement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
