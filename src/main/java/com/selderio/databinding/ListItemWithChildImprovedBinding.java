/*
 * Binds the improved list item layout, which has the same child set as the plain variant: a
 * LinearLayout root containing main_ll, rela1, right_arrow and title. inflate inflates the layout
 * without attaching it, adds it to the parent when asked, and passes it to bind. bind checks those
 * children in that order and throws naming the first one missing.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ListItemWithChildImprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a child by id, so this is a separate view from the root.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final LinearLayout rela1;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView title;

  private ListItemWithChildImprovedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLl, @NonNull LinearLayout rela1, @NonNull ImageView rightArrow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mainLl = mainLl;
    this.rela1 = rela1;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWithChildImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view has no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWithChildImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns this item's root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.list_item_with_child_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWithChildImprovedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so a break carries the id of the view that was not found
    // out of the block.
    missingId: {
      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.rela1;
      LinearLayout rela1 = ViewBindings.findChildViewById(rootView, id);
      if (rela1 == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      // The result is assigned as an ImageView, so a view of an unrelated class under right_arrow
      // fails at the assignment.
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout must use that type as its root.
      return new ListItemWithChildImprovedBinding((LinearLayout) rootView, mainLl, rela1,
          rightArrow, title);
    }
    // Example: if all views are found except title, id still equals R.id.title here and
    // getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
