/*
 * View binding for the payment acknowledgement screen, whose root must be a RelativeLayout.
 * inflate builds the view tree from R.layout.activity_payment_acknowledgement and passes the root
 * to bind. bind looks up eight views by id, wraps the appNavBar view in its own
 * ActionbarMainBinding and returns a holder whose fields are all final. If any required view is
 * absent, bind throws a NullPointerException naming the missing id instead of returning a partial
 * binding.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class ActivityPaymentAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button agreeButton;

  /**
   * A nested binding for an included layout, built in bind from the view with id appNavBar rather
   * than stored as a plain view.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final ImageView sliderImage;

  private ActivityPaymentAcknowledgementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agreeButton, @NonNull ActionbarMainBinding appNavBar,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull NavigationTabBar menuNavigation,
      @NonNull RecyclerView parentRecyclerView, @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.appNavBar = appNavBar;
    this.drawerLayout = drawerLayout;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.menuNavigation = menuNavigation;
    this.parentRecyclerView = parentRecyclerView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent's layout params still
    // apply, and the returned view is the inflated root rather than the parent; attaching then
    // happens through addView.
    View root = inflater.inflate(R.layout.activity_payment_acknowledgement, parent, false);
    // parent must be non-null when attachToParent is true; a null parent here throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentAcknowledgementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labelled block leaves id
    // naming the first view not found. Views are checked in a fixed order, and the first missing
    // one is the one reported.
    missingId: {
      id = R.id.agreeButton;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding, which the holder exposes as appNavBar
      // instead of the raw View.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.parentRecyclerView;
      RecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // a ClassCastException.
      return new ActivityPaymentAcknowledgementBinding((RelativeLayout) rootView, agreeButton,
          binding_appNavBar, drawerLayout, listLabels, mainLayout, menuNavigation,
          parentRecyclerView, sliderImage);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing sliderImage
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
