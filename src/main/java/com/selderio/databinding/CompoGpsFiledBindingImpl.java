/*
 * Keeps the compo_gps_filed views in step with a GPSLocationComponent in both directions. Setting
 * the item, or a change in one of its six observable fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the values whose bits are set, re-registers observers for them, and pushes the results into
 * the views. Text typed into the edit field flows back into the item's fieldValue through an
 * inverse listener. A tap on the field reaches the item's click listener through
 * _internalCallbackOnClick. Every read and write of mDirtyFlags happens while synchronized on
 * this.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralteto.BindingAdapter;
import com.dalreto.components.GPSLocationComponent;

/**
 * Implements Listener so the click object created in the constructor can route clicks back here
 * with its source id.
 */
public class CompoGpsFiledBindingImpl extends CompoGpsFiledBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id map.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The edit field: it receives the item's text, input type and enabled state, and it is the
     * source of both user edits and clicks.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit field's text changes, once setTextWatcher in executeBindings has
        // installed this listener; it copies the current text into componentItem.fieldValue.
        @Override
        public void onChange() {
            // Inverse of componentItem.fieldValue.get()
            //         is componentItem.fieldValue.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // componentItem
            GPSLocationComponent componentItem = mComponentItem;
            // componentItem.fieldValue != null
            boolean componentItemFieldValueJavaLangObjectNull = false;
            // componentItem.fieldValue
            androidx.databinding.ObservableField<java.lang.String> componentItemFieldValue = null;
            // componentItem != null
            boolean componentItemJavaLangObjectNull = false;


            // If either the item or its fieldValue is null, the typed text is dropped and nothing
            // is written back.
            componentItemJavaLangObjectNull = (componentItem) != (null);
            if (componentItemJavaLangObjectNull) {


                componentItemFieldValue = componentItem.getFieldValue();

                componentItemFieldValueJavaLangObjectNull = (componentItemFieldValue) != (null);
                if (componentItemFieldValueJavaLangObjectNull) {




                    // Writing the field can fire its change callback. That sets bit 0x8 through
                    // onChangeComponentItemFieldValue and schedules a rebind that pushes the
                    // string back into the view.
                    componentItemFieldValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects the layout's 4 bound views into an array that the private constructor
     * unpacks by index, with index 0 as the root layout.
     */
    public CompoGpsFiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompoGpsFiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watchable observables, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Each view's tag is cleared after it is taken from bindings; setRootTag then ties this
        // binding to the root.
        this.icond.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones. This call narrows it to
        // 0x80, which every mask in executeBindings includes, so the first pass still binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full rebind; it alone attaches the click listener and the text
                // watcher, and every other mask also contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setComponentItem((com.dalreto.components.GPSLocationComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting 0x40, so a rebind that runs afterwards reads the new item.
     * Every mask except 0x80 contains 0x40, so each per-field block runs.
     */
    public void setComponentItem(@Nullable com.dalreto.components.GPSLocationComponent ComponentItem) {
        this.mComponentItem = ComponentItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding's property 5; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id used with updateRegistration back to its observable: 0 enabled,
        // 1 placeHolder, 2 errorMessage, 3 fieldValue, 4 isVisible, 5 isMandatory. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeComponentItemPlaceHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComponentItemErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeComponentItemFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComponentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeComponentItemIsMandatory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers sets one dirty bit, 0x1 through 0x20, in the order of the local
     * ids. Each reacts only to fieldId 0; any other fieldId is ignored and returns false.
     */
    private boolean onChangeComponentItemEnabled(androidx.databinding.ObservableBoolean ComponentItemEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComponentItemPlaceHolder(androidx.databinding.ObservableField<java.lang.String> ComponentItemPlaceHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComponentItemErrorMessage(androidx.databinding.ObservableField<java.lang.String> ComponentItemErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComponentItemFieldValue(androidx.databinding.ObservableField<java.lang.String> ComponentItemFieldValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComponentItemIsVisible(androidx.databinding.ObservableBoolean ComponentItemIsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeComponentItemIsMandatory(androidx.databinding.ObservableBoolean ComponentItemIsMandatory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // componentItem
        com.dalreto.components.GPSLocationComponent componentItem = mComponentItem;
        // componentItem.clickable()
        boolean componentItemClickable = false;
        // componentItem.listener
        com.dalreto.components.CompoTextField.OnDrawableClickListener componentItemListener = null;
        // componentItem.placeHolder
        androidx.databinding.ObservableField<java.lang.String> componentItemPlaceHolder = null;
        // componentItem.errorMessage != null
        boolean componentItemErrorMessageJavaLangObjectNull = false;
        // componentItem.fieldValue != null
        boolean componentItemFieldValueJavaLangObjectNull = false;
        // componentItem.fieldValue
        androidx.databinding.ObservableField<java.lang.String> componentItemFieldValue = null;
        // componentItem.errorMessage
        androidx.databinding.ObservableField<java.lang.String> componentItemErrorMessage = null;
        // componentItem.isVisible != null
        boolean componentItemIsVisibleJavaLangObjectNull = false;
        // componentItem.isMandatory != null
        boolean componentItemIsMandatoryJavaLangObjectNull = false;
        // componentItem.isMandatory.get()
        boolean componentItemIsMandatoryGet = false;
        // componentItem.validations
        java.util.List componentItemValidations = null;
        // componentItem.inputType
        int componentItemInputType = 0;
        // componentItem.placeHolder != null
        boolean componentItemPlaceHolderJavaLangObjectNull = false;
        // componentItem.rightDrawable
        int componentItemRightDrawable = 0;
        // componentItem.isVisible
        androidx.databinding.ObservableBoolean componentItemIsVisible = null;
        // componentItem.enabled.get()
        boolean componentItemEnabledGet = false;
        // componentItem.fieldValue.get()
        java.lang.String componentItemFieldValueGet1 = null;
        // componentItem.enabled
        androidx.databinding.ObservableBoolean componentItemEnabled = null;
        // componentItem.placeHolder.get()
        java.lang.String componentItemPlaceHolderGet = null;
        // !componentItem.clickable()
        boolean componentItemClickable1 = false;
        // componentItem.isMandatory
        androidx.databinding.ObservableBoolean componentItemIsMandatory = null;
        // componentItem.errorMessage.get()
        java.lang.String componentItemErrorMessageGet1 = null;
        // componentItem.isVisible.get()
        boolean componentItemIsVisibleGet = false;

        // 0xff covers all eight bits. Inside it, each block re-reads its value only when its own
        // bit, the item bit 0x40 or the full bit 0x80 is set. Example: a change to fieldValue
        // alone gives dirtyFlags 0x8, so only the 0xc8 block reads and only setText runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Plain properties such as clickable, listener, rightDrawable, validations and
            // inputType have no observer, so they are re-read only when the item itself changes or
            // on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.clickable()
                        componentItemClickable = componentItem.clickable();
                        // read componentItem.listener
                        componentItemListener = componentItem.getListener();
                        // read componentItem.rightDrawable
                        componentItemRightDrawable = componentItem.rightDrawable();
                        // read componentItem.validations
                        componentItemValidations = componentItem.getValidations();
                        // read componentItem.inputType
                        componentItemInputType = componentItem.inputType();
                    }


                    // read !componentItem.clickable()
                    componentItemClickable1 = !componentItemClickable;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.isMandatory
                        componentItemIsMandatory = componentItem.isMandatory();
                    }
                    // Registration runs even when the item is null. Passing null drops the
                    // observer held for local id 5, so the old item's field stops triggering
                    // rebinds.
                    updateRegistration(5, componentItemIsMandatory);

                componentItemIsMandatoryJavaLangObjectNull = (componentItemIsMandatory) != (null);
                if (componentItemIsMandatoryJavaLangObjectNull) {




                    componentItemIsMandatoryGet = componentItemIsMandatory.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.fieldValue
                        componentItemFieldValue = componentItem.getFieldValue();
                    }
                    updateRegistration(3, componentItemFieldValue);

                componentItemFieldValueJavaLangObjectNull = (componentItemFieldValue) != (null);
                if (componentItemFieldValueJavaLangObjectNull) {




                    componentItemFieldValueGet1 = componentItemFieldValue.get();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.enabled
                        componentItemEnabled = componentItem.getEnabled();
                    }
                    updateRegistration(0, componentItemEnabled);

                // With a null item or null field, enabled stays false, which disables both the
                // edit field and the text layout below.
                if (componentItemEnabled != null) {
                    componentItemEnabledGet = componentItemEnabled.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.isVisible
                        componentItemIsVisible = componentItem.isVisible();
                    }
                    updateRegistration(4, componentItemIsVisible);

                componentItemIsVisibleJavaLangObjectNull = (componentItemIsVisible) != (null);
                if (componentItemIsVisibleJavaLangObjectNull) {




                    componentItemIsVisibleGet = componentItemIsVisible.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.errorMessage
                        componentItemErrorMessage = componentItem.getErrorMessage();
                    }
                    updateRegistration(2, componentItemErrorMessage);

                componentItemErrorMessageJavaLangObjectNull = (componentItemErrorMessage) != (null);
                if (componentItemErrorMessageJavaLangObjectNull) {




                    componentItemErrorMessageGet1 = componentItemErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.placeHolder
                        componentItemPlaceHolder = componentItem.getPlaceHolder();
                    }
                    updateRegistration(1, componentItemPlaceHolder);

                componentItemPlaceHolderJavaLangObjectNull = (componentItemPlaceHolder) != (null);
                if (componentItemPlaceHolderJavaLangObjectNull) {




                    componentItemPlaceHolderGet = componentItemPlaceHolder.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            BindingAdapter.setConditionVisibilityInvisible(this.icond, componentItemIsMandatoryGet);
        }
        // Root visibility follows isVisible.get(); a null item or field passes false.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            BindingAdapter.setConditionVisibility(this.mboundView0, componentItemIsVisibleGet);
        }
        // When the item is clickable, the edit field hides its cursor, refuses focus and turns off
        // the hint animation, while the text layout takes clicks. A null item counts as not
        // clickable, which gives the opposite settings.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.mboundView3.setCursorVisible(componentItemClickable1);
            this.mboundView3.setFocusable(componentItemClickable1);
            BindingAdapter.setDrawableEnd(this.mboundView3, componentItemRightDrawable);
            BindingAdapter.addOnDrawableClick(this.mboundView3, componentItemListener);
            this.text.setClickable(componentItemClickable);
            this.text.setHintAnimationEnabled(componentItemClickable1);
            BindingAdapter.addValidation(this.text, componentItemValidations);
            // The input type is applied only when getBuildSdkInt() is at least 3.
            if(getBuildSdkInt() >= 3) {
                this.mboundView3.setInputType(componentItemInputType);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.mboundView3.setEnabled(componentItemEnabledGet);
            this.text.setEnabled(componentItemEnabledGet);
        }
        // Runs only on a full rebind. The click callback and text watcher are not replaced when
        // the item changes, because both read mComponentItem at event time.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback46);
            // Only the last slot, mboundView3androidTextAttrChanged, is filled, so edits flow back
            // into fieldValue and no other text callbacks are installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // With a null item or null fieldValue, null is passed on to setText.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, componentItemFieldValueGet1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.text.setHint(componentItemPlaceHolderGet);
        }
        // With a null item or null errorMessage, null is passed to BindingAdapter.setError.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            BindingAdapter.setError(this.text, componentItemErrorMessageGet1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // componentItem
        com.dalreto.components.GPSLocationComponent componentItem = mComponentItem;
        // Reads mComponentItem at click time, so the current item is used. The tap is dropped
        // unless the item exists and is clickable, its onClickListener is set, and its
        // componentModelBase is non-null.
        boolean componentItemJavaLangObjectNull = (componentItem) != (null);
        
        if (componentItemJavaLangObjectNull) {
            
            
            
            boolean componentItemClickable = componentItem.clickable();
            
            if (componentItemClickable) {
                // componentItem.onClickListener != null
                boolean componentItemOnClickListenerJavaLangObjectNull = false;
                // componentItem.onClickListener
                com.dalreto.components.BaseComponent.OnItemClickListener componentItemOnClickListener = null;
                // componentItem.componentModelBase
                com.dalreto.model.FieldsItem componentItemComponentModelBase = null;
                // componentItem.componentModelBase != null
                boolean componentItemComponentModelBaseJavaLangObjectNull = false;
                
                
                componentItemOnClickListener = componentItem.getOnClickListener();
                
                componentItemOnClickListenerJavaLangObjectNull = (componentItemOnClickListener) != (null);
                if (componentItemOnClickListenerJavaLangObjectNull) {
                    
                    
                    
                    componentItemComponentModelBase = componentItem.getComponentModelBase();
                    componentItemComponentModelBaseJavaLangObjectNull = (componentItemComponentModelBase) != (null);
                    if (componentItemComponentModelBaseJavaLangObjectNull) {
                        
                        
                        
                        // Only the model's id is passed on; sourceId and the clicked view are
                        // ignored.
                        componentItemOnClickListener.onItemClicked(componentItemComponentModelBase.getId());
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
