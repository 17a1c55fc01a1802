/*
 * Gives typed access to the views of a checkout confirmation layout whose root is a
 * RelativeLayout: cancel and ok text buttons, a centerMarker text, an icon wrapped in its own
 * RelativeLayout, a title and a message. inflate creates the tree from
 * R.layout.checkout_confirmation_dialog and delegates to bind. bind resolves each child by id and
 * either builds the instance or throws a NullPointerException naming the absent view. Nothing else
 * is stored.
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

public final class CheckoutConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout clearIconLayout;

  @NonNull
  public final TextView clearMessage;

  @NonNull
  public final TextView clearTitle;

  @NonNull
  public final TextView okButton;

  /**
   * Only bind calls this, after confirming that none of the seven views is null, which is what
   * lets every field be marked NonNull.
   */
  private CheckoutConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView centerMarker, @NonNull ImageView clearIcon,
      @NonNull RelativeLayout clearIconLayout, @NonNull TextView clearMessage,
      @NonNull TextView clearTitle, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerMarker = centerMarker;
    this.clearIcon = clearIcon;
    this.clearIconLayout = clearIconLayout;
    this.clearMessage = clearMessage;
    this.clearTitle = clearTitle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; the parent only supplies layout parameters. The root
    // is added to it below when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.checkout_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutConfirmationDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // The order of these checks decides which id is reported: if clearIcon and clearTitle were
      // both absent, the message would name clearIcon.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.clearIconLayout;
      RelativeLayout clearIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearIconLayout == null) {
        break missingId;
      }

      id = R.id.clearMessage;
      TextView clearMessage = ViewBindings.findChildViewById(rootView, id);
      if (clearMessage == null) {
        break missingId;
      }

      id = R.id.clearTitle;
      TextView clearTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new CheckoutConfirmationDialogBinding((RelativeLayout) rootView, cancelButton,
          centerMarker, clearIcon, clearIconLayout, clearMessage, clearTitle, okButton);
    }
    // The id that broke out of the block is resolved to its resource name; an id unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
