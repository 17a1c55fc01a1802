/*
 * Wraps an inflated voc_chat_list_item_out layout and keeps its root RelativeLayout plus the
 * content, date and title text views. The inflate overloads create the views and pass them to
 * bind. bind finds each required child by id in a fixed order and returns a new instance only when
 * all are found. The first missing id ends the search and is named in a NullPointerException.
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

public final class VocChatListItemOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private VocChatListItemOutBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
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
  public static VocChatListItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied, which matters when the
    // row is later placed into a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocChatListItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching afterwards keeps the return value the
    // inflated root rather than the parent. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.voc_chat_list_item_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocChatListItemOutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.content;
      // The search covers the views under rootView. Null here means no such child exists and sends
      // control to the error path with id still set to R.id.content.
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

      // This cast assumes the layout's outermost element is a RelativeLayout. Another root type
      // throws ClassCastException even though every child was found.
      return new VocChatListItemOutBinding((RelativeLayout) rootView, content, date, title);
    }
    // For example, if only date is missing, id equals R.id.date when the block is left, so the
    // message ends with the name in package:id/date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
