/*
 * Gives typed access to the network indicator layout: two ImageViews, a LinearLayout panel and a
 * TextView under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind
 * finds the four children in a fixed order and either returns a binding holding all of them or
 * throws NullPointerException naming the first absent id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class NetworkIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoginsettings;

  @NonNull
  public final LinearLayout mainLlPanelCycleMiddle;

  @NonNull
  public final ImageView networkIndicationImage;

  @NonNull
  public final TextView networkIndicationText;

  private NetworkIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLoginsettings, @NonNull LinearLayout mainLlPanelCycleMiddle,
      @NonNull ImageView networkIndicationImage, @NonNull TextView networkIndicationText) {
    this.rootView = rootView;
    this.imgLoginsettings = imgLoginsettings;
    this.mainLlPanelCycleMiddle = mainLlPanelCycleMiddle;
    this.networkIndicationImage = networkIndicationImage;
    this.networkIndicationText = networkIndicationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so bind gets
    // the layout root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.network_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in order: img_loginsettings, main_llPanelCycleMiddle, network_indication_image,
    // network_indication_text. Example: if only the third is missing, the first two lookups
    // succeed, id is then set to network_indication_image, its lookup returns null and the break
    // carries that id out.
    missingId: {
      id = R.id.img_loginsettings;
      ImageView imgLoginsettings = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginsettings == null) {
        break missingId;
      }

      id = R.id.main_llPanelCycleMiddle;
      LinearLayout mainLlPanelCycleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (mainLlPanelCycleMiddle == null) {
        break missingId;
      }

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

      // Reached only if all four lookups returned views. The root must be a RelativeLayout for the
      // cast to succeed.
      return new NetworkIndicatorBinding((RelativeLayout) rootView, imgLoginsettings,
          mainLlPanelCycleMiddle, networkIndicationImage, networkIndicationText);
    }
    // Builds the message from the resource name of the id left by the break, so a maintainer can
    // see which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
