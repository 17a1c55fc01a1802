/*
 * Wraps an inflated search-row layout whose root is a LinearLayout and keeps typed references to
 * its two text views, so callers avoid repeated id lookups. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent when asked, and then pass it to bind. bind
 * resolves each required child in turn and throws if any of them is absent.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class LayoutUserSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvChannelCodeName;

  @NonNull
  public final TextView tvUserDisplay;

  private LayoutUserSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull TextView tvChannelCodeName, @NonNull TextView tvUserDisplay) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvChannelCodeName = tvChannelCodeName;
    this.tvUserDisplay = tvUserDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent supply layout params, and it
    // makes inflate return the inflated root rather than the parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id naming the first view that was not found, and the message below reports that id.
    missingId: {
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tvChannelCodeName;
      TextView tvChannelCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelCodeName == null) {
        break missingId;
      }

      id = R.id.tvUserDisplay;
      TextView tvUserDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDisplay == null) {
        break missingId;
      }

      return new LayoutUserSearchBinding((LinearLayout) rootView, mainLayout, tvChannelCodeName,
          tvUserDisplay);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
