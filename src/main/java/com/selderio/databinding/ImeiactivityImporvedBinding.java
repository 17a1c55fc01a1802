/*
 * Gives typed access to the views of the imeiactivity_imporved layout. It binds the same ids as
 * the imeiactivity layout, uses AppCompat types for the image and text views, and adds a Toolbar.
 * inflate builds the tree and bind resolves six views in field order, stopping at the first one
 * missing. An instance is built only when all six are present.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class ImeiactivityImporvedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup's generic result is assigned to this type. A view of a different class under
   * R.id.imageView1 makes bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final LinearLayout liImeiHeader;

  @NonNull
  public final LinearLayout liImeiLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final AppCompatTextView textView1;

  /**
   * This Toolbar is the androidx.appcompat widget, not the framework one; the layout's view must
   * match that class.
   */
  @NonNull
  public final Toolbar toolBar;

  private ImeiactivityImporvedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView1, @NonNull LinearLayout liImeiHeader,
      @NonNull LinearLayout liImeiLayout, @NonNull NavigationTabBar menuNavigation,
      @NonNull AppCompatTextView textView1, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.liImeiHeader = liImeiHeader;
    this.liImeiLayout = liImeiLayout;
    this.menuNavigation = menuNavigation;
    this.textView1 = textView1;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImeiactivityImporvedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImeiactivityImporvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.imeiactivity_imporved, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImeiactivityImporvedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.li_imei_header;
      LinearLayout liImeiHeader = ViewBindings.findChildViewById(rootView, id);
      if (liImeiHeader == null) {
        break missingId;
      }

      id = R.id.li_imei_layout;
      LinearLayout liImeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (liImeiLayout == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      NavigationTabBar menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // toolBar is checked last, so a layout missing both textView1 and toolBar reports textView1.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ImeiactivityImporvedBinding((RelativeLayout) rootView, imageView1, liImeiHeader,
          liImeiLayout, menuNavigation, textView1, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order, not all absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
