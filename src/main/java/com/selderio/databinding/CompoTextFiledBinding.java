/*
 * Declares the abstract binding for the compo_text_filed layout: it holds the icond image view,
 * the text input layout and the component item variable, and offers static inflate and bind
 * factories that return it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which does the actual
 * inflating or binding.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selderio.R;
import com.dalreto.components.CompoTextField;

public abstract class CompoTextFiledBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icond;
    @NonNull
    public final TextInputLayout text;
    // variables
    @Bindable
    protected CompoTextField mComponentItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots a subclass will register.
     * The two views arrive already found in the inflated layout.
     */
    protected CompoTextFiledBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icond
            , TextInputLayout text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icond = icond;
        this.text = text;
    }

    /**
     * attachToRoot decides whether the new layout is added to root; root may be null only when
     * attachToRoot is false.
     */
    public static CompoTextFiledBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompoTextFiledBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CompoTextFiledBinding) ViewDataBinding.inflateInternal(inflater, R.layout.compo_text_filed, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the returned root is attached nowhere and the
     * caller must add it.
     */
    public static CompoTextFiledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompoTextFiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CompoTextFiledBinding) ViewDataBinding.inflateInternal(inflater, R.layout.compo_text_filed, null, false, component);
    }

    /**
     * Binds a view that is already inflated, and casts the result to this type.
     */
    public static CompoTextFiledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CompoTextFiledBinding bind(@NonNull View view, @Nullable Object component) {
        return (CompoTextFiledBinding) bind(component, view, R.layout.compo_text_filed);
    }

    /**
     * Abstract so the layout-specific subclass decides how setting the item updates its views.
     * getComponentItem returns the field as last stored.
     */
    public abstract void setComponentItem(@Nullable CompoTextField ComponentItem);

    @Nullable
    public CompoTextField getComponentItem() {
        return mComponentItem;
    }
}
