/*
 * Binds the settings layout: a save button, four linear containers and an included
 * network-indicator header. The inflate overloads build the tree from R.layout.settings and pass
 * its root to bind. The bind method looks up six required ids in a fixed order and wraps the
 * header view in its own SettingNetworkIndicatorBinding. It stops at the first missing id with a
 * NullPointerException naming it. The returned object only holds final references and does no
 * further inflation or lookup after construction.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSettingsave;

  @NonNull
  public final LinearLayout liParentlayout;

  @NonNull
  public final LinearLayout liSettings;

  @NonNull
  public final LinearLayout listSetting;

  @NonNull
  public final LinearLayout saveButtonLayout;

  /**
   * A nested binding rather than a raw View; its children are reached as
   * topHeader.networkIndicationImage and topHeader.networkIndicationText.
   */
  @NonNull
  public final SettingNetworkIndicatorBinding topHeader;

  private SettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSettingsave,
      @NonNull LinearLayout liParentlayout, @NonNull LinearLayout liSettings,
      @NonNull LinearLayout listSetting, @NonNull LinearLayout saveButtonLayout,
      @NonNull SettingNetworkIndicatorBinding topHeader) {
    this.rootView = rootView;
    this.btnSettingsave = btnSettingsave;
    this.liParentlayout = liParentlayout;
    this.liSettings = liSettings;
    this.listSetting = listSetting;
    this.saveButtonLayout = saveButtonLayout;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the call returns it rather than parent; attaching
    // afterwards by hand requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookup order only affects the error message: if btn_settingsave and top_header are both
      // absent, the message names btn_settingsave because it is checked first.
      id = R.id.btn_settingsave;
      Button btnSettingsave = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsave == null) {
        break missingId;
      }

      id = R.id.li_parentlayout;
      LinearLayout liParentlayout = ViewBindings.findChildViewById(rootView, id);
      if (liParentlayout == null) {
        break missingId;
      }

      id = R.id.li_settings;
      LinearLayout liSettings = ViewBindings.findChildViewById(rootView, id);
      if (liSettings == null) {
        break missingId;
      }

      id = R.id.list_setting;
      LinearLayout listSetting = ViewBindings.findChildViewById(rootView, id);
      if (listSetting == null) {
        break missingId;
      }

      id = R.id.save_button_layout;
      LinearLayout saveButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonLayout == null) {
        break missingId;
      }

      id = R.id.top_header;
      // top_header is fetched as a plain View because its two children are resolved by the nested
      // bind below.
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      // The nested bind can throw for a missing indicator child. That exception is not caught
      // here, so its message names network_indication_image or network_indication_text rather than
      // top_header.
      SettingNetworkIndicatorBinding binding_topHeader = SettingNetworkIndicatorBinding.bind(topHeader);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SettingsBinding((RelativeLayout) rootView, btnSettingsave, liParentlayout,
          liSettings, listSetting, saveButtonLayout, binding_topHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
