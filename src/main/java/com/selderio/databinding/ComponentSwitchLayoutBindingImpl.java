/*
 * Keeps a layout made of a container, a switch and a text view in step with a CompoSwitch item, in
 * both directions. The item's observable fields report changes through onFieldChange, which sets
 * bits in mDirtyFlags. setComponentItem and invalidateAll also set bits, and both schedule a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads only the values
 * whose bits are set, and pushes them to the views. When the user flips the switch, the inverse
 * listener writes the new checked state back into the item's switchAction, and that write marks
 * its own bit dirty again.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ralteto.BindingAdapter;
import com.selderio.R;
import com.dalreto.components.CompoSwitch;

public class ComponentSwitchLayoutBindingImpl extends ComponentSwitchLayoutBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id without a binding expression.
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
    /**
     * The text view shows actionText, coloured by switchAction. It is held here, unlike switchI,
     * which the parent constructor receives.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener switchIandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes; executeBindings attaches it under the
        // invalidateAll bit. It copies isChecked() into the item's switchAction. That set fires
        // the observable, onFieldChange marks bit 0x4, and the next rebind writes the same value
        // back to the switch and recolours the text.
        @Override
        public void onChange() {
            // Inverse of ComponentItem.switchAction.get()
            //         is ComponentItem.switchAction.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchI.isChecked();
            // localize variables for thread safety
            // ComponentItem != null
            boolean ComponentItemJavaLangObjectNull = false;
            // ComponentItem
            CompoSwitch ComponentItem = mComponentItem;


            // mComponentItem is copied into a local first, so the null check and the later call
            // see the same object even if setComponentItem runs in between.
            ComponentItemJavaLangObjectNull = (ComponentItem) != (null);
            // ComponentItem.switchAction != null
            boolean ComponentItemSwitchActionJavaLangObjectNull = false;
            // ComponentItem.switchAction
            androidx.databinding.ObservableBoolean ComponentItemSwitchAction = null;



            // If there is no item, or the item's switchAction is null, the user's toggle is
            // dropped and the model is not changed.
            if (ComponentItemJavaLangObjectNull) {


                ComponentItemSwitchAction = ComponentItem.getSwitchAction();

                ComponentItemSwitchActionJavaLangObjectNull = (ComponentItemSwitchAction) != (null);
                if (ComponentItemSwitchActionJavaLangObjectNull) {




                    ComponentItemSwitchAction.set((callbackArg_0));
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers
    
    public ComponentSwitchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned for 3 bound views, which fill bindings[0..2]: slot 0 is the
        // LinearLayout root, slot 1 the switch and slot 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. It matches the registration ids 0–4 used in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchI.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every view and attaches the
        // inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x40 is enough to refresh everything, because every mask tested
                // in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x60, 0x40) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (5 == variableId) {
            setComponentItem((com.dalreto.components.CompoSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentItem(@Nullable CompoSwitch ComponentItem) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mComponentItem = ComponentItem;
        synchronized(this) {
            // Bit 0x20 is in every per-value mask. Swapping the item therefore re-reads all of its
            // observables and moves the listeners onto the new item's fields.
            mDirtyFlags |= 0x20L;
        }
        // Property listeners are told about the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case marks the
        // bit of one item field. An unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeComponentItemPlaceHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComponentItemSwitchAction((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeComponentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeComponentItemActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentItemEnabled(androidx.databinding.ObservableBoolean ComponentItemEnabled, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and sets no bit; the four
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemPlaceHolder(androidx.databinding.ObservableField<java.lang.String> ComponentItemPlaceHolder, int fieldId) {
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
    private boolean onChangeComponentItemIsVisible(androidx.databinding.ObservableBoolean ComponentItemIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemActionText(androidx.databinding.ObservableField<java.lang.String> ComponentItemActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean componentItemIsMandatory = false;
        boolean componentItemIsVisibleGet = false;
        androidx.databinding.ObservableBoolean componentItemEnabled = null;
        java.lang.String componentItemPlaceHolderGet = null;
        // The item is read once into a local so the whole pass works on one object.
        com.dalreto.components.CompoSwitch componentItem = mComponentItem;
        androidx.databinding.ObservableBoolean componentItemSwitchAction = null;
        androidx.databinding.ObservableBoolean componentItemIsVisible = null;
        java.lang.String componentItemActionTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> componentItemPlaceHolder = null;
        com.dalreto.model.FieldsItem componentItemComponentModelBase = null;
        androidx.databinding.ObservableField<java.lang.String> componentItemActionText = null;
        android.graphics.drawable.Drawable componentItemIsMandatoryMboundView2DrawableStart = null;
        int componentItemSwitchActionInt1mboundView2AndroidColorGreenInt2mboundView2AndroidColorRed = 0;
        boolean componentItemSwitchActionGet = false;
        boolean componentItemEnabledGet = false;

        // 0x7f covers bits 0–6: the five fields, the item and invalidateAll. The values read in
        // this block feed the view updates that follow it.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = enabled (0x1) | item (0x20) | invalidateAll (0x40). Example: if only enabled
            // fires, dirtyFlags is 0x1, so this block and the setEnabled call run and every other
            // block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.enabled
                        componentItemEnabled = componentItem.getEnabled();
                    }
                    // Registers the current observable in slot 0, so its later changes reach
                    // onFieldChange case 0. Running this again after the item is swapped moves the
                    // listener to the new item's field.
                    updateRegistration(0, componentItemEnabled);

                // With no item or no enabled field, componentItemEnabledGet stays false and the
                // switch is disabled.
                if (componentItemEnabled != null) {
                    // read ComponentItem.enabled.get()
                    componentItemEnabledGet = componentItemEnabled.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.placeHolder
                        componentItemPlaceHolder = componentItem.getPlaceHolder();
                    }
                    updateRegistration(1, componentItemPlaceHolder);

                if (componentItemPlaceHolder != null) {
                    // read ComponentItem.placeHolder.get()
                    componentItemPlaceHolderGet = componentItemPlaceHolder.get();
                }
            }
            // Example: with no item, switchActionGet is false, so the switch is unchecked and the
            // text is red. With switchAction true, the switch is checked and the text is green.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.switchAction
                        componentItemSwitchAction = componentItem.getSwitchAction();
                    }
                    updateRegistration(2, componentItemSwitchAction);

                if (componentItemSwitchAction != null) {
                    // read ComponentItem.switchAction.get()
                    componentItemSwitchActionGet = componentItemSwitchAction.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(componentItemSwitchActionGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ComponentItem.switchAction.get() ? @color/green : @color/red
                    componentItemSwitchActionInt1mboundView2AndroidColorGreenInt2mboundView2AndroidColorRed = ((componentItemSwitchActionGet) ? (getColorFromResource(mboundView2, R.color.green)) : (getColorFromResource(mboundView2, R.color.red)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.isVisible
                        componentItemIsVisible = componentItem.isVisible();
                    }
                    updateRegistration(3, componentItemIsVisible);

                // If the item or the field is missing, the value stays false and false is passed
                // to setConditionVisibility.
                if (componentItemIsVisible != null) {
                    // read ComponentItem.isVisible.get()
                    componentItemIsVisibleGet = componentItemIsVisible.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.actionText
                        componentItemActionText = componentItem.getActionText();
                    }
                    updateRegistration(4, componentItemActionText);

                if (componentItemActionText != null) {
                    // read ComponentItem.actionText.get()
                    componentItemActionTextGet = componentItemActionText.get();
                }
            }
        // componentModelBase.isMandatory() is not observed. It is re-read only when the item is
        // set or everything is invalidated (mask 0x60), so changing it in place leaves the icon as
        // it is until then.
        if ((dirtyFlags & 0x60L) != 0) {



                    if (componentItem != null) {
                        // read ComponentItem.componentModelBase
                        componentItemComponentModelBase = componentItem.getComponentModelBase();
                    }


                // safeUnbox turns a null Boolean into false, so a missing mandatory flag selects
                // ic_unit__white24.
                if (componentItemComponentModelBase != null) {
                    // read ComponentItem.componentModelBase.isMandatory()
                    componentItemIsMandatory = androidx.databinding.ViewDataBinding.safeUnbox(componentItemComponentModelBase.isMandatory());
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(componentItemIsMandatory) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read ComponentItem.componentModelBase.isMandatory() ? @drawable/ic_unit_24 : @drawable/ic_unit__white24
                componentItemIsMandatoryMboundView2DrawableStart = ((componentItemIsMandatory) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchI.getContext(), R.drawable.ic_unit_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(switchI.getContext(), R.drawable.ic_unit__white24)));
            }
        }
        // All view writes happen after all reads. Each write runs only when its field's bit, the
        // item bit or invalidateAll is set.
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapter.setConditionVisibility(this.mboundView0, componentItemIsVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, componentItemActionTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setTextColor(componentItemSwitchActionInt1mboundView2AndroidColorGreenInt2mboundView2AndroidColorRed);
            // The text colour and the checked state share mask 0x64 because both come from
            // switchAction.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchI, componentItemSwitchActionGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The mandatory icon is drawn at the start of the switch's own text, which is set from
            // placeHolder further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.switchI, componentItemIsMandatoryMboundView2DrawableStart);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Driven by the enabled field; it defaults to false, so the switch is disabled when
            // the item or field is absent.
            this.switchI.setEnabled(componentItemEnabledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchI, componentItemPlaceHolderGet);
        }
        // The inverse listener is attached only under invalidateAll, which the constructor
        // triggers; setting a new item does not attach it again. The null argument means no extra
        // OnCheckedChangeListener is chained.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchI, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchIandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ComponentItem.enabled
        flag 1 (0x2L): ComponentItem.placeHolder
        flag 2 (0x4L): ComponentItem.switchAction
        flag 3 (0x8L): ComponentItem.isVisible
        flag 4 (0x10L): ComponentItem.actionText
        flag 5 (0x20L): ComponentItem
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): ComponentItem.switchAction.get() ? @color/green : @color/red
        flag 8 (0x100L): ComponentItem.switchAction.get() ? @color/green : @color/red
        flag 9 (0x200L): ComponentItem.componentModelBase.isMandatory() ? @drawable/ic_unit_24 : @drawable/ic_unit__white24
        flag 10 (0x400L): ComponentItem.componentModelBase.isMandatory() ? @drawable/ic_unit_24 : @drawable/ic_unit__white24
    flag mapping end*/
}
