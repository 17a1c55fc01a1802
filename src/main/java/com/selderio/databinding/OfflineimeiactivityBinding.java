/*
 * Wraps the offline IMEI screen layout: inflate builds the RelativeLayout root from
 * R.layout.offlineimeiactivity and hands it to bind. bind looks up the upload button, the
 * no-records container and its text, the list and the NavigationTabBar by id, and keeps them as
 * final fields. If any view is absent, bind throws an exception naming the first id it cannot
 * find, so a returned binding never holds a null view.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class OfflineimeiactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOfflineimeiUpload;

  @NonNull
  public final LinearLayout liOfflineimeiNorecords;

  @NonNull
  public final ListView listOfflineimei;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView norecords;

  private OfflineimeiactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOfflineimeiUpload, @NonNull LinearLayout liOfflineimeiNorecords,
      @NonNull ListView listOfflineimei, @NonNull NavigationTabBar menuNavigation,
      @NonNull TextView norecords) {
    this.rootView = rootView;
    this.btnOfflineimeiUpload = btnOfflineimeiUpload;
    this.liOfflineimeiNorecords = liOfflineimeiNorecords;
    this.listOfflineimei = listOfflineimei;
    this.menuNavigation = menuNavigation;
    this.norecords = norecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static OfflineimeiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to build matching layout params. Attaching is done
   * afterwards with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static OfflineimeiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offlineimeiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, and id always holds the one being looked up. When several
   * views are missing, the message names the earliest, for example btn_offlineimei_upload before
   * norecords.
   */
  @NonNull
  public static OfflineimeiactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_offlineimei_upload;
      Button btnOfflineimeiUpload = ViewBindings.findChildViewById(rootView, id);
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
      TextView norecords = ViewBindings.findChildViewById(rootView, id);
      if (norecords == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new OfflineimeiactivityBinding((RelativeLayout) rootView, btnOfflineimeiUpload,
          liOfflineimeiNorecords, listOfflineimei, menuNavigation, norecords);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
