/*
 * Wraps the network_indicator_improved layout so callers reach its four child views through typed
 * final fields instead of repeated lookups. Both inflate overloads lead into bind, which looks up
 * each required child by id and stops at the first one that is absent; otherwise it builds the
 * holder around the RelativeLayout root, which getRoot hands back.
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

public final class NetworkIndicatorImprovedBinding implements ViewBinding {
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

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private NetworkIndicatorImprovedBinding(@NonNull RelativeLayout rootView,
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
  public static NetworkIndicatorImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkIndicatorImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while the flag below decides attachment; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.network_indicator_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkIndicatorImprovedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new NetworkIndicatorImprovedBinding((RelativeLayout) rootView, imgLoginsettings,
          mainLlPanelCycleMiddle, networkIndicationImage, networkIndicationText);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // a layout lacking only network_indication_text reports that name after the three earlier
    // lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
