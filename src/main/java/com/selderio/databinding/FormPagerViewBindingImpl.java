/*
 * Binds one page of a paged form. It shows a title, a subtitle of the form "group title
 * (page/total)", components built from a grouped item's list, a main button labelled from that
 * item, and a back button. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later takes a snapshot of the bits under the lock and clears them, then updates
 * only the views whose masks overlap them. The grouped item's observable list is watched as local
 * field 0, so list changes rebuild the components without any setter call. Both buttons' clicks go
 * through numbered callbacks to whichever listener is current at click time.
 */
package com.selderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

public class FormPagerViewBindingImpl extends FormPagerViewBinding implements com.selderio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views with ids titile and contentScroll at slots 7 and 8 of the nine-slot
     * bindings array that mapBindings fills; slots 0 to 6 hold the other views read in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titile, 7);
        sViewsWithIds.put(R.id.contentScroll, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.RelativeLayout mContentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mButtonClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackClickCallback;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x40. Bits: 0x1 item list contents, 0x2 position, 0x4 listener,
     * 0x8 total count, 0x10 items, 0x20 title, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FormPagerViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested to match the highest index, 8, read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FormPagerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; slot 0 is later used for the grouped
        // item's list.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Each tag is reset to null after mapBindings has placed the view in the bindings array.
        this.itemsLayout.setTag(null);
        this.leftbutton.setTag(null);
        this.mainTitle.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContentLayout = (android.widget.RelativeLayout) bindings[4];
        this.mContentLayout.setTag(null);
        this.mButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mButton.setTag(null);
        this.subTitile.setTag(null);
        setRootTag(root);
        // listeners
        mButtonClickCallback = new com.selderio.generated.callback.OnClickListener(this, 2);
        mBackClickCallback = new com.selderio.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so every view gets its initial value.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 is in every mask executeBindings tests, so
                // it already covers any bits pending before.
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
        if (34 == variableId) {
            setPosition((Integer) variable);
        }
        else if (29 == variableId) {
            setListener((com.dalreto.baseform.OnButtonClicked) variable);
        }
        else if (44 == variableId) {
            setTotalCount((Integer) variable);
        }
        else if (27 == variableId) {
            setItems((com.dalreto.baseform.GroupedItem) variable);
        }
        else if (43 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Every setter follows one pattern: store the value, mark its bit, notify property
        // observers, then request a rebind; the view update itself is deferred to executeBindings.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalreto.baseform.OnButtonClicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable com.dalreto.baseform.GroupedItem Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the list registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemsItems((androidx.databinding.ObservableArrayList<com.dalreto.components.BaseComponent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemsItems(androidx.databinding.ObservableArrayList<com.dalreto.components.BaseComponent> ItemsItems, int fieldId) {
        // Returning true asks for a rebind. Flag 0x1 passes only the 0x5b and 0x51 checks, so only
        // the component list is fetched and rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter running during a pass sets a
        // fresh bit and requests another pass rather than losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsTitle = null;
        androidx.databinding.ObservableArrayList<com.dalreto.components.BaseComponent> itemsItems = null;
        com.dalreto.baseform.GroupedItem items = null;
        java.lang.String itemsButtonName = null;
        java.lang.String subTitleText = null;
        java.lang.Integer totalCount = null;
        java.lang.Integer position = null;
        int intPosition = 0;
        int displayPosition = 0;
        boolean leftButtonVisible = false;
        java.lang.String title = null;

        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        position = mPosition;
        totalCount = mTotalCount;
        items = mItems;
        title = mTitle;

        // 0x5a covers position, total count, items and full refresh, which are the subtitle's
        // inputs. Example: position 2 gives leftButtonVisible true and displayPosition 3. A null
        // position unboxes to 0 and is treated like the first page.
        if ((dirtyFlags & 0x5aL) != 0) {
            // read position.intValue()
            intPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // the back button is hidden on the first page
            leftButtonVisible = (dirtyFlags & 0x42L) != 0 && intPosition != 0;
            // pages are shown one-based
            displayPosition = (intPosition) + (1);
        }

        if ((dirtyFlags & 0x5bL) != 0) {

                    // Example: items titled Address, position 0 and total 4 give Address (1/4). A
                    // null items or null total count appears as the text null inside the string.
                    if((dirtyFlags & 0x5aL) != 0) {

                            if (items != null) {
                                // read items.getTitle()
                                itemsTitle = items.getTitle();
                            }

                            // read items.getTitle() + " (" + page + "/" + totalCount + ")"
                            subTitleText = itemsTitle + " (" + displayPosition + "/" + totalCount + ")";
                    }
                    // Whenever the items object is set or its list changes, the list is fetched
                    // again and registered under local field 0. This moves the observer from any
                    // previous list to the current one.
                    if((dirtyFlags & 0x51L) != 0) {

                            if (items != null) {
                                // read items.getItems()
                                itemsItems = items.getItems();
                            }
                            updateRegistration(0, itemsItems);
                    }
                    if((dirtyFlags & 0x50L) != 0) {

                            if (items != null) {
                                // read items.getButtonName()
                                itemsButtonName = items.getButtonName();
                            }
                    }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // Rebuilds the components inside itemsLayout from the list; with null items the list
            // passed is null.
            com.ralteto.BindingAdapter.buildComponents(this.itemsLayout, itemsItems);
        }
        // One-time setup done only on a full refresh, since the click listeners and the rounded
        // background depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.leftbutton.setOnClickListener(mBackClickCallback);
            com.ralteto.BindingAdapter.changeBackground(this.mContentLayout,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mContentLayout.getContext(), R.drawable.round_corner));
            this.mButton.setOnClickListener(mButtonClickCallback);
        }
        // Runs under the same 0x42 condition used to compute leftButtonVisible, so the value
        // applied here is never left over from an earlier pass.
        if ((dirtyFlags & 0x42L) != 0) {
            com.ralteto.BindingAdapter.setConditionVisibility(this.leftbutton, leftButtonVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, title);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mButton, itemsButtonName);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitile, subTitleText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Main button: reads the listener and items at click time, so later setter calls take
            // effect without a rebind. A null listener makes the click do nothing.
            case 2: {
                boolean javaLangObjectNonNull = false;
                com.dalreto.baseform.OnButtonClicked listener = mListener;
                com.dalreto.baseform.GroupedItem items = mItems;

                // read listener != null
                javaLangObjectNonNull = (listener) != (null);
                if (javaLangObjectNonNull) {


                    listener.onButtonClicked(items);
                }
                break;
            }
            // Back button: passes the current position, which may be null, to the listener.
            case 1: {
                boolean javaLangObjectNonNull = false;
                java.lang.Integer position = mPosition;
                com.dalreto.baseform.OnButtonClicked listener = mListener;

                // read listener != null
                javaLangObjectNonNull = (listener) != (null);
                if (javaLangObjectNonNull) {


                    listener.onBackButtonClicked(position);
                }
                break;
            }
        }
    }
}
