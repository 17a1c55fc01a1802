/*
 * Wraps an inflated voc_chat_list_item_in layout and keeps direct references to its three text
 * views, so callers avoid repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up content, date and title in that order and throws a
 * NullPointerException naming the first one it cannot find. Once built, the object's references
 * never change, and getRoot returns the same RelativeLayout that bind was given.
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

public final class VocChatListItemInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private VocChatListItemInBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocChatListItemInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the inflated root have no container to
    // resolve against and are dropped, so use the three-argument form when the eventual parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocChatListItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching happens
    // separately because inflating with attachToRoot true would return the parent instead of the
    // inflated view. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.voc_chat_list_item_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocChatListItemInBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.content;
      @Nullable TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      @Nullable TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      @Nullable TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other root class fails
      // here with ClassCastException rather than reaching the missing-view path.
      return new VocChatListItemInBinding((RelativeLayout) rootView, content, date, title);
    }
    // For example, if content and date are found but title is not, id still holds R.id.title and
    // the message ends with that id's full resource name in package:id/title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
