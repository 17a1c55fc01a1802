/*
 * Wraps the views of the activity_display_share_survey_page_b layout in one object with a typed,
 * final field for each view it names by id. Callers get an instance from inflate, which inflates
 * the layout and can attach it to a parent, or from bind, which works on a root that is already
 * inflated. Both paths end in bind. bind looks up every id below the root in a fixed order. It
 * either returns an instance with every field filled or throws a NullPointerException that names
 * the first id it could not find. The root RelativeLayout is kept privately and is handed out
 * through getRoot.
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
import android.widget.ScrollView;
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
 * Holds only final references set once in the private constructor, so the binding never changes
 * which views it points at. The views themselves are live widgets whose state, such as text or
 * visibility, can still change through these references.
 */
public final class ActivityDisplayShareSurveyPageBBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It is private and reachable only through
   * getRoot, while every other field is public.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised because it takes its name from the id R.id.Store as written. Code that reads the
   * field must use this exact spelling.
   */
  @NonNull
  public final TextView Store;

  /**
   * Found under the id activity_main_rfal. Field names turn an id's underscores into camel case,
   * so a renamed id changes the field name its callers use.
   */
  @NonNull
  public final RapidFloatingActionLayout activityMainRfal;

  /**
   * A floating action button type from the rapidfloatingactionbutton library. It is found by id
   * like any other view, and this class attaches no listeners to it or to subtractFab.
   */
  @NonNull
  public final RapidFloatingActionButton addFab;

  /**
   * Unlike the other fields this is not a View but a nested binding, built by bind from the view
   * with id appNavBar. The views inside that included bar are reached through this object and not
   * through fields here.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowTotal;

  @NonNull
  public final ImageView arrowothers;

  /**
   * This and the other Button fields are plain references. Click handling has to be wired by
   * whoever holds the binding.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandNameTotal;

  @NonNull
  public final TextView brandNameothers;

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

  @NonNull
  public final RelativeLayout columnNamesLayout;

  @NonNull
  public final TextView datePicker;

  @NonNull
  public final RelativeLayout displayShareBMainLayout;

  @NonNull
  public final RelativeLayout displayShareBOthersLayout;

  /**
   * The RecyclerView is returned as found. No adapter or layout manager is set here, so the caller
   * must supply both before any rows show.
   */
  @NonNull
  public final RecyclerView displayShareBSurveyList;

  @NonNull
  public final RelativeLayout displayShareBTotalLayout;

  /**
   * Found as a descendant of the root under the id drawer_layout, so the root RelativeLayout
   * contains this DrawerLayout and is not itself the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView dsImage;

  @NonNull
  public final ImageView dsToCheckoutLine;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView filterIconTotal;

  @NonNull
  public final ImageView filterIconothers;

  @NonNull
  public final ImageView imeiImage;

  @NonNull
  public final ImageView imeiToMsLine;

  @NonNull
  public final TextView latestUpdateTimeStamp;

  /**
   * Field name derived from the id list_labels. Like the RecyclerView, it receives no adapter
   * here.
   */
  @NonNull
  public final ListView listLabels;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ScrollView mainScrollLayout;

  @NonNull
  public final ImageView msImage;

  @NonNull
  public final ImageView msToDsLine;

  @NonNull
  public final RelativeLayout othersLayout;

  @NonNull
  public final RelativeLayout pdtGrpAndDate;

  @NonNull
  public final TextView productGroup;

  @NonNull
  public final Button refreshBtn;

  /**
   * Field name derived from the id right_arrow.
   */
  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ImageView sellOutAddButtonTotal;

  @NonNull
  public final ImageView sellOutAddButtonothers;

  @NonNull
  public final ImageView sellOutSubtractButtonTotal;

  @NonNull
  public final ImageView sellOutSubtractButtonothers;

  @NonNull
  public final RelativeLayout selloutAndRrpLayout;

  @NonNull
  public final RelativeLayout selloutAndRrpLayoutTotal;

  @NonNull
  public final RelativeLayout selloutAndRrpLayoutothers;

  @NonNull
  public final RelativeLayout selloutLayout;

  @NonNull
  public final RelativeLayout selloutLayoutTotal;

  @NonNull
  public final RelativeLayout selloutLayoutothers;

  /**
   * Declared as a TextView, whereas its Total and others counterparts below are EditText. Code
   * that reads typed input can only rely on those two fields.
   */
  @NonNull
  public final TextView selloutTextView;

  /**
   * One of exactly two EditText fields in this binding, together with selloutTextViewothers. They
   * are the only views here typed for direct text entry.
   */
  @NonNull
  public final EditText selloutTextViewTotal;

  @NonNull
  public final EditText selloutTextViewothers;

  @NonNull
  public final ImageView sliderImage;

  @NonNull
  public final RelativeLayout storeDetailsLayout;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RelativeLayout storeInfoLayout;

  @NonNull
  public final RapidFloatingActionButton subtractFab;

  @NonNull
  public final RelativeLayout taskFlowProcess;

  @NonNull
  public final ImageView taskProcessLevel;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final RelativeLayout valuesLayout;

  @NonNull
  public final RelativeLayout valuesLayoutTotal;

  @NonNull
  public final RelativeLayout valuesLayoutothers;

  @NonNull
  public final RelativeLayout viewButtons;

  /**
   * Private, and within this class only bind calls it, so every instance comes from a lookup pass
   * that found each view. Many parameters share a type, so passing two of the same type in swapped
   * order would still compile but bind the wrong views. The order must match the call in bind
   * exactly.
   */
  private ActivityDisplayShareSurveyPageBBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Store, @NonNull RapidFloatingActionLayout activityMainRfal,
      @NonNull RapidFloatingActionButton addFab, @NonNull ActionbarMainBinding appNavBar,
      @NonNull ImageView arrow, @NonNull ImageView arrowTotal, @NonNull ImageView arrowothers,
      @NonNull Button backBtn, @NonNull TextView brandName, @NonNull TextView brandNameTotal,
      @NonNull TextView brandNameothers, @NonNull ImageView checkinImage,
      @NonNull ImageView checkinTOImeaiLine, @NonNull ImageView checkoutImage,
      @NonNull TextView city, @NonNull Button clearBtn, @NonNull RelativeLayout columnNamesLayout,
      @NonNull TextView datePicker, @NonNull RelativeLayout displayShareBMainLayout,
      @NonNull RelativeLayout displayShareBOthersLayout,
      @NonNull RecyclerView displayShareBSurveyList,
      @NonNull RelativeLayout displayShareBTotalLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView dsImage, @NonNull ImageView dsToCheckoutLine,
      @NonNull ImageView filterIcon, @NonNull ImageView filterIconTotal,
      @NonNull ImageView filterIconothers, @NonNull ImageView imeiImage,
      @NonNull ImageView imeiToMsLine, @NonNull TextView latestUpdateTimeStamp,
      @NonNull ListView listLabels, @NonNull RelativeLayout mainLayout,
      @NonNull ScrollView mainScrollLayout, @NonNull ImageView msImage,
      @NonNull ImageView msToDsLine, @NonNull RelativeLayout othersLayout,
      @NonNull RelativeLayout pdtGrpAndDate, @NonNull TextView productGroup,
      @NonNull Button refreshBtn, @NonNull ImageView rightArrow, @NonNull Button saveBtn,
      @NonNull ImageView sellOutAddButtonTotal, @NonNull ImageView sellOutAddButtonothers,
      @NonNull ImageView sellOutSubtractButtonTotal,
      @NonNull ImageView sellOutSubtractButtonothers,
      @NonNull RelativeLayout selloutAndRrpLayout,
      @NonNull RelativeLayout selloutAndRrpLayoutTotal,
      @NonNull RelativeLayout selloutAndRrpLayoutothers, @NonNull RelativeLayout selloutLayout,
      @NonNull RelativeLayout selloutLayoutTotal, @NonNull RelativeLayout selloutLayoutothers,
      @NonNull TextView selloutTextView, @NonNull EditText selloutTextViewTotal,
      @NonNull EditText selloutTextViewothers, @NonNull ImageView sliderImage,
      @NonNull RelativeLayout storeDetailsLayout, @NonNull ImageView storeIcon,
      @NonNull RelativeLayout storeInfoLayout, @NonNull RapidFloatingActionButton subtractFab,
      @NonNull RelativeLayout taskFlowProcess, @NonNull ImageView taskProcessLevel,
      @NonNull RelativeLayout totalLayout, @NonNull RelativeLayout valuesLayout,
      @NonNull RelativeLayout valuesLayoutTotal, @NonNull RelativeLayout valuesLayoutothers,
      @NonNull RelativeLayout viewButtons) {
    // The assignments do no null checks of their own. Non-null values are guaranteed only because
    // bind stops before construction when any lookup fails.
    this.rootView = rootView;
    this.Store = Store;
    this.activityMainRfal = activityMainRfal;
    this.addFab = addFab;
    this.appNavBar = appNavBar;
    this.arrow = arrow;
    this.arrowTotal = arrowTotal;
    this.arrowothers = arrowothers;
    this.backBtn = backBtn;
    this.brandName = brandName;
    this.brandNameTotal = brandNameTotal;
    this.brandNameothers = brandNameothers;
    this.checkinImage = checkinImage;
    this.checkinTOImeaiLine = checkinTOImeaiLine;
    this.checkoutImage = checkoutImage;
    this.city = city;
    this.clearBtn = clearBtn;
    this.columnNamesLayout = columnNamesLayout;
    this.datePicker = datePicker;
    this.displayShareBMainLayout = displayShareBMainLayout;
    this.displayShareBOthersLayout = displayShareBOthersLayout;
    this.displayShareBSurveyList = displayShareBSurveyList;
    this.displayShareBTotalLayout = displayShareBTotalLayout;
    this.drawerLayout = drawerLayout;
    this.dsImage = dsImage;
    this.dsToCheckoutLine = dsToCheckoutLine;
    this.filterIcon = filterIcon;
    this.filterIconTotal = filterIconTotal;
    this.filterIconothers = filterIconothers;
    this.imeiImage = imeiImage;
    this.imeiToMsLine = imeiToMsLine;
    this.latestUpdateTimeStamp = latestUpdateTimeStamp;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.mainScrollLayout = mainScrollLayout;
    this.msImage = msImage;
    this.msToDsLine = msToDsLine;
    this.othersLayout = othersLayout;
    this.pdtGrpAndDate = pdtGrpAndDate;
    this.productGroup = productGroup;
    this.refreshBtn = refreshBtn;
    this.rightArrow = rightArrow;
    this.saveBtn = saveBtn;
    this.sellOutAddButtonTotal = sellOutAddButtonTotal;
    this.sellOutAddButtonothers = sellOutAddButtonothers;
    this.sellOutSubtractButtonTotal = sellOutSubtractButtonTotal;
    this.sellOutSubtractButtonothers = sellOutSubtractButtonothers;
    this.selloutAndRrpLayout = selloutAndRrpLayout;
    this.selloutAndRrpLayoutTotal = selloutAndRrpLayoutTotal;
    this.selloutAndRrpLayoutothers = selloutAndRrpLayoutothers;
    this.selloutLayout = selloutLayout;
    this.selloutLayoutTotal = selloutLayoutTotal;
    this.selloutLayoutothers = selloutLayoutothers;
    this.selloutTextView = selloutTextView;
    this.selloutTextViewTotal = selloutTextViewTotal;
    this.selloutTextViewothers = selloutTextViewothers;
    this.sliderImage = sliderImage;
    this.storeDetailsLayout = storeDetailsLayout;
    this.storeIcon = storeIcon;
    this.storeInfoLayout = storeInfoLayout;
    this.subtractFab = subtractFab;
    this.taskFlowProcess = taskFlowProcess;
    this.taskProcessLevel = taskProcessLevel;
    this.totalLayout = totalLayout;
    this.valuesLayout = valuesLayout;
    this.valuesLayoutTotal = valuesLayoutTotal;
    this.valuesLayoutothers = valuesLayoutothers;
    this.viewButtons = viewButtons;
  }

  /**
   * Returns the same RelativeLayout on every call, the one handed to bind. This is the view an
   * activity or parent should display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The returned root is detached, and its root-level
   * layout parameters have no parent to be resolved against until it is added somewhere.
   */
  @NonNull
  public static ActivityDisplayShareSurveyPageBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds, so any id absent from the layout surfaces here as the
   * NullPointerException thrown by bind.
   */
  @NonNull
  public static ActivityDisplayShareSurveyPageBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because LayoutInflater.inflate returns the parent rather
    // than the inflated root when it attaches. Binding needs the layout's own root. Passing parent
    // still lets the root's layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.activity_display_share_survey_page_b, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind then throws, the
    // inflated root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, which is the same object getRoot will later return.
    return bind(root);
  }

  /**
   * Takes a root that must be a RelativeLayout containing every listed id somewhere below it. On
   * success it returns a binding with all fields non-null. On the first missing id it throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static ActivityDisplayShareSurveyPageBBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // A labelled block stands in for a goto. Each failed check breaks to the code after the block,
    // while success returns from inside it, so the lines after the block run only when a view was
    // not found.
    missingId: {
      // Lookups run in the order of the field names, with the capitalised Store sorting first. If
      // several ids are missing, only the earliest is reported. For example, with both backBtn and
      // saveBtn absent, the error names backBtn.
      id = R.id.Store;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. Its generic result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of yielding null.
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
      // Kept as a plain View because it is only handed to the nested binding below and not stored
      // itself.
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // Runs the included bar's own bind in the middle of this pass. Any exception it throws
      // propagates at once, and the lookups after it never run.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowTotal;
      ImageView arrowTotal = ViewBindings.findChildViewById(rootView, id);
      if (arrowTotal == null) {
        break missingId;
      }

      id = R.id.arrowothers;
      ImageView arrowothers = ViewBindings.findChildViewById(rootView, id);
      if (arrowothers == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.brandNameTotal;
      TextView brandNameTotal = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTotal == null) {
        break missingId;
      }

      id = R.id.brandNameothers;
      TextView brandNameothers = ViewBindings.findChildViewById(rootView, id);
      if (brandNameothers == null) {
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

      id = R.id.columnNamesLayout;
      RelativeLayout columnNamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnNamesLayout == null) {
        break missingId;
      }

      id = R.id.datePicker;
      TextView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.displayShareBMainLayout;
      RelativeLayout displayShareBMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayShareBMainLayout == null) {
        break missingId;
      }

      id = R.id.displayShareBOthersLayout;
      RelativeLayout displayShareBOthersLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayShareBOthersLayout == null) {
        break missingId;
      }

      id = R.id.displayShareBSurveyList;
      RecyclerView displayShareBSurveyList = ViewBindings.findChildViewById(rootView, id);
      if (displayShareBSurveyList == null) {
        break missingId;
      }

      id = R.id.displayShareBTotalLayout;
      RelativeLayout displayShareBTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayShareBTotalLayout == null) {
        break missingId;
      }

      // The id drawer_layout maps to the field drawerLayout, following the same
      // underscore-to-camel-case rule.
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

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterIconTotal;
      ImageView filterIconTotal = ViewBindings.findChildViewById(rootView, id);
      if (filterIconTotal == null) {
        break missingId;
      }

      id = R.id.filterIconothers;
      ImageView filterIconothers = ViewBindings.findChildViewById(rootView, id);
      if (filterIconothers == null) {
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

      // An id not written in camel case, list_labels, so the field name differs from the id text.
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

      id = R.id.othersLayout;
      RelativeLayout othersLayout = ViewBindings.findChildViewById(rootView, id);
      if (othersLayout == null) {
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

      // The id right_arrow maps to rightArrow, which matters when searching the layout for this
      // view.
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

      id = R.id.sellOutAddButtonTotal;
      ImageView sellOutAddButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (sellOutAddButtonTotal == null) {
        break missingId;
      }

      id = R.id.sellOutAddButtonothers;
      ImageView sellOutAddButtonothers = ViewBindings.findChildViewById(rootView, id);
      if (sellOutAddButtonothers == null) {
        break missingId;
      }

      id = R.id.sellOutSubtractButtonTotal;
      ImageView sellOutSubtractButtonTotal = ViewBindings.findChildViewById(rootView, id);
      if (sellOutSubtractButtonTotal == null) {
        break missingId;
      }

      id = R.id.sellOutSubtractButtonothers;
      ImageView sellOutSubtractButtonothers = ViewBindings.findChildViewById(rootView, id);
      if (sellOutSubtractButtonothers == null) {
        break missingId;
      }

      id = R.id.selloutAndRrpLayout;
      RelativeLayout selloutAndRrpLayout = ViewBindings.findChildViewById(rootView, id);
      if (selloutAndRrpLayout == null) {
        break missingId;
      }

      id = R.id.selloutAndRrpLayoutTotal;
      RelativeLayout selloutAndRrpLayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (selloutAndRrpLayoutTotal == null) {
        break missingId;
      }

      id = R.id.selloutAndRrpLayoutothers;
      RelativeLayout selloutAndRrpLayoutothers = ViewBindings.findChildViewById(rootView, id);
      if (selloutAndRrpLayoutothers == null) {
        break missingId;
      }

      id = R.id.selloutLayout;
      RelativeLayout selloutLayout = ViewBindings.findChildViewById(rootView, id);
      if (selloutLayout == null) {
        break missingId;
      }

      id = R.id.selloutLayoutTotal;
      RelativeLayout selloutLayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (selloutLayoutTotal == null) {
        break missingId;
      }

      id = R.id.selloutLayoutothers;
      RelativeLayout selloutLayoutothers = ViewBindings.findChildViewById(rootView, id);
      if (selloutLayoutothers == null) {
        break missingId;
      }

      id = R.id.selloutTextView;
      TextView selloutTextView = ViewBindings.findChildViewById(rootView, id);
      if (selloutTextView == null) {
        break missingId;
      }

      // Typed as EditText here, matching the field, so if the layout declared a plain TextView
      // under this id the lookup would fail with ClassCastException.
      id = R.id.selloutTextViewTotal;
      EditText selloutTextViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (selloutTextViewTotal == null) {
        break missingId;
      }

      id = R.id.selloutTextViewothers;
      EditText selloutTextViewothers = ViewBindings.findChildViewById(rootView, id);
      if (selloutTextViewothers == null) {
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

      // The second floating action button, found under its own id. This pair of fields is the only
      // place the library's button type appears.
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
      RelativeLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      id = R.id.valuesLayoutTotal;
      RelativeLayout valuesLayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayoutTotal == null) {
        break missingId;
      }

      id = R.id.valuesLayoutothers;
      RelativeLayout valuesLayoutothers = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayoutothers == null) {
        break missingId;
      }

      // The last lookup in the sequence. Reaching the return below means every id was found.
      id = R.id.viewButtons;
      RelativeLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups pass. A root of any
      // other class therefore fails here with ClassCastException, not with the missing-id error.
      return new ActivityDisplayShareSurveyPageBBinding((RelativeLayout) rootView, Store,
          activityMainRfal, addFab, binding_appNavBar, arrow, arrowTotal, arrowothers, backBtn,
          brandName, brandNameTotal, brandNameothers, checkinImage, checkinTOImeaiLine,
          checkoutImage, city, clearBtn, columnNamesLayout, datePicker, displayShareBMainLayout,
          displayShareBOthersLayout, displayShareBSurveyList, displayShareBTotalLayout, drawerLayout,
          dsImage, dsToCheckoutLine, filterIcon, filterIconTotal, filterIconothers, imeiImage,
          imeiToMsLine, latestUpdateTimeStamp, listLabels, mainLayout, mainScrollLayout, msImage,
          msToDsLine, othersLayout, pdtGrpAndDate, productGroup, refreshBtn, rightArrow, saveBtn,
          sellOutAddButtonTotal, sellOutAddButtonothers, sellOutSubtractButtonTotal,
          sellOutSubtractButtonothers, selloutAndRrpLayout, selloutAndRrpLayoutTotal,
          selloutAndRrpLayoutothers, selloutLayout, selloutLayoutTotal, selloutLayoutothers,
          selloutTextView, selloutTextViewTotal, selloutTextViewothers, sliderImage,
          storeDetailsLayout, storeIcon, storeInfoLayout, subtractFab, taskFlowProcess,
          taskProcessLevel, totalLayout, valuesLayout, valuesLayoutTotal, valuesLayoutothers,
          viewButtons);
    }
    // Reached only through a break, with id still holding the value that failed. getResourceName
    // gives the form package:type/entry, so a missing saveBtn is reported with a name ending in
    // :id/saveBtn. This variable shares its name with the block label, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resolved name appended, so the message shows which
    // view the layout lacks, not just a raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
