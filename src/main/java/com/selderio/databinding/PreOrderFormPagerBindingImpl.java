/*
 * Keeps a bit set of pending changes and applies them to the views in executeBindings. setItems
 * and setListener mark bits and request a rebind, changes inside the items list arrive through
 * onFieldChange and mark their own bit, and invalidateAll marks a bit that forces every binding.
 * executeBindings copies and clears the bits under the lock, then updates the texts, the click
 * listener and the component list for the set bits only. Clicks forward the current items to the
 * current listener.
 */
package com.selderio.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralteto.BindingAdapter;
import com.selderio.R;
import com.selderio.generated.callback.OnClickListener;
import com.dalreto.baseform.GroupedItem;
import com.dalreto.baseform.OnButtonClicked;
import com.dalreto.components.BaseComponent;

@SuppressLint("RestrictedApi")
public class PreOrderFormPagerBindingImpl extends PreOrderFormPagerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatButton mboundView3;
    @Nullable
    private final View.OnClickListener mCallback45;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // topContainer goes to slot 4 and contentScroll to slot 5 of the bindings array; the
        // constructor reads slots 0 to 3 as the root, the title text, the items layout and the
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topContainer, 4);
        sViewsWithIds.put(R.id.contentScroll, 5);
    }

    public PreOrderFormPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PreOrderFormPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which executeBindings uses to watch the items
        // list.
        super(bindingComponent, root, 1
                , (ScrollView) bindings[5]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.itemsLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback45 = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-refresh bit 0x20 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast with a
        // ClassCastException.
        if (34 == variableId) {
            setPosition((Integer) variable);
        } else if (29 == variableId) {
            setListener((OnButtonClicked) variable);
        } else if (44 == variableId) {
            setTotalCount((Integer) variable);
        } else if (27 == variableId) {
            setItems((GroupedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position and total count are only stored: they set no dirty bit, request no rebind, and
        // executeBindings never reads them.
        this.mPosition = Position;
    }

    @Override
    public void setListener(@Nullable OnButtonClicked Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x4 matches none of the masks in executeBindings, so a new listener changes no
            // views; clicks read mListener at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setTotalCount(@Nullable Integer TotalCount) {
        this.mTotalCount = TotalCount;
    }

    @Override
    public void setItems(@Nullable GroupedItem Items) {
        this.mItems = Items;
        synchronized (this) {
            // 0x10 falls within both the 0x31 and 0x30 masks, so a new group rebuilds the
            // component list and resets both texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other id is ignored and returns
                // false.
                return onChangeItemsItems((ObservableArrayList<BaseComponent>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemsItems(ObservableArrayList<BaseComponent> ItemsItems, int fieldId) {
        // Marks bit 0x1, which is in 0x31 but not in 0x30, so a change within the list rebuilds
        // the components without rewriting the title or button text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes made while binding set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnButtonClicked listener = mListener;
        String itemsButtonName = null;
        ObservableArrayList<BaseComponent> itemsItems = null;
        GroupedItem items = mItems;

        String itemsTitle = null;

        if ((dirtyFlags & 0x31L) != 0) {

            // read items != null ? items.items : null
            itemsItems = ((items != null) ? items.getItems() : null);

            // Points the slot 0 observer at the current list, so changes are reported only for the
            // list of the group that is currently bound.
            updateRegistration(0, itemsItems);

            if ((dirtyFlags & 0x30L) != 0 && items != null) {
                itemsTitle = items.getTitle();
                itemsButtonName = items.getButtonName();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-refresh bit attaches the click handler, since mCallback45 never
            // changes.
            this.mboundView3.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapter.buildComponents(this.itemsLayout, itemsItems);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemsTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemsButtonName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        OnButtonClicked listener = mListener;


        boolean listenerNotNull = false;
        // listener.onButtonClicked(items)
        GroupedItem items = mItems;


        // With no listener a click does nothing; with a listener but no items set, onButtonClicked
        // receives null. sourceId is not checked.
        listenerNotNull = (listener != null);
        if (listenerNotNull) {


            listener.onButtonClicked(items);
        }
    }

}
