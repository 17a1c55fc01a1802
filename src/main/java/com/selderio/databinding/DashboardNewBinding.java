/*
 * Binds the dashboard_new layout to an object with typed fields. Its LinearLayout root holds a
 * drawer, a content frame, a list, an image, a toolbar and a version label. inflate builds the
 * tree and passes it to bind, which finds six children in a fixed order and creates the holder
 * only when all are present. It differs from the dashboard holder by the toolbar and version label
 * and by the AppCompat image type for sliderImage.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class DashboardNewBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; it is not one of the six children looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final AppCompatImageView sliderImage;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView versionName;

  /**
   * Private, so the only way to obtain an instance is through bind, after all six views have been
   * found.
   */
  private DashboardNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView listLabels,
      @NonNull AppCompatImageView sliderImage, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.listLabels = listLabels;
    this.sliderImage = sliderImage;
    this.toolBar = toolBar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while inflating; attaching happens afterwards by addView
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before searching, so a missing view is reported by the resource name
   * of the first failed id. For example, with toolBar absent, the lookup for versionName never
   * runs. The camel-case fields contentFrame, drawerLayout and listLabels are found by the
   * underscore ids content_frame, drawer_layout and list_labels.
   */
  @NonNull
  public static DashboardNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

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

      id = R.id.sliderImage;
      AppCompatImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.versionName;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout gives ClassCastException only
      // after all six lookups pass.
      return new DashboardNewBinding((LinearLayout) rootView, contentFrame, drawerLayout, listLabels,
          sliderImage, toolBar, versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
