/*
 * Binds an inflated voc_chat_list_item_in_improved layout, holding its root RelativeLayout and
 * three AppCompatTextView children as final fields. Each inflate overload produces the view tree
 * and delegates to bind. bind resolves the children by id in the order content, date, title and
 * builds the object only when all three are present. Otherwise it stops at the first absent id and
 * reports that id in a NullPointerException.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class VocChatListItemInImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView title;

  private VocChatListItemInImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView title) {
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
  public static VocChatListItemInImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout_* attributes on the root are ignored until the caller
    // adds it to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocChatListItemInImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The explicit addView below keeps the
    // returned view the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.voc_chat_list_item_in_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocChatListItemInImprovedBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.content;
      // The generic lookup casts its result to AppCompatTextView. A child with this id but a
      // different class throws ClassCastException here instead of taking the missing-view path.
      @Nullable AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      @Nullable AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      @Nullable AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws. The three children are
      // already known to be non-null at this point.
      return new VocChatListItemInImprovedBinding((RelativeLayout) rootView, content, date, title);
    }
    // For example, if content is absent, the block is left at once with id equal to R.id.content,
    // and date and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
