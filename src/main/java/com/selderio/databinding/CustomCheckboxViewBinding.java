/*
 * Holds typed references to the views of the custom_checkbox_view layout: an icon, a comment field
 * and an option label inside a RelativeLayout root. The inflate overloads build the view tree and
 * hand it to bind. bind finds each child by id and creates the holder only when all three are
 * present, so every instance has all of its references set. A caller may also pass a view it has
 * already inflated straight to bind.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class CustomCheckboxViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBoxIcon;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView optionText;

  private CustomCheckboxViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkBoxIcon, @NonNull EditText commentEditText,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.commentEditText = commentEditText;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the inflater ignores the layout params written
   * on the root in XML.
   */
  @NonNull
  public static CustomCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root; attaching
   * is done by hand afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CustomCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_checkbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and keeps the current id in id. The first child not
   * found breaks out of the labeled block, and its resource name goes into the exception message.
   * For example, a missing commentEditText is reported even if optionText is also absent. A root
   * that is not a RelativeLayout fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static CustomCheckboxViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkBoxIcon;
      ImageView checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      return new CustomCheckboxViewBinding((RelativeLayout) rootView, checkBoxIcon, commentEditText,
          optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
