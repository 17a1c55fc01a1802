/*
 * Binds the settingsfragment_improved layout: an AppCompat save button, a card, four linear
 * containers, a NavigationTabBar, a toolbar and a version-name text. It has the same field set as
 * SettingsImprovedBinding, except that it has a NavigationTabBar instead of the nested
 * network-indicator header. All nine fields are plain views found by id. The inflate overloads
 * build the tree and pass its root to bind. The bind method checks the nine ids in field order and
 * throws a NullPointerException naming the first one it cannot find. Fields are final and set
 * once, so a returned instance never has a null view.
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

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class SettingsfragmentImprovedBinding implements ViewBinding {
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

  /**
   * Typed as NavigationTabBar; a view with this id of an unrelated class makes the implicit cast
   * after findChildViewById throw ClassCastException.
   */
  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final LinearLayout saveButtonLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView versionName;

  private SettingsfragmentImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSettingsave, @NonNull CardView card,
      @NonNull LinearLayout liParentlayout, @NonNull LinearLayout liSettings,
      @NonNull LinearLayout listSetting, @NonNull NavigationTabBar menuNavigation,
      @NonNull LinearLayout saveButtonLayout, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.btnSettingsave = btnSettingsave;
    this.card = card;
    this.liParentlayout = liParentlayout;
    this.liSettings = liSettings;
    this.listSetting = listSetting;
    this.menuNavigation = menuNavigation;
    this.saveButtonLayout = saveButtonLayout;
    this.toolBar = toolBar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsfragmentImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsfragmentImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the call returns it and bind can map it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.settingsfragment_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsfragmentImprovedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the lookup in progress. For example, if toolBar and versionName are both missing,
    // the message names toolBar, which is eighth, since versionName is checked last.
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

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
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

      id = R.id.versionName;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SettingsfragmentImprovedBinding((RelativeLayout) rootView, btnSettingsave, card,
          liParentlayout, liSettings, listSetting, menuNavigation, saveButtonLayout, toolBar,
          versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
