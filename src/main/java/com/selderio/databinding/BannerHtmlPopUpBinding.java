/*
 * Gives typed access to the views of the banner_html_pop_up layout: a web view, a title, a close
 * button, left and right buttons, a progress bar and a refresh layout inside a header. Both
 * inflate overloads create the layout and pass its root to bind. bind finds each child by id in a
 * fixed order and builds the holder through the private constructor. The first id it cannot find
 * ends the lookup with a NullPointerException naming that id, so a holder is only built when all
 * eight children exist.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

import im.delight.android.webview.AdvancedWebView;

public final class BannerHtmlPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvancedWebView advancedWebView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ProgressBar progreeBar;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private BannerHtmlPopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvancedWebView advancedWebView, @NonNull TextView bannerTitle,
      @NonNull ImageView closeBtn, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView leftButton, @NonNull ProgressBar progreeBar,
      @NonNull ImageView rightButton, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.advancedWebView = advancedWebView;
    this.bannerTitle = bannerTitle;
    this.closeBtn = closeBtn;
    this.headerLayout = headerLayout;
    this.leftButton = leftButton;
    this.progreeBar = progreeBar;
    this.rightButton = rightButton;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHtmlPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated view stays detached, and the root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHtmlPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand below, so bind always receives the layout's own root.
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.banner_html_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHtmlPopUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still holding that
    // view's id, while success returns from inside the block.
    missingId: {
      id = R.id.advancedWebView;
      AdvancedWebView advancedWebView = ViewBindings.findChildViewById(rootView, id);
      if (advancedWebView == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.progreeBar;
      ProgressBar progreeBar = ViewBindings.findChildViewById(rootView, id);
      if (progreeBar == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type makes
      // bind throw a ClassCastException.
      return new BannerHtmlPopUpBinding((RelativeLayout) rootView, advancedWebView, bannerTitle,
          closeBtn, headerLayout, leftButton, progreeBar, rightButton, swipeToRefresh);
    }
    // Turns the numeric id into its full resource name, of the form package:id/closeBtn, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
