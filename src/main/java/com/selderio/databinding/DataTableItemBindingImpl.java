/*
 * Concrete binding for a data table row: a root RelativeLayout that takes the row click, and one
 * text view that shows the value, a start icon and a background based on row parity. Each setter
 * stores its variable, ORs a bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and recomputes only the view
 * properties whose inputs changed. The icon is chosen in a chain: the difference flag picks either
 * a neutral icon or one derived from whether the item's integer value is negative, zero or
 * positive.
 */
package com.selderio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selderio.R;
import com.selderio.generated.callback.OnClickListener;
import com.dalreto.model.analisys.RowValue;
import com.dalreto.ui.activity.OnRowClickListener;

public class DataTableItemBindingImpl extends DataTableItemBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no extra views mapped by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback41;

    // dirty flag bits: 0x1 item, 0x2 isDifference, 0x4 position, 0x8 itemClick, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DataTableItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two bound views, the root at index 0 and the text view at index
        // 1, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DataTableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that later lookups for that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings sets the click listener and
        // every derived property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested against
                // the stored flags in executeBindings includes that bit.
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
        boolean variableSet = true;
        // Each numeric id matches the one its setter passes to notifyPropertyChanged. An unknown
        // id changes nothing and returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (21 == variableId) {
            setItem((RowValue) variable);
        }
        else if (18 == variableId) {
            setIsDifference((Boolean) variable);
        }
        else if (34 == variableId) {
            setPosition((Integer) variable);
        }
        else if (25 == variableId) {
            setItemClick((OnRowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RowValue Item) {
        // Null is allowed: executeBindings then shows no text and, when the difference flag is
        // set, treats the integer value as 0.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsDifference(@Nullable Boolean IsDifference) {
        // Null unboxes to false, which selects the neutral icon.
        this.mIsDifference = IsDifference;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable OnRowClickListener ItemClick) {
        // No view property depends on this value; the click callback reads the listener when the
        // click happens.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setter that runs during this
        // pass marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.model.analisys.RowValue item = mItem;
        java.lang.Boolean isDifference = mIsDifference;
        java.lang.Integer position = mPosition;
        com.dalreto.ui.activity.OnRowClickListener itemClick = mItemClick;
        java.lang.String itemValue = null;
        boolean isDifferenceSafeUnbox = false;
        boolean positionEven = false;
        int positionColor = 0;
        int itemIntegerValue = 0;
        boolean itemIntegerValueNegative = false;
        boolean itemIntegerValueZero = false;
        Drawable integerValueDrawable = null;
        Drawable drawableStart = null;

        // Mask 0x11 means the item changed or a full rebind is pending; item.getValue() feeds the
        // text set at the end.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        // The icon depends on both item and isDifference, so a change to either (mask 0x13)
        // re-evaluates it. The local bit 0x400 then marks the difference branch for the blocks
        // below.
        if ((dirtyFlags & 0x13L) != 0) {



                // read isDifference
                isDifferenceSafeUnbox = ViewDataBinding.safeUnbox(isDifference);
                if ((dirtyFlags & 0x13L) != 0) {
                    if(isDifferenceSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Parity picks the background color: position 3 gives 3 % 2 = 1, so odd, while a null
        // position unboxes to 0 and counts as even.
        if ((dirtyFlags & 0x14L) != 0) {



                // read position % 2 == 0
                positionEven = ViewDataBinding.safeUnbox(position) % 2 == 0;
            if ((dirtyFlags & 0x14L) != 0) {
                if(positionEven) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read position % 2 == 0 ? @color/even : @color/odd
                positionColor = positionEven ? getColorFromResource(mboundView1, R.color.even) : getColorFromResource(mboundView1, R.color.odd);

        }
        // Runs only when isDifference is true; a null item leaves itemIntegerValue at 0. A
        // negative value sets local bit 0x100, anything else sets 0x80.
        if ((dirtyFlags & 0x400L) != 0) {



                if (item != null) {
                    // read item.integerValue
                    itemIntegerValue = item.getIntegerValue();
                }


                // read item.integerValue < 0
                itemIntegerValueNegative = itemIntegerValue < 0;
            if ((dirtyFlags & 0x400L) != 0) {
                if(itemIntegerValueNegative) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Only for non-negative values: 0 picks the empty-row icon, while 5 picks the upward icon.
        if ((dirtyFlags & 0x80L) != 0) {
                // read item.integerValue == 0
                itemIntegerValueZero = itemIntegerValue == 0;
            if ((dirtyFlags & 0x80L) != 0) {
                if(itemIntegerValueZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read item.integerValue == 0 ? @drawable/ic_baseline_trending_up_empty_row : @drawable/ic_baseline_trending_up_24
                integerValueDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), itemIntegerValueZero ? R.drawable.ic_baseline_trending_up_empty_row : R.drawable.ic_baseline_trending_up_24);
        }
        // A negative value such as -3 replaces the icon with the downward one. Outside the
        // difference branch the item icon is cleared to null, and the next block uses the neutral
        // icon instead.
        if ((dirtyFlags & 0x400L) != 0) {
                // read item.integerValue < 0 ? @drawable/ic_baseline_trending_down_24 : (the drawable above)
                if (itemIntegerValueNegative) {
                    integerValueDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_baseline_trending_down_24);
                }
        }
        else {
                integerValueDrawable = null;
        }

        // Applied only when item or isDifference changed. False or null shows the neutral empty
        // icon; true shows the icon chosen from the integer value.
        if ((dirtyFlags & 0x13L) != 0) {
                // read !isDifference ? @drawable/ic_baseline_trending_up_empty : (the item drawable)
                drawableStart = !isDifferenceSafeUnbox ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_baseline_trending_up_empty) : integerValueDrawable;

                TextViewBindingAdapter.setDrawableStart(this.mboundView1, drawableStart);
        }
        // Set once per full rebind; because the callback reads the item and listener at click
        // time, later setter calls need not touch it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(positionColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.dalreto.model.analisys.RowValue item = mItem;
        // itemClick
        com.dalreto.ui.activity.OnRowClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        // sourceId is not read, since this binding has a single callback. A null listener makes
        // the click do nothing, while a null item is still passed to onRowClicked.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            itemClick.onRowClicked(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; the constructor registers zero
        // local fields.
        return false;
    }
}
