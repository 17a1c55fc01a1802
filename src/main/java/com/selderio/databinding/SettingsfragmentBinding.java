/*
 * Binds the settingsfragment layout: a save button, four linear containers and a NavigationTabBar.
 * Unlike SettingsBinding, it has no nested header binding; every field is a view found directly by
 * id. The inflate overloads build the tree from R.layout.settingsfragment and defer to bind. The
 * bind method checks six ids in a fixed order and throws a NullPointerException naming the first
 * missing one, so a returned instance has every field non-null.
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

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class SettingsfragmentBinding implements ViewBinding {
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

  /**
   * Typed as NavigationTabBar. The generic result of findChildViewById is cast to this type on
   * assignment, so a view with this id of an unrelated class fails with ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final LinearLayout saveButtonLayout;

  private SettingsfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSettingsave, @NonNull LinearLayout liParentlayout,
      @NonNull LinearLayout liSettings, @NonNull LinearLayout listSetting,
      @NonNull NavigationTabBar menuNavigation, @NonNull LinearLayout saveButtonLayout) {
    this.rootView = rootView;
    this.btnSettingsave = btnSettingsave;
    this.liParentlayout = liParentlayout;
    this.liSettings = liSettings;
    this.listSetting = listSetting;
    this.menuNavigation = menuNavigation;
    this.saveButtonLayout = saveButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the call returns it rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.settingsfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsfragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With list_setting and menu_navigation both absent, the message names list_setting because it
    // is checked fourth and menu_navigation fifth.
    missingId: {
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

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SettingsfragmentBinding((RelativeLayout) rootView, btnSettingsave, liParentlayout,
          liSettings, listSetting, menuNavigation, saveButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
