/*
 * Binds an inflated voc_close_dialog layout: a RelativeLayout root holding seven required
 * children, namely two buttons, an edit text, three text views and an inner RelativeLayout. The
 * inflate overloads create the tree and delegate to bind. bind checks the children one by one in
 * field order. Construction proceeds only when none is missing, and the first absent id is named
 * in a NullPointerException. The fields are final, so one instance keeps referring to the same
 * views for as long as it exists.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class VocCloseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final TextView title;

  /**
   * This is a separate RelativeLayout found by id beneath the root, distinct from rootView, which
   * is returned by getRoot.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private VocCloseDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView centerMarker, @NonNull TextView messageTV, @NonNull Button okBtn,
      @NonNull EditText remarksEt, @NonNull TextView title, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.centerMarker = centerMarker;
    this.messageTV = messageTV;
    this.okBtn = okBtn;
    this.remarksEt = remarksEt;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored. This matters less when the
    // view becomes a dialog's content, but not when it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens below so the inflated root
    // is what gets bound and returned. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.voc_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocCloseDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in the order cancelBtn, centerMarker, messageTV, okBtn, remarksEt, title,
      // topLayout, and the first failure wins. For example, with both okBtn and title missing, the
      // exception names okBtn.
      id = R.id.cancelBtn;
      @Nullable Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      @Nullable TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.messageTV;
      @Nullable TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      @Nullable Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.remarksEt;
      // The inferred cast means a view with this id that is not an EditText throws
      // ClassCastException here instead of reaching the missing-id message.
      @Nullable EditText remarksEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.title;
      @Nullable TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      @Nullable RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a RelativeLayout. Seven successful
      // lookups precede it, so a wrong root type fails only after all children are found.
      return new VocCloseDialogBinding((RelativeLayout) rootView, cancelBtn, centerMarker,
          messageTV, okBtn, remarksEt, title, topLayout);
    }
    // For example, if only centerMarker is absent, id still equals R.id.centerMarker here and the
    // message ends with its package:id/centerMarker name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
