/*
 * Holds typed references to the views of imei_search_dynamic_main, whose root is a LinearLayout.
 * dateLayout is that root itself, while five other views are looked up as children. inflate
 * creates the layout unattached, optionally adds it to a parent and then binds it. bind checks the
 * children in a fixed order and throws naming the first one it does not find.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ImeiSearchDynamicMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dateLayout refers to the same object as rootView, because bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView dividerIV;

  @NonNull
  public final RecyclerView imeiDetailRecyclerView;

  @NonNull
  public final TextView imeiTitle;

  @NonNull
  public final RecyclerView proofRecyclerView;

  @NonNull
  public final Button uploadButton;

  /**
   * The arguments are stored as given. bind is the only caller and passes the root twice, once as
   * rootView and once as dateLayout.
   */
  private ImeiSearchDynamicMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull ImageView dividerIV,
      @NonNull RecyclerView imeiDetailRecyclerView, @NonNull TextView imeiTitle,
      @NonNull RecyclerView proofRecyclerView, @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dividerIV = dividerIV;
    this.imeiDetailRecyclerView = imeiDetailRecyclerView;
    this.imeiTitle = imeiTitle;
    this.proofRecyclerView = proofRecyclerView;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImeiSearchDynamicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImeiSearchDynamicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.imei_search_dynamic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImeiSearchDynamicMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // dateLayout is the root cast directly, so it can never be reported as missing, and no id is
      // set for it.
      LinearLayout dateLayout = (LinearLayout) rootView;
      // The lookups run in this order: divider, IMEI list, title, proof list, upload button. The
      // first one that fails decides which id is reported.
      id = R.id.dividerIV;
      ImageView dividerIV = ViewBindings.findChildViewById(rootView, id);
      if (dividerIV == null) {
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
      // The upload button is typed as Button. A view with this id but an incompatible class would
      // fail at the cast rather than reach the null check.
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so it appears both as the root and as
      // dateLayout.
      return new ImeiSearchDynamicMainBinding((LinearLayout) rootView, dateLayout, dividerIV,
          imeiDetailRecyclerView, imeiTitle, proofRecyclerView, uploadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the first child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
