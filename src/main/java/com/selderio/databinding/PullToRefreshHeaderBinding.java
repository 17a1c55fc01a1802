/*
 * Holds the views of the pull_to_refresh_header layout: the header container, an image, a progress
 * bar and two text views. inflate builds the layout and hands its root to bind. bind checks four
 * child ids in order and throws a NullPointerException naming the first one that is absent. Here
 * the root is the header itself, so it is taken by cast rather than searched for.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class PullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout pullToRefreshHeader;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshText;

  @NonNull
  public final TextView pullToRefreshUpdatedAt;

  private PullToRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pullToRefreshHeader, @NonNull ImageView pullToRefreshImage,
      @NonNull ProgressBar pullToRefreshProgress, @NonNull TextView pullToRefreshText,
      @NonNull TextView pullToRefreshUpdatedAt) {
    this.rootView = rootView;
    this.pullToRefreshHeader = pullToRefreshHeader;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshText = pullToRefreshText;
    this.pullToRefreshUpdatedAt = pullToRefreshUpdatedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, and attaching separately keeps the inflated root as
    // the view that gets bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error message names the view that was missing.
    int id;
    missingId: {
      // The root doubles as the header, so no lookup is done and it can never be the missing view.
      // A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout pullToRefreshHeader = (RelativeLayout) rootView;

      // Children are checked in the order image, progress, text, updated-at, and the search stops
      // at the first absent one.
      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_updated_at;
      TextView pullToRefreshUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshUpdatedAt == null) {
        break missingId;
      }

      // The same root view is passed twice: once as what getRoot returns and once as the
      // pullToRefreshHeader field.
      return new PullToRefreshHeaderBinding((RelativeLayout) rootView, pullToRefreshHeader,
          pullToRefreshImage, pullToRefreshProgress, pullToRefreshText, pullToRefreshUpdatedAt);
    }
    // Example: if the image and progress bar are found but pull_to_refresh_text is not, the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
