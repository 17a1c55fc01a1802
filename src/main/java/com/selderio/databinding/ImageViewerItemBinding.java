/*
 * Binds one image entry of the image_viewer_item layout. It holds a download icon, a loading image
 * and a title text view, plus two data binding variables: an Upload item and an
 * OnImageDownloadRequested click handler. Both variables are set through abstract setters, so the
 * concrete binding decides how the views update. The getters only return the stored fields. The
 * static inflate and bind overloads supply the layout id and the default binding component.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderio.R;
import com.dalreto.model.Upload;
import com.dalreto.ui.activity.ImageFileViewerViewModel;

public abstract class ImageViewerItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final AppCompatTextView titile;

  /**
   * Null until something assigns it; getItem returns it as it stands.
   */
  @Bindable
  protected Upload mItem;

  /**
   * Handler type nested in ImageFileViewerViewModel; null until assigned.
   */
  @Bindable
  protected ImageFileViewerViewModel.OnImageDownloadRequested mClick;

  protected ImageViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView download, AppCompatImageView loadingImage, AppCompatTextView titile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.loadingImage = loadingImage;
    this.titile = titile;
  }

  /**
   * Abstract: when and how the views refresh after a new item is set depends on the concrete
   * binding.
   */
  public abstract void setItem(@Nullable Upload item);

  @Nullable
  public Upload getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem; passing null clears the handler the concrete binding reads.
   */
  public abstract void setClick(@Nullable ImageFileViewerViewModel.OnImageDownloadRequested click);

  @Nullable
  public ImageFileViewerViewModel.OnImageDownloadRequested getClick() {
    return mClick;
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageViewerItemBinding>inflateInternal(inflater, R.layout.image_viewer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ImageViewerItemBinding>inflateInternal(inflater, R.layout.image_viewer_item, null, false, component);
  }

  public static ImageViewerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of image_viewer_item, the layout id given to the
    // framework's bind.
    return (ImageViewerItemBinding)bind(component, view, R.layout.image_viewer_item);
  }
}
