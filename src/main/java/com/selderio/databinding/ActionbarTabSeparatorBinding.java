/*
 * Wraps the actionbar_tab_separator layout, whose binding holds only the root view and exposes no
 * children; inflate creates the view, and bind wraps whatever view it is given, of any type.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderio.R;

public final class ActionbarTabSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActionbarTabSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTabSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTabSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_tab_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTabSeparatorBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure is a null root, which throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionbarTabSeparatorBinding(rootView);
  }
}
