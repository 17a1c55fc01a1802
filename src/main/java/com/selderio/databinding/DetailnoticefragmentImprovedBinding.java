/*
 * Connects the detailnoticefragment_improved layout to typed fields. inflate builds the tree from
 * that resource and hands its root to bind. bind looks up seven views in order: the container, the
 * navigation bar, an appcompat Toolbar, three AppCompatTextView labels and a WebView. The first ID
 * it cannot find ends binding with a NullPointerException naming that ID. A view found under the
 * right ID but of another class fails with ClassCastException, because each result is cast to its
 * declared field type.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class DetailnoticefragmentImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView txtDetailnoticefragmentDate;

  @NonNull
  public final AppCompatTextView txtDetailnoticefragmentSubtitle;

  @NonNull
  public final AppCompatTextView txtDetailnoticefragmentTitle;

  @NonNull
  public final WebView wvDetailnoticefragment;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private DetailnoticefragmentImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainer, @NonNull NavigationTabBar menuNavigation,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView txtDetailnoticefragmentDate,
      @NonNull AppCompatTextView txtDetailnoticefragmentSubtitle,
      @NonNull AppCompatTextView txtDetailnoticefragmentTitle,
      @NonNull WebView wvDetailnoticefragment) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.menuNavigation = menuNavigation;
    this.toolBar = toolBar;
    this.txtDetailnoticefragmentDate = txtDetailnoticefragmentDate;
    this.txtDetailnoticefragmentSubtitle = txtDetailnoticefragmentSubtitle;
    this.txtDetailnoticefragmentTitle = txtDetailnoticefragmentTitle;
    this.wvDetailnoticefragment = wvDetailnoticefragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailnoticefragmentImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailnoticefragmentImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the root is
    // added by hand afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.detailnoticefragment_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailnoticefragmentImprovedBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // A break from any null check skips the return, so a binding exists only when all seven
    // lookups succeed, searched in the order written.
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

      id = R.id.toolBar;
      // The result is cast to the appcompat Toolbar, so a view of another Toolbar class under this
      // ID throws ClassCastException here rather than reaching the null check.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_detailnoticefragment_date;
      // These three labels are typed AppCompatTextView, so the views under their IDs must be that
      // class or a subclass of it.
      AppCompatTextView txtDetailnoticefragmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailnoticefragmentDate == null) {
        break missingId;
      }

      id = R.id.txt_detailnoticefragment_subtitle;
      AppCompatTextView txtDetailnoticefragmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailnoticefragmentSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_detailnoticefragment_title;
      AppCompatTextView txtDetailnoticefragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailnoticefragmentTitle == null) {
        break missingId;
      }

      id = R.id.wv_detailnoticefragment;
      WebView wvDetailnoticefragment = ViewBindings.findChildViewById(rootView, id);
      if (wvDetailnoticefragment == null) {
        break missingId;
      }

      // Requires the inflated root itself to be a RelativeLayout, since getRoot returns it under
      // that type.
      return new DetailnoticefragmentImprovedBinding((RelativeLayout) rootView, mainContainer,
          menuNavigation, toolBar, txtDetailnoticefragmentDate, txtDetailnoticefragmentSubtitle,
          txtDetailnoticefragmentTitle, wvDetailnoticefragment);
    }
    // Reached only after a break. For example, with main_container and menu_navigation present but
    // toolBar absent, id is R.id.toolBar here, the message ends in id/toolBar, and the four later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
