/*
 * Gives typed access to the views of the imeiactivity layout, which has a RelativeLayout root.
 * bind finds an image view, a text view, two LinearLayouts and a NavigationTabBar by id, in a
 * fixed order. The private constructor runs only once all five are found, so no field of a built
 * instance is null. Both inflate overloads end in bind.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.NavigationTabBar;
import com.selderio.R;

public final class ImeiactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout liImeiHeader;

  @NonNull
  public final LinearLayout liImeiLayout;

  @NonNull
  public final NavigationTabBar menuNavigation;

  @NonNull
  public final TextView textView1;

  /**
   * Arguments arrive in the order bind resolves them. Adding a view means adding a field, a
   * parameter here and a lookup in bind.
   */
  private ImeiactivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull LinearLayout liImeiHeader, @NonNull LinearLayout liImeiLayout,
      @NonNull NavigationTabBar menuNavigation, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.liImeiHeader = liImeiHeader;
    this.liImeiLayout = liImeiLayout;
    this.menuNavigation = menuNavigation;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImeiactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImeiactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself. Any attaching
    // is done separately just below.
    View root = inflater.inflate(R.layout.imeiactivity, parent, false);
    if (attachToParent) {
      // With a null parent and a true flag, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImeiactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Resource ids are snake_case while fields are camelCase; for example, li_imei_header is
      // bound to liImeiHeader.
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
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned views. The cast fails if the root is not a
      // RelativeLayout.
      return new ImeiactivityBinding((RelativeLayout) rootView, imageView1, liImeiHeader,
          liImeiLayout, menuNavigation, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only textView1 is absent, the first four checks pass, id ends as R.id.textView1, and that
    // resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
