/*
 * Binds the no_network_dialog_layout: a RelativeLayout root with two TextViews, a Button and a
 * nested RelativeLayout. inflate creates the tree, then bind checks the four ids in order and
 * either returns the typed holder or throws naming the first id not found.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class NoNetworkDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private NoNetworkDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTV, @NonNull Button okBtn, @NonNull TextView title,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.okBtn = okBtn;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment is left to the flag; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_network_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // okBtn is the only view typed as Button; if the view under that id were only a TextView,
      // the assignment would throw ClassCastException instead of reporting a missing view.
      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; topLayout is a
      // separate nested view, not the root.
      return new NoNetworkDialogLayoutBinding((RelativeLayout) rootView, messageTV, okBtn, title,
          topLayout);
    }
    // Reports the resource name of the id being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
