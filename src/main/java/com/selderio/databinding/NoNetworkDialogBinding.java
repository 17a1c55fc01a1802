/*
 * Binds the no_network_dialog layout: a RelativeLayout root holding five TextViews, an ImageView
 * and a nested RelativeLayout. inflate builds the tree and passes it to bind, which resolves the
 * seven ids in order and constructs the holder only if none is absent; otherwise it throws with
 * the first missing name. The binding only exposes references and sets no text, listeners or
 * visibility itself.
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

public final class NoNetworkDialogBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after confirming each view exists, so every field is non-null for the
   * life of the binding.
   */
  private NoNetworkDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView centerMarker, @NonNull TextView okButton, @NonNull ImageView saveIcon,
      @NonNull RelativeLayout saveIconLayout, @NonNull TextView saveMessage,
      @NonNull TextView saveTitle) {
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
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree, such as dialog content that is set directly rather
    // than added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater, so the tree is added to parent at most once,
    // by the addView below.
    View root = inflater.inflate(R.layout.no_network_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label lets each failed lookup jump straight to the error path with id already set, with
    // no need to keep separate error text for every view.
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

      // Lookups search the subtree below the root, so views nested inside saveIconLayout are found
      // the same way as direct children.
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

      // All seven views exist at this point; any of them could still be absent in a differently
      // shaped layout, which is why each was checked above.
      return new NoNetworkDialogBinding((RelativeLayout) rootView, cancelButton, centerMarker,
          okButton, saveIcon, saveIconLayout, saveMessage, saveTitle);
    }
    // id holds the first id whose lookup returned null, because every earlier assignment was
    // overwritten before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
