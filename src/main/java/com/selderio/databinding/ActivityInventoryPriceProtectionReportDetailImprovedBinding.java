/*
 * Wraps the views of the activity_inventory_price_protection_report_detail_improved layout in one
 * object that has a typed, non-null field for each of 28 required child views. These include three
 * CardView containers, a Toolbar and two AppCompatButton fields. Either inflate overload builds
 * the tree and hands it to bind. bind checks the ids one after another and, only when every one is
 * present, calls the private constructor; appNavBar is stored as an ActionbarMainBinding. The
 * first absent id stops the lookups and is reported through a NullPointerException carrying its
 * resource name.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Every field is final and assigned once, so a binding refers to exactly the views found when bind
 * ran; views added to the tree later are not picked up.
 */
public final class ActivityInventoryPriceProtectionReportDetailImprovedBinding implements ViewBinding {
  /**
   * Root view of the bound layout; bind casts it to RelativeLayout, and it is exposed only through
   * getRoot as the ViewBinding contract needs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton ackBtn;

  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final AppCompatTextView addressValue;

  /**
   * Stores the result of ActionbarMainBinding.bind on the found appNavBar view rather than that
   * view itself, so the toolbar-style children of that include are reached as appNavBar fields.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final AppCompatTextView codeLabel;

  @NonNull
  public final AppCompatTextView codeValue;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout firstDetailLayout;

  /**
   * Like secondDetailLayoutCard and thirdDetailLayoutCard, this is a required id of its own,
   * separate from the LinearLayout with the matching name; both must exist for bind to succeed.
   */
  @NonNull
  public final CardView firstDetailLayoutCard;

  @NonNull
  public final AppCompatTextView firstTitle;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView modelLabel;

  @NonNull
  public final AppCompatTextView nameSfoLabel;

  @NonNull
  public final AppCompatTextView nameSfoValue;

  @NonNull
  public final AppCompatTextView priceValue;

  @NonNull
  public final LinearLayout secondDetailLayout;

  @NonNull
  public final CardView secondDetailLayoutCard;

  @NonNull
  public final RecyclerView secondDetailRecyclerView;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final LinearLayout thirdDetailLayout;

  @NonNull
  public final CardView thirdDetailLayoutCard;

  @NonNull
  public final RecyclerView thirdDetailRecyclerView;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout must hold that class under toolBar or
   * the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatButton verifyBtn;

  /**
   * Only bind calls this, after proving each argument non-null; the constructor itself does no
   * checks.
   */
  private ActivityInventoryPriceProtectionReportDetailImprovedBinding(
      @NonNull RelativeLayout rootView, @NonNull AppCompatButton ackBtn,
      @NonNull AppCompatTextView addressLabel, @NonNull AppCompatTextView addressValue,
      @NonNull ActionbarMainBinding appNavBar, @NonNull AppCompatTextView codeLabel,
      @NonNull AppCompatTextView codeValue, @NonNull AppCompatTextView dateLabel,
      @NonNull AppCompatTextView dateValue, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout firstDetailLayout, @NonNull CardView firstDetailLayoutCard,
      @NonNull AppCompatTextView firstTitle, @NonNull AppCompatTextView footerText,
      @NonNull ListView listLabels, @NonNull RelativeLayout mainLayout,
      @NonNull AppCompatTextView modelLabel, @NonNull AppCompatTextView nameSfoLabel,
      @NonNull AppCompatTextView nameSfoValue, @NonNull AppCompatTextView priceValue,
      @NonNull LinearLayout secondDetailLayout, @NonNull CardView secondDetailLayoutCard,
      @NonNull RecyclerView secondDetailRecyclerView, @NonNull ImageView sliderImage,
      @NonNull LinearLayout thirdDetailLayout, @NonNull CardView thirdDetailLayoutCard,
      @NonNull RecyclerView thirdDetailRecyclerView, @NonNull Toolbar toolBar,
      @NonNull AppCompatButton verifyBtn) {
    this.rootView = rootView;
    this.ackBtn = ackBtn;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.appNavBar = appNavBar;
    this.codeLabel = codeLabel;
    this.codeValue = codeValue;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.drawerLayout = drawerLayout;
    this.firstDetailLayout = firstDetailLayout;
    this.firstDetailLayoutCard = firstDetailLayoutCard;
    this.firstTitle = firstTitle;
    this.footerText = footerText;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.modelLabel = modelLabel;
    this.nameSfoLabel = nameSfoLabel;
    this.nameSfoValue = nameSfoValue;
    this.priceValue = priceValue;
    this.secondDetailLayout = secondDetailLayout;
    this.secondDetailLayoutCard = secondDetailLayoutCard;
    this.secondDetailRecyclerView = secondDetailRecyclerView;
    this.sliderImage = sliderImage;
    this.thirdDetailLayout = thirdDetailLayout;
    this.thirdDetailLayoutCard = thirdDetailLayoutCard;
    this.thirdDetailRecyclerView = thirdDetailRecyclerView;
    this.toolBar = toolBar;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach, so layout params on the root come only from its
   * own layout attributes; the caller places getRoot() afterwards.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionReportDetailImprovedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionReportDetailImprovedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, and the attach, when wanted, is done by hand below;
    // parent still supplies layout params for the new root.
    View root = inflater.inflate(R.layout.activity_inventory_price_protection_report_detail_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if an id is missing the exception leaves the inflated
    // root inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout whose descendants carry all 28 ids with the
   * declared classes. A missing id gives NullPointerException; a view of the wrong class gives
   * ClassCastException at its lookup; a root of another class gives ClassCastException only at the
   * final construction.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionReportDetailImprovedBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup is what makes the error precise: if the first 27 views are
      // found and verifyBtn is not, id still equals R.id.verifyBtn when the block is left.
      id = R.id.ackBtn;
      AppCompatButton ackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ackBtn == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      AppCompatTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressValue;
      AppCompatTextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // ActionbarMainBinding.bind runs immediately on the found view, so its work is done even if
      // a later lookup such as codeLabel then fails.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.codeLabel;
      AppCompatTextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.codeValue;
      AppCompatTextView codeValue = ViewBindings.findChildViewById(rootView, id);
      if (codeValue == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.firstDetailLayout;
      LinearLayout firstDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailLayout == null) {
        break missingId;
      }

      // Each card is looked up right after the LinearLayout of the same name; moving these steps
      // changes only which id is reported first when several are missing.
      id = R.id.firstDetailLayoutCard;
      CardView firstDetailLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailLayoutCard == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      AppCompatTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.modelLabel;
      AppCompatTextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.nameSfoLabel;
      AppCompatTextView nameSfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameSfoLabel == null) {
        break missingId;
      }

      id = R.id.nameSfoValue;
      AppCompatTextView nameSfoValue = ViewBindings.findChildViewById(rootView, id);
      if (nameSfoValue == null) {
        break missingId;
      }

      id = R.id.priceValue;
      AppCompatTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.secondDetailLayout;
      LinearLayout secondDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailLayout == null) {
        break missingId;
      }

      id = R.id.secondDetailLayoutCard;
      CardView secondDetailLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailLayoutCard == null) {
        break missingId;
      }

      id = R.id.secondDetailRecyclerView;
      RecyclerView secondDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.thirdDetailLayout;
      LinearLayout thirdDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdDetailLayout == null) {
        break missingId;
      }

      id = R.id.thirdDetailLayoutCard;
      CardView thirdDetailLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdDetailLayoutCard == null) {
        break missingId;
      }

      id = R.id.thirdDetailRecyclerView;
      RecyclerView thirdDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDetailRecyclerView == null) {
        break missingId;
      }

      // toolBar and verifyBtn are the last two checks, so either one missing is reported only
      // after all the earlier ids were found.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      AppCompatButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. The argument list must follow the constructor's
      // parameter order, since many neighbours are AppCompatTextView or LinearLayout and a swap
      // would still compile.
      return new ActivityInventoryPriceProtectionReportDetailImprovedBinding((RelativeLayout) rootView,
          ackBtn, addressLabel, addressValue, binding_appNavBar, codeLabel, codeValue, dateLabel,
          dateValue, drawerLayout, firstDetailLayout, firstDetailLayoutCard, firstTitle, footerText,
          listLabels, mainLayout, modelLabel, nameSfoLabel, nameSfoValue, priceValue,
          secondDetailLayout, secondDetailLayoutCard, secondDetailRecyclerView, sliderImage,
          thirdDetailLayout, thirdDetailLayoutCard, thirdDetailRecyclerView, toolBar, verifyBtn);
    }
    // getResourceName turns the failing id into its package:type/entry name, so a missing
    // verifyBtn gives a message ending in :id/verifyBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
