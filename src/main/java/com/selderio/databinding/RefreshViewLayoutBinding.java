/*
 * Holds the views of the refresh_view_layout layout: a RelativeLayout root and one message text
 * view. inflate builds the layout and passes the root to bind, which throws a NullPointerException
 * naming the id if the text view is absent.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class RefreshViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView refreshMessageText;

  private RefreshViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView refreshMessageText) {
    this.rootView = rootView;
    this.refreshMessageText = refreshMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only, and adds the root afterwards on request. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup, so refresh_message_text is the only id the error can name.
      id = R.id.refresh_message_text;
      TextView refreshMessageText = ViewBindings.findChildViewById(rootView, id);
      if (refreshMessageText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new RefreshViewLayoutBinding((RelativeLayout) rootView, refreshMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
