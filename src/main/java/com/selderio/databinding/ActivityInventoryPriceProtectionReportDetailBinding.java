/*
 * Wraps the views of the activity_inventory_price_protection_report_detail layout in one object
 * that has a typed, non-null field for each of 23 required child views. Control runs from either
 * inflate overload, which builds the view tree, into bind, which looks up each required id in a
 * fixed order and passes the results to the private constructor. bind can also be called directly
 * on a tree that was inflated elsewhere. The appNavBar child is wrapped in its own
 * ActionbarMainBinding rather than kept as a plain view. If any id is absent, no binding is built
 * and a NullPointerException names the first missing id.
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
 * Instances never change: every field is final and set once by the private constructor, so a
 * binding stays tied to the one tree it was built from.
 */
public final class ActivityInventoryPriceProtectionReportDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to RelativeLayout, and callers reach it only through
   * getRoot.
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
   * Holds the nested binding built from the appNavBar view, so that view's own children are
   * reached through this object without a second lookup.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView codeValue;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout firstDetailLayout;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ListView listLabels;

  /**
   * Looked up among the root's descendants, so this is a separate view from rootView even though
   * both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView nameSfoLabel;

  @NonNull
  public final TextView nameSfoValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final LinearLayout secondDetailLayout;

  @NonNull
  public final RecyclerView secondDetailRecyclerView;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final LinearLayout thirdDetailLayout;

  @NonNull
  public final RecyclerView thirdDetailRecyclerView;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checks
   * and relies on bind having proved each one non-null.
   */
  private ActivityInventoryPriceProtectionReportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ackBtn, @NonNull TextView addressLabel, @NonNull TextView addressValue,
      @NonNull ActionbarMainBinding appNavBar, @NonNull TextView codeLabel,
      @NonNull TextView codeValue, @NonNull TextView dateLabel, @NonNull TextView dateValue,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout firstDetailLayout,
      @NonNull TextView firstTitle, @NonNull TextView footerText, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull TextView modelLabel,
      @NonNull TextView nameSfoLabel, @NonNull TextView nameSfoValue, @NonNull TextView priceValue,
      @NonNull LinearLayout secondDetailLayout, @NonNull RecyclerView secondDetailRecyclerView,
      @NonNull ImageView sliderImage, @NonNull LinearLayout thirdDetailLayout,
      @NonNull RecyclerView thirdDetailRecyclerView) {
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
    this.firstTitle = firstTitle;
    this.footerText = footerText;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.modelLabel = modelLabel;
    this.nameSfoLabel = nameSfoLabel;
    this.nameSfoValue = nameSfoValue;
    this.priceValue = priceValue;
    this.secondDetailLayout = secondDetailLayout;
    this.secondDetailRecyclerView = secondDetailRecyclerView;
    this.sliderImage = sliderImage;
    this.thirdDetailLayout = thirdDetailLayout;
    this.thirdDetailRecyclerView = thirdDetailRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionReportDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionReportDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from the
    // parent while leaving the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_inventory_price_protection_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException even
   * after all lookups succeed. Each found view is also cast to its local's declared type, so a
   * view of another class under a listed id fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionReportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; if
      // ackBtn and addressLabel are found but addressValue is not, the block is left with id equal
      // to R.id.addressValue.
      id = R.id.ackBtn;
      Button ackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ackBtn == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressValue;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before the remaining
      // lookups, so it is created even when a later id turns out to be missing.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.codeValue;
      TextView codeValue = ViewBindings.findChildViewById(rootView, id);
      if (codeValue == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      // The layout id is drawer_layout while the field is drawerLayout; a rename on either side
      // must keep these two matched.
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

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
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
      TextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.nameSfoLabel;
      TextView nameSfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameSfoLabel == null) {
        break missingId;
      }

      id = R.id.nameSfoValue;
      TextView nameSfoValue = ViewBindings.findChildViewById(rootView, id);
      if (nameSfoValue == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.secondDetailLayout;
      LinearLayout secondDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailLayout == null) {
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

      id = R.id.thirdDetailRecyclerView;
      RecyclerView thirdDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDetailRecyclerView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. Arguments must follow the constructor's
      // parameter order, because many neighbours share the TextView type and a swap would still
      // compile.
      return new ActivityInventoryPriceProtectionReportDetailBinding((RelativeLayout) rootView,
          ackBtn, addressLabel, addressValue, binding_appNavBar, codeLabel, codeValue, dateLabel,
          dateValue, drawerLayout, firstDetailLayout, firstTitle, footerText, listLabels,
          mainLayout, modelLabel, nameSfoLabel, nameSfoValue, priceValue, secondDetailLayout,
          secondDetailRecyclerView, sliderImage, thirdDetailLayout, thirdDetailRecyclerView);
    }
    // getResourceName gives the full package:type/entry form, so the case above yields a message
    // ending in :id/addressValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
