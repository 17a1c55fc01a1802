/*
 * Binds the bulleted list item layout: a LinearLayout root holding one required TextView, title.
 * inflate inflates the layout detached, adds the view to the parent when asked, and passes it to
 * bind, which throws naming the id if the title is absent.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ListItemWithBulletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ListItemWithBulletBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWithBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view has no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWithBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root; the parent is only used
    // for layout params until addView below.
    View root = inflater.inflate(R.layout.list_item_with_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWithBulletBinding bind(@NonNull View rootView) {
    // With a single required child, the lookup and the failure are written inline without a
    // labeled block.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up, so the layout's root must be a LinearLayout.
    return new ListItemWithBulletBinding((LinearLayout) rootView, title);
  }
}
