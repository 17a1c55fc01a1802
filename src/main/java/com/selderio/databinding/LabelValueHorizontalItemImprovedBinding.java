/*
 * Declares the data-bound horizontal label/value item, whose bindable state is an ImeiDatum. The
 * views are exposed as typed fields, and setItem is left to the concrete subclass. The static
 * inflate and bind methods pass the layout id to the data binding library and cast the result. The
 * shorter overloads use DataBindingUtil's default component.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum;

public abstract class LabelValueHorizontalItemImprovedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final AppCompatTextView itemValue;

  /**
   * Bound item returned by getItem. It is null until set and may be set back to null.
   */
  @Bindable
  protected ImeiDatum mItem;

  protected LabelValueHorizontalItemImprovedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateLayout, AppCompatTextView itemLabel,
      AppCompatTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  /**
   * In the subclass in this package, this stores the item, marks it dirty and requests a rebind.
   * The text is applied later, when the bindings execute.
   */
  public abstract void setItem(@Nullable ImeiDatum item);

  @Nullable
  public ImeiDatum getItem() {
    return mItem;
  }

  @NonNull
  public static LabelValueHorizontalItemImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelValueHorizontalItemImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through the library for this layout id. The cast to this type holds
    // only when that layout maps to a subclass of this class.
    return ViewDataBinding.<LabelValueHorizontalItemImprovedBinding>inflateInternal(inflater, R.layout.label_value_horizontal_item_improved, root, attachToRoot, component);
  }

  @NonNull
  public static LabelValueHorizontalItemImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelValueHorizontalItemImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<LabelValueHorizontalItemImprovedBinding>inflateInternal(inflater, R.layout.label_value_horizontal_item_improved, null, false, component);
  }

  @NonNull
  public static LabelValueHorizontalItemImprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelValueHorizontalItemImprovedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout. The cast assumes the view was inflated from this
    // layout.
    return (LabelValueHorizontalItemImprovedBinding)bind(component, view, R.layout.label_value_horizontal_item_improved);
  }
}
