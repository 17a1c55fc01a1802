/*
 * Declares the data-bound form of the improved proof upload item: typed view fields plus a
 * bindable ProofUpload item, which a concrete subclass applies to the views in setItem. The static
 * inflate and bind methods hand the layout id to the data binding library and cast what it
 * returns. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ProofUpload;

public abstract class ItemProofUploadImprovedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView docIV;

  @NonNull
  public final AppCompatTextView docLabelTextView;

  @NonNull
  public final RelativeLayout docLayout;

  @NonNull
  public final AppCompatImageView fileSelectedIndicatorIV;

  /**
   * Current bound item, read back by getItem and written by setItem implementations. It may be
   * null.
   */
  @Bindable
  protected ProofUpload mItem;

  protected ItemProofUploadImprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView docIV, AppCompatTextView docLabelTextView, RelativeLayout docLayout,
      AppCompatImageView fileSelectedIndicatorIV) {
    // _localFieldCount is the number of observed local fields the base class tracks. The subclass
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.docIV = docIV;
    this.docLabelTextView = docLabelTextView;
    this.docLayout = docLayout;
    this.fileSelectedIndicatorIV = fileSelectedIndicatorIV;
  }

  /**
   * In the subclass in this package, this stores the item and schedules a rebind. The views change
   * only when the pending bindings execute.
   */
  public abstract void setItem(@Nullable ProofUpload item);

  @Nullable
  public ProofUpload getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProofUploadImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProofUploadImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what the library inflates and binds. The result is typed as this
    // class, so the layout must map to a subclass of it.
    return ViewDataBinding.<ItemProofUploadImprovedBinding>inflateInternal(inflater, R.layout.item_proof_upload_improved, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProofUploadImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProofUploadImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProofUploadImprovedBinding>inflateInternal(inflater, R.layout.item_proof_upload_improved, null, false, component);
  }

  @NonNull
  public static ItemProofUploadImprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProofUploadImprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so binding a view inflated from a different layout would not yield
    // this type.
    return (ItemProofUploadImprovedBinding)bind(component, view, R.layout.item_proof_upload_improved);
  }
}
