/*
 * Connects the detailnoticefragment layout to typed fields. inflate builds the view tree from the
 * layout resource and gives its root to bind. bind looks up six child views by ID in a fixed order
 * and passes them, with the root, to the private constructor. A binding is built only when every
 * view was found; the first absent ID ends binding with a NullPointerException that names it. The
 * layout and this class must therefore agree on IDs, view types and a RelativeLayout root.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class DetailnoticefragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView txtDetailnoticefragmentDate;

  @NonNull
  public final TextView txtDetailnoticefragmentSubtitle;

  @NonNull
  public final TextView txtDetailnoticefragmentTitle;

  @NonNull
  public final WebView wvDetailnoticefragment;

  /**
   * Private, so the only instances are the ones bind builds after every lookup returned a view.
   */
  private DetailnoticefragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainer, @NonNull NavigationTabBar menuNavigation,
      @NonNull TextView txtDetailnoticefragmentDate,
      @NonNull TextView txtDetailnoticefragmentSubtitle,
      @NonNull TextView txtDetailnoticefragmentTitle, @NonNull WebView wvDetailnoticefragment) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.menuNavigation = menuNavigation;
    this.txtDetailnoticefragmentDate = txtDetailnoticefragmentDate;
    this.txtDetailnoticefragmentSubtitle = txtDetailnoticefragmentSubtitle;
    this.txtDetailnoticefragmentTitle = txtDetailnoticefragmentTitle;
    this.wvDetailnoticefragment = wvDetailnoticefragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static DetailnoticefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailnoticefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only shapes the root's layout params; when
    // attaching is asked for, addView does it after the tree is fully inflated.
    View root = inflater.inflate(R.layout.detailnoticefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailnoticefragmentBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Each lookup either falls through to the next one or breaks out of this block, so the return
    // below is reached only when all six views exist at some depth below the root.
    missingId: {
      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.txt_detailnoticefragment_date;
      TextView txtDetailnoticefragmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailnoticefragmentDate == null) {
        break missingId;
      }

      id = R.id.txt_detailnoticefragment_subtitle;
      TextView txtDetailnoticefragmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailnoticefragmentSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_detailnoticefragment_title;
      TextView txtDetailnoticefragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailnoticefragmentTitle == null) {
        break missingId;
      }

      id = R.id.wv_detailnoticefragment;
      WebView wvDetailnoticefragment = ViewBindings.findChildViewById(rootView, id);
      if (wvDetailnoticefragment == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DetailnoticefragmentBinding((RelativeLayout) rootView, mainContainer,
          menuNavigation, txtDetailnoticefragmentDate, txtDetailnoticefragmentSubtitle,
          txtDetailnoticefragmentTitle, wvDetailnoticefragment);
    }
    // Reached only through a break. If menu_navigation is absent, id still holds
    // R.id.menu_navigation, the message ends in id/menu_navigation, and the four later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
