/*
 * Binds the survey page layout, which holds 27 required child views plus the root: store text and
 * icon, a row of step images joined by line images, a survey RecyclerView, checkout and upload
 * controls, and a nested header-bar binding. inflate builds the tree and delegates to bind. bind
 * looks up each child in a fixed order and builds the object only if every view exists; otherwise
 * it throws, naming the first missing id. The constructor is private, so code outside this class
 * gets instances only through bind.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * A view binding class for the layout activity_survey_page.xml.
 */
public final class ActivitySurveyPageBinding implements ViewBinding {
  /**
   * The root view passed to bind; it must be a RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name of its resource id Store, so it reads like a type name in
   * calling code.
   */
  @NonNull
  public final TextView Store;

  /**
   * A nested binding created from the included bar view; callers reach the bar's children through
   * it.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final RelativeLayout buttonLayout;

  /**
   * An ImageView rather than a Button; its label is the separate TextView checkOutButtonText.
   */
  @NonNull
  public final ImageView checkOutButton;

  @NonNull
  public final TextView checkOutButtonText;

  @NonNull
  public final ImageView checkinImage;

  @NonNull
  public final ImageView checkinTOImeaiLine;

  @NonNull
  public final ImageView checkoutImage;

  /**
   * One of five RelativeLayout containers looked up by id, alongside buttonLayout, mainLayout,
   * storeInfoLayout and taskFlowProcess.
   */
  @NonNull
  public final RelativeLayout checkoutLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView dsImage;

  @NonNull
  public final ImageView dsToCheckoutLine;

  @NonNull
  public final ImageView imeiImage;

  @NonNull
  public final ImageView imeiToMsLine;

  /**
   * Resource id is list_labels, so find-usages on the field name will not hit the layout file.
   */
  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView msImage;

  @NonNull
  public final ImageView msToDsLine;

  @NonNull
  public final RecyclerView recyclerViewSurveyList;

  /**
   * Resource id is right_arrow; only the field uses camel case.
   */
  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RelativeLayout storeInfoLayout;

  @NonNull
  public final RelativeLayout taskFlowProcess;

  @NonNull
  public final ImageView taskProcessLevel;

  /**
   * Like checkOutButton, an ImageView whose text lives in a sibling TextView, here
   * uploadButtonText.
   */
  @NonNull
  public final ImageView uploadButton;

  @NonNull
  public final TextView uploadButtonText;

  /**
   * 29 parameters, many of them consecutive ImageViews, so two swapped arguments still compile and
   * bind the wrong views; bind must pass them in this exact order.
   */
  private ActivitySurveyPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView Store,
      @NonNull ActionbarMainBinding appNavBar, @NonNull RelativeLayout buttonLayout,
      @NonNull ImageView checkOutButton, @NonNull TextView checkOutButtonText,
      @NonNull ImageView checkinImage, @NonNull ImageView checkinTOImeaiLine,
      @NonNull ImageView checkoutImage, @NonNull RelativeLayout checkoutLayout, @NonNull TextView city,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView dsImage,
      @NonNull ImageView dsToCheckoutLine, @NonNull ImageView imeiImage,
      @NonNull ImageView imeiToMsLine, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView msImage,
      @NonNull ImageView msToDsLine, @NonNull RecyclerView recyclerViewSurveyList,
      @NonNull ImageView rightArrow, @NonNull ImageView sliderImage, @NonNull ImageView storeIcon,
      @NonNull RelativeLayout storeInfoLayout, @NonNull RelativeLayout taskFlowProcess,
      @NonNull ImageView taskProcessLevel, @NonNull ImageView uploadButton,
      @NonNull TextView uploadButtonText) {
    this.rootView = rootView;
    this.Store = Store;
    this.appNavBar = appNavBar;
    this.buttonLayout = buttonLayout;
    this.checkOutButton = checkOutButton;
    this.checkOutButtonText = checkOutButtonText;
    this.checkinImage = checkinImage;
    this.checkinTOImeaiLine = checkinTOImeaiLine;
    this.checkoutImage = checkoutImage;
    this.checkoutLayout = checkoutLayout;
    this.city = city;
    this.drawerLayout = drawerLayout;
    this.dsImage = dsImage;
    this.dsToCheckoutLine = dsToCheckoutLine;
    this.imeiImage = imeiImage;
    this.imeiToMsLine = imeiToMsLine;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.msImage = msImage;
    this.msToDsLine = msToDsLine;
    this.recyclerViewSurveyList = recyclerViewSurveyList;
    this.rightArrow = rightArrow;
    this.sliderImage = sliderImage;
    this.storeIcon = storeIcon;
    this.storeInfoLayout = storeInfoLayout;
    this.taskFlowProcess = taskFlowProcess;
    this.taskProcessLevel = taskProcessLevel;
    this.uploadButton = uploadButton;
    this.uploadButtonText = uploadButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored by the constructor, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivitySurveyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; false stops the inflater from
    // attaching it, which is done explicitly below.
    View root = inflater.inflate(R.layout.activity_survey_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id set to
    // the failed lookup.
    missingId: {
      // Checked first because field names are taken in character order, and the capital S sorts
      // before every lowercase name.
      id = R.id.Store;
      TextView Store = ViewBindings.findChildViewById(rootView, id);
      if (Store == null) {
        break missingId;
      }

      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // Binds the bar right after the null check, before the remaining lookups.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.checkOutButton;
      ImageView checkOutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOutButton == null) {
        break missingId;
      }

      id = R.id.checkOutButtonText;
      TextView checkOutButtonText = ViewBindings.findChildViewById(rootView, id);
      if (checkOutButtonText == null) {
        break missingId;
      }

      id = R.id.checkinImage;
      ImageView checkinImage = ViewBindings.findChildViewById(rootView, id);
      if (checkinImage == null) {
        break missingId;
      }

      // Each lookup casts to the field's declared type on assignment; a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      id = R.id.checkinTOImeaiLine;
      ImageView checkinTOImeaiLine = ViewBindings.findChildViewById(rootView, id);
      if (checkinTOImeaiLine == null) {
        break missingId;
      }

      id = R.id.checkoutImage;
      ImageView checkoutImage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutImage == null) {
        break missingId;
      }

      id = R.id.checkoutLayout;
      RelativeLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // Resource id drawer_layout differs from the field name, and an error reports drawer_layout.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.dsImage;
      ImageView dsImage = ViewBindings.findChildViewById(rootView, id);
      if (dsImage == null) {
        break missingId;
      }

      id = R.id.dsToCheckoutLine;
      ImageView dsToCheckoutLine = ViewBindings.findChildViewById(rootView, id);
      if (dsToCheckoutLine == null) {
        break missingId;
      }

      id = R.id.imeiImage;
      ImageView imeiImage = ViewBindings.findChildViewById(rootView, id);
      if (imeiImage == null) {
        break missingId;
      }

      id = R.id.imeiToMsLine;
      ImageView imeiToMsLine = ViewBindings.findChildViewById(rootView, id);
      if (imeiToMsLine == null) {
        break missingId;
      }

      // Resource id list_labels; the error message uses this form.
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

      id = R.id.msImage;
      ImageView msImage = ViewBindings.findChildViewById(rootView, id);
      if (msImage == null) {
        break missingId;
      }

      id = R.id.msToDsLine;
      ImageView msToDsLine = ViewBindings.findChildViewById(rootView, id);
      if (msToDsLine == null) {
        break missingId;
      }

      id = R.id.recyclerViewSurveyList;
      RecyclerView recyclerViewSurveyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurveyList == null) {
        break missingId;
      }

      // Resource id right_arrow; a missing arrow is reported under that name.
      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeInfoLayout;
      RelativeLayout storeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoLayout == null) {
        break missingId;
      }

      id = R.id.taskFlowProcess;
      RelativeLayout taskFlowProcess = ViewBindings.findChildViewById(rootView, id);
      if (taskFlowProcess == null) {
        break missingId;
      }

      id = R.id.taskProcessLevel;
      ImageView taskProcessLevel = ViewBindings.findChildViewById(rootView, id);
      if (taskProcessLevel == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      ImageView uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.uploadButtonText;
      TextView uploadButtonText = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonText == null) {
        break missingId;
      }

      // Runs only after all 27 checks pass; the cast needs the layout's root to be a
      // RelativeLayout, otherwise ClassCastException.
      return new ActivitySurveyPageBinding((RelativeLayout) rootView, Store, binding_appNavBar,
          buttonLayout, checkOutButton, checkOutButtonText, checkinImage, checkinTOImeaiLine,
          checkoutImage, checkoutLayout, city, drawerLayout, dsImage, dsToCheckoutLine, imeiImage,
          imeiToMsLine, listLabels, mainLayout, msImage, msToDsLine, recyclerViewSurveyList,
          rightArrow, sliderImage, storeIcon, storeInfoLayout, taskFlowProcess, taskProcessLevel,
          uploadButton, uploadButtonText);
    }
    // Only the first gap in lookup order is reported; if city and dsImage are both absent, checks
    // stop at city and the message ends in id/city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
