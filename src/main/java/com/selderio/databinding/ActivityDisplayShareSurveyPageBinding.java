/*
 * Turns the activity_display_share_survey_page layout into a typed holder of its views. A caller
 * either inflates the layout through one of the two inflate methods, which both end in bind, or
 * calls bind directly on a view tree it already has. bind looks up each required child by resource
 * id in a fixed order and wraps the appNavBar child in its own ActionbarMainBinding. Only when all
 * lookups succeed does it pass the results positionally to the private constructor, which stores
 * each in a public final field. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming the missing id, so every view field of a returned instance has been
 * checked for null.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;

/**
 * Implements ViewBinding so the root is reachable through getRoot. The instance keeps references
 * only, with no listeners or state of its own. All fields are final, so binding a different view
 * tree means calling bind again to get a new instance.
 */
public final class ActivityDisplayShareSurveyPageBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout. The cast in bind throws
   * ClassCastException before construction if the layout's root is another type. The field is
   * private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.OthersLayout and keeps the id's capitalised spelling, as Store does. It is a
   * separate view from displayShareOthersLayout, which has its own id.
   */
  @NonNull
  public final RelativeLayout OthersLayout;

  @NonNull
  public final TextView Store;

  /**
   * Bound from R.id.activity_main_rfal. Snake_case ids become camelCase fields, so search the
   * layout for the underscored name. The same mapping produces brandMainName, the three
   * categoryNMainTextView fields, drawerLayout, listLabels and rightArrow.
   */
  @NonNull
  public final RapidFloatingActionLayout activityMainRfal;

  /**
   * Typed with the RapidFloatingActionButton class from the wangjie library, like subtractFab. If
   * the view with this id is of another class, the typed assignment in bind fails with
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final RapidFloatingActionButton addFab;

  /**
   * Holds a nested binding, not a view. bind finds the view under R.id.appNavBar and passes it to
   * ActionbarMainBinding.bind, so the nav bar's own children are reached through this field.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowOthers;

  @NonNull
  public final ImageView arrowTotal;

  /**
   * One of four Button fields, along with clearBtn, refreshBtn and saveBtn. No listener is
   * attached in this class, so click handling must be wired by whatever holds the binding.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView brandMainName;

  @NonNull
  public final TextView brandNameOthers;

  @NonNull
  public final TextView brandNameTotal;

  /**
   * Start of the per-category fields. Each of category1, 2 and 3 has the same ten: a Layout, a
   * MainTextView, and for both the Others and Total variants a Layout, an add ImageView, a
   * subtract ImageView and an EditText, thirty fields in all.
   */
  @NonNull
  public final ImageView category1AddButtonOthers;

  @NonNull
  public final ImageView category1AddButtonTotal;

  @NonNull
  public final RelativeLayout category1Layout;

  @NonNull
  public final RelativeLayout category1LayoutOthers;

  @NonNull
  public final RelativeLayout category1LayoutTotal;

  /**
   * A plain TextView, unlike the EditText fields of the same category. It is bound from
   * R.id.category1_mainTextView, and the underscore drops out of the field name.
   */
  @NonNull
  public final TextView category1MainTextView;

  @NonNull
  public final ImageView category1SubtractButtonOthers;

  @NonNull
  public final ImageView category1SubtractButtonTotal;

  /**
   * Despite the TextView in its name this is an EditText, so it accepts typing. The same holds for
   * every categoryN TextViewOthers and TextViewTotal field.
   */
  @NonNull
  public final EditText category1TextViewOthers;

  @NonNull
  public final EditText category1TextViewTotal;

  @NonNull
  public final ImageView category2AddButtonOthers;

  @NonNull
  public final ImageView category2AddButtonTotal;

  @NonNull
  public final RelativeLayout category2Layout;

  @NonNull
  public final RelativeLayout category2LayoutOthers;

  @NonNull
  public final RelativeLayout category2LayoutTotal;

  @NonNull
  public final TextView category2MainTextView;

  @NonNull
  public final ImageView category2SubtractButtonOthers;

  @NonNull
  public final ImageView category2SubtractButtonTotal;

  @NonNull
  public final EditText category2TextViewOthers;

  @NonNull
  public final EditText category2TextViewTotal;

  @NonNull
  public final ImageView category3AddButtonOthers;

  @NonNull
  public final ImageView category3AddButtonTotal;

  @NonNull
  public final RelativeLayout category3Layout;

  @NonNull
  public final RelativeLayout category3LayoutOthers;

  @NonNull
  public final RelativeLayout category3LayoutTotal;

  @NonNull
  public final TextView category3MainTextView;

  @NonNull
  public final ImageView category3SubtractButtonOthers;

  @NonNull
  public final ImageView category3SubtractButtonTotal;

  @NonNull
  public final EditText category3TextViewOthers;

  @NonNull
  public final EditText category3TextViewTotal;

  @NonNull
  public final ImageView checkinImage;

  /**
   * Field and id share the exact spelling checkinTOImeaiLine, mixed case included, so search the
   * layout for that form.
   */
  @NonNull
  public final ImageView checkinTOImeaiLine;

  @NonNull
  public final ImageView checkoutImage;

  @NonNull
  public final TextView city;

  @NonNull
  public final Button clearBtn;

  /**
   * Typed as a plain TextView although its id is datePicker, so only TextView methods are
   * available through this field.
   */
  @NonNull
  public final TextView datePicker;

  @NonNull
  public final RelativeLayout displayShareHeaderLayout;

  @NonNull
  public final RelativeLayout displayShareMainLayout;

  @NonNull
  public final RelativeLayout displayShareOthersLayout;

  /**
   * The only RecyclerView here. This class sets no adapter or layout manager, and a RecyclerView
   * shows no items until both are supplied.
   */
  @NonNull
  public final RecyclerView displayShareRecyclerView;

  @NonNull
  public final RelativeLayout displayShareTotalLayout;

  /**
   * Bound from R.id.drawer_layout. It is found as a descendant of rootView, not as the root
   * itself, because getRoot returns the RelativeLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView dsImage;

  @NonNull
  public final ImageView dsToCheckoutLine;

  @NonNull
  public final RelativeLayout everythingBelowColumnHeader;

  @NonNull
  public final ImageView imeiImage;

  @NonNull
  public final ImageView imeiToMsLine;

  /**
   * A TextView. This class writes text to no view, so its content is whatever the layout declares
   * until other code sets it.
   */
  @NonNull
  public final TextView latestUpdateTimeStamp;

  /**
   * Bound from R.id.list_labels. It is a ListView separate from displayShareRecyclerView, and like
   * it is left without an adapter by this class.
   */
  @NonNull
  public final ListView listLabels;

  @NonNull
  public final ImageView msImage;

  @NonNull
  public final ImageView msToDsLine;

  @NonNull
  public final RelativeLayout pdtGrpAndDate;

  @NonNull
  public final TextView productGroup;

  @NonNull
  public final Button refreshBtn;

  /**
   * Bound from R.id.right_arrow. It is distinct from arrow, arrowOthers and arrowTotal, whose
   * field names match their ids unchanged.
   */
  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final RelativeLayout storeDetailsLayout;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RelativeLayout storeInfoLayout;

  /**
   * The second RapidFloatingActionButton field besides addFab. Both, together with
   * activityMainRfal, come from the wangjie library imports rather than the platform.
   */
  @NonNull
  public final RapidFloatingActionButton subtractFab;

  @NonNull
  public final RelativeLayout taskFlowProcess;

  @NonNull
  public final ImageView taskProcessLevel;

  @NonNull
  public final RelativeLayout totalLayout;

  /**
   * One of three LinearLayout fields, with valuesLayoutOthers and valuesLayoutTotal. The other
   * container fields are RelativeLayouts, so layout params set in code on children of these three
   * must be LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout valuesLayout;

  @NonNull
  public final LinearLayout valuesLayoutOthers;

  @NonNull
  public final LinearLayout valuesLayoutTotal;

  /**
   * Last field and last lookup in bind. The field order, the constructor parameter order and
   * bind's lookup order all follow the same sequence, which keeps the positional constructor call
   * matched.
   */
  @NonNull
  public final RelativeLayout viewButtons;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, with dozens of ImageView and RelativeLayout parameters. Swapping two of the same type
   * in bind's call still compiles but wires each field to the other's view. When adding a view,
   * keep the parameter list, the assignments and bind's call in the same order.
   */
  private ActivityDisplayShareSurveyPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout OthersLayout, @NonNull TextView Store,
      @NonNull RapidFloatingActionLayout activityMainRfal, @NonNull RapidFloatingActionButton addFab,
      @NonNull ActionbarMainBinding appNavBar, @NonNull ImageView arrow,
      @NonNull ImageView arrowOthers, @NonNull ImageView arrowTotal, @NonNull Button backBtn,
      @NonNull TextView brandMainName, @NonNull TextView brandNameOthers,
      @NonNull TextView brandNameTotal, @NonNull ImageView category1AddButtonOthers,
      @NonNull ImageView category1AddButtonTotal, @NonNull RelativeLayout category1Layout,
      @NonNull RelativeLayout category1LayoutOthers, @NonNull RelativeLayout category1LayoutTotal,
      @NonNull TextView category1MainTextView, @NonNull ImageView category1SubtractButtonOthers,
      @NonNull ImageView category1SubtractButtonTotal, @NonNull EditText category1TextViewOthers,
      @NonNull EditText category1TextViewTotal, @NonNull ImageView category2AddButtonOthers,
      @NonNull ImageView category2AddButtonTotal, @NonNull RelativeLayout category2Layout,
      @NonNull RelativeLayout category2LayoutOthers, @NonNull RelativeLayout category2LayoutTotal,
      @NonNull TextView category2MainTextView, @NonNull ImageView category2SubtractButtonOthers,
      @NonNull ImageView category2SubtractButtonTotal, @NonNull EditText category2TextViewOthers,
      @NonNull EditText category2TextViewTotal, @NonNull ImageView category3AddButtonOthers,
      @NonNull ImageView category3AddButtonTotal, @NonNull RelativeLayout category3Layout,
      @NonNull RelativeLayout category3LayoutOthers, @NonNull RelativeLayout category3LayoutTotal,
      @NonNull TextView category3MainTextView, @NonNull ImageView category3SubtractButtonOthers,
      @NonNull ImageView category3SubtractButtonTotal, @NonNull EditText category3TextViewOthers,
      @NonNull EditText category3TextViewTotal, @NonNull ImageView checkinImage,
      @NonNull ImageView checkinTOImeaiLine, @NonNull ImageView checkoutImage, @NonNull TextView city,
      @NonNull Button clearBtn, @NonNull TextView datePicker,
      @NonNull RelativeLayout displayShareHeaderLayout,
      @NonNull RelativeLayout displayShareMainLayout,
      @NonNull RelativeLayout displayShareOthersLayout,
      @NonNull RecyclerView displayShareRecyclerView,
      @NonNull RelativeLayout displayShareTotalLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView dsImage, @NonNull ImageView dsToCheckoutLine,
      @NonNull RelativeLayout everythingBelowColumnHeader, @NonNull ImageView imeiImage,
      @NonNull ImageView imeiToMsLine, @NonNull TextView latestUpdateTimeStamp,
      @NonNull ListView listLabels, @NonNull ImageView msImage, @NonNull ImageView msToDsLine,
      @NonNull RelativeLayout pdtGrpAndDate, @NonNull TextView productGroup,
      @NonNull Button refreshBtn, @NonNull ImageView rightArrow, @NonNull Button saveBtn,
      @NonNull ImageView sliderImage, @NonNull RelativeLayout storeDetailsLayout,
      @NonNull ImageView storeIcon, @NonNull RelativeLayout storeInfoLayout,
      @NonNull RapidFloatingActionButton subtractFab, @NonNull RelativeLayout taskFlowProcess,
      @NonNull ImageView taskProcessLevel, @NonNull RelativeLayout totalLayout,
      @NonNull LinearLayout valuesLayout, @NonNull LinearLayout valuesLayoutOthers,
      @NonNull LinearLayout valuesLayoutTotal, @NonNull RelativeLayout viewButtons) {
    // Plain reference copies: no view is inflated, measured or changed here, so construction has
    // no visible effect on screen.
    this.rootView = rootView;
    this.OthersLayout = OthersLayout;
    this.Store = Store;
    this.activityMainRfal = activityMainRfal;
    this.addFab = addFab;
    this.appNavBar = appNavBar;
    this.arrow = arrow;
    this.arrowOthers = arrowOthers;
    this.arrowTotal = arrowTotal;
    this.backBtn = backBtn;
    this.brandMainName = brandMainName;
    this.brandNameOthers = brandNameOthers;
    this.brandNameTotal = brandNameTotal;
    this.category1AddButtonOthers = category1AddButtonOthers;
    this.category1AddButtonTotal = category1AddButtonTotal;
    this.category1Layout = category1Layout;
    this.category1LayoutOthers = category1LayoutOthers;
    this.category1LayoutTotal = category1LayoutTotal;
    this.category1MainTextView = category1MainTextView;
    this.category1SubtractButtonOthers = category1SubtractButtonOthers;
    this.category1SubtractButtonTotal = category1SubtractButtonTotal;
    this.category1TextViewOthers = category1TextViewOthers;
    this.category1TextViewTotal = category1TextViewTotal;
    this.category2AddButtonOthers = category2AddButtonOthers;
    this.category2AddButtonTotal = category2AddButtonTotal;
    this.category2Layout = category2Layout;
    this.category2LayoutOthers = category2LayoutOthers;
    this.category2LayoutTotal = category2LayoutTotal;
    this.category2MainTextView = category2MainTextView;
    this.category2SubtractButtonOthers = category2SubtractButtonOthers;
    this.category2SubtractButtonTotal = category2SubtractButtonTotal;
    this.category2TextViewOthers = category2TextViewOthers;
    this.category2TextViewTotal = category2TextViewTotal;
    this.category3AddButtonOthers = category3AddButtonOthers;
    this.category3AddButtonTotal = category3AddButtonTotal;
    this.category3Layout = category3Layout;
    this.category3LayoutOthers = category3LayoutOthers;
    this.category3LayoutTotal = category3LayoutTotal;
    this.category3MainTextView = category3MainTextView;
    this.category3SubtractButtonOthers = category3SubtractButtonOthers;
    this.category3SubtractButtonTotal = category3SubtractButtonTotal;
    this.category3TextViewOthers = category3TextViewOthers;
    this.category3TextViewTotal = category3TextViewTotal;
    this.checkinImage = checkinImage;
    this.checkinTOImeaiLine = checkinTOImeaiLine;
    this.checkoutImage = checkoutImage;
    this.city = city;
    this.clearBtn = clearBtn;
    this.datePicker = datePicker;
    this.displayShareHeaderLayout = displayShareHeaderLayout;
    this.displayShareMainLayout = displayShareMainLayout;
    this.displayShareOthersLayout = displayShareOthersLayout;
    this.displayShareRecyclerView = displayShareRecyclerView;
    this.displayShareTotalLayout = displayShareTotalLayout;
    this.drawerLayout = drawerLayout;
    this.dsImage = dsImage;
    this.dsToCheckoutLine = dsToCheckoutLine;
    this.everythingBelowColumnHeader = everythingBelowColumnHeader;
    this.imeiImage = imeiImage;
    this.imeiToMsLine = imeiToMsLine;
    this.latestUpdateTimeStamp = latestUpdateTimeStamp;
    this.listLabels = listLabels;
    this.msImage = msImage;
    this.msToDsLine = msToDsLine;
    this.pdtGrpAndDate = pdtGrpAndDate;
    this.productGroup = productGroup;
    this.refreshBtn = refreshBtn;
    this.rightArrow = rightArrow;
    this.saveBtn = saveBtn;
    this.sliderImage = sliderImage;
    this.storeDetailsLayout = storeDetailsLayout;
    this.storeIcon = storeIcon;
    this.storeInfoLayout = storeInfoLayout;
    this.subtractFab = subtractFab;
    this.taskFlowProcess = taskFlowProcess;
    this.taskProcessLevel = taskProcessLevel;
    this.totalLayout = totalLayout;
    this.valuesLayout = valuesLayout;
    this.valuesLayoutOthers = valuesLayoutOthers;
    this.valuesLayoutTotal = valuesLayoutTotal;
    this.viewButtons = viewButtons;
  }

  /**
   * Returns the RelativeLayout given to bind. This is the view to hand to setContentView or return
   * from onCreateView, so that the bound children are what appears.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet; it delegates with a null parent and no
   * attach. With a null parent the inflater has nothing to build layout params from, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityDisplayShareSurveyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so layout params can be built, but never lets the inflater attach. It
   * adds the root itself when attachToParent is true, so inflate returns the layout's own root
   * rather than the parent, which is what bind needs. Passing attachToParent as true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDisplayShareSurveyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_share_survey_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all required ids, whether
   * inflated here or elsewhere. Each lookup goes through ViewBindings.findChildViewById, which
   * searches beneath rootView, and assigns the result to a typed local. A missing view yields
   * null, while a view of the wrong class fails with ClassCastException.
   */
  @NonNull
  public static ActivityDisplayShareSurveyPageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, for the error message below.
    int id;
    // Labelled block used instead of nested ifs: any break jumps past the return straight to the
    // throw. The block ends in a return, so the throw is reached only by a break. The label shares
    // its name with the String declared after the block, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      // Each step sets id before searching, so at a break its value matches the view that was not
      // found. Example: if OthersLayout and Store are found but R.id.activity_main_rfal is absent,
      // the third step breaks with id equal to that resource, and the message names
      // activity_main_rfal, not Store.
      id = R.id.OthersLayout;
      RelativeLayout OthersLayout = ViewBindings.findChildViewById(rootView, id);
      if (OthersLayout == null) {
        break missingId;
      }

      id = R.id.Store;
      TextView Store = ViewBindings.findChildViewById(rootView, id);
      if (Store == null) {
        break missingId;
      }

      id = R.id.activity_main_rfal;
      RapidFloatingActionLayout activityMainRfal = ViewBindings.findChildViewById(rootView, id);
      if (activityMainRfal == null) {
        break missingId;
      }

      id = R.id.addFab;
      RapidFloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.appNavBar;
      // Found as a plain View because it is only handed on; its own child checks happen inside
      // ActionbarMainBinding.bind.
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised by that binding comes before
      // the later ids in this layout are checked.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowOthers;
      ImageView arrowOthers = ViewBindings.findChildViewById(rootView, id);
      if (arrowOthers == null) {
        break missingId;
      }

      id = R.id.arrowTotal;
      ImageView arrowTotal = ViewBindings.findChildViewById(rootView, id);
      if (arrowTotal == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Field and id differ here: R.id.brand_mainName becomes brandMainName.
      id = R.id.brand_mainName;
      TextView brandMainName = ViewBindings.findChildViewById(rootView, id);
      if (brandMainName == null) {
        break missingId;
      }

      id = R.id.brandNameOthers;
      TextView brandNameOthers = ViewBindings.findChildViewById(rootView, id);
      if (brandNameOthers == null) {
        break missingId;
      }

      id = R.id.brandNameTotal;
      TextView brandNameTotal = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTotal == null) {
        break missingId;
      }

      id = R.id.category1AddButtonOthers;
      ImageView category1AddButtonOthers = ViewBindings.findChildViewById(rootView, id);
      if (category1AddButtonOthers == null) {
        break missingId;
      }

      id = R.id.category1AddButtonTotal;
      ImageView category1AddButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (category1AddButtonTotal == null) {
        break missingId;
      }

      id = R.id.category1Layout;
      RelativeLayout category1Layout = ViewBindings.findChildViewById(rootView, id);
      if (category1Layout == null) {
        break missingId;
      }

      id = R.id.category1LayoutOthers;
      RelativeLayout category1LayoutOthers = ViewBindings.findChildViewById(rootView, id);
      if (category1LayoutOthers == null) {
        break missingId;
      }

      id = R.id.category1LayoutTotal;
      RelativeLayout category1LayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (category1LayoutTotal == null) {
        break missingId;
      }

      id = R.id.category1_mainTextView;
      TextView category1MainTextView = ViewBindings.findChildViewById(rootView, id);
      if (category1MainTextView == null) {
        break missingId;
      }

      id = R.id.category1SubtractButtonOthers;
      ImageView category1SubtractButtonOthers = ViewBindings.findChildViewById(rootView, id);
      if (category1SubtractButtonOthers == null) {
        break missingId;
      }

      id = R.id.category1SubtractButtonTotal;
      ImageView category1SubtractButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (category1SubtractButtonTotal == null) {
        break missingId;
      }

      id = R.id.category1TextViewOthers;
      EditText category1TextViewOthers = ViewBindings.findChildViewById(rootView, id);
      if (category1TextViewOthers == null) {
        break missingId;
      }

      id = R.id.category1TextViewTotal;
      EditText category1TextViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (category1TextViewTotal == null) {
        break missingId;
      }

      id = R.id.category2AddButtonOthers;
      ImageView category2AddButtonOthers = ViewBindings.findChildViewById(rootView, id);
      if (category2AddButtonOthers == null) {
        break missingId;
      }

      id = R.id.category2AddButtonTotal;
      ImageView category2AddButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (category2AddButtonTotal == null) {
        break missingId;
      }

      id = R.id.category2Layout;
      RelativeLayout category2Layout = ViewBindings.findChildViewById(rootView, id);
      if (category2Layout == null) {
        break missingId;
      }

      id = R.id.category2LayoutOthers;
      RelativeLayout category2LayoutOthers = ViewBindings.findChildViewById(rootView, id);
      if (category2LayoutOthers == null) {
        break missingId;
      }

      id = R.id.category2LayoutTotal;
      RelativeLayout category2LayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (category2LayoutTotal == null) {
        break missingId;
      }

      id = R.id.category2_mainTextView;
      TextView category2MainTextView = ViewBindings.findChildViewById(rootView, id);
      if (category2MainTextView == null) {
        break missingId;
      }

      id = R.id.category2SubtractButtonOthers;
      ImageView category2SubtractButtonOthers = ViewBindings.findChildViewById(rootView, id);
      if (category2SubtractButtonOthers == null) {
        break missingId;
      }

      id = R.id.category2SubtractButtonTotal;
      ImageView category2SubtractButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (category2SubtractButtonTotal == null) {
        break missingId;
      }

      id = R.id.category2TextViewOthers;
      EditText category2TextViewOthers = ViewBindings.findChildViewById(rootView, id);
      if (category2TextViewOthers == null) {
        break missingId;
      }

      id = R.id.category2TextViewTotal;
      EditText category2TextViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (category2TextViewTotal == null) {
        break missingId;
      }

      id = R.id.category3AddButtonOthers;
      ImageView category3AddButtonOthers = ViewBindings.findChildViewById(rootView, id);
      if (category3AddButtonOthers == null) {
        break missingId;
      }

      id = R.id.category3AddButtonTotal;
      ImageView category3AddButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (category3AddButtonTotal == null) {
        break missingId;
      }

      id = R.id.category3Layout;
      RelativeLayout category3Layout = ViewBindings.findChildViewById(rootView, id);
      if (category3Layout == null) {
        break missingId;
      }

      id = R.id.category3LayoutOthers;
      RelativeLayout category3LayoutOthers = ViewBindings.findChildViewById(rootView, id);
      if (category3LayoutOthers == null) {
        break missingId;
      }

      id = R.id.category3LayoutTotal;
      RelativeLayout category3LayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (category3LayoutTotal == null) {
        break missingId;
      }

      id = R.id.category3_mainTextView;
      TextView category3MainTextView = ViewBindings.findChildViewById(rootView, id);
      if (category3MainTextView == null) {
        break missingId;
      }

      id = R.id.category3SubtractButtonOthers;
      ImageView category3SubtractButtonOthers = ViewBindings.findChildViewById(rootView, id);
      if (category3SubtractButtonOthers == null) {
        break missingId;
      }

      id = R.id.category3SubtractButtonTotal;
      ImageView category3SubtractButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (category3SubtractButtonTotal == null) {
        break missingId;
      }

      id = R.id.category3TextViewOthers;
      EditText category3TextViewOthers = ViewBindings.findChildViewById(rootView, id);
      if (category3TextViewOthers == null) {
        break missingId;
      }

      id = R.id.category3TextViewTotal;
      EditText category3TextViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (category3TextViewTotal == null) {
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

      id = R.id.datePicker;
      TextView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.displayShareHeaderLayout;
      RelativeLayout displayShareHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayShareHeaderLayout == null) {
        break missingId;
      }

      id = R.id.displayShareMainLayout;
      RelativeLayout displayShareMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayShareMainLayout == null) {
        break missingId;
      }

      id = R.id.displayShareOthersLayout;
      RelativeLayout displayShareOthersLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayShareOthersLayout == null) {
        break missingId;
      }

      id = R.id.displayShareRecyclerView;
      RecyclerView displayShareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (displayShareRecyclerView == null) {
        break missingId;
      }

      id = R.id.displayShareTotalLayout;
      RelativeLayout displayShareTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayShareTotalLayout == null) {
        break missingId;
      }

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

      id = R.id.everythingBelowColumnHeader;
      RelativeLayout everythingBelowColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (everythingBelowColumnHeader == null) {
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

      id = R.id.latestUpdateTimeStamp;
      TextView latestUpdateTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (latestUpdateTimeStamp == null) {
        break missingId;
      }

      id = R.id.list_labels;
      ListView listLabels = ViewBindings.findChildViewById(rootView, id);
      if (listLabels == null) {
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

      id = R.id.pdtGrpAndDate;
      RelativeLayout pdtGrpAndDate = ViewBindings.findChildViewById(rootView, id);
      if (pdtGrpAndDate == null) {
        break missingId;
      }

      id = R.id.productGroup;
      TextView productGroup = ViewBindings.findChildViewById(rootView, id);
      if (productGroup == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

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

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.storeDetailsLayout;
      RelativeLayout storeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsLayout == null) {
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

      id = R.id.subtractFab;
      RapidFloatingActionButton subtractFab = ViewBindings.findChildViewById(rootView, id);
      if (subtractFab == null) {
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

      id = R.id.totalLayout;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.valuesLayout;
      LinearLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      id = R.id.valuesLayoutOthers;
      LinearLayout valuesLayoutOthers = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayoutOthers == null) {
        break missingId;
      }

      id = R.id.valuesLayoutTotal;
      LinearLayout valuesLayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayoutTotal == null) {
        break missingId;
      }

      id = R.id.viewButtons;
      RelativeLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the last
      // unchecked step: a root that is not a RelativeLayout throws ClassCastException here, after
      // all child lookups have succeeded.
      return new ActivityDisplayShareSurveyPageBinding((RelativeLayout) rootView, OthersLayout,
          Store, activityMainRfal, addFab, binding_appNavBar, arrow, arrowOthers, arrowTotal,
          backBtn, brandMainName, brandNameOthers, brandNameTotal, category1AddButtonOthers,
          category1AddButtonTotal, category1Layout, category1LayoutOthers, category1LayoutTotal,
          category1MainTextView, category1SubtractButtonOthers, category1SubtractButtonTotal,
          category1TextViewOthers, category1TextViewTotal, category2AddButtonOthers,
          category2AddButtonTotal, category2Layout, category2LayoutOthers, category2LayoutTotal,
          category2MainTextView, category2SubtractButtonOthers, category2SubtractButtonTotal,
          category2TextViewOthers, category2TextViewTotal, category3AddButtonOthers,
          category3AddButtonTotal, category3Layout, category3LayoutOthers, category3LayoutTotal,
          category3MainTextView, category3SubtractButtonOthers, category3SubtractButtonTotal,
          category3TextViewOthers, category3TextViewTotal, checkinImage, checkinTOImeaiLine,
          checkoutImage, city, clearBtn, datePicker, displayShareHeaderLayout,
          displayShareMainLayout, displayShareOthersLayout, displayShareRecyclerView,
          displayShareTotalLayout, drawerLayout, dsImage, dsToCheckoutLine,
          everythingBelowColumnHeader, imeiImage, imeiToMsLine, latestUpdateTimeStamp, listLabels,
          msImage, msToDsLine, pdtGrpAndDate, productGroup, refreshBtn, rightArrow, saveBtn,
          sliderImage, storeDetailsLayout, storeIcon, storeInfoLayout, subtractFab,
          taskFlowProcess, taskProcessLevel, totalLayout, valuesLayout, valuesLayoutOthers,
          valuesLayoutTotal, viewButtons);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable. getResourceName throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partial binding. Catching this
    // exception is the only way for a caller to react to a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
