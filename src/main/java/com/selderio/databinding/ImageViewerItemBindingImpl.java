/*
 * Binds one image-viewer row: a title text, an image loaded from a URL, and a download button.
 * Each setter stores its variable, sets its bit in mDirtyFlags under the object lock and asks for
 * a rebind. executeBindings then reads and clears those bits and refreshes only the views whose
 * inputs changed. A click on the download view goes through mCallback13 to
 * _internalCallbackOnClick, which reads the current click handler and item at that moment and
 * passes the item's URL on.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;

public class ImageViewerItemBindingImpl extends ImageViewerItemBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // loadingImage has no binding expression, so it is placed by id into slot 4 of the
        // bindings array rather than found by tag.
        sViewsWithIds.put(R.id.loadingImage, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public ImageViewerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, indexes 0 to 4, which the private constructor then
        // casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageViewerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Once mapBindings has put the views in the array, their layout tags are no longer needed
        // and are cleared.
        this.download.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Calling this in the constructor makes the first executeBindings set every view,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than OR-ing it, which is enough because every mask
                // checked in executeBindings contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the first pass, because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged: 21 for item and 3
        // for click. Any other id returns false so the caller knows the variable was not accepted.
        if (21 == variableId) {
            setItem((com.dalreto.model.Upload) variable);
        }
        else if (3 == variableId) {
            setClick((com.dalreto.ui.activity.ImageFileViewerViewModel.OnImageDownloadRequested) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalreto.model.Upload Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item. The notify-then-rebind order matches setClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setClick(@Nullable com.dalreto.ui.activity.ImageFileViewerViewModel.OnImageDownloadRequested Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 (click) matches no mask in executeBindings. The handler is read only when a
            // click happens, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a setter that runs
            // during binding leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.dalreto.model.Upload item = mItem;
        com.dalreto.ui.activity.ImageFileViewerViewModel.OnImageDownloadRequested click = mClick;
        java.lang.String itemTitle = null;
        java.lang.String itemUrl = null;

        // 0x5 is item (0x1) plus invalidate-all (0x4). For example, after setItem alone the flags
        // are 0x1: the title and image refresh, and the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the title and URL null, and those nulls are still passed to
                // the adapters below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on full invalidation.
            this.download.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralteto.BindingAdapter.showImage(this.mboundView1, itemUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titile, itemTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dalreto.model.Upload item = mItem;
        // click
        com.dalreto.ui.activity.ImageFileViewerViewModel.OnImageDownloadRequested click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Both fields are read again on each click. If either is null, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        itemJavaLangObjectNull = (item) != (null);




        if (clickJavaLangObjectNull) {




            if (itemJavaLangObjectNull) {


                click.onDownLoadClicked(item.getUrl());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
