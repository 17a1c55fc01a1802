/*
 * Holds typed references to the views of the activity_imei_search_v2_improved layout, so calling
 * code can read fields instead of repeating findViewById calls. Both inflate overloads end in
 * bind. Inflate builds the view tree from the layout resource and may attach it to a parent. Bind
 * then resolves each required id below the root, in a fixed order. When all lookups succeed, the
 * private constructor stores each view in a final field; when one fails, bind throws with the
 * resource name of the first id not found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selderio.R;

public final class ActivityImeiSearchV2ImprovedBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Bind fills it by casting the view it was given, so
   * it is the same object the caller passed to bind or that inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view. Bind finds the view with id appNavBar and wraps it
   * with ActionbarMainBinding.bind, so the included layout's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ActionbarMainBinding appNavBar;

  @NonNull
  public final AppCompatTextView clearFilterTitle;

  /**
   * Start of the created-date filter group. The sales-date fields further down mirror its names
   * one for one: a clear text, a range card, start and end layouts with titles, start and end edit
   * texts each paired with a calendar icon, a date text, and a drop-down icon listed among the D
   * fields. A change to one group's views has a named counterpart in the other.
   */
  @NonNull
  public final AppCompatTextView createdDateClearTv;

  @NonNull
  public final RelativeLayout createdDateEndDateLayout;

  @NonNull
  public final AppCompatTextView createdDateEndDateTitle;

  @NonNull
  public final LinearLayout createdDateLinearLayout;

  @NonNull
  public final RelativeLayout createdDateRangeCard;

  @NonNull
  public final RelativeLayout createdDateStartDateLayout;

  @NonNull
  public final AppCompatTextView createdDateStartDateTitle;

  @NonNull
  public final AppCompatTextView createdDateText;

  @NonNull
  public final AppCompatImageView createdEndCal;

  @NonNull
  public final AppCompatEditText createdEndDateText;

  @NonNull
  public final AppCompatImageView createdStartCal;

  @NonNull
  public final AppCompatEditText createdStartDateText;

  /**
   * The field name differs from its layout id, because bind looks it up under R.id.drawer_layout.
   * Lookups search only below the root, so this drawer is a descendant of the RelativeLayout
   * returned by getRoot, not the root itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView dropDownCreatedDate;

  @NonNull
  public final AppCompatImageView dropDownSalesDate;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView footerTextSearchResult;

  /**
   * Handed out bare, so whatever entries and selection handling it needs must be set up by the
   * caller.
   */
  @NonNull
  public final AppCompatSpinner imeSearchNewSpinner;

  /**
   * Bound from the snake_case id R.id.list_labels. The lookup in bind uses that id, not the field
   * name, so renaming the id in the layout means changing that lookup too.
   */
  @NonNull
  public final ListView listLabels;

  /**
   * Found by searching beneath the root, like every other field here, so this is a view distinct
   * from the RelativeLayout held in rootView even though both share that type.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView salesDateClearTv;

  @NonNull
  public final RelativeLayout salesDateEndDateLayout;

  @NonNull
  public final AppCompatTextView salesDateEndDateTitle;

  @NonNull
  public final LinearLayout salesDateLinearLayout;

  @NonNull
  public final RelativeLayout salesDateRangeCard;

  @NonNull
  public final RelativeLayout salesDateStartDateLayout;

  @NonNull
  public final AppCompatTextView salesDateStartDateTitle;

  /**
   * Declared as a plain TextView, while its created-date counterpart createdDateText is an
   * AppCompatTextView. The declared type has to be compatible with the widget in the layout,
   * because the generic lookup in bind casts the found view to this type at the assignment.
   */
  @NonNull
  public final TextView salesDateText;

  @NonNull
  public final AppCompatImageView salesEndCal;

  @NonNull
  public final AppCompatEditText salesEndDateText;

  @NonNull
  public final AppCompatImageView salesStartCal;

  @NonNull
  public final AppCompatEditText salesStartDateText;

  @NonNull
  public final AppCompatButton searchBtn;

  @NonNull
  public final RelativeLayout searchByImeiCard;

  @NonNull
  public final AppCompatImageView searchByImeiDropDownIcon;

  /**
   * The only free-text input among the search-by groups. The IMEI group has a card, a text view
   * and a drop-down icon but, unlike the five list groups that follow, no chip layout or
   * RecyclerView.
   */
  @NonNull
  public final AppCompatEditText searchByImeiEditText;

  /**
   * First of five list groups, each named by one prefix: searchByImeiSearchOption,
   * searchByImeiStatus, searchByMarketingName, searchBySku and searchByStore. Each group has a
   * card, a chip layout, a drop-down icon, a RecyclerView and a text view. Code copied from one
   * group to another has to allow for the SKU card's different type.
   */
  @NonNull
  public final RelativeLayout searchByImeiSearchOptionCard;

  @NonNull
  public final RelativeLayout searchByImeiSearchOptionChipLayout;

  @NonNull
  public final AppCompatImageView searchByImeiSearchOptionDropDownIcon;

  /**
   * The binding only hands out the RecyclerView and never sets its adapter or layout manager. The
   * caller must supply both, since a RecyclerView without a layout manager shows no items.
   */
  @NonNull
  public final RecyclerView searchByImeiSearchOptionRecyclerView;

  @NonNull
  public final AppCompatTextView searchByImeiSearchOptionText;

  @NonNull
  public final RelativeLayout searchByImeiStatusCard;

  @NonNull
  public final RelativeLayout searchByImeiStatusChipLayout;

  @NonNull
  public final AppCompatImageView searchByImeiStatusDropDownIcon;

  @NonNull
  public final RecyclerView searchByImeiStatusRecyclerView;

  @NonNull
  public final AppCompatTextView searchByImeiStatusText;

  @NonNull
  public final AppCompatTextView searchByImeiText;

  @NonNull
  public final RelativeLayout searchByMarketingNameCard;

  @NonNull
  public final RelativeLayout searchByMarketingNameChipLayout;

  @NonNull
  public final AppCompatImageView searchByMarketingNameDropDownIcon;

  @NonNull
  public final RecyclerView searchByMarketingNameRecyclerView;

  @NonNull
  public final AppCompatTextView searchByMarketingNameText;

  /**
   * A CardView, while the other four search-by cards are RelativeLayouts. Code that handles all
   * five cards alike can rely only on their shared ViewGroup type.
   */
  @NonNull
  public final CardView searchBySkuCard;

  @NonNull
  public final RelativeLayout searchBySkuChipLayout;

  @NonNull
  public final AppCompatImageView searchBySkuDropDownIcon;

  @NonNull
  public final RecyclerView searchBySkuRecyclerView;

  @NonNull
  public final AppCompatTextView searchBySkuText;

  @NonNull
  public final RelativeLayout searchByStoreCard;

  @NonNull
  public final RelativeLayout searchByStoreChipLayout;

  @NonNull
  public final AppCompatImageView searchByStoreDropDownIcon;

  @NonNull
  public final RecyclerView searchByStoreRecyclerView;

  @NonNull
  public final AppCompatTextView searchByStoreText;

  @NonNull
  public final RelativeLayout searchFilterLayout;

  @NonNull
  public final ScrollView searchFilterScrollLayout;

  @NonNull
  public final AppCompatTextView searchFilterTitle;

  @NonNull
  public final RelativeLayout searchResultLayout;

  /**
   * A list separate from the five filter RecyclerViews and, like them, delivered without an
   * adapter or layout manager, so whatever fills the results has to attach both.
   */
  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final RelativeLayout searchTopLayout;

  /**
   * A plain ImageView, unlike the AppCompatImageView icons, and bind looks it up with this
   * narrower expectation.
   */
  @NonNull
  public final ImageView sliderImage;

  /**
   * The androidx.appcompat Toolbar, not the framework android.widget.Toolbar. This is the type
   * that setSupportActionBar on an AppCompatActivity accepts.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView totalCount;

  /**
   * Private, so objects come only from bind, which checks each argument against null before
   * passing it. Parameter order must match the argument list at the end of bind. Many neighbouring
   * parameters share a type: twenty are RelativeLayout and many are AppCompatTextView. Swapping
   * two of them would still compile and silently store the wrong view in a field.
   */
  private ActivityImeiSearchV2ImprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionbarMainBinding appNavBar, @NonNull AppCompatTextView clearFilterTitle,
      @NonNull AppCompatTextView createdDateClearTv,
      @NonNull RelativeLayout createdDateEndDateLayout,
      @NonNull AppCompatTextView createdDateEndDateTitle,
      @NonNull LinearLayout createdDateLinearLayout, @NonNull RelativeLayout createdDateRangeCard,
      @NonNull RelativeLayout createdDateStartDateLayout,
      @NonNull AppCompatTextView createdDateStartDateTitle,
      @NonNull AppCompatTextView createdDateText, @NonNull AppCompatImageView createdEndCal,
      @NonNull AppCompatEditText createdEndDateText, @NonNull AppCompatImageView createdStartCal,
      @NonNull AppCompatEditText createdStartDateText, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView dropDownCreatedDate,
      @NonNull AppCompatImageView dropDownSalesDate, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView footerTextSearchResult,
      @NonNull AppCompatSpinner imeSearchNewSpinner, @NonNull ListView listLabels,
      @NonNull RelativeLayout mainLayout, @NonNull AppCompatTextView salesDateClearTv,
      @NonNull RelativeLayout salesDateEndDateLayout,
      @NonNull AppCompatTextView salesDateEndDateTitle,
      @NonNull LinearLayout salesDateLinearLayout, @NonNull RelativeLayout salesDateRangeCard,
      @NonNull RelativeLayout salesDateStartDateLayout,
      @NonNull AppCompatTextView salesDateStartDateTitle, @NonNull TextView salesDateText,
      @NonNull AppCompatImageView salesEndCal, @NonNull AppCompatEditText salesEndDateText,
      @NonNull AppCompatImageView salesStartCal, @NonNull AppCompatEditText salesStartDateText,
      @NonNull AppCompatButton searchBtn, @NonNull RelativeLayout searchByImeiCard,
      @NonNull AppCompatImageView searchByImeiDropDownIcon,
      @NonNull AppCompatEditText searchByImeiEditText,
      @NonNull RelativeLayout searchByImeiSearchOptionCard,
      @NonNull RelativeLayout searchByImeiSearchOptionChipLayout,
      @NonNull AppCompatImageView searchByImeiSearchOptionDropDownIcon,
      @NonNull RecyclerView searchByImeiSearchOptionRecyclerView,
      @NonNull AppCompatTextView searchByImeiSearchOptionText,
      @NonNull RelativeLayout searchByImeiStatusCard,
      @NonNull RelativeLayout searchByImeiStatusChipLayout,
      @NonNull AppCompatImageView searchByImeiStatusDropDownIcon,
      @NonNull RecyclerView searchByImeiStatusRecyclerView,
      @NonNull AppCompatTextView searchByImeiStatusText,
      @NonNull AppCompatTextView searchByImeiText,
      @NonNull RelativeLayout searchByMarketingNameCard,
      @NonNull RelativeLayout searchByMarketingNameChipLayout,
      @NonNull AppCompatImageView searchByMarketingNameDropDownIcon,
      @NonNull RecyclerView searchByMarketingNameRecyclerView,
      @NonNull AppCompatTextView searchByMarketingNameText, @NonNull CardView searchBySkuCard,
      @NonNull RelativeLayout searchBySkuChipLayout,
      @NonNull AppCompatImageView searchBySkuDropDownIcon,
      @NonNull RecyclerView searchBySkuRecyclerView,
      @NonNull AppCompatTextView searchBySkuText,
      @NonNull RelativeLayout searchByStoreCard,
      @NonNull RelativeLayout searchByStoreChipLayout,
      @NonNull AppCompatImageView searchByStoreDropDownIcon,
      @NonNull RecyclerView searchByStoreRecyclerView,
      @NonNull AppCompatTextView searchByStoreText,
      @NonNull RelativeLayout searchFilterLayout,
      @NonNull ScrollView searchFilterScrollLayout,
      @NonNull AppCompatTextView searchFilterTitle,
      @NonNull RelativeLayout searchResultLayout,
      @NonNull RecyclerView searchResultRecyclerView,
      @NonNull RelativeLayout searchTopLayout, @NonNull ImageView sliderImage,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView totalCount) {
    // Plain assignments with no checks of their own. The non-null promise on each field rests
    // entirely on bind having stopped before this call if any lookup failed.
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
    this.imeSearchNewSpinner = imeSearchNewSpinner;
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
    this.toolBar = toolBar;
    this.totalCount = totalCount;
  }

  /**
   * Returns the stored root, not drawerLayout or mainLayout, so a caller placing the screen gets
   * the whole inflated tree. The same object comes back on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, the inflater has nothing to
   * build layout params from, so the layout_ attributes on the layout file's root element are
   * dropped. The root then gets default params from whichever container it is later added to.
   */
  @NonNull
  public static ActivityImeiSearchV2ImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   * When parent is given but attachToParent is false, parent only shapes the root's layout params
   * and the root stays detached.
   */
  @NonNull
  public static ActivityImeiSearchV2ImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. With true, inflate would return parent
    // instead of the new root, and bind would then search and cast the wrong view. Attachment is
    // done by hand below instead, which keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_imei_search_v2_improved, parent, false);
    // addView runs before bind. If a required view turns out to be missing, the root is already
    // inside parent when bind throws, and the exception does not undo that attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind always receives the freshly inflated root, never parent, whether or not attachment
    // happened.
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere, as long as it is a RelativeLayout holding
   * each id looked up below. Each call builds a new binding, so binding the same root twice yields
   * two objects whose fields point at the same views.
   */
  @NonNull
  public static ActivityImeiSearchV2ImprovedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // A labeled block rather than a loop or nested ifs. Break missingId skips the return
    // statement, so reaching the code after the block means some lookup came back null.
    missingId: {
      // appNavBar is looked up first. A root that holds none of these views, such as a view that
      // is not a ViewGroup (for which each lookup returns null), is therefore reported as missing
      // appNavBar.
      id = R.id.appNavBar;
      // findChildViewById walks the root's direct children and searches within each one, so the
      // root itself is never matched. If two descendants share an id, the one found first in child
      // order wins.
      View appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }
      // The found view is wrapped with ActionbarMainBinding.bind rather than kept as is. Only the
      // wrapped binding survives, and it goes to the constructor in place of the raw view.
      ActionbarMainBinding binding_appNavBar = ActionbarMainBinding.bind(appNavBar);

      id = R.id.clearFilterTitle;
      // The generic return type is cast to AppCompatTextView at this assignment. A view that has
      // this id but a different class fails with ClassCastException here instead of being reported
      // as missing. The same holds for each typed lookup below.
      AppCompatTextView clearFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterTitle == null) {
        break missingId;
      }

      id = R.id.createdDateClearTv;
      AppCompatTextView createdDateClearTv = ViewBindings.findChildViewById(rootView, id);
      if (createdDateClearTv == null) {
        break missingId;
      }

      id = R.id.createdDateEndDateLayout;
      RelativeLayout createdDateEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateEndDateLayout == null) {
        break missingId;
      }

      id = R.id.createdDateEndDateTitle;
      AppCompatTextView createdDateEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdDateEndDateTitle == null) {
        break missingId;
      }

      id = R.id.createdDateLinearLayout;
      LinearLayout createdDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.createdDateRangeCard;
      RelativeLayout createdDateRangeCard = ViewBindings.findChildViewById(rootView, id);
      if (createdDateRangeCard == null) {
        break missingId;
      }

      id = R.id.createdDateStartDateLayout;
      RelativeLayout createdDateStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdDateStartDateLayout == null) {
        break missingId;
      }

      id = R.id.createdDateStartDateTitle;
      AppCompatTextView createdDateStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdDateStartDateTitle == null) {
        break missingId;
      }

      id = R.id.createdDateText;
      AppCompatTextView createdDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdDateText == null) {
        break missingId;
      }

      id = R.id.createdEndCal;
      AppCompatImageView createdEndCal = ViewBindings.findChildViewById(rootView, id);
      if (createdEndCal == null) {
        break missingId;
      }

      id = R.id.createdEndDateText;
      AppCompatEditText createdEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdEndDateText == null) {
        break missingId;
      }

      id = R.id.createdStartCal;
      AppCompatImageView createdStartCal = ViewBindings.findChildViewById(rootView, id);
      if (createdStartCal == null) {
        break missingId;
      }

      id = R.id.createdStartDateText;
      AppCompatEditText createdStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (createdStartDateText == null) {
        break missingId;
      }

      // The id is drawer_layout in snake_case while the local and the field are drawerLayout. A
      // missing drawer is reported under the id's name, not the field's.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.dropDownCreatedDate;
      AppCompatImageView dropDownCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCreatedDate == null) {
        break missingId;
      }

      id = R.id.dropDownSalesDate;
      AppCompatImageView dropDownSalesDate = ViewBindings.findChildViewById(rootView, id);
      if (dropDownSalesDate == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footerTextSearchResult;
      AppCompatTextView footerTextSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (footerTextSearchResult == null) {
        break missingId;
      }

      id = R.id.imeSearchNewSpinner;
      AppCompatSpinner imeSearchNewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imeSearchNewSpinner == null) {
        break missingId;
      }

      // As with the drawer, the id list_labels and the field listLabels differ in spelling, and a
      // failure message names list_labels.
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
      AppCompatTextView salesDateClearTv = ViewBindings.findChildViewById(rootView, id);
      if (salesDateClearTv == null) {
        break missingId;
      }

      id = R.id.salesDateEndDateLayout;
      RelativeLayout salesDateEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesDateEndDateLayout == null) {
        break missingId;
      }

      id = R.id.salesDateEndDateTitle;
      AppCompatTextView salesDateEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesDateEndDateTitle == null) {
        break missingId;
      }

      id = R.id.salesDateLinearLayout;
      LinearLayout salesDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.salesDateRangeCard;
      RelativeLayout salesDateRangeCard = ViewBindings.findChildViewById(rootView, id);
      if (salesDateRangeCard == null) {
        break missingId;
      }

      id = R.id.salesDateStartDateLayout;
      RelativeLayout salesDateStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesDateStartDateLayout == null) {
        break missingId;
      }

      id = R.id.salesDateStartDateTitle;
      AppCompatTextView salesDateStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesDateStartDateTitle == null) {
        break missingId;
      }

      id = R.id.salesDateText;
      // Looked up as a plain TextView, so the layout may hold a TextView or any subclass such as
      // AppCompatTextView under this id without a cast failure.
      TextView salesDateText = ViewBindings.findChildViewById(rootView, id);
      if (salesDateText == null) {
        break missingId;
      }

      id = R.id.salesEndCal;
      AppCompatImageView salesEndCal = ViewBindings.findChildViewById(rootView, id);
      if (salesEndCal == null) {
        break missingId;
      }

      id = R.id.salesEndDateText;
      AppCompatEditText salesEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (salesEndDateText == null) {
        break missingId;
      }

      id = R.id.salesStartCal;
      AppCompatImageView salesStartCal = ViewBindings.findChildViewById(rootView, id);
      if (salesStartCal == null) {
        break missingId;
      }

      id = R.id.salesStartDateText;
      AppCompatEditText salesStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (salesStartDateText == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      AppCompatButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchByImeiCard;
      RelativeLayout searchByImeiCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiCard == null) {
        break missingId;
      }

      id = R.id.searchByImeiDropDownIcon;
      AppCompatImageView searchByImeiDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchByImeiEditText;
      AppCompatEditText searchByImeiEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiEditText == null) {
        break missingId;
      }

      id = R.id.searchByImeiSearchOptionCard;
      RelativeLayout searchByImeiSearchOptionCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionCard == null) {
        break missingId;
      }

      id = R.id.searchByImeiSearchOptionChipLayout;
      RelativeLayout searchByImeiSearchOptionChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionChipLayout == null) {
        break missingId;
      }

      id = R.id.searchByImeiSearchOptionDropDownIcon;
      AppCompatImageView searchByImeiSearchOptionDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchByImeiSearchOptionRecyclerView;
      RecyclerView searchByImeiSearchOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchByImeiSearchOptionText;
      AppCompatTextView searchByImeiSearchOptionText = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiSearchOptionText == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusCard;
      RelativeLayout searchByImeiStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusCard == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusChipLayout;
      RelativeLayout searchByImeiStatusChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusChipLayout == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusDropDownIcon;
      AppCompatImageView searchByImeiStatusDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusRecyclerView;
      RecyclerView searchByImeiStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchByImeiStatusText;
      AppCompatTextView searchByImeiStatusText = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiStatusText == null) {
        break missingId;
      }

      id = R.id.searchByImeiText;
      AppCompatTextView searchByImeiText = ViewBindings.findChildViewById(rootView, id);
      if (searchByImeiText == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameCard;
      RelativeLayout searchByMarketingNameCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameCard == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameChipLayout;
      RelativeLayout searchByMarketingNameChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameChipLayout == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameDropDownIcon;
      AppCompatImageView searchByMarketingNameDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameRecyclerView;
      RecyclerView searchByMarketingNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchByMarketingNameText;
      AppCompatTextView searchByMarketingNameText = ViewBindings.findChildViewById(rootView, id);
      if (searchByMarketingNameText == null) {
        break missingId;
      }

      id = R.id.searchBySkuCard;
      // The only card looked up as a CardView. Putting a RelativeLayout under this id, as the
      // other cards use, would fail the cast at this assignment.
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
      AppCompatImageView searchBySkuDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBySkuDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchBySkuRecyclerView;
      RecyclerView searchBySkuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchBySkuRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBySkuText;
      AppCompatTextView searchBySkuText = ViewBindings.findChildViewById(rootView, id);
      if (searchBySkuText == null) {
        break missingId;
      }

      id = R.id.searchByStoreCard;
      RelativeLayout searchByStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreCard == null) {
        break missingId;
      }

      id = R.id.searchByStoreChipLayout;
      RelativeLayout searchByStoreChipLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreChipLayout == null) {
        break missingId;
      }

      id = R.id.searchByStoreDropDownIcon;
      AppCompatImageView searchByStoreDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreDropDownIcon == null) {
        break missingId;
      }

      id = R.id.searchByStoreRecyclerView;
      RecyclerView searchByStoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchByStoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchByStoreText;
      AppCompatTextView searchByStoreText = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView searchFilterTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sliderImage;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Cast to the androidx Toolbar imported above. A framework android.widget.Toolbar under this
      // id is not a subclass of it and would fail the cast here.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.totalCount;
      // Last of the lookups. Their order follows the constructor parameters, so when several views
      // are absent the error names the earliest one in this sequence, not necessarily the first
      // one in the layout file.
      AppCompatTextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // RelativeLayout happens only here, so a root of another type that still contains all the
      // ids throws ClassCastException at this line rather than the missing-view error.
      return new ActivityImeiSearchV2ImprovedBinding((RelativeLayout) rootView, binding_appNavBar,
          clearFilterTitle, createdDateClearTv, createdDateEndDateLayout, createdDateEndDateTitle,
          createdDateLinearLayout, createdDateRangeCard, createdDateStartDateLayout,
          createdDateStartDateTitle, createdDateText, createdEndCal, createdEndDateText,
          createdStartCal, createdStartDateText, drawerLayout, dropDownCreatedDate,
          dropDownSalesDate, footerText, footerTextSearchResult, imeSearchNewSpinner, listLabels,
          mainLayout, salesDateClearTv, salesDateEndDateLayout, salesDateEndDateTitle,
          salesDateLinearLayout, salesDateRangeCard, salesDateStartDateLayout,
          salesDateStartDateTitle, salesDateText, salesEndCal, salesEndDateText, salesStartCal,
          salesStartDateText, searchBtn, searchByImeiCard, searchByImeiDropDownIcon,
          searchByImeiEditText, searchByImeiSearchOptionCard, searchByImeiSearchOptionChipLayout,
          searchByImeiSearchOptionDropDownIcon, searchByImeiSearchOptionRecyclerView,
          searchByImeiSearchOptionText, searchByImeiStatusCard, searchByImeiStatusChipLayout,
          searchByImeiStatusDropDownIcon, searchByImeiStatusRecyclerView, searchByImeiStatusText,
          searchByImeiText, searchByMarketingNameCard, searchByMarketingNameChipLayout,
          searchByMarketingNameDropDownIcon, searchByMarketingNameRecyclerView,
          searchByMarketingNameText, searchBySkuCard, searchBySkuChipLayout,
          searchBySkuDropDownIcon, searchBySkuRecyclerView, searchBySkuText, searchByStoreCard,
          searchByStoreChipLayout, searchByStoreDropDownIcon, searchByStoreRecyclerView,
          searchByStoreText, searchFilterLayout, searchFilterScrollLayout, searchFilterTitle,
          searchResultLayout, searchResultRecyclerView, searchTopLayout, sliderImage, toolBar,
          totalCount);
    }
    // At this point id still holds the last value assigned before the break, which is the first id
    // in lookup order that was not found. getResourceName turns it into the package:type/entry
    // form, for example "com.selderio:id/searchBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so neither inflate nor bind
    // declares it. A caller that wants to recover from a layout lacking a view must catch this
    // type. The message joins a fixed prefix with the resource name obtained just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
