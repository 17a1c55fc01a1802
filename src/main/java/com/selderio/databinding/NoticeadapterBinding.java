/*
 * Binds the noticeadapter layout, whose LinearLayout root holds three required TextViews: title,
 * date and subtitle. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves each child once and returns an immutable holder. A missing child throws instead.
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

public final class NoticeadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSubtitle;

  private NoticeadapterBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView txtDate, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.title = title;
    this.txtDate = txtDate;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters here. Attaching is done afterwards, only on
    // request, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.noticeadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeadapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves it naming the first
    // absent view. For example, if txt_date is missing, txt_subtitle is never looked up.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new NoticeadapterBinding((LinearLayout) rootView, title, txtDate, txtSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
