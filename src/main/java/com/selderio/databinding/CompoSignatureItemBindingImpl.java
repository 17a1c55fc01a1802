/*
 * Binds a CompoSignature component to its signature layout. txtInvoice shows the placeholder and a
 * start icon chosen by the mandatory flag. An error message is shown only when it is non-empty,
 * the root follows the visible flag, and a clearSign flag is applied to the SignaturePad.
 * Observable changes and setComponentItem set bits in mDirtyFlags under the object lock, and
 * executeBindings takes them in one step and reapplies only the matching views. Three callback
 * wrappers route the pad's signed and cleared events and eraser clicks back to the component
 * through the _internalCallback methods.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompoSignatureItemBindingImpl extends CompoSignatureItemBinding implements com.selderio.generated.callback.OnClearListener.Listener, com.selderio.generated.callback.OnClickListener.Listener, com.selderio.generated.callback.OnSignedListener.Listener {

    /**
     * Both stay null, so mapBindings resolves only the five indexed views.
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
     * Error-message text view at index 4 of the mapped views.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final com.dalreto.view.signaturepad.utils.SignaturePadBindingAdapter.OnClearListener mCallback55;
    /**
     * Source ids are 1 for signed, 2 for cleared and 3 for the eraser click. Each wrapper has a
     * single source, so the callback methods below do not inspect sourceId.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final com.dalreto.view.signaturepad.utils.SignaturePadBindingAdapter.OnSignedListener mCallback54;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings gathers five views: 0 root, 1 txtInvoice, 2 signaturePad, 3 erasor, 4 error
     * text.
     */
    public CompoSignatureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompoSignatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to super is the observable slot count, matching registration ids 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dalreto.view.signaturepad.views.SignaturePad) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.erasor.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.signaturePad.setTag(null);
        this.txtInvoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.selderio.generated.callback.OnClearListener(this, 2);
        mCallback56 = new com.selderio.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.selderio.generated.callback.OnSignedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 placeholder, 0x2 errorMessage, 0x4 isVisible, 0x8 isMandatory, 0x10
                // clearSign, 0x20 componentItem, 0x40 full rebind. Every mask in executeBindings
                // includes 0x40, so this one bit refreshes every view.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            {
                setComponentItem((com.dalreto.components.CompoSignature) variable);
            }
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentItem(@Nullable com.dalreto.components.CompoSignature ComponentItem) {
        this.mComponentItem = ComponentItem;
        synchronized(this) {
            // 0x20 is in every item-derived mask (0x61, 0x62, 0x64, 0x68, 0x70) but not in 0x40
            // alone, so a new item refreshes values without reattaching the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration ids: 0 placeholder, 1 errorMessage, 2 isVisible, 3
        // isMandatory, 4 clearSign. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentItemPlaceHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComponentItemErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComponentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeComponentItemIsMandatory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeComponentItemClearSign((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentItemPlaceHolder(androidx.databinding.ObservableField<java.lang.String> ComponentItemPlaceHolder, int fieldId) {
        // fieldId 0 is the whole-value change reported on set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemErrorMessage(androidx.databinding.ObservableField<java.lang.String> ComponentItemErrorMessage, int fieldId) {
        // Marks bit 0x2, which drives both the error text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemIsVisible(androidx.databinding.ObservableBoolean ComponentItemIsVisible, int fieldId) {
        // Marks bit 0x4 for root visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemIsMandatory(androidx.databinding.ObservableBoolean ComponentItemIsMandatory, int fieldId) {
        // Marks bit 0x8, which recomputes the start icon of txtInvoice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemClearSign(androidx.databinding.ObservableBoolean ComponentItemClearSign, int fieldId) {
        // Marks bit 0x10, so the next pass calls clearSign on the pad with the new value.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent change from being
            // lost; it sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all branches use the same item; a null item leaves every local at null,
        // false or 0.
        com.dalreto.components.CompoSignature componentItem = mComponentItem;
        java.lang.String componentItemPlaceHolderGet = null;
        boolean componentItemIsVisibleGet = false;
        boolean componentItemIsVisibleGet0 = false;
        java.lang.String componentItemErrorMessageGet = null;
        int componentItemErrorMessageGetLength = 0;
        boolean componentItemErrorMessageGetLengthInt0 = false;
        boolean componentItemClearSignGet = false;
        android.graphics.drawable.Drawable componentItemIsMandatoryViewDrawableOfColorT0componentItemIsMandatoryGetOrd = null;
        androidx.databinding.ObservableField<java.lang.String> componentItemPlaceHolder = null;
        boolean componentItemIsMandatoryGet = false;
        androidx.databinding.ObservableField<java.lang.String> componentItemErrorMessage = null;
        androidx.databinding.ObservableBoolean componentItemIsVisible = null;
        androidx.databinding.ObservableBoolean componentItemIsMandatory = null;
        androidx.databinding.ObservableBoolean componentItemClearSign = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetBooleanTrue = false;
        int androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetGetOrderjavaLangObjectNullViewDrawableR = 0;

        // 0x7f covers bits 0x1 through 0x40. The 0x80 and 0x100 bits set further down act only on
        // this local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.placeHolder
                        componentItemPlaceHolder = componentItem.getPlaceHolder();
                    }
                    updateRegistration(0, componentItemPlaceHolder);


                    if (componentItemPlaceHolder != null) {
                        // read componentItem.placeHolder.get()
                        componentItemPlaceHolderGet = componentItemPlaceHolder.get();
                    }
                }
                // Error visibility needs a non-null, non-empty string. A null observable, a null
                // value and "" all give length 0 and false, while "Required" gives length 8 and
                // true.
                if ((dirtyFlags & 0x62L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.errorMessage
                        componentItemErrorMessage = componentItem.getErrorMessage();
                    }
                    updateRegistration(1, componentItemErrorMessage);


                    if (componentItemErrorMessage != null) {
                        // read componentItem.errorMessage.get()
                        componentItemErrorMessageGet = componentItemErrorMessage.get();
                    }


                    if (componentItemErrorMessageGet != null) {
                        // read componentItem.errorMessage.get().length()
                        componentItemErrorMessageGetLength = componentItemErrorMessageGet.length();
                    }


                    // read componentItem.errorMessage.get().length() > 0
                    componentItemErrorMessageGetLengthInt0 = componentItemErrorMessageGetLength > 0;
                }
                // Without an item or observable, visibility is computed as false.
                if ((dirtyFlags & 0x64L) != 0) {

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
                // Worked case: if only isMandatory changed, dirtyFlags is 0x8. Of 0x61, 0x62,
                // 0x64, 0x68 and 0x70 only 0x68 matches, so just txtInvoice's start drawable is
                // recomputed and set.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.isMandatory
                        componentItemIsMandatory = componentItem.isMandatory();
                    }
                    updateRegistration(3, componentItemIsMandatory);


                    if (componentItemIsMandatory != null) {
                        // read componentItem.isMandatory.get()
                        componentItemIsMandatoryGet = componentItemIsMandatory.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(componentItem.isMandatory.get())
                    androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(componentItemIsMandatoryGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetBooleanTrue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // true picks ic_unit_24, and false, including the no-item case, picks
                // ic_unit__white24. AppCompatResources then resolves that id against txtInvoice's
                // context.
                if(androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetBooleanTrue) {
                        androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetGetOrderjavaLangObjectNullViewDrawableR = com.selderio.R.drawable.ic_unit_24;
                }
                else {
                        androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetGetOrderjavaLangObjectNullViewDrawableR = com.selderio.R.drawable.ic_unit__white24;
                }
                    // read getDrawable(txtInvoice.getContext(), safeUnbox(componentItem.isMandatory.get()) ? R.drawable.ic_unit_24 : R.drawable.ic_unit__white24)
                    componentItemIsMandatoryViewDrawableOfColorT0componentItemIsMandatoryGetOrd = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtInvoice.getContext(), androidxDatabindingViewDataBindingSafeUnboxComponentItemIsMandatoryGetGetOrderjavaLangObjectNullViewDrawableR);
                }
                // With no item or no observable, clearSign is applied with false.
                if ((dirtyFlags & 0x70L) != 0) {

                    if (componentItem != null) {
                        // read componentItem.clearSign
                        componentItemClearSign = componentItem.getClearSign();
                    }
                    updateRegistration(4, componentItemClearSign);


                    if (componentItemClearSign != null) {
                        // read componentItem.clearSign.get()
                        componentItemClearSignGet = componentItemClearSign.get();
                    }
                }
        }
        // The eraser click and the pad's signed and cleared listeners are attached only on the
        // full-rebind bit, which the constructor's invalidateAll sets.
        if ((dirtyFlags & 0x40L) != 0) {

            this.erasor.setOnClickListener(mCallback56);
            com.dalreto.view.signaturepad.utils.SignaturePadBindingAdapter.setOnSignedListener(this.signaturePad, null, this.mCallback54, this.mCallback55);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView0, componentItemIsVisibleGet0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, componentItemErrorMessageGet);
            // One string drives both the text and the visibility, so the view is shown only when
            // it has non-empty text.
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView4, componentItemErrorMessageGetLengthInt0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // clearSign is called whenever the flag or the item changes, with the current value,
            // not only when it turns true.
            com.ralteto.BindingAdapter.clearSign(this.signaturePad, componentItemClearSignGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.txtInvoice, componentItemIsMandatoryViewDrawableOfColorT0componentItemIsMandatoryGetOrd);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null placeholder is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvoice, componentItemPlaceHolderGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClear(int sourceId ) {
        // localize variables for thread safety
        // componentItem != null
        boolean componentItemJavaLangObjectNull = false;
        // componentItem
        com.dalreto.components.CompoSignature componentItem = mComponentItem;



        // With no item bound, a pad clear event does nothing; otherwise onSignCleared is called.
        componentItemJavaLangObjectNull = (componentItem) != (null);
        if (componentItemJavaLangObjectNull) {



            componentItem.onSignCleared();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // componentItem != null
        boolean componentItemJavaLangObjectNull = false;
        // componentItem
        com.dalreto.components.CompoSignature componentItem = mComponentItem;


        // An eraser click calls clearSignature only when an item is bound; with none it is
        // dropped.
        componentItemJavaLangObjectNull = (componentItem) != (null);
        if (componentItemJavaLangObjectNull) {




            componentItem.clearSignature();
        }
    }
    public final void _internalCallbackOnSigned(int sourceId , android.graphics.Bitmap callbackArg_0) {
        // localize variables for thread safety
        // componentItem != null
        boolean componentItemJavaLangObjectNull = false;
        // componentItem
        com.dalreto.components.CompoSignature componentItem = mComponentItem;



        // The bitmap from the pad's signed event is handed straight to onSigned when an item is
        // bound.
        componentItemJavaLangObjectNull = (componentItem) != (null);
        if (componentItemJavaLangObjectNull) {




            componentItem.onSigned(callbackArg_0);
        }
    }
}
