/*
 * Binds the searchable channel-code dialog layout, which adds a search icon, a search container
 * and an EditText to the list, close button, title and button bar of the plain dialog. Callers
 * reach it through inflate or bind, and both paths run the same seven lookups. The constructor
 * sets every field, all non-null, and getRoot exposes the RelativeLayout holding them, so a dialog
 * can take getRoot as its content and read the fields directly.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ChannelCodeSearchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView channelCodeRecyclerView;

  @NonNull
  public final Button closeDialog;

  @NonNull
  public final ImageView searchIconDialog;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchTextFieldDialog;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout viewButtons;

  private ChannelCodeSearchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView channelCodeRecyclerView, @NonNull Button closeDialog,
      @NonNull ImageView searchIconDialog, @NonNull RelativeLayout searchLayout,
      @NonNull EditText searchTextFieldDialog, @NonNull TextView title,
      @NonNull RelativeLayout viewButtons) {
    this.rootView = rootView;
    this.channelCodeRecyclerView = channelCodeRecyclerView;
    this.closeDialog = closeDialog;
    this.searchIconDialog = searchIconDialog;
    this.searchLayout = searchLayout;
    this.searchTextFieldDialog = searchTextFieldDialog;
    this.title = title;
    this.viewButtons = viewButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCodeSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCodeSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the dialog root itself; addView
    // then attaches it only when the caller asks, and bind always receives the inflated view.
    View root = inflater.inflate(R.layout.channel_code_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCodeSearchDialogBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order the fields are declared; with searchLayout absent, id is
    // R.id.searchLayout at the break, and later views such as searchTextFieldDialog are never
    // checked.
    missingId: {
      id = R.id.channelCodeRecyclerView;
      RecyclerView channelCodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelCodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      Button closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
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

      id = R.id.searchTextFieldDialog;
      EditText searchTextFieldDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchTextFieldDialog == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewButtons;
      RelativeLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      // The constructor runs only after every lookup returns non-null, which upholds the @NonNull
      // promise on each public field.
      return new ChannelCodeSearchDialogBinding((RelativeLayout) rootView, channelCodeRecyclerView,
          closeDialog, searchIconDialog, searchLayout, searchTextFieldDialog, title, viewButtons);
    }
    // The message combines a fixed prefix with the missing view's full resource name, so a layout
    // edit that drops or renames an ID fails here at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
