/*
 * Wraps the payment detail screen layout: inflate builds the RelativeLayout root from
 * R.layout.payment_detail, and bind finds the NavigationTabBar and the LinearLayout rela and keeps
 * them as final fields. bind throws with the resource name of the first id it cannot find, so a
 * returned binding always has both views.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class PaymentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final LinearLayout rela;

  private PaymentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationTabBar menuNavigation, @NonNull LinearLayout rela) {
    this.rootView = rootView;
    this.menuNavigation = menuNavigation;
    this.rela = rela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root anywhere.
   */
  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; a true attachToParent then adds the
   * root with addView and needs a non-null parent.
   */
  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * menu_navigation is checked before rela, so if both are missing the message names
   * menu_navigation.
   */
  @NonNull
  public static PaymentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.rela;
      LinearLayout rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PaymentDetailBinding((RelativeLayout) rootView, menuNavigation, rela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
