/*
 * Gives typed access to the improved forgot-password layout's root, content wrapper and toolbar.
 * Inflation is always detached before bind runs. bind checks the children in order,
 * content_wrapper then toolBar, and stops at the first missing one with a NullPointerException
 * naming it.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ForgotPasswordImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentWrapper;

  @NonNull
  public final Toolbar toolBar;

  private ForgotPasswordImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentWrapper, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.contentWrapper = contentWrapper;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout root that bind expects; attachment, if
    // requested, follows through addView.
    View root = inflater.inflate(R.layout.forgot_password_improved, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordImprovedBinding bind(@NonNull View rootView) {
    // id holds the ID last tried, so the message names the first missing view; if both children
    // are absent, it names content_wrapper because that lookup runs first.
    int id;
    missingId: {
      id = R.id.content_wrapper;
      LinearLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException.
      return new ForgotPasswordImprovedBinding((RelativeLayout) rootView, contentWrapper, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
