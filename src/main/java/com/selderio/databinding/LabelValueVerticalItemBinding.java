/*
 * Holds direct references to the views of the label_value_vertical_item layout, so callers can
 * fill labels and values without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. Callers can also pass an already inflated root to bind directly. bind
 * looks up each required child by id once and builds the immutable holder. After that, the public
 * fields are plain references, and getRoot returns the same LinearLayout that dateLayout points
 * to.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class LabelValueVerticalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final RelativeLayout endAlignedLayout;

  @NonNull
  public final AppCompatTextView itemLabel;

  @NonNull
  public final AppCompatTextView itemLabelEnd;

  @NonNull
  public final AppCompatTextView itemValue;

  @NonNull
  public final AppCompatTextView itemValueEnd;

  @NonNull
  public final RelativeLayout startAlignedLayout;

  /**
   * Private, so instances only come from bind, which has already checked that every child exists.
   */
  private LabelValueVerticalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull RelativeLayout endAlignedLayout,
      @NonNull AppCompatTextView itemLabel, @NonNull AppCompatTextView itemLabelEnd,
      @NonNull AppCompatTextView itemValue, @NonNull AppCompatTextView itemValueEnd,
      @NonNull RelativeLayout startAlignedLayout) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.endAlignedLayout = endAlignedLayout;
    this.itemLabel = itemLabel;
    this.itemLabelEnd = itemLabelEnd;
    this.itemValue = itemValue;
    this.itemValueEnd = itemValueEnd;
    this.startAlignedLayout = startAlignedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelValueVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelValueVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated, and attaching is done separately.
    // That way the inflater returns the layout root itself rather than the parent, which is what
    // bind expects. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.label_value_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelValueVerticalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself doubles as dateLayout, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view error.
      LinearLayout dateLayout = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent child. For example, if itemLabel
      // is missing, the block exits with id equal to R.id.itemLabel and none of the later ids are
      // tried.
      id = R.id.endAlignedLayout;
      RelativeLayout endAlignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (endAlignedLayout == null) {
        break missingId;
      }

      id = R.id.itemLabel;
      AppCompatTextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.itemLabelEnd;
      AppCompatTextView itemLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelEnd == null) {
        break missingId;
      }

      id = R.id.itemValue;
      AppCompatTextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.itemValueEnd;
      AppCompatTextView itemValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemValueEnd == null) {
        break missingId;
      }

      id = R.id.startAlignedLayout;
      RelativeLayout startAlignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (startAlignedLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and dateLayout always refer to
      // the same object.
      return new LabelValueVerticalItemBinding((LinearLayout) rootView, dateLayout, endAlignedLayout,
          itemLabel, itemLabelEnd, itemValue, itemValueEnd, startAlignedLayout);
    }
    // Resolves the last attempted id to its full resource name, of the form package:id/entry, so
    // the message names the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
