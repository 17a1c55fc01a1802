/*
 * Binds an upload card to an UploadComponent. The card holds a placeholder label with a mandatory
 * icon, an image preview loaded from imgUrl, delete and add buttons that swap depending on whether
 * imgUrl is empty, and an error text shown only when there is a message. The component's five
 * observable fields feed onFieldChange, which sets bits in mDirtyFlags. executeBindings reads and
 * clears those bits, re-reads only the changed fields and updates the matching views. Taps on the
 * delete and add buttons come back through _internalCallbackOnClick, which calls onItemDelete or
 * onItemClick on the current item.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;
import com.dalreto.components.UploadComponent;

public class ComponentUploadBindingImpl extends ComponentUploadBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card and invoice_image have ids but no expressions, so they are found by id into slots 8
        // and 9. The constructor leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.invoice_image, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Both listeners forward to _internalCallbackOnClick with a source id: mCallback61 passes 1
     * and mCallback62 passes 2.
     */
    private final android.view.View.OnClickListener mCallback61;

    public ComponentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: bound views 0–7, plus the id-only card and image at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 9, 2 and 6 become the base class's card, invoiceImage, txtInvoice and
        // uploadInvoice. 5 is the observable slot count, matching ids 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtInvoice.setTag(null);
        this.uploadInvoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.selderio.generated.callback.OnClickListener(this, 2);
        // The listeners are built before invalidateAll so that the first rebind can attach them.
        mCallback61 = new com.selderio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask used by executeBindings. This alone refreshes every
                // view and also runs the one-time setup of the click listeners and fixed icons.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setComponentItem((com.dalreto.components.UploadComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponentItem(@Nullable UploadComponent ComponentItem) {
        this.mComponentItem = ComponentItem;
        synchronized(this) {
            // Bit 0x20 forces all five fields to be re-read and re-registered against the new
            // item.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 placeHolder, 1 errorMessage, 2 isVisible, 3 imgUrl, 4 isMandatory. Each case
        // sets that field's bit, from 0x1 to 0x10. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentItemPlaceHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComponentItemErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeComponentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeComponentItemImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComponentItemIsMandatory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentItemPlaceHolder(androidx.databinding.ObservableField<java.lang.String> ComponentItemPlaceHolder, int fieldId) {
        // Only fieldId 0 counts as a change, here and in the four handlers below; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemErrorMessage(androidx.databinding.ObservableField<java.lang.String> ComponentItemErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemIsVisible(androidx.databinding.ObservableBoolean ComponentItemIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemImgUrl(androidx.databinding.ObservableField<java.lang.String> ComponentItemImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentItemIsMandatory(androidx.databinding.ObservableBoolean ComponentItemIsMandatory, int fieldId) {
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
            // Copy and clear happen under one lock, so changes that arrive during the pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int componentItemImgUrlLength = 0;
        boolean componentItemIsMandatoryGet = false;
        java.lang.String componentItemImgUrlGet = null;
        java.lang.String componentItemErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> componentItemImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> componentItemPlaceHolder = null;
        android.graphics.drawable.Drawable componentItemIsMandatoryTxtInvoiceDrawableStart = null;
        androidx.databinding.ObservableBoolean componentItemIsVisible = null;
        com.dalreto.components.UploadComponent componentItem = mComponentItem;
        androidx.databinding.ObservableField<java.lang.String> componentItemErrorMessage = null;
        java.lang.String componentItemPlaceHolderGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxComponentItemImgUrlGetLength0 = false;
        androidx.databinding.ObservableBoolean componentItemIsMandatory1 = null;
        boolean componentItemIsVisibleGet = false;
        int componentItemErrorMessageGetLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxComponentItemErrorMessageGetLength0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxComponentItemImgUrlGetLength = false;

        // 0x7f covers bits 0–6, so any field change, a new item or invalidateAll enters this
        // block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.placeHolder
                        componentItemPlaceHolder = componentItem.getPlaceHolder();
                    }
                    // Slot 0 follows placeHolder on whichever item is current. Re-registering
                    // after a swap drops the old item's field.
                    updateRegistration(0, componentItemPlaceHolder);

                if (componentItemPlaceHolder != null) {
                    // read ComponentItem.placeHolder.get()
                    componentItemPlaceHolderGet = componentItemPlaceHolder.get();
                }
            }
            // A null or empty message gives length 0, so the error text is hidden. A message such
            // as "Required" gives 8 > 0, so it is shown.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.errorMessage
                        componentItemErrorMessage = componentItem.getErrorMessage();
                    }
                    updateRegistration(1, componentItemErrorMessage);

                if (componentItemErrorMessage != null) {
                    // read ComponentItem.errorMessage.get()
                    componentItemErrorMessageGet = componentItemErrorMessage.get();
                }


                    // read ComponentItem.errorMessage.get().length(), 0 when null
                    componentItemErrorMessageGetLength = (componentItemErrorMessageGet != null) ? componentItemErrorMessageGet.length() : 0;


                // read ComponentItem.errorMessage.get().length() > 0
                androidxDatabindingViewDataBindingSafeUnboxComponentItemErrorMessageGetLength0 = (componentItemErrorMessageGetLength) > (0);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.isVisible
                        componentItemIsVisible = componentItem.isVisible();
                    }
                    updateRegistration(2, componentItemIsVisible);

                if (componentItemIsVisible != null) {
                    // read ComponentItem.isVisible.get()
                    componentItemIsVisibleGet = componentItemIsVisible.get();
                }
            }
            // Example: imgUrl null or "" gives length 0, so the delete icon is hidden and the add
            // button is shown. A non-empty url shows delete and hides add. Exactly one of the two
            // flags is true.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.imgUrl
                        componentItemImgUrl = componentItem.getImgUrl();
                    }
                    updateRegistration(3, componentItemImgUrl);

                if (componentItemImgUrl != null) {
                    // read ComponentItem.imgUrl.get()
                    componentItemImgUrlGet = componentItemImgUrl.get();
                }


                    // read ComponentItem.imgUrl.get().length(), 0 when null
                    componentItemImgUrlLength = (componentItemImgUrlGet != null) ? componentItemImgUrlGet.length() : 0;


                // read ComponentItem.imgUrl.get().length() > 0
                androidxDatabindingViewDataBindingSafeUnboxComponentItemImgUrlGetLength0 = (componentItemImgUrlLength) > (0);


                // read ComponentItem.imgUrl.get().length() <= 0
                androidxDatabindingViewDataBindingSafeUnboxComponentItemImgUrlGetLength = (componentItemImgUrlLength) <= (0);
            }
            // isMandatory is observed in slot 4, so toggling it swaps the start icon of txtInvoice
            // on the next rebind.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (componentItem != null) {
                        // read ComponentItem.isMandatory
                        componentItemIsMandatory1 = componentItem.isMandatory();
                    }
                    updateRegistration(4, componentItemIsMandatory1);

                if (componentItemIsMandatory1 != null) {
                    // read ComponentItem.isMandatory.get()
                    componentItemIsMandatoryGet = componentItemIsMandatory1.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(componentItemIsMandatoryGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ComponentItem.isMandatory.get() ? @drawable/ic_unit_24 : @drawable/ic_unit__white24
                componentItemIsMandatoryTxtInvoiceDrawableStart = ((componentItemIsMandatoryGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtInvoice.getContext(), R.drawable.ic_unit_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(txtInvoice.getContext(), R.drawable.ic_unit__white24)));
            }
        }
        // Visibility of the inner RelativeLayout follows isVisible. It is false when the item or
        // the field is missing.
        if ((dirtyFlags & 0x64L) != 0) {

            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView1, componentItemIsVisibleGet);
        }
        // Runs only on invalidateAll. The click listeners and the fixed delete and add icons are
        // set once here, and mboundView5 is always passed false.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback61);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_delete_white));
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView5, false);
            this.uploadInvoice.setOnClickListener(mCallback62);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.uploadInvoice, androidx.appcompat.content.res.AppCompatResources.getDrawable(uploadInvoice.getContext(), R.drawable.ic_add_ic));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // showImage receives the raw url string even when it is null or empty. The add and
            // delete visibility flags share mask 0x68 with it.
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxComponentItemImgUrlGetLength0);
            com.ralteto.BindingAdapter.showImage(this.mboundView4, componentItemImgUrlGet);
            com.ralteto.BindingAdapter.setConditionVisibility(this.uploadInvoice, androidxDatabindingViewDataBindingSafeUnboxComponentItemImgUrlGetLength);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, componentItemErrorMessageGet);
            // The error view's text and visibility share mask 0x62 because both come from
            // errorMessage.
            com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxComponentItemErrorMessageGetLength0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.txtInvoice, componentItemIsMandatoryTxtInvoiceDrawableStart);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The placeholder is the label text of txtInvoice; it is null when the item or the
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvoice, componentItemPlaceHolderGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given to the two OnClickListener instances in the
        // constructor. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ComponentItem != null
                boolean ComponentItemJavaLangObjectNull = false;
                // ComponentItem
                com.dalreto.components.UploadComponent ComponentItem = mComponentItem;


                // The item is copied into a local so the null check and the call use the same
                // object. A tap while no item is set is ignored.
                ComponentItemJavaLangObjectNull = (ComponentItem) != (null);
                if (ComponentItemJavaLangObjectNull) {




                    // Source 1 is the delete icon, mboundView3.
                    ComponentItem.onItemDelete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ComponentItem != null
                boolean ComponentItemJavaLangObjectNull = false;
                // ComponentItem
                com.dalreto.components.UploadComponent ComponentItem = mComponentItem;


                ComponentItemJavaLangObjectNull = (ComponentItem) != (null);
                if (ComponentItemJavaLangObjectNull) {




                    // Source 2 is the add button, uploadInvoice.
                    ComponentItem.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ComponentItem.placeHolder
        flag 1 (0x2L): ComponentItem.errorMessage
        flag 2 (0x4L): ComponentItem.isVisible
        flag 3 (0x8L): ComponentItem.imgUrl
        flag 4 (0x10L): ComponentItem.isMandatory
        flag 5 (0x20L): ComponentItem
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): ComponentItem.isMandatory.get() ? @drawable/ic_unit_24 : @drawable/ic_unit__white24
        flag 8 (0x100L): ComponentItem.isMandatory.get() ? @drawable/ic_unit_24 : @drawable/ic_unit__white24
    flag mapping end*/
}
