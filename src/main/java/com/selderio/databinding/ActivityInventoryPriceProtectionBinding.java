/*
 * Binds the views of the price-protection inventory screen layout to typed, non-null fields so
 * callers can reach them without calling findViewById. Either inflate overload builds the view
 * tree and then hands its root to bind. bind looks up 18 required views in a fixed order and stops
 * at the first one it cannot find. It then throws with that view's resource name, so it never
 * returns a binding with any field left empty. The caller keeps the instance and reaches the
 * fields directly, with getRoot giving the top of the tree.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * The constructor is private, so bind is the only way to get an instance, and bind calls it only
 * after every lookup has returned a view.
 */
public final class ActivityInventoryPriceProtectionBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to RelativeLayout; it stays private and is read through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view; the header's own child views are reached through
   * it.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView imeiCount;

  @NonNull
  public final RelativeLayout imeiMainLayout;

  @NonNull
  public final RelativeLayout imeiScanLayout;

  @NonNull
  public final EditText imeiTypeValue;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final RelativeLayout photoMainLayout;

  @NonNull
  public final TextView picText;

  @NonNull
  public final RecyclerView recyclerViewImeiRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewPhotosRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewPlans;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final ImageView takePhoto;

  /**
   * Stores each reference exactly as bind found it; nothing is checked again here because bind has
   * already rejected nulls.
   */
  private ActivityInventoryPriceProtectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView imeiCount, @NonNull RelativeLayout imeiMainLayout,
      @NonNull RelativeLayout imeiScanLayout, @NonNull EditText imeiTypeValue,
      @NonNull ListView listLabels, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout photoLayout, @NonNull RelativeLayout photoMainLayout,
      @NonNull TextView picText, @NonNull RecyclerView recyclerViewImeiRecyclerView,
      @NonNull RecyclerView recyclerViewPhotosRecyclerView,
      @NonNull RecyclerView recyclerViewPlans, @NonNull Button saveButton,
      @NonNull ImageView scanImage, @NonNull ImageView sliderImage, @NonNull ImageView takePhoto) {
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.drawerLayout = drawerLayout;
    this.imeiCount = imeiCount;
    this.imeiMainLayout = imeiMainLayout;
    this.imeiScanLayout = imeiScanLayout;
    this.imeiTypeValue = imeiTypeValue;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.photoLayout = photoLayout;
    this.photoMainLayout = photoMainLayout;
    this.picText = picText;
    this.recyclerViewImeiRecyclerView = recyclerViewImeiRecyclerView;
    this.recyclerViewPhotosRecyclerView = recyclerViewPhotosRecyclerView;
    this.recyclerViewPlans = recyclerViewPlans;
    this.saveButton = saveButton;
    this.scanImage = scanImage;
    this.sliderImage = sliderImage;
    this.takePhoto = takePhoto;
  }

  /**
   * This is the view to hand to setContentView or to add to a container; the other fields are all
   * found by searching beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the new tree is left detached and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. A non-null parent still lets the inflater use it for layout parameters
   * when attachToParent is false.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout's own root. Passing true would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_inventory_price_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before the search, so after a failed search id names the
   * view that was missing. Lookups after that one are never run.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves the labeled block and skips the return, landing on the throw. The block's
    // only normal exit is the return, reached once all 18 views are found.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The header is wrapped right away, before the remaining views are checked, so this nested
      // bind runs even when a later view turns out to be missing.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.drawer_layout;
      // findChildViewById is generic, and the target type comes from the variable. A view of some
      // other class under this id would fail with a ClassCastException at this assignment instead
      // of giving a null.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imeiCount;
      TextView imeiCount = ViewBindings.findChildViewById(rootView, id);
      if (imeiCount == null) {
        break missingId;
      }

      id = R.id.imeiMainLayout;
      RelativeLayout imeiMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeiMainLayout == null) {
        break missingId;
      }

      id = R.id.imeiScanLayout;
      RelativeLayout imeiScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeiScanLayout == null) {
        break missingId;
      }

      id = R.id.imeiTypeValue;
      EditText imeiTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (imeiTypeValue == null) {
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

      id = R.id.photoLayout;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photoMainLayout;
      RelativeLayout photoMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoMainLayout == null) {
        break missingId;
      }

      id = R.id.picText;
      TextView picText = ViewBindings.findChildViewById(rootView, id);
      if (picText == null) {
        break missingId;
      }

      id = R.id.recyclerViewImeiRecyclerView;
      RecyclerView recyclerViewImeiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImeiRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotosRecyclerView;
      RecyclerView recyclerViewPhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotosRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlans;
      RecyclerView recyclerViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlans == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scanImage;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other root type makes
      // bind fail here with a ClassCastException.
      return new ActivityInventoryPriceProtectionBinding((RelativeLayout) rootView, binding_appNavBar,
          drawerLayout, imeiCount, imeiMainLayout, imeiScanLayout, imeiTypeValue, listLabels,
          mainLayout, photoLayout, photoMainLayout, picText, recyclerViewImeiRecyclerView,
          recyclerViewPhotosRecyclerView, recyclerViewPlans, saveButton, scanImage, sliderImage,
          takePhoto);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // com.selderio:id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break. For example, if appNavBar and drawer_layout are found but imeiCount
    // is not, id still holds R.id.imeiCount here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
