/*
 * Binds a message dialog layout to a CommonAppDialogViewModel. It fills an icon view with an image
 * and a background, sets a message text and cancel and OK labels, shows or hides the cancel label
 * together with a neighbouring view, and routes clicks on the two labels to the view model.
 * Setting the view model, or a change in any of its six observables, only sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits in one step, re-reads
 * only the observables whose bits are set, re-registers listeners on them and pushes the values to
 * the views. Clicks arrive through two listener objects built with source ids 1 and 2 and end in
 * _internalCallbackOnClick.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

/**
 * Implements the click Listener itself, so both label callbacks resolve against whatever view
 * model is stored at the moment of the click.
 */
public class CommonMessageDialogBindingImpl extends CommonMessageDialogBinding
		implements com.selderio.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// lineView has no binding expression, so it is found by its id and placed in slot 6 of the
		// bindings array; the constructor passes that slot as the second view to the base
		// constructor.
		sViewsWithIds.put(R.id.lineView, 6);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;
	/**
	 * Cancel label: receives the cancel text, the cancel visibility and click callback 1.
	 */
	@NonNull
	private final android.widget.TextView mboundView3;
	/**
	 * Gets the same visibility value as the cancel label and nothing else.
	 */
	@NonNull
	private final android.view.View mboundView4;
	/**
	 * OK label: receives the OK text and click callback 2.
	 */
	@NonNull
	private final android.widget.TextView mboundView5;
	// variables
	@Nullable
	private final android.view.View.OnClickListener mCallback18;
	/**
	 * Both callbacks are created once in the constructor and attached only on a pass where flag
	 * 0x80 is set.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback19;
	
	public CommonMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: the root at 0, the five tagged views at 1 to 5, and lineView at 6.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private CommonMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 6 is the number of observable slots, matching the updateRegistration ids 0 to 5 used
		// in executeBindings.
		super(bindingComponent, root, 6
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (android.view.View) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			);
		this.iconImage.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.view.View) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.messageText.setTag(null);
		// Records this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// listeners
		mCallback18 = new com.selderio.generated.callback.OnClickListener(this, 1);
		// Ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 for the cancel label
		// and 2 for the OK label.
		mCallback19 = new com.selderio.generated.callback.OnClickListener(this, 2);
		// Forces the first pass to set every text, drawable and visibility, and to attach the
		// click listeners.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bits 0x1 to 0x20 are the six observables in slot order, 0x40 is the view model
				// itself, and 0x80 means a full invalidate. Every mask in executeBindings contains
				// 0x80, so setting only this bit runs every branch, including the listener branch
				// that tests 0x80 alone.
				mDirtyFlags = 0x80L;
		}
		// Schedules a binding pass instead of binding immediately, so several changes made in a
		// row are applied in one pass.
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit counts as pending, including bits set after a pass was scheduled but
			// before it ran.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 11 is the id of the dialog view model variable. Any other id is ignored and reported
		// back as not set. A value of the wrong type throws ClassCastException in the cast.
		if (11 == variableId) {
			setDialogViewModel((com.dalreto.ui.CommonAppDialogViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setDialogViewModel(@Nullable com.dalreto.ui.CommonAppDialogViewModel DialogViewModel) {
		this.mDialogViewModel = DialogViewModel;
		synchronized(this) {
			// 0x40 is in every observable mask (0xc1 to 0xe0) but not in the listener mask 0x80. A
			// new view model therefore re-reads all six observables, while the click listeners
			// stay attached as they are.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration: 0 icon, 1 cancel visibility, 2
		// banner, 3 message, 4 cancel text, 5 OK text. Any other slot returns false and schedules
		// nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeDialogViewModelPopUpIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
			case 1 :
				return onChangeDialogViewModelCancelButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
			case 2 :
				return onChangeDialogViewModelBannerColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
			case 3 :
				return onChangeDialogViewModelPopupMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeDialogViewModelCancelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 5 :
				return onChangeDialogViewModelOkButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDialogViewModelPopUpIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DialogViewModelPopUpIcon, int fieldId) {
		// Only field id 0, which an observable reports when its whole value changes, sets the bit
		// and returns true. The five handlers below follow the same pattern with bits 0x2 to 0x20.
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
	private boolean onChangeDialogViewModelCancelButtonVisibility(androidx.databinding.ObservableBoolean DialogViewModelCancelButtonVisibility, int fieldId) {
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
	private boolean onChangeDialogViewModelBannerColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DialogViewModelBannerColor, int fieldId) {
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
	private boolean onChangeDialogViewModelPopupMessage(androidx.databinding.ObservableField<java.lang.String> DialogViewModelPopupMessage, int fieldId) {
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
	private boolean onChangeDialogViewModelCancelButtonText(androidx.databinding.ObservableField<java.lang.String> DialogViewModelCancelButtonText, int fieldId) {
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
	private boolean onChangeDialogViewModelOkButtonText(androidx.databinding.ObservableField<java.lang.String> DialogViewModelOkButtonText, int fieldId) {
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
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and zeroed under the lock. A change that arrives while this
			// pass runs therefore sets a fresh bit and gets its own later pass instead of being
			// wiped out.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The view model is read once into a local, so the whole pass uses one instance even if
		// setDialogViewModel runs meanwhile.
		com.dalreto.ui.CommonAppDialogViewModel dialogViewModel = mDialogViewModel;
		// Every value defaults to null or false. With no view model, or with a null observable,
		// the views receive null text and drawables and a false visibility.
		android.graphics.drawable.Drawable popUpIconMDialogViewModelPopUpIcon = null;
		android.graphics.drawable.Drawable bannerColorMDialogViewModelGetBannerColor = null;

		androidx.databinding.ObservableBoolean dialogViewModelCancelButtonVisibility = null;
		androidx.databinding.ObservableField<android.graphics.drawable.Drawable> dialogViewModelGetBannerColor = null;
		boolean dialogViewModelCancelButtonVisibilityGet = false;
		java.lang.String cancelButtonTextMDialogViewModelCancelButtonTextGet = null;
		java.lang.String okButtonTextMDialogViewModelOkButtonTextGet = null;
		androidx.databinding.ObservableField<java.lang.String> dialogViewModelOkButtonText = null;
		androidx.databinding.ObservableField<java.lang.String> dialogViewModelCancelButtonText = null;
		androidx.databinding.ObservableField<java.lang.String> dialogViewModelPopupMessage = null;
		java.lang.String popupMessageMDialogViewModelPopupMessageGet = null;
		androidx.databinding.ObservableField<android.graphics.drawable.Drawable> dialogViewModelPopUpIcon = null;

		if ((dirtyFlags & 0xffL) != 0) {
			

			// The mask is 0xc1 = 0x80 | 0x40 | 0x1. Example: after a message change the flags are
			// 0x8, and 0x8 & 0xc1 is 0, so the icon is neither re-read nor re-applied.
			if ((dirtyFlags & 0xc1L) != 0) {
						// read dialogViewModel.popUpIcon
						dialogViewModelPopUpIcon = null;
				if (dialogViewModel != null) {
					// read dialogViewModel.popUpIcon
					dialogViewModelPopUpIcon = dialogViewModel.getPopUpIcon();
				}
				// This listens on the current observable in slot 0 and drops any earlier one.
				// Passing null only unregisters, so observables of a replaced view model stop
				// triggering rebinds.
				updateRegistration(0, dialogViewModelPopUpIcon);
		
						// read dialogViewModel.popUpIcon.get()
						popUpIconMDialogViewModelPopUpIcon = null;
				if (dialogViewModelPopUpIcon != null) {
					// read dialogViewModel.popUpIcon.get()
					popUpIconMDialogViewModelPopUpIcon = dialogViewModelPopUpIcon.get();
				}
			}
			if ((dirtyFlags & 0xc2L) != 0) {
						// read dialogViewModel.cancelButtonVisibility
						dialogViewModelCancelButtonVisibility = null;
				if (dialogViewModel != null) {
					// read dialogViewModel.cancelButtonVisibility
					dialogViewModelCancelButtonVisibility = dialogViewModel.getCancelButtonVisibility();
				}
				// When there is no view model or no observable, the visibility value stays false.
				updateRegistration(1, dialogViewModelCancelButtonVisibility);
		
						// read dialogViewModel.cancelButtonVisibility.get()
						dialogViewModelCancelButtonVisibilityGet = false;
				if (dialogViewModelCancelButtonVisibility != null) {
					// read dialogViewModel.cancelButtonVisibility.get()
					dialogViewModelCancelButtonVisibilityGet = dialogViewModelCancelButtonVisibility.get();
				}
			}
			if ((dirtyFlags & 0xc4L) != 0) {
						// read dialogViewModel.getBannerColor
						dialogViewModelGetBannerColor = null;
				if (dialogViewModel != null) {
					// read dialogViewModel.getBannerColor
					dialogViewModelGetBannerColor = dialogViewModel.getBannerColor();
				}
				updateRegistration(2, dialogViewModelGetBannerColor);
		
						// read dialogViewModel.getBannerColor.get()
						bannerColorMDialogViewModelGetBannerColor = null;
				if (dialogViewModelGetBannerColor != null) {
					// read dialogViewModel.getBannerColor.get()
					bannerColorMDialogViewModelGetBannerColor = dialogViewModelGetBannerColor.get();
				}
			}
			if ((dirtyFlags & 0xc8L) != 0) {
						// read dialogViewModel.popupMessage
						dialogViewModelPopupMessage = null;
				if (dialogViewModel != null) {
					// read dialogViewModel.popupMessage
					dialogViewModelPopupMessage = dialogViewModel.getPopupMessage();
				}
				updateRegistration(3, dialogViewModelPopupMessage);
		
						// read dialogViewModel.popupMessage.get()
						popupMessageMDialogViewModelPopupMessageGet = null;
				if (dialogViewModelPopupMessage != null) {
					// read dialogViewModel.popupMessage.get()
					popupMessageMDialogViewModelPopupMessageGet = dialogViewModelPopupMessage.get();
				}
			}
			if ((dirtyFlags & 0xd0L) != 0) {
						// read dialogViewModel.cancelButtonText
						dialogViewModelCancelButtonText = null;
				if (dialogViewModel != null) {
					// read dialogViewModel.cancelButtonText
					dialogViewModelCancelButtonText = dialogViewModel.getCancelButtonText();
				}
				updateRegistration(4, dialogViewModelCancelButtonText);
		
						// read dialogViewModel.cancelButtonText.get()
						cancelButtonTextMDialogViewModelCancelButtonTextGet = null;
				if (dialogViewModelCancelButtonText != null) {
					// read dialogViewModel.cancelButtonText.get()
					cancelButtonTextMDialogViewModelCancelButtonTextGet = dialogViewModelCancelButtonText.get();
				}
			}
			if ((dirtyFlags & 0xe0L) != 0) {
						// read dialogViewModel.okButtonText
						dialogViewModelOkButtonText = null;
				if (dialogViewModel != null) {
					// read dialogViewModel.okButtonText
					dialogViewModelOkButtonText = dialogViewModel.getOkButtonText();
				}
				updateRegistration(5, dialogViewModelOkButtonText);
		
						// read dialogViewModel.okButtonText.get()
						okButtonTextMDialogViewModelOkButtonTextGet = null;
				if (dialogViewModelOkButtonText != null) {
					// read dialogViewModel.okButtonText.get()
					okButtonTextMDialogViewModelOkButtonTextGet = dialogViewModelOkButtonText.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xc4L) != 0) {

			// The banner drawable becomes the icon view's background, while the popUpIcon drawable
			// below becomes its image, so both drawables end up on the same view.
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImage, bannerColorMDialogViewModelGetBannerColor);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, popUpIconMDialogViewModelPopUpIcon);
		}
		// Listeners are attached only on a full invalidate, which the constructor triggers. They
		// are set once and do not depend on which view model is present.
		if ((dirtyFlags & 0x80L) != 0) {

			this.mboundView3.setOnClickListener(mCallback18);
			this.mboundView5.setOnClickListener(mCallback19);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cancelButtonTextMDialogViewModelCancelButtonTextGet);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			// One value drives both the cancel label and mboundView4, so the two always change
			// visibility together.
			com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView3, dialogViewModelCancelButtonVisibilityGet);
			com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView4, dialogViewModelCancelButtonVisibilityGet);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, okButtonTextMDialogViewModelOkButtonTextGet);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			// The message is applied only when its own bit, the view model bit or the invalidate
			// bit is set (mask 0xc8).
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, popupMessageMDialogViewModelPopupMessageGet);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// dialogViewModel != null
		boolean dialogViewModelJavaLangObjectNull = false;
		// dialogViewModel
		com.dalreto.ui.CommonAppDialogViewModel dialogViewModel = mDialogViewModel;



		// sourceId is the id each callback was built with in the constructor. If no view model is
		// set, or the id is anything else, a click does nothing. The view model was copied into a
		// local above, so a concurrent setDialogViewModel cannot null it between the check and the
		// call.
		switch(sourceId) {
			case 1: {
				// dialogViewModel != null
				dialogViewModelJavaLangObjectNull = (dialogViewModel) != (null);
				if (dialogViewModelJavaLangObjectNull) {
					dialogViewModel.cancelButtonPress();
				}
				break;
			}
			case 2: {
				// dialogViewModel != null
				dialogViewModelJavaLangObjectNull = (dialogViewModel) != (null);
				if (dialogViewModelJavaLangObjectNull) {
					dialogViewModel.okButtonPress();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): dialogViewModel.popUpIcon
		flag 1 (0x2L): dialogViewModel.cancelButtonVisibility
		flag 2 (0x4L): dialogViewModel.getBannerColor
		flag 3 (0x8L): dialogViewModel.popupMessage
		flag 4 (0x10L): dialogViewModel.cancelButtonText
		flag 5 (0x20L): dialogViewModel.okButtonText
		flag 6 (0x40L): dialogViewModel
		flag 7 (0x80L): null
	flag mapping end*/
}
