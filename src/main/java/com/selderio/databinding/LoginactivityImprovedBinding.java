/*
 * Binds the improved login screen, giving typed references to its text views, image, button and
 * container, plus an included header wrapped in its own NetworkIndicatorImprovedBinding. bind
 * looks up each view by id in a fixed order and stops at the first missing one, throwing with that
 * id's resource name. The inflate overloads inflate the layout, optionally attach it to the
 * parent, and call bind.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class LoginactivityImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView forgotPassword;

  @NonNull
  public final AppCompatImageView inboxMessage;

  @NonNull
  public final LinearLayout liLoginlayout;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatTextView shopRegister;

  /**
   * Wraps the included header layout, so the header's own children are reached through this nested
   * binding.
   */
  @NonNull
  public final NetworkIndicatorImprovedBinding topHeader;

  @NonNull
  public final AppCompatTextView versionName;

  private LoginactivityImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView forgotPassword, @NonNull AppCompatImageView inboxMessage,
      @NonNull LinearLayout liLoginlayout, @NonNull AppCompatButton loginButton,
      @NonNull AppCompatTextView shopRegister, @NonNull NetworkIndicatorImprovedBinding topHeader,
      @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.inboxMessage = inboxMessage;
    this.liLoginlayout = liLoginlayout;
    this.loginButton = loginButton;
    this.shopRegister = shopRegister;
    this.topHeader = topHeader;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginactivityImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginactivityImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding is done separately, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loginactivity_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginactivityImprovedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in field order and the first failure decides the message: if loginButton and
      // versionName were both missing, the error would name loginButton.
      id = R.id.forgotPassword;
      AppCompatTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.inboxMessage;
      AppCompatImageView inboxMessage = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessage == null) {
        break missingId;
      }

      id = R.id.li_loginlayout;
      LinearLayout liLoginlayout = ViewBindings.findChildViewById(rootView, id);
      if (liLoginlayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.shopRegister;
      AppCompatTextView shopRegister = ViewBindings.findChildViewById(rootView, id);
      if (shopRegister == null) {
        break missingId;
      }

      id = R.id.top_header;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      // Wrapping happens before the versionName lookup, so the header is bound even when that
      // later lookup fails and the method throws.
      NetworkIndicatorImprovedBinding binding_topHeader = NetworkIndicatorImprovedBinding.bind(topHeader);

      id = R.id.versionName;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LoginactivityImprovedBinding((RelativeLayout) rootView, forgotPassword, inboxMessage,
          liLoginlayout, loginButton, shopRegister, binding_topHeader, versionName);
    }
    // The name has the form package:type/entry, for example
    // com.selderio:id/loginButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
