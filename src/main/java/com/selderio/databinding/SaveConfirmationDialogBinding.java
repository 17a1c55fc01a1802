/*
 * Holds direct references to the views of the save_confirmation_dialog layout under a
 * RelativeLayout root: a title, a message, an icon inside its own RelativeLayout, OK and cancel
 * buttons and a centerMarker text view. The inflate overloads create the layout and pass its root
 * to bind. bind looks up every view by id and throws as soon as one is absent. The private
 * constructor is called only from bind after all the checks, so every field holds a non-null view.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * View binding for the save_confirmation_dialog layout.
 */
@SuppressWarnings("unchecked")
public final class SaveConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final RelativeLayout saveIconLayout;

  @NonNull
  public final TextView saveMessage;

  @NonNull
  public final TextView saveTitle;

  private SaveConfirmationDialogBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView cancelButton, @NonNull final TextView centerMarker,
      @NonNull final TextView okButton, @NonNull final ImageView saveIcon,
      @NonNull final RelativeLayout saveIconLayout, @NonNull final TextView saveMessage,
      @NonNull final TextView saveTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerMarker = centerMarker;
    this.okButton = okButton;
    this.saveIcon = saveIcon;
    this.saveIconLayout = saveIconLayout;
    this.saveMessage = saveMessage;
    this.saveTitle = saveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveConfirmationDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveConfirmationDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passes the parent so its layout parameters apply, but never lets the inflater attach;
    // attaching is done below with addView. When attachToParent is true the parent must not be
    // null, or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.save_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveConfirmationDialogBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Adding a view to this layout means adding its lookup here and an argument to the
    // constructor. The order of the lookups only decides which missing id gets reported first.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.saveIconLayout;
      RelativeLayout saveIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveIconLayout == null) {
        break missingId;
      }

      id = R.id.saveMessage;
      TextView saveMessage = ViewBindings.findChildViewById(rootView, id);
      if (saveMessage == null) {
        break missingId;
      }

      id = R.id.saveTitle;
      TextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new SaveConfirmationDialogBinding((RelativeLayout) rootView, cancelButton,
          centerMarker, okButton, saveIcon, saveIconLayout, saveMessage, saveTitle);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/okButton, for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
