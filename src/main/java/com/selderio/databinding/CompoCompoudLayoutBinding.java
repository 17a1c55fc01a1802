/*
 * Abstract binding for the compo_compoud_layout resource, exposing its container, error text,
 * icon, radio group and top text view as fields, and holding one RadioGroupButtonComponent
 * variable. Every static inflate and bind entry point resolves to that same layout, and the
 * subclass supplies setComponentItem and the rebinding logic.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.components.RadioGroupButtonComponent;

public abstract class CompoCompoudLayoutBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout content;
	@NonNull
	public final AppCompatTextView errorTextView;
	@NonNull
	public final AppCompatImageView icond;
	@NonNull
	public final RadioGroup radioGrp;
	@NonNull
	public final AppCompatTextView top;
	@Bindable
	protected RadioGroupButtonComponent mComponentItem;

	/**
	 * _localFieldCount is the number of observable slots the subclass registers with
	 * updateRegistration.
	 */
	protected CompoCompoudLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayout content
		, AppCompatTextView errorTextView
		, AppCompatImageView icond
		, RadioGroup radioGrp
		, AppCompatTextView top
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.content = content;
		this.errorTextView = errorTextView;
		this.icond = icond;
		this.radioGrp = radioGrp;
		this.top = top;
	}
	public abstract void setComponentItem(@Nullable RadioGroupButtonComponent ComponentItem);
	@Nullable
	public RadioGroupButtonComponent getComponentItem() {
		return mComponentItem;
	}
	@NonNull
	public static CompoCompoudLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the process-wide default DataBindingComponent; the overloads that take a component
		// explicitly are deprecated.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static CompoCompoudLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the inflated views are added to root, following
		// LayoutInflater rules.
		return (CompoCompoudLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.compo_compoud_layout, root, attachToRoot, component);
	}
	@NonNull
	public static CompoCompoudLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static CompoCompoudLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and detached, so the layout's own layout parameters are not
		// resolved against a parent.
		return (CompoCompoudLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.compo_compoud_layout, null, false, component);
	}
	public static CompoCompoudLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static CompoCompoudLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view already inflated from this layout instead of inflating a new one.
		return (CompoCompoudLayoutBinding)bind(component, view, R.layout.compo_compoud_layout);
	}
}
