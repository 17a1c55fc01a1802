/*
 * Wraps the IMEI summary detail layout, which exposes no child views, so the binding holds only
 * its root. The inflate methods produce the root and pass it to bind. bind checks it for null and
 * casts it to RelativeLayout; with no ids to look up, there is no missing-view path.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderio.R;

import java.util.Objects;

public final class ActivityImeiSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityImeiSummaryDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImeiSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImeiSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imei_summary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImeiSummaryDetailBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast; a non-null root of another class fails at the cast instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityImeiSummaryDetailBinding((RelativeLayout) rootView);
  }
}
