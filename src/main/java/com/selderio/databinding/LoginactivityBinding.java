/*
 * Binds the login screen layout. bind finds the login container and the included top header by id,
 * wraps the header in its own NetworkIndicatorBinding, and throws naming the first missing id. The
 * inflate overloads inflate the layout without attaching, optionally add it to the parent, then
 * call bind.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class LoginactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liLoginlayout;

  /**
   * Holds a nested binding for the included header instead of the raw view, so the header's
   * children are reached through it.
   */
  @NonNull
  public final NetworkIndicatorBinding topHeader;

  private LoginactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liLoginlayout, @NonNull NetworkIndicatorBinding topHeader) {
    this.rootView = rootView;
    this.liLoginlayout = liLoginlayout;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.loginactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginactivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.li_loginlayout;
      LinearLayout liLoginlayout = ViewBindings.findChildViewById(rootView, id);
      if (liLoginlayout == null) {
        break missingId;
      }

      // Lookups run in this order, so when both views are missing the error names li_loginlayout.
      id = R.id.top_header;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      // Built only after the header view is found, so bind is never handed null.
      NetworkIndicatorBinding binding_topHeader = NetworkIndicatorBinding.bind(topHeader);

      // The root itself is not looked up; it must be a RelativeLayout, or this cast throws.
      return new LoginactivityBinding((RelativeLayout) rootView, liLoginlayout, binding_topHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
