/*
 * Uses the same binding scheme as the plain content page, for the contentpage_improved layout,
 * whose two text children are AppCompatTextView. inflate builds the tree, bind finds the title and
 * value views and packages them with the LinearLayout root, and a missing child ends in an
 * exception naming its resource.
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

public final class ContentpageImprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liContentpage;

  @NonNull
  public final AppCompatTextView txtContentpagetitle;

  @NonNull
  public final AppCompatTextView txtContentpagevalue;

  private ContentpageImprovedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liContentpage, @NonNull AppCompatTextView txtContentpagetitle,
      @NonNull AppCompatTextView txtContentpagevalue) {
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
  public static ContentpageImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentpageImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contentpage_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentpageImprovedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is cast rather than searched for, because the child lookup only examines views
      // beneath the root. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout liContentpage = (LinearLayout) rootView;

      id = R.id.txt_contentpagetitle;
      // The lookup result is assigned to AppCompatTextView, so if the view under this id is some
      // other type, the assignment fails with ClassCastException rather than with the missing-id
      // exception.
      AppCompatTextView txtContentpagetitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentpagetitle == null) {
        break missingId;
      }

      id = R.id.txt_contentpagevalue;
      AppCompatTextView txtContentpagevalue = ViewBindings.findChildViewById(rootView, id);
      if (txtContentpagevalue == null) {
        break missingId;
      }

      return new ContentpageImprovedBinding((LinearLayout) rootView, liContentpage,
          txtContentpagetitle, txtContentpagevalue);
    }
    // getResourceName gives the full package:type/name form of whichever id was set last before
    // the break, so the message points at the exact child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
