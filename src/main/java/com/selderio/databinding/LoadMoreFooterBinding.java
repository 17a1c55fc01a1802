/*
 * Wraps an inflated load-more footer layout in an object that holds typed references to its root,
 * progress bar and top line view. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id and either builds the binding or throws an exception naming
 * the first id it could not find.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class LoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadMoreFooter;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final View topLine;

  private LoadMoreFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadMoreFooter, @NonNull ProgressBar loadMoreProgressBar,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.loadMoreFooter = loadMoreFooter;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets it supply layout params, and the root
    // is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFooterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The footer field is the root view itself, cast again; a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      RelativeLayout loadMoreFooter = (RelativeLayout) rootView;

      id = R.id.load_more_progressBar;
      ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressBar == null) {
        // Leaving the labeled block skips the return, so id still holds R.id.load_more_progressBar
        // and the exception below names it.
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new LoadMoreFooterBinding((RelativeLayout) rootView, loadMoreFooter,
          loadMoreProgressBar, topLine);
    }
    // Reached only after a break; for example, when top_line is absent, id is R.id.top_line and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
