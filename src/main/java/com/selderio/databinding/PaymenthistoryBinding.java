/*
 * Inflates or attaches the paymenthistory layout and resolves its two required child views into
 * final fields, so callers reach them without further lookups. Both inflate overloads end in bind,
 * which checks each view in turn and throws if one is absent. getRoot returns the RelativeLayout
 * that the layout must have as its root.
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

public final class PaymenthistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final LinearLayout rela;

  private PaymenthistoryBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static PaymenthistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymenthistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters; attaching
    // happens on the next line, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.paymenthistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymenthistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found, and
    // the exception reports that view's resource name.
    missingId: {
      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, R.id.menu_navigation);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.rela;
      LinearLayout rela = ViewBindings.findChildViewById(rootView, R.id.rela);
      if (rela == null) {
        break missingId;
      }

      return new PaymenthistoryBinding((RelativeLayout) rootView, menuNavigation, rela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
