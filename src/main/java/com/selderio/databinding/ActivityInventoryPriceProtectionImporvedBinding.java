/*
 * Binds the views of the reworked price-protection inventory layout to typed, non-null fields so
 * an activity can use them without findViewById. Both inflate overloads create the view tree and
 * pass its root to bind. bind searches for 21 required views in a fixed order and throws at the
 * first one that is absent, so it never returns a partly filled binding. Compared with the plainer
 * screen binding, it adds emptyItem, nm and toolBar and types several views as their AppCompat
 * widget classes. The caller keeps the returned object and reads its fields directly.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * therefore set and non-null for the object's whole life.
 */
public final class ActivityInventoryPriceProtectionImporvedBinding implements ViewBinding {
  /**
   * Holds the same view that was given to bind, typed as RelativeLayout; getRoot is its only
   * reader.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included header, not a view; its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout emptyItem;

  @NonNull
  public final AppCompatTextView imeiCount;

  @NonNull
  public final RelativeLayout imeiMainLayout;

  @NonNull
  public final RelativeLayout imeiScanLayout;

  @NonNull
  public final AppCompatEditText imeiTypeValue;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatImageView nm;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final RelativeLayout photoMainLayout;

  @NonNull
  public final AppCompatTextView picText;

  @NonNull
  public final RecyclerView recyclerViewImeiRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewPhotosRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewPlans;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatImageView scanImage;

  /**
   * Typed as plain ImageView, unlike scanImage and takePhoto, so the lookup accepts any ImageView
   * subclass under this id.
   */
  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final AppCompatImageView takePhoto;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Copies the 22 references into final fields with no checks, relying on bind having already
   * refused any null.
   */
  private ActivityInventoryPriceProtectionImporvedBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout emptyItem, @NonNull AppCompatTextView imeiCount,
      @NonNull RelativeLayout imeiMainLayout, @NonNull RelativeLayout imeiScanLayout,
      @NonNull AppCompatEditText imeiTypeValue, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull AppCompatImageView nm,
      @NonNull RelativeLayout photoLayout, @NonNull RelativeLayout photoMainLayout,
      @NonNull AppCompatTextView picText, @NonNull RecyclerView recyclerViewImeiRecyclerView,
      @NonNull RecyclerView recyclerViewPhotosRecyclerView,
      @NonNull RecyclerView recyclerViewPlans, @NonNull AppCompatButton saveButton,
      @NonNull AppCompatImageView scanImage, @NonNull ImageView sliderImage,
      @NonNull AppCompatImageView takePhoto, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.drawerLayout = drawerLayout;
    this.emptyItem = emptyItem;
    this.imeiCount = imeiCount;
    this.imeiMainLayout = imeiMainLayout;
    this.imeiScanLayout = imeiScanLayout;
    this.imeiTypeValue = imeiTypeValue;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.nm = nm;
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
    this.toolBar = toolBar;
  }

  /**
   * The returned view is the one to pass to setContentView or to add to a container; every other
   * field lies beneath it in the tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must place getRoot() into the
   * hierarchy.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionImporvedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent throws a NullPointerException at addView. With a
   * parent and false, the parent only supplies layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionImporvedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that this call returns the layout's own root. With true the
    // inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_inventory_price_protection_imporved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each search so that when a search fails, id identifies the absent view. Any
   * lookups after the failing one are skipped.
   */
  @NonNull
  public static ActivityInventoryPriceProtectionImporvedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break jumps past the return to the throw below. The block's only normal exit is the
    // return, reached once all 21 lookups succeed.
    missingId: {
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, so this nested bind runs even if
      // a later view such as toolBar is missing.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.emptyItem;
      RelativeLayout emptyItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyItem == null) {
        break missingId;
      }

      id = R.id.imeiCount;
      // findChildViewById is generic, and the variable fixes the type. A view under this id that
      // is not an AppCompatTextView makes this line throw ClassCastException rather than return
      // null.
      AppCompatTextView imeiCount = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatEditText imeiTypeValue = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.nm;
      AppCompatImageView nm = ViewBindings.findChildViewById(rootView, id);
      if (nm == null) {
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
      AppCompatTextView picText = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scanImage;
      AppCompatImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      AppCompatImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // toolBar is searched last, so a layout that lacks only this view passes all 20 earlier
      // checks and fails here.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root class
      // throws a ClassCastException at this point.
      return new ActivityInventoryPriceProtectionImporvedBinding((RelativeLayout) rootView,
          binding_appNavBar, drawerLayout, emptyItem, imeiCount, imeiMainLayout, imeiScanLayout,
          imeiTypeValue, listLabels, mainLayout, nm, photoLayout, photoMainLayout, picText,
          recyclerViewImeiRecyclerView, recyclerViewPhotosRecyclerView, recyclerViewPlans,
          saveButton, scanImage, sliderImage, takePhoto, toolBar);
    }
    // getResourceName gives a readable name for the message, e.g.
    // com.selderio:id/toolBar, in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. For example, if every view up to mainLayout is found but nm is
    // not, id holds R.id.nm and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
