/*
 * Gives typed access to the views of the menuheader layout, whose root is a LinearLayout. inflate
 * builds the layout from R.layout.menuheader, optionally adds it to a parent, then hands the root
 * to bind. bind looks up each required child by ID in a fixed order and constructs the binding
 * only when all are found. Otherwise it throws NullPointerException naming the first missing ID.
 * The fields are final and set once, so callers read the same view objects for the binding's whole
 * lifetime.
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

public final class MenuheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dashboardMenu;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root to it rather than
   * looking up a child by ID.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final ImageView imgVoc;

  @NonNull
  public final ImageView imgdash;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final RelativeLayout noticeMenu;

  @NonNull
  public final TextView offileCount;

  @NonNull
  public final RelativeLayout offlineImeiMenu;

  @NonNull
  public final TextView txtDashboard;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtOfflilne;

  @NonNull
  public final TextView txtVoc;

  @NonNull
  public final TextView vocCount;

  @NonNull
  public final RelativeLayout vocMenu;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private MenuheaderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dashboardMenu,
      @NonNull LinearLayout footer, @NonNull ImageView imgNotice, @NonNull ImageView imgOffline,
      @NonNull ImageView imgVoc, @NonNull ImageView imgdash, @NonNull TextView noticeCount,
      @NonNull RelativeLayout noticeMenu, @NonNull TextView offileCount,
      @NonNull RelativeLayout offlineImeiMenu, @NonNull TextView txtDashboard,
      @NonNull TextView txtNotice, @NonNull TextView txtOfflilne, @NonNull TextView txtVoc,
      @NonNull TextView vocCount, @NonNull RelativeLayout vocMenu) {
    this.rootView = rootView;
    this.dashboardMenu = dashboardMenu;
    this.footer = footer;
    this.imgNotice = imgNotice;
    this.imgOffline = imgOffline;
    this.imgVoc = imgVoc;
    this.imgdash = imgdash;
    this.noticeCount = noticeCount;
    this.noticeMenu = noticeMenu;
    this.offileCount = offileCount;
    this.offlineImeiMenu = offlineImeiMenu;
    this.txtDashboard = txtDashboard;
    this.txtNotice = txtNotice;
    this.txtOfflilne = txtOfflilne;
    this.txtVoc = txtVoc;
    this.vocCount = vocCount;
    this.vocMenu = vocMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // happens below through addView, so when attachToParent is true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.menuheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuheaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A missing view breaks out of this labeled
    // block with id still holding that ID, and the code after the block turns it into the
    // exception message.
    missingId: {
      id = R.id.dashboard_menu;
      // The lookups run in a fixed order, so when several views are missing the exception names
      // only the first of them in this order.
      RelativeLayout dashboardMenu = ViewBindings.findChildViewById(rootView, id);
      if (dashboardMenu == null) {
        break missingId;
      }

      // footer is the root itself, so it needs no lookup or null check. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout footer = (LinearLayout) rootView;

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.img_offline;
      ImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.id.img_voc;
      ImageView imgVoc = ViewBindings.findChildViewById(rootView, id);
      if (imgVoc == null) {
        break missingId;
      }

      id = R.id.imgdash;
      ImageView imgdash = ViewBindings.findChildViewById(rootView, id);
      if (imgdash == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.notice_menu;
      RelativeLayout noticeMenu = ViewBindings.findChildViewById(rootView, id);
      if (noticeMenu == null) {
        break missingId;
      }

      id = R.id.offile_count;
      TextView offileCount = ViewBindings.findChildViewById(rootView, id);
      if (offileCount == null) {
        break missingId;
      }

      id = R.id.offline_imei_menu;
      RelativeLayout offlineImeiMenu = ViewBindings.findChildViewById(rootView, id);
      if (offlineImeiMenu == null) {
        break missingId;
      }

      id = R.id.txt_dashboard;
      TextView txtDashboard = ViewBindings.findChildViewById(rootView, id);
      if (txtDashboard == null) {
        break missingId;
      }

      id = R.id.txt_notice;
      TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.txt_offlilne;
      TextView txtOfflilne = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflilne == null) {
        break missingId;
      }

      id = R.id.txt_voc;
      TextView txtVoc = ViewBindings.findChildViewById(rootView, id);
      if (txtVoc == null) {
        break missingId;
      }

      id = R.id.voc_count;
      TextView vocCount = ViewBindings.findChildViewById(rootView, id);
      if (vocCount == null) {
        break missingId;
      }

      id = R.id.voc_menu;
      RelativeLayout vocMenu = ViewBindings.findChildViewById(rootView, id);
      if (vocMenu == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new MenuheaderBinding((LinearLayout) rootView, dashboardMenu, footer, imgNotice,
          imgOffline, imgVoc, imgdash, noticeCount, noticeMenu, offileCount, offlineImeiMenu,
          txtDashboard, txtNotice, txtOfflilne, txtVoc, vocCount, vocMenu);
    }
    // getResourceName turns the integer ID into its resource entry name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
