/*
 * Gives typed access to the views of the market share survey screen, so callers can use fields
 * instead of looking up ids again and again. An instance comes either from inflate, which builds
 * the views from R.layout.activity_market_share_survey_page and may attach them to a parent, or
 * from bind, which works on a view tree that already exists. bind looks up every required view by
 * id in a fixed order under the given root. Only when all of them are present does it pass them to
 * the private constructor, which stores each one in a final field. If any lookup fails, no
 * instance is created and a NullPointerException naming the first missing id is thrown. getRoot
 * hands back the RelativeLayout that bind was given.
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
 * The ViewBinding interface requires only getRoot; every other member here is specific to this
 * screen. Once built, an instance never changes which views it points to, because all fields are
 * final and are set only in the constructor.
 */
public final class ActivityMarketShareSurveyPageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the exact view passed to bind, cast to
     * RelativeLayout, so it is the top of the tree that every public field below was found under.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field name starts with a capital letter because it copies the resource id R.id.Store as
     * written. Use it as Store; no lower-case alias exists.
     */
    @NonNull
    public final TextView Store;

    /**
     * Comes from R.id.activity_main_rfal: the underscores in the resource name are dropped and the
     * following letters capitalised to form the field name. Its type is the layout class from the
     * rapidfloatingactionbutton library, not a platform view.
     */
    @NonNull
    public final RapidFloatingActionLayout activityMainRfal;

    /**
     * One of two RapidFloatingActionButton fields. addFab and subtractFab are looked up under
     * separate ids, so either can be missing on its own and make bind fail.
     */
    @NonNull
    public final RapidFloatingActionButton addFab;

    /**
     * Unlike the other fields this is not a view but a nested ActionbarMainBinding. To reach the
     * nav bar's own root view, call appNavBar.getRoot().
     */
    @NonNull
    public final ActionbarMainBinding appNavBar;

    /**
     * The first of many views that come in three forms: a plain name, a name ending in Total, and
     * a name ending in others. The same pattern repeats for the brandName, centerMarker,
     * filterIcon and several layout and text families below. Each form has its own id and its own
     * lookup.
     */
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView arrowTotal;

    @NonNull
    public final ImageView arrowothers;

    @NonNull
    public final Button backBtn;

    /**
     * brandName, brandNameTotal and brandNameothers are all plain TextViews. Unlike the value
     * families further down, none of them is an EditText.
     */
    @NonNull
    public final TextView brandName;

    @NonNull
    public final TextView brandNameTotal;

    @NonNull
    public final TextView brandNameothers;

    /**
     * The centerMarker family has nine TextViews. The plain, Sub1 and Sub2 variants each exist in
     * a plain, Total and others form.
     */
    @NonNull
    public final TextView centerMarker;

    @NonNull
    public final TextView centerMarkerSub1;

    @NonNull
    public final TextView centerMarkerSub1Total;

    @NonNull
    public final TextView centerMarkerSub1others;

    @NonNull
    public final TextView centerMarkerSub2;

    @NonNull
    public final TextView centerMarkerSub2Total;

    @NonNull
    public final TextView centerMarkerSub2others;

    @NonNull
    public final TextView centerMarkerTotal;

    @NonNull
    public final TextView centerMarkerothers;

    /**
     * The check-in, imei, ms, ds and checkout image views and the line images between them are six
     * separate ImageView lookups. They are independent of the Total and others families.
     */
    @NonNull
    public final ImageView checkinImage;

    /**
     * The name checkinTOImeaiLine copies R.id.checkinTOImeaiLine exactly, including its spelling.
     * Renaming the field without also renaming the id would break the lookup in bind.
     */
    @NonNull
    public final ImageView checkinTOImeaiLine;

    @NonNull
    public final ImageView checkoutImage;

    @NonNull
    public final TextView city;

    /**
     * clearBtn, refreshBtn, saveBtn and backBtn are the four android.widget.Button fields. The
     * Button type is checked when bind assigns each lookup result.
     */
    @NonNull
    public final Button clearBtn;

    @NonNull
    public final RelativeLayout columnNamesLayout;

    /**
     * Despite its name this is a plain TextView, not a date picker widget. Any date selection has
     * to be wired up by the caller.
     */
    @NonNull
    public final TextView datePicker;

    /**
     * The add and subtract image views exist only in the Total and others forms, with no plain
     * variant. Three value kinds (display, inventory, sell-out) times add/subtract times
     * Total/others gives twelve ImageView fields.
     */
    @NonNull
    public final ImageView displayAddButtonTotal;

    @NonNull
    public final ImageView displayAddButtonothers;

    /**
     * displayAndInventoryLayout, displayLayout and inventoryLayout each come in plain, Total and
     * others forms, so there are nine RelativeLayout fields for this group.
     */
    @NonNull
    public final RelativeLayout displayAndInventoryLayout;

    @NonNull
    public final RelativeLayout displayAndInventoryLayoutTotal;

    @NonNull
    public final RelativeLayout displayAndInventoryLayoutothers;

    @NonNull
    public final RelativeLayout displayLayout;

    @NonNull
    public final RelativeLayout displayLayoutTotal;

    @NonNull
    public final RelativeLayout displayLayoutothers;

    @NonNull
    public final ImageView displaySubtractButtonTotal;

    @NonNull
    public final ImageView displaySubtractButtonothers;

    /**
     * In the display, inventory, rrp and sellout families, the plain view is a TextView while the
     * Total and others views are EditText. Only those two rows can be typed into.
     */
    @NonNull
    public final TextView displayTextView;

    @NonNull
    public final EditText displayTextViewTotal;

    @NonNull
    public final EditText displayTextViewothers;

    /**
     * Found as a descendant of the root, not as the root itself. The root is the RelativeLayout
     * kept in rootView, so code that needs the drawer must use this field rather than getRoot.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView dsImage;

    @NonNull
    public final ImageView dsToCheckoutLine;

    /**
     * filterIcon, filterIconTotal and filterIconothers follow the three-form pattern; all three
     * are ImageViews.
     */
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
    public final ImageView inventoryAddButtonTotal;

    @NonNull
    public final ImageView inventoryAddButtonothers;

    @NonNull
    public final RelativeLayout inventoryLayout;

    @NonNull
    public final RelativeLayout inventoryLayoutTotal;

    @NonNull
    public final RelativeLayout inventoryLayoutothers;

    @NonNull
    public final ImageView inventorySubtractButtonTotal;

    @NonNull
    public final ImageView inventorySubtractButtonothers;

    @NonNull
    public final TextView inventoryTextView;

    @NonNull
    public final EditText inventoryTextViewTotal;

    @NonNull
    public final EditText inventoryTextViewothers;

    /**
     * A TextView with no special handling here; whatever fills its text does so after binding.
     */
    @NonNull
    public final TextView latestUpdateTimeStamp;

    /**
     * Comes from R.id.list_labels and is a ListView. It is separate from the RecyclerView held in
     * marketShareSurveyList.
     */
    @NonNull
    public final ListView listLabels;

    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * The ScrollView that bind requires. It is found by id like any other field, and nothing here
     * relates it to the other views.
     */
    @NonNull
    public final ScrollView mainScrollLayout;

    @NonNull
    public final RelativeLayout marketShareMainLayout;

    /**
     * The only RecyclerView in this binding. Binding does not give it an adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView marketShareSurveyList;

    /**
     * marketShareTotalLayout and marketShareothersLayout are distinct from totalLayout and
     * othersLayout; all four have their own ids and must each be present.
     */
    @NonNull
    public final RelativeLayout marketShareTotalLayout;

    @NonNull
    public final RelativeLayout marketShareothersLayout;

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
     * Comes from R.id.right_arrow. It is separate from arrow, arrowTotal and arrowothers.
     */
    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final TextView rrpTextView;

    /**
     * rrpTextViewTotal and rrpTextViewothers are EditText, matching the Total and others pattern
     * of the display, inventory and sellout value fields.
     */
    @NonNull
    public final EditText rrpTextViewTotal;

    @NonNull
    public final EditText rrpTextViewothers;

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

    @NonNull
    public final TextView selloutTextView;

    @NonNull
    public final EditText selloutTextViewTotal;

    @NonNull
    public final EditText selloutTextViewothers;

    /**
     * An ImageView with no counterparts in the Total and others families.
     */
    @NonNull
    public final ImageView sliderImage;

    @NonNull
    public final RelativeLayout storeDetailsLayout;

    @NonNull
    public final ImageView storeIcon;

    @NonNull
    public final RelativeLayout storeInfoLayout;

    /**
     * The second RapidFloatingActionButton, looked up separately from addFab.
     */
    @NonNull
    public final RapidFloatingActionButton subtractFab;

    /**
     * taskFlowProcess is a RelativeLayout while taskProcessLevel is an ImageView. Despite the
     * shared prefix, they are looked up independently.
     */
    @NonNull
    public final RelativeLayout taskFlowProcess;

    @NonNull
    public final ImageView taskProcessLevel;

    @NonNull
    public final RelativeLayout totalLayout;

    /**
     * valuesLayout, valuesLayoutTotal and valuesLayoutothers are the last three-form group, all
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout valuesLayout;

    @NonNull
    public final RelativeLayout valuesLayoutTotal;

    @NonNull
    public final RelativeLayout valuesLayoutothers;

    /**
     * A RelativeLayout, not a Button, as the declared type shows. Any buttons it contains are
     * reached through their own fields.
     */
    @NonNull
    public final RelativeLayout viewButtons;

    /**
     * Private, so bind is the only way to get an instance. The parameter order must match the
     * argument order in bind's final return exactly. Many parameters share a type, so swapping two
     * of them would still compile but leave fields pointing at the wrong views. No argument is
     * checked here; bind has already rejected null lookups before calling.
     */
    private ActivityMarketShareSurveyPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView Store,
            @NonNull RapidFloatingActionLayout activityMainRfal, @NonNull RapidFloatingActionButton addFab,
            @NonNull ActionbarMainBinding appNavBar, @NonNull ImageView arrow, @NonNull ImageView arrowTotal,
            @NonNull ImageView arrowothers, @NonNull Button backBtn, @NonNull TextView brandName,
            @NonNull TextView brandNameTotal, @NonNull TextView brandNameothers, @NonNull TextView centerMarker,
            @NonNull TextView centerMarkerSub1, @NonNull TextView centerMarkerSub1Total,
            @NonNull TextView centerMarkerSub1others, @NonNull TextView centerMarkerSub2,
            @NonNull TextView centerMarkerSub2Total, @NonNull TextView centerMarkerSub2others,
            @NonNull TextView centerMarkerTotal, @NonNull TextView centerMarkerothers,
            @NonNull ImageView checkinImage, @NonNull ImageView checkinTOImeaiLine,
            @NonNull ImageView checkoutImage, @NonNull TextView city, @NonNull Button clearBtn,
            @NonNull RelativeLayout columnNamesLayout, @NonNull TextView datePicker,
            @NonNull ImageView displayAddButtonTotal, @NonNull ImageView displayAddButtonothers,
            @NonNull RelativeLayout displayAndInventoryLayout,
            @NonNull RelativeLayout displayAndInventoryLayoutTotal,
            @NonNull RelativeLayout displayAndInventoryLayoutothers, @NonNull RelativeLayout displayLayout,
            @NonNull RelativeLayout displayLayoutTotal, @NonNull RelativeLayout displayLayoutothers,
            @NonNull ImageView displaySubtractButtonTotal, @NonNull ImageView displaySubtractButtonothers,
            @NonNull TextView displayTextView, @NonNull EditText displayTextViewTotal,
            @NonNull EditText displayTextViewothers, @NonNull DrawerLayout drawerLayout,
            @NonNull ImageView dsImage, @NonNull ImageView dsToCheckoutLine, @NonNull ImageView filterIcon,
            @NonNull ImageView filterIconTotal, @NonNull ImageView filterIconothers,
            @NonNull ImageView imeiImage, @NonNull ImageView imeiToMsLine,
            @NonNull ImageView inventoryAddButtonTotal, @NonNull ImageView inventoryAddButtonothers,
            @NonNull RelativeLayout inventoryLayout, @NonNull RelativeLayout inventoryLayoutTotal,
            @NonNull RelativeLayout inventoryLayoutothers, @NonNull ImageView inventorySubtractButtonTotal,
            @NonNull ImageView inventorySubtractButtonothers, @NonNull TextView inventoryTextView,
            @NonNull EditText inventoryTextViewTotal, @NonNull EditText inventoryTextViewothers,
            @NonNull TextView latestUpdateTimeStamp, @NonNull ListView listLabels,
            @NonNull RelativeLayout mainLayout, @NonNull ScrollView mainScrollLayout,
            @NonNull RelativeLayout marketShareMainLayout, @NonNull RecyclerView marketShareSurveyList,
            @NonNull RelativeLayout marketShareTotalLayout, @NonNull RelativeLayout marketShareothersLayout,
            @NonNull ImageView msImage, @NonNull ImageView msToDsLine,
            @NonNull RelativeLayout othersLayout, @NonNull RelativeLayout pdtGrpAndDate,
            @NonNull TextView productGroup, @NonNull Button refreshBtn, @NonNull ImageView rightArrow,
            @NonNull TextView rrpTextView, @NonNull EditText rrpTextViewTotal,
            @NonNull EditText rrpTextViewothers, @NonNull Button saveBtn,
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
        // Plain one-to-one copies of the arguments. Because the fields are final, each must be
        // assigned exactly once here or the class does not compile.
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
        this.centerMarker = centerMarker;
        this.centerMarkerSub1 = centerMarkerSub1;
        this.centerMarkerSub1Total = centerMarkerSub1Total;
        this.centerMarkerSub1others = centerMarkerSub1others;
        this.centerMarkerSub2 = centerMarkerSub2;
        this.centerMarkerSub2Total = centerMarkerSub2Total;
        this.centerMarkerSub2others = centerMarkerSub2others;
        this.centerMarkerTotal = centerMarkerTotal;
        this.centerMarkerothers = centerMarkerothers;
        this.checkinImage = checkinImage;
        this.checkinTOImeaiLine = checkinTOImeaiLine;
        this.checkoutImage = checkoutImage;
        this.city = city;
        this.clearBtn = clearBtn;
        this.columnNamesLayout = columnNamesLayout;
        this.datePicker = datePicker;
        this.displayAddButtonTotal = displayAddButtonTotal;
        this.displayAddButtonothers = displayAddButtonothers;
        this.displayAndInventoryLayout = displayAndInventoryLayout;
        this.displayAndInventoryLayoutTotal = displayAndInventoryLayoutTotal;
        this.displayAndInventoryLayoutothers = displayAndInventoryLayoutothers;
        this.displayLayout = displayLayout;
        this.displayLayoutTotal = displayLayoutTotal;
        this.displayLayoutothers = displayLayoutothers;
        this.displaySubtractButtonTotal = displaySubtractButtonTotal;
        this.displaySubtractButtonothers = displaySubtractButtonothers;
        this.displayTextView = displayTextView;
        this.displayTextViewTotal = displayTextViewTotal;
        this.displayTextViewothers = displayTextViewothers;
        this.drawerLayout = drawerLayout;
        this.dsImage = dsImage;
        this.dsToCheckoutLine = dsToCheckoutLine;
        this.filterIcon = filterIcon;
        this.filterIconTotal = filterIconTotal;
        this.filterIconothers = filterIconothers;
        this.imeiImage = imeiImage;
        this.imeiToMsLine = imeiToMsLine;
        this.inventoryAddButtonTotal = inventoryAddButtonTotal;
        this.inventoryAddButtonothers = inventoryAddButtonothers;
        this.inventoryLayout = inventoryLayout;
        this.inventoryLayoutTotal = inventoryLayoutTotal;
        this.inventoryLayoutothers = inventoryLayoutothers;
        this.inventorySubtractButtonTotal = inventorySubtractButtonTotal;
        this.inventorySubtractButtonothers = inventorySubtractButtonothers;
        this.inventoryTextView = inventoryTextView;
        this.inventoryTextViewTotal = inventoryTextViewTotal;
        this.inventoryTextViewothers = inventoryTextViewothers;
        this.latestUpdateTimeStamp = latestUpdateTimeStamp;
        this.listLabels = listLabels;
        this.mainLayout = mainLayout;
        this.mainScrollLayout = mainScrollLayout;
        this.marketShareMainLayout = marketShareMainLayout;
        this.marketShareSurveyList = marketShareSurveyList;
        this.marketShareTotalLayout = marketShareTotalLayout;
        this.marketShareothersLayout = marketShareothersLayout;
        this.msImage = msImage;
        this.msToDsLine = msToDsLine;
        this.othersLayout = othersLayout;
        this.pdtGrpAndDate = pdtGrpAndDate;
        this.productGroup = productGroup;
        this.refreshBtn = refreshBtn;
        this.rightArrow = rightArrow;
        this.rrpTextView = rrpTextView;
        this.rrpTextViewTotal = rrpTextViewTotal;
        this.rrpTextViewothers = rrpTextViewothers;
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
     * Returns the RelativeLayout given to bind. For a binding made by inflate, this is the freshly
     * inflated layout, which an activity can pass to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. With a null parent the inflater has
     * no container from which to build layout parameters for the root.
     */
    @NonNull
    public static ActivityMarketShareSurveyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, because parent.addView is then called
     * directly. With attachToParent false the parent may be null, or may be passed only so the
     * inflater can build layout parameters for the root.
     */
    @NonNull
    public static ActivityMarketShareSurveyPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true, so the inflater
        // itself never attaches the view. Attaching is done by hand on the next lines. The root
        // therefore has the parent's layout parameters without being added by the inflater.
        View root = inflater.inflate(R.layout.activity_market_share_survey_page, parent, false);
        // The view is added after inflation and before bind, so when bind runs, the tree is
        // already in the parent. A bind failure at that point leaves the view attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // The whole id lookup and validation happens in bind. inflate adds no checks of its own,
        // so a layout missing any required id fails here with the exception bind throws.
        return bind(root);
    }

    /**
     * The caller's view must be the root of this screen's tree. Every required id must be found
     * among its descendants, and the root itself must be a RelativeLayout, or the final cast
     * throws ClassCastException. Lookups run in the order written. If both arrow and saveBtn were
     * absent, the reported id would be arrow's, because arrow is checked first.
     */
    @NonNull
    public static ActivityMarketShareSurveyPageBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is then reported in the exception.
        int id;
        // All lookups live inside this labelled block so that one break can skip the rest. The
        // successful path returns from inside the block, so any code after it runs only on
        // failure.
        missingId: {
            // The id is stored in the shared variable before each lookup, so that after a break it
            // still holds the id that failed. That value feeds the resource-name lookup after the
            // block.
            id = R.id.Store;
            // findChildViewById returns a generic type inferred from the declared local. If the
            // view carrying this id were not a TextView, the assignment would throw
            // ClassCastException instead of the missing-view exception.
            TextView Store = ViewBindings.findChildViewById(rootView, id);
            if (Store == null) {
                break missingId;
            }

            id = R.id.activity_main_rfal;
            // The expected type here is the library's RapidFloatingActionLayout. A view with this
            // id but a different class fails on the assignment cast, not on the null check.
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
            // Declared as a plain View, since only the view's presence is checked before it is
            // wrapped. Its more specific structure is handled by the nested binding on the next
            // step.
            View appNavBar = ViewBindings.findChildViewById(rootView, id);
            if (appNavBar == null) {
                break missingId;
            }
            // The found view is handed to ActionbarMainBinding.bind, and the result, not the raw
            // view, becomes the appNavBar field. Any checks that nested bind performs happen at
            // this point, before the remaining lookups below.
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
            // The first Button lookup. The same null check guards it, so a missing back button
            // stops the whole bind.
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

            id = R.id.centerMarker;
            TextView centerMarker = ViewBindings.findChildViewById(rootView, id);
            if (centerMarker == null) {
                break missingId;
            }

            id = R.id.centerMarkerSub1;
            // The centerMarker variants are checked one id at a time in the order plain, Sub1,
            // Sub1Total, Sub1others, Sub2, Sub2Total, Sub2others, Total, others. That order
            // decides which one is reported when several are missing.
            TextView centerMarkerSub1 = ViewBindings.findChildViewById(rootView, id);
            if (centerMarkerSub1 == null) {
                break missingId;
            }

            id = R.id.centerMarkerSub1Total;
            TextView centerMarkerSub1Total = ViewBindings.findChildViewById(rootView, id);
            if (centerMarkerSub1Total == null) {
                break missingId;
            }

            id = R.id.centerMarkerSub1others;
            TextView centerMarkerSub1others = ViewBindings.findChildViewById(rootView, id);
            if (centerMarkerSub1others == null) {
                break missingId;
            }

            id = R.id.centerMarkerSub2;
            TextView centerMarkerSub2 = ViewBindings.findChildViewById(rootView, id);
            if (centerMarkerSub2 == null) {
                break missingId;
            }

            id = R.id.centerMarkerSub2Total;
            TextView centerMarkerSub2Total = ViewBindings.findChildViewById(rootView, id);
            if (centerMarkerSub2Total == null) {
                break missingId;
            }

            id = R.id.centerMarkerSub2others;
            TextView centerMarkerSub2others = ViewBindings.findChildViewById(rootView, id);
            if (centerMarkerSub2others == null) {
                break missingId;
            }

            id = R.id.centerMarkerTotal;
            TextView centerMarkerTotal = ViewBindings.findChildViewById(rootView, id);
            if (centerMarkerTotal == null) {
                break missingId;
            }

            id = R.id.centerMarkerothers;
            TextView centerMarkerothers = ViewBindings.findChildViewById(rootView, id);
            if (centerMarkerothers == null) {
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
            // Assigned to a TextView local, so the view with this id may be any TextView subclass
            // but must be at least a TextView.
            TextView datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.displayAddButtonTotal;
            ImageView displayAddButtonTotal = ViewBindings.findChildViewById(rootView, id);
            if (displayAddButtonTotal == null) {
                break missingId;
            }

            id = R.id.displayAddButtonothers;
            ImageView displayAddButtonothers = ViewBindings.findChildViewById(rootView, id);
            if (displayAddButtonothers == null) {
                break missingId;
            }

            id = R.id.displayAndInventoryLayout;
            RelativeLayout displayAndInventoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (displayAndInventoryLayout == null) {
                break missingId;
            }

            id = R.id.displayAndInventoryLayoutTotal;
            RelativeLayout displayAndInventoryLayoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (displayAndInventoryLayoutTotal == null) {
                break missingId;
            }

            id = R.id.displayAndInventoryLayoutothers;
            RelativeLayout displayAndInventoryLayoutothers = ViewBindings.findChildViewById(rootView, id);
            if (displayAndInventoryLayoutothers == null) {
                break missingId;
            }

            id = R.id.displayLayout;
            RelativeLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
            if (displayLayout == null) {
                break missingId;
            }

            id = R.id.displayLayoutTotal;
            RelativeLayout displayLayoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (displayLayoutTotal == null) {
                break missingId;
            }

            id = R.id.displayLayoutothers;
            RelativeLayout displayLayoutothers = ViewBindings.findChildViewById(rootView, id);
            if (displayLayoutothers == null) {
                break missingId;
            }

            id = R.id.displaySubtractButtonTotal;
            ImageView displaySubtractButtonTotal = ViewBindings.findChildViewById(rootView, id);
            if (displaySubtractButtonTotal == null) {
                break missingId;
            }

            id = R.id.displaySubtractButtonothers;
            ImageView displaySubtractButtonothers = ViewBindings.findChildViewById(rootView, id);
            if (displaySubtractButtonothers == null) {
                break missingId;
            }

            id = R.id.displayTextView;
            TextView displayTextView = ViewBindings.findChildViewById(rootView, id);
            if (displayTextView == null) {
                break missingId;
            }

            id = R.id.displayTextViewTotal;
            // The Total and others value fields are assigned to EditText locals. A layout that
            // gives these ids plain TextViews would fail here with ClassCastException.
            EditText displayTextViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (displayTextViewTotal == null) {
                break missingId;
            }

            id = R.id.displayTextViewothers;
            EditText displayTextViewothers = ViewBindings.findChildViewById(rootView, id);
            if (displayTextViewothers == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            // Comes from R.id.drawer_layout and must be an androidx DrawerLayout. It is searched
            // for below the root like every other view.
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

            id = R.id.inventoryAddButtonTotal;
            ImageView inventoryAddButtonTotal = ViewBindings.findChildViewById(rootView, id);
            if (inventoryAddButtonTotal == null) {
                break missingId;
            }

            id = R.id.inventoryAddButtonothers;
            ImageView inventoryAddButtonothers = ViewBindings.findChildViewById(rootView, id);
            if (inventoryAddButtonothers == null) {
                break missingId;
            }

            id = R.id.inventoryLayout;
            RelativeLayout inventoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (inventoryLayout == null) {
                break missingId;
            }

            id = R.id.inventoryLayoutTotal;
            RelativeLayout inventoryLayoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (inventoryLayoutTotal == null) {
                break missingId;
            }

            id = R.id.inventoryLayoutothers;
            RelativeLayout inventoryLayoutothers = ViewBindings.findChildViewById(rootView, id);
            if (inventoryLayoutothers == null) {
                break missingId;
            }

            id = R.id.inventorySubtractButtonTotal;
            ImageView inventorySubtractButtonTotal = ViewBindings.findChildViewById(rootView, id);
            if (inventorySubtractButtonTotal == null) {
                break missingId;
            }

            id = R.id.inventorySubtractButtonothers;
            ImageView inventorySubtractButtonothers = ViewBindings.findChildViewById(rootView, id);
            if (inventorySubtractButtonothers == null) {
                break missingId;
            }

            id = R.id.inventoryTextView;
            TextView inventoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (inventoryTextView == null) {
                break missingId;
            }

            id = R.id.inventoryTextViewTotal;
            EditText inventoryTextViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (inventoryTextViewTotal == null) {
                break missingId;
            }

            id = R.id.inventoryTextViewothers;
            EditText inventoryTextViewothers = ViewBindings.findChildViewById(rootView, id);
            if (inventoryTextViewothers == null) {
                break missingId;
            }

            id = R.id.latestUpdateTimeStamp;
            TextView latestUpdateTimeStamp = ViewBindings.findChildViewById(rootView, id);
            if (latestUpdateTimeStamp == null) {
                break missingId;
            }

            id = R.id.list_labels;
            // Comes from R.id.list_labels. The field name listLabels is formed by dropping the
            // underscore and capitalising the next letter.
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

            id = R.id.marketShareMainLayout;
            RelativeLayout marketShareMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (marketShareMainLayout == null) {
                break missingId;
            }

            id = R.id.marketShareSurveyList;
            // Must be an androidx RecyclerView. A platform ListView with this id would fail the
            // assignment cast.
            RecyclerView marketShareSurveyList = ViewBindings.findChildViewById(rootView, id);
            if (marketShareSurveyList == null) {
                break missingId;
            }

            id = R.id.marketShareTotalLayout;
            RelativeLayout marketShareTotalLayout = ViewBindings.findChildViewById(rootView, id);
            if (marketShareTotalLayout == null) {
                break missingId;
            }

            id = R.id.marketShareothersLayout;
            RelativeLayout marketShareothersLayout = ViewBindings.findChildViewById(rootView, id);
            if (marketShareothersLayout == null) {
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

            id = R.id.right_arrow;
            // Comes from R.id.right_arrow and is stored as rightArrow, following the same
            // underscore rule as list_labels and drawer_layout.
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.rrpTextView;
            TextView rrpTextView = ViewBindings.findChildViewById(rootView, id);
            if (rrpTextView == null) {
                break missingId;
            }

            id = R.id.rrpTextViewTotal;
            EditText rrpTextViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (rrpTextViewTotal == null) {
                break missingId;
            }

            id = R.id.rrpTextViewothers;
            EditText rrpTextViewothers = ViewBindings.findChildViewById(rootView, id);
            if (rrpTextViewothers == null) {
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

            id = R.id.subtractFab;
            // The second floating button lookup. addFab was already confirmed earlier, so reaching
            // here with a null means only subtractFab is absent.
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

            id = R.id.viewButtons;
            // The last lookup. Once it passes, every local is non-null and the constructor call
            // below is reached.
            RelativeLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
            if (viewButtons == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after every lookup has succeeded. A wrong
            // root type is therefore reported as ClassCastException only for a layout that is
            // otherwise complete. The arguments are listed in the same order as the constructor's
            // parameters, and binding_appNavBar is passed in place of the raw nav bar view.
            return new ActivityMarketShareSurveyPageBinding((RelativeLayout) rootView, Store,
                    activityMainRfal, addFab, binding_appNavBar, arrow, arrowTotal, arrowothers,
                    backBtn, brandName, brandNameTotal, brandNameothers, centerMarker,
                    centerMarkerSub1, centerMarkerSub1Total, centerMarkerSub1others,
                    centerMarkerSub2, centerMarkerSub2Total, centerMarkerSub2others,
                    centerMarkerTotal, centerMarkerothers, checkinImage, checkinTOImeaiLine,
                    checkoutImage, city, clearBtn, columnNamesLayout, datePicker,
                    displayAddButtonTotal, displayAddButtonothers, displayAndInventoryLayout,
                    displayAndInventoryLayoutTotal, displayAndInventoryLayoutothers, displayLayout,
                    displayLayoutTotal, displayLayoutothers, displaySubtractButtonTotal,
                    displaySubtractButtonothers, displayTextView, displayTextViewTotal,
                    displayTextViewothers, drawerLayout, dsImage, dsToCheckoutLine, filterIcon,
                    filterIconTotal, filterIconothers, imeiImage, imeiToMsLine,
                    inventoryAddButtonTotal, inventoryAddButtonothers, inventoryLayout,
                    inventoryLayoutTotal, inventoryLayoutothers, inventorySubtractButtonTotal,
                    inventorySubtractButtonothers, inventoryTextView, inventoryTextViewTotal,
                    inventoryTextViewothers, latestUpdateTimeStamp, listLabels, mainLayout,
                    mainScrollLayout, marketShareMainLayout, marketShareSurveyList,
                    marketShareTotalLayout, marketShareothersLayout, msImage, msToDsLine,
                    othersLayout, pdtGrpAndDate, productGroup, refreshBtn, rightArrow, rrpTextView,
                    rrpTextViewTotal, rrpTextViewothers, saveBtn, sellOutAddButtonTotal,
                    sellOutAddButtonothers, sellOutSubtractButtonTotal, sellOutSubtractButtonothers,
                    selloutAndRrpLayout, selloutAndRrpLayoutTotal, selloutAndRrpLayoutothers,
                    selloutLayout, selloutLayoutTotal, selloutLayoutothers, selloutTextView,
                    selloutTextViewTotal, selloutTextViewothers, sliderImage, storeDetailsLayout,
                    storeIcon, storeInfoLayout, subtractFab, taskFlowProcess, taskProcessLevel,
                    totalLayout, valuesLayout, valuesLayoutTotal, valuesLayoutothers, viewButtons);
        }
        // Turns the numeric id back into its full resource name for the message. For example, if
        // saveBtn is absent the message ends in "com.selderio:id/saveBtn".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException even though nothing was dereferenced. Callers that want
        // to handle an incomplete layout must catch that type, and the message carries only the
        // first missing id, not all of them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
