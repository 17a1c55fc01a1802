/*
 * Binds the views of the activity_imei_search_v2 layout to typed final fields, so callers reach
 * each widget without doing their own lookups. Callers either use one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or call bind on a view tree they already
 * hold. bind looks up every required id in a fixed order inside a labeled block. It builds an
 * instance through the private constructor only when all lookups succeed; otherwise it throws a
 * NullPointerException naming the first id it could not find. The app bar is held as its own
 * nested binding, and getRoot returns the RelativeLayout at the top of the tree.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

/**
 * Immutable once built: every field is final and set exactly once by the private constructor,
 * which only bind calls. An instance therefore never holds a null widget reference, because bind
 * throws before constructing if any lookup fails.
 */
public final class ActivityImeiSearchV2Binding implements ViewBinding {
  /**
   * Private, unlike the widget fields, and reached only through getRoot; it is the same view
   * object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as an ActionbarMainBinding rather than a raw View: bind finds the appNavBar view first
   * and passes it to ActionbarMainBinding.bind, so the bar's inner widgets are reached through
   * this object's own fields.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final TextView clearFilterTitle;

  /**
   * The fields from createdDateClearTv through createdStartDateText make up the created-date
   * group. Each field in the sales-date group further down (salesDateClearTv through
   * salesStartDateText) has a created-date counterpart of the same widget type.
   */
  @NonNull
  public final TextView createdDateClearTv;

  @NonNull
  public final RelativeLayout createdDateEndDateLayout;

  @NonNull
  public final TextView createdDateEndDateTitle;

  @NonNull
  public final LinearLayout createdDateLinearLayout;

  @NonNull
  public final CardView createdDateRangeCard;

  @NonNull
  public final RelativeLayout createdDateStartDateLayout;

  @NonNull
  public final TextView createdDateStartDateTitle;

  @NonNull
  public final TextView createdDateText;

  @NonNull
  public final ImageView createdEndCal;

  @NonNull
  public final TextView createdEndDateText;

  @NonNull
  public final ImageView createdStartCal;

  @NonNull
  public final TextView createdStartDateText;

  /**
   * Bound from R.id.drawer_layout, not from an id spelled like the field; search the layout for
   * the underscored name when tracing this widget.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView dropDownCreatedDate;

  @NonNull
  public final ImageView dropDownSalesDate;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerTextSearchResult;

  /**
   * Bound from R.id.list_labels; as with drawerLayout, the field name is the camel-case form of an
   * underscored id.
   */
  @NonNull
  public final ListView listLabels;

  /**
   * Found by id under the root, so it is a separate object from rootView, which only getRoot
   * exposes.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView salesDateClearTv;

  @NonNull
  public final RelativeLayout salesDateEndDateLayout;

  @NonNull
  public final TextView salesDateEndDateTitle;

  @NonNull
  public final LinearLayout salesDateLinearLayout;

  @NonNull
  public final CardView salesDateRangeCard;

  @NonNull
  public final RelativeLayout salesDateStartDateLayout;

  @NonNull
  public final TextView salesDateStartDateTitle;

  @NonNull
  public final TextView salesDateText;

  @NonNull
  public final ImageView salesEndCal;

  @NonNull
  public final TextView salesEndDateText;

  @NonNull
  public final ImageView salesStartCal;

  @NonNull
  public final TextView salesStartDateText;

  /**
   * Typed as Button, so the view carrying this id in the layout must be a Button or subclass. Any
   * other view type makes bind fail with a ClassCastException at the assignment, not with the
   * missing-ID message.
   */
  @NonNull
  public final Button searchBtn;

  /**
   * Five search-by sections (IMEI search option, IMEI status, marketing name, SKU and store) share
   * one shape: a CardView, a RelativeLayout chip layout, an ImageView drop-down icon, a
   * RecyclerView and a TextView. The plain IMEI section differs, with an EditText in place of the
   * chip layout and RecyclerView.
   */
  @NonNull
  public final CardView searchByImeiCard;

  @NonNull
  public final ImageView searchByImeiDropDownIcon;

  /**
   * The only EditText in the binding; it is stored as found, with no listeners, filters or input
   * type set here.
   */
  @NonNull
  public final EditText searchByImeiEditText;

  @NonNull
  public final CardView searchByImeiSearchOptionCard;

  @NonNull
  public final RelativeLayout searchByImeiSearchOptionChipLayout;

  @NonNull
  public final ImageView searchByImeiSearchOptionDropDownIcon;

  /**
   * Like every RecyclerView field here, it is stored without an adapter or layout manager. Code
   * using the binding must attach both before the list can show any rows.
   */
  @NonNull
  public final RecyclerView searchByImeiSearchOptionRecyclerView;

  @NonNull
  public final TextView searchByImeiSearchOptionText;

  @NonNull
  public final CardView searchByImeiStatusCard;

  @NonNull
  public final RelativeLayout searchByImeiStatusChipLayout;

  @NonNull
  public final ImageView searchByImeiStatusDropDownIcon;

  @NonNull
  public final RecyclerView searchByImeiStatusRecyclerView;

  @NonNull
  public final TextView searchByImeiStatusText;

  @NonNull
  public final TextView searchByImeiText;

  @NonNull
  public final CardView searchByMarketingNameCard;

  @NonNull
  public final RelativeLayout searchByMarketingNameChipLayout;

  @NonNull
  public final ImageView searchByMarketingNameDropDownIcon;

  @NonNull
  public final RecyclerView searchByMarketingNameRecyclerView;

  @NonNull
  public final TextView searchByMarketingNameText;

  @NonNull
  public final CardView searchBySkuCard;

  @NonNull
  public final RelativeLayout searchBySkuChipLayout;

  @NonNull
  public final ImageView searchBySkuDropDownIcon;

  @NonNull
  public final RecyclerView searchBySkuRecyclerView;

  @NonNull
  public final TextView searchBySkuText;

  @NonNull
  public final CardView searchByStoreCard;

  @NonNull
  public final RelativeLayout searchByStoreChipLayout;

  @NonNull
  public final ImageView searchByStoreDropDownIcon;

  @NonNull
  public final RecyclerView searchByStoreRecyclerView;

  @NonNull
  public final TextView searchByStoreText;

  @NonNull
  public final RelativeLayout searchFilterLayout;

  /**
   * The ScrollView is stored alongside the layouts that sit inside it, so both the scroller and
   * its content can be reached directly without walking the view tree.
   */
  @NonNull
  public final ScrollView searchFilterScrollLayout;

  @NonNull
  public final TextView searchFilterTitle;

  @NonNull
  public final RelativeLayout searchResultLayout;

  /**
   * Stored with no adapter or layout manager, the same as the filter lists.
   */
  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final RelativeLayout searchTopLayout;

  /**
   * Last field and last lookup in bind, so a missing sliderImage id is reported only after every
   * other view has been found.
   */
  @NonNull
  public final ImageView sliderImage;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null. Many parameters share a type (over twenty are TextView). The argument order at the
   * call in bind must therefore match this list exactly: swapping two same-typed arguments still
   * compiles but wires a field to the wrong widget.
   */
  private ActivityImeiSearchV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull TextView clearFilterTitle,
      @NonNull TextView createdDateClearTv, @NonNull RelativeLayout createdDateEndDateLayout,
      @NonNull TextView createdDateEndDateTitle, @NonNull LinearLayout createdDateLinearLayout,
      @NonNull CardView createdDateRangeCard, @NonNull RelativeLayout createdDateStartDateLayout,
      @NonNull TextView createdDateStartDateTitle, @NonNull TextView createdDateText,
      @NonNull ImageView createdEndCal, @NonNull TextView createdEndDateText,
      @NonNull ImageView createdStartCal, @NonNull TextView createdStartDateText,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView dropDownCreatedDate,
      @NonNull ImageView dropDownSalesDate, @NonNull TextView footerText,
      @NonNull TextView footerTextSearchResult, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull TextView salesDateClearTv,
      @NonNull RelativeLayout salesDateEndDateLayout, @NonNull TextView salesDateEndDateTitle,
      @NonNull LinearLayout salesDateLinearLayout, @NonNull CardView salesDateRangeCard,
      @NonNull RelativeLayout salesDateStartDateLayout, @NonNull TextView salesDateStartDateTitle,
      @NonNull TextView salesDateText, @NonNull ImageView salesEndCal,
      @NonNull TextView salesEndDateText, @NonNull ImageView salesStartCal,
      @NonNull TextView salesStartDateText, @NonNull Button searchBtn,
      @NonNull CardView searchByImeiCard, @NonNull ImageView searchByImeiDropDownIcon,
      @NonNull EditText searchByImeiEditText, @NonNull CardView searchByImeiSearchOptionCard,
      @NonNull RelativeLayout searchByImeiSearchOptionChipLayout,
      @NonNull ImageView searchByImeiSearchOptionDropDownIcon,
      @NonNull RecyclerView searchByImeiSearchOptionRecyclerView,
      @NonNull TextView searchByImeiSearchOptionText, @NonNull CardView searchByImeiStatusCard,
      @NonNull RelativeLayout searchByImeiStatusChipLayout,
      @NonNull ImageView searchByImeiStatusDropDownIcon,
      @NonNull RecyclerView searchByImeiStatusRecyclerView,
      @NonNull TextView searchByImeiStatusText, @NonNull TextView searchByImeiText,
      @NonNull CardView searchByMarketingNameCard,
      @NonNull RelativeLayout searchByMarketingNameChipLayout,
      @NonNull ImageView searchByMarketingNameDropDownIcon,
      @NonNull RecyclerView searchByMarketingNameRecyclerView,
      @NonNull TextView searchByMarketingNameText, @NonNull CardView searchBySkuCard,
      @NonNull RelativeLayout searchBySkuChipLayout, @NonNull ImageView searchBySkuDropDownIcon,
      @NonNull RecyclerView searchBySkuRecyclerView, @NonNull TextView searchBySkuText,
      @NonNull CardView searchByStoreCard, @NonNull RelativeLayout searchByStoreChipLayout,
      @NonNull ImageView searchByStoreDropDownIcon,
      @NonNull RecyclerView searchByStoreRecyclerView, @NonNull TextView searchByStoreText,
      @NonNull RelativeLayout searchFilterLayout, @NonNull ScrollView searchFilterScrollLayout,
      @NonNull TextView searchFilterTitle, @NonNull RelativeLayout searchResultLayout,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull RelativeLayout searchTopLayout,
      @NonNull ImageView sliderImage) {
    // Each argument is stored as received; the constructor does no checks or setup of its own,
    // since bind has already done the lookups.
    this.rootView = rootView;
    this.appNavBar = appNavBar;
    this.clearFilterTitle = clearFilterTitle;
    this.createdDateClearTv = createdDateClearTv;
    this.createdDateEndDateLayout = createdDateEndDateLayout;
    this.createdDateEndDateTitle = createdDateEndDateTitle;
    this.createdDateLinearLayout = createdDateLinearLayout;
    this.createdDateRangeCard = createdDateRangeCard;
    this.createdDateStartDateLayout = createdDateStartDateLayout;
    this.createdDateStartDateTitle = createdDateStartDateTitle;
    this.createdDateText = createdDateText;
    this.createdEndCal = createdEndCal;
    this.createdEndDateText = createdEndDateText;
    this.createdStartCal = createdStartCal;
    this.createdStartDateText = createdStartDateText;
    this.drawerLayout = drawerLayout;
    this.dropDownCreatedDate = dropDownCreatedDate;
    this.dropDownSalesDate = dropDownSalesDate;
    this.footerText = footerText;
    this.footerTextSearchResult = footerTextSearchResult;
    this.listLabels = listLabels;
    this.mainLayout = mainLayout;
    this.salesDateClearTv = salesDateClearTv;
    this.salesDateEndDateLayout = salesDateEndDateLayout;
    this.salesDateEndDateTitle = salesDateEndDateTitle;
    this.salesDateLinearLayout = salesDateLinearLayout;
    this.salesDateRangeCard = salesDateRangeCard;
    this.salesDateStartDateLayout = salesDateStartDateLayout;
    this.salesDateStartDateTitle = salesDateStartDateTitle;
    this.salesDateText = salesDateText;
    this.salesEndCal = salesEndCal;
    this.salesEndDateText = salesEndDateText;
    this.salesStartCal = salesStartCal;
    this.salesStartDateText = salesStartDateText;
    this.searchBtn = searchBtn;
    this.searchByImeiCard = searchByImeiCard;
    this.searchByImeiDropDownIcon = searchByImeiDropDownIcon;
    this.searchByImeiEditText = searchByImeiEditText;
    this.searchByImeiSearchOptionCard = searchByImeiSearchOptionCard;
    this.searchByImeiSearchOptionChipLayout = searchByImeiSearchOptionChipLayout;
    this.searchByImeiSearchOptionDropDownIcon = searchByImeiSearchOptionDropDownIcon;
    this.searchByImeiSearchOptionRecyclerView = searchByImeiSearchOptionRecyclerView;
    this.searchByImeiSearchOptionText = searchByImeiSearchOptionText;
    this.searchByImeiStatusCard = searchByImeiStatusCard;
    this.searchByImeiStatusChipLayout = searchByImeiStatusChipLayout;
    this.searchByImeiStatusDropDownIcon = searchByImeiStatusDropDownIcon;
    this.searchByImeiStatusRecyclerView = searchByImeiStatusRecyclerView;
    this.searchByImeiStatusText = searchByImeiStatusText;
    this.searchByImeiText = searchByImeiText;
    this.searchByMarketingNameCard = searchByMarketingNameCard;
    this.searchByMarketingNameChipLayout = searchByMarketingNameChipLayout;
    this.searchByMarketingNameDropDownIcon = searchByMarketingNameDropDownIcon;
    this.searchByMarketingNameRecyclerView = searchByMarketingNameRecyclerView;
    this.searchByMarketingNameText = searchByMarketingNameText;
    this.searchBySkuCard = searchBySkuCard;
    this.searchBySkuChipLayout = searchBySkuChipLayout;
    this.searchBySkuDropDownIcon = searchBySkuDropDownIcon;
    this.searchBySkuRecyclerView = searchBySkuRecyclerView;
    this.searchBySkuText = searchBySkuText;
    this.searchByStoreCard = searchByStoreCard;
    this.searchByStoreChipLayout = searchByStoreChipLayout;
    this.searchByStoreDropDownIcon = searchByStoreDropDownIcon;
    this.searchByStoreRecyclerView = searchByStoreRecyclerView;
    this.searchByStoreText = searchByStoreText;
    this.searchFilterLayout = searchFilterLayout;
    this.searchFilterScrollLayout = searchFilterScrollLayout;
    this.searchFilterTitle = searchFilterTitle;
    this.searchResultLayout = searchResultLayout;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.searchTopLayout = searchTopLayout;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given. With inflate, this is the freshly inflated
    // top view, whether or not it was attached to a parent.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from the layout's root element
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityImeiSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the parent.addView branch
    // in the three-argument method from running.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the method calls addView on it directly.
   */
  @NonNull
  public static ActivityImeiSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. This makes inflate
    // return the layout's own root rather than the parent, which is the view bind needs to cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_imei_search_v2, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root pointing at the inflated view.
      // For example, with attachToParent true and a FrameLayout parent, root stays the layout's
      // RelativeLayout and becomes the parent's last child.
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the view may already have been added to parent
    // in the step above.
    return bind(root);
  }

  /**
   * Checks the views in declaration order and stops at the first failure, so views after the
   * missing one are never looked up. On success it returns a new binding; on failure it throws
   * instead of returning null.
   */
  @NonNull
  public static ActivityImeiSearchV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be used to
    // build the error message after the block.
    int id;
    // Every lookup that returns null breaks out of this block to the throwing code at the end.
    // Only a run in which all lookups succeed reaches the return inside it.
    missingId: {
      // id is assigned before each lookup so that, if the lookup fails, id already holds the
      // resource that was missing.
      id = R.id.appNavBar;
      // findChildViewById searches the views under rootView, so an id set on rootView itself would
      // not match here.
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The nested bind runs only after the app bar view is confirmed non-null. Any failure inside
      // it surfaces from this call rather than through the missingId path below.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.clearFilterTitle;
      TextView clearFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterTitle == null) {
        break missingId;
      }

      id = R.id.createdDateClearTv;
      TextView createdDateClearTv = ViewBindings.findChildViewById(rootView, id);
      if (createdDateClearTv == null) {
        break missingId;
      }

      id = R.id.createdDateEndDateLayout;
      RelativeLayout createdDateEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateEndDateLayout == null) {
        break missingId;
      }

      id = R.id.createdDateEndDateTitle;
      TextView createdDateEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdDateEndDateTitle == null) {
        break missingId;
      }

      id = R.id.createdDateLinearLayout;
      LinearLayout createdDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.createdDateRangeCard;
      CardView createdDateRangeCard = ViewBindings.findChildViewById(rootView, id);
      if (createdDateRangeCard == null) {
        break missingId;
      }

      id = R.id.createdDateStartDateLayout;
      RelativeLayout createdDateStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateStartDateLayout == null) {
        break missingId;
      }

      id = R.id.createdDateStartDateTitle;
      TextView createdDateStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdDateStartDateTitle == null) {
        break missingId;
      }

      id = R.id.createdDateText;
      TextView createdDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateText == null) {
        break missingId;
      }

      id = R.id.createdEndCal;
      ImageView createdEndCal = ViewBindings.findChildViewById(rootView, id);
      if (createdEndCal == null) {
        break missingId;
      }

      id = R.id.createdEndDateText;
      TextView createdEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdEndDateText == null) {
        break missingId;
      }

      id = R.id.createdStartCal;
      ImageView createdStartCal = ViewBindings.findChildViewById(rootView, id);
      if (createdStartCal == null) {
        break missingId;
      }

      id = R.id.createdStartDateText;
      TextView createdStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdStartDateText == null) {
        break missingId;
      }

      // The id name is underscored here even though the local and field use camel case.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.dropDownCreatedDate;
      ImageView dropDownCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCreatedDate == null) {
        break missingId;
      }

      id = R.id.dropDownSalesDate;
      ImageView dropDownSalesDate = ViewBindings.findChildViewById(rootView, id);
      if (dropDownSalesDate == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footerTextSearchResult;
      TextView footerTextSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (footerTextSearchResult == null) {
        break missingId;
      }

      // Another underscored id; if it were renamed in the layout, this lookup and the listLabels
      // field would no longer line up.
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

      id = R.id.salesDateClearTv;
      TextView salesDateClearTv = ViewBindings.findChildViewById(rootView, id);
      if (salesDateClearTv == null) {
        break missingId;
      }

      id = R.id.salesDateEndDateLayout;
      RelativeLayout salesDateEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesDateEndDateLayout == null) {
        break missingId;
      }

      id = R.id.salesDateEndDateTitle;
      TextView salesDateEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesDateEndDateTitle == null) {
        break missingId;
      }

      id = R.id.salesDateLinearLayout;
      LinearLayout salesDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.salesDateRangeCard;
      CardView salesDateRangeCard = ViewBindings.findChildViewById(rootView, id);
      if (salesDateRangeCard == null) {
        break missingId;
      }

      id = R.id.salesDateStartDateLayout;
      RelativeLayout salesDateStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesDateStartDateLayout == null) {
        break missingId;
      }

      id = R.id.salesDateStartDateTitle;
      TextView salesDateStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesDateStartDateTitle == null) {
        break missingId;
      }

      id = R.id.salesDateText;
      TextView salesDateText = ViewBindings.findChildViewById(rootView, id);
      if (salesDateText == null) {
        break missingId;
      }

      id = R.id.salesEndCal;
      ImageView salesEndCal = ViewBindings.findChildViewById(rootView, id);
      if (salesEndCal == null) {
        break missingId;
      }

      id = R.id.salesEndDateText;
      TextView salesEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (salesEndDateText == null) {
        break missingId;
      }

      id = R.id.salesStartCal;
      ImageView salesStartCal = ViewBindings.findChildViewById(rootView, id);
      if (salesStartCal == null) {
        break missingId;
      }

      id = R.id.salesStartDateText;
      TextView salesStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (salesStartDateText == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the cast to Button happens at this
      // assignment. A view of another type with this id throws ClassCastException here, bypassing
      // the missing-ID message.
      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchByImeiCard;
      CardView searchByImeiCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiCard == null) {
        break missingId;
      }

      id = R.id.searchByImeiDropDownIcon;
      ImageView searchByImeiDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiDropDownIcon == null) {
        break missingId;
      }

      // The same cast-at-assignment rule applies: the view with this id must be an EditText or
      // subclass.
      id = R.id.searchByImeiEditText;
      EditText searchByImeiEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiEditText == null) {
        break missingId;
      }

      id = R.id.searchByImeiSearchOptionCard;
      CardView searchByImeiSearchOptionCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionCard == null) {
        break missingId;
      }

      id = R.id.searchByImeiSearchOptionChipLayout;
      RelativeLayout searchByImeiSearchOptionChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionChipLayout == null) {
        break missingId;
      }

      id = R.id.searchByImeiSearchOptionDropDownIcon;
      ImageView searchByImeiSearchOptionDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionDropDownIcon == null) {
        break missingId;
      }

      // The search-by RecyclerViews are found the same way as the other widgets; bind adds no
      // adapters, and it does not check that the lists are empty.
      id = R.id.searchByImeiSearchOptionRecyclerView;
      RecyclerView searchByImeiSearchOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchByImeiSearchOptionText;
      TextView searchByImeiSearchOptionText = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionText == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusCard;
      CardView searchByImeiStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusCard == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusChipLayout;
      RelativeLayout searchByImeiStatusChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusChipLayout == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusDropDownIcon;
      ImageView searchByImeiStatusDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusRecyclerView;
      RecyclerView searchByImeiStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusText;
      TextView searchByImeiStatusText = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusText == null) {
        break missingId;
      }

      id = R.id.searchByImeiText;
      TextView searchByImeiText = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiText == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameCard;
      CardView searchByMarketingNameCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameCard == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameChipLayout;
      RelativeLayout searchByMarketingNameChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameChipLayout == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameDropDownIcon;
      ImageView searchByMarketingNameDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameRecyclerView;
      RecyclerView searchByMarketingNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameText;
      TextView searchByMarketingNameText = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameText == null) {
        break missingId;
      }

      id = R.id.searchBySkuCard;
      CardView searchBySkuCard = ViewBindings.findChildViewById(rootView, id);
      if (searchBySkuCard == null) {
        break missingId;
      }

      id = R.id.searchBySkuChipLayout;
      RelativeLayout searchBySkuChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBySkuChipLayout == null) {
        break missingId;
      }

      id = R.id.searchBySkuDropDownIcon;
      ImageView searchBySkuDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBySkuDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchBySkuRecyclerView;
      RecyclerView searchBySkuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchBySkuRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBySkuText;
      TextView searchBySkuText = ViewBindings.findChildViewById(rootView, id);
      if (searchBySkuText == null) {
        break missingId;
      }

      id = R.id.searchByStoreCard;
      CardView searchByStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreCard == null) {
        break missingId;
      }

      id = R.id.searchByStoreChipLayout;
      RelativeLayout searchByStoreChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreChipLayout == null) {
        break missingId;
      }

      id = R.id.searchByStoreDropDownIcon;
      ImageView searchByStoreDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchByStoreRecyclerView;
      RecyclerView searchByStoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchByStoreText;
      TextView searchByStoreText = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreText == null) {
        break missingId;
      }

      id = R.id.searchFilterLayout;
      RelativeLayout searchFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterLayout == null) {
        break missingId;
      }

      id = R.id.searchFilterScrollLayout;
      ScrollView searchFilterScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterScrollLayout == null) {
        break missingId;
      }

      id = R.id.searchFilterTitle;
      TextView searchFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTitle == null) {
        break missingId;
      }

      id = R.id.searchResultLayout;
      RelativeLayout searchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchTopLayout;
      RelativeLayout searchTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTopLayout == null) {
        break missingId;
      }

      // Last required lookup; reaching the next statement means every field in the class has a
      // non-null view.
      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // The cast requires the caller's root to be a RelativeLayout. A root of any other type
      // throws ClassCastException here even when every child id was found.
      return new ActivityImeiSearchV2Binding((RelativeLayout) rootView, binding_appNavBar,
          clearFilterTitle, createdDateClearTv, createdDateEndDateLayout, createdDateEndDateTitle,
          createdDateLinearLayout, createdDateRangeCard, createdDateStartDateLayout,
          createdDateStartDateTitle, createdDateText, createdEndCal, createdEndDateText,
          createdStartCal, createdStartDateText, drawerLayout, dropDownCreatedDate,
          dropDownSalesDate, footerText, footerTextSearchResult, listLabels, mainLayout,
          salesDateClearTv, salesDateEndDateLayout, salesDateEndDateTitle, salesDateLinearLayout,
          salesDateRangeCard, salesDateStartDateLayout, salesDateStartDateTitle, salesDateText,
          salesEndCal, salesEndDateText, salesStartCal, salesStartDateText, searchBtn,
          searchByImeiCard, searchByImeiDropDownIcon, searchByImeiEditText,
          searchByImeiSearchOptionCard, searchByImeiSearchOptionChipLayout,
          searchByImeiSearchOptionDropDownIcon, searchByImeiSearchOptionRecyclerView,
          searchByImeiSearchOptionText, searchByImeiStatusCard, searchByImeiStatusChipLayout,
          searchByImeiStatusDropDownIcon, searchByImeiStatusRecyclerView, searchByImeiStatusText,
          searchByImeiText, searchByMarketingNameCard, searchByMarketingNameChipLayout,
          searchByMarketingNameDropDownIcon, searchByMarketingNameRecyclerView,
          searchByMarketingNameText, searchBySkuCard, searchBySkuChipLayout,
          searchBySkuDropDownIcon, searchBySkuRecyclerView, searchBySkuText, searchByStoreCard,
          searchByStoreChipLayout, searchByStoreDropDownIcon, searchByStoreRecyclerView,
          searchByStoreText, searchFilterLayout, searchFilterScrollLayout, searchFilterTitle,
          searchResultLayout, searchResultRecyclerView, searchTopLayout, sliderImage);
    }
    // Reached only by a break, so id holds the first missing resource. For example, if searchBtn
    // is absent, id is R.id.searchBtn from the assignment before its lookup, and getResourceName
    // returns a package:id/searchBtn style name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name. A missing searchBtn therefore
    // reads "Missing required view with ID: " followed by its package:id/searchBtn name, which
    // points straight at the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
