/*
 * Binds an inflated voc_chat_list_item_out_improved layout, exposing its RelativeLayout root and
 * three AppCompatTextView children. The inflate overloads inflate the layout and delegate to bind.
 * bind performs one id lookup per child, in the order content, date, title. The object is created
 * only after every lookup succeeds. A failed lookup instead becomes a NullPointerException
 * carrying that child's resource name.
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

public final class VocChatListItemOutImprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView title;

  private VocChatListItemOutImprovedBinding(@NonNull RelativeLayout rootView,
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
  public static VocChatListItemOutImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are dropped until the caller
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocChatListItemOutImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply to the root. The return
    // value stays the inflated view, and the separate addView attaches only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.voc_chat_list_item_out_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocChatListItemOutImprovedBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.content;
      // Type inference casts the found view to AppCompatTextView. A child of another class with
      // this id throws ClassCastException rather than returning null.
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

      // The root must be a RelativeLayout for this cast to succeed. Reaching this point means all
      // three children were found.
      return new VocChatListItemOutImprovedBinding((RelativeLayout) rootView, content, date,
          title);
    }
    // For example, if date and title are both missing, only date is reported, because the block is
    // left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
