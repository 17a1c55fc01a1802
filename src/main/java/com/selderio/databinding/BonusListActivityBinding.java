/*
 * Gives typed access to the bonus_list_activity layout: an included action bar wrapped in its own
 * binding, a ListView, a NavigationTabBar and a TextView. inflate creates the layout and passes
 * its root to bind. bind looks up each child by id in order and hands the action bar view to
 * ActionbarNestedBinding.bind before the remaining lookups. The first id it cannot find stops the
 * lookup with a NullPointerException naming that id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class BonusListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionbarNestedBinding actionBar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView norecords;

  private BonusListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarNestedBinding actionBar, @NonNull ListView listView,
      @NonNull NavigationTabBar menuNavigation, @NonNull TextView norecords) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.listView = listView;
    this.menuNavigation = menuNavigation;
    this.norecords = norecords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind receives this layout's root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bonus_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A failed lookup breaks out with id still holding the id that was not found.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Anything ActionbarNestedBinding.bind throws is not caught here and propagates unchanged.
      ActionbarNestedBinding binding_actionBar = ActionbarNestedBinding.bind(actionBar);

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

      id = R.id.norecords;
      TextView norecords = ViewBindings.findChildViewById(rootView, id);
      if (norecords == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new BonusListActivityBinding((RelativeLayout) rootView, binding_actionBar, listView,
          menuNavigation, norecords);
    }
    // Resolves the id to its full name, of the form package:id/norecords, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
