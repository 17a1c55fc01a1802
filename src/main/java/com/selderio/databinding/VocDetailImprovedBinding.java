/*
 * Binds an inflated voc_detail_improved layout: a RelativeLayout root with ten required children,
 * one of which is wrapped as an ActionbarNestedBinding. The rest are AppCompat widgets, a toolbar,
 * a pull-to-refresh list, a navigation bar and plain layouts. Both inflate overloads feed bind.
 * bind checks each child in field order, action_bar first and toolBar last. bind returns an
 * instance only when all ten are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.costum.android.widget.PullToRefreshListView;
import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class VocDetailImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores the binding produced from the action_bar view rather than the view itself.
   */
  @NonNull
  public final ActionbarNestedBinding actionBar;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final LinearLayout liClose;

  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final AppCompatEditText messageText;

  @NonNull
  public final AppCompatTextView norecords;

  @NonNull
  public final RelativeLayout sendArea;

  /**
   * Declared as AppCompatImageView, so the lookup in bind enforces that class for the send_button
   * id.
   */
  @NonNull
  public final AppCompatImageView sendButton;

  /**
   * This Toolbar is a separate child found by the toolBar id, not derived from the action_bar
   * binding.
   */
  @NonNull
  public final Toolbar toolBar;

  private VocDetailImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarNestedBinding actionBar, @NonNull AppCompatButton btnClose,
      @NonNull LinearLayout liClose, @NonNull PullToRefreshListView listView,
      @NonNull NavigationTabBar menuNavigation, @NonNull AppCompatEditText messageText,
      @NonNull AppCompatTextView norecords, @NonNull RelativeLayout sendArea,
      @NonNull AppCompatImageView sendButton, @NonNull Toolbar toolBar) {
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
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocDetailImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored until a container provides layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocDetailImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout params apply while the return value
    // stays the inflated root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.voc_detail_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocDetailImprovedBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      // Declared as View because only its existence matters before it is passed on to the nested
      // binding.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Called before the remaining lookups, so an exception from the nested bind escapes
      // immediately, and later missing views such as toolBar are never reported.
      ActionbarNestedBinding binding_actionBar = ActionbarNestedBinding.bind(actionBar);

      id = R.id.btn_close;
      @Nullable AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.li_close;
      @Nullable LinearLayout liClose = ViewBindings.findChildViewById(rootView, id);
      if (liClose == null) {
        break missingId;
      }

      id = R.id.list_view;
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
      // The inferred cast requires an AppCompatEditText. A different class under this id throws
      // ClassCastException instead of the missing-view error.
      @Nullable AppCompatEditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.norecords;
      @Nullable AppCompatTextView norecords = ViewBindings.findChildViewById(rootView, id);
      if (norecords == null) {
        break missingId;
      }

      id = R.id.send_area;
      @Nullable RelativeLayout sendArea = ViewBindings.findChildViewById(rootView, id);
      if (sendArea == null) {
        break missingId;
      }

      id = R.id.send_button;
      @Nullable AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Checked last, so a missing toolbar is reported only when the nine views before it all
      // exist.
      @Nullable Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Reaching this point means all
      // ten lookups succeeded.
      return new VocDetailImprovedBinding((RelativeLayout) rootView, binding_actionBar, btnClose,
          liClose, listView, menuNavigation, messageText, norecords, sendArea, sendButton, toolBar);
    }
    // For example, if send_area and toolBar are both absent, the block is left at send_area, so
    // only R.id.send_area is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
