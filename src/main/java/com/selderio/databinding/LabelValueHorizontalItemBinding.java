/*
 * Binds the horizontal label/value layout: a LinearLayout root holding two TextViews. inflate
 * inflates the layout unattached and hands the view to bind. bind finds both text views by id and
 * throws a NullPointerException naming the first one missing.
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

public final class LabelValueHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, since bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemValue;

  private LabelValueHorizontalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull TextView itemLabel, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelValueHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelValueHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new view rather than the parent. addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.label_value_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelValueHorizontalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Done before any id is assigned, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout dateLayout = (LinearLayout) rootView;

      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.itemValue;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      return new LabelValueHorizontalItemBinding((LinearLayout) rootView, dateLayout, itemLabel,
          itemValue);
    }
    // id holds itemLabel or itemValue, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
