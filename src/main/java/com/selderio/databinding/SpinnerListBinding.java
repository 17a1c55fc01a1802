package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderio.R;

/** The type Spinner list binding. */
public final class SpinnerListBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  /** The Text 1. */
  @NonNull public final TextView text1;

  private SpinnerListBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate spinner list binding.
   *
   * @param inflater the inflater
   * @return the spinner list binding
   */
  @NonNull
  public static SpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate spinner list binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the spinner list binding
   */
  @NonNull
  public static SpinnerListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so its own root comes back, not the parent.
    // Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.spinner_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind spinner list binding.
   *
   * @param rootView the root view
   * @return the spinner list binding
   */
  @NonNull
  public static SpinnerListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root view itself, not a child, so text1 and getRoot() return the same TextView.
    TextView text1 = (TextView) rootView;

    // The root of spinner_list must be a TextView, or both casts throw a ClassCastException.
    return new SpinnerListBinding((TextView) rootView, text1);
  }
}
