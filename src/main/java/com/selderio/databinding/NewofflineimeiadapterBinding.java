/*
 * Holds typed references to the seven required views of the newofflineimeiadapter layout: a
 * RelativeLayout root with two LinearLayouts, an ImageView, a nested RelativeLayout and three
 * TextViews. Callers get an instance through inflate or bind; inflate creates the view tree, and
 * bind checks every required id in a fixed order, returning the filled holder or throwing with the
 * first id not found. The fields are final and public, so each binding stays tied to the one view
 * tree it was built from.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class NewofflineimeiadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentholder;

  @NonNull
  public final LinearLayout imeiItemHolder;

  @NonNull
  public final ImageView imgOfflineimeiCancel;

  @NonNull
  public final RelativeLayout relImei;

  @NonNull
  public final TextView txtCreatedate;

  @NonNull
  public final TextView txtOfflineimeiImeitext;

  @NonNull
  public final TextView txtOfflineimeiImeivalue;

  /**
   * Every argument is non-null by the time bind reaches this constructor; the fields keep these
   * exact instances, so a freshly inflated tree needs a new binding.
   */
  private NewofflineimeiadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentholder, @NonNull LinearLayout imeiItemHolder,
      @NonNull ImageView imgOfflineimeiCancel, @NonNull RelativeLayout relImei,
      @NonNull TextView txtCreatedate, @NonNull TextView txtOfflineimeiImeitext,
      @NonNull TextView txtOfflineimeiImeivalue) {
    this.rootView = rootView;
    this.contentholder = contentholder;
    this.imeiItemHolder = imeiItemHolder;
    this.imgOfflineimeiCancel = imgOfflineimeiCancel;
    this.relImei = relImei;
    this.txtCreatedate = txtCreatedate;
    this.txtOfflineimeiImeitext = txtOfflineimeiImeitext;
    this.txtOfflineimeiImeivalue = txtOfflineimeiImeivalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewofflineimeiadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewofflineimeiadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens separately below, and only
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.newofflineimeiadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewofflineimeiadapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several ids are missing only the earliest is reported;
    // for example, contentholder is reported ahead of imei_item_holder.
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

      id = R.id.img_offlineimei_cancel;
      ImageView imgOfflineimeiCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgOfflineimeiCancel == null) {
        break missingId;
      }

      // The lookup is generic, so if the view under rel_imei is not a RelativeLayout, the
      // assignment throws ClassCastException instead of reporting a missing view.
      id = R.id.rel_imei;
      RelativeLayout relImei = ViewBindings.findChildViewById(rootView, id);
      if (relImei == null) {
        break missingId;
      }

      id = R.id.txt_createdate;
      TextView txtCreatedate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedate == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_imeitext;
      TextView txtOfflineimeiImeitext = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiImeitext == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_imeivalue;
      TextView txtOfflineimeiImeivalue = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiImeivalue == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned non-null; the root cast also needs the bound
      // view itself to be a RelativeLayout.
      return new NewofflineimeiadapterBinding((RelativeLayout) rootView, contentholder,
          imeiItemHolder, imgOfflineimeiCancel, relImei, txtCreatedate, txtOfflineimeiImeitext,
          txtOfflineimeiImeivalue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so the NullPointerException message
    // identifies the missing id precisely.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
