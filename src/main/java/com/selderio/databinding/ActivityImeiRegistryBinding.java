/*
 * Binds the views of the IMEI registry screen layout to typed fields, so callers can reach each
 * widget without looking it up by id. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up every required child, wraps the three included sub-layouts in their own binding objects, and
 * only then builds the instance. All fields are final and set once by the private constructor, so
 * a binding describes one fixed view tree.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Holds one reference per required child of the layout plus the root; an instance exists only
 * after bind has found every one of them, so none of the fields is null.
 */
public final class ActivityImeiRegistryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is the top of the inflated tree rather
   * than one of its children, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar apiProgressBar;

  /**
   * A nested binding, not a view: bind finds the included view by id and passes it to
   * ActionbarMainBinding.bind, so widgets inside the action bar are reached through that object's
   * own fields.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final ImageView calendarIV;

  @NonNull
  public final TextView dateLabelTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText endUserNameEditText;

  @NonNull
  public final TextView endUserNameLabelTextView;

  @NonNull
  public final EditText endUserPhoneEditText;

  @NonNull
  public final TextView endUserPhoneLabelTextView;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView imeiCountTextView;

  @NonNull
  public final EditText imeiEditText;

  @NonNull
  public final TextView imeiLabelTextView;

  @NonNull
  public final RecyclerView imeiRecyclerView;

  @NonNull
  public final TextView invoiceNoLabelTextView;

  @NonNull
  public final EditText invoiceNumberEditText;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout noImeiEmptyState;

  @NonNull
  public final ImageView noImeiEmptyStateIV;

  @NonNull
  public final TextView noImeiEmptyStateTextView;

  /**
   * Same pattern as appNavBar, wrapping the included no-internet view in its own binding.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  @NonNull
  public final TextView proofLabelTextView;

  @NonNull
  public final RecyclerView proofRecyclerView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView scanTextView;

  /**
   * Same pattern again, wrapping the included server-error view.
   */
  @NonNull
  public final LayoutServerErrorBinding serverErrorLayout;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final ImageView storeDropDownIV;

  @NonNull
  public final TextView storeLabelTextView;

  @NonNull
  public final TextView storeTextView;

  @NonNull
  public final ImageView userDropDownIV;

  @NonNull
  public final TextView userLabelTextView;

  @NonNull
  public final TextView userTextView;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and must keep
   * the same order as the call at the end of bind; neighbours such as dateLabelTextView and
   * dateTextView share a type, so a swap would still compile and silently mix them up.
   */
  private ActivityImeiRegistryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar apiProgressBar, @NonNull ActionbarMainBinding appNavBar,
      @NonNull ImageView calendarIV, @NonNull TextView dateLabelTextView,
      @NonNull TextView dateTextView, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText endUserNameEditText, @NonNull TextView endUserNameLabelTextView,
      @NonNull EditText endUserPhoneEditText, @NonNull TextView endUserPhoneLabelTextView,
      @NonNull ConstraintLayout formLayout, @NonNull TextView imeiCountTextView,
      @NonNull EditText imeiEditText, @NonNull TextView imeiLabelTextView,
      @NonNull RecyclerView imeiRecyclerView, @NonNull TextView invoiceNoLabelTextView,
      @NonNull EditText invoiceNumberEditText, @NonNull ListView listLabels,
      @NonNull ProgressBar mProgressBar, @NonNull RelativeLayout mainLayout,
      @NonNull ConstraintLayout noImeiEmptyState, @NonNull ImageView noImeiEmptyStateIV,
      @NonNull TextView noImeiEmptyStateTextView, @NonNull LayoutNoInternetBinding noInternetLayout,
      @NonNull TextView proofLabelTextView, @NonNull RecyclerView proofRecyclerView,
      @NonNull Button saveButton, @NonNull TextView scanTextView,
      @NonNull LayoutServerErrorBinding serverErrorLayout, @NonNull ImageView sliderImage,
      @NonNull ImageView storeDropDownIV, @NonNull TextView storeLabelTextView,
      @NonNull TextView storeTextView, @NonNull ImageView userDropDownIV,
      @NonNull TextView userLabelTextView, @NonNull TextView userTextView) {
    this.rootView = rootView;
    this.apiProgressBar = apiProgressBar;
    this.appNavBar = appNavBar;
    this.calendarIV = calendarIV;
    this.dateLabelTextView = dateLabelTextView;
    this.dateTextView = dateTextView;
    this.drawerLayout = drawerLayout;
    this.endUserNameEditText = endUserNameEditText;
    this.endUserNameLabelTextView = endUserNameLabelTextView;
    this.endUserPhoneEditText = endUserPhoneEditText;
    this.endUserPhoneLabelTextView = endUserPhoneLabelTextView;
    this.formLayout = formLayout;
    this.imeiCountTextView = imeiCountTextView;
    this.imeiEditText = imeiEditText;
    this.imeiLabelTextView = imeiLabelTextView;
    this.imeiRecyclerView = imeiRecyclerView;
    this.invoiceNoLabelTextView = invoiceNoLabelTextView;
    this.invoiceNumberEditText = invoiceNumberEditText;
    this.listLabels = listLabels;
    this.mProgressBar = mProgressBar;
    this.mainLayout = mainLayout;
    this.noImeiEmptyState = noImeiEmptyState;
    this.noImeiEmptyStateIV = noImeiEmptyStateIV;
    this.noImeiEmptyStateTextView = noImeiEmptyStateTextView;
    this.noInternetLayout = noInternetLayout;
    this.proofLabelTextView = proofLabelTextView;
    this.proofRecyclerView = proofRecyclerView;
    this.saveButton = saveButton;
    this.scanTextView = scanTextView;
    this.serverErrorLayout = serverErrorLayout;
    this.sliderImage = sliderImage;
    this.storeDropDownIV = storeDropDownIV;
    this.storeLabelTextView = storeLabelTextView;
    this.storeTextView = storeTextView;
    this.userDropDownIV = userDropDownIV;
    this.userLabelTextView = userLabelTextView;
    this.userTextView = userTextView;
  }

  /**
   * Satisfies ViewBinding; the narrower RelativeLayout return type lets callers use it as that
   * class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater does not build layout parameters for the root from a
   * parent, and the view comes back detached.
   */
  @NonNull
  public static ActivityImeiRegistryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static ActivityImeiRegistryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for; with true, LayoutInflater
    // would return the parent instead of the new root, and bind would search the wrong view. The
    // parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_imei_registry, parent, false);
    // Attaching happens before bind, so a missing child is only reported after the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated by any means. A view found under the right id but of a different
   * class fails with ClassCastException at its assignment, because findChildViewById returns a
   * generic type that is cast to the declared variable.
   */
  @NonNull
  public static ActivityImeiRegistryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // The checks run in a fixed order, so when several views are missing only the first one in
    // this order is reported; every id checked before it is known to be present.
    missingId: {
      id = R.id.apiProgressBar;
      // findChildViewById searches the children below rootView, not rootView itself, so the root
      // can never satisfy one of these ids.
      ProgressBar apiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (apiProgressBar == null) {
        break missingId;
      }

      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // Runs only after the include itself was found; this method checks just that the include
      // exists and leaves what lies inside it to ActionbarMainBinding.bind.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.calendarIV;
      ImageView calendarIV = ViewBindings.findChildViewById(rootView, id);
      if (calendarIV == null) {
        break missingId;
      }

      id = R.id.dateLabelTextView;
      TextView dateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // Id and field names differ here (drawer_layout versus drawerLayout), so search the layout
      // XML for the underscored form.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.endUserNameEditText;
      EditText endUserNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (endUserNameEditText == null) {
        break missingId;
      }

      id = R.id.endUserNameLabelTextView;
      TextView endUserNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (endUserNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.endUserPhoneEditText;
      EditText endUserPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (endUserPhoneEditText == null) {
        break missingId;
      }

      id = R.id.endUserPhoneLabelTextView;
      TextView endUserPhoneLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (endUserPhoneLabelTextView == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.imeiCountTextView;
      TextView imeiCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (imeiCountTextView == null) {
        break missingId;
      }

      id = R.id.imeiEditText;
      EditText imeiEditText = ViewBindings.findChildViewById(rootView, id);
      if (imeiEditText == null) {
        break missingId;
      }

      id = R.id.imeiLabelTextView;
      TextView imeiLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (imeiLabelTextView == null) {
        break missingId;
      }

      id = R.id.imeiRecyclerView;
      RecyclerView imeiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imeiRecyclerView == null) {
        break missingId;
      }

      id = R.id.invoiceNoLabelTextView;
      TextView invoiceNoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoLabelTextView == null) {
        break missingId;
      }

      id = R.id.invoiceNumberEditText;
      EditText invoiceNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberEditText == null) {
        break missingId;
      }

      // As with the drawer, the XML id is list_labels while the field is listLabels.
      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // A child RelativeLayout found by id, separate from rootView, which has the same class but
      // is never searched for itself.
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noImeiEmptyState;
      ConstraintLayout noImeiEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (noImeiEmptyState == null) {
        break missingId;
      }

      id = R.id.noImeiEmptyStateIV;
      ImageView noImeiEmptyStateIV = ViewBindings.findChildViewById(rootView, id);
      if (noImeiEmptyStateIV == null) {
        break missingId;
      }

      id = R.id.noImeiEmptyStateTextView;
      TextView noImeiEmptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (noImeiEmptyStateTextView == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The include's own bind runs here, before the remaining ids are checked, so whatever it
      // does with its contents happens ahead of the later lookups.
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      id = R.id.proofLabelTextView;
      TextView proofLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (proofLabelTextView == null) {
        break missingId;
      }

      id = R.id.proofRecyclerView;
      RecyclerView proofRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (proofRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scanTextView;
      TextView scanTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanTextView == null) {
        break missingId;
      }

      id = R.id.serverErrorLayout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      // Same wrapping as the other two includes; the raw included view is not stored, only its
      // binding.
      LayoutServerErrorBinding binding_serverErrorLayout = LayoutServerErrorBinding.bind(serverErrorLayout);

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.storeDropDownIV;
      ImageView storeDropDownIV = ViewBindings.findChildViewById(rootView, id);
      if (storeDropDownIV == null) {
        break missingId;
      }

      id = R.id.storeLabelTextView;
      TextView storeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeTextView;
      TextView storeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeTextView == null) {
        break missingId;
      }

      id = R.id.userDropDownIV;
      ImageView userDropDownIV = ViewBindings.findChildViewById(rootView, id);
      if (userDropDownIV == null) {
        break missingId;
      }

      id = R.id.userLabelTextView;
      TextView userLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelTextView == null) {
        break missingId;
      }

      id = R.id.userTextView;
      TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The three include arguments are the wrapped
      // bindings, not the found views. The cast throws ClassCastException if the layout's root is
      // not a RelativeLayout, even when every child was found.
      return new ActivityImeiRegistryBinding((RelativeLayout) rootView, apiProgressBar,
          binding_appNavBar, calendarIV, dateLabelTextView, dateTextView, drawerLayout,
          endUserNameEditText, endUserNameLabelTextView, endUserPhoneEditText,
          endUserPhoneLabelTextView, formLayout, imeiCountTextView, imeiEditText, imeiLabelTextView,
          imeiRecyclerView, invoiceNoLabelTextView, invoiceNumberEditText, listLabels, mProgressBar,
          mainLayout, noImeiEmptyState, noImeiEmptyStateIV, noImeiEmptyStateTextView,
          binding_noInternetLayout, proofLabelTextView, proofRecyclerView, saveButton,
          scanTextView, binding_serverErrorLayout, sliderImage, storeDropDownIV, storeLabelTextView,
          storeTextView, userDropDownIV, userLabelTextView, userTextView);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, so the message names the XML id; for example, a missing calendar icon gives a message
    // ending in id/calendarIV.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it propagates out of bind and out of either inflate
    // method to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
