/*
 * Holds the single text field of the custom_text_box_view layout together with its LinearLayout
 * root. inflate builds the layout and passes it to bind, which requires the field to exist before
 * it returns a holder.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CustomTextBoxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText textAnswerOption;

  private CustomTextBoxViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText textAnswerOption) {
    this.rootView = rootView;
    this.textAnswerOption = textAnswerOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; the view is attached by addView afterwards
   * only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static CustomTextBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_text_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, id always names textAnswerOption when the throw is reached, so a missing
   * field reports that resource name. A root that is not a LinearLayout fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static CustomTextBoxViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textAnswerOption;
      EditText textAnswerOption = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerOption == null) {
        break missingId;
      }

      return new CustomTextBoxViewBinding((LinearLayout) rootView, textAnswerOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
