/*
 * Gives typed access to the activity_verify_user_location layout: a title area, three text inputs
 * and a check-in button. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up each required id in turn and either builds the binding or throws, naming the first id
 * it could not find.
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

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityVerifyUserLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkInBtn;

  @NonNull
  public final EditText commentsEt;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final EditText userName;

  /**
   * Assumes every argument is non-null, as checked by bind beforehand.
   */
  private ActivityVerifyUserLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkInBtn, @NonNull EditText commentsEt, @NonNull EditText password,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout, @NonNull EditText userName) {
    this.rootView = rootView;
    this.checkInBtn = checkInBtn;
    this.commentsEt = commentsEt;
    this.password = password;
    this.title = title;
    this.titleLayout = titleLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyUserLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes id first, so a break leaves the failing id for the error message. For
    // example, a missing password field reports password even if userName is also absent.
    missingId: {
      id = R.id.checkInBtn;
      Button checkInBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtn == null) {
        break missingId;
      }

      id = R.id.commentsEt;
      EditText commentsEt = ViewBindings.findChildViewById(rootView, id);
      if (commentsEt == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityVerifyUserLocationBinding((RelativeLayout) rootView, checkInBtn,
          commentsEt, password, title, titleLayout, userName);
    }
    // Only reached after a break. The id is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
