/*
 * Binds the views of the activity_summary layout to typed, final fields, including a nested
 * ActionbarMainBinding for the view found under the appNavBar id. inflate builds
 * R.layout.activity_summary and hands the root to bind, or bind can be called on an existing tree.
 * bind resolves each required id below the root in a fixed order and wraps the appNavBar view in
 * its own binding along the way. Only when every lookup succeeds does it call the private
 * constructor. The first id that cannot be found ends the lookup and is reported as a
 * NullPointerException carrying its resource name.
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

public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names come from the layout ids with underscores turned to camel case, as right_arrow
   * becomes rightArrow. This id has no underscore and starts with a capital letter, so the field
   * keeps that form.
   */
  @NonNull
  public final TextView Store;

  @NonNull
  public final Button acceptButton;

  /**
   * Holds a binding object, not a View. The View found under R.id.appNavBar is passed to
   * ActionbarMainBinding.bind, and only that result is stored.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final TextView attendanceCollectedStatus;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout checkedInDetailsLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final RelativeLayout dataCollectedLayout;

  @NonNull
  public final TextView dataCollectedTitle;

  @NonNull
  public final TextView displayShareCollectedStatus;

  /**
   * Like every other field here, final and non-null once construction completes, since bind never
   * reaches the constructor with a missing view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView marketShareCollectedStatus;

  @NonNull
  public final LinearLayout recyclerVIewContainer;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView salesDate;

  @NonNull
  public final RecyclerView selloutRecyclerView;

  @NonNull
  public final RelativeLayout selloutSummaryLayout;

  @NonNull
  public final TextView selloutSummaryTitle;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeCode;

  @NonNull
  public final TextView storeFixturesCollectedStatus;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RelativeLayout storeInfoLayout;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so instances only come from bind, which has already checked each argument against
   * null before calling.
   */
  private ActivitySummaryBinding(@NonNull RelativeLayout rootView, @NonNull TextView Store,
      @NonNull Button acceptButton, @NonNull ActionbarMainBinding appNavBar,
      @NonNull TextView attendanceCollectedStatus, @NonNull Button backButton,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout checkedInDetailsLayout,
      @NonNull TextView city, @NonNull TextView createDate,
      @NonNull RelativeLayout dataCollectedLayout, @NonNull TextView dataCollectedTitle,
      @NonNull TextView displayShareCollectedStatus, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView listLabels, @NonNull RelativeLayout mainLayout,
      @NonNull TextView marketShareCollectedStatus, @NonNull LinearLayout recyclerVIewContainer,
      @NonNull ImageView rightArrow, @NonNull TextView salesDate,
      @NonNull RecyclerView selloutRecyclerView, @NonNull RelativeLayout selloutSummaryLayout,
      @NonNull TextView selloutSummaryTitle, @NonNull ImageView sliderImage,
      @NonNull TextView storeAddress, @NonNull TextView storeCode,
      @NonNull TextView storeFixturesCollectedStatus, @NonNull ImageView storeIcon,
      @NonNull RelativeLayout storeInfoLayout, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.Store = Store;
    this.acceptButton = acceptButton;
    this.appNavBar = appNavBar;
    this.attendanceCollectedStatus = attendanceCollectedStatus;
    this.backButton = backButton;
    this.buttonLayout = buttonLayout;
    this.checkedInDetailsLayout = checkedInDetailsLayout;
    this.city = city;
    this.createDate = createDate;
    this.dataCollectedLayout = dataCollectedLayout;
    this.dataCollectedTitle = dataCollectedTitle;
    this.displayShareCollectedStatus = displayShareCollectedStatus;
    this.drawerLayout = drawerLayout;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.marketShareCollectedStatus = marketShareCollectedStatus;
    this.recyclerVIewContainer = recyclerVIewContainer;
    this.rightArrow = rightArrow;
    this.salesDate = salesDate;
    this.selloutRecyclerView = selloutRecyclerView;
    this.selloutSummaryLayout = selloutSummaryLayout;
    this.selloutSummaryTitle = selloutSummaryTitle;
    this.sliderImage = sliderImage;
    this.storeAddress = storeAddress;
    this.storeCode = storeCode;
    this.storeFixturesCollectedStatus = storeFixturesCollectedStatus;
    this.storeIcon = storeIcon;
    this.storeInfoLayout = storeInfoLayout;
    this.storeName = storeName;
  }

  /**
   * Returns the view object bind received, cast to RelativeLayout; every field was found
   * underneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root is built without parent-derived layout params and attached
   * nowhere.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the root with addView only when attachToParent is true.
   * The parent is still given to the inflater so the root's layout params are generated from it.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout missing a required id fails here exactly as a direct bind
    // call would.
    return bind(root);
  }

  /**
   * Checks ids in the order written below, and the first null result decides the message. For
   * example, if both city and storeName were missing, id would hold R.id.city when the block is
   * left, because city is checked earlier.
   */
  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Store;
      TextView Store = ViewBindings.findChildViewById(rootView, id);
      if (Store == null) {
        break missingId;
      }

      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.appNavBar;
      // Looked up as a plain View, since it is only passed on to ActionbarMainBinding.bind and
      // never stored directly.
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the outer lookups, before attendanceCollectedStatus
      // and every later id are checked. Anything it throws leaves this method directly instead of
      // going through the missingId label and its message.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.attendanceCollectedStatus;
      TextView attendanceCollectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (attendanceCollectedStatus == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.checkedInDetailsLayout;
      RelativeLayout checkedInDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedInDetailsLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.dataCollectedLayout;
      RelativeLayout dataCollectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataCollectedLayout == null) {
        break missingId;
      }

      id = R.id.dataCollectedTitle;
      TextView dataCollectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataCollectedTitle == null) {
        break missingId;
      }

      id = R.id.displayShareCollectedStatus;
      TextView displayShareCollectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (displayShareCollectedStatus == null) {
        break missingId;
      }

      // The drawer id sits midway in this order, so a layout missing both drawer_layout and an
      // earlier id such as city reports city.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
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

      id = R.id.marketShareCollectedStatus;
      TextView marketShareCollectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (marketShareCollectedStatus == null) {
        break missingId;
      }

      id = R.id.recyclerVIewContainer;
      LinearLayout recyclerVIewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVIewContainer == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.salesDate;
      TextView salesDate = ViewBindings.findChildViewById(rootView, id);
      if (salesDate == null) {
        break missingId;
      }

      id = R.id.selloutRecyclerView;
      RecyclerView selloutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selloutRecyclerView == null) {
        break missingId;
      }

      id = R.id.selloutSummaryLayout;
      RelativeLayout selloutSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selloutSummaryLayout == null) {
        break missingId;
      }

      id = R.id.selloutSummaryTitle;
      TextView selloutSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (selloutSummaryTitle == null) {
        break missingId;
      }

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeCode;
      TextView storeCode = ViewBindings.findChildViewById(rootView, id);
      if (storeCode == null) {
        break missingId;
      }

      id = R.id.storeFixturesCollectedStatus;
      TextView storeFixturesCollectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (storeFixturesCollectedStatus == null) {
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

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException only after every lookup and the nested bind have succeeded.
      return new ActivitySummaryBinding((RelativeLayout) rootView, Store, acceptButton,
          binding_appNavBar, attendanceCollectedStatus, backButton, buttonLayout,
          checkedInDetailsLayout, city, createDate, dataCollectedLayout, dataCollectedTitle,
          displayShareCollectedStatus, drawerLayout, listLabels, mainLayout,
          marketShareCollectedStatus, recyclerVIewContainer, rightArrow, salesDate,
          selloutRecyclerView, selloutSummaryLayout, selloutSummaryTitle, sliderImage, storeAddress,
          storeCode, storeFixturesCollectedStatus, storeIcon, storeInfoLayout, storeName);
    }
    // Reached only through a break, with id still holding the first missing id. getResourceName
    // turns it into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
