/*
 * Binds the store fixtures layout into one object holding typed, final references to its root and
 * forty-one child views, including a nested binding for the nav bar. The two inflate methods
 * inflate the layout and hand its root to bind; callers that inflated it themselves call bind
 * directly. bind looks up every child by id in a fixed order, stops at the first one not found and
 * throws an exception naming its id. Only when all are present does it call the private
 * constructor. A returned object thus has every view field checked non-null, and the nav bar is
 * bound before any later lookup runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ActivityStoreFixturesBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts the passed view to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly as its id Store, capital letter included, since the lookup uses R.id.Store.
   */
  @NonNull
  public final TextView Store;

  /**
   * Typed as a nested binding rather than a View, so the nav bar's own children are reached
   * through this field; the same binding type and id are used by the store analysis report
   * binding.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView checkinImage;

  @NonNull
  public final ImageView checkinTOImeaiLine;

  @NonNull
  public final ImageView checkoutImage;

  @NonNull
  public final TextView city;

  @NonNull
  public final Button clearBtn;

  /**
   * Looked up under the id drawer_layout; the field name is its camel-case form, as listLabels is
   * for list_labels.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout dropDownLayouts;

  @NonNull
  public final ImageView dsImage;

  @NonNull
  public final ImageView dsToCheckoutLine;

  @NonNull
  public final ImageView imeiImage;

  @NonNull
  public final ImageView imeiToMsLine;

  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView msImage;

  @NonNull
  public final ImageView msToDsLine;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView seeBrandDropDown;

  @NonNull
  public final ImageView seeBrandDropDownIcon;

  @NonNull
  public final RelativeLayout seeThroughBrandDropDownLayouts;

  @NonNull
  public final TextView seeThroughBrandText;

  @NonNull
  public final LinearLayout seeThroughBrandTextAndDropDown;

  @NonNull
  public final RelativeLayout seeThroughTypeDropDownLayouts;

  @NonNull
  public final TextView seeThroughTypeText;

  @NonNull
  public final LinearLayout seeThroughTypeTextAndDropDown;

  @NonNull
  public final TextView seeTypeDropDown;

  @NonNull
  public final ImageView seeTypeDropDownIcon;

  @NonNull
  public final TextView signDropDown;

  @NonNull
  public final ImageView signDropDownIcon;

  @NonNull
  public final RelativeLayout signageDropDownLayouts;

  @NonNull
  public final TextView signageText;

  @NonNull
  public final LinearLayout signageTextAndDropDown;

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

  @NonNull
  public final RelativeLayout viewButtons;

  private ActivityStoreFixturesBinding(@NonNull RelativeLayout rootView, @NonNull TextView Store,
      @NonNull ActionbarMainBinding appNavBar, @NonNull Button backBtn,
      @NonNull ImageView checkinImage, @NonNull ImageView checkinTOImeaiLine,
      @NonNull ImageView checkoutImage, @NonNull TextView city, @NonNull Button clearBtn,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout dropDownLayouts,
      @NonNull ImageView dsImage, @NonNull ImageView dsToCheckoutLine, @NonNull ImageView imeiImage,
      @NonNull ImageView imeiToMsLine, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView msImage,
      @NonNull ImageView msToDsLine, @NonNull ImageView rightArrow, @NonNull Button saveBtn,
      @NonNull TextView seeBrandDropDown, @NonNull ImageView seeBrandDropDownIcon,
      @NonNull RelativeLayout seeThroughBrandDropDownLayouts,
      @NonNull TextView seeThroughBrandText,
      @NonNull LinearLayout seeThroughBrandTextAndDropDown,
      @NonNull RelativeLayout seeThroughTypeDropDownLayouts, @NonNull TextView seeThroughTypeText,
      @NonNull LinearLayout seeThroughTypeTextAndDropDown, @NonNull TextView seeTypeDropDown,
      @NonNull ImageView seeTypeDropDownIcon, @NonNull TextView signDropDown,
      @NonNull ImageView signDropDownIcon, @NonNull RelativeLayout signageDropDownLayouts,
      @NonNull TextView signageText, @NonNull LinearLayout signageTextAndDropDown,
      @NonNull ImageView sliderImage, @NonNull ImageView storeIcon,
      @NonNull RelativeLayout storeInfoLayout, @NonNull RelativeLayout taskFlowProcess,
      @NonNull ImageView taskProcessLevel, @NonNull RelativeLayout viewButtons) {
    // Plain assignments with no checks or copies; the binding keeps references to views that
    // belong to the inflated hierarchy.
    this.rootView = rootView;
    this.Store = Store;
    this.appNavBar = appNavBar;
    this.backBtn = backBtn;
    this.checkinImage = checkinImage;
    this.checkinTOImeaiLine = checkinTOImeaiLine;
    this.checkoutImage = checkoutImage;
    this.city = city;
    this.clearBtn = clearBtn;
    this.drawerLayout = drawerLayout;
    this.dropDownLayouts = dropDownLayouts;
    this.dsImage = dsImage;
    this.dsToCheckoutLine = dsToCheckoutLine;
    this.imeiImage = imeiImage;
    this.imeiToMsLine = imeiToMsLine;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.msImage = msImage;
    this.msToDsLine = msToDsLine;
    this.rightArrow = rightArrow;
    this.saveBtn = saveBtn;
    this.seeBrandDropDown = seeBrandDropDown;
    this.seeBrandDropDownIcon = seeBrandDropDownIcon;
    this.seeThroughBrandDropDownLayouts = seeThroughBrandDropDownLayouts;
    this.seeThroughBrandText = seeThroughBrandText;
    this.seeThroughBrandTextAndDropDown = seeThroughBrandTextAndDropDown;
    this.seeThroughTypeDropDownLayouts = seeThroughTypeDropDownLayouts;
    this.seeThroughTypeText = seeThroughTypeText;
    this.seeThroughTypeTextAndDropDown = seeThroughTypeTextAndDropDown;
    this.seeTypeDropDown = seeTypeDropDown;
    this.seeTypeDropDownIcon = seeTypeDropDownIcon;
    this.signDropDown = signDropDown;
    this.signDropDownIcon = signDropDownIcon;
    this.signageDropDownLayouts = signageDropDownLayouts;
    this.signageText = signageText;
    this.signageTextAndDropDown = signageTextAndDropDown;
    this.sliderImage = sliderImage;
    this.storeIcon = storeIcon;
    this.storeInfoLayout = storeInfoLayout;
    this.taskFlowProcess = taskFlowProcess;
    this.taskProcessLevel = taskProcessLevel;
    this.viewButtons = viewButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes have no parent to
    // produce params from, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because with true the inflater returns the parent
    // instead of the layout root, which bind needs; the parent is still passed so it can generate
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_store_fixtures, parent, false);
    // A true attachToParent needs a non-null parent, since it is dereferenced here; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreFixturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is set before each lookup, so after a break it names the missing view; lookups run in
    // field order, so if Store and viewButtons are both absent, only Store is reported.
    missingId: {
      id = R.id.Store;
      // The lookup's generic result is cast on this assignment, so an element with this id whose
      // type is not TextView throws ClassCastException here instead of breaking out of the block.
      TextView Store = ViewBindings.findChildViewById(rootView, id);
      if (Store == null) {
        break missingId;
      }

      id = R.id.appNavBar;
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The nav bar view is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.clearBtn;
      Button clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.dropDownLayouts;
      RelativeLayout dropDownLayouts = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayouts == null) {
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

      // Found under right_arrow but stored as rightArrow, so searching the layout for the field
      // name will not find its element.
      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.seeBrandDropDown;
      TextView seeBrandDropDown = ViewBindings.findChildViewById(rootView, id);
      if (seeBrandDropDown == null) {
        break missingId;
      }

      id = R.id.seeBrandDropDownIcon;
      ImageView seeBrandDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeBrandDropDownIcon == null) {
        break missingId;
      }

      id = R.id.seeThroughBrandDropDownLayouts;
      RelativeLayout seeThroughBrandDropDownLayouts = ViewBindings.findChildViewById(rootView, id);
      if (seeThroughBrandDropDownLayouts == null) {
        break missingId;
      }

      id = R.id.seeThroughBrandText;
      TextView seeThroughBrandText = ViewBindings.findChildViewById(rootView, id);
      if (seeThroughBrandText == null) {
        break missingId;
      }

      id = R.id.seeThroughBrandTextAndDropDown;
      // This lookup and the other two TextAndDropDown ones expect a LinearLayout, while the other
      // container lookups expect RelativeLayout; a mismatch with the layout's element surfaces
      // here as a cast failure.
      LinearLayout seeThroughBrandTextAndDropDown = ViewBindings.findChildViewById(rootView, id);
      if (seeThroughBrandTextAndDropDown == null) {
        break missingId;
      }

      id = R.id.seeThroughTypeDropDownLayouts;
      RelativeLayout seeThroughTypeDropDownLayouts = ViewBindings.findChildViewById(rootView, id);
      if (seeThroughTypeDropDownLayouts == null) {
        break missingId;
      }

      id = R.id.seeThroughTypeText;
      TextView seeThroughTypeText = ViewBindings.findChildViewById(rootView, id);
      if (seeThroughTypeText == null) {
        break missingId;
      }

      id = R.id.seeThroughTypeTextAndDropDown;
      LinearLayout seeThroughTypeTextAndDropDown = ViewBindings.findChildViewById(rootView, id);
      if (seeThroughTypeTextAndDropDown == null) {
        break missingId;
      }

      id = R.id.seeTypeDropDown;
      TextView seeTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (seeTypeDropDown == null) {
        break missingId;
      }

      id = R.id.seeTypeDropDownIcon;
      ImageView seeTypeDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeTypeDropDownIcon == null) {
        break missingId;
      }

      id = R.id.signDropDown;
      TextView signDropDown = ViewBindings.findChildViewById(rootView, id);
      if (signDropDown == null) {
        break missingId;
      }

      id = R.id.signDropDownIcon;
      ImageView signDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (signDropDownIcon == null) {
        break missingId;
      }

      id = R.id.signageDropDownLayouts;
      RelativeLayout signageDropDownLayouts = ViewBindings.findChildViewById(rootView, id);
      if (signageDropDownLayouts == null) {
        break missingId;
      }

      id = R.id.signageText;
      TextView signageText = ViewBindings.findChildViewById(rootView, id);
      if (signageText == null) {
        break missingId;
      }

      id = R.id.signageTextAndDropDown;
      LinearLayout signageTextAndDropDown = ViewBindings.findChildViewById(rootView, id);
      if (signageTextAndDropDown == null) {
        break missingId;
      }

      // sliderImage, like appNavBar, drawer_layout, list_labels and mainLayout, is also looked up
      // by the store analysis report binding under the same R.id constant.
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

      // Last lookup; getting past it means all forty-one children were found.
      id = R.id.viewButtons;
      RelativeLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters exactly; the cast to
      // RelativeLayout happens only after every child was found, so a root of another type fails
      // here with ClassCastException.
      return new ActivityStoreFixturesBinding((RelativeLayout) rootView, Store, binding_appNavBar,
          backBtn, checkinImage, checkinTOImeaiLine, checkoutImage, city, clearBtn, drawerLayout,
          dropDownLayouts, dsImage, dsToCheckoutLine, imeiImage, imeiToMsLine, listLabels,
          mainLayout, msImage, msToDsLine, rightArrow, saveBtn, seeBrandDropDown,
          seeBrandDropDownIcon, seeThroughBrandDropDownLayouts, seeThroughBrandText,
          seeThroughBrandTextAndDropDown, seeThroughTypeDropDownLayouts, seeThroughTypeText,
          seeThroughTypeTextAndDropDown, seeTypeDropDown, seeTypeDropDownIcon, signDropDown,
          signDropDownIcon, signageDropDownLayouts, signageText, signageTextAndDropDown,
          sliderImage, storeIcon, storeInfoLayout, taskFlowProcess, taskProcessLevel, viewButtons);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing saveBtn
    // yields a message ending in id/saveBtn rather than a number; the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
