/*
 * Binds the already_check_in_dialog layout's views to typed fields: a title and message, an icon
 * and its layout, OK and cancel TextViews, and a centerMarker TextView. The inflate overloads
 * create the tree and defer to bind, which fetches the seven children by ID and throws if any is
 * absent. A returned binding therefore holds only non-null views.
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

public final class AlreadyCheckInDialogBinding implements ViewBinding {
  /**
   * Stored after the cast in bind and handed back unchanged by getRoot.
   */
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
   * Private, so instances exist only once bind has found every view.
   */
  private AlreadyCheckInDialogBinding(@NonNull RelativeLayout rootView,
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
  public static AlreadyCheckInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyCheckInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only shapes the root's LayoutParams. Attaching waits for the check
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.already_check_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyCheckInDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks here to the shared throw. Since id was set just before, it names
    // that view, for example clearIcon if the icon is the first absent child.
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
      // The assignment casts to TextView, so a view of an unrelated type under okButton throws
      // ClassCastException.
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new AlreadyCheckInDialogBinding((RelativeLayout) rootView, cancelButton, centerMarker,
          clearIcon, clearIconLayout, clearMessage, clearTitle, okButton);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
