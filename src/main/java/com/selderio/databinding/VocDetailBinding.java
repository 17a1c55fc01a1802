/*
 * Binds an inflated voc_detail layout, covering the action bar, list, navigation bar, message
 * entry and close controls. The action_bar child is not stored as a view but wrapped through
 * ActionbarNestedBinding.bind. The other eight children are found by id under the root. bind
 * checks all nine in a fixed order, then assembles the object. The first missing id stops the
 * search and is reported in a NullPointerException.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.costum.android.widget.PullToRefreshListView;
import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class VocDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view with id action_bar, not that view itself.
   */
  @NonNull
  public final ActionbarNestedBinding actionBar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout liClose;

  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final TextView norecords;

  @NonNull
  public final RelativeLayout sendArea;

  /**
   * Kept as a plain View with no narrower type, so callers needing a specific widget class must
   * cast it themselves.
   */
  @NonNull
  public final View sendButton;

  private VocDetailBinding(@NonNull RelativeLayout rootView, @NonNull ActionbarNestedBinding actionBar,
      @NonNull Button btnClose, @NonNull LinearLayout liClose, @NonNull PullToRefreshListView listView,
      @NonNull NavigationTabBar menuNavigation, @NonNull EditText messageText,
      @NonNull TextView norecords, @NonNull RelativeLayout sendArea, @NonNull View sendButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnClose = btnClose;
    this.liClose = liClose;
    this.listView = listView;
    this.menuNavigation = menuNavigation;
    this.messageText = messageText;
    this.norecords = norecords;
    this.sendArea = sendArea;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_* attributes, so the three-argument form is needed
    // when the screen's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the explicit addView afterwards attaches on
    // request. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.voc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      // Only presence is checked for this view before it is handed to the nested binding, so it is
      // held as an untyped View.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // This runs before any later lookup. Any exception from the nested bind propagates straight
      // out, btn_close and the rest are never checked, and no VocDetailBinding is built.
      ActionbarNestedBinding binding_actionBar = ActionbarNestedBinding.bind(actionBar);

      id = R.id.btn_close;
      @Nullable Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.li_close;
      @Nullable LinearLayout liClose = ViewBindings.findChildViewById(rootView, id);
      if (liClose == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The inferred cast to PullToRefreshListView throws ClassCastException if a view of another
      // class carries this id.
      @Nullable PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      @Nullable NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.message_text;
      @Nullable EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.norecords;
      @Nullable TextView norecords = ViewBindings.findChildViewById(rootView, id);
      if (norecords == null) {
        break missingId;
      }

      id = R.id.send_area;
      @Nullable RelativeLayout sendArea = ViewBindings.findChildViewById(rootView, id);
      if (sendArea == null) {
        break missingId;
      }

      id = R.id.send_button;
      // With a View target, the lookup accepts any widget class, so only a missing id can fail
      // here.
      View sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. All nine children have been confirmed
      // non-null by this point.
      return new VocDetailBinding((RelativeLayout) rootView, binding_actionBar, btnClose, liClose,
          listView, menuNavigation, messageText, norecords, sendArea, sendButton);
    }
    // For example, if everything through message_text is found but norecords is absent, id holds
    // R.id.norecords and the message ends with its package:id/norecords name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
