/*
 * Connects the edito_login layout to typed fields. inflate builds the tree from that resource, and
 * bind finds a Button and a LinearLayout by ID and wraps them with the LinearLayout root. A
 * missing view ends binding with a NullPointerException naming the first absent ID.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class EditoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final LinearLayout contentWrapper;

  private EditoLoginBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull LinearLayout contentWrapper) {
    this.rootView = rootView;
    this.button1 = button1;
    this.contentWrapper = contentWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sets layout params; it is attached afterwards and
    // only on request.
    View root = inflater.inflate(R.layout.edito_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditoLoginBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The return is reached only when both button1 and content_wrapper were found below the root.
    missingId: {
      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      LinearLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new EditoLoginBinding((LinearLayout) rootView, button1, contentWrapper);
    }
    // If button1 is missing, id is R.id.button1, the message ends in id/button1, and
    // content_wrapper is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
