/*
 * Builds typed references to the views of the activity_upload layout so callers can reach each
 * widget without looking it up by id. Either inflate method creates the layout and hands its root
 * to bind, or a caller passes an existing root to bind directly. bind searches the tree for each
 * required id in a fixed order and stops at the first one that is absent, reporting its resource
 * name in an exception. Only bind creates instances. Each one keeps all the views it found in
 * final fields, so the references it hands out never change.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Holds one non-null reference per required view. The appNavBar entry is a nested binding, not a
 * bare View.
 */
public final class ActivityUploadBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised because the field name follows the layout id R.id.Store as it stands.
   */
  @NonNull
  public final TextView Store;

  /**
   * Wraps the appNavBar subtree in its own binding, so its children are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final TextView attendanceGpsTitle;

  @NonNull
  public final Button attendanceGpsUpload;

  @NonNull
  public final TextView attendanceGpsUploadInfo;

  @NonNull
  public final RelativeLayout attendanceGpsUploadLayout;

  @NonNull
  public final TextView centerMarker;

  @NonNull
  public final TextView centerSep;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView displayShareTitle;

  @NonNull
  public final Button displayShareUpload;

  @NonNull
  public final TextView displayShareUploadInfo;

  @NonNull
  public final RelativeLayout displayShareUploadLayout;

  /**
   * Bound from the id drawer_layout. Snake-case ids in the layout become camelCase field names, as
   * with list_labels and right_arrow below.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout lastUploadStatus;

  @NonNull
  public final TextView lastUploadStatusTitle;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView marketShareTitle;

  @NonNull
  public final Button marketShareUpload;

  @NonNull
  public final TextView marketShareUploadInfo;

  @NonNull
  public final RelativeLayout marketShareUploadLayout;

  @NonNull
  public final RelativeLayout previousUploadLayout;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final RelativeLayout storeFixtureMainLayout;

  @NonNull
  public final TextView storeFixtureTitle;

  @NonNull
  public final Button storeFixtureUpload;

  @NonNull
  public final TextView storeFixtureUploadInfo;

  @NonNull
  public final RelativeLayout storeFixtureUploadLayout;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RelativeLayout storeInfoLayout;

  @NonNull
  public final ImageView taskProcessLevel;

  @NonNull
  public final Button uploadAllBtn;

  @NonNull
  public final RelativeLayout viewButtons;

  /**
   * Private and unchecked: it assumes bind has already confirmed that every argument was found.
   */
  private ActivityUploadBinding(@NonNull RelativeLayout rootView, @NonNull TextView Store,
      @NonNull ActionbarMainBinding appNavBar, @NonNull TextView attendanceGpsTitle,
      @NonNull Button attendanceGpsUpload, @NonNull TextView attendanceGpsUploadInfo,
      @NonNull RelativeLayout attendanceGpsUploadLayout, @NonNull TextView centerMarker,
      @NonNull TextView centerSep, @NonNull TextView city, @NonNull TextView displayShareTitle,
      @NonNull Button displayShareUpload, @NonNull TextView displayShareUploadInfo,
      @NonNull RelativeLayout displayShareUploadLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout lastUploadStatus, @NonNull TextView lastUploadStatusTitle,
      @NonNull ListView listLabels, @NonNull TextView logTextView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView marketShareTitle,
      @NonNull Button marketShareUpload, @NonNull TextView marketShareUploadInfo,
      @NonNull RelativeLayout marketShareUploadLayout,
      @NonNull RelativeLayout previousUploadLayout, @NonNull Button refreshBtn,
      @NonNull ImageView rightArrow, @NonNull ImageView sliderImage,
      @NonNull RelativeLayout storeFixtureMainLayout, @NonNull TextView storeFixtureTitle,
      @NonNull Button storeFixtureUpload, @NonNull TextView storeFixtureUploadInfo,
      @NonNull RelativeLayout storeFixtureUploadLayout, @NonNull ImageView storeIcon,
      @NonNull RelativeLayout storeInfoLayout, @NonNull ImageView taskProcessLevel,
      @NonNull Button uploadAllBtn, @NonNull RelativeLayout viewButtons) {
    // Plain assignments in parameter order. A misordered argument in bind would silently store a
    // view under the wrong field.
    this.rootView = rootView;
    this.Store = Store;
    this.appNavBar = appNavBar;
    this.attendanceGpsTitle = attendanceGpsTitle;
    this.attendanceGpsUpload = attendanceGpsUpload;
    this.attendanceGpsUploadInfo = attendanceGpsUploadInfo;
    this.attendanceGpsUploadLayout = attendanceGpsUploadLayout;
    this.centerMarker = centerMarker;
    this.centerSep = centerSep;
    this.city = city;
    this.displayShareTitle = displayShareTitle;
    this.displayShareUpload = displayShareUpload;
    this.displayShareUploadInfo = displayShareUploadInfo;
    this.displayShareUploadLayout = displayShareUploadLayout;
    this.drawerLayout = drawerLayout;
    this.lastUploadStatus = lastUploadStatus;
    this.lastUploadStatusTitle = lastUploadStatusTitle;
    this.listLabels = listLabels;
    this.logTextView = logTextView;
    this.mainLayout = mainLayout;
    this.marketShareTitle = marketShareTitle;
    this.marketShareUpload = marketShareUpload;
    this.marketShareUploadInfo = marketShareUploadInfo;
    this.marketShareUploadLayout = marketShareUploadLayout;
    this.previousUploadLayout = previousUploadLayout;
    this.refreshBtn = refreshBtn;
    this.rightArrow = rightArrow;
    this.sliderImage = sliderImage;
    this.storeFixtureMainLayout = storeFixtureMainLayout;
    this.storeFixtureTitle = storeFixtureTitle;
    this.storeFixtureUpload = storeFixtureUpload;
    this.storeFixtureUploadInfo = storeFixtureUploadInfo;
    this.storeFixtureUploadLayout = storeFixtureUploadLayout;
    this.storeIcon = storeIcon;
    this.storeInfoLayout = storeInfoLayout;
    this.taskProcessLevel = taskProcessLevel;
    this.uploadAllBtn = uploadAllBtn;
    this.viewButtons = viewButtons;
  }

  /**
   * Returns the same root given to bind, so an activity can pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing attaches the view, and the inflater has no parent to build the root's
   * layout params from.
   */
  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. The caller chooses whether the result is added to parent.
   */
  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than parent. parent is
    // used here only for layout params.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    // Attaching is done by hand after inflation. parent must therefore be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this call throw, so a returned binding is always complete.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView. It either returns a fully populated binding or
   * throws NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path, carrying the current value of id.
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id that failed. If
      // several ids are absent, only the earliest in this order is reported.
      id = R.id.Store;
      TextView Store = ViewBindings.findChildViewById(rootView, id);
      if (Store == null) {
        break missingId;
      }

      // Looked up as a plain View because its type only matters to the nested binding that wraps
      // it.
      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // Converts the found subtree into its binding before the remaining lookups continue.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.attendanceGpsTitle;
      TextView attendanceGpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendanceGpsTitle == null) {
        break missingId;
      }

      id = R.id.attendanceGpsUpload;
      Button attendanceGpsUpload = ViewBindings.findChildViewById(rootView, id);
      if (attendanceGpsUpload == null) {
        break missingId;
      }

      id = R.id.attendanceGpsUploadInfo;
      TextView attendanceGpsUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (attendanceGpsUploadInfo == null) {
        break missingId;
      }

      id = R.id.attendanceGpsUploadLayout;
      RelativeLayout attendanceGpsUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceGpsUploadLayout == null) {
        break missingId;
      }

      id = R.id.centerMarker;
      TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.centerSep;
      TextView centerSep = ViewBindings.findChildViewById(rootView, id);
      if (centerSep == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.displayShareTitle;
      TextView displayShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayShareTitle == null) {
        break missingId;
      }

      id = R.id.displayShareUpload;
      Button displayShareUpload = ViewBindings.findChildViewById(rootView, id);
      if (displayShareUpload == null) {
        break missingId;
      }

      id = R.id.displayShareUploadInfo;
      TextView displayShareUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (displayShareUploadInfo == null) {
        break missingId;
      }

      id = R.id.displayShareUploadLayout;
      RelativeLayout displayShareUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayShareUploadLayout == null) {
        break missingId;
      }

      // The Java name drawerLayout and the resource id drawer_layout differ. A failure here is
      // reported under the resource name.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.lastUploadStatus;
      RelativeLayout lastUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (lastUploadStatus == null) {
        break missingId;
      }

      id = R.id.lastUploadStatusTitle;
      TextView lastUploadStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastUploadStatusTitle == null) {
        break missingId;
      }

      // Another id whose resource name differs from the field name, so an error message shows
      // list_labels.
      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
        break missingId;
      }

      id = R.id.logTextView;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.marketShareTitle;
      TextView marketShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketShareTitle == null) {
        break missingId;
      }

      id = R.id.marketShareUpload;
      Button marketShareUpload = ViewBindings.findChildViewById(rootView, id);
      if (marketShareUpload == null) {
        break missingId;
      }

      id = R.id.marketShareUploadInfo;
      TextView marketShareUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketShareUploadInfo == null) {
        break missingId;
      }

      id = R.id.marketShareUploadLayout;
      RelativeLayout marketShareUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketShareUploadLayout == null) {
        break missingId;
      }

      id = R.id.previousUploadLayout;
      RelativeLayout previousUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousUploadLayout == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // Resource id right_arrow is stored as rightArrow.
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

      id = R.id.storeFixtureMainLayout;
      RelativeLayout storeFixtureMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeFixtureMainLayout == null) {
        break missingId;
      }

      id = R.id.storeFixtureTitle;
      TextView storeFixtureTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeFixtureTitle == null) {
        break missingId;
      }

      id = R.id.storeFixtureUpload;
      Button storeFixtureUpload = ViewBindings.findChildViewById(rootView, id);
      if (storeFixtureUpload == null) {
        break missingId;
      }

      id = R.id.storeFixtureUploadInfo;
      TextView storeFixtureUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeFixtureUploadInfo == null) {
        break missingId;
      }

      id = R.id.storeFixtureUploadLayout;
      RelativeLayout storeFixtureUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeFixtureUploadLayout == null) {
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

      id = R.id.taskProcessLevel;
      ImageView taskProcessLevel = ViewBindings.findChildViewById(rootView, id);
      if (taskProcessLevel == null) {
        break missingId;
      }

      id = R.id.uploadAllBtn;
      Button uploadAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadAllBtn == null) {
        break missingId;
      }

      // Last check: reaching the return below means all required lookups succeeded.
      id = R.id.viewButtons;
      RelativeLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. A layout whose top element has
      // another type would fail here with ClassCastException.
      return new ActivityUploadBinding((RelativeLayout) rootView, Store, binding_appNavBar,
          attendanceGpsTitle, attendanceGpsUpload, attendanceGpsUploadInfo,
          attendanceGpsUploadLayout, centerMarker, centerSep, city, displayShareTitle,
          displayShareUpload, displayShareUploadInfo, displayShareUploadLayout, drawerLayout,
          lastUploadStatus, lastUploadStatusTitle, listLabels, logTextView, mainLayout,
          marketShareTitle, marketShareUpload, marketShareUploadInfo, marketShareUploadLayout,
          previousUploadLayout, refreshBtn, rightArrow, sliderImage, storeFixtureMainLayout,
          storeFixtureTitle, storeFixtureUpload, storeFixtureUploadInfo, storeFixtureUploadLayout,
          storeIcon, storeInfoLayout, taskProcessLevel, uploadAllBtn, viewButtons);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing R.id.city yields a message ending in
    // com.selderio:id/city.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to mark that a required view reference would otherwise have
    // been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
