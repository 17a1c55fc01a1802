/*
 * Binds the views of the cardview_month_parent_view layout, a TextView, an ImageView, a
 * RelativeLayout and two RecyclerViews under a RelativeLayout root, to typed fields. Either
 * inflate method creates the layout and hands its root to bind. bind looks up the five children by
 * ID, throws naming the first one absent, and otherwise returns the binding.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CardviewMonthParentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attributeHeaderText;

  @NonNull
  public final ImageView expandableArrow;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * bind sets no adapter or layout manager on either RecyclerView; it only stores the found views.
   */
  @NonNull
  public final RecyclerView recyclerViewAttributeSub;

  @NonNull
  public final RecyclerView recyclerViewLabelData;

  private CardviewMonthParentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attributeHeaderText, @NonNull ImageView expandableArrow,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView recyclerViewAttributeSub,
      @NonNull RecyclerView recyclerViewLabelData) {
    this.rootView = rootView;
    this.attributeHeaderText = attributeHeaderText;
    this.expandableArrow = expandableArrow;
    this.headerLayout = headerLayout;
    this.recyclerViewAttributeSub = recyclerViewAttributeSub;
    this.recyclerViewLabelData = recyclerViewLabelData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMonthParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMonthParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout's root, not parent, is returned and passed to bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cardview_month_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMonthParentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the first missing ID. With only
    // recyclerViewLabelData absent, all four earlier checks pass and the message names
    // recyclerViewLabelData.
    missingId: {
      id = R.id.attributeHeaderText;
      TextView attributeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (attributeHeaderText == null) {
        break missingId;
      }

      id = R.id.expandableArrow;
      ImageView expandableArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandableArrow == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttributeSub;
      RecyclerView recyclerViewAttributeSub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributeSub == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabelData;
      RecyclerView recyclerViewLabelData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabelData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CardviewMonthParentViewBinding((RelativeLayout) rootView, attributeHeaderText,
          expandableArrow, headerLayout, recyclerViewAttributeSub, recyclerViewLabelData);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
