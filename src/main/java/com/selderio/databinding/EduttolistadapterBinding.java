/*
 * Connects the eduttolistadapter layout to typed fields. inflate builds the tree from that
 * resource and gives its RelativeLayout root to bind. bind finds two LinearLayouts, a
 * RelativeLayout and a TextView by ID, in a fixed order, and wraps them with the root. The first
 * ID not found ends binding with a NullPointerException that names it.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class EduttolistadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentholder;

  @NonNull
  public final LinearLayout imeiItemHolder;

  @NonNull
  public final RelativeLayout relImei;

  @NonNull
  public final TextView txtOfflineimeiImeivalue;

  private EduttolistadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentholder, @NonNull LinearLayout imeiItemHolder,
      @NonNull RelativeLayout relImei, @NonNull TextView txtOfflineimeiImeivalue) {
    // All fields are final, so the binding keeps pointing at the same views for its whole life.
    this.rootView = rootView;
    this.contentholder = contentholder;
    this.imeiItemHolder = imeiItemHolder;
    this.relImei = relImei;
    this.txtOfflineimeiImeivalue = txtOfflineimeiImeivalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduttolistadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduttolistadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // root; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.eduttolistadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduttolistadapterBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out here, so a binding is returned only when all four views exist
    // below the root.
    missingId: {
      id = R.id.contentholder;
      LinearLayout contentholder = ViewBindings.findChildViewById(rootView, id);
      if (contentholder == null) {
        break missingId;
      }

      id = R.id.imei_item_holder;
      LinearLayout imeiItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (imeiItemHolder == null) {
        break missingId;
      }

      id = R.id.rel_imei;
      RelativeLayout relImei = ViewBindings.findChildViewById(rootView, id);
      if (relImei == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_imeivalue;
      TextView txtOfflineimeiImeivalue = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiImeivalue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new EduttolistadapterBinding((RelativeLayout) rootView, contentholder, imeiItemHolder,
          relImei, txtOfflineimeiImeivalue);
    }
    // If rel_imei is missing while the first two exist, id holds R.id.rel_imei, the message ends
    // in id/rel_imei, and txt_offlineimei_imeivalue is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
