/*
 * View binding for the payment summary layout. inflate builds it from
 * R.layout.activity_payment_summary_fragment, and bind looks up the navigation tab bar and the
 * rela container below a RelativeLayout root. A lookup that finds nothing makes bind throw a
 * NullPointerException naming that id, so a returned binding always holds both views.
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

public final class ActivityPaymentSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final LinearLayout rela;

  private ActivityPaymentSummaryFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPaymentSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachment, if requested, is
    // the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSummaryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when the block is left early it still names the view that
    // was missing.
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

      // Fails with a ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPaymentSummaryFragmentBinding((RelativeLayout) rootView, menuNavigation,
          rela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
