/*
 * Binds the channel-code dialog layout: a RecyclerView for the list, a close button, a title and
 * the RelativeLayout holding the buttons. inflate loads the layout and hands it to bind, which
 * finds all four children in declaration order. A binding exists only if every lookup succeeds;
 * otherwise bind throws, naming the first child it could not find.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ChannelCodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView channelCodeRecyclerView;

  @NonNull
  public final Button closeDialog;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout viewButtons;

  private ChannelCodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView channelCodeRecyclerView, @NonNull Button closeDialog,
      @NonNull TextView title, @NonNull RelativeLayout viewButtons) {
    this.rootView = rootView;
    this.channelCodeRecyclerView = channelCodeRecyclerView;
    this.closeDialog = closeDialog;
    this.title = title;
    this.viewButtons = viewButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually after inflation so that bind sees the dialog's own
    // RelativeLayout; letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.channel_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing-view case; the assignment before
    // each lookup is what lets the code after the block know which ID failed.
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

      // The root cast to RelativeLayout is checked only here, after all four children are found.
      return new ChannelCodeDialogBinding((RelativeLayout) rootView, channelCodeRecyclerView,
          closeDialog, title, viewButtons);
    }
    // A root missing both closeDialog and title reports closeDialog, because the lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
