/*
 * Binds the contentpage layout, whose root is itself a LinearLayout, to typed fields. inflate
 * builds the view tree and hands it to bind, which looks up the two text children and wraps them,
 * together with the root, in a holder with final fields. Both entry points end in an exception
 * naming the first child id that could not be found.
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

public final class ContentpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: the layout's root carries this id, so bind takes it by a
   * cast rather than by a child search.
   */
  @NonNull
  public final LinearLayout liContentpage;

  @NonNull
  public final TextView txtContentpagetitle;

  @NonNull
  public final TextView txtContentpagevalue;

  private ContentpageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liContentpage,
      @NonNull TextView txtContentpagetitle, @NonNull TextView txtContentpagevalue) {
    this.rootView = rootView;
    this.liContentpage = liContentpage;
    this.txtContentpagetitle = txtContentpagetitle;
    this.txtContentpagevalue = txtContentpagevalue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and it keeps
    // root pointing at the inflated view rather than at the parent, which is what bind needs. A
    // non-null parent is required when attachToParent is true, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.contentpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentpageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      LinearLayout liContentpage = (LinearLayout) rootView;

      id = R.id.txt_contentpagetitle;
      TextView txtContentpagetitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentpagetitle == null) {
        break missingId;
      }

      id = R.id.txt_contentpagevalue;
      TextView txtContentpagevalue = ViewBindings.findChildViewById(rootView, id);
      if (txtContentpagevalue == null) {
        break missingId;
      }

      return new ContentpageBinding((LinearLayout) rootView, liContentpage, txtContentpagetitle,
          txtContentpagevalue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
