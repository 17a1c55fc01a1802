/*
 * Binds the actionbar_nested layout, exposing a back ImageView, a btn_back container, network mode
 * text, system icon, title and the top bar. inflate builds the tree, and bind looks up five
 * children by id in order, stopping at the first missing one with an exception that names it. The
 * topBar field is not looked up: it is the root view itself, cast to RelativeLayout, so rootView
 * and topBar refer to the same object.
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

public final class ActionbarNestedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView networkModeIcon;

  @NonNull
  public final ImageView systemIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topBar;

  private ActionbarNestedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout btnBack, @NonNull TextView networkModeIcon,
      @NonNull ImageView systemIcon, @NonNull TextView titleText, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnBack = btnBack;
    this.networkModeIcon = networkModeIcon;
    this.systemIcon = systemIcon;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterward when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarNestedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the id of the view that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.network_mode_icon;
      TextView networkModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkModeIcon == null) {
        break missingId;
      }

      id = R.id.system_icon;
      ImageView systemIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself fills the topBar slot; a root of another
      // type makes this cast throw ClassCastException.
      RelativeLayout topBar = (RelativeLayout) rootView;

      return new ActionbarNestedBinding((RelativeLayout) rootView, backButton, btnBack,
          networkModeIcon, systemIcon, titleText, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
