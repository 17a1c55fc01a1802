/*
 * Binds the settings_improved layout: an AppCompat save button, a card, four linear containers, a
 * toolbar, a version-name text and the included network-indicator header. Both inflate overloads
 * build the tree and pass its root to bind. The bind method checks nine ids in the order the
 * fields are listed and turns the header view into a nested SettingNetworkIndicatorBinding. It
 * throws a NullPointerException naming the first id it cannot find. Because the result keeps only
 * final references, calling bind again on the same root yields a fresh instance over the same
 * views without inflating again.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class SettingsImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSettingsave;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout liParentlayout;

  @NonNull
  public final LinearLayout liSettings;

  @NonNull
  public final LinearLayout listSetting;

  @NonNull
  public final LinearLayout saveButtonLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * A nested binding for the included header, not a raw View; its image and text are reached
   * through this object's own fields.
   */
  @NonNull
  public final SettingNetworkIndicatorBinding topHeader;

  @NonNull
  public final AppCompatTextView versionName;

  private SettingsImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSettingsave, @NonNull CardView card,
      @NonNull LinearLayout liParentlayout, @NonNull LinearLayout liSettings,
      @NonNull LinearLayout listSetting, @NonNull LinearLayout saveButtonLayout,
      @NonNull Toolbar toolBar, @NonNull SettingNetworkIndicatorBinding topHeader,
      @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.btnSettingsave = btnSettingsave;
    this.card = card;
    this.liParentlayout = liParentlayout;
    this.liSettings = liSettings;
    this.listSetting = listSetting;
    this.saveButtonLayout = saveButtonLayout;
    this.toolBar = toolBar;
    this.topHeader = topHeader;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the call returns it rather than parent. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.settings_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsImprovedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the lookup in progress. For example, with card and toolBar both missing, the
    // message names card, since card is checked second and toolBar seventh.
    missingId: {
      id = R.id.btn_settingsave;
      AppCompatButton btnSettingsave = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsave == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_header;
      // Fetched as a plain View because the nested bind below resolves its children.
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      // The header is bound before versionName is searched. If a layout lacks both an indicator
      // child and versionName, the nested bind throws first and the message names the indicator
      // id.
      SettingNetworkIndicatorBinding binding_topHeader = SettingNetworkIndicatorBinding.bind(topHeader);

      id = R.id.versionName;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SettingsImprovedBinding((RelativeLayout) rootView, btnSettingsave, card,
          liParentlayout, liSettings, listSetting, saveButtonLayout, toolBar, binding_topHeader,
          versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
