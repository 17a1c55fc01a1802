/*
 * Wraps the server-error layout: a ConstraintLayout root and four required children exposed as
 * typed fields. inflate creates the layout and hands it to bind. bind returns the binding only
 * when every child is found, and otherwise throws an exception naming the first missing id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class LayoutServerErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space dummySpace1;

  @NonNull
  public final ImageView noInternetImageView;

  @NonNull
  public final TextView noInternetTextView;

  @NonNull
  public final TextView whoopsTextView;

  private LayoutServerErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Space dummySpace1,
      @NonNull ImageView noInternetImageView, @NonNull TextView noInternetTextView,
      @NonNull TextView whoopsTextView) {
    this.rootView = rootView;
    this.dummySpace1 = dummySpace1;
    this.noInternetImageView = noInternetImageView;
    this.noInternetTextView = noInternetTextView;
    this.whoopsTextView = whoopsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching happens once, explicitly; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor and reaches the throw with id holding the failed lookup.
    missingId: {
      // The lookup order decides which id is reported when several are absent.
      id = R.id.dummySpace1;
      Space dummySpace1 = ViewBindings.findChildViewById(rootView, id);
      if (dummySpace1 == null) {
        break missingId;
      }

      id = R.id.noInternetImageView;
      ImageView noInternetImageView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImageView == null) {
        break missingId;
      }

      id = R.id.noInternetTextView;
      TextView noInternetTextView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTextView == null) {
        break missingId;
      }

      id = R.id.whoopsTextView;
      TextView whoopsTextView = ViewBindings.findChildViewById(rootView, id);
      if (whoopsTextView == null) {
        break missingId;
      }

      return new LayoutServerErrorBinding((ConstraintLayout) rootView, dummySpace1,
          noInternetImageView, noInternetTextView, whoopsTextView);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
