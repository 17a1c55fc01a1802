/*
 * Binds a CompoLabel component to a layout with a RelativeLayout root, an image view and a text
 * view. The component's placeholder, mandatory and visible observables and its clickable,
 * right-drawable and listener values become view state. Observable changes and a new component set
 * bits in mDirtyFlags under the object lock. requestRebind then leads to executeBindings, which
 * takes and clears those bits in one locked step and reapplies only the views whose masks match.
 * Clicks on the text view return through _internalCallbackOnClick, which forwards the model id to
 * the component's item click listener.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompoLabelBindingImpl extends CompoLabelBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings has no included layouts and no id-keyed views to resolve,
     * only the indexed views.
     */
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
    /**
     * Text view at index 2 of the mapped views; it shows the placeholder and receives clicks.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects three views from root: index 0 is the RelativeLayout, 1 is the image
     * handed to the base class as icond, and 2 is the text view.
     */
    public CompoLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompoLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to super is the observable slot count, matching registration ids 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags are cleared once the views are captured, and setRootTag stores this binding on root
        // so it can be found from that view.
        this.icond.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.selderio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 placeholder, 0x2 isMandatory, 0x4 isVisible, 0x8 componentItem,
                // 0x10 full rebind. Setting only 0x10 still refreshes every view, because each
                // mask in executeBindings includes it. It also replaces the initial all-ones
                // value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken every dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this layout accepts; any other id returns false so the caller
        // knows nothing was applied.
        if (5 == variableId) {
            {
                setComponentItem((com.dalreto.components.CompoLabel) variable);
            }
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentItem(@Nullable com.dalreto.components.CompoLabel ComponentItem) {
        // Bit 0x8 is in every item-derived mask (0x18, 0x19, 0x1a, 0x1c), so all values read from
        // the item are refreshed. Earlier pending bits are kept.
        this.mComponentItem = ComponentItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 placeholder, 1 isMandatory, 2
        // isVisible. A true result is what makes the base class schedule a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentItemPlaceHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComponentItemIsMandatory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeComponentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentItemPlaceHolder(androidx.databinding.ObservableField<java.lang.String> ComponentItemPlaceHolder, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemIsMandatory(androidx.databinding.ObservableBoolean ComponentItemIsMandatory, int fieldId) {
        // Same rule as the placeholder handler, marking bit 0x2 for the mandatory flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemIsVisible(androidx.databinding.ObservableBoolean ComponentItemIsVisible, int fieldId) {
        // Same rule, marking bit 0x4 for visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one item even if setComponentItem runs meanwhile. A
        // null item leaves every local at its default of null, false or 0.
        com.dalreto.components.CompoLabel componentItem = mComponentItem;
        java.lang.String componentItemPlaceHolderGet = null;
        boolean componentItemIsVisibleGet = false;
        boolean componentItemIsVisibleGet0 = false;
        boolean componentItemIsMandatoryGet = false;
        boolean androidBooleanTrue = false;
        boolean componentItemClickable = false;
        int componentItemRightDrawable = 0;
        androidx.databinding.ObservableField<java.lang.String> componentItemPlaceHolder = null;
        androidx.databinding.ObservableBoolean componentItemIsVisible = null;
        com.dalreto.components.CompoTextField.OnDrawableClickListener componentItemListener = null;
        androidx.databinding.ObservableBoolean componentItemIsMandatory = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetBooleanTrue = false;

        // 0x1f is the union of all five bits; each inner block runs only for the bits that feed
        // it.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Worked case: if only isVisible changed, dirtyFlags is 0x4. The masks 0x18, 0x19
                // and 0x1a miss and 0x1c hits, so only the root's visibility is recomputed and
                // applied.
                if ((dirtyFlags & 0x18L) != 0) {

                    // With no item, clickable stays false, so the text view below becomes
                    // cursor-visible and focusable.
                    if (componentItem != null) {
                        // read componentItem.clickable()
                        componentItemClickable = componentItem.clickable();
                        // read componentItem.rightDrawable()
                        componentItemRightDrawable = componentItem.rightDrawable();
                        // read componentItem.getListener()
                        componentItemListener = componentItem.getListener();
                    }


                    // read !componentItem.clickable()
                    androidBooleanTrue = !componentItemClickable;
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.placeHolder
                        componentItemPlaceHolder = componentItem.getPlaceHolder();
                    }
                    // updateRegistration points slot 0 at the current placeholder, or at null,
                    // dropping any observable a previous item supplied.
                    updateRegistration(0, componentItemPlaceHolder);


                    if (componentItemPlaceHolder != null) {
                        // read componentItem.placeHolder.get()
                        componentItemPlaceHolderGet = componentItemPlaceHolder.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (componentItem != null) {
                        // read componentItem.isMandatory
                        componentItemIsMandatory = componentItem.isMandatory();
                    }
                    updateRegistration(1, componentItemIsMandatory);


                    // A missing observable leaves the flag false, so the icon condition is false.
                    if (componentItemIsMandatory != null) {
                        // read componentItem.isMandatory.get()
                        componentItemIsMandatoryGet = componentItemIsMandatory.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(componentItem.isMandatory.get())
                    androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(componentItemIsMandatoryGet);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (componentItem != null) {
                        // read componentItem.isVisible
                        componentItemIsVisible = componentItem.isVisible();
                    }
                    updateRegistration(2, componentItemIsVisible);


                    if (componentItemIsVisible != null) {
                        // read componentItem.isVisible.get()
                        componentItemIsVisibleGet = componentItemIsVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(componentItem.isVisible.get())
                    componentItemIsVisibleGet0 = androidx.databinding.ViewDataBinding.safeUnbox(componentItemIsVisibleGet);
                }
        }
        // Mandatory state goes to the image view through setConditionVisibilityInvisible.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ralteto.BindingAdapter.setConditionVisibilityInvisible(this.icond, androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetBooleanTrue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView0, componentItemIsVisibleGet0);
        }
        // The text view takes focus and shows a cursor only when the item is not clickable. For
        // example, clickable() true gives setCursorVisible(false) and setFocusable(false).
        if ((dirtyFlags & 0x18L) != 0) {

                    this.mboundView2.setCursorVisible(androidBooleanTrue);
                    this.mboundView2.setFocusable(androidBooleanTrue);
                    com.ralteto.BindingAdapter.setDrawableEnd(this.mboundView2, componentItemRightDrawable);
                    com.ralteto.BindingAdapter.addOnDrawableClick(this.mboundView2, componentItemListener);
        }
        // The click listener is attached only on a full rebind, since the same wrapper serves for
        // the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no item or no observable, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, componentItemPlaceHolderGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // componentItem
        com.dalreto.components.CompoLabel componentItem = mComponentItem;
        // componentItem != null
        boolean componentItemJavaLangObjectNull = false;
        // componentItem.clickable()
        boolean componentItemClickable = false;



        // Each link is checked before use: a non-null item, clickable() true, a set listener and a
        // present componentModelBase. If any check fails, the click is dropped without effect.
        componentItemJavaLangObjectNull = (componentItem) != (null);
        if (componentItemJavaLangObjectNull) {




            // clickable() is read at click time, so a click follows the item's current state
            // rather than the last binding pass.
            componentItemClickable = componentItem.clickable();
            if (componentItemClickable) {
                // componentItem.getOnClickListener()
                com.dalreto.components.BaseComponent.OnItemClickListener componentItemGetOnClickListener = null;
                // componentItem.getOnClickListener() != null
                boolean componentItemGetOnClickListenerJavaLangObjectNull = false;



                componentItemGetOnClickListener = componentItem.getOnClickListener();
                componentItemGetOnClickListenerJavaLangObjectNull = (componentItemGetOnClickListener) != (null);
                if (componentItemGetOnClickListenerJavaLangObjectNull) {
                    // componentItem.componentModelBase
                    com.dalreto.model.FieldsItem componentItemComponentModelBase = componentItem.getComponentModelBase();



                    // The listener receives the model's id, not the clicked view.
                    if (componentItemComponentModelBase != null) {
                        // componentItem.componentModelBase.getId()
                        componentItemGetOnClickListener.onItemClicked(componentItemComponentModelBase.getId());
                    }
                }
            }
        }
    }
}
