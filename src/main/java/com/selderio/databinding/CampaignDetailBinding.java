/*
 * Wraps the inflated campaign_detail layout and holds typed references to its five required child
 * views under a RelativeLayout root. inflate always inflates without attaching, then adds the root
 * to the parent itself when asked. bind looks up each view by id and throws, naming the first one
 * it cannot find.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * All references are final and set once, so a binding stays tied to the single view tree it was
 * built from.
 */
public final class CampaignDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liCampaignNorecords;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView norecordsNotice;

  @NonNull
  public final LinearLayout rela;

  private CampaignDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liCampaignNorecords, @NonNull ListView listView,
      @NonNull NavigationTabBar menuNavigation, @NonNull TextView norecordsNotice,
      @NonNull LinearLayout rela) {
    this.rootView = rootView;
    this.liCampaignNorecords = liCampaignNorecords;
    this.listView = listView;
    this.menuNavigation = menuNavigation;
    this.norecordsNotice = norecordsNotice;
    this.rela = rela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params, and the root
    // is added on the next line instead. Passing attachToParent true with a null parent fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.campaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one and finally to the return. The first
    // null breaks out of the block while id still names that view.
    missingId: {
      id = R.id.li_campaign_norecords;
      LinearLayout liCampaignNorecords = ViewBindings.findChildViewById(rootView, id);
      if (liCampaignNorecords == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.norecords_notice;
      TextView norecordsNotice = ViewBindings.findChildViewById(rootView, id);
      if (norecordsNotice == null) {
        break missingId;
      }

      id = R.id.rela;
      LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new CampaignDetailBinding((RelativeLayout) rootView, liCampaignNorecords, listView,
          menuNavigation, norecordsNotice, rela);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
