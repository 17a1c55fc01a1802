/*
 * Wraps the improved offline IMEI screen layout: inflate builds the RelativeLayout root from
 * R.layout.offlineimeiactivity_improved and passes it to bind. bind finds the AppCompat upload
 * button and text, the no-records container, the list, the NavigationTabBar and a Toolbar by id,
 * and keeps them as final fields. Any missing view stops bind with an exception that names the
 * first id it could not find, so callers receive either a fully filled binding or no binding.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class OfflineimeiactivityImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOfflineimeiUpload;

  @NonNull
  public final LinearLayout liOfflineimeiNorecords;

  @NonNull
  public final ListView listOfflineimei;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final AppCompatTextView norecords;

  /**
   * Holds the Toolbar; the binding only holds it and does not configure it.
   */
  @NonNull
  public final Toolbar toolBar;

  private OfflineimeiactivityImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOfflineimeiUpload,
      @NonNull LinearLayout liOfflineimeiNorecords, @NonNull ListView listOfflineimei,
      @NonNull NavigationTabBar menuNavigation, @NonNull AppCompatTextView norecords,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnOfflineimeiUpload = btnOfflineimeiUpload;
    this.liOfflineimeiNorecords = liOfflineimeiNorecords;
    this.listOfflineimei = listOfflineimei;
    this.menuNavigation = menuNavigation;
    this.norecords = norecords;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating into no parent without attaching, so the root has no container layout
   * params.
   */
  @NonNull
  public static OfflineimeiactivityImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; the root is added to it afterwards
   * with addView, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static OfflineimeiactivityImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offlineimeiactivity_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so the break leaves id on the first view that
   * failed. A view found with an unexpected type fails with ClassCastException at its assignment,
   * not with the missing-view message.
   */
  @NonNull
  public static OfflineimeiactivityImprovedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_offlineimei_upload;
      AppCompatButton btnOfflineimeiUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineimeiUpload == null) {
        break missingId;
      }

      id = R.id.li_offlineimei_norecords;
      LinearLayout liOfflineimeiNorecords = ViewBindings.findChildViewById(rootView, id);
      if (liOfflineimeiNorecords == null) {
        break missingId;
      }

      id = R.id.list_offlineimei;
      ListView listOfflineimei = ViewBindings.findChildViewById(rootView, id);
      if (listOfflineimei == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.norecords;
      AppCompatTextView norecords = ViewBindings.findChildViewById(rootView, id);
      if (norecords == null) {
        break missingId;
      }

      // toolBar is checked last, so a layout lacking both norecords and toolBar reports norecords.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Casting the root means this layout's top-level view must be a RelativeLayout.
      return new OfflineimeiactivityImprovedBinding((RelativeLayout) rootView,
          btnOfflineimeiUpload, liOfflineimeiNorecords, listOfflineimei, menuNavigation,
          norecords, toolBar);
    }
    // The numeric id is turned into its resource name so the message says which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
