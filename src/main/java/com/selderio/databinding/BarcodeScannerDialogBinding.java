/*
 * Gives typed access to the barcode_scanner_dialog layout: a SurfaceView, an item panel holding a
 * name, a description and an image, and a text field. inflate creates the layout and hands its
 * root to bind. bind looks up all six children by id in declaration order and passes them to the
 * private constructor. The first child it cannot find stops the lookup and throws a
 * NullPointerException carrying that child's resource name.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class BarcodeScannerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView searchItemDescription;

  @NonNull
  public final ImageView searchItemImage;

  @NonNull
  public final TextView searchItemName;

  @NonNull
  public final TextView textData;

  private BarcodeScannerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView cameraPreview, @NonNull RelativeLayout itemLayout,
      @NonNull TextView searchItemDescription, @NonNull ImageView searchItemImage,
      @NonNull TextView searchItemName, @NonNull TextView textData) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.itemLayout = itemLayout;
    this.searchItemDescription = searchItemDescription;
    this.searchItemImage = searchItemImage;
    this.searchItemName = searchItemName;
    this.textData = textData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeScannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so bind always gets this layout's root.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.barcode_scanner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeScannerDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks here with id set to the missing view, so the code after the block
    // can report exactly which one was absent.
    missingId: {
      id = R.id.cameraPreview;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.searchItemDescription;
      TextView searchItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchItemDescription == null) {
        break missingId;
      }

      id = R.id.searchItemImage;
      ImageView searchItemImage = ViewBindings.findChildViewById(rootView, id);
      if (searchItemImage == null) {
        break missingId;
      }

      id = R.id.searchItemName;
      TextView searchItemName = ViewBindings.findChildViewById(rootView, id);
      if (searchItemName == null) {
        break missingId;
      }

      id = R.id.textData;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new BarcodeScannerDialogBinding((RelativeLayout) rootView, cameraPreview, itemLayout,
          searchItemDescription, searchItemImage, searchItemName, textData);
    }
    // getResourceName gives the full name, for example package:id/textData, which is appended to
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
