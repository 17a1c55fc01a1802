/*
 * Holds direct references to the views of the notice_activity layout: the RelativeLayout root plus
 * a no-records LinearLayout, a NavigationTabBar, a TextView and a ListView. Both inflate overloads
 * end in bind, which can also wrap a view tree inflated elsewhere. bind either returns a fully
 * populated, immutable instance or throws, so no field is ever null.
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

public final class NoticeActivityBinding implements ViewBinding {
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

  private NoticeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liNoticeNorecords, @NonNull NavigationTabBar menuNavigation,
      @NonNull TextView norecordsNotice, @NonNull ListView noticeListView) {
    this.rootView = rootView;
    this.liNoticeNorecords = liNoticeNorecords;
    this.menuNavigation = menuNavigation;
    this.norecordsNotice = norecordsNotice;
    this.noticeListView = noticeListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters only. Attaching is done explicitly below,
    // so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.notice_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view. For example, if menu_navigation is absent, the block stops there and
    // the last two lookups never run.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NoticeActivityBinding((RelativeLayout) rootView, liNoticeNorecords, menuNavigation,
          norecordsNotice, noticeListView);
    }
    // getResourceName turns the int id back into its resource name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
