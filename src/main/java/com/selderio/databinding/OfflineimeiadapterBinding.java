/*
 * Wraps one offline IMEI list row: inflate builds the RelativeLayout root from
 * R.layout.offlineimeiadapter and bind finds sixteen child views by id, containers, an ImageView
 * and pairs of label and value TextViews, keeping each as a public final field. Views are looked
 * up once, so a holder of this binding can refill the fields on every reuse without repeated
 * searches. bind stops at the first id it cannot find and throws with that id's resource name, so
 * an instance always has all sixteen views.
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

public final class OfflineimeiadapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liSales;

  @NonNull
  public final LinearLayout liStore;

  @NonNull
  public final RelativeLayout relImei;

  @NonNull
  public final ImageView txtOfflineimeiCancel;

  @NonNull
  public final TextView txtOfflineimeiCreatedate;

  @NonNull
  public final TextView txtOfflineimeiCreatedatevalue;

  @NonNull
  public final TextView txtOfflineimeiFsmid;

  @NonNull
  public final TextView txtOfflineimeiFsmvalue;

  @NonNull
  public final TextView txtOfflineimeiImeitext;

  @NonNull
  public final TextView txtOfflineimeiImeivalue;

  @NonNull
  public final TextView txtOfflineimeiInvoiceno;

  @NonNull
  public final TextView txtOfflineimeiInvoicevalue;

  @NonNull
  public final TextView txtOfflineimeiSales;

  @NonNull
  public final TextView txtOfflineimeiSalesvalue;

  @NonNull
  public final TextView txtOfflineimeiStore;

  @NonNull
  public final TextView txtOfflineimeiStorevalue;

  /**
   * Private, so instances come only from bind, after every view has been found; the argument order
   * must match the field order used in the call from bind.
   */
  private OfflineimeiadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liSales, @NonNull LinearLayout liStore,
      @NonNull RelativeLayout relImei, @NonNull ImageView txtOfflineimeiCancel,
      @NonNull TextView txtOfflineimeiCreatedate,
      @NonNull TextView txtOfflineimeiCreatedatevalue, @NonNull TextView txtOfflineimeiFsmid,
      @NonNull TextView txtOfflineimeiFsmvalue, @NonNull TextView txtOfflineimeiImeitext,
      @NonNull TextView txtOfflineimeiImeivalue, @NonNull TextView txtOfflineimeiInvoiceno,
      @NonNull TextView txtOfflineimeiInvoicevalue, @NonNull TextView txtOfflineimeiSales,
      @NonNull TextView txtOfflineimeiSalesvalue, @NonNull TextView txtOfflineimeiStore,
      @NonNull TextView txtOfflineimeiStorevalue) {
    this.rootView = rootView;
    this.liSales = liSales;
    this.liStore = liStore;
    this.relImei = relImei;
    this.txtOfflineimeiCancel = txtOfflineimeiCancel;
    this.txtOfflineimeiCreatedate = txtOfflineimeiCreatedate;
    this.txtOfflineimeiCreatedatevalue = txtOfflineimeiCreatedatevalue;
    this.txtOfflineimeiFsmid = txtOfflineimeiFsmid;
    this.txtOfflineimeiFsmvalue = txtOfflineimeiFsmvalue;
    this.txtOfflineimeiImeitext = txtOfflineimeiImeitext;
    this.txtOfflineimeiImeivalue = txtOfflineimeiImeivalue;
    this.txtOfflineimeiInvoiceno = txtOfflineimeiInvoiceno;
    this.txtOfflineimeiInvoicevalue = txtOfflineimeiInvoicevalue;
    this.txtOfflineimeiSales = txtOfflineimeiSales;
    this.txtOfflineimeiSalesvalue = txtOfflineimeiSalesvalue;
    this.txtOfflineimeiStore = txtOfflineimeiStore;
    this.txtOfflineimeiStorevalue = txtOfflineimeiStorevalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root gets no layout params from a container.
   */
  @NonNull
  public static OfflineimeiadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to produce suitable layout params. When
   * attachToParent is true the root is added with addView afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static OfflineimeiadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offlineimeiadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds the id currently being looked up, so after a break it still names the view that was
   * missing. For example, if li_sales and li_store are present but rel_imei is absent, the
   * exception names rel_imei and no later view is searched.
   */
  @NonNull
  public static OfflineimeiadapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, from the two containers through to the value texts, and
      // this order decides which id is reported when several are missing.
      id = R.id.li_sales;
      LinearLayout liSales = ViewBindings.findChildViewById(rootView, id);
      if (liSales == null) {
        break missingId;
      }

      id = R.id.li_store;
      LinearLayout liStore = ViewBindings.findChildViewById(rootView, id);
      if (liStore == null) {
        break missingId;
      }

      id = R.id.rel_imei;
      RelativeLayout relImei = ViewBindings.findChildViewById(rootView, id);
      if (relImei == null) {
        break missingId;
      }

      // This id is assigned to an ImageView here; if the layout gives it a different view type,
      // the assignment throws ClassCastException instead of the missing-view message.
      id = R.id.txt_offlineimei_cancel;
      ImageView txtOfflineimeiCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiCancel == null) {
        break missingId;
      }

      // The label and value texts are checked in pairs, each label just before its value.
      id = R.id.txt_offlineimei_createdate;
      TextView txtOfflineimeiCreatedate = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiCreatedate == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_createdatevalue;
      TextView txtOfflineimeiCreatedatevalue = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiCreatedatevalue == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_fsmid;
      TextView txtOfflineimeiFsmid = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiFsmid == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_fsmvalue;
      TextView txtOfflineimeiFsmvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiFsmvalue == null) {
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

      id = R.id.txt_offlineimei_invoiceno;
      TextView txtOfflineimeiInvoiceno = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiInvoiceno == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_invoicevalue;
      TextView txtOfflineimeiInvoicevalue = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiInvoicevalue == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_sales;
      TextView txtOfflineimeiSales = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiSales == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_salesvalue;
      TextView txtOfflineimeiSalesvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiSalesvalue == null) {
        break missingId;
      }

      id = R.id.txt_offlineimei_store;
      TextView txtOfflineimeiStore = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiStore == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all sixteen views were found.
      id = R.id.txt_offlineimei_storevalue;
      TextView txtOfflineimeiStorevalue = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineimeiStorevalue == null) {
        break missingId;
      }

      // The root itself is cast, so the row layout's top-level view must be a RelativeLayout or
      // this throws ClassCastException.
      return new OfflineimeiadapterBinding((RelativeLayout) rootView, liSales, liStore, relImei,
          txtOfflineimeiCancel, txtOfflineimeiCreatedate, txtOfflineimeiCreatedatevalue,
          txtOfflineimeiFsmid, txtOfflineimeiFsmvalue, txtOfflineimeiImeitext,
          txtOfflineimeiImeivalue, txtOfflineimeiInvoiceno, txtOfflineimeiInvoicevalue,
          txtOfflineimeiSales, txtOfflineimeiSalesvalue, txtOfflineimeiStore,
          txtOfflineimeiStorevalue);
    }
    // Only reached through a break, when id is the first absent view; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
