/*
 * Gives typed access to the views of the imei_search_dynamic_main_improved layout, whose root is a
 * CardView. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * seven descendant views by id and only then calls the private constructor, so a built instance
 * never holds a null view. Callers that already hold an inflated root can call bind directly.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ImeiSearchDynamicMainImprovedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView dividerIV;

  @NonNull
  public final RelativeLayout dynamicImprovedLayout;

  @NonNull
  public final RecyclerView imeiDetailRecyclerView;

  @NonNull
  public final TextView imeiTitle;

  @NonNull
  public final RecyclerView proofRecyclerView;

  @NonNull
  public final Button uploadButton;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ImeiSearchDynamicMainImprovedBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dateLayout, @NonNull ImageView dividerIV,
      @NonNull RelativeLayout dynamicImprovedLayout,
      @NonNull RecyclerView imeiDetailRecyclerView, @NonNull TextView imeiTitle,
      @NonNull RecyclerView proofRecyclerView, @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dividerIV = dividerIV;
    this.dynamicImprovedLayout = dynamicImprovedLayout;
    this.imeiDetailRecyclerView = imeiDetailRecyclerView;
    this.imeiTitle = imeiTitle;
    this.proofRecyclerView = proofRecyclerView;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImeiSearchDynamicMainImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImeiSearchDynamicMainImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is kept false so the returned view is the layout root, which bind must search.
    View root = inflater.inflate(R.layout.imei_search_dynamic_main_improved, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attachToParent may
    // be true only when parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImeiSearchDynamicMainImprovedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dateLayout;
      // Lookups search the views under rootView in field order, and the first absent view ends the
      // scan.
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dividerIV;
      ImageView dividerIV = ViewBindings.findChildViewById(rootView, id);
      if (dividerIV == null) {
        break missingId;
      }

      id = R.id.dynamicImprovedLayout;
      RelativeLayout dynamicImprovedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImprovedLayout == null) {
        break missingId;
      }

      id = R.id.imeiDetailRecyclerView;
      RecyclerView imeiDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imeiDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.imeiTitle;
      TextView imeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (imeiTitle == null) {
        break missingId;
      }

      id = R.id.proofRecyclerView;
      RecyclerView proofRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (proofRecyclerView == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CardView.
      return new ImeiSearchDynamicMainImprovedBinding((CardView) rootView, dateLayout, dividerIV,
          dynamicImprovedLayout, imeiDetailRecyclerView, imeiTitle, proofRecyclerView, uploadButton);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.selderio:id/dateLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so id is the last id assigned. If dateLayout and
    // dividerIV are found but dynamicImprovedLayout is absent, id is R.id.dynamicImprovedLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
