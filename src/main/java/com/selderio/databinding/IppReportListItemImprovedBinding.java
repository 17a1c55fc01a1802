/*
 * Maps the card-style report row to typed fields. The root is a CardView; the texts are
 * AppCompatTextView instances, and priceLayout is a RelativeLayout. inflate builds the tree from
 * ipp_report_list_item_improved and calls bind. bind resolves each child by id in a fixed order
 * and throws with the resource name of the first one it cannot find. The field set matches the
 * plain list row binding, but the root type and text types differ, so the two bindings cannot be
 * swapped for each other.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Every field is non-null and final. Instances come only from bind, after all seven lookups have
 * succeeded.
 */
public final class IppReportListItemImprovedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatTextView durationValue;

  @NonNull
  public final AppCompatTextView lineView;

  @NonNull
  public final AppCompatTextView priceLabel;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final AppCompatTextView priceValue;

  @NonNull
  public final AppCompatTextView title;

  private IppReportListItemImprovedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView durationLabel, @NonNull AppCompatTextView durationValue,
      @NonNull AppCompatTextView lineView, @NonNull AppCompatTextView priceLabel,
      @NonNull RelativeLayout priceLayout, @NonNull AppCompatTextView priceValue,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.durationLabel = durationLabel;
    this.durationValue = durationValue;
    this.lineView = lineView;
    this.priceLabel = priceLabel;
    this.priceLayout = priceLayout;
    this.priceValue = priceValue;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the card's layout_*
   * attributes are not resolved against any container.
   */
  @NonNull
  public static IppReportListItemImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IppReportListItemImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the card itself, not the parent, is passed to bind; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.ipp_report_list_item_improved, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IppReportListItemImprovedBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so a break leaves it pointing at the missing view.
    // For example, if only priceValue is absent, id ends as R.id.priceValue.
    missingId: {
      id = R.id.durationLabel;
      AppCompatTextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationValue;
      AppCompatTextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.lineView;
      AppCompatTextView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      AppCompatTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      // The only child here that is not a text view. If the view with this id is a different type,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceValue;
      AppCompatTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a CardView. A layout whose root is some other view throws
      // ClassCastException at this point.
      return new IppReportListItemImprovedBinding((CardView) rootView, durationLabel, durationValue,
          lineView, priceLabel, priceLayout, priceValue, title);
    }
    // Builds the error from the resource name, so the message shows the view's name and not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
