/*
 * Declares the view fields and the typed inflate and bind entry points for the component_upload
 * layout. A concrete subclass fills the fields and implements setComponentItem.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.components.UploadComponent;

public abstract class ComponentUploadBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView invoiceImage;

  @NonNull
  public final AppCompatTextView txtInvoice;

  @NonNull
  public final AppCompatImageView uploadInvoice;

  /**
   * Only setComponentItem in the subclass assigns this field. getComponentItem returns it as
   * stored, and it may be null.
   */
  @Bindable
  protected UploadComponent mComponentItem;

  /**
   * The subclass passes in the views it has already found, along with the number of observable
   * slots it uses.
   */
  protected ComponentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView invoiceImage, AppCompatTextView txtInvoice,
      AppCompatImageView uploadInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.invoiceImage = invoiceImage;
    this.txtInvoice = txtInvoice;
    this.uploadInvoice = uploadInvoice;
  }

  public abstract void setComponentItem(@Nullable UploadComponent ComponentItem);

  @Nullable
  public UploadComponent getComponentItem() {
    return mComponentItem;
  }

  @NonNull
  public static ComponentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.component_upload and returns its binding. attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ComponentUploadBinding>inflateInternal(inflater, R.layout.component_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and its layout params do not come from any
    // container.
    return ViewDataBinding.<ComponentUploadBinding>inflateInternal(inflater, R.layout.component_upload, null, false, component);
  }

  @NonNull
  public static ComponentUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from component_upload.
    return (ComponentUploadBinding)bind(component, view, R.layout.component_upload);
  }
}
