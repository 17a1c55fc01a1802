/*
 * Declares the abstract binding for the check layout, holding the checkbox and text view from the
 * inflated layout together with a CompoCheck model. Its static methods build a concrete binding
 * either by inflating R.layout.component_check_layout or by binding an existing view. A subclass
 * must supply setComponentItem.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.components.CompoCheck;

public abstract class ComponentCheckLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox switchI;
    @NonNull
    public final AppCompatTextView tvTermsText;
    /**
     * Written by the subclass's setComponentItem. getComponentItem returns null until that is
     * called.
     */
    @Bindable
    @Nullable
    protected CompoCheck mComponentItem;

    /**
     * _localFieldCount goes to the base class as the number of observable slots the subclass
     * registers.
     */
    protected ComponentCheckLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox switchI, AppCompatTextView tvTermsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchI = switchI;
        this.tvTermsText = tvTermsText;
    }

    public abstract void setComponentItem(@Nullable CompoCheck ComponentItem);

    @Nullable
    public CompoCheck getComponentItem() {
        return mComponentItem;
    }

    @NonNull
    public static ComponentCheckLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component argument uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCheckLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComponentCheckLayoutBinding>inflateInternal(inflater, R.layout.component_check_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentCheckLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching to one.
        return ViewDataBinding.<ComponentCheckLayoutBinding>inflateInternal(inflater, R.layout.component_check_layout, null, false, component);
    }

    public static ComponentCheckLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentCheckLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the check layout instead of inflating a new one.
        return (ComponentCheckLayoutBinding) bind(component, view, R.layout.component_check_layout);
    }
}
