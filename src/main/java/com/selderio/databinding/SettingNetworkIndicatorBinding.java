/*
 * Binds the network-indicator layout's image and text to typed fields. The layout can be inflated
 * on its own through inflate. Alternatively, bind maps an already inflated view, which is how
 * SettingsBinding and SettingsImprovedBinding attach it as their nested topHeader.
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

public final class SettingNetworkIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView networkIndicationImage;

  @NonNull
  public final TextView networkIndicationText;

  private SettingNetworkIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView networkIndicationImage, @NonNull TextView networkIndicationText) {
    this.rootView = rootView;
    this.networkIndicationImage = networkIndicationImage;
    this.networkIndicationText = networkIndicationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNetworkIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNetworkIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, not parent, so bind
    // receives the view it expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_network_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNetworkIndicatorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The image is looked up before the text, so if both are missing only network_indication_image
    // is reported. When this bind is called from a parent binding, the exception propagates out of
    // that parent's bind unchanged.
    missingId: {
      id = R.id.network_indication_image;
      ImageView networkIndicationImage = ViewBindings.findChildViewById(rootView, id);
      if (networkIndicationImage == null) {
        break missingId;
      }

      id = R.id.network_indication_text;
      TextView networkIndicationText = ViewBindings.findChildViewById(rootView, id);
      if (networkIndicationText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SettingNetworkIndicatorBinding((RelativeLayout) rootView, networkIndicationImage,
          networkIndicationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
