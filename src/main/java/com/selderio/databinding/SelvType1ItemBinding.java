/*
 * Binds the selv_type1_item layout, a CardView containing a header RelativeLayout, a RecyclerView
 * and two text views, to typed fields. inflate creates the view tree and hands its root to bind;
 * bind resolves the four children and builds the binding only if none is missing.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class SelvType1ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Only the RecyclerView itself is bound here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView labelValueRecyclerView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView titleTV;

  private SelvType1ItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView labelValueRecyclerView, @NonNull TextView line,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.labelValueRecyclerView = labelValueRecyclerView;
    this.line = line;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvType1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvType1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the card itself; when attachToParent is true the
    // card is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.selv_type1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvType1ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ends at the first missing child in the order below, so a layout lacking both line and
    // titleTV reports line.
    missingId: {
      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.labelValueRecyclerView;
      RecyclerView labelValueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelValueRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Requires the root to be a CardView; another root type fails this cast.
      return new SelvType1ItemBinding((CardView) rootView, headerLayout, labelValueRecyclerView,
          line, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
