/*
 * Wraps one inflated item_imei_summary_israel layout whose root is a CardView and exposes its 22
 * child views as public final fields, so callers reach them without repeating ID lookups. Callers
 * get an instance from inflate, which inflates the layout and passes its root to bind, or they
 * call bind on a view they inflated themselves. bind resolves every child by ID and throws at the
 * first one it cannot find. Only when all 22 are present does it hand them to the private
 * constructor. The references are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ItemImeiSummaryIsraelBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned through getRoot; it is the same object that was
   * passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds the child that bind found under the R.id of the same name; fields are
   * declared in the same alphabetical order that bind looks them up.
   */
  @NonNull
  public final TextView fifthFieldLabelTextView;

  @NonNull
  public final LinearLayout fifthFieldLayout;

  @NonNull
  public final TextView fifthFieldTextView;

  @NonNull
  public final TextView firstFieldLabelTextView;

  @NonNull
  public final LinearLayout firstFieldLayout;

  @NonNull
  public final TextView firstFieldTextView;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final TextView fourthFieldLabelTextView;

  @NonNull
  public final LinearLayout fourthFieldLayout;

  @NonNull
  public final TextView fourthFieldTextView;

  /**
   * Typed as ImageView here, while the view under R.id.line in ItemPayoutBinding is a TextView, so
   * code written against one binding's line field does not carry over to the other.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView secondFieldLabelTextView;

  @NonNull
  public final LinearLayout secondFieldLayout;

  @NonNull
  public final TextView secondFieldTextView;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final TextView sixthFieldLabelTextView;

  @NonNull
  public final LinearLayout sixthFieldLayout;

  @NonNull
  public final TextView sixthFieldTextView;

  @NonNull
  public final TextView thirdFieldLabelTextView;

  @NonNull
  public final LinearLayout thirdFieldLayout;

  @NonNull
  public final TextView thirdFieldTextView;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ItemImeiSummaryIsraelBinding(@NonNull CardView rootView,
      @NonNull TextView fifthFieldLabelTextView, @NonNull LinearLayout fifthFieldLayout,
      @NonNull TextView fifthFieldTextView, @NonNull TextView firstFieldLabelTextView,
      @NonNull LinearLayout firstFieldLayout, @NonNull TextView firstFieldTextView,
      @NonNull LinearLayout firstRowLayout, @NonNull TextView fourthFieldLabelTextView,
      @NonNull LinearLayout fourthFieldLayout, @NonNull TextView fourthFieldTextView,
      @NonNull ImageView line, @NonNull TextView secondFieldLabelTextView,
      @NonNull LinearLayout secondFieldLayout, @NonNull TextView secondFieldTextView,
      @NonNull LinearLayout secondRowLayout, @NonNull TextView sixthFieldLabelTextView,
      @NonNull LinearLayout sixthFieldLayout, @NonNull TextView sixthFieldTextView,
      @NonNull TextView thirdFieldLabelTextView, @NonNull LinearLayout thirdFieldLayout,
      @NonNull TextView thirdFieldTextView, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.fifthFieldLabelTextView = fifthFieldLabelTextView;
    this.fifthFieldLayout = fifthFieldLayout;
    this.fifthFieldTextView = fifthFieldTextView;
    this.firstFieldLabelTextView = firstFieldLabelTextView;
    this.firstFieldLayout = firstFieldLayout;
    this.firstFieldTextView = firstFieldTextView;
    this.firstRowLayout = firstRowLayout;
    this.fourthFieldLabelTextView = fourthFieldLabelTextView;
    this.fourthFieldLayout = fourthFieldLayout;
    this.fourthFieldTextView = fourthFieldTextView;
    this.line = line;
    this.secondFieldLabelTextView = secondFieldLabelTextView;
    this.secondFieldLayout = secondFieldLayout;
    this.secondFieldTextView = secondFieldTextView;
    this.secondRowLayout = secondRowLayout;
    this.sixthFieldLabelTextView = sixthFieldLabelTextView;
    this.sixthFieldLayout = sixthFieldLayout;
    this.sixthFieldTextView = sixthFieldTextView;
    this.thirdFieldLabelTextView = thirdFieldLabelTextView;
    this.thirdFieldLayout = thirdFieldLayout;
    this.thirdFieldTextView = thirdFieldTextView;
    this.titleTV = titleTV;
  }

  /**
   * Returns the CardView root; when the binding came from inflate, this is the view that was
   * inflated and, if requested, added to the parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the root element do not become LayoutParams and
   * the root is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemImeiSummaryIsraelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImeiSummaryIsraelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than the parent,
    // and a non-null parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_imei_summary_israel, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null and
    // throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root even when it was just attached, so a missing child still throws after
    // the root has been added to the parent.
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first failure ends the search, so if both
   * fourthFieldLayout and titleTV were absent only fourthFieldLayout's ID would be reported. The
   * root must be a CardView; that cast comes only after all 22 lookups succeed, so a missing child
   * is reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static ItemImeiSummaryIsraelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // set to the ID that failed; the block never falls through because it ends in a return.
    missingId: {
      id = R.id.fifthFieldLabelTextView;
      // The generic result is cast to the variable's type at this assignment, so a view of another
      // type under this ID throws ClassCastException here instead of returning null.
      TextView fifthFieldLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthFieldLabelTextView == null) {
        // A null result means no view under rootView carries this ID.
        break missingId;
      }

      id = R.id.fifthFieldLayout;
      LinearLayout fifthFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthFieldLayout == null) {
        break missingId;
      }

      id = R.id.fifthFieldTextView;
      TextView fifthFieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthFieldTextView == null) {
        break missingId;
      }

      id = R.id.firstFieldLabelTextView;
      TextView firstFieldLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldLabelTextView == null) {
        break missingId;
      }

      id = R.id.firstFieldLayout;
      LinearLayout firstFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldLayout == null) {
        break missingId;
      }

      id = R.id.firstFieldTextView;
      TextView firstFieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldTextView == null) {
        break missingId;
      }

      id = R.id.firstRowLayout;
      LinearLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.fourthFieldLabelTextView;
      TextView fourthFieldLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthFieldLabelTextView == null) {
        break missingId;
      }

      id = R.id.fourthFieldLayout;
      LinearLayout fourthFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthFieldLayout == null) {
        break missingId;
      }

      id = R.id.fourthFieldTextView;
      TextView fourthFieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthFieldTextView == null) {
        break missingId;
      }

      // The view under R.id.line must be an ImageView or ImageView subclass for this assignment to
      // succeed.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.secondFieldLabelTextView;
      TextView secondFieldLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondFieldLabelTextView == null) {
        break missingId;
      }

      id = R.id.secondFieldLayout;
      LinearLayout secondFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFieldLayout == null) {
        break missingId;
      }

      id = R.id.secondFieldTextView;
      TextView secondFieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondFieldTextView == null) {
        break missingId;
      }

      id = R.id.secondRowLayout;
      LinearLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = R.id.sixthFieldLabelTextView;
      TextView sixthFieldLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthFieldLabelTextView == null) {
        break missingId;
      }

      id = R.id.sixthFieldLayout;
      LinearLayout sixthFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthFieldLayout == null) {
        break missingId;
      }

      id = R.id.sixthFieldTextView;
      TextView sixthFieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthFieldTextView == null) {
        break missingId;
      }

      id = R.id.thirdFieldLabelTextView;
      TextView thirdFieldLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdFieldLabelTextView == null) {
        break missingId;
      }

      id = R.id.thirdFieldLayout;
      LinearLayout thirdFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdFieldLayout == null) {
        break missingId;
      }

      id = R.id.thirdFieldTextView;
      TextView thirdFieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdFieldTextView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; every one of them is the
      // same type as its parameter, so a swap between two views of the same type would go
      // unnoticed.
      return new ItemImeiSummaryIsraelBinding((CardView) rootView, fifthFieldLabelTextView,
          fifthFieldLayout, fifthFieldTextView, firstFieldLabelTextView, firstFieldLayout,
          firstFieldTextView, firstRowLayout, fourthFieldLabelTextView, fourthFieldLayout,
          fourthFieldTextView, line, secondFieldLabelTextView, secondFieldLayout, secondFieldTextView,
          secondRowLayout, sixthFieldLabelTextView, sixthFieldLayout, sixthFieldTextView,
          thirdFieldLabelTextView, thirdFieldLayout, thirdFieldTextView, titleTV);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing titleTV
    // produces a message ending in id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field, matching the @NonNull
    // annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
