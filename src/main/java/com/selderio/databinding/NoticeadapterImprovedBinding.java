/*
 * Binds the noticeadapter_improved layout: a LinearLayout root holding three required
 * AppCompatTextViews for title, date and subtitle. The inflate overloads inflate that layout,
 * optionally add it to a parent, and then defer to bind. bind resolves every child by id and
 * returns an immutable holder, or throws on the first one it cannot find.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class NoticeadapterImprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  private NoticeadapterImprovedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtSubtitle) {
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
  public static NoticeadapterImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeadapterImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind requires.
    // Attaching to parent happens below, only when requested.
    View root = inflater.inflate(R.layout.noticeadapter_improved, parent, false);
    // This branch calls parent.addView directly, so attachToParent may be true only when a parent
    // was given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeadapterImprovedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a failed lookup leaves id pointing at the missing
    // view. For example, if only txt_subtitle is missing, title and txt_date were found first and
    // the exception names txt_subtitle.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new NoticeadapterImprovedBinding((LinearLayout) rootView, title, txtDate, txtSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
