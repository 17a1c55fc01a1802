/*
 * Binds a text-area component item to a RelativeLayout root, an AppCompatEditText, the icond image
 * and the text TextInputLayout, and keeps the views and the item in step in both directions.
 * Setting the item, or a change in any of its six observables, ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose inputs changed. Typing flows back through mEditTextTextAttrChanged into the item's
 * fieldValue, and clicks reach the item's listener through mCallback1 and
 * _internalCallbackOnClick. The dirty bits are guarded by synchronizing on the binding, and
 * mComponentItem is copied into a local at the start of each pass or callback.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralteto.BindingAdapter;
import com.google.android.material.textfield.TextInputLayout;
import com.selderio.generated.callback.OnClickListener;
import com.dalreto.components.BaseComponent;
import com.dalreto.components.CompoTextAreaField;
import com.dalreto.components.CompoTextField;
import com.dalreto.model.FieldsItem;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the one click callback made in the constructor, with
 * source id 1, routes back into _internalCallbackOnClick.
 */
public class CompoTextFiledAreaBindingImpl extends CompoTextFiledAreaBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views found by id, so mapBindings
     * locates all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The edit text is the only view that is both written from the item (text, enabled, drawable)
     * and read back into it by the inverse listener.
     */
    @NonNull
    private final AppCompatEditText mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public CompoTextFiledAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns four views; the private constructor reads them as
        // index 0 root, 1 icond, 2 text layout, 3 edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Runs on each text change once setTextWatcher attaches it in executeBindings. If the item or
     * its fieldValue is null, the typed text is dropped and the item is left untouched. Writing
     * fieldValue fires slot 4 in onFieldChange and sets bit 0x10, so the next pass sets the edit
     * text to the same string again.
     */
    private InverseBindingListener mEditTextTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of componentItem.fieldValue.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // componentItem != null
            boolean componentItemJavaLangObjectNull = false;
            // componentItem.fieldValue
            ObservableField<String> componentItemFieldValue = null;
            // componentItem
            CompoTextAreaField componentItem = mComponentItem;
            // componentItem.fieldValue != null
            boolean componentItemFieldValueJavaLangObjectNull = false;

            componentItemJavaLangObjectNull = (componentItem) != (null);
            if (componentItemJavaLangObjectNull) {


                componentItemFieldValue = componentItem.getFieldValue();

                componentItemFieldValueJavaLangObjectNull = (componentItemFieldValue) != (null);
                if (componentItemFieldValueJavaLangObjectNull) {




                    componentItemFieldValue.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // we initialize all bindings
    private long mDirtyFlags = -1L;

    /**
     * A local field count of 6 matches the observable slots 0 to 5 that executeBindings registers.
     * setTag(null) clears the binding tags once the views have been mapped. invalidateAll comes
     * last, so the first pass binds every view and attaches the listeners.
     */
    private CompoTextFiledAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[1]
                , (TextInputLayout) bindings[2]
        );
        this.icond.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 alone. Every mask in executeBindings includes 0x80, so every
     * block runs, and 0x80 is also the only bit that attaches the click and text listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 is componentItem. Any other id returns false, telling the caller this layout has no
     * such variable. A value that is not a CompoTextAreaField throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5: componentItem
        if (5 == variableId) {
            setComponentItem((com.dalreto.components.CompoTextAreaField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every mask except the listener-only block, so all views refresh and all six
     * observables are re-registered against the new item. The listeners are not attached again.
     * notifyPropertyChanged(5) informs observers of this binding itself.
     */
    @Override
    public void setComponentItem(@Nullable CompoTextAreaField ComponentItem) {
        this.mComponentItem = ComponentItem;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 enabled, 1 placeHolder, 2
     * errorMessage, 3 isMandatory, 4 fieldValue, 5 isVisible. Each slot n sets bit 1<<n. A true
     * return asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComponentItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeComponentItemPlaceHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeComponentItemErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeComponentItemIsMandatory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeComponentItemFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeComponentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is what an observable reports when its whole value changed. Any other property id
     * is ignored and no rebind is requested. The five handlers below follow the same rule with
     * their own bit.
     */
    private boolean onChangeComponentItemEnabled(androidx.databinding.ObservableBoolean ComponentItemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentItemPlaceHolder(androidx.databinding.ObservableField<java.lang.String> ComponentItemPlaceHolder, int fieldId) {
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

    private boolean onChangeComponentItemIsMandatory(androidx.databinding.ObservableBoolean ComponentItemIsMandatory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentItemFieldValue(androidx.databinding.ObservableField<java.lang.String> ComponentItemFieldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentItemIsVisible(androidx.databinding.ObservableBoolean ComponentItemIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
     * bits and causes another rebind instead of being lost. Example: only fieldValue changed, so
     * dirtyFlags is 0x10. It passes 0xff and 0xd0 and fails 0xc0, 0xc1, 0xc2, 0xc4, 0xc8 and 0xe0,
     * so only the edit text's text is read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // componentItem.enabled.get()
        boolean componentItemEnabled = false;
        // componentItem.isVisible.get()
        boolean componentItemIsVisible = false;
        // componentItem.clickable()
        boolean componentItemClickable = false;
        // componentItem.fieldValue.get()
        String componentItemFieldValue = null;
        // componentItem.placeHolder.get()
        String componentItemPlaceHolder = null;
        // componentItem.errorMessage.get()
        String componentItemErrorMessage = null;
        // componentItem.isMandatory.get()
        boolean componentItemIsMandatory = false;
        // componentItem
        CompoTextAreaField componentItem = mComponentItem;
        // !componentItem.clickable()
        boolean componentItemNotClickable = false;
        // componentItem.validations
        List componentItemValidations = null;
        // componentItem.rightDrawable
        int componentItemRightDrawable = 0;
        // componentItem.enabled
        ObservableBoolean componentItemEnabled1 = null;
        // componentItem.isMandatory
        ObservableBoolean componentItemIsMandatory2 = null;
        // componentItem.placeHolder
        ObservableField<String> componentItemPlaceHolder1 = null;
        // componentItem.isVisible
        ObservableBoolean componentItemIsVisible1 = null;
        // componentItem.errorMessage
        ObservableField<String> componentItemErrorMessage1 = null;
        // componentItem.fieldValue
        ObservableField<String> componentItemFieldValue1 = null;
        // componentItem.onDrawableClickListener
        CompoTextField.OnDrawableClickListener componentItemOnDrawableClickListener = null;

        // 0xff covers all eight bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 means the item was replaced or everything was invalidated. clickable,
            // rightDrawable, validations and the drawable listener are plain calls that are not
            // observed, so they refresh only at these times.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (componentItem != null) {
                    // read componentItem.clickable()
                    componentItemClickable = componentItem.clickable();
                    // read componentItem.rightDrawable()
                    componentItemRightDrawable = componentItem.rightDrawable();
                    // read componentItem.getValidations()
                    componentItemValidations = componentItem.getValidations();
                    // read componentItem.getListener()
                    componentItemOnDrawableClickListener = componentItem.getListener();
                }


                // read !componentItem.clickable
                componentItemNotClickable = !componentItemClickable;
            }
            // Each observable block fires on its own bit or on 0xc0. With a null item, the values
            // keep their defaults of false, null or 0, and the views are set to those.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (componentItem != null) {
                    // read componentItem.enabled
                    componentItemEnabled1 = componentItem.getEnabled();
                }
                // Registering the current observable moves slot 0 off any observable from a
                // previous item. Passing null clears the slot, so a removed item no longer
                // triggers rebinds.
                updateRegistration(0, componentItemEnabled1);


                if (componentItemEnabled1 != null) {
                    // read componentItem.enabled.get()
                    componentItemEnabled = componentItemEnabled1.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (componentItem != null) {
                    // read componentItem.placeHolder
                    componentItemPlaceHolder1 = componentItem.getPlaceHolder();
                }
                updateRegistration(1, componentItemPlaceHolder1);


                if (componentItemPlaceHolder1 != null) {
                    // read componentItem.placeHolder.get()
                    componentItemPlaceHolder = componentItemPlaceHolder1.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (componentItem != null) {
                    // read componentItem.errorMessage
                    componentItemErrorMessage1 = componentItem.getErrorMessage();
                }
                updateRegistration(2, componentItemErrorMessage1);


                if (componentItemErrorMessage1 != null) {
                    // read componentItem.errorMessage.get()
                    componentItemErrorMessage = componentItemErrorMessage1.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (componentItem != null) {
                    // read componentItem.isMandatory
                    componentItemIsMandatory2 = componentItem.isMandatory();
                }
                updateRegistration(3, componentItemIsMandatory2);


                if (componentItemIsMandatory2 != null) {
                    // read componentItem.isMandatory.get()
                    componentItemIsMandatory = componentItemIsMandatory2.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (componentItem != null) {
                    // read componentItem.fieldValue
                    componentItemFieldValue1 = componentItem.getFieldValue();
                }
                updateRegistration(4, componentItemFieldValue1);


                if (componentItemFieldValue1 != null) {
                    // read componentItem.fieldValue.get()
                    componentItemFieldValue = componentItemFieldValue1.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (componentItem != null) {
                    // read componentItem.isVisible
                    componentItemIsVisible1 = componentItem.isVisible();
                }
                updateRegistration(5, componentItemIsVisible1);


                if (componentItemIsVisible1 != null) {
                    // read componentItem.isVisible.get()
                    componentItemIsVisible = componentItemIsVisible1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // isMandatory drives icond through BindingAdapter.setConditionVisibilityInvisible.
            BindingAdapter.setConditionVisibilityInvisible(this.icond, componentItemIsMandatory);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // isVisible drives the whole root through BindingAdapter.setConditionVisibility.
            BindingAdapter.setConditionVisibility(this.mboundView0, componentItemIsVisible);
        }
        // A clickable item gives the edit text no cursor, no focus and no hint animation, so taps
        // go to the click callback instead of editing. A non-clickable item reverses all three.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView3.setCursorVisible(componentItemNotClickable);
            this.mboundView3.setFocusable(componentItemNotClickable);
            BindingAdapter.setDrawableEnd(this.mboundView3, componentItemRightDrawable);
            BindingAdapter.addOnDrawableClick(this.mboundView3, componentItemOnDrawableClickListener);
            this.text.setClickable(componentItemClickable);
            this.text.setHintAnimationEnabled(componentItemNotClickable);
            BindingAdapter.addValidation(this.text, componentItemValidations);
        }
        // enabled is applied to both the edit text and its TextInputLayout, so the two never
        // disagree.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setEnabled(componentItemEnabled);
            this.text.setEnabled(componentItemEnabled);
        }
        // Runs only after invalidateAll. The listeners stay attached across item changes because
        // both read mComponentItem when an event happens, not when they are attached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mEditTextTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs after the text watcher block in the same pass, so the first setText already
            // reaches the inverse listener.
            TextViewBindingAdapter.setText(this.mboundView3, componentItemFieldValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.text.setHint(componentItemPlaceHolder);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // An errorMessage of null is passed through as it is, and BindingAdapter.setError
            // decides what null means.
            BindingAdapter.setError(this.text, componentItemErrorMessage);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // componentItem
        CompoTextAreaField componentItem = mComponentItem;

        // The click is forwarded only when the item is set and clickable, its listener is present
        // and its componentModelBase is non-null. The listener receives that model's id. sourceId
        // is not checked because this binding creates only one callback.
        if (componentItem != null && componentItem.clickable()) {


            BaseComponent.OnItemClickListener listener = componentItem.getOnClickListener();

            if (listener != null) {


                // read componentItem.componentModelBase
                FieldsItem componentItemComponentModelBase = componentItem.getComponentModelBase();

                if (componentItemComponentModelBase != null) {
                    // listener.onItemClicked(componentItem.componentModelBase.id)
                    listener.onItemClicked(componentItemComponentModelBase.getId());
                }
            }
        }
    }
}
