/*
 * Binds the actionbar_main layout to typed fields for its drawer indicator, network mode text,
 * system icon and title. inflate creates the tree from the layout and passes it to bind, which
 * looks up the four children by id in a fixed order. The binding is built only when all four are
 * found; otherwise bind throws with the name of the first missing id. The root must be a
 * RelativeLayout because bind casts it.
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

public final class ActionbarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawerIndicator;

  @NonNull
  public final TextView networkModeIcon;

  @NonNull
  public final ImageView systemIcon;

  @NonNull
  public final TextView titleText;

  private ActionbarMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawerIndicator, @NonNull TextView networkModeIcon,
      @NonNull ImageView systemIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.drawerIndicator = drawerIndicator;
    this.networkModeIcon = networkModeIcon;
    this.systemIcon = systemIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take its layout params without adding the
    // view; addView then attaches it only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on break id names the failing view. For
    // example, if drawer_indicator is found but network_mode_icon is not, the exception names
    // network_mode_icon and no later ids are checked.
    missingId: {
      id = R.id.drawer_indicator;
      ImageView drawerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (drawerIndicator == null) {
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

      return new ActionbarMainBinding((RelativeLayout) rootView, drawerIndicator, networkModeIcon,
          systemIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
