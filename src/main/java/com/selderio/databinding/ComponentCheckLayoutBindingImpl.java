/*
 * Binds a CompoCheck item to a layout of a check box, a terms text and an error text inside a
 * LinearLayout root, and sends user input back to the item. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, reads the item's observables, registers them in slots 0 to 5, and updates only
 * the views whose bits are set. A change to the check box goes back into switchAction through the
 * inverse listener, and a click on the terms text calls the item's onItemClicked.
 */
package com.selderio.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteto.BindingAdapter;
import com.dalreto.components.CompoCheck;
import com.dalreto.model.FieldsItem;

/**
 * Implementing the listener interface lets mCallback1 forward clicks to _internalCallbackOnClick.
 */
public class ComponentCheckLayoutBindingImpl extends ComponentCheckLayoutBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null and are passed as they are to mapBindings.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Created with source id 1 and attached to tvTermsText during the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ComponentCheckLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array of views by index, and the private constructor reads
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentCheckLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching updateRegistration ids 0 to 5 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Index 0 is the root LinearLayout, 1 the check box exposed as switchI, 2 tvTermsText and
        // 3 the error text view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.switchI.setTag(null);
        this.tvTermsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Marks the first-binding flag, so the first pass fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x80 is inside
                // every mask in executeBindings (0xc0, 0xc1, 0xc4, 0xc8, 0xd0, 0xe2), so this one
                // bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; the views change when that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings zeroes the field as its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 (componentItem) is accepted. Any other id returns false, which tells the
        // caller the variable is not part of this layout. A null value is still passed on to
        // setComponentItem.
        boolean variableSet = true;
        // 5 is the binding id of componentItem
        if (5 == variableId) {
            setComponentItem((CompoCheck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentItem(@Nullable CompoCheck ComponentItem) {
        // Flag 6 (0x40) is inside every mask, so a new item is read again in full. For example, a
        // new item whose isVisible is false gives 0x40 & 0xd0 != 0, which updates the root
        // visibility.
        this.mComponentItem = ComponentItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 5 (componentItem) changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeComponentItemIsDataUrlNotPresent((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeComponentItemSwitchAction((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeComponentItemErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComponentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeComponentItemActionText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeComponentItemEnabled(androidx.databinding.ObservableBoolean ComponentItemEnabled, int fieldId) {
        // Each handler ORs in bit 1 << slot only when fieldId is 0, and returns false otherwise.
        // For example, enabled.set(false) arrives on slot 0, sets 0x1, and the 0xc1 block then
        // re-reads enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemIsDataUrlNotPresent(androidx.databinding.ObservableField<java.lang.Boolean> ComponentItemIsDataUrlNotPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemSwitchAction(androidx.databinding.ObservableBoolean ComponentItemSwitchAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemErrorMessage(androidx.databinding.ObservableField<java.lang.String> ComponentItemErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemIsVisible(androidx.databinding.ObservableBoolean ComponentItemIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemActionText(androidx.databinding.ObservableField<android.text.SpannableString> ComponentItemActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean componentItemEnabled = null;
        boolean componentItemIsDataUrlNotPresentGet = false;
        androidx.databinding.ObservableField<android.text.SpannableString> componentItemActionText = null;
        android.graphics.drawable.Drawable componentItemComponentModelBaseIsMandatoryDrawableSwitchIAndroidDrawableIcUnit24SwitchIContextGetResourcesGetDrawableR_drawable_ic_unit__white24 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> componentItemIsDataUrlNotPresent = null;
        androidx.databinding.ObservableField<java.lang.String> componentItemErrorMessage = null;
        boolean componentItemSwitchActionGet = false;
        androidx.databinding.ObservableBoolean componentItemSwitchAction = null;
        androidx.databinding.ObservableBoolean componentItemIsVisible = null;
        android.text.SpannableString componentItemIsDataUrlNotPresentGetTvTermsTextAndroidTextSpannableStringTvTermsTextMComponentItemGetActionTextGet1 = null;
        android.text.SpannableString componentItemIsDataUrlNotPresentGetSwitchIAndroidTextSpannableStringSwitchIMComponentItemGetActionTextGet = null;
        boolean componentItemEnabledGet = false;
        android.text.SpannableString componentItemActionTextGet = null;
        FieldsItem componentItemComponentModelBase = null;
        boolean componentItemIsVisibleGet = false;
        java.lang.String componentItemErrorMessageGet = null;
        boolean componentItemComponentModelBaseIsMandatoryGet = false;
        java.lang.Boolean componentItemComponentModelBaseIsMandatoryBooleanGetBoxedComponentItemComponentModelBaseIsMandatoryGet = null;

        int componentItemComponentModelBaseIsMandatoryDrawableSwitchIAndroidDrawableIcUnit24SwitchIContextGetResourcesGetDrawableR_drawable_ic_unit_24 = 0;

        // 0xff covers flags 0 to 7. Flags 8 to 13 are only ORed into the local copy during this
        // pass.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {
                    // With a null item, componentModelBase stays null, the boxed isMandatory is
                    // null, and safeUnbox turns it into false, so the white icon is chosen.
                    if (mComponentItem != null) {
                        // read ComponentItem.componentModelBase
                        componentItemComponentModelBase = mComponentItem.getComponentModelBase();
                    }


                    // read ComponentItem.componentModelBase.isMandatory()

                    componentItemComponentModelBaseIsMandatoryBooleanGetBoxedComponentItemComponentModelBaseIsMandatoryGet = (componentItemComponentModelBase != null) ? componentItemComponentModelBase.isMandatory() : null;
                    componentItemComponentModelBaseIsMandatoryGet = androidx.databinding.ViewDataBinding.safeUnbox(componentItemComponentModelBaseIsMandatoryBooleanGetBoxedComponentItemComponentModelBaseIsMandatoryGet);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(componentItemComponentModelBaseIsMandatoryGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ComponentItem.componentModelBase.isMandatory() ? @drawable/ic_unit_24 : @drawable/ic_unit__white24
                    componentItemComponentModelBaseIsMandatoryDrawableSwitchIAndroidDrawableIcUnit24SwitchIContextGetResourcesGetDrawableR_drawable_ic_unit_24 = ((componentItemComponentModelBaseIsMandatoryGet) ? (com.selderio.R.drawable.ic_unit_24) : (com.selderio.R.drawable.ic_unit__white24));

                    // isMandatory true picks ic_unit_24 and false picks ic_unit__white24. The
                    // drawable is resolved with switchI's context and then set as its start
                    // drawable.
                    componentItemComponentModelBaseIsMandatoryDrawableSwitchIAndroidDrawableIcUnit24SwitchIContextGetResourcesGetDrawableR_drawable_ic_unit__white24 = androidx.appcompat.content.res.AppCompatResources.getDrawable(switchI.getContext(), componentItemComponentModelBaseIsMandatoryDrawableSwitchIAndroidDrawableIcUnit24SwitchIContextGetResourcesGetDrawableR_drawable_ic_unit_24);
            }

            if ((dirtyFlags & 0xc1L) != 0) {


                    if (mComponentItem != null) {
                        // read ComponentItem.enabled
                        componentItemEnabled = mComponentItem.getEnabled();
                    }
                    // Moves slot 0's listener to the observable just read, so a later set on it
                    // reaches onFieldChange. The observable is null when the item or the field is
                    // null.
                    updateRegistration(0, componentItemEnabled);


                    if (componentItemEnabled != null) {
                        // read ComponentItem.enabled.get()
                        componentItemEnabledGet = componentItemEnabled.get();
                    }
            }
            // The actionText bit (0x20) is in this mask as well, because both texts are chosen
            // from isDataUrlNotPresent and actionText together.
            if ((dirtyFlags & 0xe2L) != 0) {


                    if (mComponentItem != null) {
                        // read ComponentItem.isDataUrlNotPresent
                        componentItemIsDataUrlNotPresent = mComponentItem.isDataUrlNotPresent();
                    }
                    updateRegistration(1, componentItemIsDataUrlNotPresent);


                    if (componentItemIsDataUrlNotPresent != null) {
                        // read ComponentItem.isDataUrlNotPresent.get()
                        componentItemIsDataUrlNotPresentGet = androidx.databinding.ViewDataBinding.safeUnbox(componentItemIsDataUrlNotPresent.get());
                    }
                if((dirtyFlags & 0xe2L) != 0) {
                    // true sets 0x200 and 0x800, false sets 0x100 and 0x400. Either way one of
                    // 0x100 and 0x800 is set, so the actionText block below runs whenever this
                    // block ran.
                    if(componentItemIsDataUrlNotPresentGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (mComponentItem != null) {
                        // read ComponentItem.switchAction
                        componentItemSwitchAction = mComponentItem.getSwitchAction();
                    }
                    updateRegistration(2, componentItemSwitchAction);


                    if (componentItemSwitchAction != null) {
                        // read ComponentItem.switchAction.get()
                        componentItemSwitchActionGet = componentItemSwitchAction.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (mComponentItem != null) {
                        // read ComponentItem.errorMessage
                        componentItemErrorMessage = mComponentItem.getErrorMessage();
                    }
                    updateRegistration(3, componentItemErrorMessage);


                    if (componentItemErrorMessage != null) {
                        // read ComponentItem.errorMessage.get()
                        componentItemErrorMessageGet = componentItemErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (mComponentItem != null) {
                        // read ComponentItem.isVisible
                        componentItemIsVisible = mComponentItem.isVisible();
                    }
                    updateRegistration(4, componentItemIsVisible);


                    if (componentItemIsVisible != null) {
                        // read ComponentItem.isVisible.get()
                        componentItemIsVisibleGet = componentItemIsVisible.get();
                    }
            }
        }

        // For example, actionText.set(x) sets 0x20, which matches 0xe2. That block then sets 0x100
        // or 0x800, and 0x900 matches here, so the new text is read.
        if ((dirtyFlags & 0x900L) != 0) {


                if (mComponentItem != null) {
                    // read ComponentItem.actionText
                    componentItemActionText = mComponentItem.getActionText();
                }
                // Slot 5 is registered only here, inside the 0x900 path.
                updateRegistration(5, componentItemActionText);


                if (componentItemActionText != null) {
                    // read ComponentItem.actionText.get()
                    componentItemActionTextGet = componentItemActionText.get();
                }
        }
        // Sends the action text to exactly one view. If isDataUrlNotPresent is true, switchI gets
        // the text and tvTermsText gets null; if false, the reverse. A null observable counts as
        // false.
        if ((dirtyFlags & 0xe2L) != 0) {


                // read ComponentItem.isDataUrlNotPresent.get() ? null : ComponentItem.actionText.get()
                componentItemIsDataUrlNotPresentGetTvTermsTextAndroidTextSpannableStringTvTermsTextMComponentItemGetActionTextGet1 = ((componentItemIsDataUrlNotPresentGet) ? ((SpannableString) null) : (componentItemActionTextGet));
                // read ComponentItem.isDataUrlNotPresent.get() ? ComponentItem.actionText.get() : null
                componentItemIsDataUrlNotPresentGetSwitchIAndroidTextSpannableStringSwitchIMComponentItemGetActionTextGet = ((componentItemIsDataUrlNotPresentGet) ? (componentItemActionTextGet) : ((SpannableString) null));
        }

        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes only the boolean to the shared adapter; false when the item or isVisible is
            // null.
            BindingAdapter.setConditionVisibility(this.mboundView0, componentItemIsVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null message, such as one from a missing item, is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, componentItemErrorMessageGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // The checked state follows switchAction, and is false when the item or the
                // observable is null.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchI, componentItemSwitchActionGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.switchI, componentItemComponentModelBaseIsMandatoryDrawableSwitchIAndroidDrawableIcUnit24SwitchIContextGetResourcesGetDrawableR_drawable_ic_unit__white24);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Defaults to false, so the check box is disabled when the item or enabled is null.
            this.switchI.setEnabled(componentItemEnabledGet);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

                // Both views are set in the same step, so one holds the action text and the other
                // holds null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchI, componentItemIsDataUrlNotPresentGetSwitchIAndroidTextSpannableStringSwitchIMComponentItemGetActionTextGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsText, componentItemIsDataUrlNotPresentGetTvTermsTextAndroidTextSpannableStringTvTermsTextMComponentItemGetActionTextGet1);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // Runs only on the first pass (0x80). No user OnCheckedChangeListener is passed;
                // the inverse listener writes changes back into switchAction.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchI, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchIandroidCheckedAttrChanged);
            // Attached once; later passes leave the click listener in place.
            this.tvTermsText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // componentItem != null
        boolean componentItemJavaLangObjectNull = false;
        // componentItem.componentModelBase != null
        boolean componentItemComponentModelBaseJavaLangObjectNull = false;
        // componentItem
        CompoCheck componentItem = mComponentItem;
        // componentItem.componentModelBase
        FieldsItem componentItemComponentModelBase = null;



        // sourceId is not checked; mCallback1 with id 1 is the only callback created. The click
        // does nothing when the item or its componentModelBase is null.
        componentItemJavaLangObjectNull = (componentItem) != (null);
        if (componentItemJavaLangObjectNull) {


            componentItemComponentModelBase = componentItem.getComponentModelBase();

            componentItemComponentModelBaseJavaLangObjectNull = (componentItemComponentModelBase) != (null);
            if (componentItemComponentModelBaseJavaLangObjectNull) {




                // Passes the id of componentModelBase, not the view that was clicked.
                componentItem.onItemClicked(componentItemComponentModelBase.getId());
            }
        }
    }
    //listener callbacks
    @NonNull
    private final androidx.databinding.InverseBindingListener switchIandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of componentItem.switchAction: writes the checked state of switchI back into it
            boolean callbackArg0 = switchI.isChecked();
            // localize variables for thread safety
            // componentItem.switchAction != null
            boolean componentItemSwitchActionJavaLangObjectNull = false;
            // componentItem != null
            boolean componentItemJavaLangObjectNull = false;
            // componentItem.switchAction
            androidx.databinding.ObservableBoolean componentItemSwitchAction = null;
            // componentItem
            CompoCheck componentItem = mComponentItem;



            // The change is dropped when the item or switchAction is null.
            componentItemJavaLangObjectNull = (componentItem) != (null);
            if (componentItemJavaLangObjectNull) {
                componentItemSwitchAction = componentItem.getSwitchAction();

                componentItemSwitchActionJavaLangObjectNull = (componentItemSwitchAction) != (null);
                if (componentItemSwitchActionJavaLangObjectNull) {


                    // This set fires slot 2, which marks 0x4, so the next pass sets checked to the
                    // value the user already chose.
                    componentItemSwitchAction.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentItem.enabled
        flag 1 (0x2L): componentItem.isDataUrlNotPresent
        flag 2 (0x4L): componentItem.switchAction
        flag 3 (0x8L): componentItem.errorMessage
        flag 4 (0x10L): componentItem.isVisible
        flag 5 (0x20L): componentItem.actionText
        flag 6 (0x40L): componentItem
        flag 7 (0x80L): listeners, set on the first binding
        flag 8 (0x100L): !componentItem.isDataUrlNotPresent.get()
        flag 9 (0x200L): componentItem.isDataUrlNotPresent.get()
        flag 10 (0x400L): !componentItem.isDataUrlNotPresent.get()
        flag 11 (0x800L): componentItem.isDataUrlNotPresent.get()
        flag 12 (0x1000L): !componentItem.componentModelBase.isMandatory()
        flag 13 (0x2000L): componentItem.componentModelBase.isMandatory()
    flag mapping end*/
}
