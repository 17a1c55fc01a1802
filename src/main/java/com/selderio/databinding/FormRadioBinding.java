/*
 * Declares the binding for the form_radio layout, holding the CheckItem bound to it. The concrete
 * subclass implements setRadioItem and performs the view updates. The static inflate and bind
 * methods create or attach a binding for that layout. The overloads without a component pass the
 * default DataBindingComponent to the deprecated ones.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.model.CheckItem;

public abstract class FormRadioBinding extends ViewDataBinding {

    @Bindable
    protected CheckItem mRadioItem;

    protected FormRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRadioItem(@Nullable CheckItem RadioItem);

    @Nullable
    public CheckItem getRadioItem() {
        return mRadioItem;
    }

    @NonNull
    public static FormRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<FormRadioBinding>inflateInternal(inflater, R.layout.form_radio, root, attachToRoot, component);
    }
    @NonNull
    public static FormRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FormRadioBinding>inflateInternal(inflater, R.layout.form_radio, null, false, component);
    }
    public static FormRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormRadioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from form_radio.
        return (FormRadioBinding)bind(component, view, R.layout.form_radio);
    }
}
