/*
 * Maps the report list row to seven typed child views covering title, duration, price and a line
 * text. The root is a RelativeLayout. inflate creates the tree from ipp_report_list_item and
 * passes it to bind. bind finds each child by id and throws, naming the first one that is absent.
 * priceLayout is a nested RelativeLayout found among the children; it is not the root.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Fields are assigned once by the private constructor and never reassigned, so each binding stays
 * tied to the one row it was built from.
 */
public final class IppReportListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView title;

  private IppReportListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView durationLabel, @NonNull TextView durationValue, @NonNull TextView lineView,
      @NonNull TextView priceLabel, @NonNull RelativeLayout priceLayout,
      @NonNull TextView priceValue, @NonNull TextView title) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller decides where the row is placed.
   */
  @NonNull
  public static IppReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IppReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row root. Inflating with attach set would
    // return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.ipp_report_list_item, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IppReportListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from durationLabel to title. Only the first absent view is reported, even if
    // several are absent.
    missingId: {
      id = R.id.durationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationValue;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.lineView;
      TextView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root. Any other root type throws ClassCastException
      // here, even after every child was found.
      return new IppReportListItemBinding((RelativeLayout) rootView, durationLabel, durationValue,
          lineView, priceLabel, priceLayout, priceValue, title);
    }
    // Only reached by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
