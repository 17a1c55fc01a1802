package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderio.R;

/** The type Spinner item vinu binding. */
public final class SpinnerItemVinuBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  private SpinnerItemVinuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate spinner item vinu binding.
   *
   * @param inflater the inflater
   * @return the spinner item vinu binding
   */
  @NonNull
  public static SpinnerItemVinuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate spinner item vinu binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the spinner item vinu binding
   */
  @NonNull
  public static SpinnerItemVinuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so its own root comes back, not the parent.
    // Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.spinner_item_vinu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind spinner item vinu binding.
   *
   * @param rootView the root view
   * @return the spinner item vinu binding
   */
  @NonNull
  public static SpinnerItemVinuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of spinner_item_vinu must itself be a TextView. Any other root fails this cast with
    // a ClassCastException.
    return new SpinnerItemVinuBinding((TextView) rootView);
  }
}
