/*
 * Binds the compound radio layout to a RadioGroupButtonComponent. The placeholder text fills the
 * top label, the check items go to addRadios for the radio group, and the error message sets both
 * the error text and whether it is shown. The mandatory flag drives the icon, and the visible flag
 * drives the whole root layout. Setting the component, or a change in any of its five observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits,
 * re-reads only the affected observables, re-registers listeners on them and applies the values.
 * Bits 0x1 to 0x10 are the observables in slot order, 0x20 is the component itself, and 0x40 is a
 * full invalidate.
 */
package com.selderio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderio.R;

public class CompoCompoudLayoutBindingImpl extends CompoCompoudLayoutBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// content has no binding expression, so it is found by id into slot 5, which the
		// constructor passes on as the container view.
		sViewsWithIds.put(R.id.content, 5);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;
	
	public CompoCompoudLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root at 0, the four tagged views at 1 to 4, and content at 5.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private CompoCompoudLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Five observable slots, numbered 0 to 4 in updateRegistration.
		super(bindingComponent, root, 5
			, (android.widget.LinearLayout) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (android.widget.RadioGroup) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			);
		this.errorTextView.setTag(null);
		this.icond.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.radioGrp.setTag(null);
		this.top.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Every mask in executeBindings includes 0x40, so this single bit reruns all
				// bindings.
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
		// 5 is the component variable id; any other id returns false. A value of the wrong type
		// throws ClassCastException in the cast.
		if (5 == variableId) {
			setComponentItem((com.dalreto.components.RadioGroupButtonComponent) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setComponentItem(@Nullable com.dalreto.components.RadioGroupButtonComponent ComponentItem) {
		this.mComponentItem = ComponentItem;
		synchronized(this) {
			// 0x20 is part of every observable mask (0x61 to 0x70), so a new component re-reads
			// all five observables.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots: 0 placeholder, 1 check items, 2 error message, 3 mandatory, 4 visible. Any other
		// slot returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeComponentItemPlaceHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeComponentItemCheckItems((androidx.databinding.ObservableArrayList<com.dalreto.model.CheckItem>) object, fieldId);
			case 2 :
				return onChangeComponentItemErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeComponentItemIsMandatory((androidx.databinding.ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeComponentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeComponentItemPlaceHolder(androidx.databinding.ObservableField<java.lang.String> ComponentItemPlaceHolder, int fieldId) {
		// Only field id 0, reported when the whole value changes, sets the bit and returns true.
		// The other four handlers do the same with bits 0x2 to 0x10.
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
	private boolean onChangeComponentItemCheckItems(androidx.databinding.ObservableArrayList<com.dalreto.model.CheckItem> ComponentItemCheckItems, int fieldId) {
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
	private boolean onChangeComponentItemIsMandatory(androidx.databinding.ObservableBoolean ComponentItemIsMandatory, int fieldId) {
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
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared under the lock, so a change arriving during this
			// pass sets a new bit for a later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String cpak0ComponentItemPlaceHolderGet = null;
		java.lang.String cpak1ComponentItemErrorMessageGet = null;
		boolean cpak1ComponentItemErrorMessageGetBooleanLength = false;
		androidx.databinding.ObservableBoolean componentItemIsMandatory = null;
		boolean componentItemIsMandatoryGet = false;
		androidx.databinding.ObservableField<java.lang.String> componentItemPlaceHolder = null;
		androidx.databinding.ObservableField<java.lang.String> componentItemErrorMessage = null;
		androidx.databinding.ObservableBoolean componentItemIsVisible = null;
		androidx.databinding.ObservableArrayList<com.dalreto.model.CheckItem> componentItemCheckItems = null;
		// The component is read once, so the whole pass works on one instance.
		com.dalreto.components.RadioGroupButtonComponent componentItem = mComponentItem;
		boolean componentItemIsVisibleGet = false;

		if ((dirtyFlags & 0x7fL) != 0) {
			

			// The mask is 0x61 = 0x40 | 0x20 | 0x1: the placeholder is re-read on a full
			// invalidate, on a new component, or on its own change, but not when only another
			// observable changes.
			if ((dirtyFlags & 0x61L) != 0) {
						// read cpak0ComponentItem.placeHolder
						componentItemPlaceHolder = null;
				if (componentItem != null) {
					// read cpak0ComponentItem.placeHolder
					componentItemPlaceHolder = componentItem.getPlaceHolder();
				}
				updateRegistration(0, componentItemPlaceHolder);
		
						// read cpak0ComponentItem.placeHolder.get()
						cpak0ComponentItemPlaceHolderGet = null;
				if (componentItemPlaceHolder != null) {
					// read cpak0ComponentItem.placeHolder.get()
					cpak0ComponentItemPlaceHolderGet = componentItemPlaceHolder.get();
				}
			}
			if ((dirtyFlags & 0x62L) != 0) {
						// read cpak0ComponentItem.checkItems
						componentItemCheckItems = null;
				if (componentItem != null) {
					// read cpak0ComponentItem.checkItems
					componentItemCheckItems = componentItem.getCheckItems();
				}
				// The list is only registered and not read any further here; the list object
				// itself is handed to addRadios.
				updateRegistration(1, componentItemCheckItems);
			}
			if ((dirtyFlags & 0x64L) != 0) {
						// read cpak0ComponentItem.errorMessage
						componentItemErrorMessage = null;
				if (componentItem != null) {
					// read cpak0ComponentItem.errorMessage
					componentItemErrorMessage = componentItem.getErrorMessage();
				}
				updateRegistration(2, componentItemErrorMessage);
		
						// read cpak0ComponentItem.errorMessage.get()
						cpak1ComponentItemErrorMessageGet = null;
				// Example: a null message counts as length 0 and gives false, while a message of
				// length 8 gives true.
				if (componentItemErrorMessage != null) {
					// read cpak0ComponentItem.errorMessage.get()
					cpak1ComponentItemErrorMessageGet = componentItemErrorMessage.get();
				}
		
						// error text is shown only when it is not empty
						cpak1ComponentItemErrorMessageGetBooleanLength = (cpak1ComponentItemErrorMessageGet != null ? cpak1ComponentItemErrorMessageGet.length() : 0) > 0;
			}
			if ((dirtyFlags & 0x68L) != 0) {
						// read cpak0ComponentItem.isMandatory
						componentItemIsMandatory = null;
				if (componentItem != null) {
					// read cpak0ComponentItem.isMandatory
					componentItemIsMandatory = componentItem.isMandatory();
				}
				updateRegistration(3, componentItemIsMandatory);
		
						// read cpak0ComponentItem.isMandatory.get()
						componentItemIsMandatoryGet = false;
				// With no component or no observable, the value stays false.
				if (componentItemIsMandatory != null) {
					// read cpak0ComponentItem.isMandatory.get()
					componentItemIsMandatoryGet = componentItemIsMandatory.get();
				}
			}
			if ((dirtyFlags & 0x70L) != 0) {
						// read cpak0ComponentItem.isVisible
						componentItemIsVisible = null;
				if (componentItem != null) {
					// read cpak0ComponentItem.isVisible
					componentItemIsVisible = componentItem.isVisible();
				}
				updateRegistration(4, componentItemIsVisible);
		
						// read cpak0ComponentItem.isVisible.get()
						componentItemIsVisibleGet = false;
				if (componentItemIsVisible != null) {
					// read cpak0ComponentItem.isVisible.get()
					componentItemIsVisibleGet = componentItemIsVisible.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x64L) != 0) {

			// Text and visibility use the same mask and the same read, so they never come from
			// different values of the message.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, cpak1ComponentItemErrorMessageGet);
			com.ralteto.BindingAdapter.setConditionVisibility(this.errorTextView, cpak1ComponentItemErrorMessageGetBooleanLength);
		}
		if ((dirtyFlags & 0x68L) != 0) {

			// The mandatory flag uses setConditionVisibilityInvisible, unlike the other views,
			// which use setConditionVisibility.
			com.ralteto.BindingAdapter.setConditionVisibilityInvisible(this.icond, componentItemIsMandatoryGet);
		}
		if ((dirtyFlags & 0x70L) != 0) {

			// isVisible controls the root layout itself, so the whole component follows it; with
			// no component the value passed is false.
			com.ralteto.BindingAdapter.setConditionVisibility(this.mboundView0, componentItemIsVisibleGet);
		}
		if ((dirtyFlags & 0x62L) != 0) {

			// Runs on a check item change, a new component or a full invalidate; with no
			// component, addRadios receives null.
			com.ralteto.BindingAdapter.addRadios(this.radioGrp, componentItemCheckItems);
		}
		if ((dirtyFlags & 0x61L) != 0) {

			// With no component or no placeholder, the top label receives null text.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.top, cpak0ComponentItemPlaceHolderGet);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): componentItem.placeHolder
		flag 1 (0x2L): componentItem.checkItems
		flag 2 (0x4L): componentItem.errorMessage
		flag 3 (0x8L): componentItem.isMandatory
		flag 4 (0x10L): componentItem.isVisible
		flag 5 (0x20L): componentItem
		flag 6 (0x40L): null
	flag mapping end*/
}
