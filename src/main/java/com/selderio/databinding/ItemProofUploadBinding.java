/*
 * Binds the proof upload item layout: a RelativeLayout root holding a document image, a label and
 * a selection indicator image. inflate inflates the layout without attaching it and then calls
 * bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing. The root itself doubles as docLayout.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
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

public final class ItemProofUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView docIV;

  @NonNull
  public final TextView docLabelTextView;

  /**
   * The root view itself, not a separate child, as bind shows.
   */
  @NonNull
  public final RelativeLayout docLayout;

  @NonNull
  public final ImageView fileSelectedIndicatorIV;

  private ItemProofUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView docIV,
      @NonNull TextView docLabelTextView, @NonNull RelativeLayout docLayout,
      @NonNull ImageView fileSelectedIndicatorIV) {
    this.rootView = rootView;
    this.docIV = docIV;
    this.docLabelTextView = docLabelTextView;
    this.docLayout = docLayout;
    this.fileSelectedIndicatorIV = fileSelectedIndicatorIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProofUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view rather than the parent, and that view
    // is what bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_proof_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProofUploadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.docIV;
      ImageView docIV = ViewBindings.findChildViewById(rootView, id);
      if (docIV == null) {
        break missingId;
      }

      id = R.id.docLabelTextView;
      TextView docLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (docLabelTextView == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id stays R.id.docLabelTextView at this point. A root
      // that is not a RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout docLayout = (RelativeLayout) rootView;

      id = R.id.fileSelectedIndicatorIV;
      ImageView fileSelectedIndicatorIV = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectedIndicatorIV == null) {
        break missingId;
      }

      return new ItemProofUploadBinding((RelativeLayout) rootView, docIV, docLabelTextView,
          docLayout, fileSelectedIndicatorIV);
    }
    // Only reached through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
