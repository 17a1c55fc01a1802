/*
 * Connects the dialog_version layout to typed fields. inflate builds the tree from that resource
 * and gives its LinearLayout root to bind. bind finds the two TextViews by ID and wraps them with
 * the root. When either one is absent, binding throws a NullPointerException naming the first
 * missing ID.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogIgnoreTxt;

  @NonNull
  public final TextView dialogUpdateTxt;

  private DialogVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogIgnoreTxt,
      @NonNull TextView dialogUpdateTxt) {
    this.rootView = rootView;
    this.dialogIgnoreTxt = dialogIgnoreTxt;
    this.dialogUpdateTxt = dialogUpdateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is added by hand below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The return is reached only if both lookups succeed, in the order ignore then update.
    missingId: {
      id = R.id.dialog_ignore_txt;
      TextView dialogIgnoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogIgnoreTxt == null) {
        break missingId;
      }

      id = R.id.dialog_update_txt;
      TextView dialogUpdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogVersionBinding((LinearLayout) rootView, dialogIgnoreTxt, dialogUpdateTxt);
    }
    // If dialog_update_txt alone is missing, the ignore lookup has succeeded and id holds
    // R.id.dialog_update_txt, so the message ends in id/dialog_update_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
