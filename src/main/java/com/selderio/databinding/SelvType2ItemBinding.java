/*
 * Binds the selv_type2_item layout to fifteen typed child views: a header, a title, and start and
 * end groups that each hold a label, a value layout and prefix, value and suffix text views. Its
 * fields, lookup order and checks match SelvType2DetailItemBinding; only the inflated layout
 * differs. inflate builds the card and passes it to bind, which constructs the binding only after
 * every child was found.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class SelvType2ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final LinearLayout endValueLayout;

  @NonNull
  public final TextView endValuePrefixTV;

  @NonNull
  public final TextView endValueSuffixTV;

  @NonNull
  public final TextView endValueTV;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout startValueLayout;

  @NonNull
  public final TextView startValuePrefixTV;

  @NonNull
  public final TextView startValueSuffixTV;

  @NonNull
  public final TextView startValueTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that every
   * view is present.
   */
  private SelvType2ItemBinding(@NonNull CardView rootView, @NonNull TextView endLabel,
      @NonNull LinearLayout endLayout, @NonNull LinearLayout endValueLayout,
      @NonNull TextView endValuePrefixTV, @NonNull TextView endValueSuffixTV,
      @NonNull TextView endValueTV, @NonNull RelativeLayout headerLayout, @NonNull TextView line,
      @NonNull TextView startLabel, @NonNull LinearLayout startLayout,
      @NonNull LinearLayout startValueLayout, @NonNull TextView startValuePrefixTV,
      @NonNull TextView startValueSuffixTV, @NonNull TextView startValueTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.endLabel = endLabel;
    this.endLayout = endLayout;
    this.endValueLayout = endValueLayout;
    this.endValuePrefixTV = endValuePrefixTV;
    this.endValueSuffixTV = endValueSuffixTV;
    this.endValueTV = endValueTV;
    this.headerLayout = headerLayout;
    this.line = line;
    this.startLabel = startLabel;
    this.startLayout = startLayout;
    this.startValueLayout = startValueLayout;
    this.startValuePrefixTV = startValuePrefixTV;
    this.startValueSuffixTV = startValueSuffixTV;
    this.startValueTV = startValueTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrowed return type from the ViewBinding interface, so no cast is needed to treat the root
    // as a CardView.
    return rootView;
  }

  @NonNull
  public static SelvType2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card without a parent; the caller adds getRoot to a container when it is ready.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvType2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; the card is never
    // attached during inflation, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.selv_type2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvType2ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // bind does not check which layout rootView came from: any root containing all fifteen ids
    // passes, and the first missing one, taken in the order endLabel through titleTV below, is
    // kept in id and reported.
    missingId: {
      id = R.id.endLabel;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.endLayout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.endValueLayout;
      LinearLayout endValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (endValueLayout == null) {
        break missingId;
      }

      id = R.id.endValuePrefixTV;
      TextView endValuePrefixTV = ViewBindings.findChildViewById(rootView, id);
      if (endValuePrefixTV == null) {
        break missingId;
      }

      id = R.id.endValueSuffixTV;
      TextView endValueSuffixTV = ViewBindings.findChildViewById(rootView, id);
      if (endValueSuffixTV == null) {
        break missingId;
      }

      id = R.id.endValueTV;
      TextView endValueTV = ViewBindings.findChildViewById(rootView, id);
      if (endValueTV == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.startLayout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.startValueLayout;
      LinearLayout startValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (startValueLayout == null) {
        break missingId;
      }

      id = R.id.startValuePrefixTV;
      TextView startValuePrefixTV = ViewBindings.findChildViewById(rootView, id);
      if (startValuePrefixTV == null) {
        break missingId;
      }

      id = R.id.startValueSuffixTV;
      TextView startValueSuffixTV = ViewBindings.findChildViewById(rootView, id);
      if (startValueSuffixTV == null) {
        break missingId;
      }

      id = R.id.startValueTV;
      TextView startValueTV = ViewBindings.findChildViewById(rootView, id);
      if (startValueTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so it must be a CardView; a different root class
      // throws ClassCastException here.
      return new SelvType2ItemBinding((CardView) rootView, endLabel, endLayout, endValueLayout,
          endValuePrefixTV, endValueSuffixTV, endValueTV, headerLayout, line, startLabel,
          startLayout, startValueLayout, startValuePrefixTV, startValueSuffixTV, startValueTV,
          titleTV);
    }
    // Resolves the failing id to its full resource name, for example
    // "com.selderio:id/endValueTV", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares no exception; a layout lacking one of these ids is reported only
    // when bind runs on it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
