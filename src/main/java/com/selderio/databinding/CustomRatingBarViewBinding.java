/*
 * Holds the views of the custom_rating_bar_view layout: a rating bar, a text display and a comment
 * field in a LinearLayout root. An instance comes either from inflate, which builds the tree, or
 * from calling bind on an existing view. Both paths end in bind's check of each child.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CustomRatingBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ratingComment;

  @NonNull
  public final TextView ratingTextDisplay;

  @NonNull
  public final RatingBar ratingView;

  private CustomRatingBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ratingComment, @NonNull TextView ratingTextDisplay,
      @NonNull RatingBar ratingView) {
    this.rootView = rootView;
    this.ratingComment = ratingComment;
    this.ratingTextDisplay = ratingTextDisplay;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params while inflating, then attaches by hand when asked;
   * attachToParent true with a null parent throws.
   */
  @NonNull
  public static CustomRatingBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_rating_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ratingComment, ratingTextDisplay and ratingView in turn. The labeled block exits at
   * the first null, and the throw after it turns the last assigned id into its resource name for
   * the message.
   */
  @NonNull
  public static CustomRatingBarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ratingComment;
      EditText ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      id = R.id.ratingTextDisplay;
      TextView ratingTextDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextDisplay == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed; a root other than a LinearLayout
      // then fails with ClassCastException.
      return new CustomRatingBarViewBinding((LinearLayout) rootView, ratingComment,
          ratingTextDisplay, ratingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
