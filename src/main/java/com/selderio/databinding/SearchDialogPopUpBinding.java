/*
 * Holds direct references to the views of the search_dialog_pop_up layout under a RelativeLayout
 * root. These are a search text field with its icon, a RecyclerView, a title, a selectAll text
 * view, an OK button and three nested RelativeLayouts. Both inflate overloads end in bind, which
 * finds the nine views by id in a fixed order and throws on the first one that is absent. The
 * private constructor runs only after every lookup has succeeded, so each public field is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * View binding for the search_dialog_pop_up layout.
 */
@SuppressWarnings("unchecked")
public final class SearchDialogPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainSearchLayout;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView searchIconDialog;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final EditText searchTextFieldDialog;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final RelativeLayout topLayout;

  private SearchDialogPopUpBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout mainSearchLayout, @NonNull final TextView okButton,
      @NonNull final ImageView searchIconDialog, @NonNull final RelativeLayout searchLayout,
      @NonNull final RecyclerView searchRecyclerView,
      @NonNull final EditText searchTextFieldDialog, @NonNull final TextView searchTitle,
      @NonNull final TextView selectAll, @NonNull final RelativeLayout topLayout) {
    this.rootView = rootView;
    this.mainSearchLayout = mainSearchLayout;
    this.okButton = okButton;
    this.searchIconDialog = searchIconDialog;
    this.searchLayout = searchLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.searchTextFieldDialog = searchTextFieldDialog;
    this.searchTitle = searchTitle;
    this.selectAll = selectAll;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogPopUpBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false, so the returned
    // root is detached and has no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogPopUpBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is never allowed to attach, so it returns the layout's own root; the parent
    // only supplies layout parameters. Attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.search_dialog_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root has been added, so a missing id throws while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static SearchDialogPopUpBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both searchTitle and selectAll were missing, only searchTitle is reported, because its
    // lookup comes first and the block ends at the first null.
    missingId: {
      id = R.id.mainSearchLayout;
      RelativeLayout mainSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLayout == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.searchIconDialog;
      ImageView searchIconDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchIconDialog == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchTextFieldDialog;
      EditText searchTextFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchTextFieldDialog == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all the lookups, so a root of another type
      // fails with ClassCastException rather than a missing-id message.
      return new SearchDialogPopUpBinding((RelativeLayout) rootView, mainSearchLayout, okButton,
          searchIconDialog, searchLayout, searchRecyclerView, searchTextFieldDialog, searchTitle,
          selectAll, topLayout);
    }
    // The id always comes from R.id here, so getResourceName can resolve it into the full name
    // shown in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
