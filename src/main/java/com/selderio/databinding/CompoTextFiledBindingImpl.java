/*
 * Binds a CompoTextField model to a layout made of a root RelativeLayout, an image view, a
 * TextInputLayout and an edit text, and keeps both sides in step. A new model, or a change to one
 * of the model's six observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose mask matches. Text typed into
 * the edit text flows back into the model through an inverse listener, and clicks on it reach the
 * model's item click listener. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.generated.callback.OnClickListener;

public class CompoTextFiledBindingImpl
        extends CompoTextFiledBinding implements OnClickListener.Listener {

    /**
     * Both are null, so there are no included layouts and no extra id table, and mapBindings
     * collects the four views from the root alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // writes the edited text back into componentItem.getFieldValue()
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in the edit text, because executeBindings passes this
            // listener to setTextWatcher.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.dalreto.components.CompoTextField componentItem = mComponentItem;
            // With no model or no field value the typed text is not stored. Otherwise set() fires
            // onFieldChange slot 3, which marks bit 0x8 dirty.
            if (componentItem != null) {
                androidx.databinding.ObservableField<java.lang.String> componentItemFieldValue = componentItem.getFieldValue();
                if (componentItemFieldValue != null) {
                    componentItemFieldValue.set(textString);
                }
            }
        }
    };
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Bits 0x1 to 0x20 stand for observable slots 0 to 5 (enabled, placeholder, error message,
     * field value, visibility, mandatory). 0x40 marks a new componentItem and 0x80 a full
     * invalidate. The value -1 keeps every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CompoTextFiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array, whose indexes 0 to 3 are cast to concrete view types in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CompoTextFiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching ids 0 to 5 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        );
        this.icond.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        // Setting 0x80 makes the first executeBindings pass apply every view update, including the
        // one-time listener and text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing because 0x80 is part of every update mask, so no
            // other bit is needed.
            mDirtyFlags = 0x80L;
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
        // The 5 is the same id that setComponentItem passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setComponentItem((com.dalreto.components.CompoTextField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentItem(@Nullable com.dalreto.components.CompoTextField ComponentItem) {
        this.mComponentItem = ComponentItem;
        synchronized (this) {
            // Every update mask except the 0x80-only one contains 0x40. A new model therefore
            // refreshes all views but does not attach the click listener and text watcher again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. An
        // unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeComponentItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeComponentItemPlaceHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeComponentItemErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeComponentItemFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeComponentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeComponentItemIsMandatory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComponentItemEnabled(androidx.databinding.ObservableBoolean ComponentItemEnabled, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1. Any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentItemPlaceHolder(androidx.databinding.ObservableField<java.lang.String> ComponentItemPlaceHolder, int fieldId) {
        // This uses the same pattern as the other handlers. Bit 0x2 later refreshes only the
        // TextInputLayout hint.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentItemErrorMessage(androidx.databinding.ObservableField<java.lang.String> ComponentItemErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentItemFieldValue(androidx.databinding.ObservableField<java.lang.String> ComponentItemFieldValue, int fieldId) {
        // Bit 0x8 is also set when the inverse listener writes typed text back, so the edit text
        // is handed that same text on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentItemIsVisible(androidx.databinding.ObservableBoolean ComponentItemIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentItemIsMandatory(androidx.databinding.ObservableBoolean ComponentItemIsMandatory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when componentItem or one of its observables
        // is null: false, 0 or null.
        java.lang.String ComponentItemPlaceHolderGet = null;
        int rightDrawable = 0;
        boolean ComponentItemEnabledGet = false;
        java.lang.String ComponentItemFieldValueGet = null;
        com.dalreto.components.CompoTextField.OnDrawableClickListener listener = null;
        com.dalreto.components.CompoTextField componentItem = mComponentItem;
        java.lang.String ComponentItemErrorMessageGet = null;
        java.util.List validations = null;
        int inputType = 0;
        boolean clickable = false;

        androidx.databinding.ObservableBoolean ComponentItemEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> ComponentItemFieldValue = null;
        boolean ComponentItemIsVisibleGet = false;
        boolean ComponentItemIsMandatoryGet = false;
        androidx.databinding.ObservableBoolean ComponentItemIsMandatory = null;
        androidx.databinding.ObservableBoolean ComponentItemIsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ComponentItemPlaceHolder = null;
        androidx.databinding.ObservableField<java.lang.String> ComponentItemErrorMessage = null;
        boolean clickableInverse = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // Plain getters such as clickable(), listener and inputType have no observable behind
            // them. They are reread only on a new model or a full invalidate (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {


                if (componentItem != null) {
                    // read componentItem.clickable()
                    clickable = componentItem.clickable();
                    // read componentItem.getListener()
                    listener = componentItem.getListener();
                    // read componentItem.rightDrawable()
                    rightDrawable = componentItem.rightDrawable();
                    // read componentItem.getValidations()
                    validations = componentItem.getValidations();
                    // read componentItem.inputType()
                    inputType = componentItem.inputType();
                }
                // read !clickable
                clickableInverse = !clickable;
            }
            // For example, if the enabled flag flips, only 0x1 is set. 0x1 & 0xc1 is nonzero while
            // every other mask gives zero, so only enabled is read and applied.
            if ((dirtyFlags & 0xc1L) != 0) {


                if (componentItem != null) {
                    // read componentItem.getEnabled()
                    ComponentItemEnabled = componentItem.getEnabled();
                }
                // This moves slot 0's listener to the current model's observable, so a replaced
                // model's enabled flag stops marking this binding dirty.
                updateRegistration(0, ComponentItemEnabled);


                if (ComponentItemEnabled != null) {
                    // read componentItem.getEnabled().get()
                    ComponentItemEnabledGet = ComponentItemEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (componentItem != null) {
                    // read componentItem.getPlaceHolder()
                    ComponentItemPlaceHolder = componentItem.getPlaceHolder();
                }
                updateRegistration(1, ComponentItemPlaceHolder);


                if (ComponentItemPlaceHolder != null) {
                    // read componentItem.getPlaceHolder().get()
                    ComponentItemPlaceHolderGet = ComponentItemPlaceHolder.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (componentItem != null) {
                    // read componentItem.getErrorMessage()
                    ComponentItemErrorMessage = componentItem.getErrorMessage();
                }
                updateRegistration(2, ComponentItemErrorMessage);


                if (ComponentItemErrorMessage != null) {
                    // read componentItem.getErrorMessage().get()
                    ComponentItemErrorMessageGet = ComponentItemErrorMessage.get();
                }
            }
            // The field value block runs for a new model, a full invalidate, or a text change
            // marked by bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {


                if (componentItem != null) {
                    // read componentItem.getFieldValue()
                    ComponentItemFieldValue = componentItem.getFieldValue();
                }
                updateRegistration(3, ComponentItemFieldValue);


                if (ComponentItemFieldValue != null) {
                    // read componentItem.getFieldValue().get()
                    ComponentItemFieldValueGet = ComponentItemFieldValue.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (componentItem != null) {
                    // read componentItem.isVisible()
                    ComponentItemIsVisible = componentItem.isVisible();
                }
                updateRegistration(4, ComponentItemIsVisible);


                if (ComponentItemIsVisible != null) {
                    // read componentItem.isVisible().get()
                    ComponentItemIsVisibleGet = ComponentItemIsVisible.get();
                }
            }
            // The mandatory block uses mask 0xe0, which holds bit 0x20 plus the new-model and
            // invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {


                if (componentItem != null) {
                    // read componentItem.isMandatory()
                    ComponentItemIsMandatory = componentItem.isMandatory();
                }
                updateRegistration(5, ComponentItemIsMandatory);


                if (ComponentItemIsMandatory != null) {
                    // read componentItem.isMandatory().get()
                    ComponentItemIsMandatoryGet = ComponentItemIsMandatory.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // The mandatory flag decides the visibility of icond through the project's binding
            // adapter.
            com.ralteto.BindingAdapter.setConditionVisibilityInvisible(this.icond, ComponentItemIsMandatoryGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The visibility flag is applied to the whole root layout, so the field, its icon and
            // its input layout all follow it.
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView0, ComponentItemIsVisibleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A clickable item turns the edit text non-focusable with no cursor and also turns off
            // the hint animation in the TextInputLayout.
            this.mboundView3.setCursorVisible(clickableInverse);
            this.mboundView3.setFocusable(clickableInverse);
            com.ralteto.BindingAdapter.setDrawableEnd(this.mboundView3, rightDrawable);
            com.ralteto.BindingAdapter.addOnDrawableClick(this.mboundView3, listener);
            this.text.setClickable(clickable);
            this.text.setHintAnimationEnabled(clickableInverse);
            com.ralteto.BindingAdapter.addValidation(this.text, validations);
            if (getBuildSdkInt() >= 3) {
                this.mboundView3.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setEnabled(ComponentItemEnabledGet);
            this.text.setEnabled(ComponentItemEnabledGet);
        }
        // The click listener and text watcher are attached only on a full invalidate. Both read
        // mComponentItem when an event fires, so a new model does not need them attached again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback60);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text comes from the field value observable. A null model or null field value
            // passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ComponentItemFieldValueGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.text.setHint(ComponentItemPlaceHolderGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null error message is passed on to the adapter as it is.
            com.ralteto.BindingAdapter.setError(this.text, ComponentItemErrorMessageGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // componentItem != null
        boolean componentItemJavaLangObjectNull = false;
        // componentItem
        com.dalreto.components.CompoTextField componentItem = mComponentItem;


        // mComponentItem is read once into a local, so all the checks and the call below use the
        // same model. sourceId is not consulted because mCallback60, with id 1, is the only
        // callback.
        componentItemJavaLangObjectNull = (componentItem) != (null);
        if (componentItemJavaLangObjectNull) {


            // componentItem.clickable()
            boolean componentItemClickable = componentItem.clickable();


            // clickable() is read at click time, not taken from the last binding pass.
            if (componentItemClickable) {
                // componentItem.getOnClickListener()
                com.dalreto.components.BaseComponent.OnItemClickListener componentItemGetOnClickListener = componentItem.getOnClickListener();
                // componentItem.getOnClickListener() != null
                boolean componentItemGetOnClickListenerJavaLangObjectNull = false;


                componentItemGetOnClickListenerJavaLangObjectNull = (componentItemGetOnClickListener) != (null);
                if (componentItemGetOnClickListenerJavaLangObjectNull) {


                    // componentItem.getComponentModelBase() != null
                    boolean componentItemGetComponentModelBaseJavaLangObjectNull = false;
                    // componentItem.getComponentModelBase()
                    com.dalreto.model.FieldsItem componentItemGetComponentModelBase = componentItem.getComponentModelBase();


                    componentItemGetComponentModelBaseJavaLangObjectNull = (componentItemGetComponentModelBase) != (null);
                    if (componentItemGetComponentModelBaseJavaLangObjectNull) {


                        // This is reached only when the model, its clickable flag, its item click
                        // listener and its model base are all present. In any other case the click
                        // is ignored.
                        componentItemGetOnClickListener.onItemClicked(componentItemGetComponentModelBase.getId());
                    }
                }
            }
        }
    }
}
