/*
 * Binds the views of the cardview_display_share_main layout to typed final fields. These are three
 * numbered category rows, each with a layout, add and subtract buttons and an editable text field,
 * plus a brand label, an arrow and the container layouts. Both inflate methods end in bind, which
 * looks up each required child by id in a fixed order and throws with the resource name of the
 * first one it does not find, so a returned instance always has every field set. The root must be
 * a RelativeLayout and is held both as the root and as displayShareMainLayoutMain.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Holds references only and changes no view state; every field points into the hierarchy under
 * rootView.
 */
public final class CardviewDisplayShareMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView category1AddButton;

  @NonNull
  public final RelativeLayout category1Layout;

  @NonNull
  public final ImageView category1SubtractButton;

  @NonNull
  public final EditText category1TextView;

  @NonNull
  public final ImageView category2AddButton;

  @NonNull
  public final RelativeLayout category2Layout;

  @NonNull
  public final ImageView category2SubtractButton;

  @NonNull
  public final EditText category2TextView;

  @NonNull
  public final ImageView category3AddButton;

  @NonNull
  public final RelativeLayout category3Layout;

  @NonNull
  public final ImageView category3SubtractButton;

  @NonNull
  public final EditText category3TextView;

  /**
   * Found by id under the root, so it is a different view from displayShareMainLayoutMain despite
   * the close names.
   */
  @NonNull
  public final RelativeLayout displayShareMainLayout;

  /**
   * Same object as rootView; bind assigns the cast root here instead of doing a lookup.
   */
  @NonNull
  public final RelativeLayout displayShareMainLayoutMain;

  /**
   * Typed LinearLayout in this layout, so code written against RelativeLayout methods cannot take
   * it.
   */
  @NonNull
  public final LinearLayout valuesLayout;

  /**
   * Private, so bind is the only path to an instance; it copies each argument into its field
   * without checks.
   */
  private CardviewDisplayShareMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView brandName, @NonNull ImageView category1AddButton,
      @NonNull RelativeLayout category1Layout, @NonNull ImageView category1SubtractButton,
      @NonNull EditText category1TextView, @NonNull ImageView category2AddButton,
      @NonNull RelativeLayout category2Layout, @NonNull ImageView category2SubtractButton,
      @NonNull EditText category2TextView, @NonNull ImageView category3AddButton,
      @NonNull RelativeLayout category3Layout, @NonNull ImageView category3SubtractButton,
      @NonNull EditText category3TextView, @NonNull RelativeLayout displayShareMainLayout,
      @NonNull RelativeLayout displayShareMainLayoutMain, @NonNull LinearLayout valuesLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.brandName = brandName;
    this.category1AddButton = category1AddButton;
    this.category1Layout = category1Layout;
    this.category1SubtractButton = category1SubtractButton;
    this.category1TextView = category1TextView;
    this.category2AddButton = category2AddButton;
    this.category2Layout = category2Layout;
    this.category2SubtractButton = category2SubtractButton;
    this.category2TextView = category2TextView;
    this.category3AddButton = category3AddButton;
    this.category3Layout = category3Layout;
    this.category3SubtractButton = category3SubtractButton;
    this.category3TextView = category3TextView;
    this.displayShareMainLayout = displayShareMainLayout;
    this.displayShareMainLayoutMain = displayShareMainLayoutMain;
    this.valuesLayout = valuesLayout;
  }

  /**
   * Returns the bound root, the same object as displayShareMainLayoutMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewDisplayShareMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to build the root's layout params from and no attach; the
    // caller adds getRoot() to a tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewDisplayShareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params of its type can be built from the root's attributes;
    // attaching is always done by the next step, never by the inflater.
    View root = inflater.inflate(R.layout.cardview_display_share_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a failed lookup throws with the view already inside
    // parent.
    return bind(root);
  }

  /**
   * Needs an already inflated hierarchy matching this layout; nothing is inflated here.
   */
  @NonNull
  public static CardviewDisplayShareMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each found view falls through to the next lookup. A null leaves the block with id set to
    // that view's id, e.g. if every category1 view resolves but category2AddButton does not,
    // control leaves with id equal to R.id.category2AddButton and the category2 and category3
    // lookups after it never run.
    missingId: {
      id = R.id.arrow;
      // The result is assigned to the declared type, so a view with this id but another class
      // throws ClassCastException here rather than reaching the null check.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.category1AddButton;
      ImageView category1AddButton = ViewBindings.findChildViewById(rootView, id);
      if (category1AddButton == null) {
        break missingId;
      }

      id = R.id.category1Layout;
      RelativeLayout category1Layout = ViewBindings.findChildViewById(rootView, id);
      if (category1Layout == null) {
        break missingId;
      }

      id = R.id.category1SubtractButton;
      ImageView category1SubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (category1SubtractButton == null) {
        break missingId;
      }

      id = R.id.category1TextView;
      EditText category1TextView = ViewBindings.findChildViewById(rootView, id);
      if (category1TextView == null) {
        break missingId;
      }

      id = R.id.category2AddButton;
      ImageView category2AddButton = ViewBindings.findChildViewById(rootView, id);
      if (category2AddButton == null) {
        break missingId;
      }

      id = R.id.category2Layout;
      RelativeLayout category2Layout = ViewBindings.findChildViewById(rootView, id);
      if (category2Layout == null) {
        break missingId;
      }

      id = R.id.category2SubtractButton;
      ImageView category2SubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (category2SubtractButton == null) {
        break missingId;
      }

      id = R.id.category2TextView;
      EditText category2TextView = ViewBindings.findChildViewById(rootView, id);
      if (category2TextView == null) {
        break missingId;
      }

      id = R.id.category3AddButton;
      ImageView category3AddButton = ViewBindings.findChildViewById(rootView, id);
      if (category3AddButton == null) {
        break missingId;
      }

      id = R.id.category3Layout;
      RelativeLayout category3Layout = ViewBindings.findChildViewById(rootView, id);
      if (category3Layout == null) {
        break missingId;
      }

      id = R.id.category3SubtractButton;
      ImageView category3SubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (category3SubtractButton == null) {
        break missingId;
      }

      id = R.id.category3TextView;
      EditText category3TextView = ViewBindings.findChildViewById(rootView, id);
      if (category3TextView == null) {
        break missingId;
      }

      id = R.id.displayShareMainLayout;
      RelativeLayout displayShareMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayShareMainLayout == null) {
        break missingId;
      }

      // The root fills this field with no lookup; the cast throws ClassCastException here if
      // rootView is not a RelativeLayout, before the valuesLayout lookup runs.
      RelativeLayout displayShareMainLayoutMain = (RelativeLayout) rootView;

      id = R.id.valuesLayout;
      // Last lookup, expecting a LinearLayout; passing its null check means all 16 id lookups
      // succeeded.
      LinearLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      // The second cast of rootView repeats one that has already succeeded, so the root and
      // displayShareMainLayoutMain end up the same object.
      return new CardviewDisplayShareMainBinding((RelativeLayout) rootView, arrow, brandName,
          category1AddButton, category1Layout, category1SubtractButton, category1TextView,
          category2AddButton, category2Layout, category2SubtractButton, category2TextView,
          category3AddButton, category3Layout, category3SubtractButton, category3TextView,
          displayShareMainLayout, displayShareMainLayoutMain, valuesLayout);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
