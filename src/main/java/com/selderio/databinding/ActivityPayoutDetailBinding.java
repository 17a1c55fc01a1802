/*
 * Holds typed references to the views of the activity_payout_detail layout, so a screen can reach
 * each one without its own findViewById calls. A caller gets an instance from inflate, which
 * builds the view tree from that layout, or from bind, when the tree already exists. Both routes
 * end in bind, which looks up every required child by ID under the root and passes them all to the
 * private constructor. The result is all-or-nothing: one absent view makes bind throw, so a
 * returned binding never has an empty field. The class sets no text, images or adapters; it only
 * keeps references, including a nested ActionbarMainBinding for the appNavBar child.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The rest of the public surface is the set of
 * final fields, each assigned once in the constructor and never reassigned, so a field read at any
 * time returns the same view object.
 */
public final class ActivityPayoutDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the view it receives to that type;
   * callers read it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ackBtn;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  /**
   * Unlike the other fields, this is not a view but a nested binding built from the child with ID
   * appNavBar, so the action bar's own children are reached through this object's fields.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final Button downloadBtn;

  /**
   * Looked up by the ID drawer_layout, whose underscore spelling differs from the field name;
   * listLabels maps to list_labels the same way, so a search of the layout for either view must
   * use the ID form.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView finalAMountLabel;

  @NonNull
  public final TextView finalAMountValue;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout imeiSnSummaryLayout;

  /**
   * One of three RecyclerViews held here. The binding sets no adapter or layout manager on any of
   * them, so the owning screen must supply both before a list can show rows.
   */
  @NonNull
  public final RecyclerView imeiSnSummaryRecyclerView;

  @NonNull
  public final TextView imeiSnSummaryTitle;

  /**
   * Held as a plain ListView reference; as with the RecyclerViews, attaching an adapter is left to
   * the caller.
   */
  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView monthValue;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final TextView notesTV;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final TextView onTimeActivationLabel;

  @NonNull
  public final TextView onTimeActivationValue;

  @NonNull
  public final TextView outletCodeLabel;

  @NonNull
  public final TextView outletCodeValue;

  @NonNull
  public final LinearLayout outletDetailsLayout;

  @NonNull
  public final RecyclerView outletDetailsRecyclerView;

  @NonNull
  public final TextView outletDetailsTitle;

  @NonNull
  public final TextView outletNameLabel;

  @NonNull
  public final TextView outletNameValue;

  @NonNull
  public final RelativeLayout outletStatusLayout;

  @NonNull
  public final TextView payoutLabel;

  @NonNull
  public final TextView payoutValue;

  @NonNull
  public final LinearLayout payoutVoucherDetailLayout;

  @NonNull
  public final RecyclerView payoutVoucherDetailRecyclerView;

  @NonNull
  public final TextView payoutVoucherDetailTitle;

  /**
   * Both ImageViews are only referenced; no drawable or click handling is set up in this class.
   */
  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView registeredLabel;

  @NonNull
  public final TextView registeredValue;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final LinearLayout statusLinearLayout;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView stickerProvidedLabel;

  @NonNull
  public final TextView stickerProvidedValue;

  /**
   * Last in lookup order. Because bind checks views in alphabetical field order and stops at the
   * first gap, this ID is reported only when every earlier view was found.
   */
  @NonNull
  public final Button verifyBtn;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument. The
   * parameter order must match the argument list in bind exactly: many neighbouring parameters
   * share a type, so a swapped pair would still compile but wire a field to the wrong view.
   */
  private ActivityPayoutDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button ackBtn,
      @NonNull TextView addressLabel, @NonNull TextView addressValue,
      @NonNull ActionbarMainBinding appNavBar, @NonNull LinearLayout bodyContainer,
      @NonNull LinearLayout dateLayout, @NonNull Button downloadBtn,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView finalAMountLabel,
      @NonNull TextView finalAMountValue, @NonNull TextView footerText,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout imeiSnSummaryLayout,
      @NonNull RecyclerView imeiSnSummaryRecyclerView, @NonNull TextView imeiSnSummaryTitle,
      @NonNull ListView listLabels, @NonNull RelativeLayout mainLayout,
      @NonNull TextView monthLabel, @NonNull TextView monthValue,
      @NonNull LinearLayout notesLayout, @NonNull TextView notesTV, @NonNull TextView notesTitle,
      @NonNull TextView onTimeActivationLabel, @NonNull TextView onTimeActivationValue,
      @NonNull TextView outletCodeLabel, @NonNull TextView outletCodeValue,
      @NonNull LinearLayout outletDetailsLayout, @NonNull RecyclerView outletDetailsRecyclerView,
      @NonNull TextView outletDetailsTitle, @NonNull TextView outletNameLabel,
      @NonNull TextView outletNameValue, @NonNull RelativeLayout outletStatusLayout,
      @NonNull TextView payoutLabel, @NonNull TextView payoutValue,
      @NonNull LinearLayout payoutVoucherDetailLayout,
      @NonNull RecyclerView payoutVoucherDetailRecyclerView,
      @NonNull TextView payoutVoucherDetailTitle, @NonNull ImageView premiumIcon,
      @NonNull TextView registeredLabel, @NonNull TextView registeredValue,
      @NonNull ImageView sliderImage, @NonNull LinearLayout statusLinearLayout,
      @NonNull TextView statusTV, @NonNull TextView statusTitle, @NonNull TextView stickerProvidedLabel,
      @NonNull TextView stickerProvidedValue, @NonNull Button verifyBtn) {
    // Plain copies with no checks of their own; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.ackBtn = ackBtn;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.appNavBar = appNavBar;
    this.bodyContainer = bodyContainer;
    this.dateLayout = dateLayout;
    this.downloadBtn = downloadBtn;
    this.drawerLayout = drawerLayout;
    this.finalAMountLabel = finalAMountLabel;
    this.finalAMountValue = finalAMountValue;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.imeiSnSummaryLayout = imeiSnSummaryLayout;
    this.imeiSnSummaryRecyclerView = imeiSnSummaryRecyclerView;
    this.imeiSnSummaryTitle = imeiSnSummaryTitle;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.monthLabel = monthLabel;
    this.monthValue = monthValue;
    this.notesLayout = notesLayout;
    this.notesTV = notesTV;
    this.notesTitle = notesTitle;
    this.onTimeActivationLabel = onTimeActivationLabel;
    this.onTimeActivationValue = onTimeActivationValue;
    this.outletCodeLabel = outletCodeLabel;
    this.outletCodeValue = outletCodeValue;
    this.outletDetailsLayout = outletDetailsLayout;
    this.outletDetailsRecyclerView = outletDetailsRecyclerView;
    this.outletDetailsTitle = outletDetailsTitle;
    this.outletNameLabel = outletNameLabel;
    this.outletNameValue = outletNameValue;
    this.outletStatusLayout = outletStatusLayout;
    this.payoutLabel = payoutLabel;
    this.payoutValue = payoutValue;
    this.payoutVoucherDetailLayout = payoutVoucherDetailLayout;
    this.payoutVoucherDetailRecyclerView = payoutVoucherDetailRecyclerView;
    this.payoutVoucherDetailTitle = payoutVoucherDetailTitle;
    this.premiumIcon = premiumIcon;
    this.registeredLabel = registeredLabel;
    this.registeredValue = registeredValue;
    this.sliderImage = sliderImage;
    this.statusLinearLayout = statusLinearLayout;
    this.statusTV = statusTV;
    this.statusTitle = statusTitle;
    this.stickerProvidedLabel = stickerProvidedLabel;
    this.stickerProvidedValue = stickerProvidedValue;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy, so passing it to setContentView
    // displays the very views these fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityPayoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root
    // element's layout_width and layout_height are not applied here and are left to whatever
    // parent later receives the view.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater turn the root's layout attributes into params suited to
   * that parent, even though attachment is handled separately. When attachToParent is true, parent
   * must be non-null because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityPayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_payout_detail, parent, false);
    // Attaching by hand gives the same tree as inflating with attachment, while keeping the
    // reference to the layout's own root from the previous step.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a RelativeLayout. Any other root type fails the
   * cast in the return statement with a ClassCastException, and only after all lookups have
   * succeeded, because that cast is the last step.
   */
  @NonNull
  public static ActivityPayoutDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so the last tried ID can be reported.
    int id;
    //noinspection ConstantConditions,UnreachableCode
    while (true) {
      // The loop never repeats: each pass ends in a break or in the return at its bottom, so while
      // (true) serves only as a block that break can leave, with id holding the ID of the lookup
      // last attempted.
      id = R.id.ackBtn;
      // findChildViewById searches below rootView, and its generic result is cast to the type of
      // the variable it is assigned to, so a view of some other class carrying this ID fails with
      // a ClassCastException here instead of yielding null.
      Button ackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ackBtn == null) {
        break;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break;
      }

      id = R.id.addressValue;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break;
      }

      id = R.id.appNavBar;
      // Fetched as a plain View because only the nested binding built from it is kept, not the
      // view itself.
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break;
      }
      // Builds the nested binding only after the null check, so ActionbarMainBinding.bind is never
      // handed null. Anything it throws leaves this method unchanged, since nothing here catches
      // it, and the lookups after it are then skipped.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.bodyContainer;
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break;
      }

      id = R.id.downloadBtn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break;
      }

      // The lookup order follows the field names, not the IDs, which is why drawer_layout sits
      // between downloadBtn and finalAMountLabel.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break;
      }

      id = R.id.finalAMountLabel;
      TextView finalAMountLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalAMountLabel == null) {
        break;
      }

      id = R.id.finalAMountValue;
      TextView finalAMountValue = ViewBindings.findChildViewById(rootView, id);
      if (finalAMountValue == null) {
        break;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break;
      }

      id = R.id.imeiSnSummaryLayout;
      LinearLayout imeiSnSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeiSnSummaryLayout == null) {
        break;
      }

      id = R.id.imeiSnSummaryRecyclerView;
      RecyclerView imeiSnSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imeiSnSummaryRecyclerView == null) {
        break;
      }

      id = R.id.imeiSnSummaryTitle;
      TextView imeiSnSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (imeiSnSummaryTitle == null) {
        break;
      }

      // Likewise placed by its field name listLabels, between imeiSnSummaryTitle and mainLayout,
      // even though the ID itself is list_labels.
      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break;
      }

      id = R.id.monthValue;
      TextView monthValue = ViewBindings.findChildViewById(rootView, id);
      if (monthValue == null) {
        break;
      }

      id = R.id.notesLayout;
      LinearLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break;
      }

      id = R.id.notesTV;
      TextView notesTV = ViewBindings.findChildViewById(rootView, id);
      if (notesTV == null) {
        break;
      }

      id = R.id.notesTitle;
      TextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break;
      }

      id = R.id.onTimeActivationLabel;
      TextView onTimeActivationLabel = ViewBindings.findChildViewById(rootView, id);
      if (onTimeActivationLabel == null) {
        break;
      }

      id = R.id.onTimeActivationValue;
      TextView onTimeActivationValue = ViewBindings.findChildViewById(rootView, id);
      if (onTimeActivationValue == null) {
        break;
      }

      id = R.id.outletCodeLabel;
      TextView outletCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (outletCodeLabel == null) {
        break;
      }

      id = R.id.outletCodeValue;
      TextView outletCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (outletCodeValue == null) {
        break;
      }

      id = R.id.outletDetailsLayout;
      LinearLayout outletDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (outletDetailsLayout == null) {
        break;
      }

      id = R.id.outletDetailsRecyclerView;
      RecyclerView outletDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outletDetailsRecyclerView == null) {
        break;
      }

      id = R.id.outletDetailsTitle;
      TextView outletDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (outletDetailsTitle == null) {
        break;
      }

      id = R.id.outletNameLabel;
      TextView outletNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (outletNameLabel == null) {
        break;
      }

      id = R.id.outletNameValue;
      TextView outletNameValue = ViewBindings.findChildViewById(rootView, id);
      if (outletNameValue == null) {
        break;
      }

      id = R.id.outletStatusLayout;
      RelativeLayout outletStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (outletStatusLayout == null) {
        break;
      }

      id = R.id.payoutLabel;
      TextView payoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (payoutLabel == null) {
        break;
      }

      id = R.id.payoutValue;
      TextView payoutValue = ViewBindings.findChildViewById(rootView, id);
      if (payoutValue == null) {
        break;
      }

      id = R.id.payoutVoucherDetailLayout;
      LinearLayout payoutVoucherDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (payoutVoucherDetailLayout == null) {
        break;
      }

      id = R.id.payoutVoucherDetailRecyclerView;
      RecyclerView payoutVoucherDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payoutVoucherDetailRecyclerView == null) {
        break;
      }

      id = R.id.payoutVoucherDetailTitle;
      TextView payoutVoucherDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutVoucherDetailTitle == null) {
        break;
      }

      // Example: if the layout lacked both premiumIcon and verifyBtn, the loop would break here
      // with id still R.id.premiumIcon, so only that name is reported and verifyBtn is never
      // looked up.
      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break;
      }

      id = R.id.registeredLabel;
      TextView registeredLabel = ViewBindings.findChildViewById(rootView, id);
      if (registeredLabel == null) {
        break;
      }

      id = R.id.registeredValue;
      TextView registeredValue = ViewBindings.findChildViewById(rootView, id);
      if (registeredValue == null) {
        break;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break;
      }

      id = R.id.statusLinearLayout;
      LinearLayout statusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLinearLayout == null) {
        break;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break;
      }

      id = R.id.stickerProvidedLabel;
      TextView stickerProvidedLabel = ViewBindings.findChildViewById(rootView, id);
      if (stickerProvidedLabel == null) {
        break;
      }

      id = R.id.stickerProvidedValue;
      TextView stickerProvidedValue = ViewBindings.findChildViewById(rootView, id);
      if (stickerProvidedValue == null) {
        break;
      }

      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break;
      }

      // Reached only when all 47 lookups returned a view. The cast of rootView to RelativeLayout
      // happens here, and the argument order must follow the constructor's parameter list one for
      // one.
      return new ActivityPayoutDetailBinding((RelativeLayout) rootView, ackBtn, addressLabel,
          addressValue, binding_appNavBar, bodyContainer, dateLayout, downloadBtn, drawerLayout,
          finalAMountLabel, finalAMountValue, footerText, headerLayout, imeiSnSummaryLayout,
          imeiSnSummaryRecyclerView, imeiSnSummaryTitle, listLabels, mainLayout, monthLabel,
          monthValue, notesLayout, notesTV, notesTitle, onTimeActivationLabel, onTimeActivationValue,
          outletCodeLabel, outletCodeValue, outletDetailsLayout, outletDetailsRecyclerView,
          outletDetailsTitle, outletNameLabel, outletNameValue, outletStatusLayout, payoutLabel,
          payoutValue, payoutVoucherDetailLayout, payoutVoucherDetailRecyclerView,
          payoutVoucherDetailTitle, premiumIcon, registeredLabel, registeredValue, sliderImage,
          statusLinearLayout, statusTV, statusTitle, stickerProvidedLabel, stickerProvidedValue,
          verifyBtn);
    }
    // Turns the numeric ID back into its full resource name, of the form package:id/entry, so the
    // message names the view, for example ending in id/verifyBtn when that was the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break, so id always refers to a lookup that returned null. The
    // caller gets an exception and no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
