/*
 * Holds typed references to every view of the check-in screen layout, so screen code can reach
 * them without looking each one up again. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated tree to bind. Every path ends in bind, which
 * finds each required child by resource ID, wraps the appNavBar child in its own
 * ActionbarMainBinding, and passes the results to the private constructor. The object is fixed
 * once built: all fields are final and set only in that constructor. If any required view is
 * absent, bind throws rather than returning a partly filled binding.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Implements ViewBinding, so getRoot exposes the top-level view. The constructor is private, so
 * instances come only from inflate or bind, and every field has passed a non-null check before
 * construction.
 */
public final class ActivityCheckInScreenBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot. bind casts whatever view it receives to
   * RelativeLayout, so the layout's root element must be a RelativeLayout for binding to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the casing of their layout IDs, so this field and Store start with a capital
   * letter, unlike the rest.
   */
  @NonNull
  public final RelativeLayout GapStorelatLngValueLayout;

  @NonNull
  public final TextView Store;

  @NonNull
  public final RelativeLayout StorelatLngLayout;

  @NonNull
  public final RelativeLayout StorelatLngValueLayout;

  @NonNull
  public final TextView alreadyCheckInText;

  /**
   * Holds the binding object for the view with ID appNavBar, not a view. bind builds it from that
   * view, and the bar's own children are reached through it.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final RelativeLayout checkInDialogContainerLayout;

  @NonNull
  public final RelativeLayout checkInLayout;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final ImageView checkinImage;

  @NonNull
  public final ImageView checkinTOImeaiLine;

  @NonNull
  public final ImageView checkoutImage;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout customerLatLngLayout;

  @NonNull
  public final TextView distanceInMeters;

  /**
   * Filled from the view whose resource ID is drawer_layout. Several fields have camelCase names
   * for underscore IDs, so search the layout by the ID used in bind, not by the field name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView dsImage;

  @NonNull
  public final ImageView dsToCheckoutLine;

  @NonNull
  public final RelativeLayout gapHeaderLayout;

  @NonNull
  public final RelativeLayout gapLayout;

  @NonNull
  public final TextView gaplatstore;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final TextView gpsTitle;

  @NonNull
  public final ImageView imeiImage;

  @NonNull
  public final ImageView imeiToMsLine;

  @NonNull
  public final RelativeLayout latLngInfoLayout;

  @NonNull
  public final RelativeLayout latLngLayout;

  @NonNull
  public final RelativeLayout latLngValueLayout;

  @NonNull
  public final TextView latcust;

  @NonNull
  public final TextView latstore;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ScrollView mainScrollLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final ImageView msImage;

  @NonNull
  public final ImageView msToDsLine;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RelativeLayout storeInfoLayout;

  @NonNull
  public final TextView storeLat;

  @NonNull
  public final LinearLayout storeLatLng;

  @NonNull
  public final RelativeLayout storeLatLngLayout;

  @NonNull
  public final TextView storeLng;

  @NonNull
  public final ImageView storePic;

  @NonNull
  public final RelativeLayout taskFlowProcess;

  @NonNull
  public final ImageView taskProcessLevel;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout topLayoutv2;

  @NonNull
  public final LinearLayout topLl1;

  @NonNull
  public final TextView userLat;

  @NonNull
  public final TextView userLng;

  /**
   * Only stores references and does no checks of its own; it relies on bind having rejected nulls.
   * Parameter order must match the call at the end of bind exactly. Many parameters share a type,
   * so two swapped arguments would still compile and quietly wire the wrong view to a field.
   */
  private ActivityCheckInScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout GapStorelatLngValueLayout, @NonNull TextView Store,
      @NonNull RelativeLayout StorelatLngLayout, @NonNull RelativeLayout StorelatLngValueLayout,
      @NonNull TextView alreadyCheckInText, @NonNull ActionbarMainBinding appNavBar,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView cameraIcon,
      @NonNull TextView centerMarker, @NonNull RelativeLayout checkInDialogContainerLayout,
      @NonNull RelativeLayout checkInLayout, @NonNull TextView checkInText,
      @NonNull ImageView checkinImage, @NonNull ImageView checkinTOImeaiLine,
      @NonNull ImageView checkoutImage, @NonNull TextView city,
      @NonNull RelativeLayout customerLatLngLayout, @NonNull TextView distanceInMeters,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView dsImage,
      @NonNull ImageView dsToCheckoutLine, @NonNull RelativeLayout gapHeaderLayout,
      @NonNull RelativeLayout gapLayout, @NonNull TextView gaplatstore,
      @NonNull ImageView gpsIcon, @NonNull TextView gpsTitle, @NonNull ImageView imeiImage,
      @NonNull ImageView imeiToMsLine, @NonNull RelativeLayout latLngInfoLayout,
      @NonNull RelativeLayout latLngLayout, @NonNull RelativeLayout latLngValueLayout,
      @NonNull TextView latcust, @NonNull TextView latstore, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull ScrollView mainScrollLayout,
      @NonNull RelativeLayout middleLayout, @NonNull ImageView msImage,
      @NonNull ImageView msToDsLine, @NonNull ImageView rightArrow, @NonNull ImageView sliderImage,
      @NonNull ImageView storeIcon, @NonNull RelativeLayout storeInfoLayout,
      @NonNull TextView storeLat, @NonNull LinearLayout storeLatLng,
      @NonNull RelativeLayout storeLatLngLayout, @NonNull TextView storeLng,
      @NonNull ImageView storePic, @NonNull RelativeLayout taskFlowProcess,
      @NonNull ImageView taskProcessLevel, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout topLayoutv2, @NonNull LinearLayout topLl1,
      @NonNull TextView userLat, @NonNull TextView userLng) {
    this.rootView = rootView;
    this.GapStorelatLngValueLayout = GapStorelatLngValueLayout;
    this.Store = Store;
    this.StorelatLngLayout = StorelatLngLayout;
    this.StorelatLngValueLayout = StorelatLngValueLayout;
    this.alreadyCheckInText = alreadyCheckInText;
    this.appNavBar = appNavBar;
    this.bottomLayout = bottomLayout;
    this.cameraIcon = cameraIcon;
    this.centerMarker = centerMarker;
    this.checkInDialogContainerLayout = checkInDialogContainerLayout;
    this.checkInLayout = checkInLayout;
    this.checkInText = checkInText;
    this.checkinImage = checkinImage;
    this.checkinTOImeaiLine = checkinTOImeaiLine;
    this.checkoutImage = checkoutImage;
    this.city = city;
    this.customerLatLngLayout = customerLatLngLayout;
    this.distanceInMeters = distanceInMeters;
    this.drawerLayout = drawerLayout;
    this.dsImage = dsImage;
    this.dsToCheckoutLine = dsToCheckoutLine;
    this.gapHeaderLayout = gapHeaderLayout;
    this.gapLayout = gapLayout;
    this.gaplatstore = gaplatstore;
    this.gpsIcon = gpsIcon;
    this.gpsTitle = gpsTitle;
    this.imeiImage = imeiImage;
    this.imeiToMsLine = imeiToMsLine;
    this.latLngInfoLayout = latLngInfoLayout;
    this.latLngLayout = latLngLayout;
    this.latLngValueLayout = latLngValueLayout;
    this.latcust = latcust;
    this.latstore = latstore;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.mainScrollLayout = mainScrollLayout;
    this.middleLayout = middleLayout;
    this.msImage = msImage;
    this.msToDsLine = msToDsLine;
    this.rightArrow = rightArrow;
    this.sliderImage = sliderImage;
    this.storeIcon = storeIcon;
    this.storeInfoLayout = storeInfoLayout;
    this.storeLat = storeLat;
    this.storeLatLng = storeLatLng;
    this.storeLatLngLayout = storeLatLngLayout;
    this.storeLng = storeLng;
    this.storePic = storePic;
    this.taskFlowProcess = taskFlowProcess;
    this.taskProcessLevel = taskProcessLevel;
    this.topLayout = topLayout;
    this.topLayoutv2 = topLayoutv2;
    this.topLl1 = topLl1;
    this.userLat = userLat;
    this.userLng = userLng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received. This is the view to pass to
    // setContentView when the layout fills an activity.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The inflated views get no parent-derived layout params
   * and are not added to any container.
   */
  @NonNull
  public static ActivityCheckInScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_check_in_screen and binds it. The inflater is always told not to attach;
   * passing parent still lets it build layout params that suit that parent, and attaching is then
   * done by hand below. A caller passing true must also pass a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityCheckInScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_in_screen, parent, false);
    // Attaching here instead of through the inflater matters because inflating with attach set
    // returns the parent, not the inflated layout. This way root is always the layout's own
    // RelativeLayout, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same ID checks as a direct bind call. An inflated layout that lacks a required view
    // fails here with the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout; the cast at construction throws
   * ClassCastException if it is not a RelativeLayout. The variable id always holds the ID
   * currently sought, so after a failed lookup it names the view that was missing. For example, if
   * GapStorelatLngValueLayout and Store are found but StorelatLngLayout is not, id equals
   * R.id.StorelatLngLayout at the break, and that name appears in the message.
   */
  @NonNull
  public static ActivityCheckInScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after it. The block
    // ends in a return, so a fully successful run never reaches that path.
    missingId: {
      id = R.id.GapStorelatLngValueLayout;
      RelativeLayout GapStorelatLngValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (GapStorelatLngValueLayout == null) {
        break missingId;
      }

      id = R.id.Store;
      TextView Store = ViewBindings.findChildViewById(rootView, id);
      if (Store == null) {
        break missingId;
      }

      id = R.id.StorelatLngLayout;
      RelativeLayout StorelatLngLayout = ViewBindings.findChildViewById(rootView, id);
      if (StorelatLngLayout == null) {
        break missingId;
      }

      id = R.id.StorelatLngValueLayout;
      RelativeLayout StorelatLngValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (StorelatLngValueLayout == null) {
        break missingId;
      }

      id = R.id.alreadyCheckInText;
      TextView alreadyCheckInText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyCheckInText == null) {
        break missingId;
      }

      id = R.id.appNavBar;
      // Fetched as a plain View because it is passed to ActionbarMainBinding.bind rather than
      // stored. The null check comes first, so that bind is never called with null.
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // Built as soon as the bar's view is found, before the later lookups. Any failure raised
      // inside ActionbarMainBinding.bind therefore surfaces before the views further down this
      // list are checked.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.checkInDialogContainerLayout;
      RelativeLayout checkInDialogContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInDialogContainerLayout == null) {
        break missingId;
      }

      id = R.id.checkInLayout;
      RelativeLayout checkInLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInLayout == null) {
        break missingId;
      }

      id = R.id.checkInText;
      TextView checkInText = ViewBindings.findChildViewById(rootView, id);
      if (checkInText == null) {
        break missingId;
      }

      id = R.id.checkinImage;
      ImageView checkinImage = ViewBindings.findChildViewById(rootView, id);
      if (checkinImage == null) {
        break missingId;
      }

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

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.customerLatLngLayout;
      RelativeLayout customerLatLngLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLatLngLayout == null) {
        break missingId;
      }

      id = R.id.distanceInMeters;
      TextView distanceInMeters = ViewBindings.findChildViewById(rootView, id);
      if (distanceInMeters == null) {
        break missingId;
      }

      // The resource ID here is drawer_layout, while the local and the field are drawerLayout.
      // Renaming the ID in the layout changes this R.id constant and must be matched here.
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

      id = R.id.gapHeaderLayout;
      RelativeLayout gapHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (gapHeaderLayout == null) {
        break missingId;
      }

      id = R.id.gapLayout;
      RelativeLayout gapLayout = ViewBindings.findChildViewById(rootView, id);
      if (gapLayout == null) {
        break missingId;
      }

      id = R.id.gaplatstore;
      TextView gaplatstore = ViewBindings.findChildViewById(rootView, id);
      if (gaplatstore == null) {
        break missingId;
      }

      id = R.id.gpsIcon;
      ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.gpsTitle;
      TextView gpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpsTitle == null) {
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

      id = R.id.latLngInfoLayout;
      RelativeLayout latLngInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (latLngInfoLayout == null) {
        break missingId;
      }

      id = R.id.latLngLayout;
      RelativeLayout latLngLayout = ViewBindings.findChildViewById(rootView, id);
      if (latLngLayout == null) {
        break missingId;
      }

      id = R.id.latLngValueLayout;
      RelativeLayout latLngValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (latLngValueLayout == null) {
        break missingId;
      }

      id = R.id.latcust;
      TextView latcust = ViewBindings.findChildViewById(rootView, id);
      if (latcust == null) {
        break missingId;
      }

      id = R.id.latstore;
      TextView latstore = ViewBindings.findChildViewById(rootView, id);
      if (latstore == null) {
        break missingId;
      }

      // The underscore ID list_labels maps to listLabels. Each underscore-separated part after the
      // first is capitalised and the parts are joined.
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

      id = R.id.mainScrollLayout;
      ScrollView mainScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollLayout == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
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

      // right_arrow becomes rightArrow by the same rule. A second view in the layout with this ID
      // could make the lookup return a different view than intended.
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

      // store_lat and store_lng become storeLat and storeLng, which sit beside storeLatLng and
      // storeLatLngLayout. These four names are close, so check the R.id constant when editing
      // this area.
      id = R.id.store_lat;
      TextView storeLat = ViewBindings.findChildViewById(rootView, id);
      if (storeLat == null) {
        break missingId;
      }

      id = R.id.storeLatLng;
      LinearLayout storeLatLng = ViewBindings.findChildViewById(rootView, id);
      if (storeLatLng == null) {
        break missingId;
      }

      id = R.id.storeLatLngLayout;
      RelativeLayout storeLatLngLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLatLngLayout == null) {
        break missingId;
      }

      id = R.id.store_lng;
      TextView storeLng = ViewBindings.findChildViewById(rootView, id);
      if (storeLng == null) {
        break missingId;
      }

      id = R.id.store_pic;
      ImageView storePic = ViewBindings.findChildViewById(rootView, id);
      if (storePic == null) {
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

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topLayoutv2;
      RelativeLayout topLayoutv2 = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutv2 == null) {
        break missingId;
      }

      // top_ll_1 becomes topLl1: the parts top, ll and 1 are joined, with ll capitalised to Ll and
      // the numeric part kept as is.
      id = R.id.top_ll_1;
      LinearLayout topLl1 = ViewBindings.findChildViewById(rootView, id);
      if (topLl1 == null) {
        break missingId;
      }

      id = R.id.user_lat;
      TextView userLat = ViewBindings.findChildViewById(rootView, id);
      if (userLat == null) {
        break missingId;
      }

      // Last of the 55 required lookups. Reaching the return below means every one of them was
      // found.
      id = R.id.user_lng;
      TextView userLng = ViewBindings.findChildViewById(rootView, id);
      if (userLng == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_appNavBar in the
      // appNavBar slot instead of the raw view. The RelativeLayout cast is the only type check on
      // rootView itself. A root of another type that happens to contain all 55 IDs still fails
      // here.
      return new ActivityCheckInScreenBinding((RelativeLayout) rootView,
          GapStorelatLngValueLayout, Store, StorelatLngLayout, StorelatLngValueLayout,
          alreadyCheckInText, binding_appNavBar, bottomLayout, cameraIcon, centerMarker,
          checkInDialogContainerLayout, checkInLayout, checkInText, checkinImage,
          checkinTOImeaiLine, checkoutImage, city, customerLatLngLayout, distanceInMeters,
          drawerLayout, dsImage, dsToCheckoutLine, gapHeaderLayout, gapLayout, gaplatstore,
          gpsIcon, gpsTitle, imeiImage, imeiToMsLine, latLngInfoLayout, latLngLayout,
          latLngValueLayout, latcust, latstore, listLabels, mainLayout, mainScrollLayout,
          middleLayout, msImage, msToDsLine, rightArrow, sliderImage, storeIcon, storeInfoLayout,
          storeLat, storeLatLng, storeLatLngLayout, storeLng, storePic, taskFlowProcess,
          taskProcessLevel, topLayout, topLayoutv2, topLl1, userLat, userLng);
    }
    // Reached only through a break, so id is the first ID in lookup order that was not found.
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // resource. It can itself throw Resources.NotFoundException if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with empty fields.
    // A layout that lacks any required view fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
