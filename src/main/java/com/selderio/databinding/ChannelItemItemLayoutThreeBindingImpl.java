/*
 * Binds one ImeiInfo record and an item click listener to a card holding five text views. setItem
 * and setClickListener store their value, set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the instance lock, reads the item's fields once and pushes
 * them to the views; the fifth view's visibility is set from isActivated. The card's click
 * listener is installed only on a full invalidation, which the constructor triggers, and each
 * click comes back through _internalCallbackOnClick with source id 67, which hands the current
 * item to the current listener.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.generated.callback.OnClickListener;

public class ChannelItemItemLayoutThreeBindingImpl extends ChannelItemItemLayoutThreeBinding implements OnClickListener.Listener {

    /**
     * Both static tables stay null because the layout has no included layouts and no views bound
     * by id alone, so mapBindings fills the array only from the views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChannelItemItemLayoutThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root card, and slots 1 to 5 are the text views cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChannelItemItemLayoutThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tag is only needed while mapBindings locates the view, so each tag is
        // cleared once its view is taken.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later bind or
        // DataBindingUtil.getBinding on that view finds it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.selderio.generated.callback.OnClickListener(this, 67);
        // Called last because the first executeBindings reads the view fields and mCallback67,
        // which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since executeBindings refreshes
                // the texts on any bit in 0x7 and installs the card listener only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 4 are the same ids that setItem and setClickListener pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable. A non-null value of the wrong type fails the cast with a
        // ClassCastException.
        if (21 == variableId) {
            setItem((com.ralteto.models.reportstagethree.ImeiInfo) variable);
        }
        else if (4 == variableId) {
            setClickListener((com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagethree.ImeiInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before its bit is set, so a pass that sees bit 0x1 reads the new value.
     * Callbacks registered on this binding are then told about id 21, and a rebind is scheduled.
     */
    public void setItem(@Nullable com.ralteto.models.reportstagethree.ImeiInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 4. The card needs no rebind to use a new listener, because
     * the click callback reads mClickListener at click time.
     */
    public void setClickListener(@Nullable com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagethree.ImeiInfo> ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralteto.models.reportstagethree.ImeiInfo item = mItem;
        com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagethree.ImeiInfo> clickListener = mClickListener;
        java.lang.String itemImeiNumber = null;
        java.lang.String itemModelCode = null;
        java.lang.String itemSoDate = null;
        java.lang.String itemStDate = null;
        java.lang.Boolean itemIsActivated = null;

        // Any of the three bits refreshes the texts. For example, setClickListener alone leaves
        // 0x2, and 0x2 & 0x7 = 2, so all five views are rewritten even though none depends on the
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null item every local stays null, and null is what the adapters receive.
            if (item != null) {
                // read item.imeiNumber
                itemImeiNumber = item.getImeiNumber();
                // read item.modelCode
                itemModelCode = item.getModelCode();
                // read item.soDate
                itemSoDate = item.getSoDate();
                // read item.stDate
                itemStDate = item.getStDate();
                // read item.isActivated
                itemIsActivated = item.isActivated();
            }
        }
        // Only invalidateAll sets 0x4, so the card listener is installed on the first pass and
        // after each later invalidateAll. A listener change alone gives 0x2 & 0x4 = 0 and skips
        // this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemImeiNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStDate);
            // The fifth view's visibility comes from isActivated through the app's own adapter,
            // which receives a null Boolean when the item is null.
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView5, itemIsActivated);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 67 is the only source id this binding creates, so any other id falls through and is
        // ignored.
        switch(sourceId) {
            case 67: {
                com.ralteto.listeners.OnItemClickListener<com.ralteto.models.reportstagethree.ImeiInfo> clickListener = mClickListener;
                com.ralteto.models.reportstagethree.ImeiInfo item = mItem;
                // A click with no listener set does nothing; the item is passed as it is, null
                // included.
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onItemClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
