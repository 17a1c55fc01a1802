/*
 * Binds the notice_activity_improved layout: a RelativeLayout root with a no-records LinearLayout,
 * a NavigationTabBar, a TextView, a ListView and an appcompat Toolbar, all required. The inflate
 * overloads inflate the layout, optionally add it to a parent, and then call bind. bind looks up
 * the five children in a fixed order and returns an immutable instance only when every one is
 * found. Otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class NoticeActivityImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liNoticeNorecords;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView norecordsNotice;

  @NonNull
  public final ListView noticeListView;

  @NonNull
  public final Toolbar toolBar;

  private NoticeActivityImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liNoticeNorecords, @NonNull NavigationTabBar menuNavigation,
      @NonNull TextView norecordsNotice, @NonNull ListView noticeListView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.liNoticeNorecords = liNoticeNorecords;
    this.menuNavigation = menuNavigation;
    this.norecordsNotice = norecordsNotice;
    this.noticeListView = noticeListView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeActivityImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActivityImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching happens separately, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.notice_activity_improved, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActivityImprovedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if the first four views exist but toolBar does not, the exception names the toolBar
    // resource.
    missingId: {
      id = R.id.li_notice_norecords;
      LinearLayout liNoticeNorecords = ViewBindings.findChildViewById(rootView, id);
      if (liNoticeNorecords == null) {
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

      id = R.id.notice_list_view;
      ListView noticeListView = ViewBindings.findChildViewById(rootView, id);
      if (noticeListView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the root element of notice_activity_improved to be a RelativeLayout; a
      // different root type fails with ClassCastException.
      return new NoticeActivityImprovedBinding((RelativeLayout) rootView, liNoticeNorecords,
          menuNavigation, norecordsNotice, noticeListView, toolBar);
    }
    // The resource name rather than the raw int is used, so the exception text reads as a view id
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
