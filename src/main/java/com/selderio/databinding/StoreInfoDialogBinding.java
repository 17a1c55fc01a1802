/*
 * Holds typed references to the views of the store_info_dialog layout, so callers reach each view
 * through a field instead of looking it up by id. inflate builds the layout and passes its root to
 * bind. bind looks up each required child view in a fixed order and either builds the binding from
 * all of them or throws on the first one it cannot find. All fields are final and set once in the
 * private constructor, so an instance stays tied to the one view tree it was bound to, and getRoot
 * returns the root of that tree.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Implementing ViewBinding lets code that accepts any binding call getRoot on this one.
 */
public final class StoreInfoDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ScrollView. It is private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View dividerView;

  /**
   * This field starts nine sets of four views that share one naming pattern: a RelativeLayout
   * container followed by three TextViews. The prefixes are gps, storeAddress, storeCity,
   * storeCode, storeCountry, storeMobile, storeName, storeSize and storeType. A new set needs a
   * field, a constructor parameter, an assignment and a lookup in bind.
   */
  @NonNull
  public final RelativeLayout gpsLayout;

  @NonNull
  public final TextView gpsSemiColon;

  @NonNull
  public final TextView gpsTextView;

  @NonNull
  public final TextView gpsValueTextView;

  /**
   * This is a LinearLayout, while every other container field in the class is a RelativeLayout.
   * Changing its tag in the layout would make the lookup in bind fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout headerrLayout;

  @NonNull
  public final RelativeLayout popUpContentsLayout;

  /**
   * Nothing here sets an adapter or a layout manager on this RecyclerView, so it shows no rows
   * until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final RelativeLayout storeAddressLayout;

  @NonNull
  public final TextView storeAddressSemiColon;

  @NonNull
  public final TextView storeAddressTextView;

  @NonNull
  public final TextView storeAddressValueTextView;

  @NonNull
  public final RelativeLayout storeCityLayout;

  @NonNull
  public final TextView storeCitySemiColon;

  @NonNull
  public final TextView storeCityTextView;

  @NonNull
  public final TextView storeCityValueTextView;

  @NonNull
  public final RelativeLayout storeCodeLayout;

  @NonNull
  public final TextView storeCodeSemiColon;

  @NonNull
  public final TextView storeCodeTextView;

  @NonNull
  public final TextView storeCodeValueTextView;

  @NonNull
  public final RelativeLayout storeCountryLayout;

  @NonNull
  public final TextView storeCountrySemiColon;

  @NonNull
  public final TextView storeCountryTextView;

  @NonNull
  public final TextView storeCountryValueTextView;

  /**
   * This is the only ImageView field. No image is assigned to it here.
   */
  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RelativeLayout storeMobileLayout;

  @NonNull
  public final TextView storeMobileSemiColon;

  @NonNull
  public final TextView storeMobileTextView;

  @NonNull
  public final TextView storeMobileValueTextView;

  @NonNull
  public final RelativeLayout storeNameLayout;

  @NonNull
  public final TextView storeNameSemiColon;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final TextView storeNameValueTextView;

  @NonNull
  public final RelativeLayout storeSizeLayout;

  @NonNull
  public final TextView storeSizeSemiColon;

  @NonNull
  public final TextView storeSizeTextView;

  @NonNull
  public final TextView storeSizeValueTextView;

  @NonNull
  public final RelativeLayout storeTypeLayout;

  @NonNull
  public final TextView storeTypeSemiColon;

  @NonNull
  public final TextView storeTypeTextView;

  @NonNull
  public final TextView storeTypeValueTextView;

  /**
   * Bound from R.id.title, which bind looks up last, so its absence is reported only when every
   * earlier view was found.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the same order bind found the views. Many of them share a type, so
   * swapping two TextView arguments would still compile but wire the wrong views to the fields.
   */
  private StoreInfoDialogBinding(@NonNull ScrollView rootView, @NonNull View dividerView,
      @NonNull RelativeLayout gpsLayout, @NonNull TextView gpsSemiColon,
      @NonNull TextView gpsTextView, @NonNull TextView gpsValueTextView,
      @NonNull LinearLayout headerrLayout, @NonNull RelativeLayout popUpContentsLayout,
      @NonNull RecyclerView recyclerViewAttributes, @NonNull RelativeLayout storeAddressLayout,
      @NonNull TextView storeAddressSemiColon, @NonNull TextView storeAddressTextView,
      @NonNull TextView storeAddressValueTextView, @NonNull RelativeLayout storeCityLayout,
      @NonNull TextView storeCitySemiColon, @NonNull TextView storeCityTextView,
      @NonNull TextView storeCityValueTextView, @NonNull RelativeLayout storeCodeLayout,
      @NonNull TextView storeCodeSemiColon, @NonNull TextView storeCodeTextView,
      @NonNull TextView storeCodeValueTextView, @NonNull RelativeLayout storeCountryLayout,
      @NonNull TextView storeCountrySemiColon, @NonNull TextView storeCountryTextView,
      @NonNull TextView storeCountryValueTextView, @NonNull ImageView storeIcon,
      @NonNull RelativeLayout storeMobileLayout, @NonNull TextView storeMobileSemiColon,
      @NonNull TextView storeMobileTextView, @NonNull TextView storeMobileValueTextView,
      @NonNull RelativeLayout storeNameLayout, @NonNull TextView storeNameSemiColon,
      @NonNull TextView storeNameTextView, @NonNull TextView storeNameValueTextView,
      @NonNull RelativeLayout storeSizeLayout, @NonNull TextView storeSizeSemiColon,
      @NonNull TextView storeSizeTextView, @NonNull TextView storeSizeValueTextView,
      @NonNull RelativeLayout storeTypeLayout, @NonNull TextView storeTypeSemiColon,
      @NonNull TextView storeTypeTextView, @NonNull TextView storeTypeValueTextView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.gpsLayout = gpsLayout;
    this.gpsSemiColon = gpsSemiColon;
    this.gpsTextView = gpsTextView;
    this.gpsValueTextView = gpsValueTextView;
    this.headerrLayout = headerrLayout;
    this.popUpContentsLayout = popUpContentsLayout;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.storeAddressLayout = storeAddressLayout;
    this.storeAddressSemiColon = storeAddressSemiColon;
    this.storeAddressTextView = storeAddressTextView;
    this.storeAddressValueTextView = storeAddressValueTextView;
    this.storeCityLayout = storeCityLayout;
    this.storeCitySemiColon = storeCitySemiColon;
    this.storeCityTextView = storeCityTextView;
    this.storeCityValueTextView = storeCityValueTextView;
    this.storeCodeLayout = storeCodeLayout;
    this.storeCodeSemiColon = storeCodeSemiColon;
    this.storeCodeTextView = storeCodeTextView;
    this.storeCodeValueTextView = storeCodeValueTextView;
    this.storeCountryLayout = storeCountryLayout;
    this.storeCountrySemiColon = storeCountrySemiColon;
    this.storeCountryTextView = storeCountryTextView;
    this.storeCountryValueTextView = storeCountryValueTextView;
    this.storeIcon = storeIcon;
    this.storeMobileLayout = storeMobileLayout;
    this.storeMobileSemiColon = storeMobileSemiColon;
    this.storeMobileTextView = storeMobileTextView;
    this.storeMobileValueTextView = storeMobileValueTextView;
    this.storeNameLayout = storeNameLayout;
    this.storeNameSemiColon = storeNameSemiColon;
    this.storeNameTextView = storeNameTextView;
    this.storeNameValueTextView = storeNameValueTextView;
    this.storeSizeLayout = storeSizeLayout;
    this.storeSizeSemiColon = storeSizeSemiColon;
    this.storeSizeTextView = storeSizeTextView;
    this.storeSizeValueTextView = storeSizeValueTextView;
    this.storeTypeLayout = storeTypeLayout;
    this.storeTypeSemiColon = storeTypeSemiColon;
    this.storeTypeTextView = storeTypeTextView;
    this.storeTypeValueTextView = storeTypeValueTextView;
    this.title = title;
  }

  /**
   * Returns the top of the bound view tree. The caller puts this ScrollView wherever the layout is
   * shown; the binding never attaches it anywhere.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because there is no parent, LayoutInflater does
   * not apply the layout_ attributes on the XML root to the new view.
   */
  @NonNull
  public static StoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException. If parent is given with attachToParent false, it only supplies layout
   * params for the inflated root.
   */
  @NonNull
  public static StoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than parent, which is the view bind expects. Attaching, when asked for, happens separately
    // on the next lines.
    View root = inflater.inflate(R.layout.store_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all the required ids, including one inflated elsewhere.
   * The root must also be a ScrollView, but that cast is checked only after every lookup has
   * succeeded, and a wrong root type throws a ClassCastException.
   */
  @NonNull
  public static StoreInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If both divider_view and title are
      // absent, the exception names divider_view, because it is checked first.
      id = R.id.divider_view;
      // findChildViewById returns null when no view has the id, and that null is what triggers the
      // break. A view that exists but has another type fails instead at the assignment with a
      // ClassCastException.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.gpsLayout;
      RelativeLayout gpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayout == null) {
        break missingId;
      }

      id = R.id.gpsSemiColon;
      TextView gpsSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (gpsSemiColon == null) {
        break missingId;
      }

      id = R.id.gpsTextView;
      TextView gpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (gpsTextView == null) {
        break missingId;
      }

      id = R.id.gpsValueTextView;
      TextView gpsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (gpsValueTextView == null) {
        break missingId;
      }

      id = R.id.headerr_layout;
      LinearLayout headerrLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerrLayout == null) {
        break missingId;
      }

      id = R.id.popUpContentsLayout;
      RelativeLayout popUpContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (popUpContentsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttributes;
      RecyclerView recyclerViewAttributes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributes == null) {
        break missingId;
      }

      id = R.id.storeAddressLayout;
      RelativeLayout storeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLayout == null) {
        break missingId;
      }

      id = R.id.storeAddressSemiColon;
      TextView storeAddressSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressSemiColon == null) {
        break missingId;
      }

      id = R.id.storeAddressTextView;
      TextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = R.id.storeAddressValueTextView;
      TextView storeAddressValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressValueTextView == null) {
        break missingId;
      }

      id = R.id.storeCityLayout;
      RelativeLayout storeCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCityLayout == null) {
        break missingId;
      }

      id = R.id.storeCitySemiColon;
      TextView storeCitySemiColon = ViewBindings.findChildViewById(rootView, id);
      if (storeCitySemiColon == null) {
        break missingId;
      }

      id = R.id.storeCityTextView;
      TextView storeCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCityTextView == null) {
        break missingId;
      }

      id = R.id.storeCityValueTextView;
      TextView storeCityValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCityValueTextView == null) {
        break missingId;
      }

      id = R.id.storeCodeLayout;
      RelativeLayout storeCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeLayout == null) {
        break missingId;
      }

      id = R.id.storeCodeSemiColon;
      TextView storeCodeSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeSemiColon == null) {
        break missingId;
      }

      id = R.id.storeCodeTextView;
      TextView storeCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeTextView == null) {
        break missingId;
      }

      id = R.id.storeCodeValueTextView;
      TextView storeCodeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeValueTextView == null) {
        break missingId;
      }

      id = R.id.storeCountryLayout;
      RelativeLayout storeCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCountryLayout == null) {
        break missingId;
      }

      id = R.id.storeCountrySemiColon;
      TextView storeCountrySemiColon = ViewBindings.findChildViewById(rootView, id);
      if (storeCountrySemiColon == null) {
        break missingId;
      }

      id = R.id.storeCountryTextView;
      TextView storeCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCountryTextView == null) {
        break missingId;
      }

      id = R.id.storeCountryValueTextView;
      TextView storeCountryValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCountryValueTextView == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.storeMobileLayout;
      RelativeLayout storeMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeMobileLayout == null) {
        break missingId;
      }

      id = R.id.storeMobileSemiColon;
      TextView storeMobileSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (storeMobileSemiColon == null) {
        break missingId;
      }

      id = R.id.storeMobileTextView;
      TextView storeMobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMobileTextView == null) {
        break missingId;
      }

      id = R.id.storeMobileValueTextView;
      TextView storeMobileValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMobileValueTextView == null) {
        break missingId;
      }

      id = R.id.storeNameLayout;
      RelativeLayout storeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeNameLayout == null) {
        break missingId;
      }

      id = R.id.storeNameSemiColon;
      TextView storeNameSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (storeNameSemiColon == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.storeNameValueTextView;
      TextView storeNameValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameValueTextView == null) {
        break missingId;
      }

      id = R.id.storeSizeLayout;
      RelativeLayout storeSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSizeLayout == null) {
        break missingId;
      }

      id = R.id.storeSizeSemiColon;
      TextView storeSizeSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (storeSizeSemiColon == null) {
        break missingId;
      }

      id = R.id.storeSizeTextView;
      TextView storeSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeSizeTextView == null) {
        break missingId;
      }

      id = R.id.storeSizeValueTextView;
      TextView storeSizeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeSizeValueTextView == null) {
        break missingId;
      }

      id = R.id.storeTypeLayout;
      RelativeLayout storeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeLayout == null) {
        break missingId;
      }

      id = R.id.storeTypeSemiColon;
      TextView storeTypeSemiColon = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeSemiColon == null) {
        break missingId;
      }

      id = R.id.storeTypeTextView;
      TextView storeTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeTextView == null) {
        break missingId;
      }

      id = R.id.storeTypeValueTextView;
      TextView storeTypeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeValueTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only a root that passed every lookup reaches this point. The cast to ScrollView is the
      // last check before the binding is built.
      return new StoreInfoDialogBinding((ScrollView) rootView, dividerView, gpsLayout, gpsSemiColon,
          gpsTextView, gpsValueTextView, headerrLayout, popUpContentsLayout, recyclerViewAttributes,
          storeAddressLayout, storeAddressSemiColon, storeAddressTextView,
          storeAddressValueTextView, storeCityLayout, storeCitySemiColon, storeCityTextView,
          storeCityValueTextView, storeCodeLayout, storeCodeSemiColon, storeCodeTextView,
          storeCodeValueTextView, storeCountryLayout, storeCountrySemiColon, storeCountryTextView,
          storeCountryValueTextView, storeIcon, storeMobileLayout, storeMobileSemiColon,
          storeMobileTextView, storeMobileValueTextView, storeNameLayout, storeNameSemiColon,
          storeNameTextView, storeNameValueTextView, storeSizeLayout, storeSizeSemiColon,
          storeSizeTextView, storeSizeValueTextView, storeTypeLayout, storeTypeSemiColon,
          storeTypeTextView, storeTypeValueTextView, title);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName gives
    // the package:type/entry form, for example com.selderio:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so the failure names the layout id
    // directly instead of a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
