/*
 * Declares the shared base of the image-viewer binding. It holds the RecyclerView that lists
 * uploads and the ImageFileViewerViewModel, and leaves setViewModel to the implementing class.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_image_file_viewer. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

/**
 * Data-binding base for activity_image_file_viewer: the uploaded images in a horizontal list.
 */
public abstract class ActivityImageFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageViewRecycler;

  @Bindable
  protected com.dalreto.ui.activity.ImageFileViewerViewModel mViewModel;

  protected ActivityImageFileViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView imageViewRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRecycler = imageViewRecycler;
  }

  public abstract void setViewModel(@Nullable com.dalreto.ui.activity.ImageFileViewerViewModel viewModel);

  @Nullable
  public com.dalreto.ui.activity.ImageFileViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageFileViewerBinding>inflateInternal(inflater, R.layout.activity_image_file_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no LayoutParams from a
    // container until it is added somewhere.
    return ViewDataBinding.<ActivityImageFileViewerBinding>inflateInternal(inflater, R.layout.activity_image_file_viewer, null, false, component);
  }

  public static ActivityImageFileViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageFileViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_file_viewer.
    return (ActivityImageFileViewerBinding)bind(component, view, R.layout.activity_image_file_viewer);
  }
}
